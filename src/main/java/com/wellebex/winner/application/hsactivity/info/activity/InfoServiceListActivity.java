/*
 * Shows one level of the information service column tree. The column nodes either arrive
 * ready-made in the launching intent or come back from a service-number request for a site code,
 * whose reply goes to serviceHandler. fillList turns the flat query rows into nested InfoNode
 * lists by site-code length. showList posts a new adapter for the top-level list to the UI thread.
 * Page-edge callbacks are implemented but do nothing here.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoServiceAdapter;
import com.wellebex.winner.application.widget.OnPageEdgeListener;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;

public class InfoServiceListActivity extends AbstractActivity implements OnPageEdgeListener {
	private final String siteKey = "vc_service_site";
	private final String nameKey = "vc_service_name";
	private final String serviceNoKey = "l_service_no";
	private final String parentNoKey = "l_parent_no";
	ListView listView;
	private String title = "";
	private String site = "";

	/**
	 * Builds the service tree from consecutive rows; a longer site code
	 * becomes a child of the last node added.
	 */
	boolean fillList(InfoServiceNoQuery q, ArrayList<InfoNode> list) {

		// Set from the first non-empty site in this call, so each recursion level has its own
		// depth.
		String startSite = null;

		// Do-while: the caller must leave the cursor on a valid row, because the first row is read
		// before any nextRow call.
		do {
			String _site = q.getInfoByParam(siteKey).trim();
			// Rows whose trimmed site is empty are skipped and add no node.
			if (_site != null && _site.length() > 0) {
				if (startSite == null || (startSite.trim().length() <= 0)) {
					startSite = _site;
				}

				// Example rows A1, A1B1, A1B2, A2: A1 sets a length of 2 and is added; A1B1 is
				// longer, so the loop recurses into A1's children, where A1B1 and A1B2 are added;
				// A2 is shorter there, so that level returns false.
				if (_site.length() == startSite.length()) {
					String name = q.getInfoByParam(nameKey);
					String serviceNo = q.getInfoByParam(serviceNoKey);
					String parentNo = q.getInfoByParam(parentNoKey);

					InfoNode node = new InfoNode(serviceNo, name);
					node.setExtra(parentNo);
					node.setSummary(_site);
					list.add(node);
				} else if (_site.length() <= startSite.length()) {
					return false;
				} else {
					// A deeper row with nothing before it to attach to ends this level with false.
					if (list.size() <= 0) return false;
					ArrayList<InfoNode> children = list.get(list.size() - 1).getChildren();
					boolean success = fillList(q, children);
					// Backs up one row so the loop's nextRow lands on the row that stopped the
					// inner level, and it is re-read at this depth.
					if (!success) {
						q.previousRow();
					}
				}
			}
		} while (q.nextRow());
		// true means the rows ran out inside this level.
		return true;
	}

	private Handler serviceHandler = new ServiceListNetworkHandler(this);

	private AdapterView.OnItemClickListener itemClickListener = new ServiceListItemClickListener(this);

	/**
	 * A null or empty list leaves the current adapter unchanged; the adapter is built here and
	 * posted to the UI thread.
	 */
	void showList(ArrayList<InfoNode> list) {
		if (list != null && list.size() > 0) {
			InfoServiceAdapter adapter = new InfoServiceAdapter(this.getApplicationContext());
			adapter.setItems(list);
			runOnUiThread(new ServiceListSetAdapterRunnable(this, adapter));
		}
	}

	@Override
	public CharSequence getTitleText() {
		return title == null ? super.getTitleText() : title;
	}

	/**
	 * This screen has no paging, so the edge callbacks below do nothing.
	 */
	@Override
	public void getCodes() {
	}

	@Override
	public void onBottomReached() {
	}

	@Override
	public void onRangeChanged(int first, int last) {
	}

	@Override
	public void initData(Bundle data) {
		setContentView(R.layout.info_serial_activity);
		listView = (ListView) findViewById(R.id.list);
		Intent intent = getIntent();
		title = intent.getStringExtra("activity_title_key");
		// Both sources may be present: a passed-in list is shown at once, and a site still
		// triggers a network request.
		ArrayList<InfoNode> list = (ArrayList<InfoNode>) intent.getSerializableExtra("info_service_data");
		site = intent.getStringExtra("info_site");
		if (list != null) {
			showList(list);
		}

		if (site != null) {
			loadSite(serviceHandler, site);
		}

		listView.setOnItemClickListener(itemClickListener);

	}

	/**
	 * A null site sends nothing and shows no progress.
	 */
	public void loadSite(Handler hanlder, String site) {
		if (site != null) {
			this.showProgress();
			TradeRequests.requestServiceNo(hanlder, site);
		}
	}
}
