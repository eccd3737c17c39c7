/*
 * Describes a message exchanged with the server: attributes addressed by tag strings, read and
 * written through typed getters and setters, plus a list of datasets. pack and unpack convert the
 * whole event to and from bytes, and the event type tells a request from an answer.
 */
package com.wellebex.armo.t2sdk.interfaces.share.event;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasets;

/**
 * T2事件：由标签(tag)取值的属性和若干数据集组成，可打包成字节流发送或由字节流解出。
 * 常用标签："3" 事件类型，"5" 功能号，"11" 包号，"19" 错误号，"20" 错误信息。
 */
public interface IEvent {

	/** 事件类型：请求 */
	public static final int EVENT_TYPE_REQUEST = 0;
	/** 事件类型：应答 */
	public static final int EVENT_TYPE_ANSWER = 1;

	/**
	 * May throw any exception, so callers must catch Exception rather than IOException alone.
	 */
	public byte[] pack() throws Exception;

	/**
	 * 从字节流解包
	 *
	 * @param buf 字节流
	 * @param length 有效长度，0或越界表示整个buf
	 */
	public boolean unpack(byte[] buf, int length);

	public void setEventType(int eventType);

	public int getEventType();

	/**
	 * 把请求事件转为应答事件
	 */
	public void changeToresponse();

	public void setReturnCode(int returnCode);

	public int getReturnCode();

	/**
	 * The error number is set and read as text together with its message, apart from the int
	 * return code.
	 */
	public void setErrorCode(String errorNo, String errorInfo);

	public String getErrorNo();

	public String getErrorInfo();

	public int getFunctionId();

	public int getIntegerAttributeValue(String tag);

	public void setIntegerAttributeValue(String tag, int value);

	public long getLongAttributeValue(String tag);

	public void setLongAttributeValue(String tag, long value);

	public String getStringAttributeValue(String tag);

	public void setStringAttributeValue(String tag, String value);

	public String[] getStringArrayAttributeValue(String tag);

	public void setStringArrayAttributeValue(String tag, String[] value);

	public byte[] getByteArrayAttributeValue(String tag);

	public void setByteArrayAttributeValue(String tag, byte[] value);

	public IDatasets getIDatasets();

	public void addDataset(IDataset dataset);
}
