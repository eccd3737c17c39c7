/*
 * Answers feature and account-type questions for the app on top of FunctionConfig. Feature checks
 * combine the added-function map with FunctionConfig's set of optional function ids, and type
 * checks use its app type. Boolean switches go through flag, which reads a server parameter from
 * ConfigManager once and caches the result per key until a clear method or reset runs. Many public
 * methods are aliases that forward to hasFunction, getFunctionMap or getTradeMode and give the
 * same answers.
 */
package com.wellebex.winner.manager.db;

import android.content.Context;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.config.function.FunctionConfig;
import com.wellebex.winner.data.model.FunctionItem;
import com.wellebex.winner.util.ConfigManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 应用功能管理：在 FunctionConfig（requirementscfg 与本地库中的功能增减）之上回答应用有哪些功能、
 * 哪些交易种类。交易种类、券商差异等开关来自服务器下发并存入本地配置库的参数，
 * 参数名为开关名的下划线形式（如 isOtherTrade 读 other_trade），值为 true 时打开。
 */
public class DbManager extends FunctionConfig {

	/**
	 * Kept for the ConfigManager lookups in flag and getBrokerName.
	 */
	private Context context;
	/** 已读取的开关参数，参数更新后清空 */
	private HashMap<String, Boolean> flagCache = new HashMap<String, Boolean>();

	public DbManager(Context context) {
		super(context);
		this.context = context;
	}

	/** 服务器参数中的开关 */
	protected boolean flag(String key) {
		// Both true and false results are cached, so a parameter changed on the server is not seen
		// until the cache is cleared.
		Boolean cached = flagCache.get(key);
		if (cached == null) {
			String value = ConfigManager.getInstance(context).getParam(key);
			// A null value, or any text other than a case-insensitive "true" after trimming, gives
			// false; " TRUE " gives true.
			cached = Boolean.valueOf(value != null && Boolean.parseBoolean(value.trim()));
			flagCache.put(key, cached);
		}
		return cached.booleanValue();
	}

	/** 参数更新后重新读取开关 */
	public void clearMarketCache() {
		flagCache.clear();
	}

	/**
	 * Same effect as clearMarketCache.
	 */
	public void clearMarketListCache() {
		flagCache.clear();
	}

	/** 重新按指定类型装载 */
	public void reset(String appType) {
		// Reloads the config, then sets the type, then drops the cached switches so that later
		// flag calls read ConfigManager again.
		reload();
		setAppType(appType);
		flagCache.clear();
	}

	// ---------------------------------------------------------------- 功能

	/**
	 * 应用是否带有该功能：已通过功能管理添加，或不属于需要添加才有的可选功能
	 */
	public boolean hasFunction(String functionId) {
		// A null or empty id is never a function.
		if (functionId == null || "".equals(functionId)) {
			return false;
		}
		// An added function counts even if it is also in the optional set.
		if (getAddedFunctions() != null && getAddedFunctions().containsKey(functionId)) {
			return true;
		}
		// Otherwise only non-optional ids count. For example, with optional {A, B} and added {A}:
		// A is true, B false and C true. If the optional set is null, every id that was not added
		// is false.
		Set<String> optional = getFunctionIds();
		return optional != null && !optional.contains(functionId);
	}

	/**
	 * This method and the aliases below it, down to getBoolean, all forward to hasFunction and
	 * return identical results.
	 */
	public boolean hasPage(String functionId) {
		return hasFunction(functionId);
	}

	public boolean contains(String functionId) {
		return hasFunction(functionId);
	}

	public boolean isEnabled(String functionId) {
		return hasFunction(functionId);
	}

	public boolean isMenuEnabled(String functionId) {
		return hasFunction(functionId);
	}

	public boolean isPageEnabled(String functionId) {
		return hasFunction(functionId);
	}

	public boolean isFunctionEnabled(String functionId) {
		return hasFunction(functionId);
	}

	public boolean getBoolean(String functionId) {
		return hasFunction(functionId);
	}

	/** 已添加的功能（编号到名称） */
	public HashMap<String, String> getFunctionMap() {
		HashMap<String, String> added = getAddedFunctions();
		// Never null: an empty new map is returned when nothing has been added.
		return added == null ? new HashMap<String, String>() : added;
	}

	/**
	 * This method and the four getters after it return the same result as getFunctionMap.
	 */
	public HashMap<String, String> getActivityMap() {
		return getFunctionMap();
	}

	public HashMap<String, String> getDisplayFunctionMap() {
		return getFunctionMap();
	}

	public HashMap<String, String> getCustomPages() {
		return getFunctionMap();
	}

	public HashMap<String, String> getPrivateFields() {
		return getFunctionMap();
	}

	public HashMap<String, String> getSettingsManager() {
		return getFunctionMap();
	}

	public Set<String> getFunctionSet() {
		// Copies the keys, so changing the returned set leaves the map untouched.
		return new HashSet<String>(getFunctionMap().keySet());
	}

	/** 需要添加才有、但未添加的功能 */
	public Set<String> getHiddenFunctionIds() {
		// With the example above (optional {A, B}, added {A}) this returns {B}.
		Set<String> hidden = new HashSet<String>();
		Set<String> optional = getFunctionIds();
		if (optional != null) {
			for (String id : optional) {
				if (!hasFunction(id)) {
					hidden.add(id);
				}
			}
		}
		return hidden;
	}

	public Set<String> getPageIds() {
		Set<String> optional = getFunctionIds();
		// Returns the optional set itself when present, or an empty new set.
		return optional == null ? new HashSet<String>() : optional;
	}

	/** 首页菜单项 */
	public HashMap<String, DesktopItem> getFunctionItems() {
		HashMap<String, DesktopItem> items = getDesktopItems();
		// Never null, like getFunctionMap.
		return items == null ? new HashMap<String, DesktopItem>() : items;
	}

	public HashMap<String, DesktopItem> getPageItems() {
		return getFunctionItems();
	}

	/** 交易功能目录中的功能项 */
	public HashMap<String, FunctionItem> getItemMap() {
		// Comes from the application's data manager, not from this config.
		return WinnerApplication.getInstance().getDataManager().getItemMap();
	}

	// ---------------------------------------------------------------- 类型

	/** "stock" 或 "future" */
	public String getAccountType() {
		// Returns future only when the app type is future and not also stock; a null type or a
		// mixed stock-and-future type gives stock.
		return getAppType() != null && isFutureType() && !isStockType() ? "future" : "stock";
	}

	public String getTradeMode() {
		// Never null; getSkinType, getConfigManager and getMenuSystem return this same string.
		return getAppType() == null ? "" : getAppType();
	}

	public String getSkinType() {
		return getTradeMode();
	}

	public String getConfigManager() {
		return getTradeMode();
	}

	public String getMenuSystem() {
		return getTradeMode();
	}

	public String getBrokerName() {
		// Read on every call and not cached by flag; a missing value gives an empty string.
		String name = ConfigManager.getInstance(context).getParam("broker_name");
		return name == null ? "" : name;
	}

	public boolean isStockAccount() {
		return getAppType() != null && isStockType();
	}

	public boolean isFuturesAccount() {
		return getAppType() != null && isFutureType();
	}

	public boolean isFutures() {
		return isFuturesAccount();
	}

	public boolean isFuturesMode() {
		return isFuturesAccount();
	}

	public boolean isFuturesTradeMode() {
		// Needs both a future app type and the futures_trade parameter.
		return getAppType() != null && isFutureType() && flag("futures_trade");
	}

	public boolean isStockTradeVersion() {
		// Depends only on isTradeType, unlike isStockAccount.
		return getAppType() != null && isTradeType();
	}

	public boolean isOpenStock() {
		return flag("open_stock");
	}

	public boolean isOpenNormalTrade() {
		// Same test as isStockAccount.
		return getAppType() != null && isStockType();
	}

	public boolean isLoggedIn() {
		// Login state comes from application storage, not from server parameters.
		return WinnerApplication.getInstance().getStorage().isLoggedIn();
	}

	// ---------------------------------------------------------------- 服务器参数开关

	public boolean allowsAnyPassword() {
		return flag("allows_any_password");
	}

	public boolean includesTodayInHistory() {
		return flag("includes_today_in_history");
	}

	public boolean isAlternateMode() {
		return flag("alternate_mode");
	}

	public boolean isCarbonAccount() {
		return flag("carbon_account");
	}

	public boolean isCarbonExchange() {
		return flag("carbon_exchange");
	}

	public boolean isCarbonTrade() {
		return flag("carbon_trade");
	}

	public boolean isCommodity() {
		return flag("commodity");
	}

	public boolean isCommodityExchange() {
		return flag("commodity_exchange");
	}

	public boolean isCommodityTrade() {
		return flag("commodity_trade");
	}

	public boolean isCreditAccount() {
		return flag("credit_account");
	}

	public boolean isCreditEnabled() {
		return flag("credit_enabled");
	}

	public boolean isCulturalAssetExchange() {
		return flag("cultural_asset_exchange");
	}

	public boolean isCulturalExchange() {
		return flag("cultural_exchange");
	}

	public boolean isCulturalTrade() {
		return flag("cultural_trade");
	}

	public boolean isCurDayFlowWithoutDate() {
		return flag("cur_day_flow_without_date");
	}

	public boolean isCustomKeyboard() {
		return flag("custom_keyboard");
	}

	public boolean isCustomPasswordInput() {
		return flag("custom_password_input");
	}

	public boolean isEncryptedKeyboardEnabled() {
		return flag("encrypted_keyboard_enabled");
	}

	public boolean isEntrustOptionEnabled() {
		return flag("entrust_option_enabled");
	}

	public boolean isExitOnBack() {
		return flag("exit_on_back");
	}

	public boolean isFaceDisabled() {
		return flag("face_disabled");
	}

	public boolean isFingerprintDisabled() {
		return flag("fingerprint_disabled");
	}

	/**
	 * five_digit_code and use_five_digit_code (read by useFiveDigitCode) are separate parameters;
	 * setting one does not turn on the other.
	 */
	public boolean isFiveDigitCode() {
		return flag("five_digit_code");
	}

	public boolean isFutuAccount() {
		return flag("futu_account");
	}

	public boolean isFutuAccountMode() {
		return flag("futu_account_mode");
	}

	public boolean isFutuAssetMode() {
		return flag("futu_asset_mode");
	}

	public boolean isGestureDisabled() {
		return flag("gesture_disabled");
	}

	public boolean isHkAccount() {
		return flag("hk_account");
	}

	public boolean isHshkGjTrade() {
		return flag("hshk_gj_trade");
	}

	public boolean isHshkTrade() {
		return flag("hshk_trade");
	}

	public boolean isLimitInfoHidden() {
		return flag("limit_info_hidden");
	}

	public boolean isLiteBroker() {
		return flag("lite_broker");
	}

	public boolean isLiteMode() {
		return flag("lite_mode");
	}

	/**
	 * margin_account, margin_enabled and margin_trading (read by isMarginTrading) are three
	 * independent parameters.
	 */
	public boolean isMarginAccount() {
		return flag("margin_account");
	}

	public boolean isMarginEnabled() {
		return flag("margin_enabled");
	}

	public boolean isMarketPriceTrade() {
		return flag("market_price_trade");
	}

	public boolean isNewCounterBroker() {
		return flag("new_counter_broker");
	}

	public boolean isNewCounterBrokerLite() {
		return flag("new_counter_broker_lite");
	}

	public boolean isOpenFutu() {
		return flag("open_futu");
	}

	public boolean isOpenFuturesTrade() {
		return flag("open_futures_trade");
	}

	public boolean isOpenOption() {
		return flag("open_option");
	}

	public boolean isOptionAccount() {
		return flag("option_account");
	}

	/**
	 * otc_account and otc_account_trade (read by isOtcAccountTrade) are separate parameters.
	 */
	public boolean isOtcAccount() {
		return flag("otc_account");
	}

	public boolean isOtcMode() {
		return flag("otc_mode");
	}

	public boolean isOtcQueryTrade() {
		return flag("otc_query_trade");
	}

	public boolean isOtcQuoteEnabled() {
		return flag("otc_quote_enabled");
	}

	public boolean isOtcTrade() {
		return flag("otc_trade");
	}

	public boolean isOtcTradeEnabled() {
		return flag("otc_trade_enabled");
	}

	public boolean isOtherFuturesTrade() {
		return flag("other_futures_trade");
	}

	public boolean isOtherTrade() {
		return flag("other_trade");
	}

	public boolean isPasswordGuardEnabled() {
		return flag("password_guard_enabled");
	}

	public boolean isPayLabelMode() {
		return flag("pay_label_mode");
	}

	public boolean isPayPasswordMode() {
		return flag("pay_password_mode");
	}

	public boolean isPinDisabled() {
		return flag("pin_disabled");
	}

	public boolean isPrimarySettlementMode() {
		return flag("primary_settlement_mode");
	}

	public boolean isProduct() {
		return flag("product");
	}

	public boolean isQuoteMenuHidden() {
		return flag("quote_menu_hidden");
	}

	public boolean isRelatedInfoHidden() {
		return flag("related_info_hidden");
	}

	public boolean isSameDayHistoryBroker() {
		return flag("same_day_history_broker");
	}

	/**
	 * search_hidden and should_hide_search (read by shouldHideSearch) are separate switches; a
	 * caller checking one does not see the other.
	 */
	public boolean isSearchHidden() {
		return flag("search_hidden");
	}

	public boolean isSecondaryQuery() {
		return flag("secondary_query");
	}

	public boolean isSecondarySettlementMode() {
		return flag("secondary_settlement_mode");
	}

	public boolean isSecureKeyboardEnabled() {
		return flag("secure_keyboard_enabled");
	}

	public boolean isSettlementInfoHidden() {
		return flag("settlement_info_hidden");
	}

	public boolean isShortcutKeyDisabled() {
		return flag("shortcut_key_disabled");
	}

	public boolean isShortcutKeyHidden() {
		return flag("shortcut_key_hidden");
	}

	public boolean isShortcutKeyUnsupported() {
		return flag("shortcut_key_unsupported");
	}

	public boolean isSimpleColumnMode() {
		return flag("simple_column_mode");
	}

	public boolean isSimpleMode() {
		return flag("simple_mode");
	}

	public boolean isStockInfoHidden() {
		return flag("stock_info_hidden");
	}

	public boolean isStraitMode() {
		return flag("strait_mode");
	}

	public boolean isStraitRankingVersion() {
		return flag("strait_ranking_version");
	}

	public boolean isStraitVersion() {
		return flag("strait_version");
	}

	public boolean isSubSystemEnabled() {
		return flag("sub_system_enabled");
	}

	public boolean isSystemKeyboardForPassword() {
		return flag("system_keyboard_for_password");
	}

	public boolean isTickEnabled() {
		return flag("tick_enabled");
	}

	public boolean isTradePageMode() {
		return flag("trade_page_mode");
	}

	public boolean isTransferBankMode() {
		return flag("transfer_bank_mode");
	}

	public boolean isUnifiedExchangeType() {
		return flag("unified_exchange_type");
	}

	public boolean opensDefaultPage() {
		return flag("opens_default_page");
	}

	public boolean shouldHideSearch() {
		return flag("should_hide_search");
	}

	public boolean useBankSecuritiesGoldTransfer() {
		return flag("use_bank_securities_gold_transfer");
	}

	public boolean useSecuritiesTradeLabel() {
		return flag("use_securities_trade_label");
	}

	public boolean usesBasicHoldingQuery() {
		return flag("uses_basic_holding_query");
	}

	public boolean usesExtendedFunctionIds() {
		return flag("uses_extended_function_ids");
	}

	public boolean usesExtendedFunctionIdsV2() {
		return flag("uses_extended_function_ids_v2");
	}

	public boolean usesFlowFunction501() {
		return flag("uses_flow_function501");
	}

	public boolean usesPlainKeyboard() {
		return flag("uses_plain_keyboard");
	}

	public boolean usesStandardHoldingQuery() {
		return flag("uses_standard_holding_query");
	}

	/**
	 * Reads a different key from system_keyboard_for_password, which isSystemKeyboardForPassword
	 * reads.
	 */
	public boolean usesSystemKeyboard() {
		return flag("uses_system_keyboard");
	}

	public boolean usesTransferAccountFlow() {
		return flag("uses_transfer_account_flow");
	}

	public boolean usesTransferSystemFlow() {
		return flag("uses_transfer_system_flow");
	}

	public boolean isMultiUserCredit() {
		return flag("multi_user_credit");
	}

	public boolean isCreditTrading() {
		return flag("credit_trading");
	}

	public boolean isMultiUser() {
		return flag("multi_user");
	}

	public boolean isSpotTrading() {
		return flag("spot_trading");
	}

	public boolean isCommodityTrading() {
		return flag("commodity_trading");
	}

	public boolean isOtcAccountTrade() {
		return flag("otc_account_trade");
	}

	public boolean isMarginTrading() {
		return flag("margin_trading");
	}

	public boolean isCarbonTrading() {
		return flag("carbon_trading");
	}

	public boolean isBankMerchantAccount() {
		return flag("bank_merchant_account");
	}

	public boolean useFiveDigitCode() {
		// Pairs with isFiveDigitCode, which reads a different key.
		return flag("use_five_digit_code");
	}

	public boolean isSingleAccountMode() {
		return flag("single_account_mode");
	}

	public boolean isOtcGainMode() {
		return flag("otc_gain_mode");
	}

	public boolean isOtcFundTrade() {
		return flag("otc_fund_trade");
	}

	public boolean isOptionEnabled() {
		return flag("option_enabled");
	}

	public boolean isNewQueryStyle() {
		return flag("new_query_style");
	}

	public boolean isLoginRequired() {
		return flag("login_required");
	}

	/** K线设置里不显示除权选项 */
	public boolean isChuquanHidden() {
		return flag("chuquan_hidden");
	}

	/** 银商转账交易 */
	public boolean isBankMerchantTrade() {
		return flag("bank_merchant_trade");
	}

	/** 价格按固定0.01跳动 */
	public boolean isFixedPriceStep() {
		return flag("fixed_price_step");
	}

	/** 撤单等按钮只给带定位串(position_str)的记录 */
	public boolean isPositionStrRequired() {
		return flag("position_str_required");
	}

	public boolean isFuturesEnabled() {
		// Independent of the app type; isFuturesTradeMode uses futures_trade together with the
		// type instead.
		return flag("futures_enabled");
	}

	/** 是否带有某条规则（以功能编号表示） */
	public boolean hasRule(String rule) {
		// Rules share the function-id space, so the same added and optional sets decide the
		// answer.
		return hasFunction(rule);
	}

	/** 按编号找功能项，没有时返回 null */
	public FunctionItem findFunction(String functionId) {
		// Looks only in the data manager's map, so hasFunction can be true for an id that has no
		// item here.
		return getItemMap().get(functionId);
	}
}
