/*
 * Works out which app type this build runs as, and which function ids and desktop menu entries it
 * offers. parseRequirementsXml reads the app type, desktop entries and added functions from the
 * requirementscfg raw resource. loadFromDatabase then applies per-row additions and removals from
 * ConfigManager, and loadDesktopFromPreference finally replaces the desktop entries, which is why
 * reload runs them in that order. Function-id sets are static, selected by app type, and the
 * per-app checks combine the app type with the app_type value in the application's ParamManager.
 */
package com.wellebex.winner.config.function;

import android.content.Context;
import android.database.Cursor;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.model.MenuGroup;
import com.wellebex.winner.util.ByteStringCodec;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 功能管理类
 * 
 * 从requirementscfg.xml中加载
 * 
 */
public class FunctionConfig {

	public static int configVersion = 1;
	static boolean initialized = false;

	/**
	 * 已添加的功能
	 */
	private HashMap<String, String> addedFunctions;
	
	/**
	 * 主页菜单的顺序
	 */
	private HashMap<String, DesktopItem> desktopItems;
	

	private String appType;
	/**
	 * The id sets are static, so every FunctionConfig instance and addCulturalFunctionIds share
	 * and mutate the same contents.
	 */
	private final static Set<String> stockFunctionIds = new HashSet<String>();
	private final static Set<String> futureFunctionIds = new HashSet<String>();
	private final static Set<String> culturalFunctionIds = new HashSet<String>();
	private Context context;
	

	static {
		stockFunctionIds.add("1-13");
		stockFunctionIds.add("1-14");
		stockFunctionIds.add("1-15");
		stockFunctionIds.add("1-16");
		stockFunctionIds.add("1-17");
		stockFunctionIds.add("1-21-10");
		stockFunctionIds.add("1-18");
		stockFunctionIds.add("1-21-4-19");
		stockFunctionIds.add("1-21-5");
		stockFunctionIds.add("1-21-4-24");
		stockFunctionIds.add("1-21-4-25");
		stockFunctionIds.add("1-21-5-12");
		stockFunctionIds.add("1-21-5-13");
		stockFunctionIds.add("1-21-7");
		stockFunctionIds.add("1-21-8");
		stockFunctionIds.add("1-21-9");
		stockFunctionIds.add("1-21-4-27");
		stockFunctionIds.add("1-21-11");

		stockFunctionIds.add("1-25");

		stockFunctionIds.add("1-93");
		stockFunctionIds.add("1-24");
		stockFunctionIds.add("1-21-17");
		stockFunctionIds.add("1-23");
		stockFunctionIds.add("1-23-1");
		// 1-16 and 1-18 are added a second time here; the HashSet keeps one copy of each.
		stockFunctionIds.add("1-16");
		stockFunctionIds.add("1-27");
		stockFunctionIds.add("1-18");
		stockFunctionIds.add("1-21-13");

		// 期货
		futureFunctionIds.add("2-11");
		futureFunctionIds.add("1-21-20");
		futureFunctionIds.add("1-34");
		futureFunctionIds.add("1-33");

		// 文化版
		culturalFunctionIds.add("1-13");
		culturalFunctionIds.add("1-14");
		culturalFunctionIds.add("1-15");
		culturalFunctionIds.add("1-16");
		culturalFunctionIds.add("1-17");
		culturalFunctionIds.add("1-21-10");
		culturalFunctionIds.add("1-18");
		culturalFunctionIds.add("1-21-4-19");
		culturalFunctionIds.add("1-21-5");
		culturalFunctionIds.add("1-21-4-24");
		culturalFunctionIds.add("1-21-4-25");
		culturalFunctionIds.add("1-21-5-12");
		culturalFunctionIds.add("1-21-5-13");
		culturalFunctionIds.add("1-21-7");
		culturalFunctionIds.add("1-21-8");
		culturalFunctionIds.add("1-21-9");
		culturalFunctionIds.add("1-21-4-27");
		culturalFunctionIds.add("1-21-11");

		culturalFunctionIds.add("1-6-5");
	}

	public FunctionConfig(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when appType is unset or unrecognised; "stock_future" gets the stock and future
	 * ids combined.
	 */
	public Set<String> getFunctionIds() {
		if (appType == null || "".equals(appType))
			return null;
		else if (appType.equals("stock") || appType.equals("trade"))
			return stockFunctionIds;
		else if (appType.equals("future"))
			return futureFunctionIds;
		else if (appType.equals("stock_future")) {
			// A fresh set is built on each call, so callers changing it do not alter the shared
			// stock or future sets; the other branches hand out the shared static sets themselves.
			Set<String> ids = new HashSet<String>(stockFunctionIds);
			ids.addAll(futureFunctionIds);
			return ids;
		}
		else if (appType.equals("cultural")) {
			return culturalFunctionIds;
		}
		return null;
	}

	/**
	 * 是否拥用了该通过管理功能启用的功能
	 */
	public boolean containsAddedFunction(String functionId) {
		// addedFunctions stays null until parseRequirementsXml meets a function-added element with
		// children, so this call needs that parse first.
		return addedFunctions.containsKey(functionId);
	}

	/**
	 * Order matters: the database pass edits the maps the XML parse creates, and it ends by
	 * applying the desktop preference.
	 */
	public void reload() {
		parseRequirementsXml();
		loadFromDatabase();
	}

	/**
	 * 设置app的类型
	 */
	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void parseRequirementsXml() {
		InputStream is = ByteStringCodec.openRawResource(context, R.raw.requirementscfg);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		try {
			builder = factory.newDocumentBuilder();
			// A null stream returns before parsing, leaving appType and both maps as they were.
			if (is == null) {
				return;
			}
			Document dc = builder.parse(is);
			Element root = dc.getDocumentElement();
			if (root.hasChildNodes()) {
				// 先获取apptype；
				NodeList appTypeNodeList = root.getElementsByTagName("apptype");
				if (appTypeNodeList == null || appTypeNodeList.getLength() < 1)
					return;
				Node appTypeNode = appTypeNodeList.item(0);
				if (appTypeNode == null)
					return;
				// The first apptype element's type attribute names the element that holds this
				// build's functions; for example, type="stock" makes the method read the first
				// stock element.
				String type = appTypeNode.getAttributes().getNamedItem("type")
						.getNodeValue();
				// appType is stored before the blank check, so a blank type is kept even though
				// parsing stops.
				appType = type;
				if (appType == null || appType.trim().length() <= 0)
					return;
				// 获取该app类型节点下的功能信息
				NodeList fids = root.getElementsByTagName(appType);
				if (fids == null || fids.getLength() < 1)
					return;
				Node fid = fids.item(0);
				if (fid == null || !fid.hasChildNodes())
					return;
				NodeList functionsNode = fid.getChildNodes();
				for (int i = 0; i < functionsNode.getLength(); i++) {
					Node node = functionsNode.item(i);
					String name = node.getNodeName();
					if (node instanceof Element) {
						if (name.equals("desktop")) {
							if (node.hasChildNodes()) {
								NodeList children = node.getChildNodes();
								// A LinkedHashMap keeps desktop entries in document order; the map
								// is replaced each time a desktop element with children is met, so
								// the last such element wins.
								desktopItems = new LinkedHashMap<String, DesktopItem>();
								for (int k = 0; k < children.getLength(); k++) {
									Node nd = children.item(k);
									if (nd instanceof Element) {
										NamedNodeMap attr = nd.getAttributes();

										// Each child element must carry id and name attributes; a
										// missing one throws and ends the parse through the catch
										// below, keeping entries already put.
										String id = attr.getNamedItem("id")
												.getNodeValue();
										DesktopItem dt = new DesktopItem(this);

										dt.setName(attr.getNamedItem("name")
												.getNodeValue());

										desktopItems.put(id, dt);
									}

								}
							}
						}
						else if (name.equals("function-added")) {
							if (node.hasChildNodes()) {
								NodeList children = node.getChildNodes();
								// Unlike desktop entries, added functions go into a plain HashMap,
								// so their order is not kept.
								addedFunctions = new HashMap<String, String>();
								for (int k = 0; k < children.getLength(); k++) {
									Node nd = children.item(k);
									if (nd instanceof Element) {
										NamedNodeMap attr = nd.getAttributes();
										String id = attr.getNamedItem("id")
												.getNodeValue();
										String functionName = attr
												.getNamedItem("name")
												.getNodeValue();
										addedFunctions.put(id, functionName);
									}

								}
							}
						}
					}

				}

			}
		} catch (Exception e) {
			// Any parse failure is only printed; fields assigned before the failure keep their new
			// values.
			e.printStackTrace();
		}
	}

	public boolean isFunctionAvailable(String functionId) {

		// True only when the id is non-empty, is in the app type's set and is not in
		// addedFunctions. For example, with appType "stock" and an empty addedFunctions, "1-13"
		// gives true and "2-11" gives false. getFunctionIds must not return null here, so appType
		// must be a recognised type.
		return (functionId == null || "".equals(functionId)) ? false
				: getFunctionIds().contains(functionId)
						&& !addedFunctions.containsKey(functionId);
	}
	

	public HashMap<String, DesktopItem> getDesktopItems() {
		return desktopItems;
	}

	public HashMap<String, String> getAddedFunctions() {
		return addedFunctions;
	}

	public String getAppType() {
		return appType;
	}

	public boolean isStockType() {
		// These type checks call equals on appType, so it must first be set by setAppType or
		// parseRequirementsXml.
		return appType.equals("stock") || appType.equals("stock_future")
				|| appType.equals("trade");
	}

	/**
	 * 判断是否从属于期货
	 * 
	 */
	public boolean isFutureType() {
		return appType.equals("future") || appType.equals("stock_future");
	}

	public boolean isStraitApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		// Each per-app check needs both a cultural appType and a matching app_type value from
		// ParamManager; for example, appType "cultural" with app_type "hn" passes isYoubikaApp.
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "strait".equals(flag);
	}

	public boolean isXhdzApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "xhdz".equals(flag);
	}

	public boolean isTakungApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "takung".equals(flag);
	}

	public boolean isJiuzhouApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "jiuzhou".equals(flag);
	}

	public boolean isYoubikaApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural")
				&& ("youbika".equals(flag) || "hn".equals(flag));
	}

	public boolean isHxbjApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "hxbj".equals(flag);
	}
	
	public boolean isDahanOrBeibanApp()
	{
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		// Because && binds tighter than ||, this is true for a cultural app whose app_type is
		// dahan or beiban.
		return appType.equals("cultural") && "dahan".equals(flag) || appType.equals("cultural") && "beiban".equals(flag);
	}
	
	public boolean isHbtjsApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "hbtjs".equals(flag);
	}

	public boolean isBeibanApp() {
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "beiban".equals(flag);
	}
	
	public boolean isHebApp(){
		ParamManager asyncSharedPrefs = WinnerApplication.getInstance().getConfigManager();
		String flag = asyncSharedPrefs.getValue("app_type");
		return appType.equals("cultural") && "heb".equals(flag);
		
	}

	public boolean isCulturalType() {
		return appType.equals("cultural");
	}

	public boolean isTradeType() {
		return appType.equals("trade");
	}
	
	private Map<String, MenuGroup> entryMap = new HashMap<String, MenuGroup>();

	public void loadFromDatabase() {
		// Rows are read by column position: 0 is the key, 2 the name, 3 the group and 5 the added
		// flag.
		Cursor cursor = ConfigManager.getInstance(context).query(null, 3);
		if (cursor != null) {
			// The count check guards the do-while, which reads the first row before testing
			// moveToNext.
			cursor.moveToFirst();
			if (cursor.getCount() > 0 && cursor.getColumnCount() > 0)
				do {
					String key = cursor.getString(0);
					// In a do-while, continue jumps to the moveToNext test, so the version row is
					// skipped without ending the loop.
					if(key.equals("version") ) continue;
					String group = cursor.getString(3);
					boolean added = Boolean.parseBoolean(cursor.getString(5));
					// Group "d" rows update desktop entries and group "a" rows update added
					// functions; other groups are ignored. A flag of "true" in any case puts the
					// entry, and anything else removes it.
					if (added) {
						String name = cursor.getString(2);
						if (group.equals("d")) {
							DesktopItem dt = null;
							// An existing desktop key is renamed in place, keeping its position in
							// the LinkedHashMap; a new key is appended at the end.
							if (desktopItems.containsKey(key)) {
								dt = desktopItems.get(key);
							} else {
								dt = new DesktopItem(this);
							}
							dt.setName(name);

							desktopItems.put(key, dt);
						} else if (group.equals("a")) {
							addedFunctions.put(key, name);
						}
					} else {
						if (group.equals("d")) {
							desktopItems.remove(key);
						} else if (group.equals("a")) {
							addedFunctions.remove(key);
						}
					}
				} while (cursor.moveToNext());
			cursor.close();
			// This runs only when the cursor was non-null, so a null cursor also skips the
			// preference override.
			loadDesktopFromPreference();
		}
	}

	/**
	 * 从 preference中恢复desktop页面的数据
	 */
	public void loadDesktopFromPreference() {
		ParamManager sp = WinnerApplication.getInstance().getConfigManager();
		String desktopStr = sp.getValue("desktop_function");
		// desktop_function holds comma-separated id:name pairs. For example, "1-13:Quotes,
		// 1-14:Trade" clears the map and yields keys 1-13 and 1-14, in that order, after trimming.
		// A pair without a colon throws on fm[1].
		if (!StringUtils.isEmpty(desktopStr)) {
			String[] desktopArray = desktopStr.split(",");
			if (desktopArray.length > 0) {
				desktopItems.clear();
				for (int i = 0; i < desktopArray.length; i++) {
					String[] fm = desktopArray[i].split(":");
					DesktopItem item = new DesktopItem(this);
					item.setName(fm[1].trim());
					desktopItems.put(fm[0].trim(), item);
				}
			}
		}
	}
	
	/**
	 * 文化版时往culturalFunctionIds中添加其他功能
	 */
	public void addCulturalFunctionIds() {
		// Only a cultural app type extends the shared cultural set; repeat calls add nothing new,
		// since the set ignores duplicates.
		if (!isCulturalType()) {
			return;
		}
		
		culturalFunctionIds.add("1-10");
		culturalFunctionIds.add("1-10-1");
		culturalFunctionIds.add("1-6-6");
		culturalFunctionIds.add("1-92");
		culturalFunctionIds.add("1-23");
		culturalFunctionIds.add("1-23-1");
	}


	/**
	 * A function is hidden when it is one of the type's optional functions and was not added.
	 */
	public boolean isFunctionHidden(String functionId) {
		return isFunctionAvailable(functionId);
	}
}
