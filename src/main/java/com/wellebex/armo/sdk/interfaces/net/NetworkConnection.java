/*
 * Abstract base for one network connection that reports to a NetworkService and keeps a plain and
 * an SSL address, a request queue, and running and balance-protocol flags. openConnection first
 * closes any current connection, then sets the running flag, then starts receiving.
 * startRecvThread lets the subclass start its receive thread and then registers a connectivity
 * broadcast receiver through DtkConfig. closeConnection unregisters that receiver before the
 * subclass tears down. The receiver turns Wi-Fi and mobile states into NET_STATUS_* codes passed
 * to onNetworkStatusChanged, which does nothing unless overridden.
 */
package com.wellebex.armo.sdk.interfaces.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;

import java.util.LinkedList;

public abstract class NetworkConnection {
    /**
     * Created empty in the constructor; filling and draining it is left to subclasses.
     */
    protected LinkedList<Object> mRequestQueue;
    protected NetworkService mCallback;
    protected NetworkAddr mAddress;
    protected NetworkAddr mSslAddress;
    protected boolean isRunning;
    protected boolean isBanlanceProcotol;

    public static String TAG = NetworkConnection.class.getSimpleName();

    //0：无网络  1：wifi 2：移动网络
    public static final int NET_STATUS_NONE = 0;
    public static final int NET_STATUS_WIFI = 1;
    public static final int NET_STATUS_MOBILE = 2;

    /**
     * mCallback is first cleared along with the other fields and then assigned the caller, so it
     * ends up holding the given service.
     */
    protected NetworkConnection(NetworkService caller) {
        mRequestQueue = new LinkedList<Object>();
        mCallback = null;
        mAddress = null;
        mSslAddress = null;
        isRunning = false;
        isBanlanceProcotol = false;
        mCallback = caller;
    }

    public void setBanlanceProcotol(boolean banlanceProtocol) {
        isBanlanceProcotol = banlanceProtocol;
    }

    /**
     * Closing first means every registration of the network receiver by startRecvThread follows an
     * unregister, and isRunning is already true before the subclass starts its receive thread.
     */
    public void openConnection(NetworkAddr address) throws NetworkException {
        this.closeConnection();
        isRunning = true;
        startRecvThread();
    }

    public void setSslAddr(NetworkAddr addr) {
        mSslAddress = addr;
    }

    public void setAddr(NetworkAddr addr) {
        mAddress = addr;
    }

    public abstract void shutdown();

    /**
     * A missing NetworkInfo counts as DISCONNECTED. Wi-Fi off with mobile connected gives
     * NET_STATUS_MOBILE (2), and both off gives NET_STATUS_NONE (0). Wi-Fi connected gives
     * NET_STATUS_WIFI (1) whatever the mobile state.
     */
    private BroadcastReceiver mNetworkChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifi = NetworkInfo.State.DISCONNECTED;
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null) {
                wifi = wifiInfo.getState();
            }

            NetworkInfo.State mobile = NetworkInfo.State.DISCONNECTED;
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null) {
                mobile = mobileInfo.getState();
            }

            if (wifi != null && mobile != null && (NetworkInfo.State.CONNECTED != wifi)
                    && (NetworkInfo.State.CONNECTED == mobile)) {
                //移动网络
                onNetworkStatusChanged(NET_STATUS_MOBILE);
            } else if (wifi != null && mobile != null && (NetworkInfo.State.CONNECTED != wifi)
                    && (NetworkInfo.State.CONNECTED != mobile)) {
                //无网络
                onNetworkStatusChanged(NET_STATUS_NONE);
            } else if (wifi != null && (NetworkInfo.State.CONNECTED == wifi)) {
                //wifi
                onNetworkStatusChanged(NET_STATUS_WIFI);
            }
        }
    };

    protected void onNetworkStatusChanged(int networkStatus) {
    }

    public final boolean closeConnection() {
        //停止网络监控
        DtkConfig.getInstance().unregisterNetworkReceiver(mNetworkChangedReceiver);
        return onCloseConnection();
    }

    public abstract boolean onCloseConnection();

    public abstract void onStartRecvThread();

    public abstract void send(byte[] packet);

    public final void startRecvThread() {
        onStartRecvThread();
        //监控网络变化
        DtkConfig.getInstance().registerNetworkReceiver(mNetworkChangedReceiver);
    }

    public abstract void send(Object object);

    public void setNetworkAddr(NetworkAddr addr) {
        this.mAddress = addr;
    }

    public abstract void netWorkError();

    /**
     * 重连方法： 由各个子类确定重连时机，并设定行为
     */
    public abstract void reconnect();

    public boolean isPersistentConn() {
        return true;
    }

    /**
     * Because the static type is INetworkEvent, overload resolution picks send(Object), not
     * send(byte[]).
     */
    public void sendImmediately(INetworkEvent event) {
        this.send(event);
    }
}
