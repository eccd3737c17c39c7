/*
 * Drives the checks a fund trade passes through before the caller's Callback runs: fund-company
 * account, signature agreement, contract status, risk check and contract consent. initFromQuery,
 * called from the constructor, copies the fund's fields and starts at checkAccountStatus. Each
 * step either sends a request, whose reply FundContractMessageHandler routes back to the next
 * method here, or opens an ActionDialog, whose listener sends the next request. The
 * package-private fields are the state shared with those listener and runnable classes. Calling
 * initFromQuery again resets that state and restarts the flow for the new fund.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.message.MsgSubPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.items.ActionDialog;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.FileDownloadTask;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class FundContractSignController {
    /**
     * Two-thirds of the screen height, applied to the sign and account-opening dialogs.
     */
    private LinearLayout.LayoutParams layoutParams;
    String fundCompany;
    private String companyName;
    String fundCode;
    /**
     * Created anew by each showIntroDialog; the 7437 and 7438 replies dismiss it.
     */
    ActionDialog introDialog;
    String chargeType;
    /**
     * Set from the 7439 reply: true for status "0" or "3" or when no status row came back. It
     * decides whether the risk steps go on to fetch the contract text.
     */
    boolean needsSign;
    /**
     * Read from trade_etc_contract_sign_type. "1" selects the 28498 signature packet, the
     * etcconvention_rights check, server-supplied contract text and in-app downloads. "0" skips
     * the risk check after the 7439 reply.
     */
    String signType;
    ActionDialog signDialog;
    String endDate;
    /**
     * The raw status from the 7439 reply, or "0" when the reply had no rows.
     * ContractAgreeClickListener sends a request only for "0" or "3".
     */
    String contractStatus;
    private String otherFundType;
    private Button submitButton;
    /**
     * Whether this fund goes through the contract steps at all; when false, a found account leads
     * straight to the callback.
     */
    boolean isEtcContract;
    AbstractActivity activity;
    /**
     * The intro dialog's checkboxes, cleared and refilled by buildContractLayout, so
     * ContractCheckAllListener scans the current rows.
     */
    ArrayList<CheckBox> agreeCheckBoxes;
    /**
     * Filled by the 729004 reply as "title|url;" entries and used as the contract list when
     * signType is "1".
     */
    String contractInfo;
    /**
     * One reply handler is passed with every request, so all replies come back through a single
     * dispatch.
     */
    NetworkEventHandler netListener;
    private DialogInterface.OnClickListener signClickListener;
    private CompoundButton.OnCheckedChangeListener agreeCheckListener;
    private DialogInterface.OnClickListener agreeClickListener;
    private View.OnClickListener linkClickListener;
    /**
     * Run as the last step once every needed check has passed.
     */
    Callback callback;

    public FundContractSignController(AbstractActivity activity, Callback callback, FundQuoteQuery fundQuoteQuery) {
        this.contractInfo = "";
        this.contractStatus = "";
        this.needsSign = false;
        this.signType = "0";
        this.isEtcContract = false;
        this.netListener = new FundContractMessageHandler(this);
        this.signClickListener = new ContractSignClickListener(this);
        this.agreeCheckListener = new ContractCheckAllListener(this);
        this.agreeClickListener = new ContractAgreeClickListener(this);
        this.linkClickListener = new ContractLinkClickListener(this);
        this.activity = activity;
        this.callback = callback;
        // The configured value replaces the "0" set above. Every listener is created before
        // initFromQuery, because initFromQuery may already send requests or open dialogs.
        this.signType = WinnerApplication.getInstance().getConfigManager().getConfig("trade_etc_contract_sign_type");
        // Integer division runs first: a 1920-pixel screen gives 640 * 2 = 1280, and a 1000-pixel
        // screen gives 333 * 2 = 666.
        this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SplashActivity.screenHeight / 3 * 2);
        // This call must stay last, because it starts the flow and needs every field set above.
        this.initFromQuery(fundQuoteQuery);
    }

    /**
     * Builds one row per contract for the intro dialog and registers each row's checkbox in
     * agreeCheckBoxes with the given listener.
     */
    private LinearLayout buildContractLayout(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Source priority: the configured trade_electronic_contract, replaced by contractInfo when
        // signType is "1", and by trade_cash_financial_contract when ofund_type is "m", whatever
        // the signType.
        String s = WinnerApplication.getInstance().getConfigManager().getConfig("trade_electronic_contract");
        if (this.signType.equals("1")) {
            s = this.contractInfo;
        }
        if ("m".equals(this.otherFundType)) {
            s = WinnerApplication.getInstance().getConfigManager().getConfig("trade_cash_financial_contract");
        }
        // An empty source adds no rows and does not clear agreeCheckBoxes.
        if (!TextUtils.isEmpty(s)) {
            // Entries are "title|url" pairs separated by ';'
            final String[] entries = s.split(";");
            if (this.agreeCheckBoxes == null) {
                this.agreeCheckBoxes = new ArrayList<CheckBox>(entries.length);
            } else {
                this.agreeCheckBoxes.clear();
            }
            for (final String entry : entries) {
                if (!TextUtils.isEmpty(entry)) {
                    // Entries with fewer than two parts add no row.
                    final String[] parts = entry.split("\\|");
                    if (parts != null && parts.length >= 2) {
                        // The placeholder xxxx in the url is replaced by the fund code. Example:
                        // for fund 000001, a url ending in xxxx.pdf ends in 000001.pdf.
                        final String replace = parts[1].replace("xxxx", this.fundCode);
                        final View inflate = this.activity.getLayoutInflater().inflate(R.layout.fund_etc_contract_item, null);
                        final TextView textView = (TextView) inflate.findViewById(R.id.tract_title);
                        textView.setText(parts[0]);
                        // The title and the read button carry the same "url;title" tag, which
                        // ContractLinkClickListener splits.
                        textView.setTag(replace + ";" + parts[0]);
                        textView.setOnClickListener(this.linkClickListener);
                        final Button button = (Button) inflate.findViewById(R.id.tract_read);
                        button.setTag(replace + ";" + parts[0]);
                        button.setOnClickListener(this.linkClickListener);
                        final CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.tract_agree);
                        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
                        linearLayout.addView(inflate);
                        this.agreeCheckBoxes.add(checkBox);
                    }
                }
            }
        }
        return linearLayout;
    }

    // Appends the url's extension when the name has none
    private String buildContractFileName(final String url, final String name) {
        // Only a dot after the first character counts as an extension. Example: with a url ending
        // in "/a.pdf", "contract.pdf" is kept, "contract" becomes "contract.pdf", and ".pdf"
        // becomes ".pdf.pdf".
        if (name.lastIndexOf(".") > 0) {
            return name;
        }
        return name + url.substring(url.lastIndexOf("."));
    }

    /**
     * The account query runs only when the function map has the key 1-21-5-15. Otherwise this
     * makes the same choice the account reply makes for a found account.
     */
    private void checkAccountStatus() {
        if (WinnerApplication.getInstance().getDataManager().getFunctionMap().containsKey("1-21-5-15")) {
            this.queryFundAccount();
        } else if (this.isEtcContract) {
            this.checkContractRights();
        } else {
            this.callback.execute();
        }
    }

    /**
     * Shows the risk reply's own error text when it has one, else a stock message. Confirming
     * continues through RiskPositiveClickListener; cancelling only closes the dialog, and nothing
     * more is sent.
     */
    void showRiskDialog(final FundTradeRiskPacket fundTradeRiskPacket) {
        if (!this.activity.isFinishing()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(R.string.fund_risk_alert_title);
            if (!TextUtils.isEmpty(fundTradeRiskPacket.getErrorInfo())) {
                builder.setMessage(fundTradeRiskPacket.getErrorInfo());
            } else {
                builder.setMessage(R.string.fund_risk_is_overload);
            }
            builder.setPositiveButton(R.string.fund_risk_alert_ok_btn, new RiskPositiveClickListener(this));
            builder.setNegativeButton(R.string.fund_risk_alert_cancel_btn, new RiskCancelClickListener(this));
            builder.show();
        }
    }

    /**
     * The reply carries FundTradeRiskPacket.FUNCTION_ID and is routed to postRiskResult.
     */
    final void sendFundRiskCheck(final String fundCode, final String fundCompany, final String businessFlag) {
        final FundTradeRiskPacket fundTradeRiskPacket = new FundTradeRiskPacket();
        fundTradeRiskPacket.setFundCode(fundCode);
        fundTradeRiskPacket.setFundCompany(fundCompany);
        fundTradeRiskPacket.setBusinessFlag(businessFlag);
        TradeRequests.sendPacketNoPage(fundTradeRiskPacket, this.netListener);
    }

    /**
     * Queries accounts with this fund company; the row count of the reply decides whether the
     * opening dialog is needed.
     */
    private void queryFundAccount() {
        final FundAccountInfoQuery fundAccountInfoQuery = new FundAccountInfoQuery();
        fundAccountInfoQuery.setFundCompany(this.fundCompany);
        TradeRequests.sendPacketNoPage(fundAccountInfoQuery, this.netListener);
    }

    /**
     * Hands the risk reply to RiskResultRunnable on the UI thread, and drops it once the activity
     * is finishing.
     */
    final void postRiskResult(final FundTradeRiskPacket fundTradeRiskPacket) {
        if (!this.activity.isFinishing()) {
            this.activity.runOnUiThread(new RiskResultRunnable(this, fundTradeRiskPacket));
        }
    }

    /**
     * Saves the file under external storage in a folder named after the package, with the name
     * from buildContractFileName. Without a mounted SD card it shows only a toast.
     */
    final void downloadContract(final String url, final String title) {
        if (StringUtils.isSdCardMounted()) {
            final FileDownloadTask downloadTask = new FileDownloadTask(this.activity);
            final String packageName = this.activity.getPackageName();
            final String fileName = this.buildContractFileName(url, title);
            final File folder = new File(Environment.getExternalStorageDirectory() + "/" + packageName);
            final File targetFile = new File(Environment.getExternalStorageDirectory() + "/" + packageName + "/" + fileName);
            // Canonical paths are compared, so a title containing "../" cannot place the file
            // outside the package folder. Such a title drops the download with no message.
            if (!isInsideFolder(folder, targetFile)) {
                return;
            }
            downloadTask.setTargetFile(targetFile);
            downloadTask.execute(new String[]{url, packageName, fileName, "general_file_tag"});
            return;
        }
        Toast.makeText(this.activity, "未检测到SD卡", Toast.LENGTH_SHORT).show();
    }

    private static boolean isInsideFolder(final File folder, final File file) {
        try {
            final String folderPath = folder.getCanonicalPath();
            final String filePath = file.getCanonicalPath();
            // The separator suffix stops a sibling folder such as "pkg2" from matching folder
            // "pkg". An IOException counts as outside.
            return filePath.startsWith(folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Decides from the cached account params whether the signature agreement is already on file.
     * With signType "1", etcconvention_rights must contain "0"; otherwise client_rights must
     * contain the configured right tag. If the right is present, the contract-state query follows;
     * if not, the sign dialog opens.
     */
    final void checkContractRights() {
        String rights;
        String rightTag;
        if (this.signType.equals("1")) {
            rights = WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("etcconvention_rights");
            rightTag = "0";
        } else {
            rights = WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("client_rights");
            rightTag = WinnerApplication.getInstance().getConfigManager().getConfig("etc_agreement_right_tag");
        }
        // Example: client_rights "a1x" with tag "x" goes on to requestContractSign.
        if (!StringUtils.isEmpty(rights) && rights.contains(rightTag)) {
            this.requestContractSign();
        } else {
            this.showSignDialog();
        }
    }

    /**
     * Reached only from the signType "0" path of the 7439 reply, where no risk check runs and the
     * contract list comes from configuration.
     */
    final void proceedAfterSign() {
        if (this.needsSign) {
            this.showIntroDialog();
        } else if (this.callback != null) {
            this.callback.execute();
        }
    }

    /**
     * Each call builds a new signDialog. The positive button stays disabled until
     * AgreementCheckListener sees the box ticked, and pressing it runs ContractSignClickListener.
     */
    private void showSignDialog() {
        if (!this.activity.isFinishing()) {
            (this.signDialog = new ActionDialog(this.activity)).setTitle("电子签名约定书");
            final LinearLayout contentView = new LinearLayout(this.activity);
            contentView.setLayoutParams(this.layoutParams);
            contentView.setOrientation(LinearLayout.VERTICAL);
            final String docDetails = WinnerApplication.getInstance().getConfigManager().getConfig("etc_agreement_doc_details");
            final View inflate = this.activity.getLayoutInflater().inflate(R.layout.fund_etc_agreement_sign_activity, null);
            final TextView textView = (TextView) inflate.findViewById(R.id.agreement_text);
            if (!TextUtils.isEmpty(docDetails)) {
                // The configured text stores each line break as a backslash followed by n, which
                // becomes a real newline here.
                textView.setText(docDetails.replace("\\n", "\n"));
            }
            this.submitButton = (Button) inflate.findViewById(R.id.agreement_submit);
            this.submitButton.setVisibility(View.GONE);
            ((CheckBox) inflate.findViewById(R.id.agreement_check)).setOnCheckedChangeListener(new AgreementCheckListener(this));
            this.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            ((TextView) inflate.findViewById(R.id.agreement_status)).setVisibility(View.GONE);
            ((TextView) inflate.findViewById(R.id.textView1)).setVisibility(View.GONE);
            contentView.addView(inflate);
            this.signDialog.setContentView(contentView);
            this.signDialog.setActionButton(DialogInterface.BUTTON_POSITIVE, "签署协议", this.signClickListener);
            this.signDialog.setActionButton(DialogInterface.BUTTON_NEGATIVE, "取消", null);
            if (!this.signDialog.isShowing()) {
                this.signDialog.show();
                // The positive button is disabled after show as well as before it.
                this.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            }
        }
    }

    /**
     * Builds the contract list with buildContractLayout and shows it with agree disabled. Ticking
     * every box enables agree through ContractCheckAllListener, and pressing agree runs
     * ContractAgreeClickListener.
     */
    final void showIntroDialog() {
        if (!this.activity.isFinishing()) {
            (this.introDialog = new ActionDialog(this.activity)).setTitle("电子合同相关介绍");
            final LinearLayout contentView = this.buildContractLayout(this.agreeCheckListener);
            this.introDialog.setContentView(contentView);
            this.introDialog.setActionButton(DialogInterface.BUTTON_POSITIVE, "同意", this.agreeClickListener);
            this.introDialog.setActionButton(DialogInterface.BUTTON_NEGATIVE, "取消", null);
            if (!this.introDialog.isShowing()) {
                if (this.agreeCheckBoxes != null) {
                    final Iterator<CheckBox> iterator = this.agreeCheckBoxes.iterator();
                    while (iterator.hasNext()) {
                        // Boxes are unticked before show, so each showing starts with no box
                        // ticked.
                        iterator.next().setChecked(false);
                    }
                }
                this.introDialog.show();
                this.introDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            }
        }
    }

    /**
     * When fund_open_account_doc_details is configured, shows that text with a tick box gating the
     * confirm button and OpenAccountSubmitListener behind confirm. Otherwise it shows a plain
     * confirmation whose OK goes to OpenAccountConfirmListener. Nothing is shown once the activity
     * is finishing.
     */
    final void showOpenAccountDialog() {
        if (!this.activity.isFinishing()) {
            final String docDetails = WinnerApplication.getInstance().getConfigManager().getConfig("fund_open_account_doc_details");
            if (!StringUtils.isEmpty(docDetails)) {
                final ActionDialog dialog = new ActionDialog(this.activity);
                dialog.setTitle(this.companyName + "开户");
                final LinearLayout contentView = new LinearLayout(this.activity);
                contentView.setLayoutParams(this.layoutParams);
                contentView.setOrientation(LinearLayout.VERTICAL);
                final View inflate = this.activity.getLayoutInflater().inflate(R.layout.fund_etc_agreement_sign_activity, null);
                ((TextView) inflate.findViewById(R.id.agreement_text)).setText(docDetails.replace("\\n", "\n"));
                ((Button) inflate.findViewById(R.id.agreement_submit)).setVisibility(View.GONE);
                ((CheckBox) inflate.findViewById(R.id.agreement_check)).setOnCheckedChangeListener(new OpenAccountCheckListener(this, dialog));
                dialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                ((TextView) inflate.findViewById(R.id.agreement_status)).setVisibility(View.GONE);
                ((TextView) inflate.findViewById(R.id.textView1)).setVisibility(View.GONE);
                contentView.addView(inflate);
                dialog.setContentView(contentView);
                dialog.setActionButton(DialogInterface.BUTTON_POSITIVE, "确认开户?", new OpenAccountSubmitListener(this));
                dialog.setActionButton(DialogInterface.BUTTON_NEGATIVE, "取消", null);
                if (!dialog.isShowing()) {
                    dialog.show();
                    dialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                }
            } else {
                new AlertDialog.Builder(this.activity).setTitle(WinnerApplication.getInstance().getDataManager().getFunctionTitle("基金公司开户")).setMessage("确认开户?").setPositiveButton(android.R.string.ok, new OpenAccountConfirmListener(this)).setNegativeButton(android.R.string.cancel, null).show();
            }
        }
    }

    /**
     * Re-entry point once a signature is found or recorded; starts the contract-state query for
     * this fund code and company.
     */
    final void requestContractSign() {
        TradeRequests.queryFundDetail7439(this.fundCode, this.fundCompany, this.netListener);
    }

    /**
     * Requests the contract list by product code; the 729004 reply rebuilds contractInfo and opens
     * the intro dialog.
     */
    final void requestContractText() {
        final MsgSubPacket msgSubPacket = new MsgSubPacket(729004);
        msgSubPacket.setInfoByParam("prod_code", this.fundCode);
        TradeNetwork.sendBizPacket(msgSubPacket, this.netListener);
    }

    /**
     * Public, so the same controller can be pointed at another fund. It resets the contract flags
     * and contractInfo, copies the fund fields, and restarts the flow at checkAccountStatus.
     */
    public void initFromQuery(final FundQuoteQuery fundQuoteQuery) {
        this.isEtcContract = false;
        this.needsSign = false;
        this.contractInfo = "";
        // A null query keeps the previous fund fields but still restarts the flow, with
        // isEtcContract false.
        if (fundQuoteQuery != null) {
            this.fundCompany = fundQuoteQuery.getInfoByParam("fund_company");
            this.companyName = fundQuoteQuery.getInfoByParam("company_name");
            this.fundCode = fundQuoteQuery.getInfoByParam("fund_code");
            this.chargeType = fundQuoteQuery.getInfoByParam("charge_type");
            this.endDate = fundQuoteQuery.getInfoByParam("end_date");
            this.otherFundType = fundQuoteQuery.getInfoByParam("ofund_type");
            final String infoByParam = fundQuoteQuery.getInfoByParam("contract_type");
            // An empty contract_type falls back to checking en_other_flag for "7". An absent
            // en_other_flag counts as not containing "7".
            if (StringUtils.isEmpty(infoByParam)) {
                final String otherFlag = fundQuoteQuery.getInfoByParam("en_other_flag");
                // Example: en_other_flag "37" counts as an ETC contract.
                if (!TextUtils.isEmpty(otherFlag) && otherFlag.contains("7")) {
                    this.isEtcContract = true;
                }
            } else if (infoByParam.equals("1")) {
                // Any other non-empty contract_type, such as "2", leaves isEtcContract false.
                this.isEtcContract = true;
            }
        }
        this.needsSign = false;
        this.checkAccountStatus();
    }
}
