/*
 * Runs as a coroutine body that takes a photo file already on disk and opens the check-in photo
 * screen for it, passing the file's URI as the image path. create copies the captured file, path,
 * id and activity into a fresh instance bound to the given continuation. invoke builds one that
 * way and runs its body at once. The body has no suspension point, so it finishes in a single pass
 * and yields Unit.
 */
package app.checkin;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import android.content.Intent;

import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity;
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class CheckInPhotoLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckInHomeActivity activity;
    public final File file;
    public final String filePath;
    public final long fileId;

    public CheckInPhotoLaunchSuspend(File file2, String str, long j2, CheckInHomeActivity checkInHomeActivity, Continuation continuation) {
        super(2, continuation);
        this.file = file2;
        this.filePath = str;
        this.fileId = j2;
        this.activity = checkInHomeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file2 = this.file;
        String str = this.filePath;
        long j2 = this.fileId;
        CheckInHomeActivity checkInHomeActivity = this.activity;
        CheckInPhotoLaunchSuspend checkInPhotoLaunchSuspend = new CheckInPhotoLaunchSuspend(file2, str, j2, checkInHomeActivity, continuation);
        return checkInPhotoLaunchSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are cast to CoroutineScope and Continuation, and a wrong type fails
        // with ClassCastException. The scope itself is ignored by create.
        CheckInPhotoLaunchSuspend checkInPhotoLaunchSuspend = (CheckInPhotoLaunchSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkInPhotoLaunchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // work is done.
        ResultKt.throwOnFailure(obj);
        // File.toURI gives an absolute file URI. For example, a file at /data/x/p.jpg becomes
        // file:/data/x/p.jpg, and that string is what the photo screen receives.
        String uri = this.file.toURI().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        AttachmentParam attachmentParam = new AttachmentParam("EXTRA_LOCAL_FILE", "", this.filePath, "SR", 0L, uri, Integer.valueOf(0), Long.valueOf(this.fileId), "", null, Boolean.TRUE, null, null);
        CheckInHomeActivity checkInHomeActivity = this.activity;
        int i2 = CheckInHomeActivity.NO_RESULT_CODE;
        // The URI goes in under the EXTRA_IMAGE_PATH key, and the launch carries request code 200
        // through the activity's launchForResult.
        checkInHomeActivity.launchForResult(new Intent(checkInHomeActivity, CheckInPhotoActivity.class).putExtra("EXTRA_IMAGE_PATH", uri), 200);
        return Unit.INSTANCE;
    }
}
