/*
 * Builds the order-entry form for a trade: an account spinner, a code field with suggestions,
 * price and amount inputs, and lot buttons linked to the available-amount and amount fields.
 * sendQuery starts a stock lookup, and replies reach dispatchNetworkEvent. When queryingCode is
 * set, a reply resolves one stock, filters the accounts by its exchange and hands the quote to the
 * listener; otherwise it fills the suggestion list. The shared flag updating stops price
 * notifications while the form changes itself. isInputValid and getEntrustSummary read the fields
 * back for the caller.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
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
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustViewListener;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.LotCalculator;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TradeNormalEntrustView extends FrameLayout implements EntrustViewListener {
    protected TextView accountLabel;
    protected Spinner accountSpinner;
    protected TextView codeLabel;
    protected AutoCompleteTextView codeEdit;
    protected TextView nameLabel;
    protected TextView nameView;
    protected TextView priceLabel;
    protected EditText priceEdit;
    protected TextView enableAmountLabel;
    protected TextView enableAmountView;
    protected TextView amountLabel;
    public EditText amountEdit;
    protected LotCalculator percentButtons;
    protected String exchangeType;
    protected TradeViewCallback listener;
    QuoteItem stockInfo;
    /**
     * Raised while the form is being cleared or while the price listener runs. notifyPriceChanged
     * ignores calls while it is set, so programmatic changes do not echo back to the listener.
     */
    boolean updating;
    /**
     * Only one of these two price watchers is attached at a time, and setupPriceWatcher and
     * useSimplePriceWatcher swap them. This one carries the EntrustCodeWatcher listener.
     */
    private InputLimitWatcher listeningPriceWatcher = new InputLimitWatcher(4, 100);
    private InputLimitWatcher priceWatcher = new InputLimitWatcher(10, 100);
    /**
     * Overwritten in setupCodeWatcher by the value from setupCodeFilter: 5 in product mode,
     * otherwise 6.
     */
    int decimalLimit = 6;
    boolean dirty = false;
    String[] choices;
    AlertDialog alertDialog;
    /**
     * Account to select once, on the next loadAccountsFor call that finds accounts; it is cleared
     * after use.
     */
    private String pendingAccount;
    /**
     * When set, the next stock reply is handled as an exact code lookup instead of suggestions. It
     * stays set after a reply with several rows.
     */
    boolean queryingCode = false;
    boolean recordSelected = false;
    protected NetworkEventHandler requestListener = new EntrustMessageHandler(this);
    private OnClickListener priceClickListener = new EntrustStepClickListener(this);
    DialogInterface.OnClickListener dialogClickListener = new EntrustDialogClickListener(this);

    /**
     * The field initializers above have already run when initView is called here. A subclass's own
     * fields are still unset at that point if it overrides initView or initViews.
     */
    public TradeNormalEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TradeNormalEntrustView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Builds a code-to-StockInfo map and a parallel array of "code-name" labels, one per row. Two
     * rows with the same code keep both labels but only the last StockInfo. The adapter is
     * filtered by the current text before it is set, and any exception from showing the drop-down
     * is swallowed so the reply handling still finishes.
     */
    private void fillStockSuggestions(MacsStockExQuery result) {
        HashMap<String, StockInfo> infos = new HashMap<String, StockInfo>(result.getRowCount());
        String[] values = new String[result.getRowCount()];
        int index = 0;
        result.beforeFirst();
        while (result.nextRow()) {
            StockInfo info = new StockInfo(result.getStockCode(), (short) result.getStockType());
            info.setStockName(result.getStockName());
            infos.put(info.getCode(), info);
            values[index++] = result.getStockCode() + "-" + StringUtils.formatStockName(result.getStockName().trim());

        }
        TradeCodeTipAdapter adapter = new TradeCodeTipAdapter(getContext(), infos, values);
        adapter.getFilter().filter(codeEdit.getText());
        codeEdit.setAdapter(adapter);
        try {
            codeEdit.showDropDown();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Handles a stock lookup reply in two modes. With queryingCode set, exactly one row fills
     * stockInfo, exchangeType and the name; zero rows shows a not-found toast; more rows return
     * early and leave queryingCode set. Without queryingCode, any rows feed the suggestion list.
     */
    private void handleStockQuery(INetworkEvent message) {
        MacsStockExQuery result = new MacsStockExQuery(message.getMessageBody());
        if (result == null || result.getAnsDataObj() == null) {
            return;
        }
        int resultSize = result.getRowCount();
        if (queryingCode) {
            if (resultSize == 1) {
                stockInfo = new QuoteItem();
                stockInfo.setCodeInfo(new CodeInfo(result.getStockCode(), (short) result.getStockType()));
                stockInfo.setName(result.getStockName());
                exchangeType = result.getExchangeType();
                nameView.setText(result.getStockName());
                // Both the name and the exchange type must be non-blank for the stock to count as
                // resolved. stockInfo and the name view are filled either way.
                if (result.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0) {
                    onStockResolved();
                } else {
                    showToast("无此产品代码");
                }
            } else if (result.getRowCount() > 0) {
                // several matches: the code lookup stays pending
                return;
            } else {
                showToast("输入的代码不存在！");
            }
            // Reached only for the one-row and zero-row outcomes.
            queryingCode = false;
        } else if (resultSize > 0) {
            fillStockSuggestions(result);
        }

    }

    /**
     * Loads the unfiltered account list. When the helper has none yet, a refresh callback is
     * registered and the spinner is disabled. The null adapter is still set, which empties the
     * spinner.
     */
    void loadAccounts() {
        ArrayAdapter<CharSequence> spinnerAdapter = AccountHelper.createSpinnerAdapter(getContext());
        if (spinnerAdapter == null) {
            AccountHelper.addRefreshListener(new EntrustActionCallback(this));
            accountSpinner.setEnabled(false);
        } else {
            accountSpinner.setEnabled(true);
        }
        accountSpinner.setAdapter(spinnerAdapter);
    }

    /**
     * Must run after codeEdit is found, because the filter and the watcher are attached to it.
     */
    private void setupCodeWatcher() {
        decimalLimit = setupCodeFilter();
        InputLimitWatcher watcher = new InputLimitWatcher(3, decimalLimit);
        watcher.setListener(new EntrustInputWatcher(this));
        codeEdit.addTextChangedListener(watcher);
    }

    /**
     * Removes both watchers first, so repeated calls never stack duplicates on priceEdit.
     */
    protected void setupPriceWatcher() {
        priceEdit.removeTextChangedListener(listeningPriceWatcher);
        priceEdit.removeTextChangedListener(priceWatcher);

        listeningPriceWatcher.setListener(new EntrustCodeWatcher(this));
        priceEdit.addTextChangedListener(listeningPriceWatcher);

    }

    /**
     * Same swap as setupPriceWatcher, but attaches the watcher that is given no listener in this
     * class.
     */
    protected void useSimplePriceWatcher() {
        priceEdit.removeTextChangedListener(listeningPriceWatcher);
        priceEdit.removeTextChangedListener(priceWatcher);

        priceEdit.addTextChangedListener(priceWatcher);
    }

    @Override
    public String getExchangeType() {
        return exchangeType;
    }

    @Override
    public void setPercentSelection(int selection) {
        percentButtons.setMultiplier(selection);
    }

    protected void initView(Context context) {
        inflate(context, R.layout.trade_normal_entrust_view, this);
        initViews();
    }

    /**
     * Skips setText when the field is already empty, so text watchers on it are not fired
     * needlessly.
     */
    public void clearText(TextView textView) {
        if (!TextUtils.isEmpty(textView.getText())) {
            textView.setText("");
        }
    }

    @Override
    public void setListener(TradeViewCallback callback) {
        this.listener = callback;
    }

    @Override
    public void bindKeyBoard(MySoftKeyBoard keyboard) {
        keyboard.bindEditText(codeEdit);
        keyboard.bindEditText(priceEdit);
        keyboard.bindEditText(amountEdit);
    }

    /**
     * Picks one of two query type values depending on whether OTC query mode is on.
     * requestListener is passed as the reply handler.
     */
    protected void sendQuery(CharSequence text) {
        boolean productQuery = WinnerApplication.getInstance().getDbManager().isOtcQueryTrade();
        TradeRequests.requestStockEx(requestListener, productQuery ? 0x100 : 0x0004, text.toString());
    }

    @Override
    public void setCodeText(String text) {
        codeEdit.setText(text);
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
     * Resets the form for a new order. updating is held for the whole reset, so clearing the price
     * fires no listener callback. The code field is cleared only when freeze is true, and the
     * accounts are reloaded unfiltered.
     */
    @Override
    public void clearInput(boolean freeze) {
        percentButtons.reset();
        updating = true;
        stockInfo = null;
        if (freeze)
            clearText(codeEdit);
        clearText(priceEdit);
        clearText(amountEdit);
        enableAmountView.setText("- -");
        clearText(nameView);
        clearText(enableAmountView);
        loadAccounts();
        updating = false;
    }

    /**
     * Does nothing in this class; dispatchNetworkEvent sends every reply that is not a stock
     * lookup here.
     */
    protected void onOtherEvent(INetworkEvent message) {

    }

    /**
     * Forwards the price only when a stock is resolved and no update is already running. updating
     * is set around the callback, so a price change that the callback causes is not forwarded
     * again.
     */
    protected void notifyPriceChanged(CharSequence text) {
        if (!updating) {
            if (stockInfo != null) {
                updating = true;
                if (listener != null) {
                    listener.onPriceSelected(String.valueOf(text));
                }
                updating = false;
            }
        }
    }

    /**
     * With a resolved stock, the text is reformatted for that stock's code info. Text that does
     * not parse, such as "abc", leaves the field unchanged. Without a stock, the text is set as
     * given.
     */
    @Override
    public void setPrice(String price) {
        if (stockInfo != null && stockInfo.getCodeInfo() != null) {
            try {
                price = StringUtils.formatPrice(stockInfo.getCodeInfo(), Double.parseDouble(price));
            } catch (Exception e) {
                return;
            }
        }
        priceEdit.setText(price);
    }

    @Override
    public boolean isPriceVisible() {
        return priceEdit.isShown();
    }

    public void showToastResource(int messageId) {
        showToast(getResources().getString(messageId));
    }

    /**
     * Routes replies by function id: stock lookup replies go to handleStockQuery and all others to
     * onOtherEvent. A null message is dropped.
     */
    protected void dispatchNetworkEvent(INetworkEvent message) {
        if (message != null) {
            int id = message.getFunctionId();
            if (id == MacsStockExQuery.FUNCTION_ID) {
                handleStockQuery(message);
            } else {
                onOtherEvent(message);
            }
        }
    }

    /**
     * Only non-empty numeric text is formatted; anything else shows the "- -" placeholder.
     */
    @Override
    public void setEnableAmount(String text) {
        if (!StringUtils.isEmpty((CharSequence) text) && StringUtils.isNumeric(text)) {
            String enableamount = StringUtils.formatNumber(0, text);
            enableAmountView.setText(enableamount);
        } else {
            enableAmountView.setText("- -");
        }
    }

    @Override
    public boolean isPriceEnabled() {
        return priceEdit.isEnabled();
    }

    /**
     * Builds the confirmation text. The first trading-mode check that matches picks the name and
     * code labels. Only the default stock mode begins with the shareholder account line, so in the
     * other modes the name label is the first line and has no leading newline. The name is added
     * only when it is non-empty.
     */
    @Override
    public String getEntrustSummary() {
        StringBuilder summary = new StringBuilder();
        String productLabel = "\n证券名称：", codeLabel = "\n证券代码：";
        if (WinnerApplication.getInstance().getDbManager().isProduct()) {
            productLabel = "产品名称：";
            codeLabel = "\n产品代码：";
        } else if (WinnerApplication.getInstance().getDbManager().isCommodityTrade() || WinnerApplication.getInstance().getDbManager().isSpotTrading()) {
            productLabel = "商品名称：";
            codeLabel = "\n商品代码：";
        } else if (WinnerApplication.getInstance().getDbManager().isCulturalTrade()) {
            productLabel = "股份名称：";
            codeLabel = "\n股份代码：";
        } else if (WinnerApplication.getInstance().getDbManager().isCommodityTrading()) {
            productLabel = "商品名称：";
            codeLabel = "\n商品代码：";
        } else if (WinnerApplication.getInstance().getDbManager().isOtcQueryTrade()) {
            productLabel = "产品名称：";
            codeLabel = "\n产品代码：";
        } else {
            summary.append("股东代码：").append(getAccountCode());
        }
        summary.append(productLabel);
        if (!StringUtils.isEmpty((CharSequence) getStockName())) {
            summary.append(getStockName());
        }
        summary.append(codeLabel)
                .append(getCodeInput())
                .append("\n委托价格：").append(getPrice())
                .append("\n委托数量：").append(getAmount());
        return summary.toString();
    }


    @Override
    public void setPendingAccount(String account) {
        this.pendingAccount = account;
    }

    @Override
    public String getAmount() {
        return String.valueOf(amountEdit.getText());
    }

    @Override
    public void postMessage(String message) {
        post(new EntrustFocusRunnable(this, message));
    }

    @Override
    public void setEnableAmountLabel(String label) {
        enableAmountLabel.setText(label);
    }

    /**
     * The checks run in this order and stop at the first failure, so at most one toast is shown.
     */
    @Override
    public boolean isInputValid() {
        return isAccountValid() &&
                isCodeValid()
                && isPriceValid()
                && isAmountValid();
    }

    /**
     * Returns the text after the first dash of the selected item, e.g. "A-123" gives "123". A dash
     * at the start or end keeps the whole text, so "-123" and "SH-" come back unchanged. Returns
     * null when nothing is selected.
     */
    @Override
    public String getAccountCode() {
        if (accountSpinner.getSelectedItem() != null) {
            String account = accountSpinner.getSelectedItem().toString();
            if (account.indexOf("-") > 0 && account.length() > account.indexOf("-") + 1) {
                account = account.substring(account.indexOf("-") + 1);
            }
            return account;
        }
        return null;
    }

    @Override
    public void setNameLabel(String message) {
        nameLabel.setText(message);
    }

    @Override
    public String getStockName() {
        return String.valueOf(nameView.getText());
    }

    @Override
    public void setCodeLabel(String message) {
        codeLabel.setText(message);
    }

    /**
     * Default business type; TradeSpecialPropEntrustView overrides it with a value the caller can
     * set.
     */
    @Override
    public String getBusinessType() {
        return OrderConstants.codeZero.toString();
    }

    /**
     * Returns null rather than an empty string when the field is empty.
     */
    @Override
    public String getPrice() {
        return StringUtils.isEmpty(priceEdit.getText()) ? null : priceEdit.getText().toString();
    }

    @Override
    public String getCodeInput() {
        return String.valueOf(codeEdit.getText());
    }

    @Override
    public void hideAccountRow() {
        findViewById(R.id.accountRow).setVisibility(GONE);
    }

    /**
     * Binds the inflated layout. The price step buttons are wired only if the layout contains
     * them. Threshold 1 starts suggestions from the first typed character, and the drop-down is a
     * quarter of SplashActivity.screenHeight.
     */
    protected void initViews() {
        accountLabel = (TextView) findViewById(R.id.account_label);
        accountSpinner = (Spinner) findViewById(R.id.account_sp);
        accountSpinner.setOnItemSelectedListener(new EntrustSpinnerListener2(this));
        codeLabel = (TextView) findViewById(R.id.code_label);
        codeEdit = (AutoCompleteTextView) findViewById(R.id.code_et);
        nameLabel = (TextView) findViewById(R.id.name_label);
        nameView = (TextView) findViewById(R.id.name_et);
        priceEdit = (EditText) findViewById(R.id.price_et);
        priceLabel = (TextView) findViewById(R.id.price_label);
        View priceAdd = findViewById(R.id.price_add);
        if (priceAdd != null) {
            priceAdd.setOnClickListener(priceClickListener);
        }
        View priceSub = findViewById(R.id.price_sub);
        if (priceSub != null) {
            priceSub.setOnClickListener(priceClickListener);
        }
        enableAmountLabel = (TextView) findViewById(R.id.enableamouunt_label);
        enableAmountView = (TextView) findViewById(R.id.enableamouunt_tv);
        amountLabel = (TextView) findViewById(R.id.amount_label);
        amountEdit = (EditText) findViewById(R.id.amount_et);
        enableAmountView.setText("- -");
        codeEdit.setThreshold(1);
        codeEdit.setDropDownHeight(SplashActivity.screenHeight / 4);
        InputLimitWatcher amountWatcher = new InputLimitWatcher(1, 20);
        amountWatcher.setListener(new EntrustTextClearListener(this));
        amountEdit.addTextChangedListener(amountWatcher);

        // Each lot button is bound with its own value, and the calculator is linked to the
        // available-amount view and the amount field. The multiplier starts at 1.
        percentButtons = new LotCalculator();
        percentButtons.bindButton(this, R.id.trade_one_four_btn, 4);
        percentButtons.bindButton(this, R.id.trade_one_third_btn, 3);
        percentButtons.bindButton(this, R.id.trade_half_btn, 2);
        percentButtons.bindButton(this, R.id.trade_all_btn, 1);
        percentButtons.bindAmountView(enableAmountView);
        percentButtons.bindQuantityView(amountEdit);
        percentButtons.setMultiplier(1);
        findViewById(R.id.clear_code_img).setOnClickListener(new EntrustClearClickListener(this));
        // The watchers are attached and the accounts loaded last, once every view they touch has
        // been found.
        setupPriceWatcher();
        setupCodeWatcher();
        loadAccounts();
    }

    public void setPriceLabel(String label) {
        priceLabel.setText(label);
    }

    /**
     * A null account code, which means nothing is selected in the spinner, fails with a toast.
     */
    public boolean isAccountValid() {
        if (getAccountCode() == null) {
            showToast("股东帐号不允许为空！");
            return false;
        }
        return true;
    }

    /**
     * Shows only the accounts for the given exchange. It selects the pending account once and then
     * clears it, or else selects the first account. If the exchange has no accounts, nothing is
     * selected and the pending account is kept.
     */
    public void loadAccountsFor(String exchangeType) {
        ArrayList<String> accounts = AccountHelper.getAccountsByType(exchangeType);
        ArrayAdapter<CharSequence> adapter = AccountHelper.createFilteredSpinnerAdapter(getContext(), exchangeType);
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

    /**
     * In product mode the code field is limited to 5 characters, replacing any filters it had, and
     * 5 is returned. Otherwise 6 is returned and the filters are left as they are.
     */
    protected int setupCodeFilter() {
        int decimalLimit;
        if (WinnerApplication.getInstance().getDbManager().isProduct()) {
            InputFilter lengthFilter = new InputFilter.LengthFilter(5);
            codeEdit.setFilters(new InputFilter[]{lengthFilter});
            decimalLimit = 5;
        } else {
            decimalLimit = 6;
        }
        return decimalLimit;
    }

    /**
     * Selects the first item whose text contains the account, so "123" also matches an earlier
     * "A-1234". If nothing matches, the selection is left as it is.
     */
    public void selectAccount(String account) {
        SpinnerAdapter fullAdapter = accountSpinner.getAdapter();
        for (int i = 0; i < fullAdapter.getCount(); i++) {
            String item = String.valueOf(fullAdapter.getItem(i));
            if (item.contains(account)) {
                accountSpinner.setSelection(i, true);
                break;
            }
        }
    }

    /**
     * Filters the accounts to the stock's exchange before the listener receives the quote.
     */
    protected void onStockResolved() {
        loadAccountsFor(exchangeType);
        if (listener != null) {
            listener.onQuoteReady(stockInfo);
        }
    }

    public void showToast(String msg) {
        StringUtils.showToast(msg);
    }

    /**
     * Cultural trading always steps by 0.01. Otherwise the step is 0.1 raised to the stock's
     * decimal count, e.g. 3 decimals give about 0.001, and that branch needs stockInfo to be set.
     */
    protected double getPriceStep() {
        if (WinnerApplication.getInstance().getDbManager().isCulturalTrade()) {
            return 0.01;
        } else {
            int dec = QuoteSimpleInitPacket.getDecimalPointSize(stockInfo.getCodeInfo());
            return Math.pow(0.1, dec);
        }
    }

    public String getEntrustTypeName() {
        return OrderConstants.labelG.toString();
    }


    public boolean isCodeValid() {
        if (TextUtils.isEmpty(getCodeInput())) {
            showToastResource(R.string.codeisnull);
            return false;
        }
        return true;
    }

    /**
     * The validator returns a string resource id, and 0 means the text passed.
     */
    public boolean isPriceValid() {
        String priceMessage = priceEdit.getText().toString();
        int errorId = InputValidator.checkPrice(priceMessage);
        if (errorId != 0) {
            showToastResource(errorId);
            return false;
        }
        return true;
    }

    public boolean isAmountValid() {
        int errorId = InputValidator.checkAmount(amountEdit.getText().toString());
        if (errorId != 0) {
            showToastResource(errorId);
            return false;
        }
        return true;
    }


}
