/*
 * Kotlin function callbacks through which ProductCategoryActivity reacts to incoming values; the
 * variant number picks the body and each returns Unit. Variants 0 and 4 store a flag chosen by the
 * intent key. Variant 1 shows or clears a loading dialog, and variant 2 reopens the category sheet
 * after a delete error. Variant 3 handles a tapped item, variant 5 wraps an item in an Event for
 * unitListState, and variant 6 and any other value feed PagingData to the product adapter.
 */
package app.productstock.category;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryCallback implements Function1 {
   public final ProductCategoryActivity activity;
   // Selects which of the callback bodies below this instance runs.
   public final int variant;

   public ProductCategoryCallback(ProductCategoryActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      ProductCategoryActivity activity = this.activity;
      switch (variant) {
      case 0: {
         // Variants 0 and 4 run the same logic: the unit-item key stores UNIT_FLAG, and every
         // other key, including null, stores CATEGORY_FLAG.
         if (Intrinsics.areEqual(activity.getIntentKey(), "key_unit_item")) {
            activity.updateStoredValue("UNIT_FLAG");
         } else {
            activity.updateStoredValue("CATEGORY_FLAG");
         }
         return unit;
      }
      case 1: {
         // The value must be non-null, because unboxing a null Boolean throws.
         Boolean showLoading = (Boolean) value;
         if (showLoading) {
            ErrorDialogHelper.showLoadingDialog(activity, null, 3);
         } else {
            activity.resetDialogs();
         }
         return unit;
      }
      case 2: {
         String error = (String) value;
         // Either delete-error string reopens the sheet with id 0, mode INPUT and an empty name;
         // any other value is ignored.
         if (Intrinsics.areEqual(error, "error_delete_category") || Intrinsics.areEqual(error, "error_delete_unit_item")) {
            activity.showProductCategorySheet(0L, "INPUT", "");
         }
         return unit;
      }
      case 3: {
         GenericIdAndNameModel category = (GenericIdAndNameModel) value;
         // When opened from the product stock list, a tap opens the item in EDIT mode; a null id
         // throws at checkNotNull.
         if (Intrinsics.areEqual(activity.getIntentKey(), "from_product_stock_list")) {
            String name = category.getName();
            Long id = category.getId();
            Intrinsics.checkNotNull(id);
            activity.showProductCategorySheet(id, "EDIT", name);
         } else {
            // Otherwise the pick goes back to the caller. A position of 0 or more, with -1 when
            // the extra is absent, returns the name and position under result code 10; without
            // one, finishWithResult returns only the name.
            int position = activity.getIntent().getIntExtra("EXTRA_POSITION_PICK_UNIT", -1);
            if (position >= 0) {
               Intent intent = new Intent();
               intent.putExtra("EXTRA_NAME_SELECTED_UNIT", category.getName());
               intent.putExtra("EXTRA_POSITION_PICK_UNIT", position);
               activity.setResult(10, intent);
               activity.finish();
            } else {
               activity.finishWithResult(category.getName(), null);
            }
         }
         return unit;
      }
      case 4: {
         if (Intrinsics.areEqual(activity.getIntentKey(), "key_unit_item")) {
            activity.updateStoredValue("UNIT_FLAG");
         } else {
            activity.updateStoredValue("CATEGORY_FLAG");
         }
         return unit;
      }
      case 5: {
         GenericIdAndNameModel category = (GenericIdAndNameModel) value;
         activity.getViewModel().unitListState.setValue(new Event<>(category));
         return unit;
      }
      case 6: {
         PagingData pagingData = (PagingData) value;
         ItemOrderListAdapter adapter = activity.adapterProduct;
         Lifecycle lifecycle = activity.getLifecycle();
         Intrinsics.checkNotNull(pagingData);
         // Variant 6 and the default are identical: non-null PagingData is submitted to
         // adapterProduct against the activity's lifecycle.
         adapter.submitData(lifecycle, pagingData);
         return unit;
      }
      default: {
         PagingData pagingData = (PagingData) value;
         ItemOrderListAdapter adapter = activity.adapterProduct;
         Lifecycle lifecycle = activity.getLifecycle();
         Intrinsics.checkNotNull(pagingData);
         adapter.submitData(lifecycle, pagingData);
         return unit;
      }
      }
   }
}
