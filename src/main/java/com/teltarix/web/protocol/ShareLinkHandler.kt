/*
 * Answers the web app's shareLink call by sending the link query parameter as plain text through
 * the system share chooser, opened from the WebView's context. A broadcast PendingIntent aimed at
 * KGSelectorReceiver is passed as the chooser's callback sender.
 */
package com.teltarix.web.protocol

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.teltarix.Logger
import com.teltarix.log.KGSelectorReceiver
import com.teltarix.util.ResourceUtil

/**
 * shareLink?link=text
 * link: String - 공유할 text를 전송한다.
 */
class ShareLinkHandler : WebAppProtocolHandler("shareLink") {
    init {
        setWebAppProtocolHandler()
    }
    companion object {
        private const val TAG = "ShareLinkHandler"
    }

    override fun handleInternal(webView: WebView?, webUri: Uri?): String? {
        // A missing link parameter yields null, which is placed in EXTRA_TEXT as is.
        val link = webUri!!.getQueryParameter("link")

        Logger.d(TAG, "shareLink: $link")

        val shareIntent = Intent()
        with(shareIntent) {
            this.action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }

        val intent = Intent(webView!!.context, KGSelectorReceiver::class.java)
        // Fixed request code 1 with FLAG_UPDATE_CURRENT means every share reuses the same
        // PendingIntent.
        val pending = PendingIntent.getBroadcast(
            webView.context,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val chooserTitle = ResourceUtil.getString(
            webView.context,
            "zinny_sdk_share_application_select"
        )
        // The chooser title comes from a string resource looked up by name.
        val chooser = Intent.createChooser(shareIntent, chooserTitle, pending.intentSender)
        webView.context.startActivity(chooser)

        return null
    }
}
