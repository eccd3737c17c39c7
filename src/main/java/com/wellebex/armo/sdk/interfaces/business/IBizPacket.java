/*
 * Declares the contract for a business data packet that carries a system number, subsystem number,
 * function id and error text, and converts to and from bytes. pack produces the encoded packet,
 * and unpack parses received bytes and reports success as a boolean. getRawContent exposes the
 * byte stream, and getNVMap returns the numeric fields as strings keyed by name. Only the
 * subsystem number, function id and error text have setters here, so the system number is whatever
 * the implementation reports. The int constants give named values in the same numeric space.
 */
package com.wellebex.armo.sdk.interfaces.business;

import java.util.Map;

/**
 * 业务数据包接口. 所有具体类型的业务数据包必须继承此接口，如 TradePacket
 * 
 */
public interface IBizPacket {
	/**
	 * Interface fields are implicitly public, static and final, so the modifiers written out add
	 * nothing. No two of these constants share a value, so a number maps back to at most one name.
	 */
	public static final int SYS_HS_INFO = 100;

	public static final int SYS_HS_ITN = 120;

	public static final int SYS_HS_ITN_USERCENTER = 1;

	public static final int SYS_HS_ITN_STOCKTRADE = 1000;

	public static final int SYS_HS_ITN_MANAGER = 1001;
	
	public static final int SYS_HS_ITN_SOCIAL = 5001;

	public static final int SYS_HS_OTC_TRADE_ADAPTER = 5003;
	
	public static final int SYS_HS_CUSTOMER = 101;

	public static final int SYS_HS_TWIOO = 102;

	public static final int SYS_HS_TRADE_ADAPTER = 103;

	public static final int SYS_HS_MACS = 104;

	public static final int SYS_HS_FUND123 = 105;

	public static final int SYS_HS_STOCK_HQ4 = 106;

	public static final int SYS_HS_FUTURES_HQ4 = 107;

	public static final int SYS_HS_HKSTOCK_HQ4 = 108;

	public static final int SYS_HS_QUOTE = 109;
	
	public static final int SYS_HS_TRADE_FUTURES = 111;
	//融资融券消息服务
	public static final int SYS_HS_TRADE_MARGIN = 112;

	public static final int SYS_HS_MESSAGE = 115;

	public static final int SYS_HS_PRODUCT = 117;

	public static final int SYS_HS_OTHER = 118;

	public static final int SYS_HS_OPTION = 18;

	public static final int SYS_HS_IFS = 14;
	
	/**
	 * 获取WNET包的系统编号
	 * 
	 * @return 系统编号的值
	 */
	public int getSystemNo();

	/**
	 * 获取WNET包的子系统编号
	 * 
	 * @return 子系统编号的值
	 */
	public int getSubSystemNo();

	/**
	 * 获取WNET包的功能号
	 * 
	 * @return 功能号的值
	 */
	public int getFunctionId();

	/**
	 * 获取WNET包的错误信息
	 * 
	 * @return 返回错误信息
	 */
	public String getErrorInfo();

	/**
	 * 设置WNET包的子系统编号
	 * 
	 * @param subno:
	 *            设置子系统编号
	 */
	public void setSubSystemNo(int subno);

	/**
	 * 设置WNET包的功能号
	 * 
	 * @param functionid:
	 *            功能号的值
	 */
	public void setFunctionId(int functionid);

	/**
	 * 设置WNET包的错误信息
	 * 
	 * @param errorinfo:
	 *            错误信息
	 */
	public void setErrorInfo(String errorinfo);

	/**
	 * 获取WNET包的内容
	 * 
	 * @return 返回业务数据包包的byte[]流
	 */
	public abstract byte[] pack();

	/**
	 * 解包
	 * 
	 * @param pushContent
	 *            待解析的数据包
	 * @return 是否解包成功
	 */
	public boolean unpack(byte[] pushContent);

	/**
	 * 获取WNET包的byte[]流
	 * 
	 * @return byte[] 数据包的二进制编码
	 */
	public byte[] getRawContent();

	/**
	 * 获取请求或应答中的所有数字字段，对应输入时setNVValue/setShortValue/setIntValue/
	 * setLongValue/setLongLongValue/setRawValue等设置的键值对
	 * 
	 * @return 各值以字符串形式表示
	 */
	public Map<String, String> getNVMap();
}
