/*
 * Lists funds the user can sign an electronic contract for and drives the signing dialog. Loading
 * uses two replies: the 653 list, which onQueryResponse rebuilds with two header rows and a fund
 * type label column, and the 7439 status list kept in fundStatusPacket. Whichever reply arrives
 * while the other is already held filters the list against the status rows and shows it.
 * showContractDialog lists the configured contract documents with a checkbox each, and a 7437
 * reply removes the row in pendingRow after a successful sign.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.items.ActionDialog;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FundEtcContractSignActivity extends TradeListActivity<SixTradeButtonView> {
    ActionDialog contractDialog;
    /**
     * Row removed from the list when a 7437 reply arrives; reset to -1 after that removal.
     */
    int pendingRow;
    /**
     * Checkboxes of the dialog's contract entries, in config order; replaced each time
     * showContractDialog finds entries.
     */
    List<CheckBox> agreeBoxes;
    private View.OnClickListener buttonClickListener;
    private CompoundButton.OnCheckedChangeListener checkListener = new CheckAllListener(this);
    /**
     * Last 7439 status reply; null until it arrives, and while it is null onQueryResponse does not
     * show the list.
     */
    private TablePacket fundStatusPacket;
    private View.OnClickListener itemClickListener4 = new SignItemClickListener(this);
    private DialogInterface.OnClickListener dialogClickListener = new ConfirmSignListener(this);
    /**
     * Created in initData only when the sign permission is on.
     */
    protected RiskCheckManager signHelper;

    private boolean hasSignPermission() {
        // Reads the switch for function key 1-21-5-13 from the function config.
        boolean hasPermission = WinnerApplication.getInstance().getFunctionConfig().isEnabled("1-21-5-13");
        return hasPermission;
    }

    final void showContractDialog() {
        contractDialog = new ActionDialog(this);
        contractDialog.setTitle("电子合同相关介绍");
        LinearLayout contents = new LinearLayout(this);
        contents.setOrientation(LinearLayout.VERTICAL);
        String etcList = getWinnerApplication().getParamConfig().getConfig("trade_electronic_contract");
        // Reads the type of the current row of tradeQuery; cash type "m" switches to the cash
        // financial contract list.
        if (tradeQuery.getInfoByParam("ofund_type").equals("m")) {
            etcList = getWinnerApplication().getParamConfig().getConfig("trade_cash_financial_contract");
        }
        if (!TextUtils.isEmpty(etcList)) {
            // entries are "title|uri" separated by ';', with "xxxx" standing for the fund code
            String[] etcItems = etcList.split(";");
            agreeBoxes = new ArrayList<CheckBox>(etcItems.length);
            for (String etcItem : etcItems) {
                if (!TextUtils.isEmpty(etcItem)) {
                    String[] item = etcItem.split("\\|");
                    // Entries without both a title and a URI are skipped.
                    if (item != null && item.length >= 2) {
                        String fundCode = tradeQuery.getInfoByParam("fund_code");
                        // Example: with fund code 000001, an entry URI "doc_xxxx" becomes
                        // "doc_000001".
                        String uri = item[1].replace("xxxx", fundCode);
                        View view = getLayoutInflater().inflate(R.layout.fund_etc_contract_item, null);
                        TextView titleText = (TextView) view.findViewById(R.id.tract_title);
                        titleText.setText(item[0]);
                        // The title and the read button both carry the URI as their tag and share
                        // one click listener, so the listener can read it from whichever view was
                        // tapped.
                        titleText.setTag(uri);
                        titleText.setOnClickListener(itemClickListener4);
                        Button readButton = (Button) view.findViewById(R.id.tract_read);
                        readButton.setTag(uri);
                        readButton.setOnClickListener(itemClickListener4);
                        CheckBox checkBox = (CheckBox) view.findViewById(R.id.tract_agree);
                        checkBox.setOnCheckedChangeListener(checkListener);
                        contents.addView(view);
                        agreeBoxes.add(checkBox);
                    }
                }
            }
        }
        contractDialog.setContentView(contents);
        contractDialog.setActionButton(DialogInterface.BUTTON_POSITIVE, "同意", dialogClickListener);
        contractDialog.setActionButton(DialogInterface.BUTTON_NEGATIVE, "取消", null);
        if (!contractDialog.isShowing()) {
            // Every box is unchecked before showing, so the dialog opens with nothing agreed.
            if (agreeBoxes != null) {
                for (CheckBox box : agreeBoxes) {
                    box.setChecked(false);
                }
            }
            contractDialog.show();
            // The agree button is disabled after show(), so each opening starts with signing
            // blocked.
            contractDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        }
    }

    @Override
    public String checkListView() {
        return "签署";
    }

    @Override
    protected boolean isSimpleMode() {
        showProgress();
        // The 7439 status request is sent only when no list is held yet; with a list present, the
        // 653 reply alone refreshes it against the stored status packet.
        TradeRequests.queryTrade653(dataListener);
        if (tradeQuery == null) {
            TradeRequests.queryFundTrade7439(true, dataListener);
        }
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created once and reused for every button row.
        if (buttonClickListener == null) {
            buttonClickListener = new SelectItemClickListener(this);
        }
        return buttonClickListener;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryMode = 653;
        emptyMessage = "当前您没有可签署基金！";
        setContentView(R.layout.trade_withdraw_activity);
        super.initData(savedInstanceState);
        tradeTitle = "1-21-15-1";
        useButtonView = true;
        // Without the sign permission, initData starts no query. With it, the session flag
        // is_choice equal to "true" loads the list at once; any other value first runs the risk
        // status check of RiskCheckManager.
        if (hasSignPermission()) {
            String ischoice = WinnerApplication.getInstance().getTradeManager().getCurrentSession()
                    .getParams().get("is_choice");
            signHelper = new RiskCheckManager(this, null);
            if (ischoice != null && ischoice.equals("true")) {
                showProgress();
                TradeRequests.queryTrade653(dataListener);
                if (tradeQuery == null) {
                    TradeRequests.queryFundTrade7439(true, dataListener);
                }
            } else {
                signHelper.checkRiskStatus();
            }
        }
    }

    @Override
    protected void onQueryResponse(byte[] data, int functionID) {
        // 根据现金产品资金状态判断是否支持签署
        tradeQuery = new TradeQuery(data);
        tradeQuery.setFunctionId(functionID);
        // A second TradeQuery over the same bytes supplies the dataset; clearing it leaves an
        // empty table, to which the header rows and then the original rows are added.
        TradeQuery cloneQuery = new TradeQuery(data);
        IDataset cloneDataSet = cloneQuery.getDataset();
        cloneDataSet.clear();
        // 标题行
        final int extraRows = 2;
        for (int i = 0; i < extraRows; i++) {
            cloneDataSet.appendRow();
            for (int k = 0; k < tradeQuery.getColumnCount(); k++) {
                String colName = "";
                switch (k) {
                    case 0:
                        colName = "基金代码";
                        break;
                    case 1:
                        colName = "基金名称";
                        break;
                    case 2:
                        colName = "公司代码";
                        break;
                    case 3:
                        colName = "公司名称";
                        break;
                }
                // Column numbers here are k + 1; only the first four get names, and the rest get
                // empty strings.
                cloneDataSet.updateString(k + 1, colName);
            }
            if (i == 0) {
                // Only the first header row has the type heading, written into the last column.
                cloneDataSet.updateString(tradeQuery.getColumnCount(), "基金类型");
            }
        }
        cloneQuery.addPacket(tradeQuery);
        tradeQuery = cloneQuery;
        for (int i = 0; i < tradeQuery.getRowCount(); i++) {
            cloneDataSet.setIndex(i + extraRows);
            tradeQuery.setIndex(i);
            // 基金类型
            String etcType = tradeQuery.getInfoByParam("ofund_type");
            // Types other than "m" and "0" keep the last column unchanged.
            if (etcType.equals("m")) {
                cloneDataSet.updateString(tradeQuery.getColumnCount(), "现金理财");
            } else if (etcType.equals("0")) {
                cloneDataSet.updateString(tradeQuery.getColumnCount(), "普通基金");
            }
        }
        if (fundStatusPacket != null) {
            for (int i = 0; i < fundStatusPacket.getRowCount(); i++) {
                fundStatusPacket.setIndex(i);
                String fundCode = fundStatusPacket.getInfoByParam("fund_code");
                String fundStatus = fundStatusPacket.getInfoByParam("ofcash_status");
                String fundType = fundStatusPacket.getInfoByParam("ofund_type");
                // Finds the first list row with this fund code. A cash type "m" row is removed
                // only when its status is "0", and any other type is always removed. The break
                // stops at that one row, so the deletion does not shift rows this loop still
                // visits.
                for (int j = 0; j < tradeQuery.getRowCount(); j++) {
                    tradeQuery.setIndex(j);
                    if (fundCode.equals(tradeQuery.getInfoByParam("fund_code"))) {
                        if (fundType.equals("m")) {
                            if (fundStatus.equals("0")) {
                                tradeQuery.deleteRow(j);
                            }
                        } else {
                            tradeQuery.deleteRow(j);
                        }
                        break;
                    }
                }
            }
            // The list is shown only when the status reply is already held; otherwise the 7439
            // branch of onDataReceived filters and shows it.
            onQueryResult(tradeQuery);
        }
    }

    @Override
    protected void onDataReceived(byte[] data, int functionID) {
        if (functionID == 7439) {
            fundStatusPacket = new TablePacket(data);
            // With no list yet, the packet is only stored for onQueryResponse to use.
            if (tradeQuery != null) {
                // drop funds that already have a contract in the status list
                for (int i = 0; i < fundStatusPacket.getRowCount(); i++) {
                    fundStatusPacket.setIndex(i);
                    String fundCode = fundStatusPacket.getInfoByParam("fund_code");
                    String fundStatus = fundStatusPacket.getInfoByParam("ofcash_status");
                    String fundType = fundStatusPacket.getInfoByParam("ofund_type");
                    for (int j = 0; j < tradeQuery.getRowCount(); j++) {
                        tradeQuery.setIndex(j);
                        if (fundCode.equals(tradeQuery.getInfoByParam("fund_code"))) {
                            if (fundType.equals("m")) {
                                if (fundStatus.equals("0")) {
                                    tradeQuery.deleteRow(j);
                                }
                            } else {
                                tradeQuery.deleteRow(j);
                            }
                            break;
                        }
                    }
                }
                onQueryResult(tradeQuery);
            }
        } else if (functionID == 7437) {
            StringUtils.showToast("签署成功！");
            // pendingRow must still point at the signed row; the -1 reset afterwards marks that no
            // sign is pending.
            tradeQuery.deleteRow(pendingRow);
            onQueryResult(tradeQuery);
            pendingRow = -1;
        }
    }

    @Override
    public void setTitleTexts(TradeQuery tradePacket) {
        super.setTitleTexts(tradePacket);
        // Runs after super so it acts on the titles just set.
        int removeNum = 4;
        hideTitleColumns(removeNum);
    }
}
