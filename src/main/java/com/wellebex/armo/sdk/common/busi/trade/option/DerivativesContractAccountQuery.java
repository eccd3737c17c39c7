/*
 * Builds the option-side request for function number 28511 on OptionTradePacket and reads account
 * columns by name from the inherited mBizDataset. Three setters put exchange_type, position_str
 * and request_num into one shared row, which is appended only when the dataset is empty. The
 * getters read columns such as option_account, holder_status and seat_no. Without a dataset,
 * setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class DerivativesContractAccountQuery extends com.wellebex.armo.sdk.common.busi.trade.option.OptionTradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 28511;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public DerivativesContractAccountQuery() {
		// Hands FUNCTION_ID to OptionTradePacket so the new packet carries function number 28511.
		super(FUNCTION_ID);
	}

	public DerivativesContractAccountQuery(byte[] b) {
		super(b);
		// Set after super(b), through the inherited int overload since FUNCTION_ID is an int.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(exchange_type)字段数据
	 * 
	 * @param exchange_type
	 *            交易所类别
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("exchange_type");
			// The first setter called appends the row; later ones find a count above zero and
			// append nothing.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", exchange_type);
		}
	}

	/**
	 * 设置(position_str)字段数据
	 * 
	 * @param position_str
	 *            定位数据
	 */
	public void setPositionStr(String position_str) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("position_str");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 设置(request_num)字段数据
	 * 
	 * @param request_num
	 *            请求数
	 */
	public void setRequestNum(String request_num) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("request_num");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * 获取(exchange_type)字段的值
	 * 
	 * @return 交易所类别
	 */
	public String getExchangeType() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("exchange_type") : "";
	}

	/**
	 * 获取(holder_kind)字段的值
	 * 
	 * @return 账户属性
	 */
	public String getHolderKind() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("holder_kind") : "";
	}

	/**
	 * 获取(holder_rights)字段的值
	 * 
	 * @return 账户权限
	 */
	public String getHolderRights() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("holder_rights") : "";
	}

	/**
	 * 获取(holder_status)字段的值
	 * 
	 * @return 账户状态
	 */
	public String getHolderStatus() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("holder_status") : "";
	}

	/**
	 * 获取(main_flag)字段的值
	 * 
	 * @return 主辅标识
	 */
	public String getMainFlag() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("main_flag") : "";
	}

	/**
	 * 获取(option_account)字段的值
	 * 
	 * @return 合约中心账户
	 */
	public String getOptionAccount() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("option_account") : "";
	}

	/**
	 * 获取(position_str)字段的值
	 * 
	 * @return 定位串
	 */
	public String getPositionStr() {
		// position_str can be both set and read on this packet; the getter returns whatever string
		// the dataset holds under that column.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("position_str") : "";
	}

	/**
	 * 获取(register)字段的值
	 * 
	 * @return 来源系统
	 */
	public String getRegister() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("register") : "";
	}

	/**
	 * 获取(seat_no)字段的值
	 * 
	 * @return 第二交易单元代码
	 */
	public String getSeatNo() {
		// seat_no comes back as text, or "" with no dataset.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("seat_no") : "";
	}

}
