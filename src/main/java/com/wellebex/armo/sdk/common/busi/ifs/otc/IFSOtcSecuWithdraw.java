/*
 * Builds and reads the packet for function 834013, whose class comment names it a private-fund
 * pre-subscription withdrawal. A request is built with the no-argument constructor and filled
 * through the setters. Bytes that have been received are wrapped with the byte-array constructor
 * and read through getInitDate and getSerialNo. Each setter adds its column, appends a row only
 * when the dataset is empty, then writes its string, so setters can be called in any order without
 * creating extra rows.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 私募产品预申购撤单
 */
public class IFSOtcSecuWithdraw extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=834013;

	/**
	 * @param data
	 */
	public IFSOtcSecuWithdraw(byte[] data){
		super(data);
		// The id is assigned after super(data) returns, so FUNCTION_ID is the last function id
		// this constructor sets, whatever the base constructor did with the bytes.
		this.setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * For outgoing requests, the id goes to the superclass constructor instead of being set
	 * afterwards.
	 */
	public IFSOtcSecuWithdraw(){
		super(FUNCTION_ID);
	}	
	
	/**
	 * 指令标识
	 */
	public void setAllotNo(String allotNo){
		// When mBizDataset is null, the whole setter is a no-op and the value is silently dropped.
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("allot_no");
			// The first setter called on an empty dataset creates the one row; later setters see a
			// row count of 1 and reuse it.
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("allot_no",allotNo);
		}
	}
	
	/**
	 * 客户编号
	 */
	@Override
	public void setClientId(String clientId){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("client_id",clientId);
		}
	}
	
	/**
	 * 资金账号
	 */
	@Override
	public void setFundAccount(String fundAccount){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("fund_account",fundAccount);
		}
	}
	
	/**
	 * 委托方式
	 */
	@Override
	public void setOpEntrustWay(String opEntrustWay){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way",opEntrustWay);
		}
	}
	
	/**
	 * otc产品代码
	 */
	public void setProdCode(String prodCode){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("prod_code");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("prod_code",prodCode);
		}
	}
	
	/**
	 * 份额注册登记号
	 */
	public void setProdtaNo(String prodtaNo){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("prodta_no");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("prodta_no",prodtaNo);
		}
	}

    /**
     * 获取：初始化日期
     */
    public String getInitDate(){
        if (mBizDataset != null) {
            return mBizDataset.getString("init_date");
        } else {
            // With no dataset, an empty string is returned rather than null; the same fallback is
            // used by every getter in these packets.
            return "";
        }
    }

    /**
     * 获取：流水号
     */
    public String getSerialNo(){
        if (mBizDataset != null) {
            return mBizDataset.getString("serial_no");
        } else {
            return "";
        }
    }
}
