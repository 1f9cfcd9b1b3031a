package com.velsalia.mobile.alpha.checkin.presentation.input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.checkin.input.DataCheckInViewModel
import app.dialog2.ConfirmDialogListener
import app.ui.base.showThrowableError
import app.ui.base.showToast
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import java.io.File
import java.io.FileOutputStream

/**
 * A pick of the check-in form: the store (from the first dropdown, or a store code chosen on
 * another screen) becomes the store name; a branch name picks that branch.
 */
fun DataCheckInViewModel.getSavedPhotoList(
    type: String? = null,
    selectedBranch: String? = null,
    selectedCode: String? = null,
) {
    (type ?: selectedCode)?.let { searchQuery.value = it }
    if (selectedBranch != null) {
        branchSelections.filterIsInstance<BranchSelectionModel>()
            .firstOrNull { it.name == selectedBranch }
            ?.let { this.selectedBranch.value = it }
    }
}

/** A failed save is shown with a retry that reads the check-in's place again; a message as a toast. */
fun CheckInInputActivity.handleNotice(notice: Any?, onRetry: () -> Unit) {
    when (notice) {
        is Throwable -> showThrowableError(notice, callback = onRetry)
        is String -> showToast(notice)
    }
}

/**
 * The photo at path made ready to send: re-encoded as a JPEG in the app's cache (at most 1280
 * pixels wide or high), whose path goes to onDone; a photo that cannot be read is handed on as it
 * is.
 */
fun handleImageCompress(path: String, context: Context, onDone: (String) -> Unit) {
    val uri = Uri.parse(path)
    val source = runCatching {
        if (uri.scheme == null || uri.scheme == "file") BitmapFactory.decodeFile(uri.path ?: path)
        else context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }.getOrNull()
    if (source == null) {
        onDone(path)
        return
    }
    val scale = minOf(1f, 1280f / maxOf(source.width, source.height))
    val bitmap = if (scale < 1f) Bitmap.createScaledBitmap(source, (source.width * scale).toInt(), (source.height * scale).toInt(), true) else source
    val file = File(context.cacheDir, "checkin_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    onDone(file.absolutePath)
}

/** The form's confirm dialog: its answer (true when confirmed) goes to onAction. */
class ConfirmAction(private val onAction: (Boolean) -> Unit) : ConfirmDialogListener {
    override fun onConfirm() = onAction(true)

    override fun onCancel() = onAction(false)
}
