/*
 * Socket-based push service on the MessageService lifecycle. It loads config and needs function
 * "1-22", a phone number and the service not being disabled. It then opens a socket to the
 * configured host and port and sends a SmsPushMessage request through NetPushAsyncTask.
 * showNotification posts each message as its own notification that opens NotificationDetail, and
 * dumpRecords logs a TCRS record set. Stopping only closes the socket; unsubscribe and the other
 * hooks do nothing.
 */
package com.wellebex.winner.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.eno.net.push.base.ConnectionManager;
import com.eno.net.push.base.SocketConn;
import com.eno.net.push.face.NetPushAsyncTask;
import com.eno.utils.TCRS;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.function.FunctionConfig;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.config2.RuntimeConfig;

import java.io.IOException;

public class XyMessageService extends MessageService {

	private SocketConn socketConn;

	/**
	 * Incremented before each post, so the first message uses 2. Every later message gets a new id
	 * and request code, which keeps earlier notifications and their extras intact.
	 */
	private int notificationId = 1;

	private NotificationManager notificationManager;
	private Notification notification;
	private Intent intent;
	private PendingIntent pendingIntent;

	private FunctionConfig permissionChecker;
	private ParamManager serverConfig;
	private RuntimeConfig userPreferences;
	/**
	 * The default "0" is overwritten in initialize by the stored value. A blank stored value then
	 * fails checkPreconditions.
	 */
	String telephone = "0";
	private String host, lastRecordId = "0";
	private int port;
	String lastMessage = "";

	/**
	 * Logs every field definition on one line, then each row. With showDetail, each row's values
	 * are joined into one line. Each cell is logged separately when fieldName is null or matches
	 * that column. The cursor is reset to the first row at both ends.
	 */
	void dumpRecords(TCRS rs, String fieldName, boolean showDetail) {
		rs.moveFirst();
		int fieldCount = rs.getFields();
		String fieldDefinitions = "";
		for (int i = 0; i < fieldCount; i++) {
			fieldDefinitions = fieldDefinitions + "  " + i + "_" + "[" + rs.getField(i).fieldType + "](" + rs.getField(i).fieldName + ")"
					+ rs.getField(i).FieldDesc;
		}
		Log.v("Field", fieldDefinitions);
		for (int i = 0; !rs.IsEof(); i++) {
			String info = "";
			for (int j = 0; j < fieldCount; j++) {
				if (showDetail)
					info = info + "   " + rs.toString(j);
				if ((fieldName == null) || (fieldName.equals(rs.getField(j).fieldName)))
					Log.v(i + "___" + j, rs.toString(j) + "\t");
			}
			Log.v(i + "___", info);
			rs.moveNext();
		}
		rs.moveFirst();
	}
	
	/**
	 * 显示通知栏内容
	 */
	void showNotification(String title, String content, String date) {
			long when = System.currentTimeMillis();
			notification = new Notification(R.drawable.xy_notification_icon, content, when);
			// The second assignment ORs in FLAG_SHOW_LIGHTS, so both flags end up set. The first
			// line must stay a plain assignment that comes before it.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			notification.flags = (notification.flags | Notification.FLAG_SHOW_LIGHTS);
			notification.defaults = Notification.DEFAULT_SOUND; // 声音
			notification.ledOnMS = 1000;
			notification.ledOffMS = 1000;
	
			notificationId = notificationId + 1;
			intent = new Intent(context, NotificationDetail.class);
			intent.putExtra("content", content);
			intent.putExtra("date", date);
			// CLEAR_TOP reuses an open NotificationDetail and closes any activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
			pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(context, "示例理财助手", content, pendingIntent);
			notificationManager.notify(notificationId, notification);
			
	}

	private boolean isBlank(CharSequence s) {
		return (s == null) || (TextUtils.isEmpty(s.toString().trim()));
	}

	private boolean hasTelephone() {
		return !isBlank(telephone);
	}

	private boolean isServiceDisabled() {
		return userPreferences.getBoolean("disable_message_service");
	}

	private boolean isPermitted() {
		return permissionChecker.containsAddedFunction("1-22");
	}

	/**
	 * Expects "host:port". A missing ":", a non-numeric port or a null value throws before any
	 * connection attempt. Only an IOException becomes a null socketConn, which connect reports as
	 * failure.
	 */
	private void createConnection() {
		String hostAndPort = serverConfig.getValue("message_center_server");
		String []strs = hostAndPort.split("\\:");
        host = strs[0];  
        port = Integer.parseInt(strs[1]);  
		try {
			socketConn = ConnectionManager.createConnection(host, port);
		} catch (IOException e) {
			socketConn = null;
			e.printStackTrace();
		}
	}

	@Override
	protected void initialize() {
		serverConfig = WinnerApplication.getInstance().getConfigManager();
		userPreferences = WinnerApplication.getInstance().getSettingsManager();
		permissionChecker = WinnerApplication.getInstance().getDbManager();
		// Needs context, which start sets before calling initialize.
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		telephone = userPreferences.getValue("user_telephone");
	}

	@Override
	protected boolean checkPreconditions() {
		// The checks run in this order and stop at the first false, so the settings are not read
		// when the function is missing.
		return isPermitted() && !isServiceDisabled() && hasTelephone();
	}

	@Override
	protected boolean connect() {
		createConnection();
		return socketConn != null;
	}

	@Override
	protected void subscribe() {
		// The request is handed off without waiting for a reply, so start marks the service
		// started as soon as the socket opened.
		NetPushAsyncTask nTask = new NetPushAsyncTask(context, socketConn);
		nTask.sendRequest(new SmsPushMessage(this));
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
	}

	@Override
	protected void disconnect() {
		// Only an open connection is closed; its push pool is cleared first.
		if ((socketConn != null) && (socketConn.isConnect())) {
			socketConn.setPushPool(null);
			socketConn.close();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
