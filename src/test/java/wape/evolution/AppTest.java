/*
 * Runs the app's activities under Robolectric to check the launcher wiring, home-screen
 * navigation, back behaviour on each pet screen and when the rate dialog appears. The start helper
 * takes an activity through its whole lifecycle. The opened helper reads the class of the activity
 * that the given one last asked to start. The rate test starts Stok repeatedly within one test, so
 * it relies on every start adding to a launch count that persists between starts.
 */
package wape.evolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The order must match Stok's buttons, because child i of the button group is expected to open
     * PETS[i].
     */
    private static final Class<?>[] PETS = {Pet1.class, Pet2.class, Pet3.class, Pet4.class, Pet5.class, Pet6.class};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start, resume and visible, so views and fragments added in those
     * callbacks exist before get() returns.
     */
    private static Activity start(Class<?> activity) {
        return Robolectric.buildActivity(activity.asSubclass(Activity.class)).setup().get();
    }

    private static String opened(Activity activity) {
        // Each call removes the intent it returns, so repeated calls see successive starts; if
        // nothing was started it returns null and this line throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherStartsStokInYandexmetrica() throws Exception {
        // The launcher class is read from the package manager, so the test follows the manifest
        // rather than a hard-coded class.
        String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
        Activity activity = start(Class.forName(launcher));
        assertTrue(activity instanceof Stok);
        assertTrue(activity.getApplication() instanceof Yandexmetrica);
    }

    @Test
    public void homeButtonsOpenPetsInOrder() {
        Activity stok = start(Stok.class);
        // The content frame's first child is the layout Stok set, and its children are treated as
        // the buttons.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) stok.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < PETS.length; i++) {
            buttons.getChildAt(i).performClick();
            // Because opened consumes each intent, iteration i sees only the start caused by
            // button i.
            assertEquals(PETS[i].getName(), opened(stok));
        }
    }

    @Test
    public void backReturnsToStok() {
        for (Class<?> pet : PETS) {
            Activity activity = start(pet);
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // Back is expected to finish the pet screen without starting anything, leaving the
            // screen beneath it (Stok) to show.
            assertTrue(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void rateDialogShowsFromFourthStartADayAfterInstall() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // 86400000 ms is 24 × 60 × 60 × 1000, exactly one day before now.
        info.firstInstallTime = System.currentTimeMillis() - 86400000L;
        for (int start = 1; start <= 4; start++) {
            DialogFragment dialog = (DialogFragment) start(Stok.class).getFragmentManager().findFragmentByTag("Rate Dialog");
            // The dialog must be present and showing only on start 4. Starts 1 to 3 must have no
            // dialog or one that is not shown.
            assertEquals(start == 4, dialog != null && dialog.getDialog().isShowing());
        }
        // By now the launch count is already past four, so a null result shows that the
        // install-age check alone holds the dialog back.
        info.firstInstallTime = System.currentTimeMillis();
        assertNull(start(Stok.class).getFragmentManager().findFragmentByTag("Rate Dialog"));
    }
}
