/*
 * Holds a list row's logo, name and checkbox views, so a recycled row need not look them up again.
 */
package daldenex.Cleanup.ram.clean;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final AppListAdapter adapter;

    ImageView logoView;
    TextView nameView;
    CheckBox checkBox;

    ViewHolder(AppListAdapter adapter) {
        this.adapter = adapter;
    }
}
