/*
 * Shows one employee's name in a scrollable text view and lets the user step to the previous or
 * next id in a shared index list, toggle its favourite flag, and share the name as plain text. The
 * starting id and position come from the intent extras "id" and "pos". Prev and next move position
 * within empindex(), which by default is the Empindex list built by
 * Ea_DisplayFavouriteFoodDataActivity, so that screen must have loaded first. Each step reloads
 * the row by id through LoadEmployee and sets the heart icon through setImageFeel. Every database
 * access makes a new DataBaseHelper, opens it, queries the static myDataBase and closes it.
 */
package enjoy.app.bharatkeveer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dbfileaccess.adapter.FavouriteAdapter;
import com.example.dbfileaccess.database.DataBaseHelper;
import com.example.dbfileaccess.model.Employee;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class Ea_DisplayFavouriteFoodDataStatusActivity extends Activity {
	ArrayList<Employee> emplist;
	int id;
	TextView txtres;
	ImageView btn_prev;
	ImageView btn_next, btn_favourite, btn_share;
	/**
	 * emp_fav is the flag from the last LoadEmployee; emp_Fav1 is the flag Favourite_UnFavourite
	 * read just before toggling.
	 */
	int emp_Fav1, emp_fav;
	DataBaseHelper dataBaseHelper;

	/**
	 * Index into empindex() of the id shown now; id and position are changed together.
	 */
	int position;

	public static FavouriteAdapter adapter1;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ea_viewstatusactivity);

		txtres = findViewById(R.id.txtres);

		entryInterstitialAd = new InterstitialAd(Ea_DisplayFavouriteFoodDataStatusActivity.this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);

		AdView banAdView = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder() .build();
		banAdView.loadAd(adRequest1);

		btn_prev = findViewById(R.id.btn_prev);
		btn_favourite = findViewById(R.id.btn_favourite);
		btn_next = findViewById(R.id.btn_next);
		btn_share = findViewById(R.id.btn_share);

		// Missing extras default to 0 for both id and position.
		if (getIntent() != null) {
			id = getIntent().getIntExtra("id", 0);
			position = getIntent().getIntExtra("pos", 0);
			// setImageFeel runs before LoadEmployee, and each opens and closes its own helper.
			setImageFeel(id);
		}

		try {
			LoadEmployee();
		} catch (IOException e) {
			e.printStackTrace();
		}

		btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first entry: at position 0, prev leaves the screen unchanged.
                if (position > 0) {
                    position -= 1;
                    id = empindex().get(position);
                    try {
                        LoadEmployee();
                        setImageFeel(id);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

		btn_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Favourite_UnFavourite();
            }
        });

		btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        txtres.getText().toString());
                // The chooser lets the user pick which app receives the shown text.
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                if (entryInterstitialAd.isLoaded()) {
                    entryInterstitialAd.show();
                }
            }
        });

		btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = empindex().size();
                // Moves only while another entry remains: with 3 ids, position 2 is the last and
                // pressing next does nothing.
                if (position < count - 1) {
                    position += 1;
                    id = empindex().get(position);
                    try {
                        LoadEmployee();
                        setImageFeel(id);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
	}

	/**
	 * Looks up the row whose Emp_Id equals the current id, puts its name into txtres and records
	 * its flag in emp_fav. With one matching row the loop runs once; with several, the last row's
	 * name stays shown.
	 */
	public void LoadEmployee() throws IOException {
		dataBaseHelper = new DataBaseHelper(getApplicationContext());
		dataBaseHelper.createDatabase();
		dataBaseHelper.openDatabase();
		Cursor cur = DataBaseHelper.myDataBase.rawQuery(
				"select * from Employee where Emp_Id=" + id, null);

		if (cur != null && cur.getCount() > 0) {
			emplist = new ArrayList<Employee>();

			cur.moveToFirst();

			do {
				int emp_id = cur.getInt(0);
				String name = cur.getString(1);
				emp_fav = cur.getInt(2);
				Employee employee = new Employee(emp_id, name, emp_fav);

				emplist.add(employee);
				txtres.setText(name);
				txtres.setMovementMethod(new ScrollingMovementMethod());
			} while (cur.moveToNext());
		}
		cur.close();
		// adapter1 is rebuilt here but not attached to any view on this screen.
		adapter1 = new FavouriteAdapter(Ea_DisplayFavouriteFoodDataStatusActivity.this,
				emplist);
		dataBaseHelper.close();
	}

	/**
	 * Reads the current flag for id, closes the database, then reopens it to write the opposite
	 * value and set the matching icon. A flag of 0 becomes 1 and shows like_presed; any other
	 * value becomes 0 and shows like_unpresed. If the select finds no row, emp_Fav1 keeps its
	 * value from the previous call, which is 0 on the first.
	 */
	public void Favourite_UnFavourite() {
		dataBaseHelper = new DataBaseHelper(getApplicationContext());
		try {
			dataBaseHelper.createDatabase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		dataBaseHelper.openDatabase();

		Cursor cur = DataBaseHelper.myDataBase.rawQuery(
				"select * from Employee where Emp_Id=" + id, null);

		if (cur != null && cur.getCount() > 0) {
			emplist = new ArrayList<Employee>();

			cur.moveToFirst();

			do {
				emp_Fav1 = cur.getInt(2);
			} while (cur.moveToNext());

		}
		cur.close();
		dataBaseHelper.close();

		if (emp_Fav1 == 0)
		{
			try {
				dataBaseHelper = new DataBaseHelper(getApplicationContext());

				dataBaseHelper.createDatabase();
				dataBaseHelper.openDatabase();

				try {
					DataBaseHelper.myDataBase
							.execSQL("update Employee set Emp_Fav = 1 where Emp_Id = "
									+ id);

					// The icon changes only after execSQL returns without an exception, so a
					// failed update leaves the old icon.
					btn_favourite.setImageResource(R.drawable.like_presed);

				} catch (Exception e) {
					e.printStackTrace();

				}
				dataBaseHelper.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
		{
			try {
				dataBaseHelper = new DataBaseHelper(getApplicationContext());

				dataBaseHelper.createDatabase();
				dataBaseHelper.openDatabase();

				try {
					DataBaseHelper.myDataBase
							.execSQL("update Employee set Emp_Fav = 0 where Emp_Id = "
									+ id);

					btn_favourite.setImageResource(R.drawable.like_unpresed);

				} catch (Exception e) {
					e.printStackTrace();

				}
				dataBaseHelper.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// listActivity() picks the screen to restart; a subclass can override it and empindex() to
		// reuse this screen for another list.
		Intent i = new Intent(Ea_DisplayFavouriteFoodDataStatusActivity.this,
				listActivity());
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
		if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();
		}
	}

	/**
	 * The ids that prev and next step through, in list order.
	 */
	protected ArrayList<Integer> empindex() {
		return Ea_DisplayFavouriteFoodDataActivity.Empindex;
	}

	/**
	 * The list screen that Back starts again.
	 */
	protected Class<?> listActivity() {
		return Ea_DisplayFavouriteFoodDataActivity.class;
	}

	/**
	 * Sets the heart icon from the Emp_Fav of the row whose Emp_id equals feelId: 1 shows
	 * like_presed, anything else like_unpresed. It also rebuilds emplist from that row and prints
	 * any exception instead of passing it on.
	 */
	public void setImageFeel(int feelId)
	{
		try
		{

			dataBaseHelper = new DataBaseHelper(getApplicationContext());

			dataBaseHelper.createDatabase();
			dataBaseHelper.openDatabase();

			Cursor cur = null;
			try
			{
				cur = DataBaseHelper.myDataBase.rawQuery(
						"select * from Employee where Emp_id=" + feelId, null);

				if (cur != null && cur.getCount() > 0)
				{
					emplist = new ArrayList<Employee>();

					cur.moveToFirst();

					do {
						int emp_id = cur.getInt(0);
						String name = cur.getString(1);
						int emp_fav = cur.getInt(2);

						Employee employee = new Employee(emp_id, name, emp_fav);
						emplist.add(employee);

						if (emp_fav == 1)
						{
							btn_favourite.setImageResource(R.drawable.like_presed);

						}
						else
						{
							btn_favourite.setImageResource(R.drawable.like_unpresed);

						}

					} while (cur.moveToNext());

				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			cur.close();
			dataBaseHelper.close();

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
