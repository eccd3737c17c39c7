/*
 * One row of the message list, filled from a table row by bindData. It shows the title, the
 * formatted time, a new-item icon for messages created today, and a title colour that marks
 * unreceipted messages.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.content.Context;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

/**
 * 通知列表Item
 */
public class MessageItemView extends BaseItemView {

	private TextView messageContentView;
	private TextView messageDateView;

	public MessageItemView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		inflate(getContext(), R.layout.message_list_item, this);
		messageContentView = (TextView) findViewById(R.id.message_content);
		messageDateView = (TextView) findViewById(R.id.message_date);
	}

	@Override
	public void bindData(TablePacket data, int index) {
		super.bindData(data, index);
		messageContentView.setText(data.getInfoByParam("push_msg_title"));
		String createTime = data.getInfoByParam("create_time");
		String createDate = data.getInfoByParam("create_date");
		String today = StringUtils.formatDate(Calendar.getInstance());
		// The icon is added only when create_date is non-empty and equals today's date as produced
		// by StringUtils.formatDate.
		if (!StringUtils.isEmpty((CharSequence) createDate) && createDate.equals(today)) {
			messageDateView.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
					.getDrawable(R.drawable.infonew_btn), null, null);
		}

		messageDateView.setText(StringUtils.formatTime(createTime));

		// Status "0" (not yet receipted) uses the title colour. Any other status, such as "3" set
		// after the message is opened, uses the date colour.
		if (data.getInfoByParam("push_receipt_status").equals("0")) {
			messageContentView.setTextColor(getContext().getResources().getColor(
					R.color.msg_center_title_color));
		} else {
			messageContentView.setTextColor(getContext().getResources().getColor(
					R.color.msg_center_date_color));
		}


	}
}
