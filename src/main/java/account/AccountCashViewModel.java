package account;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import belbelor.DataSourceBundle;
import belbelor.DataSourceFactory;
import belbelor.EmptyPageParamModel;

public final class AccountCashViewModel extends FilterSelectionViewModel {
	/**
	 * Starts true so the screen shows loading before the first page arrives.
	 */
	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.TRUE);

	/** No value until a load counts the accounts, so the pickers don't close before their list loads. */
	public final MutableLiveData<Integer> count = new MutableLiveData<>();

	/** How many accounts the last page held before suspended ones were left out. */
	public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(Integer.valueOf(0));

	/**
	 * Builds a new paged source on each call. Pages come through getAccountCashRepository, and
	 * subscriptions go into this model's disposables.
	 */
	public final DataSourceBundle createSource() {
		return new DataSourceFactory(new AccountListQuery(2, this,
				AccountCashViewModel.class, "getAccountCashRepository",
				"getAccountCashRepository(Lcom/velsalia/mobile/core/base/paging/EmptyPageParamModel;I)Lio/reactivex/Observable;",
				0), new EmptyPageParamModel(null, null, null, 7), this.disposables).createDataSource();
	}
}
