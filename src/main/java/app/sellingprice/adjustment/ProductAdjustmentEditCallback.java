/*
 * A Function1 for ProductAdjustmentEditActivity whose kind picks one of three actions. It either
 * offers unit options in a bottom sheet, returns the edited product as a save result, or writes a
 * value into the price input. Every path returns Unit.
 */
package app.sellingprice.adjustment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.adjustment.PriceAdjustmentMappers;

import android.content.Intent;

import com.velsalia.mobile.alpha.tordania.databinding.ActivityProductAdjustmentEditBinding;
import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.List;

import sales.priceadjustment.PriceAdjustmentDomain;
import app.ui.callbacks.OneLineBottomSheet;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class ProductAdjustmentEditCallback implements Function1 {

  public final int kind;

  public final ProductAdjustmentEditActivity activity;
  public ProductAdjustmentEditCallback(ProductAdjustmentEditActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kind 0 expects a List of ProductUnitModel, 1 a PriceAdjustmentDomain and any other kind a
    // BigDecimal. A wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        invoke$lambda$0((List<ProductUnitModel>) obj);
        break;
      case 1:
        invoke$lambda$1((PriceAdjustmentDomain) obj);
        break;
      default:
        invoke$lambda$2((BigDecimal) obj);
        break;
    }
    return Unit.INSTANCE;
  }

  private void invoke$lambda$0(List options) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
    ProductUnitModel productUnitModel = (ProductUnitModel) CollectionsKt.firstOrNull(options);
    String name = productUnitModel != null ? productUnitModel.getName() : null;
    if (productUnitModel == null || name == null) {
      name = "";
    }
    String string = name;
    // The sheet is skipped only when there is at most one option and the first option's name is
    // missing or blank. For example, an empty list gives name "" and size 0, so nothing shows,
    // while two options always open it.
    if (PrimitiveExtensionsKt.orZero(Integer.valueOf(options.size())) <= 1 && StringsKt.isBlank(string)) {
      return;
    }
    OneLineBottomSheet<ProductUnitModel> sheet;
    sheet = new OneLineBottomSheet<>();
    sheet.setTextFromResource(2132018782, activity);
    sheet.observeListWithClick(
        activity.getViewModel().productUnit,
        options,
        new PriceAdjustmentMappers(5)
    );
    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
  }

  private void invoke$lambda$1(PriceAdjustmentDomain it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // DELETE false with code 150 marks a save, as opposed to the delete result the confirm dialog
    // sends with the same code.
    Boolean deleteRequested = Boolean.FALSE;
    Intent intent = new Intent();
    intent.putExtra("DELETE", deleteRequested);
    intent.putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", it);
    activity.setResult(150, intent);
    activity.finish();
  }

  private void invoke$lambda$2(BigDecimal value) {
    ActivityProductAdjustmentEditBinding binding = activity.binding;
    // Throws UninitializedPropertyAccessException if the activity's binding was never set, so this
    // may run only after it is.
    if (binding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.priceInput.setValue(PrimitiveExtensionsKt.orZero(value));
  }
}
