/*
 * Shows one attachment image full screen, taking the image from the first usable of three sources:
 * a path from the intent, a Base64 image kept in preferences, or a content URI string passed as an
 * extra. onCreate sets up the window, binding and app bar, then picks the source. A path is loaded
 * by Glide into the photo view; the other two sources load a bitmap into an AttachmentImageTarget.
 * onDestroy starts a background clear of temporary image preferences and only logs its failures.
 */
package com.velsalia.mobile.component.attachment.preview

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import java.io.FileNotFoundException
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ActivityAttachmentBinding
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.velsalia.mobile.core.utlis.extension.toLoadableGladeImage
import androidx.databinding.DataBindingUtil
import attachment.TempImagePrefsClearer
import attachment.AttachmentImageTarget
import app.cost.ui.DetailCostHandler
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import logging.Logger
import com.google.android.material.internal.EdgeToEdgeUtils

class AttachmentActivity : BaseActivity() {
    lateinit var binding: ActivityAttachmentBinding

    /**
     * These values are read from the launching intent: showImageOnly hides the app bar's first
     * button, and imageLocal decides whether imagePath goes to Glide unchanged.
     */
    private val showImageOnly by boolIntent(EXTRA_SHOW_IMAGE_ONLY)
    private val imagePath by stringIntent(EXTRA_IMAGE_PATH)
    private val imageLocal by boolIntent(EXTRA_IMAGE_LOCAL)

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        // Edge-to-edge is applied before super.onCreate and before the content view is set;
        // setFitToSystemBar below then adjusts the root view for the system bars.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment)
        binding.lifecycleOwner = this
        binding.root.setFitToSystemBar()
        val showMenu = !showImageOnly
        binding.appBar.setButtonOneVisibility(showMenu)
        binding.appBar.setPaddingTop(24)

        // A missing app key becomes an empty string, not null, before it is passed to
        // DetailCostHandler, which also becomes the app bar's listener.
        val appKey = intent.getStringExtra(EXTRA_APP_KEY) ?: ""
        val handler = DetailCostHandler(this, appKey, 1)
        binding.appBar.setListener(handler)
        val strBitmap = intent.getStringExtra(EXTRA_ATTACHMENT_IMAGE_PREVIEW)

        val imageArray = Base64.decode(PreferenceUtil.getPreferencesString("EXTRA_ATTACHMENT_IMAGE_PREVIEW"), Base64.DEFAULT)

        // Sources are tried in order: a non-empty imagePath, then a non-empty decoded preference
        // image, then the URI extra. A path that is not local goes through toLoadableGladeImage
        // first.
        if (imagePath.isNotEmpty()) {
            val path = if (!imageLocal) imagePath.toLoadableGladeImage() else imagePath
            Glide.with(this)
                .asDrawable()
                .load(path)
                .into(binding.photoView)
        } else if (imageArray != null && imageArray.isNotEmpty()) {
            // The decoded bytes are expanded by Utils.decompressBitmap and loaded as a bitmap
            // through AttachmentImageTarget rather than straight into binding.photoView.
            val bitmap = Utils.decompressBitmap(imageArray)
            Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .into(AttachmentImageTarget(this, 1))
        } else {
            strBitmap?.let {
                // The literal text "null" counts as no image, and onCreate returns with nothing
                // loaded.
                if (strBitmap == "null") {
                    return
                }
                val uri = Uri.parse(strBitmap)
                // A missing file gives a null descriptor instead of an exception, so this block
                // ends at the bitmap == null check.
                val parcelFileDescriptor = try {
                    contentResolver?.openFileDescriptor(uri, "r")
                } catch (e: FileNotFoundException) {
                    null
                }
                val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                val bitmap = fileDescriptor?.let { fd -> BitmapFactory.decodeFileDescriptor(fd) }
                // The descriptor is closed once decoding has returned a full Bitmap, so the loaded
                // image does not depend on it.
                parcelFileDescriptor?.close()
                // An unreadable or undecodable URI leaves the view empty; return@let leaves only
                // this block, not onCreate.
                if (bitmap == null) {
                    return@let
                }
                Glide.with(this)
                    .asBitmap()
                    .load(bitmap)
                    .into(AttachmentImageTarget(this, 1))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing runs on the io scheduler after the activity is destroyed; any error is logged
        // and not shown on screen.
        val tempImagePrefsClearer = TempImagePrefsClearer(1)

        Completable.fromCallable(tempImagePrefsClearer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.e(it, "Exception while deleting image")
                },
            )
            .addTo(CompositeDisposable())
    }

    companion object {
        const val EXTRA_SHOW_IMAGE_ONLY = "EXTRA_SHOW_IMAGE_ONLY"
        const val EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH"
        const val EXTRA_IMAGE_LOCAL = "EXTRA_IMAGE_LOCAL"
        const val EXTRA_APP_KEY = "EXTRA_APP_KEY"

        /**
         * This key is private to the class, and the same text is also the preference key read in
         * onCreate.
         */
        private const val EXTRA_ATTACHMENT_IMAGE_PREVIEW = "EXTRA_ATTACHMENT_IMAGE_PREVIEW"
    }
}
