/*
 * Shows report rows in one list under four expiry tabs that share a single adapter. setTabData
 * labels the tabs from the chain's expiry keys and checks the first tab, which fires the shared
 * checked-change listener. setFilter hands a callback to the adapter, and reloadData posts a
 * refresh task to the view's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.OptionChain;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeReportAdapter;

public class TradeTReportView extends LinearLayout {
    private RadioButton[] tabButtons;
    private ListView listView;
    TradeReportAdapter adapter;
    OptionChain tabData;
    TabListCallback listener;
    private final CompoundButton.OnCheckedChangeListener checkListener = new TabCheckedChangeListener(this);

    public TradeTReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.trade_treport_view, this);
        tabButtons = new RadioButton[4];
        tabButtons[0] = (RadioButton) findViewById(R.id.trade_treport_tab_cur_month);
        tabButtons[1] = (RadioButton) findViewById(R.id.trade_treport_tab_next_month);
        tabButtons[2] = (RadioButton) findViewById(R.id.trade_treport_tab_cur_season);
        tabButtons[3] = (RadioButton) findViewById(R.id.trade_treport_tab_next_season);
        listView = (ListView) findViewById(R.id.trade_treport_list);
        adapter = new TradeReportAdapter(getContext());
        listView.setAdapter(adapter);
    }

    /**
     * getHandler returns null while the view is not attached to a window, so call this only after
     * attachment.
     */
    public void reloadData() {
        getHandler().post(new TabRefreshRunnable(this));
    }


    /**
     * At most four keys fit, one per tab; tabs beyond the key count keep their old text and get no
     * listener. Unchecking the first tab before checking it makes setChecked report a change, so
     * the listener fires even when that tab was already selected. A null key array changes
     * nothing.
     */
    public void setTabData(OptionChain chain) {
        this.tabData = chain;
        String keys[] = tabData.getExpiryKeys();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                tabButtons[i].setText(keys[i]);
                tabButtons[i].setTag(keys[i]);
                tabButtons[i].setOnCheckedChangeListener(checkListener);
            }
            if (tabButtons[0].isChecked()) {
                tabButtons[0].setChecked(false);
            }
            tabButtons[0].setChecked(true);
        }
    }

    public void setFilter(TabSelectCallback filter) {
        adapter.setCallback(filter);
    }

    public void setListener(TabListCallback listener) {
        this.listener = listener;
    }
}
