/*
 * Shared constants with no state or behavior. It holds string tag identifiers, integer positions
 * into request fields for subscription and session calls, and five connection-state codes. The
 * values matter only where other code compares against them or indexes with them.
 */
package com.wellebex.mcapi.util;

public class MCTag {
	/**
	 * 用Tag定义的变量
	 */
	// 拓扑主题备注
	public static final String TAG_MCADDITION_DATA = "92";// 拓扑自定义扩展数据 用来设置上下传数据

	
	public static final String TAG_MCSESSION_CONNECT = "89"; // session链接
	public static final String TAG_MCSESSION_INFO = "90"; // session链接
	public static final String TAG_MCSUBCRIBE_INFO = "91"; // 订阅主题
	
	public static final String TAG_MCNOTIFY_STATUS	= "93"; // 服务通知 订阅状态
	
	public static final String TAG_MCFILTER_INFO = "94"; // 增加过滤

	public static final String TAG_MC_TOPICNO = "87"; // 主题信息 编号
	public static final String TAG_MC_TOPICNAME = "88"; // 主题信息 名字
	
	public static final String TAG_MCMSG_ID				= "96";		//包ID
	public static final String TAG_MCAPPLICATION_NAME	= "95";		//应用名
	public static final String TAG_MCTOKEN_ID			= "97";		//权限验证TOKEN
	public static final String TAG_MCRESET_MSGNO		= "99";		//恢复请求包序号
	
	
	
	

	/**
	 * 用于订阅请求接口里的索引
	 */
	public static final int IDX_MCSUBCRIBE_INDEX 	= 0;// 基础拓扑主题
	/**
	 * The index groups reuse the same small numbers. IDX_SENDINTERVAL and IDX_FILTERINDEX_2 are
	 * both 1, IDX_RETURNFILEDS and IDX_FILTERINDEX_3 are both 2, and IDX_BORN_SUBSCRIBE and
	 * IDX_HEART_TIME are both 5. Each constant must therefore be used only with the structure its
	 * group belongs to.
	 */
	public static final int IDX_SENDINTERVAL	= 1;
	public static final int IDX_FILTERINDEX_1	= 0;// 过滤键值
	public static final int IDX_FILTERINDEX_2	= 1;// 过滤键值
	public static final int IDX_FILTERINDEX_3	= 2;// 过滤键值
	public static final int IDX_FILTERINDEX_4	= 3;// 过滤键值
	public static final int IDX_FILTERINDEX_5	= 4;// 过滤键值
	public static final int IDX_FILTERINDEX_6	= 5;// 过滤键值
	public static final int IDX_RETURNFILEDS	= 2;// 要返回给前端的字段数 由于过滤值个数不固定 所以接着过滤索引定义
	public static final int IDX_REPLACE			= 3;// 是否是因为exception而重新发包
	public static final int IDX_SUBCRIBE_INDEX	= 4;// 订阅返回的主题索引
	public static final int IDX_BORN_SUBSCRIBE	= 5;// 服务端内部订阅标签

	public static final int IDX_HEART_TIME		= 5;// service 主动发起的心跳时间

	/**
	 * 用于session 建链接口里的索引
	 */
	public static final int IDX_SELF_CONNECTNO	= 0;
	/**
	 * Session-link positions start again at 0 and have no relation to the subscription indices
	 * above.
	 */
	public static final int IDX_OPPOSITE_CONNECTNO = 1;
	public static final int IDX_SEND_SEQUENO    	= 2;
	public static final int IDX_NEXTRECV_SEQUENO	= 3;
	public static final int IDX_REBULID				= 4;

	/**
	 * Distinct codes 1 through 5 with no zero among them, so a zero value matches none of these
	 * states.
	 */
	public static final int CONNECT_SYN 		= 1;
	public static final int CONNECT_SYN_ACK 	= 2;
	public static final int CONNECT_SYN_ACK_ACK = 3;
	public static final int CONNECT_RESET		= 4;
	public static final int CONNECT_PUREACK		= 5;

}
