/*
 * Checks that WebViewActivity loads the "link" extra in its web view with JavaScript on. It also
 * checks that the back key first steps back through the web view's history and closes the screen
 * only once there is nothing left to go back to.
 */
package dordator.paktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity open() {
        Intent intent = new Intent().putExtra("link", "https://web.test/channel");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkWithJavaScriptOn() {
        WebView webView = open().findViewById(R.id.webView);
        assertEquals("https://web.test/channel", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backGoesBackInTheHistoryThenCloses() {
        WebViewActivity page = open();
        WebView webView = page.findViewById(R.id.webView);
        // The two pushed entries give the shadow's history a step back to take, so the first back
        // press stays on the page.
        shadowOf(webView).pushEntryToHistory("https://web.test/channel");
        shadowOf(webView).pushEntryToHistory("https://web.test/channel/live");

        page.onBackPressed();
        assertEquals("https://web.test/channel", webView.getOriginalUrl());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        // With only one entry left, the second press finishes the activity.
        assertTrue(page.isFinishing());
    }
}
