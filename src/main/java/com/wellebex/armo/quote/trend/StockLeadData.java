package com.wellebex.armo.quote.trend;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class StockLeadData {

	/**
	 * 14 bytes are read, so a record is 16 bytes including 2 bytes of trailing padding.
	 */
	public static final int LENGTH = 16;
	
	  /*
		struct T_Trend_SStock_Lead
		{
			unsigned long	newprice;		//最新成交价
			unsigned long	total;			//最新总量
		
			unsigned short 	nLead;			//领先指标
			unsigned short  riseTrend;		//上涨散户线
			unsigned short  fallTrend;		//下跌散户线
		};
	 */
	private int newPrice; // byte[] 4个
	private long total; // byte[] 4个  
	private short nLead; // byte[] 2个
	private short  riseTrend; // byte[] 2个 
	private short fallTrend; // byte[] 2个

	public StockLeadData() {
		super();
	}
	
	/**
	 * @param bytes
	 */
	public StockLeadData(byte[] bytes) {
		this(bytes, 0);
	}

	/**
	 * @param bytes
	 * @param offset
	 */
	public StockLeadData(byte[] bytes, int offset) {
		// There is no length check; a short array throws from the byte reader.
		this.newPrice =  ByteArrayUtil.byteArrayToInt(bytes, offset);
		offset+=4;
		// total is read as unsigned into a long, while newPrice is read signed into an int.
		this.total =  ByteArrayTool.byteArrayToInt_unsigned(bytes, offset);
		offset+=4;
		// The three indicators are read as signed shorts, so values above 32767 appear negative.
		this.nLead =  ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset+=2;
		this.riseTrend =  ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset+=2;
		this.fallTrend =  ByteArrayUtil.byteArrayToShort(bytes, offset);
		offset+=2;
	}

	/**
	 * @return the newPrice
	 */
	public int getNewPrice() {
		return newPrice;
	}

	/**
	 * @param newprice the newPrice to set
	 */
	public void setNewPrice(int newprice) {
		this.newPrice = newprice;
	}

	/**
	 * @return the total
	 */
	public long getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(long total) {
		this.total = total;
	}

	/**
	 * @return the nLead
	 */
	public short getNLead() {
		return nLead;
	}

	/**
	 * @param lead the nLead to set
	 */
	public void setNLead(short lead) {
		nLead = lead;
	}

	/**
	 * @return the riseTrend
	 */
	public short getRiseTrend() {
		return riseTrend;
	}

	/**
	 * @param riseTrend the riseTrend to set
	 */
	public void setRiseTrend(short riseTrend) {
		this.riseTrend = riseTrend;
	}

	/**
	 * @return the fallTrend
	 */
	public short getFallTrend() {
		return fallTrend;
	}

	/**
	 * @param fallTrend the fallTrend to set
	 */
	public void setFallTrend(short fallTrend) {
		this.fallTrend = fallTrend;
	}
	
	
}
