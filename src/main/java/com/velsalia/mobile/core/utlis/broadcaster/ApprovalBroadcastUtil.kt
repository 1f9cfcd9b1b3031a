/*
 * Keeps one listener slot and delivers approval messages from in-app local broadcasts to it.
 * register() attaches the shared receiver to LocalBroadcastManager for the dashboard action, and
 * unregister() detaches it. On each matching broadcast the receiver reads the parcelable extra and
 * passes it to whatever listener is set at that moment. The listener can be set before or after
 * register().
 */
package com.velsalia.mobile.core.utlis.broadcaster

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage

object ApprovalBroadcastUtil {

    const val INTENT_APPROVAL_DESTINATION = "com.velsalia.mobile.dashboard"
    const val EXTRA_APPROVAL_REMOTE = "EXTRA_APPROVAL_REMOTE"

    /**
     * A no-op until addListener is called, so broadcasts received before then are dropped.
     */
    private var onDataReceived: (ApprovalRemoteMessage?) -> Unit = {}

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Null when the intent carries no extra under this key.
            val data = intent.getParcelableExtra<ApprovalRemoteMessage>(EXTRA_APPROVAL_REMOTE)
            onDataReceived.invoke(data)
        }
    }

    /**
     * Replaces the previous listener; only one is kept at a time.
     */
    fun addListener(onDataReceived: (ApprovalRemoteMessage?) -> Unit) {
        this.onDataReceived = onDataReceived
    }

    fun register() {
        val filter = IntentFilter().apply {
            addAction(INTENT_APPROVAL_DESTINATION)
        }
        LocalBroadcastManager.getInstance(app().context)
            .registerReceiver(broadcastReceiver, filter)
    }


    fun unregister() {
        LocalBroadcastManager.getInstance(app().context)
            .unregisterReceiver(broadcastReceiver)
    }
}
