/*
 * Decides whether to show a home-screen notice popup, and shows it as a WebView page taken from
 * configuration. The constructor picks a mode: a common notice when homeaffiche_ex is non-blank,
 * or else a dated URL notice from homeaffiche whose per-id flags are restored from settings.
 * checkAndShow must run first, because it stores the activity that createPopup inflates from and
 * showPopup anchors to. The popup appears only after NoticeWebViewClient sees the page load
 * without error.
 */
package com.wellebex.winner.application.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeNoticeDialog {
	
	PopupWindow popupWindow;
	
	Activity activity;
	private CheckBox nextTimeCheckBox;
	private Button closeButton;
	private WebView webView;

	/**
	 * Set on first display, so this instance never reshows the popup after it is dismissed.
	 */
	private boolean shown;
	
	/**
	 * Flags per notice id, shared with NoticeCheckListener: false makes shouldShowNotice skip that
	 * id until a later-dated notice clears the map.
	 */
	HashMap<String,Boolean> noticeReadMap = new HashMap<String,Boolean>();
	
	/**
	 * Id of the URL notice last shown, used as the map key when the checkbox changes.
	 */
	String noticeId;

	/**
	 * Fixed at construction; selects content mode and the common-notice switch instead of per-id
	 * flags.
	 */
	boolean commonNotice = false;
	
	private DownloadListener downloadListener = new KlineActivityHandler(this);
	
	public HomeNoticeDialog(Context context) {
		String content = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche_ex");
		if(content==null || StringUtils.isEmpty(content.trim())){
			loadNoticeIndexes();			
		}
		else {
			commonNotice = true;
		}
	}
	
	
	/**
	 * Only starts the load; the popup is shown later by the WebViewClient when loading completes.
	 */
	private void showNotice(boolean useContent) {
		createPopup();
		if(useContent) {
			showContent();
		}
		else {
			showUrlNotice();
		}
	}

	
	/**
	 * Calendar.MONTH is zero-based, hence the +1; parts are compared as integers, so leading zeros
	 * don't matter, and anything but three parts gives false.
	 */
	private boolean isToday(String dateStr) {
		boolean result = false;
		if(dateStr!=null){
			String[] strs = dateStr.split("\\-");
			Calendar calendar = Calendar.getInstance();
			if(strs.length==3) {
				int year = calendar.get(Calendar.YEAR);
				if(year==Integer.parseInt(strs[0])) {
					if((
							calendar.get(Calendar.MONTH)+1) == Integer.parseInt(strs[1])) {
						if(calendar.get(Calendar.DAY_OF_MONTH) == Integer.parseInt(strs[2])) {
							result = true;
						}
					}
				}
			}
		}
		
		return result;
	}

	/**
	 * True only when dateStr1 is strictly later, comparing year, then month, then day as integers:
	 * with equal years and months, days 10 and 9 give true, and 9 and 10 give false; equal dates,
	 * nulls or a wrong part count give false.
	 */
	private boolean isAfter(String dateStr1, String dateStr2) {
		boolean result = true;
		if(dateStr1==null || dateStr2==null) {
			result = false;
		}
		else {
			String[] strs1 = dateStr1.split("\\-");
			String[] strs2 = dateStr2.split("\\-");
			if(strs1.length!=3 || strs2.length!=3) {
				result = false;
			}
			else if(Integer.parseInt(strs1[0])>Integer.parseInt(strs2[0])) {
				result = true;
			}
			else if(Integer.parseInt(strs1[0])==Integer.parseInt(strs2[0])) {
				
				if(Integer.parseInt(strs1[1])>Integer.parseInt(strs2[1])) {
					result = true;
				}
				else if(Integer.parseInt(strs1[1])==Integer.parseInt(strs2[1])) {
					if(Integer.parseInt(strs1[2])>Integer.parseInt(strs2[2])) {
						result = true;
					}
					else {
						result = false;
					}
				}
				else {
					result = false;
				}
			}
			else {
				result = false;
			}
		}
		
		return result;
	}

	/**
	 * A null id yields false; otherwise the loop looks up the id among the keys and returns its
	 * stored flag.
	 */
	private boolean isNoticeShown(String noticeId) {
		boolean result = false;
		if(noticeId!=null) {
			Iterator<String> iter = noticeReadMap.keySet().iterator();
			String key;
			// an id not yet recorded counts as shown
			result = true;
			while(iter.hasNext()) {
				key = iter.next();
				if(noticeId.equals(key)) {
					result = noticeReadMap.get(key);
					break;
				}
			}
		}
		return result;
	}

	
	/**
	 * A JSON parse failure is printed and leaves the map as it was.
	 */
	private void loadNoticeIndexes() {
		String dataStr = WinnerApplication.getInstance().getSettingsManager().getSetting("key_home_notice_indexs");
		if(!StringUtils.isEmpty(dataStr)) {
			try {
				JSONObject jsonObj = new JSONObject(dataStr);
				Iterator<String> iter = jsonObj.keys();
				noticeReadMap.clear();
				while(iter.hasNext()) {
					String key = iter.next();
					Boolean value = (Boolean)jsonObj.get(key);
					noticeReadMap.put(key, value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	private boolean hasTodayNotice() {
		boolean result = false;
		String item = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche");
		if(item!=null) {
			String dateStr = StringUtils.getField(item, 0);
			if(isToday(dateStr)) {
				result = true;
			}
		}
		return result;
	}
	

	/**
	 * Marks the id as showable and stores its date as previous_notice_day, which shouldShowNotice
	 * later compares against to decide whether the flags are stale.
	 */
	private void showUrlNotice() {
		String item = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche");
		String dateStr = StringUtils.getField(item, 0);
		noticeId = StringUtils.getNoticeId(item);
		String url = StringUtils.getNoticeUrl(item);
		noticeReadMap.put(noticeId, true);
		WinnerApplication.getInstance().getSettingsManager().putSetting("previous_notice_day", dateStr);
		webView.loadUrl(url);
	}
	
	/**
	 * Returns the first pipe-separated entry only when it has at least four comma fields, else
	 * null; callers reach it only in common mode, where the config was non-blank.
	 */
	private String getExNoticeItem() {
		String itemStr = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche_ex");
		String[] items = itemStr.split("\\|");
		if(items.length>0) {
			if(items[0].split("\\,").length>=4) {
				itemStr = items[0];
			}
			else {
				itemStr = null;
			}
		}
		else {
			itemStr= null;
		}
		return itemStr;
	}
	
	/**
	 * The text field is either an http URL, which is loaded directly, or HTML markup whose
	 * newlines become line breaks; the myObject bridge is added only from API 17.
	 */
	private void showContent() {
		String item = getExNoticeItem();
		String content = StringUtils.getNoticeUrl(item);
		if(content.startsWith("http://")) {
			webView.loadUrl(content);
		}
		else {
			content = content.replace("\n", "<br/>");
			webView.getSettings().setJavaScriptEnabled(true); 
			webView.getSettings().setDefaultTextEncodingName("utf-8"); 
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				webView.addJavascriptInterface(this, "myObject"); 
			}
			webView.loadDataWithBaseURL(null,content, "text/html", "utf-8", null);
		}
	}

	/**
	 * Centred over the activity's title view, and at most once per instance.
	 */
	final void showPopup() {
		if (popupWindow!=null) {
			if(!popupWindow.isShowing()){
				if(!shown) {
					popupWindow.showAtLocation((View) activity.findViewById(R.id.title), Gravity.CENTER, 0, 0);
					shown = true;
				}
			}
		}
		
	}
	
	
	/**
	 * Dates parse as midnight, so adding one day (86,400,000 ms) keeps the notice visible through
	 * the whole end day; the last check rejects an end before the start, while equal start and end
	 * pass.
	 */
	private boolean isInDateRange() {
		boolean result = false;
		String noticeItem = getExNoticeItem();
		if(noticeItem==null) {
			result = false;
		}
		else {
			String str1 = StringUtils.getField(noticeItem, 0);
			String str2 = StringUtils.getField(noticeItem, 1);
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
			Date startDate = null;
			try {
				startDate = formatter.parse(str1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Date endDate = null;
			try {
				endDate = formatter.parse(str2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Date todayDate = new Date(System.currentTimeMillis());
			if((endDate.getTime()+24*60*60*1000)>=todayDate.getTime()) {
				if(startDate.getTime()<=todayDate.getTime()) {
					if(endDate.getTime()>=startDate.getTime()) {
						result = true;
					}
				}
			}
		}
		 
		return result;
	}
	
	/**
	 * Reads the force-show flag from field 2 of homeaffiche_ex in common mode, else field 1 of
	 * homeaffiche; it needs exactly four comma fields and a y in any case.
	 */
	private boolean isNoticeFlagOn() {
		boolean result = false;
		int index = 1;
		String item = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche_ex");
		if(item==null|| StringUtils.isEmpty(item.trim())) {
			item = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche");
		}
		else {
			index = 2;
		}
		if(item!=null) {
			String[] fields = item.trim().split("\\,");
			if(fields.length==4) {
				if("y".equals(fields[index].toLowerCase())) {
					result = true;
				}
				else if("n".equals(fields[index].toLowerCase())) {
					result = false;
				}
				else {
					result = false;
				}
			}
		}
		return result;
	}
	
	private boolean isCommonNoticeOn() {
		return WinnerApplication.getInstance().getSettingsManager().isSettingOn("is_common_notice_switch_open");
	}
	
	/**
	 * A notice dated after the last shown day clears all flags and shows; otherwise it shows
	 * unless its id is flagged false. With no saved day, isAfter is false, so the flag alone
	 * decides.
	 */
	private boolean shouldShowNotice() {
		boolean result = true;
		String item = WinnerApplication.getInstance().getConfigManager().getConfig("homeaffiche");
		
		String previousDay = WinnerApplication.getInstance().getSettingsManager().getSetting("previous_notice_day");
		
		if(item!=null) {
			String dateStr = StringUtils.getField(item,0);
			String noticeId = StringUtils.getNoticeId(item);
			if(isAfter(dateStr,previousDay)){
				// clear the read notice id
				noticeReadMap.clear();
			}	
			else if(!isNoticeShown(noticeId)) {
				result = false;
			}
		}
		else {
			result = false;
		}
		return result;
	}
	
	public void saveNoticeIndexes() {
		if(!commonNotice) {
			String jsonStr = new JSONObject(noticeReadMap).toString();
			WinnerApplication.getInstance().getSettingsManager().putSetting("key_home_notice_indexs", jsonStr);
		}
	}
	

	/**
	 * With config on, the y flag shows the notice outright; otherwise the common switch must be
	 * on, and then common mode needs the date range while URL mode needs today's date and
	 * shouldShowNotice.
	 */
	public void checkAndShow(Activity activity) {
		this.activity = activity;
		if (WinnerApplication.getInstance().getConfigManager().isConfigOn()) {
			if (isNoticeFlagOn()) {
				showNotice(commonNotice);
			} else {
				if (isCommonNoticeOn()) {
					if(commonNotice) {
						if(isInDateRange()) {
							showNotice(commonNotice);
						}
					} else if (hasTodayNotice() && shouldShowNotice()) {
						showNotice(commonNotice);
					}
				}

			}
		}
	}
	
	/**
	 * Builds once and is reused after that; in common mode the checkbox mirrors the switch
	 * setting, otherwise it keeps its layout default.
	 */
	public void createPopup() {
			if(popupWindow==null){
			View view = LayoutInflater.from(activity).inflate(R.layout.home_notice_view, null);
			webView = (WebView) view.findViewById(R.id.notice_web_view);
			nextTimeCheckBox = (CheckBox) view.findViewById(R.id.CB_display_next_time);
			closeButton = (Button) view.findViewById(R.id.BTN_close);

			webView.setWebViewClient(new NoticeWebViewClient(this));
			webView.setDownloadListener(downloadListener);
			if(commonNotice) {
				nextTimeCheckBox.setText(R.string.pref_common_notice_summary);
				if(WinnerApplication.getInstance().getSettingsManager().isSettingOn("is_common_notice_switch_open")){
					nextTimeCheckBox.setChecked(true);
				}
				else {
					nextTimeCheckBox.setChecked(false);
				}
			}

			closeButton.setOnClickListener(new NoticeCloseListener(this));
			nextTimeCheckBox.setOnCheckedChangeListener(new NoticeCheckListener(this));
			
			popupWindow = new PopupWindow(view);
			popupWindow.setWidth(StringUtils.dipToPx(300.0f));
			popupWindow.setHeight(StringUtils.dipToPx(300.0f));
			
		}
	}
}
