/*
 * Decodes a fixed-layout quote tail: a time and a second as 2-byte shorts, then the current,
 * outside and inside values, then two integers. Whether those three values take 4 or 8 bytes each
 * comes from DtkConfig's protocol type at parse time. getLength reports the matching size, so both
 * must see the same setting.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class StockOtherData {

	/**
	 * In the 4-byte layout, 2+2+3*4+4+4 gives 24; with 8-byte values, 2+2+3*8+4+4 gives 36, the
	 * value of LENGTH_INT64.
	 */
	public static final int LENGTH = 24;
	
	public static final int LENGTH_INT64 = 36;

	/**
	 * 当前时间
	 */
	private int time;
	private short second;

	/**
	 * 现价
	 */
	private long current;

	/**
	 * 外盘
	 */
	private long outside;

	/**
	 * 内盘
	 */
	private long inside;

	/**
	 * 证券状态
	 */
	private byte  tradeState;
	
	
	/**
	 * 附加数据1
	 */
	private int data1;
	/**
	 * 附加数据2
	 */
	private int data2;

	public StockOtherData() {

	}

	public StockOtherData(byte[] content) throws Exception {
		this(content, 0);
	}

	public StockOtherData(byte[] content, int offset) throws Exception {

		// Input shorter than LENGTH bytes past offset throws, rather than leaving fields at their
		// defaults.
		if (content.length < LENGTH + offset)
			throw new Exception("Can't Construct StockOtherData Object");

		// The 2-byte value is widened into the int field.
		this.time = ByteArrayUtil.byteArrayToShort(content, offset);
		offset += 2;

		this.second = ByteArrayUtil.byteArrayToShort(content, offset);
		offset += 2;


		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			this.current = ByteArrayTool.byteArrayToLong(content, offset);
			offset += 8;	
		}
		else
		{
			// In the 4-byte layout, each value is read as an int and widened to long.
			this.current = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;						
		}

		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			this.outside = ByteArrayTool.byteArrayToLong(content, offset);
			offset += 8;	
		}
		else
		{
			this.outside = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;						
		}

		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			this.inside = ByteArrayTool.byteArrayToLong(content, offset);
			offset += 8;	
		}
		else
		{
			this.inside = ByteArrayUtil.byteArrayToInt(content, offset);
			offset += 4;						
		}

		// tradeState takes the first of the four bytes that data1 is then read from, since the
		// offset does not move between them.
		this.tradeState=  content[offset];
		
		this.data1 = ByteArrayUtil.byteArrayToInt(content, offset);
		offset += 4;

		this.data2 = ByteArrayUtil.byteArrayToInt(content, offset);
	}

	public int getTime() {
		return time;
	}

	public long getCurrent() {
		return current;
	}

	public long getOutside() {
		return outside;
	}

	public long getInside() {
		return inside;
	}

	public int getData1() {
		return data1;
	}

	public int getData2() {
		return data2;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void setOutside(int outside) {
		this.outside = outside;
	}

	public void setInside(int inside) {
		this.inside = inside;
	}

	public void setData1(int data1) {
		this.data1 = data1;
	}

	public void setData2(int data2) {
		this.data2 = data2;
	}

	public short getSecond() {
		return second;
	}

	public void setSecond(short second) {
		this.second = second;
	}

	/**
	 * The result follows the current DtkConfig setting, not how any particular instance was
	 * parsed.
	 */
	public static int getLength(){
		
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
		{
			return LENGTH_INT64;
		}
		
		return LENGTH;
	}

	public byte getTradeState() {
		return tradeState;
	}

	public void setTradeState(byte tradeState) {
		this.tradeState = tradeState;
	}
	
}
