package app.menu;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import androidx.lifecycle.Transformations;

import app.ui.callbacks.LambdaAction;

import app.ui.base.FilterSelectionViewModel;

public final class GenericMenuViewModel extends FilterSelectionViewModel {
    public final L_2 sourceData = new L_2();
    /**
     * titleData starts as an empty string, not null. mappedData recomputes whenever sourceData
     * changes.
     */
    public final L_2 titleData = new L_2("");
    public final K_2 mappedData = Transformations.map(sourceData, new LambdaAction(22));


}
