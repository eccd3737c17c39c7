/*
 * Collects the risk questionnaire answers and sends them in one request. Questions come from the
 * static questionGroups map under keys "1", "2" and so on, and each is paired with the next
 * RadioGroup in the activity's list. Every chosen option is added as one record. An unanswered
 * question stops the submit with a toast that names its number, and nothing is sent.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;

class RiskAnswerSubmitListener   implements android.view.View.OnClickListener {
    final FundRiskQuestionActivity activity;

    RiskAnswerSubmitListener(FundRiskQuestionActivity fundriskquestionactivity)
    {
        super();
        activity = fundriskquestionactivity;
    }

    @Override
    public void onClick(View view)
    {
        StringBuffer stringbuffer = new StringBuffer();
        int i = 0;
        // Keys are the loop index plus one, so j1 = 0 reads key "1". The loop runs
        // questionGroups.size() times, so keys above that count are never read.
        for(int j1 = 0; j1 < FundRiskQuestionActivity.questionGroups.size(); j1++)
        {
            ArrayList arraylist = (ArrayList)FundRiskQuestionActivity.questionGroups.get((new StringBuilder()).append("").append(j1 + 1).toString());
            // Missing or empty groups are skipped without using up a RadioGroup, so i advances
            // only for questions that have options.
            if(arraylist == null|| arraylist.size()<=0)
                continue;
            // The first option gives the question kind that applies to the whole group.
            RiskOption riskoption = (RiskOption)arraylist.get(0);
            RadioGroup radiogroup = activity.radioGroups.get(i++);
            String s = riskoption.questionKind;
            int k = 0;
            // "1" marks a multiple-choice question rendered with check boxes
            if(s.equals("1"))
            {
                int l = radiogroup.getChildCount();
                int i1 = 0;
                for(k = 0; k < l; k++)
                {
                    CheckBox checkbox = (CheckBox)radiogroup.getChildAt(k);
                    if(!checkbox.isChecked())
                        continue;
                    i1 = 1;
                    // Check box ids are used as indexes into the option list; a negative id is
                    // skipped.
                    int j3 = checkbox.getId();
                    if(j3 < 0)
                        continue;
                    RiskOption checkedOption = (RiskOption)arraylist.get(j3);
                    // Record format:
                    // remark,questionCode,questionKind,choiceCode,choiceText,choiceScore; with a
                    // trailing semicolon.
                    stringbuffer.append(checkedOption.remark).append(",").append(checkedOption.questionCode).append(",").append(checkedOption.questionKind).append(",").append(checkedOption.choiceCode).append(",").append(checkedOption.choiceText).append(",").append(checkedOption.choiceScore).append(";");
                }

                // i1 stays 0 unless at least one check box is ticked.
                if(i1 == 0)
                {
                    Toast.makeText(activity, (new StringBuilder()).append("\u7B2C").append(j1 + 1).append("\u9898\u6CA1\u6709\u9009\u62E9").toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else
            {
                // The checked radio button's id is used as the option index; -1 means nothing is
                // selected.
                int i3 = radiogroup.getCheckedRadioButtonId();
                if(i3 < 0)
                {
                	Toast.makeText(activity, (new StringBuilder()).append("\u7B2C").append(j1 + 1).append("\u9898\u6CA1\u6709\u9009\u62E9").toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                RiskOption selectedOption = (RiskOption)arraylist.get(i3);
                stringbuffer.append(selectedOption.remark).append(",").append(selectedOption.questionCode).append(",").append(selectedOption.questionKind).append(",").append(selectedOption.choiceCode).append(",").append(selectedOption.choiceText).append(",").append(selectedOption.choiceScore).append(";");
            }
        }

        // The reply goes to questionHandler, which dismisses this progress dialog.
        activity.showProgressDialog();
        TradeRequests.sendFundSetRisk2(stringbuffer.toString(), activity.questionHandler);
    }
}
