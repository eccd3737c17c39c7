/*
 * Push-binding request and reply under function 731001. All of its fields come from
 * MsgBindingPacket, which it shares with the cancel-binding packet.
 */
package com.wellebex.armo.sdk.common.busi.message;

/**
 * 消息推送绑定
 */
public class MsgBinding extends MsgBindingPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 731001;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MsgBinding(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MsgBinding() {
		super(FUNCTION_ID);
	}
}
