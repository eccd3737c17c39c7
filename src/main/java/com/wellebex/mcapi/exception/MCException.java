/*
 * Checked exception for client failures; getErrorInfo returns the same text as getMessage.
 */
package com.wellebex.mcapi.exception;

public class MCException extends Exception
{
	public MCException(String message)
	{
		super(message);
	}
	public String getErrorInfo()
	{
		return super.getMessage();
	}
}
