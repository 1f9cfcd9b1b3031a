package app.nextbill;

import androidx.lifecycle.MutableLiveData;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.nextbill.NextBillRepository;

public final class NextBillViewModel extends FilterSelectionViewModel {


    /**
     * nextBill and error start with no value, and loading starts as FALSE.
     */
    public final MutableLiveData nextBill = new MutableLiveData();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData error = new MutableLiveData();

    /**
     * Fetches the next bill for the sheet: loading is raised on subscribe, then the bill or the
     * error is published (NextBillLiveDataObserver's kinds 0, 1 and 2).
     */
    public final void getAllNextBill() {
        NextBillLiveDataObserver onSubscribe = new NextBillLiveDataObserver(this, 0);
        NextBillLiveDataObserver onBill = new NextBillLiveDataObserver(this, 1);
        NextBillLiveDataObserver onError = new NextBillLiveDataObserver(this, 2);
        disposables.add(NextBillRepository.INSTANCE.nextBill()
                .doOnSubscribe(disposable -> onSubscribe.invoke(disposable))
                .subscribe(bill -> onBill.invoke(bill), error -> onError.invoke(error)));
    }
}
