package app.viewmodel2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import app.database.ModuleLambda;

import app.ui.base.FilterSelectionViewModel;

public final class MappedLiveDataViewModel extends FilterSelectionViewModel {
    public final L_2 sourceData = new L_2();
    /**
     * Built from sourceData, so it must stay declared after it; initializers run in source order.
     */
    public final K_2 mappedData = Kg.a_2.V(this.sourceData, new ModuleLambda(19));
}
