/*
 * Copies the image behind a Uri into a file, compresses it to fit a maximum width and height, then
 * decodes the result and publishes it to the view model's default state on the main thread.
 */
package app.itemreceive.detail

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.bitmap.BitmapItemsSource
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.FileUtil
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BitmapFileSaveCoroutine(private val imageUri: Pair<*, *>,
                              private val maxWidth:Int,
                              private val maxHeight:Int,
                              private val viewModel: ReceiveDetailViewModel
){

    suspend fun run() {
        val context = app().context
        // The first element of the pair must be a Uri, or the cast throws; FileUtil turns its
        // content into a File the compressor can read.
        val sourceFile = FileUtil.from(app().context, imageUri.first as Uri)
        val  imageFile = Compressor.compress(context, sourceFile, Dispatchers.IO) {
            resolution(maxWidth, maxHeight)
        }
        // run is launched on the IO dispatcher, but LiveData.value may only be set on the main
        // thread.
        withContext(Dispatchers.Main) {
            viewModel.defaultState.value = Event(BitmapItemsSource(BitmapFactory.decodeFile(imageFile.path)))
        }
    }

}

/**
 * Compresses imageFile with the size and format that settings applies, and returns the compressed
 * file.
 */
suspend fun saveReceivedBitmap(settings: ReceiveBitmapSaveAction, context: Context, imageFile: File): File =
    Compressor.compress(context, imageFile, Dispatchers.IO) { settings.invoke(this) }
