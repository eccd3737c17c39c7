/*
 * Builds the settings screen from the set_main preference resource and wires each entry to a
 * listener. Most entries get small listener classes that call back into this activity; help,
 * about, recommend, common notice and message service clicks come to onPreferenceClick here.
 * onCreate hides entries by account type and by menu or config flags, onResume refreshes the site,
 * version and registration labels, and onCreateDialog builds the reset and text scale dialogs by
 * id. The text scale read at creation is kept in originalDensity and written back into the display
 * metrics in onDestroy. resetAllData clears settings, config and site data and then asks for a
 * restart.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.application.hsactivity.message.MessageCenterHelper;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.application.navigation.NavigationAdapter;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.RouteProvider;
import com.wellebex.winner.data.menu.MenuItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.ConfigFiles;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.SiteSpeedTester;
import com.wellebex.winner.util.StringUtils;

public class UserSetActivity extends PreferenceActivity implements
		Preference.OnPreferenceClickListener, RouteProvider {
	private Preference systemTextSizePref;
	/**
	 * Set in onCreate from pref_update_key; onResume writes the upgrade hint into its text.
	 */
	private DoubleTextViewPreference updatePref = null;
	private Preference resetFluxPref = null;
	private Preference queryFluxPref = null;

	/**
	 * The last colon-separated part of the first comma-separated entry of the network address,
	 * shown in angle brackets by onResume.
	 */
	private String siteName;
	protected TextView titleView;
	protected ImageButton homeButton;
	protected ImageButton searchButton;

	/**
	 * Soft keyboards; while either is showing, the first Back press closes it instead of leaving
	 * the screen.
	 */
	protected MySoftKeyBoard keyboard;
	protected MySoftKeyBoard secondKeyboard;

	private Preference resetDataPref = null;
	private static final int RESET_DIALOG_ID = 2;
	static final int SYSTEM_TEXT_DIALOG_ID = 3;

	/**
	 * onCreateDialog compares ids against this field, not against the constant, to find the reset
	 * confirmation.
	 */
	int resetDialogId = RESET_DIALOG_ID;
	private String activityId;

	private View.OnClickListener navClickListener = new ToolbarClickListener(this);
	/**
	 * Text scale read in onCreate, rounded to one decimal. 0 means it was never read, and
	 * onDestroy then skips restoring the density.
	 */
	float originalDensity = 0;

	/**
	 * Seek bar position, 0 to 10, set when the text scale dialog is built.
	 */
	protected int seekProgress;
	/**
	 * Used to bind and unbind the message center and to post enableNoticeRunnable with a delay.
	 */
	NetworkEventHandler messageHandler = new MessageBindCallback(this);
	/**
	 * Posted 5000 ms after the message service checkbox is checked.
	 */
	private Runnable enableNoticeRunnable = new MessageServiceStatusChecker(this);

	@Override
	public RouteInfo getRouteInfo() {
		// Looks up the menu entry for the activity_id extra read in onCreate.
		return MenuConfig.getInstance().getItem(activityId);
	}

	/**
	 * 检查配置文件中是否有最新版本的配置信息
	 */
	protected void checkUpdate() {
		// Uses two config values. Below the forced version the trade SSL link is closed and the
		// dialog offers only an upgrade button. Otherwise, below the suggested version, it offers
		// upgrade or continue; if not below either, it only toasts that the version is current.
		WinnerApplication application = (WinnerApplication) getApplication();
		String suggestVersion = application.getConfigManager().getValue(
				"c_update_sug_ver");

		AlertDialog.Builder dialog;
		dialog = new AlertDialog.Builder(this).setIcon(
				android.R.drawable.ic_dialog_alert).setTitle("版本升级");
		String msg = "有版本更新";
		dialog.setMessage(msg);
		// Not cancelable, so the dialog closes only through one of its buttons.
		dialog.setCancelable(false);

		// onResume uses the same literal for its upgrade hint, so both must change together.
		String currentVersion = "1.1.1.6";
		String forceVersion = application.getConfigManager().getValue(
				"c_update_force_ver");
		if (StringUtils.compareVersions(currentVersion, forceVersion) >= 0) {
			if (StringUtils.compareVersions(currentVersion, suggestVersion) >= 0) {
				Toast toast = Toast.makeText(getApplicationContext(),
						"已是最新版本.", Toast.LENGTH_LONG);
				toast.show();
			} else {
				dialog.setPositiveButton("确认升级", new UpgradeDialogListener(this));
				dialog.setNegativeButton("继续使用", new CancelDialogListener(this));
				dialog.show();
			}
		} else {
			// The forced dialog has only a neutral upgrade button, so this version cannot be kept
			// in use from here.
			TradeNetwork.terminateSslNet();
			dialog.setNeutralButton("确认升级", new UpgradeConfirmListener(this));
			dialog.show();
		}
	}

	/**
	 * Inserts a config row for this key, type number and type name when find returns null;
	 * otherwise it updates that row with the same values.
	 */
	private void upsertVersionRecord(ConfigManager configManager,
			String refreshConfigKey, String refreshConfigKeyValue,
			int typeNum, String typeName, String version, String url) {
		if (configManager.find(refreshConfigKey, typeNum, typeName) == null) {
			configManager.insert(refreshConfigKey, typeNum, refreshConfigKeyValue, typeName,
					version, url);
		} else {
			configManager.update(refreshConfigKey, typeNum, refreshConfigKeyValue, typeName,
					version, url);
		}
	}

	/**
	 * Runs after the reset is confirmed. After clearing, it puts back default text size and
	 * version rows, then shows a restart dialog that cannot be cancelled, so
	 * ClearDataDialogListener is the only way out.
	 */
	protected void resetAllData() {
		// 1.解除跟短信中心的绑定
		MessageCenterHelper.unbindMessageService(this, messageHandler);

		// 2.清除当前锁定的站点
		SiteSpeedTester.getInstance().lockSite();
		// 3.清除站点配置文件
		ConfigFiles.getInstance().clearSiteConfig();

		WinnerApplication application = (WinnerApplication) getApplication();

		// 4.重置用户相关信息
		application.getSettingsManager().clearAllValues();
		application.getSettingsManager().clearRecentStocks();
		// 5.重置配置信息表
		application.getConfigManager().resetConfig();
		// 6.清除帐户缓存
		application.getConfigManager().clearCache();

		// Puts the content text size preference back to 16, the same default onCreate uses.
		resetTextSizeSetting();

		ConfigManager configManager = ConfigManager
				.getInstance(getApplicationContext());
		// Writes version rows for type numbers 3 and 4 with empty value, type name and version and
		// url "0", after resetConfig has run.
		upsertVersionRecord(configManager, "version", "", 3, "", "", "0");

		upsertVersionRecord(configManager, "version", "", 4, "", "", "0");

		AlertDialog.Builder dialog = new AlertDialog.Builder(this).setIcon(
				android.R.drawable.ic_dialog_alert).setTitle(
				R.string.confirm_title);
		String message = "重置成功，需要重启系统！";

		dialog.setMessage(message);
		DialogInterface.OnClickListener listener = new ClearDataDialogListener(this);
		dialog.setPositiveButton(android.R.string.ok, listener);
		dialog.setCancelable(false);
		dialog.create().show();
	}

	/**
	 * Starts with the default title. A stock account takes the name of menu item 1-20 and a future
	 * account the name of 2-3, when that item exists; any other account type keeps the default.
	 */
	public CharSequence getTitleText() {
		String title = "系统设置";
		String accountType = WinnerApplication.getInstance().getDbManager().getAccountType();
		if (accountType.equals("stock"))
			title = WinnerApplication.getInstance().getDbManager().getItemMap()
					.get("1-20") == null ? "系统设置" : ((MenuItem) WinnerApplication
					.getInstance().getDbManager().getItemMap().get("1-20"))
					.getName();
		else if (accountType.equals("future"))
			title = WinnerApplication.getInstance().getDbManager().getItemMap()
					.get("2-3") == null ? "系统设置" : ((MenuItem) WinnerApplication
					.getInstance().getDbManager().getItemMap().get("2-3"))
					.getName();
		return title;
	}

	/**
	 * Restores only one layout per call: the first keyboard if it is showing, otherwise the
	 * second.
	 */
	protected void dismissKeyboards() {
		if (this.keyboard != null && this.keyboard.isKeyboardShowing()) {
			this.keyboard.restoreLayout();
		} else if (this.secondKeyboard != null
				&& this.secondKeyboard.isKeyboardShowing()) {
			this.secondKeyboard.restoreLayout();
		}
	}

	/**
	 * Restores both keyboard layouts before the new configuration applies. The first keyboard
	 * reference is then dropped, but the second is kept.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (this.keyboard != null) {
			this.keyboard.restoreLayout();
			this.keyboard = null;
		}
		if (this.secondKeyboard != null) {
			this.secondKeyboard.restoreLayout();
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The custom title must be requested before super.onCreate, because PreferenceActivity
		// sets its content view there. setFeatureInt below then installs winner_title.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		// Route key that getRouteInfo uses.
		this.activityId = getIntent().getStringExtra("activity_id");
		
		// Asks the activity stack to finish a duplicate top entry before this screen is set up.
		ActivityStack.getInstance().finishDuplicateTop();
		// Kept so onDestroy can restore the scale. It is rounded like the dialog values, so 1.26
		// becomes 1.3.
		originalDensity = roundToOneDecimal(WinnerApplication.getInstance()
				.getSettingsManager().getTextScale());
		
		//站点信息
		String siteInfo = TradeNetwork.getNetAddress();
		// Example: "tcp:site1,tcp:site2" gives "site1". With a null address siteName stays null,
		// and onResume then shows <null>.
		if(siteInfo!=null){
			String[] siteInfoArr = siteInfo.split(",");
			String[] siteInfoArr2 = siteInfoArr[0].split(":");
			siteName = siteInfoArr2[siteInfoArr2.length - 1];
		}
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.winner_title);

		addPreferencesFromResource(R.layout.set_main);
		WinnerApplication application = (WinnerApplication) getApplication();
        
        String about = application.getConfigManager().getValue("about");
        if (about == null) {
        	about = "请退出程序，重新进入！";
        }
        about = about.replace("#developversion;", "1.0.1.1").replaceAll("<br/>",
				"\n");

		EditTextPreference textPreference;
		
		textPreference = (EditTextPreference) findPreference("pref_trade_lock_time_key");

		// The stored interval is divided by 60 for display, so 300 shows 5. Integer.parseInt
		// throws if the stored string is null or not a number.
		String tradeTimeInterval = WinnerApplication.getInstance().getSettingsManager().getString(
				"trade_timeinterval");
		textPreference.setDefaultValue(tradeTimeInterval);
		textPreference
				.setText(Integer.parseInt(tradeTimeInterval)
						/ 60 + "");
		textPreference
				.setOnPreferenceChangeListener(new TimeIntervalChangeListener(this));

		// The content text size entry is removed for stock, futures and option accounts, and for
		// other accounts when source_of_information is off. Otherwise it shows and edits
		// InfoContentPopup.fontSize.
		textPreference = (EditTextPreference) findPreference("pref_content_text_size_key");

		if (WinnerApplication.getInstance().getDbManager().isStockAccount()//股票
				|| WinnerApplication.getInstance().getDbManager().isFuturesAccount()//期货
				|| WinnerApplication.getInstance().getDbManager().isOptionAccount()) {//期权
		    PreferenceGroup category_system_setting = (PreferenceGroup)findPreference("category_system_setting");
			category_system_setting.removePreference(textPreference);//正文字号
		}else{   
			if(!WinnerApplication.getInstance().getConfigManager().isConfigEnabled("source_of_information")){
		        PreferenceGroup category_system_setting = (PreferenceGroup)findPreference("category_system_setting");
				category_system_setting.removePreference(textPreference);//正文字号
			}else{
		    String textSize = PreferenceManager.getDefaultSharedPreferences(this)
					.getString("pref_content_text_size_key", "16");
		    
		    // Only a negative static fontSize is replaced by the saved preference, with 16 as the
		    // default. A value already set wins over the preference.
		    if(InfoContentPopup.fontSize<0){
		    	InfoContentPopup.fontSize=Integer.parseInt(textSize);
		    }
			
			textPreference.setText(InfoContentPopup.fontSize + "");
			textPreference.setOnPreferenceChangeListener(new InfoCountChangeListener(
					this));
			}
		}
			
		// 当前系统字体比例
		systemTextSizePref = findPreference("pref_system_text_size_key");
		systemTextSizePref
				.setOnPreferenceClickListener(new ShowDialogPreferenceClickListener(
						this));

		// Optional entries are wired only when the resource contains them; absent keys are
		// skipped.
		resetDataPref = findPreference("pref_reset_data_key");
		if (resetDataPref != null) {
			resetDataPref
					.setOnPreferenceClickListener(new ShowDialogClickListener(
							this));
		}
		Preference preStation = findPreference("pref_site_select");
		//设置站点
		if(preStation!=null){
			preStation.setOnPreferenceClickListener(new HelpPreferenceClickListener(this));
		}

		resetFluxPref = findPreference("pref_reset_flux_key");
		if (resetFluxPref != null) {
			resetFluxPref
					.setOnPreferenceClickListener(new ResetTrafficClickListener(
							this));
		}

		queryFluxPref = findPreference("pref_query_flux_key");
		if (queryFluxPref != null) {
			queryFluxPref
					.setOnPreferenceClickListener(new FlowQueryClickListener(
							this));
		}

		updatePref = (DoubleTextViewPreference) findPreference("pref_update_key");
		if (updatePref != null) {
			updatePref
					.setOnPreferenceClickListener(new UpdateCheckClickListener(
							this));
		}
		// 评价与反馈
		String evaluationUrl = WinnerApplication.getInstance().getConfigManager().getValue("web_evaluation_url");
	    // The evaluation entry is removed when the URL is missing or blank after trimming, so the
	    // entry only appears when a URL is configured.
	    if(evaluationUrl==null||"".equalsIgnoreCase(evaluationUrl.trim())){
	    	Preference pref = findPreference("pref_evaluation_key");
	    	PreferenceGroup category_other_key = (PreferenceGroup)findPreference("pref_other_key");
	    	category_other_key.removePreference(pref);
	    }else{
	    	Preference evaluation = findPreference("pref_evaluation_key");
	    	evaluation.setOnPreferenceClickListener(new EvaluationClickListener(this));
	    }   
	    
	    Preference help = findPreference(getResources().getString(
				R.string.pref_help_key));
		if (help != null) {
			help.setOnPreferenceClickListener(this);
		}

		Preference aboutPref = findPreference("about");
		if (aboutPref != null) {
			aboutPref.setOnPreferenceClickListener(this);
		}

		// 好友推荐
		Preference mPreference = findPreference("pref_recommend_key");
		// The recommendation entry stays only when menu 1-28 is enabled; otherwise it is removed
		// from the other group.
		if (mPreference != null) {
			if(WinnerApplication.getInstance().getDbManager().isMenuEnabled("1-28")){
			mPreference.setOnPreferenceClickListener(this);
			}else{
			 PreferenceGroup other = (PreferenceGroup)findPreference("pref_other_key");
		     other.removePreference(mPreference);
			}
			
		}

		// 公共通知
		CheckBoxPreference commonNotice = (CheckBoxPreference) findPreference("pref_common_notice_key");
		// The checkbox mirrors the stored switch; onPreferenceClick flips the stored value.
		commonNotice.setOnPreferenceClickListener(this);
		if (WinnerApplication.getInstance().getSettingsManager().getBoolean("is_common_notice_switch_open")) {
			commonNotice.setChecked(true);
		} else {
			commonNotice.setChecked(false);
		}

		// 短信服务
		CheckBoxPreference disableMessageService = (CheckBoxPreference) findPreference("disable_message_service");
		// The message service entry is kept only when menu 1-22 is enabled. Its checked state
		// comes from the disable_message_service setting.
		if(WinnerApplication.getInstance().getDbManager().isMenuEnabled("1-22")){
			disableMessageService.setOnPreferenceClickListener(this);
			if (WinnerApplication.getInstance().getSettingsManager().getBoolean("disable_message_service")) {
				disableMessageService.setChecked(true);
			} else {
				disableMessageService.setChecked(false);
			}
		}else{
			PreferenceGroup category_system_setting = (PreferenceGroup)findPreference("category_system_setting");
			category_system_setting.removePreference(disableMessageService);
		}

		// Both title buttons share one ToolbarClickListener instance.
		homeButton = ((ImageButton) findViewById(R.id.home_button));
		homeButton.setOnClickListener(this.navClickListener);
		homeButton.setImageResource(R.drawable.home_title_btn_back);

		searchButton = ((ImageButton) findViewById(R.id.search_button));
		searchButton.setOnClickListener(this.navClickListener);
		searchButton.setImageResource(R.drawable.home_title_btn_search);
		
		titleView =  (TextView) findViewById(R.id.title_text);

		titleView.setText(getTitleText().toString().trim());
		 	        
	}

	/**
	 * Builds dialogs by id: the reset confirmation, whose text depends on account type, and the
	 * text scale dialog. Any other id goes to the superclass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		if (id == resetDialogId) {

			String msg = "";
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this).setIcon(
					android.R.drawable.ic_dialog_alert).setCancelable(true)
					.setTitle(R.string.confirm_title);

			if (WinnerApplication.getInstance().getDbManager().isCreditAccount()
					|| WinnerApplication.getInstance().getDbManager().isHkAccount()
					|| WinnerApplication.getInstance().getDbManager().isOptionAccount()) {
				msg = "重置系统数据会清除已经保存的数据(如自选商品等用户数据),确定执行?";
			} else {
				msg = "重置系统数据会清除已经保存的数据(如自选产品等用户数据),确定执行?";
			}
			builder.setMessage(msg);

			DialogInterface.OnClickListener listener = new ClearCacheDialogListener(
					this);
			// OK and cancel share one ClearCacheDialogListener, which tells them apart by the
			// button it receives.
			builder.setPositiveButton(android.R.string.ok, listener);
			builder.setNegativeButton(android.R.string.cancel, listener);
			dialog = builder.create();
		} else if (id == SYSTEM_TEXT_DIALOG_ID) {

			LayoutInflater factory = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View textEntryView = factory.inflate(R.layout.system_text_settting,
					null);
			SeekBar textSettings = (SeekBar) textEntryView
					.findViewById(R.id.seekBar1);
			// Ten steps of 0.1 span one unit of scale above smallSize, so positions 0, 5 and 10
			// match the min, mid and max labels.
			textSettings.setMax(10);
			TextView min = (TextView) textEntryView.findViewById(R.id.min);
			TextView mid = (TextView) textEntryView.findViewById(R.id.mid);
			TextView max = (TextView) textEntryView.findViewById(R.id.max);

			float systemDensity = roundToOneDecimal(Resources.getSystem()
					.getDisplayMetrics().scaledDensity);
			roundToOneDecimal(systemDensity + 0.5f);
			// The lowest scale is the system scale minus 0.5, so a system scale of 2.0 gives 1.5.
			float smallSize = roundToOneDecimal(systemDensity - 0.5f);

			// 小字体选中
			min.setOnClickListener(new SeekBarZeroClickListener(this,
					textSettings));
			// 中等字体选中
			mid.setOnClickListener(new SeekBarFiveClickListener(
					this, textSettings));
			// 大字体选中
			max.setOnClickListener(new SeekBarTenClickListener(this,
					textSettings));

			// Progress counts the tenths above smallSize: originalDensity 2.0 with smallSize 1.5
			// gives 20 - 15 = 5, which marks mid. The int cast truncates toward zero.
			int value = (int) (originalDensity * 10 - smallSize * 10);

			// seekbar 赋值
			textSettings.setProgress(value);
			// All three labels are reset to white, then only an exact 0, 5 or 10 is highlighted
			// red.
			max.setTextColor(getResources().getColor(R.color.white));
			mid.setTextColor(getResources().getColor(R.color.white));
			min.setTextColor(getResources().getColor(R.color.white));
			if (value == 0) {
				min.setTextColor(getResources().getColor(R.color.red));
			} else if (value == 5) {
				mid.setTextColor(getResources()
						.getColor(R.color.red));
			} else if (value == 10) {
				max.setTextColor(getResources().getColor(R.color.red));
			}
			// Stored before the listener is attached, so the listeners start from the shown
			// position.
			this.seekProgress = value;

			textSettings.setOnSeekBarChangeListener(new TextScaleSeekBarListener(
					this, min, mid, max));
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this).setIcon(
					android.R.drawable.ic_dialog_alert).setCancelable(true)
					.setTitle(R.string.confirm_title);
			builder.setView(textEntryView);

			// Both buttons share one listener, which gets smallSize and the seek bar to work out
			// the chosen scale.
			DialogInterface.OnClickListener ls = new TextScaleDialogListener(this,
					smallSize, textSettings);

			builder.setPositiveButton(R.string.button_confirm, ls);
			builder.setNegativeButton(R.string.cancel_btn_text, ls);
			dialog = builder.create();

		} else {
			dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	@Override
	protected void onDestroy() {
		// Writes the scale read in onCreate back into the display metrics, replacing any scale set
		// while this screen was open.
		if (originalDensity != 0)
			setScaledDensity(originalDensity);
		ActivityStack.getInstance().remove(this);
		super.onDestroy();
	}

	/**
	 * Rounds to the nearest tenth: 1.26 gives 1.3 and 1.24 gives 1.2.
	 */
	public float roundToOneDecimal(float f) {
		return Math.round(f * 10) / 10f;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only on its first press while a keyboard is showing; repeats, other
		// keys and Back with no keyboard go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
				&& ((this.keyboard != null && this.keyboard.isKeyboardShowing())
				|| (this.secondKeyboard != null && this.secondKeyboard.isKeyboardShowing()))) {
			dismissKeyboards();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	// 单击事件
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Dispatches on the preference key. Only the help branch returns true; every other branch
		// ends with false.
		String key = preference.getKey();
		if (key.equals(getResources().getString(R.string.pref_help_key))) {
			NavigationAdapter.navigateTo(this, "1-19");
			return true;
		} else if (key.equals("about")) {
			NavigationAdapter.navigateTo(this, "1-91");
		} else if (key.equals("pref_common_notice_key")) {
			// Flips the stored string between "true" and "false"; the toast asks for a restart for
			// the change to take effect.
			if (WinnerApplication.getInstance().getSettingsManager().getBoolean("is_common_notice_switch_open")) {
				WinnerApplication.getInstance().getSettingsManager().putSetting("is_common_notice_switch_open", "false");
			} else {
				WinnerApplication.getInstance().getSettingsManager().putSetting("is_common_notice_switch_open", "true");
			}
			StringUtils.showToast("修改成功，请退出程序，重新进入！");
		} else if (key.equals("disable_message_service")) {
			CheckBoxPreference checkbox = (CheckBoxPreference) preference;
			
			// CheckBoxPreference toggles itself before calling the click listener, so this is
			// already the new state.
			boolean checked = checkbox.isChecked();
			WinnerApplication.putSetting(preference.getKey(), String.valueOf(checked));

			if (checked && StringUtils.checkPermission(StringUtils.getSmsPermission(),this)) {
				StringUtils.requestPermission(this);
			} else if (!checked && !StringUtils.checkPermission(StringUtils.getSmsPermission(),this)) {
				StringUtils.openPermissionSettings(this);
			}
			// Checked means the service is disabled, so it is unbound; unchecking binds it again
			// through initMessageService.
			if (checked) {
				MessageCenterHelper.unbindMessageService(this, messageHandler);
			} else {
				MessageCenterHelper.initMessageService(this, messageHandler);
			}
			// While disabling, the entry is greyed out with a pending summary, and
			// enableNoticeRunnable is posted on messageHandler after 5000 ms.
			if (checked) {
				preference.setEnabled(false);
				preference.setSummary("正在关闭中.");
				messageHandler.postDelayed(this.enableNoticeRunnable, 5000L);
			}
		} else if (key.equals("pref_recommend_key")) {
			
			// With the login guide on, the user goes to route 1-3 first, with 1-28 as
			// next_activity_id; otherwise the user goes straight to 1-28.
			boolean recommendEnabled = WinnerApplication.getInstance().getSettingsManager().isLoginGuideEnabled();
			if(recommendEnabled){
			Intent intent = new Intent() ;
			intent.putExtra("next_activity_id", "1-28");
			NavigationAdapter.navigateTo(this, "1-3", intent);
			}else{
				NavigationAdapter.navigateTo(this, "1-28");
			}
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so the labels are recomputed after returning from other screens.
		DoubleTextViewPreference site = (DoubleTextViewPreference)findPreference("pref_site_select");
		site.setText("<"+siteName+">");
		
		WinnerApplication application = (WinnerApplication) getApplication();
		String suggestVersion = application.getConfigManager().getValue(
				"c_update_sug_ver");
		String currentVersion = "1.1.1.6";
		// The upgrade hint is shown only below the suggested version, the same test checkUpdate
		// uses for its two-button dialog.
		if (StringUtils.compareVersions(currentVersion, suggestVersion) < 0) {
			updatePref.setText("<有版本升级>");
		}

		DoubleTextViewPreference reg = (DoubleTextViewPreference) findPreference("pref_is_reg");
		if (reg != null) {
			// The registration label is removed for stock, futures and option accounts; other
			// accounts show a registered or unregistered label.
			if (WinnerApplication.getInstance().getDbManager().isStockAccount()//股票
					|| WinnerApplication.getInstance().getDbManager().isFuturesAccount()//期货
					|| WinnerApplication.getInstance().getDbManager().isOptionAccount()) {//期权
				PreferenceGroup category_system_setting = (PreferenceGroup)findPreference("pref_other_key");
				category_system_setting.removePreference(reg);
			} else {
				boolean isReg = application.getSettingsManager().isRegistered();
				StringBuilder sb = new StringBuilder("<");
				sb.append((isReg ? "已" : "未")).append("注册").append(">");
				reg.setText(sb.toString());
			}
		}
	}

	private void resetTextSizeSetting() {

		// Uses commit, which writes synchronously, so 16 is stored before resetAllData shows its
		// restart dialog.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(UserSetActivity.this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("pref_content_text_size_key", "16");
		editor.commit();
	}

	private void setScaledDensity(float density) {
		// Sets scaledDensity, the factor Android applies to sp text sizes, on this activity's
		// display metrics.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		dm.scaledDensity = density;
	}
}
