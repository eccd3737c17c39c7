/*
 * Shows recently browsed stocks as a quote list. Each onResume and onNewIntent rebuilds codeList
 * and marketType from the stored recent stocks. setupContent fixes the column titles, column ids,
 * sort field bytes and column types, with field 0 as the starting sort. A menu item clears the
 * stored history.
 */
package com.wellebex.winner.application.hsactivity.quote.hisstock;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractBaseHListActivity;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 * 浏览历史
 */
public class HistoryActivity extends AbstractBaseHListActivity {

	/**
	 * Builds codeList from the browse history, skipping codes toCodeInfo cannot parse; marketType
	 * is -1 unless at least one code parsed.
	 */
	private void initMoreMenu() {
		// Reset first, so an empty history, or one where no code parses, leaves codeList null
		// rather than holding codes from the previous run.
		this.codeList = null;
		marketType = -1;
		ArrayList<String> codes = getWinnerApplication().getSettingsManager().getRecentStocks();
		if (codes.size() != 0) {
			for (String code : codes) {
				CodeInfo codeInfo = StringUtils.toCodeInfo(code);
				if (codeInfo != null) {
					if (this.codeList == null) {
						this.codeList = new ArrayList<CodeInfo>();
					}
					this.codeList.add(codeInfo);
				}
			}
			if (this.codeList != null && this.codeList.size() > 0)
				marketType = 4353;
		}
	}

	@Override
	protected void setupContent() {
		// 创建表头标题列表
		titles = new String[] { "证券名称", "最新", "涨幅", "涨跌", "昨收", "成交量", "成交额", "最高", "最低", "振幅", "量比", "换手", "市盈", "市净率" };

		columnIds = new int[] {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};

		sortFieldBytes = new byte[] {1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14,
				12, 3, 93 ,72};
		columnTypes = new byte[] { 0, 1, 2, 4, 3, 5, 6, 7, 22, 23, 10, 13, 12,
				15,16 };
		// 初始化排序字段为证券名字
		sortFieldId = 0;
		sortName = "我的自选";
	}
	@Override
	protected boolean handleMenuItemClick(View view, MenuNode menuNode) {
		boolean ret = false;
		// Returns true only for the menu_more_15_text item, which wipes the stored recent stocks
		// and shows a toast; every other menu node gets false.
		switch (menuNode.getTitleResId()) {
		case R.string.menu_more_15_text: {
			getWinnerApplication().getSettingsManager().clearRecentStocks();
			Toast.makeText(this, "清空完成", Toast.LENGTH_SHORT).show();
			ret = true;
			break;
		}
		}
		return ret;
	}
	@Override
	public CharSequence getTitleText() {
		return "最近浏览";
	}
	@Override
	protected void onNewIntent(Intent intent) {
		initMoreMenu();
	}
	
	@Override
	protected void onResume() {
		// codeList and marketType are rebuilt before the base class's onResume runs, so that code
		// sees the current history.
		initMoreMenu();
		super.onResume();
	}
}
