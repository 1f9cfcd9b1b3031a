/*
 * A Function1 that writes a BigDecimal, passed through orZero, into one of three inputs of a
 * PriceEditLayoutBinding. Kind is fixed at construction and picks the input.
 */
package app.sellingprice.adjustment;

import kotlin.Unit;

import com.velsalia.mobile.alpha.tordania.databinding.PriceEditLayoutBinding;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class PriceEditValueSetter implements Function1 {
  public final int kind;
  public final PriceEditLayoutBinding binding;

  public PriceEditValueSetter(PriceEditLayoutBinding binding, int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object objI) {
    // Kind 0 sets the per-unit detail price and 1 the labor amount. The argument must be a
    // BigDecimal or null, or the cast throws.
    switch (kind) {
      case 0:
        return invoke$lambda$0(binding, (BigDecimal) objI);
      case 1:
        return invoke$lambda$1(binding, (BigDecimal) objI);
      // Every other kind, not only 2, writes the product amount.
      default:
        return invoke$lambda$2(binding, (BigDecimal) objI);
      }


  }

  private static final Unit invoke$lambda$0(PriceEditLayoutBinding $this_apply, BigDecimal priceDetailPerUnit) {
    // Only the binding is null-checked here; the value goes straight to orZero.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
    $this_apply.priceDetailPerUnitInput.setValue(PrimitiveExtensionsKt.orZero(priceDetailPerUnit));
    // Returns Unit to meet the Function1 contract.
    return Unit.INSTANCE;
  }

  public static final Unit invoke$lambda$1(PriceEditLayoutBinding priceEditLayoutBinding, BigDecimal laborAmount) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceEditLayoutBinding, "$this_apply");
    priceEditLayoutBinding.laborAmountInput.setValue(PrimitiveExtensionsKt.orZero(laborAmount));
    return Unit.INSTANCE;
  }

  public static final Unit invoke$lambda$2(PriceEditLayoutBinding priceEditLayoutBinding, BigDecimal productAmount) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceEditLayoutBinding, "$this_apply");
    priceEditLayoutBinding.productAmountInput.setValue(PrimitiveExtensionsKt.orZero(productAmount));
    return Unit.INSTANCE;
  }

}
