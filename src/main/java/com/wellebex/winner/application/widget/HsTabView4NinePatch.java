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
 * kind: 0 first, 1 last, 2 middle.
 */
public class HsTabView4NinePatch extends LinearLayout {
	List<Button> buttons;
    List<ImageView> icons;
	int selectedIndex;
	OnIndexChangeListener indexListener;
	int firstBgRes;
	int middleBgRes;
	int lastBgRes;
	int textColor;
	int normalTextColor;
	
	boolean initialized;
	
	private int separatorRes = -1;
	
	public HsTabView4NinePatch(Context context, AttributeSet attrs) {
	    super(context, attrs);
        buttons = new ArrayList<Button>();
        icons = new ArrayList<ImageView>();
        init();
	}
	
	private void init() {
		selectedIndex = -1;
		normalTextColor = getResources().getColor(R.color.home_text_color);
		textColor = normalTextColor;
		setOrientation(LinearLayout.HORIZONTAL);
	}
	
	private void updateBackgrounds() {
		final int tabCount = buttons.size();
		// Two tabs get first and last; a single tab gets the middle background; zero tabs change
		// nothing.
		if (tabCount < 3) {
			if (tabCount == 2) {
				Button button = buttons.get(0);
				button.setBackgroundResource(firstBgRes);
				button.setTag(0);
				
				button = buttons.get(1);
				button.setBackgroundResource(lastBgRes);
				button.setTag(1);
			} else if (tabCount == 1) {
				Button button = buttons.get(0);
				button.setBackgroundResource(middleBgRes);
				button.setTag(2);
			}
		} else {
			for (int i = 0; i < tabCount; i++) {
				Button button = buttons.get(i);
				if (i == 0) {
					button.setBackgroundResource(firstBgRes);
					button.setTag(0);
				} else if (i == tabCount - 1) {
					button.setBackgroundResource(lastBgRes);
					button.setTag(1);
				} else {
					button.setBackgroundResource(middleBgRes);
					button.setTag(2);
				}
			}
		}
	}

	/**
	 * Must be called once after all addTab calls; each call appends new groups for every button.
	 */
	public void layoutTabs() {
		for (int i = 0; i < buttons.size(); i ++) {
			RelativeLayout group = new RelativeLayout(getContext());
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            params.weight = 1;
            group.setLayoutParams(params);
            
            group.addView(buttons.get(i));
            group.addView(icons.get(i));
            addView(group);

			// Has separator(Vertical Line)
			if (separatorRes != -1) {
				if (i != buttons.size() - 1) {
					ImageView separator = new ImageView(getContext());
					separator.setBackgroundResource(separatorRes);
					// The separator is 2px wide and fills the height; it is skipped after the last
					// tab.
					addView(separator, 2, LayoutParams.FILL_PARENT);
				}
			}
		}
		
		updateBackgrounds();
		selectTab(0);
	}
	
	int itemNormalRes;
	int itemSelectedRes;
	int itemDisabledRes;
	
	public void selectTab(int tabIndex) {
		// The click is posted so it runs after layout. A negative index is not checked here.
		if (tabIndex < buttons.size()) {
			final Button button = buttons.get(tabIndex);
			this.post(new PerformClickTask(this, button));
		}
	}
	
	public void setTabIcon(final int tabIndex, Drawable icon) {
		// Icon updates are also posted; -1 and out-of-range indices are ignored.
		if (tabIndex != -1 && tabIndex < icons.size()) {
			this.post(new SetDrawableTask(this, tabIndex, icon));
		}
	}
	
    public void setTabIconRes(final int tabIndex, int resId) {
	    if (tabIndex != -1 && tabIndex < icons.size()) {
	        this.post(new SetImageResourceTask(this, tabIndex, resId));
	    }
	}
	
	public void setBackgroundRes(int firstResId, int middleResId, int lastResId) {
		firstBgRes = firstResId;
		middleBgRes = middleResId;
		lastBgRes = lastResId;
		updateBackgrounds();
	}
	
	public void setOnIndexChangeListener(OnIndexChangeListener listener) {
		indexListener = listener;
	}

	public void addTab(String text, float textSize, int textColor) {
		Button button = new Button(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.weight = 1;
		button.setText(text);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		// The last added tab's colour becomes the normal and the selected colour, overriding any
		// earlier setSelectedTextColor.
		normalTextColor = textColor;
		this.textColor = textColor;
		button.setTextColor(textColor);
		button.setPadding(0, 0, 0, 0);
		buttons.add(button);
		button.setLayoutParams(params);
		button.setOnClickListener(new TabClickListener(this, buttons.size() - 1));
		
		ImageView icon = new ImageView(getContext());
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		icon.setLayoutParams(params1);
		icon.setVisibility(View.GONE);
		icons.add(icon);
	}

	public int getCount() {
		return buttons == null ? 0 : buttons.size();
	}
	
	public void setSeparatorRes(int separatorRes) {
		this.separatorRes = separatorRes;
	}
	
	public void setItemResources(int normalRes, int selectedRes, int disabledRes) {
		itemNormalRes = normalRes;
		itemSelectedRes = selectedRes;
		itemDisabledRes = disabledRes;
	}
	
	public void setSelectedTextColor(int color) {
		textColor = color;
	}
}
