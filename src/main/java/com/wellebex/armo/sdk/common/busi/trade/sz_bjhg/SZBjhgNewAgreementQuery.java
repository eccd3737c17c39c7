package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 深圳报价回购协议签约查询（功能号28524）
 */
public class SZBjhgNewAgreementQuery extends TradePacket{
	/**
	 * Function number for the agreement query; it sits right after the signing request, 28523, but
	 * is a separate function.
	 */
	public final static int FUNCTION_ID = 28524;
	
	/**
	 * Construct the TradePacket from the raw bytes of a packet
	 * @param b the byte array from which to construct the request
	 */
	public SZBjhgNewAgreementQuery(byte[] b) {
		// Once the raw bytes are parsed, the function id is fixed to FUNCTION_ID whatever the
		// bytes said.
		super(b);
		this.setFunctionId(FUNCTION_ID);
	}

	/** Creates a new empty request */
	public SZBjhgNewAgreementQuery() {
		super(FUNCTION_ID);
			}

	/**
	 * 协议类型
	 * @param agreementType 	 
	 */ 
	public void setAgreementType(String agreementType){
		// No dataset means the setter is a silent no-op.
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("agreement_type");
			// The first setter call creates the single request row; later calls fill that same
			// row.
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("agreement_type", agreementType);
		}
	}

	/**
	 * 市场代码
	 * @param exchangeType 	 
	 */ 
	@Override
	public void setExchangeType(String exchangeType){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * 定位串
	 * @param positionStr 	 
	 */
	public void setPositionStr(String positionStr){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * 请求返回笔数
	 * @param requestNum 	 
	 */ 
	public void setRequestNum(String requestNum){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 股东账号
	 * @param stockAccount 	 
	 */ 
	public void setStockAccount(String stockAccount){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * @return accountStatus string 类型数据
	 * 描述：账户状态
	 */
	public String getAccountStatus(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("account_status"):""; 
				}

	/**
	 * @return autoscanFlag string 类型数据
	 * 描述：自动扫描标志
	 */
	public String getAutoscanFlag(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("autoscan_flag"):""; 
				}

	/**
	 * @return branchNo string 类型数据
	 * 描述：营业部代码
	 */
	public String getBranchNo(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("branch_no"):""; 
				}

	/**
	 * @return componentCode string 类型数据
	 * 描述：组合代码
	 */
	public String getComponentCode(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("component_code"):""; 
				}

	/**
	 * @return fundAccount string 类型数据
	 * 描述：资金账号
	 */
	@Override
	public String getFundAccount(){
		// This overrides the parent's fund account getter with the value from the reply row, or ""
		// when there is no dataset.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_account"):""; 
				}

	/**
	 * @return initDate string 类型数据
	 * 描述：初始日期
	 */
	public String getInitDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("init_date"):""; 
				}

	/**
	 * @return positionStr string 类型数据
	 * 描述：定位串
	 */
	public String getPositionStr(){
		// The reply's position string is fed back through setPositionStr to fetch the next page.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("position_str"):""; 
				}

	/**
	 * @return reserveBalance string 类型数据
	 * 描述：预留金额
	 */
	public String getReserveBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("reserve_balance"):""; 
				}

	/**
	 * @return rightCancelDate string 类型数据
	 * 描述：权限取消日期
	 */
	public String getRightCancelDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("right_cancel_date"):""; 
				}

	/**
	 * @return rightOpenDate string 类型数据
	 * 描述：权限开通日期
	 */
	public String getRightOpenDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("right_open_date"):""; 
				}

	/**
	 * @return stockAccount string 类型数据
	 * 描述：股东账号
	 */
	public String getStockAccount(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_account"):""; 
				}

	/**
	 * @return stockCode string 类型数据
	 * 描述：证券代码
	 */
	public String getStockCode(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_code"):""; 
				}

	/**
	 * @return subRiskDate string 类型数据
	 * 描述：风险评测日期
	 */
	public String getSubRiskDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("sub_risk_date"):""; 
				}

}
