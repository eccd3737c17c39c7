package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 深圳报价回购未完成委托查询(opcode 28520)<br>
 * <br> 
 *  
 * 输入：<br>
 * stock_account:股东帐号<br>
 * exchange_type:交易市场<br>
 * stock_code:证券代码<br>
 * request_num:请求数量<br>
 * position_str:定位串<br>
 * action_in:查询方向<br>
 * <br> 
 * 输出：<br>
 * position_str:定位串<br>
 * serial_no:委托序号<br>
 * component_code:组合代码<br>
 * component_name:组合名称<br>
 * branch_no:网点号<br>
 * exchange_type:交易所类别<br>
 * stock_account:股东帐号<br>
 * fund_account:资金帐号<br>
 * entrust_balance:委托传入<br>
 * date_back:到期天数<br>
 * expire_year_rate:到期年收益率<br>
 * preend_year_rate:实际（到期）年收益率<br>
 * entrust_status:委托状态<br>
 * appterm_flag:约定天数回购标志<br>
 * can_postpone_flag:是否允许延期回购标志<br>
 * advance_buy_flag:正回购可质押回回购<br>
 * entrust_date:委托日期<br>
 * stock_code:证券代码<br>
 * 
 */

public class SZBjhgUnfinishQuery extends TradePacket
{

	/**
	 * Function number sent for this request; the byte-array constructor also forces it, so a
	 * decoded packet always carries 28520 whatever the bytes held.
	 */
	public static final int FUNCTION_ID = 28520;

	/**
	 * 构造函数
	 */
	public SZBjhgUnfinishQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	 * Builds the packet from received bytes, then overwrites the function id with FUNCTION_ID so
	 * the id does not depend on the decoded content.
	 */
	public SZBjhgUnfinishQuery(byte[] bytes)
	{
		super(bytes);
		// Must follow super(bytes), since the parent constructor may set the id from the bytes and
		// this call has to win.
		setFunctionId(FUNCTION_ID);
	}

	 /**
	 *  业务输入参数
	 * column description: 查询方向
	 * @param actionIn  String
	 */	
    public void setActionIn(String actionIn) {
        // With no business dataset every setter is a silent no-op, so a value set then is lost
        // without any error.
        if (null != mBizDataset) {
            // The column is added before the row, so a first call on an empty dataset still has a
            // column to write into.
            mBizDataset.addColumn("action_in");
            // Only the first setter appends a row; later setters reuse it, so all inputs end up in
            // one request row rather than one row each.
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            // Writes into the current row; calling the same setter twice keeps only the last
            // value.
            mBizDataset.updateString("action_in", actionIn);
        }
    }
    /**
     * Overridden so exchange_type goes into this packet's business dataset with the same one-row
     * rule as the other inputs.
     */
    @Override
    public void setExchangeType(String exchangeType) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("exchange_type");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    /**
	 *  业务输入参数
	 * column description: 定位串
	 * @param positionStr  String
	 */	
    public void setPositionStr(String positionStr) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("position_str");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }
    /**
	 *  业务输入参数
	 * column description: 请求数量
	 * @param requestNum  String
	 */	
    public void setRequestNum(String requestNum) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("request_num");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }
    /**
	 *  业务输入参数
	 * column description: 股东帐号
	 * @param stockAccount  String
	 */	
    public void setStockAccount(String stockAccount) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_account");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
    /**
	 *  业务输入参数
	 * column description: 证券代码
	 * @param stockCode  String
	 */	
    public void setStockCode(String stockCode) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_code");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

	/**
	 *  业务输出参数
	 * column description: 正回购可质押回回购         
	 * @return advance_buy_flag  String
	 */	
    public String getAdvanceBuyFlag() {
        // Every getter returns an empty string when there is no dataset, so an empty value does
        // not tell a missing dataset apart from an empty field.
        return (null != mBizDataset) ? mBizDataset.getString("advance_buy_flag") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 约定天数回购标志 
	 * @return appterm_flag  String
	 */	
    public String getApptermFlag() {
        return (null != mBizDataset) ? mBizDataset.getString("appterm_flag") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 网点号         
	 * @return branch_no  String
	 */	
    public String getBranchNo() {
        return (null != mBizDataset) ? mBizDataset.getString("branch_no") : "";
    }   
	/**
	 *  业务输出参数
	 * column description:  可延期     
	 * @return can_postpone_flag  String
	 */	
    public String getCanPostponeFlag() {
        return (null != mBizDataset) ? mBizDataset.getString("can_postpone_flag") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 组合代码     
	 * @return component_code  String
	 */	
    public String getComponentCode() {
        return (null != mBizDataset) ? mBizDataset.getString("component_code") : "";
    }   
	/**
	 *  业务输出参数
	 * column description:  组合名称      
	 * @return component_name  String
	 */	
    public String getComponentName() {
        return (null != mBizDataset) ? mBizDataset.getString("component_name") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 到期天数      
	 * @return date_back  String
	 */	
    public String getDateBack() {
        return (null != mBizDataset) ? mBizDataset.getString("date_back") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 委托传入       
	 * @return entrust_balance  String
	 */	
    public String getEntrustBalance() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_balance") : "";
    }   
    /**
     * Reads from the current row of the result; with several result rows the caller must move the
     * cursor before each read.
     */
    public String getEntrustDate() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_date") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 委托状态
	 * @return entrust_status  String
	 */	
    public String getEntrustStatus() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_status") : "";
    }   
	/**
	 *  业务输出参数
	 * column description:  交易市场     
	 * @return exchange_type  String
	 */	
    public String getExchangeType() {
        return (null != mBizDataset) ? mBizDataset.getString("exchange_type") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 到期年收益率      
	 * @return expire_year_rate  String
	 */	
    public String getExpireYearRate() {
        return (null != mBizDataset) ? mBizDataset.getString("expire_year_rate") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 资金帐号        
	 * @return fund_account  String
	 */	
    @Override
    public String getFundAccount() {
        return (null != mBizDataset) ? mBizDataset.getString("fund_account") : "";
    }  
    /**
     * The returned position string is what a caller passes back through setPositionStr to page
     * onward.
     */
    public String getPositionStr() {
        return (null != mBizDataset) ? mBizDataset.getString("position_str") : "";
    }  
	/**
	 *  业务输出参数
	 * column description: 实际（到期）年收益率     
	 * @return preend_year_rate  String
	 */	
    public String getPreendYearRate() {
        return (null != mBizDataset) ? mBizDataset.getString("preend_year_rate") : "";
    }  
    public String getSerialNo() {
        return (null != mBizDataset) ? mBizDataset.getString("serial_no") : "";
    }  
	/**
	 *  业务输出参数
	 * column description: 股东帐号        
	 * @return stock_account  String
	 */	
    public String getStockAccount() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_account") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 证券代码        
	 * @return stock_code  String
	 */	
    public String getStockCode() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_code") : "";
    }   

}
