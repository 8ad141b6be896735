package com.pollfish.e;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chrome client that shows the web view's fullscreen videos inside a container view
 */
public class VideoChromeClient extends WebChromeClient implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * Fullscreen events listener
     */
    public interface FullscreenListener {
        /**
         * called when entering/exiting fullscreen video mode
         * @param fullscreen true if fullscreen video started, false if fullscreen ended
         */
        void onFullscreenChanged(boolean fullscreen);
    }

    private ViewGroup container;
    private VideoView videoView;
    private FrameLayout videoFrame;
    private CustomViewCallback customViewCallback;
    private WeakReference<Activity> activityRef;
    private boolean videoFullscreen;
    // -2 means no orientation was saved
    private int savedOrientation = -2;
    private View loadingView;
    private VideoWebView webView;
    private int loadingBackgroundColor = Color.WHITE;

    private String bridgeName;
    private Object bridgeTarget;
    private boolean bridgeEnabled = false;

    private FullscreenListener fullscreenListener;

    public VideoChromeClient() { }

    public VideoChromeClient(Activity activity, ViewGroup container, View loadingView, VideoWebView webview) {
        this.container = container;
        this.loadingView = loadingView;
        this.webView = webview;

        videoFullscreen = false;
        activityRef = new WeakReference<>(activity);
        if(activity!=null) {
            int orientation = activity.getRequestedOrientation();
            this.savedOrientation = orientation;
        }
    }

    public void setFullscreenListener(FullscreenListener listener) {
        this.fullscreenListener = listener;
    }

    /**
     * enable javascript bridge to call the target's methods annotated with @JavascriptInterface
     * @param target object whose annotated methods will be called
     * @param bridgeName prefix of the prompt messages handled by the bridge
     * @param enable true to enable bridge, false to disable
     */
    public void setJavascriptBridge(Object target, String bridgeName, boolean enable) {
        this.bridgeTarget = target;
        this.bridgeName = bridgeName;
        this.bridgeEnabled = enable;
    }

    /**
     * set loading background color, will be displayed when custom view is added to video view container
     * @param bckgdColor color in RGB Hex like "#ffffff" for white color
     */
    public void setLoadingBackgroundColor(String bckgdColor) {
        if(loadingView!=null) try {
            loadingBackgroundColor = Color.parseColor(bckgdColor);
            loadingView.setBackgroundColor(Color.parseColor(bckgdColor));
        } catch(Exception x) {
            loadingView.setBackgroundColor(Color.WHITE);
        }
    }

    public boolean isVideoFullscreen() {
        return videoFullscreen;
    }

    public Activity getActivity() {
        return activityRef !=null ? activityRef.get() : null;
    }

    /**
     * Force fullscreen video close
     * @return true if fullscreen has been closed, false if fullscreen video was not active
     */
    public boolean closeFullscreenVideo() {
        if(videoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if(loadingView!=null) {
            loadingView.setVisibility(View.VISIBLE);
            if(webView!=null)  {
                webView.loadUrl("javascript:Pollfish.mobile.interface.playVideo();");
            }
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Listener implementation to hide custom view when video finishes.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

        return false;
    }

    @Override
    public void onHideCustomView() {

        if(savedOrientation!=-2) {
            Activity activity = getActivity();
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2 && activity!=null) {
                activity.setRequestedOrientation(savedOrientation);
            }
        }

        if(videoFullscreen) {
            if (videoView != null) {
                videoView.pause();
                videoView.stopPlayback();
                videoView.suspend();
            }

            container.removeView(videoFrame);
            container.requestFocus();
            if(customViewCallback!=null && !customViewCallback.getClass().getName().contains(".chromium.")) {
                customViewCallback.onCustomViewHidden();
            }

            videoFullscreen = false;
            videoFrame = null;
            customViewCallback = null;

            if(fullscreenListener!=null) fullscreenListener.onFullscreenChanged(false);
        }

    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if(bridgeEnabled && !TextUtils.isEmpty(message) && message.startsWith(bridgeName)) {
            try {
                String json = message.substring(bridgeName.length());
                JSONObject obj = new JSONObject(json);
                String method = obj.getString("name");
                Method[] methods = bridgeTarget.getClass().getMethods();
                for(Method m : methods) {
                    if(m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                        JSONArray args = obj.getJSONArray("args");
                        Object[] arguments = new Object[args.length()];
                        for(int i=0; i<args.length(); i++) arguments[i] = args.get(i).toString();
                        Object value = m.invoke(bridgeTarget, arguments);
                        obj = new JSONObject();
                        obj.put("result", value);
                        String response = obj.toString();
                        result.confirm(response);
                        return true;
                    }
                }
            } catch(IllegalArgumentException | IllegalAccessException | InvocationTargetException | JSONException ig) {
                // the script gets the error as its result
                result.confirm("{\"error\":" + JSONObject.quote(String.valueOf(ig.getCause() != null ? ig.getCause() : ig)) + "}");
                return true;
            }
        }

        return false;

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if(loadingView!=null) loadingView.setVisibility(View.GONE);
    }

    /**
     * @param view a view, video is expected
     * @param requestedOrientation orientation to request
     * @param callback object to be called when done
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        onShowCustomView(view, callback);
    }

    /**
     * @param view a view, video is expected
     * @param callback object to be called when done
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if(view instanceof FrameLayout) {
            FrameLayout videoLayout = (FrameLayout) view;
            View rawVideo = videoLayout.getFocusedChild();

            videoFullscreen = true;
            videoFrame = videoLayout;
            customViewCallback = callback;

            if(loadingBackgroundColor!=Color.WHITE) try {
                videoFrame.setBackgroundColor(loadingBackgroundColor);
            } catch(Exception x) {}

            container.addView(videoFrame, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            videoFrame.setFocusable(true);
            videoFrame.setFocusableInTouchMode(true);
            videoFrame.bringToFront();
            videoFrame.requestFocus();

            if(savedOrientation!=-2) {
                Activity activity = getActivity();
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // lock the current orientation
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
            }

            // detect video player behaviour
            if(rawVideo instanceof VideoView) {
                videoView = (VideoView) rawVideo;
                ((VideoView) rawVideo).setOnPreparedListener(this);
                ((VideoView) rawVideo).setOnCompletionListener(this);
                ((VideoView) rawVideo).setOnErrorListener(this);
            } else {
                if(rawVideo!=null) {
                    rawVideo.bringToFront();
                    rawVideo.requestFocus();
                }
                if (webView != null && webView.getSettings().getJavaScriptEnabled() && rawVideo instanceof SurfaceView) {
                }
            }

            if(fullscreenListener!=null) fullscreenListener.onFullscreenChanged(true);
        }
    }
}
