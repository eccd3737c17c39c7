/*
 * Shows the account's fund balance for one currency at a time. initData picks query mode 405, or
 * 1508 for margin or credit accounts, reads the starting currency from the intent and attaches a
 * MoneyTypeSelectListener built with this activity to the tab view. isSimpleMode sends the balance
 * query only while no result is held. onQueryResponse wraps the reply in a TradeQuery and adds one
 * tab for each currency code 0, 1 or 2 that appears. It hides the tabs when fewer than two rows
 * came back, then calls selectMoneyType to show the row for the current currency.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.application.widget.OnLabelClickListener;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 资金查询
 */
public class STMoneyActivity extends TradeAbstractListActivity {
	/*资金币种选择监听器*/
	private OnLabelClickListener tabListener =  new MoneyTypeSelectListener(this);
	/**
	 * Filled in initData from the layout; tabs are added to it only as reply rows reveal
	 * currencies.
	 */
	private HsTabView tabView;
	protected int moneyType;
	/**
	 * These three flags stop a second tab being added for a currency that appears in more than one
	 * row of the same reply.
	 */
	boolean hasRenMinBi = false;
	boolean hasMeiYuan = false;
	boolean hasGangBi = false;
	
	/**
	 * 币种选择
	 * @param moneyType　币种类型　: 0--人民币 1--美元　2--港币
	 */
	final void selectMoneyType(int moneyType){
		try{
			// The list is cleared first, so a currency with no matching row shows an empty list
			// instead of the previously selected one.
			this.setListAdapter(null);
		}catch(Exception e){	
		}
		
		this.moneyType = moneyType;	
		if(this.tradeQuery != null) {
            // Rows are scanned in order and only the first row whose money_type matches is shown;
            // setIndex leaves the query's cursor on that row when it is handed to
            // createTradeQueryView.
            for (int i = 0; i < this.tradeQuery.getRowCount(); i++) {
                this.tradeQuery.setIndex(i);
                String mtstr = this.tradeQuery.getInfoByParam("money_type");
                // -1 marks a money_type that is missing or not an integer, since the parse failure
                // is swallowed.
                int mt = -1;
                try{
                	mt = Integer.parseInt(mtstr);
                }catch(Exception e){}
                
                // Only the last row gets this fallback: with rows "0" and "x", selecting 1 skips
                // row 0, then treats row 1 as currency 1 and shows it.
                if(mt == -1 && i == this.tradeQuery.getRowCount()-1){
                	mt = this.moneyType;
                }
                
                if(mt == this.moneyType) {
                	ListAdapter adapter = DetailViewFactory.createTradeQueryView(getApplicationContext(), this.tradeQuery);
                	this.setListAdapter(adapter);
                    break;
                }
            }
            // An empty reply shows the no-data message and clears the list; a non-empty reply with
            // no match just leaves the list cleared.
            if(this.tradeQuery.getRowCount() == 0) {
                String content = "没有该种资金信息";
                persistString(content);
                setListAdapter(null);
            }
        }
        else{
          // Called for its side effect of sending the balance query; its boolean result is
          // ignored.
          isSimpleMode();
        }
    }
	
	@Override
	protected boolean isSimpleMode() {
		 // A held result means no request is needed, so false is returned.
		 if(this.tradeQuery != null) {
			 return false;
		 }
		 else{
		      this.showProgress();
		      // The reply comes back through dataListener, which must be a Handler or this cast
		      // throws ClassCastException.
		      TradeRequests.queryBalance((Handler) dataListener); 
		      return true;
		}
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position,
			long id) {
	}

	@Override
	protected void onQueryResponse(byte[] result, int functionId) {
		 // Each reply replaces the previous TradeQuery, so selectMoneyType afterwards works on
		 // fresh data.
		 this.tradeQuery = new TradeQuery(result);
		 this.tradeQuery.setFunctionId(functionId);
		 if(this.tradeQuery != null && this.tradeQuery.getAnsDataObj() != null){
			 //按返回的币种添加tab
			for (int i = 0; i < this.tradeQuery.getRowCount(); i++) {
		         this.tradeQuery.setIndex(i);
		         String mtstr = this.tradeQuery.getInfoByParam("money_type");
		         // A row whose money_type does not parse adds no tab.
		         try {
		        	 int mt = Integer.parseInt(mtstr);
		        	 
		        	 if(mt == 0 && !hasRenMinBi){
		        		hasRenMinBi = true;
		        		tabView.addTabFromResource(com.wellebex.stockwinner.zyjys.R.string.mt_RenMinBi, android.R.id.list);
		        	 }else if(1 == mt && !hasMeiYuan){
		        		hasMeiYuan = true;
		        		tabView.addTabFromResource(com.wellebex.stockwinner.zyjys.R.string.mt_MeiYuan, android.R.id.list);
		        	 }else if(2 == mt && !hasGangBi){
		        		hasGangBi = true;
		        		tabView.addTabFromResource(com.wellebex.stockwinner.zyjys.R.string.mt_GangBi, android.R.id.list);
		        	 }
		         } catch (Exception e) {}
		     }
			
			// With a single row, for example only renminbi, the tab strip is hidden because there
			// is nothing to switch between.
			if(tradeQuery.getRowCount() < 2){
				tabView.setVisibility(View.GONE);
			}
			
			// Reapplies the currency already chosen, either from the intent or from an earlier tab
			// click.
			selectMoneyType(moneyType);
		 }
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		 // 405 is the default; margin or credit accounts overwrite it with 1508.
		 this.queryMode = 405;
	    	//信用账户查询功能号为1508
	    	if(WinnerApplication.getInstance().getTradeConfig().isMarginTrading()||WinnerApplication.getInstance().getTradeConfig().isCreditTrading()){
	    		this.queryMode = 1508;
	    	}
		 	
		 setContentView(com.wellebex.stockwinner.zyjys.R.layout.trade_stock_money_activity);
		 // Starts on currency 0 when the intent carries no money_type_key.
		 this.moneyType = getIntent().getIntExtra("money_type_key", 0);
		 
		 tabView = (HsTabView)findViewById(com.wellebex.stockwinner.zyjys.R.id.tabview);
		 this.tabView.setLabelClickListener(tabListener);
		 
		 tradeTitle = "1-21-4-7";
	}
}
