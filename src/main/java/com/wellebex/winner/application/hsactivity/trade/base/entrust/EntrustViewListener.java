/*
 * Declares what an entrust input view offers its screen. There are setters the screen uses to push
 * values in (price, amount, code, name, accounts, a price hint), and getters it reads back when
 * building an order. checkInput and getConfirmMessage serve for validation and confirmation.
 * setListener hands the view a TradeViewCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrust;

import com.wellebex.winner.application.hsactivity.trade.items.TradeViewCallback;
import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * ETF委托输入控件的接口
 */
public interface EntrustViewListener {

	void onStateChanged(int newState);

	void setListener(TradeViewCallback listener);

	void setPrice(String price);

	boolean isPriceShown();

	boolean isPriceEnabled();

	String getAmount();

	void setPendingAccount(String pendingAccount);

	void setAmount(String amount);

	void setEnableSellAmount(String enableSellAmount);

	String getAccount();

	String getAccountType();

	void onAccountsLoaded();

	String getExchangeType();

	void bindSoftKeyBoard(MySoftKeyBoard softKeyboard);

	void setStockCode(String sc);

	void resetInputs(boolean clearCode);

	void setPriceHint(String tip);

	String getConfirmMessage();

	String getEntrustAmount();

	boolean checkInput();

	void setShareholderAccount(String account);

	String getStockName();

	void setStockName(String stockName);

	String getVolume();

	String getStockCode();
}
