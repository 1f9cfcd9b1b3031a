/*
 * Turns a tap on the attachment preview into one of two UI flows, chosen by kind. Kind 0 closes
 * the preview and reopens the add-attachment options in edit mode, copying the preview's
 * attachment ids and cost flag into the new sheet. Any other kind asks for confirmation before
 * deleting.
 */
package app.checkin.attachment;

import android.os.BaseBundle;
import android.os.Bundle;

import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;

import attachment.option.AddAttachmentOptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless apart from the two final fields, so one instance can be invoked repeatedly; each call
 * returns Unit.
 */
public final class AttachmentDialogAction implements Function0 {
    public final int kind;
    public final PreviewAttachmentOtherFragment fragment;
    public AttachmentDialogAction(PreviewAttachmentOtherFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        PreviewAttachmentOtherFragment fragment = this.fragment;
        // Kind 0 is the edit path; every other value, not only 1, falls through to the delete
        // path.
        switch (kindValue) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The preview is dismissed first so the options sheet does not stack on top of
                    // it.
                    fragment.dismiss();
                    final AddAttachmentOptionFragment optionFragment = new AddAttachmentOptionFragment();
                    // The callback keeps a reference to the preview fragment so uploads and the
                    // edit result reach its dependency after the fragment has been dismissed.
                    optionFragment.presenter = new AttachmentEditCallback(fragment);
                    BaseBundle arguments = fragment.getArguments();
                    // Missing arguments fall back to -1 for both ids and false for the flag, so
                    // the options sheet always receives all four keys.
                    final long editAttachmentId = arguments != null ? arguments.getLong("EXTRA_COST_EDIT_ATTACHMENT_ID", -1L) : -1L;
                    BaseBundle arguments2 = fragment.getArguments();
                    final long imageIdDelete = arguments2 != null ? arguments2.getLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", -1L) : -1L;
                    BaseBundle arguments3 = fragment.getArguments();
                    final boolean inputCostFlag = arguments3 != null && arguments3.getBoolean("EXTRA_INPUT_COST_FLAG", false);
                    final Bundle bundle = new Bundle();
                    // Always true on this path, which marks the options sheet as editing an
                    // existing attachment.
                    bundle.putBoolean("EXTRA_COST_IS_EDIT_ATTACHMENT", true);
                    bundle.putLong("EXTRA_COST_EDIT_ATTACHMENT_ID", editAttachmentId);
                    bundle.putLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", imageIdDelete);
                    bundle.putBoolean("EXTRA_INPUT_COST_FLAG", inputCostFlag);
                    optionFragment.setArguments(bundle);
                    // Shown through the host activity's fragment manager, because the preview
                    // fragment has already been dismissed.
                    optionFragment.show(fragment.requireActivity().getSupportFragmentManager(), optionFragment.getTag());
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    final ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(fragment.requireActivity(), fragment.getString(2132019501), fragment.getString(2132019504), null, null, 24);
                    // The handler gets both the fragment and the dialog so it can act on the
                    // fragment and close the dialog once the user confirms.
                    dialog.listener = new DialogActionHandler(fragment, dialog, 2);
                    dialog.show();
                    return unit;
                }
        }
    }
}
