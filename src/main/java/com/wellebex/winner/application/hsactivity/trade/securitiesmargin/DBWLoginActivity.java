/*
 * Shows a login screen for the session's client id and password, optionally with a second
 * security-verification password, and sends a securities login request whose reply goes to a
 * DBWLoginHandler. initData inflates the layout, binds the views, reads the current session and
 * the first risk-info entry, builds the safety-type list from that entry's note, and then submits
 * at once with the stored session password. populateSafetyTypes fills the safetyTypes list, which
 * both the spinner adapter and submitLogin read, so the spinner's selected position indexes
 * straight into that list. OK-button clicks and spinner selections are handled by listener objects
 * built with this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.ClientRiskInfo;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBWLoginActivity extends TradeAbstractActivity {
    private Button okButton;
    EditText passwordEdit;
    TextView clientIdView;
    /**
     * First entry of the storage's risk-info list, set in initAccount; its note drives the safety
     * types, and its end date and matrix feed the login packet.
     */
    ClientRiskInfo account;
    // 安全验证类型
    private Spinner safetyTypeSpinner;
    private TableRow safetyTypeRow;
    private TableRow safetyPwdRow;
    private SecuLoginPacket securitiesMarginLoginPacket;
    EditText safetyPasswordEdit;
    TextView safetyPwdLabel;
    TableRow verifyRow;
    /**
     * Read from the "dbw_login" intent extra, defaulting to true when the extra is absent; here it
     * only chooses between the two title strings.
     */
    boolean dbwLogin = false;
    /**
     * Id returned by TradeRequests.sendSecuLogin for the latest login request; stays 0 until a
     * request is sent.
     */
    private int requestId = 0;
    /**
     * Safety types parsed from the account note; the spinner adapter is built from this same list,
     * so its order must match the spinner items.
     */
    List<DropdownItem> safetyTypes = new ArrayList<DropdownItem>(4);
    boolean showSafetyType = true;


    private View.OnClickListener okClickListener = new DBWLoginClickListener(
            this);
    AdapterView.OnItemSelectedListener safetyTypeListener = new DBWLoginAccountSpinnerListener(
            this);

    private void loadSafetyTypes() {
        // Clearing first stops a repeated call from appending duplicates to the list already bound
        // to the spinner.
        if (safetyTypes.size() > 0)
            safetyTypes.clear();
        String safetyType = account.getNote();
        populateSafetyTypes(safetyType);
    }

    private void initAccount() {
        // The client id and password are prefilled only when the current session has a client id.
        if (WinnerApplication.getInstance().getStorage().getCurrentSession()
                .getClientId() != null) {
            setClientId(WinnerApplication.getInstance().getStorage()
                    .getCurrentSession().getClientId());
            passwordEdit.setText(WinnerApplication.getInstance().getStorage()
                    .getCurrentSession().getPassword());
        }
        // With no risk info the activity finishes and account stays null, which initData checks
        // before going on.
        if (WinnerApplication.getInstance().getStorage().getRiskInfoList()
                .size() == 0) {
            showMessage("未配置交易！");
            finish();
        } else {
            account = WinnerApplication.getInstance().getStorage()
                    .getRiskInfoList().get(0);
        }
    }

    private void initViews() {
        clientIdView = (TextView) this.findViewById(R.id.clientID);
        passwordEdit = (EditText) this.findViewById(R.id.passwordet);


        safetyTypeRow = (TableRow) this.findViewById(R.id.safety_type_row);
        safetyTypeSpinner = (Spinner) this.findViewById(R.id.safety_type);
        safetyTypeSpinner.setOnItemSelectedListener(safetyTypeListener);

        safetyPwdLabel = (TextView) this.findViewById(R.id.safety_pwd_label);
        verifyRow = (TableRow) this.findViewById(R.id.verify_row);
        safetyPwdRow = (TableRow) this.findViewById(R.id.safety_pwd_row);
        safetyPasswordEdit = (EditText) this.findViewById(R.id.safety_password);

        okButton = (Button) this.findViewById(R.id.ok_button);
        okButton.setOnClickListener(okClickListener);
        // Both password fields share one MySoftKeyBoard instance.
        secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
        secondSoftKeyBoard.bindEditText(passwordEdit);
        secondSoftKeyBoard.bindEditText(safetyPasswordEdit);
    }

    @Override
    public void initData(Bundle bundle) {
        dbwLogin = getIntent().getBooleanExtra("dbw_login", true);
        setContentView(R.layout.trade_securitiesmargin_dbwlogin_activity);
        initViews();
        initAccount();
        if (account == null) {
            return;
        }
        // Must run after initAccount because it reads account.getNote(); it is skipped when the
        // risk info list was empty and account is still null.
        loadSafetyTypes();
        // Submits immediately with the stored session password rather than the edit text; if that
        // password or the shown client id is empty, submitLogin shows the invalid-login dialog
        // instead of sending.
        String password = WinnerApplication.getInstance().getStorage()
                .getCurrentSession().getPassword();
        submitLogin(password);
    }

    @Override
    public CharSequence getTitleText() {
        if (dbwLogin) {
            return getResources().getString(R.string.rr_tjdbw);
        } else {
            return getResources().getString(R.string.rr_fhdbw);
        }
    }

    /**
     * 填充安全验证列表
     *
     * @param safetyTypeStr
     */
    final void populateSafetyTypes(String safetyTypeStr) {
        boolean isNoSafty = false;
        // A null, empty or "0" note means no verification. Otherwise the note is split on "|":
        // "2|3" yields two items; empty tokens and codes other than "0", "2" and "3" are skipped;
        // a "0" token anywhere stops parsing and clears the list, so "2|0|3" yields no items.
        if (!TextUtils.isEmpty(safetyTypeStr) && !safetyTypeStr.equals("0")) {
            String[] safetyTypeArray = safetyTypeStr.split("\\|");
            for (String safetyType : safetyTypeArray) {
                Map<String, Object> typeMap = new HashMap<String, Object>(2);
                DropdownItem typeItem = null;
                typeMap.put("safety_type", safetyType);
                if (!TextUtils.isEmpty(safetyType)) {
                    if (safetyType.equals("0")) {
                        isNoSafty = true;
                        break;
                    } else if (safetyType.equals("2")) {
                        typeItem = new DropdownItem(this, "通讯密码", safetyType);
                    } else if (safetyType.equals("3")) {
                        typeItem = new DropdownItem(this, "动态口令", safetyType);
                    }
                    if (typeItem != null) {
                        safetyTypes.add(typeItem);
                    }
                }
            }
        } else {
            isNoSafty = true;
        }
        if (isNoSafty) {
            if (safetyTypes.size() > 0)
                safetyTypes.clear();
        }
        // The rows are shown only when at least one known type was parsed; otherwise the type,
        // verify and safety-password rows are hidden. The visible branch leaves verifyRow's
        // visibility unchanged.
        if (safetyTypes.size() > 0) {
            safetyTypeRow.setVisibility(View.VISIBLE);
            safetyPwdRow.setVisibility(View.VISIBLE);
            ArrayAdapter<DropdownItem> safetyTypeAdapter = new ArrayAdapter<DropdownItem>(
                    this, android.R.layout.simple_spinner_item, safetyTypes);
            safetyTypeAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            safetyTypeSpinner.setAdapter(safetyTypeAdapter);
        } else {
            safetyTypeRow.setVisibility(View.GONE);
            verifyRow.setVisibility(View.GONE);
            safetyPwdRow.setVisibility(View.GONE);
        }
    }

    private void setClientId(String clientId) {
        clientIdView.setText(clientId);
    }

    public Handler handler = new DBWLoginHandler(this);

    /**
     * 提交登录
     *
     * @param submitPassword
     */
    final void submitLogin(String submitPassword) {
        String cliendId = clientIdView.getText().toString();
        // A new packet is built on every call, so no field from an earlier attempt carries over.
        securitiesMarginLoginPacket = new SecuLoginPacket();
        if (safetyTypes.size() > 0) {
            // The spinner position maps directly to safetyTypes because the adapter was built from
            // that same list.
            String safetyType = safetyTypes
                    .get(safetyTypeSpinner.getSelectedItemPosition())
                    .getCode();
            String safetyVerifyPwd = safetyPasswordEdit.getText().toString();

            securitiesMarginLoginPacket.setEtstSafety(safetyType);
            // Code "2" puts the entered text into both communication-password setters and code "3"
            // into the dynamic-password setter; for any other code only the type is sent.
            if (safetyType.equals("2")) {
                securitiesMarginLoginPacket.setCommPwd(safetyVerifyPwd);
                securitiesMarginLoginPacket.setCommpassWord(safetyVerifyPwd);
            } else if (safetyType.equals("3")) {
                securitiesMarginLoginPacket.setDynPwd(safetyVerifyPwd);
            }
        }
        securitiesMarginLoginPacket.setEntrustWay(account.getEndDate());
        String[][] branch_no_options = account.getMatrix();
        String branchNum = "";
        // The branch number is the first element of the matrix's second row, or "1001" when the
        // account has no matrix.
        if (branch_no_options != null) {
            branchNum = branch_no_options[1][0];
        } else {
            branchNum = "1001";
        }
        securitiesMarginLoginPacket.setBranchNum(branchNum);

        // The packet fields above are set before this check, but the packet is sent only when both
        // client id and password are non-empty.
        if (cliendId.length() == 0 || submitPassword.length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.longin_invalid_dialog_text)
                    .setPositiveButton(R.string.dialog_ok_btn_text, null)
                    .show();
            return;
        }
        showProgress();
        securitiesMarginLoginPacket.setInputContent("6");
        securitiesMarginLoginPacket.setContentType("0");
        securitiesMarginLoginPacket.setPassword(submitPassword);
        securitiesMarginLoginPacket.setAccountContent(cliendId);
        securitiesMarginLoginPacket.setOPStation(getWinnerApplication()
                .getSettingsManager().getOpStation());
        showProgress();
        // The response is delivered to handler, and the returned id is kept in requestId.
        requestId = TradeRequests.sendSecuLogin(securitiesMarginLoginPacket,
                handler);
    }
}
