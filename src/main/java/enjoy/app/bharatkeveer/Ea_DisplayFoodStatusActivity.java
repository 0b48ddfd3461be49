package enjoy.app.bharatkeveer;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The entry screen opened from the list of all entries: the favourite screen, stepping through
 * the all list's Empindex, and going back to that list.
 */
public class Ea_DisplayFoodStatusActivity extends Ea_DisplayFavouriteFoodDataStatusActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// EmployeeAdapter sends emp_id and a one-based emp_pos; the favourite screen reads id and
		// a zero-based pos.
		getIntent().putExtra("id", getIntent().getIntExtra("emp_id", 0));
		getIntent().putExtra("pos", getIntent().getIntExtra("emp_pos", 1) - 1);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected ArrayList<Integer> empindex() {
		return Ea_DisplayAllFoodDataActivity.Empindex;
	}

	@Override
	protected Class<?> listActivity() {
		return Ea_DisplayAllFoodDataActivity.class;
	}
}
