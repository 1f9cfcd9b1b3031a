/*
 * Runs one of several library hand-off jobs on whichever thread executes this Runnable. The job is
 * picked by action, and target and argument are cast to the types that job expects, so a
 * mismatched pair fails with a ClassCastException at the first cast. Several jobs pass a result or
 * a failure to a completion object, or run a wrapped task after adjusting the current thread. The
 * fallback job turns a barcode scan into a result intent for the capturing activity, optionally
 * with a saved JPEG of the frame. No state is kept between runs beyond the three constructor
 * values.
 */
package app.menu

import android.app.Activity
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.Toast
import app.ui.tasks.PrintDesignFragment
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.zxing.ResultMetadataType
import scanner.ScannerSwitchThread
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import com.google.android.datatransport.Priority

/**
 * Library runnables that shared the merged DispatchRunnable (actions 4 and up: the datatransport
 * job service's finish, the Firebase component runtime's providers and executors, the transport
 * queue's forced send, a GMS task hand-off, the barcode scanner's capture result): moved aside,
 * since the libraries post their own runnables and the program builds DispatchRunnable only for
 * actions 0 to 3.
 */
internal class DispatchRunnableLibraryCopies(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    // Hands the delegate to the waiting handler; allowed only once.
    private fun provideOnce() {
        // The casts run before the once-only check, so a wrong pair throws ClassCastException
        // rather than IllegalStateException.
        val provider = target as li.r_2
        val delegate = argument as Ki.c_2
        // b is replaced by the delegate in the locked block below, so after the first run this
        // identity test against d fails and a second call throws.
        if (provider.b !== li.r_2.d) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // Taking and clearing the pending handler and setting b happen in one locked block; the
        // handler is called only after the lock is released.
        val handler = synchronized(provider) {
            val pending = provider.a
            provider.a = null
            provider.b = delegate
            pending
        }
        handler.a(delegate)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            4 -> {
                val service = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                // Passing false tells the job scheduler that this job needs no reschedule.
                service.jobFinished(parameters, false)
            }
            5 -> provideOnce()
            6 -> {
                val lazySet = target as li.p_2
                val provider = argument as Ki.c_2
                var element: Any? = provider
                // Before initialization the provider itself is stored, afterwards its value.
                synchronized(lazySet) {
                    val set: MutableSet<*>
                    // The read of b and the add both happen while lazySet's lock is held, so the
                    // chosen set and the stored element always match.
                    if (lazySet.b == null) {
                        set = lazySet.a
                    } else {
                        set = lazySet.b
                        element = provider.get()
                    }
                    (set as MutableSet<Any?>).add(element)
                }
            }
            8 -> {
                val factory = target as mi.a_2
                val runnable = argument as Runnable
                // The priority and the optional StrictMode policy apply to the current thread
                // before runnable runs on it; a null d leaves the thread's existing policy in
                // place.
                Process.setThreadPriority(factory.c)
                val policy = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            9 -> {
                val callable = target as Callable<*>
                val completer = argument as Cf.a_2
                // Only Exception is caught, so a thrown Error escapes run instead of reaching j.
                try {
                    val result = callable.call()
                    (completer.b as mi.g_2).i(result)
                } catch (e: Exception) {
                    (completer.b as mi.g_2).j(e)
                }
            }
            10 -> {
                val queue = target as xi.c_2
                val latch = argument as CountDownLatch
                try {
                    val transport: Any? = queue.h
                    val priority = Priority.HIGHEST
                    // A send at HIGHEST priority is scheduled only when h is an eg.s_2; any other
                    // value, null included, is only logged at WARN level, and only when that tag
                    // is loggable.
                    if (transport is eg.s_2) {
                        val context = transport.a.c(priority)
                        eg.u_2.a().d.a(context, 1)
                    } else {
                        val tag = Gm.c_2.b0("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                }
                // The countdown comes after the try, so a thread waiting on the latch is released
                // whether the send was scheduled, only logged, or threw.
                latch.countDown()
            }
            11 -> {
                // The cast only checks target's type; the call below goes through the class, not
                // through target.
                target as Xg.O0_2
                val intent = argument as Intent
                Xg.O0_2.a(intent)
            }
            12 -> {
                val resultSource = target as Qi.o_2
                val completionSource = argument as TaskCompletionSource<Any?>
                try {
                    // An exception from a() fails the task instead of escaping run.
                    completionSource.setResult(resultSource.a())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            else -> {
                // Builds the scan result intent and returns it to the calling activity.
                val callback = target as E2.g_2
                val barcodeResult = argument as Rj.b_2
                val captureManager = callback.b as Rj.j_2
                val activity: Activity = captureManager.a
                // A frame image is saved only when captureManager.d is true; otherwise the intent
                // carries no image path.
                val absolutePath: String? = if (captureManager.d) {
                    val sourceData = barcodeResult.b
                    val imageData = sourceData.a
                    val rect = Rect(0, 0, imageData.b, imageData.c)
                    val image = YuvImage(imageData.a, sourceData.b, imageData.b, imageData.c, null)
                    val stream = ByteArrayOutputStream()
                    // The frame is compressed at JPEG quality 90 and then decoded with
                    // inSampleSize 2, which halves each side: a 1280x720 frame gives a 640x360
                    // bitmap.
                    image.compressToJpeg(rect, 90, stream)
                    val bytes = stream.toByteArray()
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                    val rotation = sourceData.c
                    // A non-zero rotation turns the bitmap by that many degrees, so 90 turns the
                    // 640x360 bitmap into 360x640.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }
                    try {
                        // The bitmap is written to a temp file in the activity's cache directory
                        // at quality 100. An IOException is logged and yields a null path, so the
                        // scan result is still returned, only without an image.
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val outputStream = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.close()
                        file.absolutePath
                    } catch (e: IOException) {
                        Log.w("j", "Unable to create temporary file and store bitmap! $e")
                        null
                    }
                } else {
                    null
                }
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(524288)
                intent.putExtra("SCAN_RESULT", barcodeResult.a.text)
                val result = barcodeResult.a
                intent.putExtra("SCAN_RESULT_FORMAT", result.barcodeFormat.toString())
                val rawBytes = result.rawBytes
                // Raw bytes are added only when they are present and non-empty.
                if (rawBytes != null && rawBytes.isNotEmpty()) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = result.resultMetadata
                // Each metadata entry is added only when it is present, and orientation is
                // narrowed to an Int.
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[ResultMetadataType.UPC_EAN_EXTENSION].toString()
                        )
                    }
                    val orientation = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val errorCorrectionLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                    }
                    val segments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<*>?
                    if (segments != null) {
                        // Segments are numbered from 0 in iteration order, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var index = 0
                        for (segment in segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$index", segment as ByteArray)
                            index++
                        }
                    }
                }
                if (absolutePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath)
                }
                activity.setResult(-1, intent)
                captureManager.a()
            }
        }
    }
}
