/*
 * Function1 observer that applies one LiveData value to a BribeTiaSheet's views, with caseIndex
 * choosing which value and which view. Case 0 sets the title color from text. Case 1 sets the
 * currency field from a BigDecimal. Cases 2 and 3 set the reset and cancel buttons' enabled state
 * and background from a Boolean. The default case sets the visibility of the header close and
 * add-more buttons from a Boolean. Each case reads the fragment's binding and throws
 * UninitializedPropertyAccessException if it is not set yet, so the observer must not fire before
 * binding is assigned.
 */
package app.prirevex;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.velsalia.mobile.alpha.bribetia.databinding.SheetSettingProductBinding;
import com.velsalia.mobile.core.utlis.extension.CompatExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class BribeTiaSheetObserver implements Function1 {
    public final int caseIndex;
    public final BribeTiaSheet fragment;

    public BribeTiaSheetObserver(BribeTiaSheet fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        BribeTiaSheet fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SheetSettingProductBinding binding;
                Context context;
                int colorRes;
                // Null or blank text picks one color resource; any other text picks the other.
                if (text == null || StringsKt.isBlank(text)) {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    colorRes = 2131099695;
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    colorRes = 2131099997;
                }
                // The chosen resource is resolved to a color through the fragment's context.
                int compatColor = CompatExtensionKt.getCompatColor(context, colorRes);
                binding.titleView.setTextColor(compatColor);
                return unit;
            }
            case 1: {
                BigDecimal decimal = (BigDecimal) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SheetSettingProductBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null BigDecimal throws here, before the field is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(decimal);
                binding.currencyEditText.setValue(decimal);
                return unit;
            }
            case 2: {
                Boolean enabled = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(enabled);
                boolean booleanValue = enabled.booleanValue();
                SheetSettingProductBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton resetButton = binding.resetButton;
                // The background drawable follows the same flag as the enabled state.
                resetButton.setEnabled(booleanValue);

                int drawableRes;
                if (booleanValue) {
                    drawableRes = 2131231383;
                } else {
                    drawableRes = 2131231292;
                }
                resetButton.setBackgroundResource(drawableRes);
                return unit;
            }
            case 3: {
                Boolean enabled = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(enabled);
                boolean booleanValue = enabled.booleanValue();
                SheetSettingProductBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton cancelButton = binding.cancelButton;
                cancelButton.setEnabled(booleanValue);
                // isEnabled was just set from the value, so the background matches it: one
                // drawable when enabled, another when disabled.
                cancelButton.setBackgroundResource(cancelButton.isEnabled()
                    ? 2131231391
                    : 2131231392
                );
                return unit;
            }
            default: {
                // There is no checkNotNull in this case, so a null value throws
                // NullPointerException at booleanValue.
                Boolean visible = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SheetSettingProductBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton headerCloseButton = binding.headerNudeButton.getBinding().headerNudeButtonCloseRight;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerCloseButton, "headerNudeButtonCloseRight");
                boolean booleanValue = visible.booleanValue();
                // The close button gets the negated flag and the add-more button gets the flag
                // itself, so the two always receive opposite values.
                ViewExtensionKt.gone(headerCloseButton, !booleanValue);

                SheetSettingProductBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton addMoreButton = binding1.buttonAddMoreProduct;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addMoreButton, "buttonAddMoreProduct");
                ViewExtensionKt.gone(addMoreButton, booleanValue);
                return unit;
            }
        }
    }

}
