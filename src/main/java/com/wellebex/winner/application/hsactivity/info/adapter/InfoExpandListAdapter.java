/*
 * Drives a two-level expandable list of info menu entries. Groups are the children of the one
 * top-level InfoNode at groupIndex in groups, and each group position's children are the rows of
 * the InfoIndexQuery stored under that position in childMap. Lookups that miss (a null list, a bad
 * index, an absent map key) are caught and become a null item or a zero count, so a partly filled
 * map shows empty groups. GroupClickListener reads groups, groupIndex and context straight from
 * this adapter.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;
import java.util.HashMap;

public class InfoExpandListAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	/**
	 * Top-level nodes; only the one at groupIndex is shown, and GroupClickListener also reads its
	 * branch number.
	 */
	ArrayList<InfoNode> groups;

	/**
	 * 存储了groupPosition - 组index 索引数据
	 */
	private HashMap<Integer, InfoIndexQuery> childMap;
	int groupIndex;

	Context context;

	public InfoExpandListAdapter(ArrayList<InfoNode> groups, HashMap<Integer, InfoIndexQuery> childQuery, Context context, int groupIndex) {
		this.groups = groups;
		this.groupIndex = groupIndex;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.childMap = childQuery;
	}

	/**
	 * groupPosition 为第几line
	 * childPosition 为childQuery的index (从0开始)
	 */

	public InfoIndexQuery getChildQuery(int groupPosition, int childPosition) {
		// The returned query is the shared one from childMap with its cursor moved to
		// childPosition, so read it before another call moves the cursor again; a missing key ends
		// up null through the caught exception.
		InfoIndexQuery infoIndexQuery = null;
		try {
			infoIndexQuery = childMap.get(groupPosition);
			infoIndexQuery.setIndex(childPosition);
		} catch (Exception e) {
			infoIndexQuery = null;
		}

		return infoIndexQuery;
	}

	public InfoNode getGroupItem(int groupPosition) {
		InfoNode node = null;
		try {
			// For example with groupIndex 1 and groups [A, B], group position 2 is B's third
			// child.
			node = groups.get(groupIndex).getChildren().get(groupPosition);
		} catch (Exception e) {
			node = null;
		}

		return node;
	}

	public HashMap<Integer, InfoIndexQuery> getChildMap() {
		return childMap;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChildQuery(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		View view = convertView;

		if (view == null) {
			// Inflated without a parent; the holder is stored in the tag so a recycled view skips
			// the findViewById calls.
			view = inflater.inflate(R.layout.info_expand_child_view, null);
			holder = new ChildViewHolder();
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.body = (TextView) view.findViewById(R.id.body);
			view.setTag(holder);
		} else {
			holder = (ChildViewHolder) view.getTag();
		}
		if (getChildQuery(groupPosition, childPosition) != null && holder != null) {
			holder.title.setText(getChildQuery(groupPosition, childPosition).getTitle());
			holder.body.setText(getChildQuery(groupPosition, childPosition).getSummary());
		}

		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		try {
			// A position with no query in the map has no children.
			return childMap.get(groupPosition).getRowCount();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	@Override
	public int getGroupCount() {
		try {
			return groups.get(groupIndex).getChildren().size();
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.info_expand_group_view, null);
			holder = new GroupViewHolder();
			holder.title = (TextView) view.findViewById(R.id.lm_name);
			holder.button = (ImageButton) view.findViewById(R.id.list_btn);
			holder.icon = (ImageView) view.findViewById(R.id.group_icon);
			view.setTag(holder);
		} else {
			holder = (GroupViewHolder) view.getTag();
		}

		// Both branches set the icon, button image and background, so a recycled view never keeps
		// the other state's look.
		if (isExpanded) {
			holder.icon.setBackgroundResource(R.drawable.zixun_icon_unfold_h);
			holder.button.setImageResource(R.drawable.zixun_icon_more_h);
			view.setBackgroundColor(context.getResources().getColor(R.color.expand_list_group_h_background));

		} else {
			holder.icon.setBackgroundResource(R.drawable.zixun_icon_unfold);
			holder.button.setImageResource(R.drawable.zixun_icon_more);
			view.setBackgroundColor(context.getResources().getColor(R.color.expand_list_group_background));
		}
		if (getGroupItem(groupPosition) != null && holder != null) {
			holder.title.setText(getGroupItem(groupPosition).getTitle());
			// A new listener is set on every bind so a recycled view's button opens its current
			// position.
			holder.button.setOnClickListener(new GroupClickListener(this, groupPosition));
			// Keeping the button unfocusable lets taps on the rest of the row still reach the list
			// to expand or collapse the group.
			holder.button.setFocusable(false);
			holder.button.setFocusableInTouchMode(false);
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
