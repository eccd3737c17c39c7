/*
 * Base repurchase entrust form that shows the available quota, a spinner of product kinds and the
 * chosen product's terms, and collects amount, purpose, fee and commission. loadRates sends a rate
 * query and a debt query. Their replies reach onNetworkEvent, which either fills the
 * available-money text or rebuilds the kind spinner, restores the saved position and notifies
 * DATA_GET. Spinner selections reach showRateDetail through dispatchRateSelection, which moves
 * rateQuery to that row and shows its rate, back date and terms. Subclasses replace the layout,
 * initFields, loadRates and reply handling.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseDebtQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseQixianlilvQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

public class RepurchaseNormalView extends TradeEntrustMainView {

    private Spinner srpKindSpinner;
    protected TextView enableMoneyText;
    protected TextView amountText;
    public TextView rateText;
    protected TextView dateText;
    protected Spinner purposeSpinner;
    public TextView expectedArrivalText; //预计到账
    protected TextView termText; //期限
    protected TextView financingStartText;//融资起点
    protected TextView financingTotalText;//融资累进
    protected TextView earlyRedeemText;//是否提前购回
    protected TextView extendText;//是否展期
    protected TextView settlementModeText;//结息方式
    protected TextView advanceRateText;//提前违约率
    protected TextView principalRateText;//本金违约率
    protected TextView feeText; //计算出来的费用
    protected TextView commissionText;
    /**
     * purposeNames and purposeCodes are parallel arrays: the name at index i is submitted as the
     * code at index i, which getSelectedPurposeCode relies on.
     */
    protected String[] purposeNames = {"证券交易", "企业经营", "购房装修", "流动资金",
            "购买物品", "其他", "新股申购"};
    protected String[] purposeCodes = {"01", "02", "03", "04", "05", "06", "07"};
    /**
     * Indexed by the reply's interest period type, parsed as an int; only the values 0 to 4 have a
     * label.
     */
    private String[] interestTypeNames = new String[]{"到期结息", "月度结息", "季度结息",
            "年度结息", "个性化结息"};
    protected Button addButton;
    /**
     * A single shared cursor: setIndex here, in showRateDetail or in getSelectedQuery changes the
     * current row for every reader.
     */
    protected RepurchaseQixianlilvQuery rateQuery;
    /**
     * The spinner position to restore when the next rate reply arrives; it is set by loadRates.
     */
    protected int selectedIndex;
    private NetworkEventHandler responseListener = new RepurchaseNormalHandler(
            this);

    protected Context context;

    public RepurchaseNormalView(Context context) {
        super(context);
        this.context = context;
        // purposeSpinner is bound in initFields; the adapter is attached only when that has
        // already happened by the time the superclass constructor returns.
        if (purposeSpinner != null) {
            ArrayAdapter a = new ArrayAdapter(this.context,
                    R.layout.spinner_item_right, purposeNames);
            a
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            purposeSpinner.setAdapter(a);
        }
    }

    public RepurchaseNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (purposeSpinner != null) {
            ArrayAdapter a = new ArrayAdapter(this.context,
                    R.layout.spinner_item_right, purposeNames);
            a
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            purposeSpinner.setAdapter(a);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.repurchase_normal_entrust_view;
    }

    /**
     * The debt and rate replies are handled independently and may arrive in either order.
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
                // One spinner label per reply row, taken from the kind name, so spinner positions
                // equal rateQuery row indices.
                String[] names = new String[rateQuery.getRowCount()];
                for (int i = 0; i < rateQuery.getRowCount(); i++) {
                    rateQuery.setIndex(i);
                    names[i] = rateQuery.getSrpKindName();
                }
                ArrayAdapter adapter = new ArrayAdapter(context,
                        R.layout.spinner_item_right, names);
                adapter
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                srpKindSpinner.setAdapter(adapter);
                // Restores the position requested by loadRates; it must be smaller than the row
                // count of the new reply.
                srpKindSpinner.setSelection(selectedIndex);
                // Only the rate reply notifies DATA_GET; the debt reply just updates the quota
                // text.
                notifyEvent(TradeAction.DATA_GET);
                break;
            }
        }
    }

    // Entry points for the listeners, which cannot reach the private methods
    static void dispatchRateSelection(RepurchaseNormalView view, int index) {
        view.showRateDetail(index);
    }

    static void dispatchNormalEvent(RepurchaseNormalView view, INetworkEvent event) {
        view.onNetworkEvent(event);
    }

    /**
     * Does nothing until a rate reply has been parsed.
     */
    private void showRateDetail(int index) {
        if (rateQuery != null) {
            rateQuery.setIndex(index);
            rateText.setText(rateQuery.getSrpInterestRatio());
            dateText.setText(rateQuery.getDateBack());
            updateRateInfo();
        }
    }

    /**
     * next is stored and is used as the spinner position once the rate reply arrives.
     */
    public void loadRates(int next) {
        this.selectedIndex = next;
        RepurchaseQixianlilvQuery query = new RepurchaseQixianlilvQuery();
        query.setSrpKind("0");
        TradeRequests.sendPacketNoPage(query, responseListener);
        // Both requests use the same handler, which dispatches them by function id in
        // onNetworkEvent.
        TradeRequests.sendPacketNoPage(new RepurchaseDebtQuery(), responseListener);
    }

    @Override
    protected void initFields() {
        super.initFields();
        srpKindSpinner = (Spinner) findViewById(R.id.type_sp);
        enableMoneyText = (TextView) findViewById(R.id.enable_money_tv);
        amountText = (TextView) findViewById(R.id.sq_tv);
        rateText = (TextView) findViewById(R.id.rate_tv);
        dateText = (TextView) findViewById(R.id.date_tv);

        srpKindSpinner
                .setOnItemSelectedListener(new RepurchaseNormalSelectListener(
                        this));
        purposeSpinner = (Spinner) findViewById(R.id.yongtu_sp);
        addButton = (Button) findViewById(R.id.add_btn);
        // The term range row is hidden on this form; RepurchasePersonView shows it again.
        findViewById(R.id.qixianfanwei_row).setVisibility(View.GONE);
        // Binds the result fields that this class and its subclasses share.
        findCommonViews();
    }

    public void setAmount(String amount) {
        this.amountText.setText(amount);
    }

    public void setCommission(String commission) {
        commissionText.setText(commission);
    }

    /**
     * Clears amount, fee, commission and expected arrival, so the numeric getters return 0
     * afterwards.
     */
    @Override
    public void onViewInit() {
        amountText.setText("");
        feeText.setText("");
        commissionText.setText("");
        expectedArrivalText.setText("");
    }

    public void setFee(String fee) {
        feeText.setText(fee);
    }


    /**
     * This getter and the two that follow parse the displayed text and return 0 for empty or
     * unparsable content.
     */
    public double getAmount() {
        try {
            return Double.parseDouble(amountText.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    public double getCommission() {
        try {
            return Double.parseDouble(commissionText.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    public double getFee() {
        try {
            return Double.parseDouble(feeText.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Shared by subclasses that use different layouts, so each layout must contain all of these
     * ids.
     */
    protected void findCommonViews() {
        expectedArrivalText = (TextView) findViewById(R.id.yujidaozhang_tv);
        termText = (TextView) findViewById(R.id.qixian_tv);
        financingStartText = (TextView) findViewById(R.id.rongziqidian_tv);
        financingTotalText = (TextView) findViewById(R.id.rongzileijin_tv);
        earlyRedeemText = (TextView) findViewById(R.id.shifoutiqian_tv);
        extendText = (TextView) findViewById(R.id.shifouzhanqi_tv);
        settlementModeText = (TextView) findViewById(R.id.jieximoshi_tv);
        advanceRateText = (TextView) findViewById(R.id.tiqianweiyuelv_tv);
        principalRateText = (TextView) findViewById(R.id.benjinweiyuelv_tv);
        commissionText = (TextView) findViewById(R.id.yongjin_tv);
        feeText = (TextView) findViewById(R.id.jiaoyifei_tv);
    }

    /**
     * Requires rateQuery to be positioned on the row to show. A flag value other than "1" or "0"
     * leaves the matching text and row visibility unchanged.
     */
    protected void updateRateInfo() {
        financingStartText.setText(rateQuery.getInitialBalance());
        financingTotalText.setText(rateQuery.getReportUnit());
        if ("1".equals(rateQuery.getAdvanceBuyFlag())) {
            earlyRedeemText.setText("是");
            advanceRateText.setText(rateQuery.getAdvRate());
            findViewById(R.id.tiqian_row).setVisibility(View.VISIBLE);
        } else if ("0".equals(rateQuery.getAdvanceBuyFlag())) {
            earlyRedeemText.setText("否");
            findViewById(R.id.tiqian_row).setVisibility(View.GONE);
        }
        if ("1".equals(rateQuery.getDelayFlag())) {
            extendText.setText("是");
        } else if ("0".equals(rateQuery.getDelayFlag())) {
            extendText.setText("否");
        }
        // For example, an interest period type of "1" shows interestTypeNames[1]; a non-numeric
        // value throws NumberFormatException, and a value above 4 throws
        // ArrayIndexOutOfBoundsException.
        settlementModeText
                .setText(interestTypeNames[Integer.parseInt(rateQuery
                        .getInterestPeriodType())]);
        principalRateText.setText(rateQuery.getPriDelayRate());
    }

    /**
     * Also moves the shared cursor to the spinner's current position, so rows read afterwards come
     * from the selected product; it returns null before the first rate reply.
     */
    public RepurchaseQixianlilvQuery getSelectedQuery() {
        if (rateQuery == null)
            return null;
        rateQuery.setIndex(srpKindSpinner.getSelectedItemPosition());
        return rateQuery;
    }

    /**
     * With nothing selected, the spinner returns -1 and the array access throws.
     */
    public String getSelectedPurposeCode() {
        return purposeCodes[purposeSpinner.getSelectedItemPosition()];
    }

    /**
     * Clicks are routed to the add button instead of the whole view; a listener set before
     * initFields has bound the button is dropped.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (addButton != null) {
            addButton.setOnClickListener(listener);
        }
    }
}
