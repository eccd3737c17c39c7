package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 深圳报价回购历史委托查询（功能号28522）
 */
public class SZBjhgHisEntrustQuery extends TradePacket{
	/**
	 * Function number for this query; like the others, both constructors make sure the packet
	 * carries it.
	 */
	public final static int FUNCTION_ID = 28522;
	
	/**
	 * Construct the TradePacket from the raw bytes of a packet
	 * @param b the byte array from which to construct the request
	 */
	public SZBjhgHisEntrustQuery(byte[] b) {
		// The id parsed from the raw bytes is replaced by FUNCTION_ID once the parent has finished
		// parsing.
		super(b);
		this.setFunctionId(FUNCTION_ID);
	}

	/** Creates a new empty request */
	public SZBjhgHisEntrustQuery() {
		super(FUNCTION_ID);
			}

	/**
	 * 起始日期
	 * @param beginDate 	 
	 */
	public void setBeginDate(String beginDate){
		// Without a dataset the setter does nothing, so the value is lost without any error.
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("begin_date");
			// A row is appended only while the dataset is empty, so all setters share one request
			// row no matter what order they are called in.
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("begin_date", beginDate);
		}
	}

	/**
	 * 结束日期
	 * @param endDate 	 
	 */
	public void setEndDate(String endDate){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("end_date", endDate);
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
	 * @return backBalance string 类型数据
	 * 描述：购回金额
	 */
	public String getBackBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("back_balance"):""; 
				}

	/**
	 * @return branchNo string 类型数据
	 * 描述：营业部代码
	 */
	public String getBranchNo(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("branch_no"):""; 
				}

	/**
	 * @return businessBalance string 类型数据
	 * 描述：成交金额
	 */
	public String getBusinessBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("business_balance"):""; 
				}

	/**
	 * @return clientId string 类型数据
	 * 描述：客户号
	 */
	@Override
	public String getClientId(){
		// This overrides the parent getter, so the client id comes from the reply row, and is ""
		// when there is no dataset.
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
	 * @return currTime string 类型数据
	 * 描述：当前时间
	 */
	public String getCurrTime(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("curr_time"):""; 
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
	 * @return entrustStatus string 类型数据
	 * 描述：委托状态
	 */
	public String getEntrustStatus(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_status"):""; 
				}

	/**
	 * @return entrustType string 类型数据
	 * 描述：委托类别
	 */
	public String getEntrustType(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("entrust_type"):""; 
				}

	/**
	 * @return exchangeType string 类型数据
	 * 描述：市场代码
	 */
	public String getExchangeType(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("exchange_type"):""; 
				}

	/**
	 * @return expireYearRate string 类型数据
	 * 描述：到期年化利率
	 */
	public String getExpireYearRate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("expire_year_rate"):""; 
				}

	/**
	 * @return fundAccount string 类型数据
	 * 描述：资金账号
	 */
	@Override
	public String getFundAccount(){
		// This overridden getter reads fund_account from the reply row rather than using the
		// parent's own value.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_account"):""; 
				}

	/**
	 * @return opEntrustWay string 类型数据
	 * 描述：委托方式
	 */
	public String getOpEntrustWay(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("op_entrust_way"):""; 
				}

	/**
	 * @return positionStr string 类型数据
	 * 描述：定位串
	 */
	public String getPositionStr(){
		// The position string returned here is the one to pass back through setPositionStr to
		// continue paging.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("position_str"):""; 
				}

	/**
	 * @return preendYearRate string 类型数据
	 * 描述：提前终止年化利率
	 */
	public String getPreendYearRate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("preend_year_rate"):""; 
				}

	/**
	 * @return reportTime string 类型数据
	 * 描述：申报时间
	 */
	public String getReportTime(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("report_time"):""; 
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
