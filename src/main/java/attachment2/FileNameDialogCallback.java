package attachment2;

/**
 * Dismisses the given {@link AttachmentBottomSheetDialog}
 * once a file name has been chosen.
 */
public final class FileNameDialogCallback implements FileNameListener {

    public final AttachmentBottomSheetDialog dialog;

    public FileNameDialogCallback(AttachmentBottomSheetDialog attachmentBottomSheetDialog) {
        this.dialog = attachmentBottomSheetDialog;
    }

    @Override
    public final void onFileNameSelected(String fileName) {
        dialog.dismiss();
    }
}
