package app.sales.mapping;

import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Function1 to Consumer. accept(obj) passes obj unchanged to callback and discards whatever invoke
 * returns.
 */
public final class EventSubscriber implements Consumer {
    // Selects which callback body a() runs.
    public final int kind;
    public final Function1 callback;

    /**
     * kind is stored but does not change behaviour. Every branch in a(), including default for any
     * value outside 0 to 28, runs the same forwarding body. Two subscribers with different kinds
     * and the same callback therefore act the same. Callers still use distinct kinds to tell
     * instances apart, as SuccessInputHandler2 does with kinds 2 to 7.
     */
    public EventSubscriber(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }



    @Override
    public final void accept(Object obj) {

        switch (this.kind) {
            case 0:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 8:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 9:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 10:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 11:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 12:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 13:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 14:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 15:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 16:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 19:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 20:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 21:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 22:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 23:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                // DEFAULT_CODE is read into a local that is never used. The call that follows is
                // the same as in every other branch.
                int i = SalesReturnSearchActivity.DEFAULT_CODE;
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 28:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                dj.a_2.p(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
