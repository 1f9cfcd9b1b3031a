/*
 * Runs one of two deferred tasks chosen by kind, casting its Any-typed constructor arguments to
 * what that branch needs. Kind 0 scales a bitmap to the crop rect, cuts the image rect out of it
 * and posts the piece to a Handler, or shows an error toast to each crop image holder if the cut
 * fails. Any other kind nests two CropSpec copies, one taking the progress host's current value
 * and one the layout config's enabled flag, and hands the result with the crop region to the
 * owner's ProgressUpdater.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import analytics.events.CropResultRunnable
import app.crop2.CropImageHolder
import app.ui.base.ErrorDialogHelper
import app.layout.CropLayoutConfig
import app.productprice.CropRegion
import app.productprice.ProgressHost
import app.productprice.ProgressUpdater
import app.progress.UpdaterOwner
import app.text2.CropSpec
import com.takusemba.cropme.CropLayout
import java.util.concurrent.CopyOnWriteArrayList

class CropBitmapTask(
    private val target: Any,
    private val source: Any,
    private val cropRect: Any,
    private val imageRect: Any,
    private val handler: Any,
    private val kind: Int,
) : () -> Any {

    // Kind 0 crops the bitmap and posts the result; any other kind rebuilds a spec and passes it on.
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val bitmap = source as Bitmap
                val rect = cropRect as Rect
                // The whole source is scaled to the crop rect's size, so the offsets below are
                // measured in scaled pixels; a 300x200 rect gives a 300x200 bitmap whatever the
                // source size.
                val resultBitmap = Bitmap.createScaledBitmap(bitmap, rect.width(), rect.height(), false)
                val rectF = imageRect as RectF
                // Offsets are the image rect's position relative to the crop rect, truncated
                // toward zero: rectF.left 40.7 with rect.left 10 gives 30.
                val xOffset = (rectF.left - rect.left).toInt()
                val yOffset = (rectF.top - rect.top).toInt()
                val rectWidth = rectF.width()
                val rectHeight = rectF.height()
                try {
                    // A negative offset, or a region running past the scaled bitmap, makes
                    // createBitmap throw, and the catch below handles it.
                    val bitmapFinal = Bitmap.createBitmap(resultBitmap, xOffset, yOffset, rectWidth.toInt(), rectHeight.toInt())
                    (handler as Handler).post(CropResultRunnable(15, this, bitmapFinal))
                } catch (exception: Exception) {
                    // Every holder registered on the layout gets a red toast with the message
                    // resource followed by the exception text.
                    for (holder in (target as CropLayout).d as CopyOnWriteArrayList<CropImageHolder>) {
                        val activity = holder.activity
                        ErrorDialogHelper.showCustomToast(
                            activity,
                            activity.getResources().getString(2132019656) + "\n" + exception,
                            "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                            12
                        )
                    }
                }
                // Returning Unit gives this branch a value, so both branches fit the Any result.
                Unit
            }
            else -> {
                ((target as UpdaterOwner).updater as ProgressUpdater).update(
                    source as CropRegion,
                    CropSpec.copyWith(
                        CropSpec.copyWith(
                            cropRect as CropSpec,
                            0, false, null,
                            (imageRect as ProgressHost).progressState()?.value(), 31
                        ),
                        0,
                        (handler as CropLayoutConfig).isEnabled(),
                        null, null, 59
                    )
                )
            }
        }
}
