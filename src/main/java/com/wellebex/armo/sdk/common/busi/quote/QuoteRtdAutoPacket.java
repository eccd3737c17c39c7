/*
 * Parses pushed real-time data. The constructor tags the packet with FUNCTION_ID and calls unpack,
 * which reads a record count at byte 4. It then decodes that many records back to back, choosing
 * RealTimeExtData or RealTimeData by the configured protocol type. setAnsCodeInfo selects one
 * record, pointing the shared current-record fields, number format and price unit at it.
 * getAnsCodeInfo and getRealTimeData look records up by code.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.realtime.AnsRealTime;
import com.wellebex.armo.quote.realtime.AnsRealTimeExt;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.quote.realtime.RealTimeExtData;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 主动推送包
 * 
 * UserData的格式：偏移4处为SHORT类型的数据个数，其后依次为各条实时数据
 * 
 */
public class QuoteRtdAutoPacket extends QuoteRealTimePacket{
	public static final int FUNCTION_ID=101;

	/**
	 * @param userData 主推数据
	 */
	public QuoteRtdAutoPacket(byte[] userData) {
		super(userData);
		
		setFunctionId(FUNCTION_ID);
		unpack(userData);
	}
	
	@Override
	public boolean unpack(byte[] data) {
		if(data!=null) {
			// This AnswerData holds only a header whose CodeInfo is overwritten per record, so
			// after the loop it carries the last record's code.
			this.mResponseData=new AnswerData(0);
			int off=4;
			// The count is a short at offset 4 and records start at offset 6; with a count of 2
			// and records of 100 and 120 bytes, they sit at offsets 6 and 106.
			short size=ByteArrayUtil.byteArrayToShort(data, off);
			off+=2;
			
			// A negative count is treated as zero, giving an empty list and a true result.
			if(size<=0){
				size=0;
			}
			
			this.mRealTimeDataList=new ArrayList<RealTimeData>(size);
			
			for(short i=0;i<size;i++) {
				try {
					RealTimeData rtd=null;
					if (DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64)
					{
						rtd = new RealTimeExtData(data, off);
					} else {
						rtd = new RealTimeData(data, off);
					}
					
					// 设置答复中的CodeInfo
					this.mResponseData.getDataHead().setPrivateKey(rtd.getCodeInfo());
					// Each record's own length moves the offset to the start of the next record.
					off+=rtd.getLength();
					mRealTimeDataList.add(rtd);
				}catch(Exception e) {
					// A bad record stops parsing and returns false without a stack trace; records
					// already decoded stay in the list.
					setErrorInfo("\u4e3b\u63a8\u6570\u636e\u89e3\u6790\u5931\u8d25\uff01");
					return false;
				}
			}
			return true;
		}
		// Null input leaves the response and the list untouched.
		return false;
	}

	@Override
	public int getDataSize() {
		// Null-safe so setIndex, next and hasNext work before any successful unpack.
		return this.mRealTimeDataList==null?0:this.mRealTimeDataList.size();
	}
	
	private boolean unpackInt64(byte[] dataBuf) {
		try {
			mResponseData = new AnsRealTimeExt(dataBuf);
			mRealTimeDataList = ((AnsRealTime)mResponseData).getRealTimeData();
			initPriceUnit();
			return true;
		} catch (Exception e) {
			setErrorInfo("\u5b9e\u65f6\u6570\u636e\u62a5\u6587\u89e3\u5305\u5931\u8d25\uff01");
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		// The requested code is stored even when it is null or no record matches.
		this.ansCodeInfo = codeInfo;
		
		if (codeInfo == null) return false;
		
		if (mRealTimeDataList == null)	return false;
		
		//找到对应的realTimeData对象
		Iterator<RealTimeData> iter = this.mRealTimeDataList.iterator();
		
		RealTimeData realTimeData=null;
		boolean b = false;
		
		while (iter.hasNext())
		{
			realTimeData = iter.next();
			
			// Matching uses CodeInfo.equals, whereas getAnsCodeInfo and getRealTimeData compare
			// only the getCode() strings.
			if (realTimeData.getCodeInfo().equals(codeInfo))
			{
				b = true;
				
				// Only the first match is selected; with no match, the previously selected record,
				// format and price unit remain.
				mRealTimeData = realTimeData;
				
				mAbstractRealTimeData = mRealTimeData.getData();
				mStockOtherData = mRealTimeData.getOtherData();
				
				//初始化decimalFormat
				df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
				
				initPriceUnit(codeInfo);
				
				break;
			}
		}
		
		return b;
	}
	
	/**
	 * 判断有没有对应code
	 * @param codeInfo 要判断的codeinfo
	 */
	public boolean getAnsCodeInfo(CodeInfo codeInfo){
		boolean rlt=false;
		if (codeInfo == null) return rlt;
		
		if (mRealTimeDataList == null)	return rlt;
		//找到对应的realTimeData对象
		Iterator<RealTimeData> iter = this.mRealTimeDataList.iterator();
		RealTimeData realTimeData=null;
		while (iter.hasNext()){
			realTimeData = iter.next();
			if (realTimeData.getCodeInfo().getCode().equals(codeInfo.getCode())){
				rlt=true;
				break;
			}
		}
		
		return rlt;
	}
	
	/**
	 * @param codeinfo 要取的codeinfo
	 * @return 传入codeinfo的realtimedata对象
	 */
	public RealTimeData getRealTimeData(CodeInfo codeinfo){
		if (codeinfo == null) return null;
		if (mRealTimeDataList == null)	return null;
		
		//找到对应的realTimeData对象
		Iterator<RealTimeData> iter = this.mRealTimeDataList.iterator();
		RealTimeData realTimeData=null;
		while (iter.hasNext()){
			realTimeData = iter.next();
			if (realTimeData.getCodeInfo().getCode().equals(codeinfo.getCode())){
				return realTimeData;
			}
		}
		return null;
	}
	
	
	/**
	 * 获取实时数据列表
	 * @return
	 */
	public Object getAnsDataObj(){
		// Returns the parsed record list rather than an AnswerData.
		return this.mRealTimeDataList;
	}
}
