/*
 * Builds a 16-byte volume-eye request and parses the reply into candles that carry risk-marker
 * colours and shapes. The no-arg constructor creates and registers the request body, and the
 * setters fill it before sending. The byte-array constructor parses a received reply instead.
 * setIndex then moves a cursor over the parsed candles and caches the candle it lands on.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsVolumeEyeData;
import com.wellebex.armo.sdk.common.busi.quote.fields.InvestDayData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 量能眼(带风险标记的K线)查询。
 * 请求(16字节)：代码(8) 周期(2) 开始位置(2) 条数(2) 月数(2)
 */
public class QuoteVolumeEyePacket extends QuotePacket {

	public static final int FUNCTION_ID = 5010;

	/**
	 * Only the no-arg constructor creates this, so the request setters must not be used on a
	 * packet built from reply bytes.
	 */
	private ReqVolumeEye request;

	private AnsVolumeEyeData ansVolumeEyeData;

	private InvestDayData curInvertDayData;

	public QuoteVolumeEyePacket() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
		request = new ReqVolumeEye();
		addReqData(request);
	}

	public QuoteVolumeEyePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			ansVolumeEyeData = new AnsVolumeEyeData(dataBuf);
			mResponseData = ansVolumeEyeData;
			initPriceUnit();
			return true;
		} catch (Exception e) {
			setErrorInfo("量能眼报文解包失败！");
			e.printStackTrace();
			return false;
		}
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		request.codeInfo = codeInfo;
		setReqInfo(codeInfo);
	}

	public void setPeriod(short period) {
		request.period = period;
	}

	public void setBegin(short begin) {
		request.begin = begin;
	}

	public void setCount(short count) {
		request.count = count;
	}

	public void setMonth(short month) {
		request.month = month;
	}

	@Override
	public int getDataSize() {
		return ansVolumeEyeData == null ? 0 : ansVolumeEyeData.getDataList().size();
	}

	@Override
	public void setIndex(int index) {
		super.setIndex(index);
		// Reads this.index after super.setIndex rather than the argument, so whatever value the
		// base class stored is used; with no candles, the previously cached candle is kept.
		if (getDataSize() > 0)
			curInvertDayData = ansVolumeEyeData.getDataList().get(this.index);
	}

	public AnsVolumeEyeData getAnsVolumeEyeData() {
		return ansVolumeEyeData;
	}

	/**
	 * 当前坐标的K线
	 */
	public InvestDayData getCurInvertDayData() {
		return curInvertDayData;
	}

	/**
	 * 请求体
	 */
	private static class ReqVolumeEye implements IQuoteRequest {
		CodeInfo codeInfo;
		short period;
		short begin;
		short count;
		short month;

		@Override
		public byte[] toByteArray() {
			byte[] retVal = new byte[16];
			// A null code leaves the first 8 bytes zero.
			if (codeInfo != null)
				System.arraycopy(codeInfo.toByteArray(), 0, retVal, 0, CodeInfo.LENGTH);
			// Period, begin, count and month follow the code as 2-byte values at offsets 8, 10, 12
			// and 14.
			System.arraycopy(ByteArrayUtil.shortToByteArray(period), 0, retVal, 8, 2);
			System.arraycopy(ByteArrayUtil.shortToByteArray(begin), 0, retVal, 10, 2);
			System.arraycopy(ByteArrayUtil.shortToByteArray(count), 0, retVal, 12, 2);
			System.arraycopy(ByteArrayUtil.shortToByteArray(month), 0, retVal, 14, 2);
			return retVal;
		}

		@Override
		public int getLength() {
			return 16;
		}

		@Override
		public void check() throws Exception {
		}
	}
}
