/*
 * Holds a user's record, with every field stored as a String, the coin and spin counts included.
 * Callers must parse the numbers themselves. A field that was never set reads as null.
 */
package com.velnelin.ugifts.Model;

// A user's record under Users/<uid>
public class UserInfo {
    private String coins;
    private String email;
    private String name;
    private String uid;
    private String spin;
    private String myCode;
    private String isRefered;

    public String getCoins() {
        return coins;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getSpin() {
        return spin;
    }

    public String getMyCode() {
        return myCode;
    }

    public String getIsRefered() {
        return isRefered;
    }
}
