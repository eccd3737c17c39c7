/*
 * Lists trade accounts that can be switched to, merging stored history with the sessions currently
 * logged in. History comes from the "account_his_list" config string as "|"-separated entries of
 * "account,type,accountType", de-duplicated by "account,type". Entries that match a live session
 * are marked logged in, and live sessions missing from history are appended. Tapping a row records
 * selectedIndex and shows dialog 3. One dialogClickListener serves both the OK and Cancel buttons.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchSessionActivity extends TradeAbstractListActivity {
	private Button addAccountBtn;

	ArrayAdapter<SessionItem> accountAdapter;

    protected int selectedIndex = 0;

    /**
     * The same listener instance is returned for both dialog buttons, so it must distinguish the
     * button itself.
     */
    protected DialogInterface.OnClickListener dialogClickListener = new SwitchAccountDialogListener(this);

	/**
	 * 获取账户类型名称
	 */
	private String getAccountTypeName(String type) {
		try {
			// Type 1, 2 and 3 map to normal, futures and margin trading. Any other number, or text
			// that does not parse (null, "", "abc"), gives the unknown-type label.
			switch (Integer.parseInt(type)) {
			case 1:
				return "普通交易";
			case 2:
				return "期货交易";
			case 3:
				return "融资融券";
			default:
				break;
			}
		} catch (Exception e) {
			// ignore
		}
		return "未知类型";
	}

    @Override
    public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_switchusers_activity);
		getCodes().setOnCreateContextMenuListener(this);
        getCodes().setTextFilterEnabled(false);
        getCodes().requestFocus();
        getCodes().requestFocusFromTouch();
        getCodes().setScrollingCacheEnabled(true);
        getCodes().setScrollContainer(true);

        // 获取当前已经登录的账户
        List<UserSession> userSessions = WinnerApplication.getInstance().getStorage()
                .getSessionList();

		// 记录已经登录的账户
        HashMap<String, Boolean> _tem = new HashMap<String, Boolean>();
        // Keys are "accountContent,riskLevel". A history entry is marked logged in only when its
        // "account,type" text equals one of these keys.
        if (userSessions.size() > 0) {
            for (int i = 0; i < userSessions.size(); i++) {
                UserSession user = userSessions.get(i);
				_tem.put(user.getAccountContent() + "," + user.getRiskInfo().getRiskLevel(), true);
			}
		}

		// 创建历史列表
		ConfigManager configManager = ConfigManager.getInstance(this);
		HashMap<String, Boolean> _temMap = new HashMap<String, Boolean>();
		ArrayList<SessionItem> listAll = new ArrayList<SessionItem>();
		if (configManager != null) {
			String listTem = configManager.getString("account_his_list");
			if (!StringUtils.isEmpty(listTem)) {
				// split takes a regex, so "|" must be escaped or it would split between every
				// character. Each entry must hold at least three comma fields, because itemTem[2]
				// is read.
				String[] listArr = listTem.split("\\|");
				for (int i = 0; i < listArr.length; i++) {
					String[] itemTem = listArr[i].split(",");
					// The first history entry for an "account,type" pair wins, and later
					// duplicates are dropped.
					if (!_temMap.containsKey(itemTem[0] + "," + itemTem[1])) {
						_temMap.put(itemTem[0] + "," + itemTem[1], true);
						SessionItem item = new SessionItem(itemTem[0],
								itemTem[1], getAccountTypeName(itemTem[1]), false);
						item.setAccountType(itemTem[2]);
						if (_tem.containsKey(itemTem[0] + "," + itemTem[1])) {
							item.setLoggedIn(true);
						}
						listAll.add(item);
					}
				}
			}
		}

		// 添加已经在线用户数据
        UserSession user = null;
        if (userSessions.size() > 0) {
            for (int i = 0; i < userSessions.size(); i++) {
                user = userSessions.get(i);
				// A live session is skipped if history already has it under either its fund
				// account or its account content. For example, history "123,1" hides a session
				// whose fund account is 123 at risk level 1.
				String itemTem = user.getFundAccount() + ","
						+ user.getRiskInfo().getRiskLevel();
				String itemTem2 = user.getAccountContent() + ","
						+ user.getRiskInfo().getRiskLevel();
				// 去除重复信息
				if (!_temMap.containsKey(itemTem) && !_temMap.containsKey(itemTem2)) {
                    SessionItem item = new SessionItem(user.getAccountContent(),
                            String.valueOf(user.getRiskInfo().getRiskLevel()),
                            getAccountTypeName(String.valueOf(user.getRiskInfo().getRiskLevel())), true);
					// For live-only rows the session key is stored as the account type, whereas
					// history rows use the third stored field.
					item.setAccountType(user.getSessionKey());
					listAll.add(item);
				}
			}
		}

        // ArrayAdapter shows each SessionItem using its toString() text in switch_item_layout.
        accountAdapter = new ArrayAdapter<SessionItem>(this,
                R.layout.switch_item_layout, listAll
						.toArray(new SessionItem[] {}));
		setListAdapter(accountAdapter);

        addAccountBtn = (Button) findViewById(R.id.add_account_btn);

		addAccountBtn.setOnClickListener(new AddAccountClickListener(this));

		// The parent's initData runs last, after the layout, adapter and button are in place.
		super.initData(savedInstanceState);
	}

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        selectedIndex = position;
        // The clicked row view is cast to TextView, so the row layout's root must be a TextView.
        // Its text is used in the confirmation message.
        defaultMessage = "是否切换至\n" + ((TextView) v).getText();
        showDialog(3);
	}

    @Override
    public CharSequence getTitleText() {
        return "切换交易账号";
	}

    @Override
    public DialogInterface.OnClickListener getOkListener() {
        return dialogClickListener;
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return dialogClickListener;
    }

}
