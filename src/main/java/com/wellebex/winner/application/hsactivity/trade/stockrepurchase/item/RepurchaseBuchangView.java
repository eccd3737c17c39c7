/*
 * Entrust form for a single-option type that reuses RepurchaseNormalView's fee and commission
 * plumbing with its own layout and fields. loadContract stores a contract id and sends a contract
 * query. onNetworkEvent scans the reply for the matching row, fills the code, name, market,
 * reference and ratio texts, and then notifies DATA_GET. The amount field cannot be typed into and
 * is set only through setAmount, which formats the value to two decimals. Rate loading is turned
 * off, so no rate or debt query is sent for this form.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseHetongQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

public class RepurchaseBuchangView extends RepurchaseNormalView {

    public Spinner typeSpinner;
    EditText additionalPriceEdit;

    private TextView codeText;
    private TextView nameText;
    private TextView marketText;
    private TextView agreementText;
    private TextView referenceText;
    private String contractId;
    private TextView alertRatioText;
    private TextView availableRatioText;

    private RepurchaseHetongQuery hetongQuery;

    public RepurchaseBuchangView(Context context) {
        super(context);
        // typeSpinner is assigned in initFields; the check fills the spinner only when it has
        // already been found by the time the superclass constructor returns.
        if (typeSpinner != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,
                    R.layout.spinner_item_right, new String[]{"质押补仓"});
            adapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(adapter);
        }
    }

    public RepurchaseBuchangView(Context context, AttributeSet set) {
        super(context, set);
        if (typeSpinner != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,
                    R.layout.spinner_item_right, new String[]{"质押补仓"});
            adapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.repurchase_buchang_entrust_view;
    }

    /**
     * Only contract-query replies are handled; other function ids are ignored.
     */
    private void onNetworkEvent(INetworkEvent event) {
        switch (event.getFunctionId()) {
            case RepurchaseHetongQuery.FUNCTION_ID: {
                hetongQuery = new RepurchaseHetongQuery(event.getMessageBody());
                boolean found = false;
                // Rows are scanned in order and the first row whose contract id matches is shown.
                // For example, with rows for contracts A, B and B, the first B row wins.
                for (int i = 0; i < hetongQuery.getRowCount(); i++) {
                    hetongQuery.setIndex(i);
                    // contractId is not null here, because this view sends the query only after
                    // loadContract has stored a non-empty id.
                    if (contractId.equals(hetongQuery.getContractId())) {
                        found = true;
                        showContractInfo();
                        break;
                    }
                }
                // With no match, only the reference text is reset to "0"; the other fields keep
                // whatever they showed before.
                if (!found)
                    referenceText.setText("0");
                // DATA_GET is notified whether or not a matching row was found.
                notifyEvent(TradeAction.DATA_GET);
            }
            break;
            default:
                break;
        }
    }

    // Entry point for the response handler, which cannot reach the private method
    static void dispatchBuchangEvent(RepurchaseBuchangView view, INetworkEvent event) {
        view.onNetworkEvent(event);
    }

    /**
     * Left empty so that the parent's rate and debt queries are never sent for this form.
     */
    @Override
    public void loadRates(int next) {

    }

    /**
     * The id is stored even when it is empty, but a request is sent only for a non-empty id, so
     * the last non-empty call determines which row the next reply matches.
     */
    public void loadContract(String contractId) {
        this.contractId = contractId;
        if (!StringUtils.isEmpty((CharSequence) contractId)) {
            RepurchaseHetongQuery hetongQuery = new RepurchaseHetongQuery();
            hetongQuery.setQueryType("32");
            hetongQuery.setBeginDate("");
            hetongQuery.setEndDate("");
            TradeRequests.sendPacket(hetongQuery, responseListener2);

        }
    }

    /**
     * This handler is separate from the parent's private responseListener, so contract replies
     * come through this class's dispatch path.
     */
    private NetworkEventHandler responseListener2 = new RepurchaseBuchangHandler(
            this);

    /**
     * super.initFields and findCommonViews are not called, so among the inherited views only
     * commission and fee are bound here; the other inherited view fields stay unset.
     */
    @Override
    protected void initFields() {
        codeText = (TextView) findViewById(R.id.code_tv);
        nameText = (TextView) findViewById(R.id.name_tv);
        additionalPriceEdit = (EditText) findViewById(R.id.zhuijia_tv);
        marketText = (TextView) findViewById(R.id.market_tv);
        agreementText = (TextView) findViewById(R.id.agreement_et);
        referenceText = (TextView) findViewById(R.id.cankao_tv);
        typeSpinner = (Spinner) findViewById(R.id.fangshi_sp);

        registerEditText(this.additionalPriceEdit);

        typeSpinner.setOnItemSelectedListener(new RepurchaseBuchangSelectListener(this));
        addButton = (Button) findViewById(R.id.add_btn);
        // The amount edit is disabled, so its value comes only from setAmount.
        additionalPriceEdit.setEnabled(false);
        addButton.setVisibility(View.VISIBLE);
        alertRatioText = (TextView) findViewById(R.id.yaoqiubaozhang_tv);
        availableRatioText = (TextView) findViewById(R.id.dangqianbaozhang_tv);
        commissionText = (TextView) findViewById(R.id.yongjin_tv);
        feeText = (TextView) findViewById(R.id.jiaoyifei_tv);
    }

    /**
     * Returns the last parsed contract reply, with its cursor left on the matched row, or the last
     * row when nothing matched; it is null before any reply has arrived.
     */
    public RepurchaseHetongQuery initLayout() {
        return hetongQuery;
    }

    /**
     * An empty string clears the field; any other value is formatted to two decimals, for example
     * "1234.5" becomes "1234.50". A non-numeric value makes Double.valueOf throw
     * NumberFormatException.
     */
    @Override
    public void setAmount(String amount) {
        if (amount.length() == 0) {
            this.additionalPriceEdit.setText(amount);
        } else {
            DecimalFormat fm = new DecimalFormat("0.00");
            this.additionalPriceEdit.setText(fm.format(Double
                    .valueOf(amount)));
        }
    }

    /**
     * Reads the current row of hetongQuery, so it must be called right after setIndex has moved to
     * the matching row.
     */
    private void showContractInfo() {
        codeText.setText(hetongQuery.getStockCode());
        nameText.setText(hetongQuery.getStockName());
        agreementText.setText(hetongQuery.getContractId());
        marketText.setText(StringUtils.getExchangeName((CharSequence) hetongQuery.getExchangeType()));
        referenceText.setText(hetongQuery.getReMarketValue());
        alertRatioText.setText(hetongQuery.getMarginAlertRatio());
        availableRatioText.setText(hetongQuery.getAvMarginRatio());
    }

    @Override
    public void setCommission(String commission) {
        commissionText.setText(commission);
    }

    /**
     * Clears the fee, commission and amount texts, so the getters below return 0 until new values
     * are set.
     */
    @Override
    public void onViewInit() {
        feeText.setText("");
        commissionText.setText("");
        additionalPriceEdit.setText("");
    }

    @Override
    public void setFee(String fee) {
        feeText.setText(fee);
    }


    /**
     * Parses the displayed two-decimal text; an empty or unparsable value yields 0 instead of
     * throwing.
     */
    @Override
    public double getAmount() {
        try {
            return Double.parseDouble(additionalPriceEdit.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public double getCommission() {
        try {
            return Double.parseDouble(commissionText.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public double getFee() {
        try {
            return Double.parseDouble(feeText.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The code, name and agreement getters return what is currently displayed, which is empty
     * until a matching contract has been shown.
     */
    public String getCode() {
        return codeText.getText().toString();
    }

    public String getName() {
        return nameText.getText().toString();
    }

    public String getAgreement() {
        return agreementText.getText().toString();
    }

}
