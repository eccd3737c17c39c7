/*
 * A financial-product row view used by FinanceAdapter and FinanceRateAdapter. The constructor
 * inflates the layout into itself and finds seven text views. The data setters skip empty values,
 * while the two caption setters always write, so the adapters can replace the captions on every
 * bind.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.util.StringUtils;

public class FinanceListItemView extends BaseListItemView {

    /**------------------------------Member variables and modules------------------------------*/
    private TextView nameView;
    private TextView codeView;
    private TextView riskView;
    private TextView expectRateView;
    private TextView showName1View;
    private TextView showName2View;
    private TextView beginMoneyView;

    /**------------------------------Constructor------------------------------*/
    public FinanceListItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children belong to this view, so the lookups below
        // find them.
        inflater.inflate(R.layout.product_finance_list_child_view, this, true);
        nameView = (TextView)findViewById(R.id.name);
        codeView = (TextView)findViewById(R.id.code);
        riskView = (TextView)findViewById(R.id.risk);
        expectRateView = (TextView)findViewById(R.id.expect_rate);
        showName1View = (TextView)findViewById(R.id.show_name1);
        showName2View = (TextView)findViewById(R.id.show_name2);
        beginMoneyView = (TextView)findViewById(R.id.begin_money);
    }

    /**-----------------------------Main supporting functions----------------------------*/
    public void setCode(String value) {
        // An empty value leaves the text already shown.
        if(!StringUtils.isEmpty(value))
            codeView.setText(value);
    }

    public void setExpectRate(String value) {
        if(!StringUtils.isEmpty(value))
            expectRateView.setText(value);
    }

    public void setBeginMoney(String value) {
        if(!StringUtils.isEmpty(value))
            beginMoneyView.setText(value);
    }

    public void setName(String value) {
        if(!StringUtils.isEmpty(value))
            nameView.setText(value);
    }

    public void setRisk(String risk) {
        if(!StringUtils.isEmpty(risk))
            riskView.setText(risk);
    }

    /**
     * There is no empty check here, so each call replaces the caption; FinanceRateAdapter.initName
     * counts on this for its fallback captions.
     */
    public void setShowName1(String content) {
        showName1View.setText(content);
    }

    public void setShowName2(String content) {
        showName2View.setText(content);
    }

}
