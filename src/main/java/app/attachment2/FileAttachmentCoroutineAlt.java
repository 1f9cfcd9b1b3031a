/*
 * Coroutine body that wraps a local file, with its name and size, into an AttachmentParam tied to
 * the sheet's menu model id and position, then delivers it to the sheet's listener in one step.
 */
package app.attachment2;

import kotlin.Unit;

import kotlin.ResultKt;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Hands a local file to the sheet's listener as an attachment
public final class FileAttachmentCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final AddAttachmentBottomSheet sheet;
    public final File file;
    public final long fileSize;

    public FileAttachmentCoroutineAlt(String fileName, AddAttachmentBottomSheet sheet, File file, long fileSize, Continuation completion) {
        // The 2 passed up is the arity of invoke: scope plus completion.
        super(2, completion);
        this.fileName = fileName;
        this.sheet = sheet;
        this.file = file;
        this.fileSize = fileSize;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured values into a new instance so each start has its own state and
        // completion.
        return new FileAttachmentCoroutineAlt(this.fileName, this.sheet, this.file, this.fileSize, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileAttachmentCoroutineAlt) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here before any work.
        ResultKt.throwOnFailure(result);
        AddAttachmentBottomSheet addAttachmentBottomSheet = this.sheet;
        AttachmentMenuDomain menuModel = addAttachmentBottomSheet.getMenuModel();
        // Id falls back to 0 when the sheet has no menu model; position, read from a second
        // getMenuModel call, becomes null in that case.
        long orZero = PrimitiveExtensionsKt.orZero(menuModel != null ? menuModel.id : null);
        // The file path is turned into an absolute file-scheme URI string.
        String uri = this.file.toURI().toString();
        AttachmentMenuDomain positionMenuModel = addAttachmentBottomSheet.getMenuModel();
        AttachmentParam attachmentParam = new AttachmentParam("EXTRA_LOCAL_FILE", "", this.fileName, "SR", orZero, uri, positionMenuModel != null ? positionMenuModel.position : null, new Long(this.fileSize), "", null, Boolean.TRUE, null, null);
        // Delivery is skipped when the sheet has no listener; the method still returns Unit.
        AttachmentListener attachmentListener = addAttachmentBottomSheet.adapter;
        if (attachmentListener != null) {
            attachmentListener.onAttachmentSelected(attachmentParam);
        }
        return Unit.INSTANCE;
    }
}
