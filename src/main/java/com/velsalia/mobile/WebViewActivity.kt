/*
 * Shows one web page. The URL comes from the launching intent, and the data-bound layout provides
 * the header and the WebView. A WebViewProgressClient is attached before loading, so it receives
 * the page's load events.
 */
package com.velsalia.mobile

import android.os.Bundle
import app.callback.ActionDispatcher
import app.webview.LiveDataFunction
import app.ui.base.BaseActivity
import app.webview.WebViewProgressClient
import com.velsalia.mobile.settings.databinding.ActivityWebViewBinding
import androidx.databinding.DataBindingUtil

class WebViewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string rather than null, and loadUrl gets that value.
        val url: String = getIntent().getStringExtra("INTENT_KEY") ?: ""

        val binding: ActivityWebViewBinding =
            DataBindingUtil.setContentView(this, 2131558665)

        binding.header.listener = ActionDispatcher(this, 0)

        val listener = LiveDataFunction(0)

        binding.webView.setWebViewClient(WebViewProgressClient(this, binding, binding.webView, listener))

        binding.webView.loadUrl(url)
    }
}
