/*
 * Decodes one 17-byte fee-rate record: a 4-byte effective date, an 8-byte CodeInfo, a 1-byte pay
 * direction and a 4-byte fee rate. AnsDeferFeeRate uses LENGTH both to clamp its record count and
 * to step between records.
 */
package com.wellebex.armo.quote.gold;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class DeferFeeRate  {

	private long neffectDate;
	
	private CodeInfo codeInfo;
	
	private byte payDirection;
	
	private long feeRate;
	
    /**
     * The value must equal 4 + 8 + 1 + 4 = 17. If the field layout changes, this must change with
     * it, or AnsDeferFeeRate will misalign every record after the first.
     */
    public static int LENGTH = 17;

	public DeferFeeRate(byte[] input){
		this(input, 0);
	}

	public DeferFeeRate(byte[] input, int offset) {

		this.neffectDate = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;

		this.codeInfo = new CodeInfo(input, offset);
		// The step assumes CodeInfo occupies exactly 8 bytes.
		offset += 8;

		// A single raw byte is stored as is, so values above 127 come out negative.
		this.payDirection = input[offset];
		offset += 1;
		
		this.feeRate = ByteArrayTool.byteArrayToInt(input, offset);
		offset += 4;
	}

	public long getNeffectDate() {
		return neffectDate;
	}

	public void setNeffectDate(long neffectDate) {
		this.neffectDate = neffectDate;
	}

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}



	public byte getPayDirection() {
		return payDirection;
	}

	public void setPayDirection(byte payDirection) {
		this.payDirection = payDirection;
	}

	public long getFeeRate() {
		return feeRate;
	}

	public void setFeeRate(long feeRate) {
		this.feeRate = feeRate;
	}

}
