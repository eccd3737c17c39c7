/*
 * Packet for function 28340. It sends batch entry text with its header, an enterprise risk level
 * and a product code, and reads risk and advice fields back from the reply. All setters share one
 * dataset row, which is created by whichever setter runs first on an empty dataset. Getters return
 * "" when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.OTCTradePacket;

public class TradeSuitableSubmitPacket extends OTCTradePacket {
    
    /**
     * Both constructors install this id; the byte-array form sets it after super has taken the
     * data.
     */
    public final static int FUNCTION_ID = 28340;

    public TradeSuitableSubmitPacket(byte[] sourceData) {
        super(sourceData);
        setFunctionId(FUNCTION_ID);
    }
    
    public TradeSuitableSubmitPacket() {
        super(FUNCTION_ID);
    }
	/**
	 * Reads the same corp_risk_level column that setCorpRiskLevel writes, because both use the
	 * same column name.
	 */
	public String getCorpRiskLevel() {
		return (mBizDataset != null)?mBizDataset.getString("corp_risk_level"):"";
	}
	public String getInvalidDate() {
		return (mBizDataset != null)?mBizDataset.getString("invalid_date"):"";
	}
	public String getInvestAdvice() {
		return (mBizDataset != null)?mBizDataset.getString("invest_advice"):"";
	}
	public String getRemark() {
		return (mBizDataset != null)?mBizDataset.getString("remark"):"";
	}
	public String getRiskBeginDate() {
		return (mBizDataset != null)?mBizDataset.getString("risk_begin_date"):"";
	}
	/**
	 * total_score comes back as a string, so any numeric parsing is left to the caller.
	 */
	public String getTotalScore() {
		return (mBizDataset != null)?mBizDataset.getString("total_score"):"";
	}
	public String getUpdateFlag() {
		return (mBizDataset != null)?mBizDataset.getString("update_flag"):"";
	}
	/**
     * 设置批量字段串
     * @param batchEntrustInfo	批量字段串
     */
    public void setBatchEntrustInfo(String batchEntrustInfo) {
    	// Skipped entirely when mBizDataset is null, so the value is lost without notice.
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("batch_entrust_info");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("batch_entrust_info", batchEntrustInfo);
    	}
    }
    /**
     * 设置表头
     * @param batchEntrustInfoHead	表头
     */
    public void setBatchEntrustInfoHead(String batchEntrustInfoHead) {
    	// The header goes in its own column beside batch_entrust_info, in the same row.
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("batch_entrust_info_head");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("batch_entrust_info_head", batchEntrustInfoHead);
    	}
    }
    /**
     * 设置企业风险等级
     * @param corpRiskLevel	企业风险等级
     */
    public void setCorpRiskLevel(String corpRiskLevel) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("corp_risk_level");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("corp_risk_level", corpRiskLevel);
    	}
    }
    /**
     * 设置产品代码
     * @param prodtaNo	产品代码
     */
    public void setProdtaNo(String prodtaNo) {
    	if(mBizDataset!=null){
    		mBizDataset.addColumn("prodta_no");
    		if(mBizDataset.getRowCount()==0){
    			mBizDataset.appendRow();
    		}
    		mBizDataset.updateString("prodta_no", prodtaNo);
    	}
    }

}
