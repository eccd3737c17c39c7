/*
 * Text watcher that enforces a length limit and a character class on an input, undoing any edit
 * that breaks them. beforeTextChanged snapshots the text, and onTextChanged marks pure insertions
 * by setting changedPosition. afterTextChanged restores the snapshot when the text is too long or
 * an insertion adds disallowed characters. It then reports the resulting text to the listener.
 */
package com.wellebex.winner.application.hsactivity.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

public class InputLimitWatcher implements TextWatcher {

	private TextChangeListener listener;
	/**
	 * A value of -1 disables the length check.
	 */
	private int maxLength;
	private int inputType; // 0:all, 1:number, 2:alpha, 3:number and alpha, 4:float
	private int changedPosition = -1;
	private CharSequence previousText;
	private View focusTarget;

	public InputLimitWatcher(int inputType, int maxLength) {
		this.maxLength = maxLength;
		this.inputType = inputType;
	}

	public void setListener(TextChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Over-length text is replaced by the snapshot whatever the edit was; with maxLength 6, a
		// paste that turns "12345" into 8 characters restores "12345". The listener is not
		// notified in this branch.
		if (maxLength != -1 && s.length() > maxLength) {
			final CharSequence tmp = previousText.subSequence(0, previousText.length());
			s.clear();
			s.append(tmp);
		} else {
			// Character checks run only after an insertion; deletions and replacements set
			// changedPosition to -1 and skip them.
			if (changedPosition != -1) {

				boolean rejectEdit = false;

				switch (inputType) {
				case 1:
					for (int i = 0; i < s.length(); i++) {
						final char c = s.charAt(i);
						if ((c < '0') || (c > '9')) {
							rejectEdit = true;
							break;
						}
					}
					break;
				case 2:
					for (int i = 0; i < s.length(); i++) {
						final char c = s.charAt(i);
						// Alpha mode accepts only ASCII letters: a character is rejected when it
						// lies outside both 'a'..'z' and 'A'..'Z'.
						if (((c >= '{') || (c <= '`')) && // a--z
								((c <= '@') || (c >= '['))) { // A--Z
							rejectEdit = true;
							break;
						}
					}
					break;
				case 3:
					for (int i = 0; i < s.length(); i++) {
						final char c = s.charAt(i);
						if (((c <= '/') || (c >= ':')) && // 0--9
								((c >= '{') || (c <= '`')) && // a--z
								((c <= '@') || (c >= '['))) { // A--Z
							rejectEdit = true;
							break;
						}
					}
					break;
				case 4:
					// Float mode rejects a trailing 'd' or 'f', which Double.parseDouble would
					// accept as a type suffix. It also rejects text that does not parse, so "1.5"
					// passes but "1.5." is undone.
					if ((s.length() > 0 && s.charAt(s.length() - 1) == 'd') || s.charAt(s.length() - 1) == 'f') {
						rejectEdit = true;
						break;
					}
					try {
						Double.parseDouble(s.toString());
					} catch (NumberFormatException e) {
						rejectEdit = true;
					}
					break;
				default:
					break;
				}

				if (rejectEdit) {
					final CharSequence tmp = previousText;
					s.clear();
					s.append(tmp);
				}

				// Don't forget to clear the flag.
				changedPosition = -1;
			}
			// Notify other.
			if (listener != null) {
				listener.onValueChanged(s.toString());
			}

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.subSequence(0, s.length());
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// before == 0 means characters were only inserted, with none replaced.
		if (before == 0) {
			if (s.length() != 0) {
				changedPosition = start;

				// 输入回车键时跳转到指定输入框
				final CharSequence result = s.subSequence(start, start + 1);
				final byte[] results = result.toString().getBytes();
				if (results[0] == 10 && this.focusTarget != null) {
					this.focusTarget.requestFocus();
				}
			}
		} else {
			changedPosition = -1;
		}
	}

}
