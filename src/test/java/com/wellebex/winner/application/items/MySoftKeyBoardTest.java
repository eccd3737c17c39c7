/*
 * Checks MySoftKeyBoard bound to an EditText in a bare Activity: focusing the field shows the
 * keyboard, its buttons type and delete characters, and its hide key hides it. The keyboard's
 * buttons are found by caption under the content view. Config uses a plain Application, so the
 * app's own application class is not started.
 */
package com.wellebex.winner.application.items;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's own number keyboard types into a bound price field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySoftKeyBoardTest {

	/**
	 * Depth-first search in child order for the first Button whose text equals caption; returns
	 * null when none matches.
	 */
	private static Button key(View root, String caption) {
		if (root instanceof Button && caption.equals(((Button) root).getText().toString())) {
			return (Button) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				Button b = key(((ViewGroup) root).getChildAt(i), caption);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	@Test
	public void keysTypeIntoTheFocusedFieldAndHideTheKeyboard() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditText price = new EditText(activity);
		activity.setContentView(price);
		MySoftKeyBoard keyboard = new MySoftKeyBoard(activity, 0);
		keyboard.bindEditText(price);

		price.requestFocus();
		assertTrue(keyboard.isKeyboardShowing());

		// The keyboard's buttons are searched for under android.R.id.content, the same parent that
		// holds the price field.
		View root = activity.findViewById(android.R.id.content);
		for (String c : new String[] { "1", "2", ".", "5", "0" }) {
			key(root, c).performClick();
		}
		// The five presses give "12.50", and 删除 then removes the last character to give "12.5".
		assertEquals("12.50", price.getText().toString());
		key(root, "删除").performClick();
		assertEquals("12.5", price.getText().toString());

		key(root, "隐藏").performClick();
		assertFalse(keyboard.isKeyboardShowing());
		// After hiding, the content view still holds more than the price field, so the keyboard's
		// view stays in the layout while hidden.
		assertTrue(((FrameLayout) root).getChildCount() > 1);
	}
}
