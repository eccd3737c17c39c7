/*
 * Builds and reads the packet for trade function 10942, a history entrust-and-deal query, as a
 * subclass of TradePacket. Both constructors bind the packet to FUNCTION_ID. The eight setters,
 * including one for entrust_no, write string inputs into mBizDataset, adding a first row only when
 * the dataset is empty, and the getters read response columns back by name. All accessors check
 * mBizDataset for null first: setters then write nothing and getters return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 
 * <p>Title: 历史委托成交查询</p>
 * 
 */
public class FinanceSecuHistoryTradeEntrustQuery extends TradePacket {


	/**
	 * 功能号：10942
	 */
	public static final int FUNCTION_ID = 10942;
	
	/**
	 * 
	 * 功能：构造函数
	 * 参数：byte []b
	 */
	public FinanceSecuHistoryTradeEntrustQuery(byte[] b) {
		// TradePacket consumes the bytes before anything else runs, as Java demands.
		super(b);
		// Applied after parsing, so the packet carries this class's function number.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 
	 * 功能：构造函数
	 * 参数：
	 */
	public FinanceSecuHistoryTradeEntrustQuery() {
		// A fresh request gets its function number from the superclass constructor directly.
		super(FUNCTION_ID);
	}
	
	/**
	 * 功能：设置 开始日期(8)
	 * 参数：begin_date
	 */

	public void setBeginDate(String begin_date) {
	    // Without a dataset the date is silently not stored.
	    if (mBizDataset != null) {
        	// The column must exist before updateString writes to it by name.
        	mBizDataset.addColumn("begin_date");
            // Only an empty dataset gets a new row, so repeated setter calls never append a second
            // one.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("begin_date", begin_date);
            
        }
    }

	/**
	 * 功能：设置 结束日期(8)
	 * 参数：end_date
	 */

	public void setEndDate(String end_date) {
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("end_date", end_date);
            
        }
    }

	/**
	 * 功能：设置 申报合同序号(8)
	 * 参数：entrust_no
	 */

	public void setEntrustNo(String entrust_no) {
	    // entrust_no is an input in this query, unlike the other two, and it shares one column
	    // with getEntrustNo.
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", entrust_no);
            
        }
    }

	/**
	 * 功能：设置 定位串(32)
	 * 参数：position_str
	 */

	public void setPositionStr(String position_str) {
	    // Writes the column that getPositionStr reads.
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", position_str);
            
        }
    }

	/**
	 * 功能：设置 产品代码(16)
	 * 参数：prod_code
	 */

	public void setProdCode(String prod_code) {
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("prod_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_code", prod_code);
            
        }
    }

	/**
	 * 功能：设置 产品TA编号
	 * 参数：prodta_no
	 */

	public void setProdtaNo(String prodta_no) {
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("prodta_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prodta_no", prodta_no);
            
        }
    }

	/**
	 * 功能：设置 请求数(4)
	 * 参数：request_num
	 */

	public void setRequestNum(String request_num) {
	    // The request count is sent as text, e.g. "10", with no range check here.
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", request_num);
            
        }
    }

	/**
	 * 功能：设置 证券账号(32)
	 * 参数：secum_account
	 */

	public void setSecumAccount(String secum_account) {
	    // Shares the secum_account column with getSecumAccount.
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("secum_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("secum_account", secum_account);
            
        }
    }

	/**
	 * 功能：获取 成交数量(13.2)
	 * 返回：business_amount
	 */

	public String getBusinessAmount() {
	    // Returns "" rather than null when there is no dataset, so a null test alone misses that
	    // case.
	    if (mBizDataset != null) {
            // The value is read by column name; which row supplies it is left to mBizDataset.
            return mBizDataset.getString("business_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交价格(15.2)
	 * 返回：business_price
	 */

	public String getBusinessPrice() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_price");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 撤销标志(1)
	 * 返回：cancel_flag
	 */

	public String getCancelFlag() {
	    // cancel_flag is returned as raw text and is not interpreted here.
	    if (mBizDataset != null) {
            return mBizDataset.getString("cancel_flag");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 合约编码(9)
	 * 返回：compact_id
	 */

	public String getCompactId() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("compact_id");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报数量(13.2)
	 * 返回：entrust_amount
	 */

	public String getEntrustAmount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报日期(8)
	 * 返回：entrust_date
	 */

	public String getEntrustDate() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_date");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报合同序号(8)
	 * 返回：entrust_no
	 */

	public String getEntrustNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报价格(15.2)
	 * 返回：entrust_price
	 */

	public String getEntrustPrice() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_price");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报状态(1)
	 * 返回：entrust_status
	 */

	public String getEntrustStatus() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_status");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报时间(8)
	 * 返回：entrust_time
	 */

	public String getEntrustTime() {
	    // entrust_time and report_time, read further down, are separate columns even though both
	    // doc comments use the same label.
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_time");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 委托来源(1)
	 * 返回：op_entrust_way
	 */

	public String getOpEntrustWay() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("op_entrust_way");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 操作标志(1)
	 * 返回：op_flag
	 */

	public String getOpFlag() {
	    // op_flag is a separate column from op_entrust_way above.
	    if (mBizDataset != null) {
            return mBizDataset.getString("op_flag");
        } else {
        
            return "";
        }
    }
	
	/**
	 * 功能：获取 合同序号(8)
	 * 返回：original_report_no
	 */

	public String getOriginalReportNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("original_report_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 定位串(32)
	 * 返回：position_str
	 */

	public String getPositionStr() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 产品代码(16)
	 * 返回：prod_code
	 */

	public String getProdCode() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prod_code");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 产品名称(64)
	 * 返回：prod_name
	 */

	public String getProdName() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prod_name");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 产品标记(16)
	 * 返回：prod_prop
	 */

	public String getProdProp() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prod_prop");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 产品TA编号
	 * 返回：prodta_no
	 */

	public String getProdtaNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prodta_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报编号(8)
	 * 返回：report_no
	 */

	public String getReportNo() {
	    // report_no is its own column and is not tied to entrust_no or original_report_no in this
	    // class.
	    if (mBizDataset != null) {
            return mBizDataset.getString("report_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报时间(8)
	 * 返回：report_time
	 */

	public String getReportTime() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("report_time");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 证券账号(32)
	 * 返回：secum_account
	 */

	public String getSecumAccount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("secum_account");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 股东代码(16)
	 * 返回：stock_account
	 */

	public String getStockAccount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("stock_account");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 TA帐号(16)
	 * 返回：ta_code
	 */

	public String getTaCode() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("ta_code");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 交易帐号(32)
	 * 返回：trade_account
	 */

	public String getTradeAccount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("trade_account");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 撤单状态(1)
	 * 返回：withdraw_status
	 */

	public String getWithdrawStatus() {
	    // Same shape as the other getters: the dataset value when present, "" otherwise.
	    if (mBizDataset != null) {
            return mBizDataset.getString("withdraw_status");
        } else {
        
            return "";
        }
    }
}
