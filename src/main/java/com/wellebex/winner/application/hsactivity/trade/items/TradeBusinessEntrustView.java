/*
 * Implements an order entry form as a FrameLayout with a primary price/amount pair, a sell
 * price/amount pair and an account spinner filled from AccountHelper. Typing a full-length code,
 * or setting one from a selected record, sends a stock query through TradeRequests. Replies reach
 * networkListener and are routed by function id. A reply either becomes the current stock or
 * becomes drop-down suggestions; a current stock fills the name and exchange type, reloads
 * accounts for that exchange and is passed to onPacketReceived. The updating flag, currentStock
 * and waitingForQuery are shared state that decide whether text changes are acted on and how a
 * query reply is read.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Message;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TradeCodeTipAdapter;
import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.view.EntrustViewContract;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.RefreshListener;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 交易委托界面：输入代码、价格和数量进行委托。
 */

public class TradeBusinessEntrustView extends FrameLayout implements
		EntrustViewContract {

	/**
	 * Both constructors inflate the layout and wire the views at once, so every field lookup and
	 * watcher exists before any setter or setListener can be called.
	 */
	public TradeBusinessEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public TradeBusinessEntrustView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * 把批量查询的结果显示到自动提示中
	 * 
	 * @param macsStockExQuery
	 *            代码查询结果
	 */
	private void updateStockSuggestions(MacsStockExQuery macsStockExQuery) {
		HashMap<String, StockInfo> map = new HashMap<String, StockInfo>(
				macsStockExQuery.getRowCount());
		String[] array = new String[macsStockExQuery.getRowCount()];
		int i = 0;
		// The array is sized to the row count and beforeFirst rewinds the cursor, so entry i is
		// the i-th row. Each entry is the code, a dash, then the formatted trimmed name, and the
		// map is keyed by code.
		macsStockExQuery.beforeFirst();
		while (macsStockExQuery.nextRow()) {
			StockInfo stock = new StockInfo(macsStockExQuery.getStockCode(),
					(short) macsStockExQuery.getStockType());
			stock.setStockName(macsStockExQuery.getStockName());
			map.put(stock.getCode(), stock);
			array[i] = macsStockExQuery.getStockCode() + "-"
					+ StringUtils.formatStockName(macsStockExQuery.getStockName().trim());
			i++;
		}
		TradeCodeTipAdapter adapter = new TradeCodeTipAdapter(getContext(), map, array);
		// The adapter is filtered against the current code text before it is attached, so the
		// drop-down opens already narrowed; any exception from showDropDown is swallowed.
		adapter.getFilter().filter(codeInput.getText());
		codeInput.setAdapter(adapter);
		try {
			codeInput.showDropDown();
		} catch (Exception e) {
		}
	}

	@Override
	public void onStateChanged(int type) {
	}

	/**
	 * Receives the selected stock and message text. Every use checks for null, so the form still
	 * runs without a listener.
	 */
	protected TradeBusinessCallback listener;

	/**
	 * Assigned only from a single-row stock reply. It picks which accounts loadAccounts shows and
	 * stays null until the first such reply.
	 */
	protected String exchangeType;

	protected AutoCompleteTextView codeInput;

	protected TextView priceLabel;

	protected EditText priceInput;

	protected TextView amountLabel;

	protected EditText amountInput;

	protected TextView enableAmountLabel;

	protected TextView enableAmountView;

	protected Spinner accountSpinner;

	protected TextView accountLabel;

	protected TextView codeLabel;

	protected TextView nameLabel;

	protected TextView sellPriceLabel;

	protected EditText sellPriceInput;

	protected TextView sellAmountLabel;

	protected EditText sellAmountInput;

	protected TextView enableSellAmountLabel;

	protected TextView enableSellAmountView;

	protected TextView nameView;

	/**
	 * The layout must be inflated into this view before initViews runs, because every findViewById
	 * there searches the inflated children.
	 */
	protected void initView(Context context) {
		inflate(context, R.layout.trade_business_entrust_view, this);

		initViews();
	}

	/**
	 * @param et
	 *            清空输入框的内容
	 */
	public void clearText(TextView et) {
		// Skips setText when the box is already empty, so a reset does not fire text watchers for
		// boxes that have nothing to clear.
		if (!TextUtils.isEmpty(et.getText())) {
			et.setText("");
		}
	}

	protected void handleOtherEvent(INetworkEvent event) {

	}

	@Override
	public void setListener(TradeBusinessCallback listener) {
		this.listener = listener;

	}

	@Override
	public String getExchangeType() {
		return exchangeType;
	}

	@Override
	public void bindKeyBoard(MySoftKeyBoard keyBoard) {
		// Attaches the custom keyboard to all five editable boxes, both the primary ones and the
		// sell-side ones.
		keyBoard.bindEditText(codeInput);
		keyBoard.bindEditText(priceInput);
		keyBoard.bindEditText(amountInput);
		keyBoard.bindEditText(sellPriceInput);
		keyBoard.bindEditText(sellAmountInput);
	}

	/**
	 * 查询代码对应的股票信息
	 * 
	 * @param stockCode
	 *            代码
	 */
	protected void queryStock(CharSequence stockCode) {
		// The trade config chooses between two request parameter values. The reply arrives later
		// through networkListener, not as a return value.
		boolean useNewStyle = WinnerApplication.getInstance().getTradeConfig().isNewQueryStyle();
		TradeRequests.requestStockEx(networkListener, useNewStyle ? 256 : 4, stockCode.toString());
			
	}

	/**
	 * True while the form is changing its own text, during reset or inside a change callback.
	 * Price and amount callbacks skip their work while it is set, and a code query sent during it
	 * is read as an explicit lookup.
	 */
	boolean updating;

	AlertDialog dialog;

	String[] accounts;

	@Override
	public void setCode(String code) {
		codeInput.setText(code);

	}

	/**
	 * 每手股数：可买数量按整手显示
	 */
	int hand = 1;

	/**
	 * Set by the caller when the code comes from a chosen record. The code watcher then queries
	 * regardless of length or focus, and clears the flag once the query is sent.
	 */
	boolean recordSelected;

	@Override
	public void setHand(int hand) {
		this.hand = hand;
	}

	@Override
	public void setRecordSelected(boolean selected) {
		recordSelected = selected;
	}

	@Override
	public void setName(String name) {
		nameView.setText(name);
	}

	/**
	 * Holds the stock resolved by the last single-row query and is null after reset. The price and
	 * amount callbacks and the step buttons do nothing until it is set, and price formatting is
	 * skipped while it is null.
	 */
	QuoteItem currentStock;

	@Override
	public void reset(boolean clearCode) {
		// Raising updating first keeps the clears below from reaching the price and amount
		// callbacks; it is lowered only at the end, after accounts are refreshed. With clearCode
		// the code box is emptied and focused for new input; without it the code stays and only
		// the dependent fields are cleared.
		updating = true;

		currentStock = null;

		if (clearCode) {
			clearText(codeInput);
			codeInput.requestFocus();
		}

		clearText(priceInput);

		clearText(amountInput);

		enableAmountView.setText("0");

		clearText(nameView);
		clearText(enableAmountView);
		clearText(enableSellAmountView);

		clearText(sellPriceInput);
		clearText(sellAmountInput);

		refreshAccounts();

		updating = false;
	}

	public void showMessage(int stringId) {
		showError(getResources().getString(stringId));
	}

	/**
	 * Only stock-query replies are handled here. Every other function id goes to handleOtherEvent,
	 * which is empty in this class but can be overridden, and a null event is ignored.
	 */
	protected void dispatchEvent(INetworkEvent event) {

		if (event != null) {

			int id = event.getFunctionId();
			switch (id) {
			case MacsStockExQuery.FUNCTION_ID:// 代码查询
				handleStockQueryResult(event);
				break;

			default:
				handleOtherEvent(event);
				break;
			}
		}
	}

	/**
	 * Acts only when a stock is loaded and no self-made change is in progress. updating is raised
	 * during the work so that text changes it causes are not handled again. If the text compares
	 * equal to "0", the amount box is cleared and disabled; otherwise the text is handed to
	 * listener.showError.
	 */
	protected void onPriceChanged(CharSequence s) {
		if (!updating) {
			if (currentStock != null) {
				updating = true;
				if (listener != null) {
					if ("0".equals(s)) {
						disableAmount();
					} else {
						listener.showError(String.valueOf(s));
					}
				}
				updating = false;
			}
		}
	}

	@Override
	public void setPrice(String price) {

		// With a stock loaded, the text is parsed and reformatted to that stock's price precision
		// by StringUtils.formatPrice, and if parsing or formatting throws the box keeps its old
		// text. Without a stock, the text is shown as given.
		if (currentStock != null && currentStock.getCodeInfo() != null) {
			try {
				price = StringUtils.formatPrice(currentStock.getCodeInfo(),
						Double.parseDouble(price));
			} catch (Exception e) {
				return;
			}

		}
		priceInput.setText(price);

	}

	@Override
	public boolean isPriceShown() {
		return priceInput.isShown();
	}

	/**
	 * Kept as fields so that setupPriceWatchers can remove these instances from the boxes before
	 * adding them again.
	 */
	private InputLimitWatcher priceWatcher = new InputLimitWatcher(4, 100);

	private InputLimitWatcher amountWatcher = new InputLimitWatcher(10, 100);

	/**
	 * Starts at 6 and is replaced by configureMaxLength when the code watcher is set up; typing
	 * reaches a query only at exactly this length.
	 */
	int maxCodeLength = 6;

	/**
	 * Uses the same guard as onPriceChanged: with a stock loaded and no change in progress, the
	 * amount text is passed to listener.showWarning.
	 */
	protected void onAmountChanged(CharSequence s) {
		if (!updating) {
			if (currentStock != null) {
				updating = true;
				if (listener != null) {
					listener.showWarning(String.valueOf(s));
				}
				updating = false;
			}
		}
	}

	@Override
	public void setEnableAmount(String enableAmount) {
		// Blank or non-numeric input shows "0". Otherwise the value is formatted with zero
		// decimals, and with a lot size above one it is rounded down to whole lots. For example,
		// "1250" with hand 100 is cast to long 1250; integer division gives 12, and 12 times 100
		// gives "1200".
		if (StringUtils.isBlank((CharSequence) enableAmount)
				|| !StringUtils.isNumeric(enableAmount)) {
			enableAmountView.setText("0");
		} else {
			String amountstr = StringUtils.formatDecimal(
								0, enableAmount);
			if (hand > 1) {
				amountstr = String.valueOf((long) Double.parseDouble(enableAmount) / hand * hand);
			}
			enableAmountView.setText(amountstr);
		}

	}

	@Override
	public boolean isPriceEnabled() {
		return priceInput.isEnabled();
	}

	private View.OnClickListener priceClickListener = new View.OnClickListener() {
		// The plus and minus buttons share this listener and are told apart by view id. It needs
		// both a price and a loaded stock, since getPriceStep reads the stock's code info. A step
		// that would reach zero or below is ignored, and the new value goes through setPrice so it
		// is reformatted; for example, 10.00 with step 0.01 becomes 10.01.
		@Override
		public void onClick(View view) {
			String price = getPrice();
			if (price == null || currentStock == null) {
				return;
			}
			double result;
			try {
				if (view.getId() == R.id.price_add) {
					result = Double.parseDouble(price) + getPriceStep();
				} else {
					result = Double.parseDouble(price) - getPriceStep();
				}
				if (result <= 0) {
					return;
				}
				setPrice(String.valueOf(result));
			} catch (NumberFormatException e) {
			}
		}

	};

	@Override
	public String getAmount() {
		return String.valueOf(amountInput.getText());
	}

	@Override
	public void setPendingAccount(String account) {

		pendingAccount = account;
	}

	@Override
	public String getEnableAmount() {
		return String.valueOf(enableAmountView.getText());
	}

	@Override
	public void setAmount(String amount) {
		amountInput.setText(amount);

	}

	@Override
	public void setEnableSellAmount(String enableSellAmount) {
		if (StringUtils.isBlank((CharSequence) enableSellAmount)
				|| !StringUtils.isNumeric(enableSellAmount)) {
			enableSellAmountView.setText("0");
		} else {
			String amountstr = StringUtils.formatDecimal(
								0, enableSellAmount);
			enableSellAmountView.setText(amountstr);
		}
	}

	@Override
	public boolean validate() {
		return checkAccount() && checkCode();
	}

	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	@Override
	public String getAccount() {
		// Spinner items may carry a prefix before a dash. The part after the first dash is
		// returned when the dash is not the first character and something follows it, so "X-123"
		// gives "123", while "-123" and "X-" come back unchanged. With nothing selected the result
		// is null, which checkAccount reports.
		String account = null;
		if (accountSpinner.getSelectedItem() != null) {
			account = accountSpinner.getSelectedItem().toString();
			if (account.indexOf("-") > 0 && account.length() > account.indexOf("-") + 1) {
				account = account.substring(account.indexOf("-") + 1);
			}
		}
		return account;
	}

	@Override
	public void setSellPrice(String sellPrice) {
		sellPriceInput.setText(sellPrice);

	}

	@Override
	public String getStockName() {
		return String.valueOf(nameView.getText());
	}

	@Override
	public void setCodeLabel(String label) {
		codeLabel.setText(label);

	}

	@Override
	public String getAccountType() {
		// Returns the same constant whichever account is selected.
		return OrderConstants.codeZero.toString();
	}

	@Override
	public void setNameText(String name) {
		nameLabel.setText(name);

	}

	@Override
	public String getPrice() {
		// Returns null rather than empty text for a blank box; the primary step buttons rely on
		// that to do nothing.
		return StringUtils.isBlank(priceInput.getText()) ? null
				: priceInput.getText().toString();
	}

	public void loadAccounts(String marketType) {
		// Rebuilds the spinner with only the accounts of the given market type. A pending account
		// set earlier is selected once and then cleared, so later loads fall back to the first
		// account of the type. When the type has no accounts, nothing is selected explicitly.
		ArrayList<String> accounts = AccountHelper.getAccountsByType(
				marketType);
		ArrayAdapter<CharSequence> adapter = AccountHelper
				.createFilteredSpinnerAdapter(getContext(), marketType);
		accountSpinner.setAdapter(adapter);
		if (accounts.size() > 0) {
			if (!TextUtils.isEmpty(pendingAccount)) {
				selectAccount(pendingAccount);
				pendingAccount = null;
			} else {
				selectAccount(accounts.get(0));
			}
		}
	}

	@Override
	public String getCodeText() {
		return String.valueOf(codeInput.getText());
	}

	private String pendingAccount;

	/**
	 * Replies arrive as Messages whose obj is an INetworkEvent, and onSuccess passes each one to
	 * dispatchEvent.
	 */
	protected NetworkEventHandler networkListener = new NetworkEventHandler() {

		@Override
		public void onSuccess(Message msg) {
			dispatchEvent((INetworkEvent) msg.obj);

		}

		@Override
		public void onRequestEnd() {
		}

	};

	private void handleStockQueryResult(INetworkEvent event) {
		// The reply is read only when it carries answer data. waitingForQuery decides how it is
		// read: as the answer to an explicit lookup, or as suggestions for what is being typed.
		MacsStockExQuery mEx = new MacsStockExQuery(event.getMessageBody());
		if (mEx != null) {
			if (mEx.getAnsDataObj() != null) {
				int count = mEx.getRowCount();
				if (waitingForQuery) {// 如果处于等待状态
					// Exactly one row resolves the stock and fills currentStock, exchangeType and
					// the name box. The stock is announced only if both the name and the exchange
					// type are non-blank; otherwise an error message is shown.
					if (count == 1) {
						currentStock = new QuoteItem();
						currentStock.setCodeInfo(new CodeInfo(mEx.getStockCode(),
								(short) mEx.getStockType()));
						currentStock.setName(mEx.getStockName());
						exchangeType = mEx.getExchangeType();
						nameView.setText(mEx.getStockName());
						if (mEx.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0) {
							notifyStockSelected();
						} else {
							showError("\u65e0\u6b64\u4ea7\u54c1\u4ee3\u7801");
						}
					} else {
						// Several rows return early and leave waitingForQuery set, so the next
						// reply is still treated as a lookup. Zero rows show an error and end the
						// wait.
						if (mEx.getRowCount() > 0) {
							return;
						} else {
							showError("\u8f93\u5165\u7684\u4ee3\u7801\u4e0d\u5b58\u5728\uff01");
						}
					}
					waitingForQuery = false;

				} else {// 否则显示代码联想结果
					// While not waiting, a non-empty reply replaces the drop-down suggestions; an
					// empty one leaves them as they were.
					if (count > 0) {
						updateStockSuggestions(mEx);
					}

				}
			}

		}
	}

	final void refreshAccounts() {
		// A null adapter means accounts are not available yet. A refresh listener is then
		// registered to load accounts for the current exchangeType later, and the spinner is
		// disabled meanwhile. The adapter is set in both cases, so the spinner stays empty until
		// accounts arrive.
		ArrayAdapter<CharSequence> adapter = AccountHelper
				.createSpinnerAdapter(getContext());
		if (adapter == null) {
			AccountHelper.addRefreshListener(new RefreshListener() {

				@Override
				public void refresh() {
					loadAccounts(exchangeType);

				}
			});
			accountSpinner.setEnabled(false);
		} else {
			accountSpinner.setEnabled(true);
		}
		accountSpinner.setAdapter(adapter);
	}

	/**
	 * 选中包含指定内容的帐号
	 * 
	 * @param exchangeType
	 *            市场类型
	 */
	public void selectAccount(String exchangeType) {
		// Selects the first spinner item whose text contains the argument; loadAccounts passes
		// account strings here. With no match, the selection is left unchanged.
		SpinnerAdapter adapter = accountSpinner.getAdapter();

		for (int i = 0; i < adapter.getCount(); i++) {
			String account = String.valueOf(adapter.getItem(i));
			if (account.contains(exchangeType)) {
				accountSpinner.setSelection(i, true);
				break;
			}
		}
	}

	@Override
	public void hideAccountRow() {
		// Hides the whole account row, caption included, and GONE also frees its space in the
		// layout.
		findViewById(R.id.accountRow).setVisibility(View.GONE);
	}

	public void showError(String e) {
		StringUtils.showToast(e);
	}

	public boolean checkAccount() {
		if (getAccount() == null) {
			showError("\u80a1\u4e1c\u5e10\u53f7\u4e0d\u5141\u8bb8\u4e3a\u7a7a\uff01");
			return false;
		}
		return true;
	}

	@Override
	public String getSellAmount() {
		return String.valueOf(sellAmountInput.getText());
	}

	@Override
	public String getEnableSellAmount() {
		return String.valueOf(enableSellAmountView.getText());
	}

	@Override
	public String getSellPrice() {

		return String.valueOf(sellPriceInput.getText());
	}

	boolean initialized = false;

	/**
	 * Set when a code query goes out with no stock loaded, during a reset, or for a selected
	 * record. handleStockQueryResult then treats the reply as a lookup and clears the flag unless
	 * several rows came back.
	 */
	boolean waitingForQuery = false;

	public boolean checkCode() {
		if (TextUtils.isEmpty(getCodeText())) {
			showMessage(R.string.codeisnull);
			return false;
		}
		return true;
	}

	protected int configureMaxLength() {
		// With the five-digit setting, a length filter caps the code box at 5 characters and 5 is
		// returned. Otherwise 6 is returned and no filter is added here.
		if (WinnerApplication.getInstance().getTradeConfig()
				.isFiveDigitCode()) {// 为真时代码最多输入5个字符，否则6个
			codeInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
			return 5;
		} else {
			return 6;
		}

	}

	private void setupCodeWatcher() {
		// The maximum length must be known before the watcher is built, because both the watcher
		// and the full-length check below use it.
		maxCodeLength = configureMaxLength();
		InputLimitWatcher codeWatcher = new InputLimitWatcher(3, maxCodeLength);
		codeWatcher.setListener(new TextChangeListener() {

			@Override
			public void onValueChanged(CharSequence s) {
				if (codeInput.hasFocus() || recordSelected) {

					// Queries only when the user types into the focused box and the code reaches
					// full length, or when the code comes from a selected record. Other text set
					// in code while the box is unfocused does not trigger a query.
					if (s.length() == maxCodeLength || recordSelected) {
						queryStock(s);
						// With no stock loaded, during a reset, or for a selected record, the
						// reply is treated as an explicit lookup rather than as suggestions.
						if (currentStock == null || updating || recordSelected) {
							waitingForQuery = true;
						}
						recordSelected = false;

					}
				}
			}

			public void beforeTextChanged(CharSequence s) {

			}

			public void afterTextChanged(Editable s) {

			}
		});
		codeInput.addTextChangedListener(codeWatcher);
	}

	protected void setupPriceWatchers() {
		// Removing the field watchers before adding keeps priceWatcher from being attached twice
		// if this method runs again.
		priceInput.removeTextChangedListener(priceWatcher);
		priceInput.removeTextChangedListener(amountWatcher);
		priceWatcher
				.setListener(new TextChangeListener() {

					@Override
					public void onValueChanged(CharSequence s) {
						onPriceChanged(s);
					}

					public void beforeTextChanged(CharSequence s) {

					}

					public void afterTextChanged(Editable s) {

					}
				});
		priceInput.addTextChangedListener(priceWatcher);

		// The sell price box gets its own watcher whose value callback does nothing, so sell price
		// edits trigger no form logic.
		InputLimitWatcher priceWatcher2 = new InputLimitWatcher(4, 100);

		sellPriceInput.removeTextChangedListener(priceWatcher2);
		sellPriceInput.removeTextChangedListener(amountWatcher);
		priceWatcher2
				.setListener(new TextChangeListener() {

					@Override
					public void onValueChanged(CharSequence s) {

					}

					public void beforeTextChanged(CharSequence s) {

					}

					public void afterTextChanged(Editable s) {

					}
				});
		sellPriceInput.addTextChangedListener(priceWatcher2);

	}

	private View.OnClickListener sellPriceClickListener = new View.OnClickListener() {
		// Works like the primary price buttons but reads the sell price box and treats an empty
		// box as nothing to do. A negative result is clamped to 0 instead of being ignored, and
		// the value is written with String.valueOf without price formatting, so 0.005 minus 0.01
		// shows "0.0".
		@Override
		public void onClick(View view) {
			String price = getSellPrice();
			if (TextUtils.isEmpty(price) || currentStock == null) {
				return;
			}
			double result;
			try {
				if (view.getId() == R.id.price_sell_add) {
					result = Double.parseDouble(price) + getPriceStep();
				} else {
					result = Double.parseDouble(price) - getPriceStep();
				}
				if (result < 0) {
					result = 0;
				}
				sellPriceInput.setText(String
						.valueOf(result));
			} catch (NumberFormatException e) {
			}
		}

	};

	@Override
	public void disableAmount() {
		clearText(amountInput);
		amountInput.setEnabled(false);
	}

	@Override
	public void enableAmount() {
		amountInput.setEnabled(true);

	}

	protected double getPriceStep() {
		// A fixed-step config gives 0.01. Otherwise the step is 0.1 raised to the stock's decimal
		// count, so 3 decimals give about 0.001. That branch reads currentStock, so callers must
		// have a stock loaded.
		if (WinnerApplication.getInstance().getTradeConfig()
				.isFixedPriceStep()) {
			return 0.01;
		} else {
			return Math.pow(0.1, QuoteSimpleInitPacket
					.getDecimalPointSize(currentStock.getCodeInfo()));
		}
	}

	protected void initViews() {
		accountLabel = (TextView) findViewById(R.id.account_label);
		accountSpinner = (Spinner) findViewById(R.id.account_sp);
		accountSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		codeLabel = (TextView) findViewById(R.id.code_label);
		codeInput = (AutoCompleteTextView) findViewById(R.id.code_et);
		nameLabel = (TextView) findViewById(R.id.name_label);
		nameView = (TextView) findViewById(R.id.name_et);
		priceInput = (EditText) findViewById(R.id.price_et);
		priceLabel = (TextView) findViewById(R.id.price_label);

		// The step buttons are optional in the layout, and a button that is absent simply gets no
		// listener.
		View view = findViewById(R.id.price_add);
		if (view != null)
			view.setOnClickListener(priceClickListener);
		view = findViewById(R.id.price_sub);
		if (view != null)
			view.setOnClickListener(priceClickListener);

		enableAmountLabel = (TextView) findViewById(R.id.enableamouunt_label);
		enableAmountView = (TextView) findViewById(R.id.enableamouunt_tv);

		amountLabel = (TextView) findViewById(R.id.amount_label);
		amountInput = (EditText) findViewById(R.id.amount_et);

		sellPriceInput = (EditText) findViewById(R.id.price_sell_et);
		sellPriceLabel = (TextView) findViewById(R.id.price_sell_label);
		view = findViewById(R.id.price_sell_add);
		if (view != null)
			view.setOnClickListener(sellPriceClickListener);
		view = findViewById(R.id.price_sell_sub);
		if (view != null)
			view.setOnClickListener(sellPriceClickListener);

		enableSellAmountLabel = (TextView) findViewById(R.id.enableamouunt_sell_label);
		enableSellAmountView = (TextView) findViewById(R.id.enableamouunt_sell_tv);

		sellAmountLabel = (TextView) findViewById(R.id.amount_sell_label);
		sellAmountInput = (EditText) findViewById(R.id.amount_sell_et);


		enableSellAmountView.setText("0");
		// Suggestions may appear from the first typed character, in a drop-down limited to a
		// quarter of the screen height.
		codeInput.setThreshold(1);
		codeInput.setDropDownHeight(SplashActivity.screenHeight / 4);
		// 设置输入格式过滤器
		InputLimitWatcher amountInputLimitWatcher = new InputLimitWatcher(1, 20);
		amountInputLimitWatcher.setListener(new TextChangeListener() {

			@Override
			public void onValueChanged(CharSequence s) {
				onAmountChanged(s);
			}

			public void beforeTextChanged(CharSequence s) {

			}

			public void afterTextChanged(Editable s) {

			}
		});
		amountInput.addTextChangedListener(amountInputLimitWatcher);
		findViewById(R.id.clear_code_img).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				codeInput.setText("");

			}
		});
		// These run last because they attach watchers to boxes found above, and the account
		// refresh needs the spinner.
		setupPriceWatchers();
		setupCodeWatcher();
		refreshAccounts();
	}

	/**
	 * Accounts are reloaded for the new stock's exchange before the listener receives the stock,
	 * so the matching account is already selected when onPacketReceived runs.
	 */
	protected void notifyStockSelected() {
		loadAccounts(exchangeType);
		if (listener != null) {
			listener.onPacketReceived(currentStock);
		}
	}
}
