/*
 * Builds a request packet sent under function id 7798 and reads its reply. The setters place
 * date_back, exchange_type, join_contract_id and stock_account into the inherited business
 * dataset. The getters return reply columns such as entrust_no, deal_num, back_balance,
 * expire_year_rate and the error_no and error_info pair. Each accessor checks mBizDataset for null
 * first and then returns "" or does nothing. A setter adds a row only when the dataset has none.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 
 * 预确认
 *
 */
public class RzdxPreDownConfirmPacket extends TradePacket {

	public static final int FUNCTION_ID = 7798 ;
	
	/**
	 * setFunctionId runs after super(buff), so a packet rebuilt from bytes carries id 7798 like
	 * one built for sending.
	 */
	public RzdxPreDownConfirmPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}
	
	public RzdxPreDownConfirmPacket () {
		super(FUNCTION_ID);
	}

	public String getBackBalance() {
		return mBizDataset != null ? mBizDataset.getString("back_balance") : ""; 
	}

	public String getDealNum() {
		return mBizDataset != null ? mBizDataset.getString("deal_num") : ""; 
	}

	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : ""; 
	}

	/**
	 * When there is no dataset, both error_info and error_no come back as "". Callers cannot tell
	 * this apart from an empty error field.
	 */
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : ""; 
	}

	public String getErrorNo() {
		return mBizDataset != null ? mBizDataset.getString("error_no") : ""; 
	}

	public String getExpireYearRate() {
		return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : ""; 
	}

	public void setDateBack(String dateBack) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("date_back");
        	
        	// Without this row, updateString would have no row to write into; once it exists, the
        	// other setters share it.
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("date_back", dateBack);
        }
    }

	public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("exchange_type");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

	public void setJoinContractId(String joinContractId) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("join_contract_id");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("join_contract_id", joinContractId);
        }
    }

	public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("stock_account");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("stock_account", stockAccount);
        }
    }
	
	
}
