/*
 * Numeric input with decrement and increment buttons and a label. The constructor inflates the
 * layout and wires both buttons to one SpinnerClickListener and the field to a SpinnerTextWatcher.
 * It then takes the label text from the first styleable attribute. The value lives only in the
 * EditText: getValue parses it, and addValue and setValue write it back through a DecimalFormat
 * with pattern "0", so written values are rounded to whole numbers.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.StyleableIds;
import com.wellebex.winner.application.hsactivity.base.callback.NumberSpinnerListener;

import java.text.DecimalFormat;

public class NumberSpinner extends LinearLayout {
	
	/** 文字输入框 */
	private EditText inputField;
	/** 文字提示 */
	private TextView  label;

	NumberSpinnerListener listener;
	/**
	 * Package-private, like listener, so classes in this package can reach it; initViews sets it
	 * to 1.0.
	 */
	float step;
	private DecimalFormat formatter;

	/**
	 * An expected usage:
	 * 
	 * <br/><pre>
	 * &lt;com.wellebex.winner.application.hsactivity.base.items.NumberSpinner
     *             android:id="@+id/number_spinner"
     *             android:layout_width="match_parent"
     *             android:layout_height="wrap_content"
     *             android:layout_margin="16dp"
     *             android:text="TEXT_GOES_HERE"/&gt;
     *             </pre><br/>
	 */
	public NumberSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Inflate the view and init the internal references.
		initViews(context);

		// Apply the given hint if any.
		final TypedArray a = context.obtainStyledAttributes(attrs,
				StyleableIds.sliderIdSingle);
		// Index 0 is the first id in StyleableIds.sliderIdSingle. A missing attribute yields null,
		// which leaves the label empty.
		CharSequence text = a.getText(0);
		label.setText(text);

		// A TypedArray must be recycled after use so the framework can reuse it.
		a.recycle();
	}

	private void initViews(final Context context) {
		// Common setup.
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View v = inflater.inflate(R.layout.winner_number_spinner_view, this);

		// Register listeners.
		v.findViewById(R.id.number_spinner_delete).setOnClickListener(clickListener);
		v.findViewById(R.id.number_spinner_add).setOnClickListener(clickListener);

		// Maintains internal references.
		inputField = (EditText) v.findViewById(R.id.number_spinner_value);
		label = (TextView) v.findViewById(R.id.number_spinner_text);

		// Tune for the defaults.
		step = 1.0f;
		formatter = new DecimalFormat("0");
		inputField.addTextChangedListener(textWatcher);
	}

	/**
	 * Adds c to the parsed value and formats it back; with pattern "0", 2.4 + 1 = 3.4 is written
	 * as "3".
	 */
	final void addValue(final float c) {
		final float val = getValue() + c;
		inputField.setText(formatter.format(val));
	}

	/**
	 * Text that is not a valid float, including an empty field, reads as 0.
	 */
	public float getValue() {
		String v = inputField.getText().toString();
		if (v == null) {
			v = "0";
		}

		try {
			return Float.parseFloat(v);
		} catch (Exception e) {
		}

		return 0;
	}

	public void setValue(final float val) {
		inputField.setText(formatter.format(val));
	}

	public void setLabelRes(final int resId) {
		label.setText(resId);
	}

	public void setListener(final NumberSpinnerListener listener) {
		this.listener = listener;
	}

	public void setLabel(final CharSequence text) {
		this.label.setText(text);
	}

	// 为操作按钮添加监听事件
	private View.OnClickListener clickListener = new SpinnerClickListener(this);

	/**
	 * Both listeners are created in field initializers, which run before the constructor body, so
	 * they exist when initViews registers them.
	 */
	private TextWatcher textWatcher = new SpinnerTextWatcher(this);

}
