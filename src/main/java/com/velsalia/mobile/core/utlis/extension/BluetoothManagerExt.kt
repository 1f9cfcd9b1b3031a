package com.velsalia.mobile.core.utlis.extension

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import com.velsalia.mobile.core.appmodule.app

/**
 * Menyimpan adapter bluetooth default.
 * Nilai ini berdasarkan pada Context default pada module
 * terkait. Perubahan variable ini dihandle oleh perubahan
 * pada [app] module.
 * */
val defaultBluetoothAdapter: BluetoothAdapter?
    get() = (app().context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
