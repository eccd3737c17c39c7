/*
 * Queries under function 729003 with a product id and kind, and reads back keyword and remark
 * fields. Both setters fill the one request row, appending it when the dataset is still empty.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 其他产品查询
 */
public class OtherProductPacket extends ProductPacket {
	public static final int FUNCTION_ID = 729003;

	public OtherProductPacket(byte[] buff) {
		super(buff);
		// Replaces the function number read from the buffer with 729003.
		setFunctionId(FUNCTION_ID); 
	}

	public OtherProductPacket() {
		super(FUNCTION_ID);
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
	 * 产品类型
	 * @param prodKind 产品类型
	 */
	public void setProdKind(String prodKind){
		if(mBizDataset != null) {
			mBizDataset.addColumn("prod_kind");
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_kind", prodKind);
		}
	}

	/**
	 * 关键词
	 */
	public String getKeyword() {
        // Empty string when no dataset is attached.
        return mBizDataset != null ? mBizDataset.getString("keyword") : "";
	}
	/**
	 * 备注
	 */
	public String getRemark() {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}
}
