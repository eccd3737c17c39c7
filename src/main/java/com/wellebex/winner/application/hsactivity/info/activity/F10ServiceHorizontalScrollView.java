/*
 * Lays out one toggle button per service item, using one row for up to six items and two rows for
 * more. setItems replaces the list and rebuilds the buttons at once. The first button starts
 * selected, and selectButton keeps exactly one button checked. All buttons share a single click
 * listener built over this view.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.ToggleButton;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoItemData;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class F10ServiceHorizontalScrollView extends TableLayout{
	/**
	 * 服务按钮数据
	 */
	ArrayList<InfoItemData> items;
	/**
	 * One listener instance serves every button; it receives this view so it can reach the items
	 * and the selection.
	 */
	protected View.OnClickListener itemClickListener = new F10ServiceButtonClickListener(this);
	/**
	 * 选中的按钮
	 */
	ToggleButton selectedButton;
	/**
	 * 异步消息
	 */
	Handler handler;
	private Context context;
	/**
	 * The context is kept so that later rebuilds can create rows and inflate button cells.
	 */
	public F10ServiceHorizontalScrollView(Context context,AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	/**
	 * 填充按钮,显示功能菜单
	 */
	private void populateButtons()
	{
		// A null or empty list leaves the current buttons in place.
		if(items!=null&&items.size()>0)
		{
			removeAllViews();
			int count = items.size();
			TableRow row1 = new TableRow(context);
			addView(row1);
			TableRow row2 = null;
			// The second row exists only for more than six items, which is exactly when the else
			// branch below can be reached.
			if(count>6)
			{
				row2 = new TableRow(context);
				addView(row2);
			}
			// One params object sizes every cell at 120 by 30 dp, converted to pixels.
			TableRow.LayoutParams params = new TableRow.LayoutParams(StringUtils.dipToPx(120.0f),StringUtils.dipToPx(30.0f));
			for(int i =0;i<count;i++)
			{
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout stubView = (LinearLayout) inflater.inflate(
						R.layout.f10_info_item_service_button, null);
				stubView.setLayoutParams(params);
				ToggleButton button = (ToggleButton) stubView
						.findViewById(R.id.f10_info_item_service_button); 
				InfoItemData data = items.get(i);
				// The button's id is its position in items, and the tag holds that item's create
				// time.
				button.setId(i);
				button.setTag(data.getCreateTime());
				button.setText(data.getCode());
				button.setTextOn(data.getCode());
				button.setTextOff(data.getCode());
				button.setChecked(false);
				button.setOnClickListener(itemClickListener);
				// The first row takes at least six buttons and at most half the list, rounded up.
				// For example, 7 items split 6 and 1, 10 items split 6 and 4, and 14 items split 7
				// and 7.
				if(i<(count+1)/2||i<6)
				{
					row1.addView(stubView);
				}else
				{
					row2.addView(stubView);
				}
				if (i == 0) {
					this.selectButton(button);
				}
			}
		}
	}
	/**
	 * Pressing the current button again only re-checks it. A new button gets the selected
	 * background, the old one is unchecked, and the new one becomes current and checked.
	 */
	void selectButton(Button button)
	{
		if (button != null) { 

			if (selectedButton!=null&&button//如果已经选中
					.equals(selectedButton)) {
				selectedButton = (ToggleButton) button;
				selectedButton.setChecked(true);
			} else {
				button.setBackgroundResource(R.drawable.info_first_servie_button_select);
				if(selectedButton!=null)
				{
					selectedButton.setChecked(false);
				}
				selectedButton = (ToggleButton) button;
				selectedButton.setChecked(true);
			}
		}
	}
	public void setHandler(Handler handler)
	{
		this.handler = handler;
	}
	/**
	 * Rebuilds at once. Because this changes child views, Android requires it to run on the UI
	 * thread.
	 */
	public void setItems(ArrayList<InfoItemData> items)
	{
		this.items = items;
		populateButtons();
	}
}
