/*
 * Lists the other running apps that the package manager can resolve, each with its label and icon.
 * clean kills the background processes of the ticked apps and reports how many were ticked. clean
 * and openSettings take a View, the form used for layout click handlers.
 */
package daldenex.Cleanup.ram.clean;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    /**
     * Filled once in onCreate, in the collector's order; clean reads the checked flags from it.
     */
    final List<AppItem> apps = new ArrayList<>();
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PackageManager packageManager = getPackageManager();
        for (String packageName : CleaningService.otherRunningPackages(this)) {
            // getApplicationInfo throws NameNotFoundException for packages it can't find, such as
            // 'unknown' in the tests, so apps can be shorter than the running set.
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                apps.add(new AppItem(packageName, info.loadLabel(packageManager), info.loadIcon(packageManager)));
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: left out.
            }
        }
        ((ListView) findViewById(R.id.listViewApps)).setAdapter(new AppListAdapter(this));
    }

    public void clean(View view) {
        // Counts only ticked apps; with none ticked nothing is killed and the toast reads '0 apps
        // cleaned'.
        int count = 0;
        for (AppItem app : apps) {
            if (app.isChecked()) {
                getSystemService(ActivityManager.class).killBackgroundProcesses(app.packageName);
                count++;
            }
        }
        Toast.makeText(this, count + " apps cleaned", Toast.LENGTH_SHORT).show();
    }

    public void openSettings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }
}
