/*
 * Tests VideoChromeClient on a plain Activity: a fullscreen custom view enters the given container
 * and leaves it again, and a JavaScript prompt becomes a call on a bridged object. setUp builds a
 * new client with an empty container for each test, after StandIns.reset.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.widget.FrameLayout;

import com.pollfish.e.VideoChromeClient;
import com.pollfish.e.VideoWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// com.pollfish.e.VideoChromeClient: fullscreen video in its container and back, and the JS prompt bridge
@RunWith(RobolectricTestRunner.class)
public class WebChromeClientTest {
    private Activity activity;
    private FrameLayout container;
    private VideoChromeClient client;

    @Before
    public void setUp() throws Exception {
        StandIns.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        client = new VideoChromeClient(activity, container, new View(activity), new VideoWebView(activity));
    }

    @Test
    public void fullscreenVideoEntersContainerAndLeaves() {
        List<Boolean> told = new ArrayList<>();
        // The listener records each fullscreen change, so the list shows entering and leaving in
        // order.
        client.setFullscreenListener(told::add);
        boolean[] hidden = {false};
        FrameLayout video = new FrameLayout(activity);

        // The callback records when the client asks for the custom view to be hidden.
        client.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(video, container.getChildAt(0));
        assertTrue(client.isVideoFullscreen());
        // While fullscreen the client requests a fixed orientation; closing restores the one
        // checked below.
        assertEquals(14, activity.getRequestedOrientation());

        // Returns true only while a video is fullscreen; the second call finds none and returns
        // false.
        assertTrue(client.closeFullscreenVideo());
        assertEquals(0, container.getChildCount());
        assertTrue(hidden[0]);
        assertEquals(-1, activity.getRequestedOrientation());
        assertEquals(List.of(true, false), told);
        assertFalse(client.closeFullscreenVideo());
    }

    public static class Target {
        boolean wiped;

        @JavascriptInterface
        public String join(String a, String b) {
            return a + "-" + b;
        }

        public void wipe() {
            wiped = true;
        }
    }

    @Test
    public void bridgedPromptCallsTargetAndConfirmsResult() {
        String[] confirmed = {null};
        JsPromptResult result = new JsPromptResult(r -> { }) {
            @Override
            public void confirm(String value) {
                confirmed[0] = value;
            }
        };
        // The prompt text is the bridge prefix followed by JSON naming the method and its string
        // arguments.
        String message = "pf:{\"name\":\"join\",\"args\":[\"a\",\"b\"]}";
        // Before any bridge is set, the prompt is not handled.
        assertFalse(client.onJsPrompt(null, "", message, "", result));

        Target target = new Target();
        client.setJavascriptBridge(target, "pf:", true);
        // A message that does not start with the prefix is not handled and confirms nothing.
        assertFalse(client.onJsPrompt(null, "", "other" + message, "", result));
        assertNull(confirmed[0]);
        assertTrue(client.onJsPrompt(null, "", message, "", result));
        // The method's return value is confirmed as JSON under the key result.
        assertEquals("{\"result\":\"a-b\"}", confirmed[0]);

        // only methods marked @JavascriptInterface are open to the page
        assertFalse(client.onJsPrompt(null, "", "pf:{\"name\":\"wipe\",\"args\":[]}", "", result));
        assertFalse(target.wiped);
    }
}
