/*
 * Pages through the user's stock codes and asks for quote fields for the codes on the current
 * page. loadCodes picks where the codes come from, resets to the first page and builds that page
 * without sending a request. requestData then requests fields for that page, while page edges move
 * startIndex by pageSize and reload with a request. Each page load reports its items, code infos
 * and request id to the OnDataLoadedListener.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.components.HomeMyStockComponent;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexStockListView extends MovePageListView implements OnPageEdgeListener {

	private HashMap<String, String> nameMap; // 股票编号－股票名称的映射
	private String[] codes;
	private List<QuoteItem> quoteItems;
	private ArrayList<CodeInfo> codeInfos;
	private int startIndex;
	private int pageSize;
	private int totalCount;
	private OnDataLoadedListener listener;
	private Handler handler;
	
	public IndexStockListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageEdgeListener(this);
	}

	public IndexStockListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnPageEdgeListener(this);
	}
	
	/**
     * 装载当前分页的数据
     * 
     * @param determineCount
     *            为true时只装载代码,不请求行情数据
     */
	private void loadPage(boolean determineCount) {
		// 从内存中选取当前页的股票代码
		if (codes != null && codes.length > 0) {
			quoteItems.clear();
			// Takes at most pageSize codes starting at startIndex; with 25 codes, pageSize 10 and
			// startIndex 20, it takes codes 20 to 24. Codes that toCodeInfo cannot parse are
			// skipped, so a page can hold fewer items.
			for (int i = startIndex; i < codes.length && i - startIndex < pageSize; i++) {
				String t = codes[i];
				CodeInfo item = StringUtils.toCodeInfo(t);
				if (item != null) {
					QuoteItem quote = new QuoteItem();
					if (nameMap != null) {
						// Uses names kept from the previous load by loadCodes; codes missing from
						// the map get null.
						quote.setName(nameMap.get(t)); // 设置股票名称
					}
					quote.setCodeInfo(item);
					quoteItems.add(quote);
				}
			}
			
			collectCodeInfos();
			
			if (listener != null) {
				// The listener receives the request id, or -1 when only counting or when the page
				// has no valid codes.
				if (!determineCount && codeInfos.size() != 0) {
					listener.onDataLoaded(
							quoteItems,
							codeInfos,
							TradeRequests.requestFieldsList(
									codeInfos,
									HomeMyStockComponent.fieldIds, null, handler));
				} else {
					listener.onDataLoaded(
							quoteItems,
							codeInfos,
							-1);
				}
			}
		}
	}
	
	@Override
	public void getCodes() {
		// With pageSize 10, startIndex 10 moves to 0 and the page reloads; from 0 it goes to -10,
		// is clamped to 0 and nothing reloads.
		startIndex -= pageSize;
		if (startIndex < 0) {
			startIndex = 0;
		} else {
			loadPage(false);
			setSelection(0);
		}
	}
	
	@Override
	public void onBottomReached() {
		// With 25 codes and pageSize 10, startIndex 10 moves to 20; at 20, 30 is not below 25, so
		// nothing happens.
		if (startIndex + pageSize < totalCount) {
			startIndex += pageSize;
			loadPage(false);
			setSelection(0);
		}
	}
	
	private int collectCodeInfos() {
		if (codeInfos == null) {
			codeInfos = new ArrayList<CodeInfo>();
		} else {
			codeInfos.clear();
		}
		for (QuoteItem quote : quoteItems) {
			codeInfos.add(quote.getCodeInfo());
		}
		// codeInfos is always non-null at this point, so this returns 0 in every case.
		return (codeInfos == null) ? -1 : 0;
	}

	/**
     * 加载分页信息并获取当前页码的行情数据
     */
	public int requestData(Handler handler) {
		// Only the first handler is kept for page-turn requests; the request in this call uses the
		// handler passed in.
		if (this.handler == null) {
			this.handler = handler;
		}
		
		int result = -1;
		loadCodes();
		if (quoteItems != null) {
			result = collectCodeInfos();
			// Always true given how collectCodeInfos returns, so a request is sent even when the
			// page has no codes.
			boolean hasCodeInfos = result != -1;
			if (hasCodeInfos) {
				result = TradeRequests.requestFieldsList(
						codeInfos,
						HomeMyStockComponent.fieldIds, null, handler);
			}
		}
		return result;
	}

	@Override
	public void onRangeChanged(int first, int totalCount) {
		// no op
	}

	 /**
     * 设置数据加载后的操作
     * 
     * @param listener
     *            OnDataLoadedListener
     */
	public void setOnDataLoadedListener(OnDataLoadedListener listener) {
	    this.listener = listener;
	}
	
	/**
     * 加载分页信息和代码
     */
	public void loadCodes() {
		WinnerApplication app = WinnerApplication.getInstance();
		pageSize = app.getParamConfig().getInt("list_size");
		startIndex = 0;
		nameMap = null; // 默认不需再映射名称

		// First-run seeding: the configured default list is used once, then the flag is set to
		// "false" and the list is copied into the runtime config, so later calls read
		// getMyStockCodes instead.
		if (app.getRuntimeConfig().getString("use_macs_mystocks").equals("true")) {
			String s = app.getParamConfig().getString("my_stocks");
			if (s != null) {
				codes = s.split(","); // 从配置文件中读取默认的股票编号信息
			} else {
				codes = new String[0];
			}
			// 将use_macs_mystocks设置为false
			app.getRuntimeConfig().setValue("use_macs_mystocks", "false");

			if (s != null) {
				app.getRuntimeConfig().setValue("my_stocks", s);
			}
		} else {
			codes = app.getRuntimeConfig().getMyStockCodes();
		}
		
		// codes is set by now; it is empty when "my_stocks" is missing on the first run.
		totalCount = codes.length;
		// The previous page's item names are saved by code before clearing, so the rebuilt page
		// can set them again through nameMap.
		if (quoteItems == null) {
			quoteItems = new ArrayList<QuoteItem>();
		} else if (quoteItems.size() > 0) {
			nameMap = new HashMap<String, String>();
			for (QuoteItem item : quoteItems) {
				nameMap.put(item.getCode(), item.getName());
			}
			quoteItems.clear();
		}
		// Builds the first page without requesting quote data.
		loadPage(true);
	}
	
	public ArrayList<CodeInfo> getCodeInfos() {
		return codeInfos;
	}
}
