/*
 * Pairs a MutableLiveData source with a MediatorLiveData built from it. sourceData must stay
 * declared first, because field initializers run in order and a later declaration would pass null.
 */
package app.viewmodel2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.sales.invoice.ModuleLambda;

import app.ui.base.FilterSelectionViewModel;

public final class MappedLiveDataViewModel extends FilterSelectionViewModel {
    public final MutableLiveData sourceData = new MutableLiveData();
    public final MediatorLiveData mappedData = Kg.a_2.V(this.sourceData, new ModuleLambda(19));
}
