/*
 * Keeps the app's named configuration values in memory, keyed by string, and syncs them with local
 * storage and the server. initFilterKeys must run first: it seeds the built-in defaults and then
 * overlays the bundled properties stream, user preferences, the ConfigManager param table and the
 * ConfigFiles map, with later sources winning. Reads go through getValue and its typed variants,
 * and setValue and saveAll route each item to storage according to its flags and kind.
 * requestVersion asks the server for a parameter update. handleNetworkEvent stores the reply rows,
 * runs the deferred version tasks and reloads from storage.
 */
package com.wellebex.winner.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryVersionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.item.ListItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ConfigFiles;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.SiteSpeedTester;
import com.wellebex.winner.util.StringUtils;
import com.wellebex.winner.util.UserPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class ParamManager {

	/**
	 * Holds null and marks keys that must exist in the map so later sources can fill them, but
	 * have no built-in value; getValue returns null for them until a source sets one.
	 */
	public static final String EMPTY_VALUE = null;

	/**
	 * No built-in site: the first start measures the bundled site lists and saves the fastest.
	 */
	public static final String DEFAULT_SITE = null;

	/**
	 * Key set of accepted parameters: loadLocalProperties, loadFromStorage, loadLocalMap and
	 * setValue ignore any key not present here, while the server rows in handleNetworkEvent are
	 * saved whether or not they match.
	 */
	private HashMap<String, ListItem> items = new HashMap<String, ListItem>();

	/**
	 * Set to true when a parameter update packet arrives; no code in this class resets it,
	 * including clearCache.
	 */
	private boolean paramsUpdated;
	/** Map that stores the filter keys when loading **/
	private HashMap<String, String> stripNewlineKeys = new HashMap<String, String>();
	
	/**
	 * Receives the result of the trade-function config download that handleNetworkEvent starts;
	 * this is a different handler from the one passed to requestVersion.
	 */
	Handler handler =  new ConfigMessageHandler(this);

	Context context;

	/**
	 * Only stores the context; items stays empty until initFilterKeys runs, so reads before that
	 * return null or fail.
	 */
	public ParamManager(Context context) {
		this.context = context;
	}

	/**
	 * Upserts a module item, looked up by key, kind and type together, so the same key with a
	 * different type is stored as a separate row.
	 */
	final void saveItem(ConfigManager configM, String key, String displayName, int kind, String type,
			String marketType, String enable) {
		if (configM.findItem(key, kind, type) == null) {
			configM.insertItem(key, kind, displayName, type, marketType, enable);
		} else {
			configM.updateItem(key, kind, displayName, type, marketType, enable);
		}
	}

	/**
	 * Upserts a parameter looked up by key alone; every caller in this class passes an empty
	 * language.
	 */
	final void saveValue(ConfigManager configM, String key, String value,
			String language) {
		if (configM.getParam(key) == null) {
			configM.insertParam(key, value, language);
		} else {
			configM.updateParam(key, value, language);
		}
	}

	/**
	 * Fills items with the built-in defaults, one entry per accepted key, each stored under the
	 * same string as its id. The values are opaque strings that other code parses; this class only
	 * converts the timeout keys and booleans. Calling it again, as clearCache does, replaces every
	 * entry.
	 */
	private void initDefaults() {
		items.put("site_random_count", new ListItem("site_random_count", "0", 0, 0));
		items.put("version", new ListItem("version", "0", 0, 0));
		items.put("version_server", new ListItem("version_server", EMPTY_VALUE, 0, 0));
		items.put("phone_imei", new ListItem("phone_imei", EMPTY_VALUE, 0, 0));
		items.put("home_info_no", new ListItem("home_info_no", "我的自选-8,众家论市-4050,全球股指-4060", 0, 0));
		items.put("marquee", new ListItem("marquee", null, 0, 0));
		items.put("keyboard_futures", new ListItem("keyboard_futures", "0:A-B-M-Y-C-L-P-V-J,1:SR-TA-CF-WS-WT-ER-RO-ME,2:CU-AL-ZN-RU-FU-AU-RB-WR-PB,3:IF", 0, 0));
		items.put("url_trade_function_config", new ListItem("url_trade_function_config", null, 0, 0));
		items.put("trade_config_str", new ListItem("trade_config_str", null, 0, 0));
		items.put("xnrealtime_market_type", new ListItem("xnrealtime_market_type", "金点子提醒-200101,金点子优选-200105",
				0, 0));
		items.put("xninfo_market_type", new ListItem("xninfo_market_type", "金点子咨询-2001,营业部金点子-2002,机构研究-2003", 
				0, 0));
		items.put("xnhome_info_no", new ListItem("xnhome_info_no", "2001-200101,2001-200105", 0, 0));
		items.put("info_data_mode", new ListItem("info_data_mode", "1", 0, 0));
		items.put("version_client", new ListItem("version_client", "1.1.1.6",
				0, 0));
		items.put("c_update_sug_ver", new ListItem("c_update_sug_ver", "1.0.0.0",
				0, 0));
		items.put("c_update_force_ver", new ListItem("c_update_force_ver", null,
				0, 0));
		items.put("c_update_url", new ListItem("c_update_url",
				"http://www.app-vendor.example/client/tzyj5.0.apk",
				0, 0));
		items.put("c_update_str", new ListItem("c_update_str", "有版本更新", 0, 0));
		// Read through getTimeoutMillis as seconds, so "15" yields 15000 ms.
		items.put("network_timeout", new ListItem("network_timeout", "15", 0, 0));
		items.put("pdf_reader_apk",new ListItem("pdf_reader_apk","com.adobe.reader-http://wap.shouji.com.cn/wap/wdown/softversion?id=63085",0,  0));
		items.put("version_site", new ListItem("version_site", "0",0, 0)); 
		items.put("site_cm", new ListItem("site_cm", EMPTY_VALUE, 0, 0));
		items.put("site_ct", new ListItem("site_ct", EMPTY_VALUE, 0, 0));
		items.put("site_un", new ListItem("site_un", EMPTY_VALUE, 0, 0));
		items.put("sale_department_available", new ListItem("sale_department_available", "true", 0, 0));
		items.put("homeaffiche", new ListItem("homeaffiche", "2013-08-16,N,11,http://www.baidu.com", 0, 0));
		items.put("homeaffiche_ex", new ListItem("homeaffiche_ex", "", 0, 0));
		items.put("sale_department_available", new ListItem("sale_department_available", "true", 0, 0));
		items.put("show_mystock_info", new ListItem("show_mystock_info", "true", 0, 0));
		items.put("desktop_function", new ListItem("desktop_function",
				"1-7:我的自选,1-9:综合排名,1-21:在线交易,1-19:帮助说明,1-60-1:免费开户,1-60-2:新闻公告", 0, 0));
		items.put("quote_function", new ListItem("quote_function",
				"1-8:大盘指数,1-9:综合排名,1-10:板块行情,1-13:期货行情,1-15:外盘行情,1-16:外汇行情,1-17:基金行情,", 0, 0));
		items.put("source_of_information", new ListItem("source_of_information", "true", 0, 0));
		items.put("home_model", new ListItem("home_model", null, 0, 0));
		items.put("composite_index", new ListItem("composite_index", "4352-1A0001,4608-2A01", 0, 0));
		items.put("bottom_menu_function", new ListItem("bottom_menu_function", "", 0, 0));
		items.put("about", new ListItem("about", "本产品由示例科技有限公司提供技术支持和客服热线。欢迎使用者访问本网站：www.vendor.example，并提出产品的改进建议，以及获取本产品的最新信息及其他产品信息.", 0, 0));
		items.put("page_indexs", new ListItem("page_indexs", "4352-1B0010,4352-1B0016,4352-1B0009,4352-1A0001,4608-2A01,4352-1B0012,4352-1B0011,4352-1B0013,4352-1A0002,4608-2C01,4352-1A0003,4608-399006,4608-2C02,4608-2C03,4352-1B0300,4352-1B0007,4608-399004,4352-1B0905,4608-399009,4608-399010,4608-399344,4608-399011,4608-399628,4608-399630,4608-399629,4608-399631", 0, 0));
		items.put("zz_indexs", new ListItem("zz_indexs", "4352-1B0300,4352-1B0903,4352-1B0905,4352-1B0906,4352-1B0914,4352-1B0902,4352-1B0922", 0, 0));
		items.put("sz_indexs", new ListItem("sz_indexs", "4352-1B0010,4352-1B0016,4352-1B0009,4352-1A0001,4352-1B0012,4352-1B0011,4352-1B0013", 0, 0));
		items.put("reg_help", new ListItem("reg_help", "获取验证码后,您将收到一条包含验证码的短信,该信息免费.", 0, 0));
		items.put("reg_help_sms", new ListItem("reg_help_sms", "获取验证码后,您将收到一条包含验证码的短信,该信息免费.", 0, 0));
		items.put("reg_help_onekey", new ListItem("reg_help_onekey", "", 0, 0));// 短信一键注册帮助信息
		items.put("reg_recommend", new ListItem("reg_recommend", "true", 0, 0));
		items.put("reg_no", new ListItem("reg_no", "1:10086:11,2:10010:11,3:10000:11", 0, 0));
		items.put("reg_support", new ListItem("reg_support", "2", 0, 0));
		items.put("cert_verify_error_no", new ListItem("cert_verify_error_no", "20215008", 0, 0));
		items.put("reg_support_with_title", new ListItem("reg_support_with_title", null, 0, 0));
		items.put("reg_protect_time", new ListItem("reg_protect_time", "0", 0, 0));
		items.put("sercices_telephone", new ListItem("sercices_telephone", "000-00000000", 0, 0));
		items.put("serveices_help", new ListItem("serveices_help", "欢迎拨打客服，选择以下客服热线我们将帮您拨打至客服中心，若拨打无法成功，请您手动拨打该热线，感谢您的合作！", 0, 0));
		items.put("copy_right", new ListItem("copy_right", "示例科技有限公司", 0, 0));
		items.put("disclaimer", new ListItem("disclaimer", "\t\t\t本着对投资者负责的态度，本软件在此郑重提醒投资者，本软件是指用户通过无线互联网络，用手机等无线终端进行行情浏览，自行下达交易指令、获取成交结果及其他相关资讯的一种服" +
				"务方式。\n\n\t\t\t投资者在得到服务的同时存在着以下风险：由于无线通信网、互联网上存在被恶意攻击、感染病毒的可能性，无线通信网、互联网服务器可能会出现故障及其他不" +
				"可预测因素，交易指令可能会出现中断、停顿、延迟、数据错误等情况；行情信息及其他信息可能会出现错误或者延迟；手机内的交易、资讯信息及相关信息" +
				"可以能被他人获知，投资者必须谨慎。", 0,0));
		items.put("perfect_user_info", new ListItem("perfect_user_info", "false", 0, 0));
		// Not one of the timeout keys, so getInt returns 20 unchanged.
		items.put("list_size", new ListItem("list_size", "20", 0, 0));
		items.put("is_forbidden_reg", new ListItem("is_forbidden_reg", "false", 0, 0));
		items.put("splash_out_time", new ListItem("splash_out_time", "30", 0, 0));
		// A timeout key: "5" becomes 5000 ms through getTimeoutMillis.
		items.put("refresh_time", new ListItem("refresh_time", "5", 0, 0));
		items.put("advertisement", new ListItem("advertisement","2,http://www.app-vendor.example,投资赢家", 0,0));
		items.put("desktop_weburl", new ListItem("desktop_weburl","http://wap.qq.com", 0, 0));
		items.put("splash_text_color", new ListItem("splash_text_color", "ffffff", 0, 0));
		items.put("home_index_show_mode", new ListItem("home_index_show_mode", "0", 0, 0));
		items.put("platfrom_full_name", new ListItem("platfrom_full_name", null, 0, 0));
		items.put("info_attachments_download_adds", new ListItem("info_attachments_download_adds", "http://203.0.113.10/front/info/getInfoAtattchContent.action", 0, 0));
		items.put("message_center_server", new ListItem("message_center_server", "203.0.113.20:7001", 0, 0));
		items.put("message_center_mode", new ListItem("message_center_mode", "1", 0, 0));
		// Converted to 30000 ms by getTimeoutMillis.
		items.put("message_center_t2heart_time", new ListItem("message_center_t2heart_time", "30", 0, 0));
		items.put("home_indexs", new ListItem("home_indexs", "4352-1A0001,4608-2A01,4352-1A0002,4608-399005,4608-399006,4352-1B0300,17665-IF0001", 0, 0));
		items.put("my_stocks", new ListItem("my_stocks", "4352-1A0001,4608-2A01",
				0, 1));
		items.put("entrust_way_secu", new ListItem("entrust_way_secu", "8",
				0, 1));
		items.put("entrust_way_futs", new ListItem("entrust_way_futs", "8",
				0, 1));
		items.put("unified_ismiss_value", new ListItem("unified_ismiss_value", "0",
				0, 1));
		items.put("entrust_way_margin", new ListItem("entrust_way_margin", "8",
				0, 1));
		// Converted to 10000 ms by getTimeoutMillis.
		items.put("network_ssl_timeout",  new ListItem("network_ssl_timeout","10",0,1));
		// Converted to 600000 ms by getTimeoutMillis.
		items.put("trade_timeinterval",  new ListItem("trade_timeinterval","600",0,1));
		items.put("trade_secu_safety", new ListItem("trade_secu_safety", "1", 0, 1));
		items.put("trade_futs_safety",
						new ListItem("trade_futs_safety", "1", 0, 1));
		items.put("trade_margin_safety",
						new ListItem("trade_margin_safety", "1", 0, 1));
		items.put("trade_secu_logininput",
						new ListItem("trade_secu_logininput",
								"资金账号:1:0,客户编号:6:0,深证A股:5:2,上证A股:5:1,深证B股:5:H,上证B股:5:D,用户账号:1:0,交易帐号:1:1", 0, 1));
		items.put("trade_futs_logininput",
						new ListItem("trade_futs_logininput", "资金账号:1:0", 0, 1));
		items.put("trade_margin_logininput",
						new ListItem("trade_margin_logininput", "资金账号:1:0,客户编号:6:0,深证A股:5:2,上证A股:5:1,深证B股:5:H,上证B股:5:D", 0, 1));
		items.put("trade_secu_centertrade",
						new ListItem("trade_secu_centertrade", "true", 0, 1));
		items.put("trade_futs_centertrade",
						new ListItem("trade_futs_centertrade", "true", 0, 1));
		items.put("trade_margin_centertrade",
						new ListItem("trade_margin_centertrade", "true", 0, 1));
		items.put("trade_electronic_contract", 
						new ListItem("trade_electronic_contract", null, 0, 0));
		items.put("trade_cash_financial_contract", 
				new ListItem("trade_cash_financial_contract", null, 0, 0));
		items.put("econtract_cancel_prompt", new ListItem("econtract_cancel_prompt", "", 0, 0));
		items.put("econtract_prefund_prompt", new ListItem("econtract_prefund_prompt", "", 0, 0));
		items.put("fund_super_danger_prompt", new ListItem("fund_super_danger_prompt", "", 0, 0));
		items.put("trade_enable_delist", new ListItem("trade_enable_delist", "false", 0, 0));
		items.put("trade_forbidden_sign", new ListItem("trade_forbidden_sign", "", 0, 0));
		items.put("fund_riskevaluation_url", new ListItem("fund_riskevaluation_url", "https://www.broker.example/jy/tzzyd/ipfxcp/login.jsp", 0, 0));
		items.put("fund_riskevaluation_type", new ListItem("fund_riskevaluation_type", "0", 0, 0));
		items.put("fund_dividend_flag", new ListItem("fund_dividend_flag", "0", 0, 0));
		items.put("trade_bjhg_entrust_mode", new ListItem("trade_bjhg_entrust_mode",Integer.toString(0) , 0, 0));
		items.put("trade_more_seat", new ListItem("trade_more_seat","false",0,0));
		items.put("fundrule_clientlevel",new ListItem("fundrule_clientlevel","",0,0));
		items.put("fund_risk_never_done",new ListItem("fund_risk_never_done","0",0,0));
		items.put("bjhg_history_query_time_show",new ListItem("bjhg_history_query_time_show","false",0,0));
		items.put("bjhg_entrust_date",new ListItem("bjhg_entrust_date","",0,0));
		items.put("menu_etf_name", new ListItem("menu_etf_name",  "货币基金", 0, 0));
		items.put("trade_safe_info",new ListItem("trade_safe_info","" +
				"\t\t\t1. 什么是预留信息？预留信息有什么作用？\r\n" +
				"\t\t\t 答：预留信息即您在我公司网上交易软件中预先设置的一段文字信息。当您登录我公司网上交易软件时，软件会显示该段文字信息，以确认您登录的是我公司安全的交易站点，防范不法分子利用非法站点进行网上诈骗。如果软件未显示“预留信息”或显示信息与您预留的信息不符，请与我公司全国统一客服电话400-000-0000联系。\r\n" +
				"\t\t\t2. 如何设置预留信息？\r\n" +
				"\t\t\t答：登录网上交易软件后，初始预留信息为空，请您点击“安全”-“设置预留信息”菜单，输入预留信息，点击“确定修改”即可。\r\n" +
				"\t\t\t3. 如何修改预留信息？\r\n" +
				"\t\t\t答：登录网上交易软件后，“当前预留信息”会显示你最近一次设置的预留信息，请您点击“安全”-“设置预留信息”菜单，输入预留信息，点击“确定修改”即可。",0,0));
		items.put("etc_agreement_right_tag", new ListItem("etc_agreement_right_tag", "e", 0, 0)); //印花税减免协议权限配置开关
		items.put("etc_agreement_doc_details", new ListItem("etc_agreement_doc_details", "", 0, 0));// 印花税减免协议
		items.put("fund_open_account_doc_details", new ListItem("fund_open_account_doc_details", "", 0, 0));// 基金开户协议
		items.put("terminal_way", new ListItem("terminal_way", null, 0, 0));
		items.put("ttlc_agreement_url", new ListItem("ttlc_agreement_url", null, 0, 0));
		items.put("url_agency_business_protocol", new ListItem("url_agency_business_protocol", null, 0, 0));
		items.put("url_agency_risk", new ListItem("url_agency_risk", null, 0, 0));
		items.put("url_agency_protocol", new ListItem("url_agency_protocol", null, 0, 0));
		items.put("multibank_transfer_ishistory", new ListItem("multibank_transfer_ishistory", "false", 0, 0));//单双向，资金流水查询默认查当天
		items.put("trade_history_query_time_type", new ListItem("trade_history_query_time_type", "0", 0, 0));//历史资金流水查询类型
		items.put("trade_open_account_url_normal", new ListItem("trade_open_account_url_normal", "", 0, 0));//平台属性 普通版 开户
		items.put("trade_open_account_url_third", new ListItem("trade_open_account_url_third", "", 0, 0));//平台属性 第三方版 开户
		items.put("trade_schema_name", new ListItem("trade_schema_name", "", 0, 0));
		items.put("cash_register_protocol_content", new ListItem("cash_register_protocol_content", "", 0, 0)); //银证快捷签约--协议内容
		items.put("etf_available_redemption_entrust_prop", new ListItem("etf_available_redemption_entrust_prop", "N", 0, 0)); //ETF现金可申购赎回委托属性
		items.put("trade_etc_contract_sign_type", new ListItem("trade_etc_contract_sign_type", "0",0, 0)); //半合约证券印花税减免协议签署开关：0（默认）不签、1签
		items.put("otc_service_products", new ListItem("otc_service_products", "tg0002-2,tg0001-2,tg0005-2,tg0004-1,tg0003-1,tg0006-2,tg0007-2,tg0009-1",0,0));  //场外业务产品列表
		items.put("margin_guarantee_submit", new ListItem("margin_guarantee_submit",Integer.toString(0) , 0, 0));//信用平台展期担保品余额分开展示
		items.put("margin_guarantee_back", new ListItem("margin_guarantee_back",Integer.toString(0) , 0, 0));//信用平台展期担保品余额分开展示
		items.put("margin_moneydebit_detail",new ListItem("margin_moneydebit_detail",Integer.toString(0) , 0, 0)); //展示融资负债利息详情
		items.put("margin_stockdebit_detail",new ListItem("margin_stockdebit_detail",Integer.toString(0) , 0, 0));//展示融券费用详情
		items.put("margin_money_pay_back_way",new ListItem("margin_money_pay_back_way","0,0,0,0",0, 0));//期限类机构专项融资归还是否可选择专项授信用途
		
		items.put("fund_new_rule", new ListItem("fund_new_rule", Integer.toString(0), 0, 0));
		items.put("bond_repo_circuit",new ListItem("bond_repo_circuit","0",0, 0)); // 国债平台回购天数配置
		// Listed in stripNewlineKeys, so CR and LF characters are removed whenever this value is
		// loaded from storage or read through getValue.
		items.put("sort_market", new ListItem("sort_market", "沪深A股-0x1301,创业板-0x120d,中小板-0x1206,上证指数-0x1100,上证B股-0x1102,上证债券-0x1103," +
				"上证基金-0x1104,上证ETF-0x1109,上证其他-0x110f,深证指数-0x1200,深证B股-0x1202,深证债券-0x1203,深证基金-0x1204,LOF基金-0x1208,深证ETF-0x1209,深证其他-0x120f",
				0, 1));
		items.put("futures_market", new ListItem("futures_market",
				"股指期货:股指期货-0x4501,国债期货-0x4504#上海:上海市场-0x4200,上海金属-0x4201,上海橡胶-0x4202," +
						"上海能源-0x4203,螺纹钢-0x4204,上海黄金-0x4205,铅期货-0x4206,白银期货-0x4207,上海其他-0x420f#大连:大连市场-0x4100,大连豆类-0x4101,大连玉米-0x4102," +
						"大连豆油-0x4106,聚乙烯-0x4107,棕榈油-0x4108,聚氯乙烯-0x4109,焦炭-0x410b#郑州:郑州市场-0x4300,郑州小麦-0x4301,郑州棉花-0x4302,郑州白糖-0x4303,PTA-0x4304," +
						"菜籽油-0x4305,早籼稻-0x4306,甲醇-0x4307,新麦-0x4308", 0, 1));
		items.put("HK_market", new ListItem(
				"HK_market",
				"港指-0x2300,主板-0x2103,创业板-0x2200,A/H对照-0x0001,债券-0x2101,股票-0x2103,信托-0x2104,Warrant-0x2105,ETS-0x2500,NTSD-0x2400",
				0, 1));
		items.put("dde_market_type", new ListItem("dde_market_type",
				"自选股-0x00,沪深A股-0x1301,上证A股-0x1101,深证A股-0x1201,创业板-0x120d,中小板-0x1206", 0, 1));
		items.put("block_market_type", new ListItem("block_market_type",
				"地域板块-0xa501,概念板块-0xa502,证监会行业板块-0xa503,行业板块-0xa504,指数板块-0xa505", 0, 1));
		items.put("exit_market_type", new ListItem("exit_market_type",
				"上证退市-上证退市整理板,上证风险-上证风险警示板,深证退市-深证退市整理板", 0, 1));
		items.put("foreign_exchange_data_source", new ListItem("foreign_exchange_data_source", Integer.toString(0), 0, 1));
		items.put("outer_disc_futures_data_source", new ListItem("outer_disc_futures_data_source", Integer.toString(1), 0, 1));
		items.put("szmarket_contain_sanban", new ListItem("szmarket_contain_sanban", "false", 0, 1));//深圳市场是否包含三板
		items.put("share_transfer_market", new ListItem("share_transfer_market", "协议转让-0x1C05,做市转让-0x1C06,两网及退市-0x1C07,其它转让方式-0x1C0F", 0, 1));
		items.put("web_url_home", new ListItem("web_url_home", "file:///android_asset/www/fzzq/ANDROID/index/index.html", 0, 0));
		items.put("web_url_info", new ListItem("web_url_info", "file:///android_asset/www/fzzq/ANDROID/info/index.html", 0, 0));
		items.put("show_type_home", new ListItem("show_type_home", String.valueOf(0), 0, 0));
		items.put("show_type_info", new ListItem("show_type_info", String.valueOf(0), 0, 0));
		items.put("web_server_addrs", new ListItem("web_server_addrs", "http://203.0.113.20:11351/Info_Center", 0, 0));
		items.put("web_evaluation_url", new ListItem("web_evaluation_url", "", 0, 0));
		items.put("advertisement_web", new ListItem("advertisement_web", "", 0, 0));  
		items.put("app_type", new ListItem("app_type", "tzyj", 0, 0)); 
		items.put("setting_tradesite_show", new ListItem("setting_tradesite_show", "false", 0, 0)); 
		items.put("setting_quotesite_show", new ListItem("setting_quotesite_show", "false", 0, 0));
		items.put("special_block_sh_s", new ListItem("special_block_sh_s", "签署协议请点 “确定”，不签请点“取消”。", 0, 0));
		items.put("special_block_sh_z", new ListItem("special_block_sh_z", "签署协议请点 “确定”，不签请点“取消”。", 0, 0));
		items.put("special_block_sz_s", new ListItem("special_block_sz_s", "签署协议请点 “确定”，不签请点“取消”。", 0, 0));
		items.put("special_block_sz_z", new ListItem("special_block_sz_z", "签署协议请点 “确定”，不签请点“取消”。", 0, 0));
		items.put("margin_credit_debt_ishistory", new ListItem("margin_credit_debt_ishistory", "false", 0, 0));//两融融券负债历史查询默认是查当天
		items.put("margin_finish_contract_ishistory", new ListItem("margin_finish_contract_ishistory", "false", 0, 0));
		items.put("quote_init_date", new ListItem("quote_init_date", null, 0,0));
		items.put("quote_init_data",new ListItem("quote_init_data",null,0,0));
		// Also a timeout key: "600" becomes 600000 ms.
		items.put("dtk_heartbeart_time", new ListItem("dtk_heartbeart_time", "600", 0, 0));
		items.put("file_golden_idea", new ListItem("file_golden_idea", null, 0, 0));
		items.put("product_fund_type",new ListItem("product_fund_type","股票型-3,债券型-6,货币型-5,混合型-4,", 0, 1));
		items.put("product_finance_type",new ListItem("product_finance_type","小集合-1,大集合-2,专项计划-3,定向理财-4,报价回购-5,", 0, 1));
		items.put("url_cpsc_home_file", new ListItem("url_cpsc_home_file", null, 0, 0));
		items.put("products_mall_mode", new ListItem("products_mall_mode","1:龙点金", 0, 0));
		items.put("url_qyh_shbank_fund", new ListItem("url_qyh_shbank_fund", null, 0, 0));
		items.put("app_url_shbank", new ListItem("app_url_shbank", null, 0, 0));
		items.put("softkeyboard_type", new ListItem("softkeyboard_type", "0|1", 0, 0));
		//期权相关接口信息的数据流提示开关	
		items.put("dtk_log_packet_debug", new ListItem("dtk_log_packet_debug", "false", 0, 0));
		items.put("cultural_support_moneytype", new ListItem("cultural_support_moneytype", Integer.toString(0), 0, 0));
	}

	/**
	 * Overlays values from the bundled properties stream. If opening or loading fails, the
	 * exception is printed and prop stays empty, so the defaults stand. Properties.load reads
	 * bytes as ISO 8859-1, so each value is turned back into its raw bytes and decoded as UTF-8.
	 * This lets the file hold UTF-8 text such as the Chinese labels. Values are trimmed before
	 * they are applied.
	 */
	private void loadLocalProperties() {
		InputStream in = null;
		Properties prop = new Properties();
		try {
			in = ConfigFiles.openPropertiesStream(context);
			// 装载配置属性文件
			prop.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// 获取全部Keys,循环获取每个属性值
		Enumeration<?> enu = prop.keys();
		Object key;
		// 赋值到列表
		String value;
		while (enu.hasMoreElements()) {
			key = enu.nextElement();
			if (items.containsKey(key)) {
				try {
					value = new String(prop
							.getProperty(key.toString().trim()).getBytes(
									"ISO8859-1"), "UTF-8");

					items.get(key).setAlias(value.trim());
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}

		}

		// Any exception here is swallowed, for example a SecurityException from getDeviceId when
		// permission is missing, so phone_imei keeps its null default.
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();

			// An empty id is not stored, so the default stays in place.
			if (imei != null && imei.length() > 0)
				items.get("phone_imei").setAlias(imei);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the item's value, or null for an unknown key or an item with no value. For filter
	 * keys, CR and LF are removed, for example "a-0x1,\r\nb-0x2" becomes "a-0x1,b-0x2".
	 */
	public String getValue(String key) {
		ListItem item = items.get(key);
		String result = null;
		if (item != null && item.getDisplayName() != null) {
			result = item.getDisplayName();
			//strip new line characters from this value
			if (stripNewlineKeys.containsKey(key)) {
				result = result.replace("\r", "");
				result = result.replace("\n", "");
			}
		}
		return result;
	}

	/**
	 * request version information
	 */
	public void requestVersion(Handler handler) {
		// Two department ids are read from the ConfigManager config slots: 3 is sent only with the
		// stored version, and 4 is sent in both branches.
		String configDepartmentId = ConfigManager.getInstance(context).getConfig(3);
		String departmentId = ConfigManager.getInstance(context).getConfig(4);
		String systemtype = "";
		String menuSystem = WinnerApplication.getInstance().getDbManager().getMenuSystem();
		// "s" for stock, "f" for futures, stock when neither is present
		if (menuSystem.indexOf("stock") != -1) {
			systemtype += "s";
		}
		if (menuSystem.indexOf("future") != -1) {
			systemtype += "f";
		}
		if (systemtype.length() == 0) {
			systemtype = "s";
		}
		
		SharedPreferences clientPreferences = PreferenceManager
				.getDefaultSharedPreferences(this.context);
		if (StringUtils.compareVersion(
				"1.1.1.6",
				clientPreferences.getString("clientversion", "0")) > 0) {
			clientPreferences.edit()
					.putString("clientversion", "1.1.1.6")
					.commit();
			TradeRequests.sendParamUpdate("0", "0",
					departmentId, systemtype, handler);
		} else {
			// Sends the version currently held in items, so this value reflects the last reload
			// from storage.
			TradeRequests.sendParamUpdate(getValue("version"),
					configDepartmentId, departmentId, systemtype, handler);
		}
	}

	/**
	 * Handles two replies, chosen by function id: a version query and a parameter update. Events
	 * with any other id are ignored.
	 */
	public void handleNetworkEvent(INetworkEvent event) {

		if (MacsQueryVersionPacket.FUNCTION_ID == event.getFunctionId()) { // 查询远程版本
			MacsQueryVersionPacket packet = new MacsQueryVersionPacket(
					event.getMessageBody());
			packet.beforeFirst();
			// Stores only the first row that has a non-empty version and stops, through setValue
			// so the value is persisted.
			while (packet.nextRow()) {
				String version = packet.getDataset().getString("version");
				if (version != null && version.length() > 0) {
					setValue("version_server", version);
					break;
				}
			}

		} else if (MacsParamUpdatePacket.FUNCTION_ID == event.getFunctionId()) { // param update packet
			// Set before any row is parsed, so the flag is true even if saving the rows fails
			// later.
			paramsUpdated = true;
			MacsParamUpdatePacket packet = new MacsParamUpdatePacket(
					event.getMessageBody());
			packet.beforeFirst();

			ConfigManager configM = ConfigManager.getInstance(context);
			long group = 0;
			// Holds the version updates, run in order on this thread after all rows are saved. An
			// exception while saving rows leaves them unrun.
			ArrayList<Runnable> paramThreads = new ArrayList<Runnable>();
			boolean shouldUpdate = false;

			while (packet.nextRow()) {
				group = packet.getGroup();

				if (group == 1L) {// main config
					// Keys are trimmed and lower-cased, then matched to a built-in key ignoring
					// case; a key with no built-in default is stored in lower case.
					String key = itemKey(packet.getKey().trim().toLowerCase());
					if ("version".equals(key)) {
						// defer the version update until all rows are saved
						String versionString = packet.getValue();
						paramThreads.add(new ConfigSetTask(this,
								configM, versionString));
					} else {
						saveValue(configM, key, packet.getValue(), "");
					}
				} else if (group == 2L) {// site config
					// get key and value strings
					String key = packet.getKey().trim().toLowerCase();
					// if version key, update separately
					if ("version".equals(key)) {
						String versionString = packet.getValue();
						paramThreads.add(new SiteConfigSetTask(this,
								configM, versionString));
					} else {
						saveValue(configM, key, packet.getValue(), "");
					}
					// a site list was received
					if (key.equals("site_cm") || key.equals("site_ct")
							|| key.equals("site_un")) {
						shouldUpdate = true;
					}
				} else if (group == 3L) {// module config
					// get key string
					String key = packet.getKey().trim().toLowerCase();

					// Any key starting with "version", not only "version" itself, is deferred. The
					// deferred task gets the row's name, type, market type and value, but not the
					// key.
					if (key.startsWith("version")) {
						// get name, type, market type and value
						String displayName = packet.getShowName();
						String type = packet.getType();
						String marketType = packet.getMarketType();
						String value = packet.getValue();
						paramThreads.add(new ConfigSetWithArgsTask(this,
								configM, displayName, (int)group, type,  marketType, value));
					} else {
						// Group 3 rows go to the item table through saveItem, not to the param
						// table. Rows from groups other than 1, 2 and 3 are skipped.
						saveItem(configM, key, packet.getShowName(), (int)group,
								packet.getType(), packet.getMarketType(), packet.getEnable());
					}
				}

			}
			// Read from ConfigManager rather than items, because items is not reloaded until
			// loadFromStorage below and still holds the old value.
			String trade_config_str = configM.getParam("url_trade_function_config");
			if (!TextUtils.isEmpty(trade_config_str)) {
					TradeRequests.requestFileDownload(trade_config_str, handler);
			}
			
			// A non-empty url_cpsc_home_file row marks the application inactive.
			if (!TextUtils.isEmpty(configM.getParam("url_cpsc_home_file"))) {
				WinnerApplication.getInstance().setActive(false);
			}
			
			// run the deferred updates
			for (Runnable runnable : paramThreads) {
				// Runs after the download request and the inactive check, so those read values
				// saved before any version task ran.
				runnable.run();
			}

			if (shouldUpdate) {
				SiteSpeedTester.getInstance().disableSite();
			}

			// Reloads items from preferences and the param table so getValue sees the new rows.
			// loadLocalMap is not run here, so for keys in both the param table and ConfigFiles,
			// the table value now wins.
			loadFromStorage();
			
			// Cached market data was built from the old parameters, so all three caches are
			// dropped to be rebuilt.
			WinnerApplication.getInstance().getDbManager().clearMarketCache();
			WinnerApplication.getInstance().getDbManager().clearMarketListCache();
			
			WinnerApplication.getInstance().getStorage().clearCache();
		}

	}

	/**
	 * A null or unknown key is ignored. Flags 0 write to the ConfigManager param table and flags 1
	 * to UserPrefs; any other flag value writes to neither. Kind 1 also writes to ConfigFiles and
	 * saves that file at once.
	 */
	public void setValue(String key, String value) {
		if (key != null && items.containsKey(key)) {
			ListItem item = items.get(key);
			item.setCustomName(value);
			if (item.getFlags() == 0) {
				saveValue(ConfigManager.getInstance(context), item.getId(),
						item.getCustomName(), "");
			} else if (item.getFlags() == 1) {
				UserPrefs.getInstance(context).putString(item.getId(),
						item.getCustomName());
			}

			if (item.getKind() == 1) {
				ConfigFiles configFiles = ConfigFiles.getInstance();
				configFiles.put(item.getId(), item.getCustomName());
				configFiles.save();
			}
		}
	}

	public boolean isParamsUpdated() {
		return paramsUpdated;
	}

	/**
	 * Case-insensitive linear scan over the accepted keys, for example "hk_market" returns
	 * "HK_market". If nothing matches, the input is returned as given.
	 */
	private String itemKey(String key) {
		for (String k : items.keySet()) {
			if (k.equalsIgnoreCase(key)) {
				return k;
			}
		}
		return key;
	}

	/**
	 * 获得以毫秒为单位的超时时间
	 * 
	 * @param key
	 * @return 超时的时间
	 */
	public int getTimeoutMillis(String key) {
		int parseCoe = 1;
		if (key.equals("network_timeout") || key.equals("network_ssl_timeout") || key.equals("refresh_time") || key.equals("trade_timeinterval")
				|| key.equals("dtk_heartbeart_time")||key.equals("message_center_t2heart_time")) {
			parseCoe = 1000;
		}
		return StringUtils
				.toInt(items.get(key).getDisplayName().trim(), 0) * parseCoe;
	}
	
	
	/**
	 * Entry point that builds items. The filter keys go in first because loadFromStorage strips
	 * newlines using them. Defaults must come before the loaders, which only accept known keys.
	 * After that, properties, preferences, the param table and ConfigFiles are applied in turn,
	 * and the last one to set a key wins.
	 */
	public void initFilterKeys() {
		//populate the stripNewline keys map
		stripNewlineKeys.put("sort_market", "");
		stripNewlineKeys.put("HK_market", "");
		stripNewlineKeys.put("futures_market", "");
		stripNewlineKeys.put("dde_market_type", "");
		stripNewlineKeys.put("block_market_type", "");
		
		initDefaults();
		loadLocalProperties();
		loadFromStorage();
		loadLocalMap();
	}

	/**
	 * Applies preferences first and then the param table, so a key stored in both ends up with the
	 * table value. Null preference values are skipped, and filter keys have their newlines removed
	 * before they are stored.
	 */
	public void loadFromStorage() {
		UserPrefs up = UserPrefs.getInstance(context);
		Iterator<String> i = up.getAll().keySet().iterator();
		String temp;
		while (i.hasNext()) {
			temp = i.next();
			if (items.containsKey(temp)) {
				String value = up.getString(temp, null);
				if (value != null) {
					if (stripNewlineKeys.containsKey(temp)) {
						value = value.replace("\r", "");
						value = value.replace("\n", "");
					}
					items.get(temp).setCustomName(value);
				}
			}
		}

		// load参数项
		Cursor cursor = ConfigManager.getInstance(context).queryParams();
		if (cursor != null) {
			// Column 0 holds the key and column 1 the value. The count check guards the do-while,
			// which would otherwise read from an empty cursor.
			cursor.moveToFirst();

			if (cursor.getCount() > 0 && cursor.getColumnCount() > 0) {
				do {
					temp = cursor.getString(0);
					if (items.containsKey(temp)) {
						String value = cursor.getString(1);
						if( stripNewlineKeys.containsKey(temp)){
							value = value.replace("\r", "");
							value = value.replace("\n", "");
						}
						items.get(temp).setCustomName(value);
						items.get(temp).getCustomName();

					}

				} while (cursor.moveToNext());
			}

			// Closed inside the null check, because queryParams may return no cursor.
			cursor.close();
		}
		
	}

	/**
	 * Returns the key in boolean
	 * @param key the key whose value should be returned
	 * @return the value of key in boolean format
	 */
	public boolean getBoolean(String key) {
		String value = items.get(key).getDisplayName();
		return value == null ? false : Boolean.parseBoolean(value.trim());
	}

	/**
	 * Applies the ConfigFiles values last. Null values are skipped, so this source cannot clear a
	 * value set earlier.
	 */
	public void loadLocalMap() {
		Map<String, String> map = ConfigFiles.getInstance().getValues();
		for (String key : map.keySet()) {
			if (items.containsKey(key)) {
				String value = map.get(key);
				if (value != null) {
					items.get(key).setCustomName(value);
				}
			}

		}
	}

	/**
	 * Writes every item that has a custom value, with the same flags and kind routing as setValue.
	 * ConfigFiles is saved once at the end, even when no item has kind 1.
	 */
	public void saveAll() {
		ConfigManager configM = ConfigManager.getInstance(context);
		UserPrefs up = UserPrefs.getInstance(context);
		ConfigFiles configFiles = ConfigFiles.getInstance();
		Iterator<ListItem> iter = items.values().iterator();
		while (iter.hasNext()) {
			ListItem item = iter.next();
			if (item.getCustomName() != null) {
				if (item.getFlags() == 0) {
					saveValue(configM, item.getId(), item.getCustomName(),
							"");
				} else if (item.getFlags() == 1) {
					up.putString(item.getId(), item.getCustomName());
				}

				if (item.getKind() == 1) {
					configFiles.put(item.getId(), item.getCustomName());
				}
			}
		}
		configFiles.save();
	}

	/**
	 * Clears the param table and preferences but leaves the in-memory items and ConfigFiles as
	 * they are. The old values stay readable until clearCache or another reload runs. It also
	 * turns server-side favourite stocks back on.
	 */
	public void resetStorage() {
		ConfigManager.getInstance(context).clear();
		UserPrefs.getInstance(context).clear();
		WinnerApplication.getInstance().getSettingsManager().putValue("use_macs_mystocks", "true");// 初始化成服务器自选股
	}
	

	/**
	 * getConfig, getString and getConfigValue are interchangeable names for getValue.
	 */
	public String getConfig(String key) {
		return getValue(key);
	}

	public String getString(String key) {
		return getValue(key);
	}

	public String getConfigValue(String key) {
		return getValue(key);
	}

	/**
	 * Same conversion as getTimeoutMillis: timeout keys in milliseconds, others as stored.
	 */
	public int getInt(String key) {
		return getTimeoutMillis(key);
	}

	/**
	 * Same conversion as getTimeoutMillis.
	 */
	public int getIntValue(String key) {
		return getTimeoutMillis(key);
	}

	/**
	 * getBooleanConfig and isConfigEnabled both delegate to getBoolean, so a missing key fails the
	 * same way.
	 */
	public boolean getBooleanConfig(String key) {
		return getBoolean(key);
	}

	public boolean isConfigEnabled(String key) {
		return getBoolean(key);
	}

	/**
	 * setConfig and putValue both route to setValue, so unknown keys are ignored and storage
	 * follows the item's flags and kind.
	 */
	public void setConfig(String key, String value) {
		setValue(key, value);
	}

	public void putValue(String key, String value) {
		setValue(key, value);
	}

	/**
	 * True once the server's parameter update has arrived.
	 */
	public boolean isConfigOn() {
		return isParamsUpdated();
	}

	/**
	 * Asks the server for the parameter version; the answer goes to the given handler.
	 */
	public void registerHandler(Handler handler) {
		requestVersion(handler);
	}

	/**
	 * Storage only; the in-memory values survive until clearCache.
	 */
	public void resetConfig() {
		resetStorage();
	}

	/**
	 * Rebuilds the in-memory values from the defaults and the stored sources.
	 */
	public void clearCache() {
		// Rebuilds items from scratch. The filter keys are put again with the same entries, and
		// paramsUpdated keeps its current value.
		items.clear();
		initFilterKeys();
	}
}
