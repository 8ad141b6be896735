package com.pollfish.e;

import android.content.Context;
import android.webkit.WebView;

/**
 * Web view whose fullscreen videos VideoChromeClient shows
 */
public class VideoWebView extends WebView {

    public VideoWebView(Context context) {
        super(context);
    }
}
