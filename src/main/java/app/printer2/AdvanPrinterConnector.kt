package app.printer2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseActivity

/**
 * The built-in (Advan) printer: the broker reaches it through the device's printer service, which
 * only such terminals have installed.
 */
object AdvanPrinterConnector {

    private const val SERVICE_PACKAGE = "com.xcheng.printerservice"

    /**
     * Binds to the printer service; [onConnected] runs once it answers, [onFailed] when the device
     * has no such service. Either way the loading dialog the broker showed closes first.
     */
    @JvmStatic
    fun connect(activity: BaseActivity, onConnected: () -> Unit, onFailed: () -> Unit) {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                activity.dismissLoading()
                onConnected()
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val bound = runCatching {
            activity.bindService(Intent().setPackage(SERVICE_PACKAGE), connection, Context.BIND_AUTO_CREATE)
        }.getOrDefault(false)
        if (!bound) {
            activity.dismissLoading()
            onFailed()
        } else {
            unbindOnDestroy(activity, connection)
        }
    }

    private fun unbindOnDestroy(activity: BaseActivity, connection: ServiceConnection) {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                runCatching { activity.unbindService(connection) }
            }
        })
    }
}
