/*
 * Lists only employees whose Emp_Fav is 1 and opens Ea_DisplayFavouriteFoodDataStatusActivity for
 * a tapped row. LoadEmployee fills the static emplist, Empindex and adapter1. The detail screen
 * later reads Empindex to step back and forth through the same favourites, so the order of ids
 * here is the order it follows. An interstitial is loaded in onCreate and shown, if loaded, after
 * a row opens the detail screen or on Back.
 */
package enjoy.app.bharatkeveer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.dbfileaccess.adapter.FavouriteAdapter;
import com.example.dbfileaccess.database.DataBaseHelper;
import com.example.dbfileaccess.model.Employee;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class Ea_DisplayFavouriteFoodDataActivity extends Activity
{

	ListView favouriteListView;
	/**
	 * Static so other screens can reach it; each LoadEmployee that finds rows replaces emplist and
	 * adapter1.
	 */
	public static ArrayList<Employee> emplist;

	public static FavouriteAdapter adapter1;
	public static ArrayList<Integer> Empindex;
	DataBaseHelper dataBaseHelper;

	int pos, id;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ea_favourite_activity);

		entryInterstitialAd = new InterstitialAd(Ea_DisplayFavouriteFoodDataActivity.this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);

		AdView banAdView = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder() .build();
		banAdView.loadAd(adRequest1);

		favouriteListView = findViewById(R.id.favourite_listview);
		// Created fresh before LoadEmployee, so it holds exactly the favourites from this load, in
		// query order.
		Empindex = new ArrayList<Integer>();

		try
		{
			LoadEmployee();

		} catch (IOException e)
		{
			e.printStackTrace();
		}

		favouriteListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long rowId)
			{

				// The id comes from the adapter item at the tapped position rather than from
				// Empindex, though both were filled in the same query order.
				id = ((Employee) adapter1.getItem(position)).getEmp_Id();
				// The detail screen reads this extra as its starting index into Empindex for its
				// prev and next buttons.
				pos = (int) rowId;
				Intent intent = new Intent(
						Ea_DisplayFavouriteFoodDataActivity.this,
						Ea_DisplayFavouriteFoodDataStatusActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("pos", pos);
				intent.putExtra("fav", 1);
				startActivity(intent);
				if (entryInterstitialAd.isLoaded()) {
					entryInterstitialAd.show();
				}
			}
		});

	}

	public void LoadEmployee() throws IOException
	{

		dataBaseHelper = new DataBaseHelper
				(getApplicationContext());

		dataBaseHelper.createDatabase();
		dataBaseHelper.openDatabase();

		Cursor cur = DataBaseHelper.myDataBase.rawQuery(
				"select * from Employee where Emp_Fav=1", null);

		// If no row has Emp_Fav 1, no adapter is set here, so the list shows nothing.
		if (cur != null && cur.getCount() > 0) {
			emplist = new ArrayList<Employee>();

			cur.moveToFirst();

			do {
				int emp_id = cur.getInt(0);
				String name = cur.getString(1);
				int emp_fav = cur.getInt(2);

				Empindex.add(emp_id);
				Employee employee = new Employee(emp_id, name, emp_fav);
				emplist.add(employee);
			} while (cur.moveToNext());

			adapter1 = new FavouriteAdapter(this, emplist);
			favouriteListView.setAdapter(adapter1);
		}
		cur.close();
		dataBaseHelper.close();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(Ea_DisplayFavouriteFoodDataActivity.this, Ea_MainActivity.class);
		// The task is cleared and the main screen becomes its root, as on the other list screen.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
		if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();
		}
	}
}
