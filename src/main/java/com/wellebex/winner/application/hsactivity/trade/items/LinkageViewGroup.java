/*
 * Builds a linked code-and-name input: the user types a stock code into an auto-complete field,
 * and the name appears in the text beside it. init inflates the layout, binds the views, and
 * attaches a clear button and an InputLimitWatcher whose listener receives the typed text.
 * onSearchText sends a stock lookup that replies through searchHandler, and fillSuggestions turns
 * a returned MacsStockExQuery into the drop-down adapter. Callers read the entry through getCode
 * and getName after validate passes, and postListener queues a QueryResultCallback task through
 * the view's post.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TradeCodeTipAdapter;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;

/**
 * 联动框
 */

public class LinkageViewGroup extends LinearLayout {

    AutoCompleteTextView codeInput;

    TextView nameText;

    private TextView codeLabel;

    private TextView nameLabel;

    Handler searchHandler;

    /**
     * Holds the id of the latest stock lookup; it is assigned while holding searchHandler's
     * monitor.
     */
    int searchId;

    /**
     * Because this field is static, the last searched text is shared by every instance of this
     * view and not kept per box.
     */
    static String currentText;

    int minChars = 6;

    QueryResultCallback listener;

    boolean suppressSearch = false;

    public LinkageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handler is created before init, so it already exists when init attaches the input
        // watcher.
        searchHandler = new StockQueryHandler(this);
        init(context);
    }

    private void findViews() {
        codeInput = (AutoCompleteTextView) findViewById(R.id.code_et);
        codeLabel = (TextView) findViewById(R.id.code_label);
        nameLabel = (TextView) findViewById(R.id.name_label);
        nameText = (TextView) findViewById(R.id.name_et);
        // With a threshold of 1, suggestions can appear after the first typed character. The
        // drop-down is capped at a quarter of the screen height recorded in SplashActivity.
        codeInput.setThreshold(1);
        codeInput.setDropDownHeight(SplashActivity.screenHeight / 4);
    }

    private void init(Context context) {
        inflate(context, R.layout.linkage_view, this);
        findViews();
        findViewById(R.id.clear_code_img).setOnClickListener(new ClearTextClickListener(this));
        InputLimitWatcher watcher = new InputLimitWatcher(3,
                6);
        watcher.setListener(new InputTextListener(this));
        codeInput.addTextChangedListener(watcher);
    }

    public AutoCompleteTextView getCodeInput() {
        return codeInput;
    }

    public void setListener(QueryResultCallback listener) {
        this.listener = listener;
    }

    protected void onSearchText(CharSequence s) {
        currentText = s.toString();
        synchronized (searchHandler) {
            // The lookup is sent with searchHandler as its reply target, and the returned id is
            // stored in searchId.
            searchId = TradeRequests.requestStockEx(searchHandler, 4, currentText);
        }
    }

    void fillSuggestions(MacsStockExQuery ex) {
        // The array and the map are sized from the row count, then filled by walking the rows from
        // before the first one. Each label reads "code-name", so code 600000 with name ABC gives
        // "600000-ABC". The map is keyed by code, so a repeated code keeps only its last StockInfo
        // while both labels remain.
        int count = ex.getRowCount();
        int i = 0;
        HashMap<String, StockInfo> infoMap = new HashMap<String, StockInfo>(count);
        String[] labels = new String[count];
        ex.beforeFirst();
        while (ex.nextRow()) {
            StockInfo stockInfo = new StockInfo(ex.getStockCode(), (short) ex.getStockType());
            stockInfo.setStockName(ex.getStockName());
            infoMap.put(stockInfo.getCode(), stockInfo);
            labels[i++] = ex.getStockCode() + "-" + ex.getStockName();
        }
        TradeCodeTipAdapter adapter = new TradeCodeTipAdapter(getContext(), infoMap,
                labels);
        // The adapter is filtered with the text already typed before it is attached to the input.
        adapter.getFilter().filter(codeInput.getText());
        codeInput.setAdapter(adapter);
    }

    public void setCodeLabel(String codeLabelStr) {
        codeLabel.setText(codeLabelStr);
    }

    public void setCode(String code) {
        codeInput.setText(code);
    }

    public void clearFields(boolean clearCode) {
        if (clearCode) {
            codeInput.setText("");
        }
        nameText.setText("");
    }

    public String getCode() {
        return codeInput.getText().toString();
    }

    public String getName() {
        return nameText.getText().toString();
    }

    protected void postListener(final QueryResultCallback type) {
        post(new QueryCallbackTask(this, type));
    }

    public void setNameLabel(String name) {
        nameLabel.setText(name);
    }

    public boolean validate() {
        // The code is checked before the name. An empty name with a code present is reported with
        // the invalid-code message.
        if (TextUtils.isEmpty(codeInput.getText())) {
            StringUtils.showToastRes(R.string.codeisnull);
            return false;
        }
        if (TextUtils.isEmpty(nameText.getText())) {
            StringUtils.showToastRes(R.string.codeisinvalidate);
            return false;
        }

        return true;
    }

}
