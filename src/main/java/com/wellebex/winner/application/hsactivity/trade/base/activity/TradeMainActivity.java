/*
 * Main trade menu screen with optional tabs. loadTradeTabs asks the data manager for tabs for the
 * current trade type and activity id. With none, it shows a flat list; otherwise it adds one tab
 * per FunctionItem and clicks the first. showTabData loads each tab's function list once and
 * caches it in listCache, then showTradeList pushes it into the TradeMenuAdapter. In menu mode 2 a
 * swipe gesture detector is installed, and navigateToPrevious/navigateToNext step through the menu
 * order. When login is required, back and exit requests close open popups first and otherwise show
 * the exit dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeTabListActivity;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeRouter;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeMenuAdapter;
import com.wellebex.winner.application.navigation.MenuFactory;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.data.config.WinnerConstant;
import com.wellebex.winner.data.model.FunctionItem;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.MainMenuHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeMainActivity extends AbstractTradeTabListActivity
        implements TradeRouter {
    private TradeMenuAdapter adapter;

    private AdapterView.OnItemClickListener itemClickListener = new TradeMainItemClickListener(
            this);

    private HashMap<String, ArrayList<FunctionItem>> listCache;


    static long lastExitTime;

    /**
     * 前往上一项
     */
    boolean navigateToPrevious() {
        // Finds the first menu entry with this activity's label and goes one back. For [A,B,C], B
        // goes to A, while A, or a label not in the list, goes to "1-21-32". It always returns
        // true.
        ArrayList<MenuNode> functions = MainMenuHelper.getInstance().getMenuItemList(getTradeType());
        int targetIndex = -1;
        for (int i = 0; i < functions.size(); i++) {
            MenuNode current = functions.get(i);
            if (current.getLabel().equals(getActivityId())) {
                targetIndex = i - 1;
                break;
            }
        }

        if (targetIndex < 0) {
            Navigator.navigateTo(this, "1-21-32");
        } else {
            Navigator.navigateTo(this, functions.get(targetIndex).getLabel());
        }
        return true;
    }

    /**
     * 前往下一项
     */
    boolean navigateToNext() {
        ArrayList<MenuNode> functions = MainMenuHelper.getInstance().getMenuItemList(getTradeType());
        int targetIndex = -1;
        // Scans from the end, so the last matching entry is used, and steps one forward. For
        // [A,B,C], B goes to C.
        for (int i = functions.size() - 1; i >= 0; i--) {
            MenuNode current = functions.get(i);
            if (current.getLabel().equals(getActivityId())) {
                targetIndex = i + 1;
                break;
            }
        }

        // When this entry is last, the index equals size and the user is sent to "1-21-32". If it
        // is not found the index stays -1 and the user is also sent to "1-21-32".
        if (targetIndex < 0 || targetIndex >= functions.size()) {
            Navigator.navigateTo(this, "1-21-32");
        } else {
            Navigator.navigateTo(this, functions.get(targetIndex).getLabel());
        }
        return true;
    }

    @Override
    public void onExitRequested() {
        if (WinnerApplication.getInstance().getTradeConfig().isLoginRequired()) {
            // Open popups are dismissed before the exit dialog appears, so the two never stack.
            if ((leftPopup != null && leftPopup.isShowing())
                    || (rightPopup != null && rightPopup.isShowing())) {
                dismissPopups();
            }

            WinnerApplication.getInstance().showExitDialog(this);
        } else {
            super.onExitRequested();
        }
    }

    /**
     * 注销当前账号并关闭本页
     */
    final void onLogout() {
        getWinnerApplication().getStorage().clearSession();
        finish();
    }

    protected void loadTradeTabs() {
        // Tabs come from the two-argument lookup. A null or empty result clears the tabs and shows
        // the flat list from the three-argument lookup with a null key.
        ArrayList<FunctionItem> tabList = getWinnerApplication()
                .getDataManager().getFunctionList(getTradeType(), getActivityId());
        if (tabList == null || tabList.size() == 0) {
            clearTabs();
            showTradeList(getWinnerApplication().getDataManager()
                    .getFunctionList(getTradeType(), getActivityId(), null));
        } else {
            // Subclass hook that runs before any tab is added.
            onTabListReady(tabList);
            for (int index = 0; index < tabList.size(); index++) {
                FunctionItem item = tabList.get(index);
                // Each tab carries the item's name as its extra object. Clicking index 0
                // programmatically makes the first tab start selected.
                View current = addTab(item.getCaption(), (Object) item.getName());

                if (index == 0) {
                    current.performClick();
                }
            }
        }
    }

    /**
     * 获取当前的交易类型
     */
    protected final String getTradeType() {
        // Requires a stored current user. Precedence is futures over margin over option; a user
        // with none of these flags is "general".
        boolean isFuturesUser = getWinnerApplication().getStorage()
                .getCurrentUser().isRiskLevelTwo();
        boolean isMarginUser = getWinnerApplication().getStorage()
                .getCurrentUser().isRiskLevelThree();
        boolean isOptionUser = getWinnerApplication().getStorage()
                .getCurrentUser().isRiskLevelFour();
        String tradeType = isFuturesUser ? "futures"
                : (isMarginUser ? "margin"
                : (isOptionUser ? "option"
                : "general"));
        return tradeType;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a logged-in user the page closes at once, skipping the parent's initData and all
        // setup below.
        if (getWinnerApplication().getStorage().getCurrentUser() == null) {
            finish();
        } else {
            super.initData(savedInstanceState);
            // The adapter must exist before loadTradeTabs, because showTradeList writes into it.
            adapter = new TradeMenuAdapter(this);
            setListAdapter(adapter);

            setItemClickListener(itemClickListener);
            loadTradeTabs();

            // The detector exists only in menu mode 2; dispatchTouchEvent skips it when it is
            // null.
            if (MenuFactory.menuMode == 2) {
                gestureDetector = new GestureDetector(this, gestureListener);
            }
        }
    }

    @Override
    protected void showTabData(Object extra) {
        // A null extra shows nothing and leaves the current list as it is.
        if (extra == null) {
        } else {
            String key = extra.toString();
            ArrayList<FunctionItem> tabList = null;
            // Created lazily with capacity 2. Lists are fetched once per key for the life of this
            // instance; a null result is cached too, since containsKey then returns true.
            if (listCache == null) {
                listCache = new HashMap<String, ArrayList<FunctionItem>>(2);
            }

            if (listCache.containsKey(key)) {
                tabList = listCache.get(key);
            } else {
                tabList = getWinnerApplication().getDataManager()
                        .getFunctionList(getTradeType(), getActivityId(), key);
                listCache.put(key, tabList);
            }
            showTradeList(tabList);
        }
    }

    protected void openTradePage(String label, String caption) {
        Intent intent = new Intent();
        // The menu caption travels to the opened page as the "title" extra.
        intent.putExtra("title", caption);
        Navigator.navigateWithIntent(this, label, intent);
    }

    protected void onTabListReady(ArrayList<FunctionItem> items) {

    }

    @Override
    protected boolean handleSpecialItemClick(View view, MenuNode item) {
        boolean consumed = true;
        String lable = item.getLabel();
        // Only label "1-21-3" is consumed here, by asking for logout confirmation. Every other
        // label returns false so the caller handles it.
        if (lable != null && lable.equals("1-21-3")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(
                            true).setTitle("温馨提示").setMessage("是否注销当前账号");

            // This call overrides the earlier setCancelable(true), so the dialog cannot be
            // dismissed with back and needs a button.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok,
                    new TradeMainLogoutListener(this));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.create().show();
        } else {
            consumed = false;
        }
        return consumed;
    }

    /**
     * 开始加载菜单的时候的回调
     */
    protected void onDataLoaded(ArrayList<FunctionItem> menus) {
    }

    protected void showTradeList(ArrayList<FunctionItem> list) {
        // The hook sees the list before the adapter is updated and redrawn.
        onDataLoaded(list);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    protected boolean touchEnabled = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gestures are fed only on SDK level 5 or later with a detector present. The event always
        // goes on to the parent as well.
        if (WinnerConstant.sdkAtLeast5 && gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private GestureDetector gestureDetector;
    /**
     * Built when the activity is constructed, so it exists before initData creates the detector
     * that uses it.
     */
    GestureDetector.OnGestureListener gestureListener = new TradeMainSwipeListener(
            this);

    @Override
    protected List<MenuNode> getFunctionItems() {
        List<MenuNode> nodes = null;
        if (MenuFactory.menuMode == 2) {
            nodes = new ArrayList<MenuNode>();
            // Menu mode 2 switches to set 3 when futures or options are enabled, then copies that
            // set's main menu; a null menu gives an empty list. Other modes use the trade-type
            // list from MainMenuHelper.
            int mode = MenuFactory.menuMode;
            if (WinnerApplication.getInstance().getTradeConfig().isFuturesEnabled()
                    || WinnerApplication.getInstance().getTradeConfig().isOptionEnabled()) {
                mode = 3;
            }
            MenuNode[] items = MenuFactory.getInstance().buildMenuSet(mode).mainMenu;
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    nodes.add(items[i]);
                }
            }
        } else {
            nodes = MainMenuHelper.getMenuItemsAsList(getTradeType());
        }
        return nodes;
    }

    @Override
    public CharSequence getTitleText() {
        return WinnerApplication.getInstance().getDataManager()
                .getTitle(getActivityId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With login required, back is always consumed: it closes open popups, or shows the exit
        // dialog when none are open. Other keys, and every key when login is not required, go to
        // the parent.
        boolean consumed = true;
        if (WinnerApplication.getInstance().getTradeConfig()
                .isLoginRequired()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if ((leftPopup != null && leftPopup.isShowing())
                        || (rightPopup != null && rightPopup.isShowing())) {
                    dismissPopups();
                } else {
                    WinnerApplication.getInstance().showExitDialog(this);
                }
            } else {
                consumed = super.onKeyDown(keyCode, event);
            }
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }

        return consumed;
    }

    @Override
    public void setContentView(int viewId) {
        // The argument is ignored, so every call inflates the main trade layout.
        super.setContentView(R.layout.winner_trade_main_activity);
    }
}
