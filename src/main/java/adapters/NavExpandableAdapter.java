/*
 * Backs an ExpandableListView with a list of NavGroup objects. Each group row shows the group's
 * icon and title, and each child row is a single TextView holding one of the group's child
 * strings. Ids are the plain positions, declared stable, and every child is selectable.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmebex.makerpro.R;

import java.util.List;

import models.NavGroup;

/** The drawer's groups (icon and title) and their children (plain text rows). */
public final class NavExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<NavGroup> groups;

    public NavExpandableAdapter(Context context, List<NavGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the length of the group's children array.
        return groups.get(groupPosition).children.length;
    }

    @Override
    public NavGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children[childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so it stays stable only while the groups list keeps its
        // order.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first child of every group has id 0.
        // BaseExpandableListAdapter combines the child id with the group id, so equal child ids in
        // different groups do not clash.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, and only its icon and title are set again.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.nav_group_item, parent, false);
        NavGroup group = getGroup(groupPosition);
        ((ImageView) view.findViewById(R.id.navGroupIcon)).setImageResource(group.iconRes);
        ((TextView) view.findViewById(R.id.navGroupTitle)).setText(group.title);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast needs nav_child_item's root to be the TextView itself. A recycled view is
        // reused as that same TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.nav_child_item, parent, false));
        view.setText(getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
