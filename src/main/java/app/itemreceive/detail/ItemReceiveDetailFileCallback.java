/*
 * Turns view-model results into one-shot Event values on the ReceiveDetailViewModel's live data.
 * Type 0 posts the stored destination string to navigationState, and any other type pairs the
 * received File with that string on resultEventView.
 */
package app.itemreceive.detail;

import kotlin.Unit;

import com.velsalia.mobile.core.utlis.Event;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ItemReceiveDetailFileCallback implements Function1 {

    public final int type;

    public final ReceiveDetailViewModel viewModel;

    /**
     * Destination text. Type 0 replaces a null value with an empty string, while the other branch
     * requires it to be non-null and throws on null.
     */
    public final String to;

    public ItemReceiveDetailFileCallback(ReceiveDetailViewModel receiveDetailViewModel, String str, int i) {
        this.type = i;
        this.viewModel = receiveDetailViewModel;
        this.to = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        String str = this.to;
        ReceiveDetailViewModel this$0 = this.viewModel;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (str == null) {
                    str = "";
                }
                this$0.navigationState.setValue(new Event(str));
                return unit;
            default:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                this$0.resultEventView.setValue(new Event(new Pair(file, str)));
                return unit;
        }
    }
}
