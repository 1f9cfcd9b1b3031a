/*
 * Holds the voucher-add screen's observable state on top of FilterSelectionViewModel: search text,
 * a voucher list, and loading, submit and error values that start blank, empty or false.
 */
package app.voucher.ui;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

public final class VoucherCodeAddViewModel extends FilterSelectionViewModel {

    public final MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData voucherCodes = new MutableLiveData(new ArrayList());

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");

    public VoucherCodeAddViewModel() {
    }
}
