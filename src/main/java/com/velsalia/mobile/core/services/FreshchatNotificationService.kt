/*
 * Receives Firebase push messages, passes the chat SDK's own messages to Freshchat, and turns the
 * app's data messages into system notifications. handleRemoteMessage reads the JSON under the
 * "data" key into a RemoteDataMessage with Moshi. It then branches on notifType:
 * "request-approval" posts on channel "100" and "cogs-monitoring" on channel "200". Tapping either
 * notification opens the splash activity with the database id and alias. When the push targets the
 * database AccurateModule reports as current, the service also sends a local broadcast with
 * notifData. Other notifType values, or a missing notifData, produce nothing.
 */
package com.velsalia.mobile.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.services.remotemessage.RemoteDataMessage
import com.velsalia.mobile.core.utlis.extension.orZero
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as MoshiAdapterFactory
import app.splash.SplashActivityHolder
import timber.log.Timber

class FreshchatNotificationService : FirebaseMessagingService() {
    /**
     * Freshchat's check picks the route, so a chat push is never parsed as a RemoteDataMessage and
     * an app push never reaches the SDK.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else {
            handleRemoteMessage(applicationContext, remoteMessage)
        }
    }

    /**
     * Firebase calls this when the device token changes; here only the Freshchat SDK gets the new
     * token.
     */
    override fun onNewToken(newToken: String) {
        Freshchat.getInstance(this).setPushRegistrationToken(newToken)
    }

    private fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
        // Calling toString on the lookup turns a missing "data" key into the text "null" rather
        // than a Kotlin null.
        val dataString = remoteMessage.data["data"].toString()
        Timber.d("data remote: $dataString")
        val moshi = Moshi.Builder()
            .add(MoshiAdapterFactory())
            .build()
        // lenient lets the adapter accept loosely formed JSON, such as unquoted names, in the
        // pushed payload.
        val jsonAdapter = moshi.adapter(RemoteDataMessage::class.java).lenient()
        val remoteDataMessage = jsonAdapter.fromJson(dataString)
        if (remoteDataMessage != null) {
            Timber.d(remoteDataMessage.toString())
            Timber.d(remoteDataMessage.notifType)
            if (remoteDataMessage.notifType == "request-approval") {
                // This is read up front so it can be compared with the push's database id at the
                // end of the branch.
                val currentDatabaseId = AccurateModule.getDatabaseId()
                var textNotif = ""
                val title = remoteDataMessage.title ?: ""
                val databaseAlias = remoteDataMessage.databaseAlias
                val notifData = remoteDataMessage.notifData
                val databaseId = remoteDataMessage.databaseId
                // Every later step, including the broadcast, runs only when the payload carries
                // notifData.
                notifData?.let {
                    // With count 3 and urgentCount 1, the body is the approval message formatted
                    // with 3, then " (1 ", the urgent label and ")". With count 0 it is only the
                    // bracketed part. With both counts zero the body is empty.
                    if (it.count != 0) textNotif =
                        app().contextLanguage.getString(R.string.message_notif_approval, it.count)
                    if (it.urgentCount != 0) textNotif += " (${it.urgentCount} ${app().contextLanguage.getString(R.string.text_urgent)})"
                    // The splash activity gets a flag marking an approval notification, plus the
                    // database id and alias so it can open that database.
                    val intent = Intent(context, SplashActivityHolder.splashActivityClass).apply {
                        putExtra("exta_from_notification", true)
                        putExtra("EXTRA_DB_ID_NOTIFICATION", databaseId)
                        putExtra("EXTRA_DB_ALIAS_NOTIFICATION", databaseAlias)
                    }
                    val stackBuilder = TaskStackBuilder.create(context).apply {
                        addNextIntent(intent)
                    }
                    // For database 42 the request code is "APPROVAL_TAG42".hashCode(), so each
                    // database keeps its own PendingIntent. FLAG_UPDATE_CURRENT refreshes only
                    // that database's extras when a newer push arrives. FLAG_IMMUTABLE is required
                    // for PendingIntents from Android 12 on.
                    val resultPendingIntent = stackBuilder.getPendingIntent(
                        "APPROVAL_TAG$databaseId".hashCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val soundUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // This id must match the channel created below, or Android 8 and later will
                    // not show the notification.
                    val mBuilder =
                        NotificationCompat.Builder(context, "100")
                    mBuilder.setContentTitle(title)
                        .setContentText(textNotif)
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setSound(soundUri)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        )

                    val notificationManager = NotificationManagerCompat.from(context)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val uriSound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
                        var mChannel: NotificationChannel? = null
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The channel is named after the push title. Re-creating an existing
                            // channel id only updates its name, so importance, lights, vibration
                            // and sound stay as first created.
                            mChannel = NotificationChannel(
                                "100",
                                title,
                                NotificationManager.IMPORTANCE_HIGH
                            )
                                .apply {
                                    enableLights(true)
                                    enableVibration(true)
                                    setShowBadge(true)
                                    setSound(uriSound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                                }
                        }
                        mChannel?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                notificationManager.createNotificationChannel(it)
                            }
                        }
                    }
                    // The tag and the numeric database id together identify the notification. A
                    // new approval push for the same database replaces the old one instead of
                    // stacking.
                    notificationManager.notify(
                        "APPROVAL_TAG",
                        databaseId.orZero().toInt(),
                        mBuilder.build()
                    )

                    // Only pushes for the database in use reach the dashboard through a local
                    // broadcast; pushes for other databases just show the notification.
                    if (currentDatabaseId == databaseId) {
                        val intentApproval = Intent()
                        intentApproval.action = "com.velsalia.mobile.dashboard"
                        intentApproval.putExtra("EXTRA_APPROVAL_REMOTE", notifData)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentApproval)
                    }
                }
            } else if (remoteDataMessage.notifType == "cogs-monitoring") {
                // This follows the same steps as the approval branch, but uses tag "HPP_TAG" and
                // channel "200". So the two kinds of notification never replace each other.
                val currentDatabaseId = AccurateModule.getDatabaseId()
                var textNotif = ""
                val title = remoteDataMessage.title ?: ""
                val databaseAlias = remoteDataMessage.databaseAlias
                val notifData = remoteDataMessage.notifData
                val databaseId = remoteDataMessage.databaseId
                notifData?.let {
                    // The body is one formatted string built from cogsDangerItemCount, with no
                    // urgent suffix.
                    textNotif = app().contextLanguage.getString(
                        R.string.text_notification_hpp,
                        it.cogsDangerItemCount
                    )
                    val intent = Intent(context, SplashActivityHolder.splashActivityClass).apply {
                        putExtra("exta_from_hpp_notification", true)
                        putExtra("EXTRA_DB_ID_NOTIFICATION", databaseId)
                        putExtra("EXTRA_DB_ALIAS_NOTIFICATION", databaseAlias)
                        // Unlike the approval branch, the whole notifData also goes to the splash
                        // activity, as a one-element parcelable list.
                        putParcelableArrayListExtra(
                            "exta_hpp_notification",
                            ArrayList(listOf(it))
                        )
                    }
                    val stackBuilder = TaskStackBuilder.create(context).apply {
                        addNextIntent(intent)
                    }
                    // The "HPP_TAG" prefix keeps these PendingIntents apart from the approval ones
                    // for the same database id.
                    val resultPendingIntent = stackBuilder.getPendingIntent(
                        "HPP_TAG$databaseId".hashCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val soundUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val mBuilder =
                        NotificationCompat.Builder(context, "200")
                    mBuilder.setContentTitle(title)
                        .setContentText(textNotif)
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setSound(soundUri)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        )

                    val notificationManager = NotificationManagerCompat.from(context)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        var mChannel: NotificationChannel? = null
                        val uriSound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mChannel = NotificationChannel(
                                "200",
                                title,
                                NotificationManager.IMPORTANCE_HIGH
                            )
                                .apply {
                                    enableLights(true)
                                    enableVibration(true)
                                    setShowBadge(true)
                                    setSound(uriSound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                                }
                        }
                        mChannel?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                notificationManager.createNotificationChannel(it)
                            }
                        }
                    }
                    // The id is the same as the approval notification's, but the tag differs, so
                    // both can be shown for one database at once.
                    notificationManager.notify(
                        "HPP_TAG",
                        databaseId.orZero().toInt(),
                        mBuilder.build()
                    )

                    // This action differs from the approval one, so each receiver gets only its
                    // own kind of push.
                    if (currentDatabaseId == databaseId) {
                        val intentHpp = Intent()
                        intentHpp.action = "com.velsalia.mobile.dashboard.hpp"
                        intentHpp.putExtra("EXTRA_HPP_REMOTE", notifData)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentHpp)
                    }
                }
            }
        }

    }
}
