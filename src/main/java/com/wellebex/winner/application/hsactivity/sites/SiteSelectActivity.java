/*
 * Shows the trade server sites read from configuration as a single-choice list, lets the user
 * measure their speed and saves the chosen one as the first preferred site. initData loads the
 * sites from three config keys into addrList, picks the initial selection and builds the rows. The
 * row listener updates selectedAddr. The speed test thread reports through SpeedListener into
 * speedMap, and SpeedRefresher copies speedMap into the rows on the UI thread through uiHandler.
 * The helper classes in this package share state through this activity's package-visible fields.
 */
package com.wellebex.winner.application.hsactivity.sites;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.ConfigFiles;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.StringUtils;
import com.wellebex.winner.util.UserPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * 站点选择页面
 */
public class SiteSelectActivity extends AbstractActivity {

    /**
     * Sites in the order they were parsed from configuration; both the row list and the speed test
     * work from this list.
     */
    List<NetworkAddr> addrList = new ArrayList<NetworkAddr>();
    /**
     * 服务器列表
     */
    LinearLayout siteList;
    /**
     * 速度测试按钮
     */
    Button velocimetryButton;
    /**
     * 确认按钮
     */
    Button confirmButton;

    /**
     * Full address of the checked row; stays null until initData or the row build picks one.
     */
    String selectedAddr;
    /**
     * Keyed by full site address; the value is the measured speed as text, or "--" for a timeout.
     */
    HashMap<String, String> speedMap = new HashMap<String, String>();
    /**
     * -1 means no result has arrived yet; otherwise it holds the lowest speed reported so far.
     */
    long minSpeed = -1l;
    String fastestAddr;
    Handler uiHandler = new Handler();
    String markId = null;

    /**
     * Static so it outlives this activity instance; it is set after a confirmed change and read in
     * initData.
     */
    static boolean siteChanged = false;

    private View.OnClickListener actionListener = new ActionClickListener(this);

    /**
     * 测速监听器
     */
    NetworkMeasureListener speedListener = new SpeedListener(this);

    /**
     * 刷新测速结果显示
     */
    Runnable refreshTask = new SpeedRefresher(this);

    private View.OnClickListener itemClickListener = new SiteItemClickListener(this);

    /**
     * Rebuilds all rows from addrList. With no selection yet, the first row becomes selected;
     * otherwise the row whose full address matches is checked. Both the row and its button are
     * tagged with the full address, because SpeedRefresher looks up speeds by the row tag and the
     * row listener reads the button tag. The buttons are not clickable, so a tap reaches the row
     * listener. The final refresh post shows speeds measured before the rebuild again.
     */
    private void onBottomReached() {
        if (siteList.getChildCount() > 0) {
            siteList.removeAllViews();
        }
        for (int i = 0; i < addrList.size(); i++) {
            NetworkAddr a = addrList.get(i);
            LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.siteselect_sitelist_item, null);
            RadioButton rb = (RadioButton) item.findViewById(R.id.site_radiobtn);
            TextView name = (TextView) item.findViewById(R.id.site_name);
            TextView divider = (TextView) item.findViewById(R.id.site_divider);
            if (selectedAddr == null && i == 0) {
                selectedAddr = a.getCompleteAddr();
                rb.setChecked(true);
            } else if (selectedAddr != null && selectedAddr.equals(a.getCompleteAddr())) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
            name.setText(a.getName());
            item.setOnClickListener(itemClickListener);
            rb.setClickable(false);
            item.setTag(a.getCompleteAddr());
            rb.setTag(a.getCompleteAddr());
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (int) getResources().getDimension(
                    R.dimen.site_item_height)));
            int padding = StringUtils.dip2px(10.0F);
            item.setPadding(padding, 0, padding, 0);
            item.setGravity(Gravity.CENTER_VERTICAL);
            siteList.addView(item);
            // Only the last row hides its divider.
            if (i == addrList.size() - 1) {
                divider.setVisibility(View.GONE);
            }
        }
        uiHandler.post(refreshTask);
    }

    /**
     * 速度测试
     */
    final void shouldHideHome() {
        // A new test thread is started only when none exists or the previous one has ended, so
        // repeated taps during a test do not run tests in parallel.
        if (this.speedThread == null || !this.speedThread.isAlive()) {
            this.speedThread = new SpeedTestThread(this);
            speedThread.start();

        }
    }

    /**
     * 提示重启后生效并关闭页面
     */
    final void initMoreMenuDialog() {
        Toast.makeText(this, "重启软件后生效.", Toast.LENGTH_LONG).show();
        finish();
    }

    private Properties configProps;
    private UserPrefs configStore;
    private ConfigManager configManager;

    /**
     * Returns the first non-null value found in four sources, tried in order: the application's
     * config manager, UserPrefs, the ConfigManager singleton, and a properties file opened through
     * ConfigFiles. The last three are created lazily and kept in fields. If every source lacks the
     * key, or the properties text cannot be converted, defaultValue is returned.
     */
    private String getConfigValue(String key, String defaultValue) {
        String value = null;
        value = ((WinnerApplication) getApplication()).getConfigManager().getValue(key);
        if (value == null) {
            if (configStore == null) {
                configStore = UserPrefs.getInstance(getApplicationContext());
            }
            value = configStore.getString(key, null);
        }
        if (value == null) {
            if (configManager == null) {
                configManager = ConfigManager.getInstance(getApplicationContext());
            }
            value = configManager.getValue(key);
        }
        if (value == null) {
            if (this.configProps == null) {
                this.configProps = new Properties();
                InputStream fis = null;
                try {
                    fis = ConfigFiles.open(SiteSelectActivity.this);
                    this.configProps.load(fis);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            String property = this.configProps.getProperty(key);
            if (property != null) {
                try {
                    // Properties.load reads bytes as ISO 8859-1, so the text is turned back into
                    // bytes and decoded as UTF-8 to recover non-Latin values.
                    value = new String(property.getBytes("ISO8859-1"), "UTF-8");
                } catch (Exception e) {
                }
            }
        }
        if (value != null) {
            return value;
        } else {
            return defaultValue;
        }
    }

    /**
     * Appends each comma-separated entry found under key to addrList; an entry whose NetworkAddr
     * constructor throws is skipped silently.
     */
    private void addSitesFromConfig(String key, int label) {
        String str = getConfigValue(key, null);
        if (str != null) {
            String sites[] = str.split(",");
            for (String site : sites) {
                try {
                    NetworkAddr addr = new NetworkAddr(site);
                    addrList.add(addr);
                } catch (Exception e) {
                }
            }
        }
    }

    public String getCodes() {
        return "站点选择";
    }

    private Thread speedThread;

    /**
     * 初始化页面
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.siteselect_activity);
        siteList = (LinearLayout) findViewById(R.id.sites_list);
        velocimetryButton = (Button) findViewById(R.id.sites_velocimetry);
        velocimetryButton.setOnClickListener(actionListener);

        confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(actionListener);

        addSitesFromConfig("site_cm", R.string.site_cm);
        addSitesFromConfig("site_ct", R.string.site_ct);
        addSitesFromConfig("site_un", R.string.site_un);

        // Rows are built only when TradeNetwork has a current address. The initial selection is
        // the first entry of that address list, or of the saved "site_current" list after a
        // confirmed change in this process. configProps is dropped afterwards, so a later lookup
        // reloads the file.
        if (TradeNetwork.getNetAddress() != null) {
            String[] sites = TradeNetwork.getNetAddress().split(",");

            if (siteChanged) {
                sites = WinnerApplication.getInstance().getSettingsManager().getValue("site_current").split(",");
            }
            if (sites.length > 0) {
                selectedAddr = sites[0];
            }

            onBottomReached();
            configProps = null;
        }
    }

    @Override
    public CharSequence getTitleText() {
        return getCodes();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen; other keys return false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
