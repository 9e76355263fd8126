/*
 * Robolectric tests that drive the screens and the service against a faked process list and
 * package manager. runApps runs before each test and reports mail, unknown and maps plus this app,
 * with only mail and maps installed.
 */
package daldenex.Cleanup.ram.clean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowActivityManager activityManager = shadowOf(app.getSystemService(ActivityManager.class));

    @Before
    public void runApps() {
        // The two processes share 'mail' and include this app's package, which exercises
        // de-duplication and self-removal.
        activityManager.setProcesses(List.of(new ActivityManager.RunningAppProcessInfo("one", 1, new String[] {"mail", "unknown"}),
                new ActivityManager.RunningAppProcessInfo("two", 2, new String[] {"maps", "mail", app.getPackageName()})));
        shadowOf(app.getPackageManager()).addPackage("mail");
        shadowOf(app.getPackageManager()).addPackage("maps");
    }

    @Test
    public void launcherShowsSplashThenMainScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(".SpalshActivity", launch.getComponent().getShortClassName());
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class, launch).setup().get();
        // Runs the splash screen's 2000 ms delayed task immediately, so its navigation happens
        // inside the test.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(".MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void listsOtherRunningAppsOnceAndCleansTickedOnes() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // mail and maps remain: unknown isn't installed, mail appears once, and this app's own
        // package is removed.
        assertEquals(2, main.apps.size());
        main.<ListView>findViewById(R.id.listViewApps).getAdapter().getView(0, null, null).findViewById(R.id.checkBox1).performClick();
        main.findViewById(R.id.buttonClean).performClick();
        // getBackgroundPackage holds the last package passed to killBackgroundProcesses; here that
        // is the ticked first row, and the toast confirms a count of one.
        assertEquals("mail", activityManager.getBackgroundPackage());
        assertEquals("1 apps cleaned", ShadowToast.getTextOfLatestToast());
        // With no processes reported, a freshly created activity lists nothing.
        activityManager.setProcesses(List.of());
        assertTrue(Robolectric.setupActivity(MainActivity.class).apps.isEmpty());
    }

    @Test
    public void settingsSwitchSchedulesAndCancelsCleaning() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.buttonSettings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        // Switching on must leave an alarm scheduled; switching off must leave none.
        for (boolean on : new boolean[] {true, false}) {
            Robolectric.buildActivity(SettingsActivity.class, settings).setup().get().<Switch>findViewById(R.id.switchAutoClean).setChecked(on);
            assertEquals(on, shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm() != null);
        }
    }

    @Test
    public void serviceStartKillsOtherRunningApps() {
        Robolectric.setupService(CleaningService.class).onStartCommand(null, 0, 1);
        // The service kills mail, unknown and maps in that order without checking installation, so
        // the last package recorded is maps.
        assertEquals("maps", activityManager.getBackgroundPackage());
    }
}
