/*
 * Mutable holder for one dataset value; toString prints null as an empty string.
 */
package com.wellebex.armo.t2sdk.common.share.event.field;

/**
 * 数据集的一个字段值
 */
public class FieldValue {

	private Object mValue;

	public FieldValue(Object value) {
		mValue = value;
	}

	public Object getValue() {
		return mValue;
	}

	public void setValue(Object value) {
		mValue = value;
	}

	@Override
	public String toString() {
		return mValue == null ? "" : String.valueOf(mValue);
	}
}
