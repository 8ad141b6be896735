// Stand-in for Pollfish's PollfishOpenedListener: told when the survey panel opened.
package com.pollfish.interfaces;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
