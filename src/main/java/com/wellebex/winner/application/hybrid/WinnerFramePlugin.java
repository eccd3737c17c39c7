/*
 * Connects a hybrid web page to the native app: execute dispatches named actions from the page's
 * script and either answers at once with a PluginResult or, for network-backed actions, returns
 * NO_RESULT with the callback kept open while a request goes out through TradeRequests or
 * TradeNetwork with the shared PluginResultHandler. View changes are posted to the activity's UI
 * thread as small Runnable objects. Pending requests leave their callback id in callbackId,
 * callbackMap or requestCodes, and buildResultJson turns a response dataset into the JSON shape
 * the page receives. isSynch names the asynchronous actions, and onOverrideUrlLoading intercepts
 * hspage links to open native screens.
 */
package com.wellebex.winner.application.hybrid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.hybrid.api.Plugin;
import com.wellebex.hybrid.api.PluginResult;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.components.HomeIndexWidget;
import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.data.model.TradeSessionManager;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.ByteStringCodec;
import com.wellebex.winner.util.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinnerFramePlugin extends Plugin {

    /**
     * The only scheme onOverrideUrlLoading acts on; links with any other scheme make it return
     * false.
     */
    private final String hsPageScheme = "hspage";
    private final String httpScheme = "http";
    private final String httpsScheme = "https";
    private final String ftpScheme = "ftp";

    /**
     * Id of the latest getStocksQuote request, written under lock together with its requestCodes
     * entry.
     */
    private int requestId;
    /**
     * Keys recognised by getClientInfo; any other non-empty key answers an empty string.
     */
    private final String appTypeKey = "apptype";
    private final String macKey = "mac";
    private final String versionKey = "version";
    /**
     * Authorities and operation names understood under the hspage scheme by onOverrideUrlLoading.
     */
    private final String openAuthority = "open";
    private final String refAuthority = "ref";
    private final String browseOperation = "browse";
    private final String colligateOperation = "colligate";
    private final String trendOperation = "trend";
    private final String infoContentOperation = "info_content";
    /**
     * Code list of each getStocksQuote request, keyed by the id TradeRequests returns, filled
     * while holding lock.
     */
    HashMap<Integer, List<CodeInfo>> requestCodes = new HashMap<Integer, List<CodeInfo>>();
    /**
     * Callback id of the latest asynchronous action; each new one overwrites it, and
     * getStocksQuote only starts a request while it is still null or when the argument contains
     * initMystock.
     */
    String callbackId = null;
    /**
     * Zero-length array used here as a monitor so requestId and requestCodes are updated together.
     */
    byte[] lock = new byte[0];
    /**
     * Text before the '#' in the latest accepted getStocksQuote argument.
     */
    String stockListKey;

    /**
     * Callback id per request id for TCP and SSL packets, so several packets can wait for answers
     * at once without sharing one callback.
     */
    HashMap<Integer, String> callbackMap = new HashMap<Integer, String>();
    /**
     * Handler passed with every request this class sends; it is built with this plugin as its
     * argument.
     */
    private Handler handler = new PluginResultHandler(this);

    /**
     * Builds a TablePacket from a flat JSON object: subsys_id and function_id set the subsystem
     * and function numbers, and every other key is copied as a string parameter. Example:
     * {"function_id":100,"acct":"12"} gives function 100 and parameter acct=12. On malformed JSON
     * the stack trace is printed and the packet is returned with whatever fields were set before
     * the failure.
     */
    @SuppressWarnings("unchecked")
    private TablePacket parseTablePacket(String param) {
        // Created before parsing so a packet is returned even when parsing stops part way.
        TablePacket tablePacket = new TablePacket(0, 0);
        try {
            JSONObject obj = new JSONObject(param);
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals("subsys_id")) {
                    tablePacket.setSubSystemNo(obj.getInt(key));
                } else if (key.equals("function_id")) {
                    tablePacket.setFunctionId(obj.getInt(key));
                } else {
                    tablePacket.setInfoByParam(key, obj.getString(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tablePacket;
    }

    /**
     * Reads the curstock query parameter into a QuoteItem; a missing or empty parameter returns
     * null, which makes the colligate and trend links return false.
     */
    private QuoteItem parseCurStock(Uri uri) {
        QuoteItem item = null;
        String curStockString = uri.getQueryParameter("curstock");
        if (curStockString != null && curStockString.length() > 0) {
            item = new QuoteItem();
            item.setCodeInfo(new CodeInfo(curStockString));
        }

        return item;
    }

    /**
     * Wraps the rows of the event's first dataset as resultList, one object per row, with
     * errorInfo empty, errorNo "0" and resultCount equal to the row count; an event with no rows
     * gives an empty list and a count of 0.
     */
    JSONObject buildResultJson(INetworkEvent event) {
        List<JSONObject> resultList = datasetToJsonList(event);
        JSONArray array = new JSONArray(resultList);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("resultList", array);
            jsonObject.put("errorInfo", "");
            jsonObject.put("errorNo", "0");
            jsonObject.put("resultCount", resultList.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * Splits the trimmed stocklist parameter on commas into QuoteItems and returns null, not an
     * empty list, when it is missing or blank. Only the whole string is trimmed, so "600000,
     * 000001" gives a second item built from " 000001".
     */
    private List<QuoteItem> parseStockList(Uri uri) {
        List<QuoteItem> items = null;

        String stockList = uri.getQueryParameter("stocklist");
        if (stockList != null) {
            stockList = stockList.trim();
        }
        if (stockList != null && stockList.length() > 0) {
            String[] stocks = stockList.split(",");

            if (stocks != null) {
                items = new ArrayList<QuoteItem>();

                for (String code : stocks) {
                    if (code != null) {
                        QuoteItem item = new QuoteItem();
                        item.setCodeInfo(new CodeInfo(code));
                        items.add(item);
                    }
                }
            }
        }

        return items;
    }

    /**
     * Converts dataset 0 into one JSONObject per row, keyed by column name; a null dataset or zero
     * rows gives an empty list, and a failed put skips only that column.
     */
    private List<JSONObject> datasetToJsonList(INetworkEvent event) {
        List<JSONObject> ret = new ArrayList<JSONObject>();

        IDataset ds = event.getIDatasets().getDataset(0);
        if (ds != null) {
            int rows = ds.getRowCount();
            if (rows > 0) {
                for (int i = 0; i < rows; i++) {
                    JSONObject json = new JSONObject();
                    for (int j = 0; j < ds.getColumnCount(); j++) {
                        try {
                            // Dataset rows and columns are 1-based, so list row 0 reads dataset
                            // row 1 and column index j reads column j + 1.
                            json.put(ds.getColumnName(j + 1), ds.getString(i + 1,
                                    j + 1));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    ret.add(json);
                }
            }
        }
        return ret;
    }

    /**
     * Dispatches one action from the page. Direct answers are returned as PluginResults, while
     * stockPosition, queryStockInfo with arguments, an accepted getStocksQuote, TCP and SSL return
     * NO_RESULT with keepCallback set so the page's callback stays open. Names up to
     * getAccountInfo match ignoring case; from openFundTrade on they must match exactly. Actions
     * that fall through, including unknown ones, answer a plain OK.
     */
    @Override
    public PluginResult execute(String action, JSONArray args, String callbackId) {
        PluginResult result = null;

        try {
            //设置标题
            if ("setTitle".equalsIgnoreCase(action)) {
                // Only the first argument is used; the view change is posted because Android views
                // must be changed on the UI thread.
                if (args != null && args.length() > 0) {
                    String title = args.getString(0);
                    hybrid.getActivity().runOnUiThread(new SetTitleRunnable(this, title));
                }
            }
            //切换账号
            else if ("switchAccount".equalsIgnoreCase(action)) {
                Intent intent = new Intent();
                intent.putExtra("my_info_switch_account", true);
                // Opens the page registered as 1-21-10 with the my_info_switch_account extra set
                // to true; the action itself answers OK at once.
                Navigator.navigateWithIntent(hybrid.getActivity(), "1-21-10", intent);

            }
            //股票持仓
            else if ("stockPosition".equalsIgnoreCase(action)) {
                // The callback id is kept for the later position answer and is overwritten by the
                // next asynchronous action.
                this.callbackId = callbackId;
                result = new PluginResult(PluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
                TradeRequests.requestPositionQuery(handler, null, false);
                return result;
            }
            //显示菜单
            else if ("showBottomMenu".equalsIgnoreCase(action)) {

                //isview 为 true 时不显示菜单栏
                String data = hybrid.getActivity().getIntent().getStringExtra("isview");
                // When the activity's intent carries isview "true", the bottom menu stays hidden.
                if (!"true".equals(data)) {
                    hybrid.getActivity().runOnUiThread(new ShowBottomMenuRunnable(this));
                }

            }

            //隐藏菜单
            else if ("hideBottomMenu".equalsIgnoreCase(action)) {

                hybrid.getActivity().runOnUiThread(new HideBottomMenuRunnable(this));
            }

            //读取自选股
            else if ("getStockList".equalsIgnoreCase(action)) {
                //读取自选股
                String myStocks = WinnerApplication.getInstance().getSettingsManager().getString("my_stocks");
                // The saved my_stocks setting goes back unchanged under the stockList key.
                JSONObject stockListJson = new JSONObject();
                stockListJson.put("stockList", myStocks);
                return new PluginResult(PluginResult.Status.OK, stockListJson);

            }

            //显示滚动字幕
            else if ("showMarquee".equalsIgnoreCase(action)) {
                hybrid.getActivity().runOnUiThread(new ShowMarqueeRunnable(this));
            }

            //隐藏滚动字幕
            else if ("hideMarquee".equalsIgnoreCase(action)) {
                hybrid.getActivity().runOnUiThread(new HideMarqueeRunnable(this));
            }

            //获取自定义参数
            else if ("getConfigParam".equalsIgnoreCase(action)) {
                if (args != null && args.length() > 0) {
                    String argString = args.getString(0);
                    // The first argument is a comma-separated key list, and each key's config
                    // value is answered under that key, so "a,b" gives an object with keys a and
                    // b.
                    String[] params = argString.split(",");
                    JSONObject configValues = new JSONObject();

                    for (String key : params) {
                        if (key != null) {
                            configValues.put(key, WinnerApplication.getInstance().getConfigManager().getConfig(key));
                        }
                    }

                    return new PluginResult(PluginResult.Status.OK, configValues);
                }
            }
            //设置自定义参数
            else if ("setConfigParam".equalsIgnoreCase(action)) {
                if (args != null && args.length() > 0) {
                    // Every argument must be a JSON object whose pairs are written to the config
                    // manager; getString turns non-string values into text, so {"n":1} stores "1".
                    for (int i = 0, length = args.length(); i < length; i++) {
                        JSONObject obj = args.getJSONObject(i);

                        for (Iterator<String> iterator = obj.keys(); iterator.hasNext(); ) {
                            String key = iterator.next();
                            String value = obj.getString(key);
                            if (key != null && value != null) {
                                WinnerApplication.getInstance().getConfigManager().setConfig(key, value);
                            }
                        }
                    }
                }

            }

            //显示加载框
            else if ("showProgressDialog".equalsIgnoreCase(action)) {
                hybrid.getActivity().runOnUiThread(new ShowProgressDialogRunnable(this));
            }

            //隐藏加载框
            else if ("hideProgressDialog".equalsIgnoreCase(action)) {
                hybrid.getActivity().runOnUiThread(new HideProgressDialogRunnable(this));
            }

            //打开外部页面
            else if ("openHtmlPage".equalsIgnoreCase(action)) {
                if (args != null && args.length() > 0) {
                    for (int i = 0, length = args.length(); i < length; i++) {
                        JSONObject obj = args.getJSONObject(i);

                        // url is required: a missing key throws JSONException, which is answered
                        // as JSON_EXCEPTION.
                        String url = (String) obj.get("url");

                        if (url != null && url.length() > 0) {

                            String type = (String) obj.opt("type");
                            // A missing or empty type, or any url starting with https, falls back
                            // to type 1, so an https url sent with type 2 still opens through
                            // ACTION_VIEW.
                            if (type == null || type.length() <= 0
                                    || url.startsWith("https")) {
                                type = "1";
                            }

                            // Type 1 hands the url to whatever app handles ACTION_VIEW, type 2
                            // sends it as key_url to page 1-90, type 3 sends it as web_url to page
                            // 1-26, and any other value opens nothing.
                            if (type.equals("1")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                hybrid.getActivity().startActivity(intent);
                            } else if (type.equals("2")) {

                                Intent intent = new Intent();
                                intent.putExtra("key_url", url);
                                Navigator.navigateWithIntent(hybrid.getActivity(),
                                        "1-90", intent);
                            } else if (type.equals("3")) {
                                Intent intent = new Intent();
                                intent.putExtra("web_url", url);
                                Navigator.navigateWithIntent(hybrid.getActivity(),
                                        "1-26", intent);
                            }
                        }
                    }
                }
                // Posted after the loop however many arguments were given, including none, to
                // dismiss the activity's progress indicator.
                hybrid.getActivity().runOnUiThread(
                        new HideHtmlLoadingRunnable(this));
            }

            //获取apptype、version、mac
            else if ("getClientInfo".equalsIgnoreCase(action)) {
                if (args != null && args.length() > 0) {
                    // Answers one string for the key in the first argument: apptype gives a fixed
                    // app type, mac the Wi-Fi MAC address, version a fixed version string; an
                    // empty or unknown key gives an empty string.
                    String key = args.getString(0);
                    String clientInfo = "";
                    if (key != null) {
                        if (key.length() <= 0)
                            clientInfo = "";
                        else if (key.equals(appTypeKey))
                            clientInfo = "Aph";
                        else if (key.equals(macKey)) {
                            WifiManager wifiManager = (WifiManager) WinnerApplication
                                    .getInstance().getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            clientInfo = wifiInfo.getMacAddress();
                        } else if (key.equals(versionKey))
                            clientInfo = "1.1.1.6";
                    }

                    return new PluginResult(PluginResult.Status.OK, clientInfo);
                }

            } else if ("queryStockInfo".equalsIgnoreCase(action)) {
                if (args != null && args.length() > 0) {
                    // The argument is "code,codeType", and the part before the comma must parse as
                    // a long, so "600000,1" queries code 600000 with type "1".
                    String codes = args.getString(0);
                    String[] params = codes.split(",");
                    long code = Long.parseLong(params[0]);
                    String codeType = params[1];
                    TradeRequests.requestCodeQuery(handler, code, codeType);
                    this.callbackId = callbackId;
                    result = new PluginResult(PluginResult.Status.NO_RESULT);
                    result.setKeepCallback(true);
                    return result;
                }
            } else if ("getAccountInfo".equalsIgnoreCase(action)) {
                // Collects account fields for the page: fund_account and branch_no only when
                // logged in, user_no only once TradeSessionManager.queryRequested is set, plus the
                // Wi-Fi MAC. fund_account and user_no are encoded with ByteStringCodec before they
                // are put. Android's JSONObject.put drops a key whose value is null, so fields
                // without a value are simply absent.
                JSONObject accountInfo = new JSONObject();
                PluginResult.Status status = PluginResult.Status.OK;

                UserSession userSession = WinnerApplication.getInstance()
                        .getStorage().getCurrentSession();
                WifiManager wifiManager = (WifiManager) WinnerApplication
                        .getInstance().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                String userCode = null;
                String branchNo = null;

                if (WinnerApplication.getInstance().getStorage()
                        .isLoggedIn()) {
                    userCode = userSession.getFundAccount();
                    branchNo = userSession.getBranchNo();
                }

                String clientId = null;

                if (TradeSessionManager.queryRequested) {
                    clientId = TradeSessionManager.pendingBranchInfo;
                }

                String mac = wifiInfo.getMacAddress();

                if (userCode != null) {
                    userCode = ByteStringCodec.encode(userCode, "ENCODE_KEY_PLACEHOLDER");
                }

                if (clientId != null) {
                    clientId = ByteStringCodec.encode(clientId, "ENCODE_KEY_PLACEHOLDER");
                }

                accountInfo.put("user_no", clientId);
                accountInfo.put("fund_account", userCode);
                accountInfo.put("branch_no", branchNo);
                accountInfo.put("mac_addr", mac);
                return new PluginResult(status, accountInfo);
            } else if ("openFundTrade".equals(action)) {
                // Every argument must be an object containing code, type and kind; a missing key
                // throws JSONException, and only the last object's values are used. type
                // fundSubcribe maps to page 1-21-5-2 and fundSubscription to 1-21-5-1, and the
                // page is opened behind a login with fund_code set.
                if (args != null && args.length() != 0) {
                    String firstArgument = args.getString(0);

                    String code = null;
                    String type = null;
                    String kind = null;

                    for (int i = 0, length = args.length(); i < length; i++) {
                        JSONObject obj = args.getJSONObject(i);
                        code = (String) obj.get("code");
                        type = (String) obj.get("type");
                        kind = (String) obj.get("kind");
                    }

                    // A blank type or code is refused with ILLEGAL_ACCESS_EXCEPTION before any
                    // page opens.
                    if (StringUtils.isBlank(type) || StringUtils.isBlank(code)) {
                        return new PluginResult(PluginResult.Status.ILLEGAL_ACCESS_EXCEPTION, "illegal arguments");
                    }

                    String tradeCode = null;
                    if (type.equals("fundSubcribe")) {
                        tradeCode = "1-21-5-2";
                    } else if (type.equals("fundSubscription")) {
                        tradeCode = "1-21-5-1";
                    }

                    if (tradeCode == null) {
                        return new PluginResult(PluginResult.Status.ILLEGAL_ACCESS_EXCEPTION, "illegal arguments:unknow type");
                    }

                    Intent intent = new Intent();
                    intent.putExtra("fund_code", code);

                    ActivityNavigator.openPageWithLogin(hybrid.getActivity(),
                            tradeCode, intent);
                } else {
                    return new PluginResult(PluginResult.Status.ILLEGAL_ACCESS_EXCEPTION, "illegal arguments");
                }
            } else if ("getStocksQuote".equals(action)) {
                // A quote request starts only when the argument contains initMystock or callbackId
                // is still null; otherwise the action answers OK and sends nothing. The argument
                // is "key#code,code,...", so "initMystock#a,b" sets stockListKey to "initMystock"
                // and requests two CodeInfos.
                if (args.getString(0).contains("initMystock") || this.callbackId == null) {
                    this.callbackId = callbackId;
                    String optionCodes = args.getString(0);
                    String[] params = optionCodes.split("#");
                    String codes = params[1];
                    String[] codeArray = codes.split(",");
                    stockListKey = params[0];
                    List<CodeInfo> codeInfos = new ArrayList<CodeInfo>();
                    for (String code : codeArray) {
                        codeInfos.add(StringUtils.toCodeInfo(code));
                    }
                    // The request id and its code list are recorded while holding lock, so code
                    // that locks the same object sees both together.
                    synchronized (lock) {
                        requestId = TradeRequests.requestFieldsList(codeInfos,
                                HomeIndexWidget.packetHeader, null, handler);
                        requestCodes.put(requestId, codeInfos);
                    }
                    result = new PluginResult(PluginResult.Status.NO_RESULT);
                    result.setKeepCallback(true);
                    return result;
                } else {
                    return new PluginResult(PluginResult.Status.OK);
                }
            } else if ("getWebClientID".equals(action)) {
                // Answers the session's web client id, or an empty string when there is no session
                // or no id.
                String webClientId = null;
                UserSession userSession = WinnerApplication.getInstance().getStorage().getCurrentSession();
                if (userSession != null) {
                    webClientId = userSession.getWebClientId();
                }

                if (webClientId == null) {
                    webClientId = "";
                }
                return new PluginResult(PluginResult.Status.OK, webClientId);
            } else if ("loginAndReturn".equals(action)) {
                // Opens my_info_login_return behind a login and answers OK immediately.
                ActivityNavigator.openPageWithLogin(hybrid.getActivity(),
                        "my_info_login_return", null);
            } else if ("getAccountContent".equals(action)) {
                // Answers the session's account content, or an empty string when there is no
                // session or no content.
                String accountContent = null;
                UserSession userSession = WinnerApplication.getInstance().getStorage().getCurrentSession();
                if (userSession != null) {
                    accountContent = userSession.getAccountContent();
                }

                if (accountContent == null) {
                    accountContent = "";
                }
                return new PluginResult(PluginResult.Status.OK, accountContent);
            } else if ("TCP".equals(action)) {
                // Sends the argument as a TablePacket through sendBizPacketDefault and maps the
                // returned request id to this callback, so answers to concurrent packets keep
                // separate callbacks.
                this.callbackId = callbackId;
                String argString = args.getString(0);
                TablePacket packet = parseTablePacket(argString);
                int requestId = TradeNetwork.sendBizPacketDefault(packet, handler);
                callbackMap.put(requestId, callbackId);
                result = new PluginResult(PluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
                return result;
            } else if ("SSL".equals(action)) {
                // Same as TCP, except the packet goes through TradeNetwork.sendPacket with false
                // as its third argument.
                this.callbackId = callbackId;
                String argString = args.getString(0);
                TablePacket packet = parseTablePacket(argString);
                int requestId = TradeNetwork.sendPacket(packet, handler, false);
                callbackMap.put(requestId, callbackId);
                result = new PluginResult(PluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
                return result;
            }
        } catch (JSONException e) {
            // Only JSONException becomes a result here; other runtime exceptions, such as a failed
            // number parse or an out-of-range array index, propagate out of execute.
            e.printStackTrace();
            result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
            return result;
        }

        // Reached by actions that only cause a side effect, by branches whose arguments were
        // missing, and by unknown action names.
        result = new PluginResult(PluginResult.Status.OK);
        return result;
    }

    /**
     * Returns false for queryStockInfo, getStocksQuote, TCP, SSL and stockPosition, the actions
     * execute can answer with NO_RESULT, and true for every other action. The first two match
     * ignoring case and the last three only exactly, so "tcp" counts as synchronous.
     */
    @Override
    public boolean isSynch(String action) {
        return !"queryStockInfo".equalsIgnoreCase(action) && !"getStocksQuote".equalsIgnoreCase(action) && !"TCP".equals
                (action) && !"SSL".equals(action) && !"stockPosition".equals(action);
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        boolean result = false;

        if (url != null) {
            String encode = "UTF-8";

            try {
                // Escaping each % as %25 before decoding makes URLDecoder return percent escapes
                // unchanged, so "a%20b" becomes "a%2520b" and decodes back to "a%20b"; in effect
                // only + turns into a space, and getQueryParameter decodes the escapes later.
                String tempUrl = url.replaceAll("%", "%25");
                tempUrl = URLDecoder.decode(tempUrl, encode);
                Uri uri = Uri.parse(tempUrl);
                String scheme = uri.getScheme();
                String authority = uri.getAuthority();

                if (scheme != null && authority != null && scheme.equals(hsPageScheme)) {
                    if (authority.equals(refAuthority)) {
                        String realUrl = uri.getQueryParameter("url");
                        // ref needs a non-empty url parameter, which is forwarded as web_url to
                        // page 1-26.
                        if (realUrl == null || realUrl.length() == 0) {
                            return false;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("web_url", realUrl);
                        Navigator.navigateWithIntent(hybrid.getActivity(),
                                "1-26", intent);
                    } else if (authority.equals(openAuthority)) {
                        String operation = uri.getQueryParameter("operation");

                        if (operation == null) {
                            return false;
                        }

                        // browse hands its url parameter to the system ACTION_VIEW handler.
                        if (operation.equals(browseOperation)) {
                            String realUrl = uri.getQueryParameter("url");
                            if (realUrl == null || realUrl.length() == 0) {
                                return false;
                            }
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(realUrl);
                            intent.setData(content_url);
                            hybrid.getActivity().startActivity(intent);
                        } else if (operation.equals(colligateOperation)) {
                            // colligate needs curstock; the stock list, which may be null, is
                            // stored on the application after the detail screen is opened.
                            QuoteItem stockItem = parseCurStock(uri);
                            List<QuoteItem> quoteItems = parseStockList(uri);
                            if (stockItem == null) {
                                return false;
                            }
                            ActivityNavigator.openStockDetail(hybrid.getActivity(), stockItem);
                            WinnerApplication.getInstance().setItemList(quoteItems);
                        } else if (operation.equals(trendOperation)) {
                            // trend follows the same rules as colligate but opens the screen
                            // through openFenshi.
                            QuoteItem stockItem = parseCurStock(uri);
                            List<QuoteItem> quoteItems = parseStockList(uri);
                            if (stockItem == null) {
                                return false;
                            }
                            ActivityNavigator.openFenshi(hybrid.getActivity(), stockItem);
                            WinnerApplication.getInstance().setItemList(quoteItems);
                        } else if (operation.equals(infoContentOperation)) {
                            // info_content needs a non-empty serial and a non-zero totalnum, and
                            // unparsable counts default to 0. Title, serial and date are
                            // comma-separated lists for the popup, and position sets its start
                            // index, so serial=a,b&totalnum=2&position=1 starts at index 1 of 2. A
                            // missing title or date fails in split and ends in the catch below,
                            // returning false.
                            String titleString = uri.getQueryParameter("title");
                            String contentString = uri.getQueryParameter("serial");
                            String dateString = uri.getQueryParameter("date");
                            int totalNum = StringUtils.toIntOrDefault(uri.getQueryParameter("totalnum"), 0);
                            int position = StringUtils.toIntOrDefault(uri.getQueryParameter("position"), 0);

                            if (contentString == null || contentString.length() == 0 || totalNum == 0) {
                                return false;
                            }

                            InfoContentPopup infoContentPopup = new InfoContentPopup(hybrid.getActivity());
                            infoContentPopup.setTitleTexts(titleString.split(","));
                            infoContentPopup.setContentKeys(contentString.split(","));
                            infoContentPopup.setDateTexts(dateString.split(","));
                            infoContentPopup.setIndex(position);
                            infoContentPopup.setCount(totalNum);
                            infoContentPopup.load();

                        }
                    }
                    // Set for any hspage link that passed the checks above, including unknown
                    // authorities and operations.
                    result = true;
                }
            } catch (Exception e) {
                // Any failure, including a decoding or parsing error, is printed and leaves the
                // result false.
                e.printStackTrace();
            }
        }

        return result;
    }
}
