/*
 * Jobs 10 and 11: the web app's shareLink call opens the share chooser, and the chooser's
 * callback is logged by KGSelectorReceiver.
 */
package com.teltarix.web.protocol

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.lanririo.EmptyActivity
import com.teltarix.log.KGSelectorReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShareLinkHandlerTest {
    private val activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()

    /**
     * Routes the URI through the static handler registry, then takes the next intent started on
     * the activity; that is null when nothing was started.
     */
    private fun share(uri: String): Intent {
        WebAppProtocolHandler.handle(WebView(activity), Uri.parse(uri))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun shareLinkOpensChooser() {
        // Created before any call so that handle() finds a handler for the shareLink host; an
        // unregistered host makes handle() return null and start nothing.
        ShareLinkHandler()
        for (link in listOf("https://example.com/a", "hello world")) {
            // Uri.encode keeps the space in "hello world" and the URL's own characters inside the
            // link parameter, so the send intent's text decodes back to the same string.
            val chooser = share("app://shareLink?link=" + Uri.encode(link))
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals("공유할 앱 선택", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
            assertNotNull(chooser.getParcelableExtra<android.content.IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER))
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("text/plain", send.type)
            assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
        }

        // Without a link parameter, a chooser is still started, and its wrapped send intent
        // carries no text.
        val noLink = share("app://shareLink")
        assertEquals(Intent.ACTION_CHOOSER, noLink.action)
        assertNull(noLink.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun receiverLogsChosenComponent() {
        val chosen = ComponentName("com.example.chat", "com.example.chat.ShareActivity")
        activity.sendBroadcast(
            Intent(activity, KGSelectorReceiver::class.java).putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen)
        )
        // Broadcast delivery is posted to the main looper; idling it runs onReceive before
        // ShadowLog, which records Log.d calls, is checked for the flattened component name.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("KGSelectorReceiver").any { it.msg.contains(chosen.flattenToString()) })
    }
}
