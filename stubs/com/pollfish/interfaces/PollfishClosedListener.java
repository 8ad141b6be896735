// Stand-in for Pollfish's PollfishClosedListener: told when the survey panel closed.
package com.pollfish.interfaces;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
