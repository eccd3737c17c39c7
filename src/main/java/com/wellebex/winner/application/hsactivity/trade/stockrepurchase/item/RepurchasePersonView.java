/*
 * Entrust form variant whose product row is chosen by index rather than from a kind spinner, and
 * which shows start and end dates and a term range. loadRates sends a rate query with kind "34"
 * and a debt query through RepurchasePersonHandler. The rate reply is shown at the saved
 * selectedIndex, and a code-check reply replaces the rate text with its expire-year rate. The end
 * date field cannot be typed into; its clicks and text changes go to RepurchasePersonClickListener
 * and RepurchasePersonTextWatcher.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseDebtQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseQixianlilvQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchasedaimaCheck;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

public class RepurchasePersonView extends RepurchaseNormalView {

    private TextView selectedNameText;
    EditText endDateEdit;
    /**
     * This field is separate from the parent's private responseListener; this class's loadRates
     * uses it, so replies come back through dispatchPersonEvent.
     */
    NetworkEventHandler responseListener = new RepurchasePersonHandler(this);

    public RepurchasePersonView(Context context) {
        super(context);
        this.context = context;
    }

    public RepurchasePersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.repurchase_person_entrust_view;
    }

    /**
     * Three reply kinds are handled here, one more than the parent handles: debt, rate, and code
     * check.
     */
    private void onNetworkEvent(INetworkEvent event) {
        int functionId = event.getFunctionId();
        switch (functionId) {
            case RepurchaseDebtQuery.FUNCTION_ID:
                RepurchaseDebtQuery debtQuery = new RepurchaseDebtQuery(event
                        .getMessageBody());
                enableMoneyText.setText(debtQuery.getCUsedQuota());

                break;
            case RepurchaseQixianlilvQuery.FUNCTION_ID: {
                rateQuery = new RepurchaseQixianlilvQuery(event
                        .getMessageBody());
                String[] names = new String[rateQuery.getRowCount()];
                for (int i = 0; i < rateQuery.getRowCount(); i++) {
                    rateQuery.setIndex(i);
                    names[i] = rateQuery.getSrpKindDays();
                }
                // Shows the row saved by loadRates, which must be below the reply's row count.
                showRateDetail(selectedIndex);
                notifyEvent(TradeAction.DATA_GET);
                break;
            }
            case RepurchasedaimaCheck.FUNCTION_ID:
                RepurchasedaimaCheck rediao = new RepurchasedaimaCheck(event
                        .getMessageBody());
                // Both this reply and showRateDetail never write rateText, but the parent's rate
                // display is not used here, so this is the only source of the rate shown.
                rateText.setText(rediao.getExpireYearRate());
                break;
        }
    }

    // Entry point for the response handler, which cannot reach the private method
    static void dispatchPersonEvent(RepurchasePersonView view, INetworkEvent event) {
        view.onNetworkEvent(event);
    }

    /**
     * Being private, this method does not override the parent's showRateDetail; only this class's
     * reply handling calls it.
     */
    private void showRateDetail(int index) {
        if (rateQuery != null) {
            rateQuery.setIndex(index);
            selectedNameText.setText(rateQuery.getSrpKindName());
            dateText.setText(rateQuery.getEntrustDate());
            endDateEdit.setText(rateQuery.getDateBack());
            updateRateInfo();
            // For example, a down limit of "7" and an up limit of "30" display as "7-30天".
            termText.setText(rateQuery.getDownLimitDate() + "-"
                    + rateQuery.getUpLimitDate() + "天");
            // Re-shows the term range row that the parent layout setup hides.
            findViewById(R.id.qixianfanwei_row).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadRates(int next) {
        this.selectedIndex = next;
        RepurchaseQixianlilvQuery query = new RepurchaseQixianlilvQuery();
        query.setSrpKind("34");
        TradeRequests.sendPacketNoPage(query, responseListener);
        TradeRequests.sendPacketNoPage(new RepurchaseDebtQuery(), responseListener);
    }

    /**
     * super.initFields is not called, so the parent's kind spinner is never bound here;
     * getSelectedQuery below uses selectedIndex instead of a spinner position.
     */
    @Override
    protected void initFields() {
        selectedNameText = (TextView) findViewById(R.id.name_tv);
        enableMoneyText = (TextView) findViewById(R.id.enable_money_tv);
        amountText = (TextView) findViewById(R.id.sq_tv);
        rateText = (TextView) findViewById(R.id.rate_tv);
        dateText = (TextView) findViewById(R.id.start_date_tv);
        endDateEdit = (EditText) findViewById(R.id.end_date_et);
        // With no input type and no focus, no keyboard appears; the text changes only through code
        // or the click listener.
        endDateEdit.setInputType(InputType.TYPE_NULL);
        endDateEdit.setFocusable(false);
        endDateEdit
                .setOnClickListener(new RepurchasePersonClickListener(this));
        endDateEdit.addTextChangedListener(new RepurchasePersonTextWatcher(
                this));
        this.purposeSpinner = (Spinner) findViewById(R.id.yongtu_sp);
        addButton = (Button) findViewById(R.id.add_btn);
        findCommonViews();
    }

    @Override
    public void setAmount(String amount) {
        this.amountText.setText(amount);
    }

    /**
     * Returns the end date currently in the field.
     */
    public String initLayout() {
        return endDateEdit.getText().toString();
    }

    /**
     * Positions the shared cursor at selectedIndex, the row chosen through loadRates, and returns
     * null before the first rate reply.
     */
    @Override
    public RepurchaseQixianlilvQuery getSelectedQuery() {
        if (rateQuery == null)
            return null;
        rateQuery.setIndex(selectedIndex);
        return rateQuery;
    }
}
