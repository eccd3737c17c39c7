/*
 * Builds the form for signing an agreement. It holds a stock-account spinner, an agree checkbox,
 * current and new amount boxes with a modify toggle, and a table with one read button per entry of
 * the ttlc_agreement_url config string. initFields looks up the views, fills the spinner, installs
 * the listeners and then calls initLayout, which needs agreementTable and readListener to be set
 * first. The get...(TradeField) overrides map trade fields to these views, so shared entrust code
 * can read and write them by field. isValid requires the checkbox and, when the box is editable, a
 * valid new amount; onViewInit raises ENTRUST_RESET for the owning business.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreementSignEntrustView extends TradeEntrustMainView {

    private Spinner accountSpinner;
    private CheckBox agreementCheckBox;
    private TableLayout agreementTable;
    EditText newMoney;
    private EditText oldMoney;
    private TableLayout modifyRow;
    private CheckBox modifyCheckBox;
    private View.OnClickListener readListener;
    /**
     * Parsed agreement entries in table order; each read button's id equals its entry's index in
     * this list. Stays null when the config string is empty, because initLayout then creates no
     * list.
     */
    List<String[]> agreements;

    public AgreementSignEntrustView(Context context) {
        super(context);
    }

    public AgreementSignEntrustView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The dialog is not cancelable, so it closes only through the confirm button's listener. The
     * WebView client is set before loadUrl, so the first page load already goes through that
     * client.
     */
    void showAgreementDialog(String title, String url) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title)
                .setCancelable(false).setPositiveButton("确定", new AgreementSignDismissListener(this)).create();
        final WebView webView = new WebView(getContext());
        webView.setWebViewClient(new AgreementSignWebViewClient(this));
        webView.loadUrl(url);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        dialog.setView(webView);
        dialog.show();
    }

    /**
     * Example: "A|x;;B" splits on ';' into "A|x", "" and "B". The empty piece is skipped, and "B"
     * yields a one-element array that fails the length check, so only "A|x" becomes a row, with
     * button id 0. The '|' is escaped because String.split takes a regular expression.
     */
    private void initLayout() {
        //协议配置：每项以分号分隔，项内以竖线分隔
        String agreement = WinnerApplication.getInstance().getParamConfig().getConfig("ttlc_agreement_url");
        if (!TextUtils.isEmpty(agreement)) {
            agreements = new ArrayList<String[]>();
            String[] split = agreement.split(";");
            int id = 0;
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    String[] item = s.split("\\|");
                    if (item != null && item.length >= 2) {
                        TableRow row = new TableRow(getContext());
                        TextView textView = new TextView(getContext());
                        textView.setText(item[0]);
                        textView.setTextColor(getResources().getColor(R.color.home_text_color));
                        textView.setTextAppearance(getContext(), R.style.trade_label);
                        row.addView(textView);
                        //给协议Button 添加点击事件
                        Button button = new Button(getContext());
                        button.setText("阅读");
                        button.setBackgroundResource(R.drawable.trade_operate_button);
                        button.setTextColor(Color.WHITE);
                        button.setId(id);
                        button.setOnClickListener(readListener);
                        row.addView(button);
                        agreementTable.addView(row);
                        // The item is added in the same step as its row, and id only advances for
                        // accepted items, so button ids stay dense and match list indexes.
                        agreements.add(item);
                        id++;
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.szbjhg_agreement_sign;
    }

    @Override
    public TextView getTextView(TradeField field) {
        // balance maps to the editable new amount and amount maps to the current one; any other
        // field falls back to the base lookup.
        return TradeField.balance == field ? newMoney : TradeField.amount == field ? oldMoney : super.getTextView(field);
    }

    @Override
    public Spinner getSpinner(TradeField field) {
        if (field == TradeField.stockaccount) {
            return accountSpinner;
        } else {
            return super.getSpinner(field);
        }
    }

    @Override
    protected void initFields() {
        super.initFields();
        accountSpinner = (Spinner) findViewById(R.id.agreement_account);
        agreementCheckBox = (CheckBox) findViewById(R.id.agreement_checkbox);
        modifyRow = (TableLayout) findViewById(R.id.modify_row);
        oldMoney = (EditText) findViewById(R.id.old_money);
        newMoney = (EditText) findViewById(R.id.new_money);
        modifyCheckBox = (CheckBox) findViewById(R.id.ismodify);

        // Accounts are read under key "2"; a missing key gives null, which is treated as no
        // accounts.
        List<String> stockAccounts = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getStockAccounts().get("2");
        if (stockAccounts == null) {
            stockAccounts = new ArrayList<String>();
        }
        // Copies the list into an array for the ArrayAdapter; with no accounts the spinner simply
        // has no items.
        String[] items = new String[stockAccounts.size()];
        for (int i = 0; i < stockAccounts.size(); i++) {
            items[i] = stockAccounts.get(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_mktbuy, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        accountSpinner.setAdapter(adapter);

        //协议列表
        agreementTable = (TableLayout) findViewById(R.id.agreement_tb);
        // Must be created before initLayout runs, because initLayout attaches it to every read
        // button; reversing the order would leave the buttons with a null listener.
        readListener = new AgreementSignClickListener(this);
        accountSpinner.setOnItemSelectedListener(new AgreementSignSpinnerListener(this));
        registerEditText(newMoney);
        modifyCheckBox.setOnCheckedChangeListener(new AgreementSignCheckListener(this));
        initLayout();
    }

    @Override
    public boolean isValid() {
        if (!agreementCheckBox.isChecked()) {
            StringUtils.showToast("请先勾选同意协议");
            return false;
        }
        // The agreement checkbox is tested first, so only its toast shows when both fail. The new
        // amount is validated only while its box is enabled, so an unmodified amount does not
        // block submission.
        if (newMoney.isEnabled() && !isValidNumber(newMoney)) {
            StringUtils.showToast("请输入正确的金额");
            return false;
        }
        return super.isValid();
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        // Called by the extra (注销) button; ENTRUST_RESET is fired without the submit checks, and
        // the business layer answers that action with the cancel-confirmation dialog.
        notifyEvent(TradeAction.ENTRUST_RESET);
    }

    @Override
    public CheckBox getCheckBox(TradeField field) {
        // flag returns the agree checkbox and type returns the modify toggle; other fields use the
        // base lookup.
        return field == TradeField.flag ? agreementCheckBox : TradeField.type == field ? modifyCheckBox : super.getCheckBox(field);
    }

    @Override
    public LinearLayout getLinearLayout(TradeField field) {
        // modifyRow is a TableLayout, which subclasses LinearLayout, so it can be returned for
        // enable_row.
        return TradeField.enable_row == field ? modifyRow : super.getLinearLayout(field);
    }

}
