package app.sales.receipt;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.net.Uri;

import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The two constructors differ only in parameter order. List-first selects type 1, which encodes
 * and publishes; activity-first selects type 0, which runs type 1 on the calling thread.
 */
public final class PaymentInputUploadTask implements Runnable {
    public final int type;
    public final SalesCreateAndSavePaymentInputActivity activity;
    public final List attachments;

    public PaymentInputUploadTask(SalesCreateAndSavePaymentInputActivity activity, List list) {
        this.type = 0;
        this.activity = activity;
        this.attachments = list;
    }

    public PaymentInputUploadTask(List list, SalesCreateAndSavePaymentInputActivity activity) {
        this.type = 1;
        this.attachments = list;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        List attachmentUri = this.attachments;
        SalesCreateAndSavePaymentInputActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                // Type 0 runs type 1 on the calling thread, so the reading and encoding below stay
                // off the UI thread; only the result is published on the UI thread.
                new PaymentInputUploadTask(attachmentUri, activity).run();
                return;
            default:
                int i3 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                // Fills each attachment's Base64 content from its URI, empty when it cannot be read
                if (attachmentUri != null) {
                    Iterable<AttachmentParam> iterable = attachmentUri;
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        AttachmentParam attachmentParam = (AttachmentParam) it.next();
                        String extraUri = attachmentParam.getExtraUri();
                        String contentBase64 = "";
                        if (extraUri != null) {
                            Uri uri = Uri.parse(extraUri);
                            byte[] bytes = uri != null ? UriExtensionKt.toByteArray(uri, activity) : null;
                            if (bytes != null) {
                                String base64 = UriExtensionKt.toBase64(bytes);
                                if (base64 != null) {
                                    contentBase64 = base64;
                                }
                            }
                        }
                        attachmentParam.setContentBase64(contentBase64);
                        arrayList.add(Unit.INSTANCE);
                    }
                }
                // TRUE marks the list as processed so the result handler does not encode it again.
                // A null list is published as an empty list.
                activity.runOnUiThread(() -> activity.getViewModel().getMutableAttachmentResult().setValue(new Pair(attachmentUri != null ? attachmentUri : EmptyList.INSTANCE, Boolean.TRUE)));
                return;
        }
    }
}
