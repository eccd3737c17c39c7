/*
 * A trade entry form for one product: a code field with suggestions, name, price with step
 * buttons, earnest money and an account spinner. Code edits go through CodeChangeListener to
 * showMessage, which sends a stock query through handler. Replies return on that handler to
 * onNetworkEvent, and handleStockQueryResult either fills the suggestion list or, for a
 * full-length code, resolves selectedStock, loads accounts for its exchange type and notifies
 * entrustCallback. The package listeners share the flags and fields below with this class.
 * initLayout, run from initFields, must finish before anything else, since every view field is
 * null until then.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.NetworkHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ElectronicEntrustView extends TradeEntrustMainView {

    protected EntrustBusiness business = null;
    /**
     * accountLoaded lets AccountLoadCallback rebuild the spinner only once; awaitingCodeQuery
     * makes the next query reply an exact lookup; resetting tells CodeChangeListener to ignore
     * edits made by resetInput.
     */
    boolean accountLoaded = false, awaitingCodeQuery = false, resetting;
    /**
     * Default limit, replaced in initCodeWatcher by initCodeLengthLimit (5 when five-digit codes
     * are configured).
     */
    int codeMaxLength = 6;
    protected AutoCompleteTextView codeInput;
    protected TextView addPriceLabel;
    protected TextView nameLabel;
    protected TextView nameInput;
    protected EditText priceInput;
    /**
     * Null until an exact lookup returns one row; cleared by every resetInput.
     */
    QuoteItem selectedStock;
    protected TextView priceLabel;
    /**
     * Taken from the exact lookup reply, set to "" when a full-length code is typed, and used to
     * filter the accounts in loadAccounts.
     */
    protected String exchangeType;

    /**
     * May stay null; onStockSelected checks it before calling, but CodeInputCallback calls it
     * directly.
     */
    ElectronicEntrustCallback entrustCallback = null;

    /**
     * When set, loadAccounts selects this account instead of the first one and then clears it.
     */
    private String pendingAccount;

    protected Spinner accountSpinner;
    protected NetworkHandler handler;
    protected TextView accountLabel;
    protected TextView codeLabel;
    protected TextView addPriceView1;
    protected TextView earnestMoneyLabel;
    protected TextView earnestMoneyView;


    public ElectronicEntrustView(Context context, EntrustBusiness business) {
        super(context);
        this.business = business;
        // Query replies sent through this handler come back to onNetworkEvent.
        handler = new NetworkEventHandler(this);
    }

    /**
     * Moves the price by one step: for example, with price 10.50 and step 0.01, the decrease
     * button gives 10.49. The result is formatted with the decimal format of the selected stock's
     * code info. It does nothing without a resolved stock or with a blank price. Double.valueOf
     * throws NumberFormatException on text that is not a number.
     */
    void adjustPrice(View view) {
        if (selectedStock == null)
            return;
        String priceStr = priceInput.getText().toString();
        if (StringUtils.isBlank(priceStr))
            return;
        double price = Double.valueOf(priceStr);
        double step = getPriceStep();

        // Only the price_add button adds; any other clicked view subtracts.
        if (view.getId() != R.id.price_add)
            step *= -1;
        price += step;


        priceInput.setText(QuoteSimpleInitPacket.getDecimalFormat(selectedStock
                .getCodeInfo()).format(price));
    }

    /**
     * Builds a code-to-StockInfo map and one "code-name" display string per reply row. The adapter
     * is filtered by the current code text before it is set, so the drop-down opens already
     * narrowed.
     */
    private void showStockSuggestions(MacsStockExQuery data) {
        HashMap<String, StockInfo> mapHelp = new HashMap<String, StockInfo>(data.getRowCount());
        String[] values = new String[data.getRowCount()];

        int index = 0;
        // Rewinds the reply so nextRow visits every row from the first.
        data.beforeFirst();
        while (data.nextRow()) {
            StockInfo stockinfo = new StockInfo(data.getStockCode(), (short) data.getStockType());
            stockinfo.setStockName(data.getStockName());
            mapHelp.put(stockinfo.getCode(), stockinfo);
            String item = data.getStockCode() + "-" + StringUtils.formatName(data.getStockName().trim());
            values[index++] = item;
        }

        TradeCodeTipAdapter adapter = new TradeCodeTipAdapter(getContext(), mapHelp, values);

        adapter.getFilter().filter(codeInput.getText());
        codeInput.setAdapter(adapter);

        // Any exception from opening the drop-down is swallowed, which leaves the adapter set but
        // no list shown.
        try {
            codeInput.showDropDown();
        } catch (Exception e) {
        }
    }

    /**
     * Reply cases: with awaitingCodeQuery, one row resolves the stock, several rows return with
     * the flag still set so the next reply is again an exact lookup, and zero rows shows a toast
     * and clears the flag. Without the flag, any rows become suggestions and zero rows are
     * ignored. A reply with no answer data is dropped.
     */
    private void handleStockQueryResult(INetworkEvent event) {
        MacsStockExQuery data = new MacsStockExQuery(
                event.getMessageBody());
        if (data == null || data.getAnsDataObj() == null)
            return;
        int row = data.getRowCount();
        if (awaitingCodeQuery) {
            if (row == 1) {
                selectedStock = new QuoteItem();
                selectedStock.setCodeInfo(new CodeInfo(data.getStockCode(), (short) data.getStockType()));
                selectedStock.setName(data.getStockName());
                exchangeType = data.getExchangeType();
                nameInput.setText(data.getStockName());
                // The stock is only treated as selected when both the name and the exchange type
                // are non-blank; otherwise the toast is shown but selectedStock and the name text
                // stay set.
                if (data.getStockName().trim().length() > 0 && exchangeType.trim().length() > 0) {
                    onStockSelected();
                } else {
                    showToast("无此产品代码");
                }
            } else if (data.getRowCount() > 0) {
                return;
            } else {
                showToast("输入的代码不存在！");
            }
            awaitingCodeQuery = false;
        } else if (row > 0) {
            showStockSuggestions(data);
        }
    }

    /**
     * A null adapter means no accounts are available yet. In that case the spinner is disabled and
     * an AccountLoadCallback is registered to rebuild it later. Each such call registers another
     * callback, but accountLoaded lets only the first one act. The adapter, even null, is always
     * set.
     */
    final void refreshAccountSpinner() {
        ArrayAdapter<CharSequence> adapter = AccountHelper
                .createSpinnerAdapter(getContext());
        if (adapter == null) {
            AccountHelper.addRefreshListener(new AccountLoadCallback(this));
            accountSpinner.setEnabled(false);
        } else {
            accountSpinner.setEnabled(true);
        }
        accountSpinner.setAdapter(adapter);
    }

    private void initCodeWatcher() {
        // The limit must be resolved before the watcher and CodeChangeListener compare lengths
        // against it.
        codeMaxLength = initCodeLengthLimit();
        InputLimitWatcher watcher = new InputLimitWatcher(3, codeMaxLength);
        watcher.setListener(new CodeChangeListener(this));
        codeInput.addTextChangedListener(watcher);
    }

    /**
     * Maps a trade field to its input view; any other field gives null.
     */
    @Override
    public TextView getTextView(TradeField type) {
        TextView view = null;
        switch (type) {
            case name:
                view = nameInput;
                break;
            case code:
                view = codeInput;
                break;
            case addPrice:
                view = addPriceView1;
                break;
            case price:
                view = priceInput;
                break;
            case earnestMoney:
                view = earnestMoneyView;
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Empty fields are skipped, so no setText runs and no text watcher is notified for them.
     */
    public void clearTextView(TextView textView) {
        if (!TextUtils.isEmpty(textView.getText()))
            textView.setText("");
    }


    /**
     * Null events are ignored. Stock query replies are handled here, and every other function id
     * goes to onOtherNetworkEvent, an empty hook for subclasses.
     */
    protected void onNetworkEvent(INetworkEvent event) {
        if (event != null) {
            int functionId = event.getFunctionId();
            switch (functionId) {
                case MacsStockExQuery.FUNCTION_ID:
                    handleStockQueryResult(event);
                    break;
                default:
                    onOtherNetworkEvent(event);
            }
        }
    }


    public void setCallback(ElectronicEntrustCallback entrustCallback) {
        this.entrustCallback = entrustCallback;
    }

    /**
     * Sends a stock query for the typed text with market type 256 when the cultural-exchange
     * setting is on, otherwise 4. The reply arrives through handler.
     */
    protected void showMessage(CharSequence code) {
        boolean ostype = WinnerApplication.getInstance().getDbManager()
                .isCulturalExchange();

        int market_type;
        if (ostype) {
            market_type = 256;
        } else {
            market_type = 4;
        }
        TradeRequests.requestStockEx(handler, market_type, code.toString());
    }


    /**
     * Replaces the spinner adapter with accounts of the given type. It then selects pendingAccount
     * if set, otherwise the first account. With no accounts, nothing is selected.
     */
    public void loadAccounts(String type) {


        ArrayList<String> accounts = AccountHelper.getAccountsByType(type);
        ArrayAdapter<CharSequence> adapter = AccountHelper.createFilteredSpinnerAdapter(
                getContext(), type);
        accountSpinner.setAdapter(adapter);

        if (accounts.size() > 0) {
            if (!TextUtils.isEmpty(pendingAccount)) {
                selectAccountByName(pendingAccount);
                pendingAccount = null;
            } else {
                selectAccountByName(accounts.get(0));
            }
        }
    }

    /**
     * resetting is set before any field is cleared, so clearing the code does not re-enter
     * CodeChangeListener and start another query and reset. The account spinner is rebuilt on
     * every reset.
     */
    public void resetInput(boolean cleanCode) {
        resetting = true;
        selectedStock = null;
        if (cleanCode) {
            clearTextView(codeInput);
        }
        clearTextView(nameInput);
        clearTextView(addPriceView1);
        clearTextView(priceInput);
        clearTextView(earnestMoneyView);
        refreshAccountSpinner();
        resetting = false;
    }

    @Override
    protected void initFields() {
        // The views must exist before the base class initialisation runs.
        initLayout();
        super.initFields();
    }


    protected void onOtherNetworkEvent(INetworkEvent event) {
    }

    /**
     * Selects the first item whose text contains the name. This is a substring match, so "A1"
     * would match an earlier item "A12" before "A1".
     */
    public void selectAccountByName(String name) {
        SpinnerAdapter adapter = accountSpinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).contains(name)) {
                accountSpinner.setSelection(i, true);
                break;
            }
        }
    }

    /**
     * Maps a trade field to its label view; any other field gives null.
     */
    @Override
    public TextView getTextViewOf(TradeField type) {
        TextView view = null;
        switch (type) {
            case name:
                view = nameLabel;
                break;
            case code:
                view = codeLabel;
                break;
            case addPrice:
                view = addPriceLabel;
                break;
            case price:
                view = priceLabel;
                break;
            case earnestMoney:
                view = earnestMoneyLabel;
                break;
            default:
                break;
        }
        return view;
    }

    public void showToast(String txt) {
        StringUtils.showToast(txt);
    }


    @Override
    public boolean isValid() {
        // Short-circuits, so the price is only checked, and its toast only shown, when the code
        // passes.
        return checkCodeNotNull(getCodeText()) && checkPriceValid(getPriceText()) ;
    }

    @Override
    public void onViewInit() {
        // Clears every field including the code before the base initialisation.
        resetInput(true);
        super.onViewInit();
    }



    public boolean checkCodeNotNull(String codeStr) {
        if (TextUtils.isEmpty(codeStr)) {
            StringUtils.showToastRes(R.string.codeisnull);
            return false;
        }
        return true;
    }

    @Override
    protected void onCodeChanged() {
        resetInput(true);
    }

    /**
     * InputValidator returns 0 for a valid price; any other value is used as the string resource
     * of the toast.
     */
    public boolean checkPriceValid(String price) {
        int state = InputValidator.checkPrice(price);
        if (state != 0) {
            StringUtils.showToastRes(state);
            return false;
        }
        return true;
    }


    public void hideAccountRow() {
        // Hides the whole account row, yet loadAccounts still fills and selects in the spinner.
        findViewById(R.id.accountRow).setVisibility(View.GONE);
    }

    /**
     * Accounts for the resolved exchange type are loaded before the host is told; onStockResolved
     * always precedes onReady.
     */
    protected void onStockSelected() {
        loadAccounts(exchangeType);

        if (entrustCallback != null) {
            entrustCallback.onStockResolved(selectedStock);
            entrustCallback.onReady();
        }

    }


    /**
     * An empty step field gives 0, so adjustPrice only reformats the price. Text such as "0.01"
     * gives 0.01, and text that is not a number throws NumberFormatException.
     */
    public Double getPriceStep() {
        String priceStr = addPriceView1.getText().toString();
        if (priceStr.equals(""))
            return 0d;
        else
            return Double.parseDouble(priceStr);
    }

    protected void initPriceWatcher() {
        InputLimitWatcher watcher = new InputLimitWatcher(
                4, 100);
        // Each price edit is forwarded by CodeInputCallback to entrustCallback.onAccountChanged.
        watcher.setListener(new CodeInputCallback(this));
        priceInput.addTextChangedListener(watcher);
    }

    /**
     * Returns 6 unless five-digit codes are configured. In that case it also replaces the code
     * field's input filters with a 5-character limit and returns 5.
     */
    protected int initCodeLengthLimit() {
        int maxLength = 6;


        if (WinnerApplication.getInstance().getDbManager().isFiveDigitCode()) {

            codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            maxLength = 5;
        }
        return maxLength;
    }

    public String getCodeText() {
        return String.valueOf(codeInput.getText());
    }

    public String getPriceText() {
        // Returns null, not "", for an empty price, and checkPriceValid receives that null.
        return StringUtils.isEmpty(priceInput.getText()) ? null
                : priceInput.getText().toString();
    }


    /**
     * Inflates the layout and binds every view. Only the add and subtract buttons are
     * null-checked; the other ids must exist in the layout. The watchers are attached after the
     * views are bound because they reference codeInput and priceInput.
     */
    protected void initLayout() {
        inflate(getContext(), R.layout.trade_price_entrust_view, this);

        // 跳过股东账号选择
        hideAccountRow();

        accountLabel = (TextView) findViewById(R.id.account_label);
        accountSpinner = (Spinner) findViewById(R.id.account_sp);
        accountSpinner.setOnItemSelectedListener(new AccountSpinnerListener(this));

        codeLabel = (TextView) findViewById(R.id.code_label);
        codeInput = (AutoCompleteTextView) findViewById(R.id.code_et);
        nameLabel = (TextView) findViewById(R.id.name_label);
        addPriceLabel = (TextView) findViewById(R.id.name_label1);

        addPriceView1 = (TextView) findViewById(R.id.add_price);


        nameInput = (TextView) findViewById(R.id.name_et);
        priceInput = (EditText) findViewById(R.id.price_et);
        priceLabel = (TextView) findViewById(R.id.price_label);

        View add = findViewById(R.id.price_add);
        if (add != null)
            add.setOnClickListener(new PriceAddClickListener(this));
        View sub = findViewById(R.id.price_sub);
        if (sub != null)
            sub.setOnClickListener(new PriceSubClickListener(this));
        earnestMoneyLabel = (TextView) findViewById(R.id.earnestmoney_label);
        earnestMoneyView = (TextView) findViewById(R.id.earnestmoney_tv);




        // Suggestions start from the first typed character, in a drop-down a quarter of the screen
        // tall.
        codeInput.setThreshold(1);
        codeInput.setDropDownHeight(SplashActivity.screenHeight / 4);
        findViewById(R.id.clear_code_img).setOnClickListener(new ClearCodeClickListener(this));


        initPriceWatcher();
        initCodeWatcher();


        addAmountWatcher(codeInput, 3);
        registerEditText(priceInput);
    }
}
