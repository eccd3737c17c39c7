/*
 * Builds the option request for function number 9148 on OptionTradePacket from agreement, amount,
 * exchange, strategy and option-code columns. Each of the six setters names its column in the
 * inherited mBizDataset, appends a row only if the dataset is empty and writes the string, so
 * calls in any order add at most one row. With a null dataset, every setter does nothing.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionAutoExeResignPacket extends com.wellebex.armo.sdk.common.busi.trade.option.OptionTradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 9148;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public OptionAutoExeResignPacket() {
		// FUNCTION_ID goes to OptionTradePacket, giving function number 9148.
		super(FUNCTION_ID);
	}

	public OptionAutoExeResignPacket(byte[] b) {
		super(b);
		// Applied after super(b); the int argument binds to the inherited int overload.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(agree_amount)字段数据
	 * 
	 * @param agree_amount
	 *            预约数量
	 */
	public void setAgreeAmount(String agree_amount) {
		if (this.mBizDataset != null) {
			// agree_amount is taken as a String, so an amount like "10" is stored as text with no
			// numeric check.
			this.mBizDataset.addColumn("agree_amount");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("agree_amount", agree_amount);
		}
	}

	/**
	 * 设置(agreement_id)字段数据
	 * 
	 * @param agreement_id
	 *            预约号
	 */
	public void setAgreementId(String agreement_id) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("agreement_id");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("agreement_id", agreement_id);
		}
	}

	/**
	 * 设置(exchange_type)字段数据
	 * 
	 * @param exchange_type
	 *            交易市场
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("exchange_type");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", exchange_type);
		}
	}

	/**
	 * 设置(optexe_stg_kind)字段数据
	 * 
	 * @param optexe_stg_kind
	 *            行权策略类型
	 */
	public void setOptexeStgKind(String optexe_stg_kind) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("optexe_stg_kind");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("optexe_stg_kind", optexe_stg_kind);
		}
	}

	/**
	 * 设置(optexe_stg_value)字段数据
	 * 
	 * @param optexe_stg_value
	 *            行权策略适用值
	 */
	public void setOptexeStgValue(String optexe_stg_value) {
		if (this.mBizDataset != null) {
			// optexe_stg_value is written here, and OptionAutoExeQuery has a getter for the same
			// column name.
			this.mBizDataset.addColumn("optexe_stg_value");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("optexe_stg_value", optexe_stg_value);
		}
	}

	/**
	 * 设置(option_code)字段数据
	 * 
	 * @param option_code
	 *            期权合约代码
	 */
	public void setOptionCode(String option_code) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("option_code");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("option_code", option_code);
		}
	}

}
