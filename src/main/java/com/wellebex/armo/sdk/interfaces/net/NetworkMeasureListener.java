package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.common.config.NetworkAddr;

/**
 * 站点测速回调
 */
public interface NetworkMeasureListener {

	/**
	 * @param addr 测速的地址
	 * @param speed 应答用时(毫秒)
	 * @param isTimeout 是否失败
	 */
	public void onSpeed(NetworkAddr addr, long speed, boolean isTimeout);
}
