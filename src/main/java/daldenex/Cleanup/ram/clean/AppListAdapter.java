/*
 * Shows the activity's apps list in a list view, one row per entry with its name, icon and a
 * checkbox. Rows are recycled: a ViewHolder kept in each row's tag holds its three child views.
 * Each bind attaches a new ItemCheckListener, so ticking a box updates that entry's checked flag.
 */
package daldenex.Cleanup.ram.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class AppListAdapter extends BaseAdapter {
    final MainActivity mainActivity;


    AppListAdapter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;

    }

    @Override
    public int getCount() {
        // The count is read from the activity's apps list on every call.
        return mainActivity.apps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) mainActivity.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no view to reuse, a new row is inflated and its child views are looked up once and
        // stored in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.list_stub, null);
            holder = new ViewHolder(this);
            holder.logoView = view.findViewById(R.id.imageViewLogo);
            holder.nameView = view.findViewById(R.id.textViewName);
            holder.checkBox = view.findViewById(R.id.checkBox1);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameView.setText(mainActivity.apps.get(position).getName());
        holder.logoView.setImageDrawable(mainActivity.apps.get(position).getIcon());
        // Bind the listener for this row before restoring its checked state
        holder.checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, position));
        // This fires the listener attached just above, which writes the same value back to this
        // entry. It does not carry over the state from the row's previous position.
        holder.checkBox.setChecked(mainActivity.apps.get(position).isChecked());
        return view;
    }
}
