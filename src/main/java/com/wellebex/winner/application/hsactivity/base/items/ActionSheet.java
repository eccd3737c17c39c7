/*
 * Wraps a PopupWindow holding a vertical column of buttons. setItems rebuilds the column and
 * stores the listener that ActionSheetItemListener reads; show places the popup at the bottom of
 * the anchor's window, and a tap on any button dismisses it.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 从屏幕底部弹出的一列选项按钮，最后一项是“取消”；点选某项后关闭，并把选项序号交给 ItemChoiceListener。
 */
public class ActionSheet {

	private final Context context;
	private final LinearLayout itemLayout;
	private final PopupWindow popup;
	/**
	 * Package-visible so each button's ActionSheetItemListener can read the current listener at
	 * click time.
	 */
	ItemChoiceListener choiceListener;

	public ActionSheet(Context context) {
		this.context = context;
		itemLayout = new LinearLayout(context);
		itemLayout.setOrientation(LinearLayout.VERTICAL);
		itemLayout.setPadding(20, 10, 20, 10);
		itemLayout.setBackgroundColor(0xCC000000);
		popup = new PopupWindow(itemLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				true);
		// Together with setOutsideTouchable, a background drawable lets a touch outside close the
		// popup.
		popup.setBackgroundDrawable(new ColorDrawable(0));
		popup.setOutsideTouchable(true);
	}

	/**
	 * @param items 选项文字，按顺序排列
	 * @param listener 选中回调，参数是选项在 items 里的序号
	 */
	public void setItems(String[] items, ItemChoiceListener listener) {
		choiceListener = listener;
		// Calling setItems again replaces the previous options rather than adding to them; for
		// example, items A and B give buttons with indexes 0 and 1, then cancel with -1.
		itemLayout.removeAllViews();
		for (int i = 0; i < items.length; i++) {
			addButton(items[i], i);
		}
		// 序号 -1 表示取消，不回调
		addButton("取消", -1);
	}

	private void addButton(String text, int index) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(new ActionSheetItemListener(this, index));
		itemLayout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** 在 anchor 所在窗口的底部显示 */
	public void show(View anchor) {
		popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	public void dismiss() {
		popup.dismiss();
	}
}
