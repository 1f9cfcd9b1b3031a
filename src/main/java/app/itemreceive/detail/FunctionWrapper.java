/*
 * Adapts a Kotlin one-argument function to RxJava 3's Consumer and Function interfaces, so one
 * object can be handed to RxJava either as a callback that drops the result or as a mapping step
 * that returns it. The constructor fixes a numeric type and the function, and both fields are
 * final, so an instance's behaviour never changes after it is built. accept uses the type only to
 * pick a branch, and every branch checks the function for null and invokes it with the incoming
 * value. apply sends the call through ParcelHelper.invokeChecked and casts the result to the type
 * its case names, so the type decides what the next RxJava stage receives.
 */
package app.itemreceive.detail;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldDouble;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;
import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.paging.common.PagingResponse;

import render.ParcelHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.internal.Intrinsics;

// Forwards to the wrapped function; the type only selects the expected result type.
public final class FunctionWrapper implements Consumer, Function {

    /**
     * Case selector read by both accept and apply. Values 0 to 28 have their own branch in each,
     * and any other value, negative ones included, takes the default branch. In apply it fixes the
     * cast of the result: 16 casts to CharSequence while 17 casts to String, and a value of 29
     * behaves like the default String case.
     */
    public final int type;

    /**
     * The wrapped function, which receives the same object RxJava hands in, unchanged. Nothing
     * checks it at construction, so in accept a null function is only rejected by the Intrinsics
     * check when a value arrives.
     */
    public final Function1 function;

    /**
     * Stores the selector and the function without validating either; the selector comes first
     * here, while the detail callbacks in this package take it last.
     */
    public FunctionWrapper(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    /**
     * Every branch, the default included, does the same two steps, so the type has no effect on
     * this path. The function's return value is dropped because a Consumer returns nothing, and
     * anything the function throws reaches whoever called accept.
     */
    @Override
    public void accept(Object obj) {
        int intValue = this.type;
        Function1 tmp0 = this.function;
        switch (intValue) {
            case 0:
                // Kotlin's null check on the captured function throws before invoke runs if the
                // function is null, and its message names the function $tmp0.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            // Any type outside 0 to 28 lands here and behaves exactly like the numbered cases.
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
        }
    }

    /**
     * Unlike accept, each branch hands ParcelHelper.invokeChecked the function, its name and the
     * incoming value twice under the name p0, then casts whatever comes back. If the runtime
     * result does not match the cast, a ClassCastException is thrown inside the RxJava stage. A
     * null result passes any cast and is returned as null.
     */
    @Override
    public Object apply(Object obj) {
        int intValue2 = this.type;
        Function1 tmp0 = this.function;
        switch (intValue2) {
            case 0:
                // Type 0 expects a PagingResponse and type 1 expects an SingleSource.
                return (PagingResponse) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            // RxJava's flatMapSingle expects its mapper to return a SingleSource, so type 1 fits
            // that operator.
            case 1:
                return (SingleSource) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            // Types 2, 3, 6 and 7 cast to Unit, Kotlin's single marker object, so the value passed
            // downstream carries no data.
            case 2:
                return (Unit) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 3:
                return (Unit) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            // Types 4, 5, 8 to 15, 17, 21, 25, 27 and the default cast to String. A function that
            // returns some other CharSequence, such as a StringBuilder, fails these casts.
            case 4: {
                int index = AppBarSearch.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 5: {
                int index = AppBarSearchWithHeadline.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 6:
                return (Unit) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 7:
                return (Unit) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 8: {
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 9: {
                int index = InputFieldAddress.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 10: {
                int index = InputFieldAddress.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 11: {
                int index = InputFieldAddress.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 12: {
                int index = InputFieldAddress.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 13: {
                int index = InputFieldAddress.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 14: {
                int index = InputFieldBasic.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 15: {
                int index = InputFieldBasicNewUi.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            // Types 16, 18, 19, 20, 22, 23, 24, 26 and 28 use the wider CharSequence cast, which
            // accepts a String as well as any other text type.
            case 16: {
                int index = InputFieldCombination.DEFAULT_INDEX;
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 17: {
                int index = InputFieldCombination.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 18:
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 19:
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 20: {
                int index = InputFieldCombinationNewUi.DEFAULT_INDEX;
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 21: {
                int index = InputFieldCombinationNewUi.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 22:
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 23:
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            case 24: {
                int index = InputFieldDouble.DEFAULT_INDEX;
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 25: {
                int index = InputFieldDouble.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 26: {
                int index = InputFieldDoubleNewUi.DEFAULT_INDEX;
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 27: {
                int index = InputFieldDoubleNewUi.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            case 28: {
                int index = InputFieldWithCTA.DEFAULT_INDEX;
                return (CharSequence) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
            // Every selector above 28 or below 0 ends here, so an out-of-range type still runs but
            // expects text.
            default: {
                int index = InputFieldWithCTA.DEFAULT_INDEX;
                return (String) ParcelHelper.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            }
        }
    }
}
