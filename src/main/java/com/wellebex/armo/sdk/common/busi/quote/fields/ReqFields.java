/*
 * Builds a quote request body made of a list of security codes followed by a list of field tag
 * bytes. Each code is written as 8 bytes, and the tags follow them. The counts `size` and
 * `fieldSize` are stored as shorts and updated by every setter, and `getLength` and `toByteArray`
 * rely on them. Every way of adding tags ends in `setFieldList`, which removes repeated tags so
 * that each tag is sent once.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.util.ArrayList;
import java.util.List;

public class ReqFields implements IQuoteRequest {
    private byte[] arrFields;
    private List<CodeInfo> codeInfoList;
    private short size = 0;
    private short fieldSize = 0;

    /**
     * A null list is ignored. The list is stored as given, so later `addRequestStock` calls append
     * to the caller's list.
     */
    public void setCodeInfoList(List<CodeInfo> codeInfoList) {
        if (codeInfoList != null) {
            this.codeInfoList = codeInfoList;
            size = (short) this.codeInfoList.size();
        }
    }

    public void addRequestStock(CodeInfo codeInfo) {
        if (codeInfo != null) {
            if (codeInfoList == null) {
                codeInfoList = new ArrayList<CodeInfo>();
            }
            codeInfoList.add(codeInfo);
            size = (short) codeInfoList.size();
        }
    }

    public int getRequestStockSize() {
        return size;
    }

    /**
     * Removes repeated bytes and keeps the first occurrence in its original order, so {3,5,3,7,5}
     * becomes {3,5,7}. The `==` test works because `Byte.valueOf` returns cached instances for
     * every byte value.
     */
    public byte[] repairFiledList(byte[] fieldList) {
        if (fieldList != null) {
            List<Byte> arrayList = new ArrayList<Byte>();
            for (int i = 0; i < fieldList.length; i++)
                arrayList.add(Byte.valueOf(fieldList[i]));

            for (int i = 0; i < arrayList.size(); i++) {
                for (int j = i + 1; j < arrayList.size(); j++) {
                    if (arrayList.get(i) == arrayList.get(j)) {
                        arrayList.remove(j);
                        // Steps back so the element that shifted into slot j is also checked.
                        j--;
                    }
                }
            }
            byte[] fields = new byte[arrayList.size()];
            for (int i = 0; i < fields.length; i++)
                fields[i] = arrayList.get(i).byteValue();

            return fields;
        }
        return null;
    }

    public void addFieldList(byte[] fieldList) {
        if (fieldList != null) {
            // `fieldSize` is used as the number of tags already held in `arrFields`.
            byte[] tempTagList = new byte[fieldSize + fieldList.length];
            if (arrFields == null) {
                System.arraycopy(fieldList, 0, tempTagList, 0, fieldList.length);
            } else {
                System.arraycopy(arrFields, 0, tempTagList, 0, fieldSize);
                System.arraycopy(fieldList, 0, tempTagList, fieldSize, fieldList.length);
            }

            setFieldList(tempTagList);
        }
    }

    public void setFieldList(byte[] fieldList) {
        if (fieldList != null) {
            arrFields = repairFiledList(fieldList);
            fieldSize = (short) arrFields.length;
        }
    }

    /**
     * Appends one tag by copying the current tags into an array one longer. The result then goes
     * through `setFieldList`, so a tag already present is dropped again.
     */
    public void addRequestField(byte fieldTag) {
        if (fieldSize < 0) {
            fieldSize = 0;
        }
        byte[] tempTagList = new byte[fieldSize + 1];
        if (fieldSize == 0) {
            tempTagList[0] = fieldTag;
        } else if (fieldSize > 0) {
            System.arraycopy(arrFields, 0, tempTagList, 0, fieldSize);
            tempTagList[fieldSize] = fieldTag;
        }
        setFieldList(tempTagList);
    }

    public int getRequestFieldSize() {
        return fieldSize;
    }

    public void check() throws Exception {

    }

    /**
     * Each code takes 8 bytes and each tag takes 1, so 2 codes and 3 tags give 19 bytes.
     */
    public int getLength() {
        int len = 0;
        len += size * 8;
        len += fieldSize;

        return len;
    }

    public byte[] toByteArray() {
        byte[] retVal = new byte[getLength()];

        int offset = 0;
        for (int i = 0; size > 0 && i < size; i++) {
            // Only the first 8 bytes of each code's serialized form are copied.
            System.arraycopy(codeInfoList.get(i).toByteArray(), 0, retVal, offset, 8);
            offset += 8;
        }
        if (arrFields != null && arrFields.length > 0) {
            System.arraycopy(arrFields, 0, retVal, offset, arrFields.length);
            offset += arrFields.length;
        }
        return retVal;
    }
}
