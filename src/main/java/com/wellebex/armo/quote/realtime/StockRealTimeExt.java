/*
 * Decodes an extended stock quote: a 2-byte size, a 2-byte version, an HSStockRealTimeData body
 * and a StockRealTimeExt_Other tail. Each part starts where the previous one ended, measured by
 * its own getLength. Once the body is parsed, its price, volume and level-1 values are copied into
 * the inherited fields, so callers can read them here or through getStockRealTime.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

/**
 * 扩展实时行情应答包.
 */
public class StockRealTimeExt extends AbstractRealTimeData {
	public static final int LENGTH = 136;
	
	public static final int LENGTH_INT64 = 184;

	private short size;

	private short version;

	private HSStockRealTimeData stockRealTime;

	private StockRealTimeExt_Other stockOther;

	public StockRealTimeExt(byte[] stream) throws Exception{
		this(stream, 0);
	}

	public StockRealTimeExt(byte[] stream, int offset) throws Exception{
		super();
		// size
		size = ByteArrayTool.byteArrayToShort(stream, offset);
		offset += 2;
		// version
		version = ByteArrayTool.byteArrayToShort(stream, offset);
		offset += 2;

		stockRealTime = new HSStockRealTimeData(stream, offset);
		// The tail's start depends on this length, so it must equal the number of bytes the body
		// actually consumed.
		offset += stockRealTime.getLength();

		// initData must follow the body parse, since it reads every value from the parsed body.
		initData(stockRealTime);
		stockOther = new StockRealTimeExt_Other(stream, offset);
		offset += stockOther.getLength();
	}

	private void initData(HSStockRealTimeData stockRealTime) {
		this.buyCount1 = stockRealTime.getBuyCount1();
		this.buyPrice1 = stockRealTime.getBuyPrice1();
		this.hand = stockRealTime.getHand();
		this.maxPrice = stockRealTime.getMaxPrice();
		this.minPrice = stockRealTime.getMinPrice();
		this.nationDebtratio = stockRealTime.getNationDebtratio();
		this.newPrice = stockRealTime.getNewPrice();
		this.open = stockRealTime.getOpen();
		this.sellCount1 = stockRealTime.getSellCount1();
		this.sellPrice1 = stockRealTime.getSellPrice1();
		this.total = stockRealTime.getTotal();
		this.totalAmount = stockRealTime.getTotalAmount();
	}

	/**
	 * @return 返回 size。
	 */
	public short getSize() {
		return size;
	}

	/**
	 * @return 返回 version。
	 */
	public short getVersion() {
		return version;
	}

	/**
	 * @return 返回 stockRealTime。
	 */
	public HSStockRealTimeData getStockRealTime() {
		return stockRealTime;
	}

	/**
	 * @return 返回 stockOther。
	 */
	public StockRealTimeExt_Other getStockOther() {
		return stockOther;
	}

	@Override
	public int getLength() {
		// Returns fixed totals picked by protocol type rather than summing the parsed parts: 136,
		// or 184 under the 64-bit protocol, including the 4-byte header.
		return DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64 ? LENGTH_INT64 : LENGTH;
	}

}
