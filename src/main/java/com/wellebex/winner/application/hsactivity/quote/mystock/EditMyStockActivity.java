/*
 * Lets the user review, check, delete, reorder, upload and download the saved watch-list entries,
 * which have the form market-code. shouldHideHome rebuilds the visible code list and a map of
 * per-code check states, then requests quote fields for those codes with the reply going to
 * resultHandler. The adapter fills rows through bindRow, initMoreMenuDialog removes checked codes,
 * and moveStock rewrites the saved order directly. Upload and download first check a config flag
 * that decides whether a trade account is required.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.widget.ListViewInterceptor;
import com.wellebex.winner.application.widget.OnSelectionRangeListener;
import com.wellebex.winner.application.widget.OnVisibleRangeListener;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditMyStockActivity extends AbstractActivity {

	ListViewInterceptor listView;
	CheckBox selectAllBox;
	private Button uploadButton;
	private Button downloadButton;
	private Button deleteButton;
	Map<String, Boolean> unusedStates = new HashMap<String, Boolean>();
	/**
	 * Keyed by the code part of each saved entry and holding the string "true" or "false" for its
	 * check box; shouldHideHome replaces it with a fresh map.
	 */
	HashMap<String, String> stockStates;
	int counter = 0;
	MyStockListAdapter adapter = null;
	/**
	 * names and codes line up by position, but names can be shorter, so readers check each list's
	 * size on its own.
	 */
	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> codes = new ArrayList<String>();

	/**
	 * Removes every checked code from settings and from the list, or shows a mode-specific hint
	 * when nothing was checked; the select-all box is cleared either way.
	 */
	final void initMoreMenuDialog() {
		boolean flag = true;
		// 删除选中股票
		int size = codes.size();
		// Walking backwards keeps the indexes of unvisited entries valid after codes.remove(i):
		// with [A,B,C] and A and C checked, C goes first and A is still at index 0.
		for (int i = size - 1; i >= 0; i--) {
			if (stockStates.get(codes.get(i)).equals("true")) {
				getWinnerApplication().getSettingsManager().removeStockByCode(codes.get(i));
				codes.remove(i);
				if (names.size() > i)
					names.remove(i);
				// flag stays true only when no entry was checked.
				flag = false;
			}
		}
		if (flag) {
			if (WinnerApplication.getInstance().getDbManager().isProduct()) {
				StringUtils.showToast("请选中需删除的产品!");
			} else if (WinnerApplication.getInstance().getDbManager().isCommodity()) {
				StringUtils.showToast("请选中需删除的商品!");
			} else
				StringUtils.showToast("请选中需删除的股票!");
		} else {
			adapter.notifyDataSetChanged();
		}
		selectAllBox.setChecked(false);
	}

	final void confirmDelete() {
		String msg = "是否删除选中的自选股？";
		if (WinnerApplication.getInstance().getDbManager().isProduct())
			msg = "是否删除选中的自选产品？";
		else if (WinnerApplication.getInstance().getDbManager().isCommodity()
				|| WinnerApplication.getInstance().getDbManager().isFutures())
			msg = "是否删除选中的商品？";
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", new EditMyStockRefreshListener(this))
				.setNegativeButton("取消", new EditMyStockDismissListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * shouldHideHome runs first because it replaces the codes list; an adapter built before it
	 * would hold the old list. The posted runnable attaches the adapter on the UI thread.
	 */
	final void initList() {
		shouldHideHome();
		adapter = new MyStockListAdapter(EditMyStockActivity.this, codes, names);
		runOnUiThread(new EditMyStockSetAdapterRunnable(this));
	}

	Handler resultHandler = new EditMyStockResultHandler(this);


	/**
	 * An empty list counts as all selected.
	 */
	final boolean isAllSelected() {
		for (int i = 0; i < codes.size(); i++) {
			if (stockStates.get(codes.get(i)).equals("false"))
				return false;
		}
		return true;
	}
	
	private View.OnClickListener clickListener = new EditMyStockClickListener(this);

	/*
	 * 解析自选股信息
	 * @param
	 * stocks 0-000001model
	 * */
	 ArrayList<CodeInfo> parseCodeInfos(String[] stocks){
		// Entries with no '-' or a leading '-' are skipped, and a non-numeric market part throws
		// inside the try, is logged and skipped; "0-000001" yields code "000001" with market 0.
		ArrayList<CodeInfo> codeInfos = new ArrayList<CodeInfo>();
		for ( String stockCode : stocks) {
			if(stockCode==null||stockCode.indexOf('-')<=0)
				continue;
			String[] codes = stockCode.split("-");
			try {
				CodeInfo info = new CodeInfo(codes[1],Integer.valueOf(codes[0]).shortValue());
				codeInfos.add(info);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return codeInfos;
	}

	/**
	 * 对行内控件数据进行填充
	 * 
	 * @param holder
	 * @param position
	 */
	void bindRow(MyStockViewHolder holder, int position) {
		// Each list is read only within its own size, so a shorter names list leaves that row's
		// name text untouched.
		if (position < codes.size()) {
			holder.codeText.setText(codes.get(position));
			holder.checkBox.setChecked(parseBoolean(stockStates.get(codes.get(position))));
		}
		if (position < names.size()) {
			holder.nameText.setText(names.get(position));
		}
	}
	
	/**
	 * Only the exact string "true" maps to checked.
	 */
	private boolean parseBoolean(String arg){
		return arg.equals("true");
	}

	@Override
	public void onDataReady() {
		shouldHideHome();
	}

	/**
	 * When mystockdefendtype is "1", upload needs the current account's fund account: with none it
	 * offers a trade login, otherwise the confirmation passes that account to
	 * SaveGroupClickListener; in any other mode the confirmation goes to SyncMyStockClickListener
	 * with no account.
	 */
	public void uploadMyStock() {
		if ("1".equals(ConfigManager.getInstance(this.getApplicationContext()).getString(
				"mystockdefendtype"))) {
			String account = null;
			if (WinnerApplication.getInstance().getStorage().getCurrentAccount() != null) {
				account = WinnerApplication.getInstance().getStorage().getCurrentAccount().getFundAccount();
			}
			if (TextUtils.isEmpty(account)) {
				new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage("您未曾登录过交易！请登录交易后上传我的自选。")
						.setCancelable(true)
						.setPositiveButton("登录交易",
								new EditMyStockLoginListener(this))
						.setNegativeButton(android.R.string.cancel,
								new EditMyStockCloseListener(this))
						.setTitle("提示").show();
			} else {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage("确定上传自选股至服务器？\n服务器自选股将被覆盖。")
						.setCancelable(true)
						.setPositiveButton(android.R.string.ok,
								new SaveGroupClickListener(this,account))
						.setNegativeButton(android.R.string.cancel, null);
				dialog.setTitle("信息提示");
				dialog.show();
			}
		} else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("确定上传自选股至服务器？\n服务器自选股将被覆盖。")
					.setCancelable(true)
					.setPositiveButton(android.R.string.ok,
							new SyncMyStockClickListener(this))
					.setNegativeButton(android.R.string.cancel, null);
			dialog.setTitle("信息提示");
			dialog.show();
		}
	}

	/**
	 * Follows uploadMyStock: the login check applies only when mystockdefendtype is "1", and the
	 * confirmed download carries the fund account in that mode and none otherwise.
	 */
	public void downloadMyStock() {
		if ("1".equals(ConfigManager.getInstance(this.getApplicationContext()).getString(
				"mystockdefendtype"))) {
			String account = null;
			if (WinnerApplication.getInstance().getStorage().getCurrentAccount() != null) {
				account = WinnerApplication.getInstance().getStorage().getCurrentAccount().getFundAccount();
			}
			if (TextUtils.isEmpty(account)) {
				new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage("您未曾登录过交易！请登录交易后下载我的自选。")
						.setCancelable(true)
						.setPositiveButton("登录交易",
								new ActivityNavigateClickListener(this))
						.setNegativeButton(android.R.string.cancel,
								new DismissClickListener(this)).setTitle("提示")
						.show();
			} else {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage("确定下载自选股至本地？\n本地自选股将被覆盖。")
						.setCancelable(true)
						.setPositiveButton(android.R.string.ok,
								new EditMyStockCodeUploadListener(this, account))
						.setNegativeButton(android.R.string.cancel, null);
				dialog.setTitle("信息提示");
				dialog.show();
			}

		} else
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("确定下载自选股至本地？\n本地自选股将被覆盖。").setCancelable(true)
					.setPositiveButton(android.R.string.ok, new EditMyStockUploadListener(this))
					.setNegativeButton(android.R.string.cancel, null)
					.setTitle("信息提示").create().show();
	}

	/**
	 * Both collections are built anew, so every check state starts as "false"; the key is the text
	 * after the first '-', the same code part parseCodeInfos uses.
	 */
	public void shouldHideHome() {// 根据股票代码拉取后台行情数据。
		String[] stocks = getWinnerApplication().getSettingsManager().getStockCodes();
		codes = new ArrayList<String>();
		stockStates = new HashMap<String, String>();
		for (String stockCode : stocks) {
			if(stockCode==null||stockCode.indexOf('-')<=0)
				continue;
			stockStates.put(stockCode.substring(stockCode.indexOf('-') + 1),
					"false");
			codes.add(stockCode.substring(stockCode.indexOf('-') + 1));
		}
		// The uncheck runnable and the field request come after the rebuild, and the request
		// covers exactly the entries parseCodeInfos accepts.
		runOnUiThread(new EditMyStockUncheckRunnable(this));
		ArrayList<CodeInfo> codeInfos = parseCodeInfos(stocks);
		TradeRequests.requestFieldsList(codeInfos, new byte[]{
			 1}, null, resultHandler);
	}

	// 股票上移才下移
	protected void moveStock(int ori, int location) {
		// Moves one saved entry from ori to location by shifting the ones between: for [A,B,C,D]
		// with ori 3 and location 1, temp is D, C and B shift right, giving [A,D,B,C]. Both
		// indexes refer to the saved array, not the filtered codes list.
		String[] stockCodes = getWinnerApplication().getSettingsManager().getStockCodes();
		if (ori > location) {
			String temp = stockCodes[ori];
			for (int i = ori; i > location; i--) {
				stockCodes[i] = stockCodes[i - 1];
			}
			stockCodes[location] = temp;
		} else {
			String temp = stockCodes[ori];
			for (int i = ori; i < location; i++) {
				stockCodes[i] = stockCodes[i + 1];
			}
			stockCodes[location] = temp;
		}

		// Saved back as one comma-joined string with the trailing comma dropped; an empty array
		// saves an empty string.
		String total = "";
		for (String string : stockCodes) {
			total += string + ",";
		}
		if (total.endsWith(",")) {
			total = total.substring(0, total.length() - 1);
		}
		getWinnerApplication().getSettingsManager().saveStockCodes(total);
	}

	private OnVisibleRangeListener listListener = new EditMyStockSwipeListener(this);
	private OnSelectionRangeListener scrollListener = new EditMyStockReorderListener(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		this.setContentView(R.layout.quote_mystock_edit);
		listView = (ListViewInterceptor) findViewById(R.id.edit_mystock_list);
		listView.setVisibleRangeListener(listListener);
		listView.setSelectionRangeListener(scrollListener);
		uploadButton = (Button) this.findViewById(R.id.upload_mystock);
		downloadButton = (Button) this.findViewById(R.id.download_mystock);
		deleteButton = (Button) this.findViewById(R.id.download_mystock_delete);
		selectAllBox = (CheckBox) this.findViewById(R.id.all_stock_check_box);

		uploadButton.setOnClickListener(clickListener);
		downloadButton.setOnClickListener(clickListener);
		deleteButton.setOnClickListener(clickListener);
		selectAllBox.setOnClickListener(clickListener);

		// In simple mode upload and download stay in the layout but are hidden, so they keep their
		// space.
		if (getWinnerApplication().getDbManager().isSimpleMode()) {
			findViewById(R.id.mystock_updown)
					.findViewById(R.id.upload_mystock).setVisibility(View.INVISIBLE);
			findViewById(R.id.mystock_updown).findViewById(R.id.download_mystock)
					.setVisibility(View.INVISIBLE);
		}
		initList();
	}

	@Override
	public CharSequence getTitleText() {
		return "编辑自选";
	}
}
