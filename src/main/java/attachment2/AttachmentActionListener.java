/*
 * Forwards the choices on one attachment's bottom sheet to the MultiAttachment that owns the list,
 * then dismisses the sheet; onAttachmentPicked and onEditSuccess do nothing. onFinish is the
 * longest path: it builds a file name, downloads the file from the attachment's extra URI, shows a
 * loading dialog on subscribe and hides it when the download ends, then shares the file or posts
 * an error to the owner.
 */
package attachment2;

import android.content.Context;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.FileUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import app.attachment3.AttachmentBottomSheet;
import app.attachment3.AttachmentSheetListener;
import app.ui.callbacks.DispatchConsumer;
import callbacks.SharedFileCallback;
import app.helpers.UiHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import kotlin.text.StringsKt;

public final class AttachmentActionListener implements AttachmentSheetListener {
    public final MultiAttachment owner;
    public final AttachmentParam param;
    public final AttachmentBottomSheet sheet;

    public AttachmentActionListener(MultiAttachment multiAttachment, AttachmentParam attachmentParam, AttachmentBottomSheet attachmentBottomSheet) {
        this.owner = multiAttachment;
        this.param = attachmentParam;
        this.sheet = attachmentBottomSheet;
    }

    @Override
    public final void onCancel() {
        int flags = MultiAttachment.DEFAULT_FLAGS;
        this.owner.openImageViewer(this.param);
        this.sheet.dismiss();
    }

    @Override
    public final void onAttachmentPicked(AttachmentParam attachmentParam) {
    }

    @Override
    public final void onEditSuccess() {
    }

    @Override
    public final void onStart() {
        MultiAttachment multiAttachment = this.owner;
        // Finds this attachment's position in the current UI list by transaction id. The loop
        // leaves i at -1 when no entry matches, and index stays null when the list itself is null.
        List list = (List) multiAttachment.attachmentListUi.getValue();
        Integer index = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                } else if (((AttachmentParam) iterator.next()).getTransactionId() == this.param.getTransactionId()) {
                    break;
                } else {
                    i++;
                }
            }
            index = Integer.valueOf(i);
        }
        // The position handed to orZero can be null (no list) or -1 (no match); it goes with the
        // transaction id to the delete confirmation before the sheet closes.
        multiAttachment.showDeleteConfirm(PrimitiveExtensionsKt.orZero(index), this.param.getTransactionId());
        this.sheet.dismiss();
    }

    @Override
    public final void onEnd() {
        MultiAttachment.onDownloadRequested(this.owner, this.param);
        this.sheet.dismiss();
    }

    @Override
    public final void onDeleted(boolean confirmed) {
        // Removal happens only when the user confirmed; on false the sheet stays open.
        if (confirmed) {
            AttachmentParam attachmentParam = this.param;
            this.owner.removeAttachment(PrimitiveExtensionsKt.orZero(attachmentParam.getPosition()), attachmentParam.getTransactionId());
            this.sheet.dismiss();
        }
    }

    @Override
    public final void onFinish() {
        int flags = MultiAttachment.DEFAULT_FLAGS;
        MultiAttachment multiAttachment = this.owner;
        multiAttachment.getClass();
        AttachmentParam attachmentParam = this.param;
        // Kotlin's substringBeforeLast cuts at the last dot, or keeps the whole description when
        // there is none; e.g. "invoice.pdf" gives "invoice".
        String baseName = StringsKt.substringBeforeLast(attachmentParam.getDescription(), '.', attachmentParam.getDescription());
        // An empty description, or one whose only dot is its first character such as ".pdf", falls
        // back to the name, cut the same way.
        if (baseName.length() == 0) {
            baseName = StringsKt.substringBeforeLast(attachmentParam.getName(), '.', attachmentParam.getName());
        }
        // fileName is built from the base name, the dot character and the attachment's type, and
        // serves both as the download's name and as the name given to the share callback.
        String fileName = UiHelper.newBuilderWithStringAndChar(baseName, '.').append(attachmentParam.getType()).toString();
        FileUtil util = FileUtil.INSTANCE;
        String extraUri = attachmentParam.getExtraUri();
        // Sharing requires an extra URI; checkNotNull throws before any download starts if it is
        // null.
        Intrinsics.checkNotNull(extraUri);
        Context context = multiAttachment.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Download on the main thread's scheduler, show a loading dialog while it runs, then share the file.
        Single download = util.downloadAttachmentForSharing(extraUri, fileName, context).observeOn(AndroidSchedulers.mainThread());
        // Case 4 shows the loading dialog with a message from a string resource at the moment the
        // download is subscribed to.
        MultiAttachmentCallback onSubscribe = new MultiAttachmentCallback(multiAttachment, 4);
        DispatchConsumer subscribeConsumer = new DispatchConsumer(26, onSubscribe);
        SingleDoOnSubscribe withLoading = new SingleDoOnSubscribe(download, subscribeConsumer);
        // Case 1 dismisses the loading dialog; doFinally runs it after success, error or disposal,
        // so the dialog is hidden on each outcome.
        RefreshRunnable dismissAction = new RefreshRunnable(multiAttachment, 1);
        Single single = new SingleDoFinally(withLoading, dismissAction);
        // On success, SharedFileCallback gets the result together with fileName; on error, case 5
        // posts a Share error event to the owner's errorState.
        SharedFileCallback onShared = new SharedFileCallback(1, multiAttachment, fileName);
        DispatchConsumer successConsumer = new DispatchConsumer(27, onShared);
        MultiAttachmentCallback onError = new MultiAttachmentCallback(multiAttachment, 5);
        DispatchConsumer errorConsumer = new DispatchConsumer(28, onError);
        single.subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));
    }
}
