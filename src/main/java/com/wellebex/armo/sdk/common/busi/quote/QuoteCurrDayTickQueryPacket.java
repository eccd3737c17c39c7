/*
 * Requests and parses the current day's tick-by-tick trades for one code. The no-arg constructor
 * prepares a request record that the setReq methods fill, and the byte constructor parses a reply
 * into a tick list. To read results, call setAnsCodeInfo for the unit, then setIndex for each row,
 * then the getters, which read the tick chosen by setIndex.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.StockTick;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsStockTickEx;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqCurrDayTick;
import com.wellebex.armo.sdk.common.config.DtkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日成交分笔查询（逐笔）
 */
public class QuoteCurrDayTickQueryPacket extends QuotePacket implements
		QuoteTickInterface {
	public final static int FUNCTION_ID = 1554;

	private ReqCurrDayTick reqCurrDayTick;

	private AnsStockTickEx ansStockTickExData;

	protected StockTick mStockTick;

	protected List<StockTick> mStockTickList = new ArrayList<StockTick>();

	public QuoteCurrDayTickQueryPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		// 协议类型为64时改用5650功能号
		if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64) {
			// Under the 64-bit protocol setting, both the function number and the request type
			// become 5650 in place of 1554.
			setFunctionId(5650);
			setReqType(5650);
		}
		reqCurrDayTick = new ReqCurrDayTick();

		addReqData(reqCurrDayTick);
	}

	public QuoteCurrDayTickQueryPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
		// The function number is reset to 1554 whatever the protocol setting; the request record
		// stays null here, so the setReq methods do nothing on such packets.
		unpack(buff);

	}

	/**
	 * 报文解包
	 */
	public boolean unpack(byte[] buff) {
		boolean bSuccess = true;
		try {
			ansStockTickExData = new AnsStockTickEx(buff);
			mResponseData = ansStockTickExData;
			mStockTickList = ansStockTickExData.getTickListData();
		} catch (Exception e) {
			// On failure the tick list keeps its earlier value, empty for a new packet, and the
			// method returns false.
			setErrorInfo("成交明细报文解包失败！");
			e.printStackTrace();
			bSuccess = false;
		}
		return bSuccess;
	}

	public void setReqCodeInfo(CodeInfo codeInfo) {
		if (reqCurrDayTick != null) {
			reqCurrDayTick.setCodeInfo(codeInfo);
		}
	}

	public void setReqMin(short minute) {
		if (reqCurrDayTick != null) {
			reqCurrDayTick.setMin(minute);
		}
	}

	public void setReqOffset(short offset) {
		if (reqCurrDayTick != null) {
			reqCurrDayTick.setOffset(offset);
		}
	}

	public void setReqCount(short count) {
		if (reqCurrDayTick != null) {
			reqCurrDayTick.setCount(count);
		}
	}

	/**
	 * 获取返回的分笔条数
	 */
	public int getDataSize() {
		return mStockTickList.size();
	}

	/**
	 * 设置要当前解析的数据的队列下标
	 * 
	 * @param index
	 */
	public void setIndex(int index) {
		// Must be called before any tick getter; an index outside 0 to getDataSize()-1 makes
		// List.get throw IndexOutOfBoundsException.
		mStockTick = mStockTickList.get(index);
	}

	/**
	 * 此处放具体股票代码相关信息的初始化。
	 * 
	 * @param codeInfo
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		boolean blResult = false;
		if (codeInfo != null) {
			// Initializes the unit information that the price getters divide by; a null code
			// changes nothing and returns false.
			initPriceUnit(codeInfo);// 初始化单位信息
			blResult = true;
		}
		return blResult;
	}

	public short getMinutes() {
		return mStockTick.getTime();
	}

	/**
	 * 获取秒
	 * 
	 * @return
	 */
	public byte getSecond() {
		return mStockTick.getSecond();
	}
	/**
	 * 获取买卖盘标志
	 * @return
	 */
	public byte getBuyOrSell(){
		return mStockTick.getBuyOrSell();
	}

	/**
	 * 获取当前分笔的价格(已经整理了单位)
	 * 
	 * @return
	 */
	public float getPrice() {
		// The raw integer price is scaled by priceUnit, e.g. a raw 1234 with a unit of 100 gives
		// 12.34.
		float price = (float) mStockTick.getPrice() / priceUnit;
		return price;
	}

	/**
	 * 获取当前分笔的成交量
	 * 
	 * @return
	 */
	public long getVolume() {
		return mStockTick.getVolume();
	}

	/**
	 * 获取当前分笔的 买盘属性
	 * 
	 * @return
	 */
	public float getBuyPrice() {
		float buyPrice = (float) mStockTick.getBuyPrice() / priceUnit;
		return buyPrice;
	}

	/**
	 * 获取当前分笔的 卖盘属性
	 * 
	 * @return
	 */
	public float getSellPrice() {
		float sellPrice = (float) mStockTick.getSellPrice() / priceUnit;
		return sellPrice;
	}

	/**
	 * 获取当前分笔的持仓量
	 * 
	 * @return
	 */
	public long getChiCang() {
		return mStockTick.getChicang();
	}
}
