/*
 * Collects the package names of running processes other than this app's own. When the service is
 * started, it asks ActivityManager to kill each of those packages' background processes.
 * MainActivity builds its list from the same static collector.
 */
package daldenex.Cleanup.ram.clean;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CleaningService extends Service {

    static Set<String> otherRunningPackages(Context context) {
        // LinkedHashSet drops packages that several processes share and keeps first-seen order;
        // processes listing {mail, unknown} and {maps, mail, self} give mail, unknown, maps.
        Set<String> packages = new LinkedHashSet<>();
        List<ActivityManager.RunningAppProcessInfo> processes = context.getSystemService(ActivityManager.class).getRunningAppProcesses();
        // getRunningAppProcesses can return null; the result is then just an empty set.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                Collections.addAll(packages, process.pkgList);
            }
        }
        // Removing the own package after collecting excludes it even when several processes list
        // it.
        packages.remove(context.getPackageName());
        return packages;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (String packageName : otherRunningPackages(this)) {
            getSystemService(ActivityManager.class).killBackgroundProcesses(packageName);
        }
        // Not restarted by the system after being killed unless started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
