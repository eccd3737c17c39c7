package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedDateQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeRequests;

/**
 * 预约取现
 */
public class ReserveWithdrawActivity extends AbstractActivity {

    /**
     * Reassigned each time the change dialog opens, and read back by ReserveChangeConfirmListener
     * when the change is confirmed.
     */
    TextView selectedDateView;

    Spinner validDateSpinner;

    String successMessage = "提交成功";


    /**
     * Holds the id of the most recent request sent through withdrawHandler; each new query or submit
     * overwrites it.
     */
    protected int requestId;

    /**
     * Set by ReserveListAdapter for every row it binds, and to the row's own code when its change
     * or cancel button is tapped.
     */
    public String stockCode;

    /**
     * Code of the signed product, set by its query reply; the withdraw dialog's date query and
     * register use it.
     */
    String productCode;

    /**
     * One handler receives every reply from this screen: signed products, reserve dates, reserve
     * records and the submit results.
     */
    Handler withdrawHandler = new ReserveWithdrawHandler(this);

    ListView listView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.trade_cash_reserve_withdraw);

        Button reservewWithdrawBtn = (Button) findViewById(R.id.btn_reservew_withdraw);

        listView = (ListView) findViewById(R.id.listView1);

        // Sends the reserve record query; the name does not describe this.
        shouldHideHome();

        getCodes();

        reservewWithdrawBtn.setOnClickListener(new ShowWithdrawDialogListener(this));

    }

    /**
     * 发送签约产品查询
     */
    private void getCodes() {

        // Shows the progress indicator before sending; the handler's onRequestEnd is expected to
        // dismiss it.
        showProgress();
        CashProductRegQuery queryPacket = new CashProductRegQuery();

        // The request id is not stored here, so requestId still refers to the reserve record query
        // sent just before.
        TradeRequests.sendTablePacket(queryPacket, withdrawHandler, false);
    }

    /**
     * 查询当前代码的预约日期
     */
    final void onBottomReached() {
        showProgress();

        CashReservedDateQuery queryPacket = new CashReservedDateQuery();
        // Uses the signed product's code; it stays null until the signed product reply arrives.
        queryPacket.setStockCode(productCode);

        requestId = TradeRequests.sendTablePacket(queryPacket, withdrawHandler, false);
    }

    /**
     * 查询预约记录
     */
    final void shouldHideHome() {
        showProgress();
        requestId = TradeRequests.sendTablePacket(new CashReservedQuery(), withdrawHandler, false);
    }

}
