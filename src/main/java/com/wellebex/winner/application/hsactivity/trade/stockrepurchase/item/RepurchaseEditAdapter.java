/*
 * Builds editable list rows, one per record of a TradeQuery, each showing a name, a quota and an
 * input typed through a shared custom soft keyboard. Typed text is kept per position in
 * inputValues so a rebuilt row gets its value back, and focusedPosition records which row should
 * take focus again. Each row gets a RepurchaseEditTextWatcher and a RepurchaseEditFocusListener,
 * which reach this shared state through package access.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoAdapter;
import com.wellebex.winner.application.items.MySoftKeyBoard;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 可编辑额度列表适配器
 */
public class RepurchaseEditAdapter extends SixInfoAdapter{
	protected MySoftKeyBoard keyBoard;
	/**
	 * Input text keyed by row position; it is restored into each rebuilt row and can be replaced
	 * wholesale through setInputValues.
	 */
	protected HashMap<Integer,String> inputValues = new HashMap<Integer, String>();
	protected ItemEventHandler changeListener;
	protected Activity activity;
	protected View.OnClickListener itemClickListener;
	protected ScrollView scrollView;
	/**
	 * Position of the row whose input last gained focus, or -1 before any has;
	 * RepurchaseEditFocusListener sets it.
	 */
	int focusedPosition = -1;
	public RepurchaseEditAdapter(Activity activity) {
		super(activity);
		this.activity =activity;
	}
	/**
	 * Column read for the quota shown in each row and used to prefill an empty input; subclasses
	 * can override it to read another field.
	 */
	protected String getQuotaKey(){
		return "enable_finance_quota";
	}
	public void setItemClickListener(View.OnClickListener listener){
		this.itemClickListener = listener;
	} 
	public void setScrollView(ScrollView scrollView){
		this.scrollView = scrollView;
	}
	/**
	 * The position list is ignored; rows index the query directly by adapter position.
	 */
	@Override
	public  void setQuery(TradeQuery query, List<Integer> list){
		this.query = query;
	}
	public void setChangeListener(ItemEventHandler changeListener){
		this.changeListener = changeListener;
	}
	public void setInputValues(HashMap<Integer,String> inputValues){
		this.inputValues = inputValues;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every call builds a new row with new listeners.
		View view = View.inflate(context, R.layout.winner_trade_edit_item, null);
		LinearLayout item = (LinearLayout) view.findViewById(R.id.item);
		item.setTag(position);
		if (this.itemClickListener != null) {
			item.setOnClickListener(itemClickListener);
		}
		// The keyboard is created on the first row built and then shared by all rows; the scroll
		// view is attached only if it was set before that first call.
		if (this.keyBoard == null) {
			keyBoard = new MySoftKeyBoard(activity, 0);
			if (this.scrollView != null) {
				this.keyBoard.setScrollView(this.scrollView);
			}
		}
		EditText optionEditText = (EditText) view
				.findViewById(R.id.trade_option);
		this.keyBoard.bindEditText(optionEditText);

		if (this.inputValues.get(position) != null) {
			optionEditText.setText(this.inputValues.get(position));
		}
		if (query != null) {
			query.setIndex(position);
			TextView nameView = (TextView) view.findViewById(R.id.name);
			TextView quotaView = (TextView) view.findViewById(R.id.money);
			nameView.setText(query.getInfoByParam("stock_name"));
			quotaView.setText(query.getInfoByParam(getQuotaKey()));
		}
		// Each rebuild creates a new EditText, so focus is requested again on the row that held
		// it.
		if(position == focusedPosition){
			optionEditText.requestFocus();
		}
		// Listeners are added after the stored text is set, so restoring a value does not fire
		// them as if it were an edit.
		optionEditText.addTextChangedListener(new RepurchaseEditTextWatcher(this, position));
		optionEditText.setOnFocusChangeListener(new RepurchaseEditFocusListener(this, optionEditText, position));
		return view;
	}
	
}
