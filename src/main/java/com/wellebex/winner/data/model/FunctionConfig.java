/*
 * Loads the trade menu XML and indexes it for lookups. The XML comes from the stored string
 * trade_config_str when that is non-empty, else from a raw resource. loadConfig must run first: it
 * sets root, fills itemMap from the tab and item elements under main_function, and fills
 * functionMap from every function element. While filling itemMap it also registers items that have
 * an action with MenuConfig. Caption and enabled checks answer from the two maps, while tab and
 * item lists walk the DOM again by name attribute. Most title and list methods only forward to
 * getTitle, getItems, getTabs or getItemsByName.
 */
package com.wellebex.winner.data.model;

import android.content.Context;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.util.ByteStringCodec;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 功能项配置类
 */
public class FunctionConfig {
	/**
	 * Document element of the parsed XML, and the starting point of every DOM lookup; it is null
	 * until loadConfig parses a document.
	 */
	private Element root;
	private final String attrNameKey = "name";
	private final String attrCaptionKey = "caption";
	private final String attrHintKey = "hint";
	private final String attrEnableKey = "enable";
	private final String attrActionKey = "action";
	private final String attrDateJugKey = "datejug";
	/**
	 * Tabs and items found under main_function, keyed by name and kept whether enabled or not. A
	 * later element with the same name replaces the earlier entry.
	 */
	private HashMap<String, FunctionItem> itemMap = new HashMap<String, FunctionItem>();
	/**
	 * Every function element anywhere in the document, keyed by its name attribute.
	 */
	private HashMap<String, FunctionItem> functionMap = new HashMap<String, FunctionItem>();
	private Context context;

	public HashMap<String, FunctionItem> getItemMap() {
		return itemMap;
	}

	public FunctionConfig(Context context) {
		this.context = context;
	}

	/**
	 * 解析配置项
	 */
	private FunctionItem parseItem(NamedNodeMap attrs) {
		// The name, caption and hint attributes must exist, because getNamedItem returns null for
		// a missing attribute and the call below it would throw. enabled stays true unless the
		// enable value starts with "f". dateJug stays false unless the datejug value starts with
		// "t".
		FunctionItem item = new FunctionItem(this);
		String name = attrs.getNamedItem(attrNameKey).getNodeValue();
		String caption = attrs.getNamedItem(attrCaptionKey).getNodeValue();
		String hint = attrs.getNamedItem(attrHintKey).getNodeValue();
		if (attrs.getNamedItem(attrEnableKey) != null) {
			String enable = attrs.getNamedItem(attrEnableKey).getNodeValue();
			if (enable.startsWith("f")) {
				item.enabled = false;
			}
		}
		if (attrs.getNamedItem(attrActionKey) != null) {
			String action = attrs.getNamedItem(attrActionKey).getNodeValue();
			item.action = action;
		}
		if (attrs.getNamedItem(attrDateJugKey) != null) {
			String dateJug = attrs.getNamedItem(attrDateJugKey).getNodeValue();
			if (dateJug.startsWith("t")) {
				item.dateJug = true;
			}
		}
		item.name = name;
		item.caption = caption;
		item.hint = hint;
		return item;
	}

	/**
	 * 读取配置可用项
	 */
	private final ArrayList<FunctionItem> readItems(Element config, String tag) {
		// Returns null, not an empty list, when config is null, has no children or has no matching
		// descendants, so callers must check for null. getElementsByTagName searches all
		// descendants, so reading "item" from a function element also collects the items inside
		// its tabs.
		ArrayList<FunctionItem> items = null;
		if (config != null && config.hasChildNodes()) {
			NodeList tabNodeList = config.getElementsByTagName(tag);
			int tabNodeCount = tabNodeList.getLength();
			if (tabNodeCount != 0) {
				items = new ArrayList<FunctionItem>();
			}
			else {
				return null;
			}
			for (int i = 0; i < tabNodeCount; i++) {
				Node node = tabNodeList.item(i);
				if (node instanceof Element) {
					Element tabEle = (Element) node;
					NamedNodeMap attrs = tabEle.getAttributes();
					FunctionItem item = parseItem(attrs);
					// Only "item" entries are filtered on enabled; tabs are returned whatever
					// their enable attribute says.
					if (tag.equals("item")) {
						// tab可以不判断enable状态(默认可用)
						if (item.isEnabled()) {
							items.add(item);
						}	
					}
                    else {
						items.add(item);
					}
				}
			}
		}
		return items;
	}

	/**
	 * 查询同名元素节点
	 * 
	 * @param parent
	 *           根结点
	 * @param tag
	 *           元素名称
	 * @param name
	 *           元素的name属性
	 */
	private final Element findNamedElement(Element parent, String tag,
			String name) {
		// Returns the first matching descendant in document order, or null when parent is null or
		// nothing matches. An element with this tag but no name attribute makes the loop throw.
		Element ele = null;
		if (parent != null && parent.hasChildNodes()) {
			NodeList nodeList = parent.getElementsByTagName(tag);
			int nodeCount = nodeList.getLength();
			if (nodeCount == 0) return null;
			for (int i = 0; i < nodeCount; i++) {
				Node node = nodeList.item(i);
				if (node instanceof Element) {
					Element tabEle = (Element) node;
					NamedNodeMap attrs = tabEle.getAttributes();
					String itemName = attrs.getNamedItem(attrNameKey)
							.getNodeValue();
					if (itemName.equals(name)) {
						ele = tabEle;
						break;
					}
				}
			}
		}
		return ele;
	}

	/**
	 * 解析实际作为功能项的功能
	 */
	private void parseFunctions() {
		try {
			// A duplicate function name overwrites the earlier entry. Because the catch sits
			// outside the loop, any exception stops indexing and keeps only the entries stored so
			// far.
			NodeList functionNodeList = root.getElementsByTagName("function");
			if (functionNodeList.getLength() > 0) {
				for (int i = 0; i < functionNodeList.getLength(); i++) {
					Node node = functionNodeList.item(i);
					if (node instanceof Element) {
						NamedNodeMap attrs;

						attrs = node.getAttributes();
						FunctionItem functionItem = parseItem(attrs);
						functionMap.put(functionItem.getName(), functionItem);

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析一级目录功能项
	 */
	private void parseMainFunctions() {
		try {
			// Walks exactly three levels: main_function, its element children, and their element
			// children. A tab at the third level contributes all of its element children whatever
			// their tag; an item there is taken directly. Deeper nesting is never visited, and an
			// exception aborts the rest of the walk.
			if (root.hasChildNodes()) {
				NodeList mainFuncList = root
						.getElementsByTagName("main_function");
				if (mainFuncList.getLength() > 0) {
					for (int i = 0; i < mainFuncList.getLength(); i++) {
						Node node = mainFuncList.item(i);
						if (node instanceof Element) {
							NodeList itemList = node.getChildNodes();
							int itemCount = itemList.getLength();
							if (itemCount > 0) {
								for (int j = 0; j < itemCount; j++) {
									Node itemNode = itemList.item(j);
									if (itemNode instanceof Element) {
										NodeList subItemList = itemNode
												.getChildNodes();
										int subItemCount = subItemList
												.getLength();
										if (subItemCount > 0) {
											for (int k = 0; k < subItemCount; k++) {
												Node subItemNode = subItemList
														.item(k);
												if (subItemNode instanceof Element) {
													if (subItemNode
															.getNodeName()
															.equals("tab")) {
														// 如果是Tab，则遍历所有item
														NodeList subList = subItemNode
																.getChildNodes();
														int count = subList
																.getLength();
														if (count > 0) {
															for (int l = 0; l < count; l++) {
																Node n = subList
																		.item(l);
																if (n instanceof Element) {
																	NamedNodeMap attrs = n
																			.getAttributes();
																	FunctionItem item = parseItem(attrs);
																	if (item
																			.getAction() != null) {
																		MenuConfig
																				.getInstance()
																				.addItem(
																						item);
																	}
																	itemMap.put(
																			item.getName(),
																			item);
																}
															}
														}
													}
                                                    else if (subItemNode
                                                            .getNodeName()
                                                            .equals("item")) {
                                                    	NamedNodeMap attrs = subItemNode.getAttributes();
														FunctionItem item = parseItem(attrs);
														if (item
																.getAction() != null) {
															MenuConfig
																	.getInstance()
																	.addItem(
																			item);
														}
														itemMap.put(
																item.getName(),
																item);												
                                                    }
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取已启用item的caption
	 * 
	 * @param name
	 *           item的name
	 */
	public String getCaption(String name) {
		// Unknown and disabled names both give null, so callers cannot tell them apart.
		if (itemMap.containsKey(name)) {
			if (itemMap.get(name).isEnabled()) {
				return itemMap.get(name).getCaption();
			}
		}
		return null;
	}

	/**
	 * 获取功能中需要显示的Tab
	 * 
	 * @param subName
	 *           main_function的name
	 * @param mainName
	 *           function的name
	 */
	public ArrayList<FunctionItem> getTabs(String subName, String mainName) {
		// mainName is looked up only inside the main_function named subName. If either lookup
		// fails, the null parent makes readItems return null.
		Element mainEle = findNamedElement(root, "main_function", subName);
		Element subEle = findNamedElement(mainEle, "function", mainName);
		return readItems(subEle, "tab");
	}

	/**
	 * 获取功能或其Tab下已启用的item
	 * 
	 * @param subName
	 *           main_function的name
	 * @param mainName
	 *           function的name
	 * @param tabName
	 *           tab的name，为null时取整个function
	 */
	public ArrayList<FunctionItem> getItems(String subName, String mainName,
			String tabName) {
		Element mainEle = findNamedElement(root, "main_function", subName);
		Element subEle = findNamedElement(mainEle, "function", mainName);
		Element parent = null;
		// With a tabName, only the enabled items inside that tab are read. Without one, every
		// enabled item in the function is returned, including those nested in its tabs.
		if (tabName != null)
			parent = findNamedElement(subEle, "tab", tabName);
		else
			parent = subEle;
		return readItems(parent, "item");
	}

	/**
	 * 获取指定名称元素下的所有功能项
	 * 
	 * @param subName
	 *           元素的name属性
	 * @param itemName
	 *           元素名称
	 */
	public ArrayList<FunctionItem> getItemsByName(String subName, String itemName) {
		ArrayList<FunctionItem> items = new ArrayList<FunctionItem>();
		// Unlike readItems, this always returns a list, empty when root is null or nothing
		// matches. It takes only direct element children and keeps disabled ones. Children of
		// several same-named elements are appended together.
		if (root != null && root.hasChildNodes()) {
			NodeList subNodeList = root.getElementsByTagName(itemName);
			if (subNodeList.getLength() > 0) {
				for (int i = 0; i < subNodeList.getLength(); i++) {
					Node node = subNodeList.item(i);
					if (node instanceof Element) {
						NamedNodeMap attrs = node.getAttributes();
						String sName = attrs.getNamedItem(attrNameKey)
								.getNodeValue();
						if (sName.equals(subName)) {
							NodeList childNodeList = node.getChildNodes();
							int childNodeCount = childNodeList.getLength();
							if (childNodeCount > 0) {
								for (int j = 0; j < childNodeCount; j++) {
									Node childNode = childNodeList.item(j);
									if (childNode instanceof Element) {
										NamedNodeMap childAttrs = childNode
												.getAttributes();
										FunctionItem item = parseItem(childAttrs);
										items.add(item);
									}
								}
							}
						}
					}
				}
			}
		}
		return items;
	}

	/**
	 * 加载目录配置文件
	 */
	public void loadConfig() {
		// A non-empty stored string takes precedence over the raw resource trade_function_config.
		String tradeConfigStr = ConfigManager.getInstance(context).getString(
				"trade_config_str");
		InputStream input = null;
		if (StringUtils.isEmpty(tradeConfigStr)) {
			input = ByteStringCodec.openRawResource(context,
					R.raw.trade_function_config);
		}
        else {
			try {
				input = new ByteArrayInputStream(
						tradeConfigStr.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// 禁止解析外部实体
		try {
			// If the factory rejects either feature, the error is only printed and parsing
			// continues.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		DocumentBuilder builder;
		try {
			builder = factory.newDocumentBuilder();
			Document doc;
			if (input != null) {
				doc = builder.parse(input);
				root = doc.getDocumentElement();
			}
			// parseMainFunctions runs before parseFunctions. Neither clears itemMap or
			// functionMap, so a second loadConfig adds to and overwrites earlier entries and
			// registers menu items again.
			parseMainFunctions();
			parseFunctions();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断指定的item是否已启用
	 * 
	 * @param itemName
	 *           item配置中定义的name
	 */
	public boolean isItemEnabled(String itemName) {
		// Looks only in itemMap, so a name present just in functionMap gives false.
		if (itemMap.containsKey(itemName)) {
			if (itemMap.get(itemName).isEnabled()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取功能的caption
	 */
	public String getFunctionCaption(String name) {
		// Returns the caption whether or not the function is enabled.
		if (functionMap.containsKey(name)) {
			return functionMap.get(name).getCaption();
		}
		else {
			return null;
		}
	}

	public HashMap<String, FunctionItem> getFunctionMap() {
		return functionMap;
	}

	public boolean containsFunction(String name) {
		// True if the name is in either map, regardless of its enabled flag.
		return functionMap.containsKey(name) || itemMap.containsKey(name);
	}

	public boolean isFunctionEnabled(String name) {
		// Because this checks itemMap only, a name known solely as a function reports false even
		// though containsFunction returns true for it.
		return isItemEnabled(name);
	}

	/**
	 * The item with this name, or null when the config has none.
	 */
	public FunctionItem findMenu(String name) {
		return itemMap.get(name);
	}

	/**
	 * Same lookup as findMenu; disabled items are returned too.
	 */
	public FunctionItem findPage(String name) {
		return itemMap.get(name);
	}

	/**
	 * The caption of an enabled item, else of a function with that name.
	 */
	public String getTitle(String name) {
		// Example: a disabled item X that is also a function gives the function's caption, while a
		// disabled item that is not a function gives null.
		String caption = getCaption(name);
		return caption != null ? caption : getFunctionCaption(name);
	}

	public String getPageTitle(String name) {
		return getTitle(name);
	}

	public String getActivityTitle(String name) {
		return getTitle(name);
	}

	public String getTitleByKey(String name) {
		return getTitle(name);
	}

	public String getTitleText(String name) {
		return getTitle(name);
	}

	public String getFunctionTitle(String name) {
		// Falls back to the name itself, so an unknown name "abc" returns "abc".
		String caption = getFunctionCaption(name);
		return caption != null ? caption : name;
	}

	public ArrayList<FunctionItem> getConfig(String subName, String mainName, String tabName) {
		return getItems(subName, mainName, tabName);
	}

	public ArrayList<FunctionItem> getFunctionItems(String subName, String mainName, String tabName) {
		return getItems(subName, mainName, tabName);
	}

	/**
	 * The items under the element of the given tag whose name is subName.
	 */
	public ArrayList<FunctionItem> getFunctionItems(String subName, String tag) {
		return getItemsByName(subName, tag);
	}

	/**
	 * The two-argument form returns tabs, while the three-argument overload below returns items.
	 */
	public ArrayList<FunctionItem> getFunctionList(String subName, String mainName) {
		return getTabs(subName, mainName);
	}

	public ArrayList<FunctionItem> getFunctionList(String subName, String mainName, String tabName) {
		return getItems(subName, mainName, tabName);
	}
}
