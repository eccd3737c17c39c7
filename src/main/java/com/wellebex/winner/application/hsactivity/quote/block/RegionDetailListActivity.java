/*
 * Lists the constituent stocks of one block, named by the "secondary_region_name" intent extra.
 * setupContent configures the columns and fetches the first page straight away.
 * RegionDetailMessageHandler turns the reply into codeList, and RegionDetailPageListener shifts
 * pageStart by pageSize2 and fetches again.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.os.Handler;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;

/**
 * 查看某一板块的成分股
 *
 */
public class RegionDetailListActivity extends AbstractBaseHListActivity {

	int pageStart = 0;
	int pageSize2 = 20;
	ArrayList<QuoteItem> stocks = new ArrayList<QuoteItem>();

	public Handler dataHandler = new RegionDetailMessageHandler(this);

	final void initMoreMenu() {
		showProgress();
		// Asks for pageSize2 + 1 rows; the handler uses the extra row to set hasNextPage and then
		// deletes it.
		TradeRequests.requestBlockStocks(blockName, pageStart, pageSize2 + 1, dataHandler);
	}

	//分页标识
	protected boolean hasNextPage;
	private String blockName;

	@Override
	protected void setupContent() {
		// titles用于表头
		titles = new String[] {
				"证券名称",
				"最新",
				"涨幅",
				"涨跌",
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
		columnIds = new int[] { -1, 10049, 10057, 10050, 10059, 10171, 10067, 10053, 10054, 10070, 10060, -1, -1, -1 };

		sortFieldBytes = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 8, 72 };

		// 选出以上titles对应的字段类型
		columnTypes = new byte[] { 0, 1, 2, 4, 3, 5, 6, 7, 22, 23, 10, 13, 12, 15, 16 };
		sortFieldId = 10049;
		marketType = 4353;
		sortName = getIntent().getStringExtra("secondary_region_name");
		// blockName must be set before initMoreMenu below, which sends it as the block to query.
		blockName = sortName;
		refreshOnStart = true;
		setHeaderListener(new RegionDetailPageListener(this));
		initMoreMenu();
	}
}
