/*
 * Adapts one-argument steps of AttachmentViewer to a Kotlin function: kind picks the step, and the
 * argument is cast to the type that step takes. Kinds 0 to 3 cover the image download and kinds 4
 * and up cover the attachment download. Each path runs in the same order: save bytes, show toast,
 * show URI, handle error.
 */
package com.velsalia.mobile.core.utlis;

import android.net.Uri;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

public final class AttachmentViewerFunction implements Function1 {

    /** Selects which AttachmentViewer step runs. */
    public final int kind;
    public final AttachmentViewer viewer;

    public AttachmentViewerFunction(AttachmentViewer viewer, int kind) {
        this.kind = kind;
        this.viewer = viewer;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument type must match kind, for example a Uri for kind 2, or the cast throws a
        // ClassCastException. Kind 7 and any out-of-range value reach the attachment error
        // handler.
        switch (kind) {
            case 0:
                return AttachmentViewer.saveImageBytes(viewer, (byte[]) result);
            case 1:
                return AttachmentViewer.showImageDownloadToast(viewer, (Disposable) result);
            case 2:
                return AttachmentViewer.showImageIntentForUri(viewer, (Uri) result);
            case 3:
                return AttachmentViewer.handleImageDownloadError(viewer, (Throwable) result);
            case 4:
                return AttachmentViewer.saveAttachmentBytes(viewer, (byte[]) result);
            case 5:
                return AttachmentViewer.showAttachmentDownloadToast(viewer, (Disposable) result);
            case 6:
                return AttachmentViewer.showAttachmentUri(viewer, (Uri) result);
            default:
                return AttachmentViewer.handleAttachmentDownloadError(viewer, (Throwable) result);
        }
    }
}
