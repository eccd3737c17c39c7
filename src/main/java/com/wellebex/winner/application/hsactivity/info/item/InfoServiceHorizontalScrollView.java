/*
 * Table of service toggle buttons: setItems stores the nodes and posts a ServiceButtonsBuilder to
 * the supplied handler, which rebuilds the rows, and clicks go through one shared
 * ServiceButtonClickListener that reports the chosen node back through the same handler.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.ToggleButton;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoNode;

import java.util.ArrayList;

/**
 * 信息服务按钮的表格布局，按钮超过4个时分两行显示
 *
 */
public class InfoServiceHorizontalScrollView extends TableLayout  {
   
	/**
	 * The only button kept checked; selectButton unchecks it before checking a new one.
	 */
	private ToggleButton selectedButton;
	
	Handler handler;
	ArrayList<InfoNode> items;
	
	OnClickListener itemClickListener;
	
	Context context;
	public InfoServiceHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemClickListener = new ServiceButtonClickListener(this);
		this.context = context;
	}

	private void postButtons() {	
		handler.post(new ServiceButtonsBuilder(this));
	}

	void selectButton(Button b) {
		if(b != null)
		{
			b.setBackgroundResource(R.drawable.info_first_servie_button_select);
			if (selectedButton != null) {
				selectedButton.setChecked(false);
			}
			selectedButton = (ToggleButton)b;
			selectedButton.setChecked(true);
		}
		
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setItems(ArrayList<InfoNode> items) {		
		this.items = items;
		// The handler is dereferenced here, so setHandler must be called before setItems.
		postButtons();

	}

}
