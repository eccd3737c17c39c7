/*
 * Holds the app's runtime settings as ListItem entries keyed by id, layered from registered
 * defaults, a bundled properties file and saved SharedPreferences values, in the order init runs
 * them. Reads go through getValue. Writes go through setValue, which also commits at once to the
 * "runtime_config" preferences for items whose flags are 1. The watchlist lives in the "my_stocks"
 * value as a comma-separated string of codeType-code entries, and the methods that change it also
 * set "mystock_change_jug" to "true". A separate in-memory list of recently viewed stocks is
 * filled from "histroy_stocks" and written back only by saveHistory.
 */
package com.wellebex.winner.config2;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.item.ListItem;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.model.InfoRow;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ConfigFiles;
import com.wellebex.winner.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class RuntimeConfig {
	private Context context;

	/**
	 * Every key the object accepts; setValue and both loaders ignore any key that registerDefaults
	 * has not put here.
	 */
	private HashMap<String, ListItem> items = new HashMap();

	private ParamManager siteConfig;

	/**
	 * Recently viewed stocks as codeType-code strings, oldest first; changes stay in memory until
	 * saveHistory stores them.
	 */
	private ArrayList<String> recentStocks = new ArrayList();

	public RuntimeConfig(WinnerApplication application) {
		this.context = application;
		this.siteConfig = application.getConfigManager();
	}

	/**
	 * Sets the alias of registered items from the runtime config file and skips keys that are not
	 * already in items. If opening or loading fails, the stack trace is printed and the properties
	 * stay empty, so no alias changes.
	 */
	private void loadPropertiesFile() {
		InputStream stream = null;
		Properties properties = new Properties();
		try {
			stream = ConfigFiles.openRuntimeConfig(this.context);
			properties.load(stream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (stream != null)
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		Iterator iterator = properties.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			if (!this.items.containsKey(key)) {
				continue;
			}
			String value;
			try {
				// the properties file is read as ISO8859-1, its values are UTF-8
				value = new String(properties.getProperty(key.trim()).getBytes(
						"ISO8859-1"), "UTF-8");
				this.items.get(key).setAlias(value.trim());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Registers every known key with its default value; it must run before the loaders, which only
	 * fill keys that already exist. experience_no and experience_pwd are registered with a last
	 * argument of 0, where every other key has 1.
	 */
	private void registerDefaults() {
		this.items.put("first_time", new ListItem("first_time", "true", 0, 1));
		this.items.put("use_macs_mystocks", new ListItem("use_macs_mystocks", "true", 0, 1));
		this.items.put("mystock_change_jug", new ListItem("mystock_change_jug", "false", 0, 1));
		this.items.put("my_stocks", new ListItem("my_stocks", "", 0, 1));
		this.items.put("my_accounts", new ListItem("my_accounts", null, 0, 1));
		this.items.put("flow_history", new ListItem("flow_history", "0", 0, 1));
		this.items.put("flow_reset_time", new ListItem("flow_reset_time", "无数据!", 0, 1));
		this.items.put("user_telephone", new ListItem("user_telephone", null, 0, 1));
		this.items.put("user_cert", new ListItem("user_cert", null, 0, 1));
		this.items.put("is_registed", new ListItem("is_registed", null, 0, 1));
		this.items.put("phone_imei", new ListItem("phone_imei", "000000000000", 0, 1));
		this.items.put("histroy_stocks", new ListItem("histroy_stocks", "", 0, 1));
		this.items.put("network_type", new ListItem("network_type", "tcp", 0, 1));
		this.items.put("site_current", new ListItem("site_current", ParamManager.DEFAULT_SITE, 0, 1));
		this.items.put("site_type", new ListItem("site_type", String.valueOf(1), 0, 1));
		this.items.put("site_select_show", new ListItem("site_select_show", "true", 0, 1));
		this.items.put("my_sale_department", new ListItem("my_sale_department", null, 0, 1));
		this.items.put("kline_set_ma1", new ListItem("kline_set_ma1", "5", 0, 1));
		this.items.put("kline_set_ma2", new ListItem("kline_set_ma2", "10", 0, 1));
		this.items.put("kline_set_ma3", new ListItem("kline_set_ma3", "30", 0, 1));

		this.items.put("kline_index_macd1", new ListItem("kline_index_macd1", "12", 0, 1));
		this.items.put("kline_index_macd2", new ListItem("kline_index_macd2", "26", 0, 1));
		this.items.put("kline_index_macd3", new ListItem("kline_index_macd3", "9", 0, 1));

		this.items.put("kline_index_rsi1", new ListItem("kline_index_rsi1", "6", 0, 1));
		this.items.put("kline_index_rsi2", new ListItem("kline_index_rsi2", "12", 0, 1));
		this.items.put("kline_index_rsi3", new ListItem("kline_index_rsi3", "24", 0, 1));

		this.items.put("kline_index_wr1", new ListItem("kline_index_wr1", "14", 0, 1));
		this.items.put("kline_index_wr2", new ListItem("kline_index_wr2", "28", 0, 1));

		this.items.put("kline_index_kdj1", new ListItem("kline_index_kdj1", "9", 0, 1));
		this.items.put("kline_index_kdj2", new ListItem("kline_index_kdj2", "3", 0, 1));
		this.items.put("kline_index_kdj3", new ListItem("kline_index_kdj3", "3", 0, 1));

		this.items.put("kline_index_psy1", new ListItem("kline_index_psy1", "12", 0, 1));
		this.items.put("kline_index_psy2", new ListItem("kline_index_psy2", "6", 0, 1));

		this.items.put("is_common_notice_switch_open", new ListItem("is_common_notice_switch_open", "true", 0, 1));
		this.items.put("previous_notice_day", new ListItem("previous_notice_day", null, 0, 1));
		this.items.put("key_home_notice_indexs", new ListItem("key_home_notice_indexs", "", 0, 1));

		this.items.put("disable_message_service", new ListItem("disable_message_service", "false", 0, 1));

		this.items.put("key_system_text_size", new ListItem("key_system_text_size", "", 0, 1));

		this.items.put("kline_index_bias1", new ListItem("kline_index_bias1", "6", 0, 1));
		this.items.put("kline_index_bias2", new ListItem("kline_index_bias2", "12", 0, 1));
		this.items.put("kline_index_bias3", new ListItem("kline_index_bias3", "24", 0, 1));

		this.items.put("kline_index_volhs1", new ListItem("kline_index_volhs1", "5", 0, 1));
		this.items.put("kline_index_volhs2", new ListItem("kline_index_volhs2", "10", 0, 1));
		this.items.put("kline_index_volhs3", new ListItem("kline_index_volhs3", "20", 0, 1));

		this.items.put("kline_index_boll1", new ListItem("kline_index_boll1", "26", 0, 1));
		this.items.put("kline_index_boll2", new ListItem("kline_index_boll2", "2", 0, 1));

		this.items.put("kline_index_dma1", new ListItem("kline_index_dma1", "10", 0, 1));
		this.items.put("kline_index_dma2", new ListItem("kline_index_dma2", "50", 0, 1));
		this.items.put("kline_index_dma3", new ListItem("kline_index_dma3", "10", 0, 1));

		this.items.put("kline_index_vr1", new ListItem("kline_index_vr1", "26", 0, 1));

		this.items.put("kline_index_dmi1", new ListItem("kline_index_dmi1", "14", 0, 1));
		this.items.put("kline_index_dmi2", new ListItem("kline_index_dmi2", "6", 0, 1));

		this.items.put("kline_index_cci1", new ListItem("kline_index_cci1", "14", 0, 1));
		this.items.put("messagecenter_bind_mobile",new ListItem("messagecenter_bind_mobile", "", 0, 1));
		this.items.put("experience_no", new ListItem("experience_no", "", 0, 0));
		this.items.put("experience_pwd", new ListItem("experience_pwd", "", 0, 0));
		this.items.put("trade_timeinterval", new ListItem("trade_timeinterval", "600", 0, 1));
		// Any exception from the telephony lookup, such as a missing permission, is swallowed and
		// phone_imei keeps its default; a null or empty id also leaves the default.
		try {
			String deviceId = ((TelephonyManager) this.context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (deviceId != null && deviceId.length() > 0)
				this.items.get("phone_imei").setAlias(deviceId);
		} catch (Exception e) {
		}

		this.items.put("last_sacnner_time", new ListItem("last_sacnner_time", null, 0, 1));
		this.items.put("trade_available_amount", new ListItem("trade_available_amount", null, 0, 1));

	}
	/**
	 * Empties only the in-memory list; the stored histroy_stocks value stays as it is until
	 * saveHistory runs.
	 */
	public void clearRecentStocks(){
		if(recentStocks!=null&&recentStocks.size()!=0){
			recentStocks.clear();
		}
	}
	/**
	 * Entries are stored as codeType-code, the order used in my_stocks, which the readers parse
	 * with StringUtils.toCodeInfo. A repeated stock moves to the end, and past 20 entries the
	 * oldest, at index 0, is dropped.
	 */
	public void addRecentStock(QuoteItem quoteItem) {
		String stock = quoteItem.getCodeType() + "-" + quoteItem.getCode();
		if (this.recentStocks.contains(stock))
			this.recentStocks.remove(stock);
		this.recentStocks.add(stock);
		if (this.recentStocks.size() > 20) {
			this.recentStocks.remove(0);
		}
	}

	/**
	 * Removes one account from the comma-separated my_accounts string. Example: with "a,b,c",
	 * removing "a" finds index 0 and keeps substring(2), giving "b,c"; removing "b" replaces ",b"
	 * and gives "a,c"; removing the only account "a" gives "". The match uses indexOf, so the
	 * first occurrence of the text decides the branch.
	 */
	public void removeAccount(String account) {
		String accounts = getValue("my_accounts");
		int index = accounts.indexOf(account);
		if (index != -1) {
			String remaining;
			if (index == 0)
				if (accounts.length() == account.length())
					remaining = "";
				else
					remaining = accounts.substring(1 + account.length());
			else
				remaining = accounts.replace("," + account, "");
			setValue("my_accounts", remaining);
		}
	}

	/**
	 * Null or unregistered keys are ignored. The new value is kept on the item, and for items
	 * whose flags equal 1 it is also committed synchronously to runtime_config, so it survives a
	 * restart without a call to saveValues.
	 */
	public void setValue(String key, String value) {
		if ((key != null) && (this.items.containsKey(key))) {
			ListItem item = null;
			item = this.items.get(key);
			item.setCustomName(value);
			if (item.getFlags() == 1) {
				SharedPreferences.Editor editor = this.context.getSharedPreferences("runtime_config", Context.MODE_PRIVATE).edit();
				editor.putString(key, value);
				editor.commit();
			}
		}
	}

	/**
	 * Moves the watchlist entry at position to the front and rebuilds the string. Example: "A,B,C"
	 * with position 2 becomes the list [C, A, B], is joined as "C,A,B," and is trimmed to "C,A,B".
	 * The position must lie within the split array.
	 */
	public boolean moveStockToTop(int position) {
		String[] stocks = getValue("my_stocks").split(",");
		String moved = stocks[position];
		ArrayList list = new ArrayList();
		int i = 0;
		while (i < stocks.length) {
			list.add(stocks[i]);
			i += 1;
		}
		list.remove(position);
		list.add(0, moved);
		String joined = "";
		int j = 0;
		while (j < list.size()) {
			joined = joined + (String) list.get(j) + ",";
			j += 1;
		}
		// Drops the trailing comma that the join loop adds after the last entry.
		setValue("my_stocks", joined.substring(0, joined.length() - 1));
		setValue("mystock_change_jug", "true");
		return true;
	}

	/**
	 * Removing first means a stock already in the list moves to the end instead of appearing
	 * twice.
	 */
	public boolean addStock(CodeInfo codeInfo) {
		if (codeInfo == null) {
			return false;
		}
		removeStock(codeInfo);

		String stocks = getValue("my_stocks");
		// A value of zero or one character is replaced, not appended to. Example: "1-600000,"
		// loses its trailing comma, and adding code 000001 of type 2 gives "1-600000,2-000001".
		if (stocks.length() > 1) {
			while (stocks.endsWith(","))
				stocks = stocks.substring(0, stocks.length() - 1);//去除自选股里的逗号
			stocks = stocks + "," + codeInfo.getCodeType() + "-"
					+ codeInfo.getCode();
		} else {
			stocks = codeInfo.getCodeType() + "-" + codeInfo.getCode();
		}
		setValue("my_stocks", stocks);
		setValue("mystock_change_jug", "true");
		return true;
	}

	/**
	 * Resets every item's custom name to null and clears the whole runtime_config preferences
	 * file, including keys that are not registered in items.
	 */
	public void clearAllValues() {
		SharedPreferences preferences = this.context
				.getSharedPreferences("runtime_config", Context.MODE_PRIVATE);
		Iterator iterator = items.keySet().iterator();

		while (iterator.hasNext()) {
			Object key = iterator.next();
			items.get(key).setCustomName(null);
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Cuts one entry out of my_stocks around the spot where the stock key is found. Example: in
	 * "1-600000,2-000001,1-600001" a match at index 9 gives commaBefore 8 and commaAfter 17, so
	 * substring(0, 8) plus substring(17) yields "1-600000,1-600001". A match in the first entry
	 * has no comma before it, so the kept text starts after its trailing comma; a match in the
	 * last entry has no comma after it, so only the text before it is kept.
	 */
	public boolean removeStock(CodeInfo codeInfo) {
		String stocks = getValue("my_stocks");
		int index = stocks.indexOf(StringUtils.toStockKey(codeInfo));
		if (index == -1)
			return false;
		int commaBefore = stocks.lastIndexOf(",", index);
		int commaAfter = stocks.indexOf(",", index);
		String remaining = "";
		if (commaBefore != -1)
			remaining = remaining + stocks.substring(0, commaBefore);
		if (commaAfter != -1) {
			if (commaBefore == -1)
				index = commaAfter + 1;
			else
				index = commaAfter;
			remaining = remaining + stocks.substring(index);
		}
		setValue("my_stocks", remaining);
		setValue("mystock_change_jug", "true");
		return true;
	}

	/**
	 * Performs the same cut as removeStock, but searches with indexOf on the bare code text, so
	 * the first entry containing that text anywhere is removed.
	 */
	public boolean removeStockByCode(String code) {
		String stocks = getValue("my_stocks");
		int index = stocks.indexOf(code);
		if (index == -1)
			return false;
		int commaBefore = stocks.lastIndexOf(",", index);
		int commaAfter = stocks.indexOf(",", index);
		String remaining = "";
		if (commaBefore != -1)
			remaining = remaining + stocks.substring(0, commaBefore);
		if (commaAfter != -1) {
			if (commaBefore == -1)
				index = commaAfter + 1;
			else
				index = commaAfter;
			remaining = remaining + stocks.substring(index);
		}
		setValue("my_stocks", remaining);
		setValue("mystock_change_jug", "true");
		return true;
	}

	/**
	 * Returns null for an unregistered key; otherwise returns the item's getDisplayName result.
	 */
	public String getValue(String key) {
		ListItem item = items.get(key);
		if (item == null) {
			return null;
		}

		return item.getDisplayName();
	}

	/**
	 * 站点配置项(ParamManager)的值, 如web_url_info.
	 */
	public String getConfig(String key) {
		return siteConfig.getConfig(key);
	}

	/**
	 * Returns the live list, not a copy, so callers' changes alter this object's recent stocks.
	 */
	public ArrayList<String> getRecentStocks() {
		return recentStocks;
	}

	/**
	 * Unlike removeStock, a match needs a whole entry that splits into exactly two parts on "-"
	 * and equals the stock key.
	 */
	public boolean containsStock(CodeInfo codeInfo) {
		String stocks = getValue("my_stocks");
		if (stocks.trim().length() != 0) {
			String[] stockArray = stocks.split(",");
			int count = stockArray.length;
			int j = 0;
			while (j < count) {
				String stock = stockArray[j];
				String[] parts = stock.split("-");
				if (parts.length == 2 && stock.equals(StringUtils.toStockKey(codeInfo)))
					return true;
				j += 1;
			}
		}
		return false;
	}

	public String getPhoneImei() {
		return getValue("phone_imei");
	}

	/**
	 * A missing or empty value counts as false; otherwise Boolean.parseBoolean accepts "true" in
	 * any letter case after trimming.
	 */
	public boolean getBoolean(String key) {
		ListItem item = items.get(key);
		if ((item == null)
				|| (StringUtils.isEmpty((CharSequence) item.getDisplayName())))
			return false;
		return Boolean.parseBoolean(item.getDisplayName().trim());
	}

	/**
	 * trade_timeinterval is scaled by 1000, so its default "600" returns 600000; other keys come
	 * back as parsed. The id must be registered, because its item is dereferenced directly.
	 */
	public int getIntValue(String id) {
		int multiplier;
		if (id.equals("trade_timeinterval")) {
			multiplier = 1000;
		} else {
			multiplier = 1;
		}
		return StringUtils.parseInt(items.get(id).getDisplayName()
				.trim(), 0) * multiplier;
	}

	/**
	 * Returns the accounts in reverse of their stored order: "a,b,c" becomes ["c", "b", "a"]. A
	 * null or empty my_accounts gives null rather than an empty array.
	 */
	public String[] getAccounts() {
		String accounts = getValue("my_accounts");
		String[] result = null;
		if (accounts == null)
			return null;
		if (accounts.length() == 0)
			return null;
		String[] parts = accounts.split(",");
		int count = parts.length;
		result = new String[count];
		int k = 0;
		while (k < count) {
			result[k] = parts[(count - k - 1)];
			k += 1;
		}
		return result;
	}

	public void setMyStocks(String str) {
		setValue("my_stocks", str);
		setValue("mystock_change_jug", "true");
	}

	/**
	 * Returns null when my_stocks holds null; an empty string splits into a single empty element.
	 */
	public String[] getMyStockCodes() {
		String[] codes = null;
		String str = getValue("my_stocks");
		if (str != null)
			codes = str.split(",");
		return codes;
	}

	public String getMyStocks() {
		return getValue("my_stocks");
	}

	public void setSystemTextSize(String value) {
		setValue("key_system_text_size", value);
	}

	/**
	 * Converts each entry through StringUtils.toCodeInfo and keeps only the results that are not
	 * null.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<CodeInfo> getMyStockInfos() {
		String[] codes = getMyStockCodes();
		Log.d("RuntimeConfig", "MyStocks==null : " + (codes == null));
		ArrayList list = new ArrayList();
		int count = codes.length;
		int j = 0;
		while (j < count) {
			String str = codes[j];
			CodeInfo codeInfo = StringUtils.toCodeInfo(str);
			if (codeInfo != null)
				list.add(codeInfo);
			j += 1;
		}
		return list;
	}

	public String getUserCert() {
		return getValue("user_cert");
	}

	public String getUserTelephone() {
		return getValue("user_telephone");
	}

	public boolean hasUserInfo() {
		return (getUserTelephone() != null) && (getUserCert() != null);
	}

	/**
	 * True only when is_registed, read through the application's settings manager, is not "true"
	 * and the config manager enables perfect_user_info.
	 */
	public boolean isPerfectUserInfoRequired() {
		return (!"true".equals(WinnerApplication.getInstance()
				.getSettingsManager().getValue("is_registed")))
				&& (WinnerApplication.getInstance().getConfigManager()
						.getBoolean("perfect_user_info"));
	}

	/**
	 * && binds tighter than ||, so this is true when both experience fields are set or when
	 * storage reports an experience account.
	 */
	public boolean hasExperienceLogin() {
		return (!StringUtils.isEmpty((CharSequence) getValue("experience_no")))
				&& (!StringUtils.isEmpty((CharSequence) getValue("experience_pwd")))
				|| WinnerApplication.getInstance().getStorage().hasExperienceAccount();
	}

	public void clearExperience() {
		setValue("experience_no", "");
		setValue("experience_pwd", "");
	}

	public boolean isExperienceSet() {
		return (!StringUtils.isEmpty((CharSequence) getValue("experience_no")))
				&& (!StringUtils.isEmpty((CharSequence) getValue("experience_pwd")));
	}

	/**
	 * Order matters: the defaults create the keys, the properties file then sets aliases, saved
	 * preferences apply custom names, and the recent list is built from the loaded histroy_stocks.
	 * mystock_change_jug is reset to "false" after the saved values, which could have restored
	 * "true".
	 */
	public void init() {
		registerDefaults();
		loadPropertiesFile();
		loadSavedValues();
		loadHistory();
		setValue("mystock_change_jug", "false");
	}

	/**
	 * Clears first, so repeated calls do not duplicate entries; the loaded list is not capped at
	 * 20 here, and only addRecentStock trims it.
	 */
	public void loadHistory() {
		String str = getValue("histroy_stocks");
		this.recentStocks.clear();
		if ((str == null) || (str.equals("")))
			return;
		String[] stocks = str.split(",");
		int i = 0;
		while (i < stocks.length) {
			this.recentStocks.add(stocks[i]);
			i += 1;
		}
	}

	/**
	 * Applies only the preference keys that are registered in items, setting each non-null stored
	 * string as that item's custom name.
	 */
	protected void loadSavedValues() {
		SharedPreferences preferences = this.context
				.getSharedPreferences("runtime_config", Context.MODE_PRIVATE);
		Iterator iterator = preferences.getAll().keySet()
				.iterator();
		while (true) {
			if (!iterator.hasNext())
				return;
			Object key = iterator.next();
			if (!this.items.containsKey(key))
				continue;
			String str = preferences.getString(key
					.toString(), null);
			if (str != null)
				this.items.get(key).setCustomName(str);
		}
	}

	/**
	 * Writes the custom name of every item whose flags are 1 in one batch and commits
	 * synchronously.
	 */
	@SuppressWarnings("unchecked")
	public void saveValues() {
		SharedPreferences preferences = this.context
				.getSharedPreferences("runtime_config", Context.MODE_PRIVATE);
		Iterator iterator = this.items.values().iterator();
		SharedPreferences.Editor editor = preferences.edit();
		while (true) {
			if (!iterator.hasNext())
				break;
			ListItem item = (ListItem) iterator.next();
			if (item.getFlags() == 1)
				editor.putString(item.getId(),
						item.getCustomName());
		}
		editor.commit();
	}

	/**
	 * Joins the recent stocks with commas and drops the trailing one; an empty list stores "". The
	 * value goes through setValue, so it is committed at once if histroy_stocks has flags 1.
	 */
	public void saveHistory(){
		StringBuffer sb = new StringBuffer();
		for (int pos = 0, length = recentStocks.size(); pos < length; pos++) {
			sb.append(recentStocks.get(pos));
			sb.append(",");
		}
		if(sb.length()>1)
			sb.deleteCharAt(sb.length()-1);
		setValue("histroy_stocks", sb.toString());
	}

	/**
	 * Expects label, color, value, unit and hint separated by semicolons. With fewer fields the
	 * out-of-range index is caught and the partly filled row is returned; for example, "A;B" sets
	 * only label and color.
	 */
	public InfoRow getSaleDepartment() {
		String str = getValue("my_sale_department");
		if (str == null) {
			return null;
		}
		InfoRow createFormString = new InfoRow();
		String[] vals = str.split("\\;");

		try {
			createFormString.label = vals[0];
			createFormString.color = vals[1];
			createFormString.value = vals[2];
			createFormString.unit = vals[3];
			createFormString.hint = vals[4];
		} catch (Exception e) {
			return createFormString;
		}

		return createFormString;
	}

	/**
	 * 获取设置的文本字体大小
	 * */
	public float getTextSize() {
		// An empty key_system_text_size, which is its default, falls back to the display's
		// scaledDensity; any other value is parsed as a float.
		if ("".equals(getValue("key_system_text_size"))) {
			return this.context.getResources().getDisplayMetrics().scaledDensity;
		} else {
			return Float.parseFloat(getValue("key_system_text_size"));
		}
	}

	/**
	 * putSetting, putValue and putString are alternate names for setValue and add no logic of
	 * their own.
	 */
	public void putSetting(String key, String value) {
		setValue(key, value);
	}

	public void putValue(String key, String value) {
		setValue(key, value);
	}

	public void putString(String key, String value) {
		setValue(key, value);
	}

	public String getSetting(String key) {
		return getValue(key);
	}

	public String getString(String key) {
		return getValue(key);
	}

	public boolean isSettingOn(String key) {
		return getBoolean(key);
	}

	public int getInt(String key) {
		return getIntValue(key);
	}

	/**
	 * A null or unparsable value yields 0 instead of an exception.
	 */
	public long getLong(String key) {
		String value = getValue(key);
		try {
			return value == null ? 0 : Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public boolean containsKey(String key) {
		return items.containsKey(key);
	}

	public String getPhoneNumber() {
		return getUserTelephone();
	}

	/**
	 * Returns the stored user telephone, the same value that getPhoneNumber returns.
	 */
	public String getOpStation() {
		return getUserTelephone();
	}

	public String getDeviceId() {
		return getPhoneImei();
	}

	public boolean isRegistered() {
		return getBoolean("is_registed");
	}

	public String[] getStockCodes() {
		return getMyStockCodes();
	}

	public void saveStockCodes(String stocks) {
		setMyStocks(stocks);
	}

	public ArrayList<CodeInfo> getMyStockList() {
		return getMyStockInfos();
	}

	public boolean addMyStock(CodeInfo codeInfo) {
		return addStock(codeInfo);
	}

	public boolean removeMyStock(String code) {
		return removeStockByCode(code);
	}

	public boolean isMyStock(CodeInfo codeInfo) {
		return containsStock(codeInfo);
	}

	public void setLastStock(QuoteItem quoteItem) {
		addRecentStock(quoteItem);
	}

	public float getTextScale() {
		return getTextSize();
	}

	public void setTextScale(String value) {
		setSystemTextSize(value);
	}

	/**
	 * The login guide shows until the user has registered.
	 */
	public boolean isLoginGuideEnabled() {
		return !isRegistered();
	}

	/**
	 * Keeps the stock just shown in the recently viewed list.
	 */
	public void cacheStock(QuoteItem quoteItem) {
		addRecentStock(quoteItem);
	}
}
