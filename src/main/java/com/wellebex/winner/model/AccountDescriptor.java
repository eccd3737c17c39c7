/*
 * Holds one account descriptor made of type, code, seat number and remark, and converts it to and
 * from a colon-separated string of those four fields in that order; parse reads the format that
 * join and toString write.
 */
package com.wellebex.winner.model;

import com.wellebex.winner.util.StringUtils;

public class AccountDescriptor {
    private int type = 1;
    private String code = "1";
    private String seatNo;
    private String remark;

    /**
     * Returns null for a null string or one that does not split into exactly four parts;
     * String.split drops trailing empty parts, so "1:A:S1:" yields three parts and null, and a
     * colon inside any field also breaks the count.
     */
    public static AccountDescriptor parse(String str) {
        AccountDescriptor ad = null;
        if (str != null) {
            String[] parts = str.split(":");
            if (parts.length == 4) {
                // The type comes from StringUtils.parseInt with 1 as its second argument;
                // "2:X:S1:r" gives type 2, code X, seat S1 and remark r.
                ad = new AccountDescriptor(StringUtils.parseInt(parts[0], 1), parts[1], parts[2],
                        parts[3]);
            }
        }
        return ad;
    }

    public static String join(int type, String code, String seatNo,
                              String remark) {
        return type + ":" + code + ":" + seatNo + ":" + remark;
    }

    public AccountDescriptor(int type, String code, String seatNo, String remark) {
        this.type = type;
        this.code = code;
        this.seatNo = seatNo;
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String toString() {
        return join(type, code, seatNo, remark);
    }


}
