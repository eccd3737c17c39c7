/*
 * Drives a permission check before an agency step. queryStockholder sends a stockholder query, and
 * EquityNetworkHandler then either requests user info, which leads to checkRights, or shows the
 * protocol dialog; outcomes reach the caller through OpenAccountCallback. planType, permitted,
 * stockholderQuery and protocolDialog are mutable state shared with the handler and the listeners
 * in this package. Static helpers download protocol files through DownloadHandler and read them
 * back from app-private storage by config key.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.UserInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class EquityDialog {

    /**
     * codeO is the letter checkRights looks for in account data; codeP and codeQ are the two
     * planType values queryStockholder picks from.
     */
    private final String codeO = "O";
    private final String codeP = "P";
    private final String codeQ = "Q";
    /**
     * 0 selects planType "P", and any other value selects "Q".
     */
    private int agencyType = 0;

    AbstractActivity activity;
    OpenAccountCallback callback;
    /**
     * Starts as "P" and is overwritten on each queryStockholder call; titles and navigation treat
     * every value other than "P" as the second plan.
     */
    String planType = "P";
    /**
     * Set only by forceQueryStockholder and never reset in this class, so afterwards every
     * checkRights on this instance ends in onCancel.
     */
    private boolean pendingQuery = false;
    /**
     * Assigned by showProtocolDialog; AgreeCheckListener reads it when the agreement box changes.
     */
    AlertDialog protocolDialog;
    /**
     * Starts true and is rewritten on each stockholder reply: true when some row has "k" rights. A
     * 225 reply calls onOpened only while it is true.
     */
    boolean permitted = true;
    /**
     * Holds the last stockholder reply; the handler's row scan moves its index, and
     * EquityConfirmListener reads the account at that index.
     */
    StockholderQuery stockholderQuery;
    /**
     * A single handler per instance, so the replies to every request sent from here come back to
     * this object.
     */
    NetworkEventHandler eventHandler = new EquityNetworkHandler(this);

    public EquityDialog(AbstractActivity activity, int agencyType,
            OpenAccountCallback dialogDealer) {
        this.activity = activity;
        callback = dialogDealer;
        this.agencyType = agencyType;
    }

    /**
     * Returns the file's lines joined with no separator, because readLine drops line breaks;
     * "a\nb" comes back as "ab". A missing file gives "", and a read error also gives "", since
     * fileContent is assigned only after the loop ends.
     */
    public static String readFileContent(String fileName) {
        String fileContent = "";
        File fileDir = WinnerApplication.getInstance()
                .getFileStreamPath(fileName);
        if (fileDir.exists()) {
            InputStreamReader reader = null;
            try {
                reader = new InputStreamReader(new FileInputStream(fileDir));
                BufferedReader bufReader = new BufferedReader(reader);
                StringBuffer sb = new StringBuffer();
                String s = "";
                while ((s = bufReader.readLine()) != null)
                    sb.append(s);
                fileContent = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the InputStreamReader also closes the FileInputStream it wraps.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return fileContent;
    }

    // download url -> local file name
    static Map<String, String> urlNames = null;

    /**
     * Creates the map on first use, so urlNames stays null until a download is registered.
     * Registering the same URL again replaces its earlier name.
     */
    static void putUrlName(String fileUrl, String fileName) {
        if (urlNames == null) {
            urlNames = new HashMap<String, String>(3);
        }
        urlNames.put(fileUrl, fileName);
    }

    /**
     * Checks whether the account data contains the letter O. When pendingQuery is set, either result
     * ends the check through onCancel (the caller goes on) and no dialog is shown; an opened
     * account without it is reported through onOpened. Otherwise a refusal shows a dialog
     * that leads to the opening page.
     */
    final void checkRights(String accountData) {
        String title = planType.equals("P") ? "泉购通" : "泉银通";
        // Null or empty account data counts as lacking the right.
        if (!StringUtils.isEmpty(accountData) && accountData.contains(codeO)) {
            if (pendingQuery) {
                callback.onCancel();
            } else {
                callback.onOpened();
            }
        } else if (pendingQuery) {
            callback.onCancel();
        } else {
            // Appears only on a normal (not forced) check without the right; its single button
            // leads to the opening page through EquityNavigateListener, and the back key cannot
            // dismiss it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage("没有泉友利权限!请先开通.");
            builder.setNegativeButton("确定",
                    new EquityNavigateListener(this));
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Starts the three protocol downloads only when the config value app_type equals "fzzq".
     */
    public static void checkAgencyProtocol() {
        if (WinnerApplication.getInstance()
                .getConfigManager().getValue("app_type").equals("fzzq")) {
            downloadProtocol("url_agency_business_protocol");
            downloadProtocol("url_agency_risk");
            downloadProtocol("url_agency_protocol");
        }
    }

    /**
     * Skips keys with an empty URL. The URL-to-key pair is registered before the request is sent,
     * so it is present when DownloadHandler runs.
     */
    private static void downloadProtocol(String constant) {
        String url = WinnerApplication.getInstance()
                .getConfigManager().getValue(constant);
        if (!TextUtils.isEmpty(url)) {
            putUrlName(url, constant);
            TradeRequests.requestFileDownload(url, downloadHandler);
        }
    }

    /**
     * One static handler serves every download; the no-argument Handler constructor ties it to the
     * looper of the thread that initializes this class.
     */
    static Handler downloadHandler = new DownloadHandler();

    /**
     * The text shown is the file saved under the business protocol key, so the text stays empty if
     * that download never completed.
     */
    final void showProtocolDialog() {
        String title = planType.equals("P") ? "泉购通" : "泉银通";
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.bjhg_qly_dialog, null);

        TextView textView = (TextView) layout
                .findViewById(R.id.bjhg_qly_content);
        textView.setText(readFileContent("url_agency_business_protocol"));

        CheckBox agreeCheck = (CheckBox) layout.findViewById(R.id.qly_check);
        agreeCheck.setOnCheckedChangeListener(new AgreeCheckListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setView(layout);
        // Cancel has no listener, so the dialog just closes and no callback fires.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new EquityConfirmListener(this, agreeCheck));
        builder.setCancelable(false);
        // The positive button exists only after show, so it is disabled after show, and
        // AgreeCheckListener enables it later.
        protocolDialog = builder.create();
        protocolDialog.show();
        protocolDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * The reply, function 415, is passed on to checkRights.
     */
    final void queryUserInfo() {
        UserInfoQuery packet = new UserInfoQuery();
        TradeRequests.sendPacketNoPage(packet, eventHandler);
    }

    /**
     * Sets planType before sending, so the dialogs opened from the reply use the plan chosen by
     * agencyType.
     */
    public void queryStockholder() {
        if (agencyType == 0) {
            planType = codeP;
        } else {
            planType = codeQ;
        }
        StockholderQuery stockHolderQuery = new StockholderQuery();
        stockHolderQuery.setExchangeType("1");
        TradeRequests.sendPacketNoPage(stockHolderQuery, eventHandler);
    }

    /**
     * pendingQuery stays set after this call, so this instance keeps the forced behavior in every
     * later checkRights.
     */
    public void forceQueryStockholder() {
        pendingQuery = true;
        queryStockholder();
    }

}
