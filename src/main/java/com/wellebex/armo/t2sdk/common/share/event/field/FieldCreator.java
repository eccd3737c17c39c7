/*
 * Wraps raw values in FieldValue objects and decodes byte arrays to text with the charset of its
 * DatasetAttribute, UTF-8 when none is given; other values, null included, are wrapped as they
 * are.
 */
package com.wellebex.armo.t2sdk.common.share.event.field;

import com.wellebex.armo.t2sdk.common.share.dataset.DatasetAttribute;

/**
 * 字段值工厂：按数据集属性生成字段值(字节数组按数据集编码转成文本)
 */
public class FieldCreator {

	private DatasetAttribute mAttribute;

	private FieldCreator(DatasetAttribute attribute) {
		mAttribute = attribute == null ? new DatasetAttribute() : attribute;
	}

	public static FieldCreator getNewInstance(DatasetAttribute attribute) {
		return new FieldCreator(attribute);
	}

	public DatasetAttribute getAttribute() {
		return mAttribute;
	}

	/**
	 * 生成字段值，null表示空值
	 */
	public FieldValue getFieldValue(Object value) {
		if (value instanceof byte[]) {
			try {
				return new FieldValue(new String((byte[]) value, mAttribute.getCharset()));
			} catch (java.io.UnsupportedEncodingException e) {
				// An unsupported charset name falls back to the platform default charset.
				return new FieldValue(new String((byte[]) value));
			}
		}
		return new FieldValue(value);
	}
}
