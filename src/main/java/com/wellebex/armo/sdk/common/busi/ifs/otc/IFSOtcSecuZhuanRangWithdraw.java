/*
 * Builds the request for function 834025, a transfer withdrawal per its class comment, and reads
 * entrust_no and init_date from the reply. The entrust_no it sends is the value
 * IFSOtcSecuZhuanRangConfirm.getEntrustNo returns. Setters write into the single row of
 * mBizDataset, appending that row only when the dataset is empty. With a null dataset, setters do
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 私募产品转让撤单
 */
public class IFSOtcSecuZhuanRangWithdraw extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=834025;

	/**
	 * @param data
	 */
	public IFSOtcSecuZhuanRangWithdraw(byte[] data){
		super(data);
		// Setting the id after super(data) means 834025 is the last id this constructor assigns.
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSOtcSecuZhuanRangWithdraw(){
		super(FUNCTION_ID);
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
	 * 委托编号
	 */
	public void setEntrustNo(String entrustNo){
		if(mBizDataset!=null)
		{
			// This column holds the order number to withdraw, which is the same entrust_no field
			// the confirm packet returns.
			mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no",entrustNo);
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
	 * 获取：委托编号
	 */
	public String getEntrustNo(){
		if (mBizDataset != null) {
			// The same column is both written by setEntrustNo and read here, so before a reply
			// arrives this reads back whatever the caller set.
			return mBizDataset.getString("entrust_no");
		} else {
			return "";
		}
	}
	
	/**
	 * 获取：初始化日期
	 */
	public String getInitDate(){
		if (mBizDataset != null) {
			return mBizDataset.getString("init_date");
		} else {
			return "";
		}
	}
}
