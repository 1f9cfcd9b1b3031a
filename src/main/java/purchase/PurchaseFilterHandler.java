/*
 * Two callbacks for PurchaseSearchViewModel, selected by kind. Kind 0 turns a pair of loading flag
 * and collection into the Boolean behind the view model's results. Any other kind reorders a
 * fetched page by the saved selections and stores it as the view model's items.
 */
package purchase;

import app.purchase.di.PurchaseModuleDefinitions;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFilterHandler implements Function1 {
	public final int kind;
	public final PurchaseSearchViewModel viewModel;

	public PurchaseFilterHandler(PurchaseSearchViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p0) {
		Object result;
		if (kind != 0) {
			result = (PagedListModel) p0;
			PurchaseSearchViewModel searchViewModel = viewModel;
			Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
			Intrinsics.checkNotNullParameter((PagedListModel) p0, "it");
			ArrayList selectedIds = (ArrayList) searchViewModel.selectedIds.getValue();
			List pageItems = ((PagedListModel) p0).getData();
			// A page is reordered only when some ids are selected; an empty or null selection
			// keeps the page's own order.
			if (selectedIds != null && !selectedIds.isEmpty()) {
				pageItems = SortingUtils.INSTANCE.sort(selectedIds, pageItems, (kotlin.jvm.functions.Function2) new PurchaseModuleDefinitions(27));
			}

			ArrayList purchaseList = searchViewModel.items;
			purchaseList.clear();
			// items receives a copy of pageItems, and the returned model keeps the original page's
			// paging info.
			purchaseList.addAll(CollectionsKt.toList((Collection) pageItems));
			result = new PagedListModel<>(pageItems, ((PagedListModel) p0).getPaging());
		} else {
			PurchaseSearchViewModel searchViewModel = viewModel;
			Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
			Pair pair = (Pair) p0;
			Boolean loading = (Boolean) pair.getFirst();
			Collection purchaseItems = (Collection) pair.getSecond();
			boolean hasItems = true;
			// The result is true only when not loading, the collection (the selected ids, as
			// results wires it) is non-empty, and items is non-empty. A null loading counts as
			// false, so null with ["7"] and three items gives true.
			boolean hasSelection = purchaseItems != null && !purchaseItems.isEmpty() && !searchViewModel.items.isEmpty();
			return PrimitiveExtensionsKt.orFalse(loading) || hasSelection == false ? false : hasItems;
		}
		return result;
	}
}
