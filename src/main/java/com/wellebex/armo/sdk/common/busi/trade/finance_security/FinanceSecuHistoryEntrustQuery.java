/*
 * Builds and reads the packet for trade function 10940, a history entrust query, as a subclass of
 * TradePacket. A request starts from either constructor, both of which tie the packet to
 * FUNCTION_ID. The eight setters put string inputs into mBizDataset, appending a first row only
 * when the dataset has none, and the getters read response columns from that dataset by name. Two
 * getters, getClientId and getFundAccount, are marked @Override, so calls to them through a
 * TradePacket reference reach these dataset-backed versions instead of the inherited ones. Each
 * accessor checks mBizDataset for null: setters then skip the write and getters return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 
 * <p>Title: 历史委托查询</p>
 * 
 */
public class FinanceSecuHistoryEntrustQuery extends TradePacket {


	/**
	 * 功能号：10940
	 */
	public static final int FUNCTION_ID = 10940;
	
	/**
	 * 
	 * 功能：构造函数
	 * 参数：byte []b
	 */
	public FinanceSecuHistoryEntrustQuery(byte[] b) {
		// TradePacket handles the bytes first, as Java requires of a superclass call.
		super(b);
		// The function number is set after parsing so the packet carries this class's FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 
	 * 功能：构造函数
	 * 参数：
	 */
	public FinanceSecuHistoryEntrustQuery() {
		// A new request gets its function number through the superclass constructor alone.
		super(FUNCTION_ID);
	}
	
	/**
	 * 功能：设置 配号(12)
	 * 参数：allot_no
	 */

	public void setAllotNo(String allot_no) {
	    // allot_no is both an input here and an output through getAllotNo, and both use one column
	    // of mBizDataset.
	    if (mBizDataset != null) {
        	// The column is added before updateString so the write can find it by name.
        	mBizDataset.addColumn("allot_no");
            // An empty dataset gets one row; later setters see a row count of 1 and do not append
            // another.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // The value is written unchecked, so its width of 12 is not enforced here.
            mBizDataset.updateString("allot_no", allot_no);
            
        }
    }

	/**
	 * 功能：设置 开始日期(8)
	 * 参数：begin_date
	 */

	public void setBeginDate(String begin_date) {
	    if (mBizDataset != null) {
        	mBizDataset.addColumn("begin_date");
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
	    // Follows the same steps as setBeginDate: it writes nothing when there is no dataset and
	    // appends a row only into an empty dataset.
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
	    // Writes the column that getPositionStr reads back.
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
	    // The count is passed as text, e.g. "20", and is not range-checked here.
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
	 * 功能：获取 申报编号(5)
	 * 返回：accept_no
	 */

	public String getAcceptNo() {
	    // Like every getter here, this returns "" instead of null when there is no dataset, so a
	    // null test alone will not detect that case.
	    if (mBizDataset != null) {
            return mBizDataset.getString("accept_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 配号(12)
	 * 返回：allot_no
	 */

	public String getAllotNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("allot_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 分红方式(1)
	 * 返回：bonus_type
	 */

	public String getBonusType() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("bonus_type");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 营业部代码(8)
	 * 返回：branch_no
	 */

	public String getBranchNo() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("branch_no");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交标志(1)
	 * 返回：business_flag
	 */

	public String getBusinessFlag() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_flag");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交申报金额(15.2)
	 * 返回：business_frozen_amount
	 */

	public String getBusinessFrozenAmount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_frozen_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交冻结金额(15.2)
	 * 返回：business_frozen_balance
	 */

	public String getBusinessFrozenBalance() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_frozen_balance");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交解冻金额(15.2)
	 * 返回：business_unfrozen_balance
	 */

	public String getBusinessUnfrozenBalance() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("business_unfrozen_balance");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 客户号(32)
	 * 返回：client_id
	 */

	@Override
	public String getClientId() {
	    // This override replaces the inherited getClientId for this packet. It reads client_id
	    // from mBizDataset, and when the dataset is null it returns "" rather than deferring to
	    // the superclass.
	    if (mBizDataset != null) {
            // The value comes from the response columns by name; which row is read is up to
            // mBizDataset.
            return mBizDataset.getString("client_id");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 客户风险等级(16)
	 * 返回：client_risklevel
	 */

	public String getClientRisklevel() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("client_risklevel");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 募集日期(8)
	 * 返回：collect_date
	 */

	public String getCollectDate() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("collect_date");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 成交金额(13.2)
	 * 返回：confirm_balance
	 */

	public String getConfirmBalance() {
	    // confirm_balance is its own column and is not derived from entrust_price or
	    // entrust_amount here.
	    if (mBizDataset != null) {
            return mBizDataset.getString("confirm_balance");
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
	 * 功能：获取 申报冻结金额(15.2)
	 * 返回：entrust_balance
	 */

	public String getEntrustBalance() {
	    // entrust_balance, business_frozen_balance and business_unfrozen_balance are three
	    // separate columns; nothing here combines them.
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_balance");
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
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_time");
        } else {
        
            return "";
        }
    }
	
	/**
	 * 功能：获取 申报类型(1)
	 * 返回：entrust_type
	 */

	public String getEntrustType() {
	    // The same null check and "" fallback as the neighbouring getters, despite the different
	    // indentation.
	    if (mBizDataset != null) {
            return mBizDataset.getString("entrust_type");
        } else {
	            
            return "";
        }
    }
	
	/**
	 * 功能：获取 资金账号(32)
	 * 返回：fund_account
	 */

	@Override
	public String getFundAccount() {
	    // Overrides the inherited getFundAccount, so the fund account comes from the fund_account
	    // column of mBizDataset, or is "" when the dataset is null.
	    if (mBizDataset != null) {
            return mBizDataset.getString("fund_account");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 资金不足标志(1)
	 * 返回：fund_exceed_flag
	 */

	public String getFundExceedFlag() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("fund_exceed_flag");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 币种(3)
	 * 返回：money_type
	 */

	public String getMoneyType() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("money_type");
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
	 * 功能：获取 合同序号(8)
	 * 返回：original_report_no
	 */

	public String getOriginalReportNo() {
	    // original_report_no is read from its own column and is not linked to any report or
	    // entrust number in this class.
	    if (mBizDataset != null) {
            return mBizDataset.getString("original_report_no");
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
	 * 功能：获取 定位串(32)
	 * 返回：position_str
	 */

	public String getPositionStr() {
	    // Reads the position_str column that setPositionStr writes.
	    if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 预约申购日期(8)
	 * 返回：precont_date
	 */

	public String getPrecontDate() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("precont_date");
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
	 * 功能：获取 证券风险等级(16)
	 * 返回：prodrisk_flag
	 */

	public String getProdriskFlag() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prodrisk_flag");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 产品风险级别(1)
	 * 返回：prodrisk_level
	 */

	public String getProdriskLevel() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("prodrisk_level");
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
	 * 功能：获取 产品类别(1)
	 * 返回：prod_type
	 */

	public String getProdType() {
     // Reads prod_type. prod_type_ass in the next getter is a separate column.
     if (mBizDataset != null) {
         return mBizDataset.getString("prod_type");
     } else {
     
         return "";
     }
 }

	/**
	 * 功能：获取 证券类别(1)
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
	 * 功能：获取 TA账号(16)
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
	 * 功能：获取 交易账号(32)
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
	 * 功能：获取 资金解冻额(15.2)
	 * 返回：unfrozen_amount
	 */

	public String getUnfrozenAmount() {
	    // unfrozen_amount is a different column from business_unfrozen_balance above, and each is
	    // read on its own.
	    if (mBizDataset != null) {
            return mBizDataset.getString("unfrozen_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 撤单申报数量(13.2)
	 * 返回：withdraw_amount
	 */

	public String getWithdrawAmount() {
	    if (mBizDataset != null) {
            return mBizDataset.getString("withdraw_amount");
        } else {
        
            return "";
        }
    }

	/**
	 * 功能：获取 撤单状态(1)
	 * 返回：withdraw_status
	 */

	public String getWithdrawStatus() {
	    // Last of the getters: the dataset value when one exists, "" otherwise.
	    if (mBizDataset != null) {
            return mBizDataset.getString("withdraw_status");
        } else {
        
            return "";
        }
    }
}
