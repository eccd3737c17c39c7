/*
 * Packet for function 818271 with no fields of its own. The no-argument constructor passes
 * FUNCTION_ID up, while the byte-array constructor leaves the id to the superclass.
 */
package com.wellebex.armo.sdk.common.busi.mdb.user;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbUserHoldDownloadPacket extends MdbPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 818271;
	
	public MdbUserHoldDownloadPacket(byte[] pContent) {
		super(pContent);
	}
	
	public MdbUserHoldDownloadPacket(){
		super(FUNCTION_ID);
	}
}
