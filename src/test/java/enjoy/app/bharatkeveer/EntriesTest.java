/*
 * Drives the two list screens and both entry screens under Robolectric against the copied
 * database, then checks the rows shown, the favourite icon, the stored Emp_Fav marks and the
 * intents each screen starts. Screens read data through the shared DataBaseHelper.myDataBase, and
 * the database() helper writes through that same handle, so marks set in a test show up on screens
 * opened later in it. Text checks compare only the first word of each text.
 */
package enjoy.app.bharatkeveer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dbfileaccess.database.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    /**
     * First words of the five rows in the order the all list shows them; a tap on row 1 yields
     * emp_id 2, so row i holds Emp_Id i+1.
     */
    private static final String[] NAMES = {"First", "Second", "Third", "Fourth", "Fifth"};

    @Test
    public void allListShowsEveryRowInTableOrderAndATapOpensThatEntry() {
        Activity all = Robolectric.setupActivity(Ea_DisplayAllFoodDataActivity.class);
        assertEquals(Arrays.asList(NAMES), shown((ListView) all.findViewById(R.id.listview)));

        // The intent carries a one-based emp_pos of 2, which the entry screen turns into a
        // zero-based pos of 1.
        Intent entry = tapAllRow(all, 1);
        assertEquals(Ea_DisplayFoodStatusActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(2, entry.getIntExtra("emp_id", 0));
        assertEquals(2, entry.getIntExtra("emp_pos", 0));
    }

    @Test
    public void entryScreenStepsThroughAllMarksAndGoesBackToAllList() throws Exception {
        Activity all = Robolectric.setupActivity(Ea_DisplayAllFoodDataActivity.class);
        Activity entry = Robolectric.buildActivity(Ea_DisplayFoodStatusActivity.class,
                tapAllRow(all, 1)).setup().get();
        assertShows(entry, "Second", R.drawable.like_unpresed);
        click(entry, R.id.btn_next);
        assertShows(entry, "Third", R.drawable.like_unpresed);
        // From Third, the first prev reaches Second and the second reaches First. The third prev
        // stays on First, so stepping does not wrap round to Fifth.
        click(entry, R.id.btn_prev);
        click(entry, R.id.btn_prev);
        click(entry, R.id.btn_prev);
        assertShows(entry, "First", R.drawable.like_unpresed);

        // Marking writes Emp_Fav 1 at once and swaps in the pressed icon; the favourites list then
        // has First as its only row.
        click(entry, R.id.btn_favourite);
        assertShows(entry, "First", R.drawable.like_presed);
        // Read through a new helper whose createDatabase runs again: the mark is kept.
        assertEquals(1, storedFav(1));
        assertEquals(Arrays.asList("First"), shown(favouritesList()));

        entry.onBackPressed();
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(Ea_DisplayAllFoodDataActivity.class.getName(), back.getComponent().getClassName());
        // The mask tests only the CLEAR_TASK bit, so other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void favouritesListShowsMarkedAndItsScreenStepsUnmarksSharesAndGoesBack() throws Exception {
        // Marks ids 2 and 4 before the favourites screen opens, so its list reads Second, then
        // Fourth.
        database().execSQL("update Employee set Emp_Fav = 1 where Emp_Id in (?, ?)", new Object[] {2, 4});
        ListView list = favouritesList();
        assertEquals(Arrays.asList("Second", "Fourth"), shown(list));
        // Row 1 sends Fourth's Emp_Id 4 as id and its zero-based position 1 as pos.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent open = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(4, open.getIntExtra("id", 0));
        assertEquals(1, open.getIntExtra("pos", -1));

        Activity favourite = Robolectric.buildActivity(Ea_DisplayFavouriteFoodDataStatusActivity.class,
                open).setup().get();
        assertShows(favourite, "Fourth", R.drawable.like_presed);
        // Fourth is the last favourite, so next stays on it. Two prevs reach Second, and the
        // second one stays there.
        click(favourite, R.id.btn_next);
        assertShows(favourite, "Fourth", R.drawable.like_presed);
        click(favourite, R.id.btn_prev);
        click(favourite, R.id.btn_prev);
        assertShows(favourite, "Second", R.drawable.like_presed);

        // Unmarking writes Emp_Fav 0 at once, yet Second stays on screen with the unpressed icon.
        click(favourite, R.id.btn_favourite);
        assertShows(favourite, "Second", R.drawable.like_unpresed);
        assertEquals(0, storedFav(2));

        click(favourite, R.id.btn_share);
        Intent chooser = shadowOf(favourite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Second entry: a short sample text.", share.getStringExtra(Intent.EXTRA_TEXT));

        favourite.onBackPressed();
        assertEquals(Ea_DisplayFavouriteFoodDataActivity.class.getName(),
                shadowOf(favourite).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("Fourth"), shown(favouritesList()));
    }

    /**
     * Clicks the view with id layout inside the row and returns the intent that click started.
     */
    private static Intent tapAllRow(Activity all, int row) {
        ListView list = all.findViewById(R.id.listview);
        list.getChildAt(row).findViewById(R.id.layout).performClick();
        return shadowOf(all).getNextStartedActivity();
    }

    /**
     * Each call opens a fresh favourites screen, so its rows come from the marks the database
     * holds at that moment.
     */
    private static ListView favouritesList() {
        return Robolectric.setupActivity(Ea_DisplayFavouriteFoodDataActivity.class)
                .findViewById(R.id.favourite_listview);
    }

    /** The first word of each row's text, laid out as the list shows it. */
    private static List<String> shown(ListView list) {
        // Runs pending main-looper work so the rows are laid out; only laid-out children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(firstWord((TextView) list.getChildAt(i).findViewById(R.id.txtname)));
        }
        return words;
    }

    private static void assertShows(Activity screen, String word, int icon) {
        assertEquals(word, firstWord((TextView) screen.findViewById(R.id.txtres)));
        ImageView favourite = screen.findViewById(R.id.btn_favourite);
        assertEquals(icon, shadowOf(favourite.getDrawable()).getCreatedFromResId());
    }

    private static String firstWord(TextView text) {
        return text.getText().toString().split(" ")[0];
    }

    private static void click(Activity screen, int button) {
        screen.findViewById(button).performClick();
    }

    /**
     * Each call makes a new helper and puts its handle in the shared static field. createDatabase
     * returns early because the copy already exists, so the marks stay in place.
     */
    private static SQLiteDatabase database() throws Exception {
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        helper.openDatabase();
        return DataBaseHelper.myDataBase;
    }

    /**
     * moveToFirst's result is not checked, so the row for this id has to exist.
     */
    private static int storedFav(int id) throws Exception {
        Cursor cur = database().rawQuery("select Emp_Fav from Employee where Emp_Id = ?",
                new String[] {String.valueOf(id)});
        cur.moveToFirst();
        int fav = cur.getInt(0);
        cur.close();
        return fav;
    }
}
