package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 深圳报价回购历史代码查询（功能号28515）
 */
public class SZBjhgHisCodeQuery extends TradePacket{
	/**
	 * Function number sent with the request; both constructors stamp it so a packet rebuilt from
	 * raw bytes still reports this query.
	 */
	public final static int FUNCTION_ID = 28515;
	
	/**
	 * Construct the TradePacket from the raw bytes of a packet
	 * @param b the byte array from which to construct the request
	 */
	public SZBjhgHisCodeQuery(byte[] b) {
		// The parent parses the raw bytes first; the function id is then forced to FUNCTION_ID,
		// whatever id the bytes carried.
		super(b);
		this.setFunctionId(FUNCTION_ID);
	}

	/** Creates a new empty request */
	public SZBjhgHisCodeQuery() {
		// Starts an empty request with FUNCTION_ID already set, so the setters below only add
		// business fields.
		super(FUNCTION_ID);
			}

	/**
	 * 起始日期
	 * @param beginDate 	 
	 */
	public void setBeginDate(String beginDate){
		// When there is no business dataset the value is silently dropped, and the getters below
		// then return "" instead of throwing.
		if(this.mBizDataset!=null){
			// The column is added before any row exists, so the update below always has a column
			// to write into.
			this.mBizDataset.addColumn("begin_date");
			// Only the first setter call appends a row; every later setter writes into that same
			// single row, so a request carries one set of parameters.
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
		// The row count travels as a string like every other field here; the dataset does no
		// numeric check.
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
	 * @return beginDate string 类型数据
	 * 描述：起始日期
	 */
	public String getBeginDate(){
		// The getters read the dataset's current row; with no dataset they return "" rather than
		// null, so callers cannot tell a missing field from an empty one.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("begin_date"):""; 
				}

	/**
	 * @return bondTerm string 类型数据
	 * 描述：期限
	 */
	public String getBondTerm(){
		// This field is only read from the reply; the class has no setter for it.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("bond_term"):""; 
				}

	/**
	 * @return buyUnit string 类型数据
	 * 描述：购买单位
	 */
	public String getBuyUnit(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("buy_unit"):""; 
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
	 * @return ctspublicFlag string 类型数据
	 */
	public String getCtspublicFlag(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("ctspublic_flag"):""; 
				}

	/**
	 * @return defaultFlag string 类型数据
	 * 描述：默认标志
	 */
	public String getDefaultFlag(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("default_flag"):""; 
				}

	/**
	 * @return enableQuota string 类型数据
	 * 描述：可用额度
	 */
	public String getEnableQuota(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("enable_quota"):""; 
				}

	/**
	 * @return endDate string 类型数据
	 * 描述：结束日期
	 */
	public String getEndDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("end_date"):""; 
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
	 * @return highBalance string 类型数据
	 * 描述：最高金额
	 */
	public String getHighBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("high_balance"):""; 
				}

	/**
	 * @return initDate string 类型数据
	 * 描述：初始日期
	 */
	public String getInitDate(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("init_date"):""; 
				}

	/**
	 * @return lowBalance string 类型数据
	 * 描述：最低金额
	 */
	public String getLowBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("low_balance"):""; 
				}

	/**
	 * @return positionStr string 类型数据
	 * 描述：定位串
	 */
	public String getPositionStr(){
		// The reply's position string can be passed back through setPositionStr, together with
		// setRequestNum, to ask for the next page.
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
	 * @return qrpActualQuota string 类型数据
	 * 描述：实际额度
	 */
	public String getQrpActualQuota(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_actual_quota"):""; 
				}

	/**
	 * @return qrpApprovQuota string 类型数据
	 * 描述：核准额度
	 */
	public String getQrpApprovQuota(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_approv_quota"):""; 
				}

	/**
	 * @return qrpBuyBalance string 类型数据
	 * 描述：买入金额
	 */
	public String getQrpBuyBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_buy_balance"):""; 
				}

	/**
	 * @return qrpDueBalance string 类型数据
	 * 描述：到期金额
	 */
	public String getQrpDueBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_due_balance"):""; 
				}

	/**
	 * @return qrpHugeBalance string 类型数据
	 * 描述：大额金额
	 */
	public String getQrpHugeBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_huge_balance"):""; 
				}

	/**
	 * @return qrpHugeRatio string 类型数据
	 * 描述：大额比例
	 */
	public String getQrpHugeRatio(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_huge_ratio"):""; 
				}

	/**
	 * @return qrpImpawnBalance string 类型数据
	 * 描述：质押金额
	 */
	public String getQrpImpawnBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_impawn_balance"):""; 
				}

	/**
	 * @return qrpTermBalance string 类型数据
	 * 描述：期限金额
	 */
	public String getQrpTermBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_term_balance"):""; 
				}

	/**
	 * @return qrpUndueBalance string 类型数据
	 * 描述：未到期金额
	 */
	public String getQrpUndueBalance(){
		return (this.mBizDataset!=null)?this.mBizDataset.getString("qrp_undue_balance"):""; 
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
