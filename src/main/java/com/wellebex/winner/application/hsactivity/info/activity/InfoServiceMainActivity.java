/*
 * Drives a combined information screen with two modes in one list: a list of service columns and a
 * paged list of article titles for a leaf column. initData reads the site, which defaults to "HA",
 * and requests its service numbers. onNetworkEvent sends each reply to the matching handler. A
 * service-number reply is built into a tree, shown in the horizontal scroll view, and its first
 * node is opened. That node either shows its child columns or loads page 0 of its titles. Paging
 * works only while the title adapter is shown, and it uses the shared pageIndex, hasMorePages and
 * currentSite. Clicking a column navigates onward, and clicking a title opens the content popup
 * over the current page's arrays.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.info.adapter.ColligateInfoTitleAdapter;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoServiceAdapter;
import com.wellebex.winner.application.hsactivity.info.item.InfoServiceHorizontalScrollView;
import com.wellebex.winner.application.hsactivity.info.item.InfoServiceItemView;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.MovePageListView;
import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;

public class InfoServiceMainActivity extends AbstractStockActivity implements
		OnPageEdgeListener {
	protected String siteKey = "vc_service_site";
	protected String nameKey = "vc_service_name";
	protected String serviceNoKey = "l_service_no";
	protected String parentNoKey = "l_parent_no";
	protected InfoContentPopup contentPopup;
	/**
	 * Rows shown per page; one extra row is requested to detect a next page.
	 */
	protected int pageSize = 20;
	protected int totalRows;
	protected int selectedIndex;
	protected String[] serialNos;
	protected String[] titles;
	protected String[] sendDates;
	protected ListView listView;
	private InfoServiceHorizontalScrollView scrollView;
	InfoNode selectedItem;
	private String title = "";
	protected String site = "";
	/**
	 * Zero-based page number; loadPage turns it into a row offset.
	 */
	public int pageIndex = 0;
	/**
	 * Service number of the last loadPage call, reused when paging so that the same column is
	 * reloaded.
	 */
	protected String currentSite = "";
	/**
	 * Set from each title reply and cleared before a forward request, so a second bottom-edge
	 * event before the reply does not skip a page.
	 */
	private boolean hasMorePages = false;

	/**
	 * 获得数据,receive the data for the current page,and show it.
	 */
	protected void handleSerialNoPacket(InfoGetSerialNoPacket packet) {
		if (packet == null)
			return;
		// An empty reply clears the list and reports that the column has no content.
		if (packet.getRowCount() == 0) {
			hasMorePages = false;
			runOnUiThread(new ServiceMainClearAdapterRunnable(this));
			persistString("没有该栏目内容！");
		} else {
			// With 21 rows and a page size of 20, count is 1 and row 20 is deleted once. Each
			// deletion shifts later rows down, so deleting index pageSize repeatedly trims the
			// tail.
			if (packet.getRowCount() > pageSize) {
				int count = packet.getRowCount() - pageSize;
				for (int i = 0; i < count; i++) {
					packet.deleteRow(pageSize);
				}
				hasMorePages = true;
			} else {
				hasMorePages = false;
			}

			// Rewinds the cursor so the adapter and the copy below both start from the first row.
			packet.beforeFirst();
			totalRows = packet.getRowCount();
			selectedIndex = 0;

			// The arrays are replaced on every page, so popup indexes always refer to the page
			// currently shown.
			if (packet.nextRow()) {
				serialNos = new String[totalRows];
				titles = new String[totalRows];
				sendDates = new String[totalRows];
				for (int i = 0; i < totalRows; i++) {
					packet.setIndex(i);
					serialNos[i] = packet.getSerialNo();
					titles[i] = packet.getTitle();
					sendDates[i] = packet.getSendDate();
				}
			}

			ColligateInfoTitleAdapter adapter = new ColligateInfoTitleAdapter(
					this.getApplicationContext(), ColligateInfoTitleView.class);
			adapter.setData(packet);
			// Passes a resolved colour value as the style index.
			adapter.setStyleIndex(getResources().getColor(
					R.color.shallow_background_gray));
			runOnUiThread(new ServiceMainColligateAdapterRunnable(this, adapter));
		}
	}

	/**
	 * Builds the service tree from consecutive rows; a longer site code
	 * becomes a child of the last node added.
	 */
	private boolean fillList(InfoServiceNoQuery q, ArrayList<InfoNode> list) {

		// Holds the site length of this recursion level; the cursor must be on a valid row on
		// entry.
		String startSite = null;

		do {
			String _site = q.getInfoByParam(siteKey).trim();
			if (_site != null && _site.length() > 0) {
				if (startSite == null || (startSite.trim().length() <= 0)) {
					startSite = _site;
				}

				if (_site.length() == startSite.length()) {
					String name = q.getInfoByParam(nameKey);
					String serviceNo = q.getInfoByParam(serviceNoKey);
					String parentNo = q.getInfoByParam(parentNoKey);

					InfoNode node = new InfoNode(serviceNo, name);
					node.setExtra(parentNo);
					node.setSummary(_site);
					list.add(node);
				} else if (_site.length() <= startSite.length()) {
					// False hands the current row back to the caller, which backs up one row so
					// that row is read again at the outer depth.
					return false;
				} else {
					if (list.size() <= 0)
						return false;
					ArrayList<InfoNode> children = list.get(list.size() - 1)
							.getChildren();
					boolean success = fillList(q, children);
					if (!success) {
						q.previousRow();
					}
				}
			}
		} while (q.nextRow());
		return true;
	}

	/**
	 * A null reply is ignored. An empty one still reaches showServiceList, which reports that
	 * there are no columns.
	 */
	protected void handleServiceNoQuery(InfoServiceNoQuery data) {
		if (data != null) {
			data.beforeFirst();
			ArrayList<InfoNode> list = new ArrayList();
			// Moves onto the first row, because fillList reads before it advances.
			if (data.nextRow()) {
				fillList(data, list);
			}
			showServiceList(list);
		}
	}

	/**
	 * Function ids other than these two are ignored.
	 */
	protected void onNetworkEvent(INetworkEvent event) {
		switch (event.getFunctionId()) {
		case InfoServiceNoQuery.FUNCTION_ID:// 信息栏目id
			handleServiceNoQuery(new InfoServiceNoQuery(event.getMessageBody()));
			break;
		case InfoGetSerialNoPacket.FUNCTION_ID:
			handleSerialNoPacket(new InfoGetSerialNoPacket(event
					.getMessageBody()));
			break;
		}
	}

	/**
	 * Substitutes the default site only when the intent carried none, so it must run after site is
	 * read.
	 */
	protected void shouldHideHome() {
		if (site == null) {
			site = "HA";
		}
	}

	@Override
	protected boolean initMoreMenuDialog() {
		return false;
	}

	/**
	 * Top-edge callback: it pages back only while titles are shown, because column lists and an
	 * empty list have no paging. Going back sets hasMorePages, since a later page is known to
	 * exist.
	 */
	@Override
	public void getCodes() {
		ListAdapter adapter = listView.getAdapter();
		if (listView.getAdapter() == null) {
			return;
		} else if (adapter instanceof InfoServiceAdapter) {
			return;
		} else if (adapter instanceof ColligateInfoTitleAdapter) {
			if (pageIndex > 0) {
				pageIndex--;
				hasMorePages = true;
				loadPage(networkHandler, currentSite, pageIndex);
			} else {
				// Page 0 reports the first-page notice instead.
				showPageEndToast(false);
			}
		} else {
			return;
		}

	}

	@Override
	public void onBottomReached() {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		} else if (adapter instanceof InfoServiceAdapter) {
			return;
		} else if (adapter instanceof ColligateInfoTitleAdapter) {
			if (hasMorePages) {
				pageIndex++;
				hasMorePages = false;
				loadPage(networkHandler, currentSite, pageIndex);
			} else {
				showPageEndToast(true);
			}
		} else {
			return;
		}
	}

	@Override
	public void onRangeChanged(int first, int last) {

	}

	public Handler networkHandler = new ServiceMainNetworkHandler(this);

	/**
	 * The popup is created on first use and reused, getting the page's arrays and the chosen index
	 * each time.
	 */
	protected void showTable(String[] serialNos, String[] sendDates,
			String[] titles, int totalRows, int selectIndex) {
		if (contentPopup == null) {
			contentPopup = new InfoContentPopup(this);
		}
		contentPopup.setTitleTexts(titles);
		contentPopup.setContentKeys(serialNos);
		contentPopup.setDateTexts(sendDates);
		contentPopup.setIndex(selectIndex);
		contentPopup.setCount(totalRows);
		contentPopup.load();
	}

	@Override
	public void initData(Bundle data) {
		// currentStock, when present, overrides the title extra with the stock's name.
		super.initData(data);
		setContentView(R.layout.info_service_main_activity);
		listView = (ListView) findViewById(R.id.list);
		((MovePageListView) listView).setPageEdgeListener(this);
		Intent intent = getIntent();
		site = intent.getStringExtra("info_site");
		title = intent.getStringExtra("activity_title_key");
		shouldHideHome();
		if (currentStock != null) {
			title = currentStock.getName();
		}
		listView.setOnItemClickListener(itemClickListener);
		scrollView = (InfoServiceHorizontalScrollView) findViewById(R.id.item_info_service_table);
		// The scroll view shares networkHandler with this activity's own requests.
		scrollView.setHandler(networkHandler);
		loadSite(networkHandler, site);
	}

	public void loadSite(Handler hanlder, String site) {
		this.showProgress();
		TradeRequests.requestServiceNo(hanlder, site);
	}

	/**
	 * pageIndex2 becomes a row offset: page 2 sends start "40" with a limit of 21.
	 */
	protected void loadPage(Handler handler, String serviceNo, int pageIndex2) {
		this.showProgress();
		this.currentSite = serviceNo;
		TradeRequests.requestSerialNo(serviceNo, String.valueOf(pageIndex2
				* pageSize), pageSize + 1, handler);
	}

	private AdapterView.OnItemClickListener itemClickListener = new ServiceMainItemClickListener(this);

	/**
	 * An empty child list reports that there are no sub-columns and leaves the current adapter in
	 * place.
	 */
	protected void showSubItems(ArrayList<InfoNode> list) {
		if (list != null && list.size() > 0) {
			InfoServiceAdapter adapter = new InfoServiceAdapter(
					this.getApplicationContext());
			adapter.setItems(list);
			runOnUiThread(new ServiceMainSetAdapterRunnable(this, adapter));
		} else {
			persistString("没有子栏目数据！");
		}
	}

	@Override
	public CharSequence getTitleText() {
		// With no title extra the stock's name is shown, else the menu's title.
		return title == null ? (currentStock != null ? currentStock.getName() : super.getTitleText()) : title;
	}

	@Override
	protected void showPrevStock(QuoteItem stock) {
	}

	protected void showPageEndToast(boolean next) {
		if (next)
			persistString("已经是最后一页了");
		else
			persistString("已经是第一页了");
	}

	@Override
	protected void showNextStock(QuoteItem stock) {
	}

	/**
	 * Routes by the clicked view type. A column with children opens the column-list screen
	 * carrying those children, and a leaf column opens the entry list with its service number. A
	 * title row opens the popup at that position within the current page.
	 */
	protected void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (view == null) {
			return;
		}
		Intent intent = new Intent();
		if (view instanceof InfoServiceItemView) {
			InfoServiceItemView itemView = (InfoServiceItemView) view;
			if (itemView.getItems() != null && itemView.getItems().size() > 0) {
				intent.putExtra("activity_title_key", itemView.getText());
				intent.putExtra("info_service_data", itemView.getItems());
				Navigator.navigateWithIntent(InfoServiceMainActivity.this,
						"1-18-1", intent);
			} else {
				intent.putExtra("activity_title_key", itemView.getText());
				intent.putExtra("info_service", itemView.getServiceNo());
				// 资讯服务列表的栏目不加锁："1" 为可直接打开
				intent.putExtra("info_lock_flag", "1");
				Navigator.navigateWithIntent(InfoServiceMainActivity.this,
						"1-18-3", intent);
			}
		} else if (view instanceof ColligateInfoTitleView) {
			selectedIndex = position;
			showTable(serialNos, sendDates, titles, totalRows, selectedIndex);
		}
	}

	/**
	 * The first top-level column is opened automatically.
	 */
	public void showServiceList(ArrayList<InfoNode> list) {
		scrollView.setItems(list);
		if (list.size() > 0) {
			InfoNode node = list.get(0);
			handleServiceItem(node);
		} else {
			persistString("没有任何栏目数据！");
		}
	}

	/**
	 * A leaf column always restarts at page 0.
	 */
	protected void handleServiceItem(InfoNode node) {
		if (node == null)
			return;
		ArrayList<InfoNode> children = node.getChildren();
		if (children != null && children.size() > 0) {
			showSubItems(children);
		} else {
			pageIndex = 0;
			loadPage(networkHandler, node.getService(), pageIndex);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
