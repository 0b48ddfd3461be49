package enjoy.app.bharatkeveer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: opens the list of all entries or the list of favourites. Back on either list
 * starts it again.
 */
public class Ea_MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ea_main_activity);
		open(R.id.btn_all, Ea_DisplayAllFoodDataActivity.class);
		open(R.id.btn_favourites, Ea_DisplayFavouriteFoodDataActivity.class);
	}

	private void open(int buttonId, final Class<?> screen)
	{
		findViewById(buttonId).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(Ea_MainActivity.this, screen));
			}
		});
	}
}
