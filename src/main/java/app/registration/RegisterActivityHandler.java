/*
 * Implements the register screen's one-argument Kotlin callbacks in a single class: each instance
 * holds the screen and a case number fixed at construction, and invoke runs only that case's body
 * on every call. The bodies read the screen's view binding and view model and write its email,
 * phone, password and terms flags, and cases 4 to 9 pass a true or false to updateRegisterEnabled.
 * Cases 5 and 13 build RxJava Single chains, subscribe them with a success and an error consumer,
 * and add the subscription to the view model's disposables so it is disposed with them. Case 13
 * builds further instances of this class with case numbers 10 and 11 and hands them to its login
 * chain, so those two cases run as steps of the login request. Every body that touches the binding
 * needs it to be set on the screen before invoke is called.
 */
package app.registration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

import app.actions2.DispatchFunction;
import app.actions2.CallbackAdapter;
import app.productstock.category.CostErrorHandler;
import app.ui.base.ErrorDialogHelper;
import app.bribetia.ActionDispatcher;

import android.text.TextUtils;
import android.view.View;

import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.appmodule.NucleusOauth;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.CompatExtensionKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

// Shared callback for the register screen; caseId selects which handler body runs.
public final class RegisterActivityHandler implements Function1 {
    /**
     * Screen that every case reads and writes; most cases check it with checkNotNullParameter
     * first, but cases 12, 13 and the default body use it without that check.
     */
    public final RegisterActivity activity;
    /**
     * Set once in the constructor and never changed, so one instance always runs the same branch;
     * any value outside 0 to 13 runs the default body, which casts its argument to Throwable.
     */
    public final int caseId;

    /**
     * Does not check the case number or the screen; case 13 calls this constructor with 10 and 11
     * to build the handlers its login chain needs.
     */
    public RegisterActivityHandler(RegisterActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    /**
     * The argument type depends on caseId: Boolean for 0-3, 6, 7, 9 and 13, String for 4, 5 and 8,
     * Disposable for 10 and 12, and Throwable for 11 and the default. Any other type throws
     * ClassCastException at the cast. Every branch returns the same unit value.
     */
    @Override
    public final Object invoke(Object obj) {
        // Unboxed flag shared by cases 0 to 3; a null Boolean argument throws NullPointerException
        // when it is unboxed.
        boolean value;
        // Returned by every branch, because a Function1 must return a value even when the callback
        // only has side effects.
        Unit unit = Unit.INSTANCE;
        RegisterActivity registerActivity = this.activity;
        // Holds the error text chosen by the email branch, which is set on the field just after it
        // is looked up.
        String string;
        // Holds the error text chosen by one of the three phone error branches so that one shared
        // setText call after the branches can show it.
        String string2;
        switch (this.caseId) {
            // Cases 0 and 1 run the same body: on true they reset the password icon of the third
            // input field and then the first; on false nothing happens.
            case 0:
                value = ((Boolean) obj).booleanValue();
                // Throws NullPointerException if the screen reference is null, before any binding
                // access.
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (value) {
                    ActivityRegisterBinding activityRegisterBinding = registerActivity.binding;
                    if (activityRegisterBinding == null) {
                        // The binding is read fresh each time and null means it has not been set
                        // yet, so this throws UninitializedPropertyAccessException; the throw null
                        // after it is never reached and only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding.thirdInputField.resetPasswordIcon();
                    ActivityRegisterBinding activityRegisterBinding2 = registerActivity.binding;
                    if (activityRegisterBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding2.firstInputField.resetPasswordIcon();
                }
                return unit;
            case 1:
                value = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (value) {
                    ActivityRegisterBinding activityRegisterBinding3 = registerActivity.binding;
                    if (activityRegisterBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding3.thirdInputField.resetPasswordIcon();
                    ActivityRegisterBinding activityRegisterBinding4 = registerActivity.binding;
                    if (activityRegisterBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding4.firstInputField.resetPasswordIcon();
                }
                return unit;
            // Only the first input field's password icon is reset here, unlike cases 0 and 1.
            case 2:
                value = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (value) {
                    ActivityRegisterBinding activityRegisterBinding5 = registerActivity.binding;
                    if (activityRegisterBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding5.firstInputField.resetPasswordIcon();
                }
                return unit;
            // Only the third input field's password icon is reset here.
            case 3:
                value = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (value) {
                    ActivityRegisterBinding activityRegisterBinding6 = registerActivity.binding;
                    if (activityRegisterBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding6.thirdInputField.resetPasswordIcon();
                }
                return unit;
            // A null text throws at checkNotNull; whitespace-only text counts as blank, so "  "
            // passes false and "a" passes true to updateRegisterEnabled.
            case 4:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    registerActivity.updateRegisterEnabled(true);
                } else {
                    registerActivity.updateRegisterEnabled(false);
                }
                return unit;
            // Contact field handler: blank input hides the error, while non-blank input is checked
            // as a phone number first and as an email second; paths that do not start a server
            // lookup fall through to the shared step that clears the terms flag and disables
            // registration.
            case 5:
                String userInput = (String) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // A null input throws here, so the blank check below never sees null.
                Intrinsics.checkNotNull(userInput);
                if (!StringsKt.isBlank(userInput)) {
                    ActivityRegisterBinding activityRegisterBinding7 = registerActivity.binding;
                    if (activityRegisterBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    // The email field is given the current input before its emailValid value is
                    // read on the next step, so these two calls must stay in this order.
                    activityRegisterBinding7.secondInputField.setInputTypeEmail(userInput);
                    ActivityRegisterBinding activityRegisterBinding8 = registerActivity.binding;
                    if (activityRegisterBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    registerActivity.hasEmailInput = activityRegisterBinding8.secondInputField.emailValid;
                    // True only when every character is a digit, so an input such as "+123" or one
                    // with spaces is not treated as a phone number and goes on to the email check
                    // instead.
                    registerActivity.hasPhoneInput = TextUtils.isDigitsOnly(userInput);
                    // The phone check comes before the email check, so digits-only input never
                    // reaches the email branch even when hasEmailInput is true.
                    if (registerActivity.hasPhoneInput) {
                        // Prefix text from a string resource, compared case-sensitively against
                        // the start of the input because the ignoreCase argument is false.
                        String string3 = registerActivity.getResources().getString(2132020062);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        ActivityRegisterBinding phoneErrorBinding;
                        // Each of the three error branches below focuses the field, makes the
                        // error text visible, reads the binding into phoneErrorBinding and keeps
                        // its message in string2 for the shared setText after the chain.
                        if (!StringsKt.startsWith(userInput, string3, false)) {
                            ActivityRegisterBinding activityRegisterBinding9 = registerActivity.binding;
                            if (activityRegisterBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding9.secondInputField.focusInput();
                            ActivityRegisterBinding activityRegisterBinding10 = registerActivity.binding;
                            if (activityRegisterBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding10.secondLinkText.setVisibility(0);
                            phoneErrorBinding = registerActivity.binding;
                            if (phoneErrorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            string2 = registerActivity.getResources().getString(2132020061);
                        } else if (userInput.length() < 10) {
                            ActivityRegisterBinding activityRegisterBinding12 = registerActivity.binding;
                            if (activityRegisterBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding12.secondInputField.focusInput();
                            ActivityRegisterBinding activityRegisterBinding13 = registerActivity.binding;
                            if (activityRegisterBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding13.secondLinkText.setVisibility(0);
                            phoneErrorBinding = registerActivity.binding;
                            if (phoneErrorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            string2 = registerActivity.getResources().getString(2132020065);
                        } else if (userInput.length() > 13) {
                            ActivityRegisterBinding activityRegisterBinding15 = registerActivity.binding;
                            if (activityRegisterBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding15.secondInputField.focusInput();
                            ActivityRegisterBinding activityRegisterBinding16 = registerActivity.binding;
                            if (activityRegisterBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding16.secondLinkText.setVisibility(0);
                            phoneErrorBinding = registerActivity.binding;
                            if (phoneErrorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            string2 = registerActivity.getResources().getString(2132020064);
                        } else {
                            ActivityRegisterBinding activityRegisterBinding18 = registerActivity.binding;
                            if (activityRegisterBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding18.secondInputField.refreshFocusStyle();
                            ActivityRegisterBinding activityRegisterBinding19 = registerActivity.binding;
                            if (activityRegisterBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding19.secondLinkText.setVisibility(8);
                            registerActivity.getViewModel();
                            RegisterViewModel viewModel = registerActivity.getViewModel();
                            // The server check's result is held back by 450 ms through delay, then
                            // wrapped by threadIO from the same extension file.
                            Single observableOrEmptyObservable = RxExtensionKt.threadIO(new NucleusOauth().checkMobileExist(userInput).delay(450L, TimeUnit.MILLISECONDS));
                            // Success consumer is built from the view model with index 0 and the
                            // error consumer with index 1, each wrapped in a CallbackAdapter with
                            // its own number.
                            RegisterResultCallback registerResultCallback = new RegisterResultCallback(viewModel, 0);
                            CallbackAdapter callbackAdapter = new CallbackAdapter(15, registerResultCallback);
                            RegisterResultCallback registerResultCallback2 = new RegisterResultCallback(viewModel, 1);
                            CallbackAdapter callbackAdapter2 = new CallbackAdapter(16, registerResultCallback2);
                            // ConsumerSingleObserver takes the success consumer first and the
                            // error consumer second, and is itself the Disposable for this
                            // subscription.
                            ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(callbackAdapter, callbackAdapter2);
                            observableOrEmptyObservable.subscribe(consumerPair);
                            // Kept in the view model's composite so that clearing it disposes a
                            // check that is still pending.
                            CompositeDisposable compositeDisposable = viewModel.disposables;
                            compositeDisposable.add(consumerPair);
                            compositeDisposable.add(consumerPair);
                            // Returns before the shared tail, so isTermsAccepted and the register
                            // button are left unchanged by this path.
                            return unit;
                        }
                        // Reached only from the three phone error branches, each of which set
                        // phoneErrorBinding and string2.
                        phoneErrorBinding.secondLinkText.setText(string2);
                    } else if (registerActivity.hasEmailInput) {
                        ActivityRegisterBinding activityRegisterBinding21 = registerActivity.binding;
                        if (activityRegisterBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding21.secondInputField.refreshFocusStyle();
                        ActivityRegisterBinding activityRegisterBinding22 = registerActivity.binding;
                        if (activityRegisterBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding22.secondLinkText.setVisibility(8);
                        registerActivity.getViewModel();
                        RegisterViewModel viewModel2 = registerActivity.getViewModel();
                        // Same pattern as the phone check, but calls checkEmailExist and builds
                        // its consumers with indices 2 and 3 and adapter numbers 17 and 18.
                        Single observableOrEmptyObservable2 = RxExtensionKt.threadIO(new NucleusOauth().checkEmailExist(userInput).delay(450L, TimeUnit.MILLISECONDS));
                        RegisterResultCallback registerResultCallback3 = new RegisterResultCallback(viewModel2, 2);
                        CallbackAdapter callbackAdapter3 = new CallbackAdapter(17, registerResultCallback3);
                        RegisterResultCallback registerResultCallback4 = new RegisterResultCallback(viewModel2, 3);
                        CallbackAdapter callbackAdapter4 = new CallbackAdapter(18, registerResultCallback4);
                        ConsumerSingleObserver consumerPair2 = new ConsumerSingleObserver(callbackAdapter3, callbackAdapter4);
                        observableOrEmptyObservable2.subscribe(consumerPair2);
                        CompositeDisposable compositeDisposable2 = viewModel2.disposables;
                        compositeDisposable2.add(consumerPair2);
                        compositeDisposable2.add(consumerPair2);
                        // Returns before the shared tail, as the phone lookup does.
                        return unit;
                    } else {
                        // Neither a digits-only number nor a valid email: the field is focused and
                        // a fixed error message is shown before the shared tail runs.
                        ActivityRegisterBinding activityRegisterBinding23 = registerActivity.binding;
                        if (activityRegisterBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding23.secondInputField.focusInput();
                        ActivityRegisterBinding activityRegisterBinding24 = registerActivity.binding;
                        if (activityRegisterBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding24.secondLinkText.setVisibility(0);
                        ActivityRegisterBinding activityRegisterBinding25 = registerActivity.binding;
                        if (activityRegisterBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        string = registerActivity.getResources().getString(2132020053);
                        activityRegisterBinding25.secondLinkText.setText(string);
                    }
                } else {
                    // Blank input: the error text is hidden and the field style restored, and no
                    // lookup is started.
                    ActivityRegisterBinding activityRegisterBinding26 = registerActivity.binding;
                    if (activityRegisterBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding26.secondLinkText.setVisibility(8);
                    ActivityRegisterBinding activityRegisterBinding27 = registerActivity.binding;
                    if (activityRegisterBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding27.secondInputField.refreshFocusStyle();
                }
                // Shared tail for every path that did not return early: terms acceptance is
                // cleared and registration disabled, so an edited contact must pass again before
                // the button can enable.
                registerActivity.isTermsAccepted = false;
                registerActivity.updateRegisterEnabled(false);
                registerActivity.getViewModel();
                return unit;
            // Boxed flag; a null value reaches unboxing only when the stored input is 50
            // characters or shorter, where it throws NullPointerException.
            case 6:
                Boolean available = (Boolean) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                ActivityRegisterBinding activityRegisterBinding35;
                // The length limit is checked before the flag, so a stored value of 51 characters
                // shows an error even when the flag is true.
                if (RxExtensionKt.getString(registerActivity.getViewModel().pendingLoad).length() > 50) {
                    ActivityRegisterBinding activityRegisterBinding28 = registerActivity.binding;
                    if (activityRegisterBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding28.secondInputField.focusInput();
                    ActivityRegisterBinding activityRegisterBinding29 = registerActivity.binding;
                    if (activityRegisterBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    String string5 = registerActivity.getString(2132019232);
                    activityRegisterBinding29.secondLinkText.setText(string5);
                    // Both error branches read the binding into this variable so the shared step
                    // after them can make the message visible.
                    activityRegisterBinding35 = registerActivity.binding;
                    if (activityRegisterBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                } else if (available) {
                    ActivityRegisterBinding activityRegisterBinding30 = registerActivity.binding;
                    if (activityRegisterBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding30.secondInputField.refreshFocusStyle();
                    ActivityRegisterBinding activityRegisterBinding31 = registerActivity.binding;
                    if (activityRegisterBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding31.secondLinkText.setText("");
                    ActivityRegisterBinding activityRegisterBinding32 = registerActivity.binding;
                    if (activityRegisterBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding32.secondLinkText.setVisibility(8);
                    registerActivity.isTermsAccepted = true;
                    registerActivity.updateRegisterEnabled(true);
                    return unit;
                } else {
                    ActivityRegisterBinding activityRegisterBinding33 = registerActivity.binding;
                    if (activityRegisterBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding33.secondInputField.focusInput();
                    ActivityRegisterBinding activityRegisterBinding34 = registerActivity.binding;
                    if (activityRegisterBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    String string6 = registerActivity.getString(2132020054);
                    activityRegisterBinding34.secondLinkText.setText(string6);
                    activityRegisterBinding35 = registerActivity.binding;
                    if (activityRegisterBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                }
                // Shared by the length error and the false-flag error: the message becomes
                // visible, terms acceptance is cleared and registration disabled.
                activityRegisterBinding35.secondLinkText.setVisibility(0);
                registerActivity.isTermsAccepted = false;
                registerActivity.updateRegisterEnabled(false);
                return unit;
            // Same handling as case 6 without the length limit; the argument is unboxed at once,
            // so a null flag throws here.
            case 7:
                boolean available2 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (available2) {
                    ActivityRegisterBinding activityRegisterBinding36 = registerActivity.binding;
                    if (activityRegisterBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding36.secondInputField.refreshFocusStyle();
                    ActivityRegisterBinding activityRegisterBinding37 = registerActivity.binding;
                    if (activityRegisterBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding37.secondLinkText.setText("");
                    ActivityRegisterBinding activityRegisterBinding38 = registerActivity.binding;
                    if (activityRegisterBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding38.secondLinkText.setVisibility(8);
                    // The only path in this case that sets terms acceptance to true, right before
                    // the button is enabled.
                    registerActivity.isTermsAccepted = true;
                    registerActivity.updateRegisterEnabled(true);
                } else {
                    ActivityRegisterBinding activityRegisterBinding39 = registerActivity.binding;
                    if (activityRegisterBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding39.secondInputField.focusInput();
                    ActivityRegisterBinding activityRegisterBinding40 = registerActivity.binding;
                    if (activityRegisterBinding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    String string7 = registerActivity.getString(2132020054);
                    activityRegisterBinding40.secondLinkText.setText(string7);
                    ActivityRegisterBinding activityRegisterBinding41 = registerActivity.binding;
                    if (activityRegisterBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding41.secondLinkText.setVisibility(0);
                    registerActivity.isTermsAccepted = false;
                    registerActivity.updateRegisterEnabled(false);
                }
                return unit;
            // Password field handler with three outcomes: null or empty input resets the field
            // without an error, a valid password clears the error, and an invalid one shows a
            // message.
            case 8:
                String userInput2 = (String) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // Guards null and empty text before validation, so checkNotNull below cannot fail
                // on this path.
                if (FunctionUtilKt.isNotEmptyOrNull(userInput2)) {
                    Utils companion = Utils.INSTANCE;
                    Intrinsics.checkNotNull(userInput2);
                    // The password rules live in Utils.isValidPassword; this case only reacts to
                    // its true or false answer.
                    if (companion.isValidPassword(userInput2)) {
                        ActivityRegisterBinding activityRegisterBinding42 = registerActivity.binding;
                        if (activityRegisterBinding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding42.thirdInputField.refreshFocusStyle();
                        ActivityRegisterBinding activityRegisterBinding43 = registerActivity.binding;
                        if (activityRegisterBinding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding43.thirdLinkText.setText("");
                        ActivityRegisterBinding activityRegisterBinding44 = registerActivity.binding;
                        if (activityRegisterBinding44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding44.thirdLinkText.setVisibility(8);
                        // The only place in this class that sets isPasswordValid to true; the
                        // early return skips the reset at the end of the case.
                        registerActivity.isPasswordValid = true;
                        registerActivity.updateRegisterEnabled(true);
                        return unit;
                    } else {
                        ActivityRegisterBinding activityRegisterBinding45 = registerActivity.binding;
                        if (activityRegisterBinding45 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        // The field is put into its focused state only while it already has focus,
                        // while the message below is shown in either case.
                        if (activityRegisterBinding45.thirdInputField.hasFocus()) {
                            ActivityRegisterBinding activityRegisterBinding46 = registerActivity.binding;
                            if (activityRegisterBinding46 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            activityRegisterBinding46.thirdInputField.focusInput();
                        }
                        ActivityRegisterBinding activityRegisterBinding47 = registerActivity.binding;
                        if (activityRegisterBinding47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        String string8 = registerActivity.getResources().getString(2132020060);
                        activityRegisterBinding47.thirdLinkText.setText(string8);
                        ActivityRegisterBinding activityRegisterBinding48 = registerActivity.binding;
                        if (activityRegisterBinding48 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding48.thirdLinkText.setVisibility(0);
                    }
                } else {
                    // Null or empty password: style depends on focus, with refreshFocusStyle when
                    // focused and setUnfocusedStyle otherwise, and any error text is cleared and
                    // hidden.
                    ActivityRegisterBinding activityRegisterBinding49 = registerActivity.binding;
                    if (activityRegisterBinding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    if (activityRegisterBinding49.thirdInputField.hasFocus()) {
                        ActivityRegisterBinding activityRegisterBinding50 = registerActivity.binding;
                        if (activityRegisterBinding50 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding50.thirdInputField.refreshFocusStyle();
                    } else {
                        ActivityRegisterBinding activityRegisterBinding51 = registerActivity.binding;
                        if (activityRegisterBinding51 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding51.thirdInputField.setUnfocusedStyle();
                    }
                    ActivityRegisterBinding activityRegisterBinding52 = registerActivity.binding;
                    if (activityRegisterBinding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding52.thirdLinkText.setText("");
                    ActivityRegisterBinding activityRegisterBinding53 = registerActivity.binding;
                    if (activityRegisterBinding53 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding53.thirdLinkText.setVisibility(8);
                }
                // Reached by both the invalid and the empty paths, so any password that is not
                // valid leaves the flag false and registration disabled.
                registerActivity.isPasswordValid = false;
                registerActivity.updateRegisterEnabled(false);
                return unit;
            // Nullable flag handled three ways: null resets the first field, FALSE shows an error,
            // and TRUE clears it and enables registration.
            case 9:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (bool != null) {
                    // areEqual compares the boxed value, so only an actual FALSE takes this
                    // branch; any other non-null value goes to the else branch.
                    if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        ActivityRegisterBinding activityRegisterBinding54 = registerActivity.binding;
                        if (activityRegisterBinding54 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        // The field's background is changed only while it has focus; the message
                        // is shown either way.
                        if (activityRegisterBinding54.firstInputField.hasFocus()) {
                            ActivityRegisterBinding activityRegisterBinding55 = registerActivity.binding;
                            if (activityRegisterBinding55 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                                throw null;
                            }
                            InputFieldBasicNewUi inputFieldBasicNewUi = activityRegisterBinding55.firstInputField;
                            View container = inputFieldBasicNewUi.getBinding().container;
                            Intrinsics.checkNotNull(container);
                            // Sets the container's background directly to one of two drawables,
                            // chosen by the field's passwordMode.
                            container.setBackground(CompatExtensionKt.getCompatDrawable(container,
                                    PrimitiveExtensionsKt.orFalse(Boolean.valueOf(inputFieldBasicNewUi.passwordMode)) ? 2131232176 : 2131232175));
                        }
                        ActivityRegisterBinding activityRegisterBinding56 = registerActivity.binding;
                        if (activityRegisterBinding56 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        String string9 = registerActivity.getResources().getString(2132020059);
                        activityRegisterBinding56.firstLinkText.setText(string9);
                        ActivityRegisterBinding activityRegisterBinding57 = registerActivity.binding;
                        if (activityRegisterBinding57 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding57.firstLinkText.setVisibility(0);
                    } else {
                        // TRUE: the first field's error is cleared and hidden and registration
                        // enabled, returning before the shared disable at the end.
                        ActivityRegisterBinding activityRegisterBinding58 = registerActivity.binding;
                        if (activityRegisterBinding58 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding58.firstInputField.refreshFocusStyle();
                        ActivityRegisterBinding activityRegisterBinding59 = registerActivity.binding;
                        if (activityRegisterBinding59 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding59.firstLinkText.setText("");
                        ActivityRegisterBinding activityRegisterBinding60 = registerActivity.binding;
                        if (activityRegisterBinding60 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding60.firstLinkText.setVisibility(8);
                        registerActivity.updateRegisterEnabled(true);
                        return unit;
                    }
                } else {
                    // Null flag: the field style follows focus as in the empty-password path of
                    // case 8, and the message is cleared and hidden.
                    ActivityRegisterBinding activityRegisterBinding61 = registerActivity.binding;
                    if (activityRegisterBinding61 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    if (activityRegisterBinding61.firstInputField.hasFocus()) {
                        ActivityRegisterBinding activityRegisterBinding62 = registerActivity.binding;
                        if (activityRegisterBinding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding62.firstInputField.refreshFocusStyle();
                    } else {
                        ActivityRegisterBinding activityRegisterBinding63 = registerActivity.binding;
                        if (activityRegisterBinding63 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                            throw null;
                        }
                        activityRegisterBinding63.firstInputField.setUnfocusedStyle();
                    }
                    ActivityRegisterBinding activityRegisterBinding64 = registerActivity.binding;
                    if (activityRegisterBinding64 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding64.firstLinkText.setText("");
                    ActivityRegisterBinding activityRegisterBinding65 = registerActivity.binding;
                    if (activityRegisterBinding65 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    activityRegisterBinding65.firstLinkText.setVisibility(8);
                }
                // Reached by the FALSE and the null paths.
                registerActivity.updateRegisterEnabled(false);
                return unit;
            // Argument is the subscription Disposable and is not used; case 13 wraps an instance
            // with this case number for the subscribe step of its login chain, so this dialog
            // opens when the login subscribes.
            case 10:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                String string10 = registerActivity.getResources().getString(2132020066);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                registerActivity.createLottieDialog(string10, "success_animation.json");
                return unit;
            // Error handler for the login chain built in case 13; resetDialogs runs before the
            // error dialog is shown, and a null error throws at checkNotNull.
            case 11:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.resetDialogs();
                Intrinsics.checkNotNull(error);
                // Called through the Kotlin default-argument entry point, so the null placeholders
                // are resolved by the callee according to the final mask argument.
                ErrorDialogHelper.showThrowableError$default(registerActivity, error, null, null, null, null, 30);
                return unit;
            // Argument is not used and the screen is not null-checked; opens the dialog with empty
            // text and the loading asset.
            case 12:
                Disposable loadingEvent2 = (Disposable) obj;
                registerActivity.createLottieDialog("", "loading.json");
                return unit;
            // Argument is not used; the login credentials come from the view model's live values.
            case 13:
                Boolean loginRequested = (Boolean) obj;
                // String.valueOf turns a null value into the four-character text "null", so an
                // unset field is sent as that text rather than failing here.
                String userId = String.valueOf(registerActivity.getViewModel().pendingLoad.getValue());
                String password = String.valueOf(registerActivity.getViewModel().nameInput.getValue());
                // The login request is subscribed on the IO scheduler, so the network call does
                // not run on the main thread.
                Single loginRequest = new NucleusOauth().sendLogin(userId, password).subscribeOn(Schedulers.io());
                CostErrorHandler costErrorHandler = new CostErrorHandler(6);
                // The login result is flat-mapped through an adapter around CostErrorHandler(6),
                // and everything after observeOn runs on the main thread, which the view-touching
                // callbacks below need.
                Single observableObserveOn = loginRequest.flatMap(new DispatchFunction(26, costErrorHandler)).observeOn(AndroidSchedulers.mainThread());
                RegisterActivityHandler registerActivityHandler = new RegisterActivityHandler(registerActivity, 10);
                CallbackAdapter callbackAdapter5 = new CallbackAdapter(9, registerActivityHandler);
                // The subscribe callback runs when the chain is subscribed, on the subscribing
                // thread and before any result arrives; it gets the case-10 handler wrapped in an
                // adapter.
                SingleDoOnSubscribe costRetryObservable = new SingleDoOnSubscribe(observableObserveOn, callbackAdapter5);
                ActionDispatcher actionDispatcher = new ActionDispatcher(registerActivity, 19);
                // doFinally runs its action once, after success, error or disposal, whichever
                // comes first.
                Single chainedSource = new SingleDoFinally(costRetryObservable, actionDispatcher);
                CostErrorHandler costErrorHandler2 = new CostErrorHandler(7);
                CallbackAdapter callbackAdapter6 = new CallbackAdapter(10, costErrorHandler2);
                RegisterActivityHandler registerActivityHandler2 = new RegisterActivityHandler(registerActivity, 11);
                CallbackAdapter callbackAdapter7 = new CallbackAdapter(11, registerActivityHandler2);
                // Success goes to an adapter around CostErrorHandler(7) and errors go to the
                // case-11 handler of this class.
                ConsumerSingleObserver loginObserver = new ConsumerSingleObserver(callbackAdapter6, callbackAdapter7);
                chainedSource.subscribe(loginObserver);
                // Adding the observer to the view model's disposables lets clearing the view model
                // cancel a login still in flight.
                registerActivity.getViewModel().disposables.add(loginObserver);
                return unit;
            // Any case number other than 0 to 13: same error dialog as case 11, without the null
            // check on the screen.
            default:
                Throwable error2 = (Throwable) obj;
                registerActivity.resetDialogs();
                Intrinsics.checkNotNull(error2);
                ErrorDialogHelper.showThrowableError$default(registerActivity, error2, null, null, null, null, 30);
                return unit;
        }
    }
}
