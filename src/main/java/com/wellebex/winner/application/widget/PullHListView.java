/*
 * Vertical layout that stacks a title row above a pull-to-refresh list panel and forwards list,
 * sort and refresh calls to them. The constructor reads style attributes for font size, text color
 * and title background, and makes each column a quarter of the screen wide. It then lets
 * PullHListRefreshView build the list, which is cast to MyContainner and handed the title row.
 * setTitles must run before setColumnText with ids above 0, before getColumnView and before
 * setColumnTextAsync, because it creates dataRow. It puts the first title directly in titleRow and
 * the rest in dataRow, which becomes titleRow's second child.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.StyleableIds;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

public class PullHListView extends LinearLayout {
	PullHListRefreshView listPanel;
	LinearLayout titleRow;
	LinearLayout dataRow;
	private float fontSize;
	private LinearLayout.LayoutParams columnParams;
	private int columnWidth;
	MyContainner headerScroll;
	private final int columnCount = 4;
	private float textSize;
	private int textColor;
	
	public PullHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute index 0 gives the font size (default: the small-font dimension in sp), index 1
		// the title text color (default black) and index 3 the title row background.
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.indicatorIds);
		textSize = StringUtils.pxToSp(StringUtils.getDimen(R.dimen.font_small));
		fontSize = a.getFloat(0, textSize);
		textColor = a.getColor(1, context.getResources().getColor(android.R.color.black));
		
		Drawable backDrawable = a.getDrawable(3);
		// Recycled only after every attribute, including the drawable, has been read.
		a.recycle();

		// Example: a 1080-pixel-wide screen gives 270-pixel columns.
		columnWidth = getResources().getDisplayMetrics().widthPixels/columnCount;
		columnParams = new LinearLayout.LayoutParams(columnWidth,LayoutParams.MATCH_PARENT);
		titleRow = new LinearLayout(context);
		if(backDrawable!=null)
			titleRow.setBackgroundDrawable(backDrawable);
		titleRow.setOrientation(HORIZONTAL);
		titleRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)getResources().getDimension(R.dimen.title_height)));
		setOrientation(LinearLayout.VERTICAL);
		addView(titleRow);
		listPanel = new PullHListRefreshView(this, context, attrs);
		// 列表由 listPanel 在构造时创建
		headerScroll = (MyContainner) listPanel.listView;
		headerScroll.setTitleLayout(titleRow);
		headerScroll.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		LinearLayout.LayoutParams panelParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0,1);
		addView(listPanel, panelParam);
		// The combined left and right margin is passed to the list only when layout params are
		// already attached at this point.
		LinearLayout.LayoutParams param = (LayoutParams) getLayoutParams();
		if(param!=null){
			headerScroll.setHorizontalMargin(param.leftMargin+param.rightMargin);
		}
	}

	/**
	 * Recurses into nested LinearLayouts and casts every other child to TextView, so the title row
	 * may hold only those two kinds of view.
	 */
	private void applyTextColor(LinearLayout linearLayout) {
		if(linearLayout!=null){
			for(int i=0;i<linearLayout.getChildCount();i++){
				View child = linearLayout.getChildAt(i);
				if(child instanceof LinearLayout){
					applyTextColor((LinearLayout) child);
				}else{
					((TextView)child).setTextColor(textColor);
				}
			}
		}
	}

	public void reload(){
		listPanel.refresh();
	}

	/** 结束下拉/上拉刷新 */
	public void finishRefresh() {
		listPanel.onRefreshComplete();
	}
	
	/**
	 * Recolors existing title views at once, and setTitles uses the stored color for titles built
	 * later.
	 */
	public void setTitleTextColor(int textColor) {
		this.textColor = textColor;
		applyTextColor(titleRow);
	}
	
	public void setContentPadding(int top,int bottom,int left,int right){
		titleRow.setPadding(left, top, right, bottom);
		// Changes the same params object the title views already share, so their width changes
		// too. Example: 270-pixel columns with 20-pixel side paddings give 270 - 40/4 - 1 = 259.
		columnParams.width = columnWidth - (left+right)/columnCount-1;
		// Only top and bottom padding reach the list; its side padding is set to 0.
		headerScroll.setListPadding(top, bottom, 0, 0);
	}
	
	/**
	 * Negative ids and null text are ignored. Id 0 is the first title in titleRow; higher ids
	 * index dataRow at id - 1, so id 2 is the third title. Either way the text is also underlined.
	 */
	public void setColumnText(int id,String text){
		if(id>=0&&text!=null){
			int paintFlags;
			if(id==0){
				paintFlags = ((TextView)titleRow.getChildAt(id)).getPaintFlags();
				paintFlags |= Paint.UNDERLINE_TEXT_FLAG;
				((TextView)titleRow.getChildAt(id)).setText(text);
				((TextView)titleRow.getChildAt(id)).setPaintFlags(paintFlags);
			}else{
				paintFlags = ((TextView)dataRow.getChildAt(id-1)).getPaintFlags();
				paintFlags |= Paint.UNDERLINE_TEXT_FLAG;
				((TextView)dataRow.getChildAt(id-1)).setText(text);
				((TextView)dataRow.getChildAt(id-1)).setPaintFlags(paintFlags);
			}
		}
	}


	public void setColumnSortState(int column,boolean enumType,boolean shouldSort){
		listPanel.setColumnSortState(column,enumType,shouldSort);
	}


	public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
		headerScroll.setOnItemClickListener(l);
	}

	public void setAdapter(ListAdapter adapter){
		headerScroll.setAdapter(adapter);
	}

	/**
	 * Sort requests reach the caller through the panel's refresh listener.
	 */
	public void setColumnSortListener(RefreshCallback callBack){
		listPanel.setOnRefreshListener(callBack);
	}
	
	public void setFilterEnabled(boolean enabled){
		headerScroll.setTextFilterEnabled(enabled);
	}
	
	/**
	 * @param titles 表头信息
	 * @param orders 栏位按什么排序
	 * @param listener 表头点击事件
	 */
	public void setTitles(String[] titles,int[] orders,OnClickListener listener){
		boolean clickable = false;
		Context context = getContext();
		titleRow.removeAllViews();
		// A new dataRow on each call, so earlier title views and their click listeners are dropped
		// together with removeAllViews.
		dataRow = new LinearLayout(context);
		dataRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
		
		// The first title is left-aligned, never clickable and sits outside dataRow.
		TextView firstTitleView = new TextView(context);
		firstTitleView.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		firstTitleView.setEllipsize(TextUtils.TruncateAt.END);
		firstTitleView.setSingleLine(true);
		firstTitleView.setLayoutParams(columnParams);
		firstTitleView.setTextColor(textColor);
		firstTitleView.setTextSize(fontSize);
		firstTitleView.setText(titles[0]);
		titleRow.addView(firstTitleView);
		
		if(listener!=null)
			clickable = true;
		// titles needs at least one entry, since titles[0] is read unconditionally; orders, when
		// given, must be at least as long as titles.
		for(int i =1;i<titles.length;i++){
			TextView titleView = new TextView(context);
			titleView.setEllipsize(TextUtils.TruncateAt.END);
			titleView.setSingleLine(true);
			titleView.setLayoutParams(columnParams);
			titleView.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
			titleView.setText(titles[i]);
			titleView.setTextColor(textColor);
			titleView.setTextSize(fontSize);
			// Titles are clickable only when a listener is given. Only when orders is also given
			// do they get their index tag and the sortable color, plus an underline when the order
			// is not -1.
			if(clickable){
				if(orders!=null){
					// The tag is the title's position counting from 1, the numbering getColumnView
					// uses.
					titleView.setTag(Integer.valueOf(i));
					if(orders[i]!=-1){
						titleView.getPaint().setFlags(titleView.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
						titleView.getPaint().setAntiAlias(true);
					}
					titleView.setTextColor(ColorHelper.getColor(R.color.quote_title_sortable_color));
				}
				titleView.setOnClickListener(listener);
			}
			dataRow.addView(titleView);
		}
		titleRow.addView(dataRow);
	}

	/**该方法获取栏位view，用于实现自己想实现的功能。
	  * 注意：此方法会将子view转化成ViewGroup，如果子view类型为TextView，则会抛出异常
	  */
	public View getColumnView(int tag){
		// Child 1 is the dataRow built by setTitles, and tag 1 maps to its first child, the second
		// title overall.
		return ((ViewGroup)titleRow.getChildAt(1)).getChildAt(tag-1);
	}

	public void setColumnTextAsync(int id, String text) {
		
		Runnable runnable = new PullHListTextUpdater(this, id, text);
		// Runs immediately on the main thread; from any other thread it is posted to this view, so
		// the text always changes on the UI thread.
		if(Thread.currentThread().getId()==Looper.getMainLooper().getThread().getId()){
			runnable.run();
		}else{
			post(runnable);
		}
	}

	/** 显示当前页码，并标出前后是否还有页 */
	public void updatePageState(int pageNo, boolean hasPrev, boolean hasMore) {
		listPanel.setPageInfo(pageNo, hasPrev, hasMore);
	}

	public void setOnPositionChangedListener(OnPositionChangedListener listener) {
		headerScroll.setOnPositionChangedListener(listener);
	}

	/** 当前可见的行数，列表还没有布局时按一页算 */
	public int getVisibleRowCount() {
		// Counts laid-out child views, not adapter rows; before the first layout the count is 0
		// and the default of 20 is returned.
		int count = headerScroll.getChildCount();
		return count > 0 ? count : 20;
	}

	public void setTitleBackgroundResource(int resid) {
		titleRow.setBackgroundResource(resid);
	}

	public void setSelection(int position){
		headerScroll.setSelection(position);
	}
	
	public void setColumnCount(int columnCount){
		// Zero and counts above 3 are ignored. The new params reach only titles built by a later
		// setTitles, and setContentPadding still divides by the fixed count of 4.
		if(columnCount!=0&&columnCount<=3){
			columnWidth = getResources().getDisplayMetrics().widthPixels/columnCount;
			columnParams = new LinearLayout.LayoutParams(columnWidth,LayoutParams.MATCH_PARENT);
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setOnCreateContextMenuListener(OnCreateContextMenuListener l) {
		// Context menus are attached to the inner list, not to this layout.
		headerScroll.setOnCreateContextMenuListener(l);
	}
}
