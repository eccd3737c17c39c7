/*
 * Base for quote packets, with a request side and a response side. The request side is an AskData
 * whose DataHead carries the request type and CodeInfo. Subclasses add request items through
 * addReqData, then pack() sizes and serializes them. On the response side, unpack() wraps the
 * received bytes in an AnswerData and sets priceUnit from the security type of the reply's
 * CodeInfo. A cursor field, clamped against getDataSize(), lets subclasses expose one record of a
 * multi-record reply at a time through setIndex, next and hasNext.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.AskData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.sdk.common.busi.CommonBizPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;

/**
 * 行情数据包基类，提供基本的设置和获取单个或多个数据的接口
 */
public class QuotePacket extends CommonBizPacket{

	/**
	 * Cursor into the reply's records: setIndex keeps it in 0..getDataSize()-1, while
	 * setPreviousIndex parks it at -1 so the first next() lands on record 0.
	 */
	protected int index;

	/**
	 * 请求数据
	 */
	protected AskData mRequestData;
	/**
	 * 响应数据（包含头和响应）
	 */
	protected AnswerData mResponseData;
	
	/**
	 * Value reported by getPriceUint; it stays 1000 until initPriceUnit finds a matching security
	 * type, and is left unchanged when none is found.
	 */
	protected float priceUnit = 1000f;
	
	protected static final int SUB_SYS_FUCTION_ID = 109;
	
	/**
	 * 构造函数，构造请求包，供用户使用
	 * 
	 * @param subSysNo
	 */
	protected QuotePacket(int subSysNo,int functionId,int reqType) {
		super(subSysNo, functionId);
		
		// Only this constructor builds mRequestData; packets made from received bytes have none,
		// so the request-side methods are meant for packets built here.
		initRequestData(reqType);
	}
	
	/**
	 * 构造应答包类
	 */
	protected QuotePacket(byte[] data) {
		super(data);
	}
	
	
	/******************************************************************
	 * 公用接口
	 ******************************************************************/
	public final byte[] pack(){
		byte[] out = null;
		
		try {
			// Sizes are recomputed before serializing so items added since the last pack are
			// counted; on any exception the stack trace is printed and null is returned.
			mRequestData.calculateSize();
			out = mRequestData.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return out;
	}

	public boolean unpack(byte[] dataBuf) {
		try {
			mResponseData = new AnswerData(dataBuf);
			// A failure while parsing or setting the price unit records an error message and
			// returns false instead of throwing.
			initPriceUnit();
		} catch (Exception e) { 
			setErrorInfo("\u884c\u60c5\u62a5\u6587\u89e3\u5305\u5931\u8d25\uff01");
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * 根据应答包头中的codeinfo，初始化对应的价格单位
	 */
	public void initPriceUnit(){
		if(mResponseData!=null){
			initPriceUnit(mResponseData.getDataHead().getPrivateKey());
		}
	}
	/**
	 * 根据传入的codeinfo，初始化对应的价格单位
	 */
	public void initPriceUnit(CodeInfo codeInfo){
		// Both the CodeInfo and the shared QuoteSimpleInitPacket instance must exist; otherwise,
		// or when no security type matches the code type, priceUnit keeps its previous value.
		if(codeInfo!=null && QuoteSimpleInitPacket.getInstance()!=null){
			SimpleSecuType type = QuoteSimpleInitPacket.getInstance().getSecuType(codeInfo.getCodeType());
			if(type!=null){
				this.priceUnit = type.priceUnit;
			}
		}
	}

	/****************************************************
	 * 对原始数据的相关访问
	 ****************************************************/
	/**
	 * 构造请求数据对象
	 */
	private void initRequestData(int reqType) {
		mRequestData = new AskData();
		mRequestData.setDataHead(new DataHead());
		mRequestData.setManual(true);

		// The request type goes into the same DataHead that getReqType reads back.
		this.setReqType(reqType);
	}

	/**
	 * 设置行情请求类型
	 * @param reqType
	 */
	protected void setReqType(int reqType) {
		mRequestData.getDataHead().setType(reqType);
	}

	/**
	 * 行情请求类型
	 * @return
	 */
	public int getReqType() {
		return mRequestData.getDataHead().getType();
	}

	/**
	 * 设置请求的CodeInfo
	 * @param codeInfo
	 */
	protected void setReqInfo(CodeInfo codeInfo) {
		// A null CodeInfo is ignored, leaving any earlier key in the header.
		if (mRequestData != null && codeInfo != null) {
			mRequestData.getDataHead().setPrivateKey(codeInfo);
		}
	}

	/**
	 * 行情请求的codeInfo，包头中的
	 * @return
	 */
	public CodeInfo getReqInfo() {
		return mRequestData.getDataHead().getPrivateKey();
	}

	/**
	 * 添加一个请求队列
	 * @param ask
	 */
	protected void addReqData(IQuoteRequest ask) {
		if (ask != null) {
			mRequestData.addRequestData(ask);
		}
	}
	/**
	 * 取请求对象
	 * @return
	 */
	protected AskData toAskData() {
		// 先打包，计算大小
		pack();
		// The bytes produced by pack() are discarded; callers get the sized AskData itself.
		return mRequestData;
	}
	/**
	 * 取行情类型，包头上面的
	 * @return
	 */
	public int getAnsType() {
		return mResponseData.getDataHead().getType();
	}
	/**
	 * 获得ANS的CodeInfo，包头中的
	 * @return
	 */
	public CodeInfo getAnsInfo() {
		return mResponseData.getDataHead().getPrivateKey();
	}
	/**
	 * 返回响应数据
	 * @return
	 */
	public byte[] getAnsData() {
		return mResponseData.getStream();
	}
	/**
	 * 获取AnswerData对象
	 * @return
	 */
	public Object getAnsDataObj(){
		return mResponseData;
	}
	
	/****************************************************
	 * 多对象通用接口
	 ****************************************************/
	/**
	 * 获得数据大小，派生类实现
	 * @return
	 */
	protected int getDataSize(){
		// With the default size of 0, setIndex always clamps the cursor to 0 and hasNext is false
		// until a subclass overrides this.
		return 0;
	}
	public void setIndex(int index){
		// Order matters: first cap at size-1, then raise negatives to 0. With size 0 the cap gives
		// -1 and the second check turns it into 0; with size 5, setIndex(9) gives 4.
		if(index>getDataSize()-1){
			this.index = getDataSize()-1;
		}else{
			this.index = index;
		}

		if(this.index<0){
			this.index = 0;
		}
	}
	/**
	 * 取到之前一条，即将从头开始取
	 */
	public void setPreviousIndex() {
		index = -1;
	}
	/**
	 * 移到下一条
	 */
	public void next(){
		// Pre-increment then clamp: from -1 this selects record 0, and at the last record the
		// cursor stays there instead of running past the end.
		this.setIndex(++index);
	}
	/**
	 * 是否有到下一条
	 * @return
	 */
	public boolean hasNext(){
		// With three records, hasNext is true at -1, 0 and 1 and false at 2.
		return index < getDataSize()-1 ;
	}
	
	public float getPriceUint(){
		return priceUnit;
	}
	
	
	
	
}
