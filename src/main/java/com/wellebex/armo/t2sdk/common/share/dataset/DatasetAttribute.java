package com.wellebex.armo.t2sdk.common.share.dataset;

/**
 * 数据集属性：数据集中文本值的编码
 */
public class DatasetAttribute {

	private String mCharset = "UTF-8";

	public DatasetAttribute() {
	}

	public DatasetAttribute(String charset) {
		if (charset != null) {
			mCharset = charset;
		}
	}

	public String getCharset() {
		return mCharset;
	}

	public void setCharset(String charset) {
		mCharset = charset;
	}
}
