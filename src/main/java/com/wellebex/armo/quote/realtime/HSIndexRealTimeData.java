/*
 * Decodes an index quote record from a byte array. It reads the index open, high, low and latest
 * values, total volume and amount, rising and falling counts, share capital, one buy and one sell
 * count, type, lead and trend figures, reserved slots, ADL and the latest volume. Volume and
 * amount are 4 bytes each normally but 8-byte longs in the INT64 protocol taken from the shared
 * DtkConfig. That is why getLength reports 80 or 88 bytes. Fields are read strictly in record
 * order with an advancing index.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Non-INT64 layout in read order: 16 bytes of index values, 8 of volume and amount, 4 of rise/fall
 * counts, 4 share capital, 8 of buy/sell counts, 8 of type, lead and trends, 10 reserved, 2 share
 * capital 2, 4 ADL, 12 reserved, 4 latest volume, for 80 in total.
 */
public class HSIndexRealTimeData extends AbstractRealTimeData {
	public static final int LENGTH = 80;

	private short riseCount;//上涨家数

	private short fallCount;// 下跌家数

	private int totalStock;// 总股本

	private short type;// 功能型AB

	private short lead;// 领先%

	private short riseTrend;// 上涨趋势

	private short fallTrend;// 下跌趋势

	/**
	 * Five reserved shorts that are read only so the fields after them line up; no getter returns
	 * them.
	 */
	private short[] no2 = new short[5];// 预留2

	private short totalStock2;// 总股本2

	/**
	 * Three reserved ints that follow adl in the record, even though they are declared before it.
	 */
	private int[] no3 = new int[3];// 预留3

	private int adl;// ADL

	/**
	 * 实时指数构造函数
	 * 
	 * @param buff
	 * @param offset
	 * @throws Exception
	 */
	public HSIndexRealTimeData(byte[] buff, int offset) throws Exception {
		if (buff.length >= offset + LENGTH) {
			int index = offset;
			
			/**开盘指数*/
			open = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			
			/**最高指数*/
			maxPrice = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			
			/**最低指数*/
			minPrice = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			
			/**最新指数*/
			newPrice = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			
			// Both fields widen from 4 to 8 bytes here, which accounts for the 8 bytes between the
			// two record lengths.
			if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
				/**指数总量*/
				total = ByteArrayTool.byteArrayToLong(buff, index);
				index += 8;
				
				/**指数总金额*/
				totalAmount = ByteArrayTool.byteArrayToLong(buff, index);
				index += 8;
			} else {
				/**指数总量*/
				total = ByteArrayTool.byteArrayToInt_unsigned(buff, index);
				index += 4;
				
				/**指数总金额*/
				totalAmount = ByteArrayUtil.byteArrayToFloat(buff, index);
				index += 4;
			}		

			/** 上涨家数 */
			riseCount = ByteArrayUtil.byteArrayToShort(buff, index);
			index += 2;

			/** 下跌家数 */
			fallCount = ByteArrayUtil.byteArrayToShort(buff, index);
			index += 2;
			/** 总股本 */
			totalStock = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			/** 买入量1 */
			buyCount1 = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;			
			/** 卖出量1 */
			sellCount1 = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			/** 功能AB */
			type = ByteArrayUtil.byteArrayToShort(buff, index);
			index += 2;
			/** 领先% */
			lead = ByteArrayUtil.byteArrayToShort(buff, index);
			index += 2;
			/** 上涨趋势 */
			riseTrend = ByteArrayUtil.byteArrayToShort(buff, index);
			index += 2;
			/** 下跌趋势 */
			fallTrend = ByteArrayUtil.byteArrayToShort(buff, index);
			index += 2;
			/** 预留2 */
			for (int i = 0; i < 5; i++) {
				no2[i] = ByteArrayUtil.byteArrayToShort(buff, index);
				index += 2;
			}

			/** 总股本2 */
			totalStock2 = ByteArrayUtil.byteArrayToShort(buff, index);
			// adl is read next, before the reserved ints; the order of the reads, not the order of
			// the field declarations, defines the layout.
			index += 2;
			/** ADL累计腾落指数 */
			adl = ByteArrayUtil.byteArrayToInt(buff, index);
			index += 4;
			/** 预留3 */
			for (int i = 0; i < 3; i++) {
				no3[i] = ByteArrayUtil.byteArrayToInt(buff, index);
				index += 4;
			}
			
			/**最近成交量*/
			hand = ByteArrayUtil.byteArrayToInt(buff, index);
			// index ends at offset + 80, or offset + 88 in the INT64 protocol.
			index += 4;

		} else {
			throw new Exception("Can't Constructs HSIndexRealTimeData Object");
		}
	}

	/**
	 * Parses a record that starts at byte 0 of the array.
	 */
	public HSIndexRealTimeData(byte[] aBuff) throws Exception {
		this(aBuff, 0);
	}

	/**
	 * 
	 * @return short 上涨家数
	 */
	public short getRiseCount() {
		return riseCount;
	}

	/**
	 * 
	 * @return short 下跌家数
	 */
	public short getFallCount() {
		return fallCount;
	}

	/**
	 * 
	 * @return int 总股本
	 */
	public int getTotalStock() {
		return totalStock;
	}

	/**
	 * 
	 * @return short 功能型AB
	 */
	public short getType() {
		return type;
	}

	/**
	 * 
	 * @return short 领先%
	 */
	public short getLead() {
		return lead;
	}

	/**
	 * 
	 * @return short 上涨趋势
	 */
	public short getRiseTrend() {
		return riseTrend;
	}

	/**
	 * 
	 * @return short 下跌趋势
	 */
	public short getFallTrend() {
		return fallTrend;
	}

	/**
	 * 
	 * @return short 总股本2
	 */
	public short getTotalStock2() {
		return totalStock2;
	}

	/**
	 * @return ADL
	 */
	public int getAdl() {
		return adl;
	}

	@Override
	public int getLength() {
		// 88 = 80 plus 4 extra bytes each for the 8-byte volume and amount.
		if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
			return 88;
		} else {
			return HSIndexRealTimeData.LENGTH;
		}
	}
}
