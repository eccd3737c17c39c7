/*
 * Wraps an MdbPacket for function 819203, carrying money-query request strings into the shared
 * mBizDataset and reading balance and money_type columns back out. Each setter adds its column,
 * appends a row if the dataset is empty, then writes the value into that row. Each getter turns a
 * null dataset, or a null or empty value, into a default.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 *  生成表MdbStockMoneyPacket的字段的getter and setter方法，方便使用
*/
public class MdbStockMoneyPacket extends MdbPacket{

	/**
	 * <pre>
	 *  功能id=819203
	 * </pre>
	 */
	public static final int FUNCTION_ID =819203;

	/**
	 * <pre>
	* 构造函数
	 * </pre>
	 */
	public MdbStockMoneyPacket(byte[] buff){
		// Builds the packet from received bytes, then sets the function id to 819203 whatever the
		// buffer carried. Unlike the no-argument constructor, it writes no version.
		super(buff);
		setFunctionId(FUNCTION_ID);

	}

	public MdbStockMoneyPacket(){
		super(FUNCTION_ID);
		// getVersion falls back to "1.1.0" when no version is stored, so a new packet gets "1.1.0"
		// written into its first row. With a null dataset both calls do nothing.
		setVersion(getVersion());
	}

	public void setCertId(String value){
		// A null dataset makes every setter a silent no-op. A row is appended only when the count
		// is 0, so setters called one after another fill the same single row instead of each
		// adding one.
		if(mBizDataset != null){
			mBizDataset.addColumn("cert_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cert_id",value);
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

	public void setMoneyType(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("money_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type",value);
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

	public String getAssetBalance(){
		// A null dataset, or a null or zero-length asset_balance, yields "" rather than null.
		// Otherwise the column is read a second time and that value is returned; the other balance
		// getters follow the same path.
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("asset_balance");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("asset_balance");
	}

	public String getCurrentBalance(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("current_balance");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("current_balance");
	}

	public String getEnableBalance(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("enable_balance");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("enable_balance");
	}

	public String getFetchBalance(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("fetch_balance");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("fetch_balance");
	}

	public String getMoneyType(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("money_type");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("money_type");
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
