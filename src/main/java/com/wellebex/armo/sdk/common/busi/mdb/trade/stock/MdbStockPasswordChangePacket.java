/*
 * Wraps an MdbPacket for function 819218 that holds only password-change request strings. Its
 * setters add a column to the shared mBizDataset, create the first row when none exists, and write
 * the value there. The single getter reads version back, with "1.1.0" as its fallback.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 *  生成表MdbStockPasswordChangePacket的字段的getter and setter方法，方便使用
*/
public class MdbStockPasswordChangePacket extends MdbPacket{

	/**
	 * <pre>
	 *  功能id=819218
	 * </pre>
	 */
	public static final int FUNCTION_ID =819218;

	/**
	 * <pre>
	* 构造函数
	 * </pre>
	 */
	public MdbStockPasswordChangePacket(byte[] buff){
		// Overrides whatever function id the byte buffer held with 819218.
		super(buff);
		setFunctionId(FUNCTION_ID);

	}

	public MdbStockPasswordChangePacket(){
		super(FUNCTION_ID);
		// Seeds the version column with "1.1.0", the value getVersion returns while nothing is
		// stored.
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

	public void setInstId(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("inst_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("inst_id",value);
		}
	}

	public void setNewPassword(String value){
		// Both password values go into the first row as plain strings, the same way as every other
		// setter. Nothing is checked or transformed here.
		if(mBizDataset != null){
			mBizDataset.addColumn("new_password");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("new_password",value);
		}
	}

	public void setOldPassword(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("old_password");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("old_password",value);
		}
	}

	public void setPasswordType(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("password_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password_type",value);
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

	public String getVersion(){
		// Returns "1.1.0" for a null dataset or a null or empty version column. Otherwise it reads
		// the column again and returns that value.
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
