/*
 * Pairs an account with its seat number and keeps the session that created it as owner; all three
 * are set once, in the constructor.
 */
package com.wellebex.winner.model;

public class SeatEntry {

    final UserSession owner;

    private String account;
    private String seatNo;

    public SeatEntry(UserSession owner, String account, String seatNo) {
        this.owner = owner;
        this.account = account;
        this.seatNo = seatNo;
    }

    public String getAccount() {
        return account;
    }

    public String getSeatNo() {
        return seatNo;
    }

}
