/*
 * Wraps a Kotlin one-argument function so it can be handed to RxJava either as a Consumer or as a
 * mapping Function. accept passes the incoming value to the delegate and drops what it returns,
 * while apply passes the value on and returns the result of LambdaInvoker.checkAndInvoke. In both
 * methods, cases 0 to 28 and the default run the same statements, so the result depends only on
 * the delegate and the value, never on caseIndex. The delegate is set once in the constructor and
 * used by both methods.
 */
package rx.functions;

import kotlin.jvm.functions.Function1;
import invokers.LambdaInvoker;

import app.vendor.payment.PaymentFragment;


import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity;
import com.velsalia.mobile.billing.BillingActivationInputActivity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * One class serving as both Consumer and Function, with behaviour chosen by caseIndex. One
 * instance shares its index between both roles, yet the index means different things in each.
 */
public final class RepositoryCallbackAdapter implements Consumer, Function {
    /**
     * Any int is accepted; 29 and above, or any negative value, falls to the default branch, which
     * matches the numbered cases.
     */
    public final int caseIndex;
    /**
     * Not checked at construction; a null delegate is only reported when accept or apply runs.
     */
    public final Function1 delegate;

    /**
     * Takes the index first and the function second, the reverse of the argument order used by the
     * other callback classes here.
     */
    public RepositoryCallbackAdapter(int i, Function1 function1) {
        this.caseIndex = i;
        this.delegate = function1;
    }

    /**
     * Called by RxJava for each emitted value when this object is used as a Consumer; an exception
     * from the delegate is not caught here and goes back to the calling operator.
     */
    @Override // callbacks.Consumer
    public void accept(Object p0) {
        int i = this.caseIndex;
        Function1 function1 = this.delegate;
        // The switch has 30 outcomes, cases 0 to 28 and default, all with identical bodies; giving
        // one index its own behaviour would mean changing that body while the rest stay as they
        // are.
        switch (i) {
            case 0:
                // Throws before the delegate runs if it is null; "$tmp0" is the parameter name
                // reported in that error.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The delegate's return value is discarded, since Consumer.accept returns nothing;
                // a null p0 is passed through without a check.
                function1.invoke(p0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            // Same two steps as case 0: a null check on the delegate, then the call with p0.
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            // Reached for negative indices and for those above 28; it behaves exactly like the
            // numbered cases, so no index makes accept fail on its own.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Example: with caseIndex 40 and a delegate that logs its input, accept("x") logs
                // "x" just as caseIndex 0 would.
                function1.invoke(p0);
                break;
        }
    }

    /**
     * The index picks one repository mapping lambda and returns its result; each checks the
     * delegate and the value, then returns what the delegate makes of the value.
     */
    @Override // callbacks.Function
    public Object apply(Object p0) {
        // Unlike accept, this method hands the delegate's output back to RxJava, which uses it as
        // the mapped value downstream. When used in map, a null result makes RxJava signal an
        // error, so the delegate has to return a non-null value there.
        int i = this.caseIndex;
        Function1 function1 = this.delegate;
        // As in accept, every index including the default makes the same call, so caseIndex does
        // not affect the returned value.
        switch (i) {
            case 0:
                // p0 is passed twice, once next to the "p0" label and once as the argument, while
                // "$tmp0" labels the delegate.
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 1:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 2:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 3:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 4:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 5:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 6:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 7:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 8:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 9:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 10:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 11:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 12:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 13:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 14:
                // Cases 1 to 28 are copies of case 0 and differ only in the matched index.
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 15:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 16:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 17:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 18:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 19:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 20:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 21:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 22:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 23:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 24:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 25:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 26:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 27:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            case 28:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
            // Negative indices and any above 28 return here, with the same result the numbered
            // cases give.
            default:
                return LambdaInvoker.checkAndInvoke(function1, "$tmp0", p0, "p0", p0);
        }
    }
}
