package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

/**
 * Data container for an option in a dropdown.
 * Holds a display name and a code.
 */
public class DropdownItem {

    final DBWLoginActivity activity;
    private String code;
    private String name;

    /**
     * toString returns only the name, so views that render items through toString show the name.
     * The code is read through getCode.
     */
    public DropdownItem(DBWLoginActivity activity, String name, String code) {
        this.activity = activity;
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
