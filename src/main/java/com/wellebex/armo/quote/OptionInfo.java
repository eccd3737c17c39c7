/*
 * Parses and rebuilds an option contract record: a 2-byte total length, then four dates, two
 * 2-byte chars, length-prefixed strings and integer fields in a fixed order. The constructor walks
 * the bytes with a moving offset. toByteArray writes the same fields in the same order into an
 * array of the stored length, so a change to either side must be mirrored in the other. The
 * getters only expose the parsed values.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class OptionInfo implements IQuoteRequest {

	public static final int minLen=39;
	/**
	 * Holds the total record size read from the first two bytes. toByteArray sizes its output from
	 * it, and getLength returns it.
	 */
	public short length=0;
	/**
	 * 行权日期
	 */
	private int exerciseDate;
	/**
	 * 到期日期
	 */
	private int expireDate;
	/**
	 * 首日
	 */
	private int startDate;
	/**
	 * 末日
	 */
	private int endDate;
	/**
	 * 期权类型
	 */
	private char optionType;
	/**
	 * 认购认沽
	 */
	private char callPut;
	/**
	 * 标的证券名称
	 */
	private String securityName;
	/**
	 * 标的证券代码
	 */
	private String securityCode;
	/**
	 * 行权价格
	 */
	private int exercisePrice;
	/**
	 * 证券状态
	 */
	private String statusFlag;
	/**
	 * 合约单位
	 */
	private int optionUnit;
	/**
	 * 昨收盘价
	 */
	private int preColsePrice;
	/**
	 * 每手数量
	 */
	private int hand;

	public OptionInfo(byte[] content, int offset) {
		
		// For null input, or fewer than minLen bytes after offset, every field keeps its default.
		if(content == null)
			return;
		
		if(content.length <minLen+offset)
			return;
		
		length = ByteArrayUtil.byteArrayToShort(content,offset);		
		offset+=2;
		
		// A zero or negative length skips the body, leaving all other fields at their defaults.
		if(length > 0)
		{
			exerciseDate = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			expireDate= ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			startDate = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			endDate = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			optionType = ByteArrayTool.byteArrayToCharForMacs(content, offset);
			offset += 2;
			
			callPut = ByteArrayTool.byteArrayToCharForMacs(content, offset);
			offset += 2;
			
			// 各字符串字段前有一个字节的长度
			int legth4SecurityName=content[offset++];
			// A zero prefix leaves the string null. The offset still moves past the prefix plus
			// the declared length, so the next field starts right after it.
			if (legth4SecurityName>0) {
				
				securityName = ByteArrayUtil.bytesToString(content, offset,legth4SecurityName);
			}
			offset+=legth4SecurityName;
			
			int legth4SecurityCode=content[offset++];
			if (legth4SecurityCode>0) {
			
				securityCode = ByteArrayUtil.bytesToString(content, offset,legth4SecurityCode);
			}
			offset+=legth4SecurityCode;
			
			// The exercise price's position depends on both earlier string prefixes. Starting at
			// offset 0, an 8-byte name and a 6-byte code put it at 23+8+1+6=38.
			exercisePrice = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			int legth4StatusFlag=content[offset++];
			if (legth4StatusFlag>0) {
				
				statusFlag = ByteArrayUtil.bytesToString(content, offset,legth4StatusFlag);
			}
			offset+=legth4StatusFlag;
			
			optionUnit = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			preColsePrice = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
			hand = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;
			
		}
	}
	
	
	public OptionInfo(byte[] content){
		this(content,0);
	}
	
	@Override
	public byte[] toByteArray() {
		
		// All written fields must fit within length bytes, or arraycopy throws.
		byte[] retVal = new byte[length];
		int offset = 0;
		
		// Strings that were empty in the record are written with a zero length prefix.
		String securityName = this.securityName == null ? "" : this.securityName;
		String securityCode = this.securityCode == null ? "" : this.securityCode;
		String statusFlag = this.statusFlag == null ? "" : this.statusFlag;
		
		System.arraycopy(ByteArrayUtil.shortToByteArray(length), 0, retVal, offset, 2);
		offset += 2;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(exerciseDate), 0, retVal, offset, 4);
		offset += 4;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(expireDate), 0, retVal, offset, 4);
		offset += 4;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(startDate), 0, retVal, offset, 4);
		offset += 4;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(endDate), 0, retVal, offset, 4);
		offset += 4;
		
		System.arraycopy(ByteArrayUtil.charToByteArray(optionType), 0, retVal, offset, 2);
		offset += 2;
		
		System.arraycopy(ByteArrayUtil.charToByteArray(callPut), 0, retVal, offset, 2);
		offset += 2;
		
		// Each prefix counts bytes encoded in the platform default charset, not characters, and
		// only one byte of the integer form is copied.
		System.arraycopy(ByteArrayUtil.intToByteArray(securityName.getBytes().length), 0, retVal, offset, 1);
		offset ++ ;
		
		System.arraycopy(securityName.getBytes(), 0, retVal, offset, securityName.getBytes().length);
		// This sets the offset absolutely. The 2 length bytes, 16 date bytes, 4 char bytes and 1
		// prefix byte make 23, so an 8-byte name puts the code prefix at 31.
		offset=securityName.getBytes().length+23;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(securityCode.getBytes().length), 0, retVal, offset, 1);
		offset++;
		
		System.arraycopy(securityCode.getBytes(), 0, retVal, offset, securityCode.getBytes().length);
		offset+=securityCode.getBytes().length;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(exercisePrice), 0, retVal, offset, 4);
		offset += 4;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(statusFlag.getBytes().length), 0, retVal, offset, 1);
		offset++;
		
		System.arraycopy(statusFlag.getBytes(), 0, retVal, offset, statusFlag.getBytes().length);
		offset += statusFlag.getBytes().length;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(optionUnit), 0, retVal, offset, 4);
		offset += 4;
		
		System.arraycopy(ByteArrayUtil.intToByteArray(preColsePrice), 0, retVal, offset, 4);
		offset += 4;
		
		// The hand value closes the record; any bytes of retVal beyond it stay zero.
		System.arraycopy(ByteArrayUtil.intToByteArray(hand), 0, retVal, offset, 4);
		offset += 4;
		
		return retVal;
	}

	@Override
	public int getLength() {
		return length;
	}

	@Override
	public void check() throws Exception {
		
	}


	public int getOptionExerciseDate() {
		return exerciseDate;
	}


	public int getOptionExpireDate() {
		return expireDate;
	}


	public int getOptionStartDate() {
		return startDate;
	}


	public int getOptionEndDate() {
		return endDate;
	}


	public char getOptionType() {
		return optionType;
	}

	public char getCallPut() {
		return callPut;
	}


	public String getUnderlyingSecurityName() {
		return securityName;
	}


	public String getUnderlyingSecurityCode() {
		return securityCode;
	}


	public int getExercisePrice() {
		return exercisePrice;
	}


	public String getSecurityStatus() {
		return statusFlag;
	}


	public int getOptionUnit() {
		return optionUnit;
	}


	public int getPreClosePrice() {
		return preColsePrice;
	}


	public int getHand() {
		return hand;
	}
	
}
