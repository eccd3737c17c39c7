/*
 * Provides a shared base for ETF order forms as a vertical LinearLayout. It inflates the ETF
 * layout, manages the account spinner, and maps the generic entry-form interface onto ETF-named
 * methods so one caller can drive either kind of form. Accounts come from AccountHelper, either at
 * once or through a refresh listener once they are loaded. resolveAccount picks an account for a
 * market type, asking through a dialog when several exist, and blocks on a nested message loop
 * until one is chosen. The choice stays cached in selectedAccount until resetSelectedAccount
 * clears it.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrust.EntrustViewListener;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.RefreshListener;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 * Implements two listener interfaces with the same simple name from different packages; the second
 * is fully qualified to tell them apart.
 */
public abstract class TradeETFAbstractView extends LinearLayout implements
		EntrustViewListener, com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustViewListener {

	public TradeETFAbstractView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	TradeViewCallback listener;

	protected Spinner accountSpinner;

	protected TextView balanceLabel;

	private void showAccountDialog(ArrayList<String> accountList,
			DialogInterface.OnClickListener listener) {
		// Copies the list into the accounts field for a single-choice dialog with the first item
		// pre-checked, and keeps the dialog in the dialog field. The passed click listener decides
		// what a choice does.
		int count = accountList.size();
		accounts = new String[count];
		for (int i = 0; i < count; i++) {
			accounts[i] = accountList.get(i);
		}
		dialog = new AlertDialog.Builder(getContext())
				.setTitle("\u8bf7\u9009\u62e9\u80a1\u4e1c\u8d26\u53f7").setInverseBackgroundForced(true)
				.setSingleChoiceItems(accounts, 0, listener).show();
	}

	/**
	 * If accounts are not loaded yet, the spinner keeps its old adapter and gets all accounts once
	 * they arrive (getAccountType has no exchange to filter by).
	 */
	void refreshAccounts() {
		ArrayAdapter<CharSequence> adapter = AccountHelper
				.createSpinnerAdapter(getContext());
		if (adapter == null) {
			AccountHelper.addRefreshListener(new RefreshListener() {

				@Override
				public void refresh() {
					// The adapter is built again when the refresh fires, so it reflects the
					// accounts loaded by then.
					accountSpinner.setAdapter(AccountHelper.createSpinnerAdapter(getContext()));

				}
			});
		} else {
			accountSpinner.setAdapter(adapter);
		}
	}

	String[] accounts;

	@Override
	public void onStateChanged(int newState) {

	}

	AlertDialog dialog;

	protected void initView(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		// initViews must follow the inflate, because it looks up the spinner among the inflated
		// children.
		inflate(context, R.layout.trade_etf_view, this);
		initViews();
	}

	@Override
	public void setListener(TradeViewCallback listener) {
		this.listener = listener;

	}

	protected void showMessage(int stringID) {
		StringUtils.showToastRes(stringID);
	}

	/**
	 * Price and amount members here are inert: no price is reported as shown or enabled, setters
	 * ignore their input, and getAmount returns null.
	 */
	@Override
	public void setPrice(String price) {

	}

	@Override
	public boolean isPriceShown() {
		return false;
	}

	@Override
	public boolean isPriceEnabled() {
		return false;
	}

	@Override
	public String getAmount() {
		return null;
	}

	@Override
	public void setPendingAccount(String pendingAccount) {
		this.pendingAccount = pendingAccount;

	}

	@Override
	public void setAmount(String amount) {

	}

	@Override
	public void setEnableSellAmount(String enableSellAmount) {

	}

	@Override
	public String getAccount() {
		// Strips a prefix before the first dash when the dash is not the first character and text
		// follows it, so "X-123" yields "123". With no selection the result is null, which
		// checkAccount reports.
		String account = null;
		if (accountSpinner.getSelectedItem() != null) {
			account = accountSpinner.getSelectedItem().toString();
			if (account.indexOf("-") > 0
					&& account.length() > account.indexOf("-") + 1) {
				account = account.substring(account.indexOf("-") + 1);
			}
		}
		return account;
	}

	@Override
	public String getAccountType() {

		return null;
	}

	protected void showError(String error) {
		StringUtils.showToast(error);
	}

	public void loadAccounts(String marketType) {
		// A pending account takes precedence once and is then cleared; otherwise the first account
		// of the type is selected. With no accounts of the type, nothing is selected.
		ArrayList<String> accounts = AccountHelper
				.getAccountsByType(marketType);
		ArrayAdapter<CharSequence> adapter = AccountHelper
				.createFilteredSpinnerAdapter(getContext(), marketType);
		accountSpinner.setAdapter(adapter);
		if (accounts.size() > 0) {
			if (pendingAccount != null) {
				selectAccount(pendingAccount);
				pendingAccount = null;
			} else {
				selectAccount(accounts.get(0));
			}
		}
	}

	boolean initialized = false;

	/**
	 * Cache for resolveAccount; while it is non-null, resolveAccount returns it without looking at
	 * the market type.
	 */
	String selectedAccount = null;

	@Override
	public void onAccountsLoaded() {

	}

	/**
	 * With no cached account, a single account of the type is taken directly and none leaves the
	 * result null. Several accounts open the dialog, and Looper.loop then runs a nested message
	 * loop on the calling thread. The method returns only after the click handler has stored the
	 * choice and ended that loop, so it needs a thread with a Looper, normally the UI thread.
	 */
	public String resolveAccount(String type) {
		final ArrayList<String> accounts = AccountHelper.getAccountsByType(type);
		if (selectedAccount != null) {
		} else {
			if (accounts.size() == 1) {
				selectedAccount = accounts.get(0);
			} else if (accounts.size() > 1) {

				showAccountDialog(accounts, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectedAccount = accounts.get(which);
						dialog.dismiss();
						// 抛出异常以结束下面 Looper.loop() 的等待
						throw new RuntimeException();
					}
				});
				try {
					Looper.loop();
				} catch (RuntimeException e) {
				}

			}
		}

		return selectedAccount;
	}

	public void selectAccount(String exchangeType) {
		SpinnerAdapter adapter = accountSpinner.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			String account = String.valueOf(adapter.getItem(i));
			if (account.contains(exchangeType)) {
				accountSpinner.setSelection(i, true);
				break;
			}
		}
	}

	private String pendingAccount;

	protected void initViews() {
		accountSpinner = (Spinner) findViewById(R.id.account_sp);
		accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		refreshAccounts();

	}

	public boolean checkAccount() {
		if (getAccount() == null) {
			showError("\u80a1\u4e1c\u5e10\u53f7\u4e0d\u5141\u8bb8\u4e3a\u7a7a\uff01");
			return false;
		}
		return true;
	}

	/**
	 * Does nothing unless a subclass has assigned balanceLabel; otherwise a new querier fills that
	 * label.
	 */
	public void showAccountInfo() {
		if (balanceLabel != null) {
			EnableBalanceQuerier balanceQuerier = new EnableBalanceQuerier(
					this);
			balanceQuerier.setBalanceView(balanceLabel);
			balanceQuerier.query();
		}
	}

	protected void resetSelectedAccount() {
		selectedAccount = null;
	}

	protected void scheduleRefresh() {
		// The Handler is bound to the calling thread's Looper, so refreshAccounts runs on a later
		// pass of that loop rather than immediately. Calling this from a thread without a Looper
		// throws.
		new Handler() {

			@Override
			public void handleMessage(Message msg) {
				refreshAccounts();
			}
		}.sendEmptyMessage(0);
	}

	DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	// 委托界面（EntrustActivity）按普通委托控件的名称调用，这里转到ETF控件的同义方法
	@Override
	public void bindKeyBoard(MySoftKeyBoard keyboard) {
		bindSoftKeyBoard(keyboard);
	}

	@Override
	public void setCodeText(String text) {
		setStockCode(text);
	}

	@Override
	public void clearInput(boolean freeze) {
		resetInputs(freeze);
	}

	@Override
	public void setName(String name) {
		setStockName(name);
	}

	// ETF代码由各自的控件查询，选中的记录不另作处理
	@Override
	public void setRecordSelected(boolean selected) {
	}

	@Override
	public boolean isPriceVisible() {
		return isPriceShown();
	}

	/**
	 * Forwards to setEnableSellAmount, which does nothing in this class unless a subclass
	 * overrides it.
	 */
	@Override
	public void setEnableAmount(String text) {
		setEnableSellAmount(text);
	}

	@Override
	public String getEntrustSummary() {
		return getConfirmMessage();
	}

	@Override
	public boolean isInputValid() {
		return checkInput();
	}

	@Override
	public String getAccountCode() {
		return getAccount();
	}

	@Override
	public String getCodeInput() {
		return getStockCode();
	}

	// ETF委托没有价格、比例和业务类型的输入
	@Override
	public String getPrice() {
		return null;
	}

	@Override
	public void setPercentSelection(int selection) {
	}

	@Override
	public String getBusinessType() {
		return null;
	}

	@Override
	public void postMessage(String message) {
		// Generic messages are shown as a toast through showError.
		showError(message);
	}

	@Override
	public void setEnableAmountLabel(String label) {
	}

	@Override
	public void setNameLabel(String message) {
	}

	@Override
	public void setCodeLabel(String message) {
	}

	@Override
	public void hideAccountRow() {
		// Only the spinner is hidden here, not a surrounding row.
		accountSpinner.setVisibility(GONE);
	}

}
