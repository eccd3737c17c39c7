/*
 * Startup screen that shows progress while StartupThread connects to a trade server, activates the
 * device with stored credentials, and loads quote initialization data and the user's watch list.
 * Replies arrive through SplashMessageHandler. Once the application reports ready,
 * finishSplashIfReady ends startup by cancelling the progress and timeout tasks and handing
 * routing to StartupRouteRunnable. Failure paths show dialogs for no network, WAP access points, a
 * failed connection and an expired certificate. The screen also acts on being opened through the
 * scheme configured as "trade_schema_name".
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryStockType;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.hybrid.BaseActivity;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.MenuRegistry;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.FileUtil;
import com.wellebex.winner.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Splash界面。 启动时完成一些初始化工作。
 * 
 * 此activity异步调用startStartupThread启动登录注册过程; 此过程中,handler用以接收交易结果的回调,不停的刷新progress,并根据回调的结果进行处理,如注册失败要求注册等 处理的过程在StartupThread启动的新线程中.
 */
public class SplashActivity extends BaseActivity {
    /**
     * 屏幕宽度
     */
    public static int screenWidth = 0;

    /**
     * 屏幕高度
     */
    public static int screenHeight = 0;

    /**
     * 版本号
     */
    private TextView versionText;

    /**
     * app对象
     */
    WinnerApplication app;

    /**
     * 文本信息
     */
    TextView statusText;

    /**
     * 进度条
     */
    ProgressBar progressBar;

    final int maxRetries = 3;

    /**
     * 是否可以初始化
     */
    boolean initPending = true;

    /**
     * 每次刷新的进度
     */
    private final int progressStep = 1;

    /**
     * 进度条完成值
     */
    private final int progressDone = 100;

    /**
     * 连接失败提示是否已显示
     */
    boolean connectFailedShown = false;

    /**
     * Handler的任务
     */
    Runnable timeoutTask = new InitAfterRunnable(this);

    /**
     * Handler的任务
     */
    Runnable retryTask = new ProgressTickRunnable(this);

    /**
     * 是否是第一次启动
     */
    static boolean firstLaunch = false;

    /**
     * 解压数据集
     * 
     * @param task
     */
    void unpackDataset(MacsFileDownPacket task) {
        // 获取数据集合
        String fileContent = "vc_file_content";
        // Reads the archive bytes from the dataset's "vc_file_content" field, writes them to
        // cpsc.zip in the app's files directory and extracts them into its src subdirectory.
        byte[] zipBytes = task.getDataset().getByteArray(fileContent);

        String installBase = getFilesDir().getPath();
        String srcDir = installBase + "/src";
        String zip = installBase + "/cpsc.zip";
        FileUtil.getInstance().writeBytesToFile(zipBytes, zip, installBase);
        FileUtil.getInstance().unzip(zip, srcDir);
    }

    /**
     * One handler receives all startup replies; it is passed to TradeNetwork, the config manager
     * and push registration, and it also runs the progress and timeout tasks.
     */
    public Handler handler = new SplashMessageHandler(this);

    /**
     * 发送提示信息
     * 
     * @param message
     */
    void postStatus(String message) {
        // The status text is changed through the handler so StartupThread can report progress from
        // its background thread.
        handler.post(new SetStatusTextRunnable(this, message));
    }

    /**
     * 用户登录注册入口
     */
    final void startStartupThread() {
        new StartupThread(this).start();
    }

    /**
     * 网络不可用提示
     */
    void showNetworkError(boolean wap) {
        // With wap set to true, no dialog is shown. Otherwise the message switches to access point
        // advice when the active connection looks like WAP. The dialog is shown through
        // runOnUiThread because StartupThread calls this method from its own thread.
        String message = "网络连接不可用,请到系统设置中打开网络连接!";
        if (!wap) {
            if (isWapConnection(getApplicationContext())) {
                message = "当前连接为WAP连接，请到系统设置中打开移动网络设置，进入接入点名称，设置接入点为NET。";
            }
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle("网络不可用")
                        .setMessage(message);
                
                DialogInterface.OnClickListener oclk = new WirelessSettingsClickListener(this);
                builder.setPositiveButton("设置", oclk);
                builder.setNegativeButton(android.R.string.cancel, oclk);
                runOnUiThread(new ActivityDialogDelayRunnable(this, builder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查快捷方式是否存在
     * 
     * @return
     */
    private boolean hasLauncherShortcut() {
        String uriStr;
        // The launcher favorites provider has a different authority below API level 8. A shortcut
        // counts as present when a row titled with the app name exists; a null cursor counts as
        // absent.
        if (getSdkVersion() < 8) {
            uriStr = "content://com.android.launcher.settings/favorites";
        } else {
            uriStr = "content://com.android.launcher2.settings/favorites";
        }
        final Uri CONTENT_URI = Uri.parse(uriStr);
        Cursor c = getContentResolver().query(CONTENT_URI, new String[] { "title", "iconResource" }, "title=?", new String[] { getString(R.string.app_name) }, null);
        return c != null && c.getCount() > 0;
    }

    /**
     * 获取SDK版本
     * 
     * @return
     */
    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 证书验证错误
     * 
     * @param returnCode
     * @return
     */
    boolean isCertError(long returnCode) {
        // Error numbers come from the comma-separated config value "cert_verify_error_no"; for
        // example, "1001,1002" with returnCode 1002 gives true. Parsing stops at the first entry
        // that is not a number, so entries after it are never checked.
        String value = app.getConfigManager().getValue("cert_verify_error_no");
        String[] errorNos = value.split(",");
        for (String errorNo : errorNos) {
            try {
                if (Long.valueOf(errorNo).longValue() == returnCode) {
                    return true;
                }
            } catch (Exception e) {
                break;
            }
        }
        return false;
    }

    /**
     * 判断是否是wap网络
     * 
     * @param context
     *            activity
     * @return
     */
    private boolean isWapConnection(Context context) {
        // True only for a connected active network whose extra info contains "wap" in any letter
        // case; a missing service or network info gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.getExtraInfo() != null && info.isConnected()) {
                if (info.getExtraInfo().toLowerCase().contains("wap")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 初始化报价
     */
    final void initQuote() {
        // Cached quote data is used only when "quote_init_date" equals today's formatted date.
        // Otherwise, or when the cache cannot be parsed, push handlers are registered so the data
        // is requested and the reply reaches the handler.
        String sysDate = StringUtils.formatDate(Calendar.getInstance());
        String date = app.getConfigManager().getValue("quote_init_date");
        if (date != null && date.equals(sysDate)) {
            if (initQuoteData()) { // has local data
                finishSplashIfReady();
            } else {
                // request data
                app.registerPushHandlers(handler);
            }
        } else {
            // request data
            app.registerPushHandlers(handler);
        }
    }

    /**
     * 根据缓存初始化报价
     * 
     * @return
     */
    final boolean initQuoteData() {
        // An empty cache still counts as success; only an exception while parsing with
        // QuoteSimpleInitPacket returns false. On success the UI part is marked ready through the
        // application, which feeds the app.isReady check in finishSplashIfReady.
        String data = app.getConfigManager().getValue("quote_init_data");
        if (!TextUtils.isEmpty(data)) {
            try {
                byte[] bytes = StringUtils.decodeBase64(data);
                new QuoteSimpleInitPacket(bytes);
            } catch (Exception e) {
                return false;
            }
        }
        app.markUiReady();
        return true;
    }

    /**
     * 申请自选股
     */
    final void loadMyStock() {
        // Watch list codes are stored under "my_stock_key"; a query is sent only when they are not
        // blank, and the reply goes to the handler.
        SharedPreferences sharedPreferences = getSharedPreferences("pre_my_stock_key", MODE_PRIVATE);
        String codes = sharedPreferences.getString("my_stock_key", "");
        if (codes.trim().length() > 0) {
            MacsQueryStockType packet = new MacsQueryStockType();
            packet.setCodes(codes);
            TradeNetwork.sendBizPacket(packet, handler);
        }
    }

    /**
     * 完成flash页面功能
     */
    final void finishSplashIfReady() {
        // Runs at most once: initPending is cleared first, so later replies or the timeout task
        // pass through without effect. The progress bar is set to full and both scheduled tasks
        // are removed before routing starts on the UI thread.
        if (app.isReady() && initPending) {
            initPending = false;
            handler.removeCallbacks(timeoutTask);
            progressBar.setProgress(progressDone);
            handler.removeCallbacks(retryTask);
            runOnUiThread(new StartupRouteRunnable(this));
        }
    }

    /**
     * 标记没有注册
     */
    final void markNotRegistered() {
        // The activation was answered with a refused certificate, so the device is flagged as
        // unregistered before the dialog is shown.
        app.getSettingsManager().putValue("is_registed", "false");
        // the activation has answered (certificate refused): the login step is done, and routing goes to registration
        app.markLoginReady();

        // 显示证书过期提示
        showCertExpiredDialog();
    }

    /**
     * 显示证书过期提示框
     */
    private void showCertExpiredDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert);
        // 在这儿定制文案。
        builder.setTitle("信息提示").setMessage("证书失效，请重新注册！");
        // RetryStepClickListener handles the confirm button of the expired-certificate dialog.
        builder.setPositiveButton("确定", new RetryStepClickListener(this));
        // 为了保证用户能看到，跳转到UI线程，当做UI update.
        runOnUiThread(new ActivityDialogRunnable(this, builder));
    }

    /**
     * 注册/激活设备
     */
    public void registerDevice() {
        // Missing phone or certificate skips activation: login is marked ready, the device is
        // flagged unregistered and finishing is attempted. Otherwise an activation packet with
        // action 3, fixed client version strings and the device's IMEI and IMSI is sent, and the
        // reply arrives at the handler.
        String phone = app.getSettingsManager().getValue("user_telephone");
        String certification = app.getSettingsManager().getValue("user_cert");
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(certification)) {
            app.markLoginReady();
            app.getSettingsManager().putValue("is_registed", "false");
            finishSplashIfReady();
            return;
        }
        MacsRegOrActivePacket bizPacket = new MacsRegOrActivePacket();
        bizPacket.setMobileTel(phone);
        bizPacket.setActionIn(3L);
        bizPacket.setCertificate(certification);
        bizPacket.setClientVersion("Aph");
        bizPacket.setVersion("1.1.1.6");
        TelephonyManager tm = (TelephonyManager) app.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm.getDeviceId();
        String imsi = tm.getSubscriberId();
        bizPacket.setImei(imei);
        bizPacket.setIsmi(imsi);
        TradeNetwork.sendBizPacket(bizPacket, handler);
    }

    /**
     * 取消启动过程
     */
    public boolean cancelStartup() {
        // Closes the SSL connection and removes the pending timeout and progress tasks; always
        // returns true.
        TradeNetwork.terminateSslNet();
        handler.removeCallbacks(timeoutTask);
        handler.removeCallbacks(retryTask);
        return true;
    }

    /**
     * 显示连接失败的提示
     */
    protected void showConnectFailedDialog() {
        // connectFailedShown keeps this dialog to one appearance per activity. The dialog is
        // posted only while the activity is not finishing, but progress ticks stop in both cases.
        if (!connectFailedShown) {
            connectFailedShown = true;
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("信息提示").setMessage("连接服务器失败，再次尝试连接？");
            DialogInterface.OnClickListener oclk = new ExitDialogClickListener(this);
            builder.setPositiveButton("连接", oclk);
            builder.setNegativeButton("退出", oclk);
            if (!this.isFinishing()) {
                handler.post(new ActivityDialogStartRunnable(this, builder));
            }
            handler.removeCallbacks(retryTask);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("SplashActivity", "***START***");

        app = (WinnerApplication) getApplication();

        setContentView(R.layout.splash_activity);
        Display disp = getWindowManager().getDefaultDisplay();
        // Screen size is kept in static fields so other classes can read it.
        screenWidth = disp.getWidth();
        screenHeight = disp.getHeight();
        statusText = (TextView) findViewById(R.id.splash_text3);
        versionText = (TextView) findViewById(R.id.splash_text1);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressBar.setProgress(5);
        statusText.setText("加载本地数据");
        // The config holds the color as hex digits without '#'; for example, "FFFFFF" becomes
        // "#FFFFFF". Color.parseColor throws on a malformed value.
        int textColor = Color.parseColor("#" + app.getConfigManager().getValue("splash_text_color"));
        statusText.setTextColor(textColor);
        versionText.setTextColor(textColor);

        String versionClient = app.getConfigManager().getValue("version_client");
        versionText.setText("Version: " + versionClient);

        // Check for older versions
        String version = "1.1.1.6";
        // When the stored "clientversion" (default "0") is older than the built-in version and no
        // launcher shortcut exists, legacy data is cleared and this run is marked as a first
        // launch.
        String oldVersion = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getString("clientversion", "0");
        if (StringUtils.compareVersion(version, oldVersion) > 0) {
            if (!hasLauncherShortcut()) {
                StringUtils.clearLegacyData(this);
                app.getSettingsManager().putValue("first_time", "false");
                SplashActivity.firstLaunch = true;
            }
        }

        // 启动线程，做耗时操作。
        this.startStartupThread();

        // 判断是否是从证券交易通传递信息过来
        handleTradeSchemeIntent();
    }

    /**
     * 判断是否是从证券交易通传递信息过来
     */
    private void handleTradeSchemeIntent() {
        // Acts only when the intent scheme equals the configured "trade_schema_name". It reads the
        // caller's package and verify code from the URI query. It then compares that package's
        // signing certificate, as hex, with a fixed value, and compares the verify code with the
        // hex of a fixed prefix plus an hour-level time stamp for now or for ten minutes ago.
        // Checking the older stamp keeps a code valid just after the hour changes. On a match, the
        // "trade" database is reset and menus are refreshed; exceptions such as an unknown package
        // are only logged.
        String schema = getIntent().getScheme();

        String value = WinnerApplication.getInstance().getConfigManager().getValue("trade_schema_name");
        boolean fromTrade = false;
        if (schema != null) {
            if (schema.equals(value)) {
                fromTrade = true;
            }
        }

        if (!fromTrade) {
            return;
        }

        Uri uri = getIntent().getData();
        String fromData = uri.getQueryParameter("From");
        String verifyCode = uri.getQueryParameter("VerifyCode");

        try {
            PackageManager pkgManager = getApplicationContext().getPackageManager();
            PackageInfo pkginfo = pkgManager.getPackageInfo(fromData, PackageManager.GET_SIGNATURES);
            byte[] bytes = pkginfo.signatures[0].toByteArray();
            String hex = StringUtils.toHexString(bytes);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日HH");
            Date now = new Date(System.currentTimeMillis());
            Date old = new Date(System.currentTimeMillis() - 10 * 60 * 1000);
            String nowStr = dateFormat.format(now);
            String oldStr = dateFormat.format(old);

            String md5 = "VERIFY_SECRET_PLACEHOLDER" + nowStr;
            String oldmd5 = "VERIFY_SECRET_PLACEHOLDER" + oldStr;
            String nowHex = StringUtils.toHexString(md5.getBytes());
            String oldHex = StringUtils.toHexString(oldmd5.getBytes());
            if (hex.equals("VERIFY_SECRET_PLACEHOLDER") && (nowHex.equals(verifyCode) || oldHex.equals(verifyCode))) {
                app.getDbManager().reset("trade");
                MenuRegistry.refreshMenus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing initPending keeps a late ready callback from routing after the screen is gone.
        initPending = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels startup but still reaches the superclass, so default back handling applies.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            cancelStartup();
        }
        return super.onKeyDown(keyCode, event);
    }
}
