/*
 * Keeps the printer edit sheet's state. printerEditing must be assigned before the save handler
 * reads it, and is58mm starts true, so the default paper size is 58 mm.
 */
package app.printer2;

import androidx.lifecycle.MutableLiveData;

import app.printer3.PrinterUiModel;
import app.ui.base.FilterSelectionViewModel;

public final class PrinterEditViewModel extends FilterSelectionViewModel {
    public PrinterUiModel printerEditing;

    public final MutableLiveData defaultNameRes = new MutableLiveData();
    public final MutableLiveData printerName = new MutableLiveData();
    public final MutableLiveData is58mm = new MutableLiveData(true);
}
