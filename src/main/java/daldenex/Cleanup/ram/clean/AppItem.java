/*
 * Holds one listed app's package name, label and icon, plus a checked flag that MainActivity.clean
 * reads to decide which packages to kill.
 */
package daldenex.Cleanup.ram.clean;

import android.graphics.drawable.Drawable;

class AppItem {
    final String packageName;
    final CharSequence name;
    final Drawable icon;
    /**
     * Starts false, so no app is selected for cleaning until setChecked is called.
     */
    boolean checked;

    AppItem(String packageName, CharSequence name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }

    CharSequence getName() {
        return name;
    }

    Drawable getIcon() {
        return icon;
    }

    boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
    }
}
