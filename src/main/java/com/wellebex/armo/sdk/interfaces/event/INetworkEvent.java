package com.wellebex.armo.sdk.interfaces.event;

import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract for a request, response or push event: routing numbers, body bytes with their charset,
 * datasets, security settings and subscription fields.
 */
public interface INetworkEvent {

	/**
	 * 以Tag为key值，以String为value值
	 */
	public static final String MARKID = "markid";

	/**
	 * 设置安全校验方式, 具体取值如下： 0–无校验（默认） 1–服务器数字签名 2–用户签名+加时间戳
	 */
	public static final String VTK = "vtk";

	/**
	 * 事件优先级，数字小表示优先级别高
	 */
	public static final int MAX_PRIORITY = 4;

	/**
	 * Smaller numbers mean higher priority, so MAX_PRIORITY 4 outranks HIGHER_PRIORITY 6, which
	 * outranks NORMAL_PRIORITY 8.
	 */
	public static final int HIGHER_PRIORITY = 6;

	public static final int NORMAL_PRIORITY = 8;

	/**
	 * Subscription type codes are strings, not ints, because they travel as field values in the
	 * packet.
	 */
	public static final String SUBS_TYPE_QUOTE = "1";

	public static final String SUBS_TYPE_INFO = "2";
	
	/**
	 * 业务设置客户端支持的编码
	 */
	public static final String MSGPACK_CHARSET = "4";
	/**
	 * 与服务端商量的业务类型，需要服务端返回包的关键字段
	 */
	public static final String CLIENT_TYPE = "clientType";
	
	/**
	 * 与服务端商量的唯一值，需要服务端返回包的关键字段
	 */
	public static final String CLIENT_UNQUIE = "clientUnique";
	
	/**
	 * 客户端当前版本号，用来区分不同版本
	 */
	public static final String CLIENT_VERSION = "clientVersion";
	
	/**
	 * 当前通信平台支持的编码，我们定义“3”为GB18030
	 */
	public static final String CLIENT_SUPPORT_CHARSET = "3";

	/**
	 * 我们协定key“5”是服务端返回包的消息体封包格式（目前该字段取值两种“4”表示用Tlv格式封装，“5”表示用MessagePack格式封装）
	 */
	public static final String MSGPACK_TYPE = "5";

	/**
	 * A服务器推送的行情类型
	 */
	public static final String PUSH_TYPE_HQ_RTD = "101";

	/**
	 * A服务器竞价推送的行情类型
	 */
	public static final String PUSH_TYPE_HQ_RTD_INT64 = "201";

	/**
	 * 开盘前服务器返回历史数据
	 */
	public static final String PUSH_TYPE_HQ_INIT = "200";

	/**
	 * 推送资金流向数据包
	 */
	public static final String PUSH_TYPE_HQ_MONEY_FLOW = "105";

	/**
	 * 推送资金流向取消数据包 （可合并到100里面，客户端需好处理）
	 */
	public static final String PUSH_TYPE_HQ_MONEY_FLOW_CANCEL = "106";
	
	/**
	 * 取消行情订阅
	 */
	public static final String PUSH_CANCEL = "100";

	/**
	 * 设置发送者ID
	 * 
	 * @param senderid
	 *            发送者ID
	 */
	public abstract void setSenderId(int senderid);

	/**
	 * 获取发送者ID
	 * 
	 * @return 发送者ID
	 */
	public abstract int getSenderId();

	/**
	 * 设置事件优先级
	 * 
	 * @param priority
	 */
	public abstract void setPriority(int priority);
	/**
	 * @return 事件ID
	 */
	public abstract int getEventId();

	/**
	 * 获得事件类型,如请求、应答、推送等
	 * 
	 * @return eventType 事件类型
	 */
	public abstract int getEventType();


	/**
	 * 设置事件的消息体,自定义的TLV平台的TLV封包，或者是MessagePack二进制用于发送
	 * 
	 * @param msgBody
	 */
	public abstract void setMsgBody(byte[] msgBody);
	/**
	 * 设置事件消息体的编码
	 * 
	 * @param charset
	 */

	public abstract void setMsgBodyCharset(String charset);
	/**
	 * 获得事件的消息体,自定义的TLV平台的TLV封包，或者是MessagePack二进制用于发送
	 * 
	 * @return byte[] 消息体内容
	 */
	public abstract byte[] getMessageBody();

	/**
	 * Pairs with setMsgBodyCharset; the body bytes are only meaningful when decoded with this
	 * charset.
	 */
	public abstract String getMsgBodyCharset() ;

	/**
	 * 设置事件的T2dataset内容
	 * 
	 * @param di
	 */
	public abstract void setIDatasets(IDatasets di);

	/**
	 * 获取事件的T2dataset内容
	 * 
	 * @return T2dataset 数据内容
	 */
	public abstract IDatasets getIDatasets();

	/**
	 * 设置事件的功能号
	 * 
	 * @param functionId
	 */
	public abstract void setFunctionId(int functionId);
	/**
	 * 获得事件的功能号
	 * 
	 * @return 功能号
	 */
	public abstract int getFunctionId();

	/**
	 * 设置事件的系统号
	 * 
	 * @param systemNo
	 *            （如100、101、102等）
	 */
	public abstract void setSystemNo(int systemNo);

	/**
	 * 获得事件的系统号
	 * 
	 * @return 系统号
	 */
	public abstract int getSystemNo();

	/**
	 * 设置事件的子系统号
	 * 
	 * @param subSystemNo
	 *            （如3331、3332等）
	 */
	public abstract void setSubSystemNo(int subSystemNo);
	/**
	 * 获得事件的子系统号
	 * 
	 * @return 子系统号
	 */
	public abstract int getSubSystemNo();
	/**
	 * 设置事件的超时时间
	 * 
	 * @param timeout
	 *            超时时间(单位毫秒）
	 */

	public abstract void setEventTimeOut(int timeout);
	/**
	 * 获取事件的超时时间
	 * 
	 * @return 事件的超时时间(单位毫秒）
	 */
	public abstract int getEventTimeOut();

	/**
	 * 将NetworkEvent对象保存成JSON数据
	 * 
	 * @return JSONObject
	 * @throws JSONException
	 */
	 
	public JSONObject toJSON() throws JSONException;

	/**
	 * 添加数据集
	 * 
	 */
	  

	public void addDataset(IDataset dataset);

	
	/**
	 * 设置安全校验方式
	 * 
	 */
	public abstract void setSafeType(int safeType);
	
	/**
	 * 获取安全校验方式
	 * 
	 */
	public abstract int getSafeType();
	/**
	 * 设置Token
	 * @param token
	 */
	public abstract void setToken(String token);

	/**
	 * 获取Token
	 * @return token
	 */
	public abstract String getToken();  
	/**
	 * 获取错误号. 通信平台错误号为正值，业务错误号统一返回负值
	 * 
	 * @return 返回错误号
	 */
	public abstract String getErrorNo();
	/**
	 * 获取错误信息
	 * 
	 * @return 返回错误信息
	 */
	public abstract String getErrorInfo() ;
	/**
	 * 获取返回代码
	 * 
	 * @return 返回代码
	 */
	public abstract int getReturnCode(); 
	
	/**
	 * 获取bizpacket对象
	 * @return：返回bizpacket
	 */
	public abstract IBizPacket getBizPacket();
	/**
	 * 设置bizpacket对象
	 * @param ibizpacket: 设置WNET包
	 */
	public abstract void setBizPacket(IBizPacket ibizpacket);
	
	/**
	 * 获取市场ID
	 * 
	 * @return 返回市场id
	 */
	public abstract String getMarkID();
	/**
	 * 设置市场ID
	 * 
	 * @param markId:市场ID 如 9 10 等 
	 */
	public abstract void setInfoSubscribe(String markId,String markset);

	/**
	 * 设置市场ID
	 * 
	 * @param markId:市场ID 如 9 10 等 
	 * @param markset : 市场ID下的订阅股票列表 
	 */
	public abstract void setQuoteSubscribe(String markId,String markset);
	
	/**
	 * 设置个股行情订阅(itn4支持）
	 * 
	 * @param stocklist:股票列表串，如：500117.sz,601991.sh,600572.sh,000518.sz
	 * 	用逗号隔开
	 */
	public abstract void setResveredData(String type,String stocklist); 
	
	/**
	 * 设置编码(itn4支持）
	 * 
	 * @param charset:60001代表GB18030,60003代表UTF-8
	 */
	public abstract void setCharset(String charset); 
	
	/**
	 * 设置对方成交回推是否被自己截获的标记
	 * @param customtrade_tag:设置成交回推的标记
	 * 	true : 成交回推会回推截获对方的委托
	 * 	false: 成交回推不会回推截获对方的委托
	 */
	public abstract void setCustomTradeQueryTag(boolean customtrade_tag); 
	
	/**
	 * 设置自主式订阅的订阅号，如'A0111'或'A0069'
	 * @param subFunctionNo
	 */
	public abstract void setCustonSubFunctionNo(String subFunctionNo);
	
	/**
	 * 根据tag查询扩展字段值
	 * 设置tag
	 */
	public abstract String getTradeNvValue(String tag);




	/**
	 * 设置NetworkEvent的扩展字段
	 * @param tag
	 * @param value
	 */
	public abstract void addTradeNvData(String tag,String value);
}
