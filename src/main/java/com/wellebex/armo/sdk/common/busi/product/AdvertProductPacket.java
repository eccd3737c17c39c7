/*
 * Request for function 730006 that sends an ad_site_id and reads back an html field from the same
 * business dataset.
 */
package com.wellebex.armo.sdk.common.busi.product;

public class AdvertProductPacket extends ProductPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 730006;
	
	public AdvertProductPacket(byte[] pContent) {
		super(pContent);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public AdvertProductPacket(){
		super(FUNCTION_ID);
	}
	
	public void setAdSiteId(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("ad_site_id");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("ad_site_id", pValue);
		}
	}
	
	public String getHtml() {
		// Returns "" only when there is no dataset; otherwise it returns whatever getString gives
		// for html.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("html");
	}
}
