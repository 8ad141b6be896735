package com.pollfish.e;

import android.app.Activity;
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
public class c_2 extends WebChromeClient implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * Fullscreen events listener
     */
    public interface a_2 {
        /**
         * called when entering/exiting fullscreen video mode
         * @param fullscreen true if fullscreen video started, false if fullscreen ended
         */
        void a(boolean fullscreen);
    }

    private ViewGroup a;
    private VideoView d;
    private FrameLayout f;
    private CustomViewCallback g;
    private WeakReference<Activity> i;
    private boolean e;
    // -2 means no orientation was saved
    private int j = -2;
    private View b;
    private b_2 c;
    private int n = Color.WHITE;

    private String l;
    private Object k;
    private boolean m = false;

    private a_2 h;

    public c_2() { }

    public c_2(Activity activity, ViewGroup container, View loadingView, b_2 webview) {
        this.a = container;
        this.b = loadingView;
        this.c = webview;

        e = false;
        i = new WeakReference<>(activity);
        if(activity!=null) {
            int orientation = activity.getRequestedOrientation();
            this.j = orientation;
        }
    }

    public void a(a_2 listener) {
        this.h = listener;
    }

    /**
     * enable javascript bridge to call the target's methods annotated with @JavascriptInterface
     * @param target object whose annotated methods will be called
     * @param bridgeName prefix of the prompt messages handled by the bridge
     * @param enable true to enable bridge, false to disable
     */
    public void a(Object target, String bridgeName, boolean enable) {
        this.k = target;
        this.l = bridgeName;
        this.m = enable;
    }

    /**
     * set loading background color, will be displayed when custom view is added to video view container
     * @param bckgdColor color in RGB Hex like "#ffffff" for white color
     */
    public void a(String bckgdColor) {
        if(b!=null) try {
            n = Color.parseColor(bckgdColor);
            b.setBackgroundColor(Color.parseColor(bckgdColor));
        } catch(Exception x) {
            b.setBackgroundColor(Color.WHITE);
        }
    }

    public boolean a() {
        return e;
    }

    public Activity b() {
        return i !=null ? i.get() : null;
    }

    /**
     * Force fullscreen video close
     * @return true if fullscreen has been closed, false if fullscreen video was not active
     */
    public boolean c() {
        if(e) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if(b!=null) {
            b.setVisibility(View.VISIBLE);
            if(c!=null)  {
                c.loadUrl("javascript:Pollfish.mobile.interface.playVideo();");
            }
            return b;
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

        if(j!=-2) {
            Activity activity = b();
            if(Build.VERSION.SDK_INT>=18 && activity!=null) {
                activity.setRequestedOrientation(j);
            }
        }

        if(e) {
            if (d != null) {
                d.pause();
                d.stopPlayback();
                d.suspend();
            }

            a.removeView(f);
            a.requestFocus();
            if(g!=null && !g.getClass().getName().contains(".chromium.")) {
                g.onCustomViewHidden();
            }

            e = false;
            f = null;
            g = null;

            if(h!=null) h.a(false);
        }

    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if(m && !TextUtils.isEmpty(message) && message.startsWith(l)) {
            try {
                String json = message.substring(l.length());
                JSONObject obj = new JSONObject(json);
                String method = obj.getString("name");
                Method[] methods = k.getClass().getMethods();
                for(Method m : methods) {
                    if(m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                        JSONArray args = obj.getJSONArray("args");
                        Object[] arguments = new Object[args.length()];
                        for(int i=0; i<args.length(); i++) arguments[i] = args.get(i).toString();
                        Object value = m.invoke(k, arguments);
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
        if(b!=null) b.setVisibility(View.GONE);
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

            e = true;
            f = videoLayout;
            g = callback;

            if(n!=Color.WHITE) try {
                f.setBackgroundColor(n);
            } catch(Exception x) {}

            a.addView(f, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            f.setFocusable(true);
            f.setFocusableInTouchMode(true);
            f.bringToFront();
            f.requestFocus();

            if(j!=-2) {
                Activity activity = b();
                if(Build.VERSION.SDK_INT>=18) {
                    // lock the current orientation
                    activity.setRequestedOrientation(14);
                }
            }

            // detect video player behaviour
            if(rawVideo instanceof VideoView) {
                d = (VideoView) rawVideo;
                ((VideoView) rawVideo).setOnPreparedListener(this);
                ((VideoView) rawVideo).setOnCompletionListener(this);
                ((VideoView) rawVideo).setOnErrorListener(this);
            } else {
                if(rawVideo!=null) {
                    rawVideo.bringToFront();
                    rawVideo.requestFocus();
                }
                if (c != null && c.getSettings().getJavaScriptEnabled() && rawVideo instanceof SurfaceView) {
                }
            }

            if(h!=null) h.a(true);
        }
    }
}
