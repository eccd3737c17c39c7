/*
 * Builds a request packet under function id 28760. The caller sets entrust_no, exchange_type and
 * stock_account in the inherited business dataset, and getEntrustNo reads entrust_no back. It
 * gives "" when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 
 * 委托撤单
 *
 */
public class RzdxWithdrawPacket extends TradePacket {

	public static final int FUNCTION_ID = 28760 ;
	
	/**
	 * The id is applied after super(buff), so a packet decoded from bytes is tagged 28760.
	 */
	public RzdxWithdrawPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}
	
	public RzdxWithdrawPacket () {
		super(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : ""; 
	}

	public void setEntrustNo(String entrustNo) {
        if (mBizDataset != null) {
        	// The column is added before the row check, and the value then goes into the existing
        	// row, or into a new row if the dataset is empty.
        	mBizDataset.addColumn("entrust_no");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("entrust_no", entrustNo);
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
