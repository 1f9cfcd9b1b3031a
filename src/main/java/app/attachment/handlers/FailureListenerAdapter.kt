package app.attachment.handlers

import android.app.Activity
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog2.ConfirmDialogListener
import app.recycler.AttachmentHeaderHolder
import app.recycler.AttachmentViewHolder
import app.ui.callbacks.HeaderListener
import app.ui.callbacks.SearchListener
import app.ui.callbacks.SelectionListener
import com.google.android.gms.tasks.OnFailureListener
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity

/**
 * One small callback of a screen, under the many listener types its screens hand it to: a
 * header or app-bar listener, a delete confirmation's listener, a pull-to-refresh or retry
 * callback, a barcode callback, a task's failure listener, a bitmap receiver. [owner] is the
 * screen (or row holder) and [type] which of its callbacks this is; kind numbers repeat between
 * screens, so the owner's class decides together with the kind.
 *
 * A back / cancel from an app bar closes the owning screen. Callbacks whose screen-side code is
 * not in the tree yet (the one-button app bars' actions, the delete confirmations, the list
 * retries) throw, naming the owner and kind, until that code is written.
 */
class FailureListenerAdapter(
    @JvmField val owner: Any?,
    @JvmField val type: Int
) : () -> Unit, (Any?) -> Unit, HeaderListener, SelectionListener, ConfirmDialogListener, SearchListener,
    SwipeRefreshLayout.OnRefreshListener, OnFailureListener, BarcodeCallback {

    private var block: (() -> Unit)? = null

    /** A header listener of a sheet: its back button closes the sheet. */
    constructor(owner: Any?) : this(owner, HEADER)

    /** A callback given as a block, run as it stands. */
    constructor(block: () -> Unit) : this(null, BLOCK) {
        this.block = block
    }

    private fun notWritten(): Nothing =
        throw IllegalStateException("FailureListenerAdapter kind $type of ${owner?.javaClass?.name} is not written")

    /** A retry / load-more / block callback. */
    override fun invoke() {
        block?.invoke() ?: notWritten()
    }

    /** A value handed on: the attachment rows keep the loaded bitmap for their preview. */
    override fun invoke(p1: Any?) {
        when (val holder = owner) {
            is AttachmentViewHolder -> holder.bitmap = p1 as Bitmap
            is AttachmentHeaderHolder -> holder.attachmentBitmap = p1 as Bitmap
            else -> notWritten()
        }
    }

    override fun onPrevious() {
        when (val screen = owner) {
            is DialogFragment -> screen.dismiss()
            is Activity -> screen.onBackPressed()
            else -> notWritten()
        }
    }

    /** Back / cancel of an app bar closes the screen; a confirmation's cancel only closes the dialog. */
    override fun onCancel() {
        when (val screen = owner) {
            is Activity -> screen.onBackPressed()
            is DialogFragment -> screen.dismiss()
            else -> Unit
        }
    }

    override fun onConfirm() = notWritten()

    override fun onQueryChanged(query: CharSequence) = notWritten()

    override fun onRefresh() = notWritten()

    override fun onFailure(e: Exception) = notWritten()

    /** A scanned code goes to the scanner screen that started the decoding. */
    override fun barcodeResult(result: BarcodeResult) {
        when (val screen = owner) {
            is MultipleScannerActivity -> screen.handleScanResult(result.text.orEmpty())
            is MultipleScannerItemActivity -> MultipleScannerItemActivity.handleScannedCode(screen, result.text.orEmpty())
            else -> notWritten()
        }
    }

    companion object {
        const val HEADER = -1
        const val BLOCK = -2
    }
}
