/*
 * Checked exception for network failures, carrying a message and optionally the underlying cause.
 */
package com.wellebex.armo.sdk.interfaces.exception;

/**
 * 网络异常
 */
public class NetworkException extends Exception {

	private static final long serialVersionUID = 1L;

	public NetworkException(String message) {
		super(message);
	}

	public NetworkException(String message, Throwable cause) {
		super(message, cause);
	}
}
