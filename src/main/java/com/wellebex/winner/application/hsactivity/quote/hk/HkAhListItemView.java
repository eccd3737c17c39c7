/*
 * Shows one row of the A/H comparison list. The constructor inflates the row layout into this
 * LinearLayout and caches its six text views. bindItem then copies one AHItem's name, prices,
 * ratio and codes into them, with the colors the item supplies. A row can be rebound to another
 * item by calling bindItem again.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

public class HkAhListItemView extends LinearLayout {
    
    private TextView nameView;
    private TextView aPriceView;
    private TextView hPriceView;
    private TextView yijiaView;
    private TextView aCodeView;
    private TextView hCodeView;

    public HkAhListItemView(Context context) {
        super(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        li.inflate(R.layout.quote_hk_ah_list_item, this, true);
        
        this.nameView = (TextView) findViewById(R.id.stock_name);
        this.aPriceView = (TextView) findViewById(R.id.stock_a_price);
        this.hPriceView = (TextView) findViewById(R.id.stock_h_price);
        this.yijiaView = (TextView) findViewById(R.id.stock_yijia);
        this.aCodeView = (TextView) findViewById(R.id.stock_a_code);
        this.hCodeView = (TextView) findViewById(R.id.stock_h_code);
    }
    
    /**
     * Fills the row from one item; the item, its A stock and its H stock must be non-null. The
     * name column shows the A stock's name, and price colors come from getAPriceColor and getHPriceColor.
     */
    public void bindItem(AHItem item){
        this.nameView.setText(item.getAStockName());
        this.aPriceView.setText(item.getAStock().getFormattedLastPrice());
        aPriceView.setTextColor(item.getAPriceColor());
        this.hPriceView.setText(item.getHStock().getFormattedLastPrice());
        hPriceView.setTextColor(item.getHPriceColor());
        // The ratio text and its color are taken from the item unchanged; the row does no
        // formatting of its own.
        this.yijiaView.setText(item.getRatioText());
        yijiaView.setTextColor(item.getRatioColor());
        this.aCodeView.setText(item.getAStock().getCode());
        this.hCodeView.setText(item.getHStock().getCode());
    }
    
}
