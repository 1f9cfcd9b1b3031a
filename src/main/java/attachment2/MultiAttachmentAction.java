/*
 * Function0 that acts on a MultiAttachment by index: 0 opens the camera with arguments 0 and 0L,
 * and any other index toggles the isExpanded LiveData.
 */
package attachment2;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiAttachmentAction implements Function0 {
    public final int index;
    public final MultiAttachment attachment;

    public MultiAttachmentAction(MultiAttachment attachment, int index) {
        this.index = index;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                attachment.openCamera(0, 0L);
                return Unit.INSTANCE;
            }
            default: {
                MutableLiveData isExpanded = attachment.isExpanded;
                // The current value is cast to Boolean and passed through
                // PrimitiveExtensionsKt.orFalse before being negated and written back, so a
                // non-Boolean value throws ClassCastException.
                isExpanded.setValue(!PrimitiveExtensionsKt.orFalse((Boolean) isExpanded.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
