package daldenex.Cleanup.ram.clean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shows the app's name as its title until SplashNavigator runs.
 */
public class SpalshActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(getMainLooper()).postDelayed(new SplashNavigator(this), 2000);
    }
}
