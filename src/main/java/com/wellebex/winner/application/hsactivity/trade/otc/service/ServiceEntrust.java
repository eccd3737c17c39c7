/*
 * Drives the service-product subscription page: it creates the form view, answers the form's
 * actions by sending requests through TradeRequests with its own handler, and handleEvent fills
 * the form from each reply, picked by function id. A code query reply fills name, prodta_no,
 * price, term, contract fields, a tip and the minimum multiple, which comes from the
 * "otc_service_products" config and is read back by the view's isValid. onSubmit sends code,
 * prodta_no, both dates and the amount; a successful reply shows the batch number, refreshes the
 * form and moves focus back to the code field.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.service;

import android.content.Intent;
import android.text.Selection;
import android.text.TextUtils;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.FinanceServiceCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.finance_service.ServicePREntrust;
import com.wellebex.armo.sdk.common.busi.trade.stock.BankCapitalQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 功能说明：
 * 1、产品名称不可输入
 * 2、投资起始日期根据交易日期自动填充，不可手动输入
 * 3、投资截止期为投资起始日期+投资期限换算后填充，不可手动输入
 */
public class ServiceEntrust extends EntrustBusiness implements EntrustBusinessCallback
{

    public ServiceEntrust(WinnerTradeEntrustPage activity)
    {
        super(activity);
    }

    /**
     * 获取产品最小金额，或者最小金额的倍数
     */
    private String getBuyTime(FinanceServiceCodeQuery bean, String code)
    {
		/*
         * 金融服务产品代码后缀以"若干"+"-"+"倍数"格式，以","分隔
		 * 其他按购买1次处理
		 */

        String productCodes = WinnerApplication.getInstance().getConfigManager().getConfig("otc_service_products");
        if (TextUtils.isEmpty(productCodes) || TextUtils.isEmpty(code))
        {
            return "1";
        }
        String[] codes = productCodes.split(",");
        for (int i = 0; i < codes.length; i++)
        {
            String servCode = codes[i].split("-")[0];
            String buyTime = codes[i].split("-")[1];
            // Entries with an empty code part are skipped, and a match with an empty multiple
            // keeps searching.
            if (TextUtils.isEmpty(servCode)) {
                continue;
            }
            if (servCode.equalsIgnoreCase(code) && !TextUtils.isEmpty(buyTime)) {
                return buyTime;
            }
        }
        return "1";
    }

    /**
     * 传入了产品代码时，自动填入代码输入框。
     */
    private void onInit()
    {
        Intent intent = this.getEntrustPage().getIntent();
        if (intent != null)
        {
            String code = intent.getStringExtra("serv_code");
            if (!TextUtils.isEmpty(code))
            {
                this.getEntrustPage().setFieldText(TradeField.code, code);
                EditText codeTV = (EditText) this.getEntrustPage().getFieldTextView(TradeField.code);
                Selection.setSelection(codeTV.getText(), code.length());
            }
        }
    }

    @Override
    public boolean checkEtcContract()
    {
        return true;
    }

    @Override
    public String getEntrustConfirmMsg()
    {
        // The confirm text is built from these five fields in this order.
        return this.getEntrustPage().getFieldsText(
                new TradeField[]{TradeField.code, TradeField.name, TradeField.begindate, TradeField.enddate, TradeField.amount});
    }

    @Override
    public String getListParam()
    {
        return "";
    }

    @Override
    public void handleEvent(INetworkEvent event)
    {
        if (event.getFunctionId() == FinanceServiceCodeQuery.FUNCTION_ID)
        {
            FinanceServiceCodeQuery bean = new FinanceServiceCodeQuery(event.getMessageBody());
            // Only a reply with exactly one row fills the form; zero or several rows leave every
            // field unchanged.
            if (bean.getRowCount() == 1)
            {
                this.getEntrustPage().setFieldText(TradeField.name, bean.getProdName());
                this.getEntrustPage().setFieldText(TradeField.prodta_no, bean.getProdtaNo());

                // The multiple is looked up by the code currently in the form, not by anything in
                // the reply.
                String code = this.getEntrustPage().getFieldValue(TradeField.code);
                String buyTimes = this.getBuyTime(bean, code);

                String price = bean.getIssuePrice();
                this.getEntrustPage().setFieldText(TradeField.price, price);

                this.getEntrustPage().setFieldText(TradeField.term, bean.getProdTerm());

                // Stored as buytime so the view's isValid can read it as its minimum multiple.
                this.getEntrustPage().setFieldText(TradeField.buytime, buyTimes);

                this.getEntrustPage().setFieldText(TradeField.econtract_flag,
                        bean.getEcontractFlag());
                this.getEntrustPage().setFieldText(TradeField.econtract_content,
                        bean.getEcontractContent());

                // With buyTimes "3" the tip says at least 3 months must be bought and the amount
                // must be 3 or more whole multiples of the unit price.
                this.getEntrustPage().setFieldText(TradeField.tip,
                        "本产品至少购买" + buyTimes + "个月,请输入" + buyTimes
                                + "或" + buyTimes
                                + "以上整数倍产品单价的金额。");
            }
        }
        else if (event.getFunctionId() == BankCapitalQuery.FUNCTION_ID)
        {
            BankCapitalQuery bean = new BankCapitalQuery(event.getMessageBody());
            // Any non-empty reply updates the available funds; an empty one keeps the old value.
            if (bean.getRowCount() > 0)
            {
                this.getEntrustPage().setFieldText(TradeField.available_funds,
                        bean.getEnableBalance());
            }
        }
        else if (ServicePREntrust.FUNCTION_ID == event.getFunctionId())
        {
            ServicePREntrust bean = new ServicePREntrust(event.getMessageBody());
            StringUtils.showMessage(getContext(), "委托成功，委托号：" + bean.getBatchNo());
            // The form is refreshed before focus is requested, so the cursor lands in the
            // refreshed code field; the null check covers a page with no code view.
            this.getEntrustPage().refreshMainView();
            EditText codeTV = (EditText) this.getEntrustPage().getFieldTextView(TradeField.code);
            if (codeTV != null)
            {
                codeTV.requestFocus();
            }
        }
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain()
    {
        return new OTCServiceEntrustView(getContext(), this);
    }

    @Override
    public void onEntrustViewAction(TradeAction action)
    {
        switch (action)
        {
            case VIEW_INIT:
            {
                this.onInit();
            }
            break;
            case QUERY_AVAILABLE_FUNDS:
            {
                TradeRequests.queryBankCapital("0", this
                        .getHandler());
            }
            break;
            case QUERY_CODE:
            {
                String code = this.getEntrustPage().getFieldValue(TradeField.code);
                // Codes shorter than six characters send no query. prodta_no is cleared so that a
                // submit made before the reply arrives does not carry the previous product's
                // value.
                if (code != null && code.length() >= 6)
                {
                    TradeRequests.createFinanceServiceCodeQuery(code, this
                            .getHandler(), false);
                    this.getEntrustPage().setFieldText(TradeField.prodta_no, null);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public TablePacket onListQuery()
    {
        return null;
    }

    @Override
    public void onSubmit()
    {
        // Values are read from the form as they stand, so the dates are whatever the picker or the
        // last isValid left there.
        String code = this.getEntrustPage().getFieldValue(TradeField.code);
        String prodtaNo = this.getEntrustPage().getFieldValue(TradeField.prodta_no);
        String beginDay = this.getEntrustPage().getFieldValue(TradeField.begindate);
        String endDay = this.getEntrustPage().getFieldValue(TradeField.enddate);
        String invstAmt = this.getEntrustPage().getFieldValue(TradeField.amount);
        TradeRequests.sendServicePREntrust(code, prodtaNo, beginDay,
                endDay, invstAmt, this.getHandler());
    }

}
