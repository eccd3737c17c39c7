/*
 * Builds the request for function 301 by filling price, property, account, code and bank balance
 * columns, then exposes enable_amount from the reply. The setters and the getter share the
 * inherited mBizDataset and follow the same null-dataset, row-append and empty-value rules as the
 * other packets in this package.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonYJQueryBuyPacket extends OtherTradeMarketPacket{
	public final static int FUNCTION_ID = 301;

	public CarbonYJQueryBuyPacket(byte[] buff) {
		// setFunctionId runs after the parent has handled buff, so a packet built from a buffer
		// reports function id 301 after construction.
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public CarbonYJQueryBuyPacket() {
		super(FUNCTION_ID);
	}

	/** 银行可用余额 */
	public void setBkEnableBalance(String bkEnableBalance){
		// When mBizDataset is null the value is dropped without any error, so a caller gets no
		// sign that the field was not set.
		if (mBizDataset != null){
			mBizDataset.addColumn("bk_enable_balance");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("bk_enable_balance",bkEnableBalance);
		}
	}
	/** 委托价格 */
	public void setEntrustPrice(String entrustPrice){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_price");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price",entrustPrice);
		}
	}
	/** 委托属性 */
	public void setEntrustProp(String entrustProp){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_prop");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop",entrustProp);
		}
	}
	/** YJ账号 */
	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account",stockAccount);
		}
	}
	/** 标的资产代码 */
	public void setStockCode(String stockCode){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code",stockCode);
		}
	}
	/** 可申购数量 */
	public String getEnableAmount() {
		// Yields "" for a missing dataset or for a null or empty enable_amount. Any other value
		// comes from a second getString call on the same column.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("enable_amount");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("enable_amount");
	}
}
