/*
 * A Function1 that hands a BigDecimal to the b method of one of four holders on a
 * PriceAdjustmentViewModel. Kind, fixed at construction, selects the holder.
 */
package app.sellingprice.adjustment;

import kotlin.Unit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class ProductAdjustmentRuleBinder
    implements Function1 {
  public final int kind;
  public final PriceAdjustmentViewModel binding;

  public ProductAdjustmentRuleBinder(PriceAdjustmentViewModel binding,int kind
  ) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kind 0 goes to discountHolder, 1 to oldPriceHolder, 2 to quantityHolder and any other kind
    // to priceDisplay; the numbering does not follow the helper suffixes.
    switch (this.kind) {
      case 0:
        return invoke$lambda$2(binding, (BigDecimal) p0);
      case 1:
        return invoke$lambda$0(binding, (BigDecimal) p0);
      case 2:
        return invoke$lambda$1(binding, (BigDecimal) p0);
      default:
        return invoke$lambda$4(binding, (BigDecimal) p0);
    }
  }

  private static final Unit invoke$lambda$0(PriceAdjustmentViewModel $this_apply, BigDecimal it) {
    // Only the view model is null-checked; a null value is passed on to b as is.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
    $this_apply.oldPriceHolder.b(it);
    // Every helper returns Unit so the result satisfies Function1.
    return Unit.INSTANCE;
  }

  private static final Unit invoke$lambda$1(PriceAdjustmentViewModel priceAdjustment, BigDecimal it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceAdjustment, "$this_apply");
    priceAdjustment.quantityHolder.b(it);
    return Unit.INSTANCE;
  }

  private static final Unit invoke$lambda$2(PriceAdjustmentViewModel $this_apply, BigDecimal it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
    $this_apply.discountHolder.b(it);
    return Unit.INSTANCE;
  }

  private static final Unit invoke$lambda$4(PriceAdjustmentViewModel $this_apply, BigDecimal it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
    $this_apply.priceDisplay.b(it);
    return Unit.INSTANCE;
  }
}
