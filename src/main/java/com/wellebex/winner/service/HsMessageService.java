/*
 * Push-message service built on the MessageService lifecycle. It loads config and the stored phone
 * number, and requires StringUtils.isAvailable, function "1-22", a phone number and the service
 * not being disabled. It then connects through PushManager and subscribes to a topic filtered by
 * this device's id. Events arrive via SubscribeCallback in onMessageReceived, which logs every
 * dataset cell, builds a system notification from the first dataset and sends a receipt back
 * through PushManager. Stopping cancels the subscription and destroys PushManager's connection.
 */
package com.wellebex.winner.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.exception.MCSubscribeException;
import com.wellebex.mcapi.interfaces.ISubCallback;
import com.wellebex.mcapi.subscribe.MCSubscribeParameter;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.function.FunctionConfig;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.util.ConfigFiles;
import com.wellebex.winner.util.DeviceIdProvider;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;

public class HsMessageService extends MessageService {
	
	private FunctionConfig permissionChecker;
	private ParamManager serverConfig;
	private RuntimeConfig userPreferences;
	private String telephone;

	/**
	 * The subscription filter pairs filterKey "token" with filterValue, this device's id.
	 */
	private String filterKey = "token";
	public int channelA = 0xf233;
	public int channelB = 62005;
	public int channelC = 0xf231;
	public int retryLimit = 100;
	
	private String topicName = "com.wellebex.cpsb.push";
	/**
	 * Computed when the service object is constructed, so WinnerApplication's instance must exist
	 * by then.
	 */
	private String filterValue = DeviceIdProvider.getInstance(WinnerApplication.getInstance()).getDeviceId();
	

	/**
	 * Stays -1 until a subscription succeeds. Values of 0 or below mean no subscription, which
	 * PushManager.cancelSubscribe ignores.
	 */
	private int subscriptionId = -1;
	
	ISubCallback subscribeCallback = new SubscribeCallback(this);
	

	/**
	 * 推送消息
	 * @param content 内容
	 * @param msgId 消息ID
	 * @param title 标题
	 * @param msgTime 时间
	 * @param bizType 业务类型
	 * @param optype 消息类型
	 * @param extend 扩展参数
	 * @param pushUserId 推送用户ID
	 */
	private void showPushNotification(String content, int msgId, String title, String msgTime, int bizType, int optype, String extend,
			String pushUserId) {
		// Empty or whitespace-only content produces no notification at all. A blank title falls
		// back to a fixed default instead.
		if (isBlank(content)) {
			return;
		}
		if (isBlank(title)) {
			title = "掌上财富";
		}
		// The constructor argument is only an initial capacity; the Bundle grows to hold all nine
		// entries.
		Bundle data = new Bundle(2);
		data.putString("ACCESS", "PUSH");
		data.putInt("msg_id", msgId);
		data.putString("title", title);
		data.putString("content", content);
		data.putString("msg_time", msgTime);
		data.putInt("biz_type", bizType);
		data.putInt("optype", optype);
		data.putString("extend", extend);
		data.putString("push_user_id", pushUserId);
		
		Intent notificationIntent = new Intent();
		// Tapping the notification sends a broadcast with this action and the message fields, not
		// an activity start.
		notificationIntent.setAction("com.wellebex.winner.message.view");
		notificationIntent.putExtras(data);
		
		Notification notification = new Notification(R.drawable.app_icon, content, System.currentTimeMillis());
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.ledOnMS = 1000;
		notification.ledOffMS = 1000;
		
		RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.view_push_status);
		contentView.setTextViewText(R.id.content, content);
		notification.contentView = contentView;
		
		// msgId is the request code, so different messages keep separate pending intents.
		// FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
		PendingIntent contentIntent = PendingIntent.getBroadcast(context, msgId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		notification.setLatestEventInfo(context, title, content, contentIntent);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Every push uses notification id 1, so each new message replaces the previous one in the
		// status bar.
		notificationManager.notify(1, notification);
	}

	final void onMessageReceived(String topic, IEvent event) {
		StringBuilder builder = null;
		// builder stays null when the event has no datasets. That null is what skips the logging,
		// notification and receipt below.
		if (event.getIDatasets().getDatasetCount() != 0)
			builder = new StringBuilder();

		for (int i = 0; i < event.getIDatasets().getDatasetCount(); i++) {
			IDataset set = event.getIDatasets().getDataset(i);
			// IDataset rows and columns are 1-based. For example, one row with two columns appends
			// two "name:value\r\n" lines.
			for (int row = 1; row <= set.getRowCount(); row++)
				for (int column = 1; column <= set.getColumnCount(); column++) {
					builder.append(set.getColumnName(column) + ":" + set.getString(row, column) + "\r\n");
				}
		}
		if (builder != null) {
			builder.append("\r\n");
			ConfigFiles.getInstance().write("log.txt", builder.toString());
		 
			// Only the first dataset drives the notification and receipt, even when the event
			// carries several.
			IDataset dataset = event.getIDatasets().getDataset(0);
			
			String content = dataset.getString("content");
			int bizType = dataset.getInt("biz_type");
			int msgId = dataset.getInt("msg_id");
			String msgTime = dataset.getString("msg_time");
			int optype = dataset.getInt("optype");
			String extend = dataset.getString("extend");
			String title = dataset.getString("title");
			String pushUserId = dataset.getString("push_user_id");
			String pushUserGateId = dataset.getString("gate_id");
			
			this.showPushNotification(content, msgId, title, msgTime, bizType, optype, extend, pushUserId);
			
			// The receipt sends status "2" with the sender's gate_id, using the connection opened
			// in connect.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("push_user_gate_id", pushUserGateId);
			params.put("push_receipt_status", "2");
			
			PushManager.sendParams(params);
		}
	}

	private boolean isBlank(CharSequence s) {
		return s == null || TextUtils.isEmpty(s.toString().trim());
	}

	private boolean isServiceDisabled() {
		return userPreferences.getBoolean("disable_message_service");
	}

	@Override
	protected void initialize() {
		serverConfig = WinnerApplication.getInstance().getConfigManager();
		userPreferences = WinnerApplication.getInstance().getSettingsManager();
		telephone = userPreferences.getValue("user_telephone");
		permissionChecker = WinnerApplication.getInstance().getDbManager();
	}

	@Override
	protected boolean checkPreconditions() {
		// All four checks must pass. The stored phone number is also the login id later passed to
		// PushManager.subscribe.
		return StringUtils.isAvailable(context) && permissionChecker.containsAddedFunction("1-22") && !isBlank(telephone) && !isServiceDisabled();
	}

	@Override
	protected boolean connect() {
		boolean isConnected = false;
		String serverAddress = serverConfig.getValue("message_center_server");
		if (!StringUtils.isBlank(serverAddress)) {
			// The "host:port" value is rebuilt as the host followed by the port four times, e.g.
			// "h:9000" becomes "h:9000:9000:9000:9000". A value with no ":" throws on sec[1].
			// Since the result has more than two parts, PushManager.connect uses it unchanged.
			String[] sec = serverAddress.split("\\:");
			serverAddress = sec[0] + ":" + sec[1] + ":" + sec[1] + ":" + sec[1] + ":" + sec[1];
			if ((serverAddress != null) && (serverAddress.length() >= 5)) {
				isConnected = PushManager.connect(serverAddress, 1, context);
			}
		}
		return isConnected;
	}
	
	@Override
	protected void subscribe() {
		try {
			MCSubscribeParameter parameter = new MCSubscribeParameter();
			parameter.SetTopicName(topicName);
			parameter.SetFilter(filterKey, filterValue);
			parameter.SetReplace(true); 
			// If subscribe throws, subscriptionId keeps its earlier value, -1 for a fresh service,
			// which triggers the stop below.
			subscriptionId = PushManager.subscribe(telephone, parameter, subscribeCallback);
		} catch (MCSubscribeException e) {
			e.printStackTrace();
		}
		// 订阅失败（没有订阅号）时停止服务，不再占着唤醒锁空等推送
		if (subscriptionId <= 0) {
			// Stopping leads to onDestroy, which unsubscribes, disconnects and kills the process.
			stopSelf();
		}
	}

	@Override
	protected void onSubscribed() {
	}

	@Override
	protected void onReady() {
	}
	
	@Override
	protected void onBeforeStop() {
	}

	@Override
	protected void unsubscribe() {
		// Does nothing when no subscription id was obtained.
		PushManager.cancelSubscribe(subscriptionId);
	}

	@Override
	protected void disconnect() {
		PushManager.destroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
