package attachment2;

import kotlin.ErrorResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

/**
 * Index 0 shows a toast and refreshes the attachments. The other indexes show an error dialog for
 * an ErrorResult, with a retry action.
 */
public final class MultiAttachmentErrorHandler implements Function1 {
    public final int index;
    public final BaseActivity context;
    public final MultiAttachment attachment;

    public MultiAttachmentErrorHandler(BaseActivity context, MultiAttachment attachment, int index) {
        this.index = index;
        this.context = context;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0: {
                String string = context.getString(2132019505);
                ErrorDialogHelper.showToast(context, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                attachment.refreshAttachments();
                return Unit.INSTANCE;
            }
            case 1: {
                // p1 must be an ErrorResult whose value is a Throwable, or these casts throw
                // ClassCastException.
                ErrorResult error = (ErrorResult) p1;
                ErrorDialogHelper.showError(context, (Throwable) error.value, null, null, null,
                        new AttachmentRetryAction(attachment, error, 0), 14);
                return Unit.INSTANCE;
            }
            default: {
                ErrorResult error = (ErrorResult) p1;
                ErrorDialogHelper.showError(context, (Throwable) error.value, null, null, null,
                        new AttachmentRetryAction(attachment, error, 1), 14);
                return Unit.INSTANCE;
            }
        }
    }
}
