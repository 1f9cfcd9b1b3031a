/*
 * Shows a cost attachment image full-screen. The image comes from a Base64 string saved in
 * preferences, or else from a content URI passed in the intent, and either way it is rendered
 * through Glide into an AttachmentImageTarget. The app bar's back button hands off to the back
 * dispatcher. Its secondary button opens PreviewAttachmentOtherFragment, passing the attachment
 * ids and the input-cost flag from the intent. When the activity is destroyed, a
 * TempImagePrefsClearer task runs on the io scheduler and its outcome is ignored.
 */
package com.velsalia.mobile.alpha.biaya.detailcost.previewattachment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.core.net.toUri
import attachment.AttachmentImageTarget
import attachment.AttachmentResultSender
import attachment.PreviewFlagsReader
import attachment.TempImagePrefsClearer
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityPreviewAttachmentBinding
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import observers.ConsumerPair
import app.checkin.attachment.PreviewAttachmentOtherFragment
import app.sources.Callable2

class PreviewAttachmentActivity : BaseActivity() {

    lateinit var binding: ActivityPreviewAttachmentBinding
    val imageSource by lazy(PreviewFlagsReader(this, 0))
    val inputCostFlag by lazy(PreviewFlagsReader(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the app bar listeners below are assigned to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_attachment)
        binding.setLifecycleOwner(this)

        binding.appBar.listener = {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.appBar.secondaryListener = {
            showAttachmentDialog()
        }

        val imageUriString = intent.getStringExtra("EXTRA_ATTACHMENT_IMAGE_PREVIEW")
        val bitmapPrefs = PreferenceUtil.getPreferencesString("EXTRA_ATTACHMENT_IMAGE_PREVIEW_FROM_DETAIL")
        // An empty decoded array sends control to the URI branch below.
        val attachmentBitmap = Base64.decode(bitmapPrefs, Base64.DEFAULT)

        // The stored image from the detail screen wins; otherwise load it from the content URI extra.
        if (attachmentBitmap != null && attachmentBitmap.isNotEmpty()) {
            // The stored bytes are decompressed into a bitmap before Glide loads them.
            val bitmapA = Utils.decompressBitmap(attachmentBitmap!!)
            val glideRequestBuilder = Glide.with(this).asBitmap().load(bitmapA)
            val imageTarget = AttachmentImageTarget(this, 0)

            glideRequestBuilder.into(imageTarget)
        } else {
            // The literal text "null" is treated the same as a missing extra.
            if (imageUriString != null && imageUriString != "null") {
                val imageUri = imageUriString.toUri()
                val parcelFileDescriptor = imageUri?.let { contentResolver?.openFileDescriptor(it, "r") }
                val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                // BitmapFactory returns null when the descriptor cannot be decoded as an image.
                val imageUriPrefs = BitmapFactory.decodeFileDescriptor(fileDescriptor)
                // The descriptor is closed as soon as the bitmap is decoded, before Glide receives
                // it.
                parcelFileDescriptor?.close()

                // A null bitmap makes onCreate return without loading anything into the target.
                val glideRequestBuilder = Glide.with(this).asBitmap().load(imageUriPrefs ?: return)
                val imageTarget = AttachmentImageTarget(this, 0)

                glideRequestBuilder.into(imageTarget)
            }
        }
    }

    fun showAttachmentDialog() {
        supportFragmentManager.let {
            PreviewAttachmentOtherFragment(AttachmentResultSender(this)).apply {
                arguments = Bundle().apply {
                    // Both ids fall back to -1 when the intent lacks them.
                    putLong(
                        "EXTRA_ATTACHMENT_IMAGE_ID_DELETE",
                        intent.getLongExtra("EXTRA_ATTACHMENT_IMAGE_PREVIEW_ID", -1)
                    )
                    putLong(
                        "EXTRA_COST_EDIT_ATTACHMENT_ID",
                        intent.getLongExtra("EXTRA_COST_EDIT_ATTACHMENT_ID", -1)
                    )
                    // inputCostFlag must resolve to a Boolean, because the cast throws otherwise.
                    putBoolean("EXTRA_INPUT_COST_FLAG", inputCostFlag as Boolean)
                }
            }.show(it, "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val clearTask = TempImagePrefsClearer(0)
        // The task runs on an io thread, and its result is delivered on the main thread.
        val source = Callable2(clearTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Nothing waits for the clearing; a failure leaves the stored image to the next clear.
        val observer = ConsumerPair<Any>(Consumer { }, Consumer { })
        source.subscribe(observer)
        CompositeDisposable().add(observer)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
