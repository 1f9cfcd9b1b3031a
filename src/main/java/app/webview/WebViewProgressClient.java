package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.velsalia.mobile.WebViewActivity;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.core.utlis.webclient.WebClientCustom;
import com.velsalia.mobile.settings.databinding.ActivityWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps what the screen shows while the WebView loads. When a page starts, the progress bar is
 * made visible and the web view gone; when it finishes, the two are swapped back. Both callbacks
 * let WebClientCustom run first and then change only the views in the binding.
 */
public final class WebViewProgressClient extends WebClientCustom
{
    public final ActivityWebViewBinding binding;

    public WebViewProgressClient(WebViewActivity activity, ActivityWebViewBinding binding, WebView mWebView, LiveDataFunction handler)
    {
        super(mWebView, activity, handler);
        this.binding = binding;
        // Rejects a null mWebView with NullPointerException.
        Intrinsics.checkNotNull(mWebView);
    }

    @Override
    public final void onPageFinished(WebView webView, String str)
    {
        super.onPageFinished(webView, str);

        ActivityWebViewBinding binding = this.binding;

        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // The progress bar is hidden before the web view shows.
        ViewExtensionKt.gone(progressBar);

        WebView webView2 = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        ViewExtensionKt.visible(webView2);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap)
    {
        // Hiding the web view here keeps a half-loaded page out of sight until onPageFinished
        // shows it again.
        super.onPageStarted(webView, str, bitmap);
        ActivityWebViewBinding binding = this.binding;
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        ViewExtensionKt.visible(progressBar);

        WebView webView2 = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        ViewExtensionKt.gone(webView2);
    }


}
