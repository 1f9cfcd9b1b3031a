/*
 * Opens WebViewActivity on the feedback options' page URL, passed in the INTENT_KEY extra. Through
 * Robolectric's ShadowWebView, which records loads instead of rendering them, it checks that the
 * page loads, that the activity's WebViewClient swaps a progress bar for the web view around a
 * load and keeps followed links in the same view, and that the header's back finishes with
 * RESULT_OK.
 */
package com.velsalia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.feedbackoptions.FeedbackOptionsActivity;
import com.velsalia.mobile.settings.databinding.ActivityWebViewBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import testing.StandInServer;

/** The web page viewer: the feedback options' survey page, its links and its back. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theViewerLoadsTheGivenPageKeepsItsLinksInsideAndClosesWithOk() {
        String page = FeedbackOptionsActivity.Companion.getFEEDBACK_WEBVIEW_ENGAGEMENT();
        WebViewActivity viewer = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("INTENT_KEY", page)).setup().get();
        // The content frame's first child is the root that data binding inflated.
        ActivityWebViewBinding binding = DataBindingUtil.getBinding(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0));
        ShadowWebView web = shadowOf(binding.webView);
        assertEquals(page, web.getLastLoadedUrl());

        WebViewClient client = web.getWebViewClient();
        // Nothing is really fetched here, so the client's callbacks are called by hand to drive
        // the loading states.
        client.onPageStarted(binding.webView, page, null);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.webView.getVisibility());
        client.onPageFinished(binding.webView, page);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.webView.getVisibility());

        // True means the client handles the link itself; the next assertion shows it loads the
        // link in this same web view.
        assertTrue(client.shouldOverrideUrlLoading(binding.webView, page + "?step=2"));
        assertEquals(page + "?step=2", web.getLastLoadedUrl());

        binding.header.getListener().onPrevious();
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }
}
