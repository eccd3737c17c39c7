/*
 * A base LinearLayout for trade entry forms. The constructors inflate the layout from
 * getLayoutResId and then call initFields, and subclasses override the null-returning lookups to
 * map TradeField keys to their widgets. Events reach the TradeSelectionListener through
 * notifyEvent, which does nothing until setCallback stores a listener; setCallback then fires
 * VIEW_INIT. Text for fields without a widget is cached in pendingTextMap, and onTextChanged turns
 * a full-length code in either code box into a QUERY_CODE event.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeEntrustMainView extends LinearLayout {

	/**
	 * Created lazily on the first cache write, so null means nothing has been cached yet.
	 */
	private Map<TradeField, String> pendingTextMap;
	/**
	 * Maps each watcher's listener to its EditText; addAmountWatcher fills it.
	 */
	Map<TextChangeListener, EditText> editTextMap;
    protected TradeSelectionListener callback;
    private List<EditText> watchedEditTexts;
    /**
     * 对应控件不存在时，把值缓存到一个HashMap中
     */
    public void setTextValue(TradeField field,String value){
    	// Looks up the widget through getTextView, which returns null in this class. Here, then,
    	// every non-null value is cached until a subclass supplies views.
    	TextView textView = getTextView(field);
    	if(textView==null){
    		if(pendingTextMap==null){
    			pendingTextMap = new HashMap<TradeField, String>();
    		}
    		if(value==null){
    			// A null value removes the cached entry rather than storing null, so getStoredText
    			// later returns null for that field.
    			pendingTextMap.remove(field);
    		}else{
    			pendingTextMap.put(field, value);
    		}
    	}else{
    		// When a widget is present, null displays as an empty string and nothing is cached.
    		textView.setText(value==null?"":value);
    	}
    }
    
    public String getStoredText(TradeField field){
    	TextView textView = getTextView(field);
    	String ret = null;
    	// Without a widget, the cached value is returned, or null if none was stored.
    	if(textView==null){
    		if(pendingTextMap!=null && pendingTextMap.containsKey(field)){
    			ret = pendingTextMap.get(field);
    		}
    	}else{
    		ret = textView.getText().toString();
    	}
    	return ret;
    }
    /**
     * 设置回调并通知视图初始化
     * @param callback
     * @see TradeEntrustMainView#onInit
     */
    public final void setCallback(TradeSelectionListener callback) {
        // The callback is stored before onInit so that the VIEW_INIT event fired there reaches it;
        // swapping the order would drop that event.
        this.callback = callback;
        onInit();
    }
    
    public final void notifyEvent(TradeAction action){
    	// Events sent before setCallback are dropped.
    	if (callback != null) {
    		callback.onAction(action);
        }
    }
    
    public TradeEntrustMainView(Context context,AttributeSet attr) {
		super(context, attr);
		// initLayout must run before initFields so the widgets exist when subclasses look them up.
		// Both are overridable, so subclass overrides run before the subclass's own field
		// initializers and constructor body.
		initLayout();
		initFields();
	}
	
	public TradeEntrustMainView(Context context) {
		super(context);
		initLayout();
		initFields();
	}

	public int getCodeLength() {
		// The code boxes fire QUERY_CODE at exactly this many characters, and subclasses can
		// override the length.
		return 6;
	}
	
	
	private void putEditText(TextChangeListener key,EditText value){
		if(key!=null && value!=null){
			if(editTextMap==null){
				editTextMap = new HashMap<TextChangeListener, EditText>();
			}
			editTextMap.put(key, value);
		}
	}
	
	private void initLayout() {
		int res = getLayoutResId();
		// -1 means nothing is inflated here.
		if(res!=-1){
			inflate(getContext(), res, this);
		}
	}
	
	/**
	 * 在initFields之前被调用
	 * @see TradeEntrustMainView#initFields
	 */
    protected int getLayoutResId(){
    	return -1;
    }
    
    /**
     * 在布局加载后被调用
     */
    protected void initFields() {
	}
    
    public final void setSpinnerAdapter(TradeField id,SpinnerAdapter adapter) {
    	Spinner spinner = getSpinner(id);
    	if(spinner!=null){
    		spinner.setAdapter(adapter);
    	}
    }
    
    /**
     * 下拉列表字段选中第style项，字段不是下拉列表或序号越界时不变
     */
    public void setFieldStyle(TradeField id, int style) {
    	Spinner spinner = getSpinner(id);
    	// Out-of-range indexes are ignored: with 3 items, a style of 3 or -1 leaves the selection
    	// as it is.
    	if (spinner != null && style >= 0 && style < spinner.getCount()) {
    		spinner.setSelection(style);
    	}
    }

    public Spinner getSpinner(TradeField id){
    	// Returns null here, so setSpinnerAdapter and setFieldStyle do nothing until a subclass
    	// overrides this.
    	return null;
    }
   
    
    public void onViewInit(){
    	
    }
    
    // 设置回调后调用，通知视图初始化
    protected void onInit() {
    	notifyEvent(TradeAction.VIEW_INIT);
	}
    
    public final void setFieldText(TradeField id, CharSequence charSequence) {
    	TextView textView = getTextViewOf(id);
    	if(textView!=null){
    		textView.setText(charSequence);
    	}
	}

	/**
	 * 控件不存在时返回null
	 * 
	 * @param id
	 * @return
	 */
	public String getText(TradeField id){
		TextView textView = getTextViewOf(id);
		return textView!=null?textView.getText().toString():null;
	}
    
	/**
	 * There are two lookup hooks: setFieldText, getText and setTextRes go through getTextViewOf,
	 * while setTextValue and getStoredText use getTextView.
	 */
	public TextView getTextViewOf(TradeField id){
		return null;
	}

	public TextView getTextView(TradeField id){
		return null;
	}
	
	
	public TableRow getTableRow(TradeField id){
		return null;
	}
	
	public final void setTextRes(TradeField id, int resId) {
		TextView textView = getTextViewOf(id);
		if(textView!=null){
			textView.setText(resId);
		}
	}
	
	protected final void bindSpinnerListener(Spinner spinner){
		if(spinner!=null){
			spinner.setOnItemSelectedListener(spinnerItemListener);
		}
	}
	
	/**
	 * This class's field initializers run before its constructor body, so this listener is already
	 * non-null when initFields, called from the constructor, binds spinners.
	 */
	private AdapterView.OnItemSelectedListener spinnerItemListener = new EntrustSpinnerListener(this);
	
	protected void onItemSelected(AdapterView<?> adapterView, int index){
		
	}
    
    public LinearLayout getLinearLayout(TradeField id) {
        return null;
    }

	
	public CheckBox getCheckBox(TradeField id){
		return null;
	}
	
	public final boolean isValidNumber(EditText editText)
    {
    	// Accepts only values of at least 0.0001: null, "0", "0.00001", "-2" and unparsable text
    	// all return false.
    	if(editText==null){
    		return false;
    	}
    	try 
    	{
    		Double num = Double.parseDouble(editText.getText().toString());
    		boolean samll =  num>-0.0001 && num<0.0001;
    		if(samll||num<=-0.0001){
    			return false;
    		}
		} 
    	catch (Exception e) 
		{
			return false;
		}
    	// Double.parseDouble also accepts forms such as exponents and surrounding whitespace, so
    	// each dot-separated piece of the raw text must also pass StringUtils.isNumeric. For
    	// example, "12.5" is checked as "12" and "5".
    	String splits[] = editText.getText().toString().split("\\.");
    	for(int i=0;i<splits.length;i++){
    		if(!StringUtils.isNumeric(splits[i])){
    			return false;
    		}
    	}
		return true;
    }
	
	protected final void addAmountWatcher(EditText edit,int rule){
		if(edit!=null){
			registerEditText(edit);
			TextChangeListener listener = new EntrustTextWatcher(this);
			// The listener is wired in through an InputLimitWatcher built with the caller's rule
			// and a fixed 100, and the listener and its box are recorded as a pair in editTextMap.
			InputLimitWatcher inputWatcher = new InputLimitWatcher(rule,100);
			inputWatcher.setListener(listener);
			edit.addTextChangedListener(inputWatcher);
			putEditText(listener, edit);
		}
	}

	
	protected final void registerEditText(EditText edit){
		if(watchedEditTexts==null){
			watchedEditTexts = new ArrayList<EditText>();
		}
		// There is no duplicate check, so registering a box twice lists it twice.
		watchedEditTexts.add(edit);
	}

	
	public final List<EditText> getEditTexts(){
		// Returns the live list, or null if no box has been registered.
		return watchedEditTexts;
	}

	public boolean isValid(){
		return true;
	}
	
	protected void onCodeChanged(){}
	
    protected void onTextChanged(EditText edit,CharSequence str){
    	switch (edit.getId()) {
		case R.id.trade_code:
			// For the code "60051" (5 characters), onCodeChanged runs; typing a sixth character
			// fires QUERY_CODE instead.
			if(str.length()==getCodeLength()){
				notifyEvent(TradeAction.QUERY_CODE);
			}else{
	    		onCodeChanged();
	    	}
			break;
		case R.id.cpdm_edit:
			if(str.length()==getCodeLength()){
				notifyEvent(TradeAction.QUERY_CODE);
			}else{
	    		onCodeChanged();
	    	}
			break;
		// Edits in other boxes are ignored here.
		default:
			break;
		}
    }
    
    
}
