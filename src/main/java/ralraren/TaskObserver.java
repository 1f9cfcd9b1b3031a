/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a function can be passed where Rx expects a
 * consumer, such as a subscribe callback. accept checks that the held function is non-null and
 * then invokes it with the emitted value. The function's return value is dropped, because accept
 * returns nothing. Every classId, from 0 to 28 and the default, runs the same check and call, so
 * the id does not change behaviour.
 */
package ralraren;

import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TaskObserver implements Consumer {
    public final /* synthetic */ int classId;
    /**
     * The function is held unchanged for the life of the consumer; a null function is only caught
     * when a value arrives, not at construction.
     */
    public final Function1 callback;

    /**
     * Takes the id first and the function second, the reverse of the view model handlers, which
     * take the id last.
     */
    public /* synthetic */ TaskObserver(int classId, Function1 function1) {
        this.classId = classId;
        this.callback = function1;
    }

    /**
     * Runs on whatever thread the Rx source delivers on, and anything the function throws
     * propagates out of accept to the Rx caller.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        int classId = this.classId;
        Function1 function1 = this.callback;
        // A Function1 that returns a value, such as PdfPreviewHandler's default case returning a
        // File, loses that value when wrapped here.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 21:
                // Reads the activity's DEFAULT_REQUEST_CODE into a local first; the forwarding is
                // the same as in every other case.
                int activityCode2 = JalbeVioActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 27:
                // Likewise reads SearchGarreDexOrderActivity.DEFAULT_FLAG before forwarding, just
                // like the other cases.
                int activityCode4 = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            // Any classId above 28, or a negative one, lands here and behaves the same.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }
}
