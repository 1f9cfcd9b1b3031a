/*
 * One callback class with three roles for a ProductPriceFragment, chosen by kind. Kind 0 passes a
 * boolean to the stock view model's warehouseSource. Kind 1 sets the product id on the price view
 * model and loads prices. Any other kind copies flags from a stock detail into the price view
 * model and reloads. Kind 1 and the default kind both end in loadLatestPrice, so a price request
 * starts whenever a product id or a stock detail arrives.
 */
package app.productprice;

import app.printer2.BottomSheetCompanion;

import app.productdetail.ProductDetailViewModel;

import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStockHandler implements Function1<Object, Unit> {
   public final int kind;
   public final ProductPriceFragment owner;

   public ProductStockHandler(ProductPriceFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int currentKind = this.kind;
      ProductPriceFragment fragment = this.owner;
      switch (currentKind) {
         case 0: {
            Boolean useWarehouseSource = (Boolean)value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ProductDetailViewModel stockModel = (ProductDetailViewModel)fragment.stockViewModel.getValue();
            // A null value fails here, before it can reach the live data.
            Intrinsics.checkNotNull(useWarehouseSource);
            stockModel.warehouseSource.setValue(useWarehouseSource);
            break;
         }
         case 1: {
            Long id = (Long)value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNull(id);
            long productId = id;
            LatestPriceViewModel priceModel = fragment.getViewModel();
            // Set before loading, because loadLatestPrice reads productId into its filter.
            priceModel.productId = productId;
            priceModel.loadLatestPrice();
            break;
         }
         default: {
            ProductStockDetailModel it = (ProductStockDetailModel)value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            LatestPriceViewModel priceModel = fragment.getViewModel();
            // Set before the reload, so the result is mapped with the new wholesale-price flag.
            priceModel.useWholesalePrice = PrimitiveExtensionsKt.orFalse(it.getUseWholesalePrice());
            boolean hasUpcomingAdjustment = PrimitiveExtensionsKt.orFalse(it.getHasUpcomingAdjustment());
            // The upcoming-adjustment flag, not the wholesale-price flag, drives useWholesale,
            // which chooses the repository call in loadLatestPrice.
            priceModel.useWholesale.setValue(hasUpcomingAdjustment);
            fragment.getViewModel().loadLatestPrice();
         }
      }

      return unit;
   }
}
