/*
 * Handles the two buttons of a delete-confirmation dialog opened over a CategoryFormSheet, with
 * the variant number choosing the behaviour. Variant 0 only closes the sheet on confirm. Variant 1
 * deletes a product unit and any other variant deletes a product category, both by the sheet's
 * categoryId. Each delete request reports back through a pair of ProductStockCallback instances
 * bound to the sheet's view model, and its observer is tracked in that view model's disposables.
 * Cancel dismisses the dialog in every variant.
 */
package app.productstock.category;

import android.app.Dialog;
import android.view.View;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import app.file.importer.DelegatingFunctionAdapter;

import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerPair;

import io.reactivex.rxjava3.core.Observable;

public final class DeleteConfirmListener implements ConfirmDialogListener {
   public final ConfirmDeleteDialog dialog;
   public final CategoryFormSheet fragment;
   // Selects which of the listener bodies below this instance runs.
   public final int variant;

   public DeleteConfirmListener(CategoryFormSheet fragment, ConfirmDeleteDialog dialog, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onConfirm() {
      int variant = this.variant;
      Dialog dialog = this.dialog;
      CategoryFormSheet fragment = this.fragment;
      switch (variant) {
         case 0:
            fragment.dismiss();
            return;
         case 1: {
            // The keyboard is hidden through the sheet's root view, because the dialog itself does
            // not hold the input focus.
            View root = fragment.getBinding().getRoot();
            ViewExtensionKt.hideKeyboard(root);
            dialog.dismiss();
            // The loading flag is raised before the id check; outcome handling is left to the
            // callbacks built below, which receive the view model.
            fragment.getViewModel().isLoading.setValue(Boolean.TRUE);
            Number categoryId = fragment.categoryId;
            // With a null categoryId there is nothing to delete, so no request is made.
            if (categoryId != null) {
               long id = categoryId.longValue();
               ProductStockViewModel viewModel = fragment.getViewModel();
               // The unit call is turned into an Observable so that the same ConsumerPair observer
               // type serves both delete paths.
               Observable request = ProductUnitRepository.INSTANCE.deleteProductUnit(id).toObservable();
               // Callback variant 5 is wired as the success consumer and variant 6 as the error
               // consumer, each wrapped in a DelegatingFunctionAdapter to fit ConsumerPair.
               ProductStockCallback onSuccess = new ProductStockCallback(viewModel, 5);
               DelegatingFunctionAdapter successConsumer = new DelegatingFunctionAdapter(22, onSuccess);
               ProductStockCallback onError = new ProductStockCallback(viewModel, 6);
               DelegatingFunctionAdapter errorConsumer = new DelegatingFunctionAdapter(23, onError);
               ConsumerPair observer = new ConsumerPair(successConsumer, errorConsumer);
               // Subscribing starts the request; the observer is then registered with the view
               // model's CompositeDisposable.
               request.subscribe(observer);
               CompositeDisposable disposables = viewModel.disposables;
               disposables.add(observer);
               disposables.add(observer);
            }
            return;
         }
         default: {
            // Unlike variant 1, this path closes the whole sheet as well as the dialog before
            // deleting, and it does not hide the keyboard.
            fragment.dismiss();
            dialog.dismiss();
            fragment.getViewModel().isLoading.setValue(Boolean.TRUE);
            Number categoryId = fragment.categoryId;
            if (categoryId != null) {
               long id = categoryId.longValue();
               ProductStockViewModel viewModel = fragment.getViewModel();
               // The category call already returns an Observable, so no conversion is needed;
               // callback variants 8 and 9 take success and error.
               Observable request = ProductCategoryRepository.INSTANCE.deleteProductCategory(id);
               ProductStockCallback onSuccess = new ProductStockCallback(viewModel, 8);
               DelegatingFunctionAdapter successConsumer = new DelegatingFunctionAdapter(24, onSuccess);
               ProductStockCallback onError = new ProductStockCallback(viewModel, 9);
               DelegatingFunctionAdapter errorConsumer = new DelegatingFunctionAdapter(25, onError);
               ConsumerPair observer = new ConsumerPair(successConsumer, errorConsumer);
               request.subscribe(observer);
               CompositeDisposable disposables = viewModel.disposables;
               disposables.add(observer);
               disposables.add(observer);
            }
            return;
         }
      }
   }

   @Override
   public final void onCancel() {
      int variant = this.variant;
      Dialog dialog = this.dialog;
      switch (variant) {
         case 0:
            dialog.dismiss();
            return;
         case 1:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
            return;
      }
   }
}
