/*
 * Base type for the home screen's building blocks. Each subclass is constructed with the activity
 * and a Handler, creates its views under a parent in createView, and begins its work in start. It
 * receives network replies through onNetworkEvent and reacts to the activity's pause and destroy.
 * The constructor makes a SettingsHelper for the activity, while dataManager stays null until a
 * subclass assigns it.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public abstract class HomeComponent {
    protected AbstractActivity activity;
    Handler handler;
    DataManager dataManager;
    SettingsHelper settingsHelper;

    public HomeComponent(AbstractActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        settingsHelper = new SettingsHelper(activity);
    }

    /**
     * start component
     */
    public abstract void start();

    /**
     * create component view
     *
     * @param parent 组件的parent
     */
    public abstract void createView(ViewGroup parent);

    /**
     * 处理网络信息
     *
     * @param event 网络事件
     */
    public abstract void onNetworkEvent(INetworkEvent event);

    /**
     * do when activity pause
     */
    public abstract void onPause();

    /**
     * do when activity destroy
     */
    public abstract void onDestroy();

}
