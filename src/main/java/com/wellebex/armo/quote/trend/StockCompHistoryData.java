package com.wellebex.armo.quote.trend;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class StockCompHistoryData {

	/**
	 * 20 bytes: five 4-byte fields; 36 under the 64 protocol: a 4-byte price plus four 8-byte
	 * fields.
	 */
	public static final int LENGTH = 20;
	public static final int LENGTH_INT64 = 36;
	
	private int newPrice; // 收盘价
	private long total;  // 成交量
	private float avgPrice;
	private long buyCount; // unsigned int (多方)
	private long sellCount; // unsigned int (空方)

	public StockCompHistoryData() {
		super();
	}
	
	public StockCompHistoryData(byte[] bytes, int offset) {
		super();
		// Price is read as signed, so a value above 2^31 would come out negative.
		newPrice = ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset+=4;
		if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){ 
			total = ByteArrayTool.byteArrayToLong(bytes, offset);
			offset+=8;
			// Under the 64 protocol the average price is read as an 8-byte integer and converted
			// to float, not read as a float.
			avgPrice =  ByteArrayTool.byteArrayToLong(bytes, offset);
			offset+=8;
			buyCount = ByteArrayTool.byteArrayToLong(bytes, offset);
			offset+=8;
			sellCount = ByteArrayTool.byteArrayToLong(bytes, offset);
			offset+=8;
		}else{
			// total, buyCount and sellCount are signed 4-byte reads here, so values above 2^31
			// come out negative despite the unsigned comments.
			total = ByteArrayUtil.byteArrayToInt(bytes, offset);
			offset+=4;
			avgPrice =  ByteArrayUtil.byteArrayToFloat(bytes, offset);
			offset+=4;
			buyCount = ByteArrayUtil.byteArrayToInt(bytes, offset);
			offset+=4;
			sellCount = ByteArrayUtil.byteArrayToInt(bytes, offset);
			offset+=4;
		}
	}

	/**
	 * @return the newPrice
	 */
	public int getNewPrice() {
		return newPrice;
	}

	/**
	 * @param newPrice
	 *            the newPrice to set
	 */
	public void setNewPrice(int newPrice) {
		this.newPrice = newPrice;
	}

	/**
	 * @return the total
	 */
	public long getTotal() {
		return total;
	}

	/**
	 * @param total
	 *            the total to set
	 */
	public void setTotal(int total) {
		// Setters take int while the fields are long.
		this.total = total;
	}

	/**
	 * @return the buyCount
	 */
	public long getBuyCount() {
		return buyCount;
	}
	
	/**
	 * @return the avgPrice
	 */
	public float getAvgPrice() {
		return avgPrice;
	}

	/**
	 * @param avgPrice
	 *            the avgPrice to set
	 */
	public void setAvgPrice(long avgPrice) {
		this.avgPrice = avgPrice;
	}

	/**
	 * @param buyCount
	 *            the buyCount to set
	 */
	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
	}

	/**
	 * @return the sellCount
	 */
	public long getSellCount() {
		return sellCount;
	}

	/**
	 * @param sellCount
	 *            the sellCount to set
	 */
	public void setSellCount(int sellCount) {
		this.sellCount = sellCount;
	}
	
	public static int getLength(){
		if (DtkConfig.getInstance().getProtocolType()==DtkConfig.PROTOCOL_INT64)
			return LENGTH_INT64;
		return LENGTH;
	}
}
