/*
 * Builds an Android trade-order form for protocol orders, with fields for account, stock code,
 * name, price, quantity and protocol number. Typed code text goes out through sendRequest, and
 * answers come back through dispatchEvent. While awaitingCodeQuery is set, a single-row answer
 * fixes selectedStock and exchangeType and shows the name. onStockResolved then loads that
 * exchange's accounts and hands the quote to inputListener. Other answers fill the code drop-down
 * with suggestions. The suppressCallback flag is shared by reset and notifyPriceChanged so that
 * programmatic text changes do not reach the listener.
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
import com.wellebex.winner.application.hsactivity.trade.base.view.TradeEntrustView;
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

public class TradeNormalEntrustProtocolView extends FrameLayout implements TradeEntrustView {

    /**
     * Both price watchers are rebuilt into priceEdit by rebindPriceWatchers, which only re-adds
     * priceWatcher.
     */
    private InputLimitWatcher priceWatcher = new InputLimitWatcher(4, 100);
    private InputLimitWatcher priceStepWatcher = new InputLimitWatcher(10, 100);
    AlertDialog confirmDialog;
    String[] accountNames;
    QuoteItem selectedStock;
    /**
     * While true, notifyPriceChanged does nothing, so text set by reset or by the listener itself
     * is not reported back.
     */
    boolean suppressCallback;
    /**
     * Account to select once, the next time loadAccounts fills the spinner; it is cleared after
     * that use.
     */
    private String pendingAccount;
    protected LotCalculator percentHelper;
    protected EditText amountEdit;
    protected EditText protocolEdit;
    protected EditText priceEdit;
    protected TextView nameEdit;
    protected String exchangeType;
    protected AutoCompleteTextView codeEdit;
    protected TextView enableAmountView;
    protected TextView amountLabel;
    protected TextView codeLabel;
    protected TextView nameLabel;
    protected TextView priceLabel;
    protected TextView enableAmountLabel;
    protected TextView accountLabel;
    protected TextView protocolLabel;
    protected Spinner accountSpinner;
    protected ProtocolViewCallback inputListener;
    int maxCodeLength = 6;
    boolean priceEditing = false;
    /**
     * When true, the next stock answer is read as an exact code lookup rather than as suggestions.
     */
    boolean awaitingCodeQuery = false;
    boolean recordSelected = false;
    private OnClickListener priceStepListener = new PriceStepClickListener(this);
    DialogInterface.OnClickListener dialogListener = new ProtocolDialogClickListener(this);
    protected NetworkEventHandler requestCallback = new ProtocolMessageHandler(this);


    /**
     * Both constructors inflate the layout and wire every view through init.
     */
    public TradeNormalEntrustProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TradeNormalEntrustProtocolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * resolveMaxLength must run before the watcher is built so the code limit matches the five- or
     * six-digit setting.
     */
    private void initCodeWatcher() {
        maxCodeLength = resolveMaxLength();
        InputLimitWatcher watcher = new InputLimitWatcher(3, maxCodeLength);
        watcher.setListener(new ProtocolInputWatcher(this));
        codeEdit.addTextChangedListener(watcher);
    }

    /**
     * Copies each result row into a map keyed by stock code, so a repeated code keeps only its
     * last row. Each row also gets a display line in the form "code-name". The adapter is filtered
     * against the current text before it is attached, so the drop-down opens already narrowed.
     */
    private void showStockSuggestions(MacsStockExQuery query) {
        HashMap<String, StockInfo> map = new HashMap<>(query.getRowCount());
        int i = 0;
        String[] items = new String[query.getRowCount()];
        query.beforeFirst();
        while (query.nextRow()) {
            StockInfo info = new StockInfo(query.getStockCode(), (short) query.getStockType());
            info.setStockName(query.getStockName());
            map.put(info.getCode(), info);
            items[i] = query.getStockCode() + "-" + StringUtils.formatStockName(query.getStockName().trim());
            i = i + 1;
        }
        TradeCodeTipAdapter adapter = new TradeCodeTipAdapter(getContext(), map, items);
        adapter.getFilter().filter(codeEdit.getText());
        codeEdit.setAdapter(adapter);
        // Any exception from opening the popup is caught, so a failed drop-down leaves the form as
        // it was.
        try {
            codeEdit.showDropDown();
        } catch (Exception e) {
        }
    }

    private void handleStockQuery(INetworkEvent event) {
        MacsStockExQuery query = new MacsStockExQuery(event.getMessageBody());
        // An answer with no data object is ignored and leaves awaitingCodeQuery unchanged.
        if (query == null || query.getAnsDataObj() == null) {
            return;
        }
        int rowCount = query.getRowCount();
        if (awaitingCodeQuery) {
            // an exact code lookup only resolves when a single row comes back
            if (rowCount == 1) {
                selectedStock = new QuoteItem();
                selectedStock.setCodeInfo(new CodeInfo(query.getStockCode(), (short) query.getStockType()));
                selectedStock.setName(query.getStockName());
                exchangeType = query.getExchangeType();
                nameEdit.setText(query.getStockName());
                // Both the name and the exchange type must be non-blank to count as resolved. If
                // either is blank a toast is shown, but selectedStock and the name field keep the
                // values just set.
                if (query.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0)
                    onStockResolved();
                else
                    showToast("无此产品代码");
            } else if (query.getRowCount() <= 0) {
                showToast("输入的代码不存在！");
            } else
                return;
            // Cleared after one row or zero rows. With two or more rows the method returns
            // earlier, so the flag stays set for a later answer.
            awaitingCodeQuery = false;
        } else if (rowCount > 0) {
            showStockSuggestions(query);
        }
    }

    /**
     * A null adapter means accounts are not ready yet. A refresh listener is registered, the
     * spinner is disabled, and setting the null adapter empties it until then.
     */
    final void refreshAccountSpinner() {
        ArrayAdapter<CharSequence> adapter = AccountHelper.createSpinnerAdapter(getContext());
        if (adapter == null) {
            AccountHelper.addRefreshListener(new ProtocolActionCallback(this));
            accountSpinner.setEnabled(false);
        } else accountSpinner.setEnabled(true);
        accountSpinner.setAdapter(adapter);
    }

    @Override
    public String getExchangeType() {
        return exchangeType;
    }

    @Override
    public void selectPercent(int percent) {
        percentHelper.setMultiplier(percent);
    }

    @Override
    public void setHand(int hand) {
        percentHelper.setMultiplier(hand);
    }

    @Override
    public void setRecordSelected(boolean selected) {
        recordSelected = selected;
    }

    @Override
    public void setName(String name) {
        nameEdit.setText(name);
    }

    /**
     * The layout must be inflated before initViews looks up its child views.
     */
    protected void init(Context context) {
        inflate(context, R.layout.trade_normal_entrust_protocol_view, this);
        initViews();
    }

    /**
     * Only clears a non-empty field, so text watchers are not fired for a field that is already
     * empty.
     */
    public void clearText(TextView view) {
        if (!TextUtils.isEmpty(view.getText())) {
            view.setText("");
        }
    }

    /**
     * Hook for answers other than the stock query; it does nothing here and subclasses can
     * override it.
     */
    protected void onNetworkEvent(INetworkEvent event) {
    }

    @Override
    public void setListener(ProtocolViewCallback listener) {
        this.inputListener = listener;
    }

    @Override
    public void bindKeyBoard(MySoftKeyBoard board) {
        board.bindEditText(codeEdit);
        board.bindEditText(priceEdit);
        board.bindEditText(amountEdit);
        board.bindEditText(protocolEdit);
    }

    /**
     * The market code passed with the query depends on the database manager's secondary-query
     * flag.
     */
    protected void sendRequest(CharSequence sequence) {
        boolean secondary = WinnerApplication.getInstance().getDbManager().isSecondaryQuery();
        int marketCode = secondary ? 256 : 4;
        TradeRequests.requestStockEx(requestCallback, marketCode, sequence.toString());
    }

    @Override
    public void setCodeLabel(String text) {
        codeLabel.setText(text);
    }

    /**
     * The flag is raised for the whole reset, and selectedStock is nulled first, so clearing the
     * fields sends no price callback. With focus false the code text is kept and only the other
     * fields are cleared.
     */
    @Override
    public void reset(boolean focus) {
        percentHelper.reset();
        suppressCallback = true;
        selectedStock = null;
        if (focus) {
            clearText(codeEdit);
            codeEdit.requestFocus();
        }
        clearText(priceEdit);
        clearText(amountEdit);
        clearText(protocolEdit);
        enableAmountView.setText("0");
        clearText(nameEdit);
        clearText(enableAmountView);
        // The account spinner is rebuilt, so any earlier account selection is lost.
        refreshAccountSpinner();
        suppressCallback = false;
    }

    public void showResMessage(int resId) {
        showToast(getResources().getString(resId));
    }

    /**
     * A null event is dropped without any action.
     */
    protected void dispatchEvent(INetworkEvent event) {
        if (event != null) {
            // function 217 carries the stock code query answer
            if (event.getFunctionId() == MacsStockExQuery.FUNCTION_ID) {
                handleStockQuery(event);
            } else {
                onNetworkEvent(event);
            }
        }
    }

    /**
     * Reports a price only after a stock has resolved. The flag stays raised during
     * onPriceSelected, so a price the listener writes back does not call it again.
     */
    protected void notifyPriceChanged(CharSequence sequence) {
        if (!suppressCallback && selectedStock != null) {
            suppressCallback = true;
            if (inputListener != null) {
                inputListener.onPriceSelected(String.valueOf(sequence));
            }
            suppressCallback = false;
        }
    }

    @Override
    public void setCode(String code) {
        codeEdit.setText(code);
    }

    @Override
    public boolean isPriceShown() {
        return priceEdit.isShown();
    }

    @Override
    public void setPriceLabel(String text) {
        priceLabel.setText(text);
    }

    @Override
    public boolean isPriceEnabled() {
        return priceEdit.isEnabled();
    }

    /**
     * Builds the multi-line confirmation text. The name line's value is left empty when there is
     * no name, and the protocol line is added only when the protocol field is non-blank.
     */
    @Override
    public String getSummary() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n股份名称：");
        if (!StringUtils.isEmpty((CharSequence) getName()))
            builder.append(getName());
        builder.append("\n股份代码：");
        builder.append(getCode());
        builder.append("\n委托价格：");
        builder.append(getPrice());
        builder.append("\n委托数量：");
        builder.append(getAmount());
        if (!StringUtils.isBlank(getProtocol())) {
            builder.append("\n协议编号：");
            builder.append(getProtocol());
        }
        return builder.toString();
    }

    /**
     * With a resolved stock the text is parsed and reformatted for that stock's code info. Text
     * that does not parse returns early and leaves the field unchanged. Without a stock the raw
     * text is set as given.
     */
    @Override
    public void setPrice(String price) {
        if (selectedStock != null && selectedStock.getCodeInfo() != null) {
            try {
                price = StringUtils.formatPrice(selectedStock.getCodeInfo(), Double.parseDouble(price));
            } catch (Exception e) {
                return;
            }
        }
        priceEdit.setText(price);
    }

    @Override
    public String getAmount() {
        return String.valueOf(amountEdit.getText());
    }

    /**
     * Empty or non-numeric input shows "0". A number is passed through formatDecimal with 0 before
     * being shown.
     */
    @Override
    public void setEnableAmount(String amount) {
        if (StringUtils.isEmpty((CharSequence) amount) || !StringUtils.isNumber(amount)) {
            enableAmountView.setText("0");
        } else {
            String formatted = StringUtils.formatDecimal(0, amount);
            enableAmountView.setText(formatted);
        }
    }

    @Override
    public void setPendingAccount(String account) {
        pendingAccount = account;
    }

    /**
     * The checks run in order and stop at the first failure, which shows its own message. The
     * protocol number is not checked here; validateProtocol does that separately.
     */
    @Override
    public boolean validate() {
        return validateAccount() && validateCode() && validatePrice() && validateAmount();
    }

    /**
     * Returns the text after the first dash of the selected item, e.g. "SH-A123" gives "A123". If
     * the dash is the first or last character, the whole item is returned, e.g. "-123" stays
     * "-123". Returns null when nothing is selected.
     */
    @Override
    public String getAccount() {
        String account = null;
        if (accountSpinner.getSelectedItem() != null) {
            account = accountSpinner.getSelectedItem().toString();
            if (account.indexOf("-") > 0 && account.length() > account.indexOf("-") + 1)
                account = account.substring(account.indexOf("-") + 1);
        }
        return account;
    }

    @Override
    public void setNameLabel(String text) {
        nameLabel.setText(text);
    }

    @Override
    public String getName() {
        return String.valueOf(nameEdit.getText());
    }

    /**
     * Posting defers setting the price until the view's message queue runs the runnable.
     */
    @Override
    public void setPriceLater(String price) {
        post(new ProtocolFocusRunnable(this, price));
    }

    @Override
    public String getEntrustType() {
        return OrderConstants.codeZero.toString();
    }

    @Override
    public void setAmountLabel(String text) {
        amountLabel.setText(text);
    }

    @Override
    public String getPrice() {
        // An empty price field gives null rather than an empty string.
        return (StringUtils.isEmpty(priceEdit.getText())) ? (null) : (priceEdit.getText().toString());
    }

    @Override
    public void setEnableAmountLabel(String text) {
        enableAmountLabel.setText(text);
    }

    @Override
    public String getCode() {
        return String.valueOf(codeEdit.getText());
    }

    @Override
    public void setProtocolText(String text) {
        protocolEdit.setText(text);
    }

    @Override
    public void hideAccountRow() {
        findViewById(R.id.accountRow).setVisibility(View.GONE);
    }

    @Override
    public void setProtocolLabel(String text) {
        protocolLabel.setText(text);
    }

    @Override
    public String getProtocol() {
        return String.valueOf(protocolEdit.getText());
    }

    @Override
    public void setAmountText(String text) {
        amountEdit.setText(text);
    }

    @Override
    public void hideProtocolRow() {
        findViewById(R.id.row_protocol).setVisibility(View.GONE);
    }

    /**
     * Selection happens only when the type has at least one account. A pending account wins and is
     * consumed; otherwise the first account of the type is chosen.
     */
    public void loadAccounts(String type) {
        ArrayList<String> list = AccountHelper.getAccountsByType(type);
        ArrayAdapter<CharSequence> adapter = AccountHelper.createFilteredSpinnerAdapter(getContext(), type);
        accountSpinner.setAdapter(adapter);
        if (list.size() > 0) {
            if (!TextUtils.isEmpty(pendingAccount)) {
                selectAccount(pendingAccount);
                pendingAccount = null;
            } else
                selectAccount(list.get(0));
        }
    }

    @Override
    public void hideButtonRow() {
        findViewById(R.id.row_button).setVisibility(View.GONE);
    }

    /**
     * Picks the first item whose text contains the given account, so a short value can match a
     * longer entry. If nothing matches, the selection is left as it was.
     */
    public void selectAccount(String account) {
        SpinnerAdapter adapter = accountSpinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).contains(account)) {
                accountSpinner.setSelection(i, true);
                break;
            }
        }
    }

    public void showToast(String message) {
        StringUtils.showToast(message);
    }

    @Override
    public boolean validateProtocol() {
        int error = InputValidator.checkProtocol(protocolEdit.getText().toString());
        if (error != 0) {
            showResMessage(error);
            return false;
        } else
            return true;
    }

    /**
     * The price step buttons are optional in the layout, so each is null-checked before wiring.
     */
    protected void initViews() {
        accountLabel = (TextView) findViewById(R.id.account_label);
        accountSpinner = (Spinner) findViewById(R.id.account_sp);
        accountSpinner.setOnItemSelectedListener(new ProtocolSpinnerListener(this));
        codeLabel = (TextView) findViewById(R.id.code_label);
        codeEdit = (AutoCompleteTextView) findViewById(R.id.code_et);
        nameLabel = (TextView) findViewById(R.id.name_label);
        nameEdit = (TextView) findViewById(R.id.name_et);
        priceEdit = (EditText) findViewById(R.id.price_et);
        priceLabel = (TextView) findViewById(R.id.price_label);
        View addButton = findViewById(R.id.price_add);
        if (addButton != null)
            addButton.setOnClickListener(priceStepListener);
        View subButton = findViewById(R.id.price_sub);
        if (subButton != null)
            subButton.setOnClickListener(priceStepListener);
        enableAmountLabel = (TextView) findViewById(R.id.enableamouunt_label);
        enableAmountView = (TextView) findViewById(R.id.enableamouunt_tv);
        amountLabel = (TextView) findViewById(R.id.amount_label);
        amountEdit = (EditText) findViewById(R.id.amount_et);
        protocolEdit = (EditText) findViewById(R.id.protocol_et);
        protocolLabel = (TextView) findViewById(R.id.protocol_label);
        enableAmountView.setText("0");
        codeEdit.setThreshold(1);
        codeEdit.setDropDownHeight(SplashActivity.screenHeight / 4);
        // One watcher instance is shared by the quantity and protocol fields.
        InputLimitWatcher watcher = new InputLimitWatcher(1, 20);
        watcher.setListener(new ProtocolTextClearListener(this));
        amountEdit.addTextChangedListener(watcher);
        protocolEdit.addTextChangedListener(watcher);
        percentHelper = new LotCalculator();
        // The four share buttons are bound with divisors 4, 3, 2 and 1, and the calculator starts
        // at 1. It reads the available amount from enableAmountView and writes into both the
        // quantity and protocol fields.
        percentHelper.bindButton(this, R.id.trade_one_four_btn, 4);
        percentHelper.bindButton(this, R.id.trade_one_third_btn, 3);
        percentHelper.bindButton(this, R.id.trade_half_btn, 2);
        percentHelper.bindButton(this, R.id.trade_all_btn, 1);
        percentHelper.bindAmountView(enableAmountView);
        percentHelper.bindQuantityView(amountEdit);
        percentHelper.bindQuantityView(protocolEdit);
        percentHelper.setMultiplier(1);
        findViewById(R.id.clear_code_img).setOnClickListener(new ProtocolClearClickListener(this));
        // The code watcher is added last among the watchers. Its length limit comes from
        // resolveMaxLength, which needs codeEdit already found.
        rebindPriceWatchers();
        initCodeWatcher();
        refreshAccountSpinner();
    }

    public boolean validateAccount() {
        if (getAccount() == null) {
            showToast("股东帐号不允许为空！");
            return false;
        }
        return true;
    }

    public boolean validateCode() {
        if (TextUtils.isEmpty(getCode())) {
            showResMessage(R.string.codeisnull);
            return false;
        } else
            return true;
    }

    public boolean validatePrice() {
        int error = InputValidator.checkPrice(priceEdit.getText().toString());
        if (error != 0) {
            showResMessage(error);
            return false;
        } else
            return true;
    }

    public boolean validateAmount() {
        int error = InputValidator.checkAmount(amountEdit.getText().toString());
        if (error != 0) {
            showResMessage(error);
            return false;
        } else
            return true;
    }

    /**
     * In five-digit mode the length filter replaces any existing input filters on codeEdit. In
     * six-digit mode the filters are left untouched.
     */
    protected int resolveMaxLength() {
        boolean kcb = WinnerApplication.getInstance().getDbManager().isFiveDigitCode();
        int maxCodeLength = 6;
        if (kcb) {
            codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            maxCodeLength = 5;
        }
        return maxCodeLength;
    }

    /**
     * Both watchers are removed first, so repeated calls never register priceWatcher twice.
     */
    protected void rebindPriceWatchers() {
        priceEdit.removeTextChangedListener(priceWatcher);
        priceEdit.removeTextChangedListener(priceStepWatcher);
        priceWatcher.setListener(new ProtocolCodeWatcher(this));
        priceEdit.addTextChangedListener(priceWatcher);
    }

    /**
     * Needs a resolved selectedStock when the tick setting is off. For example, a stock with 3
     * decimal places gives 0.1^3 = 0.001, while the tick setting always gives 0.01.
     */
    protected double getPriceStep() {
        double step = 0.1;
        boolean tickEnabled = WinnerApplication.getInstance().getDbManager().isTickEnabled();
        // otherwise the step follows the stock's decimal places
        return tickEnabled ? 0.01 : (step = Math.pow(step, QuoteSimpleInitPacket.getDecimalPointSize(selectedStock.getCodeInfo())));
    }

    /**
     * Accounts are loaded for the resolved exchange before the listener is told the quote is
     * ready.
     */
    protected void onStockResolved() {
        loadAccounts(exchangeType);
        if (inputListener != null) {
            inputListener.onQuoteReady(selectedStock);
        }
    }
}
