/*
 * Decodes an extended index quote: a 2-byte size, a 2-byte version, a nested HSIndexRealTimeData,
 * and a StockRealTimeExt_Other block. After the nested record is parsed, its common values are
 * copied into the inherited fields, so code that reads this object through AbstractRealTimeData
 * sees the index's prices and volumes.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

/**
 * 扩展指数现货实时
 */
public class IndexRealTimeExt extends AbstractRealTimeData {
	/**
	 * 2 + 2 + 112 + 20 = 136, counting the 4-byte-count layout for the nested record.
	 */
	public static final int LENGTH=136;
	private short size; /*!< 结构体大小 */
	private short version; /*!< 结构版本 */
	private HSIndexRealTimeData indexRealTime; /*!< 标准指数实时行情 */
	private StockRealTimeExt_Other stockOther; /*!< 股票现货扩展指数字段*/

	
	@Override
	public int getLength() {
		return LENGTH;
	}
	
	
	public IndexRealTimeExt(byte data[])throws Exception {
    	this(data, 0);
    }
    
    public IndexRealTimeExt(byte data[],int offset)throws Exception {
    	size = ByteArrayTool.byteArrayToShort(data, offset);
    	offset+=2;
    	version = ByteArrayTool.byteArrayToShort(data, offset);
    	offset+=2;
    	indexRealTime = new HSIndexRealTimeData(data, offset);
    	// The offset is advanced by the HSStockRealTimeData length that matches the current
    	// protocol type, 112 or 160.
    	offset+=DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64?HSStockRealTimeData.LENGTH_INT64:HSStockRealTimeData.LENGTH;
    	// Must follow the nested parse, since it reads from that object's getters.
    	initData(indexRealTime);
    	stockOther = new StockRealTimeExt_Other(data, offset);
    	offset+=20;
    }

	/**
	 * Copies twelve inherited fields from the nested index record; the block fields are not copied
	 * here.
	 */
	private void initData(HSIndexRealTimeData indexRealTime) {
    	buyCount1 = indexRealTime.getBuyCount1();
		buyPrice1 = indexRealTime.getBuyPrice1();
		hand = indexRealTime.getHand();
		maxPrice = indexRealTime.getMaxPrice();
		minPrice = indexRealTime.getMinPrice();
		nationDebtratio = indexRealTime.getNationDebtratio();
		newPrice = indexRealTime.getNewPrice();
		open = indexRealTime.getOpen();
		sellCount1 = indexRealTime.getSellCount1();
		sellPrice1 = indexRealTime.getSellPrice1();
		total = indexRealTime.getTotal();
		totalAmount = indexRealTime.getTotalAmount();
	}
    
	public short getSize() {
		return size;
	}


	public short getVersion() {
		return version;
	}


	public HSIndexRealTimeData getIndexRealTime() {
		return indexRealTime;
	}


	public StockRealTimeExt_Other getStockOther() {
		return stockOther;
	}


	
}
