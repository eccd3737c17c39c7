/*
 * Shows the first three entries of the user's saved stock list on the home screen and keeps their
 * prices current. loadStocks reads the saved group and codes, fills stockCodes and placeholder
 * stockItems, and asks for quote fields. The fields reply in onNetworkEvent rebuilds stockItems,
 * and push packets arriving through onRtdPacket or onNetworkEvent update prices in place. Every
 * change goes through postRefresh, which redraws the container on the UI thread via
 * MyStockRefreshTask. createView must run first, since redraws and onPause both use container.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMyStockComponent extends HomeComponent implements AutoPushListener {

	/**
	 * Items shown on screen, in stockCodes order after a fields reply; MyStockRefreshTask and
	 * MyStockClickListener read this list directly.
	 */
	List<QuoteItem> stockItems = new ArrayList<QuoteItem>();
	private List<CodeInfo> stockCodes;
	ViewGroup container;
	boolean refreshPending = false;
	private String currentGroup;
	private String lastGroup;
	/**
	 * Field ids sent with every quote fields request that loadStocks makes.
	 */
	public static byte[] fieldIds = new byte[] { 1, 2, 77, 49 };

	View.OnClickListener itemClickListener = new MyStockClickListener(this);

	public HomeMyStockComponent(AbstractActivity activity, Handler handler) {
		super(activity, handler);
	}

	/**
	 * Redraws only when mergeQuotes reports at least one matching code.
	 */
	private void postRefresh(List<QuoteItem> list) {
		if (mergeQuotes(list)) {
			activity.runOnUiThread(new MyStockRefreshTask(this, list));
		}
	}

	/**
	 * Replaces each stockItems entry whose code equals that of an item in list, and returns
	 * whether any replacement happened. Every caller passes stockItems itself, so each item
	 * matches its own entry and a non-empty list yields true; an empty or null list yields false
	 * and no redraw. Duplicate codes in stockItems are all replaced.
	 */
	private boolean mergeQuotes(List<QuoteItem> list) {
		boolean changed = false;

		if (null != stockItems && null != list) {
			int len = stockItems.size();
			for(QuoteItem li : list){
				for (int i = 0; i < len; i++) {
					if (li.getCode().equals(stockItems.get(i).getCode())) {
						stockItems.set(i, li);
						changed = true;
					}
				}
			}
		}
		
		return changed;
	}
	
	/**
	 * Only logs the display size in pixels; it changes no state.
	 */
	private void showScreenResolution(){
		DisplayMetrics dm = new DisplayMetrics();

		WindowManager mgr = (WindowManager) this.activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		mgr.getDefaultDisplay().getMetrics(dm);
		
		Log.d("--------屏幕分辨率为:", "----" + dm.widthPixels + " * " + dm.heightPixels);
		
	}
	

	/**
	 * On first use this loads the codes, which also sends a fields request.
	 */
	@Override
	public List<CodeInfo> getCodes() {
		
		if (stockCodes == null) {
			loadStocks();
		}
		
		return stockCodes;
	}

	@Override
	public void start() {
		
		this.showScreenResolution();
	}

	@Override
	public void createView(ViewGroup parent) {
		dataManager = this.settingsHelper.getDataManager(2);

		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.home_mystock_scroll_layout, parent);

		container = (ViewGroup) root.findViewById(R.id.container);

	}

	/**
	 * A null list is replaced by an empty one and nothing is redrawn; an empty list is left as is.
	 */
	@Override
	public void onRtdPacket(QuoteRtdAutoPacket rtd) {
		if (null == stockItems) {
			stockItems = new ArrayList<QuoteItem>();
		} else if (stockItems.size() > 0) {
			// Each item is matched by its own code, so the lengths of stockItems and stockCodes
			// need not agree.
			int len = stockItems.size();
			for (int i = 0; i < len; i++) {
				CodeInfo code = stockItems.get(i).getCodeInfo();
				if (rtd.setAnsCodeInfo(code)) {
					//为已存在相应索引的值设置实时行情对象属性
					QuoteItem qi = stockItems.get(i);
					
					qi.setCodeInfo(code);
					qi.setLastPrice(rtd.getNewPrice());
					qi.setChangePercentText(null);	
					stockItems.remove(i);
					stockItems.add(i, qi);
				}
			}
			postRefresh(stockItems);
		}
	}

	@Override
	public void onNetworkEvent(INetworkEvent event) {
		
		switch (event.getFunctionId()) {

		// A fields reply rebuilds stockItems from scratch in stockCodes order, keeping only the
		// codes the packet answers; for example, with codes A, B, C and answers for A and C, the
		// list becomes A, C.
		case QuoteFieldsPacket.FUNCTION_ID:
			
			if (null == stockItems) {
				stockItems = new ArrayList<QuoteItem>();
			} else if (stockItems.size() > 0) {
				stockItems.clear();
			}
			
			QuoteFieldsPacket fieldPkt = new QuoteFieldsPacket(event.getMessageBody());
			
			for (CodeInfo ci : stockCodes) {
				if (fieldPkt.setAnsCodeInfo(ci)) {
					QuoteItem listItem = new QuoteItem();
					
					listItem.setCodeInfo(ci);
					listItem.setName(fieldPkt.getStockName());
					listItem.setPreClose(fieldPkt.getPreClosePrice());
					listItem.setLastPrice(fieldPkt.getNewPrice());
					listItem.setChangePercentText(null);
					
					stockItems.add(listItem);
				}
			}

			postRefresh(stockItems);
			break;
			
		case QuoteRtdAutoPacket.FUNCTION_ID:
			
			if (null == stockItems) {
				stockItems = new ArrayList<QuoteItem>();
			}
			
			QuoteRtdAutoPacket rtd = new QuoteRtdAutoPacket(event.getMessageBody());
			
			// A push updates the prices of the listed items; the list itself stays as it is.
			for (QuoteItem listItem : stockItems) {
				if (rtd.setAnsCodeInfo(listItem.getCodeInfo())) {
					listItem.setLastPrice(rtd.getNewPrice());
					listItem.setChangePercentText(null);
				}
			}
			
			postRefresh(stockItems);
			
			break;

		default:
			break;
		}

	}

	/**
	 * If nothing is saved, the container gets a centred prompt instead of rows; otherwise the list
	 * is reloaded. The component registers for pushes on every call, and onDestroy unregisters it.
	 */
	@Override
	public void onPause() {
		if (activity.getWinnerApplication().getSettingsManager().getMyStockCodes() == null) {
			container.removeAllViews();
			TextView prompt = new TextView(activity.getApplicationContext());
			prompt.setText("无自选股列表");
			prompt.setTextColor(0xFF56666D);
			prompt.setPadding(0, 3, 0, 0);
			prompt.setTextSize(25);
			prompt.setGravity(Gravity.CENTER_HORIZONTAL);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			container.addView(prompt, params);
			
			this.showScreenResolution();
			
		} else {
			this.showScreenResolution();
			loadStocks();
		}
		AutoPushManager.register(this);
	}

	@Override
	public void onDestroy() {
		AutoPushManager.unregister(this);
	}

	/**
	 * Chooses between refreshing the current list and rebuilding it for a new group.
	 */
	public void loadStocks() {

		currentGroup = activity.getWinnerApplication().getSettingsManager().getMyStocks();
		// True on the first call, when lastGroup is null, and when both groups are non-null and
		// differ; a null current group after a non-null one counts as unchanged. For example,
		// groups A then A give false, and A then B give true.
		boolean groupChanged = lastGroup == null || lastGroup != null && currentGroup != null
				&& !lastGroup.equals(currentGroup);
		// Stored even when null, so the call after a null group counts as changed.
		lastGroup = currentGroup;

		if (groupChanged == false) { 					// 选择相同组
			// Same group: only new fields are requested for the existing codes, and stockItems
			// stays as it is until the reply arrives.
			TradeRequests.requestFieldsList(stockCodes, fieldIds, null, handler);
			
		} else {

			// New group: both lists are emptied and refilled together, with one placeholder item
			// per code.
			if (null != stockItems) {
				stockItems.clear();
			}
			if (null != stockCodes) {
				stockCodes.clear();
			} else {
				stockCodes = new ArrayList<CodeInfo>();
			}

			CodeInfo ci;
			// A null getMyStockCodes is treated as no codes. Codes that fail to parse are skipped
			// in both lists together, which keeps their indexes aligned.
			String[] codes = activity.getWinnerApplication().getSettingsManager().getMyStockCodes();
			if (codes == null) {
				codes = new String[0];
			}

			for (String code : codes) {

				ci = StringUtils.parseCodeInfo(code);

				if (ci != null) {
					stockCodes.add(ci);

					QuoteItem item = new QuoteItem();

					item.setCodeInfo(ci);

					stockItems.add(item);
				}
			}

			// Draws the placeholders, which carry only a code, before the fields reply fills in
			// names and prices.
			postRefresh(stockItems);
			
			TradeRequests.requestFieldsList(stockCodes, fieldIds, null, handler);

		}

	}

}
