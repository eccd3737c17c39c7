package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.option.OrderUnit;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class HSOPTRealTimeData extends AbstractRealTimeData
{
	/**数据长度*/
	public static final int LENGTH = 132;
	/**
	 * Number of order book levels on each side; the loops below hard-code 5 to match.
	 */
	private static final int OPT_BS_NR = 5;
	/** 买入量2 */
	private int buyCount2;

	/** 买入量3 */
	private int buyCount3;

	/** 买入量4 */
	private int buyCount4;

	/** 买入量5 */
	private int buyCount5;

	/** 买入价2 */
	private int buyPrice2;

	/** 买入价3 */
	private int buyPrice3;

	/** 买入价4 */
	private int buyPrice4;

	/** 买入价5 */
	private int buyPrice5;

	/** 卖出量2 */
	private int sellCount2;

	/** 卖出量3 */
	private int sellCount3;

	/** 卖出量4 */
	private int sellCount4;

	/** 卖出量5 */
	private int sellCount5;

	/** 卖出价2 */
	private int sellPrice2;

	/** 卖出价3 */
	private int sellPrice3;

	/** 卖出价4 */
	private int sellPrice4;

	/** 卖出价5 */
	private int sellPrice5;

	/** 买卖盘 **/
	private OrderUnit[] bid = new OrderUnit[OPT_BS_NR]; // 申买盘

	/**
	 * Filled in the constructor; getBid and getOffer return these arrays themselves, so changes by
	 * callers reach this object.
	 */
	private OrderUnit[] offer = new OrderUnit[OPT_BS_NR];// 申卖盘

	/** 4个字符的交易状态 */
	private char[] tradingPhase = new char[4]; // 交易状态

	/**结算价*/
	private int jieSuanPrice;

	/**集合竞价价格*/
	private int autionPrice;

	/**昨日结算价*/
	private int preJieSuanPrice;

	/** 集合竞价量 */
	private float autionQty;

	/**昨日持仓*/
	private float totalLongPosition;

	/**最近成交数量*/
	private int hand;

	/**
	 * HSOPTRealTimeData的构造函数
	 * 
	 * @param aBuff
	 * @throws Exception
	 */
	public HSOPTRealTimeData(byte[] aBuff) throws Exception
	{
		this(aBuff, 0);
	}

	/**
	 * HSOPTRealTimeData的构造函数
	 * 
	 * @param buff
	 * @param offset
	 * @throws Exception
	 */
	public HSOPTRealTimeData(byte[] buff, int offset) throws Exception
	{
		// Throws before reading anything if fewer than getLength() bytes remain after offset.
		if (buff.length < offset + getLength())
		{
			throw new Exception("Can't Constructs HSOPTRealTimeData Object");
		}
		int index = offset;
		/**开盘价*/
		this.open = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**最高价*/
		this.maxPrice = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**最低价*/
		this.minPrice = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**最新价*/
		this.newPrice = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**结算价*/
		this.jieSuanPrice = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**集合竞价价格*/
		this.autionPrice = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**总量*/
		Float tempTotal = ByteArrayUtil.byteArrayToFloat(buff, index);
		this.total = tempTotal.longValue();
		index += 4;

		// Under protocol type 64 the total amount field is absent and all later fields shift 4
		// bytes earlier.
		if (DtkConfig.getInstance().getProtocolType() != DtkConfig.PROTOCOL_INT64) {
			/**总额*/
			this.totalAmount = ByteArrayUtil.byteArrayToFloat(buff, index);
			index += 4;
		}
		
		/**昨日结算价*/
		this.preJieSuanPrice = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		/**集合竞价量*/
		this.autionQty = ByteArrayUtil.byteArrayToFloat(buff, index);
		index += 4;

		/**昨日持仓*/
		this.totalLongPosition = ByteArrayUtil.byteArrayToFloat(buff, index);
		index += 4;

		/**申买盘*/
		for (int i = 0; i < OPT_BS_NR; i++)
		{
			this.bid[i] = new OrderUnit(buff, index);
			// Each OrderUnit takes 8 bytes: a 4-byte int price then a 4-byte float quantity,
			// matching toByteArray.
			index += 8;
		}
		/**申卖盘*/
		for (int i = 0; i < OPT_BS_NR; i++)
		{
			this.offer[i] = new OrderUnit(buff, index);
			index += 8;
		}

		/**交易状态*/
		for (int i = 0; i < 4; i++)
		{
			// Each byte becomes one char directly, so only single-byte characters come through
			// unchanged.
			this.tradingPhase[i] = (char) buff[index++];
		}
		
		/**最近成交数量*/
		hand = ByteArrayUtil.byteArrayToInt(buff, index);
		index += 4;

		//设置buyPrice1--->buyPrice5
		//设置buyCount1--->buyCount5
		//设置sellPrice1--->sellPrice5
		//设置sellCount1--->sellCount5
		this.intFivePrice();
	}

	/**
	 * 设置买卖盘价格，买卖盘量
	 */
	private void intFivePrice()
	{
		//买入一档
		this.buyPrice1 = this.bid[0].getPrice();
		// Float quantities are cast to int, dropping any fraction.
		this.buyCount1 = (int) this.bid[0].getQty();

		//买入二档
		this.buyPrice2 = this.bid[1].getPrice();
		this.buyCount2 = (int) this.bid[1].getQty();

		//买入三档
		this.buyPrice3 = this.bid[2].getPrice();
		this.buyCount3 = (int) this.bid[2].getQty();

		//买入四档
		this.buyPrice4 = this.bid[3].getPrice();
		this.buyCount4 = (int) this.bid[3].getQty();

		//买入五档
		this.buyPrice5 = this.bid[4].getPrice();
		this.buyCount5 = (int) this.bid[4].getQty();

		//卖出一档
		this.sellPrice1 = this.offer[0].getPrice();
		this.sellCount1 = (int) this.offer[0].getQty();

		//卖出二档
		this.sellPrice2 = this.offer[1].getPrice();
		this.sellCount2 = (int) this.offer[1].getQty();

		//卖出三档
		this.sellPrice3 = this.offer[2].getPrice();
		this.sellCount3 = (int) this.offer[2].getQty();

		//卖出四档
		this.sellPrice4 = this.offer[3].getPrice();
		this.sellCount4 = (int) this.offer[3].getQty();

		//卖出五档
		this.sellPrice5 = this.offer[4].getPrice();
		this.sellCount5 = (int) this.offer[4].getQty();
	}

	/**
	 * 获取集合竞价价格
	 *
	 * @return 集合竞价价格
	 */
	public int getAutionPrice()
	{
		return this.autionPrice;
	}

	/**
	 * 获取昨日结算价
	 *
	 * @return 昨日结算价
	 */
	public int getPreJieSuanPrice()
	{
		return this.preJieSuanPrice;
	}

	/**
	 * 获取集合竞价量
	 *
	 * @return 集合竞价量
	 */
	public float getAutionQty()
	{
		return this.autionQty;
	}

	/**
	 * 获取昨日持仓
	 *
	 * @return 昨日持仓
	 */
	public float getPrePosition()
	{
		return this.totalLongPosition;
	}

	/**
	 * 获取申买盘
	 *
	 * @return 申买盘
	 */
	public OrderUnit[] getBid()
	{
		return this.bid;
	}

	/**
	 * 获取申卖盘
	 *
	 * @return 申卖盘
	 */
	public OrderUnit[] getOffer()
	{
		return this.offer;
	}

	/**
	 * 获取交易状态
	 *
	 * @return 交易状态
	 */
	public char[] getTradingPhase()
	{
		return this.tradingPhase;
	}

	/**
	 * 获取最近成交量
	 *
	 * @return 最近成交量
	 */
	@Override
	public int getHand()
	{
		return this.hand;
	}

	/**
	 * 买入价2
	 *
	 * @return 买入价2
	 */
	public int getBuyPrice2()
	{
		return buyPrice2;
	}

	/**
	 * 获取买入量2
	 *
	 * @return int 买入量2
	 */
	public int getBuyCount2()
	{
		return buyCount2;
	}

	/**
	 * 买入价3
	 *
	 * @return 买入价3
	 */
	public int getBuyPrice3()
	{
		return buyPrice3;
	}

	/**
	 * 获取买入量3
	 *
	 * @return int 买入量3
	 */
	public int getBuyCount3()
	{
		return buyCount3;
	}

	/**
	 * 买入价4
	 *
	 * @return 买入价4
	 */
	public int getBuyPrice4()
	{
		return buyPrice4;
	}

	/**
	 * 获取买入量4
	 *
	 * @return int 买入量4
	 */
	public int getBuyCount4()
	{
		return buyCount4;
	}

	/**
	 * 买入价5
	 *
	 * @return 买入价5
	 */
	public int getBuyPrice5()
	{
		return buyPrice5;
	}

	/**
	 * 获取买入量5
	 *
	 * @return int 买入量5
	 */
	public int getBuyCount5()
	{
		return buyCount5;
	}

	/**
	 * 卖出价2
	 *
	 * @return 卖出价2
	 */
	public int getSellPrice2()
	{
		return sellPrice2;
	}

	/**
	 * 获取卖出量2
	 *
	 * @return int 卖出量2
	 */
	public int getSellCount2()
	{
		return sellCount2;
	}

	/**
	 * 卖出价3
	 *
	 * @return 卖出价3
	 */
	public int getSellPrice3()
	{
		return sellPrice3;
	}

	/**
	 * 获取卖出量3
	 *
	 * @return int 卖出量3
	 */
	public int getSellCount3()
	{
		return sellCount3;
	}

	/**
	 * 卖出价4
	 *
	 * @return 卖出价4
	 */
	public int getSellPrice4()
	{
		return sellPrice4;
	}

	/**
	 * 获取卖出量4
	 *
	 * @return int 卖出量4
	 */
	public int getSellCount4()
	{
		return sellCount4;
	}

	/**
	 * 卖出价5
	 *
	 * @return 卖出价5
	 */
	public int getSellPrice5()
	{
		return sellPrice5;
	}

	/**
	 * 获取卖出量5
	 *
	 * @return int 卖出量5
	 */
	public int getSellCount5()
	{
		return sellCount5;
	}

	/**
	 * 获取数据字节数组
	 *
	 * @return 数据字节数组
	 */
	public byte[] toByteArray()
	{
		// Always writes the full 132-byte layout including total amount, whatever protocol type
		// was used to parse.
		byte[] retVal = new byte[HSOPTRealTimeData.LENGTH];
		int index = 0;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.open), 0, retVal,
				index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.maxPrice), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.minPrice), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.newPrice), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.jieSuanPrice), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.autionPrice), 0,
				retVal, index, 4);
		index += 4;
		// Written as a 4-byte float, matching what the constructor reads back.
		System.arraycopy(ByteArrayUtil.floatToByteArray((float) this.total), 0, retVal,
				index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.floatToByteArray(this.totalAmount), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.intToByteArray(this.preJieSuanPrice), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.floatToByteArray(this.autionQty), 0,
				retVal, index, 4);
		index += 4;
		System.arraycopy(ByteArrayUtil.floatToByteArray(this.totalLongPosition),
				0, retVal, index, 4);
		index += 4;
		for (int i = 0; i < OPT_BS_NR; i++)
		{
			// Writes price and quantity in the same 4 + 4 byte order the constructor reads through
			// OrderUnit.
			System.arraycopy(ByteArrayUtil.intToByteArray(this.bid[i].getPrice()), 0, retVal,
					index, 4);
			index += 4;
			System.arraycopy(ByteArrayUtil.floatToByteArray(this.bid[i].getQty()), 0, retVal,
					index, 4);
			index += 4;
		}
		for (int i = 0; i < OPT_BS_NR; i++)
		{
			System.arraycopy(ByteArrayUtil.intToByteArray(this.offer[i].getPrice()), 0, retVal,
					index, 4);
			index += 4;
			System.arraycopy(ByteArrayUtil.floatToByteArray(this.offer[i].getQty()), 0, retVal,
					index, 4);
			index += 4;
		}
		for (int i = 0; i < 4; i++)
		{
			// The cast keeps only the low 8 bits of each char.
			retVal[index] = (byte) tradingPhase[i];
			index++;
		}

		// Written at byte 128, filling the last 4 of the 132 bytes.
		System.arraycopy(ByteArrayUtil.intToByteArray(this.hand), 0, retVal,
				index, 4);
		return retVal;
	}

	@Override
	public int getLength()
	{
		return DtkConfig.getInstance().getProtocolType() != DtkConfig.PROTOCOL_INT64 ? LENGTH : LENGTH - 4;
	}
	
}
