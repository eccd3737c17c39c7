package com.wellebex.winner.application.hsactivity.quote.sort;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.DetailViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaimingStockActivity extends AbstractSinglePageHListActivity implements ListHost {

	ViewPredicate pageAdapter;
	private String marketName;
	private boolean useMarketFilter = true;
	protected List<QuoteItem> stockQuotes = new ArrayList<QuoteItem>();
	
	String fallbackTitle ="其他";
	HashMap<String,String> marketTypeCodes = new HashMap<String, String>();
	ArrayList<String> subMarketSpecs = new ArrayList<String>();
	private int maxMainMarkets =3;
	ArrayList<String> marketTitles = new ArrayList<String>();
	
	private void initMarketFromIntent() {
		int index = 0;
		Intent intent = getIntent();
		marketName = intent.getStringExtra("market_name");
		if (marketName != null) {
			if (!marketName.equals("上证A股") && !marketName.equals("深证A股")) {

				index = marketTitles.indexOf(marketName);
				if (index == -1) {
					menuView.selectTab(maxMainMarkets);
				} else {
					menuView.selectTab(index);
				}
			} else {
				menuView.selectTab(index);
			}

			sortName = marketName;
			marketType = intent.getShortExtra("market_type",(short) 4353);

		} else {
			String[] spec = getWinnerApplication()
					.getConfigManager().getValue("sort_market").split(",");
			if (null == sortName || sortName.equals("")) {
				sortName = spec[0].split("-")[0];
				marketType = Short.decode(spec[0].split("-")[1]);
			}
			marketName = sortName;
		}

	}

	@Override
	protected void setupContent() {

		titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "成交额",
				"最高", "最低", "振幅", "量比", "换手", "市盈","市净率"};

		columnIds = new int[] { -1, 10049, 10050, 10057, 10059, -1, 10067,
				10053, 10054, 10070, 10060, 10122, -1, -1 };

		sortFieldBytes = new byte[] { 0x01, '1', 0x02, '2', '3', '/', '0','\u0007',
				 '(', ')', '\u000E','\u000C',0x03,']','H' };

		columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6,7, 22, 23, 10,13,12,15,16 };

		sortFieldId = 10057; // 默认排序
		sortColumnIndex = 3; // column3
		initMarketFromIntent();
		
	}
	
	@Override
	protected boolean handleMenuItemClick(View parent, MenuNode menuItemData) {
		switch (menuItemData.getTitleResId()) {
		case R.string.mt_stockSubMarket:
			short marketFilter = (short) ((Integer) menuItemData.getTag()).intValue();
			SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance().getSecuType(marketFilter);
			if(secuType!=null) {
				changeMarket(marketFilter,secuType.typeName.trim());
			    menuView.refresh();
			}else {
				changeMarket(marketFilter,menuItemData.getTitle(this).toString());
			    menuView.refresh();
			}
			return true;
			case R.string.mt_ShiChang:
			ArrayList<MenuNode> moreItemDatas = DetailViewFactory.getSubMarketList(4096);
			MenuNode[] items = new MenuNode[moreItemDatas.size()];
			for(int i=0;i<items.length;i++) {
				items[i] = moreItemDatas.get(i);
			}
			showMoreMenu();

			return true;
		default:
			return false;
		}
	}
	
	@Override
	public String[] getLabels() {
		String[] spc = getWinnerApplication()
				.getConfigManager().getValue("sort_market")
				.split(",");
		for (int i = 0;  i< spc.length && i< maxMainMarkets; i++) {
			String[] kv = spc[i].split("-");
			String key = kv[0];
			String value = kv[1];
			marketTitles.add(key);					
			marketTypeCodes.put(key, value);
		}

		sortName = spc[0].split("-")[0];
		short type = Short.decode(spc[0].split("-")[1]); 
		marketType = type;
		
		// entries past the main markets go into the "other" menu
		for (int i = 3; i < spc.length; i++) {			
			subMarketSpecs.add(spc[i]);
		}
		
		if (subMarketSpecs.size() > 0) {
			marketTitles.add(fallbackTitle);
			
			ArrayList<MenuNode> listItems = new ArrayList<MenuNode>();
			for (String subMarket : subMarketSpecs) {
				String[] kv = subMarket.split("-");
				String key = kv[0];
				String value = kv[1];
				
				MenuNode item = new MenuNode(R.string.mt_stockSubMarket,
						key, 0, Integer.decode(value));
				listItems.add(item);
			}
			
			MenuNode[] items = listItems.toArray(new MenuNode[0]);
			showMoreMenuItems(items, 20, 3, 3, 3);
		}		
		
		return marketTitles.toArray(new String[] {});

	}


	@Override
	public ViewPredicate getAdapter() {
		if (pageAdapter == null) {
			pageAdapter = new PaimingStockListener(this);
		}
		return pageAdapter;
	}

	@Override
	public ViewGroup getContainer() {
		return null;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		ArrayList<Integer> pages = new ArrayList<Integer>();
		pages.add(3);
		return pages;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		initMarketFromIntent();
		menuView.refresh();
		
		changeMarket(marketType, marketName);	

	}
	
}
