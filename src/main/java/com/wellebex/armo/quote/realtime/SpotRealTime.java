/*
 * Decodes one spot real-time quote body, reading fixed fields in order and advancing a local
 * offset by each field's size. The protocol type from DtkConfig decides whether the 4-byte
 * turnover field is present. getLength checks the same flag, so the reported size matches what was
 * read. After parsing, the first bid and offer levels are copied into the inherited level-1 price
 * and count fields.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class SpotRealTime extends AbstractRealTimeData {
	/**
	 * 136 bytes; the 64 protocol has no 4-byte totalAmount, so getLength() gives 4 less there.
	 */
	public static final int LENGTH = 136;

	/**
	 * Number of price levels on each side; both arrays hold this many entries, and each entry is 8
	 * bytes on the wire.
	 */
	private final int SPOT_BS_NR = 5;

	/** 持仓量 */
	private long position;

	/** 买方 */
	private SpotRealTime_OrderUnit[] bid = new SpotRealTime_OrderUnit[SPOT_BS_NR];

	/** 卖方 */
	private SpotRealTime_OrderUnit[] offer = new SpotRealTime_OrderUnit[SPOT_BS_NR];

	private long avgPrice;

	private long preJieSuanPrice;

	/**
	 * 今结算价
	 * */
	private long jieSuanPrice;

	private long orderAmount;

	private long prevPosition;

	/**
	 * 保留字节，待以后拓展用。
	 */
	private long reserved;

	/**
	 * The layout sums to 136 bytes: six 4-byte fields (24), optional turnover (4), five bids and
	 * five offers at 8 bytes each (80), then seven 4-byte fields (28). Under the 64-bit protocol
	 * it is 132.
	 */
	public SpotRealTime(byte[] bytes, int offset) throws Exception {
		super();
		open = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		maxPrice = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		minPrice = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		newPrice = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		total = ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
		offset += 4;
		position = ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
		offset += 4;

		// 64 位协议下没有成交金额字段
		if (DtkConfig.getInstance().getProtocolType() != DtkConfig.PROTOCOL_INT64){
			// Under the 64-bit protocol this read is skipped, so every field after it starts 4
			// bytes earlier.
			totalAmount = ByteArrayUtil.byteArrayToFloat(bytes, offset);
			offset += 4;
		}
		// Levels are read in order, so bid[0] and offer[0] hold the first level that initData
		// copies out.
		for (int i = 0; i < SPOT_BS_NR; i++) {
			bid[i] = new SpotRealTime_OrderUnit(bytes, offset);
			offset += 8;
		}

		for (int i = 0; i < SPOT_BS_NR; i++) {
			offer[i] = new SpotRealTime_OrderUnit(bytes, offset);
			offset += 8;
		}

		avgPrice = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		preJieSuanPrice = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		jieSuanPrice = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		orderAmount = ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
		offset += 4;

		prevPosition = ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
		offset += 4;

		reserved = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;

		hand = ByteArrayTool.byteArrayToInt(bytes, offset);
		offset += 4;
		
		// Must run last, because it reads offer[0] and bid[0], which stay null until both loops
		// finish.
		initData();
	}

	/**
	 * Fills the parent's level-1 fields from the first level of each side, narrowing the long
	 * price and quantity to int by cast.
	 */
	private void initData() {
		sellPrice1 = (int) offer[0].getPrice();
		sellCount1 = (int) offer[0].getQty();
		buyPrice1 = (int) bid[0].getPrice();
		buyCount1 = (int) bid[0].getQty();
	}

	@Override
	public int getLength() {
		// Uses the same protocol check as the constructor, giving 136, or 136 minus 4 = 132 under
		// the 64-bit protocol.
		return DtkConfig.getInstance().getProtocolType() != DtkConfig.PROTOCOL_INT64 ? LENGTH : LENGTH - 4;
	}

	/**
	 * @return bid
	 */
	public SpotRealTime_OrderUnit[] getBid() {
		return bid;
	}

	/**
	 * @param bid
	 *            bid
	 */
	public void setBid(SpotRealTime_OrderUnit[] bid) {
		// Replacing the array leaves the level-1 fields that initData set unchanged.
		this.bid = bid;
	}

	/**
	 * @return offer
	 */
	public SpotRealTime_OrderUnit[] getOffer() {
		return offer;
	}

	/**
	 * @param offer
	 *            offer
	 */
	public void setOffer(SpotRealTime_OrderUnit[] offer) {
		this.offer = offer;
	}

	/**
	 * @return avgPrice
	 */
	public long getAvgPrice() {
		return avgPrice;
	}

	/**
	 * @param avgPrice
	 *            avgPrice
	 */
	public void setAvgPrice(long avgPrice) {
		this.avgPrice = avgPrice;
	}

	/**
	 * @return preJieSuanPrice
	 */
	public long getPreJieSuanPrice() {
		return preJieSuanPrice;
	}

	/**
	 * @param preJieSuanPrice
	 *            preJieSuanPrice
	 */
	public void setPreJieSuanPrice(long preJieSuanPrice) {
		this.preJieSuanPrice = preJieSuanPrice;
	}

	/**
	 * @return jieSuanPrice
	 */
	public long getJieSuanPrice() {
		return jieSuanPrice;
	}

	/**
	 * @param jieSuanPrice
	 *            jieSuanPrice
	 */
	public void setJieSuanPrice(long jieSuanPrice) {
		this.jieSuanPrice = jieSuanPrice;
	}

	/**
	 * @return orderAmount
	 */
	public long getOrderAmount() {
		return orderAmount;
	}

	/**
	 * @param orderAmount
	 *            orderAmount
	 */
	public void setOrderAmount(long orderAmount) {
		this.orderAmount = orderAmount;
	}

	/**
	 * @return prevPosition
	 */
	public long getPrevPosition() {
		return prevPosition;
	}

	/**
	 * @param prevPosition
	 *            prevPosition
	 */
	public void setPrevPosition(long prevPosition) {
		this.prevPosition = prevPosition;
	}

	/**
	 * @return reserved
	 */
	public long getReserved() {
		return reserved;
	}

	/**
	 * @param reserved
	 *            reserved
	 */
	public void setReserved(long reserved) {
		this.reserved = reserved;
	}

	/**
	 * @return position
	 */
	public long getPosition() {
		return position;
	}

	/**
	 * @param position
	 *            position
	 */
	public void setPosition(long position) {
		this.position = position;
	}
}
