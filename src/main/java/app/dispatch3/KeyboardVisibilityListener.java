/*
 * Watches the layout passes of a view and decides whether the soft keyboard is open. It compares
 * the root view's height with the height of the window's visible display frame, using a threshold
 * of 148 dp. Each constructor overload stores one of nine screens as target together with a kind
 * code, and onGlobalLayout casts target back according to that code. Work runs only when the
 * detected state differs from the stored keyboardVisible flag, so repeated layout passes in the
 * same state do nothing. When the keyboard opens, a pending one-shot focus request for the percent
 * or rupiah part of the screen's discount field is honoured. When it closes, the pending discount
 * or quantity input is recalculated or pushed, and the discount field loses focus.
 */
package app.dispatch3;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBinding;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBinding;
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBinding;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Detects the soft keyboard being shown or hidden by comparing the root view height
 * with the visible window frame, and updates the discount input of the target screen.
 * {@code kind} selects which screen {@code target} is.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Scratch rectangle that getWindowVisibleDisplayFrame fills on every layout pass. It is
     * created once per listener and overwritten on each pass, so its old contents are never read.
     */
    public final Rect visibleFrame;
    /**
     * Code for the screen that target holds, 0 to 8, fixed by the constructor overload.
     * onGlobalLayout switches on it and casts target to the matching type, so a mismatch would
     * raise ClassCastException.
     */
    public final int kind;
    /**
     * The view whose resources, visible window frame and root view height feed the keyboard test.
     */
    public final View view;
    /**
     * The screen whose flags, binding and view model get updated. It is stored as Object and cast
     * back in onGlobalLayout according to kind.
     */
    public final Object target;
    /**
     * Last detected keyboard state. It starts false, so a first pass with the keyboard closed does
     * nothing; only a change of state runs a branch.
     */
    public boolean keyboardVisible;

    /**
     * Every overload does the same three things: it stores view and target, sets kind to the code
     * of the case that handles that screen type, and allocates its own visibleFrame. This overload
     * gives kind 0.
     */
    public KeyboardVisibilityListener(View view, PurchaseInputActivity activity) {
        kind = 0;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, PurchaseOrderInputActivity activity) {
        kind = 1;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, PurchaseReturnInputActivity activity) {
        kind = 2;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, QuotationInputActivity activity) {
        kind = 3;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, SalesInputActivity activity) {
        kind = 4;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, SalesProductEditActivity activity) {
        kind = 5;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, SalesProductInputActivity activity) {
        kind = 6;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    /**
     * The only overload that takes a fragment. Case 7 checks the fragment's binding for null
     * instead of treating it as lateinit.
     */
    public KeyboardVisibilityListener(View view, SalesOrderInputFragment fragment) {
        kind = 7;
        this.view = view;
        this.target = fragment;
        visibleFrame = new Rect();
    }

    public KeyboardVisibilityListener(View view, SalesReturnInputActivity activity) {
        kind = 8;
        this.view = view;
        this.target = activity;
        visibleFrame = new Rect();
    }

    /**
     * The view tree calls this after each layout pass, which can happen many times while the
     * keyboard stays put. All nine cases share the same keyboard test but touch different flags,
     * bindings and view-model members. The constructors only ever set kind to 0–8, so every call
     * matches exactly one case.
     */
    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
            {
                PurchaseInputActivity activity = (PurchaseInputActivity) target;
                // applyDimension returns dp times the display density, and the cast truncates. At
                // density 2.0 the threshold is 148 × 2.0 = 296 pixels; at density 2.625 it is
                // 388.5, truncated to 388.
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                // Overwrites visibleFrame with the part of the window not covered by system
                // decorations, including an open soft keyboard.
                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                // Example: root height 2000, frame top 60 and bottom 1100 give a visible height of
                // 1040 and a difference of 960. That is at least 388, so the keyboard counts as
                // shown. With bottom 1940 the difference is 120, so it counts as hidden. The 60
                // pixels above the frame are part of the difference, so any bar of that kind
                // reduces the margin below the threshold.
                int heightDiff = screenHeight - visibleHeight;

                // A difference exactly equal to the threshold counts as shown.
                boolean keyboardVisible = heightDiff >= threshold;
                // Edge detection: a branch runs only on a change from the stored state. The field
                // is updated first, so later passes in the same state are skipped.
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        // Opening the keyboard clears keyboardHidden and both discount edit flags.
                        // As a result, the closing branch below only sees edits flagged after this
                        // reset.
                        activity.keyboardHidden = false;
                        activity.discountAmountEdited = false;
                        activity.discountPercentEdited = false;
                        ActivityPurchaseInputBinding binding1 = activity.binding;
                        // Reading the lateinit binding before it is set throws here; the throw
                        // null is never reached.
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountPercentField;
                        // focusPercentOnShow and focusRupiahOnShow are one-shot requests. The
                        // percent request is checked first; it moves focus into that part of the
                        // discount field and is cleared so it does not repeat on the next opening.
                        // If both are set, the rupiah request stays pending for a later opening.
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        ActivityPurchaseInputBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding2.discountPercentField;
                        // Recalculation needs two things: focus still in either part of the
                        // discount field, and at least one edit flag set since the keyboard
                        // opened. This test must run before focus is cleared further down, or it
                        // could never pass.
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (activity.discountAmountEdited || activity.discountPercentEdited)) {

                            // When the percent value's string is empty and the percent part was
                            // edited, an empty string is written back into the value before
                            // calculate runs.
                            if (RxExtensionKt.getString(activity.getViewModel().getPercentValue()).length() == 0 && activity.discountPercentEdited) {
                                activity.getViewModel().getPercentValue().setValue("");
                            }
                            activity.getViewModel().calculate(false);
                        }
                        // keyboardHidden becomes true on every closing, whether or not a
                        // recalculation happened.
                        activity.keyboardHidden = true;
                        ActivityPurchaseInputBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent discountField = binding.discountPercentField;
                        // Percent is checked first, so at most one of the two parts has its focus
                        // cleared on a pass.
                        if (discountField.isPercentFocused()) {
                            discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (discountField.isRupiahFocused()) {
                            discountField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 1:
            {
                // Same keyboard test and flow as case 0. This screen uses the discountInput field,
                // the view model's getDiscountInput value and recalculateTotals.
                PurchaseOrderInputActivity activity = (PurchaseOrderInputActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        activity.keyboardHidden = false;
                        activity.discountAmountEdited = false;
                        activity.discountPercentEdited = false;
                        ActivityPurchaseOrderInputBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountInput;
                        // Here isAttachmentsChanged triggers focus on the percent part and is
                        // cleared afterwards. focusRupiahOnShow works as in case 0 and is only
                        // checked when isAttachmentsChanged is false.
                        if (activity.isAttachmentsChanged) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.isAttachmentsChanged = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        ActivityPurchaseOrderInputBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding2.discountInput;
                        // As in case 0, the focus-and-edit test runs before focus is cleared.
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (activity.discountAmountEdited || activity.discountPercentEdited)) {

                            // An empty discount value with discountPercentEdited set is written
                            // back as an empty string before recalculateTotals runs with false.
                            if (RxExtensionKt.getString(activity.getViewModel().getDiscountInput()).length() == 0 && activity.discountPercentEdited) {
                                activity.getViewModel().getDiscountInput().setValue("");
                            }
                            activity.getViewModel().recalculateTotals(false);
                        }
                        // Marks the keyboard as hidden on the activity, then clears focus from
                        // whichever part of discountInput holds it, percent first.
                        activity.keyboardHidden = true;
                        ActivityPurchaseOrderInputBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent discountField = binding.discountInput;
                        if (discountField.isPercentFocused()) {
                            discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (discountField.isRupiahFocused()) {
                            discountField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 2:
            {
                // Same flow as case 0, using discountInput, the focusPercentOnShow and
                // focusRupiahOnShow requests, and recalculate.
                PurchaseReturnInputActivity activity = (PurchaseReturnInputActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        activity.keyboardHidden = false;
                        activity.discountAmountEdited = false;
                        activity.discountPercentEdited = false;
                        ActivityPurchaseReturnInputBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountInput;
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        ActivityPurchaseReturnInputBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding2.discountInput;
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (activity.discountAmountEdited || activity.discountPercentEdited)) {

                            // The emptiness check and the write use two different view-model
                            // getters: the check reads getDiscountPercent, and the empty string
                            // goes into getCashDiscountInputLive.
                            if (RxExtensionKt.getString(activity.getViewModel().getDiscountPercent()).length() == 0 && activity.discountPercentEdited) {
                                activity.getViewModel().getCashDiscountInputLive().setValue("");
                            }
                            // Runs with false whenever the focus-and-edit test above passed,
                            // whether or not the empty string was written.
                            activity.getViewModel().recalculate(false);
                        }
                        activity.keyboardHidden = true;
                        ActivityPurchaseReturnInputBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent discountField = binding.discountInput;
                        if (discountField.isPercentFocused()) {
                            discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (discountField.isRupiahFocused()) {
                            discountField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 3:
            {
                // Same flow as case 0 for this screen, using discountPercentField, the view
                // model's public discountValue field and calculate.
                QuotationInputActivity activity = (QuotationInputActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        activity.keyboardHidden = false;
                        activity.discountAmountEdited = false;
                        activity.discountPercentEdited = false;
                        ActivityQuotationInputBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountPercentField;
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        ActivityQuotationInputBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding2.discountPercentField;
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (activity.discountAmountEdited || activity.discountPercentEdited)) {

                            // discountValue is read and written directly as a field, not through a
                            // getter.
                            if (RxExtensionKt.getString(activity.getViewModel().discountValue).length() == 0 && activity.discountPercentEdited) {
                                activity.getViewModel().discountValue.setValue("");
                            }
                            activity.getViewModel().calculate(false);
                        }
                        activity.keyboardHidden = true;
                        ActivityQuotationInputBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent discountField = binding.discountPercentField;
                        if (discountField.isPercentFocused()) {
                            discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (discountField.isRupiahFocused()) {
                            discountField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 4:
            {
                // Same flow as case 0, using the itemDiscount field, getDiscPercentValue and
                // calculateTotal.
                SalesInputActivity activity = (SalesInputActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        activity.keyboardHidden = false;
                        activity.discountAmountEdited = false;
                        activity.discountPercentEdited = false;
                        ActivitySalesInputBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The focus requests target itemDiscount, the same field the closing
                        // branch tests and clears.
                        InputFieldDiscountPricePercent inputField = binding1.itemDiscount;
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        ActivitySalesInputBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding2.itemDiscount;
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (activity.discountAmountEdited || activity.discountPercentEdited)) {

                            // With discountPercentEdited set, an empty getDiscPercentValue is
                            // written back as an empty string, then calculateTotal runs with
                            // false.
                            if (RxExtensionKt.getString(activity.getViewModel().getDiscPercentValue()).length() == 0 && activity.discountPercentEdited) {
                                activity.getViewModel().getDiscPercentValue().setValue("");
                            }
                            activity.getViewModel().calculateTotal(false);
                        }
                        activity.keyboardHidden = true;
                        ActivitySalesInputBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent discountField = binding.itemDiscount;
                        if (discountField.isPercentFocused()) {
                            discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (discountField.isRupiahFocused()) {
                            discountField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 5:
            {
                // The product edit screen has no discount edit flags. When the keyboard closes, it
                // commits the quantity input instead of recalculating a discount.
                SalesProductEditActivity activity = (SalesProductEditActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        // While the keyboard is open, keyboardHidden is false only if the quantity
                        // input has focus. For example, with focus in the discount field it stays
                        // true.
                        activity.keyboardHidden = !activity.quantityFocused;
                        ActivitySalesProductEditBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountInput;
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        // Runs when the quantity input still has focus or quantityChanged is set.
                        // quantityChanged is reset so the same change is not committed again on
                        // the next closing, but focus alone repeats the commit on every closing.
                        if (activity.quantityFocused || activity.quantityChanged) {
                            if (activity.quantityChanged) {
                                activity.quantityChanged = false;
                            }
                            ActivitySalesProductEditBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Both calls read the same input value. The discount field receives
                            // it through orZero and updateWholeSalePrice through orOne, so the two can
                            // differ when the input holds no value.
                            BigDecimal quantity = PrimitiveExtensionsKt.orZero(
                                    activity.getViewModel().quantity.input.getValue()
                            );
                            binding2.discountInput.setQuantity(quantity);
                            activity.updateWholeSalePrice(PrimitiveExtensionsKt.orOne(
                                    activity.getViewModel().quantity.input.getValue()
                            ));
                        }
                        // Set after the quantity commit, whatever the quantity focus.
                        activity.keyboardHidden = true;
                        ActivitySalesProductEditBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding.discountInput;
                        // Percent is checked first, so at most one part of discountInput loses
                        // focus.
                        if (inputField.isPercentFocused()) {
                            inputField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (inputField.isRupiahFocused()) {
                            inputField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 6:
            {
                // Same flow as case 5, except that the quantity comes from getQuantityValue and
                // submitQuantity replaces the wholesale price update.
                SalesProductInputActivity activity = (SalesProductInputActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        activity.keyboardHidden = !activity.quantityFocused;
                        ActivitySalesProductInputBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountInput;
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        if (activity.quantityFocused || activity.quantityChanged) {
                            if (activity.quantityChanged) {
                                activity.quantityChanged = false;
                            }
                            ActivitySalesProductInputBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The quantity goes through orZero before it reaches the discount
                            // field, as in case 5.
                            BigDecimal quantity = PrimitiveExtensionsKt.orZero(
                                    activity.getViewModel().getQuantityValue().input.getValue()
                            );
                            binding2.discountInput.setQuantity(quantity);
                            // Called only after the discount field has received the new quantity.
                            activity.submitQuantity();
                        }
                        activity.keyboardHidden = true;
                        ActivitySalesProductInputBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding.discountInput;
                        if (inputField.isPercentFocused()) {
                            inputField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (inputField.isRupiahFocused()) {
                            inputField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 7:
            {
                // The one fragment case. Its binding is a plain nullable field rather than
                // lateinit.
                SalesOrderInputFragment fragment = (SalesOrderInputFragment) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    FragmentSalesOrderInputBinding binding1 = fragment.binding;
                    // A null binding ends the pass here, after keyboardVisible has already been
                    // updated. That transition is consumed without any flag or focus change, and
                    // the next pass in the same state does nothing.
                    if (binding1 == null) return;

                    InputFieldDiscountPricePercent inputField = binding1.inputDiscount;
                    if (keyboardVisible) {
                        // On opening, isFirstLoad, isSubmitting and isCustomerChanged are all
                        // cleared. They sit where case 0 has keyboardHidden and its two edit
                        // flags.
                        fragment.isFirstLoad = false;
                        fragment.isSubmitting = false;
                        fragment.isCustomerChanged = false;

                        // isPriceUpdating and isWarehouseLocked work as the one-shot focus
                        // requests here. Percent is checked first, and each is cleared once used.
                        if (fragment.isPriceUpdating) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            fragment.isPriceUpdating = false;
                        } else if (fragment.isWarehouseLocked) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            fragment.isWarehouseLocked = false;
                        }
                    } else {
                        // Recalculates only when a discount field has focus and isSubmitting or
                        // isCustomerChanged is set. An empty discount percent is cleared only
                        // when isCustomerChanged is set.
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (fragment.isSubmitting || fragment.isCustomerChanged)) {

                            if (RxExtensionKt.getString(fragment.getPresenterViewModel().getDiscountPercentLiveData()).length() == 0 && fragment.isCustomerChanged) {
                                fragment.getPresenterViewModel().getDiscountPercentLiveData().setValue("");
                            }
                            // The presenter view model recalculates through calculateSummary with
                            // false.
                            fragment.getPresenterViewModel().calculateSummary(false);
                        }
                        // isFirstLoad is set back to true on every closing.
                        fragment.isFirstLoad = true;
                        FragmentSalesOrderInputBinding binding = fragment.binding;
                        // checkNotNull throws NullPointerException if binding is null. The same
                        // field was non-null at the early return above in this call.
                        Intrinsics.checkNotNull(binding);
                        InputFieldDiscountPricePercent inputFieldDiscountPricePercent = binding.inputDiscount;
                        if (inputFieldDiscountPricePercent.isPercentFocused()) {
                            inputFieldDiscountPricePercent.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (inputFieldDiscountPricePercent.isRupiahFocused()) {
                            inputFieldDiscountPricePercent.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
            case 8:
            {
                // Same flow as case 0, but the binding property is activityBinding and the
                // discount field is discountPricePercent. isDefaultState, hasPendingEdit and
                // isLoaded are cleared on opening, in the positions case 0 uses for keyboardHidden
                // and its edit flags.
                SalesReturnInputActivity activity = (SalesReturnInputActivity) target;
                int keyboardHeightDp = 148;
                int threshold = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardHeightDp,
                        view.getResources().getDisplayMetrics()
                );

                view.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = view.getRootView().getHeight();
                int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                int heightDiff = screenHeight - visibleHeight;

                boolean keyboardVisible = heightDiff >= threshold;
                if (keyboardVisible != this.keyboardVisible) {
                    this.keyboardVisible = keyboardVisible;

                    if (keyboardVisible) {
                        activity.isDefaultState = false;
                        activity.hasPendingEdit = false;
                        activity.isLoaded = false;
                        ActivitySalesReturnInputBinding binding1 = activity.activityBinding;
                        if (binding1 == null) {
                            // The exception names activityBinding, the lateinit property read
                            // here.
                            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding1.discountPricePercent;
                        if (activity.focusPercentOnShow) {
                            inputField.getBinding().inputfieldDiscountPercent.requestFocus();
                            activity.focusPercentOnShow = false;
                        } else if (activity.focusRupiahOnShow) {
                            inputField.getBinding().inputfieldDiscountRupiah.requestFocus();
                            activity.focusRupiahOnShow = false;
                        }
                    } else {
                        ActivitySalesReturnInputBinding binding2 = activity.activityBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent inputField = binding2.discountPricePercent;
                        // Recalculates only when a discount part has focus and hasPendingEdit or
                        // isLoaded is set. The empty-value write below also requires isLoaded.
                        if ((inputField.isPercentFocused() || inputField.isRupiahFocused()) &&
                                (activity.hasPendingEdit || activity.isLoaded)) {

                            if (RxExtensionKt.getString(activity.getViewModel().discountPercentInput).length() == 0 && activity.isLoaded) {
                                activity.getViewModel().discountPercentInput.setValue("");
                            }
                            activity.getViewModel().recalculate(false);
                        }
                        // isDefaultState is set to true on every closing, after any recalculation
                        // and before focus is cleared.
                        activity.isDefaultState = true;
                        ActivitySalesReturnInputBinding binding = activity.activityBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                            throw null;
                        }
                        InputFieldDiscountPricePercent discountField = binding.discountPricePercent;
                        // Percent is checked first, so at most one part of discountPricePercent
                        // loses focus on a pass.
                        if (discountField.isPercentFocused()) {
                            discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                        } else if (discountField.isRupiahFocused()) {
                            discountField.getBinding().inputfieldDiscountRupiah.clearFocus();
                        }
                    }
                }
                break;
            }
        }
    }
}
