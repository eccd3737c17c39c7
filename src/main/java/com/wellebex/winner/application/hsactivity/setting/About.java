package com.wellebex.winner.application.hsactivity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

public class About extends AbstractActivity {


    TextView tradeSiteView;
    TextView quoteSiteView;
    private TextView copyrightView;
    private TextView aboutView;
    private TextView productVersionView;
    private TextView clientVersionView;

    private String productVersion;
    private String clientVersion;
    private String copyright;
    private String aboutText;
    static String quoteSiteInfo = "";
    static String tradeSiteInfo = "";
    /**
     * This is a static flag: once disableRegistration sets it false, no later About instance sends
     * the version request in initMoreMenuDialog.
     */
    private static boolean registrationEnabled = true;


    /**
     * A value of -1 means no site id is known, and disableRegistration acts only when both ids are
     * still -1.
     */
    int quoteSiteId = -1;
    int tradeSiteId = -1;
    NetworkEventHandler listener = new SiteInfoHandler(this);



    /**
     * This must run after initMoreMenuDialog has filled the fields. Before that, the prefixed
     * lines would read "null", because string concatenation turns a null into that text.
     */
    private void shouldHideHome() {
        productVersionView.setText("产品版本号：" + productVersion);
        quoteSiteView.setText("当前行情站点信息：" + quoteSiteInfo);
        tradeSiteView.setText("当前交易站点信息：" + tradeSiteInfo);
        clientVersionView.setText("客户端版本号: " + clientVersion);
        copyrightView.setText("版权所有: " + copyright);
        aboutView.setText(aboutText);
    }



    private void initMoreMenuDialog() {
        // The client version is fixed here rather than read from the config like the other texts.
        clientVersion = "1.1.1.6";
        productVersion = getWinnerApplication().getConfigManager().getValue(
                "version_client");
        copyright = getWinnerApplication().getConfigManager()
                .getValue("copy_right");
        aboutText = getWinnerApplication().getConfigManager()
                .getValue("about");
        if (registrationEnabled) {
            TradeRequests.requestVersion(listener);
        }
    }
    
    final void disableRegistration() {
        if (quoteSiteId == -1 && tradeSiteId == -1) {
            registrationEnabled = false;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.setContentView(R.layout.about);
        productVersionView = (TextView) findViewById(R.id.help_product_version_tx);
        tradeSiteView = (TextView) findViewById(R.id.help_server_app_version_tx);
        quoteSiteView = (TextView) findViewById(R.id.help_server_version_tx);
        ParamManager paramManager = WinnerApplication.getInstance().getConfigManager();
        // Each site row is hidden unless its config flag is true, so a missing or false flag
        // removes the row from the layout.
        if(!paramManager.getBoolean("setting_tradesite_show")){
            tradeSiteView.setVisibility(View.GONE);
        }
        if(!paramManager.getBoolean("setting_quotesite_show")){
            quoteSiteView.setVisibility(View.GONE);
        }
        clientVersionView = (TextView) findViewById(R.id.help_client_version_tx);
        copyrightView = (TextView) findViewById(R.id.help_all_rights_reserved_tx);
        aboutView = (TextView) findViewById(R.id.help_about_tx);
        initMoreMenuDialog();
        shouldHideHome();
    }

    @Override
    public CharSequence getTitleText() {
        return "关于";
    }

}
