/*
 * Sends a client id with a product code and id under function 710123 and reads back a serial
 * number. The setters share one request row that the first of them creates when the dataset is
 * empty.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 添加自选产品
 */
public class OptionalProductPacket extends ProductPacket {
	public static final int FUNCTION_ID = 710123;

	public OptionalProductPacket(byte[] buff) {
		super(buff);
		// Puts this class's function number over whatever the buffer carried.
		setFunctionId(FUNCTION_ID); 
	}

	public OptionalProductPacket() {
		super(FUNCTION_ID);
	}
	
	/**
	 * 终端编号
	 * @param clientId 终端编号
	 */
	public void setClientId(String clientId){
		if(mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}
	}
	
	/**
	 * 产品代码
	 * @param prodCode 产品代码
	 */
	public void setProdCode(String prodCode){
		if(mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prodCode);
		}
	}
	
	/**
	 * 产品编号
	 * @param prodId 产品编号
	 */
	public void setProdId(String prodId){
		if(mBizDataset != null) {
			mBizDataset.addColumn("prod_id");
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_id", prodId);
		}
	}

	/**
	 * 流水号
	 */
	public String getSerialNo() {
        // Empty string, not null, when the dataset is missing.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
