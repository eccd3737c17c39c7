/*
 * Holds the communication library's global settings in one shared instance: socket timeout,
 * heartbeat interval, server address list, push-listener count, client identity strings, the
 * response-dispatch thread flag, packet-logging flag, protocol type and the application Context.
 * Setters store values as given, with no range checks or locking. Callers read the values back
 * through getInstance(). The Context must be set before registerNetworkReceiver,
 * unregisterNetworkReceiver or NetworkUtils.isNetworkAvailable can do anything.
 */
package com.wellebex.armo.sdk.common.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据通信库全局配置信息
 */
public class DtkConfig {

	/**
	 * Created eagerly when the class loads; getInstance always returns this same object, so a
	 * setting changed anywhere is seen everywhere.
	 */
	private static DtkConfig self = new DtkConfig();

	/**
	 * 只支持短整型
	 */
	public static final short PROTOCOL_INT32 = 32;

	/**
	 * 支持长整型与短整型
	 */
	public static final short PROTOCOL_INT64 = 64;

	public static DtkConfig getInstance() {
		return self;
	}

	/**
	 * Defaults to 15000; setSoTimeOut accepts any int, including zero or negative values.
	 */
	private int soTimeOut = 15000;

	private String clientVersion;

	private String clientType;

	private String clientUnique;

	public void setSoTimeOut(int timeout) {
		this.soTimeOut = timeout;
	}

	public int getSoTimeOut() {
		return soTimeOut;
	}

	/**
	 * 断线通知实现
	 */
	private NetworkNotifyListener networkNotifyListener;

	public NetworkNotifyListener getNetworkNotifyListener() {
		return networkNotifyListener;
	}

	public void setNetworkNotifyListener(NetworkNotifyListener networkNotifyListener) {
		this.networkNotifyListener = networkNotifyListener;
	}

	/**
	 * Only stored here; the getter returns null until a listener is set.
	 */
	public static interface NetworkNotifyListener {
		/**
		 * 认证完成后回调
		 */
		public void afterAuthenticate();

	}

	private Context mContext;

	/**
	 * 获取上下文
	 */
	public Context getApplicationContext() {
		return this.mContext;
	}

	/**
	 * 设置上下文
	 * 
	 * @param ctx
	 */
	public void setApplicationContext(Context ctx) {
		this.mContext = ctx;
	}

	/**
	 * getNetworkAddrs returns this live list rather than a copy, so callers' edits change the
	 * configuration; addNetworkAddr accepts duplicates and null.
	 */
	private List<NetworkAddr> mAddrs = new ArrayList<NetworkAddr>();

	/**
	 * 获取所有的网络地址
	 */
	public List<NetworkAddr> getNetworkAddrs() {
		return this.mAddrs;
	}

	/**
	 * 增加服务器地址
	 */
	public void addNetworkAddr(NetworkAddr networkAddr) {
		this.mAddrs.add(networkAddr);
	}

	// -----------------------------服务器推送相关设置------------------------------------//

	/**
	 * 服务器推送侦听器最大个数
	 */
	private int mPushListenerSize = 5;

	/**
	 * 配置服务器推送侦听器个数
	 * <p>
	 * 默认为5
	 * 
	 * @param count
	 */
	public void setPushListenerSize(int count) {
		this.mPushListenerSize = count;
	}

	/**
	 * 获取监听器个数
	 */
	public int getPushListenerSize() {
		return this.mPushListenerSize;
	}

	private int mReconnectCount = 10;

	private long mHeartBeatTime = 10000;

	/**
	 * 设置心跳时间
	 * 
	 * @param value
	 */
	public void setHeartBeatTime(long value) {

		this.mHeartBeatTime = value;
	}

	/**
	 * 获取心跳时间
	 */
	public long getHeartBeatTime() {

		return this.mHeartBeatTime;
	}

	private boolean openCodeFilter = false;

	/**
	 * 是否打开代码过滤 默认false
	 */
	public boolean isOpenCodeFilter() {
		return openCodeFilter;
	}

	/**
	 * 设置是否打开代码过滤 默认false
	 * 
	 * @param openCodeFilter
	 */
	public void setOpenCodeFilter(boolean openCodeFilter) {
		this.openCodeFilter = openCodeFilter;
	}

	/**
	 * 获取客户端自定义版本号
	 */
	public String getClientVersion() {
		return clientVersion;
	}

	/**
	 * 获取客户端类型
	 */
	public String getClientType() {
		return clientType;
	}

	/**
	 * 获取客户端唯一标识
	 */
	public String getClientUnique() {
		return clientUnique;
	}

	private String markId;

	/**
	 * 客户端标识
	 */
	public String getMarkId() {
		return markId;
	}

	/**
	 * 设置客户端标识
	 * 
	 * @param markId
	 */
	public void setMarkId(String markId) {
		this.markId = markId;
	}

	/**
	 * 设置客户端自定义版本号
	 * 
	 * @param clientVersion
	 */
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	/**
	 * 设置客户端类型
	 * 
	 * @param clientType
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 * 设置客户端唯一标识码
	 * 
	 * @param clientUnique
	 */
	public void setClientUnique(String clientUnique) {
		this.clientUnique = clientUnique;
	}

	/**
	 * Read again for every response by NetworkListenerImpl, so changing it affects the next
	 * dispatched event.
	 */
	private boolean workInUI = true;

	/**
	 * 是否要在UI线程完成 true:UI线程 false:非UI线程
	 */
	public boolean getDispatchUI() {
		return this.workInUI;
	}
	
	/**
	 * 设置是否要在UI线程完成
	 * 
	 * @param isUIThread
	 */
	public void setDispatchUI(boolean isUIThread) {
		this.workInUI = isUIThread;
	}
	
	/**
	 * 增加广播，来完成对网络状态的变化的侦听
	 */
	public void registerNetworkReceiver(BroadcastReceiver receiver){
		// Without a Context the receiver is silently not registered.
		if(this.mContext!=null){
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			this.mContext.registerReceiver(receiver, filter);
		}
	}
	
	/**
	 * 注销广播
	 */
	public void unregisterNetworkReceiver(BroadcastReceiver receiver){
		if(this.mContext!=null){
			// Context.unregisterReceiver throws for a receiver that was never registered; the
			// exception is swallowed, so a repeat or unmatched call returns quietly.
			try{
				this.mContext.unregisterReceiver(receiver);
			}catch(Exception ex){}
		}
	}
	
	private boolean log_packetJug = false;
	/**
	 * 获取是否开启数据包日志
	 */
	public boolean getLogPacketJug() {
		return this.log_packetJug;
	}

	/**
	 * 设置是否开启数据包日志(默认不打开)
	 * 
	 * @param packetJug
	 */
	public void setLogPacketJug(boolean packetJug) {
		this.log_packetJug = packetJug;
	}
	
	/**
	 * 数据通信协议
	 */
	private short protocolType;
	
	public short getProtocolType(){
		return this.protocolType;
	}
	public void setProtocolType(short value){
		this.protocolType = value;
	}
}
