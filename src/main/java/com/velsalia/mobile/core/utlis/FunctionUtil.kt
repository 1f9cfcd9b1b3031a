/*
 * Top-level helpers shared across screens: null and zero checks on amounts and ids, conversion
 * between app and server language codes, bracketed negative amounts, and picking localized status
 * stamps or icons as drawables. Most drawable pickers read Constants.LANGUAGE at call time to
 * choose an English, Chinese or default resource set, and load the result through
 * setCompatDrawable against app().context. Other helpers build barcode and PDF-page bitmaps, trim
 * decimal input in an edit field, sign text with HMAC-SHA256, and check module permissions from
 * StaticData flags. The download path runs in a fixed order: downloadFileToDownloads queues the
 * request, then isUrlReachable probes the URL, then awaitDownloadComplete polls the queued entry.
 */
package com.velsalia.mobile.core.utlis

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.subStringSafety
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.core.utlis.pdf.PdfBitmapPool

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.jakewharton.rxbinding2.widget.RxTextView
import com.journeyapps.barcodescanner.BarcodeEncoder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Both null and 0L count as zero; any other value, negative ones included, does not.
 */
fun Long?.isZeroOrNull() = this == null || this == 0L
fun Long?.isNotZeroOrNull() = !isZeroOrNull()
fun BigDecimal?.isZeroOrNull() = this == null || this.isEqualTo(ZERO)
fun BigDecimal?.isNotZeroOrNull() = !isZeroOrNull()

/** The same check called with the amount as its argument (the top-up sheet's promo observer). */
@JvmName("isNotZeroOrNullOf")
fun isNotZeroOrNull(value: BigDecimal?) = value.isNotZeroOrNull()
fun BigDecimal?.isNull() = this == null

/** isNull in the call form the stock correction input uses. */
@JvmName("isNullValue")
fun isNull(value: BigDecimal?) = value.isNull()
/**
 * False for null, for blank text and for exactly "0"; "00" or "0.0" pass, because only the literal
 * "0" is excluded.
 */
fun String?.isNotZeroAndBlank(): Boolean = this != "0" && this != null && !isBlank()
/**
 * Null, empty and whitespace-only strings all give false.
 */
fun String?.isNotBlankOrNull(): Boolean = !this.isNullOrEmpty() && !this.isNullOrBlank()
/**
 * Unlike isNotBlankOrNull, whitespace-only text counts as present here.
 */
fun String?.isNotEmptyOrNull(): Boolean = !this.isNullOrEmpty()
/** True when the list is there and holds at least one element. */
fun Collection<*>?.isNotEmptyOrNull(): Boolean = !this.isNullOrEmpty()
/**
 * Null becomes ZERO rather than one: null gives 0, and 4 gives 5.
 */
fun counterIncrease(value: BigDecimal?) = value?.add(ONE) ?: ZERO
/**
 * No lower bound is kept: 0 gives -1, while null gives 0.
 */
fun counterDecrease(value: BigDecimal?) = value?.subtract(ONE) ?: ZERO
/**
 * Matching ignores case, so "CN" and "cn" both give "zh"; every other code, "ID" included, falls
 * to "in".
 */
fun toLocalLang(currentLang: String) = when (currentLang.lowercase(Locale.ROOT)) {
    "cn" -> "zh"
    "us" -> "en"
    else -> "in"
}

/**
 * The reverse of toLocalLang, but case-sensitive: "en" gives "US", while "EN", null or any other
 * code gives "ID".
 */
fun toServerLang(langCode: String?) = when(langCode){
    "en" -> "US"
    "zh" -> "CN"
    else -> "ID"
}

/**
 * Negative amounts are formatted from their absolute value and wrapped in parentheses, so -2500
 * comes out as the formatted 2500 inside "(" and ")"; zero and positive values are returned
 * without brackets.
 */
fun getPositiveFormat(value: BigDecimal): String {
    val isNegative = value < ZERO
    val text = value.abs().formatCurrencyClearDecimal()
    return if (isNegative) "($text)" else text
}

/**
 * Scales a size given at PdfBitmapPool.PDF_RESOLUTION_DPI to the screen's densityDpi, then by
 * scaleFactor; the product densityDpi * this is taken before dividing, and toInt() truncates the
 * result toward zero.
 */
fun Int.toPixelDimension(scaleFactor: Float = 1f) =
    (app().context.resources.displayMetrics.densityDpi * this / PdfBitmapPool.PDF_RESOLUTION_DPI * scaleFactor).toInt()

/**
 * Loads from app().context, so callers need no Context of their own; the result is null when
 * ContextCompat cannot supply the drawable.
 */
fun setCompatDrawable(resources: Int): Drawable? = ContextCompat.getDrawable(app().context, resources)

/**
 * Default approved stamp for getSalesOrderStatusImage; it is evaluated on each call that omits
 * approvedImage, so it follows the language current at that moment.
 */
private fun getProceedStamp() = when(Constants.LANGUAGE) {
    "en" -> R.drawable.qc_email_proceed_stamp
    "zh" -> R.drawable.qc_email_proceed_stamp_cn
    else -> R.drawable.sales_invoice_proceed_stamp
}

/**
 * Status is matched without regard to case against the draft, unapproved, rejected, paid and
 * unpaid strings of app().context's current resources, so a status must arrive in the display
 * language to match. Anything else, null included, falls back to approvedImage, and a null
 * approvedImage yields null.
 */
fun getSalesInvoiceStatusImage(status: String?, approvedImage: Int? = R.drawable.sales_invoice_proceed_stamp): Drawable? {
    // Each nested picker returns a resource id chosen by Constants.LANGUAGE: "en" and "zh" have
    // their own stamps, and any other value uses the sales_invoice set.
    fun getDraftStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_draft_stamp
        "zh" -> R.drawable.qc_email_draft_stamp_cn
        else -> R.drawable.sales_invoice_draft_stamp
    }
    fun getUnapprovedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_rejected_stamp
        "zh" -> R.drawable.qc_email_rejected_stamp_cn
        else -> R.drawable.sales_invoice_unapproved_stamp
    }
    fun getRejectedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.approval_tercatat_manager_stamp_en
        "zh" -> R.drawable.approval_tercatat_manager_stamp_cn
        else -> R.drawable.sales_invoice_rejected_stamp
    }
    fun getPaidStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_paid_star_stamp
        "zh" -> R.drawable.qc_email_paid_stamp_cn
        else -> R.drawable.sales_invoice_paid_stamp
    }
    fun getUnpaidStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_unpaid_stamp
        "zh" -> R.drawable.qc_email_unpaid_stamp_cn
        else -> R.drawable.sales_invoice_unpaid_stamp
    }
    // Branches are tried top to bottom and the first match wins.
    return when {
        app().context.getString(R.string.draft).equals(status, ignoreCase = true) -> setCompatDrawable(getDraftStamp())
        app().context.getString(R.string.unapproved).equals(status, ignoreCase = true) -> setCompatDrawable(getUnapprovedStamp())
        app().context.getString(R.string.rejected).equals(status, ignoreCase = true) -> setCompatDrawable(getRejectedStamp())
        app().context.getString(R.string.paid).equals(status, ignoreCase = true) -> setCompatDrawable(getPaidStamp())
        app().context.getString(R.string.unpaid).equals(status, ignoreCase = true) -> setCompatDrawable(getUnpaidStamp())
        else -> return approvedImage?.let { setCompatDrawable(it) }
    }
}

/**
 * Unlike the invoice variant, status must be one of the exact upper-case codes below; onProcess
 * and fullProcessed change only the English stamps for QUEUE/ONPROCESS and FULLRECEIVED.
 */
fun getSalesOrderStatusImage(status: String?, approvedImage: Int? = getProceedStamp(), onProcess: Boolean = false, fullProcessed: Boolean = false): Drawable? {
    // With "en", onProcess true picks the purchase-order process stamp and false the waiting
    // stamp; the other languages ignore the flag.
    fun getOnProcessStamp() = when(Constants.LANGUAGE) {
        "en" -> if (onProcess) R.drawable.purchase_order_process_stamp else R.drawable.waiting_stamp_en
        "zh" -> R.drawable.waiting_stamp_cn
        else -> R.drawable.waiting_stamp_ina
    }
    fun getRejectedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.approval_tercatat_manager_stamp_en
        "zh" -> R.drawable.approval_tercatat_manager_stamp_cn
        else -> R.drawable.sales_invoice_rejected_stamp
    }
    fun getDraftStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_draft_stamp
        "zh" -> R.drawable.qc_email_draft_stamp_cn
        else -> R.drawable.sales_invoice_draft_stamp
    }
    // fullProcessed matters only for "en"; Chinese and the default use the proceed stamps.
    fun getFullReceivedStamp() = when(Constants.LANGUAGE) {
        "en" -> if (fullProcessed) R.drawable.purchase_order_full_received_stamp else R.drawable.warehouse_receipt_stamp_en
        "zh" -> R.drawable.qc_email_proceed_stamp_cn
        else -> R.drawable.sales_invoice_proceed_stamp
    }
    fun getClosedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_purchase_received_stamp
        "zh" -> R.drawable.qc_email_purchase_received_stamp_cn
        else -> R.drawable.purchase_invoice_pengiriman_stamp
    }
    fun getWaitingStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.completed_stamp_en
        "zh" -> R.drawable.completed_stamp_cn
        else -> R.drawable.completed_stamp_ina
    }
    fun getUnApprovedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_rejected_stamp
        "zh" -> R.drawable.qc_email_rejected_stamp_cn
        else -> R.drawable.sales_invoice_unapproved_stamp
    }
    fun getPaidStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_paid_star_stamp
        "zh" -> R.drawable.qc_email_paid_stamp_cn
        else -> R.drawable.sales_invoice_paid_stamp
    }
    fun getUnpaidStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_unpaid_stamp
        "zh" -> R.drawable.qc_email_unpaid_stamp_cn
        else -> R.drawable.sales_invoice_unpaid_stamp
    }
    // QUEUE and ONPROCESS share one stamp; null or any unlisted code, including lower-case forms
    // of the listed ones, gets approvedImage, or null when that is null.
    return when (status) {
        "QUEUE" -> setCompatDrawable(getOnProcessStamp())
        "ONPROCESS" -> setCompatDrawable(getOnProcessStamp())
        "REJECTED" -> setCompatDrawable(getRejectedStamp())
        "DRAFT" -> setCompatDrawable(getDraftStamp())
        "FULLRECEIVED" -> setCompatDrawable(getFullReceivedStamp())
        "UNAPPROVED" -> setCompatDrawable(getUnApprovedStamp())
        "WAITING" -> setCompatDrawable(getWaitingStamp())
        "CLOSED" -> setCompatDrawable(getClosedStamp())
        "PAID" -> setCompatDrawable(getPaidStamp())
        "UNPAID" -> setCompatDrawable(getUnpaidStamp())
        else -> return approvedImage?.let { setCompatDrawable(it) }
    }
}

/**
 * Only PROCEED and WAITING get the proceed stamp; null and every other status get the return
 * stamp.
 */
fun getSalesOrderDetailStatusImage(status: String?): Drawable? {
    val imageRes = when(status) {
        "PROCEED", "WAITING" -> R.drawable.sales_order_detail_proceed_stamp
        else -> R.drawable.return_stamp
    }
    return setCompatDrawable(imageRes)
}

/**
 * Only UNAPPROVED, DRAFT and REJECTED show the unapproved stamp; null and any other status show
 * the approved one.
 */
fun getSalesPaymentReceiptDetailStatusImage(status: String?) = setCompatDrawable(when(status) {
    "UNAPPROVED", "DRAFT", "REJECTED" -> R.drawable.sales_payment_unapproved_stamp
    else -> R.drawable.sales_payment_approved_stamp
})

/**
 * Encodes text as a barcode at a requested 230 by 45 and copies the bit matrix into a
 * black-and-white bitmap. Any exception is printed and replaced by an empty 230 by 45 bitmap, so
 * callers always receive a Bitmap.
 */
fun generateBarcode(text: String, barcodeType: BarcodeFormat = BarcodeFormat.CODE_128): Bitmap {
    return try {
        val writer = MultiFormatWriter()
        val bitMatrix = writer.encode(text, barcodeType, 230, 45)
        // Width and height come from the matrix rather than from the requested size, because the
        // encoder's matrix may differ from it.
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // The layout is row-major: pixel (x, y) sits at y * w + x, which is what setPixels
            // expects with stride w. For w = 230, pixel (5, 2) lands at index 465.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        Bitmap.createBitmap(230, 45, Bitmap.Config.ARGB_8888)
    }
}

/**
 * Keeps the soft keyboard hidden when the dialog opens and lets the window resize once it appears;
 * clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's fields work with the input method. A dialog
 * without a window is left as it is, and any throwable is swallowed.
 */
fun Dialog.preventAutoKeyboard() {
    try{
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }catch (t: Throwable){}
}

/**
 * Renders one zero-based page of the file at screen density into a new ARGB bitmap. Only
 * IOException is printed and turned into null; other exceptions, such as an out-of-range page
 * index, reach the caller.
 */
fun convertPdfToBitmap(pdfFile: File, pageNumber: Int): Bitmap? {
    return try {
        // Each is closed, inner first, even when a step throws: the page before the renderer,
        // because PdfRenderer refuses to close while a page is still open.
        ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { pfd ->
            PdfRenderer(pfd).use { renderer ->
                renderer.openPage(pageNumber).use { page ->
                    val bitmap = Bitmap.createBitmap(
                        page.width.toPixelDimension(),
                        page.height.toPixelDimension(),
                        Bitmap.Config.ARGB_8888
                    )
                    // Null clip and null transform make the page fill the whole bitmap, whose size
                    // was derived from the page size.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

@SuppressLint("CheckResult", "LogNotTimber")
fun textWithCommaInput(view: AppCompatEditText, listener: GenericItemClickListener<GenericTitleAndContentModel>, maxDecimal: Int = 2){
    var input = ""

    // Both scheduler calls use the main thread, where the view's events and setText must run.
    RxTextView.afterTextChangeEvents(view)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .filter { event ->
            // Limits the digits after the decimal point; rewritten text is not emitted further
            val textView = event.view()
            val text = textView.text.toString()
            var decimalPart = text.substringAfter(".")
            // With maxDecimal = 2, "12.345" becomes "12.34" and "." becomes "0."; "12.3" and text
            // without a point pass through unchanged.
            val newText = when {
                text == "." -> "0."
                text.contains(".") && decimalPart.length > maxDecimal -> {
                    "${text.substringBefore(".")}.${text.substringAfter(".").subStringSafety(0, maxDecimal)}"
                }
                else -> return@filter true
            }
            // setText fires another after-change event, and that rewritten text then passes the
            // filter and is what reaches the listener.
            textView.setText(newText)
            // Puts the cursor after the rewritten text so typing continues at the end.
            view.setCursorToEnd()
            false
        }
        .subscribe { event ->
            input = event.editable().toString()
            // Runs on every accepted change, each rewritten value included.
            listener.onItemClicked(GenericTitleAndContentModel(content = input))
        }
}

/**
 * Keys a SHA-256 HMAC with the UTF-8 bytes of key and returns the 32-byte digest as padded
 * standard Base64 without line breaks, which is always 44 characters. Any failure in setup or
 * hashing returns an empty string instead of throwing.
 */
fun hmacSha256(data: String, key: String): String = runCatching {
    val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")
    val mac = Mac.getInstance("HmacSHA256").apply { init(secretKeySpec) }
    val bytes = mac.doFinal(data.toByteArray(Charsets.UTF_8))
    // java.util.Base64 exists only from API 26 (O); below that, the platform encoder with NO_WRAP
    // produces the same text.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Base64.getEncoder().encodeToString(bytes)
    } else {
        android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
    }
}.getOrDefault("")

/**
 * Uses the same row-major copy as generateBarcode at a requested 300 by 60, always as CODE_128. A
 * WriterException gives null instead of a blank bitmap, and any other exception reaches the
 * caller.
 */
fun getBarcodeBitmap(text: String): Bitmap? {
    val barcodeEncoder = BarcodeEncoder()
    return try {
        val bitMatrix = barcodeEncoder.encode(text, BarcodeFormat.CODE_128, 300, 60)
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        bitmap
    } catch (e: WriterException) {
        null
    }
}

/**
 * Only the empty string becomes "-"; whitespace-only text is returned unchanged.
 */
fun assignWithDefaultString(data: String) = if(data.isEmpty()) "-" else data

/**
 * Both bank methods share one caption; matching is exact, and unknown values give an empty string.
 */
fun getPaymentCaption(value: String): String {
    return when (value) {
        "BANK_CHEQUE", "BANK_TRANSFER" -> app().context.getString(R.string.transfer_bank)
        "CASH_OTHER" -> app().context.getString(R.string.cash)
        else -> ""
    }
}

/**
 * Unlike getPaymentCaption, each method has its own label; matching is exact and case-sensitive.
 */
fun getPaymentMethodName(value: String): String {
    return when (value) {
        "BANK_TRANSFER" -> app().context.getString(R.string.bank_transfer)
        "CASH_OTHER" -> app().context.getString(R.string.payment_method_cash)
        "BANK_CHEQUE" -> app().context.getString(R.string.bank_check)
        else -> ""
    }
}

/**
 * Sends a HEAD request on the IO dispatcher and treats any 2xx or 3xx code as reachable. A
 * malformed URL, a non-HTTP scheme (the cast fails), a timeout or any other exception returns
 * false.
 */
suspend fun isUrlReachable(url: String): Boolean = withContext(Dispatchers.IO) {
    try {
        val address = URL(url)
        val connection = address.openConnection() as HttpURLConnection
        // HEAD asks only for headers, so no body is transferred.
        connection.requestMethod = "HEAD"
        connection.connectTimeout = 5000 // 5 detik
        connection.readTimeout = 5000
        val responseCode = connection.responseCode
        // The response code is read before disconnecting, since reading it is what carries out the
        // request.
        connection.disconnect()
        responseCode in 200..399
    } catch (e: Exception) {
        false
    }
}

/**
 * Polls DownloadManager for the entry's status every checkIntervalMs until it succeeds (true),
 * fails (false) or timeoutMs of wall-clock time passes (false). With the defaults that is one
 * query per second for up to five minutes, about 300 checks.
 */
suspend fun awaitDownloadComplete(
    context: Context,
    downloadId: Long,
    checkIntervalMs: Long = 1000L,
    timeoutMs: Long = 300000L
): Boolean {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val startTime = System.currentTimeMillis()

    while (System.currentTimeMillis() - startTime < timeoutMs) {
        // Cancellation is checked at the top of each round as well as inside delay, so a cancelled
        // caller stops before running another query.
        val job = coroutineContext[Job]
        if (job != null && !job.isActive) {
            throw CancellationException()
        }

        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor: Cursor? = downloadManager.query(query)
        // A missing row, for example after the entry was removed, is not treated as failure;
        // polling goes on until the timeout.
        if (cursor != null && cursor.moveToFirst()) {
            val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
            val status = cursor.getInt(statusIndex)
            // Closed as soon as the status is read, because the when below may return.
            cursor.close()

            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> return true
                DownloadManager.STATUS_FAILED -> return false
                else -> {
                    // Masih berjalan (PENDING, RUNNING, PAUSED), lanjutkan loop
                }
            }
        } else {
            cursor?.close()
        }

        // The wait comes after the check, so the first status is read at once.
        delay(checkIntervalMs)
    }

    // Timeout
    return false
}

/**
 * Queues a download of url into the public Downloads folder under fileName, then checks
 * reachability and waits for completion in scope. Callbacks run on scope's dispatcher, and onError
 * always receives an empty string. Errors thrown before launch, while building or queueing the
 * request, are only printed, and neither callback runs.
 */
fun downloadFileToDownloads(
    context: Context,
    url: String,
    fileName: String,
    title: String = app().context.getString(R.string.order_confirmation_title),
    description: String = app().context.getString(R.string.order_confirmation_description),
    scope: CoroutineScope,
    onError: (String) -> Unit,
    onSuccess: () -> Unit
) {
    try {
        val uri = Uri.parse(url)

        val request = DownloadManager.Request(uri).apply {
            setTitle(title)
            setDescription(description)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // Metered and roaming networks are both allowed, so the download does not wait for an
            // unmetered connection.
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The request is queued before reachability is known, so an unreachable URL has to be
        // removed below.
        val downloadId = downloadManager.enqueue(request)

        scope.launch {
            // Runs while the queued download is already in progress; awaitDownloadComplete starts
            // only after this probe returns, which can take up to about ten seconds with its two
            // five-second timeouts.
            val reachable = isUrlReachable(url)

            if (reachable) {
                val isSuccessful = awaitDownloadComplete(context, downloadId)

                if (isSuccessful) {
                    // On success the entry stays in DownloadManager and the delayed removal below
                    // is skipped.
                    onSuccess()
                    return@launch
                } else {
                    // A failed or timed-out download falls through to the delayed removal.
                    onError("")
                }
            }else{
                onError("")
                // remove cancels the queued download and deletes any partial file.
                downloadManager.remove(downloadId)
                return@launch
            }

            // Hapus dari DownloadManager setelah 10 detik
            Handler(Looper.getMainLooper()).postDelayed({
                downloadManager.remove(downloadId)
            }, 10_000)
        }

    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Compares the lowercased status with the approved and manager-recorded strings from
 * app().contextLanguage, not app().context. Null, empty and every other value get the rejected
 * stamp.
 */
fun getApprovalStatusImage(getLastApprovalStatusTransaction: String?): Drawable?{
    val drawableId: Int
    val drawableManagerId: Int
    val drawableRejectId: Int

    fun getProceedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.approval_approved_stamp_en
        "zh" -> R.drawable.approval_approved_stamp_cn
        else -> R.drawable.approval_approved_stamp
    }
    fun getProceedManagerStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.approval_tercatat_manager_stamp_en
        "zh" -> R.drawable.approval_tercatat_manager_stamp_cn
        else -> R.drawable.approval_tercatat_manager_stamp
    }
    fun getRejectedStamp() = when(Constants.LANGUAGE) {
        "en" -> R.drawable.qc_email_rejected_stamp
        "zh" -> R.drawable.qc_email_rejected_stamp_cn
        else -> R.drawable.approval_rejected_stamp
    }

    // All three ids are resolved up front, although only one is used.
    drawableId = getProceedStamp()
    drawableManagerId = getProceedManagerStamp()
    drawableRejectId = getRejectedStamp()

    return when {
        // lowercase() uses the default locale on both sides of the comparison.
        getLastApprovalStatusTransaction.orEmpty().lowercase() == app().contextLanguage.getString(R.string.history_approved).lowercase() -> {
            setCompatDrawable(drawableId)
        }
        getLastApprovalStatusTransaction.orEmpty().lowercase() == app().contextLanguage.getString(R.string.history_manager_recorded).lowercase() -> {
            setCompatDrawable(drawableManagerId)
        }
        else ->{
            setCompatDrawable(drawableRejectId)
        }
    }
}

/**
 * Expands a month abbreviation or name from its first three letters, lowercased. The current
 * language's table is tried first, then the "in" table, then the input is returned unchanged. For
 * example, with LANGUAGE "en", "Mei" misses the "en" table, hits "mei" in the "in" table and
 * returns "Mei", while "Xyz" comes back as "Xyz".
 */
fun getFullMonthName(value: String): String {
    // The map is rebuilt on each call.
    val months = mapOf(
        "in" to mapOf(
            "jan" to "Januari",
            "feb" to "Februari",
            "mar" to "Maret",
            "apr" to "April",
            "mei" to "Mei",
            "jun" to "Juni",
            "jul" to "Juli",
            "agu" to "Agustus",
            "sep" to "September",
            "okt" to "Oktober",
            "nov" to "November",
            "des" to "Desember"
        ),
        "en" to mapOf(
            "jan" to "January",
            "feb" to "February",
            "mar" to "March",
            "apr" to "April",
            "may" to "May",
            "jun" to "June",
            "jul" to "July",
            "aug" to "August",
            "sep" to "September",
            "oct" to "October",
            "nov" to "November",
            "dec" to "December"
        ),
        "zh" to mapOf(
            "jan" to "一月",
            "feb" to "二月",
            "mar" to "三月",
            "apr" to "四月",
            "may" to "五月",
            "jun" to "六月",
            "jul" to "七月",
            "aug" to "八月",
            "sep" to "九月",
            "oct" to "十月",
            "nov" to "十一月",
            "dec" to "十二月"
        )
    )

    val lang = Constants.LANGUAGE
    // Input shorter than three characters is used whole, so "Ja" looks up "ja" and finds nothing.
    val key = value.take(3).lowercase()

    return months[lang]?.get(key)
        ?: months["in"]?.get(key)?: value
}

/**
 * The index is zero-based: 0 gives January and 10 gives November, while 11 and any value outside 0
 * to 10, negative ones included, give December.
 */
fun getFullMonthNameIndex(index: Int): String {
    val monthNameRes = when (index) {
        0 -> R.string.month_january
        1 -> R.string.month_february
        2 -> R.string.month_march
        3 -> R.string.month_april
        4 -> R.string.month_may
        5 -> R.string.month_june
        6 -> R.string.month_july
        7 -> R.string.month_august
        8 -> R.string.month_september
        9 -> R.string.month_october
        10 -> R.string.month_november
        else -> R.string.month_december
    }
    return app().context.getString(monthNameRes)
}

/**
 * A BitmapDrawable returns the bitmap it already holds, so the caller shares that bitmap. Any
 * other drawable is drawn at its intrinsic size, which must be positive in both dimensions for
 * createBitmap to accept it.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // setBounds changes the drawable's own bounds, and they stay set after this returns.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Lowercases the status and matches four keys; any other value, null included, returns null rather
 * than a default icon.
 */
fun getDrawableApprovalHistoryIcon(approvalHistoryStatus: String?): Drawable?{
    val iconStatus: Int
    when (approvalHistoryStatus.orEmpty().lowercase()) {
        "waiting" -> {
            iconStatus = R.drawable.ic_waiting
        }
        "history_approved" -> {
            iconStatus = R.drawable.ic_approved
        }
        "history_unapproved" -> {
            iconStatus = R.drawable.ic_unapproved
        }
        "history_rejected" -> {
            iconStatus = R.drawable.ic_rejected
        }
        else -> {
            return null
        }
    }
    return setCompatDrawable(iconStatus)
}

/**
 * Matches transaction type labels exactly, case included. Several labels share an icon, and null
 * or any unknown label gets ic_users.
 */
fun getDrawableApprovalIcon(transactionType: String?): Drawable?{
    val iconStatus: Int
    when (transactionType) {
        "Retur Penjualan" -> {
            iconStatus = R.drawable.ic_sales_return
        }
        "Perintah Pembayaran" -> {
            iconStatus = R.drawable.ic_payment_order
        }
        "Retur Pembelian" -> {
            iconStatus = R.drawable.ic_purchase_return
        }
        "Faktur Pembelian" -> {
            iconStatus = R.drawable.ic_purchase_invoice
        }
        "Transfer Bank" -> {
            iconStatus = R.drawable.ic_icon_order
        }
        "Penerimaan" -> {
            iconStatus = R.drawable.ic_payment
        }
        "Klaim Pemasok" -> {
            iconStatus = R.drawable.ic_supplier_claim
        }
        "Uang Muka Pembelian" -> {
            iconStatus = R.drawable.ic_purchase_invoice
        }
        "Pembayaran" -> {
            iconStatus = R.drawable.ic_payment
        }
        "Pembayaran Pembelian" -> {
            iconStatus = R.drawable.ic_purchase_invoice
        }
        "Hasil Stok Opname" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Penyelesaian Barang Jadi" -> {
            iconStatus = R.drawable.ic_transparent_background
        }
        "Pengambilan Bahan Baku" -> {
            iconStatus = R.drawable.ic_transparent_background
        }
        "Penambahan Bahan Baku" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Pencatatan Gaji" -> {
            iconStatus = R.drawable.ic_payroll
        }
        "Pindah Aset" -> {
            iconStatus = R.drawable.ic_asset_transfer
        }
        "Pencatatan Beban" -> {
            iconStatus = R.drawable.ic_payroll
        }
        "Penyesuaian Persediaan" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Harga Pemasok" -> {
            iconStatus = R.drawable.ic_purchase_invoice
        }
        "Penawaran Penjualan" -> {
            iconStatus = R.drawable.ic_sales_quotation
        }
        "Pemindahan Barang" -> {
            iconStatus = R.drawable.ic_icon_move
        }
        "Perintah Kerja" -> {
            iconStatus = R.drawable.ic_transparent_background
        }
        "Penyelesaian Pesanan" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Permintaan Barang" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Pengepakan Barang" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Pesanan Pembelian" -> {
            iconStatus = R.drawable.ic_purchase_invoice
        }
        "Klaim Pelanggan" -> {
            iconStatus = R.drawable.ic_customer_claim
        }
        "Pekerjaan Pesanan" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Penerimaan Barang" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        "Pengiriman Pesanan" -> {
            iconStatus = R.drawable.warehouse_ic_inventory
        }
        else -> {
            iconStatus = R.drawable.ic_users
        }
    }
    return setCompatDrawable(iconStatus)
}

/**
 * Always shows a chooser, even when only one app can handle the URL. The read-permission flag
 * matters only for content URIs, and the chooser title is a fixed literal rather than a resource.
 */
fun navigateToBrowser(activity: Activity, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

    activity.startActivity(Intent.createChooser(intent, "Open with..."))
}

/**
 * Duration.between(lastUpdate, createDate) is negative when the update is later; integer division
 * truncates to whole seconds and abs drops the sign. The editor therefore shows when the times are
 * more than 30 whole seconds apart in either order: 31 seconds gives true, and 30.9 seconds
 * truncates to 30 and gives false.
 */
fun isShowEditor(lastUpdate: LocalDateTime, createDate: LocalDateTime): Boolean{
    val timeBetweenCreatedAndLastupdate = Duration.between(lastUpdate, createDate).toMillis() / 1000

    return abs(timeBetweenCreatedAndLastupdate) > 30
}

fun isNewestData(lastUpdate: LocalDateTime, createDate: LocalDateTime): Boolean{
    // The argument order here is createDate then lastUpdate, so the value is positive only when
    // lastUpdate is later. An update 6 seconds later gives true, 5.9 seconds truncates to 5 and
    // gives false, and an update earlier than creation is negative and gives false.
    val timeBetweenCreatedAndLastupdate = Duration.between(createDate,  lastUpdate).toMillis() / 1000

    return (timeBetweenCreatedAndLastupdate) > 5
}

/**
 * Access to a module is allowed when any one of its view, create, edit or delete flags is set, and
 * the four functions below follow the same rule. StaticData is read on every call, so flag changes
 * take effect at once.
 */
fun isAllowPurchaseModule(): Boolean {
    return StaticData.viewPurchaseInvoice ||
            StaticData.createPurchaseInvoice ||
            StaticData.editPurchaseInvoice ||
            StaticData.deletePurchaseInvoice
}

fun isAllowSalesInvoiceModule(): Boolean {
    return StaticData.viewSalesInvoice ||
            StaticData.createSalesInvoice ||
            StaticData.editSalesInvoice ||
            StaticData.deleteSalesInvoice
}

fun isAllowSalesOrderModule(): Boolean {
    return StaticData.viewSalesOrder ||
            StaticData.createSalesOrder ||
            StaticData.editSalesOrder ||
            StaticData.deleteSalesOrder
}

fun isAllowSalesReturnModule(): Boolean {
    return StaticData.viewSalesReturn ||
            StaticData.createSalesReturn ||
            StaticData.editSalesReturn ||
            StaticData.deleteSalesReturn
}

fun isAllowSalesQuotationModule(): Boolean {
    return StaticData.viewSalesQuotation ||
            StaticData.createSalesQuotation ||
            StaticData.editSalesQuotation ||
            StaticData.deleteSalesQuotation
}

/** The decimal input filter as a lambda's value: [textWithCommaInput] with [maxDecimal] digits. */
fun filterDecimalInput(view: AppCompatEditText, maxDecimal: Int, listener: GenericItemClickListener<GenericTitleAndContentModel>): Any =
    textWithCommaInput(view, listener, maxDecimal)

/** [isShowEditor] for dates of a detail that may not have loaded: a missing date shows no editor. */
@JvmName("isShowEditorOrNull")
fun isShowEditor(lastUpdate: LocalDateTime?, createDate: LocalDateTime?): Boolean =
    lastUpdate != null && createDate != null && isShowEditor(lastUpdate, createDate)

/** The same check called with the id as its argument (the purchase return input's quantity check). */
@JvmName("isZeroOrNullOf")
fun isZeroOrNull(value: Long?) = value.isZeroOrNull()
