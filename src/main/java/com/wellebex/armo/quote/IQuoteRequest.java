package com.wellebex.armo.quote;

/**
 * 行情请求数据接口，请求包中的每一段请求体都实现此接口
 */
public interface IQuoteRequest {

	/**
	 * 请求体的字节流
	 * @return
	 */
	public byte[] toByteArray();

	/**
	 * 请求体的字节长度
	 * @return
	 */
	public int getLength();

	/**
	 * 数据的完整性检查
	 * @throws Exception
	 */
	public void check() throws Exception;
}
