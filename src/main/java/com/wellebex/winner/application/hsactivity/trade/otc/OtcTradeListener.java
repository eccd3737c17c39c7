package com.wellebex.winner.application.hsactivity.trade.otc;

/**
 * 电子合同签署流程（EtcContractSigner）各步骤完成的回调
 */
public interface OtcTradeListener {

	/** 风险等级已确认，可以继续查询合同 */
	void onRiskConfirmed();

	/** 合同已签署或无需签署，可以提交委托 */
	void onContractChecked();
}
