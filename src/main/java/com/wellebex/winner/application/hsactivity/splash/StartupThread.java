/*
 * Runs the network part of startup off the UI thread. It resets the application's ready state,
 * connects to the saved or fastest sites and, on success, starts device activation, quote
 * initialization, the watch list request and the timeout task. Progress and status go through the
 * activity's handler. On failure, it shows the no-network dialog when no network is available and
 * the connection-failed dialog otherwise.
 */
package com.wellebex.winner.application.hsactivity.splash;

import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.SiteSpeedTester;

class StartupThread extends Thread {
    final SplashActivity activity;

    StartupThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WinnerApplication.getInstance().resetReady();
        // Init connection
        activity.postStatus("连接服务器");
        // The progress tick task is first scheduled 100 ms after start, and again after a
        // successful connection.
        activity.handler.postDelayed(activity.retryTask, 100);
        String address = activity.app.getSettingsManager().getValue("site_current");
        int count = activity.app.getConfigManager().getIntValue("site_random_count");
        // With no saved site, the fastest sites are taken from the tester, their count set by
        // "site_random_count", and saved for later starts.
        if (address == null) {
            // 获取计算好的站点
            address = SiteSpeedTester.getInstance().getFastestSites(count);
            WinnerApplication.getInstance().getSettingsManager().putValue("site_current", address);
        }
        // A "network_type" of "tcp" selects type 1; any other value selects 0.
        int type = activity.app.getSettingsManager().getValue("network_type").equals("tcp") ? 1 : 0;
        boolean connected = TradeNetwork.connect(address, type);
        if (!connected) {
            activity.postStatus("连接服务器失败!");
            if (!NetworkUtils.isNetworkAvailable()) {
                activity.showNetworkError(false);
            } else {
                activity.showConnectFailedDialog();
            }
        } else {
            // Login
            activity.postStatus("启动中...");
            activity.handler.postDelayed(activity.retryTask, 100);
            activity.registerDevice();

            // The handler is registered with the config manager before the quote and watch list
            // steps. The timeout task then fires after "splash_out_time" seconds; for example, 10
            // gives 10000 ms.
            activity.app.getConfigManager().registerHandler(activity.handler);

            // Load init data
            activity.initQuote();

            // Request for my stock
            activity.loadMyStock();

            // Execute after-init task
            activity.handler.postDelayed(activity.timeoutTask, activity.app.getConfigManager().getIntValue("splash_out_time") * 1000);

        }
    }
}
