// Stand-in for Facebook Audience Network's Ad: the common type of the ads handed to listener callbacks.
package com.facebook.ads;

public interface Ad {
}
