// Stand-in for Pollfish's PollfishSurveyNotAvailableListener: told when no survey is available.
package com.pollfish.interfaces;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
