/*
 * Activity that shows contract details for the stock current when it opens. initData loads the
 * layout, sends list touches to the gesture detector and takes the stock. onResume shows progress,
 * requests a fields quote answered through contractHandler, and registers for auto-push; onPause
 * unregisters. Push packets for the stock are posted to the UI thread as ContractPriceUpdater.
 * Previous and next open another contract screen through ActivityNavigator.
 */
package com.wellebex.winner.application.hsactivity.quote.contract;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 合约详情
 *
 */
public class ContractActivity extends AbstractStockActivity implements AutoPushListener{
    /**
     * Assigned only in initViews. getCodes, onRtdPacket and onResume all dereference it, so they
     * rely on initData having run first.
     */
    QuoteItem stock;
    ListView contractList;

    @Override
	public List<CodeInfo> getCodes() {
        // The push subscription covers exactly one code, this contract's.
        List<CodeInfo> list = new ArrayList<CodeInfo>();
        list.add(stock.getCodeInfo());
        return list;
    }

    @Override
    protected boolean initMoreMenuDialog() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setContentView(R.layout.quote_contract_activity);

        contractList = (ListView) this.findViewById(R.id.contractlist);
        // 触摸事件交给手势识别处理
        contractList.setOnTouchListener(new ContractTouchListener(this));
        
        initViews();
    }

    /**
     * 合约取界面打开时的当前股票；标题栏显示它的名称。
     */
    private void initViews() {
        stock = currentStock;
        showMessage(stock.getName());
    }

    @Override
    public void onRtdPacket(QuoteRtdAutoPacket packet) {
        // The check here only filters packets for other codes; ContractPriceUpdater binds the
        // packet again before writing.
        if(packet.getAnsCodeInfo(stock.getCodeInfo())) {
        	runOnUiThread(new ContractPriceUpdater(this,packet));
        }
    }


    @Override
    protected void showPrevStock(QuoteItem stock) {
        // Previous and next behave identically: both open a contract screen for the given stock
        // and show its name.
        ActivityNavigator.openContract(this, stock);
        showMessage(stock.getName());
    }

    @Override
    protected void showNextStock(QuoteItem stock) {
        ActivityNavigator.openContract(this, stock);
        showMessage(stock.getName());
    }

    @Override
	public CharSequence getTitleText() {
        return "合约详情";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only refreshes the auto-push registration; stock is not reassigned because
        // initViews does not run again.
        AutoPushManager.update(this);
    }
    @Override
    protected void onPause() {
    	 // Unregistering before super.onPause pairs with the register call at the end of onResume,
    	 // so pushes stop while paused.
    	 AutoPushManager.unregister(this);
    	super.onPause();
    }

    @Override
    protected void onResume() {
    	super.onResume();
    	// Each resume asks for the fields quote again with a progress shown; contractHandler dismisses it
    	// when the answer comes.
    	showProgress();
    	TradeRequests.requestFieldsQuote(stock.getCodeInfo(), null, contractHandler);
    	AutoPushManager.register(this);

    }
    /**
     * The field initializer runs at construction, so the handler exists before onResume passes it
     * to the request.
     */
    public Handler contractHandler = new ContractMessageHandler(this);
}
