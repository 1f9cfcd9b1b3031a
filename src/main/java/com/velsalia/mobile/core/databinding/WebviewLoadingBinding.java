/*
 * Holds typed references to a progress bar and a web view inside a RelativeLayout root. bind looks
 * up each child under the given view and throws a NullPointerException naming the resource of the
 * first one that is missing. It then casts the view itself to RelativeLayout for the root.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.core.R;

public final class WebviewLoadingBinding implements ViewBinding {

    public final ProgressBar progressBar;
    public final WebView webView;
    public final RelativeLayout rootView;

    public WebviewLoadingBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static WebviewLoadingBinding bind(View view) {
        int progressBarId = R.id.progressBar;
        // The progress bar is checked before the web view, so when both are missing the message
        // names the progress bar.
        ProgressBar progressBarView = (ProgressBar) d_2.findViewByIdDeep(view, R.id.progressBar);
        if (progressBarView == null) {
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(progressBarId)));
        }
        int webViewId = R.id.webView;
        WebView webViewView = (WebView) d_2.findViewByIdDeep(view, R.id.webView);
        if (webViewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(webViewId)));
        }
        // The view must itself be a RelativeLayout; any other type fails this cast with a
        // ClassCastException.
        return new WebviewLoadingBinding((RelativeLayout) view, progressBarView, webViewView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
