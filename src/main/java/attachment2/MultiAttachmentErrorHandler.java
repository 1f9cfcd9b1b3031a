package attachment2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

/**
 * Index 0 shows a toast and refreshes the attachments. The other indexes show an error dialog for
 * a failure Triple, with a retry action.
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
                // p1 must be the failure Triple (throwable first) that RetryAction repeats, or
                // these casts throw ClassCastException.
                Triple error = (Triple) p1;
                ErrorDialogHelper.showError(context, (Throwable) error.getFirst(), null, null, null,
                        new RetryAction(attachment, error, 0), 14);
                return Unit.INSTANCE;
            }
            default: {
                Triple error = (Triple) p1;
                ErrorDialogHelper.showError(context, (Throwable) error.getFirst(), null, null, null,
                        new RetryAction(attachment, error, 1), 14);
                return Unit.INSTANCE;
            }
        }
    }
}
