/*
 * Shows a single-choice list of shareholder account strings and returns the chosen one as the
 * dialog result. The constructor builds the ListView and its adapter and preselects the first row.
 * createResult is called with the pressed button and turns the checked row into the returned
 * value.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * 股东代码选择对话框
 * 
 * 
 */
public class AccountChooseDialog extends BlockingAlertDialog {

	/**
	 * Kept as a field so createResult can read the checked position after the user presses a
	 * button.
	 */
	private ListView listView;

	public AccountChooseDialog(Context context, List<String> accounts) {
		super(context);
		listView = new ListView(context);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_single_choice, accounts);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Preselecting row 0 means that pressing the positive button without touching the list
		// returns the first account.
		listView.setItemChecked(0, true);
		setTitle("请选择一个股东账号");
		setView(listView);
		setButtons(DialogInterface.BUTTON_POSITIVE);
	}

	@Override
	protected Object createResult(int which) {
		// Only the positive button yields an account; any other button value falls through to
		// null.
		if(which==DialogInterface.BUTTON_POSITIVE){
			if(listView != null){
				return listView.getItemAtPosition(listView.getCheckedItemPosition());
			}
		}
		return null;
	}

}
