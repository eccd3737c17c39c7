/*
 * Decodes a 136-byte quote record with five bid and five offer levels. The constructor reads seven
 * 4-byte values, then ten 8-byte OrderUnit entries (bids, then offers), then seven more 4-byte
 * values. It then calls initFivePrice, which copies each level's price and quantity into flat
 * per-level fields. The OrderUnit arrays and the flat fields are filled once, at construction, and
 * are not kept in step afterwards.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.option.OrderUnit;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

public class HSSpotRealTime extends AbstractRealTimeData {
	/**
	 * Each array gets SPOT_BS_NR entries, all filled by the constructor loops; bid[0] and offer[0]
	 * are the first levels.
	 */
	private OrderUnit bid[] = new OrderUnit[SPOT_BS_NR];
	private OrderUnit offer[] = new OrderUnit[SPOT_BS_NR];
	private long position;						/*!< 持仓量 */
	private long avgPrice;										/*!< 均价*/
	private int preJieSuanPrice;								/*!< 昨结盘*/
	private int jieSuanPrice;									/*!< 结算盘 */
	private long orderAmount;									/*!< 委单量*/
	private long prevPosition;									/*!< 上次持仓量*/
	private long reserved; 											/*!< 保留 */
	private int hand;											/*!< 每手股数*/
	/**
	 * 7×4 header + 10×8 order levels + 7×4 tail = 28 + 80 + 28 = 136.
	 */
	public static final int LENGTH=136;
	/**
	 * Sizes both arrays and drives both read loops, but initFivePrice uses indices 0–4 directly,
	 * so changing this value requires changing that method as well.
	 */
	private static final int SPOT_BS_NR = 5; //外盘消息中的买卖盘数量
	private int buyPrice2;
	private int buyCount2;
	private int buyPrice3;
	private int buyCount3;
	private int buyPrice4;
	private int buyCount4;
	private int buyPrice5;
	private int buyCount5;
	private int sellPrice2;
	private int sellCount2;
	private int sellPrice3;
	private int sellCount3;
	private int sellPrice4;
	private int sellCount4;
	private int sellPrice5;
	private int sellCount5;

	/* (non-Javadoc)
	 * @see com.wellebex.armo.quote.realtime.AbstractRealTimeData#getLength()
	 */
	@Override
	public int getLength() {
		return LENGTH;
	}
	
	/**
	 * No length check is done here; a short buffer fails inside the byte readers or in OrderUnit.
	 */
	public HSSpotRealTime(byte data[],int offset)throws Exception{
		open = ByteArrayTool.byteArrayToInt(data, offset);offset+=4;    /*!< /Open price */	
    	maxPrice = ByteArrayTool.byteArrayToInt(data, offset);offset+=4;  /*!< Highest price */
    	minPrice = ByteArrayTool.byteArrayToInt(data, offset);offset+=4;  /*!< Lowest price */
    	newPrice = ByteArrayTool.byteArrayToInt(data, offset);offset+=4;  /*!< Current price */
    	total = ByteArrayTool.byteArrayToInt(data, offset);offset+=4;    /*!< total hands */
    	// The open interest is read from 4 bytes and widened into a long.
    	position = ByteArrayTool.byteArrayToInt(data, offset);offset+=4;   /*!< 持仓量 */
    	totalAmount= ByteArrayTool.byteArrayToFloat(data, offset);offset+=4;   /*!< total amount /yuan */
		for(int i=0;i<SPOT_BS_NR;i++){
			// OrderUnit does not move the offset, so it is advanced here by its 8-byte size: bid i
			// starts at offset + 28 + 8i and the offers at offset + 68.
			bid[i] =new OrderUnit(data,offset);offset+=8;
		}
		
		for(int i=0;i<SPOT_BS_NR;i++){
			offer[i] = new OrderUnit(data,offset);offset+=8;
		}
		
		// The tail begins at start + 108 and ends at start + 136, matching LENGTH.
		avgPrice = ByteArrayTool.byteArrayToInt(data,offset);offset+=4;				  /*!< 均价*/
		preJieSuanPrice = ByteArrayTool.byteArrayToInt(data,offset);offset+=4;		/*!< 昨结盘*/
		jieSuanPrice = ByteArrayTool.byteArrayToInt(data,offset); offset+=4;		/*!< 结算盘 */
		orderAmount = ByteArrayTool.byteArrayToInt(data,offset);offset+=4;		/*!< 委单量*/
		prevPosition = ByteArrayTool.byteArrayToInt(data,offset);offset+=4;		/*!< 上次持仓量*/
		reserved = ByteArrayTool.byteArrayToInt(data,offset); offset+=4;					/*!< 保留 */
		hand = ByteArrayTool.byteArrayToInt(data, offset); offset+=4;  /*!< Hand count */
		// Must run after both loops, since it reads all ten OrderUnit entries.
		initFivePrice(); 
	}
	
	public HSSpotRealTime(byte data[])throws Exception{
		this(data, 0);
	}
	
	private void initFivePrice() {
		this.buyPrice1 = this.bid[0].getPrice();
		// The quantity is cast to int when copied into the inherited level-1 count and the level
		// 2–5 fields.
		this.buyCount1 = (int)this.bid[0].getQty();
		this.buyPrice2 = this.bid[1].getPrice();
		this.buyCount2 = (int)this.bid[1].getQty();
		this.buyPrice3 = this.bid[2].getPrice();
		this.buyCount3 = (int)this.bid[2].getQty();
		this.buyPrice4 = this.bid[3].getPrice();
		this.buyCount4 = (int)this.bid[3].getQty();
		this.buyPrice5 = this.bid[4].getPrice();
		this.buyCount5 = (int)this.bid[4].getQty();
		this.sellPrice1 = this.offer[0].getPrice();
		this.sellCount1 = (int)this.offer[0].getQty();
		this.sellPrice2 = this.offer[1].getPrice();
		this.sellCount2 = (int)this.offer[1].getQty();
		this.sellPrice3 = this.offer[2].getPrice();
		this.sellCount3 = (int)this.offer[2].getQty();
		this.sellPrice4 = this.offer[3].getPrice();
		this.sellCount4 = (int)this.offer[3].getQty();
		this.sellPrice5 = this.offer[4].getPrice();
		this.sellCount5 = (int)this.offer[4].getQty();
	}

	
	/**
	 * @return position 持仓量 /
	 */
	public long getPosition() {
		return position;
	}

	
	/**
	 * Returns the live internal array; changing its entries does not update the flat
	 * buyPrice/buyCount fields.
	 */
	public OrderUnit[] getBid() {
		return bid;
	}

	
	/**
	 * Same ownership as getBid: the caller gets the internal array, not a copy.
	 */
	public OrderUnit[] getOffer() {
		return offer;
	}

	
	public long getAvgPrice() {
		return avgPrice;
	}

	
	/**
	 * @return the preJieSuanPrice 昨结算
	 */
	public int getPreJieSuanPrice() {
		return preJieSuanPrice;
	}

	
	/**
	 * @return the jieSuanPrice 结算价
	 */
	public int getJieSuanPrice() {
		return jieSuanPrice;
	}

	
	/**
	 * @return the orderAmount 委单量
	 */
	public long getOrderAmount() {
		return orderAmount;
	}

	
	public long getPrevPosition() {
		return prevPosition;
	}

	public long getReserved() {
		return reserved;
	}

	
	/**
	 * The private hand declared here hides the inherited one, and the constructor writes this
	 * private copy, so this override is what exposes the parsed value.
	 */
	@Override
	public int getHand() {
		return hand;
	}

	public int getBuyPrice2() {
        return buyPrice2;
    }

    public  int getBuyCount2() {
        return buyCount2;
    }

    public  int getBuyPrice3() {
        return buyPrice3;
    }

    public  int getBuyCount3() {
        return buyCount3;
    }

    public  int getBuyPrice4() {
        return buyPrice4;
    }

    public  int getBuyCount4() {
        return buyCount4;
    }

    public  int getBuyPrice5() {
        return buyPrice5;
    }

    public  int getBuyCount5() {
        return buyCount5;
    }

    public  int getSellPrice2() {
        return sellPrice2;
    }

    public  int getSellCount2() {
        return sellCount2;
    }

    public  int getSellPrice3() {
        return sellPrice3;
    }

    public  int getSellCount3() {
        return sellCount3;
    }

    public  int getSellPrice4() {
        return sellPrice4;
    }

    public  int getSellCount4() {
        return sellCount4;
    }

    public  int getSellPrice5() {
        return sellPrice5;
    }

    public  int getSellCount5() {
        return sellCount5;
    }
}
