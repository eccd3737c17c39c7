/*
 * Horizontal tab bar whose Buttons are built by addTab and laid out by refresh. Each button is
 * wrapped with an optional icon in an equal-width RelativeLayout, with optional fixed-width
 * separators between them. updateBackgrounds gives the first, middle and last buttons their
 * nine-patch backgrounds and tags. Clicks go to TabClickListener with the tab's index, and
 * selectTab and setTabIcon defer their work with post. Call addTab for each tab, then refresh;
 * clear resets the bar for a new set.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar whose buttons use first, middle and last nine-patch backgrounds. The tag records the
 * kind: 0 first, 1 middle, 2 last (TabClickListener picks the backgrounds by it).
 */
public class HsTabView4NinePatch extends LinearLayout {
	List<Button> tabButtons;
    List<ImageView> tabIcons;
	/**
	 * -1 until a tab is selected; init and clear reset it.
	 */
	int selectedIndex;
	OnIndexChangeListener indexChangeListener;
	int leftNormalBackground;
	int middleNormalBackground;
	int rightNormalBackground;
	int selectedTextColor;
	int normalTextColor;
	
	boolean initialized;
	/** 选中时的左、中、右背景 */
	int leftSelectedBackground;
	int middleSelectedBackground;
	int rightSelectedBackground;
	/** 为 false 时下一次切换标签不通知 indexChangeListener */
	boolean notifyEnabled = true;
	
	private int separatorRes = -1;
	
	public HsTabView4NinePatch(Context context, AttributeSet attrs) {
	    super(context, attrs);
        tabButtons = new ArrayList<Button>();
        tabIcons = new ArrayList<ImageView>();
        init();
	}
	
	private void init() {
		selectedIndex = -1;
		normalTextColor = getResources().getColor(R.color.home_text_color);
		selectedTextColor = normalTextColor;
		setOrientation(LinearLayout.HORIZONTAL);
	}
	
	private void updateBackgrounds() {
		final int tabCount = tabButtons.size();
		// Example tags: one tab gets 1 and the middle background; two tabs get 0 and 2; four tabs
		// get 0, 1, 1, 2. With no tabs there is nothing to set.
		if (tabCount < 3) {
			if (tabCount == 2) {
				Button button = tabButtons.get(0);
				button.setBackgroundResource(leftNormalBackground);
				button.setTag(0);
				
				button = tabButtons.get(1);
				button.setBackgroundResource(rightNormalBackground);
				button.setTag(2);
			} else if (tabCount == 1) {
				Button button = tabButtons.get(0);
				button.setBackgroundResource(middleNormalBackground);
				button.setTag(1);
			}
		} else {
			for (int i = 0; i < tabCount; i++) {
				Button button = tabButtons.get(i);
				if (i == 0) {
					button.setBackgroundResource(leftNormalBackground);
					button.setTag(0);
				} else if (i == tabCount - 1) {
					button.setBackgroundResource(rightNormalBackground);
					button.setTag(2);
				} else {
					button.setBackgroundResource(middleNormalBackground);
					button.setTag(1);
				}
			}
		}
	}

	public void refresh() {
		for (int i = 0; i < tabButtons.size(); i ++) {
			// Each group gets weight 1, so all tabs share the bar width equally.
			RelativeLayout group = new RelativeLayout(getContext());
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            params.weight = 1;
            group.setLayoutParams(params);
            
            group.addView(tabButtons.get(i));
            // The icon is added after the button, so it draws on top, placed right and vertically
            // centered by the params set in addTab.
            group.addView(tabIcons.get(i));
            addView(group);

			// Has separator(Vertical Line)
			if (separatorRes != -1) {
				// A separator goes after every tab except the last; the 2 and FILL_PARENT in the
				// call are width and height, so separators are 2 pixels wide.
				if (i != tabButtons.size() - 1) {
					ImageView separator = new ImageView(getContext());
					separator.setBackgroundResource(separatorRes);
					addView(separator, 2, LayoutParams.FILL_PARENT);
				}
			}
		}
		
		updateBackgrounds();
		// With no tabs this does nothing, because selectTab checks the index against the tab
		// count.
		selectTab(0);
	}
	
	int itemNormalRes;
	int itemSelectedRes;
	int itemDisabledRes;
	
	public void selectTab(int tabIndex) {
		if (tabIndex < tabButtons.size()) {
			// The click is posted to the view's queue, so it runs later through the button's
			// TabClickListener, just like a user tap.
			final Button button = tabButtons.get(tabIndex);
			this.post(new PerformClickTask(this, button));
		}
	}
	
	public void setTabIcon(final int tabIndex, Drawable icon) {
		// Index -1 and indexes past the last icon are ignored; the change itself is posted and
		// runs later on the UI thread.
		if (tabIndex != -1 && tabIndex < tabIcons.size()) {
			this.post(new SetDrawableTask(this, tabIndex, icon));
		}
	}
	
    public void setTabIcon(final int tabIndex, int resId) {
	    if (tabIndex != -1 && tabIndex < tabIcons.size()) {
	        this.post(new SetImageResourceTask(this, tabIndex, resId));
	    }
	}
	
	public void setTabBackgrounds(int firstResId, int middleResId, int lastResId) {
		leftNormalBackground = firstResId;
		middleNormalBackground = middleResId;
		rightNormalBackground = lastResId;
		// Existing buttons get the new backgrounds at once, and each refresh applies them again
		// for buttons added since.
		updateBackgrounds();
	}
	
	public void setSelectedTabBackgrounds(int leftResId, int middleResId, int rightResId) {
		leftSelectedBackground = leftResId;
		middleSelectedBackground = middleResId;
		// Only stored here; nothing in this method applies them.
		rightSelectedBackground = rightResId;
	}

	/** 各标签未选中时的文字颜色 */
	public void setTextColor(int color) {
		normalTextColor = color;
		for (Button button : tabButtons) {
			button.setTextColor(color);
		}
	}

	public void setOnIndexChangeListener(OnIndexChangeListener listener) {
		indexChangeListener = listener;
	}

	public void addTab(String text, float textSize, int textColor) {
		Button button = new Button(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.weight = 1;
		button.setText(text);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		// Each call overwrites both the normal and the selected text color, so the last tab added
		// sets them for all tabs; call setSelectedTextColor afterwards if the selected color
		// should differ.
		normalTextColor = textColor;
		this.selectedTextColor = textColor;
		button.setTextColor(textColor);
		button.setPadding(0, 0, 0, 0);
		tabButtons.add(button);
		button.setLayoutParams(params);
		// The index is this button's position in tabButtons, fixed when the tab is added.
		button.setOnClickListener(new TabClickListener(this, tabButtons.size() - 1));
		
		ImageView icon = new ImageView(getContext());
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
		icon.setLayoutParams(iconParams);
		// Icons start hidden until setTabIcon supplies an image.
		icon.setVisibility(View.GONE);
		tabIcons.add(icon);
	}

	/** 去掉全部标签，之后可重新 addTab 并 refresh */
	public void clear() {
		tabButtons.clear();
		tabIcons.clear();
		removeAllViews();
		selectedIndex = -1;
	}

	public int getTabCount() {
		return tabButtons == null ? 0 : tabButtons.size();
	}
	
	public void setTabLine(int separatorRes) {
		this.separatorRes = separatorRes;
	}
	
	public void setItemResources(int normalRes, int selectedRes, int disabledRes) {
		itemNormalRes = normalRes;
		itemSelectedRes = selectedRes;
		itemDisabledRes = disabledRes;
	}
	
	public void setSelectedTextColor(int color) {
		selectedTextColor = color;
	}
}
