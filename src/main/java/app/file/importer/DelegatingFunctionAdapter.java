/*
 * Wraps one Kotlin single-argument function so it can be handed to RxJava 3 either as a Consumer,
 * whose accept runs the function only for its effect, or as a Function, whose apply returns what
 * the mapping call yields. The integer action picks a branch in each method, but every branch
 * passes the same incoming value to the same stored function, so the function sees identical input
 * whatever the action is. Both interfaces read the same two final fields, so one instance can
 * serve as consumer and mapper at once, and nothing is changed after construction.
 */
package app.file.importer;

import com.velsalia.mobile.alpha.productstock.ProductStockActivity;
import invokers.LambdaInvoker;
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity;

import app.dispatch5.BluetoothPickerSheet;
import app.printer2.BottomSheetCompanion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// The action selects which consumer or mapper this adapter stands for
public final class DelegatingFunctionAdapter implements Consumer, Function {
    /**
     * Branch selector fixed at construction; values 0 to 28 each have their own case, and any
     * other int, negative ones included, falls to the default branch, which does the same work, so
     * no action value makes either method fail.
     */
    public final int action;
    /**
     * The wrapped function; accept and apply both need it non-null, and a null is only caught when
     * one of them runs, not here.
     */
    public final Function1 function;

    /**
     * Stores both arguments without checking them, so a null function is detected only on the
     * first accept or apply, inside the RxJava chain, rather than where the adapter is built.
     */
    public DelegatingFunctionAdapter(int action, Function1 function) {
        this.action = action;
        this.function = function;
    }

    /**
     * Runs the function on value and drops whatever it returns, since Consumer has no result; an
     * exception thrown by the function propagates to the RxJava caller, which in a subscribe
     * callback usually routes it to the error handling of that chain.
     */
    @Override
    public void accept(Object value) {
        // Each case from 0 to 28, and the default, follows the same steps: null-check the
        // function, copy it to a local, invoke it with value, return. Adding a new action needs no
        // new case unless it must behave differently.
        switch (this.action) {
            case 0:
                // Kotlin's checkNotNullParameter throws a NullPointerException naming the
                // parameter when the function is null; value itself is not checked, so a null
                // value reaches the function unchanged.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function = this.function;
                // The result of invoke, typically Unit, is discarded here; only its effects matter
                // on the consumer path.
                function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function2 = this.function;
                function2.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function3 = this.function;
                function3.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function4 = this.function;
                function4.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function5 = this.function;
                function5.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function6 = this.function;
                function6.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function7 = this.function;
                function7.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function8 = this.function;
                function8.invoke(value);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function9 = this.function;
                function9.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function10 = this.function;
                function10.invoke(value);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function11 = this.function;
                function11.invoke(value);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function12 = this.function;
                function12.invoke(value);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function13 = this.function;
                function13.invoke(value);
                return;
            case 13:
                BottomSheetCompanion config = BluetoothPickerSheet.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function14 = this.function;
                function14.invoke(value);
                return;
            case 14:
                BottomSheetCompanion config2 = BluetoothPickerSheet.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function15 = this.function;
                function15.invoke(value);
                return;
            case 15:
                BottomSheetCompanion config3 = BluetoothPickerSheet.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function16 = this.function;
                function16.invoke(value);
                return;
            case 16:
                int defaultIndex = ProductStockActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function17 = this.function;
                function17.invoke(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function18 = this.function;
                function18.invoke(value);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function19 = this.function;
                function19.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function20 = this.function;
                function20.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function21 = this.function;
                function21.invoke(value);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function22 = this.function;
                function22.invoke(value);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function23 = this.function;
                function23.invoke(value);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function24 = this.function;
                function24.invoke(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function25 = this.function;
                function25.invoke(value);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function26 = this.function;
                function26.invoke(value);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function27 = this.function;
                function27.invoke(value);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function28 = this.function;
                function28.invoke(value);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function29 = this.function;
                function29.invoke(value);
                return;
            // Reached for any action outside 0 to 28; it behaves like the numbered cases, so a
            // caller passing an unexpected action still gets the function called.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                Function1 function30 = this.function;
                function30.invoke(value);
                return;
        }
    }

    /**
     * Returns whatever LambdaInvoker.checkAndInvoke gives for the stored function and value, with
     * value passed in both slots after the function; the mapped result flows on to the next RxJava
     * stage.
     */
    @Override
    public Object apply(Object value) {
        // apply hands (function, value) to the mapping lambdas of the repositories (0 and 1 the
        // report repository's, 2 to 8 the product sales repository's, 9 the sales calculation's,
        // 10 onward the sales repository's); each checks both and returns the function's result.
        switch (this.action) {
            case 0:
                // Identical in every case, so the mapped output depends only on the function and
                // value, not on the action.
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 1:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 2:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 3:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 4:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 5:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 6:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 7:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 8:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 9:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 10:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 11:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 12:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 13:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 14:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 15:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 16:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 17:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 18:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 19:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 20:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 21:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 22:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 23:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 24:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 25:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 26:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 27:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            case 28:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
            // Same call as the numbered cases, so actions above 28 or below 0 still map through
            // the function.
            default:
                return LambdaInvoker.checkAndInvoke(this.function, "$tmp0", value, "p0", value);
        }
    }
}
