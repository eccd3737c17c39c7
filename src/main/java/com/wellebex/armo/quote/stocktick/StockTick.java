package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 逐笔成交数据类. 字段摘要：<br>
 * <li>time : short 时间(XXMMSS)</li> <li>buyOrSell : byte 买盘(0)/卖盘(1)</li> <li>second : byte 序号
 * </li> <li>price : int 价格(厘)</li> <li>volume : long 累计量(本条记录成交量)(股)</li>
 * <li>buyPrice : int 申买价(厘)</li> <li>sellPrice : int 申卖价(厘)</li>
 */
public class StockTick {
	/** 时间(XXMMSS) */
	private short time;

	/** 买盘(0)/卖盘(1) */
	private byte buyOrSell;

	/** 序号 */
	private byte second;

	/** 价格(厘) */
	private long price;

	/** 累计量(本条记录成交量)(股) */
	private long volume;

	/** 申买价(厘) */
	private long buyPrice;

	/** 申卖价(厘) */
	private long sellPrice;

	private long chicang;

	/**
	 * StockTick 构造子注解。
	 * 
	 * @param stream
	 *            byte[] 数据流
	 */
	public StockTick(byte[] stream) {
		this(stream, 0);
	}

	/**
	 * StockTick 构造子注解。
	 * 
	 * @param stream
	 *            byte[] 数据流
	 * @param startIndex
	 *            int 数据流的开始位置
	 */
	public StockTick(byte[] stream, int startIndex) {
		super();
		// 时间(XXMMSS)
		time = ByteArrayUtil.byteArrayToShort(stream, startIndex);
		startIndex += 2;

		// 买盘(0)/卖盘(1)
		buyOrSell = stream[startIndex];
		startIndex++;

		// 序号
		second = stream[startIndex];
		startIndex++;

		// 价格(厘)
		price = ByteArrayUtil.byteArrayToInt(stream, startIndex);
		startIndex += 4;

		// 累计量(本条记录成交量)(股)
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
			volume = ByteArrayTool.byteArrayToLong(stream, startIndex);
			startIndex += 8;
		}else{
			volume = ByteArrayUtil.byteArrayToInt(stream, startIndex);
			startIndex += 4;
		}

		// 申买价(厘)
		buyPrice = ByteArrayUtil.byteArrayToInt(stream, startIndex);
		startIndex += 4;

		// 申卖价(厘)
		sellPrice = ByteArrayUtil.byteArrayToInt(stream, startIndex);
		startIndex += 4;
		// Overrides the sent side flag: a trade above the ask is marked as a sell (1).
		if (price > sellPrice)
			buyOrSell = 1;

		// Read into a field that getLength() counts, so the record is 24 bytes (28 under the 64
		// protocol).
		chicang = ByteArrayUtil.byteArrayToInt(stream, startIndex);
		startIndex += 4;
	}

	/**
	 * @return Returns the buyOrSell.
	 */
	public byte getBuyOrSell() {
		return buyOrSell;
	}

	/**
	 * @return Returns the price.
	 */
	public long getPrice() {
		return price;
	}

	/**
	 * @return Returns the time.
	 */
	public short getTime() {
		return time;
	}

	/**
	 * @return Returns the volume.
	 */
	public long getVolume() {
		return volume;
	}

	/**
	 * @param volume
	 *            The volume to set.
	 */
	public void setVolume(long volume) {
		this.volume = volume;
	}

	/**
	 * @return Returns the second.
	 */
	public byte getSecond() {
		return second;
	}

	public long getBuyPrice() {
		return buyPrice;
	}

	public long getSellPrice() {
		return sellPrice;
	}

	public long getChicang() {
		return chicang;
	}

	/**
	 * @return 返回 length。
	 */
	public static int getLength() {
		// 2+1+1+4+4+4+4+4 = 24; the 8-byte volume under the 64 protocol adds 4 for 28.
		return DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64 ? 28 : 24;
	}
}
