/*
 * Copies a row checkbox's new state into the app entry at the position it was made for, so the
 * activity's list follows what the user ticks.
 */
package daldenex.Cleanup.ram.clean;

import android.widget.CompoundButton;

class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AppListAdapter adapter;
    final int position;

    ItemCheckListener(AppListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.mainActivity.apps.get(position).setChecked(isChecked);
    }
}
