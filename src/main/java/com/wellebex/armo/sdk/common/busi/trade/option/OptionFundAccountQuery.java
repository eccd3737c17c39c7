/*
 * Builds and reads the packet for function 602, which looks up the fund accounts belonging to an
 * option client. The request takes only a position string and a request count, stored in one
 * shared row of the inherited mBizDataset. The reply columns include branch, client, main-account
 * flag and node number. Getters read them and return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 602 OPTION_FUND_ACCOUNT_QUERY -- 期权查询证券对应的资金账号查询
 * 
 */
public class OptionFundAccountQuery extends OptionTradePacket{
	public static final int FUNCTION_ID = 602;
	
	/**
	 * 新建包
	 */
	public OptionFundAccountQuery() {
		super(FUNCTION_ID);
	}
	/**
	 * 接收包
	 */
	public OptionFundAccountQuery(byte[] abyBuff) {
		super(abyBuff);
		// Applies 602 once the base class has handled the received buffer.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 定位串
	 */
	public void setPositionStr(String data){
		// Does nothing without a dataset; otherwise it writes into the single row that the first
		// setter appends.
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", data);
		}
	}

	/**
	 * 请求个数
	 */
	public void setRequestNum(String data){
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", data);
		}
	}

	/**
	 * 资产属性
	 */
	public String getAssetProp(){
		return (mBizDataset!=null)?mBizDataset.getString("asset_prop"):"";
	}

	/**
	 * 营业部代码
	 */
	public String getBranchNo(){
		return (mBizDataset!=null)?mBizDataset.getString("branch_no"):"";
	}

	/**
	 * 下单客户所在营业部代码
	 */
	public String getClientBranchNo(){
		return (mBizDataset!=null)?mBizDataset.getString("client_branch_no"):"";
	}

	/**
	 * 客户号
	 */
	public String getClientId(){
		return (mBizDataset!=null)?mBizDataset.getString("client_id"):"";
	}

	/**
	 * 资金账号
	 */
	public String getFundAccount(){
		return (mBizDataset!=null)?mBizDataset.getString("fund_account"):"";
	}

	/**
	 * 是否主帐号
	 */
	public String getMainFlag(){
		// main_flag is returned as raw text; this class does not interpret its values.
		return (mBizDataset!=null)?mBizDataset.getString("main_flag"):"";
	}

	/**
	 * 定位串
	 */
	public String getPositionStr(){
		return (mBizDataset!=null)?mBizDataset.getString("position_str"):"";
	}

	/**
	 * 产品代码表示
	 */
	public String getProductFlag(){
		return (mBizDataset!=null)?mBizDataset.getString("product_flag"):"";
	}

	/**
	 * 分配到的node编号
	 */
	public String getSysnodeId(){
		return (mBizDataset!=null)?mBizDataset.getString("sysnode_id"):"";
	}

}
