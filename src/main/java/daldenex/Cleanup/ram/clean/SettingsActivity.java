/*
 * Restores the auto-clean switch from the private 'settings' preferences, using the key 'Service'
 * and defaulting to off. Later changes to the switch go to AutoCleanSwitchListener.
 */
package daldenex.Cleanup.ram.clean;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Switch;

public class SettingsActivity extends Activity {
    final int requestCode = 1;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = getSharedPreferences("settings", MODE_PRIVATE);
        Switch autoCleanSwitch = findViewById(R.id.switchAutoClean);
        // The state is set before the listener is attached, so this restore doesn't trigger the
        // listener.
        autoCleanSwitch.setChecked(preferences.getBoolean("Service", false));
        autoCleanSwitch.setOnCheckedChangeListener(new AutoCleanSwitchListener(this));
    }
}
