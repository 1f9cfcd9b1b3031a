package ralraren;

import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each value it receives to the callback unchanged. Every classId does the same work, and
 * the DEFAULT_CODE or flag values read in some cases are not used.
 */
public final class TaskObserver implements Consumer {
    public final /* synthetic */ int classId;
    public final Function1 callback;

    public /* synthetic */ TaskObserver(int classId, Function1 function1) {
        this.classId = classId;
        this.callback = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int classId = this.classId;
        Function1 function1 = this.callback;
        switch (classId) {
            case 0:
                // The callback must be present, and it runs on whatever thread delivers the value.
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 1:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 3:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 4:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 5:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 6:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 7:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 8:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 9:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 10:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 11:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 12:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 13:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 14:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 15:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 16:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 17:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 18:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 19:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 20:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 21:
                int activityCode2 = JalbeVioActivity.DEFAULT_REQUEST_CODE;
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 22:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 23:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 24:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 25:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 26:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 27:
                int activityCode4 = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 28:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                dj.a_2.p(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }
}
