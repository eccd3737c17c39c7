/*
 * Lists the funds of one fund company, chosen by the code in the intent extra
 * fund_company_tcode_key. Every onResume calls loadPage. If ShBankFundManager recognises the code
 * as its fund company, loadPage builds a MacsFundInCompanyQuery locally from that manager's fund
 * list and hands it to postQuery, which runs FundCompanyDetailUpdater on the UI thread. Otherwise
 * it sends the query through TradeNetwork with responseHandler as the reply target. Scroll-loading
 * listeners are installed only when supportsScrollLoad is true.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.armo.t2sdk.common.share.dataset.DatasetAttribute;
import com.wellebex.armo.t2sdk.common.share.event.field.FieldCreator;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.config2.ShBankFundManager;
import com.wellebex.winner.net.TradeNetwork;

import java.util.Map;

public class FundCompanyDetailActivity extends AbstractListActivity {
    TablePacketAdapter<FundCompanyDetailView> listAdapter;
    private String companyCode;
    int currentPage = 1;
    /**
     * ID returned by the last sendBizPacket; the local fund-list path leaves it unchanged.
     */
    int requestId = 0;
    int pageIndex = 0;
    boolean hasMore = true;
    /**
     * When false, onLoadNextPage shows the edge toast instead of loading.
     */
    boolean loadEnabled = true;
    private FieldCreator fieldCreator = FieldCreator.getNewInstance(new DatasetAttribute());
    public int pageSize = 20;
    /**
     * Receives the trade-network replies; its monitor also guards the send and the requestId write
     * in loadPage.
     */
    private Handler responseHandler = new FundCompanyDetailHandler(this);
    boolean firstLoad = true;
    View.OnClickListener buttonClickListener = new NavButtonClickListener(this);

    /**
     * Makes the menu, home and search buttons non-focusable; a missing view or wrong cast throws,
     * and the exception is caught and only printed.
     */
    final void checkListView() {
        try {
            // 从基金行情进入的页面没有底部菜单(menuButtons 为 null)
            for (int i = 0; menuButtons != null && i < menuButtons.length; i++) {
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

    void postQuery(MacsFundInCompanyQuery packet) {
        // runOnUiThread runs the updater at once when already on the UI thread and otherwise posts
        // it.
        runOnUiThread(new FundCompanyDetailUpdater(this, packet));
    }

    final void loadPage(int newPageIndex) {
        // The page index is only stored; the query built below carries no page number.
        this.pageIndex = newPageIndex;
        showProgress();
        if (!supportsScrollLoad()) {
        }
        // The bank's own fund company is filled from local data instead of a request
        if (ShBankFundManager.getInstance().isFundCompany(this.companyCode)) {
            MacsFundInCompanyQuery packet = new MacsFundInCompanyQuery();
            for (Map<String, String> nameCodePair : ShBankFundManager.getInstance().getFundList()) {
                // Each map from getFundList becomes one appended row, and each of its keys is
                // added as a column before its value is written into that row.
                packet.getDataset().appendRow();
                for (String key : nameCodePair.keySet()) {
                    String value = nameCodePair.get(key);
                    packet.getDataset().addColumn(key);
                    packet.getDataset().updateString(key, value);
                }
            }
            postQuery(packet);
            // Returning here means no network request is sent for this company and requestId keeps
            // its old value.
            return;
        }
        MacsFundInCompanyQuery packet = new MacsFundInCompanyQuery();
        packet.setFundCompany(this.companyCode);
        // Other code that locks responseHandler cannot run between the send and the assignment of
        // requestId.
        synchronized (this.responseHandler) {
        this.requestId = TradeNetwork.sendBizPacket(packet, this.responseHandler);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.fund_company_detail);
        // The funddetail2 section stays visible only when function 1-29 is enabled in the database
        // manager.
        if (!WinnerApplication.getInstance().getDbManager().hasFunction("1-29")) {
            findViewById(R.id.funddetail2).setVisibility(View.GONE);
        }
        findViewById(R.id.nav_pre_btn).setOnClickListener(buttonClickListener);
        findViewById(R.id.nav_next_btn).setOnClickListener(buttonClickListener);
        // FundMarketActivity puts either the tapped row's code or a fixed code for the bank's own
        // company in this extra.
        this.companyCode = getIntent().getStringExtra("fund_company_tcode_key");
        getCodes().setFocusable(true);
        getCodes().requestFocus();
        getCodes().setItemsCanFocus(true);
        this.listView.setBackgroundResource(R.drawable.bgd);
        if (supportsScrollLoad()) {
            this.listView.setOnKeyListener(shouldHideHome());
            this.listView.setOnTouchListener(onBottomReached());
            this.listView.setOnScrollListener(getScrollListener());
        }
    }

    @Override
    protected void onLoadNextPage(short direction, int offset) {
        if (this.loadEnabled) {
            // Loading the next page resends the whole company query; -1 is only stored in
            // pageIndex.
            loadPage(-1);
        } else {
            showEdgeToast(true);
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "基金行情";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, both after creation and on each return from another screen.
        loadPage(this.currentPage);
    }
}
