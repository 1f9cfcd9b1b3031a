/*
 * Runs one of several SalesSavedSuccessActivity actions, fixed by the id given at construction.
 * The branch casts param to its expected type: a Boolean for ids 0 and 1, a BitmapItemList for id
 * 2 and a Throwable for unknown ids. Ids 3 and 4 ignore param. A param of another type throws
 * ClassCastException.
 */
package app.sales.savedsuccess

import android.os.Handler
import android.os.Looper
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.bitmap4.BitmapItemList
import app.sales.print.PrintComposerAction
import app.ui.base.showLoadingDialog

/**
 * Callbacks of SalesSavedSuccessActivity, selected by [id].
 */
class SavedSuccessLambda(private val receiver: SalesSavedSuccessActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (id) {
            0 -> { receiver.binding.veltaRexView.viewVisible(param as Boolean) }
            1 -> {
                val visibility = param as Boolean
                // True shows the loading dialog, and false resets the activity's dialogs.
                if (visibility) showLoadingDialog(receiver) else receiver.resetDialogs()
            }
            2 -> { // register the print callback for the composer, then reconnect the saved printer
                val deferred = receiver.printBroker
                val cb = PrintComposerAction(17, param as BitmapItemList, receiver)
                deferred.onPrinterReady = cb; deferred.reconnectSaved()
            }
            3 -> receiver.viewModel.markPrinted()
            4 -> { // show the going-back message, then close after a delay
                val msg = receiver.getString(R.string.going_back)
                // The handler posts to the main looper, so closeDialog runs on the main thread
                // 1500 ms after the message appears.
                showLoadingDialog(receiver, msg); Handler(Looper.getMainLooper()).postDelayed({receiver.closeDialog()}, 1500) }
            else -> receiver.printBroker.showConnectError(param as Throwable)
        }
    }
}
