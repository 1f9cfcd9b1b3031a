/*
 * Fills each purchase attachment's Base64 content from its URI and then publishes the list to the
 * view model. A kind-0 task, built by the public constructor, runs on an executor thread and only
 * posts a kind-1 copy to the UI thread. The kind-1 copy reads each attachment's bytes, stores the
 * encoded text on the same param objects, and sets mutableCashAccount to a pair of the list and
 * TRUE. The result handler's pair branch starts this task only when the pair's second value is
 * false, so a pair carrying TRUE does not start it there.
 */
package app.invoice.print;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import android.net.Uri;

import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PurchaseCreateAndSaveAttachmentTask implements java.lang.Runnable {

    // 0 hands the work over to the UI thread, otherwise the attachments are encoded there.
    public final int kind;
    public final PurchaseCreateAndSaveActivity activity;
    public final List<AttachmentParam> attachments;

    /**
     * Fixes kind at 0. The list may be null, in which case the later pass publishes an empty list.
     */
    public PurchaseCreateAndSaveAttachmentTask(PurchaseCreateAndSaveActivity activity, List<AttachmentParam> list) {
        this.kind = 0;
        this.activity = activity;
        this.attachments = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                List<AttachmentParam> list = this.attachments;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The LiveData write at the end uses setValue, which is main-thread only, so the
                // reading and the publishing both happen in the copy posted here.
                activity.runOnUiThread(new PurchaseCreateAndSaveAttachmentTask(list, activity));
                return;
            }
            default : {
                List<AttachmentParam> list = this.attachments;
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (list != null) {
                    Iterable<AttachmentParam> iterable = list;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Stores each attachment's content as Base64, or "" when it cannot be read
                    for (AttachmentParam param : iterable) {
                        String path = param.getExtraUri();
                        // Any break in the chain ends in an empty string. For example, a null
                        // getExtraUri() gives a null uri, then null bytes, then a null base64, so
                        // contentBase64 becomes "".
                        Uri uri = path!=null ? Uri.parse(path) : null;
                        byte[] byteArray = uri!=null ? UriExtensionKt.toByteArray(uri, activity) : null;
                        String base64 = byteArray!=null ? UriExtensionKt.toBase64(byteArray) : null;
                        param.setContentBase64(base64!=null ? base64 : "");
                        arrayList.add(Unit.INSTANCE);
                    }
                }
                // A null input list becomes EmptyList, so observers always receive a non-null
                // list. A non-null list is passed on as the same list, with its params now
                // updated.
                activity.getViewModel().getMutableCashAccount().setValue(new Pair(list == null ? EmptyList.INSTANCE : list, Boolean.TRUE));
                return;
            }
        }
    }

    /**
     * The swapped argument order (list first) separates this constructor from the public one and
     * fixes kind at 1. Only the kind-0 branch calls it.
     */
    public PurchaseCreateAndSaveAttachmentTask(List<AttachmentParam> list, PurchaseCreateAndSaveActivity activity) {
        this.kind = 1;
        this.attachments = list;
        this.activity = activity;
    }
}
