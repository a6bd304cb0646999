/*
 * Receives the share chooser's callback and logs the component that the user chose.
 */
package com.teltarix.log

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.teltarix.Logger

class KGSelectorReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "KGSelectorReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val component = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        Logger.d(TAG, "chosen: ${component?.flattenToString()}")
    }
}
