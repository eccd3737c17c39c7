/*
 * List row view for one global stock index. The constructor inflates the stock list row layout and
 * caches its views. bind points the InfoGlobalStockIndexQuery packet at the row and fills code,
 * name, close, change and change percent. Change values are shown without a minus sign; direction
 * shows only in the change block's background, a green minus drawable for a negative change and a
 * red plus one otherwise. When focus lands on the row, CustomerQuoteFocusListener forwards it to
 * the name view.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;

public class CustomerQuoteView extends BaseItemView {
    private TextView stockCodeView;

    /**
     * Package-private so CustomerQuoteFocusListener can move focus to it.
     */
    TextView stockNameView;

    private TextView currentPriceView;

    private TextView upDownAmountView;

    private TextView upDownPercentView;

    private LinearLayout upDownLayout;

    /**
     * Kept so bind can load the change drawables from resources.
     */
    private Context context;

    public CustomerQuoteView(Context context) {
        super(context);
        this.context = context;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.quote_stocklist_item, this, true);
        stockNameView = (TextView) findViewById(R.id.stock_name);
        stockCodeView = (TextView) findViewById(R.id.stock_code);
        currentPriceView = (TextView) findViewById(R.id.current_price);
        upDownAmountView = (TextView) findViewById(R.id.up_down_amount);
        upDownPercentView = (TextView) findViewById(R.id.up_down_persent);
        upDownLayout = (LinearLayout) findViewById(R.id.up_down_layout);
        // focusListener is set by a field initializer, which runs after super and before the rest
        // of the constructor body, so it is already non-null here.
        setOnFocusChangeListener(focusListener);
    }

    View.OnFocusChangeListener focusListener = new CustomerQuoteFocusListener(this);

    public void setUpDownBackground(Drawable background) {
        upDownLayout.setBackgroundDrawable(background);
    }

    @Override
    public void bind(TablePacket p, int position) {
        super.bind(p, position);
        InfoGlobalStockIndexQuery tablePacket = (InfoGlobalStockIndexQuery) p;
        // Rows whose position is beyond this check are not rebound and keep whatever text they
        // had.
        if (position <= tablePacket.getRowCount()) {
            tablePacket.setIndex(position);
            stockCodeView.setText(tablePacket.getCode());
            stockNameView.setText(tablePacket.getSimpleName());
            currentPriceView.setText(tablePacket.getEnClose());
            setAmountText(tablePacket.getEnPriceUp());
            setPercentText(tablePacket.getEnPriceGrowth());
            Resources res = context.getResources();
            // setAmountText strips only its own parameter, so the packet still returns the signed
            // value here; "-1.25" is shown as 1.25 on the green minus background.
            if (tablePacket.getEnPriceUp().startsWith("-")) {
                setUpDownBackground(res.getDrawable(R.drawable.s_green_minus));
            } else {
                setUpDownBackground(res.getDrawable(R.drawable.s_red_plus));
            }
        }
    }

    /**
     * Only one leading minus is removed, and a null amount throws NullPointerException.
     */
    public void setAmountText(String amount) {
        if (amount.startsWith("-"))
            amount = amount.substring(1);
        upDownAmountView.setText(amount);
    }

    public void setPercentText(String percent) {
        if (percent.startsWith("-"))
            percent = percent.substring(1);
        upDownPercentView.setText(percent);
    }

}
