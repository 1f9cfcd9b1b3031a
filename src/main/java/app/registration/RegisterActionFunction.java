/*
 * Runs one of six actions of the registration screen when invoked as a no-argument Kotlin
 * function, choosing it by the index fixed at construction and always returning Unit. Index 0
 * starts a coroutine, and 1 builds and shows a menu bottom sheet. Indices 2 and 3 each open one
 * input field and take focus from the others, 4 finishes the activity through
 * finishWithLanguageResult, and any other index opens the terms dialog. Every branch works on the
 * one activity reference, and cases 2 and 3 need its binding to be assigned first.
 */
package app.registration;

import kotlin.Unit;

import app.actions2.FeatureProvider;

import android.os.Bundle;

import app.attachment.AttachmentMenu;

import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.core.utlis.Utils;

import java.util.List;

import app.menu.GenericMenuBottomSheet;
import app.menu.GenericMenusDomain;

import app.di.provider2.ActionDispatcher;

import util.ListUtils;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterActionFunction implements Function0 {
    /**
     * Fixed per instance, so one class serves several callbacks of the same screen; only 0 to 4
     * have a branch of their own.
     */
    public final int caseIndex;
    public final RegisterActivity activity;

    public RegisterActionFunction(RegisterActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Function0 must return an Object, so every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        RegisterActivity target = activity;
        switch (index) {
            case 0:
                {
                    // Throws the Kotlin null-parameter exception if the activity reference is
                    // null; each branch repeats this check before touching it.
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Default start schedules the coroutine at once, and launch returns without
                    // waiting for it; EmptyCoroutineContext adds nothing to the scope's own
                    // context.
                    BuildersKt.launch(com.bumptech.glide.d_2.s(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodePinActivityHolder(target, null));
                    return unit;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    GenericMenuBottomSheet sheet = new GenericMenuBottomSheet();
                    FeatureProvider provider = new FeatureProvider(3);
                    // The dispatcher gets both the sheet and the activity, so a menu click it
                    // handles can reach either one.
                    ActionDispatcher dispatcher = new ActionDispatcher(9, sheet, target);
                    sheet.onDismiss = provider;
                    sheet.onMenuClick = (kotlin.jvm.functions.Function1) dispatcher;
                    Bundle bundle = new Bundle();
                    Integer titleRes = 2132018718;
                    // Three entries with ids 1, 2 and 3 in list order; each gets its own string
                    // and drawable resource id, while the remaining arguments are the same for all
                    // three.
                    List list = ListUtils.listOf(new AttachmentMenu[]{new AttachmentMenu("", 2132018712, 2131231511, null, Long.valueOf(1L), null, 40), new AttachmentMenu("", 2132018693, 2131231510, null, Long.valueOf(2L), null, 40), new AttachmentMenu("", 2132018665, 2131231512, null, Long.valueOf(3L), null, 40)});
                    Boolean enabled = Boolean.FALSE;
                    // The menus travel in the fragment's arguments as a Parcelable, so they come
                    // back with those arguments if the sheet is recreated; they are set before
                    // show is called.
                    bundle.putParcelable("EXTRA_MENUS_DOMAIN", new GenericMenusDomain(titleRes, enabled, list));
                    sheet.setArguments(bundle);
                    // The sheet's tag is null before it is added, so it is shown under a null tag.
                    sheet.show(target.getSupportFragmentManager(), sheet.getTag());
                    return unit;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Reading binding before it is assigned throws
                    // UninitializedPropertyAccessException naming bindingRegister, and the throw
                    // null after it is never reached; the same guard precedes every later read.
                    ActivityRegisterBinding binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    // Focus is cleared from the first field before it is opened, then from the
                    // second, combined and third fields, so none of those keeps focus.
                    binding.firstInputField.clearFocus();
                    ActivityRegisterBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding1.firstInputField.open();
                    ActivityRegisterBinding binding2 = target.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding2.secondInputField.clearFocus();
                    ActivityRegisterBinding binding3 = target.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    // The combined field's focus lives on its inner input view, which is reached
                    // through its own binding.
                    binding3.combinedInputField.getBinding().input.clearFocus();
                    ActivityRegisterBinding binding4 = target.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding4.thirdInputField.clearFocus();
                    return unit;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    ActivityRegisterBinding binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    // Mirror of case 2 for the third field: it is cleared and opened, then the
                    // second, combined and first fields lose focus.
                    binding.thirdInputField.clearFocus();
                    ActivityRegisterBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding1.thirdInputField.open();
                    ActivityRegisterBinding binding2 = target.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding2.secondInputField.clearFocus();
                    ActivityRegisterBinding binding3 = target.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding3.combinedInputField.getBinding().input.clearFocus();
                    ActivityRegisterBinding binding4 = target.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRegister");
                        throw null;
                    }
                    binding4.firstInputField.clearFocus();
                    return unit;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    target.finishWithLanguageResult();
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    // Any index outside 0 to 4, negatives included, lands here and opens the terms
                    // dialog with the fixed string given.
                    Utils.INSTANCE.termAndConditionsDialog(target, "https://terms.example/user-toc/");
                    return unit;
                }
        }
    }
}
