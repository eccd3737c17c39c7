/*
 * Hong Kong market board built on the single-page list base. setupContent defines the quote
 * columns and adds a hidden AHView below them. getLabels reads four sub-markets from the HK_market
 * setting and picks the first as the default. A sub-market menu click switches the market through
 * changeMarket, and row clicks go through the HkAhItemClickListener returned by getAdapter.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.DetailViewFactory;

import java.util.ArrayList;

public class HKMainBordActivity extends AbstractSinglePageHListActivity implements ListHost {

	AHView ahView;

	/** 第二排序列：按代码(10058)排序可用 */
	boolean secondaryColumnEnabled;
	int secondaryColumnId;

	ArrayList<MenuNode> subMarkets = new ArrayList<MenuNode>();

	@Override
	protected void setupContent() {
		titles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "成交额", "最高",
				"最低" };
		// The order must match titles; -1 marks a column that has no id.
		columnIds = new int[] { -1, 10049, 10050, 10057, 10059, -1, 10067, 10053, 10054 };
		sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 72 };
		columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23 };
		// The default sort column is the one with id 10057, the fourth entry of columnIds.
		sortFieldId = 10057;

		loadSecuType(marketType);

		// The guard stops a second AHView being added if setupContent runs again.
		if (ahView == null) {

			ahView = new AHView(this);
			// Zero height with weight 1 makes the panel fill whatever height the content
			// LinearLayout leaves over.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 0);
			params.weight = 1;
			ahView.setLayoutParams(params);

			((LinearLayout) findViewById(R.id.content)).addView(ahView);
			ahView.setVisibility(View.GONE);
		}

		DetailViewFactory.getSubMarketList(8192);
		secondaryColumnEnabled = true;
		secondaryColumnId = 10058;
	}

	/**
	 * sortName changes only when a type with a name is found; otherwise it keeps its earlier
	 * value.
	 */
	private void loadSecuType(int typeId) {
		SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance().getSecuType((short) typeId);
		if (secuType != null && secuType.typeName != null) {
			sortName = secuType.typeName.trim();
		}
	}

	@Override
	public String[] getLabels() {

		// The setting is a comma-separated list of label-id entries. It must be non-null and hold
		// at least four entries, each with a dash, or split or indexing throws.
		String v = getWinnerApplication().getConfigManager().getValue("HK_market");
		String[] subMarketLabels = v.split(",");

		ArrayList<String> labels = new ArrayList<String>();

		// Only the first four entries are read, and each call appends to subMarkets without
		// clearing it. An entry "Main-0x10" gives label "Main" and a tag of 16, since
		// Integer.decode also accepts hex.
		for (int i = 0; i < 4; i++) {
			String subMarketString = subMarketLabels[i];
			String[] parts = subMarketString.split("-");
			String label = parts[0];
			labels.add(label);
			String subMarket = parts[1];
			// 菜单树 菜单项.
			MenuNode node = new MenuNode(R.string.mt_stockSubMarket, label, 0, Integer.decode(subMarket));
			subMarkets.add(node);
		}
		// The first entry is the default sub-market; it sets both sortName and marketType.
		String menuString = subMarketLabels[0];
		sortName = menuString.split("-")[0];

		// Short.decode throws NumberFormatException for ids above 32767, which the Integer.decode
		// in the loop would accept.
		marketType = Short.decode(menuString.split("-")[1]); // 默认二级市场id
		return labels.toArray(new String[0]);
	}

	@Override
	protected boolean handleMenuItemClick(View view, MenuNode node) {
		 super.handleMenuItemClick(view, node);

		switch (node.getTitleResId()) {
		case R.string.mt_ShiChang: // 切换二级市场
			int stockTypeId = 8192;
			ArrayList<MenuNode> nodes = DetailViewFactory
					.getSubMarketList(stockTypeId);
			MenuNode[] menuItems = new MenuNode[nodes.size()];
			for (int i = 0; i < menuItems.length; i++) {
				menuItems[i] = nodes.get(i);
			}

			showMoreMenu();
			return true;

		case R.string.mt_stockSubMarket: // 切换二级市场
			// The tag is the Integer built in getLabels, so its decimal text parses back: a tag of
			// 16 gives "16" and then 16. Values above 32767 wrap when cast to short.
			short subMarket = (short) Integer.parseInt(node.tag.toString());
			changeMarket(subMarket, node.title);
			return true;
		}
		return false;
	}

	ViewPredicate pageProvider;

	@Override
	public ViewPredicate getAdapter() {
		if (pageProvider == null) {
			pageProvider = new HkAhItemClickListener(this);
		}
		return pageProvider;
	}


	@Override
	public ViewGroup getContainer() {
		return null;
	}

	@Override
	public ArrayList<Integer> getSelectedIndexes() {
		return null;
	}

}
