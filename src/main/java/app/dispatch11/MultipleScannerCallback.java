/*
 * Applies changes from the multiple-scanner screen to MultipleScannerActivity and
 * SalesCartViewModel together. Kind 0 receives a quantity: it always stores it on the activity,
 * and passes it to applyQuantity only when it is nonzero and allowDuplicate is set. Any other kind
 * receives a unit position. It stores the index, pauses or resumes the barcode helper, chooses
 * through UiHelper which side gets which status icon and color, and sets the scanner's focus.
 */
package app.dispatch11;

import app.ui.FocusKeyboardController;
import app.helpers.UiHelper;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class MultipleScannerCallback implements Function1 {
    public final int kind;
    public final MultipleScannerActivity activity;
    public final SalesCartViewModel viewModel;

    public MultipleScannerCallback(MultipleScannerActivity multipleScannerActivity, SalesCartViewModel salesCartViewModel, int i) {
        this.kind = i;
        this.activity = multipleScannerActivity;
        this.viewModel = salesCartViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object setValueAndGet;
        Object setValueAndGet2;
        Object setValueAndGet3;
        Object setValueAndGet4;
        switch (this.kind) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                MultipleScannerActivity multipleScannerActivity = this.activity;
                Intrinsics.checkNotNullParameter(multipleScannerActivity, "this$0");
                Intrinsics.checkNotNullParameter(this.viewModel, "$this_with");
                // Stored before the check, so a null or zero quantity still replaces the previous
                // one on the activity.
                multipleScannerActivity.productQuantity = bigDecimal;
                // Example: 3 with allowDuplicate true reaches applyQuantity; 3 with it false, or
                // 0, only updates productQuantity.
                if (!FunctionUtilKt.isZeroOrNull(bigDecimal) && multipleScannerActivity.allowDuplicate) {
                    Intrinsics.checkNotNull(bigDecimal);
                    this.viewModel.applyQuantity(bigDecimal);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if a null Integer arrives.
                int intValue = ((Integer) obj).intValue();
                MultipleScannerActivity multipleScannerActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(multipleScannerActivity2, "this$0");
                Intrinsics.checkNotNullParameter(this.viewModel, "$this_with");
                multipleScannerActivity2.unitIndex = intValue;
                BarcodeHelper barcodeHelper = multipleScannerActivity2.barcodeHelper;
                // With no barcode helper, the scanning state is left alone, but the icons, notice
                // and focus are still updated.
                if (barcodeHelper != null) {
                    // Index 2 pauses the helper; 0, 1 and any other index resume it.
                    if (intValue == 2) {
                        barcodeHelper.pause();
                    } else {
                        barcodeHelper.resume();
                    }
                }
                SalesCartViewModel salesCartViewModel = this.viewModel;
                // Index 1 fills statusIcon from position 0 and statusIconAlt from position 1 of
                // statusIcons, with color positions to match. Every other index swaps both, and
                // only index 1 sets noticeShown to true.
                if (intValue == 1) {
                    MutableLiveData l_2 = salesCartViewModel.statusIcon;
                    List list = salesCartViewModel.statusIcons;
                    setValueAndGet = UiHelper.setValueAndGet(list, 0, l_2, salesCartViewModel.leftIcons, 0);
                    UiHelper.postTwoValues(salesCartViewModel.leftIcon, setValueAndGet, salesCartViewModel.stockColors, 0, salesCartViewModel.primaryColor);
                    setValueAndGet2 = UiHelper.setValueAndGet(list, 1, salesCartViewModel.statusIconAlt, salesCartViewModel.rightIcons, 1);
                    UiHelper.postTwoValues(salesCartViewModel.rightIcon, setValueAndGet2, salesCartViewModel.stockColors, 1, salesCartViewModel.secondaryColor);
                    salesCartViewModel.noticeShown.setValue(Boolean.TRUE);
                } else {
                    MutableLiveData l_22 = salesCartViewModel.statusIcon;
                    List list2 = salesCartViewModel.statusIcons;
                    setValueAndGet3 = UiHelper.setValueAndGet(list2, 1, l_22, salesCartViewModel.leftIcons, 1);
                    UiHelper.postTwoValues(salesCartViewModel.leftIcon, setValueAndGet3, salesCartViewModel.stockColors, 1, salesCartViewModel.primaryColor);
                    setValueAndGet4 = UiHelper.setValueAndGet(list2, 0, salesCartViewModel.statusIconAlt, salesCartViewModel.rightIcons, 0);
                    UiHelper.postTwoValues(salesCartViewModel.rightIcon, setValueAndGet4, salesCartViewModel.stockColors, 0, salesCartViewModel.secondaryColor);
                    salesCartViewModel.noticeShown.setValue(Boolean.FALSE);
                }
                // Example: index 2 gives a paused helper, swapped icons, noticeShown false and a
                // focused scanner. Index 0 gives the same icons and notice, but a resumed helper
                // and no focus.
                multipleScannerActivity2.getScanner().setFocused(intValue == 2);
                return Unit.INSTANCE;
        }
    }
}
