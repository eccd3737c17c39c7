/*
 * Builds a request packet sent under function id 28761 and reads its reply. The setters write
 * exchange_type, stock_account, stock_code, entrust_price, entrust_amount and entrust_bs into the
 * inherited business dataset. The getters read entrust_no and init_date back. Every accessor first
 * checks mBizDataset for null: a getter then returns "" and a setter does nothing. The first
 * setter called on an empty dataset creates a row and later setters fill it, so the setters can be
 * called in any order.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 新股申购委托
 */
public class RzdxNewStockEntrustPacket extends TradePacket {

	public static final int FUNCTION_ID = 28761 ;
	
	/**
	 * The function id is set after super(buff), so a packet decoded from bytes carries this
	 * class's id, just like one built for sending.
	 */
	public RzdxNewStockEntrustPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}
	
	public RzdxNewStockEntrustPacket () {
		super(FUNCTION_ID);
	}

	public String getEntrustNo() {
		// Returns "" rather than null when there is no dataset, so a missing dataset reads the
		// same as an empty entrust_no.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : ""; 
	}

	public void setEntrustAmount(String entrustAmount) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("entrust_amount");
        	
        	// A row is appended only when the dataset has none. This gives updateString a row to
        	// write into, and later setters reuse that row instead of adding more.
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

	public void setEntrustBs(String entrustBs) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("entrust_bs");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("entrust_bs", entrustBs);
        }
    }

	public void setEntrustPrice(String entrustPrice) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("entrust_price");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : ""; 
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

	public void setStockAccount(String stockAccount) {
		if (mBizDataset != null) {
		   	mBizDataset.addColumn("stock_account");
		   	
		   	if ( mBizDataset.getRowCount() == 0 ) {
		   		mBizDataset.appendRow();        
		   	}

		   	mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
		   	mBizDataset.addColumn("stock_code");
		   	
		   	if ( mBizDataset.getRowCount() == 0 ) {
		   		mBizDataset.appendRow();        
		   	}

		   	mBizDataset.updateString("stock_code", stockCode);
		}
	}
	
}
