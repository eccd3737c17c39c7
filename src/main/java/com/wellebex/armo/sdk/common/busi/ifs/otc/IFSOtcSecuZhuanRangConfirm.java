/*
 * Builds the request for function 834024, named in its class comment as a private-fund transfer
 * confirmation, and reads entrust_no, init_date and remark back. Fifteen setters each write one
 * string column into the single row of mBizDataset. They share one pattern: add the column, append
 * a row only if there is none, then write the value. A null dataset turns every setter into a
 * no-op and every getter into an empty-string return. The entrust_no read here is the same field
 * that IFSOtcSecuZhuanRangWithdraw.setEntrustNo writes, so a confirmation result can feed a later
 * withdrawal.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 私募产品转让确认
 */
public class IFSOtcSecuZhuanRangConfirm extends IFSTradePacket {
	
	/*功能号*/
	public final static int FUNCTION_ID=834024;

	/**
	 * @param data
	 */
	public IFSOtcSecuZhuanRangConfirm(byte[] data){
		super(data);
		// Called after super(data), so this packet ends up tagged 834024 regardless of what the
		// base constructor assigned.
		this.setFunctionId(FUNCTION_ID);
	}
	
	public IFSOtcSecuZhuanRangConfirm(){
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
			// Appends only on an empty dataset; a second setter call sees a count of 1 and writes
			// into the existing row.
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("client_id",clientId);
		}
	}
	
	/**
	 * 转让确认类型
	 */
	public void setEligConfirmType(String eligConfirmType){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("elig_confirm_type");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("elig_confirm_type",eligConfirmType);
		}
	}
	
	/**
	 * 委托金额
	 */
	public void setEntrustAmount(String entrustAmount){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("entrust_amount");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			// The amount goes to updateString exactly as given; nothing here parses it, checks its
			// range or fixes its decimal places.
			mBizDataset.updateString("entrust_amount",entrustAmount);
		}
	}
	
	/**
	 * 委托价格
	 */
	public void setEntrustPrice(String entrustPrice){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("entrust_price");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			// The price is stored as a string like the amount, so any number formatting is the
			// caller's job.
			mBizDataset.updateString("entrust_price",entrustPrice);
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
	 * 投资者承诺号
	 */
	public void setInvPromiseNo(String invPromiseNo){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("inv_promise_no");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("inv_promise_no",invPromiseNo);
		}
	}
	
	/**
	 * 是否为打包产品
	 */
	public void setLumpFlag(String lumpFlag){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("lump_flag");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			// The flag is written verbatim; this class does not restrict it to any set of values.
			mBizDataset.updateString("lump_flag",lumpFlag);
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
	 * 对手席位号
	 */
	public void setOppoSeatno(String oppoSeatno){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("oppo_seatno");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			// Repeating a setter reuses the row and column, so only the latest value passed is
			// meant to be sent.
			mBizDataset.updateString("oppo_seatno",oppoSeatno);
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
	 * 产品专业承诺号
	 */
	public void setProdPromiseNo(String prodPromiseNo){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("prod_promise_no");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("prod_promise_no",prodPromiseNo);
		}
	}
	
	/**
	 * 产品投资性质
	 */
	public void setProdProp(String prodProp){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("prod_prop");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("prod_prop",prodProp);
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
	 * 关联方名称
	 */
	public void setRelationName(String relationName){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("relation_name");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("relation_name",relationName);
		}
	}
	
	/**
	 * 关联方联系方式
	 */
	public void setRelationTel(String relationTel){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("relation_tel");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("relation_tel",relationTel);
		}
	}
	
	/**
	 * 证券账号
	 */
	public void setSecumAccount(String secumAccount){
		if(mBizDataset!=null)
		{
			mBizDataset.addColumn("secum_account");
			if(mBizDataset.getRowCount() == 0)mBizDataset.appendRow();
			mBizDataset.updateString("secum_account",secumAccount);
		}
	}
	
	/**
	 * 获取：委托编号
	 */
	public String getEntrustNo(){
		if (mBizDataset != null) {
			// This reads the entrust_no field whose value can later be passed to
			// IFSOtcSecuZhuanRangWithdraw.setEntrustNo.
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
	
	/**
	 * 获取：备注
	 */
	public String getRemark(){
		if (mBizDataset != null) {
			// This returns remark only when a dataset exists; otherwise the else branch gives an
			// empty string.
			return mBizDataset.getString("remark");
		} else {
			return "";
		}
	}
}
