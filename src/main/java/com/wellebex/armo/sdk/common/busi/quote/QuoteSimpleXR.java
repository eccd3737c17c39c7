/*
 * Requests simplified ex-rights data for the codes added by setReqCodeInfo and parses the reply
 * into an AnsSimpleXR, through which per-code records are looked up.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsXR;

/**
 * 获取简化除权除息数据(沪深)
 */
public class QuoteSimpleXR extends QuotePacket {

	public static final int FUNCTION_ID = 1037;

	private AnsSimpleXR ansSimpleXRData;

	public QuoteSimpleXR() {
		super(QuotePacket.SUB_SYS_FUCTION_ID, FUNCTION_ID, FUNCTION_ID);
	}

	public QuoteSimpleXR(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
		unpack(data);
	}

	@Override
	public boolean unpack(byte[] dataBuf) {
		try {
			mResponseData = new AnsSimpleXR(dataBuf);
			// Kept as a typed reference so lookups need no cast; it stays null if parsing throws.
			ansSimpleXRData = (AnsSimpleXR) mResponseData;
			initPriceUnit();
			return true;
		} catch (Exception e) {
			setErrorInfo("简化除权数据报文解包失败！");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 设置请求的证券代码
	 */
	public void setReqCodeInfo(CodeInfo codeInfo) {
		if (codeInfo != null) {
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}

	/**
	 * 获取单个证券代码除权数据
	 */
	public AnsXR getAnsXRData(CodeInfo code) {
		// Null before a successful unpack, or when the code is not in the reply.
		return ansSimpleXRData == null ? null : ansSimpleXRData.getAnsXRData(code);
	}

	public int getSize() {
		return ansSimpleXRData == null ? 0 : ansSimpleXRData.getSize();
	}
}
