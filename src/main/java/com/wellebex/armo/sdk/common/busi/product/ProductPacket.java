/*
 * Base for product packets: both constructors tag the packet with the product subsystem number,
 * while subclasses supply the function number.
 */
package com.wellebex.armo.sdk.common.busi.product;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 理财产品基础类
 */
public class ProductPacket extends TablePacket {

	public ProductPacket(byte[] buff) {
		super(buff);
		setSubSystemNo(IBizPacket.SYS_HS_PRODUCT);
	}

	/**
	 * @param functionId 功能号
	 */
	public ProductPacket(int functionId) {
		super(IBizPacket.SYS_HS_PRODUCT, functionId);
	}

}
