/*
 * Push-unbinding request and reply under function 731002. It uses the same fields as binding, all
 * inherited from MsgBindingPacket.
 */
package com.wellebex.armo.sdk.common.busi.message;

/**
 * 消息推送解除绑定
 */
public class MsgCancelBinding extends MsgBindingPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 731002;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MsgCancelBinding(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MsgCancelBinding() {
		super(FUNCTION_ID);
	}
}
