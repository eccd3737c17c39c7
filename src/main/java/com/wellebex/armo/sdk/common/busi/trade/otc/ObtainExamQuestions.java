/*
 * Wraps an OTCTradePacket rather than a TradePacket, under function id 28339. Three setters write
 * organ_flag, paper_type and prodta_no into the inherited mBizDataset. The getters read question
 * and choice columns such as question_no, question_text, choice_text and choice_score. No column
 * is both written and read by this class. If mBizDataset is null, setters do nothing and getters
 * return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.OTCTradePacket;



public class ObtainExamQuestions extends OTCTradePacket {
    public static final int FUNCTION_ID = 28339;

    /**
     * Delegates the bytes to the OTCTradePacket constructor, then sets FUNCTION_ID, since the
     * super call has to come first.
     */
    public ObtainExamQuestions(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    public ObtainExamQuestions() {
        super(FUNCTION_ID);
    }

    /**
     * Adds organ_flag, appends a row only if the dataset has none, then writes the value. The
     * other two setters follow the same steps, so any call order leaves a single row.
     */
    public void setOrganFlag(String organFlag) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("organ_flag");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("organ_flag", organFlag);
        }
    }

    public void setPaperType(String paperType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("paper_type");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("paper_type", paperType);
        }
    }

    public void setProdtaNo(String prodtaNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prodta_no");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }

    /**
     * Each getter returns mBizDataset.getString for its column. The "" result means only that the
     * dataset was null, not that the column was empty.
     */
    public String getChoiceScore() {
        if (mBizDataset != null) {
            return mBizDataset.getString("choice_score");
        }return "";
    }

    public String getChoiceText() {
        if (mBizDataset != null) {
            return mBizDataset.getString("choice_text");
        }return "";
    }

    public String getQuestionChoice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("question_choice");
        }return "";
    }

    public String getQuestionKind() {
        if (mBizDataset != null) {
            return mBizDataset.getString("question_kind");
        }return "";
    }

    public String getQuestionNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("question_no");
        }return "";
    }

    public String getQuestionRemark() {
        if (mBizDataset != null) {
            return mBizDataset.getString("question_remark");
        }return "";
    }

    public String getQuestionText() {
        if (mBizDataset != null) {
            return mBizDataset.getString("question_text");
        }return "";
    }

    /**
     * Reads the column named remark, the last of the values read from mBizDataset.
     */
    public String getRemark() {
        if (mBizDataset != null) {
            return mBizDataset.getString("remark");
        }return "";
    }
}
