/*
 * Holds one error code and its message text as a mutable pair; the no-argument constructor leaves
 * the code at -1 and the message null.
 */
package com.wellebex.mcapi.util;

class ErrorMsg
{
	private int        m_iErrorCode 	= -1;
	
	private String m_strErrorMsg = null;
	
	public ErrorMsg(int iErrorCode,String strErrorMsg){
		m_iErrorCode = iErrorCode;
		m_strErrorMsg = strErrorMsg;
	}
	
	public ErrorMsg(){
		
	}

	public int getErrorCode() {
		return m_iErrorCode;
	}

	public void setErrorCode(int code) {
		this.m_iErrorCode = code;
	}

	public String getErrorMsg() {
		return m_strErrorMsg;
	}

	public void setErrorMsg(String msg) {
		this.m_strErrorMsg = msg;
	}
}
