/*
 * Builds the home screen's shortcut buttons from desktop-item codes. createView inflates a linear
 * container, and addButtons gets the desktop items from the database manager. addButtons turns
 * each key into a button through createButtonByCode, which maps the code to an icon, a target
 * activity class and a view id. createButton inflates the layout named by getItemLayoutId, which
 * subclasses override. It places the icon by HomeConfigActivity.layoutFlag and attaches a
 * HomeEntryClickListener holding the target class. The start, network, pause and destroy hooks do
 * nothing here.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.browser.HtmlActivity;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.home.DesktopWebPageActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoHybridActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoRealtimeActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.message.MessageCenterActivity;
import com.wellebex.winner.application.hsactivity.quote.block.ExitMarketStockActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.dde.QuoteDDEListActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.option.StockOptionActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.ForeignExchangeSortActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.GlobalIndexActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.OuterDiscActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStraitActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.QuotationActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.ShareTransferPaimingActivity;
import com.wellebex.winner.application.hsactivity.safe.SafeActivity;
import com.wellebex.winner.application.hsactivity.setting.About;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.config.function.DesktopItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FunctionButtonsComponent extends HomeComponent {
	/**
	 * Maps each desktop-item key to its button. It is created on the first addButtons call and
	 * cleared on later ones, so it holds only the buttons of the latest call.
	 */
	private Map<String, Button> buttonMap = null;
	private LinearLayout buttonContainer;

	public FunctionButtonsComponent(AbstractActivity activity, Handler handler) {
		super(activity, handler);
	}

	@Override
	public void start() {
	}

	/**
	 * With a null root, the item layout's own layout_ attributes are not applied. The button gets
	 * default params when the caller adds it to a container.
	 */
	@SuppressLint("InflateParams")
	private Button createButton(String text, int imgRsc,
			final Class<?> startActivity, final int resId) {
		Button button = (Button) activity.getLayoutInflater().inflate(
				getItemLayoutId(), null);
		// Several codes share a target class, such as FuturesPaiming for 1-13 and 2-4-2 to 2-4-5.
		// The id chosen per code in createButtonByCode is what tells those buttons apart.
		button.setId(resId);
		button.setText(text);
		// A layoutFlag of 1 puts the icon left of the text; any other value puts it above the
		// text.
		if (HomeConfigActivity.layoutFlag == 1) {

			button.setCompoundDrawablesWithIntrinsicBounds(imgRsc, 0, 0, 0);
		} else {
			button.setCompoundDrawablesWithIntrinsicBounds(0, imgRsc, 0, 0);
		}
		// The listener receives this component and the target class. Codes mapped with a null
		// class pass no activity here.
		button.setOnClickListener(new HomeEntryClickListener(this,
				startActivity));
		return button;
	}

	/**
	 * Chained equals tests on code pick the icon, target class and id, and string becomes the
	 * button text. The first matching branch wins, and an unrecognised code returns null, which
	 * callers skip. For example, MyStockActivity is reached from 1-7 or 2-4-1 (id 1), from 1-12
	 * (id 10) and from 1-45 (id 45).
	 */
	protected Button createButtonByCode(String code, String string) {
		Button returnValueButton = null;
		if (code.equals("1-7") || code.equals("2-4-1")) {
			returnValueButton = createButton(string,
					R.drawable.home_optional, MyStockActivity.class, 1);
		} else if (code.equals("1-21") || code.equals("2-6")) {
			returnValueButton = (WinnerApplication.getInstance()
					.getDbManager().isStraitMode() || WinnerApplication.getInstance()
					.getDbManager().isAlternateMode()) ? createButton(string,
					R.drawable.home_trade, null, 2)
					: createButton(string, R.drawable.home_trade,
							null, 2);
		} else if (code.equals("1-18")) {
			returnValueButton = createButton(string, R.drawable.icon_shishizixun,
					InfoServiceMainActivity.class, 3);
		} else if (code.equals("1-8")) {
			returnValueButton = createButton(string,
					R.drawable.home_marketindex, DapanStockActivity.class, 4);
		} else if (code.equals("1-9") || code.equals("2-11")) {
			// In strait mode the ranking button opens PaimingStraitActivity; otherwise it opens
			// PaimingStockActivity. Both use id 5.
			returnValueButton = WinnerApplication.getInstance().getDbManager()
					.isStraitMode() ? createButton(string, R.drawable.home_ranking,
					PaimingStraitActivity.class, 5)
					: createButton(string, R.drawable.home_ranking,
							PaimingStockActivity.class, 5);
		} else if (code.equals("1-13")) {
			returnValueButton = createButton(string, R.drawable.home_futures,
					FuturesPaiming.class, 6);
		} else if (code.equals("1-15")) {
			// The target depends on the last character of the "outer_disc_futures_data_source"
			// config. A value ending in "1" opens OuterDiscActivity, and anything else opens
			// OuterPlateActivity, with id 7 either way. The config value must be non-null, since
			// endsWith is called on it directly.
			returnValueButton = WinnerApplication.getInstance()
					.getConfigManager()
					.getConfig("outer_disc_futures_data_source")
					.endsWith("1") ? createButton(string,
					R.drawable.home_waipan, OuterDiscActivity.class, 7)
					: createButton(string, R.drawable.home_waipan,
							OuterPlateActivity.class, 7);
		} else if (code.equals("1-16")) {
			// Same choice driven by "foreign_exchange_data_source": a value ending in "1" opens
			// ForeignExchangeSortActivity, and anything else opens OuterExchangeActivity. Both use
			// id 8, and the value must be non-null.
			returnValueButton = WinnerApplication
					.getInstance()
					.getConfigManager()
					.getConfig("foreign_exchange_data_source")
					.endsWith("1") ? createButton(string,
					R.drawable.home_foreignexchange,
					ForeignExchangeSortActivity.class, 8) : createButton(
					string, R.drawable.home_foreignexchange,
					OuterExchangeActivity.class, 8);
		} else if (code.equals("1-14")) {
			returnValueButton = createButton(string, R.drawable.home_hk,
					HKMainBordActivity.class, 9);
		} else if (code.equals("1-20") || code.equals("2-3")) {
			returnValueButton = createButton(string,
					R.drawable.home_set, UserSetActivity.class, 13);
		} else if (code.equals("1-17")) {
			returnValueButton = createButton(string, R.drawable.home_fund,
					FundMarketActivity.class, 15);
		} else if (code.equals("1-22")) {
			returnValueButton = createButton(string,
					R.drawable.home_messagecenter,
					MessageCenterActivity.class, 25);
		} else if (code.equals("1-23")) {
			returnValueButton = createButton(string, R.drawable.home_dde,
					QuoteDDEListActivity.class, 26);
		} else if (code.equals("1-10")) {
			returnValueButton = createButton(string, R.drawable.home_bankuai,
					RegionActivity.class, 27);
		} else if (code.equals("2-4-5")) {
			// The four 2-4-x futures codes all open FuturesPaiming, as 1-13 does, and differ only
			// by id: 2-4-5 is 28, 2-4-3 is 29, 2-4-2 is 30 and 2-4-4 is 31.
			returnValueButton = createButton(string, R.drawable.home_futures,
					FuturesPaiming.class, 28);
		} else if (code.equals("2-4-3")) {
			returnValueButton = createButton(string, R.drawable.home_futures,
					FuturesPaiming.class, 29);
		} else if (code.equals("2-4-2")) {
			returnValueButton = createButton(string, R.drawable.home_futures,
					FuturesPaiming.class, 30);
		} else if (code.equals("2-4-4")) {
			returnValueButton = createButton(string, R.drawable.home_futures,
					FuturesPaiming.class, 31);
		} else if (code.equals("1-27")) {
			returnValueButton = createButton(string, R.drawable.home_delisting,
					ExitMarketStockActivity.class, 32);
		} else if (code.equals("1-24")) {
			// Codes 1-24, 1-25, 1-93, 1-33 and 1-34 all open InfoHybridActivity with their own
			// icons. They differ by id: 91, 92, 93, 96 and 97.
			returnValueButton = createButton(string,
					R.drawable.home_meiricaopan, InfoHybridActivity.class, 91);
		} else if (code.equals("1-25")) {
			returnValueButton = createButton(string, R.drawable.home_news,
					InfoHybridActivity.class, 92);
		} else if (code.equals("1-93")) {
			returnValueButton = createButton(string, R.drawable.home_data,
					InfoHybridActivity.class, 93);
		} else if (code.equals("2-15")) {
			returnValueButton = createButton(string, R.drawable.home_waipan,
					DesktopWebPageActivity.class, 93);
		} else if (code.equals("1-31")) {
			returnValueButton = createButton(string, R.drawable.home_anquan,
					SafeActivity.class, 94);
		} else if (code.equals("1-32")) {
			returnValueButton = createButton(string,
					R.drawable.home_quanqiuzs48, GlobalIndexActivity.class, 95);
		} else if (code.equals("1-33")) {
			returnValueButton = createButton(string,
					R.drawable.home_wodexinxi, InfoHybridActivity.class, 96);
		} else if (code.equals("1-34")) {
			returnValueButton = createButton(string,
					R.drawable.home_chanpinzhongxin1, InfoHybridActivity.class,
					97);
		} else if (code.equals("1-35")) {
			returnValueButton = createButton(string,
					R.drawable.home_geguqiquan, StockOptionActivity.class, 35);
		} else if (code.equals("1-12")) {
			// 自选历史
			returnValueButton = createButton(string, R.drawable.home_histroy,
					MyStockActivity.class, 10);
		} else if (code.equals("1-43")) {
			// 客服部
			returnValueButton = createButton(string, R.drawable.icon_kehufuwu,
					SalesDepartmentInfoActivity.class, 43);
		} else if (code.equals("1-44")) {
			// 实时资讯
			returnValueButton = createButton(string, R.drawable.icon_shishizixun,
					InfoRealtimeActivity.class, 44);
		} else if (code.equals("1-45")) {
			// 自选资讯
			returnValueButton = createButton(string, R.drawable.icon_zixuanzixun,
					MyStockActivity.class, 45);
		} else if (code.equals("1-46")) {
			// 预约开户
			returnValueButton = createButton(string, R.drawable.icon_yuyuekaihu,
					null, 46);
		} else if (code.equals("1-19")) {
			returnValueButton = createButton(string, R.drawable.home_help,
					HelpActivity.class, 19);
		} else if (code.equals("1-48")) {
			returnValueButton = createButton(string, R.drawable.home_rank_gz,
					ShareTransferPaimingActivity.class, 48);
		} else if (code.equals("1-91")) {
			returnValueButton = createButton(string,
					R.drawable.home_about, About.class, 98);
		} else if (code.equals("1-21-4")) {
			// 1-21-4 and 1-21-11 target About, as 1-91 does, each with its own icon. Their ids are
			// 99 and 100, against 98 for 1-91.
			returnValueButton = createButton(string,
					R.drawable.home_baojiahuigou, About.class, 99);
		} else if (code.equals("1-21-11")) {
			returnValueButton = createButton(string,
					R.drawable.home_yinzhengzhuanzhang, About.class, 100);
		} else if (code.equals("1-36")) {
			returnValueButton = createButton(string, R.drawable.home_hugangtong,
					HKMainBordActivity.class, 101);
		} else if (code.equals("1-37")) {
			returnValueButton = createButton(string, R.drawable.home_ranking,
					QuotationActivity.class, 102);
		} else if (code.equals("1-60-1")) {
			// Both HtmlActivity buttons differ by icon and by id, 121 and 122.
			returnValueButton = createButton(string, R.drawable.home_mfkh,
					HtmlActivity.class, 121);
		} else if (code.equals("1-60-2")) {
			returnValueButton = createButton(string, R.drawable.home_xwgg,
					HtmlActivity.class, 122);
		}
		return returnValueButton;
	}

	@Override
	public void createView(ViewGroup parent) {
		// Because parent is given as the root, inflate attaches the layout to parent and returns
		// parent itself. The cast therefore requires parent to be a LinearLayout, and the lookup
		// below searches all of parent.
		LayoutInflater inflater = LayoutInflater.from(activity);
		LinearLayout v = (LinearLayout) inflater.inflate(
				R.layout.home_functionbuttons_layout, parent);
		LinearLayout buttonsLayout = (LinearLayout) v
				.findViewById(R.id.function_buttons);
		buttonContainer = buttonsLayout;
		addButtons(buttonContainer);
	}

	/**
	 * Creates one button per desktop-item key, using the item's name as its text. Keys that
	 * createButtonByCode does not recognise add nothing. A HashMap has no defined iteration order,
	 * so the buttons appear in hash order rather than any configured order.
	 */
	protected void addButtons(LinearLayout c) {
		HashMap<String, DesktopItem> desktopItems = WinnerApplication
				.getInstance().getDbManager().getDesktopItems();
		Iterator<String> ite = desktopItems.keySet().iterator();
		if (buttonMap == null) {
			buttonMap = new HashMap<String, Button>();
		} else {
			buttonMap.clear();
		}
		while (ite.hasNext()) {
			String key = ite.next();
			DesktopItem item = desktopItems.get(key);
			Button button = createButtonByCode(key, item.getName());
			if (button != null) {
				buttonMap.put(key, button);
				c.addView(button);
			}
		}
	}

	@Override
	public void onNetworkEvent(INetworkEvent event) {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onDestroy() {
	}

	/**
	 * Subclasses override this to change which button layout createButton inflates.
	 * CircleNineCaseComponent returns its nine-case item.
	 */
	protected int getItemLayoutId() {
		return R.layout.home_function_button_item;
	}
}
