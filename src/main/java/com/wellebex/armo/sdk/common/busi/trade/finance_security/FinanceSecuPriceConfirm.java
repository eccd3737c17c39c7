/*
 * Builds the declaration request for a trade at a specified price, function 10492, and reads the
 * two values its reply returns. Twenty setters describe this side's product and accounts, the
 * price and amount, the counterparty, and the promise numbers. Each setter adds its string column
 * to the inherited mBizDataset, appends a first row only when the dataset is empty, and writes the
 * value there, so all of them fill one request row. getEntrustNo and getInitDate read entrust_no
 * and init_date back from the same dataset, returning an empty string when it is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  *@description 指定价交易申报
  */
public class FinanceSecuPriceConfirm extends TradePacket {

	/** 功能号 */
	public static final int FUNCTION_ID = 10492;
	/**
	 * Wraps a received buffer and then stamps 10492, so that id is the last one written during
	 * construction.
	 */
	public FinanceSecuPriceConfirm(byte[] srcBuf)
	{
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Starts an empty declaration request by passing FUNCTION_ID straight to the parent
	 * constructor.
	 */
	public FinanceSecuPriceConfirm(){
		super(FUNCTION_ID);
	}

	/**
	 * 委托数量
	 */
	public void setEntrustAmount(String entrustAmount)
	{
		// Silently skips the value when mBizDataset is null. Otherwise it adds entrust_amount,
		// appends a row only if the dataset has none, and writes into it. The same steps in every
		// other setter keep the whole declaration in one row whatever the call order.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}

	/**
	 * 委托价格
	 */
	public void setEntrustPrice(String entrustPrice)
	{
		// The price is passed as text such as "10.50", so its format and precision are left
		// entirely to the caller.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}

	/**
	 * 投资者承诺书编号
	 */
	public void setInvPromiseNo(String invPromiseNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("inv_promise_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("inv_promise_no", invPromiseNo);
		}
	}

	/**
	 * 一揽子标记
	 */
	public void setLumpFlag(String lumpFlag)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("lump_flag");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("lump_flag", lumpFlag);
		}
	}

	/**
	 * 对手方交易席位
	 */
	public void setOppoSeatno(String oppoSeatno)
	{
		// The oppo_ and other_ setters fill the counterparty's seat, account, client id and trade
		// account in the same row as this side's fields.
		if (mBizDataset != null) {
			mBizDataset.addColumn("oppo_seatno");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("oppo_seatno", oppoSeatno);
		}
	}

	/**
	 * 对手方股东代码
	 */
	public void setOppoStkaccount(String oppoStkaccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("oppo_stkaccount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("oppo_stkaccount", oppoStkaccount);
		}
	}

	/**
	 * 对手方客户号
	 */
	public void setOtherClientId(String otherClientId)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("other_client_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("other_client_id", otherClientId);
		}
	}

	/**
	 * 对手方交易帐号
	 */
	public void setOtherTransaccount(String otherTransaccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("other_transaccount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("other_transaccount", otherTransaccount);
		}
	}

	/**
	 * 产品代码
	 */
	public void setProdCode(String prodCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_code", prodCode);
		}
	}

	/**
	 * 产品承诺书编号
	 */
	public void setProdPromiseNo(String prodPromiseNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_promise_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_promise_no", prodPromiseNo);
		}
	}

	/**
	 * 产品性质
	 */
	public void setProdProp(String prodProp)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_prop");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_prop", prodProp);
		}
	}

	/**
	 * 产品TA编号
	 */
	public void setProdtaNo(String prodtaNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prodta_no", prodtaNo);
		}
	}

	/**
	 * 联系人
	 */
	public void setRelationName(String relationName)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("relation_name");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("relation_name", relationName);
		}
	}

	/**
	 * 联系电话
	 */
	public void setRelationTel(String relationTel)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("relation_tel");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("relation_tel", relationTel);
		}
	}

	/**
	 * 三方账户
	 */
	public void setSecumAccount(String secumAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("secum_account", secumAccount);
		}
	}

	/**
	 * 股东代码
	 */
	public void setStockAccount(String stockAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 次级风险产品标志
	 */
	public void setSubRiskFlag(String subRiskFlag)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("sub_risk_flag");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("sub_risk_flag", subRiskFlag);
		}
	}

	/**
	 * TA公司代码
	 */
	public void setTaCode(String taCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("ta_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("ta_code", taCode);
		}
	}

	/**
	 * 交易账号
	 */
	public void setTradeAccount(String tradeAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("trade_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("trade_account", tradeAccount);
		}
	}

	/**
	 * 有效期
	 */
	public void setValidDate(String validDate)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("valid_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("valid_date", validDate);
		}
	}

	/**
	 * 委托编号
	 */
	public String getEntrustNo()
	{
		// Reads entrust_no from the reply. The withdrawal packet FinanceSecuPriceWithdraw takes an
		// entrust number under this same column name through its setEntrustNo.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 委托日期
	 */
	public String getInitDate()
	{
		// The reply's date is in init_date, while FinanceSecuPriceWithdraw takes its date under
		// the different column original_date. A caller moving the value across must therefore use
		// setOriginalDate.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
}
