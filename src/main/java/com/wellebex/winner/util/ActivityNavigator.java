/*
 * Routes the app's quote, trade, login and info screens by building Intents with keyed extras and
 * handing them to Navigator under string route ids. Stock screens go through openActivityForStock,
 * where needsMarketRoute decides between a per-class route and the plain stock detail route. Trade
 * and default entries go through openPageWithLogin, which picks a login, risk-level or target
 * route from the current UserSession. openPacketPage stores a TablePacket in static state that
 * getPacketAtIndex later returns, so that call must come first.
 */
package com.wellebex.winner.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10QuoteActivity;
import com.wellebex.winner.application.hsactivity.info.activity.StockInformationMoreActivity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;
import com.wellebex.winner.application.hsactivity.quote.dde.StockDDEActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.stock_detail.StockDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.stockblock.StockBlockActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.model.StockInfo2;
import com.wellebex.winner.model.UserSession;

import java.util.ArrayList;

public class ActivityNavigator {
	/**
	 * Activity classes that needsMarketRoute treats differently per market; membership is checked
	 * by exact class through contains, so subclasses of these classes do not match.
	 */
	static ArrayList<Class> specialActivities = new ArrayList<Class>();
	static {
		specialActivities.add(ChengjiaomingxiActivity.class);
		specialActivities.add(NewF10QuoteActivity.class);
		specialActivities.add(StockBlockActivity.class);
		specialActivities.add(StockInformationMoreActivity.class);
		specialActivities.add(StockDDEActivity.class);
	}

	/**
	 * Shared between openPacketPage, which sets it, and getPacketAtIndex, which reads it; it keeps
	 * the last packet until replaced and is never cleared here.
	 */
	private static TablePacket cachedPacket = null;

	/**
	 * Returns the packet last stored by openPacketPage, or null if none was stored yet. An index
	 * of -1 leaves the packet's position as it is; any other value goes to setIndex first, so
	 * every caller shares and moves the same packet.
	 */
	public static TablePacket getPacketAtIndex(int index) {
		if (cachedPacket == null) {
			return null;
		} else {
			if (index != -1) {
				cachedPacket.setIndex(index);
			}
		}
		return cachedPacket;
	}

	/**
	 * Opens the market list route with the market type as a short extra and the title to show for
	 * it.
	 */
	private static void openMarketList(Activity context, short marketType, String title){
		Intent intent = new Intent();
		intent.putExtra("market_type",marketType);
		intent.putExtra("market_name",title);
		Navigator.navigateWithIntent(context, "1-9", intent);
	}
	
	/**
	 * Maps a quote menu code to a screen; a code not listed in the switch opens nothing. Codes 999
	 * and 666 share one route and differ only in the index_type extra, while codes 31 and 60 to 66
	 * go through openMarketList with a fixed market type and title.
	 */
	public static void openQuoteByCode(Activity context, int codeInt){
		if(context instanceof HomeConfigActivity){
		
		}
		
		switch(codeInt){
		case 0:
			Navigator.navigateTo(context, "1-4");
			break;
			case 999:
				Intent intent = new Intent();
				intent.putExtra("index_type", "sz_indexs");
				Navigator.navigateWithIntent(context, "1-8", intent);
				break; 
		case 666:
			Intent intent2 = new Intent();
			intent2.putExtra("index_type", "zz_indexs");
			Navigator.navigateWithIntent(context, "1-8", intent2);
			break;
		case 31:
			openMarketList(context, (short) 4621, "创业板");
			break;
		case 60: 
			openMarketList(context, (short) 4865, "沪深A股");
			break; 
		case 61: 
			openMarketList(context, (short) 4353, "上证A股");
			break;
		case 62:
			openMarketList(context, (short) 4354, "上证B股");
			break;
		case 63:
			openMarketList(context, (short) 4609, "深证A股");
			break; 
		case 64: 
			openMarketList(context, (short) 4610, "深证B股");
			break;
		case 65: 
			openMarketList(context, (short) 4355, "上证债券");
			break; 
		case 66: 
			openMarketList(context, (short) 4611, "深证债券");
			break; 
		case 1000:
			Navigator.navigateTo(context, "1-19");
			break;
		case 1003: 
			// Both index items are built from parsed code strings and then go through
			// openActivityForStock, so needsMarketRoute still decides their final route.
			QuoteItem shanghaiIndexItem = new QuoteItem();
			shanghaiIndexItem.setCodeInfo(Tool.parseCodeInfo("4352-1A0001")); 
			shanghaiIndexItem.setName("上证指数");
			openActivityForStock(context, StockDetailActivity.class, shanghaiIndexItem);
			break;
		case 1004: 
			QuoteItem shenzhenIndexItem = new QuoteItem();
			shenzhenIndexItem.setCodeInfo(Tool.parseCodeInfo("4608-2A01")); 
			shenzhenIndexItem.setName("深证成指");
			openActivityForStock(context, ColligateActivity.class, shenzhenIndexItem);
			break; 
		}
	}

	/**
	 * Goes straight to the DDE route, without the market check that openStockDde applies through
	 * openActivityForStock.
	 */
	public static void openStockDdePage(Activity context, QuoteItem item) {
		Intent i = new Intent();
		i.putExtra("stock_key", item);
		Navigator.navigateWithIntent(context, "1-23-1", i);
	}

	/**
	 * The flag is passed through unchanged under fenshi_detail_key for the target screen to read.
	 */
	public static void openFenshiDetail(Activity context, QuoteItem item, boolean cangdanOrCJMX) {
		Intent i = new Intent();
		i.putExtra("stock_key", item);
		i.putExtra("fenshi_detail_key", cangdanOrCJMX);
		Navigator.navigateWithIntent(context, "1-6-2", i);

	}

	/**
	 * Unlike the other helpers, the route id comes from the caller and is passed to
	 * Navigator.navigate together with two false flags.
	 */
	public static void openInfoSite(Activity context, String extraActivity, QuoteItem item) {
		Intent i = new Intent();
		i.putExtra("stock_key", item);
		i.putExtra("info_site", "FA");
		Navigator.navigate(context, extraActivity, i, false, false);
	}

	/**
	 * A null route and a null intent make openPageWithLogin choose the page from login state and
	 * risk level.
	 */
	public static void openDefaultPage(Context context) {
		openPageWithLogin(context, null, null);
	}

	/**
	 * Stores the packet in static state before navigating so the opened screen can fetch it with
	 * getPacketAtIndex; the caller's intent is changed in place by adding a title looked up from
	 * the route id.
	 */
	public static void openPacketPage(Context context, TablePacket packet, Intent intent, String activityId) {
		ActivityNavigator.cachedPacket = packet;
		intent.putExtra("title", WinnerApplication.getInstance().getDataManager().getPageTitle(activityId));
		Navigator.navigateWithIntent(context, activityId, intent);
	}

	/**
	 * StockInfo2 goes in under the same stock_key extra that the QuoteItem helpers use.
	 */
	public static void openStockInfoPage(Context context, StockInfo2 stockInfo) {
		Intent intent = new Intent();
		intent.putExtra("stock_key", stockInfo);
		Navigator.navigateWithIntent(context, "1-6-7", intent);
	}

	public static void openStockDetail(Context context, QuoteItem item) {
		openActivityForStock(context, StockDetailActivity.class, item);
	}

	/**
	 * Builds one trade intent and picks the order route; the index extra is "2" for buy and "1"
	 * for sell. When neither Hshk trade mode is on, the route depends on the side and on
	 * isMarketPriceTrade; otherwise both sides share one route and the side goes in the buysell
	 * extra. Every branch goes through openPageWithLogin, so a user who is not logged in is sent
	 * to login first.
	 */
	public static void openTradeOrder(Context context, QuoteItem target, boolean activeBuy,
			boolean marketOrder, double price) {
		Intent intent = new Intent();
		intent.putExtra("index", true == activeBuy ? "2" : "1");
		intent.putExtra("stock_key", target);
		intent.putExtra("trade_is_buy_key", activeBuy);

		// Only a price above 0.00001 is passed on, so zero or a negative price leaves
		// stock_price_key unset; for example 0.0 is dropped while 10.5 is sent.
		if (0.00001 < price) {
			intent.putExtra("stock_price_key", price);
		}

		intent.putExtra("trade_is_market_key", marketOrder);

		if (!WinnerApplication.getInstance().getDbManager().isHshkTrade() && !WinnerApplication.getInstance().getDbManager().isHshkGjTrade()) {
			if (activeBuy) {
				if (WinnerApplication.getInstance().getDbManager().isMarketPriceTrade()) {
					openPageWithLogin(context, "1-21-42", intent);
				} else {
					openPageWithLogin(context, "1-21-4-1", intent);
				}
			} else {
				if (WinnerApplication.getInstance().getDbManager().isMarketPriceTrade()) {
					openPageWithLogin(context, "1-21-43", intent);
				} else {
					openPageWithLogin(context, "1-21-4-2", intent);
				}
			}
		} else {
			if (activeBuy == true) {
				intent.putExtra("buysell", "buy");
				openPageWithLogin(context, "1-21-26", intent);
			} else {
				intent.putExtra("buysell", "sell");
				openPageWithLogin(context, "1-21-26", intent);
			}

		}
	}

	/**
	 * Chooses the route for a stock screen. When needsMarketRoute returns false, the item opens on
	 * the plain stock detail route whatever class was asked for; otherwise the class picks its own
	 * route below. The class is also set as the intent's component, while Navigator receives the
	 * route id as well.
	 */
	public static void openActivityForStock(Context context, Class<? extends Activity> activityClass, QuoteItem item) {
		Intent intent = new Intent(context, activityClass);
		intent.putExtra("stock_key", item);
		intent.putExtra("info_site", "FA");
		
		if(!needsMarketRoute(item, activityClass)) {
			Navigator.navigateWithIntent(context, "1-6", intent);
			return;
		}

		// Branches use isAssignableFrom, so subclasses match too, and the first matching branch
		// wins.
		if (FenshiActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-6-2", intent);
		} else if (StockDetailActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-6", intent);
		}else if (KlineActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-6-3", intent);
		} else if (ChengjiaomingxiActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-6-4", intent);
		} else if (NewF10QuoteActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-6-5", intent);
		} else if (IndexWidgetSetting.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-4-1", intent);
		} else if (ColligateActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-6-1", intent);
		}else if (StockDDEActivity.class.isAssignableFrom(activityClass)) {
			Navigator.navigateWithIntent(context, "1-23-1", intent);
		}else if(StockBlockActivity.class.isAssignableFrom(activityClass)){
			Navigator.navigateWithIntent(context, "1-6-6", intent);
		} else if(StockInformationMoreActivity.class.isAssignableFrom(activityClass)){
			Navigator.navigateWithIntent(context,"1-92",intent);
		}
	}

	/**
	 * Starts a system ACTION_VIEW for the parsed URL directly on the given context, bypassing
	 * Navigator.
	 */
	public static void openUrl(Context context, String url) {
		Intent it = new Intent();
		it.setAction(Intent.ACTION_VIEW);
		it.setData(Uri.parse(url));
		context.startActivity(it);
	}

	/**
	 * Gates a route behind login. With no user, it sends them to a login route and stores the
	 * wanted route in next_activity_id. A validated user goes to route 5-1 with the target in the
	 * id extra. Any other user goes to the target directly after permission and risk-level checks.
	 * A null intent is replaced by a new one, so callers may pass null.
	 */
	public static void openPageWithLogin(Context context, String activityId, Intent intent) {
		UserSession currentUser = WinnerApplication.getInstance().getStorage().getCurrentUser();
		if (intent == null) {
			intent = new Intent();
		}

		// 1 用户没有登录
		if (currentUser==null) {
			// With the guide on, a null target becomes 1-21-1, so that is where the user lands
			// after login.
			if (WinnerApplication.getInstance().getSettingsManager().isLoginGuideEnabled()) {
				intent.putExtra("next_activity_id", activityId == null ? "1-21-1" : activityId);
				Navigator.navigateWithIntent(context, "1-3", intent);
			} else {
				QuoteItem item = (QuoteItem) intent.getSerializableExtra("stock_key");
				// login_trade_type is set to 1 for targets under 1-21-5 or when the stock extra's
				// market is 4096; otherwise it stays unset, and next_activity_id may be null.
				if (activityId != null && activityId.startsWith("1-21-5")) {
					intent.putExtra("login_trade_type", String.valueOf(1));

				} else if (item != null && item.getCodeInfo().getMarket() == 4096) {
					intent.putExtra("login_trade_type", String.valueOf(1));
				}
				intent.putExtra("next_activity_id", activityId);
				Navigator.navigateWithIntent(context, "1-21-1", intent);
			}
		} else {

			if (currentUser.isValidated()) {
				// 进入下一个页面
				if (activityId == null) {
					// The first true risk level wins, and a user with none falls back to 1-21-4;
					// for example a level-three user with no target goes to 1-21-9.
					if (currentUser.isRiskLevelOne() == true) {
						activityId = "1-21-4";
					} else if (currentUser.isRiskLevelTwo() == true) {
						activityId = "2-6";
					} else if (currentUser.isRiskLevelThree() == true){
						activityId = "1-21-9";
					} else if (currentUser.isRiskLevelFour() == true) {
						activityId = "1-21-24";
					} else{
						activityId = "1-21-4";
					}
				}
				intent.putExtra("id", activityId);
				Navigator.navigateWithIntent(context, "5-1", intent);
			}
			else {
				// An empty or null target picks the same risk-level default, but navigateTo is
				// used, so extras already on the intent are not sent.
				if("".equals(activityId) || activityId == null){
					if (currentUser.isRiskLevelOne() == true) {
						activityId = "1-21-4";
					} else if (currentUser.isRiskLevelTwo() == true) {
						activityId = "2-6";
					} else if (currentUser.isRiskLevelThree() == true){
						activityId = "1-21-9";
					} else if (currentUser.isRiskLevelFour() == true) {
						activityId = "1-21-24";
					} else{
						activityId = "1-21-4";
					}
					Navigator.navigateTo(context, activityId);
					return;
				}
				// Routes under 1-21-5 and 1-21-11 are only for risk level one; any other user gets
				// a toast and no navigation.
				if ((activityId.startsWith("1-21-5")
							|| activityId.startsWith("1-21-11"))
					&& !currentUser.isRiskLevelOne()) {
					Tool.showToast("当前账号无权限，请进行账号切换或者重新登陆。");
					return;
				}
				// Risk level three swaps the two ordinary buy and sell routes for their 1-21-9
				// counterparts, so 1-21-4-1 becomes 1-21-9-1-1; other targets pass unchanged.
				if (currentUser.isRiskLevelThree()) {
					if (activityId.equals("1-21-4-1")) {
						activityId = "1-21-9-1-1";
					} else if (activityId.equals("1-21-4-2")) {
						activityId = "1-21-9-1-2";
					}
				}
				intent.putExtra("title", WinnerApplication.getInstance().getDataManager().getPageTitle(activityId));
				Navigator.navigateWithIntent(context, activityId, intent);
			}
		}
	}

	/**
	 * Packs the info item's fields into keyed extras for the info detail route; the values are
	 * passed as given.
	 */
	public static void openInfoDetail(Context context, String contentUrl, String titile, String date, String serial, String index, String attachNum) {
		Intent intent = new Intent();
		intent.putExtra("content_title_key", titile);
		intent.putExtra("info_date", date);
		intent.putExtra("summary_key", contentUrl);
		intent.putExtra("info_serial", serial);
		intent.putExtra("index_no", index);
		intent.putExtra("atattch_num", attachNum);
		Navigator.navigateWithIntent(context, "1-18-2", intent);
	}

	/**
	 * The pageID string goes in as page_title, alongside the market as a short extra.
	 */
	public static void openPageWithMarket(Context ctx, String pageID, short pageMarket) {
		Intent intent = new Intent();
		intent.putExtra("page_market", pageMarket);
		intent.putExtra("page_title", pageID);
		Navigator.navigateWithIntent(ctx, "1-13", intent);
	}
	
	/**
	 * Returns true when openActivityForStock should use the class's own route and false when it
	 * should fall back to stock detail. Code type is tested first: a masked code type of 8960
	 * (e.g. 8961 & 0xFF00 = 8960) sends every special class to stock detail. Markets 8192 and
	 * 16384 do the same except for ChengjiaomingxiActivity, and market 4096 with kind 0 except for
	 * StockDDEActivity. Any other item returns true.
	 */
	private static boolean needsMarketRoute(QuoteItem item, Class<? extends Activity> activityClass) {
		if((item.getCodeType() & 0xFF00) == 8960) {
			return !specialActivities.contains(activityClass);
		} else if (item.getCodeInfo().getMarket() == 8192) {
			if(!specialActivities.contains(activityClass) || activityClass == ChengjiaomingxiActivity.class ) {
				return true;
			} else {
				return false;
			}
		} else if (item.getCodeInfo().getMarket() == 16384) {
			if(!specialActivities.contains(activityClass) || activityClass == ChengjiaomingxiActivity.class ) {
				return true;
			} else {
				return false;
			}
		} else if (item.getCodeInfo().getMarket() == 4096 && item.getCodeInfo().getKind() == 0) {
			if(!specialActivities.contains(activityClass) || activityClass == StockDDEActivity.class) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only the trade menu text id is handled; any other id does nothing.
	 */
	public static void openTradeMenu(Activity context, int textId) {
		switch (textId) {
		case R.string.mt_JiaoYi:
			openDefaultPage(context);
			break;
		}
	}

	public static void openFenshi(Activity context, QuoteItem item) {
		openActivityForStock(context, FenshiActivity.class, item);
	}

	public static void openChengjiaomingxi(Context context, QuoteItem item) {
		openActivityForStock(context, ChengjiaomingxiActivity.class, item);
	}

	public static void openKline(Activity context, QuoteItem item) {
		openActivityForStock(context, KlineActivity.class, item);
	}

	public static void openInfoMore(Context context, QuoteItem item) {
		openActivityForStock(context, StockInformationMoreActivity.class, item);
	}

	public static void openContract(Activity context, QuoteItem item) {
		openActivityForStock(context, ContractActivity.class, item);
	}
	
	public static void openStockDde(Context context, QuoteItem item) {
		openActivityForStock(context, StockDDEActivity.class, item);
	}

	public static void openF10Quote(Activity context, QuoteItem item) {
		openActivityForStock(context, NewF10QuoteActivity.class, item);
	}

	public static void openStockBlock(Context context, QuoteItem item) {
		openActivityForStock(context, StockBlockActivity.class, item);
	}
	
	/**
	 * A stock screen that is not InfoServiceMainActivity, or an IndexWidgetSetting, reopens its
	 * own class for the new item, since && binds tighter than ||. Otherwise code type 12803 is
	 * copied into a StockInfo2 and opened on the stock info route, and every other item opens
	 * stock detail.
	 */
	public static void openStockPage(Activity context, QuoteItem item) {
		if (!(context instanceof InfoServiceMainActivity) && context instanceof AbstractStockActivity
				|| context instanceof IndexWidgetSetting) {
			openActivityForStock(context, context.getClass(), item);
			return;
		}
		
		if (12803 == item.getCodeType()) {
			StockInfo2 hXGTStockInfo = new StockInfo2();
			hXGTStockInfo.setCodeInfo(item.getCodeInfo());
			hXGTStockInfo.setName(item.getName());
			openStockInfoPage(context, hXGTStockInfo);
		} else {
			// 直接跳转到个股页
			openActivityForStock(context, StockDetailActivity.class, item);
		}
		
	}
}
