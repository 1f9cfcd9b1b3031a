package com.velsalia.mobile.core.utlis.extension

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Build

import com.velsalia.mobile.core.appmodule.app

import timber.log.Timber

fun Context.composeVersion(): String {
    var version = ""
    try {
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        version =
            "v${packageInfo.versionName}.${
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode
            }"
    } catch (e: Exception) {
        Timber.d("error")
        Timber.e(e.message)
    }
    return version
}

fun composeVersion(): String = app().context.composeVersion()

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.addReceiver(receiver: BroadcastReceiver?, filter: IntentFilter) {
    receiver ?: return
    // From API 33 an export flag must be given. A filter of platform actions only (such as
    // Bluetooth discovery, sent from another system process) registers the receiver as exported;
    // one with the app's own actions registers it as not exported. A null receiver is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val platformOnly = (0 until filter.countActions()).all { filter.getAction(it).startsWith("android.") }
        registerReceiver(
            receiver,
            filter,
            if (platformOnly) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        )
    } else {
        registerReceiver(receiver, filter)
    }
}

/** The device's Bluetooth adapter, through the system's Bluetooth service; null where the device has none. */
fun getDefaultBluetoothAdapter(): BluetoothAdapter? =
    (app().context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
