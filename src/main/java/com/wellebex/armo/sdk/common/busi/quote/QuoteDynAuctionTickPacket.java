/*
 * Dynamic-auction query that builds its request from a record holding code, count and offset. It
 * parses replies without the parent's unit setup, so setAnsCodeInfo is needed before getPrice.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.tick.AnsDynAuctionTick;
import com.wellebex.armo.quote.tick.ReqDynAuctionTick;

/**
 * 动态竞价信息查询
 *
 */
public class QuoteDynAuctionTickPacket extends QuoteDynAuctionTickAbstractPacket {
	public final static int FUNCTION_ID = 538;
	
	//定义好需要的请求报文
	private ReqDynAuctionTick mReqDynAuctionTick;

	public QuoteDynAuctionTickPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		mReqDynAuctionTick = new ReqDynAuctionTick();
		addReqData(mReqDynAuctionTick);
	}
	
	public QuoteDynAuctionTickPacket(byte [] buff){
		super(buff);
		setFunctionId(FUNCTION_ID);
		// The parent's byte constructor has already run this override through its own unpack call,
		// so the buffer is parsed a second time here.
		unpack(buff);
	}
	
	
	/**
	 * 报文解包
	 */
	public boolean unpack(byte[] buff) {
		boolean bSuccess = true;
		try {
			mResponseData = new AnsDynAuctionTick(buff);
			mDynAuctionTickList = ((AnsDynAuctionTick)mResponseData).getData();
		} catch (Exception e) {
			bSuccess = false;
			setErrorInfo("动态竞价报文解包失败！");
			e.printStackTrace();
		}
		return bSuccess;
	}
	
	/**
	 * 设置请求的CodeInfo
	 * 
	 * @param codeInfo
	 */
	public void setReqCodeInfo(CodeInfo codeInfo) {
		// The code goes into the request record rather than being added as separate request data,
		// as the parent does.
		mReqDynAuctionTick.setCodeInfo(codeInfo);
	}

	/**
	 * 设置请求总数
	 * 
	 * @param count
	 */
	public void setReqCount(short count) {
		mReqDynAuctionTick.setCount(count);
	}

	/**
	 * 设置请求的偏移量
	 * 
	 * @param offset
	 */
	public void setReqOffset(short offset) {
		mReqDynAuctionTick.setOffsetTick(offset);
	}
}
