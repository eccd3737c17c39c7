/*
 * Builds an outgoing request packet for function 302 and reads a contract number back from the
 * reply. Each setter writes one named string column into the inherited mBizDataset, and the single
 * getter reads one column from it. A setter creates its column and, when the dataset has no rows
 * yet, one row, so setters can be called in any order. Every setter does nothing when mBizDataset
 * is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonYJEntrustConfirmPacket extends OtherTradeMarketPacket{
	public final static int FUNCTION_ID = 302;

	/**
	 * Decodes a received buffer through the parent first. The later setFunctionId call then makes
	 * the packet carry 302 whatever value the parent assigned.
	 */
	public CarbonYJEntrustConfirmPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public CarbonYJEntrustConfirmPacket() {
		super(FUNCTION_ID);
	}

	/** 委托数量 */
	public void setEntrustAmount(String entrustAmount){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_amount");
			// The first setter used on an empty dataset appends the row that it and every later
			// setter update. Once a row exists no further row is appended, so calling setters
			// again does not add rows.
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			// The value is stored as given; no format or range check happens here, so a price such
			// as "12.50" or any other text goes in unchanged.
			mBizDataset.updateString("entrust_amount",entrustAmount);
		}
	}
	/** 委托方向 */
	public void setEntrustBs(String entrustBs){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_bs");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs",entrustBs);
		}
	}
	/** 委托日期 */
	public void setEntrustDate(String entrustDate){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_date");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_date",entrustDate);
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
	/** 标的资产种类 */
	public void setStockKind(String stockKind){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_kind");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_kind",stockKind);
		}
	}
	/** 合同编号 */
	public String getEntrustNo() {
		// Returns "" both when there is no dataset and when entrust_no is null or zero-length, so
		// callers cannot tell a missing contract number from an empty one.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("entrust_no");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("entrust_no");
	}
}
