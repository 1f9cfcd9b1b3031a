/*
 * Maps a Throwable to a replacement value chosen by the case index: cases 0, 1 and 2 each give
 * Boolean.FALSE, and any other index wraps the throwable in a PagingResponse.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.paging.common.PagingResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorToResultMapper implements Function {
    /**
     * 0, 1 and 2 select the Boolean result; every other value, negative ones included, selects the
     * PagingResponse.
     */
    public final int caseIndex;

    public ErrorToResultMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object input) {
        Boolean result;
        switch (this.caseIndex) {
            case 0: {
                Throwable th = (Throwable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                // Each branch first throws if the incoming throwable is null; in the Boolean cases
                // the error is then discarded and reported only as false.
                Intrinsics.checkNotNullParameter(th, "it");
                result = Boolean.FALSE;
                return result;
            }
            case 1: {
                Throwable th = (Throwable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(th, "it");
                result = Boolean.FALSE;
                return result;
            }
            case 2: {
                Throwable th = (Throwable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(th, "it");
                result = Boolean.FALSE;
                return result;
            }
            default: {
                Throwable th = (Throwable) input;
                Intrinsics.checkNotNullParameter(th, "it");
                // Here the throwable is kept inside the response rather than dropped, with the
                // first two constructor arguments null.
                return new PagingResponse<>(null, null, th, 3, null);
            }
        }
    }
}
