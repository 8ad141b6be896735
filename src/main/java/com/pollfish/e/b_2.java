package com.pollfish.e;

import android.content.Context;
import android.webkit.WebView;

/**
 * Web view whose fullscreen videos c_2 shows
 */
public class b_2 extends WebView {

    public b_2(Context context) {
        super(context);
    }
}
