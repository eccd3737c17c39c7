/*
 * A trade form with one linked code group and an amount box that reuses the etf_shengou_view
 * layout and relabels its fields in initViews. The exchange type and the name come from
 * macsStockQuery, falling back to etfCodeInfoQuery. The entered amount reaches the confirmation
 * text through getEntrustAmount, while getVolume returns a fixed value. checkInput validates the
 * account, the amount and the code, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.StringUtils;

/**
 * ETF认购
 */
public class TradeETFrengouView extends TradeETFAbstractView {
	// 输入金额框
	EditText priceAmount;
	// 可用余额
	TextView enablePrice;
	/**
	 * Assigned in initViews, and every method here that uses it needs that to have run first.
	 */
	private LinkageViewGroup linkedGroup;

	MacsStockExQuery macsStockQuery;
	EtfCodeInfoQuery etfCodeInfoQuery;

	public TradeETFrengouView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public String getExchangeType() {
		return macsStockQuery != null ? macsStockQuery.getExchangeType() : (etfCodeInfoQuery != null ? etfCodeInfoQuery
				.getExchangeType() : null);
	}

	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		softKeyboard.bindEditText(priceAmount);
		softKeyboard.bindEditText(linkedGroup.getCodeInput());
	}

	@Override
	public void setStockCode(String sc) {
		linkedGroup.setCode(sc);
	}

	@Override
	public void resetInputs(boolean clearCode) {
		linkedGroup.clearFields(clearCode);
		priceAmount.setText("");
	}

	@Override
	public void setPriceHint(String tip) {

	}

	@Override
	public String getConfirmMessage() {
		String sc = "股票代码：" + linkedGroup.getCode();
		sc += "\n股票名称:" + linkedGroup.getName();
		sc += "\n股东账号:" + getAccount();
		sc += "\n认购金额:" + getEntrustAmount();
		return sc;
	}

	@Override
	public String getEntrustAmount() {
		String tmp = priceAmount.getText().toString();

		// Blank input becomes "0", so the confirmation text shows 0 rather than an empty amount.
		// checkAmount, however, reads the raw text, not this value.
		return StringUtils.isBlank(tmp) ? "0" : tmp;
	}

	@Override
	public boolean checkInput() {
		// The checks short-circuit, so a bad account stops the amount and code checks from
		// running.
		return checkAccount() && checkAmount() && linkedGroup.validate();
	}

	@Override
	public void setShareholderAccount(String account) {

	}

	@Override
	public String getStockName() {
		return macsStockQuery != null ? macsStockQuery.getStockName() : (etfCodeInfoQuery != null ? etfCodeInfoQuery
				.getStockName() : null);

	}

	@Override
	public void setStockName(String stockName) {

	}

	@Override
	public String getVolume() {
		// The volume is always "1" here, because the entered figure travels through
		// getEntrustAmount instead.
		return "1";
	}

	@Override
	public String getStockCode() {
		return linkedGroup.getCode();
	}

	@Override
	protected void initViews() {
		super.initViews();
		inflate(getContext(), R.layout.etf_shengou_view, this);
		enablePrice = (TextView) findViewById(R.id.enable_price);

		priceAmount = (EditText) findViewById(R.id.price_amount);

		linkedGroup = (LinkageViewGroup) findViewById(R.id.LinkedGroup);
		linkedGroup.setCodeLabel("认购代码");
		linkedGroup.setNameLabel("股票名称");
		// The shared layout's amount label is replaced at runtime so this form shows its own
		// caption.
		TextView textView = (TextView) findViewById(R.id.rengou_price);
		textView.setText("认购金额");
		// Exposes the balance view to the base class through the inherited balanceLabel field.
		balanceLabel = enablePrice;
		linkedGroup.setListener(new RengouStockListener(this));
	}

	public boolean checkAmount() {
		boolean isValid = true;
		// A non-zero result means invalid: the code is shown through showMessage and false is
		// returned.
		int errno = InputValidator.checkAmount(priceAmount.getText().toString());
		if (errno != 0) {
			showMessage(errno);
			isValid = false;
		}
		return isValid;
	}

}
