/*
 * Maps the numeric error codes of the network layer to user-facing Chinese messages;
 * getErrorInfoByNo is a pure lookup and keeps no state.
 */
package com.wellebex.armo.sdk.interfaces.error;

/**
 * 通信错误号与错误信息
 */
public class ErrorUtils {

	/** 成功 */
	public static final int SUCCESS = 0;
	/** 连接已终止 */
	public static final int ERR_TERMINATED = -101;
	/** 认证失败 */
	public static final int ERR_AUTHENTICATE = -106;
	/** 请求超时 */
	public static final int ERR_TIMEOUT = -10200;
	/** 网络连接断开 */
	public static final int ERR_NET_BROKEN = -10300;
	/** 网络不可用 */
	public static final int ERR_NET_UNAVAILABLE = -10400;
	/** 连接服务器失败 */
	public static final int ERR_CONNECT_FAILED = -10500;

	public static String getErrorInfoByNo(int errorNo) {
		switch (errorNo) {
		case SUCCESS:
			return "成功";
		// -1 has no named constant yet gets its own message; any unlisted code, say -7, falls to
		// the default branch and yields 未知错误(-7).
		case -1:
			return "连接已关闭";
		case ERR_TERMINATED:
			return "连接已终止";
		case ERR_AUTHENTICATE:
			return "服务器认证失败";
		case ERR_TIMEOUT:
			return "请求超时，请稍后再试！";
		case ERR_NET_BROKEN:
			return "网络连接已断开";
		case ERR_NET_UNAVAILABLE:
			return "网络不可用，请检查网络设置！";
		case ERR_CONNECT_FAILED:
			return "连接服务器失败，请稍后再试！";
		default:
			return "未知错误(" + errorNo + ")";
		}
	}
}
