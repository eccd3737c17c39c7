/*
 * Composite view holding a scroll menu bar, an expandable list, an empty-state view and a
 * trade-login button. It installs its own expand, collapse and child-click listeners on the list;
 * these forward to the callbacks stored by the public setters and then call updateListHeight,
 * which resizes the list to fit every group plus the children of expanded groups.
 * setContentVisibility switches between the list and the empty view, and the menu setters delegate
 * to ScrollMenuBar.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;

/**
 * 可展开列表主界面
 * 
 *
 */
public class InfoMainExpandView extends LinearLayout{
	private ExpandableListView listView;
	private LinearLayout emptyView;
	private ScrollMenuBar menuBar;
	
	/**
	 * Outer callbacks called by the wrapper listeners; the list keeps the wrappers, so the setters
	 * below never replace them on the list itself.
	 */
	ExpandableListView.OnGroupExpandListener groupExpandListener;
	ExpandableListView.OnChildClickListener   childClickListener;
	
	public InfoMainExpandView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews()
	{
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.info_expand_main_view, this);
				
		listView = (ExpandableListView)findViewById(R.id.expandableInfo);
		emptyView = (LinearLayout)findViewById(R.id.empty);
		
		findViewById(R.id.info_main_tradelogin).setOnClickListener(new MainTradeLoginListener(this));
		
		menuBar = (ScrollMenuBar)findViewById(R.id.top_bar);
		
		listView.setOnGroupExpandListener(new MainGroupExpandListener(this));
	
		listView.setOnGroupCollapseListener(new MainGroupCollapseListener(this)); 
		

		listView.setOnChildClickListener(new MainChildClickListener(this));

	}
	
	/**
	 * Measures each visible row with unspecified size and sums the heights, giving a fixed layout
	 * height that covers all visible rows.
	 */
	public void updateListHeight()
	{
		ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
		if(listAdapter != null)
		{
			int totalHeight = 0;
			int totalItem = 0;
			for (int i = 0, n = listAdapter.getGroupCount(); i < n; i++) {  
				View groupItem = listAdapter.getGroupView(i, false, null, listView);  
				groupItem.measure(0, 0);
				totalHeight += groupItem.getMeasuredHeight();

				if (listView.isGroupExpanded(i)) {  
					for (int j = 0, z = listAdapter.getChildrenCount(i); j < z; j++) {  
						View listItem = listAdapter.getChildView(i, j, false, null, listView);  
						listItem.measure(0, 0);
						totalHeight += listItem.getMeasuredHeight();

					}  
					
					totalItem += listAdapter.getChildrenCount(i);
				}  
			}  

			ViewGroup.LayoutParams params = listView.getLayoutParams();  
			int dividerHeight = listView.getDividerHeight();

			int count = listAdapter.getGroupCount();
			
			
			// One divider sits between each pair of visible rows: e.g. 3 groups of 40px with group
			// 1 expanded into 2 children of 30px and a 1px divider gives 180 + (3-1+2)*1 = 184.
			params.height = totalHeight + (count-1 + totalItem) * dividerHeight;  
			listView.setLayoutParams(params);  
		}
		
		
	}
	
	public void setContentVisibility(int listVisibility, int emptyVisibility)
	{
		listView.setVisibility(listVisibility);
		emptyView.setVisibility(emptyVisibility);
	}
	
	public void setAdapter(ExpandableListAdapter listAdapter)
	{
		// The height depends on the adapter's rows, so it is recomputed right after the adapter
		// changes.
		listView.setAdapter(listAdapter);
		this.updateListHeight();
	}
	
	public void setOnChildClickListener(ExpandableListView.OnChildClickListener onChildClickListener)
	{
		this.childClickListener = onChildClickListener;
	}
	
	public void setOnGroupExpandListener(ExpandableListView.OnGroupExpandListener onGroupExpandListener)
	{
		this.groupExpandListener = onGroupExpandListener;
	}
	
	public void setOnMenuCheckedListener(OnMenuCheckedListener onMenuCheckedListener)
	{
		this.menuBar.setOnMenuCheckedListener(onMenuCheckedListener);
	}
	
	public void setMenuTitles(ArrayList<String> menuTitles)
	{
		this.menuBar.setMenuTitles(menuTitles);
	}
	
	public ExpandableListView getListView()
	{
		return this.listView;
	}
}
