/*
 * Decodes a fixed-layout stock quote record from a byte array into the inherited price, volume and
 * depth fields plus this class's own five-level book. The constructor walks the buffer field by
 * field, then setAllPrice builds the level 2 to 5 prices from the best bid and ask and their
 * spreads, because only the level 1 prices and a per-level spread are in the record. The record
 * width depends on the shared DtkConfig protocol type: the INT64 protocol omits the 4-byte total
 * amount, so getLength and the constructor's branch must agree. getWeibi turns the ten parsed
 * counts into a buy/sell imbalance ratio.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 港股实时行情结构体
 */
public class HSHKStockRealTimeData extends AbstractRealTimeData {
	
	/**数据长度*/
	public static final int LENGTH = 88;

	/**
	 * Best bid and ask plus the fixed step between adjacent levels; these four are the only prices
	 * read from the record.
	 */
	private int buyPrice;//买入价
	private int buySpread;//买入差价
	private int sellPrice;//卖出价
	private int sellSpread;//卖出差价
	
	/**
	 * Depth volumes for levels 2 to 5, read straight from the buffer, unlike the matching prices.
	 */
	private int buyCount2;//买入量2
	private int buyCount3;//买入量3
	private int buyCount4;//买入量4
	private int buyCount5;//买入量5

	/**
	 * Never read from the buffer: setAllPrice fills these by stepping down from buyPrice by
	 * buySpread, and sets them to 0 when that spread is 0.
	 */
	private int buyPrice2;// 买入价2
	private int buyPrice3;// 买入价3
	private int buyPrice4;// 买入价4
	private int buyPrice5;// 买入价5
	
	private int sellCount2;//卖出量2
	private int sellCount3;//卖出量3
	private int sellCount4;//卖出量4
	private int sellCount5;//卖出量5

	/**
	 * Filled by setAllPrice by stepping up from sellPrice by sellSpread; 0 when that spread is 0.
	 */
	private int sellPrice2;// 卖出价2
	private int sellPrice3;// 卖出价3
	private int sellPrice4;// 卖出价4
	private int sellPrice5;// 卖出价5
	
	/**
	 * Read from the last 4 bytes of the record, after the latest traded volume.
	 */
	private int IEV;

	/**
	 * HSHKStockRealTimeData的构造函数
	 * 
	 * @param aBuff
	 * @throws Exception
	 */
	public HSHKStockRealTimeData(byte[] aBuff) throws Exception {
		this(aBuff, 0);
	}

	/**
	 * 
	 * @param buff
	 * @param offset
	 * @throws Exception
	 */
	public HSHKStockRealTimeData(byte[] buff, int offset) throws Exception {
		// Throws unless getLength() bytes remain from offset; the parse reads fields in wire order and
		// each index step must match the width just read.
		if (buff.length >= offset + getLength()) {
			int index = offset;

			/**开盘价*/
			open = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**最高价*/
			maxPrice = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**最低价*/
			minPrice = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**最新价*/
			newPrice = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**成交总量*/
			total = ByteArrayTool.byteArrayToInt_unsigned(buff, index);

			index += 4;

			// The INT64 protocol has no 4-byte total amount, so both the read and the index step
			// are skipped; this matches the 4 bytes getLength subtracts.
			if (DtkConfig.getInstance().getProtocolType() != DtkConfig.PROTOCOL_INT64) {
				/**总金额*/				
				totalAmount = ByteArrayUtil.byteArrayToFloat(buff, index);
	
				index += 4;
			}

			/**买入价*/
			buyPrice = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**买入差价*/
			buySpread = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出价*/
			sellPrice = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出差价*/
			sellSpread = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**买入量1*/
			buyCount1 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**买入量2*/
			buyCount2 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**买入量3*/
			buyCount3 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**买入量4*/
			buyCount4 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**买入量5*/
			buyCount5 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出量1*/
			sellCount1 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出量2*/
			sellCount2 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出量3*/
			sellCount3 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出量4*/
			sellCount4 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;

			/**卖出量5*/
			sellCount5 = ByteArrayUtil.byteArrayToInt(buff, index);

			index += 4;
			
			/**最近成交量*/
			hand =ByteArrayUtil.byteArrayToInt(buff, index);
			index+=4;
			/**平衡价*/
			IEV=ByteArrayUtil.byteArrayToInt(buff, index);
			// index now equals offset + getLength(): 88 bytes with the amount field, 84 without.
			index+=4;
			// Must run after buyPrice, buySpread, sellPrice and sellSpread are parsed, because the
			// deeper price levels are computed from them.
			setAllPrice();

		} else
			throw new Exception("Can't Constructs StockRealTimeData Object");
	}

	public int getBuyPrice2() {
		return buyPrice2;
	}

	public int getBuyCount2() {
		return buyCount2;
	}

	public int getBuyPrice3() {
		return buyPrice3;
	}

	public int getBuyCount3() {
		return buyCount3;
	}

	public int getBuyPrice4() {
		return buyPrice4;
	}

	public int getBuyCount4() {
		return buyCount4;
	}

	public int getBuyPrice5() {
		return buyPrice5;
	}

	public int getBuyCount5() {
		return buyCount5;
	}

	public int getSellPrice2() {
		return sellPrice2;
	}

	public int getSellCount2() {
		return sellCount2;
	}

	public int getSellPrice3() {
		return sellPrice3;
	}

	public int getSellCount3() {
		return sellCount3;
	}

	public int getSellPrice4() {
		return sellPrice4;
	}

	public int getSellCount4() {
		return sellCount4;
	}

	public int getSellPrice5() {
		return sellPrice5;
	}

	public int getSellCount5() {
		return sellCount5;
	}

	public int getBuyPrice() {
		return buyPrice;
	}

	public int getBuySpread() {
		return buySpread;
	}

	public int getSellPrice() {
		return sellPrice;
	}

	public int getSellSpread() {
		return sellSpread;
	}

	public int getIEV() {
		return IEV;
	}

	@Override
	public int getLength() {
		// Non-INT64: 88 = 20 bytes of prices and volume + 4 amount + 16 of best prices and spreads
		// + 40 of ten counts + 4 latest volume + 4 IEV; INT64 drops the amount, giving 84.
		return DtkConfig.getInstance().getProtocolType() != DtkConfig.PROTOCOL_INT64 ? LENGTH : LENGTH - 4;
	}

	/**
	 * @Description: 取得委比，委比=(买入量-卖出量)/(买入量+卖出量)
	 * @return float 委比
	 */
	public float getWeibi() {
		float retVal = 0;
		
		//分子 买入的前五档量之和 - 卖出的前五档量之和
		float numerator = buyCount1 + buyCount2 + buyCount3 + buyCount4 + buyCount5 - sellCount1 - sellCount2 - sellCount3 - sellCount4 - sellCount5;
		
		//分母 买入的前五档量之和 + 卖出的前五档量之和，去掉后面的零头
		int denominator = (int)(buyCount1 + buyCount2 + buyCount3 + buyCount4 + buyCount5 + sellCount1 + sellCount2 + sellCount3 + sellCount4 + sellCount5); 																

		// Guards the division when all ten counts sum to zero, in which case 0 is returned.
		// Example: buys summing to 300 and sells to 100 give 200 / 400 = 0.5; with non-negative
		// counts the result stays between -1 and 1.
		if (denominator != 0)
			retVal = numerator / denominator;

		return retVal;
	}

	/**
	 * Rebuilds levels 1 to 5 from the parsed best prices and spreads only, so calling it again
	 * gives the same values. Example: buyPrice 1000 and buySpread 5 give bids 1000, 995, 990, 985,
	 * 980; sellPrice 1005 and sellSpread 5 give asks 1005, 1010, 1015, 1020, 1025. A zero spread
	 * leaves only level 1 set, with levels 2 to 5 at 0.
	 */
	public void setAllPrice() {
		//买入的1档价按照 第一档买入价=买入价 
		buyPrice1 = buyPrice;
		//买入的2档价按照 第二档买入价=买入价-差价
		buyPrice2 = (buySpread != 0 ?buyPrice1 - buySpread : 0);
		//买入的3档价按照 第三档买入价=第二档买入价-差价
		buyPrice3 = (buySpread != 0 ?buyPrice2 - buySpread : 0);
		//买入的4档价按照 第四档买入价=第三档买入价-差价
		buyPrice4 = (buySpread != 0 ?buyPrice3 - buySpread : 0);
		//买入的5档价按照 第五档买入价=第四档买入价-差价
		buyPrice5 = (buySpread != 0 ?buyPrice4 - buySpread : 0);
		
		//卖出的1档价按照 第一档卖出价=卖出价 
		sellPrice1 = sellPrice;
		//卖出的2档价按照 第二档卖出价=卖出价+差价
		sellPrice2 = (sellSpread != 0 ?sellPrice1 + sellSpread : 0);
		//卖出的3档价按照 第三档卖出价=第二档卖出价+差价
		sellPrice3 = (sellSpread != 0 ?sellPrice2 + sellSpread : 0);
		//卖出的4档价按照 第四档卖出价=第三档卖出价+差价
		sellPrice4 = (sellSpread != 0 ?sellPrice3 + sellSpread : 0);
		//卖出的5档价按照 第五档卖出价=第四档卖出价+差价
		sellPrice5 = (sellSpread != 0 ?sellPrice4 + sellSpread : 0);		
	}

}
