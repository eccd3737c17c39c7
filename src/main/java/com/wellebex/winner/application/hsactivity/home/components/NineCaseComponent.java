/*
 * Fills a grid with function buttons described by the "desktop_function" config. The buttons are
 * made through the inherited createButtonByCode and shown through NineCaseButtonAdapter, whose
 * item layout comes from getItemLayoutId.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

import java.util.ArrayList;

public class NineCaseComponent extends FunctionButtonsComponent 
{
	private ArrayList<Button> buttons;
	private NineCaseGridView gridView;

	public NineCaseComponent(AbstractActivity activity, Handler handler) 
	{
		super(activity, handler);
	}

	@Override
	public void createView(ViewGroup parent) 
	{
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup self = (ViewGroup) inflater.inflate(R.layout.home_ninecase_layout, parent);
		 gridView = (NineCaseGridView) self.findViewById(R.id.ninecase);
		
		buttons = new ArrayList<Button>();
		
		String configs = WinnerApplication.getInstance().getConfigManager().getConfig("desktop_function");
		
		// 每项为"编码:名称"
		String[] split = configs.split(",");
		
		for (int i = 0; i < split.length; i++) 
		{
			String config = split[i];
			// Empty entries and entries without a colon are skipped, and parts after the second
			// are ignored, so "a:b:c" uses code a and name b; for example, "1:Buy,,x" yields one
			// candidate.
			if (config==null || config.length()<=0 || config.split(":").length<2){
				continue;
			}
			Button definableButton = createButtonByCode(config.split(":")[0], config.split(":")[1]);
			
			// A code for which no button is made is skipped.
			if(definableButton != null){
				definableButton.setCompoundDrawablePadding(15);
			}else{
				continue;
			}
			
			if (definableButton != null)
			{
				buttons.add(definableButton);
			}
		}
		
		gridView.setAdapter(new NineCaseButtonAdapter(this, activity, buttons));	

	}

	@Override
	protected int getItemLayoutId() 
	{
		return R.layout.home_ninecase_button_item;
	}

}
