/*
 * Screen for one-key collection across multi-bank accounts. It loads the account list with query
 * 9602, lets the user check rows, and reports the outcome of the resulting batch of transfer
 * requests. Checks live in accountAdapter, and balances and flags are read through accountQuery's
 * row cursor. confirmCollect seeds failedIndexes with the checked rows that have money available
 * and asks for confirmation. Replies advance successCount toward totalCount through
 * FastTransferQueryHandler and FunctionResponseRunnable, and requestIndexMap ties each request's
 * event id to its row. The select-all box and the row boxes update each other through two
 * listeners.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiBankFastTransferActivity extends TradeListActivity<SixTradeCheckView>
{
	  /**
	   * Latest 9602 result. Several methods move its row cursor with setIndex, so a field must be
	   * read right after setting the index it belongs to.
	   */
	  TradeQuery accountQuery;
    private int pageIndex = 0;
    TablePacketAdapter<SixTradeCheckView> accountAdapter;
    /**
     * True until the first account list has loaded; SelectAllToggleRunnable then checks all rows
     * once and clears the flag.
     */
    boolean firstLoad = true;
    CheckBox selectAllBox;
    /**
     * Maps a transfer request's event id to its list row; created in initData and cleared after
     * each batch report.
     */
    SparseIntArray requestIndexMap;

    NetworkEventHandler queryListener = new FastTransferQueryHandler(this);
    /**
     * Rows still waiting for a successful transfer; starts as the checked rows with money
     * available and shrinks with each 9603 success.
     */
    ArrayList<Integer> failedIndexes;
    /**
     * Error text for each failed row, keyed by row index.
     */
    SparseArray<String> errorInfos;
    private Button collectButton;
    /**
     * Counts answered requests, failed ones included; the batch is done when it equals totalCount.
     */
    int successCount;
    int totalCount;
    CompoundButton.OnCheckedChangeListener itemCheckedListener = new ItemCheckedListener(this);
    CompoundButton.OnCheckedChangeListener selectAllListener = new SelectAllCheckedListener(this);

    // Reports the outcome once every transfer request has been answered
    final void showTransferResult()
    {
        if (this.successCount == this.totalCount) {
            dismissProgress();
            if (this.failedIndexes.size() == 0){
            	this.defaultMessage = "转账成功";
            	showResultDialog();
            }else{
                this.defaultMessage = "以下账号转账失败:\r\n";
                Iterator localIterator = this.failedIndexes.iterator();
                while (true){
                	if (!localIterator.hasNext()){
                		showFailureDialog();
                		break;
                	}
                	// The cursor moves to the failed row so that bank_name and fund_account come
                	// from that account.
                	int localInteger = ((Integer)localIterator.next()).intValue();
                	this.accountQuery.setIndex(localInteger);
                	this.defaultMessage=this.defaultMessage+this.accountQuery.getInfoByParam("bank_name")+"("+this.accountQuery.getInfoByParam("fund_account")+")"+this.errorInfos.get(localInteger)+"\r\n";
                }
            }
            // Cleared once the batch is reported, so the next batch starts with an empty id-to-row
            // map.
            this.requestIndexMap.clear();
        }
    }

    /**
     * Lists the failed accounts; unlike the success dialog, closing it does not reload the account
     * list.
     */
    private void showFailureDialog(){
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton("关闭", new DismissClickListener(this)).setTitle("一键汇集").setMessage(this.defaultMessage).show();
    }

    /**
     * Must run after setContentView, because both views are looked up in that layout.
     */
    private void bindViews()
    {
        this.selectAllBox = ((CheckBox)findViewById(R.id.choiceAll));
        this.collectButton = ((Button)findViewById(R.id.huiji));
        this.selectAllBox.setOnCheckedChangeListener(this.selectAllListener);
        this.collectButton.setOnClickListener(new CollectClickListener(this));
    }

    /**
     * Starts a collection by rebuilding failedIndexes and errorInfos and adding each checked row
     * whose enable_balance is above zero. If any row qualifies, a confirm dialog sends OK to
     * FundAccountClickListener; otherwise a hint asks for accounts with available funds above
     * zero.
     */
    final void confirmCollect()
    {
        int k = this.listView.getCount();
        // New lists for each attempt, so a previous batch's failures and error texts are not
        // reported again.
        this.failedIndexes = new ArrayList();
        this.errorInfos = new SparseArray();
        for (int j = 0;j<k; j++){
        	if (this.accountAdapter.isRowChecked(j))
        		addIfEnabled(j,this.failedIndexes);
        }
        if (this.failedIndexes.size() > 0){
            this.defaultMessage="确定要归集选择的账号?";
        	new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("确定", new FundAccountClickListener(this)).setNegativeButton("取消", null).setTitle("一键汇集").setMessage(this.defaultMessage).show();
        }else{
        	this.defaultMessage="请选择需要归集可用资金大于零的账号";
        	new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton("确定", null).setTitle("一键汇集").setMessage(this.defaultMessage).show();
        }
    }

    /**
     * Walks every row position from zero and clears each checked row, passing the row's view when
     * it is on screen.
     */
    final void uncheckAll()
    {
        int k = this.listView.getCount();
        // Row j's view is child j - first. For example, with first visible position 3, row 5 is
        // child 2; an off-screen row gives an out-of-range index, for which getChildAt returns
        // null.
        int first = this.listView.getFirstVisiblePosition();
        int j = 0;
        while (j<k){
        	if (this.accountAdapter.isRowChecked(j))
        		this.accountAdapter.unselectRow(j,(SixTradeCheckView)this.listView.getChildAt(j - first));
        	j++;
        }
    }

    /**
     * Walks every row position from zero and checks each unchecked row, the same way uncheckAll
     * does; main-account rows (main_flag "1"), whose box is hidden, are left out.
     */
    final void checkAll()
    {
        int k = this.listView.getCount();
        int first = this.listView.getFirstVisiblePosition();
    	int j = 0;
    	while (j<k){
    		// The cursor has to be on row j before main_flag is read for that row.
    		this.accountQuery.setIndex(j);
    		if (!this.accountAdapter.isRowChecked(j) && !"1".equals(this.accountQuery.getInfoByParam("main_flag")))
    			this.accountAdapter.selectRow(j,(SixTradeCheckView)this.listView.getChildAt(j - first));
    		j++;
    	}

    }

    /**
     * Supplies itemCheckedListener as the listener for the row check boxes.
     */
    @Override
    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener()
    {
        return this.itemCheckedListener;
    }

    /**
     * The views are bound right after the layout is set, before the base setup runs.
     */
    @Override
    public void initData(Bundle bundle)
    {
        setContentView(R.layout.multi_bank_fast_transfer);
        this.bindViews();
        super.initData(bundle);
        this.requestIndexMap = new SparseIntArray();
    }

    /**
     * Shows progress and sends the 9602 account query; FastTransferQueryHandler hides the progress
     * when the request ends.
     */
    final void requestQuery()
    {
        showProgress();
        TradeRequests.queryRecord9602(this.queryListener);
    }

    /**
     * Tapping a row toggles that row's selection through the adapter, passing the tapped view.
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        this.accountAdapter.toggleRow(position, (SixTradeCheckView)v);
    }

    /**
     * Adds the row only when enable_balance parses above zero, so "0.00" is skipped and "12.5" is
     * added. Double.parseDouble throws NumberFormatException on a non-numeric value.
     */
    private void addIfEnabled(int index, ArrayList<Integer> failedIndexes)
    {
        this.accountQuery.setIndex(index);
        if (Double.parseDouble(this.accountQuery.getInfoByParam("enable_balance")) > 0.0D)
            failedIndexes.add(Integer.valueOf(index));
    }

    /**
     * Loading the account list starts here, and simple mode is reported.
     */
    @Override
    protected boolean isSimpleMode()
    {
        requestQuery();
        return true;
    }

    /**
     * Success dialog; its close button goes to RequeryClickListener, which reloads the account
     * list to show the new balances.
     */
    public void showResultDialog()
    {
    	 new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton("关闭", new RequeryClickListener(this)).setTitle("一键汇集").setMessage(this.defaultMessage).show();
    }

    @Override
    public CharSequence getTitleText()
    {
        return "一键汇集";
    }
}
