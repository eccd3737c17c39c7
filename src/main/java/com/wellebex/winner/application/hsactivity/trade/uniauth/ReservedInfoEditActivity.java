/*
 * Screen for changing the reserved message. It shows the session's current message, takes a new
 * one, and shares its views and state with the click listener, handler and dialog listener in this
 * package. getCodes turns the trade_safe_info config text into the help dialog's HTML.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.model.UserSession;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * 修改预留信息
 */
public class ReservedInfoEditActivity extends AbstractActivity {
    TextView currentMessageText;
    EditText modifyMessageInput;
    Button okButton, infoButton;

    UserSession accountInfo;

    /**
     * Text of the last OK tap; on success it becomes the session's reserved message and the text
     * shown as current.
     */
    String reservedInfo;

    protected Handler handler = new ReservedInfoHandler(this);
    View.OnClickListener clickListener = new ReservedInfoClickListener(this);

    /**
     * Each line of the config text becomes one div. A line whose trimmed text starts with the
     * checked character is indented by four non-breaking spaces and styled as content; every other
     * line is styled as title. For example, the lines Q and (that character)A give a title div Q
     * and an indented content div.
     */
    final String getCodes() {
        String info = WinnerApplication.getInstance().getConfig().getValue("trade_safe_info");
        String html = "<html><head><meta charset=\"utf-8\" /><style type=\"text/css\">.title {background:gray;font-size:15px;WORD-BREAK:break-all}.content{font-size:15px;WORD-BREAK:break-all}</style></head><body>";
        try {
            // Turning the text into bytes and reading it back through BufferedReader serves to
            // split it into lines.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(info.getBytes("utf-8"))));
            while (true) {
                String str = reader.readLine();
                if (str == null) {
                    break;
                }
                String style;
                if (str.trim().startsWith("\u7b54")) {
                    str = "&nbsp;&nbsp;&nbsp;&nbsp;" + str;
                    style = "\"content\"";
                } else {
                    style = "\"title\"";
                }
                html += "<div class=" + style + ">" + str + "</div>";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        html += "</body></html>";
        return html;
    }

    @Override

    public void initData(Bundle bundle) {
        setContentView(R.layout.trade_safety_modify_reserve);
        currentMessageText = (TextView) findViewById(R.id.current_message_tv);
        modifyMessageInput = (EditText) findViewById(R.id.modify_message_et);
        okButton = (Button) findViewById(R.id.ok_button);
        infoButton = (Button) findViewById(R.id.info);
        okButton.setOnClickListener(clickListener);
        infoButton.setOnClickListener(clickListener);

        accountInfo = WinnerApplication.getInstance().getTradeManager().getCurrentSession();
        String currentMessage = accountInfo.getUserReserveMesg();
        currentMessageText.setText(currentMessage);
    }
}
