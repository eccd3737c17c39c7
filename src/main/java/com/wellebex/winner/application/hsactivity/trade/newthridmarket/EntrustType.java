/*
 * Entrust kinds; in the listeners, IB and IS select quote action codes.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

public enum EntrustType {
    HB,HS,HC,OB,OS,OC,IB,IS,IC,EB,ES;
}
