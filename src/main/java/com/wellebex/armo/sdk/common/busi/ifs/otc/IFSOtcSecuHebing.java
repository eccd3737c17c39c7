/*
 * Builds a request that carries product, account, match code and entrust amount fields, and reads
 * back an entrust number and a returned remark. The setters and getters work on the inherited
 * mBizDataset with the same null guard and first-row creation as the other packet classes here.
 * Both constructors attach this class's function number.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 基金合并
 */
public class IFSOtcSecuHebing extends IFSTradePacket
{
	//基金业务功能号
	public static final int FUNCTION_ID = 834016;

	/**
	 * setFunctionId runs after the parent constructor, so a packet built from bytes ends up with
	 * this class's function number.
	 */
	public IFSOtcSecuHebing(byte[] buffer)
	{
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}

	public IFSOtcSecuHebing()
	{
		super(FUNCTION_ID);
	}

	/**
	 * 设置：基金公司代码
	 *
	 */
	public void setAllotNo(String allotNo)
	{
		if (mBizDataset != null)
		{
			// The column is added before the row check, so it already exists when updateString
			// writes the value.
			mBizDataset.addColumn("allot_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", allotNo);
		}

	}

	/**
	 * 设置：客户代码
	 *
	 */
	@Override
	public void setClientId(String clientId)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}

	}

	/**
	 * 设置：委托数量
	 *
	 */
	public void setEntrustAmount(String entrustAmount)
	{
		if (mBizDataset != null)
		{
			// The quantity is taken as a String and stored as given. No parsing or validation of
			// the amount happens in this setter.
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}

	}

	/**
	 * 设置：资金账号
	 *
	 */
	@Override
	public void setFundAccount(String fundAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}

	}

	/**
	 * 设置：撮合代码
	 *
	 */
	public void setMatchCode(String matchCode)
	{
		if (mBizDataset != null)
		{
			// The match code is written into the same single-row request built up by the other
			// setters. No check links it to the product code.
			mBizDataset.addColumn("match_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("match_code", matchCode);
		}

	}

	/**
	 * 设置：委托途径
	 *
	 */
	@Override
	public void setOpEntrustWay(String opEntrustWay)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}

	}

	/**
	 * 设置：产品编号
	 *
	 */
	public void setProdCode(String prodCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prodCode);
		}

	}

	/**
	 * 设置：产品TA编号
	 *
	 */
	public void setProdtaNo(String prodtaNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", prodtaNo);
		}

	}

	/**
	 * 取得：委托编号
	 */
	public String getEntrustNo()
	{

		// A null dataset gives an empty string, so an empty entrust number alone does not show
		// that the call returned one.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 取得：委托返回信息
	 */
	public String getOpRemark()
	{

		// Reads op_remark from mBizDataset, and falls back to an empty string when no dataset is
		// attached.
		return mBizDataset != null ? mBizDataset.getString("op_remark") : "";
	}
}
