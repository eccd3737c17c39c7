/*
 * Two-page pager for the detail screen: the first page is a QuotationMainView holding the stock
 * summary and a tick chart, and the second is a ListView of the auction ticks. The caller sets the
 * stock and tick list, then calls showDetail. showDetail builds both pages on first use, refills
 * them and hands them to setViews.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.wellebex.armo.quote.tick.DynAuctionTick;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.tick.QuotationMainView;
import com.wellebex.winner.application.hsactivity.quote.tick.QuotationView;
import com.wellebex.winner.application.items.HsViewPager;
import com.wellebex.winner.model.StockInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 *  新增企业 行情详情页 竞价流水布局
 *
 */
public class QuotationDetailView extends HsViewPager{
	
	private ListView listView;
	private ValuationListAdapter valuationAdapter;
	private Context context;
    
    private StockInfo2 stockInfo;
	private List<DynAuctionTick> auctionTicks;
	
	private QuotationMainView mainView;
    private QuotationView quotationView;

	public QuotationDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setStock(StockInfo2 stockInfo){
		this.stockInfo = stockInfo;
	}
	
	public void setPageViews(List<DynAuctionTick> auctionTicks){
		this.auctionTicks = auctionTicks;
	}
    
    /**
     * Views and adapter are created once and reused, and each call replaces the pager's page list.
     * With refresh false the main page is re-inflated and the chart re-initialised; with true the
     * layout is kept and the chart only redraws.
     */
    public void showDetail(boolean refresh) {
    	if(mainView == null){
			mainView = new QuotationMainView(getContext());
		}
    	mainView.setQuoteHolder(stockInfo);
    	updateTickView(refresh);
		
		if(listView == null){
			listView = new ListView(getContext());
			FrameLayout.LayoutParams params =new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
			listView.setLayoutParams(params);
			// A zero cache colour hint lets the list background show through while scrolling.
			listView.setCacheColorHint(0);
		}
		initView();
    	
    	List<View> views = new ArrayList<View>();
    	views.add(mainView);
    	views.add(listView);
	
		setViews(views);
	}
    
    private void initView() {
		//自动添加 adapter  
		if(valuationAdapter == null)
	    {
			valuationAdapter = new ValuationListAdapter(LayoutInflater.from(context));
			listView.setFadingEdgeLength(0);
			listView.setAdapter(valuationAdapter);
	    }
		// Clearing before adding makes the list mirror the current tick list instead of appending
		// to earlier contents.
		valuationAdapter.clear();
		valuationAdapter.addItems(auctionTicks);
		valuationAdapter.notifyDataSetChanged();
	}
    
 // 更新竞价水流
    private void updateTickView(boolean refresh) {
		
		if(mainView != null){
			if( !refresh ) {
				mainView.inflateLayout(getContext());
			}
         if( quotationView == null )
         {
        	 // Looked up once and cached across later calls.
        	 quotationView = (QuotationView) mainView.findViewById( R.id.view_tick_quotation );
         }
         
         
         
         quotationView.setTickList( auctionTicks );
         // Passes the last index: 300 ticks give 299 and an empty list gives -1; auctionTicks must
         // not be null here.
         quotationView.setTickCount(auctionTicks.size()-1);
         
         if( refresh )
         {
         	 quotationView.restoreCursor();
         	 quotationView.invalidate();
         }
         else
         {
             quotationView.init();
         }
		}
    }
    
}
