/*
 * Turns automatic cleaning on or off from a settings switch and saves the choice under the
 * "Service" preference. Turning it on sets a repeating wake-up alarm for CleaningService and
 * starts the service at once. Turning it off cancels that alarm and stops the service.
 */
package daldenex.Cleanup.ram.clean;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.util.Calendar;

class AutoCleanSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    AutoCleanSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    private void disableService() {
        Toast.makeText(activity.getApplicationContext(), "Auto RAM Cleaner OFF", Toast.LENGTH_SHORT).show();
        Intent startServiceIntent = new Intent(activity, CleaningService.class);
        // This PendingIntent is built the same way as in enableService, with the same service
        // intent and the activity's requestCode. That lets cancel find and remove the alarm that
        // was set there.
        PendingIntent pendingIntent = PendingIntent.getService(activity, activity.requestCode, startServiceIntent, 0);
        AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent);
        activity.stopService(new Intent(activity.getBaseContext(), CleaningService.class));
    }

    private void enableService() {
        Toast.makeText(activity.getApplicationContext(), "Auto RAM Cleaner ON", Toast.LENGTH_SHORT).show();
        Intent startServiceIntent = new Intent(activity, CleaningService.class);
        PendingIntent pendingIntent = PendingIntent.getService(activity, activity.requestCode, startServiceIntent, 0);
        AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Fires now, then every minute, waking the device.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS, pendingIntent);
        activity.startService(new Intent(activity.getBaseContext(), CleaningService.class));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        if (enabled) {
            enableService();
        } else {
            disableService();
        }
        // The flag is saved after the service is switched, and commit writes it synchronously, so
        // the stored value matches the switch.
        activity.preferences.edit().putBoolean("Service", enabled).commit();
    }
}
