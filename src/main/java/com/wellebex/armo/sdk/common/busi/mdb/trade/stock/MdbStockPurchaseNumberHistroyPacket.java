/*
 * Wraps an MdbPacket for function 819212. Setters place query parameters, such as a date range,
 * position_str, request_num and session data, into the first row of mBizDataset. Getters read
 * result columns like stock code, name, account, serial number and occur_amount from the same
 * dataset. Each setter creates its column, and the row if the dataset is empty, before writing.
 * Each getter maps a null dataset, or a null or empty value, to "", except version, which maps to
 * "1.1.0".
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 *  生成表MdbStockPurchaseNumberHistroyPacket的字段的getter and setter方法，方便使用
*/
public class MdbStockPurchaseNumberHistroyPacket extends MdbPacket{

	/**
	 * <pre>
	 *  功能id=819212
	 * </pre>
	 */
	public static final int FUNCTION_ID =819212;

	/**
	 * <pre>
	* 构造函数
	 * </pre>
	 */
	public MdbStockPurchaseNumberHistroyPacket(byte[] buff){
		// Builds the packet from received bytes, then forces function id 819212. No version is
		// written on this path.
		super(buff);
		setFunctionId(FUNCTION_ID);

	}

	public MdbStockPurchaseNumberHistroyPacket(){
		super(FUNCTION_ID);
		// Writes the getVersion fallback "1.1.0" into the version column of a new packet; with a
		// null dataset nothing is stored.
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

	public void setEndDate(String value){
		// start_date and end_date are stored exactly as given. No format check and no ordering
		// between the two happens in this class.
		if(mBizDataset != null){
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date",value);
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

	public void setPositionStr(String value){
		// position_str is the one column this class both writes and reads, so a value returned by
		// getPositionStr can be handed straight back through this setter.
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str",value);
		}
	}

	public void setRequestNum(String value){
		// Stored as a string; no numeric range or positivity check is applied here.
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num",value);
		}
	}

	public void setStartDate(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("start_date");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date",value);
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

	public String getExchangeType(){
		// A null dataset or an absent or empty exchange_type gives "" rather than null. Otherwise
		// the column is fetched again and returned. The other result getters below repeat this
		// pattern with their own column names.
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("exchange_type");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("exchange_type");
	}

	public String getOccurAmount(){
		// occur_amount comes back as text, so callers must parse it themselves. A missing value
		// appears as "", not as 0.
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("occur_amount");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("occur_amount");
	}

	public String getPositionStr(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("position_str");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("position_str");
	}

	public String getSerialNo(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("serial_no");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("serial_no");
	}

	public String getStartNo(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("start_no");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("start_no");
	}

	public String getStockAccount(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("stock_account");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("stock_account");
	}

	public String getStockCode(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("stock_code");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("stock_code");
	}

	public String getStockName(){
		if(mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			Object value = mBizDataset.getString("stock_name");
			String tempValue = (String)value;
			if( tempValue == null || tempValue.length() <=0){
				return "";
			}
		}
		return mBizDataset.getString("stock_name");
	}

	public String getVersion(){
		// Falls back to "1.1.0" for a null dataset or an empty version, matching what the
		// no-argument constructor stores.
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
