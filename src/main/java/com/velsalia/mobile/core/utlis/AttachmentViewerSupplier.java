/*
 * Returns a value from AttachmentViewer for the stored viewer each time invoke is called, with
 * kind choosing which one.
 */
package com.velsalia.mobile.core.utlis;

import kotlin.jvm.functions.Function0;

/**
 * Value suppliers for AttachmentViewer.
 */
public final class AttachmentViewerSupplier implements Function0 {

    /** Selects which AttachmentViewer value is returned. */
    public final int kind;
    public final AttachmentViewer viewer;

    public AttachmentViewerSupplier(AttachmentViewer viewer, int kind) {
        this.kind = kind;
        this.viewer = viewer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the image action and kind 1 the permission helper; kind 2 or any other
        // value gives the attachment action.
        switch (kind) {
            case 0:
                return AttachmentViewer.showImageAction(viewer);
            case 1:
                return AttachmentViewer.createPermissionHelper(viewer);
            default:
                return AttachmentViewer.showAttachmentAction(viewer);
        }
    }
}
