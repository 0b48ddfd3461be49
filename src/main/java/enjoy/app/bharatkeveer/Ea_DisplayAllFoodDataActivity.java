/*
 * Shows every Employee row in a list and returns to Ea_MainActivity on Back. onCreate loads an
 * interstitial and a banner ad, then LoadEmployee copies the table into Employee objects and
 * Empindex. It hands the list to EmployeeAdapter, whose rows open the detail screen. The
 * interstitial is shown only on Back, and only if it has loaded by then.
 */
package enjoy.app.bharatkeveer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import com.example.dbfileaccess.adapter.EmployeeAdapter;
import com.example.dbfileaccess.database.DataBaseHelper;
import com.example.dbfileaccess.model.Employee;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class Ea_DisplayAllFoodDataActivity extends Activity
{
	
	
	ListView listView;
    ArrayList<Employee> emplist;
    EmployeeAdapter adapter;
	public static ArrayList <Integer> Empindex;
	int pos,position;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ea_dispaly_all_data_activity);

		entryInterstitialAd = new InterstitialAd(Ea_DisplayAllFoodDataActivity.this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);

		AdView banAdView = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder() .build();
		banAdView.loadAd(adRequest1);

		listView = findViewById(R.id.listview);

		// Recreated on each onCreate before LoadEmployee fills it, so ids from an earlier instance
		// are dropped.
		Empindex = new ArrayList<Integer>();
		try
		{
			LoadEmployee();
		} catch (IOException e)
		{

			e.printStackTrace();
		}

	}

	public void LoadEmployee() throws IOException
	{

		DataBaseHelper dataBaseHelper=new DataBaseHelper(getApplicationContext());

		dataBaseHelper.createDatabase();
		dataBaseHelper.openDatabase();

		// The reads below go by column position: index 0 is the id, 1 the name and 2 the favourite
		// flag, so the table's column order matters.
		Cursor cur=DataBaseHelper.myDataBase.rawQuery("select * from Employee", null);
		if(cur != null && cur.getCount() > 0)
		{
			emplist=new ArrayList<Employee>();
			cur.moveToFirst();

			do
			{
				int emp_id=cur.getInt(0);
				String name=cur.getString(1);
				int emp_fav=cur.getInt(2);
				
				// Empindex gets the ids in query order, one per row, in step with emplist.
				Empindex.add(emp_id);
				Employee employee=new Employee(emp_id, name, emp_fav);
				emplist.add(employee);
			}
			while(cur.moveToNext());

		}

		cur.close();
		// The adapter is built after the cursor is closed, since it only needs the copied Employee
		// objects.
		adapter = new EmployeeAdapter(this,emplist);
		listView.setAdapter(adapter);
		dataBaseHelper.close();

	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();

		Intent i = new Intent(Ea_DisplayAllFoodDataActivity.this,Ea_MainActivity.class);
		// Clearing the task makes the main screen its root, so Back from there does not return
		// here.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
		if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();
		}
	}
	
	
	
}
