/*
 * WebViewClient that turns on JavaScript for the given WebView when constructed and hands every
 * overridden URL navigation to the completion callback instead of loading it. On SSL errors it
 * asks the user in an AlertDialog. The dialog's text comes from the error's primary code, and its
 * buttons either proceed with or cancel the pending request through the SslErrorHandler.
 */
package com.velsalia.mobile.core.utlis.webclient

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog

@SuppressLint("SetJavaScriptEnabled")
open class WebClientCustom(
    view: WebView,
    private val context: Context,
    private val completion: (WebView, String) -> Unit
): WebViewClient() {

    init {
        val webSetting: WebSettings = view.settings
        webSetting.javaScriptEnabled = true
    }

    override fun onReceivedSslError(
        view: WebView?, handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Both listeners capture the handler; a null handler makes either button do nothing.
        val handlerErrorClicked = DialogInterface.OnClickListener { _, _ -> handler?.proceed() }
        val handlerCancelClicked = DialogInterface.OnClickListener { _, _ -> handler?.cancel() }
        val message = getMessage(error)

        AlertDialog.Builder(context).apply {
            setMessage(message)
            setPositiveButton(R.string.proceed, handlerErrorClicked)
            setNegativeButton(R.string.cancel, handlerCancelClicked)
            create()
        }.create().show()
    }

    private fun getMessage(error: SslError?): String {
        // A null error gives a null subject here and so falls to the generic message.
        val strMessage = when(error?.primaryError) {
            SslError.SSL_UNTRUSTED -> "Sertifikat di server tidak dipercaya."
            SslError.SSL_EXPIRED -> "Sertifikat di server telah kedaluwarsa."
            SslError.SSL_IDMISMATCH -> "Nama host tidak valid untuk sertifikat."
            SslError.SSL_NOTYETVALID -> "Sertifikat tidak valid."
            else -> "Kesalahan Sertifikat SSL."
        }
        return "${strMessage} Tetap ingin melanjutkan?"
    }

    /**
     * Returning true stops the WebView from loading the URL itself; only the completion callback
     * acts on it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        completion(view, url)
        return true
    }

    /** The SSL error dialog's buttons as SslErrorClickListener calls them (kinds 0 and 1). */
    companion object {
        /**
         * The dialog and which arguments are ignored; only the handler is used.
         */
        @JvmStatic
        fun proceedSslError(handler: SslErrorHandler?, dialog: DialogInterface?, which: Int) {
            handler?.proceed()
        }

        @JvmStatic
        fun cancelSslError(handler: SslErrorHandler?, dialog: DialogInterface?, which: Int) {
            handler?.cancel()
        }
    }
}
