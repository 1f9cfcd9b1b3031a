/*
 * Keeps a menu's source data and title, starting the title as an empty string. mappedData is
 * derived from sourceData through Transformations.map, so each new source value is mapped again
 * while mappedData has active observers.
 */
package app.menu;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Transformations;

import app.ui.callbacks.LambdaAction;

import app.ui.base.FilterSelectionViewModel;

public final class GenericMenuViewModel extends FilterSelectionViewModel {
    public final MutableLiveData sourceData = new MutableLiveData();
    public final MutableLiveData titleData = new MutableLiveData("");
    public final MediatorLiveData mappedData = (MediatorLiveData) Transformations.map(sourceData, new LambdaAction(22));


}
