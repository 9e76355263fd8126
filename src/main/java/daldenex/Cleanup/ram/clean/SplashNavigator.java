/*
 * Opens MainActivity and then finishes the splash activity, so Back does not return to the splash
 * screen.
 */
package daldenex.Cleanup.ram.clean;

import android.content.Intent;

class SplashNavigator implements Runnable {
    final SpalshActivity activity;

    SplashNavigator(SpalshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
