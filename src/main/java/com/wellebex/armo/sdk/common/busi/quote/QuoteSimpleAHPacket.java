/*
 * A/H comparison packet. The request constructor attaches a ReqSimpleAH item whose begin and count
 * are set through setBegin and setCount. The byte[] constructor parses an AnsSimpleAH reply into a
 * list of SimpleAHData. setIndex selects one entry for the getters and sets priceUnit from the
 * security type of its A-share code.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.ahcompare.AnsSimpleAH;
import com.wellebex.armo.quote.ahcompare.ReqSimpleAH;
import com.wellebex.armo.quote.ahcompare.SimpleAHData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;

import java.util.List;

/**
 * AH对照数据类
 * 
 *
 */
public class QuoteSimpleAHPacket extends QuotePacket {
	public static final int FUNCTION_ID=5005;
		
	 // Ask包
	private ReqSimpleAH mReqSimpleAH;

	public QuoteSimpleAHPacket() {
		super(SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		
		mReqSimpleAH = new ReqSimpleAH();
		// setBegin and setCount change this registered item, so they must run before pack().
		addReqData(mReqSimpleAH);
	}
	
	/**
	 * 构造数据包
	 * 
	 * @param data
	 */
	public QuoteSimpleAHPacket(byte[] data) {
		super(data);
		
		setFunctionId(FUNCTION_ID);
		
		unpack(data);
		
	}
	
	/**
	 * 解包
	 */
	public boolean unpack(byte[] dataBuf) {
		try {
			// Only the data list is kept and mResponseData is not assigned, so the initPriceUnit
			// call below leaves priceUnit unchanged; the price unit is set per entry in setIndex
			// instead.
			AnsSimpleAH ansSimpleAH= new AnsSimpleAH(dataBuf);
			mSimpleAHDataList = ansSimpleAH.getData();
			initPriceUnit();
		} catch (Exception e) {
			setErrorInfo("AH\u5bf9\u7167\u62a5\u6587\u89e3\u5305\u5931\u8d25\uff01");
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public void setBegin(short begin) {
		mReqSimpleAH.setBegin(begin);
	}
	
	public void setCount(short count) {
		mReqSimpleAH.setCount(count);
	}
	
	/**
	 * The getters read the entry chosen by the last setIndex call; before any call no entry is
	 * selected.
	 */
	public CodeInfo getCodeInfoA() {
		return mSimpleAHData.getCodeInfoA();
	}
	
	public String getCodeNameA() {
		return mSimpleAHData.getCodeNameA();
	}
	
	public int getNewPriceA() {
		return mSimpleAHData.getNewPriceA();
	}
	
	public int getPreClosePriceA() {
		return mSimpleAHData.getPreClosePriceA();
	}
	
	public CodeInfo getCodeInfoH() {
		return mSimpleAHData.getCodeInfoH();
	}
	
	public String getCodeNameH(){
		return mSimpleAHData.getCodeNameH();
	}
	
	public int getNewPriceH(){
		return mSimpleAHData.getNewPriceH();
	}
	
	public int getPreClosePriceH(){
		return mSimpleAHData.getPreClosePriceH();
	}
	
	public int get() {
		return mSimpleAHData.getPremium();
	}
	
	/**
	 * Filled only by unpack, so getDataSize and setIndex need a parsed reply.
	 */
	private List<SimpleAHData> mSimpleAHDataList;
	private SimpleAHData mSimpleAHData;
	
	@Override
	public void setIndex(int index) {
		
		// Unlike the base, the index is neither clamped nor stored in the index field; it must lie
		// in 0..size-1 for the list lookup.
		mSimpleAHData = mSimpleAHDataList.get(index);
		
		//价格单位按A股代码初始化
		CodeInfo codeInfo = mSimpleAHData.getCodeInfoA();
		
		// priceUnit changes only when the A-share CodeInfo, the shared init instance and a
		// matching security type all exist.
		if(codeInfo!=null && QuoteSimpleInitPacket.getInstance()!=null){
			SimpleSecuType type = QuoteSimpleInitPacket.getInstance().getSecuType(codeInfo.getCodeType());
			if(type!=null){
				priceUnit = type.priceUnit;
			}
		}
		
		
	}

	@Override
	public int getDataSize() {
		return mSimpleAHDataList.size();
	}
	
	/**
	 * 获取AH对照数据列表
	 * @return
	 */
	@Override
	public Object getAnsDataObj(){
		// Returns the A/H entry list rather than a reply object.
		return this.mSimpleAHDataList;
	}
}
