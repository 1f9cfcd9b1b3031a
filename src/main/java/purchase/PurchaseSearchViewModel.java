/*
 * State for searching purchase invoices: the query, branch, date filter, selected ids, recent
 * searches and the invoices currently shown. Recent searches and selected ids are stored in
 * preferences under keys suffixed by the date filter, so each date scope keeps its own. results
 * maps the pair of loading and selectedIds through PurchaseFilterHandler kind 0. That handler also
 * reads items, which handleInvoiceList fills.
 */
package purchase;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.SearchUtil;

import java.util.ArrayList;

import androidx.lifecycle.combined.CombinedLiveData2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.lifecycle.Transformations;

public final class PurchaseSearchViewModel extends FilterSelectionViewModel {
	public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

	public final MutableLiveData<BranchSelectionModel> selectedBranch = new MutableLiveData<>();

	public final MutableLiveData<String> dateFilter = new MutableLiveData<>();

	public final MutableLiveData<Boolean> loading;

	public final MutableLiveData<Boolean> isBusy;

	public final MutableLiveData<ArrayList<String>> selectedIds;

	public final MutableLiveData<Boolean> showEmpty;

	public final MutableLiveData<ArrayList<String>> lastSearches;

	public final MutableLiveData<Boolean> hasSelection;

	/**
	 * Untyped list of the invoices last shown; handleInvoiceList replaces it whole and the results
	 * mapping reads it.
	 */
	public final ArrayList items;

	public final SearchUtil searchUtil;

	public final MediatorLiveData results;

	public PurchaseSearchViewModel() {
		Boolean off = Boolean.FALSE;
		loading = new MutableLiveData<>(off);
		// isBusy starts true, unlike the other flags, and stays so until the activity clears it.
		isBusy = new MutableLiveData<>(Boolean.TRUE);
		selectedIds = new MutableLiveData<>(new ArrayList<>());
		showEmpty = new MutableLiveData<>(off);
		lastSearches = new MutableLiveData<>(new ArrayList<>());
		hasSelection = new MutableLiveData<>(off);
		items = new ArrayList<>();
		searchUtil = new SearchUtil();
		results = (MediatorLiveData) Transformations.map(new CombinedLiveData2(loading, selectedIds), new PurchaseFilterHandler(this, 0));
	}

	public final String getSearchPrefKey() {
		CharSequence charSequence;
		if ((charSequence = this.dateFilter.getValue()) != null)
			if (!StringsKt.isBlank(charSequence)) {
				charSequence = this.dateFilter.getValue();
				// The date filter is appended without a separator. A filter of Q1 gives
				// LAST_SEARCH_PURCHASE_INVOICE_BY_DATEQ1, while a null or blank filter gives the
				// plain key.
				return "LAST_SEARCH_PURCHASE_INVOICE_BY_DATE" + (String) charSequence;
			}
		return "LAST_SEARCH_PURCHASE_INVOICE";
	}

	public final String getSelectedIdPrefKey() {
		CharSequence charSequence;
		if ((charSequence = this.dateFilter.getValue()) != null)
			if (!StringsKt.isBlank(charSequence)) {
				charSequence = this.dateFilter.getValue();
				// Uses the same scheme as getSearchPrefKey, so the selections and searches for one
				// date filter share a suffix.
				return "LAST_PURCHASE_SELECTED_ID_BY_DATE" + (String) charSequence;
			}
		return "LAST_PURCHASE_SELECTED_ID";
	}

	/**
	 * A search typed in the bar or picked from the recent ones: it becomes the query and the first
	 * of the recent searches, which keep three under this screen's date-scoped key.
	 */
	public final void dropdownSearch(String keyword) {
		this.searchQuery.setValue(keyword);
		if (keyword != null && !StringsKt.isBlank(keyword)) {
			this.searchUtil.setTripleListPreference(keyword, getSearchPrefKey());
			this.lastSearches.setValue(this.searchUtil.readFromPreferences(getSearchPrefKey()));
		}
	}

	public final void loadLastSearch() {
		Object value = this.searchQuery.getValue();
		// The query must not be null here or this throws; it starts as an empty string.
		Intrinsics.checkNotNull(value);
		// When a query is typed, saved selections and recent searches are reset to empty lists.
		// When the query is blank, both are restored from preferences for the current date filter.
		if (!StringsKt.isBlank((CharSequence) value)) {
			this.selectedIds.setValue(new ArrayList<>());
			this.lastSearches.setValue(new ArrayList<>());
		} else {
			this.selectedIds.setValue(this.searchUtil.readFromPreferences(
					getSelectedIdPrefKey()));
			this.lastSearches.setValue(this.searchUtil
					.readFromPreferences(getSearchPrefKey()));
		}
	}

	/** A fetched page of invoices, put in the order of the saved selections and kept as the shown items. */
	public final Object handleInvoiceList(Object page) {
		return new PurchaseFilterHandler(this, 1).invoke(page);
	}
}
