/*
 * Builds and reads the packet for trade function 10943, a history deal query, on top of
 * TradePacket. Both constructors tie the packet to FUNCTION_ID: one starts from raw bytes, the
 * other starts an empty request. The seven setters write query inputs as string columns into
 * mBizDataset, the dataset inherited from TradePacket, and each one makes sure a first row exists
 * before writing. The getters read result columns back from that same dataset by name. Every
 * accessor checks mBizDataset for null first; when it is null, setters do nothing and getters
 * return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 
 * <p>Title: 历史成交</p>
 * 
 */
public class FinanceSecuHistoryDealQuery extends TradePacket {


	/**
	 * 功能号：10943
	 */
	public static final int FUNCTION_ID = 10943;
	
	/**
	 * 
	 * 功能：构造函数
	 * 参数：byte []b
	 */
	public FinanceSecuHistoryDealQuery(byte[] b) {
		// Java requires the superclass call to come first, so TradePacket consumes the bytes here
		// and the function number is applied only on the next line.
		super(b);
		// Setting the number after super(b) means the packet ends up carrying this class's
		// FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 
	 * 功能：构造函数
	 * 参数：
	 */
	public FinanceSecuHistoryDealQuery() {
		// For a new, empty request the function number is passed straight to the superclass
		// constructor, so this constructor makes no separate setFunctionId call.
		super(FUNCTION_ID);
	}
	
	/**
	 * 功能：设置 开始日期(8)
	 * 参数：begin_date
	 */

	public void setBeginDate(String begin_date) {
	    // With no dataset the begin date is dropped silently, and the caller gets no sign that
	    // nothing was stored.
	    if (mBizDataset != null) {
        	// The column is registered first so that the updateString call below can address it by
        	// name.
        	mBizDataset.addColumn("begin_date");
            // A row is appended only when the dataset is empty, so a chain of setters adds at most
            // one row. For example, setBeginDate then setEndDate: the first call finds
            // getRowCount() at 0 and appends a row, and the second finds 1 and skips appendRow.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // The value is stored as given. Nothing here checks its length or format, so the width
            // of 8 in the doc comment is not enforced by this method.
            mBizDataset.updateString("begin_date", begin_date);
            
        }
    }

	/**
	 * 功能：设置 结束日期(8)
	 * 参数：end_date
	 */

	public void setEndDate(String end_date) {
	    // Follows the same steps as setBeginDate: it is a no-op without a dataset, adds the column
	    // before writing, and appends a row only into an empty dataset.
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("end_date", end_date);
            
        }
    }

	/**
	 * 功能：设置 定位串(32)
	 * 参数：position_str
	 */

	public void setPositionStr(String position_str) {
	    // Uses the same column name that getPositionStr reads, so the setter and the getter both
	    // work on one position_str column of mBizDataset.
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
	    // Shares the prod_code column with getProdCode further down.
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
	    // The request count travels as a String rather than an int, so the caller formats the
	    // number itself, e.g. "50".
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
	    // Writes the secum_account column, which getSecumAccount also reads.
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("secum_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("secum_account", secum_account);
            
        }
    }

	/**
	 * 功能：获取 余额(15.2)
	 * 返回：business_balance
	 */

	public String getBusinessBalance() {
	    // A null dataset yields "" rather than null, so callers that only test for null will not
	    // notice that the dataset was missing.
	    if (mBizDataset != null) {
            // The read is by column name only; which row supplies the value is left to
            // mBizDataset.
            return mBizDataset.getString("business_balance");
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
	 * 功能：获取 成交状态(1)
	 * 返回：business_status
	 */

	public String getBusinessStatus() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_status");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交时间(8)
	 * 返回：business_time
	 */

	public String getBusinessTime() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_time");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交次数
	 * 返回：business_times
	 */

	public String getBusinessTimes() {
	    // business_times comes back as text like every other field here, so a caller needing a
	    // count must parse it.
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_times");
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
	 * 功能：获取 费用0
	 * 返回：fare0
	 */

	public String getFare0() {
	    // fare0 to fare3 are separate columns, each read on its own.
	    if (mBizDataset != null) {
            return mBizDataset.getString("fare0");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 佣金(13.2)
	 * 返回：fare1
	 */

	public String getFare1() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("fare1");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 印花税(13.2)
	 * 返回：fare2
	 */

	public String getFare2() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("fare2");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 其它费用(13.2)
	 * 返回：fare3
	 */

	public String getFare3() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("fare3");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 总费用(13.2)
	 * 返回：farex
	 */

	public String getFarex() {
	    // farex is read straight from the dataset; it is not computed from fare0 to fare3 in this
	    // class.
	    if (mBizDataset != null) {
            return mBizDataset.getString("farex");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 申报日期(8)
	 * 返回：init_date
	 */

	public String getInitDate() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("init_date");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 约定收回编号(16)
	 * 返回：inv_promise_no
	 */

	public String getInvPromiseNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("inv_promise_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 发生数量
	 * 返回：occur_amount
	 */

	public String getOccurAmount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("occur_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 发生余额(15.2)
	 * 返回：occur_balance
	 */

	public String getOccurBalance() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("occur_balance");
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
	 * 功能：获取 对方出入帐号(32)
	 * 返回：oppo_stkaccount
	 */

	public String getOppoStkaccount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("oppo_stkaccount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 OTC交易商编号(4)
	 * 返回：otcfirm_id
	 */

	public String getOtcfirmId() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("otcfirm_id");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 对方客户号(32)
	 * 返回：other_client_id
	 */

	public String getOtherClientId() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("other_client_id");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 对方交易帐号(32)
	 * 返回：other_transaccount
	 */

	public String getOtherTransaccount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("other_transaccount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 定位串(32)
	 * 返回：position_str
	 */

	public String getPositionStr() {
	    // Reads the same position_str column that setPositionStr writes.
	    if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 发生后本息金额(15.2)
	 * 返回：post_amount
	 */

	public String getPostAmount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("post_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 发生后本息余额(15.2)
	 * 返回：post_balance
	 */

	public String getPostBalance() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("post_balance");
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
	 * 功能：获取 产品类型(1)
	 * 返回：prod_type
	 */

	public String getProdType() {
     // Reads prod_type. getProdTypeAss below reads a different column, prod_type_ass, even though
     // both doc comments give the same label.
     if (mBizDataset != null) {
         return mBizDataset.getString("prod_type");
     } else {
     
         return "";
     }
 }

	/**
	 * 功能：获取 产品类型(1)
	 * 返回：prod_type_ass
	 */

	public String getProdTypeAss() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prod_type_ass");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 报价编号(9)
	 * 返回：quote_no
	 */

	public String getQuoteNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("quote_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 备注(16)
	 * 返回：remark
	 */

	public String getRemark() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("remark");
        } else {
        
            return "";
        }
    }
	
	/**
	 * 功能：获取 申报合同序号(8)
	 * 返回：report_no
	 */

	public String getReportNo() {
	    // report_no is a separate column from the entrust_no read by getEntrustNo, although both
	    // doc comments carry the same label.
	    if (mBizDataset != null) {
            return mBizDataset.getString("report_no");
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
	 * 功能：获取 流水号(9)
	 * 返回：serial_no
	 */

	public String getSerialNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("serial_no");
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
	    // Same shape as every getter above: the dataset value when a dataset exists, "" otherwise.
	    if (mBizDataset != null) {
            return mBizDataset.getString("trade_account");
        } else {
        
            return "";
        }
    }
}
