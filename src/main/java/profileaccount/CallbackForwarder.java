/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so the view model's Function1 callbacks can be
 * given to ConsumerSingleObserver as its success and error handlers. Each forwarder is built with
 * a branch number and a delegate, and both stay fixed for its whole life. accept passes each value
 * straight to the delegate and drops what the delegate returns. In ProfileAccountViewModel, saving
 * uses branches 0 and 1, resending the verification e-mail uses 6 and 7, and refreshing uses 12
 * and 13, each with a ProfileViewModelCallback as the delegate.
 */
package profileaccount;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 function to Consumer by forwarding each emitted value. Every branch forwards the same
 * way, so the branch number only tells construction sites apart.
 */
public final class CallbackForwarder implements Consumer {
    /**
     * Chooses the switch case in accept. Any int is accepted, and values outside 0 to 28 fall
     * through to the default case.
     */
    public final int branch;
    /**
     * The function that every value is handed to. Nothing checks it for null at construction, so a
     * null delegate only fails when the first value arrives.
     */
    public final Function1 delegate;

    /**
     * Stores both arguments as given, with no range check on the branch and no null check on the
     * function.
     */
    public CallbackForwarder(int i, Function1 function1) {
        this.branch = i;
        this.delegate = function1;
    }

    // Passes each emitted value on to the wrapped function.
    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        Function1 function1 = this.delegate;
        switch (i) {
            case 0:
                // Stops with an exception when the delegate is null, so invoke is never reached
                // without a function. The exception leaves accept and goes back to the RxJava code
                // that called it.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The delegate's return value is dropped because Consumer.accept returns nothing.
                // A ProfileViewModelCallback returns Unit here anyway.
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                int i2 = InputOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                int i3 = InputOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                int i4 = InputOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                int i5 = InputOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                int i6 = InputOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Catches every branch number that has no case of its own, such as -1 or 29, and
            // forwards exactly like the numbered cases.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
