/*
 * Builds requests for, and decodes answers to, function 5014, which carries simplified ex-rights
 * data. A request starts from the no-argument constructor and gets codes through setReqCodeList or
 * setReqCodeInfo; an answer is built from raw bytes, which sets the function id and then unpacks.
 * unpack parses the bytes into AnsSimpleFileHK, keeps it both as the generic response and as a
 * typed field, then calls initPriceUnit; the getters read that typed field and return null or 0
 * until a parse has succeeded.
 */
package com.wellebex.armo.sdk.common.busi.quote.hk;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;

import java.util.List;

/** 
 * 港股，获取简化除权除息数据
 */
public class QuoteSimpleXRHK extends QuotePacket
{
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 5014;

	/**
	 * 简化除权数据应答对象
	 */
	private AnsSimpleFileHK ansSimpleXRData;

	/**
	 * 无参构造函数
	 */
	public QuoteSimpleXRHK()
	{
		super(QuotePacket.SUB_SYS_FUCTION_ID, QuoteSimpleXRHK.FUNCTION_ID,
				QuoteSimpleXRHK.FUNCTION_ID);
	}

	/**
	 * 使用报文数据实例化一个QuotePacket对象
	 * 
	 * @param data
	 *            要解包的数据
	 */
	public QuoteSimpleXRHK(byte[] data)
	{
		super(data);

		setFunctionId(QuoteSimpleXRHK.FUNCTION_ID);

		unpack(data);
	}

	/**
	 * 解包
	 * 
	 * @param dataBuf
	 *            解包的数据
	 * @return boolean 解包是否成功标志
	 */
	@Override
	public boolean unpack(byte[] dataBuf)
	{
		// Any exception during parsing or initPriceUnit leaves ret false and records the error
		// text.
		boolean ret = false;

		try
		{
			mResponseData = new AnsSimpleFileHK(dataBuf);
			ansSimpleXRData = (AnsSimpleFileHK) mResponseData;
			
			initPriceUnit();
			
			ret = true;
		}
		catch (Exception e)
		{
			setErrorInfo("简化除权数据报文解包失败！");
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * 批量设置请求代码列表
	 * 
	 * @param codeInfoList
	 */
	public void setReqCodeList(List<CodeInfo> codeInfoList)
	{
		if (codeInfoList != null)
		{
			for (CodeInfo tempCodeInfo : codeInfoList)
			{
				addReqData(tempCodeInfo);
			}
		}
	}

	/**
	 * 设置请求的证券代码
	 * 
	 * @param codeInfo
	 */
	public void setReqCodeInfo(CodeInfo codeInfo)
	{
		if (codeInfo != null)
		{
			addReqData(codeInfo);
			
			// Only the single-code setter also calls setReqInfo; the list setter adds codes
			// without it.
			setReqInfo(codeInfo);
		}
	}

	/**
	 * 获取单个证券代码除权数据
	 * 
	 * @param code
	 */
	public AnsXRHK getAnsXRData(CodeInfo code)
	{
		return ansSimpleXRData == null ? null : ansSimpleXRData
				.getAnsXRData(code);
	}

	/**
	 * 获取简化除权数据集合大小
	 */
	public int getSize()
	{
		return ansSimpleXRData == null ? 0 : ansSimpleXRData.getSize();
	}
}
