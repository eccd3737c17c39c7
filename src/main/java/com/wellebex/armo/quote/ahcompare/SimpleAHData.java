/*
 * Decodes one A/H pair whose size depends on its two names. It reads the fields in order and
 * records the bytes consumed in length, so the enclosing answer can find the next entry.
 */
package com.wellebex.armo.quote.ahcompare;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 一组AH对照：A股代码(8) 名称长度(1) 名称(UTF-8) 最新价(4) 昨收(4)，
 * H股代码(8) 名称长度(1) 名称(UTF-8) 最新价(4) 昨收(4)，溢价率(4，万分比)
 */
public class SimpleAHData {

	private CodeInfo codeInfoA;
	private String codeNameA;
	private int newPriceA;
	private int preClosePriceA;
	private CodeInfo codeInfoH;
	private String codeNameH;
	private int newPriceH;
	private int preClosePriceH;
	private int premium;

	private int length;

	/**
	 * If a name length is larger than the remaining bytes, the String constructor throws, and the
	 * exception propagates out of the enclosing answer's constructor.
	 */
	public SimpleAHData(byte[] bytes, int offset) throws Exception {
		int start = offset;
		codeInfoA = new CodeInfo(bytes, offset);
		offset += CodeInfo.LENGTH;
		// The name length is an unsigned byte from 0 to 255; a length of 0 gives an empty name.
		int len = bytes[offset++] & 0xFF;
		codeNameA = new String(bytes, offset, len, "UTF-8");
		offset += len;
		newPriceA = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		preClosePriceA = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		codeInfoH = new CodeInfo(bytes, offset);
		offset += CodeInfo.LENGTH;
		len = bytes[offset++] & 0xFF;
		codeNameH = new String(bytes, offset, len, "UTF-8");
		offset += len;
		newPriceH = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		preClosePriceH = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		premium = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset += 4;
		// For example, names of 6 and 9 UTF-8 bytes give (8+1+6+4+4) + (8+1+9+4+4) + 4 = 23 + 26 +
		// 4 = 53 bytes.
		length = offset - start;
	}

	public int getLength() {
		return length;
	}

	public CodeInfo getCodeInfoA() {
		return codeInfoA;
	}

	public String getCodeNameA() {
		return codeNameA;
	}

	public int getNewPriceA() {
		return newPriceA;
	}

	public int getPreClosePriceA() {
		return preClosePriceA;
	}

	public CodeInfo getCodeInfoH() {
		return codeInfoH;
	}

	public String getCodeNameH() {
		return codeNameH;
	}

	public int getNewPriceH() {
		return newPriceH;
	}

	public int getPreClosePriceH() {
		return preClosePriceH;
	}

	public int getPremium() {
		return premium;
	}
}
