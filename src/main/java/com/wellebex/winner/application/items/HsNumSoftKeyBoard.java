/*
 * Numeric on-screen keyboard that fills a sequence of registered EditText fields and submits them.
 * Keys edit whichever view the attached Activity reports as focused, so setActivity must be called
 * before any key is used. Fields are kept in the order addEditText was called. Focusing a field
 * records its position in currentIndex and relabels the next key: it shows "下一项" to move on, or
 * "登录" on the last field, where pressing it calls the confirm listener. Edits recompute whether
 * all fields are filled and enable the confirm and login keys to match.
 */
package com.wellebex.winner.application.items;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class HsNumSoftKeyBoard extends FrameLayout {
	/**
	 * Index i holds the key for digit i, read from num_0 to num_9.
	 */
	private Button[] numButtons;
	private Button deleteButton;
	private Button cancelButton;
	private Button nextButton;
	private Button confirmButton;
	
	private OnClickListener confirmListener;
	/**
	 * Package-visible so ClearOnLongClickListener can query the same focused view.
	 */
	Activity activity;
	
	/**
	 * One shared instance is attached to every registered field.
	 */
	private OnFocusChangeListener focusListener = new KlineActivityHandler(this);
	
	private ArrayList<EditText> editTexts;
	/**
	 * Position in editTexts of the field last focused or advanced to; starts at 0.
	 */
	int currentIndex;
	
	private OnClickListener keyClickListener = new DisplayToggleListener(this);
	
	public HsNumSoftKeyBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	public HsNumSoftKeyBoard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	/** 显示键盘并让输入框取得焦点 */
	public void show(EditText editText) {
		setVisibility(VISIBLE);
		// Focusing the field makes it the target of later key edits, since edits go to the
		// activity's focused view.
		editText.requestFocus();
	}

	/** 清空已注册的输入框 */
	public void clear() {
		// Only the list is emptied; listeners already set on the fields stay attached.
		editTexts.clear();
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	public void setConfirmListener(OnClickListener confirmListener) {
		this.confirmListener = confirmListener;
	}
	
	public void setConfirmButton (Button confirmButton){
		this.confirmButton = confirmButton;
	}

	/** 添加输入框监听事件 */
	public void addEditText(EditText editText) {
		// Registration order sets the field order used by advance and isLastField.
		editText.setOnTouchListener(new PeriodClickListener(this));
		editTexts.add(editText);
		editText.setOnFocusChangeListener(focusListener);
	}
	
	public void updateNextButton(boolean b) {
		setConfirmEnabled(b);
		// Only the "登录" caption makes the key follow b; as "下一项" the key stays enabled, while the
		// confirm button, when set, always follows b.
		if ("登录".equals(String.valueOf(nextButton.getText()))) {
			nextButton.setEnabled(b);
		} else {
			nextButton.setEnabled(true);
		}
	}
	
	private void setConfirmEnabled (boolean enabled){
		if(confirmButton!=null){
			confirmButton.setEnabled(enabled);
		}
	}

	/** 初始化 */
	private void initialize() {
		editTexts = new ArrayList<EditText>();
		buildKeyboardView();
	}

	private void buildKeyboardView() {
		Context ctx = WinnerApplication.getInstance().getApplicationContext();
		
		// The layout is inflated with the application context and added to this frame.
		View keyboard = View.inflate(ctx, R.layout.hs_num_softkeyboard_layout, null);

		numButtons = new Button[10];
		numButtons[0] = (Button) keyboard.findViewById(R.id.num_0);
		numButtons[1] = (Button) keyboard.findViewById(R.id.num_1);
		numButtons[2] = (Button) keyboard.findViewById(R.id.num_2);
		numButtons[3] = (Button) keyboard.findViewById(R.id.num_3);
		numButtons[4] = (Button) keyboard.findViewById(R.id.num_4);
		numButtons[5] = (Button) keyboard.findViewById(R.id.num_5);
		numButtons[6] = (Button) keyboard.findViewById(R.id.num_6);
		numButtons[7] = (Button) keyboard.findViewById(R.id.num_7);
		numButtons[8] = (Button) keyboard.findViewById(R.id.num_8);
		numButtons[9] = (Button) keyboard.findViewById(R.id.num_9);

		for(Button b:numButtons){
			b.setOnClickListener(keyClickListener);
		}
		
		deleteButton = (Button) keyboard.findViewById(R.id.delete_btn);
		deleteButton.setOnClickListener(keyClickListener);
		// A long press on delete clears the whole focused field.
		deleteButton.setLongClickable(true);
		deleteButton.setOnLongClickListener(new ClearOnLongClickListener(this));
		
		cancelButton = (Button) keyboard.findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(keyClickListener);
		nextButton = (Button) keyboard.findViewById(R.id.next_btn);
		nextButton.setOnClickListener(keyClickListener);
		this.addView(keyboard);
	}
	
	/**
	 * 判断currentIndex处的空间为最后一个
	 */
	private boolean isLastField() {
		// With three fields index 2 is last; with no fields size - 1 is -1, so the result is
		// false.
		return currentIndex>=0 && currentIndex == editTexts.size() - 1;
	}
	
	//插入位置 根据获得焦点的不同edittext而变
	private void insertText(String text) {
		View foucsView = activity.getCurrentFocus();
		if (foucsView != null) {
			if (foucsView instanceof EditText) {
				try {
					EditText et = (EditText) foucsView;
					int start = et.getSelectionStart();   
					int end = et.getSelectionEnd();
					// Swapping makes a selection made right to left behave like one made left to
					// right.
					if (start > end) {   
					    int temp = start;   
					    start = end;   
					    end = temp;
				   }
				// The selection is replaced by the text: "123" with the cursor at 1 and text "9"
				// becomes "1923" with the cursor placed at 2.
				String str = et.getText().toString();   
					  //不论光标在什么位置都将text插入到光标所在的位置     
				et.setText(str.substring(0, start) + text +str.substring(end));  
				et.setSelection(start + text.length() );   
				updateNextButton(allFieldsFilled());
				} catch (Exception e) {
					// Any exception is printed and swallowed, so a key press never propagates an
					// error.
					e.printStackTrace();
				}
			}
		}
	}
	
	final void deleteChar() {
		// Do one backspace.
		View foucsView = activity.getCurrentFocus();
		if (foucsView != null) {
			if (foucsView instanceof EditText) {
				EditText et = (EditText) foucsView;
				String str = et.getText().toString();
				int start = et.getSelectionStart(); 
				int end = et.getSelectionEnd();
				// A collapsed cursor after position 0 deletes one character before it: "1234" with
				// the cursor at 2 becomes "134" with the cursor at 1.
				if (start == end && start != 0) {
					et.setText(str.substring(0, start - 1)  + str.substring(end));
					et.setSelection(start - 1);
				} else {
					// Otherwise the selected range is removed; with the cursor at 0 and nothing
					// selected the range is empty and the text is unchanged, and only this branch
					// recomputes the button state.
					if (start > end) {   
						int temp = start;   
						start = end;   
						end = temp;
					}
					et.setText(str.substring(0, start) + str.substring(end));   
					et.setSelection(start );
					updateNextButton(allFieldsFilled());
				}
			}
		}
	}
	
	final void advance() {
		// The caption set by focusEditText decides between submitting and moving to the next
		// field.
		if ("登录".equals(nextButton.getText())) {
			// Already on the last field: submit.
			if(allFieldsFilled()) {
				// Submission plays the fade on the key and then calls confirmListener, which must
				// have been set.
				DetailViewFactory.startFadeAnimation(nextButton, 2, false);
				confirmListener.onClick(nextButton);
			} else {
				StringUtils.showToast("请输入完整信息");
				nextButton.setEnabled(allFieldsFilled());
			}
		} else {
			// Move to next field.
			EditText edt = editTexts.get(currentIndex);
			// The current field must be non-empty before focus moves; index + 1 stays in range
			// because the last field carries the "登录" caption and takes the other branch.
			if(edt.getText().toString().length()>0){
				currentIndex = currentIndex + 1;
				edt = editTexts.get(currentIndex);
				edt.requestFocus();
			} else {
				StringUtils.showToast("请输入完整信息");
				edt.requestFocus();
			}
		}
	}
	
	private void focusEditText(View editText) {
		//记录获得焦点的编辑框位置
		int size = editTexts.size();
		// Matches by equals; a view that was never registered leaves currentIndex unchanged.
		for (int i = 0; i < size; i++) {
			EditText edt = editTexts.get(i);
			if (editText.equals(edt)) {
				currentIndex = i;
			}
			
		}
		if (isLastField()) {
			nextButton.setText("登录");
		} else {
			nextButton.setText("下一项");
		}
		// Enables both keys on every focus change, whether or not the fields are filled.
		updateNextButton(true);
	}

	/**
	 * Static bridges that let other classes in the package reach the private focus and insert
	 * logic.
	 */
	static void onFieldFocused(HsNumSoftKeyBoard board, View view) {
		board.focusEditText(view);
	}

	static void onKeyInput(HsNumSoftKeyBoard board, String text) {
		board.insertText(text);
	}
	
	/**
	 * True only when the focused field is the last one and the login key is enabled.
	 */
	public boolean canLogin() {
		return "登录".equals(String.valueOf(nextButton.getText())) && nextButton.isEnabled();
	}
	
	public boolean allFieldsFilled() {
		// 判断编辑框是否都录入了有效数据
		int size = editTexts.size();
		// An empty field list counts as all filled.
		for (int i = 0; i < size; i++) {
			EditText edt = editTexts.get(i);
			if(StringUtils.isEmpty(edt.getText())){
				return false;
			}
		}
		return true;
	}

	
}
