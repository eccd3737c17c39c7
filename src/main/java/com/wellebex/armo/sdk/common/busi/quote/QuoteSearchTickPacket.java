/*
 * Tick search packet. The request constructor attaches a ReqTransSearch item, filled through the
 * setters, and switches function number and request type when the 64-bit protocol is configured.
 * The byte[] constructor parses a reply into AnsTransSearch and its tick list.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsTransSearch;
import com.wellebex.armo.quote.stocktick.ReqTransSearch;
import com.wellebex.armo.sdk.common.config.DtkConfig;

/**
 * 扩展，股票逐笔查询
 *  
 */
public class QuoteSearchTickPacket extends QuoteStockTickPacket {
	public static final int FUNCTION_ID = 1548;
	
	// Ask包
	protected ReqTransSearch mReqTransSearch;

	public QuoteSearchTickPacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);

		
		// 64位协议使用另外的功能号
		if(DtkConfig.getInstance().getProtocolType()==DtkConfig.PROTOCOL_INT64)
		{
			setFunctionId(5644);
			setReqType(5644);
		}

		mReqTransSearch = new ReqTransSearch();
		// The item is registered once and the setters change it afterwards, so they take effect
		// when called before pack().
		this.addReqData(mReqTransSearch);
	}
	
	public QuoteSearchTickPacket(byte[] data) {
		super(data);
		
		// The reply is tagged with FUNCTION_ID whatever the protocol type.
		setFunctionId(FUNCTION_ID);
		
		unpack(data);
	}
	
	
	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			this.mResponseData = new AnsTransSearch(dataBuf);
			// The tick list goes into the inherited mStockTickList; any exception records an error
			// message and returns false.
			this.mStockTickList = ((AnsTransSearch)mResponseData).getTickList();
		} catch (Exception e) {
			setErrorInfo("\u6210\u4ea4\u660e\u7ec6\u62a5\u6587\u89e3\u5305\u5931\u8d25\uff01");
			e.printStackTrace();
			return false;
		}

		return true;
	}
	
	/**
	 * 设置请求时的CodeInfo(业务相关)
	 * @param codeInfo
	 */
	public void setReqCodeInfo(CodeInfo codeInfo){
		// This code goes into the search item, not into the packet header that setReqInfo fills.
		mReqTransSearch.setCodeInfo(codeInfo);
	}
	/**
	 * 开始时间
	 * @param beginTime
	 */
	public void setBeginTime(short beginTime){
		mReqTransSearch.setBeginTime(beginTime);
	}
	/**
	 * 结束时间
	 * @param endTime
	 */
	public void setEndTime(short endTime){
		mReqTransSearch.setEndTime(endTime);
	}
	/**
	 * 开始下标
	 * @param position
	 */
	public void setBeginPositon(short position){
		mReqTransSearch.setBegin(position);
	}
	/**
	 * 每次请求条数
	 * @param count
	 */
	public void setReqCount(short count){
		mReqTransSearch.setSize(count);
	}
	
	/**
	 * 匹配的总个数
	 * @return
	 */
	public int getTotalSize(){
		// Needs mResponseData to be an AnsTransSearch, which only a successful unpack sets.
		return ((AnsTransSearch)mResponseData).getTotalSize();
	}
}
