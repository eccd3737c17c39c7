/*
 * Both constructors tag packets with subsystem SYS_HS_MDB (200), whether they are parsed from
 * received bytes or built for a function id.
 */
package com.wellebex.armo.sdk.common.busi.mdb;

import com.wellebex.armo.sdk.common.busi.TablePacket;

public class MdbPacket extends TablePacket {
	public static final int SYS_HS_MDB = 200;
	
	public MdbPacket(byte[] pbtSrc) {
		super(pbtSrc);
		this.setSubSystemNo(SYS_HS_MDB);
	}
	
	public MdbPacket(int nFunctionId) {
		super(SYS_HS_MDB,nFunctionId);
	}
}
