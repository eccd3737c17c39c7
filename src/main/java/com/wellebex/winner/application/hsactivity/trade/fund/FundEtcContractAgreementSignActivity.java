/*
 * Shows an agreement text taken from the parameter config and lets the user sign it by sending a
 * CustomerAddAuthority request that carries a configured right tag. initViews wires the views and
 * resets the shared notSigned flag when the current trade session object differs from the one last
 * seen. It then marks the screen signed if the session's client_rights already contain that tag.
 * submitContract sends the request only while notSigned is true, and the reply goes to the
 * SignAgreementCallback held in responseListener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.CustomerAddAuthority;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class FundEtcContractAgreementSignActivity extends TradeAbstractActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity: once a sign succeeds or the user rights show the tag,
     * reopening the screen within the same trade session keeps showing it as signed.
     */
    static boolean notSigned = true;
    /**
     * Session object that notSigned belongs to; initViews compares it by reference, so any new
     * session object resets the flag to true.
     */
    private static Object notSignedSession;
    Button submitButton;
    TextView statusText;
    private TextView agreementText;
    private CheckBox agreeCheckBox;
    private boolean ready = true;
    private NetworkEventHandler responseListener = new SignAgreementCallback(this);

    private void initViews() {
        statusText = (TextView) findViewById(R.id.agreement_status);
        agreementText = (TextView) findViewById(R.id.agreement_text);
        submitButton = (Button) findViewById(R.id.agreement_submit);
        agreeCheckBox = (CheckBox) findViewById(R.id.agreement_check);
        agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckListener2(this));
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
        agreementText.setText(WinnerApplication.getInstance().getParamConfig().getConfig("etc_agreement_doc_details"));

        // Must run before the rights check below: a changed session first clears a sign result
        // left from the previous session, and then the rights may set it again.
        Object session = WinnerApplication.getInstance().getTradeManager().getCurrentSession();
        if (session != notSignedSession) {
            notSignedSession = session;
            notSigned = true;
        }
        String right = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getParams()
                .get("client_rights");
        // Example: client_rights "abc" with tag "b" counts as signed; an empty or missing rights
        // string falls through to the stored flag.
        if (!StringUtils.isEmpty((CharSequence) right)
                && right.contains(WinnerApplication.getInstance().getParamConfig().getConfig("etc_agreement_right_tag"))) {
            statusText.setText("已签署");
            notSigned = false;
            new AlertDialog.Builder(this).setTitle("已签署").setMessage("约定书已签署").setPositiveButton("确定",
                    new NoOpSignListener(this)).create().show();
        } else {
            // Without the tag in the rights, the flag still remembers a sign made earlier in this
            // session.
            if (notSigned) {
                statusText.setText("未签署");
            } else {
                statusText.setText("已签署");
            }
        }
    }

    private void submitContract() {
        // Does nothing once the screen counts as signed, so a later tap sends no further request.
        if (notSigned) {
            showProgress();
            CustomerAddAuthority request = new CustomerAddAuthority();
            String tag = WinnerApplication.getInstance().getParamConfig().getConfig("etc_agreement_right_tag");
            request.setClientRights(tag);
            TradeRequests.sendPacketNoPage(request, responseListener);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.fund_etc_agreement_sign_activity);
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_submit:
                submitContract();
                break;
        }
    }
}
