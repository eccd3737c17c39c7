package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 深圳报价回购预约委托查询（功能号28512）
 */
public class SZBjhgOrderEntrustQuery extends TradePacket{
	/**
	 * Function number for the reserved-order query; both constructors make sure the packet carries
	 * it.
	 */
	public final static int FUNCTION_ID = 28512;
	
	/**
	 * Construct the TradePacket from the raw bytes of a packet
	 * @param b the byte array from which to construct the request
	 */
	public SZBjhgOrderEntrustQuery(byte[] b) {
		// Any function id carried in the parsed bytes is replaced by FUNCTION_ID.
		super(b);
		this.setFunctionId(FUNCTION_ID);
	}

	/** Creates a new empty request */
	public SZBjhgOrderEntrustQuery() {
		super(FUNCTION_ID);
			}

	/**
	 * 处理状态
	 * @param dealStatus 	 
	 */ 
	public void setDealStatus(String dealStatus){
		// With no dataset the status filter is dropped silently, and the request goes out without
		// it.
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("deal_status");
			// A row is appended only when none exists yet, so all the filters share a single
			// request row.
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("deal_status", dealStatus);
		}
	}

	/**
	 * 委托编号
	 * @param entrustNo 	 
	 */ 
	public void setEntrustNo(String entrustNo){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("entrust_no", entrustNo);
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
	 * 查询类别
	 * @param queryType 	 
	 */ 
	public void setQueryType(String queryType){
		// The query type is passed through as a string; this class does not check its value.
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	 * 请求返回笔数
	 * @param requestNum 	 
	 */ 
	public void setRequestNum(String requestNum){
		// The row count is a string; no numeric check is done here.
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
	 * 证券代码
	 * @param stockCode 	 
	 */ 
	public void setStockCode(String stockCode){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * @return bondTerm string 类型数据
	 * 描述：期限
	 */
	public String getBondTerm(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("bond_term"):""; 
				}

	/**
	 * @return branchNo string 类型数据
	 * 描述：营业部代码
	 */
	public String getBranchNo(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("branch_no"):""; 
				}

	/**
	 * @return clientId string 类型数据
	 * 描述：客户号
	 */
	@Override
	public String getClientId(){
		// This overrides the parent getter, so the client id is read from the reply row.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("client_id"):""; 
				}

	/**
	 * @return componentCode string 类型数据
	 * 描述：组合代码
	 */
	public String getComponentCode(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("component_code"):""; 
				}

	/**
	 * @return componentName string 类型数据
	 * 描述：组合名称
	 */
	public String getComponentName(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("component_name"):""; 
				}

	/**
	 * @return currDate string 类型数据
	 * 描述：当前日期
	 */
	public String getCurrDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("curr_date"):""; 
				}

	/**
	 * @return dateBack string 类型数据
	 * 描述：购回日期
	 */
	public String getDateBack(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("date_back"):""; 
				}

	/**
	 * @return dealStatus string 类型数据
	 * 描述：处理状态
	 */
	public String getDealStatus(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("deal_status"):""; 
				}

	/**
	 * @return entrustAmount string 类型数据
	 * 描述：委托数量
	 */
	public String getEntrustAmount(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_amount"):""; 
				}

	/**
	 * @return entrustBalance string 类型数据
	 * 描述：委托金额
	 */
	public String getEntrustBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_balance"):""; 
				}

	/**
	 * @return entrustBs string 类型数据
	 * 描述：买卖方向
	 */
	public String getEntrustBs(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_bs"):""; 
				}

	/**
	 * @return entrustDate string 类型数据
	 * 描述：委托日期
	 */
	public String getEntrustDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_date"):""; 
				}

	/**
	 * @return entrustNo string 类型数据
	 * 描述：委托编号
	 */
	public String getEntrustNo(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_no"):""; 
				}

	/**
	 * @return entrustProp string 类型数据
	 * 描述：委托属性
	 */
	public String getEntrustProp(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_prop"):""; 
				}

	/**
	 * @return exchangeType string 类型数据
	 * 描述：市场代码
	 */
	public String getExchangeType(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("exchange_type"):""; 
				}

	/**
	 * @return fundAccount string 类型数据
	 * 描述：资金账号
	 */
	@Override
	public String getFundAccount(){
		// This overrides the parent getter, so the fund account is read from the reply row, and is
		// "" when there is no dataset.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_account"):""; 
				}

	/**
	 * @return joinReportNo string 类型数据
	 * 描述：关联申报编号
	 */
	public String getJoinReportNo(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("join_report_no"):""; 
				}

	/**
	 * @return origEntrustDate string 类型数据
	 * 描述：原委托日期
	 */
	public String getOrigEntrustDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("orig_entrust_date"):""; 
				}

	/**
	 * @return positionStr string 类型数据
	 * 描述：定位串
	 */
	public String getPositionStr(){
		// The reply's position string is the paging cursor to pass back through setPositionStr.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("position_str"):""; 
				}

	/**
	 * @return remark string 类型数据
	 * 描述：备注
	 */
	public String getRemark(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("remark"):""; 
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
	 * @return stockName string 类型数据
	 * 描述：证券名称
	 */
	public String getStockName(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_name"):""; 
				}

}
