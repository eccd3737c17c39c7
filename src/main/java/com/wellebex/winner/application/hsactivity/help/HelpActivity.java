/*
 * Help screen with three tabs for customer service, disclaimer and shortcut keys. initData runs a
 * fixed sequence: bind views, set up tabs, read the hotline numbers and help text from the config
 * manager and build one call button per number, then read and show the disclaimer and load the
 * bundled shortcut page into the WebView.
 */
package com.wellebex.winner.application.hsactivity.help;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.components.HomeComponent;
import com.wellebex.winner.application.hsactivity.home.components.HomeComponentFactory;
import com.wellebex.winner.application.widget.HsTabView;

public class HelpActivity extends AbstractActivity {

	/**
	 * Bundled asset page that loadShortcutPage puts into helpWebView for the shortcut tab.
	 */
	private static String SHORTCUT_URL = "file:///android_asset/shortcut_key.html";
	HomeComponentFactory tabComponents;
	HomeComponent tabHolder;
	View shortcutView;
	View customerCenterView;
	View disclaimerView;
	private TextView disclaimerTitleText;
	private WebView helpWebView;

	private String serviceTelephones;
	private String helpText;
	private String disclaimerContent;
	private TextView customerCenterText;
	LinearLayout callButtonLayout;

	/**
	 * One listener shared by every call button; it reads the number from the clicked button's tag.
	 */
	private View.OnClickListener callClickListener = new CallClickListener(this);

	private void findViews() {
		shortcutView = this.findViewById(R.id.help_shortcut);
		customerCenterView = this.findViewById(R.id.help_customer_center);
		disclaimerView = this.findViewById(R.id.help_disclaimer);

		disclaimerTitleText = (TextView)this.findViewById(R.id.disclaimer_content_tx);
		helpWebView = (WebView) this.findViewById(R.id.helpWebView);
		customerCenterText = (TextView) this.findViewById(R.id.help_customer_center_tx);
		callButtonLayout = (LinearLayout)this.findViewById(R.id.help_callbtn_LinearLayout);
	}
	private void initTabView() {
		tabComponents = new HomeComponentFactory(this);
		tabHolder = tabComponents.createComponent(2);
		HsTabView tabView = (HsTabView)this.findViewById(R.id.tabview);
		tabView.addTab("客服中心", R.id.help_customer_center);
		tabView.addTab("免责声明", R.id.help_disclaimer);
		tabView.addTab("快捷键", R.id.help_shortcut);
		// Tab 0, customer service, is selected at start.
		tabView.clickTab(0);
		tabView.setTabHeight(32);
		// The shortcut tab, index 2, is hidden if any one of the three database flags is set.
		if (getWinnerApplication().getDbManager().isShortcutKeyHidden() || getWinnerApplication().getDbManager().isShortcutKeyUnsupported() || WinnerApplication.getInstance().getDbManager().isShortcutKeyDisabled()) {
			tabView.hideTab(2);
		}
	}

	private void loadDisclaimer() {
		disclaimerContent = getWinnerApplication().getConfigManager().getString("disclaimer");
	}

	private void showDisclaimer() {
		disclaimerTitleText.setText(disclaimerContent);
	}

	private void loadShortcutPage() {
		helpWebView.getSettings().setSupportZoom(true);
		helpWebView.loadUrl(SHORTCUT_URL);
	}

	private void loadServiceInfo(){
		serviceTelephones = getWinnerApplication().getConfigManager().getString("sercices_telephone");
		helpText = getWinnerApplication().getConfigManager().getString("serveices_help");

	}

	private void buildCallButtons(){
		// Split on commas, one button each: a value such as A,B gives two buttons tagged A and B,
		// and an empty value gives one button with an empty tag, whose click only shows a toast.
		String[] phones = serviceTelephones.split(",");
		// One params object serves every button: full width, height wrapped to the text.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		for(String phone : phones){
			Button button = new Button(this);
			button.setLayoutParams(params);
			button.setText("客服热线："+phone);
			button.setTag(phone);
			button.setOnClickListener(callClickListener);
			callButtonLayout.addView(button);
		}
		customerCenterText.setText(helpText);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.helpnew);
		findViews();
		initTabView();
		// Must run before buildCallButtons, which splits the numbers this loads.
		loadServiceInfo();
		buildCallButtons();
		// Loaded before showDisclaimer, which only puts the stored text into the view.
		loadDisclaimer();
		showDisclaimer();
		loadShortcutPage();
	}

	@Override
	public CharSequence getTitleText() {
		return "帮助";
	}
}
