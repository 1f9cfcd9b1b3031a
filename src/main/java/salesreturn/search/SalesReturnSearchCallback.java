/*
 * Dispatches updates for the sales-return search screen, chosen by id. Id 0 hands a PagingData to
 * the list adapter, tied to the activity's lifecycle. Id 1 turns selection mode on or off from the
 * selected list and then updates the selection view. Id 2 reloads the adapter. Any other id shows
 * the received Throwable in an error dialog.
 */
package salesreturn.search;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import androidx.lifecycle.Lifecycle;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnSearchBinding;
import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SalesReturnSearchCallback implements Function1<Object, Unit> {
  public final int id;
  public final SalesReturnSearchActivity activity;

  public SalesReturnSearchCallback(SalesReturnSearchActivity salesReturnSearchActivity, int i) {
    this.id = i;
    this.activity = salesReturnSearchActivity;
  }

  @Override
  public final Unit invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.id;
    SalesReturnSearchActivity salesReturnSearchActivity = this.activity;
    switch (i) {
      case 0:
        {
          PagingData pagingData = (PagingData) obj;
          PagingDataAdapter adapter = salesReturnSearchActivity.salesInvoiceListAdapter;
          Lifecycle lifecycle = salesReturnSearchActivity.getLifecycle();
          // submitData needs a non-null PagingData, so a null value fails here instead of inside
          // the adapter.
          Intrinsics.checkNotNull(pagingData);
          // Passing the activity lifecycle lets the adapter stop collecting this data when the
          // activity is destroyed.
          adapter.submitData(lifecycle, pagingData);
          return unit;
        }
      case 1:
        {
          Collection collection = (ArrayList) obj;
          // selection mode is on while at least one item is selected
          salesReturnSearchActivity.getViewModel().isSelectionMode.setValue(!(collection == null || collection.isEmpty()));
          salesReturnSearchActivity.updateSelectionView();
          return unit;
        }
      case 2:
        {
          // The result list's paged adapter reloads (the binding holds no list view of its own).
          salesReturnSearchActivity.salesInvoiceListAdapter.refresh();
          return unit;
        }
      default:
        ErrorDialogHelper.showError(salesReturnSearchActivity, (Throwable) obj, null, null, null, null, 30);
        return unit;
    }
  }
}
