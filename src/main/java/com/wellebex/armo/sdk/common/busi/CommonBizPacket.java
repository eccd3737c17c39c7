/*
 * Base business packet that holds routing numbers, an error message and the raw answer bytes
 * behind the IBizPacket getters and setters. The request constructor sets the subsystem and
 * function numbers. The answer constructor stores only the bytes, leaving the numbers at 0 until a
 * subclass or caller sets them.
 */
package com.wellebex.armo.sdk.common.busi;

import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务数据包基类：保存系统号、子系统号、功能号、错误信息和应答原始字节流。
 * 打包/解包由子类完成(TablePacket按数据集，QuotePacket按行情结构)。
 */
public abstract class CommonBizPacket implements IBizPacket {

	/**
	 * 系统号
	 */
	protected int mSystemNo = 0;

	/**
	 * 子系统号
	 */
	protected int mSubSystemNo = 0;

	/**
	 * 功能号
	 */
	protected int mFunctionId = 0;

	/**
	 * 错误信息，没有错误时为null
	 */
	protected String mErrorInfo = null;

	/**
	 * 应答原始字节流
	 */
	protected byte[] mRawContent = null;

	/**
	 * 数字字段名值对
	 */
	protected Map<String, String> mNVMap = new HashMap<String, String>();

	/**
	 * 构造请求包
	 *
	 * @param subSys 子系统号
	 * @param funcId 功能号
	 */
	public CommonBizPacket(int subSys, int funcId) {
		mSubSystemNo = subSys;
		mFunctionId = funcId;
	}

	/**
	 * 构造应答包，只保存字节流，由子类解包
	 *
	 * @param data 应答字节流
	 */
	public CommonBizPacket(byte[] data) {
		// The array is kept by reference, so later changes to it show through getRawContent.
		mRawContent = data;
	}

	@Override
	public int getSystemNo() {
		return mSystemNo;
	}

	public void setSystemNo(int systemNo) {
		mSystemNo = systemNo;
	}

	@Override
	public int getSubSystemNo() {
		return mSubSystemNo;
	}

	@Override
	public int getFunctionId() {
		return mFunctionId;
	}

	@Override
	public String getErrorInfo() {
		return mErrorInfo;
	}

	@Override
	public void setSubSystemNo(int subno) {
		mSubSystemNo = subno;
	}

	@Override
	public void setFunctionId(int functionid) {
		mFunctionId = functionid;
	}

	@Override
	public void setErrorInfo(String errorinfo) {
		mErrorInfo = errorinfo;
	}

	@Override
	public byte[] getRawContent() {
		return mRawContent;
	}

	@Override
	public Map<String, String> getNVMap() {
		// Returns the live map, so edits made by callers change this packet's contents.
		return mNVMap;
	}
}
