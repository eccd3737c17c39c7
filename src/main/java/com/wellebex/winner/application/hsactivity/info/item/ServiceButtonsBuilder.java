/*
 * Runnable posted by InfoServiceHorizontalScrollView that rebuilds its buttons: it clears old
 * rows, creates one or two table rows, inflates a toggle button per node with id equal to its
 * index, and checks the first one. Null or empty items leave the old buttons in place.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.ToggleButton;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

class ServiceButtonsBuilder implements Runnable {
	final InfoServiceHorizontalScrollView scrollView;

	ServiceButtonsBuilder(InfoServiceHorizontalScrollView outer) {
		this.scrollView = outer;
	}

	public void run() {
		if (scrollView.items != null && scrollView.items.size() > 0) {
			scrollView.removeAllViews();
			int count = scrollView.items.size();//资讯服务的Item个数

			TableRow firstTableRow = new TableRow(scrollView.context);
			scrollView.addView(firstTableRow);
			TableRow secondTableRow = null;
			//如果资讯服务个数超过4个的话，则放在第二行显示。
			if (count > 4) {
				secondTableRow = new TableRow(scrollView.context);
				scrollView.addView(secondTableRow);
			}

			TableRow.LayoutParams buttonParams = null;
			
			//按钮超过8个时缩小按钮的宽度
			if (count > 8) {
				// Width is nine tenths of the screen split four ways, e.g. 720px gives 648/4 =
				// 162px per button, against 180px otherwise.
				buttonParams = new TableRow.LayoutParams(
						SplashActivity.screenWidth * 9 / 10 / 4,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}else {
				buttonParams = new TableRow.LayoutParams(
						SplashActivity.screenWidth / 4,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			

			for (int i = 0; i < count; i++) {
				LinearLayout layout = (LinearLayout) ((LayoutInflater) scrollView.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.item_info_service_button, null);
				layout.setLayoutParams(buttonParams);

				ToggleButton thisButton = (ToggleButton) layout
						.findViewById(R.id.item_info_service_button);
				InfoNode currentItem = scrollView.items.get(i);
				// The id is the node index that the click listener uses to look the node up again.
				thisButton.setId(i);
				thisButton.setTag(currentItem.getService());
				thisButton.setText(currentItem.getTitle());
				// The same text on and off keeps the label fixed while toggling.
				thisButton.setTextOn(currentItem.getTitle());
				thisButton.setTextOff(currentItem.getTitle());
				thisButton.setChecked(false);
				thisButton.setOnClickListener(scrollView.itemClickListener);

				try{
					thisButton.setTextColor(ColorStateList.createFromXml(scrollView.getContext().getResources(), scrollView.getContext().getResources()
						.getXml(R.drawable.menu_color_selector)));	
				} catch (Resources.NotFoundException e) {
					// If the color list cannot load, the button keeps its default text color.
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// The first row takes the first half rounded up, but at least 4: e.g. 6 buttons
				// split 4 and 2, 9 buttons split 5 and 4, and 3 buttons stay in one row.
				if (i < (count + 1) / 2 || i < 4) {//适配4或者8个按钮的UI
					firstTableRow.addView(layout);
				} else {
					secondTableRow.addView(layout);
				}
				
				//初始时就选中第一个Item
				if (i == 0) {
					scrollView.selectButton(thisButton);
				}
			}
		}
	}
}
