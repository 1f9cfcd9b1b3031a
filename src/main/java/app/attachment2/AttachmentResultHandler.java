/*
 * Reacts to activity results for the add-attachment bottom sheet, picking its branch from the type
 * given at construction. Type 0 takes a Boolean capture result and reads the image URI held by the
 * sheet's camera permission requester; the other types take a picked Uri or null. Each branch
 * reads the file's name and size and skips files whose extension the sheet blocks. It then either
 * launches a coroutine on the IO dispatcher or, in the default branch, passes an AttachmentParam
 * straight to the sheet's listener. The sheet is dismissed after handling unless the attachment
 * dependency flag is false.
 */
package app.attachment2;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.extension.ImageExtKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import app.permission.PermissionRequester;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Result callbacks of the bottom sheet: 0 handles the camera capture, 1 and 2 a picked file
public final class AttachmentResultHandler implements ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0, 1, or any other value for the default branch.
     */
    public final int type;
    public final AddAttachmentBottomSheet sheet;

    public AttachmentResultHandler(AddAttachmentBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0: {
                // A false result or a missing image URI ends the callback with the sheet left
                // open.
                Boolean state = (Boolean) obj;
                AddAttachmentBottomSheet sheet = this.sheet;
                if (state.booleanValue()) {
                    Uri uri = ((PermissionRequester) sheet.getCameraPermission()).imageUri;
                    if (uri != null) {
                        FragmentActivity activity = sheet.requireActivity();
                        String filename = UriExtensionKt.getFilename(uri, activity);
                        Context context = sheet.requireContext();
                        long fileSize = UriExtensionKt.getFileSize(uri, context);
                        // No size limit applies here; a blocked extension skips the upload yet
                        // still dismisses the sheet.
                        if (!sheet.isBlockedExtension(ImageExtKt.asImageExtension(filename))) {
                            // When this flag is false the method returns before dismiss, so the
                            // sheet stays shown.
                            if (!((Boolean) sheet.getAttachmentDependency()).booleanValue()) {
                                return;
                            }
                            FragmentActivity scopeActivity = sheet.requireActivity();
                            // The upload runs off the main thread in AttachmentUploadCoroutine,
                            // with the URI, name and size read above.
                            BuildersKt.launch(com.bumptech.glide.d_2.s(scopeActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AttachmentUploadCoroutine(sheet, uri, filename, fileSize));
                        }
                        sheet.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) obj;
                AddAttachmentBottomSheet sheet = this.sheet;
                // A null Uri ends the callback with nothing reported and the sheet left open.
                if (uri != null) {
                    Context context = sheet.requireContext();
                    long fileSize = UriExtensionKt.getFileSize(uri, context);
                    FragmentActivity activity = sheet.requireActivity();
                    String filename = UriExtensionKt.getFilename(uri, activity);
                    // Files above 5 MB are rejected
                    if (PrimitiveExtensionsKt.orZero(Long.valueOf(fileSize)) > 5000000) {
                        // The listener is optional; without one the oversized file is dropped
                        // silently, and the sheet is still dismissed.
                        AttachmentListener attachmentListener = sheet.adapter;
                        if (attachmentListener != null) {
                            attachmentListener.onFileTooLarge();
                        }
                    } else if (!sheet.isBlockedExtension(ImageExtKt.asImageExtension(filename))) {
                        if (!((Boolean) sheet.getAttachmentDependency()).booleanValue()) {
                            return;
                        }
                        FragmentActivity scopeActivity = sheet.requireActivity();
                        // Saving runs on the IO dispatcher in AttachmentSaveCoroutine rather than
                        // being reported here.
                        BuildersKt.launch(com.bumptech.glide.d_2.s(scopeActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AttachmentSaveCoroutine(sheet, uri, filename, fileSize));
                    }
                    sheet.dismiss();
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                AddAttachmentBottomSheet sheet = this.sheet;
                if (uri != null) {
                    Context context = sheet.requireContext();
                    long fileSize = UriExtensionKt.getFileSize(uri, context);
                    FragmentActivity activity = sheet.requireActivity();
                    String filename = UriExtensionKt.getFilename(uri, activity);
                    // Files above 5 MB are rejected
                    if (PrimitiveExtensionsKt.orZero(Long.valueOf(fileSize)) > 5000000) {
                        AttachmentListener attachmentListener = sheet.adapter;
                        if (attachmentListener != null) {
                            attachmentListener.onFileTooLarge();
                        }
                    } else if (!sheet.isBlockedExtension(ImageExtKt.asImageExtension(filename))) {
                        if (!((Boolean) sheet.getAttachmentDependency()).booleanValue()) {
                            return;
                        }
                        AttachmentMenuDomain menuModel = sheet.getMenuModel();
                        // Without a menu model the id falls back to 0 and the position to null.
                        long orZero = PrimitiveExtensionsKt.orZero(menuModel != null ? menuModel.id : null);
                        AttachmentMenuDomain positionMenuModel = sheet.getMenuModel();
                        Integer itemPosition = positionMenuModel != null ? positionMenuModel.position : null;
                        // The attachment points at the picked content by its URI string and
                        // carries the measured size.
                        AttachmentParam attachmentParam = new AttachmentParam("EXTRA_LOCAL_FILE", "", filename, "SR", orZero, uri.toString(), itemPosition, Long.valueOf(fileSize), "", null, Boolean.TRUE, null, null);
                        AttachmentListener attachmentListener = sheet.adapter;
                        if (attachmentListener != null) {
                            attachmentListener.onAttachmentSelected(attachmentParam);
                        }
                    }
                    sheet.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
