// Stands for a shrunk class of R8-outlined code: q = RxJava's "can't throw other exceptions" NullPointerException, x = a data class's toString tail, A = an outlined setValue(Event(x)).
package A;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class g_2 {
    /** As Single.subscribe: a fatal error is rethrown, the rest goes to the plugins and is wrapped in the returned NullPointerException. */
    public static NullPointerException q(Throwable fatalCheck, Throwable reported, String message, Throwable cause) {
        Exceptions.throwIfFatal(fatalCheck);
        RxJavaPlugins.onError(reported);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static String x(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** An outlined one-shot post: the value goes to the LiveData wrapped in an Event. */
    public static void A(Object value, androidx.lifecycle.MutableLiveData liveData) {
        liveData.setValue(new com.velsalia.mobile.core.utlis.Event<>(value));
    }
}
