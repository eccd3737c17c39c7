/*
 * Wraps an MdbPacket for function 819206. Setters describe a stock, account, exchange and entrust
 * property in the first row of mBizDataset. getEnableAmount reads the result back from the same
 * dataset. Setters add their column and, when the dataset is empty, its first row before writing.
 * Getters turn a null dataset or a null or empty value into a default.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 *  生成表MdbStockSaleAmountPacket的字段的getter and setter方法，方便使用
*/
public class MdbStockSaleAmountPacket extends MdbPacket{

	/**
	 * <pre>
	 *  功能id=819206
	 * </pre>
	 */
	public static final int FUNCTION_ID =819206;

	/**
	 * <pre>
	* 构造函数
	 * </pre>
	 */
	public MdbStockSaleAmountPacket(byte[] buff){
		// Builds the packet from received bytes and then sets function id 819206, overriding the
		// buffer's value.
		super(buff);
		setFunctionId(FUNCTION_ID);

	}

	public MdbStockSaleAmountPacket(){
		super(FUNCTION_ID);
		// Stores "1.1.0", the getVersion fallback, as the version of a newly built packet when a
		// dataset exists.
		setVersion(getVersion());
	}

	public void setCertId(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("cert_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cert_id",value);
		}
	}

	public void setEntrustProp(String value){
		// Like every setter here, this writes into the single first row. Calling it twice replaces
		// the earlier entrust_prop rather than adding a row.
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_prop");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop",value);
		}
	}

	public void setExchangeType(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type",value);
		}
	}

	public void setInstId(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("inst_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("inst_id",value);
		}
	}

	public void setStockAccount(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account",value);
		}
	}

	public void setStockCode(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code",value);
		}
	}

	public void setTradeSession(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("trade_session");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("trade_session",value);
		}
	}

	public void setVersion(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("version");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version",value);
		}
	}

	public String getEnableAmount(){
		// Returns "" when the dataset is null or enable_amount is null or zero-length, so an
		// absent amount is empty text, not "0". Otherwise it reads the column again and returns
		// it.
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("enable_amount");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("enable_amount");
	}

	public String getVersion(){
		if(mBizDataset == null){
			return "1.1.0";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("version");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "1.1.0";
			}
		}
		return mBizDataset.getString("version");
	}


}
