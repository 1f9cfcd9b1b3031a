/*
 * Holds two callbacks that carry view-model values into the serial-number scanner fragment, and
 * the index chooses which one runs. Index 0 writes a quantity into both the quantity input view
 * and the view model's two-way input. Any other index takes an integer mode and records it on the
 * fragment. It pauses the barcode helper for mode 2 and resumes it for every other mode. It then
 * swaps the primary and secondary icon and color LiveData depending on whether the mode is 1, sets
 * cameraSelected, and requests keyboard focus only for mode 2.
 */
package app.serialnumber3;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBinding;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;

import app.ui.FocusKeyboardController;

import app.helpers.UiHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import java.math.BigDecimal;
import java.util.List;

public final class ScannerStateCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 expects a BigDecimal quantity, and every other value expects
     * an Integer mode.
     */
    public final int index;


    public final SerialNumberScannerFragment fragment;
    public final SerialNumberViewModel viewModel;

    public ScannerStateCallback(SerialNumberScannerFragment fragment, SerialNumberViewModel viewModel, int index) {
        this.index = index;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        SerialNumberViewModel viewModel = this.viewModel;
        SerialNumberScannerFragment fragment = this.fragment;
        switch (index) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                fragment.getClass();
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                FragmentSerialNumberScannerBinding binding = fragment.getBinding9();
                // A null quantity throws here, before either the view or the view model is
                // changed.
                Intrinsics.checkNotNull(bigDecimal);
                binding.quantityInput.setValue(bigDecimal);
                // The view and the typed quantity receive the same BigDecimal instance.
                viewModel.getQtyTwoWay().input.setValue(bigDecimal);
                break;
            default:
                int intValue = ((Integer) obj).intValue();
                fragment.getClass();
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                // The mode is stored whether or not a barcode helper exists.
                fragment.latestScanned = intValue;
                BarcodeHelper barcodeHelper = fragment.barcodeHelper;
                if (intValue == 2) {
                    // When barcodeHelper is null, the helper steps are skipped, but the icons,
                    // cameraSelected and focus are still updated.
                    if (barcodeHelper != null) {
                        barcodeHelper.pause();
                    }
                } else if (barcodeHelper != null) {
                    barcodeHelper.resume();
                }
                MutableLiveData scanResult = viewModel.cameraSelected;
                MutableLiveData secondaryColor = viewModel.secondaryColor;
                MutableLiveData secondaryIcon = viewModel.secondaryIcon;
                MutableLiveData statusIconOff = viewModel.statusIconOff;
                MutableLiveData primaryColor = viewModel.primaryColor;
                MutableLiveData primaryIcon = viewModel.primaryIcon;
                MutableLiveData statusIconOn = viewModel.statusIconOn;
                List secondaryIcons = viewModel.secondaryIcons;
                List primaryIcons = viewModel.primaryIcons;
                List colors = viewModel.colors;
                List statusIcons = viewModel.statusIcons;
                // Mode 1 gives the primary slot element 0 of statusIcons, primaryIcons and colors,
                // and gives the secondary slot element 1. Every other mode, including 0 and 2,
                // uses the opposite indices. Each of these lists must therefore hold at least two
                // entries.
                if (intValue == 1) {
                    UiHelper.postTwoValues(primaryIcon, UiHelper.setValueAndGet(statusIcons, 0, statusIconOn, primaryIcons, 0), colors, 0, primaryColor);
                    UiHelper.postTwoValues(secondaryIcon, UiHelper.setValueAndGet(statusIcons, 1, statusIconOff, secondaryIcons, 1), colors, 1, secondaryColor);
                    // cameraSelected is true only for mode 1, so mode 2 and any other value both
                    // set it to false.
                    scanResult.setValue(Boolean.TRUE);
                } else {
                    UiHelper.postTwoValues(primaryIcon, UiHelper.setValueAndGet(statusIcons, 1, statusIconOn, primaryIcons, 1), colors, 1, primaryColor);
                    UiHelper.postTwoValues(secondaryIcon, UiHelper.setValueAndGet(statusIcons, 0, statusIconOff, secondaryIcons, 0), colors, 0, secondaryColor);
                    scanResult.setValue(Boolean.FALSE);
                }
                ((FocusKeyboardController) fragment.broadcastHub.getValue()).setFocused(intValue == 2);
                break;
        }
        return unit;
    }
}
