// Stand-in for Pollfish's PollfishUserNotEligibleListener: told when the user is not eligible for a survey.
package com.pollfish.interfaces;

public interface PollfishUserNotEligibleListener {
    void onUserNotEligible();
}
