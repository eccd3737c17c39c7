/*
 * Packet for function 818270 with no accessors. Only the no-argument constructor passes
 * FUNCTION_ID to the superclass; the byte-array one does not set it.
 */
package com.wellebex.armo.sdk.common.busi.mdb.user;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbUserHoldUploadPacket extends MdbPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 818270;
	
	public MdbUserHoldUploadPacket(byte[] pContent) {
		super(pContent);
	}
	
	public MdbUserHoldUploadPacket(){
		super(FUNCTION_ID);
	}
}
