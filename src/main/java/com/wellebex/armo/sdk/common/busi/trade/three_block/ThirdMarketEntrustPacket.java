/*
 * Builds a share order request under function id 332 and reads its reply. Each of the twelve
 * setters adds its named column to the inherited mBizDataset and writes the string into it,
 * appending a row only on the first call; the six getters read reply columns such as entrust_no
 * and report_no from that same dataset. Every value travels as a string, including amounts and
 * prices, and nothing here checks or converts them. With a null dataset the setters are no-ops and
 * the getters yield an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板委托(functionId:332)<br>
 * <br> 
 *  
 * 输入：<br>
 * stock_account:股东帐号<br>
 * exchange_type:交易市场<br>
 * entrust_amount:委托数量<br>
 * entrust_price:委托价格<br>
 * stock_code:证券代码<br>
 * entrust_prop:委托属性<br>
 * entrust_bs:买卖方向<br>
 * market_flag:转让方式<br>
 * seat_no:席位号<br>
 * oppo_stkaccount:对方股东帐户<br>
 * confer_no:协商序号<br>
 * oppo_seatno:对方席位号<br>
 * <br> 
 * 输出：<br>
 * report_no:申报号码<br>
 * error_no:委托错误号<br>
 * init_date:处理日期<br>
 * batch_no:委托批号<br>
 * error_info:委托信息<br>
 * entrust_no:委托编号<br>
 * 
 */

public class ThirdMarketEntrustPacket extends TradePacket
{

	/**
	 * Function id passed to the superclass by the no-arg constructor and set explicitly by the
	 * byte constructor.
	 */
	public static final int FUNCTION_ID = 332;

	/**
	 * 构造函数
	 */
	public ThirdMarketEntrustPacket()
	{
		super(FUNCTION_ID);
	}

	/**
	 * Rebuilds a packet from received bytes; the id is set after super(bytes), so 332 is the id
	 * applied last.
	 */
	public ThirdMarketEntrustPacket(byte[] bytes)
	{
		super(bytes);
		setFunctionId(FUNCTION_ID);
	}

	public void setConferNo(String conferNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("confer_no");
            // The row is appended only when none exists, so the setters can be called in any order
            // and whichever runs first creates the row.
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("confer_no", conferNo);
        }
    }
    /**
     * The amount is stored exactly as given; no numeric parsing or range check happens, so a
     * malformed value is kept unchanged.
     */
    public void setEntrustAmount(String entrustAmount) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("entrust_amount");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }
    public void setEntrustBs(String entrustBs) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("entrust_bs");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("entrust_bs", entrustBs);
        }
    }
    public void setEntrustPrice(String entrustPrice) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("entrust_price");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }
    public void setEntrustProp(String entrustProp) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("entrust_prop");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("entrust_prop", entrustProp);
        }
    }
    /**
     * Overrides the inherited setter so exchange_type is written into the business dataset like
     * the other inputs.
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
    public void setMarketFlag(String marketFlag) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("market_flag");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("market_flag", marketFlag);
        }
    }
    /**
     * oppo_seatno and oppo_stkaccount are columns separate from seat_no and stock_account; each
     * setter touches only its own column.
     */
    public void setOppoSeatno(String oppoSeatno) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("oppo_seatno");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("oppo_seatno", oppoSeatno);
        }
    }
    public void setOppoStkaccount(String oppoStkaccount) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("oppo_stkaccount");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("oppo_stkaccount", oppoStkaccount);
        }
    }
    public void setSeatNo(String seatNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("seat_no");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("seat_no", seatNo);
        }
    }
    public void setStockAccount(String stockAccount) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_account");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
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
	 * column description: 委托批号        
	 * @return batch_no  String
	 */	
    public String getBatchNo() {
        // Reads from the same mBizDataset the setters wrote to, so the result is whatever the
        // dataset holds when called; with a null dataset it is an empty string, not null.
        return (null != mBizDataset) ? mBizDataset.getString("batch_no") : "";
    }   
    public String getEntrustNo() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_no") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 委托信息        
	 * @return error_info  String
	 */	
    @Override
    public String getErrorInfo() {
        // Overrides the inherited getter to read error_info from the business dataset.
        return (null != mBizDataset) ? mBizDataset.getString("error_info") : "";
    }   
    /**
     * error_no is returned as text; a caller comparing it with a number must parse it, and the
     * empty-string fallback will not parse.
     */
    public String getErrorNo() {
        return (null != mBizDataset) ? mBizDataset.getString("error_no") : "";
    }   
    public String getInitDate() {
        return (null != mBizDataset) ? mBizDataset.getString("init_date") : "";
    }   
    public String getReportNo() {
        return (null != mBizDataset) ? mBizDataset.getString("report_no") : "";
    }   

}
