/*
 * Sets up a title bar with two tab buttons in place of the screen control; their labels come from
 * getCodes and onBottomReached, and both buttons share one click listener. The page title is the
 * name MenuConfig gives for this activity's id.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.MenuConfig;

public abstract class AbstractDoubleTitleActivity extends AbstractActivity {
	protected abstract void shouldHideHome();
	protected abstract void initMoreMenuDialog();
	protected String getCodes() {
		return "理财";
	}
	
	protected String onBottomReached() {
		return "资讯";
	}
	
	Button financeButton;
	Button infoButton;
	public LinearLayout financeLayout;
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.product_main_activity);
		financeLayout = (LinearLayout) findViewById(R.id.finance_main_linear);
	}
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		findViewById(R.id.screen).setVisibility(View.GONE);
		((LinearLayout) findViewById(R.id.title_other_layout)).setVisibility(View.VISIBLE);
		financeButton = (Button) findViewById(R.id.product_finance_btn);
		infoButton = (Button) findViewById(R.id.product_info_btn);
		financeButton.setText(getCodes());
		infoButton.setText(onBottomReached());
		financeButton.setOnClickListener(tabClickListener);
		infoButton.setOnClickListener(tabClickListener);
	}
	/**
	 * Created with the instance, so it already exists when initTitleBar assigns it to both
	 * buttons.
	 */
	private View.OnClickListener tabClickListener = new ProductTabClickListener(this);
	@Override
	public CharSequence getTitleText() {
		return MenuConfig.getInstance().getItem(getActivityId()).getName();
	}
	
	
}
