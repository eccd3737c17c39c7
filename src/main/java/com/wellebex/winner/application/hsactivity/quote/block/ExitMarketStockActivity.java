/*
 * Lists the stocks of exit-market blocks, using tabs and an overflow menu built from the
 * "exit_market_type" config entry. The first time a block is shown, requestData sends a block
 * query, and ExitMarketResponseHandler caches the returned list. After that, each request slices
 * one page from the cache into codeList and hands it to the base class. startIndex is zeroed for
 * that hand-off and restored from savedPosition in onLoadFinished.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.view.ViewGroup;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ExitMarketStockActivity extends AbstractBaseHListActivity implements ListHost {
	//当前分类名
	String currentBlock = "退市板块";
	//缓存股票数据
	HashMap<String, ArrayList<CodeInfo>> stockCache = new HashMap<String, ArrayList<CodeInfo>>();

	ViewPredicate clickListener;

	private int maxTabCount = 3;
	//代码表
	private HashMap<String, String> marketCodes = new HashMap<String, String>();
	//子代码表
	ArrayList<String> subMarkets = new ArrayList<String>();
	ArrayList<String> tabNames = new ArrayList<String>();
	//其他tab名称
	String otherTabName = "其他";
	//保存开始查询的位置
	private short savedPosition = -1;

	@Override
	protected void setupContent() {
		sortFieldId = 0;
		titles = new String[] {
				"证券名称",
				"最新",
				"涨跌",
				"涨幅",
				"昨收",
				"成交量",
				"成交额",
				"最高",
				"最低",
				"振幅",
				"量比",
				"换手",
				"市盈",
				"市净率"
		};
		columnIds = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

		sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12, 3, 93, 72 };

		columnTypes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15, 16 };
		sortName = currentBlock;

	}

	@Override
	public void requestData() {
		// A missing entry means the block has not been fetched yet; the response handler stores it
		// and then calls changeMarket.
		ArrayList<CodeInfo> items = stockCache.get(currentBlock);
		if(items == null) {
			synchronized (responseHandler) {
			requestId = TradeRequests.requestSpecialBlock(responseHandler,marketCodes.get(currentBlock));
			}
		}else {
			//begin转为 数组的开始数
			//分页请求
			int count = items.size() - startIndex > pageSize ? pageSize : items.size() - startIndex;
			CodeInfo[] newCodeArray = new CodeInfo[count];
			codeList = new ArrayList<CodeInfo>();
			System.arraycopy(items.toArray(new CodeInfo[0]), startIndex, newCodeArray, 0, count);
			codeList = new ArrayList<CodeInfo>(Arrays.asList(newCodeArray));
			savedPosition = startIndex;
			// codeList now holds only this page, so startIndex is zeroed for the base request; the
			// real offset is kept in savedPosition.
			startIndex = 0;
			super.requestData();
		}
	}

	@Override
	protected void onBeforeRefresh() {
		if(stockCache.get(currentBlock) == null) {
			hasMore = false;
		}else {
			// More pages exist when the cache reaches past this page: 45 items, startIndex 20 and
			// pageSize 20 give 45 > 40, so true.
			hasMore = stockCache.get(currentBlock).size() > startIndex + pageSize;
		}
	}

	@Override
	protected void onLoadFinished() {
		super.onLoadFinished();
		// Puts the offset saved in requestData back into both pageNum and startIndex.
		pageNum = startIndex = savedPosition;
	}

	NetworkEventHandler responseHandler = new ExitMarketResponseHandler(this);

	@Override
	public String[] getLabels() {
		// The value is a comma-separated list of label-market pairs. The first maxTabCount pairs
		// become tabs and the rest go to the "other" menu. A pair without '-' makes tmp[1] throw
		// ArrayIndexOutOfBoundsException.
		String block_market_type = getWinnerApplication().getConfig().getString("exit_market_type");
		String[] arr = block_market_type.split(",");
		for(int i=0;i<arr.length && i < maxTabCount;i++) {
			String[] tmp = arr[i].split("-");
			String label = tmp[0];
			String market = tmp[1];
			tabNames.add(label);
			marketCodes.put(label, market);
		}
		sortName = arr[0].split("-")[0];
		// The first label replaces the field's default as the initial block.
		currentBlock = sortName;
		for(int i=maxTabCount;i<arr.length;i++) {
			subMarkets.add(arr[i]);
		}
		//添加其他菜单
		if(subMarkets.size() > 0) {
			tabNames.add(otherTabName);
			//初始化二级菜单内容
			ArrayList<MenuNode> list = new ArrayList<MenuNode>();
			for(String item : subMarkets) {
				String[] data = item.split("-");
				String subLabel = data[0];
				String subMarket = data[1];
				// Integer.decode accepts decimal, 0x-prefixed hex and leading-zero octal codes.
				list.add(new MenuNode(com.wellebex.stockwinner.zyjys.R.string.mt_stockSubMarket,subLabel,0, Integer.decode(subMarket).intValue()));
			}
			showMoreMenuItems(list.toArray(new MenuNode[0]), 20, 3, 3, 3);
		}
		return tabNames.toArray(new String[0]);
	}

	@Override
	public ViewPredicate getAdapter() {
		if (clickListener == null) {
			clickListener = new ExitMarketTabClickListener(this);
		}
		return clickListener;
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
