/*
 * Routes emitter and action callbacks to AttachmentViewer's static steps for a stored viewer,
 * choosing the image or the attachment path from kind. The two methods map kind differently:
 * accept treats 0 as image, while run treats 1 as image.
 */
package com.velsalia.mobile.core.utlis;

import io.reactivex.rxjava3.functions.Action;

import app.reactive.emitter.Emitter;

import callback.ClickCallback;

/**
 * Emitter and action callbacks for AttachmentViewer.
 */
public final class AttachmentViewerCallback implements ClickCallback, Action {

    /** Selects which AttachmentViewer step runs. */
    public final int kind;
    public final AttachmentViewer viewer;

    public AttachmentViewerCallback(AttachmentViewer viewer, int kind) {
        this.kind = kind;
        this.viewer = viewer;
    }

    @Override
    public final void accept(Emitter emitter) {
        // Kind 0 emits the image file; any other kind, such as 1, emits the attachment file.
        switch (kind) {
            case 0:
                AttachmentViewer.emitImageFile(viewer, emitter);
                return;
            default:
                AttachmentViewer.emitAttachmentFile(viewer, emitter);
                return;
        }
    }

    @Override
    public final void run() {
        // Kind 1 dismisses the image download; any other kind, including 0, dismisses the
        // attachment download.
        switch (kind) {
            case 1:
                AttachmentViewer.dismissImageDownload(viewer);
                return;
            default:
                AttachmentViewer.dismissAttachmentDownload(viewer);
                return;
        }
    }
}
