/*
 * A Preference whose widget area holds a TextView showing a stored string. setText only stores the
 * string, which reaches the screen when onBindView binds the row. A change made after binding is
 * therefore not shown until the row is bound again.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

public class DoubleTextViewPreference extends Preference{
	private TextView textView;
    private String text = "";
	
	public DoubleTextViewPreference(Context context, AttributeSet attrs, int defStyle){
		super(context,attrs,defStyle);
		setWidgetLayoutResource(R.layout.preference_text_view);
	}

    public DoubleTextViewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.preference_text_view);
    }

	public void setText(String text){
		this.text = text;
	}
	
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		textView = (TextView)view.findViewById(R.id.text);
        textView.setText(text);
	}
}
