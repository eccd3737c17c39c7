/*
 * Parses a dynamic-auction reply into a list of entries and exposes the entry chosen by setIndex
 * through date, time and price getters. It also serves as a base: subclasses pass their own
 * numbers through the protected constructor and may override unpack.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.tick.AnsDynAuctionTick;
import com.wellebex.armo.quote.tick.DynAuctionTick;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态竞价信息查询--抽象类
 * 
 */
public class QuoteDynAuctionTickAbstractPacket extends QuotePacket implements
		QuoteDynAuctionTickInterface {
	public final static int FUNCTION_ID = 538;

	/**
	 * Default two-decimal format, replaced in setAnsCodeInfo by one chosen for the answered code.
	 */
	protected DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

	// 保存返回的动态竞价列表
	protected List<DynAuctionTick> mDynAuctionTickList = new ArrayList<DynAuctionTick>();

	// 当前动态竞价
	protected DynAuctionTick mDynAuctionTick;

	public QuoteDynAuctionTickAbstractPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
	}

	protected QuoteDynAuctionTickAbstractPacket(int subsysNo, int functionId,
			int reqType) {
		super(subsysNo, functionId, reqType);
	}

	public QuoteDynAuctionTickAbstractPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
		// unpack is dispatched dynamically, so when a subclass passes a buffer up through this
		// constructor, the subclass's override runs here.
		unpack(buff);
	}

	/**
	 * 报文解包
	 */
	public boolean unpack(byte[] buff) {
		boolean bSuccess = true;
		try {
			mResponseData = new AnsDynAuctionTick(buff);
			mDynAuctionTickList = ((AnsDynAuctionTick) mResponseData).getData();
			// Initializes the unit information at parse time; setAnsCodeInfo repeats this for a
			// given code.
			initPriceUnit();// 初始化单位信息
		} catch (Exception e) {
			bSuccess = false;
			setErrorInfo("成交明细报文解包失败！");
			e.printStackTrace();
		}
		return bSuccess;
	}

	public void setReqCodeInfo(CodeInfo codeInfo) {
		if (codeInfo != null) {
			// The code itself is added as request data and is also recorded as the request info; a
			// null code adds nothing.
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}

	/**
	 * 获取返回的成交明细条数
	 */
	public int getDataSize() {
		return mDynAuctionTickList.size();
	}

	/**
	 * 设置要当前解析的数据的队列下标
	 * 
	 * @param index
	 */
	public void setIndex(int index) {
		// Call before the getters; an out-of-range index throws IndexOutOfBoundsException.
		mDynAuctionTick = mDynAuctionTickList.get(index);
	}

	/**
	 * 此处放具体股票代码相关信息的初始化。
	 * 
	 * @param codeInfo
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		boolean blResult = false;
		if (codeInfo != null) {
			df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
			initPriceUnit(codeInfo);// 初始化单位信息
			blResult = true;
		}

		return blResult;
	}

	/**
	 * 所属日期
	 * 
	 * @return
	 */
	public long getDate() {
		return mDynAuctionTick.getDate();
	}

	/**
	 * 所属时间
	 * 
	 * @return
	 */
	public long getTime() {
		return mDynAuctionTick.getTime();
	}

	/**
	 * 动态竞价价格(已经处理好了单位)
	 * 
	 * @return
	 */
	public float getPrice() {
		// Raw price divided by priceUnit, as in the tick packet: raw 1234 with a unit of 100 gives
		// 12.34.
		return (float) mDynAuctionTick.getPrice() / priceUnit;
	}
}
