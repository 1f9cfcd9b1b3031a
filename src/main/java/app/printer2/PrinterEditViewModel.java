package app.printer2;

import androidx.lifecycle.L_2;

import app.printer3.PrinterUiModel;
import app.ui.base.FilterSelectionViewModel;

/**
 * is58mm starts as true. printerEditing has to be assigned before any save reads it.
 */
public final class PrinterEditViewModel extends FilterSelectionViewModel {
    public PrinterUiModel printerEditing;

    public final L_2 defaultNameRes = new L_2();
    public final L_2 printerName = new L_2();
    public final L_2 is58mm = new L_2(true);
}
