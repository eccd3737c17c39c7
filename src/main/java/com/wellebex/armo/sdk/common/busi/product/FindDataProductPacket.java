/*
 * Request for function 750001 that sends dict_entry_code and prod_kind in one row and reads
 * dictionary entry and item fields back. Without a dataset, the setters do nothing and the getters
 * return "".
 */
package com.wellebex.armo.sdk.common.busi.product;

public class FindDataProductPacket extends ProductPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 750001;
	
	public FindDataProductPacket(byte[] pContent) {
		super(pContent);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public FindDataProductPacket(){
		super(FUNCTION_ID);
	}
	
	public void setDictEntryCode(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("dict_entry_code");
			
			if (this.mBizDataset.getRowCount() == 0) {
				// The first setter on an empty dataset adds the row; the other setter then writes
				// into that same row.
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("dict_entry_code", pValue);
		}
	}
	
	public void setProdKind(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("prod_kind");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("prod_kind", pValue);
		}
	}
	
	public String getDictEntryCode() {
		// Reads the same column that setDictEntryCode writes, so it returns the value just set
		// until the dataset contents change.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("dict_entry_code");
	}
	
	public String getDictItemCode() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("dict_item_code");
	}
	
	public String getDictItemName() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("dict_item_name");
	}
}
