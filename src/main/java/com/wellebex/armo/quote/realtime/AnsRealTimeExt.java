/*
 * Parses the same answer layout as AnsRealTime with the ext flag forced to true, so every record
 * is a RealTimeExtData.
 */
package com.wellebex.armo.quote.realtime;

public class AnsRealTimeExt extends AnsRealTime{
	public AnsRealTimeExt(byte[] input) throws Exception {
		this(input, 0);
	}
	public AnsRealTimeExt(byte[] input, int offset) throws Exception {
		super(input, offset,true);
	}
}
