/*
 * A trade form that pairs a stock code group with a second, offline code group, plus a quantity
 * box and the inherited account spinner. initViews inflates the layout and attaches a listener to
 * each group. The three query fields are read to derive the exchange type, the account and the
 * display name. checkInput validates the account, the quantity and then both groups, and
 * getConfirmMessage builds its text from the stock group, the resolved account and the quantity.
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

/**
 * ETF股份换购
 */
public class TradeETFgufenhuangouView extends TradeETFAbstractView {
	// 输入数量框
	EditText priceAmount;
	// 可用数量
	TextView enableNum;
	/**
	 * Preferred source for getStockName and getExchangeTypeOrDefault; it is null until assigned.
	 */
	MacsStockExQuery macsStockQuery;

	/**
	 * Drives getExchangeType and getAccount, and both return null while this is null.
	 */
	EtfCodeInfoQuery etfCodeInfoQuery;
	/**
	 * Fallback for the name and exchange type when macsStockQuery is null.
	 */
	EtfCodeInfoQuery altEtfCodeInfoQuery;
	@Override
	public String getExchangeType() {
		return etfCodeInfoQuery !=null?etfCodeInfoQuery.getExchangeType():null;
	}
	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		// All three inputs share one keyboard, and every target comes from initViews, so that must
		// have run first.
		softKeyboard.bindEditText(priceAmount);
		softKeyboard.bindEditText(stockLinkedGroup.getCodeInput());
		softKeyboard.bindEditText(rengouLinkedGroup.getCodeInput());
	}

	@Override
	public void setStockCode(String sc) {
		stockLinkedGroup.setCode(sc);
	}

	@Override
	public void resetInputs(boolean clearCode) {
		// Clears the stock group, the quantity and the account selection but leaves the offline
		// group alone; setRengouEnabled is the method that clears that group.
		stockLinkedGroup.clearFields(clearCode);
		priceAmount.setText("");
		resetSelectedAccount();
	}
	public void setRengouEnabled(boolean b) {
		// Only clears the offline group's fields, passing the flag through as the argument to
		// clearFields.
		rengouLinkedGroup.clearFields(b);
	}
	@Override
	public void setPriceHint(String tip) {

	}

	@Override
	public String getConfirmMessage() {
		String sc = "股票代码：" + stockLinkedGroup.getCode();
		sc += "\n股票名称:" + stockLinkedGroup.getName();
		sc += "\n股东账号:" + getAccount();
		sc += "\n换购数量:" + getVolume();
		return sc;
	}

	@Override
	public String getEntrustAmount() {

		return priceAmount.getText().toString();
	}

	@Override
	public boolean checkInput() {
		// The checks short-circuit in this order, so once one fails the later checks do not run.
		return checkAccount() && checkAmount() && stockLinkedGroup.validate() && rengouLinkedGroup.validate();
	}

	@Override
	public String getAccount() {
		// The account is resolved from etfCodeInfoQuery's exchange type, so this stays null until
		// that query is set.
		return etfCodeInfoQuery!=null?resolveAccount(etfCodeInfoQuery.getExchangeType()):null;
	}

	@Override
	public void setShareholderAccount(String account) {
	}

	@Override
	public String getStockName() {
		return macsStockQuery != null ? macsStockQuery.getStockName() : (altEtfCodeInfoQuery!=null ? altEtfCodeInfoQuery
				.getStockName():null);
	}

	@Override
	public void setStockName(String stockName) {

	}

	@Override
	public String getVolume() {
		// Returns the raw text with no default, so an empty box yields an empty string rather than
		// the "0" the subscription forms substitute.
		return priceAmount.getText().toString();
	}
	@Override
	public String getStockCode() {
		// Returns the offline group's code, while getSwapStockCode returns the stock group's code.
		return rengouLinkedGroup.getCode();
	}

	@Override
	protected void initViews() {
		super.initViews();
		// The layout is inflated into this view before any findViewById, so every lookup below
		// depends on it.
		inflate(getContext(), R.layout.etf_gufenhuangou_view, this);
		enableNum = (TextView) findViewById(R.id.enable_num);
		priceAmount = (EditText) findViewById(R.id.price_amount);
		rengouLinkedGroup = (OfflineLinkageViewGroup)findViewById(R.id.rengouLinkedGroup);
		rengouLinkedGroup.setCodeLabel("认购代码");
		rengouLinkedGroup.setNameLabel("认购名称");
		
		stockLinkedGroup = (LinkageViewGroup) findViewById(R.id.stockLinkedGroup);
		stockLinkedGroup.setCodeLabel("股票代码");
		stockLinkedGroup.setNameLabel("股票名称");
		// Listeners are attached after the labels are set: the stock group uses setListener and
		// the offline group uses setCallback.
		stockLinkedGroup.setListener(new GufenhuangouStockListener(this));
		rengouLinkedGroup.setCallback(new GufenhuangouEtfListener(this));

	}

	/**
	 * Assigned only in initViews, and the methods that touch these fields assume it has run.
	 */
	private LinkageViewGroup stockLinkedGroup;
	private OfflineLinkageViewGroup rengouLinkedGroup;

	// 返回所选股东账号中"-"之后的部分
	public String getSelectedAccount() {
		// Takes the text after the first "-" only when the dash is neither the first nor the last
		// character. For example, "A-123" gives "123", while "-123" and "A-" come back unchanged;
		// the result is null when nothing is selected.
		String account = null;
		if (accountSpinner.getSelectedItem() != null) {
			account = accountSpinner.getSelectedItem().toString();
			if (account.indexOf("-") > 0 && account.length() > account.indexOf("-") + 1) {
				account = account.substring(account.indexOf("-") + 1);
			}
		}
		return account;
	}
	public boolean checkAmount() {
		// InputValidator returns 0 for valid text; any other value is shown through showMessage
		// and the check fails.
		int errno = InputValidator.checkAmount(priceAmount.getText().toString());
		if (errno != 0) {
			showMessage(errno);
			return false;
		} else {
			return true;
		}
	}
	public String getSwapStockCode() {
		return stockLinkedGroup.getCode();
	}

	public TradeETFgufenhuangouView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getExchangeTypeOrDefault() {
		// Unlike the other getters, this has no null fallback: when macsStockQuery is null,
		// altEtfCodeInfoQuery must be set or the call throws NullPointerException.
		return macsStockQuery != null ? macsStockQuery.getExchangeType() : altEtfCodeInfoQuery.getExchangeType();
	}
	
	
}
