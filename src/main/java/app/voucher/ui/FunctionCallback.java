/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer and Function interfaces. Both methods
 * switch on the same mode field. accept invokes the wrapped function directly and discards its
 * result. apply passes the function and argument to ParcelHelper.checkAndInvoke and casts the
 * returned value to the type its mode expects. A mode number therefore has separate meanings in
 * the two methods, and the same instance answers both.
 */
package app.voucher.ui;

import kotlin.Unit;

import com.velsalia.mobile.billing.vouchercode.VoucherCodeAddActivity;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;

import androidx.paging.PagingData;
import render.ParcelHelper;
import app.settings.useraccess.UserDetailBottomSheet;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// Forwards to the wrapped function; the mode selects the call site.
// Reading a class's static field keeps that class initialized before the call.
public final class FunctionCallback implements Consumer, Function {
    /**
     * Fixed at construction; values with no case of their own, including negatives, go to the
     * default branch in both methods.
     */
    public final int mode;
    /**
     * Set once by the constructor; every branch of both methods passes it on together with the
     * label $tmp0.
     */
    public final Function1 function;

    public FunctionCallback(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public void accept(Object o) {
        int mode = this.mode;
        Function1 function = this.function;
        switch (mode) {
            case 0:
                {
                    // Each case makes this helper call with the function and $tmp0 before invoking
                    // it, always in that order.
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 1:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 2:
                {
                    // The modes that read a DEFAULT_STATE field first are 2, 4, 7, 8, 11, 12, 18,
                    // 19, 21 and 25; the rest go straight to the call.
                    int state = AppBarSearch.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 3:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 4:
                {
                    int state = AppBarSearchWithHeadline.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 5:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 6:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 7:
                {
                    int state = DropSelectBasic.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 8:
                {
                    int state = DropSelectBasicNewUi.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 9:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 10:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 11:
                {
                    int state = InputFieldAddress.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 12:
                {
                    // Reads the same class as mode 11, so modes 11 and 12 behave identically.
                    int state = InputFieldAddress.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 13:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 14:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 15:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 16:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 17:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 18:
                {
                    int state = InputFieldBasic.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 19:
                {
                    int state = InputFieldBasicNewUi.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 20:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 21:
                {
                    int state = InputFieldCombination.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 22:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 23:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 24:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 25:
                {
                    int state = InputFieldCombinationNewUi.DEFAULT_STATE;
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 26:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 27:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 28:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            // Modes 29 and above and negative modes land here and behave like the plain cases.
            default:
                {
                    dj.a_2.p(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        int mode = this.mode;
        Function1 function = this.function;
        // Result types by mode: 0 and 1 Boolean, 2 ProfileModel, 3 to 6, 8 and 10 String, 7 and 9
        // ResendVerifOtp, 11 and 12 PagingData, 13 Unit.
        switch (mode) {
            case 0:
                // Every case passes the same five arguments, with o appearing twice; only the cast
                // differs, so a new mode comes down to choosing its result type.
                return (Boolean) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 1:
                return (Boolean) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 2:
                return (ProfileModel) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 3:
                return (String) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 4:
                return (String) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 5:
                return (String) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 6:
                return (String) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 7:
                return (ResendVerifOtp) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 8:
                return (String) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 9:
                return (ResendVerifOtp) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 10:
                return (String) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 11:
                {
                    return (PagingData) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
                }
            case 12:
                return (PagingData) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            case 13:
                // Mode 13 expects Unit; any other non-null result fails this cast.
                return (Unit) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
            // Modes 14 and up, and negative modes, are cast to PagingData like modes 11 and 12.
            default:
                return (PagingData) ParcelHelper.checkAndInvoke(function, "$tmp0", o, "p0", o);
        }
    }
}
