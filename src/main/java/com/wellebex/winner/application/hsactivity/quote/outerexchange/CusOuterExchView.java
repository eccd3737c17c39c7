/*
 * List row view for one forex quote. The constructor inflates the row layout into this view and
 * caches its five text views. bind points the shared InfoForexQuery packet at the row's position
 * and copies the base currency, quoted currency and latest rate into those views.
 */
package com.wellebex.winner.application.hsactivity.quote.outerexchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;

/**
 * 外汇行情列表视图
 * 
 */
public class CusOuterExchView extends BaseItemView {
    /**
     * 基准货币代码
     */
    private TextView codeText;

    /**
     * 基准货币名称
     */
    private TextView nameText;

    /**
     * 标价货币代码
     */
    private TextView localCodeText;
    /**
     * 标价货币名称
     */
    private TextView localNameText;

    /**
     * 最新比例
     */
    private TextView rateText;

    /**
     * Inflating with attachToRoot true makes this view the layout's parent, so the findViewById
     * calls below find its children; they must run after the inflate or they return null.
     */
    public CusOuterExchView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.quote_outerexchange_list_item, this, true);
        nameText = (TextView) findViewById(R.id.basenameTv);
        codeText = (TextView) findViewById(R.id.basecodeTv);
        localCodeText = (TextView) findViewById(R.id.tvlocalcode);
        localNameText = (TextView) findViewById(R.id.tvlocalname);
        rateText = (TextView) findViewById(R.id.rateTv);
    }

    @Override
    public void bind(TablePacket p, int position) {
        super.bind(p, position);
        // The cast assumes the adapter hands this row an InfoForexQuery; any other TablePacket
        // throws ClassCastException.
        InfoForexQuery packet = (InfoForexQuery) p;
        // 设置下标
        packet.setIndex(position);
        // These getters run after setIndex, so they read the row chosen by position.
        nameText.setText(packet.getBaseCurrencyName());
        codeText.setText(packet.getBaseCurrency());
        localNameText.setText(packet.getLocalCurrencyName());
        localCodeText.setText(packet.getLocalCurrency());
        rateText.setText(packet.getNewPrice());
    }

}
