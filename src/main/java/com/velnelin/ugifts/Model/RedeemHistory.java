/*
 * Holds one redeem entry as three strings (date, info and status), which a history row shows
 * exactly as stored.
 */
package com.velnelin.ugifts.Model;

// One entry under Redeem History/<uid>
public class RedeemHistory {
    private String date;
    private String info;
    private String status;

    public String getDate() {
        return date;
    }

    public String getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }
}
