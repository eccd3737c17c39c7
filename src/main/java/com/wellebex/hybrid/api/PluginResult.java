/*
 * Holds a plugin's status and its message as JSON text. String messages are quoted into JSON
 * string literals, and JSON objects and arrays are serialized, so getMessage returns text ready to
 * be passed on as JSON.
 */
package com.wellebex.hybrid.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 插件执行结果：状态和交给页面回调的消息（JSON文本）
 */
public class PluginResult {

	public enum Status {
		NO_RESULT, OK, ILLEGAL_ACCESS_EXCEPTION, JSON_EXCEPTION
	}

	private final Status status;
	private final String message;
	/**
	 * Defaults to false; setKeepCallback(true) marks that more results will follow for the same
	 * callback.
	 */
	private boolean keepCallback = false;

	public PluginResult(Status status) {
		this(status, JSONObject.quote(status.name()));
	}

	public PluginResult(Status status, String message) {
		this.status = status;
		// Quoted as a JSON string literal, so a message abc becomes "abc" with the quotes and any
		// escapes added.
		this.message = JSONObject.quote(message);
	}

	public PluginResult(Status status, JSONObject message) {
		this.status = status;
		this.message = message.toString();
	}

	public PluginResult(Status status, JSONArray message) {
		this.status = status;
		this.message = message.toString();
	}

	public Status getStatus() {
		return status;
	}

	/** 保留页面的回调，之后还会有结果送来 */
	public void setKeepCallback(boolean keepCallback) {
		this.keepCallback = keepCallback;
	}

	public boolean getKeepCallback() {
		return keepCallback;
	}

	/** 消息的JSON文本 */
	public String getMessage() {
		return message;
	}
}
