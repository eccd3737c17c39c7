/*
 * Checked exception for subscription errors that carries only a message.
 */
package com.wellebex.mcapi.exception;

public class MCSubscribeException extends Exception
{
	public MCSubscribeException(String message)
	{
		super(message);
	}
}
