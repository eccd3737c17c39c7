/*
 * Horizontally scrolling tab bar built from a radio group: setMenuTitles recreates one radio
 * button per title, each with its index as id. Each button gets a pre-draw hook that sizes it once
 * measured, and MenuCheckedChangeListener handles selection by moving the indicator, notifying the
 * outer OnMenuCheckedListener and centering the button. Package-visible fields are state shared
 * with those helper listeners.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellebex.stockwinner.zyjys.R;

import java.util.ArrayList;

/**
 * 菜单条，特点是能自动分屏
 * 
 */
public class ScrollMenuBar extends LinearLayout {
	private RadioGroup radioGroup;
	private LinearLayout menuBarLayout;

	HorizontalScrollView scrollView;
	ImageView indexBar;
	LinearLayout indexLayout;
	/**
	 * Holds the last observer a listener was added to; overwritten on each button creation and
	 * each selection.
	 */
	ViewTreeObserver observer;

	RadioButton[] buttons;
	
	/**
	 * Next free slot in buttons, reset to 0 before the titles are rebuilt.
	 */
	private int buttonIndex;
	
	OnMenuCheckedListener checkedListener;
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new MenuCheckedChangeListener(this);

	int selectedIndex;
	int screenWidth;
	/**
	 * Number of titles from the latest setMenuTitles call, used to split the screen width between
	 * buttons.
	 */
	int menuCount;
	Context context;

	public ScrollMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public static int dpToPx(Context context, float dp) {
		// Adds 0.5 before truncating so the result rounds; e.g. 12dp at density 1.5 gives 18.5,
		// cast to 18.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	private RadioButton createButton(String title) {
		RadioButton button = (RadioButton) ((LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.radio_button, null);
		// The id equals the array index, which the checked-change listener relies on to find the
		// button.
		button.setId(buttonIndex);
		button.setText(title);

		// 按钮测量完成后再根据屏幕宽度调整其宽度或内边距
		observer = button.getViewTreeObserver();
		observer.addOnPreDrawListener(new MenuButtonPreDrawListener(this, button));

		buttons[buttonIndex] = button;
		++buttonIndex;
		return button;
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.scroll_menu_bar, this);

		scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		radioGroup.setOnCheckedChangeListener(checkedChangeListener);

		indexBar = (ImageView) findViewById(R.id.indexBar);

		selectedIndex = 0;

		indexLayout = (LinearLayout) findViewById(R.id.index_layout);
		menuBarLayout = (LinearLayout)findViewById(R.id.menubar_layout);

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
	}

	final int getButtonOffset(int buttonIndex) {
		int offset = 0;
		// Sums the measured widths of all earlier buttons; e.g. widths 100, 120, 80 give 220 for
		// index 2 and 0 for index 0.
		for (int i = 0; i <= buttonIndex - 1; ++i) {
			offset += buttons[i].getMeasuredWidth();
		}
		return offset;
	}

	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
		// Checking the button also fires the group's checked-change listener, which moves the
		// indicator and scrolls.
		buttons[index].setChecked(true);
	}

	public void setOnMenuCheckedListener(OnMenuCheckedListener checkedListener) {
		this.checkedListener = checkedListener;
	}

	public void setMenuTitles(ArrayList<String> menuTitles) {
		if (menuTitles != null && menuTitles.size() > 0) {
			// A single title gets full-size layout params centered horizontally, which assumes the
			// menu layout sits in a FrameLayout.
			if(menuTitles.size() == 1){
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				menuBarLayout.setLayoutParams(layoutParams);
			}
			radioGroup.removeAllViews();
			buttonIndex = 0;
			menuCount = menuTitles.size();
			buttons = new RadioButton[menuTitles.size()];
			for (int i = 0; i < menuTitles.size(); ++i) {
				radioGroup.addView(createButton(menuTitles.get(i)));
			}
			// Checking the first button triggers the selection handling for index 0.
			buttons[0].setChecked(true);
		}
	}

	public void setMenuTitles(String[] menuTitles) {
		if (menuTitles != null && menuTitles.length > 0) {
			if(menuTitles.length ==1){
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				menuBarLayout.setLayoutParams(layoutParams);
			}
			radioGroup.removeAllViews();
			buttonIndex = 0;
			menuCount = menuTitles.length;
			buttons = new RadioButton[menuTitles.length];
			for (int i = 0; i < menuTitles.length; ++i) {
				RadioButton radioButton = createButton(menuTitles[i]);
				 // Unlike the list overload, each button here gets weight 1 so the buttons share
				 // leftover width in the group.
				 LinearLayout.LayoutParams linearlayoutParams  =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1);
				 radioButton.setLayoutParams(linearlayoutParams);
				radioGroup.addView(radioButton);
			}
			buttons[0].setChecked(true);
		}
	}
}
