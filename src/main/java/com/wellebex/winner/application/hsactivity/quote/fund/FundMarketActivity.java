/*
 * Shows the list of fund companies, paged through the trade network. onResume and the two
 * page-load callbacks call loadPage, which sends a MacsFundCompnayQuery for 21 records starting at
 * position, with replies going to FundMarketHandler. When a bank row index came in the intent
 * extra "bank", prepareQuery inserts a row at that index and fills it from ShBankFundManager's
 * company info. postQuery runs FundMarketUpdater on the UI thread. Tapping a row opens function
 * 1-17-1 for that row's company. The bank's own company is opened with a fixed code, so
 * FundCompanyDetailActivity builds its list locally.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.armo.t2sdk.common.share.dataset.DatasetAttribute;
import com.wellebex.armo.t2sdk.common.share.event.field.FieldCreator;
import com.wellebex.armo.t2sdk.common.share.event.field.FieldValue;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.config2.ShBankFundManager;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

import java.util.Map;
import java.util.Vector;

public class FundMarketActivity extends AbstractListActivity implements AdapterView.OnItemClickListener {
    TablePacketAdapter<FundSituationView> listAdapter;
    private int currentPage = 1;
    /**
     * ID returned by the last sendBizPacket call.
     */
    int requestId = 0;
    boolean pageLoaded = true;
    /**
     * Row index of the bank's company row; -1 turns prepareQuery off. initData sets it from the
     * "bank" extra with -1 as the default argument.
     */
    private int bankId = -1;
    private FieldCreator fieldCreator = FieldCreator.getNewInstance(new DatasetAttribute());
    /**
     * Start offset of the next query, held as a short.
     */
    private short position = 0;
    public int pageSize = 20;
    private Handler responseHandler = new FundMarketHandler(this);
    boolean loadEnabled = true;

    /**
     * Any exception, including one from a null menuButtons array, is caught and printed and ends
     * the method early, so buttons not yet reached keep their focusability.
     */
    final void checkListView() {
        int i = 0;
        try {
            for (; i < menuButtons.length; i++) {
                if (menuButtons[i] != null) {
                    menuButtons[i].setFocusable(false);
                }
            }
            ((ImageButton) findViewById(R.id.home_button)).setFocusable(false);
            ((ImageButton) findViewById(R.id.search_button)).setFocusable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void postQuery(MacsFundCompnayQuery packet) {
        runOnUiThread(new FundMarketUpdater(this, packet));
    }

    // Inserts an extra row for the bank's own fund company at the requested position
    void prepareQuery(MacsFundCompnayQuery packet) {
        // A null packet or a bankId of -1 leaves the packet untouched.
        if (packet != null && this.bankId != -1) {
            Vector<FieldValue> columns = new Vector<>();
            int columnCount = packet.getDataset().getColumnCount();
            int i = 1;
            // Adds one null field value per existing column, so the new row is as wide as the
            // dataset; with five columns, five nulls are added.
            while (i <= columnCount) {
                columns.add(this.fieldCreator.getFieldValue(null));
                i++;
            }
            // addRow places the row at bankId and setIndex selects it, so the updateString calls
            // below write into that new row.
            packet.getDataset().addRow(columns, this.bankId);
            packet.setIndex(this.bankId);
            Map<String, String> params = ShBankFundManager.getInstance().getCompanyInfo();
            // If the company info is null or empty, the inserted row keeps only null fields.
            if (params != null && params.size() != 0) {
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    packet.getDataset().updateString(key, value);
                }
            }
        }
    }

    private void loadPage(int newPage) {
        showProgress();
        if (!supportsScrollLoad()) {
            // Without scroll loading, the offset comes from the page number: page 3 with pageSize
            // 20 gives (3 - 1) * 20 = 40. The short cast wraps for offsets above 32767. With
            // scroll loading, position is set by onLoadNextPage or onLoadPrevPage instead.
            this.position = (short) ((newPage - 1) * this.pageSize);
        }
        MacsFundCompnayQuery packet = new MacsFundCompnayQuery();
        packet.setPositionStr(String.valueOf(this.position));
        // Always asks for 21 records, whatever pageSize holds.
        packet.setRequestNum(String.valueOf(21));
        synchronized (this.responseHandler) {
        // Other code that locks responseHandler cannot run between the send and the requestId
        // write.
        this.requestId = TradeNetwork.sendBizPacket(packet, this.responseHandler);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.fund_market_company);
        getCodes().setFocusable(true);
        getCodes().requestFocus();
        getCodes().setItemsCanFocus(true);
        if (supportsScrollLoad()) {
            this.listView.setOnKeyListener(shouldHideHome());
            this.listView.setOnTouchListener(onBottomReached());
            this.listView.setOnScrollListener(getScrollListener());
            // Row taps are handled only when scroll loading is supported.
            this.listView.setOnItemClickListener(this);
        }
        this.bankId = StringUtils.parseInt(getIntent().getStringExtra("bank"), -1);
    }

    @Override
    protected void onLoadNextPage(short position, int count) {
        // The offset comes from the list; the page is loaded before the counter moves, so the
        // toast shows the number after the increment.
        this.position = position;
        loadPage(this.currentPage);
        this.currentPage++;
        StringUtils.showToast("第" + this.currentPage + "页");
    }

    @Override
    protected void onLoadPrevPage(short position, int count) {
        this.position = position;
        // isForward is set before loading so that the backward request sees it.
        this.isForward = true;
        loadPage(this.currentPage);
        this.currentPage--;
        StringUtils.showToast("第" + this.currentPage + "页");
    }

    @Override
    public CharSequence getTitleText() {
        // The title is the name of the 1-17 function item when one is configured, otherwise the
        // fixed fund-market title.
        DesktopItem item = WinnerApplication.getInstance().getDbManager().getFunctionItems().get("1-17");
        if (item != null) {
            return item.getName();
        }
        return "基金行情";
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped view must be a LinearLayout containing a fundcompanycode text view, or the
        // cast or the lookup fails.
        String type = ((TextView) ((LinearLayout) view).findViewById(R.id.fundcompanycode)).getText().toString();
        if (type == null || type.equals("")) {
            // An empty code only shows a message and opens nothing.
            persistString("没有基金公司代码");
        } else if (type.equals(ShBankFundManager.getInstance().getCompanyCode())) {
            // The bank's own company is opened with a fixed code instead of the row's code;
            // FundCompanyDetailActivity then fills its list from ShBankFundManager when it
            // recognises that code.
            Intent i = new Intent();
            i.putExtra("fund_company_tcode_key", "AAAAAAA");
            Navigator.navigateWithIntent(this, "1-17-1", i);
        } else {
            Intent intent = new Intent();
            intent.putExtra("fund_company_tcode_key", type);
            Navigator.navigateWithIntent(this, "1-17-1", intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current page on every resume, including the first one after creation.
        loadPage(this.currentPage);
    }
}
