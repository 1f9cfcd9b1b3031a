package com.velsalia.mobile.alpha.deeplinks

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import app.splash2.NavigationActivity
import com.velsalia.mobile.core.utlis.webclient.WebClientCustom
import deeplink.DeeplinkHandler
import deeplink.DeeplinkViewModel

class DeeplinkActivity : NavigationActivity() {
    val viewModel: DeeplinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.apply {
            if (isHierarchical) {
                val url = this.toString()
                val webView = WebView(this@DeeplinkActivity)
                webView.webViewClient = WebClientCustom(
                    webView,
                    this@DeeplinkActivity,
                    // The page the link leads to: DeeplinkHandler opens the reset screen for a
                    // password-reset link and hands any other to the browser; either way this ends.
                    { _, link ->
                        DeeplinkHandler(this@DeeplinkActivity, 0).invoke(Uri.parse(link))
                    }
                )
                webView.loadUrl(url)
            }
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { result ->
            // The loading dialog shows while the link is being handled.
            if (result) showLoading() else hideLoading()
        }
        viewModel.errors.observe(this) { result ->
            // DeeplinkHandler's error kind shows the Throwable the pair carries first.
            DeeplinkHandler(this, 1).invoke(result)
        }
    }

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }

}
