/*
 * Builds an option order request with function id 9111. The setters put batch_no, covered_flag,
 * entrust_amount, entrust_bs, entrust_oc, entrust_price, entrust_prop, exchange_type,
 * option_account and option_code into the one row of mBizDataset, which the first setter call
 * creates. After a reply, the getters read batch_no, entrust_no, entrust_time, init_date and
 * report_no from the same dataset. Every setter does nothing and every getter returns a default
 * when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionEntrustPacket extends OptionTradePacket{

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9111;

	/**
	 * 功能号为9111的协议(委托)
	 * @param buf
	 */
	public OptionEntrustPacket(byte[] buf) {
		super(buf);
		// Set after super(buf) so a packet parsed from bytes still ends with FUNCTION_ID as its
		// id.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 功能号为9111的协议(委托)
	 *
	 */
	public OptionEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置业务字段:批次号
	 * @param batchNo 批次号
	 */
	public void setBatchNo(String batchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_no");
			// A row is appended only when the dataset is empty, so all ten setters write into a
			// single row; calling a setter again does not add another row.
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_no", batchNo);
		}
	}

	/**
	 * 设置业务字段:备兑标志
	 * @param coveredFlag 备兑标志
	 */
	public void setCoveredFlag(String coveredFlag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("covered_flag");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("covered_flag", coveredFlag);
		}
	}

	/**
	 * 设置业务字段:委托数量
	 * @param entrustAmount 委托数量
	 */
	public void setEntrustAmount(String entrustAmount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Amount and price are stored as raw strings, so "100" and "100.00" reach the dataset
			// exactly as they were given.
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}

	/**
	 * 设置业务字段:买卖方向
	 * @param entrustBs 买卖方向
	 */
	public void setEntrustBs(String entrustBs) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrustBs);
		}
	}

	/**
	 * 设置业务字段:开平标志
	 * @param entrustOc 开平标志
	 */
	public void setEntrustOc(String entrustOc) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_oc");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_oc", entrustOc);
		}
	}
	
	/**
	 * 设置业务字段:委托价格
	 * @param entrustPrice 委托价格
	 */
	public void setEntrustPrice(String entrustPrice) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}
	
	/**
	 * 设置业务字段:委托属性
	 * @param entrustProp 委托属性
	 */
	public void setEntrustProp(String entrustProp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}
	
	/**
	 * 设置业务字段:交易市场
	 * @param exchangeType 交易市场
	 */
	@Override
	public void setExchangeType(String exchangeType) {
		// Overrides the inherited setter so the exchange type lands in the exchange_type column of
		// mBizDataset.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	
	/**
	 * 设置业务字段:股东代码
	 * @param optionAccount 股东代码
	 */
	public void setOptionAccount(String optionAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_account");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_account", optionAccount);
		}
	}

	/**
	 * 设置业务字段:期权代码
	 * @param optionCode 期权代码
	 */
	public void setOptionCode(String optionCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_code");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_code", optionCode);
		}
	}

	/**
	 * 获取返回业务字段:批次号
	 * @return 批次号
	 */
	public String getBatchNo() {
		// Unlike the other getters, this one falls back to "0" rather than "" when there is no
		// dataset, so callers comparing against "" will not see an empty batch number.
		return (mBizDataset != null) ? mBizDataset.getString("batch_no") : "0";
	}

	/**
	 * 获取返回业务字段:委托序号
	 * @return 委托序号
	 */
	public String getEntrustNo() {
		// Returns "" when there is no dataset; otherwise it returns the text of the entrust_no
		// column.
		return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 获取返回业务字段:委托时间
	 * @return 委托时间
	 */
	public String getEntrustTime() {
		return (mBizDataset != null) ? mBizDataset.getString("entrust_time") : "";
	}

	/**
	 * 获取返回业务字段:操作日期请求
	 * @return 操作日期请求
	 */
	public String getInitDate() {
		// init_date is only read from the reply; no setter in this class writes it.
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 获取返回业务字段:申报序号
	 * @return 申报序号
	 */
	public String getReportNo() {
		return (mBizDataset != null) ? mBizDataset.getString("report_no") : "";
	}
}
