/*
 * Callbacks for the purchase-invoice search activity, chosen by kind. Kind 0 puts a list into the
 * recent-search adapter and records whether it has entries. Kind 1, on a true flag, builds a paged
 * invoice source from the view model's filters and binds it to the invoice list. Any other kind
 * clears the busy flag and updates the shimmer list according to its flag. Each kind throws if an
 * activity field it needs is still uninitialized.
 */
package purchase;

import app.list.adapter.MultiTypeListAdapter;
import app.purchase.PurchaseInvoiceAdapter;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceSearchBinding;
import com.velsalia.mobile.alpha.purchase.search.invoice.PurchaseInvoiceSearchActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import belbelor.DataSourceBinder;
import belbelor.DataSourceBundle;
import belbelor.DataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSearchHandler implements Function1 {
	public final int kind;
	public final PurchaseInvoiceSearchActivity activity;

	public PurchaseSearchHandler(PurchaseInvoiceSearchActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object p0) {
		if (kind != 0) {
			if (kind == 1) {
				Boolean hasData = (Boolean) p0;
				int defaultValue = PurchaseInvoiceSearchActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// A false flag returns at once without touching any field.
				if (hasData.booleanValue()) {
					// The binder is checked first, so a missing binder fails before any source is
					// built. A missing purchaseAdapter fails only after the data source has been
					// created.
					DataSourceBinder binder = activity.branchAdapter;
					if (binder == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binder");
						throw null;
					}

					PurchaseSearchViewModel viewModel = activity.getViewModel();
					InvoiceListLoader loader = new InvoiceListLoader(2, viewModel, PurchaseSearchViewModel.class, "getPurchaseListRepository",
							"getPurchaseListRepository(Lcom/velsalia/mobile/core/repository/purchase/list/model/PurchaseInvoiceFilterModel;I)Lio/reactivex/Observable;", 0);
					String dateFilter = (String) viewModel.dateFilter.getValue();
					String query = RxExtensionKt.getString(viewModel.searchQuery);
					Object branch = viewModel.selectedBranch.getValue();
					// A branch must already be selected, or this throws NullPointerException.
					Intrinsics.checkNotNull(branch);
					// The filter carries the date filter, the query as a string, the branch id and
					// the selected ids; the other slots are left null.
					PurchaseInvoiceFilterModel filterModel = new PurchaseInvoiceFilterModel(dateFilter, query, ((BranchSelectionModel) branch).getId(), null, null, null, (ArrayList) viewModel.selectedIds.getValue(), null, null, 440, null);
					DataSourceBundle dataSourceBundle = new DataSourceFactory(loader, filterModel, viewModel.disposables).createDataSource();

					PurchaseInvoiceAdapter purchaseAdapter = activity.purchaseAdapter;
					if (purchaseAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("purchaseAdapter");
						throw null;
					}

					// Status changes of the bound source are reported to the activity's
					// handleDataSourceStatus.
					binder.bind(dataSourceBundle, purchaseAdapter, new BinderCallback(1, activity, PurchaseInvoiceSearchActivity.class, "handleDataSourceStatus", "handleDataSourceStatus(Lcom/velsalia/mobile/core/base/paging/DataSourceStatus;)V", 0));
				}
				return Unit.INSTANCE;
			}
		} else {
			List branches = (List) p0;
			int defaultValue = PurchaseInvoiceSearchActivity.DEFAULT_VALUE;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			MultiTypeListAdapter adapter = activity.lastSearchAdapter;
			if (adapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
				throw null;
			}

			// A null list throws here, before the adapter is touched.
			Intrinsics.checkNotNull(branches);
			((List) adapter.secondary).clear();
			List itemsList = (List) adapter.secondary;
			itemsList.addAll(branches);
			adapter.notifyDataSetChanged();
			activity.getViewModel().hasSelection.setValue(!branches.isEmpty());
			return Unit.INSTANCE;
		}
		Boolean hasData = (Boolean) p0;
		int i = PurchaseInvoiceSearchActivity.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// The busy flag is cleared for either result before the shimmer list is updated.
		activity.getViewModel().isBusy.setValue(Boolean.FALSE);
		if (hasData.booleanValue()) {
			ActivityPurchaseInvoiceSearchBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.shimmerList.p();
		} else {
			ActivityPurchaseInvoiceSearchBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.shimmerList.n();
		}

		return Unit.INSTANCE;
	}
}
