// Stand-in for Pollfish's PollfishUserRejectedSurveyListener: told when the user rejected the survey.
package com.pollfish.interfaces;

public interface PollfishUserRejectedSurveyListener {
    void onUserRejectedSurvey();
}
