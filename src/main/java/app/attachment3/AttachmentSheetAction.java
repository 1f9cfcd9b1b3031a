/*
 * Runs one of five actions on an AttachmentBottomSheet, chosen by the index given at construction,
 * and always returns Unit. Index 0 opens an AddAttachmentBottomSheet for editing and hands its
 * events back through an AttachmentSheetCallback that wraps the same sheet. Indexes 1 and 2 tell
 * the sheet's listener about a cancel or an end and then dismiss the sheet. Index 3 and every
 * other index only report start or finish and leave the sheet showing. Each listener call is
 * skipped when the sheet has no listener.
 */
package app.attachment3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import android.os.BaseBundle;
import android.os.Bundle;

import app.attachment.CameraMenuItem;
import app.attachment.GalleryMenuItem;

import app.attachment2.AddAttachmentBottomSheet;
import app.attachment2.AttachmentMenuDomain;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentSheetAction implements Function0 {
    public final AttachmentBottomSheet attachmentBottomSheet;
    /**
     * Values 0 to 3 have their own branch; every other value, negatives included, takes the finish
     * branch.
     */
    public final int index;

    public AttachmentSheetAction(AttachmentBottomSheet attachmentBottomSheet, int i) {
        this.index = i;
        this.attachmentBottomSheet = attachmentBottomSheet;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(attachmentBottomSheet, "this$0");
                AddAttachmentBottomSheet addAttachmentBottomSheet = new AddAttachmentBottomSheet();
                // The new sheet reports to a callback that holds this sheet, so its edit and pick
                // events reach this sheet's listener.
                addAttachmentBottomSheet.adapter = new AttachmentSheetCallback(attachmentBottomSheet);
                BaseBundle arguments = attachmentBottomSheet.getArguments();
                long j = -1;
                // -1 is used both when the sheet has no arguments and when the key is absent, so
                // the child sheet always gets a long for this key.
                long j2 = arguments != null ? arguments.getLong("EXTRA_EDIT_ATTACHMENT_ID", -1L) : -1L;
                BaseBundle arguments2 = attachmentBottomSheet.getArguments();
                if (arguments2 != null) {
                    // Same fallback as the edit id: j keeps -1 unless the arguments exist and
                    // contain this key.
                    j = arguments2.getLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", -1L);
                }
                Bundle bundle = new Bundle();
                // This flag is set without any condition on this path, whatever arguments the
                // parent sheet had.
                bundle.putBoolean("EXTRA_COST_IS_EDIT_ATTACHMENT", true);
                bundle.putLong("EXTRA_EDIT_ATTACHMENT_ID", j2);
                bundle.putLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", j);
                // The input flag is copied from the parent sheet so the child sheet sees the same
                // setting.
                bundle.putBoolean("EXTRA_INPUT_FLAG", attachmentBottomSheet.getInputFlag());
                // The menu model gets two zeros and a two-title list, with camera first and
                // gallery second.
                bundle.putParcelable("EXTRA_ATTACHMENT_MENU_MODEL", new AttachmentMenuDomain(0L, 0, CollectionsKt.listOf(new String[]{new CameraMenuItem().getTitle(), new GalleryMenuItem().getTitle()})));
                addAttachmentBottomSheet.setArguments(bundle);
                // The sheet is shown through the base activity's fragment manager and not this
                // sheet's own, so dismissing this sheet does not go through it.
                addAttachmentBottomSheet.show(attachmentBottomSheet.getBaseActivity().getSupportFragmentManager(), addAttachmentBottomSheet.getTag());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(attachmentBottomSheet, "this$0");
                AttachmentSheetListener attachmentSheetListener = attachmentBottomSheet.listener;
                if (attachmentSheetListener != null) {
                    attachmentSheetListener.onCancel();
                }
                // Dismissal comes after the listener call, so the listener hears about the cancel
                // while the sheet is still attached.
                attachmentBottomSheet.dismiss();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(attachmentBottomSheet, "this$0");
                AttachmentSheetListener attachmentSheetListener2 = attachmentBottomSheet.listener;
                if (attachmentSheetListener2 != null) {
                    attachmentSheetListener2.onEnd();
                }
                attachmentBottomSheet.dismiss();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(attachmentBottomSheet, "this$0");
                AttachmentSheetListener attachmentSheetListener3 = attachmentBottomSheet.listener;
                if (attachmentSheetListener3 != null) {
                    attachmentSheetListener3.onStart();
                }
                // Start does not dismiss, so the sheet stays visible after the listener is told.
                return unit;
            default:
                Intrinsics.checkNotNullParameter(attachmentBottomSheet, "this$0");
                AttachmentSheetListener attachmentSheetListener4 = attachmentBottomSheet.listener;
                if (attachmentSheetListener4 != null) {
                    attachmentSheetListener4.onFinish();
                }
                return unit;
        }
    }
}
