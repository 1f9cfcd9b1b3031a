/*
 * Runs one task chosen by taskId on two untyped arguments. call casts firstArg and secondArg to
 * the types its branch needs, then returns a result or null. Id 14 connects to a Bluetooth printer
 * and reports the device, and 16 hands a value list to a store entry. Id 17 starts the messaging
 * service and returns a status code, 18 commits two fetch settings, and any other id writes a
 * container to a file. The two private helpers serve ids 17 and 18, and the synchronized blocks
 * keep calls that share the same objects from running their writes at once.
 */
package app.dispatch5

import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.actions2.SalesProductCalculation
import app.actions2.SalesProductLambda
import app.actions2.SalesProductSelectViewModel
import app.actions2.SalesProductViewModelLambda
import app.requisition.ui.ArgumentFunction as PurchaseConsumer
import app.dispatch3.PurchaseViewModelLambda
import app.dispatch3.SalesProductViewModel
import app.requisition.ui.ArgumentFunction as SharedFunction
import app.imagepicker.ChooseLogoPrintSheet
import app.requisition.ui.ArgumentFunction as SalesInputConsumer
import app.requisition.ui.ArgumentFunction as SalesInputFunction
import app.requisition.ui.ArgumentFunction as PurchaseOrderConsumer
import app.order.actions.PurchaseOrderInputViewModel
import app.order.actions.PurchaseOrderViewModelLambda
import app.requisition.ui.ArgumentFunction as SalesOrderFunction
import app.orderlambdas.OrderLambda
import app.printer2.PrinterConnector
import app.printer6.ListConstants
import app.requisition.ui.ArgumentFunction as SalesProductConsumer
import app.bribetia.BribeTiaViewModel
import app.purchaselambdas.PurchaseLambda
import app.purchaseresult.PurchaseResultLambda
import app.purchasereturn3.PurchaseReturnDetailViewModel
import app.purchasereturn.detail.PurchaseReturnLambda
import app.purchasereturn.detail.PurchaseReturnViewModelLambda
import app.requisition.ui.ArgumentFunction as PurchaseReturnConsumer
import app.requisition.ui.ArgumentFunction as SalesReturnFunction
import app.salesreturn.SalesReturnCalculation
import app.salesreturn.SalesReturnLambda
import app.sales.mapping.SalesReturnViewModel
import app.salesreturn.SalesReturnViewModelLambda
import app.requisition.ui.ArgumentFunction as SalesReturnConsumer
import useraccess.UserAccessViewModel
import app.useraccessmodel.AccessItem
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.NucleusOauth
import com.velsalia.mobile.core.appmodule.NucleusOauthRegisterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.bribetia.model.DetailItemSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.toBitmap
import java.util.Queue
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate
import sales.input.SalesInputLambda
import sales.input.SalesInputViewModelLambda
import app.requisition.ui.ArgumentFunction as SalesOrderConsumer
import salesorder.input.SalesOrderInputViewModel
import salesorder.input.SalesOrderLambda
import salesorder.input.SalesOrderViewModelLambda
import sales.input.SalesProductSelectViewModel as SalesInputProductSelectViewModel
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Library tasks that shared the merged BackgroundTask: Firebase Messaging's service start,
 * Remote Config's fetch settings and container cache write, a shrunk SDK store's entry write
 * (ids 16, 17, 18 and any other), and id 14, a printer search sheet of another version that no
 * file holds: moved aside, since the libraries run their own tasks and the program builds
 * BackgroundTask only for its own ids.
 */
internal class BackgroundTaskLibraryCopies(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) {
    /**
     * Queues the incoming intent, then starts the MESSAGING_EVENT service. It returns -1 when a
     * component came back, 404 when none did, 401 on SecurityException and 402 on
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun startMessagingService(): Int {
        val context = firstArg as Context
        val intent = secondArg as Intent
        val strategy = Qi.t_2.l()
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Starting service")
        }
        (strategy.e as Queue<Intent>).offer(intent)

        // The incoming intent is queued before any start attempt, so the queue holds it whatever
        // status code follows. The start intent itself is limited to the app's own package.
        val target = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val serviceClassName: String?
        synchronized(strategy) {
            // A resolved class name is kept on the strategy object under its lock, so later calls
            // reuse it. A failed resolution stores nothing, so the next call asks the package
            // manager again.
            val cachedName = strategy.b as String?
            if (cachedName != null) {
                serviceClassName = cachedName
            } else {
                val resolveInfo = context.packageManager.resolveService(target, 0)
                val serviceInfo = resolveInfo?.serviceInfo
                if (resolveInfo != null && serviceInfo != null) {
                    val className = serviceInfo.name
                    // A service from another package, or one without a class name, skips
                    // class-name enforcement and is not stored. For package "a.b", the relative
                    // name ".Svc" becomes "a.b.Svc".
                    if (context.packageName == serviceInfo.packageName && className != null) {
                        // A class name starting with "." is relative to the package
                        strategy.b =
                            if (className.startsWith(".")) context.packageName + serviceInfo.name else serviceInfo.name
                        serviceClassName = strategy.b as String?
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: " +
                                serviceInfo.packageName + "/" + serviceInfo.name
                        )
                        serviceClassName = null
                    }
                } else {
                    // Failed to resolve intent service, so classname enforcement will be skipped.
                    Log.e(
                        "FirebaseMessaging",
                        "Failed to resolve target intent service, skipping classname enforcement"
                    )
                    serviceClassName = null
                }
            }
        }
        if (serviceClassName != null) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Restricting intent to a specific service: $serviceClassName"
                )
            }
            // Only a resolved name pins the intent to one class; without it, the package limit
            // alone applies.
            target.setClassName(context.packageName, serviceClassName)
        }
        return try {
            // When strategy.o(context) is true, the start goes through Qi.C_2.d. Otherwise
            // startService is called directly and the note about the missing wake lock permission
            // is logged.
            val componentName: ComponentName? = if (strategy.o(context)) {
                Qi.C_2.d(context, target)
            } else {
                val result = context.startService(target)
                Log.d(
                    "FirebaseMessaging",
                    "Missing wake lock permission, service start may be delayed"
                )
                result
            }
            // A null component means no service matched the intent, reported as 404.
            if (componentName == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                404
            } else
                -1
        } catch (e: SecurityException) {
            // Both caught exceptions are logged and turned into codes, so call never throws for
            // them.
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
            401
        } catch (e: IllegalStateException) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: $e")
            402
        }
    }

    /**
     * Casts the two arguments and commits the timeout and the minimum fetch interval together,
     * under the lock of metadata.b.
     */
    private fun applyFetchSettings() {
        val remoteConfig = firstArg as Ti.b_2
        val configSettings = secondArg as r0.A_2
        val metadata = remoteConfig.i
        synchronized(metadata.b) {
            metadata.a.edit()
                .putLong("fetch_timeout_in_seconds", configSettings.a)
                .putLong("minimum_fetch_interval_in_seconds", configSettings.b)
                .commit()
        }
    }

    /**
     * Each branch casts the arguments to its own types, so a mismatched taskId and argument pair
     * throws ClassCastException.
     */
    fun call(): Any? {
        when (taskId) {
            14 -> {
                val printerList = firstArg as ListConstants
                val device = secondArg as BluetoothDevice
                // bluetoothAdapter must be set, since the !! throws otherwise. The device is
                // looked up again by its address, and any exception from connect reaches the
                // caller before the pair is returned.
                val remoteDevice = printerList.bluetoothAdapter!!.getRemoteDevice(device.address)
                PrinterConnector.connect(remoteDevice!!)
                return Pair(device, true)
            }
            16 -> {
                // The entry supplies both the target (entry.b) and the key (entry.a); the list may
                // be null.
                val entry = firstArg as wi.c_2
                val values = secondArg as List<*>?
                (entry.b as si.g_2).h(entry.a as String, values)
                return null
            }
            17 -> {
                return startMessagingService()
            }
            18 -> {
                applyFetchSettings()
                return null
            }
            else -> {
                // Every id other than 14, 16, 17 and 18 takes this branch.
                val cacheClient = firstArg as Ui.e_2
                val container = secondArg as Ui.f_2
                val storage = cacheClient.b
                synchronized(storage) {
                    // Mode 0 opens the file privately and replaces its earlier content; the lock
                    // on storage keeps concurrent writers from interleaving.
                    val stream = storage.a.openFileOutput(storage.b, 0)
                    try {
                        // The container's text is written as UTF-8 bytes.
                        stream.write(container.a.toString().toByteArray(Charsets.UTF_8))
                    } finally {
                        // The stream is closed even when the write throws.
                        stream.close()
                    }
                }
                return null
            }
        }
    }
}
