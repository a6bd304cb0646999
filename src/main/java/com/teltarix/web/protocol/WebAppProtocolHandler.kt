/*
 * A handler of one web app call, registered under its name. A WebView's client hands a call such
 * as app://shareLink?link=text to handle(), which passes it to the handler named by the URI's host.
 */
package com.teltarix.web.protocol

import android.net.Uri
import android.webkit.WebView

abstract class WebAppProtocolHandler(val name: String) {
    companion object {
        private val handlers = HashMap<String, WebAppProtocolHandler>()

        /** Returns the registered handler's answer, or null when no handler has the call's name. */
        fun handle(webView: WebView?, uri: Uri): String? =
            handlers[uri.host]?.handleInternal(webView, uri)
    }

    abstract fun handleInternal(webView: WebView?, webUri: Uri?): String?

    fun setWebAppProtocolHandler() {
        handlers[name] = this
    }
}
