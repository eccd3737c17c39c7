/*
 * Base class for MACS packets that fixes the MACS subsystem number for both parsed and newly built
 * packets and reads the reply's error number.
 */
package com.wellebex.armo.sdk.common.busi.macs;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * <p>Title: MacsCommBiz</p>
 * <p>Description: 移动应用中心(MACS)业务包基类，子系统号为MACS</p>
 */
public class MacsCommBiz extends TablePacket {

	/**
	 * 解析应答包，子系统号为MACS
	 */
	public MacsCommBiz(byte[] pbtSrc) {
		super(pbtSrc);
		this.setSubSystemNo(IBizPacket.SYS_HS_MACS);
	}

	/**
	 * 构造MACS请求包
	 * @param functionId 功能号
	 */
	public MacsCommBiz(int functionId) {
		super(IBizPacket.SYS_HS_MACS, functionId);
	}

	/**
	 * 应答的错误号，0表示成功
	 */
	public int getErrorNo() {
		// error_no is read as a long and narrowed to int. A packet with no dataset yields 0, the
		// success value.
		return this.mBizDataset != null ? (int) this.mBizDataset.getLong("error_no") : 0;
	}
}
