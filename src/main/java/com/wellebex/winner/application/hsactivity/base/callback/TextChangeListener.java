/*
 * Callback that receives the new text after an input's value changes.
 */
package com.wellebex.winner.application.hsactivity.base.callback;

/**
 * <p>标题: 内容改变监听</p>
 */
public interface TextChangeListener {
	public void onValueChanged(CharSequence newVal);
}
