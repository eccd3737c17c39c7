/*
 * Shows a table list that starts with an account-info query. The last account row then drives a
 * quote query covering both MB and MS trans types, whose rows fill the list. The stock account
 * from that row is kept in a field so the row-click handler can pass it, together with the row's
 * fields, to the next page.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCQYAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTableListPage;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoForthAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.logic.TableListPageLogic;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SelectedTransactionsActivity extends AbstractTradeView implements
        TableListPageLogic {

    /**
     * Stays null until an account reply with rows arrives, and is reset at the start of each
     * account reply. A click before that passes null as "yhdm".
     */
    private String stockAccount = null;

    public SelectedTransactionsActivity(AbstractTradePage abstractTradePage) {
        super(abstractTradePage);
    }

    @Override
    public TablePacket onCreatePacket() {
        // The list page begins with the account-info query, and handleOtherEvent chains the quote
        // query from its reply.
        return new OTCQYAccountInfoQuery();
    }

    @Override
    public SixInfoForthAdapter onCreateOptionAdapter() {
        SixInfoForthAdapter sixInfoForthAdapter = new SixInfoForthAdapter(
                getContext());
        sixInfoForthAdapter.setColorMode(1);
        return sixInfoForthAdapter;
    }

    @Override
    public void OnItemClickListener(int index) {
        WinnerTradeTableListPage page = (WinnerTradeTableListPage) getPage();
        TradeQuery packet = page.getQueryItem(index);
        Intent intent = new Intent();

        intent.putExtra("stock_code", packet.getInfoByParam("stock_code"));
        // Maps the row's trans type to the opposite side. "MB" has "B" at index 1 and gives "TS",
        // while "MS" returns -1 and gives "TB". A "B" at index 0 also gives "TB", and a missing
        // trans_type throws NullPointerException.
        intent.putExtra("trans_type",
                (packet.getInfoByParam("trans_type").indexOf("B") > 0) ? "TS"
                        : "TB");
        intent.putExtra("yhdm", this.stockAccount);
        intent.putExtra("bjzdydh", packet.getInfoByParam("bjzdydh"));
        intent.putExtra("totalCount", packet.getInfoByParam("bjsbsl"));
        Navigator.navigateWithIntent(getContext(), "1-21-45-3-1", intent);

    }

    @Override
    public void handleOtherEvent(INetworkEvent event) {
        // Only account replies are handled here. Zero rows toasts the reply's error text and
        // leaves stockAccount null.
        if (event.getFunctionId() == OTCQYAccountInfoQuery.FUNCTION_ID) {
            this.stockAccount = null;

            OTCQYAccountInfoQuery packet = new OTCQYAccountInfoQuery(event
                    .getMessageBody());

            packet.getStockAccount();
            int rowCount = packet.getRowCount();

            if (rowCount <= 0) {
                StringUtils.showToast(packet.getErrorInfo());
            } else {
                packet.setIndex(rowCount - 1);

                this.stockAccount = packet.getStockAccount();

                // The quote query carries the account from the last row as "yhdm", and its reply
                // goes to getHandler().
                ThirdMarketQuoteQuery pe = new ThirdMarketQuoteQuery();
                pe.setTransType("MB,MS");
                pe.setInfoByParam("yhdm", this.stockAccount);
                TradeRequests.sendTablePacket(pe, getHandler(), true);

            }
        }
    }

    @Override
    public int getListViewFunctionId() {
        return 6177;
    }
}
