/*
 * Orders option expiry strings by integer value, so the chain's TreeMap sorts "9" before "10". A
 * string that does not parse as an int throws NumberFormatException.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import java.util.Comparator;

class ExpiryComparator implements Comparator
{
    final OptionChain chain;
    
    ExpiryComparator(OptionChain chain) {
        super();
        this.chain = chain;
    }
    
    public int compareNumeric(String expiry1, String expiry2) {
        int int1 = Integer.parseInt(expiry1);
        int int2 = Integer.parseInt(expiry2);
        return int1 - int2;
    }
    
    public int compare(Object object1, Object object2) {
        return compareNumeric((String) object1, (String) object2);
    }
}
