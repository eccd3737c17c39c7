/*
 * Defines the app's menu entries as shared static MenuNode instances and groups them into fixed
 * tab arrays, one per screen context, several of which end in a "more" node whose child array
 * holds the overflow entries. Leaf nodes carry a title, an icon selector and a dash-separated
 * code, while group nodes carry a child array and no code. Static fields initialize in text order,
 * so each node must be declared above any array or group that lists it. refreshMenus swaps the
 * fund context's overflow group for a shorter one by reassigning its two non-final fields.
 */
package com.wellebex.winner.application.navigation;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.StringUtils;

public class MenuRegistry {
	public final static MenuNode quanYouHui = new MenuNode(
			R.string.quanyouhui, R.drawable.menu_selector_quanyouhui,
			"1-52", null,null);
	/**
	 * The title comes from StringUtils once, during class initialization, so this node keeps
	 * whatever title was returned at that moment.
	 */
	public final static MenuNode productStore = new MenuNode(
			StringUtils.getProductStoreTitle(), R.drawable.menu_selector_productstore,
			"1-50", null,null);
	
	public final static MenuNode quote = new MenuNode(R.string.mt_Quote,
			R.drawable.menu_selector_hangqing, "1-21-31", null,null);
	
	public final static MenuNode recentlyViewed = new MenuNode(
			R.string.mt_ZuiJin, R.drawable.menu_selector_zuijinliulan,
			"1-12", null,null);
	public final static MenuNode ranking = new MenuNode(R.string.mt_PaiMing,
			R.drawable.menu_selector_paixu, "1-9", null,null);
	public final static MenuNode marketOverview = new MenuNode(
			R.string.mt_DaPan, R.drawable.menu_selector_dapan,
			"1-8", null,null);
	public final static MenuNode sectors = new MenuNode(R.string.mt_BanKuai,
			R.drawable.menu_selector_bankuai, "1-10", null,null);
	/**
	 * Its code is the literal "trade" rather than a numeric path; the buy and sell entries further
	 * down reuse the same code.
	 */
	public final static MenuNode trade = new MenuNode(R.string.mt_JiaoYi,
			R.drawable.menu_selector_jiaoyi, "trade", null,null);

	public final static MenuNode home = new MenuNode(R.string.mt_ShouYe,
			R.drawable.menu_selector_shouye, "1-4", null,null);
	public final static MenuNode watchlist = new MenuNode(R.string.mt_ZiXuan,
			R.drawable.menu_selector_zixuan, "1-7", null,null);
	/**
	 * From here on the last argument often repeats the node's own code, as "1-18" does here, while
	 * earlier nodes pass null for it.
	 */
	public final static MenuNode news = new MenuNode(R.string.mt_ZiXun,
			R.drawable.menu_selector_zixun, "1-18",
			null, "1-18");

	public final static MenuNode futures = new MenuNode(R.string.mt_QiHuo,
			R.drawable.menu_selector_qihuoshichang,
			"1-13", null,null);
	public final static MenuNode fundQuotes = new MenuNode(
			R.string.mt_JiJinHangQing, R.drawable.menu_selector_jijin_hangqing,
			"1-17", null,"1-17");
	public final static MenuNode hkStocks = new MenuNode(R.string.mt_GangGu,
			R.drawable.menu_selector_ganggu, "1-14",
			null, "1-14");
	public final static MenuNode forex = new MenuNode(R.string.mt_WaiHui,
			R.drawable.menu_selector_waihui, "1-16",
			null, "1-16");
	public final static MenuNode overseasMarket = new MenuNode(
			R.string.mt_WaiPan, R.drawable.menu_selector_waipan,
			"1-15", null, "1-15");
	public final static MenuNode stockOptions = new MenuNode(
			R.string.mt_GeGuQiQuan, R.drawable.menu_selector_option,
			"1-35", null, "1-35");
	public final static MenuNode securities = new MenuNode(R.string.mt_ZhengQuan,
			R.drawable.menu_selector_zhengquan, "1-21-4", null,null);
	public final static MenuNode funds = new MenuNode(R.string.mt_JiJin,
			R.drawable.menu_selector_jijin, "1-21-5", null,null);
	public final static MenuNode bankTransfer = new MenuNode(
			R.string.mt_YinZheng,
			R.drawable.menu_selector_yinzhengzhuanzhang,
			"1-21-6", null,null);
	public final static MenuNode multiBank = new MenuNode(R.string.mutil_bank,
			R.drawable.menu_selector_duoyinhang,
			"1-21-7", null,"1-21-7");
	/**
	 * Unlike the final fields, these nodes can be reassigned; fundTabs captured their values at
	 * class initialization, and refreshMenus reads their current values when it rebuilds.
	 */
	public static MenuNode quoteBuyback = new MenuNode(R.string.menu_baojiahuigou,
			R.drawable.menu_selector_baojiahuigou,
			"1-21-11", null,"1-21-11");
	public static MenuNode thirdBoardTrade = new MenuNode(R.string.mt_xinsanbanjiaoyi,
			R.drawable.menu_selector_sanban,
			"1-21-8", null,"1-21-8");
	/**
	 * Same title and icon as thirdBoardTrade; only the code, "1-21-30" instead of "1-21-8", tells
	 * the two apart.
	 */
	public static MenuNode thirdBoardTradeAlt = new MenuNode(R.string.mt_xinsanbanjiaoyi,
			R.drawable.menu_selector_sanban,
			"1-21-30", null,"1-21-30");
	public static MenuNode cashProtect = new MenuNode(R.string.mt_cash_protect,
			R.drawable.menu_selector_xinjinbao,
			"1-21-17", null,"1-21-17");
	public final static MenuNode marginTrading = new MenuNode(R.string.mt_RZRQ,
			R.drawable.menu_selector_rzrq, "1-21-9", null,null);
	public final static MenuNode etf = new MenuNode(R.string.mt_ETF,
			R.drawable.menu_selector_etf, "1-21-13", null,null);
	public final static MenuNode unifiedAuth = new MenuNode(R.string.mt_uni_auth,
            R.drawable.menu_selector_tongyirenzheng, "1-21-20", null,null);
	/**
	 * Shares unifiedAuth's title but uses the ETF icon, and its last argument is "1-21-22" rather
	 * than its own code "1-21-21", the same value the two refinance nodes below pass, whose codes
	 * extend that prefix.
	 */
	public final static MenuNode unifiedAuthDetail = new MenuNode(R.string.mt_uni_auth,
	        R.drawable.menu_selector_etf, "1-21-21", null,"1-21-22");
	public final static MenuNode refinanceLoan = new MenuNode(R.string.mt_refinance_loan,
			R.drawable.menu_selector_loan, "1-21-22-1", null,"1-21-22");
	public final static MenuNode refinanceConvention = new MenuNode(R.string.mt_refinance_convention,
		    R.drawable.menu_selector_convention, "1-21-22-2", null,"1-21-22");
	public final static MenuNode passwordChange = new MenuNode(R.string.mt_MiMa,
			R.drawable.menu_selector_mimaxiugai,
			"1-21-2", null,null);
	/**
	 * Has neither a code nor children, unlike every other leaf declared above it.
	 */
	public final static MenuNode logout = new MenuNode(R.string.mt_ZhuXiao,
			R.drawable.menu_selector_zhuxiao, null, null,null);

	public final static MenuNode ddeList = new MenuNode(R.string.menu_dde_list,
			R.drawable.menu_selector_zhulizijin,
			"1-23",null, "1-23");
	/**
	 * Its code "1-23-1" extends the ddeList code "1-23".
	 */
	public final static MenuNode dde = new MenuNode(R.string.menu_dde,
			R.drawable.menu_selector_dde,
			"1-23-1",null, "1-23-1");

	public final static MenuNode delisting = new MenuNode(R.string.mt_TuiShi,
			R.drawable.menu_selector_delisting, "1-27",null, "1-27");
	
	public static MenuNode adequacy = new MenuNode(R.string.mt_Adequacy,
			R.drawable.menu_selector_zuijinliulan, "1-21-4-27",null, "1-21-4-27");
	
	public static MenuNode globalIndex = new MenuNode(R.string.mt_Global,
			R.drawable.menu_selector_global_index, "1-32",null, "1-32");

	/**
	 * These chart nodes use the four-argument constructor, passing no final string.
	 */
	public final static MenuNode gridView = new MenuNode(R.string.mt_GeZi,
			R.drawable.menu_selector_zixun, "1-92", null);
	public final static MenuNode timeSharing = new MenuNode(R.string.mt_FenShi,
			R.drawable.menu_selector_fenshi, "1-6-2", null);
	public final static MenuNode candlestick = new MenuNode(R.string.mt_KXian,
			R.drawable.menu_selector_kxian, "1-6-3", null);
	public final static MenuNode details = new MenuNode(R.string.mt_MingXi,
			R.drawable.menu_selector_mingxi, "1-6-4", null);
	public final static MenuNode f10 = new MenuNode(R.string.mt_F10,
			R.drawable.menu_selector_f10, "1-6-5", null);
	public final static MenuNode composite = new MenuNode(
			R.string.mt_composite, R.drawable.menu_selector_zongheping,
			"1-6-1", null);
	public final static MenuNode stockBlock = new MenuNode(R.string.mt_StockBlock,
			R.drawable.menu_selector_bankuai, "1-6-6", null);
	public final static MenuNode settings = new MenuNode(R.string.mt_SheZhi,
			R.drawable.menu_selector_xitongshezhi, "1-20", null);

	/**
	 * A group node: null code, and ten children taken from the nodes above, which must already be
	 * initialized when this line runs.
	 */
	public final static MenuNode moreMenu = new MenuNode(R.string.mt_GengDuo,
			R.drawable.menu_selector_gengduo, null, new MenuNode[] { ddeList,
					futures, fundQuotes, delisting, hkStocks, overseasMarket,
					forex, recentlyViewed, news, home }, null);
	/**
	 * Six tabs with moreMenu last; the entries are the same instances listed in other arrays, not
	 * copies.
	 */
	public static final MenuNode[] homeTabs = new MenuNode[] { watchlist,
			ranking, sectors, marketOverview, trade, moreMenu };
	/**
	 * Sixteen children, mixing chart views (dde, f10, stockBlock) with the quote entries that
	 * homeTabs shows as tabs.
	 */
	public final static MenuNode moreMenuTrade = new MenuNode(R.string.mt_GengDuo,
			R.drawable.menu_selector_gengduo, null, new MenuNode[] { dde,
					f10, stockBlock, watchlist, ranking, sectors,
					marketOverview, ddeList, futures, fundQuotes, hkStocks,
					overseasMarket, forex, recentlyViewed, news, home }, null);
	public static final MenuNode[] tradeTabs = new MenuNode[] { composite,
			timeSharing, candlestick, details, trade, moreMenuTrade };
	/**
	 * Non-final because refreshMenus replaces it; this initial version holds 22 children, the nine
	 * that refreshMenus keeps followed by passwordChange and twelve quote entries.
	 */
	public static MenuNode moreMenuFunds = new MenuNode(R.string.mt_GengDuo,
			R.drawable.menu_selector_gengduo, null,
			new MenuNode[] { refinanceLoan,unifiedAuthDetail, etf, unifiedAuth,thirdBoardTrade,
					thirdBoardTradeAlt, bankTransfer, adequacy, multiBank, passwordChange,
					watchlist, ranking, sectors, marketOverview, ddeList, futures,
					fundQuotes, hkStocks, overseasMarket, forex, news, home },
			null);
	/**
	 * Holds the moreMenuFunds instance that existed when this array was built, so replacing
	 * moreMenuFunds alone would not change what this array shows.
	 */
	public static MenuNode[] fundTabs = new MenuNode[] { securities, funds,
		cashProtect, quoteBuyback,logout, moreMenuFunds };
	public final static MenuNode moreMenuOptions = new MenuNode(
			R.string.mt_GengDuo, R.drawable.menu_selector_gengduo, null,
			new MenuNode[] { refinanceConvention, ranking, sectors,
					marketOverview, futures, fundQuotes, hkStocks,
					overseasMarket, forex, news, home }, null);
	public final static MenuNode[] optionTabs = new MenuNode[] { marginTrading,
			bankTransfer, passwordChange, logout,watchlist,moreMenuOptions };
	/**
	 * Five tabs and no overflow node.
	 */
	public static final MenuNode[] quoteTabs = new MenuNode[] { home, watchlist,
			quote, trade, news };

	/**
	 * The cast types the null as the child array, so this call goes to the same five-argument form
	 * used above; buyMenu and sellMenuEntry are built from identical arguments yet are distinct
	 * instances.
	 */
	public static final MenuNode buyMenu = new MenuNode(R.string.mt_MaiRu,
			R.drawable.mi_btn_jiaoyi, "trade", (MenuNode[]) null,null);
	public static final MenuNode sellMenuEntry = new MenuNode(R.string.mt_MaiRu,
			R.drawable.mi_btn_jiaoyi, "trade", (MenuNode[]) null,null);

	public static final MenuNode buyEntry = new MenuNode(R.string.mt_MaiRu,
			R.drawable.mi_btn_jiaoyi, "trade", (MenuNode[]) null,null);
	public static final MenuNode sellEntry = new MenuNode(R.string.mt_MaiChu,
			R.drawable.mi_btn_jiaoyi, "trade", (MenuNode[]) null,null);
	/**
	 * Uses the constructor that takes the child array in third position, so this group has no code
	 * and holds only the buy and sell entries.
	 */
	public static final MenuNode tradeGroup = new MenuNode(R.string.mt_MaiMai,
			R.drawable.mi_btn_jiaoyi, new MenuNode[] { buyEntry, sellEntry },null);
	/**
	 * Thirteen quote and market entries; it fills the first slot of every chart-context tab array
	 * below.
	 */
	public static final MenuNode navigation = new MenuNode(R.string.mt_Navication,
			R.drawable.mi_nav, null, new MenuNode[] { watchlist, ranking,
					sectors, marketOverview, news, trade, fundQuotes,
					overseasMarket, hkStocks, futures, delisting,
					recentlyViewed , home },null);

	public final static MenuNode moreMenuRanking = new MenuNode(
			R.string.mt_GengDuo, R.drawable.menu_selector_gengduo, null,
			new MenuNode[] { news, fundQuotes, futures, hkStocks,
					overseasMarket, delisting, settings, recentlyViewed },
			null);
	public static final MenuNode[] rankingTabs = new MenuNode[] { watchlist,
			ranking, sectors, marketOverview, trade, moreMenuRanking };

	/**
	 * Ten children, same as moreMenuRanking plus forex and home.
	 */
	public final static MenuNode moreMenuSectors = new MenuNode(
			R.string.mt_GengDuo, R.drawable.menu_selector_gengduo, null,
			new MenuNode[] { news, fundQuotes, futures, hkStocks,
					overseasMarket, forex, delisting, settings, recentlyViewed,
					home }, null);
	public static final MenuNode[] sectorTabs = new MenuNode[] { watchlist,
			ranking, sectors, marketOverview, trade, moreMenuSectors };

	/**
	 * Holds only per-stock views (dde, details, stockBlock, gridView, f10).
	 */
	public final static MenuNode moreMenuMarket = new MenuNode(
			R.string.mt_GengDuo, R.drawable.menu_selector_gengduo, null,
			new MenuNode[] { dde, details, stockBlock, gridView, f10 }, null);
	public static final MenuNode[] marketTabs = new MenuNode[] { navigation,
			composite, timeSharing, candlestick, tradeGroup, moreMenuMarket };
	/**
	 * These arrays share their first four entries with marketTabs and differ only in the tabs
	 * after candlestick; the trailing comma in tradeDetailTabs adds no element, so it has six.
	 */
	public static final MenuNode[] detailTabs = new MenuNode[] { navigation,
			composite, timeSharing, candlestick, dde};
	public static final MenuNode[] chartTabs = new MenuNode[] { navigation,
			composite, timeSharing, candlestick, details };
	public static final MenuNode[] timeTabs = new MenuNode[] { navigation,
			composite, timeSharing, candlestick };
	public static final MenuNode[] tradeDetailTabs = new MenuNode[] { navigation,
		composite, timeSharing, candlestick, trade, details,  };
	
	
	// Rebuilds the fund "more" menu with only its trading entries and the fund tabs around it
	public static void refreshMenus(){
		// Builds a new group with the first nine children of the original, reading the current
		// values of the non-final nodes thirdBoardTrade, thirdBoardTradeAlt and adequacy, so any
		// reassignment made before this call is picked up.
		moreMenuFunds = new MenuNode(R.string.mt_GengDuo,
				R.drawable.menu_selector_gengduo, null,
				new MenuNode[] { refinanceLoan,unifiedAuthDetail, etf, unifiedAuth, thirdBoardTrade,
						thirdBoardTradeAlt, bankTransfer, adequacy, multiBank }, null);
		// Rebuilt because the old array still points at the replaced group; it also re-reads
		// cashProtect and quoteBuyback, and callers that kept the previous array reference still
		// see the old contents.
		fundTabs = new MenuNode[] { securities, funds, cashProtect,quoteBuyback, logout, moreMenuFunds };
	}

}
