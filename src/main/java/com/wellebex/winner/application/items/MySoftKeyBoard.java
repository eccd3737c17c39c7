/*
 * On-screen keyboard built in code and attached at the bottom of the activity's content frame,
 * used instead of the system input method for bound EditTexts. FieldListener makes a bound field
 * currentEdit on focus or touch-up and calls showKeyboard, which pads the optional ScrollView by
 * the keyboard's height; restoreLayout hides the keyboard and puts the saved padding back.
 * insertTextAtCursor takes a key caption and either hides the keyboard, edits the search keyword
 * (type 1), or edits currentEdit at its selection. In search mode each keyword change posts a
 * query to textHandler, results are listed through PendingStock, and openSearchResult either opens
 * a shortcut's screen or stores the stock in pendingStock and requests its neighbours.
 */
package com.wellebex.winner.application.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 程序自带的数字键盘：价格、数量等输入框绑定后不再弹出系统输入法，按键文字插入到光标处。
 * 类型1为股票搜索键盘：输入代码后查询匹配的股票并列出，点击打开个股详情。
 * 类型3另带字母键（期货合约代码）。
 */
public class MySoftKeyBoard {

	/** 搜索结果文字中代码、名称、类型之间的分隔 */
	public static final String separator = " ";

	/** 快捷键盘：输入的代码、名称和打开的功能 */
	private static final String[][] SHORTCUTS = { { "01", "上证指数", "1-8" }, { "06", "自选股", "1-7" },
			{ "60", "综合排名", "1-9" }, { "61", "港股行情", "1-14" }, { "80", "期货行情", "1-13" } };

	/**
	 * Each string is one keyboard row split on spaces into button captions, so "1 2 3 删除" gives
	 * four equal-width keys; the function captions are matched by exact text in insertTextAtCursor
	 * and editKeyword.
	 */
	private static final String[] NUMBER_ROWS = { "1 2 3 删除", "4 5 6 清空", "7 8 9 隐藏", ". 0 00 确定" };
	/**
	 * Multi-digit captions such as "600" are appended to the keyword as a whole, so one press adds
	 * three characters.
	 */
	private static final String[] SEARCH_ROWS = { "600 1 2 3 删除", "000 4 5 6 清空", "300 7 8 9 隐藏", "002 . 0 00 确定" };
	/**
	 * Letter rows are only added for type 3, above the number rows.
	 */
	private static final String[] LETTER_ROWS = { "Q W E R T Y U I O P", "A S D F G H J K L", "Z X C V B N M" };

	final Activity context;
	/**
	 * 1 selects the search layout with result list; 3 adds letter rows; any other value gets the
	 * plain number rows.
	 */
	int keyboardType;
	/** 键盘视图，加在界面内容的底部 */
	private LinearLayout keyboardView;
	private TextView previewView;
	private TextView searchText;
	private ScrollView scrollView;
	/**
	 * Bottom padding saved when the keyboard was last shown, restored by restoreLayout.
	 */
	private int scrollPadding;
	/** 当前输入的框 */
	EditText currentEdit;
	/** 搜索键盘已输入的代码 */
	String keyword = "";

	ListView stockListView;
	PendingStock stockAdapter;
	boolean isLoading;
	List<StockItem> searchResults = new ArrayList<StockItem>();
	StockItem[] searchItems;
	StockInfo[] stockInfos;
	int searchFlag;
	Map<Integer, String> keyTypeNames = new HashMap<Integer, String>();
	boolean isShortCode;
	/** 点击的搜索结果，取得相邻股票后打开 */
	QuoteItem pendingStock;
	Handler textHandler = new SearchResultHandler(this);
	Handler quoteHandler = new MySoftKeyBoardHandler(this);

	private View.OnClickListener keyClickListener = new KeyClickListener(this);
	private View.OnTouchListener keyTouchListener = new MySoftKeyBoardTouchListener(this);
	private FieldListener fieldListener = new FieldListener();

	public MySoftKeyBoard(Activity activity, int type) {
		this.context = activity;
		this.keyboardType = type;
	}

	public void setKeyboardType(int type) {
		// The built view keeps the layout of the type it was built with, so a type change detaches
		// it and the next show or showKeyboard rebuilds it.
		if (type != keyboardType && keyboardView != null) {
			((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
			keyboardView = null;
		}
		keyboardType = type;
	}

	/** 输入框由本键盘输入 */
	public void bindEditText(EditText editText) {
		// Focus still reaches the field, but the system keyboard is not raised by it; the
		// listeners route touch-up and focus to this keyboard instead.
		editText.setShowSoftInputOnFocus(false);
		editText.setOnTouchListener(fieldListener);
		editText.setOnFocusChangeListener(fieldListener);
	}

	public void addEditText(EditText editText) {
		bindEditText(editText);
	}

	/** 键盘弹出时该滚动视图留出键盘的高度 */
	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	/** 显示键盘(搜索键盘清空已输入的代码) */
	public void show() {
		if (keyboardView == null) {
			buildKeyboardView();
		}
		// Only the search layout has a keyword and list to clear; stockListView exists here
		// because the view was built as type 1.
		if (keyboardType == 1) {
			keyword = "";
			searchFlag = 0;
			stockListView.setAdapter(null);
			updateSearchText();
		}
		showKeyboard();
	}

	public boolean isKeyboardShowing() {
		return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
	}

	public boolean isShowing() {
		return isKeyboardShowing();
	}

	/** 隐藏键盘，恢复滚动视图的布局 */
	public void restoreLayout() {
		if (keyboardView != null) {
			keyboardView.setVisibility(View.GONE);
		}
		dismissPressPreview();
		// Restoring uses the padding saved on the last hidden-to-visible transition in
		// showKeyboard.
		if (scrollView != null) {
			scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
					scrollView.getPaddingRight(), scrollPadding);
		}
	}

	public void dismiss() {
		restoreLayout();
	}

	void dismissPressPreview() {
		if (previewView != null) {
			previewView.setVisibility(View.GONE);
		}
	}

	private void showKeyboard() {
		if (keyboardView == null) {
			buildKeyboardView();
		}
		// The padding is saved and enlarged only on the transition from hidden to visible, so
		// repeated calls while showing do not stack the keyboard height again.
		if (!isKeyboardShowing()) {
			keyboardView.setVisibility(View.VISIBLE);
			if (scrollView != null) {
				scrollPadding = scrollView.getPaddingBottom();
				// Measuring unconstrained gives the keyboard's natural height; for example, a
				// saved padding of 8 and a 400-pixel keyboard make the bottom padding 408, so the
				// last fields can scroll above it.
				keyboardView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
						scrollView.getPaddingRight(), scrollPadding + keyboardView.getMeasuredHeight());
			}
		}
		if (currentEdit != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				// Hides any system keyboard that opened anyway for the current field.
				imm.hideSoftInputFromWindow(currentEdit.getWindowToken(), 0);
			}
			// 只滚动到滚动视图里的输入框
			if (scrollView != null && isInScrollView(currentEdit)) {
				scrollView.requestChildFocus(currentEdit, currentEdit);
			}
		}
	}

	private boolean isInScrollView(View view) {
		// Walks up the parent chain until it meets the scroll view or reaches a non-View parent,
		// such as the view root.
		for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
			if (p == scrollView) {
				return true;
			}
		}
		return false;
	}

	private void buildKeyboardView() {
		keyboardView = new LinearLayout(context);
		keyboardView.setOrientation(LinearLayout.VERTICAL);
		keyboardView.setBackgroundColor(Color.DKGRAY);
		// Being clickable makes the keyboard consume touches on its gaps, so they do not reach the
		// views beneath.
		keyboardView.setClickable(true);
		previewView = new TextView(context);
		previewView.setGravity(Gravity.CENTER);
		previewView.setTextColor(Color.WHITE);
		previewView.setTextSize(24);
		previewView.setVisibility(View.GONE);
		keyboardView.addView(previewView);
		if (keyboardType == 1) {
			searchText = new TextView(context);
			searchText.setTextColor(Color.WHITE);
			searchText.setBackgroundColor(Color.GRAY);
			searchText.setPadding(10, 10, 10, 10);
			keyboardView.addView(searchText);
			stockListView = new ListView(context);
			stockListView.setBackgroundColor(Color.WHITE);
			keyboardView.addView(stockListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					context.getResources().getDisplayMetrics().heightPixels / 3));
			updateSearchText();
		}
		if (keyboardType == 3) {
			addKeyRows(LETTER_ROWS);
		}
		addKeyRows(keyboardType == 1 ? SEARCH_ROWS : NUMBER_ROWS);
		// Requires the activity's content view to be set; the keyboard is overlaid at the bottom
		// of the content frame rather than placed in the page layout.
		FrameLayout root = (FrameLayout) context.findViewById(android.R.id.content);
		root.addView(keyboardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	private void addKeyRows(String[] rows) {
		for (String row : rows) {
			LinearLayout line = new LinearLayout(context);
			// Each caption gets an equal weight of 1 with zero width, so keys in a row share its
			// width evenly.
			for (String caption : row.split(" ")) {
				Button key = new Button(context);
				key.setText(caption);
				key.setOnClickListener(keyClickListener);
				key.setOnTouchListener(keyTouchListener);
				line.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}
			keyboardView.addView(line);
		}
	}

	private void updateSearchText() {
		if (searchText != null) {
			searchText.setText(keyword.length() == 0 ? "请输入股票代码" : keyword);
		}
	}

	/** 按键：功能键执行功能，其余文字插入到光标处(搜索键盘追加到代码并查询) */
	static void insertTextAtCursor(MySoftKeyBoard board, String text) {
		// These captions are checked first, so they hide the keyboard in every layout instead of
		// being typed or searched.
		if ("隐藏".equals(text) || "确定".equals(text)) {
			board.restoreLayout();
		} else if (board.keyboardType == 1) {
			board.editKeyword(text);
		} else if (board.currentEdit != null) {
			EditText et = board.currentEdit;
			String str = et.getText().toString();
			// Selection ends can be reversed or -1 when the field has no cursor; min/max and the
			// floor of 0 give an ordered, non-negative range.
			int start = Math.max(0, Math.min(et.getSelectionStart(), et.getSelectionEnd()));
			int end = Math.max(0, Math.max(et.getSelectionStart(), et.getSelectionEnd()));
			if ("清空".equals(text)) {
				et.setText("");
			} else if ("删除".equals(text)) {
				// With no selection, delete removes the character before the cursor: "123" with
				// the cursor at 3 becomes "12" with the cursor at 2; with "23" selected it becomes
				// "1".
				if (start == end && start > 0) {
					start--;
				}
				et.setText(str.substring(0, start) + str.substring(end));
				et.setSelection(start);
			} else {
				// The caption replaces any selection: typing "00" into "15" with the cursor at 1
				// gives "1005" and puts the cursor at 3, capped at the new length.
				et.setText(str.substring(0, start) + text + str.substring(end));
				et.setSelection(Math.min(start + text.length(), et.getText().length()));
			}
		}
	}

	private void editKeyword(String text) {
		if ("清空".equals(text)) {
			keyword = "";
		} else if ("删除".equals(text)) {
			// Deleting from an empty keyword leaves it empty instead of failing on substring.
			keyword = keyword.length() > 0 ? keyword.substring(0, keyword.length() - 1) : "";
		} else {
			keyword = keyword + text;
		}
		updateSearchText();
		// An empty keyword clears the result list instead of querying; any other keyword is posted
		// to textHandler as message -2 carrying the keyword.
		if (keyword.length() == 0) {
			searchFlag = 0;
			stockListView.setAdapter(null);
		} else {
			Message.obtain(textHandler, -2, keyword).sendToTarget();
		}
	}

	/** 按下时在键盘上方显示按键文字 */
	static void showPressPreview(MySoftKeyBoard board, View v) {
		if (board.previewView != null && v instanceof Button) {
			board.previewView.setText(((Button) v).getText());
			board.previewView.setVisibility(View.VISIBLE);
		}
	}

	/** 代码开头相同的快捷键盘项，文字为 代码 名称 功能 */
	static List<String> filterKeyboardEntries(String keyword) {
		List<String> entries = new ArrayList<String>();
		for (String[] shortcut : SHORTCUTS) {
			// An empty keyword would match all five entries, since every string starts with "".
			if (shortcut[0].startsWith(keyword)) {
				entries.add(shortcut[0] + separator + shortcut[1] + separator + shortcut[2]);
			}
		}
		return entries;
	}

	/** 搜索结果的列表数据：code、name两项 */
	static List<Map<String, String>> buildSearchMaps(MySoftKeyBoard board, StockItem[] items) {
		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		for (StockItem item : items) {
			// Labels are split on the space separator; if a label has no second part, the item's
			// stockName is used as the name.
			String[] parts = item.label.split(separator);
			Map<String, String> map = new HashMap<String, String>();
			map.put("code", parts[0]);
			map.put("name", parts.length > 1 ? parts[1] : item.stockName);
			maps.add(map);
		}
		return maps;
	}

	/** 点击搜索结果：快捷项打开其功能，首页设置页添加该股票，其余先取相邻股票再打开个股详情 */
	void openSearchResult(int position) {
		// Ignores clicks when results are not loaded or the position is past the stock array.
		if (stockInfos == null || position >= stockInfos.length || searchItems == null) {
			return;
		}
		StockInfo info = stockInfos[position];
		// The "kuaijie" entries are shortcuts: the third label part, such as "1-9", is passed to
		// Navigator instead of opening a stock.
		if ("kuaijie".equals(info.getStockName())) {
			String[] parts = searchItems[position].label.split(separator);
			restoreLayout();
			com.wellebex.winner.application.navigation.Navigator.navigateTo(context, parts[2]);
			return;
		}
		QuoteItem item = new QuoteItem();
		item.setCodeInfo(info);
		item.setName(info.getStockName());
		restoreLayout();
		// 首页设置页：交回该页添加
		if (context instanceof com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting) {
			// On the home widget settings screen, the stock goes straight to openStockPage without
			// the neighbour request.
			com.wellebex.winner.util.ActivityNavigator.openStockPage(context, item);
			return;
		}
		// The stock waits in pendingStock until the neighbour reply reaches textHandler.
		pendingStock = item;
		com.wellebex.winner.net.TradeRequests.requestStockNeighbor(item, textHandler);
	}

	/** 输入框：取得焦点或被触摸时成为当前输入框并弹出键盘 */
	class FieldListener implements View.OnTouchListener, View.OnFocusChangeListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning false lets the EditText still handle the touch itself, such as placing the
			// cursor.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				currentEdit = (EditText) v;
				showKeyboard();
			}
			return false;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				currentEdit = (EditText) v;
				showKeyboard();
			}
		}
	}
}
