/*
 * Offers info, warn and log methods whose bodies are empty, so calls have no effect.
 */
package com.wellebex.winner.util;

public class LogHelper {
	
	// Logging is disabled.
	public static void info(String tag, String message){
	}
	
	public static void warn(String tag, String message){
	}

	public static void log(String tag, String message){
	}
}
