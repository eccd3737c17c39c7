/*
 * Holds string code values for this package's packets: error codes, password types, authentication
 * product types, login levels, exchange types, yes/no and transfer-direction flags, withdraw
 * actions, buy/sell and order-status codes, account input kinds, application types and currency
 * codes. Every value is a String compile-time constant, so javac copies it into each class that
 * references it, and changing a value here requires recompiling those classes. Values repeat
 * across groups. For example "1" stands for the routing error, the money password, the checksum
 * auth product, the query login level, the Shanghai A-share market, yes, bank-to-securities,
 * withdraw action, buy, waiting-to-report status and fund account. A code therefore has meaning
 * only together with the field it is placed in. The class has no instance fields or methods.
 */
package com.wellebex.armo.sdk.common.busi.mdb;

/**
 *<p>Title: MdbConstansts</p>
 *<p>Description: 内网辅助常量字段定义</p>
 */
public class MdbConstansts {
	/************************************** 错误代码类型 ***************************
	 * 1.IT运维大类的错误
	 * 2.系统响应大类错误
	 * 3.应用业务错误
	 * *****************************************************************************/
	/**
	 * IT运维错误
	 * */
	public static final String ERROR_SYS_ITN_ROUTING = "1";
	
	/**
	 * 系统应答异常
	 * */
	/**应用系统无法访问*/
	public static final String ERROR_SYS_BROKER_APP_UNREACHABLE = "1002";//应用系统无法访问
	/**分区为空*/
	public static final String ERROR_SYS_REGION_EMPTY = "2";//分区为空
	/**无法识别分区信息*/
	public static final String ERROR_SYS_REGION_UNDERSTAND = "3";//无法识别分区信息
	/**分区越界*/
	public static final String ERROR_SYS_REGION_OUT_RULE = "4";//分区越界
	/**系统版本不兼容*/
	public static final String ERROR_SYS_VERSION_COMPATIBLE = "6";//系统版本不兼容
	/**验签失败*/
	public static final String ERROR_SYS_SIGNATURE_INVALID = "7";//验签失败
	
	/**
	 * 应用业务错误
	 * */
	/**10000	业务异常*/
	public static final String ERROR_COM_BUSINESS_FAILED = "10000";
	/**10001	会话过期，请重新登录*/
	public static final String ERROR_COM_SESSION_OUTIME = "10001";
	/**10002	非法的会话，请重新登录*/
	public static final String ERROR_COM_SESSION_ILLEGAL = "10002";
	/**10003	客户已经登陆，请重新登录*/
	public static final String ERROR_COM_LOGIN_ACCOUNT = "10003";
    /**10006	交易达到上限*/
    public static final String ERROR_COM_TRADE_LIMIT = "10006";
	
	
	/**
	 * <p>说 明: 定义 "密码类型"类型常量字段 </p>
	 * */
	/**资金密码*/
	public static final String PASSWORD_TYPE_MONEY = "1";
	/**交易密码*/
	public static final String PASSWORD_TYPE_TRADE = "2";

	/**
	 * <p>说 明: 定义 "认证产品类型"及"登陆级别"常量字段 </p>
	 * */
	/**认证产品类型-无需认证*/
	public static final String AUTH_PRODUCT_TYPE_NONE = "0"; 
	/**认证产品类型-校验和动态密码*/
	public static final String AUTH_PRODUCT_TYPE_CHECKSUM = "1"; 
	/**认证产品类型-通讯密码*/
	public static final String AUTH_PRODUCT_TYPE_COMM_PASSWORD = "2"; 
	/**认证产品类型-动态密码*/
	public static final String AUTH_PRODUCT_TYPE_DYN_PASSWORD = "3"; 
	/**认证产品类型-数字证书*/
	public static final String AUTH_PRODUCT_TYPE_CERTIFICATE = "4"; 
	/**认证产品类型-USB_KEY*/
	public static final String AUTH_PRODUCT_TYPE_USB_KEY = "5"; 
	/**认证产品类型-短信*/
	public static final String AUTH_PRODUCT_TYPE_SMS = "6"; 
	/**认证产品类型-签名服务器*/
	public static final String AUTH_PRODUCT_TYPE_SIGNATURE_MACHINE = "7"; 
	/**登陆级别-查询登录*/
	public static final String LOGIN_LEVEL_QUERY = "1";
	/**登陆级别-交易登录*/
	public static final String LOGIN_LEVEL_TRADE = "2";
	/**登陆级别-全部*/
	public static final String LOGIN_LEVEL_ALL = "3"; 

	
	/**
	 * <p>说 明: 定义"交易市场"类型常量 </p>
	 * */
	/**沪市A股-1*/
	public static final String EXCHANGE_TYPE_SH_A = "1";
	/**深市A股-2*/
	public static final String EXCHANGE_TYPE_SZ_A = "2";
	/**沪市B股-D*/
	public static final String EXCHANGE_TYPE_SH_B = "D";
	/**深市B股-H*/
	public static final String EXCHANGE_TYPE_SZ_B = "H";
	/**第三方市场A股-9*/
	public static final String EXCHANGE_TYPE_THIRD_MARKET_A = "9";
	/**第三方市场B股-A*/
	public static final String EXCHANGE_TYPE_THIRD_MARKET_B = "A";
	/**港股通-K*/
    public static final String EXCHANGE_TYPE_HK ="K";
    /**美股通-P*/
    public static final String EXCHANGE_TYPE_US ="P";
	
	
	/**
	 * <p>说 明: 定义 "是/否"类型常量字段 </p>
	 * */
	/**是-1*/
	public static final String WITHDRAW_FLAG_YES = "1";
	/**否-0*/
	public static final String WITHDRAW_FLAG_NO = "0";
	
	
	/**
	 * <p>说 明: 转账方向枚举字段</p>
	 * */
	/**银行到证券*/
	public static final String TRANSFER_DIRECTION_BANK_TO_SECU = "1";
    /**证券到银行*/
    public static final String TRANSFER_DIRECTION_SECU_TO_BANK = "2";
    
    
    /**
     * <p>说 明: 撤单标志字段</p>
     * */
    /**所有*/
	public static final String ACTION_IN_ALL = "0";
	/**撤单*/
	public static final String ACTION_IN_WITHDRAW = "1";
	
	
	/**
	 * <p>说 明: 买卖类型枚举字段</p>
	 * */
    /**买入*/
	public static final String ENTRUST_BS_BUY = "1";
	/**卖出*/
	public static final String ENTRUST_BS_SALE = "2";
	
	
	/**
	 * <p>说 明:委托状态枚举字段</p> 
	 * */
	/**未报*/
	public static final String ENTRUST_STATUS_NOT_REPORTED = "0";
	/**待报*/
	public static final String ENTRUST_STATUS_WAIT_REPORTED = "1";
	/**已报*/
	public static final String ENTRUST_STATUS_HAS_REPORTED = "2";
	/**已报等待撤单*/
	public static final String ENTRUST_STATUS_HAS_REPORTED_WAIT_WITHDRAW = "3";
	/**部成等待撤单*/
	public static final String ENTRUST_STATUS_PART_DEAL_WAIT_WITHDRAW = "4";
	/**部撤-5*/
	public static final String ENTRUST_STATUS_PART_WITHDRAW = "5";
	/**已撤-6*/
	public static final String ENTRUST_STATUS_HAS_WITHDRAW = "6";
	/**部成-7*/
	public static final String ENTRUST_STATUS_PART_DEAL = "7";
	/**已成-8*/
	public static final String ENTRUST_STATUS_HAS_DEAL = "8";
	/**废单-9*/
	public static final String ENTRUST_STATUS_DEPOSITION = "9";
	/**撤单未成交*/
	public static final String ENTRUST_STATUS_WITHDRAW_NOT_DEAL = "10";
	
	
	/**
	 * <p>说 明: 业务办理的交易账号</p>
	 * */
	/**股东代码*/
	public static final String INPUT_CONTENT_STOCK_ACCOUNT = "2";
	/**证券账号*/
	public static final String INPUT_CONTENT_TRADE_ACCOUNT = "3";
	/**资金账号*/
	public static final String INPUT_CONTENT_FUND_ACCOUNT = "1";
	/**银行帐号*/
	public static final String INPUT_CONTENT_BANK_ACCOUNT = "4";
	/**证券账户*/
	public static final String INPUT_CONTENT_SECURITY_ACCOUNT = "5";
	/**客户编号*/
	public static final String INPUT_CONTENT_CLIENT_ID = "6";
	
	
	/**
	 * <p>说 明: 应用类型</p>
	 * */
	/**股票*/
	public static final String APP_TYPE_TRADE_SECURITY_STOCK = "113";
	/**融资融券*/
	public static final String APP_TYPE_TRADE_SECURITY_STOCK_CREDIT = "114";
	/**期货*/
	public static final String APP_TYPE_TRADE_SECURITY_FUTURES = "115";


	/**
	 * <p>说 明: 定义 "币种"类型常量 </p>
	 * */
    public static final String MONEY_TYPE_ALL = "ALL";
    /**
     * From here each value is the ISO 4217 alphabetic code its name ends with, apart from the last
     * entry. After USD, CAD and HKD, the order follows the country listing of ISO 4217 rather than
     * the alphabet. This is why INR sits beside BTN, NOK comes before BRL, and ZAR follows LSL.
     */
    public static final String MONEY_TYPE_USD = "USD";
    public static final String MONEY_TYPE_CAD = "CAD";
    public static final String MONEY_TYPE_HKD = "HKD";
    public static final String MONEY_TYPE_AFN = "AFN";
    public static final String MONEY_TYPE_EUR = "EUR";
    /**
     * In the ISO country order the Albanian lek would come between EUR and DZD, and its code is
     * "ALL". That string is already the value of MONEY_TYPE_ALL above, so a value of "ALL" cannot
     * be told apart as lek or as all currencies.
     */
    public static final String MONEY_TYPE_DZD = "DZD";
    public static final String MONEY_TYPE_AOA = "AOA";
    /**
     * XCD is a single code shared by several Eastern Caribbean territories, so it identifies the
     * currency, not a country.
     */
    public static final String MONEY_TYPE_XCD = "XCD";
    public static final String MONEY_TYPE_ARS = "ARS";
    public static final String MONEY_TYPE_AMD = "AMD";
    public static final String MONEY_TYPE_AWG = "AWG";
    public static final String MONEY_TYPE_AUD = "AUD";
    public static final String MONEY_TYPE_AZN = "AZN";
    public static final String MONEY_TYPE_BSD = "BSD";
    public static final String MONEY_TYPE_BHD = "BHD";
    public static final String MONEY_TYPE_BDT = "BDT";
    public static final String MONEY_TYPE_BBD = "BBD";
    /**
     * BYR has since been replaced in ISO 4217 by BYN. A value of "BYN" matches no constant
     * declared here.
     */
    public static final String MONEY_TYPE_BYR = "BYR";
    public static final String MONEY_TYPE_BZD = "BZD";
    /**
     * XOF, and XAF and XPF further down, are each shared by several states, so one code covers
     * many countries.
     */
    public static final String MONEY_TYPE_XOF = "XOF";
    public static final String MONEY_TYPE_BMD = "BMD";
    public static final String MONEY_TYPE_INR = "INR";
    public static final String MONEY_TYPE_BTN = "BTN";
    public static final String MONEY_TYPE_BOB = "BOB";
    /**
     * BOV, like CLF, COU, MXV, USN and UYI further down, is an ISO 4217 fund or index unit, not a
     * circulating currency.
     */
    public static final String MONEY_TYPE_BOV = "BOV";
    public static final String MONEY_TYPE_BAM = "BAM";
    public static final String MONEY_TYPE_BWP = "BWP";
    public static final String MONEY_TYPE_NOK = "NOK";
    public static final String MONEY_TYPE_BRL = "BRL";
    public static final String MONEY_TYPE_BND = "BND";
    public static final String MONEY_TYPE_BGN = "BGN";
    public static final String MONEY_TYPE_BIF = "BIF";
    public static final String MONEY_TYPE_CVE = "CVE";
    public static final String MONEY_TYPE_KHR = "KHR";
    public static final String MONEY_TYPE_XAF = "XAF";
    public static final String MONEY_TYPE_KYD = "KYD";
    public static final String MONEY_TYPE_CLF = "CLF";
    public static final String MONEY_TYPE_CLP = "CLP";
    /**
     * Only CNY is declared for the renminbi. The offshore market code CNH is not part of ISO 4217
     * and has no constant here.
     */
    public static final String MONEY_TYPE_CNY = "CNY";
    public static final String MONEY_TYPE_COP = "COP";
    public static final String MONEY_TYPE_COU = "COU";
    public static final String MONEY_TYPE_KMF = "KMF";
    public static final String MONEY_TYPE_CDF = "CDF";
    public static final String MONEY_TYPE_NZD = "NZD";
    public static final String MONEY_TYPE_CRC = "CRC";
    /**
     * HRK is no longer current in ISO 4217 because Croatia moved to EUR. Amounts in euro arrive
     * under the EUR value.
     */
    public static final String MONEY_TYPE_HRK = "HRK";
    public static final String MONEY_TYPE_CUC = "CUC";
    public static final String MONEY_TYPE_CUP = "CUP";
    public static final String MONEY_TYPE_ANG = "ANG";
    public static final String MONEY_TYPE_CZK = "CZK";
    public static final String MONEY_TYPE_DKK = "DKK";
    public static final String MONEY_TYPE_DJF = "DJF";
    public static final String MONEY_TYPE_DOP = "DOP";
    public static final String MONEY_TYPE_EGP = "EGP";
    public static final String MONEY_TYPE_ERN = "ERN";
    public static final String MONEY_TYPE_ETB = "ETB";
    public static final String MONEY_TYPE_FKP = "FKP";
    public static final String MONEY_TYPE_FJD = "FJD";
    public static final String MONEY_TYPE_XPF = "XPF";
    public static final String MONEY_TYPE_GMD = "GMD";
    public static final String MONEY_TYPE_GEL = "GEL";
    public static final String MONEY_TYPE_GHS = "GHS";
    public static final String MONEY_TYPE_GIP = "GIP";
    public static final String MONEY_TYPE_GTQ = "GTQ";
    public static final String MONEY_TYPE_GBP = "GBP";
    public static final String MONEY_TYPE_GNF = "GNF";
    public static final String MONEY_TYPE_GYD = "GYD";
    public static final String MONEY_TYPE_HTG = "HTG";
    public static final String MONEY_TYPE_HNL = "HNL";
    public static final String MONEY_TYPE_HUF = "HUF";
    public static final String MONEY_TYPE_ISK = "ISK";
    public static final String MONEY_TYPE_IDR = "IDR";
    /**
     * XDR is the IMF special drawing right, a unit of account, not a national currency.
     */
    public static final String MONEY_TYPE_XDR = "XDR";
    public static final String MONEY_TYPE_IRR = "IRR";
    public static final String MONEY_TYPE_IQD = "IQD";
    public static final String MONEY_TYPE_ILS = "ILS";
    public static final String MONEY_TYPE_JMD = "JMD";
    public static final String MONEY_TYPE_JPY = "JPY";
    public static final String MONEY_TYPE_JOD = "JOD";
    public static final String MONEY_TYPE_KZT = "KZT";
    public static final String MONEY_TYPE_KES = "KES";
    public static final String MONEY_TYPE_KPW = "KPW";
    public static final String MONEY_TYPE_KRW = "KRW";
    public static final String MONEY_TYPE_KWD = "KWD";
    public static final String MONEY_TYPE_KGS = "KGS";
    public static final String MONEY_TYPE_LAK = "LAK";
    /**
     * CHF is placed here, at Liechtenstein in the country order, not at Switzerland. This again
     * shows that the list is ordered by country.
     */
    public static final String MONEY_TYPE_CHF = "CHF";
    public static final String MONEY_TYPE_LBP = "LBP";
    public static final String MONEY_TYPE_LSL = "LSL";
    public static final String MONEY_TYPE_ZAR = "ZAR";
    public static final String MONEY_TYPE_LRD = "LRD";
    public static final String MONEY_TYPE_LYD = "LYD";
    /**
     * LTL is no longer current in ISO 4217, since Lithuania moved to EUR.
     */
    public static final String MONEY_TYPE_LTL = "LTL";
    public static final String MONEY_TYPE_MOP = "MOP";
    public static final String MONEY_TYPE_MKD = "MKD";
    public static final String MONEY_TYPE_MGA = "MGA";
    public static final String MONEY_TYPE_MWK = "MWK";
    public static final String MONEY_TYPE_MYR = "MYR";
    public static final String MONEY_TYPE_MVR = "MVR";
    /**
     * MRO has since been replaced in ISO 4217 by MRU, which has no constant here.
     */
    public static final String MONEY_TYPE_MRO = "MRO";
    public static final String MONEY_TYPE_MUR = "MUR";
    public static final String MONEY_TYPE_MXN = "MXN";
    public static final String MONEY_TYPE_MXV = "MXV";
    public static final String MONEY_TYPE_MDL = "MDL";
    public static final String MONEY_TYPE_MNT = "MNT";
    public static final String MONEY_TYPE_MAD = "MAD";
    public static final String MONEY_TYPE_MZN = "MZN";
    public static final String MONEY_TYPE_MMK = "MMK";
    public static final String MONEY_TYPE_NAD = "NAD";
    public static final String MONEY_TYPE_NPR = "NPR";
    public static final String MONEY_TYPE_NIO = "NIO";
    public static final String MONEY_TYPE_NGN = "NGN";
    public static final String MONEY_TYPE_OMR = "OMR";
    public static final String MONEY_TYPE_PKR = "PKR";
    public static final String MONEY_TYPE_PAB = "PAB";
    public static final String MONEY_TYPE_PGK = "PGK";
    public static final String MONEY_TYPE_PYG = "PYG";
    public static final String MONEY_TYPE_PEN = "PEN";
    public static final String MONEY_TYPE_PHP = "PHP";
    public static final String MONEY_TYPE_PLN = "PLN";
    public static final String MONEY_TYPE_QAR = "QAR";
    public static final String MONEY_TYPE_RON = "RON";
    public static final String MONEY_TYPE_RUB = "RUB";
    public static final String MONEY_TYPE_RWF = "RWF";
    public static final String MONEY_TYPE_SHP = "SHP";
    public static final String MONEY_TYPE_WST = "WST";
    /**
     * STD has since been replaced in ISO 4217 by STN, which has no constant here.
     */
    public static final String MONEY_TYPE_STD = "STD";
    public static final String MONEY_TYPE_SAR = "SAR";
    public static final String MONEY_TYPE_RSD = "RSD";
    public static final String MONEY_TYPE_SCR = "SCR";
    public static final String MONEY_TYPE_SLL = "SLL";
    public static final String MONEY_TYPE_SGD = "SGD";
    /**
     * XSU is the sucre unit of account, not a national currency.
     */
    public static final String MONEY_TYPE_XSU = "XSU";
    public static final String MONEY_TYPE_SBD = "SBD";
    public static final String MONEY_TYPE_SOS = "SOS";
    public static final String MONEY_TYPE_SSP = "SSP";
    public static final String MONEY_TYPE_LKR = "LKR";
    public static final String MONEY_TYPE_SDG = "SDG";
    public static final String MONEY_TYPE_SRD = "SRD";
    public static final String MONEY_TYPE_SZL = "SZL";
    public static final String MONEY_TYPE_SEK = "SEK";
    /**
     * CHE and CHW are WIR units that ISO 4217 lists for Switzerland beside CHF. They are not the
     * franc itself.
     */
    public static final String MONEY_TYPE_CHE = "CHE";
    public static final String MONEY_TYPE_CHW = "CHW";
    public static final String MONEY_TYPE_SYP = "SYP";
    public static final String MONEY_TYPE_TWD = "TWD";
    public static final String MONEY_TYPE_TJS = "TJS";
    public static final String MONEY_TYPE_TZS = "TZS";
    public static final String MONEY_TYPE_THB = "THB";
    public static final String MONEY_TYPE_TOP = "TOP";
    public static final String MONEY_TYPE_TTD = "TTD";
    public static final String MONEY_TYPE_TND = "TND";
    public static final String MONEY_TYPE_TRY = "TRY";
    public static final String MONEY_TYPE_TMT = "TMT";
    public static final String MONEY_TYPE_UGX = "UGX";
    public static final String MONEY_TYPE_UAH = "UAH";
    public static final String MONEY_TYPE_USN = "USN";
    /**
     * USS is no longer current in ISO 4217. USN is the next-day US dollar fund code, and ordinary
     * dollars use USD.
     */
    public static final String MONEY_TYPE_USS = "USS";
    public static final String MONEY_TYPE_UYU = "UYU";
    public static final String MONEY_TYPE_UYI = "UYI";
    /**
     * XXX is the ISO 4217 code for transactions in which no currency is involved.
     */
    public static final String MONEY_TYPE_XXX = "XXX";
    public static final String MONEY_TYPE_UZS = "UZS";
    public static final String MONEY_TYPE_VUV = "VUV";
    /**
     * VEF has since been replaced in ISO 4217 by later bolívar codes, and none of those has a
     * constant here.
     */
    public static final String MONEY_TYPE_VEF = "VEF";
    public static final String MONEY_TYPE_VND = "VND";
    /**
     * XUA is a development-bank unit of account, not a national currency.
     */
    public static final String MONEY_TYPE_XUA = "XUA";
    public static final String MONEY_TYPE_YER = "YER";
    public static final String MONEY_TYPE_ZMW = "ZMW";
    /**
     * ZWD is no longer current in ISO 4217, and later Zimbabwe codes have no constants here.
     */
    public static final String MONEY_TYPE_ZWD = "ZWD";
    /**
     * XFU is no longer current in ISO 4217.
     */
    public static final String MONEY_TYPE_XFU = "XFU";
    /**
     * XBA through XBD are European bond-market units of account.
     */
    public static final String MONEY_TYPE_XBA = "XBA";
    public static final String MONEY_TYPE_XBB = "XBB";
    public static final String MONEY_TYPE_XBC = "XBC";
    public static final String MONEY_TYPE_XBD = "XBD";
    /**
     * XTS is reserved by ISO 4217 for testing.
     */
    public static final String MONEY_TYPE_XTS = "XTS";
    /**
     * XAU, XPD, XPT and XAG are the precious-metal codes for gold, palladium, platinum and silver.
     * They are priced per troy ounce, not as currencies.
     */
    public static final String MONEY_TYPE_XAU = "XAU";
    public static final String MONEY_TYPE_XPD = "XPD";
    public static final String MONEY_TYPE_XPT = "XPT";
    public static final String MONEY_TYPE_XAG = "XAG";
    /**
     * Unlike every other value in this group, "ED" is two characters long and is not an ISO 4217
     * code. Code that assumes three-letter currency values does not hold for it.
     */
    public static final String MONEY_TYPE_ED = "ED";	
}
