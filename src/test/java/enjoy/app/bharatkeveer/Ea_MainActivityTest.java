/*
 * Checks under Robolectric that the launcher's two buttons start the all list and the favourites
 * list, and that back on either list starts the launcher again. Each check acts first and then
 * reads the start that the shadow activity recorded, so the assertions read starts in the same
 * order the clicks and back presses made them.
 */
package enjoy.app.bharatkeveer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ea_MainActivityTest {

    @Test
    public void launcherOpensBothListsAndBackOnEitherRestartsIt() {
        Activity main = Robolectric.setupActivity(Ea_MainActivity.class);
        main.findViewById(R.id.btn_all).performClick();
        assertEquals(Ea_DisplayAllFoodDataActivity.class.getName(), started(main));
        main.findViewById(R.id.btn_favourites).performClick();
        assertEquals(Ea_DisplayFavouriteFoodDataActivity.class.getName(), started(main));

        Activity all = Robolectric.setupActivity(Ea_DisplayAllFoodDataActivity.class);
        all.onBackPressed();
        assertEquals(Ea_MainActivity.class.getName(), started(all));
        Activity favourites = Robolectric.setupActivity(Ea_DisplayFavouriteFoodDataActivity.class);
        favourites.onBackPressed();
        assertEquals(Ea_MainActivity.class.getName(), started(favourites));
    }

    /**
     * Takes the next unread started intent and returns its class name; reading consumes it, so the
     * second click's check sees the second start, not the first.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
