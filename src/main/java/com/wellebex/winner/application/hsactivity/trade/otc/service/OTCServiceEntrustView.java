/*
 * Builds and checks the input form for subscribing to a service product. Two lookups tie trade
 * fields to widgets: getTextView gives the input widget and getTextViewOf gives its label, so the
 * shared base class and the business object can read and write fields by key. initFields inflates
 * the layout, blocks typing in both date fields, fills them with today and hands their focus to
 * the date-picker listeners. isValid checks the amount against the product price and a stored
 * minimum multiple, and on success rewrites both dates. onInit asks the business object to prefill
 * the form and then to query available funds, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.service;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 功能说明：
 * 1、产品名称不可输入
 * 2、投资起始日期根据交易日期自动填充，不可手动输入
 * 3、投资截止期根据将起始日期 + 投资期限换算后填充，不可手动输入
 * 做了几条规则
 * 1、判断起始金额，自定义起始日期为“今天”，截至日期等于起始日期+投资期限，
 * 2、价格和金额都不能为空，如果为空则提示
 * 3、金额应该是产品单价的1或N倍，否则提示必须是N个整数倍产品单价，
 * 如果不足N则提示不能低于N
 */
public class OTCServiceEntrustView extends TradeEntrustMainView
{
    private EditText codeInput;
    private TextView nameInput;
    private TextView priceInput;
    private TextView availableInput;
    private EditText amountInput;
    private EditText beginDateInput;
    private EditText endDateInput;
    private TextView tipView;
    private TextView codeLabel;
    private TextView nameLabel;
    private TextView priceLabel;
    private TextView amountLabel;
    private TextView beginDateLabel;
    private TextView endDateLabel;
    private TextView availableLabel;
    /**
     * Package-visible so the date focus listeners can reach the entrust page; only the business
     * constructor sets it, and the listeners read it without a null check.
     */
    EntrustBusiness business;

    public OTCServiceEntrustView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OTCServiceEntrustView(Context context, EntrustBusiness business)
    {
        super(context);
        this.business = business;
    }

    /**
     * Maps a field key to its input widget; available_shares and available_funds share one view,
     * and any key without a widget here, such as buytime or term, gets null.
     */
    @Override
    public TextView getTextView(TradeField field)
    {
        TextView view = null;
        switch (field)
        {
            case code:
                view = codeInput;
                break;
            case name:
                view = nameInput;
                break;
            case price:
                view = priceInput;
                break;
            case begindate:
                view = beginDateInput;
                break;
            case enddate:
                view = endDateInput;
                break;
            case available_shares:
            case available_funds:
                view = availableInput;
                break;
            case amount:
                view = amountInput;
                break;
            case tip:
                view = tipView;
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    protected void initFields()
    {
        // The layout must be inflated into this view before any findViewById below, or every
        // lookup returns null.
        inflate(getContext(), R.layout.trade_service_otc_entrust_view, this);

        codeLabel = (TextView) findViewById(R.id.trade_code_label);
        nameLabel = (TextView) findViewById(R.id.trade_name_label);
        priceLabel = (TextView) findViewById(R.id.trade_price_label);
        availableLabel = (TextView) findViewById(R.id.trade_available_label);
        amountLabel = (TextView) findViewById(R.id.trade_amount_label);
        beginDateLabel = (TextView) findViewById(R.id.trade_start_date_label);
        endDateLabel = (TextView) findViewById(R.id.trade_end_date_label);

        codeInput = (EditText) findViewById(R.id.trade_code);
        nameInput = (TextView) findViewById(R.id.trade_name);
        priceInput = (TextView) findViewById(R.id.trade_price);
        beginDateInput = (EditText) findViewById(R.id.startdateET);
        endDateInput = (EditText) findViewById(R.id.enddateET);
        availableInput = (TextView) findViewById(R.id.trade_available);
        amountInput = (EditText) findViewById(R.id.trade_amount);

        tipView = (TextView) findViewById(R.id.tip);

        addAmountWatcher(codeInput, 3);
        registerEditText(amountInput);

        // 日期由日期选择框填写，不弹出键盘
        beginDateInput.setInputType(InputType.TYPE_NULL);
        endDateInput.setInputType(InputType.TYPE_NULL);

        // Both dates start as today; a successful isValid later moves the end date forward by the
        // number of units bought.
        String now = StringUtils.formatDate(Calendar
                .getInstance());
        setTextValue(TradeField.begindate, now);
        setTextValue(TradeField.enddate, now);

        // The listeners are attached to the same EditTexts found above, because getTextView maps
        // begindate and enddate to them.
        this.getTextView(TradeField.begindate).setOnFocusChangeListener(new BeginDateFocusListener(this));

        this.getTextView(TradeField.enddate).setOnFocusChangeListener(new EndDateFocusListener(this));
    }

    /**
     * Maps a field key to its label; tip has no separate label, so it returns the tip view itself,
     * and unknown keys get null.
     */
    @Override
    public TextView getTextViewOf(TradeField field)
    {
        TextView view = null;

        switch (field)
        {
            case code:
                view = codeLabel;
                break;
            case name:
                view = nameLabel;
                break;
            case price:
                view = priceLabel;
                break;
            case begindate:
                view = beginDateLabel;
                break;
            case enddate:
                view = endDateLabel;
                break;
            case available_shares:
            case available_funds:
                view = availableLabel;
                break;
            case amount:
                view = amountLabel;
                break;
            case tip:
                view = tipView;
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * 页面校验
     * 做了几条规则
     * 1、判断起始金额，自定义起始日期为“今天”，截至日期等于起始日期+投资期限，
     * 2、价格和金额都不能为空，如果为空则提示
     * 3、金额应该是产品单价的1或N倍，否则提示必须是N个整数倍产品单价，如果不足N则提示不能低于N
     */
    @Override
    public boolean isValid()
    {
        // Each failure shows a toast and returns false. Worked case: price 1000, amount 3000 and
        // stored buytime "2" give 3000 % 1000 == 0 and times 3 ≥ 2, so it passes, begin date
        // becomes today and end date today plus 3 months. An amount of 2500 leaves a remainder of
        // 500 and fails.
        boolean ret = true;
        CharSequence priceCS = priceInput.getText();
        if (priceCS != null && StringUtils.isNumeric(priceCS.toString()))
        {
            // When isValidNumber rejects the amount, ret is already false, so the branch below
            // only needs to show the toast.
            ret = this.isValidNumber(amountInput);
            if (ret)
            {
                Double amount = Double.parseDouble(amountInput.getText()
                        .toString());
                Double price = Double.parseDouble(priceCS.toString());

                // The minimum multiple defaults to 1 unless the business object has stored a
                // numeric buytime for the chosen product.
                int buyMinTimes = 1;
                if (StringUtils.isNumeric(this
                        .getStoredText(TradeField.buytime)))
                {
                    buyMinTimes = (int) Double.parseDouble(this
                            .getStoredText(TradeField.buytime));
                }
                // Both values are cut to whole numbers before the check, so a price of 1000.5
                // counts as 1000. A price below 1 becomes 0 and takes the failing branch, which
                // also keeps the division and modulo from dividing by zero.
                if ((int) price.doubleValue() > 0
                        && (int) amount.doubleValue() % (int) price.doubleValue() == 0)
                {
                    int times = (int) amount.doubleValue()
                            / (int) price.doubleValue();
                    if (times >= buyMinTimes)
                    {
                        // 自动填充开始和截止日期
                        setTextValue(TradeField.begindate, StringUtils
                                .formatDate(Calendar.getInstance()));
                        Calendar calendar = Calendar.getInstance();
                        // The term in months equals the number of unit prices bought, e.g. an
                        // amount of three times the price gives an end date three months out.
                        calendar.add(Calendar.MONTH, times);
                        setTextValue(TradeField.enddate, StringUtils
                                .formatDate(calendar));
                    }
                    else
                    {
                        StringUtils.showToast("请输入" + buyMinTimes
                                + "或" + buyMinTimes
                                + "以上整数倍产品单价的金额");
                        ret = false;
                    }
                }
                else
                {
                    StringUtils.showToast("请输入" + buyMinTimes
                            + "或" + buyMinTimes
                            + "以上整数倍产品单价的金额");
                    ret = false;
                }
            }
            else
            {
                StringUtils.showToast("请输入正确的" + amountLabel.getText());
            }
        }
        else
        {
            StringUtils.showToast("请输入正确的" + priceLabel.getText());
            ret = false;
        }
        return ret;
    }

    @Override
    public void onViewInit() {
        // Clears every input, including the code; the available-funds field is left as it is.
        codeInput.setText("");
        nameInput.setText("");
        priceInput.setText("");
        beginDateInput.setText("");
        endDateInput.setText("");
        amountInput.setText("");
        tipView.setText("");

        codeInput.setFocusable(true);
    }

    @Override
    protected void onCodeChanged()
    {
        // Unlike onViewInit this keeps the typed code and clears only the values that came from
        // the previous product.
        nameInput.setText("");
        priceInput.setText("");
        beginDateInput.setText("");
        endDateInput.setText("");
        amountInput.setText("");
        tipView.setText("");
    }

    @Override
    protected void onInit()
    {
        // VIEW_INIT goes first so the business object can prefill the code from the intent, then
        // the funds query runs.
        notifyEvent(TradeAction.VIEW_INIT);
        notifyEvent(TradeAction.QUERY_AVAILABLE_FUNDS);
    }
}
