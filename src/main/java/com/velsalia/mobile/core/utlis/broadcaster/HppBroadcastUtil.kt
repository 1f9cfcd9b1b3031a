/*
 * Works like the approval broadcaster, with its own action, extra key, receiver and listener slot.
 * The payload is also read as ApprovalRemoteMessage. register() and unregister() attach and detach
 * the receiver through LocalBroadcastManager on the app context. Each broadcast hands its payload
 * to the listener that is current at that moment.
 */
package com.velsalia.mobile.core.utlis.broadcaster

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage

object HppBroadcastUtil {
    const val INTENT_HPP_DESTINATION = "com.velsalia.mobile.dashboard.hpp"
    const val EXTRA_HPP_REMOTE = "EXTRA_HPP_REMOTE"
    /**
     * A no-op by default, so payloads are dropped until a listener is set.
     */
    private var onDataReceived: (ApprovalRemoteMessage?) -> Unit = {}

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Null when the intent has no extra under EXTRA_HPP_REMOTE.
            val data = intent.getParcelableExtra<ApprovalRemoteMessage>(EXTRA_HPP_REMOTE)
            onDataReceived.invoke(data)
        }
    }

    /**
     * Overwrites any earlier listener rather than adding another.
     */
    fun addListener(onDataReceived: (ApprovalRemoteMessage?) -> Unit) {
        this.onDataReceived = onDataReceived
    }

    fun register() {
        val filter = IntentFilter().apply {
            addAction(INTENT_HPP_DESTINATION)
        }
        LocalBroadcastManager.getInstance(app().context)
            .registerReceiver(broadcastReceiver, filter)
    }


    fun unregister() {
        LocalBroadcastManager.getInstance(app().context)
            .unregisterReceiver(broadcastReceiver)
    }
}
