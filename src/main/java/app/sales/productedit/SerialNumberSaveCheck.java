/*
 * A six-argument predicate over a product, its serial numbers and four flags, checked against the
 * view model's productDetail, isInputValid and isQuantityEditable. Both branches return false
 * unless the product manages serial numbers. Branch 0 can be true only when no serial number is
 * still in use; the default branch only when at least one is. The remaining test is the same in
 * both: the first flag on a new detail, or the second or third flag, together with the fourth flag
 * off, input not valid and quantity not editable.
 */
package app.sales.productedit;

import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.List;
import kotlin.jvm.functions.Function6;

public final class SerialNumberSaveCheck implements Function6 {

    public final int $switch;
    public final SalesProductViewModel viewModel;

    public SerialNumberSaveCheck(SalesProductViewModel viewModel, int i) {
        $switch = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Stays false on every path that does not pass the combined condition.
        boolean result = false;
        SalesProductListModel product = (SalesProductListModel) obj;
        List<SerialNumberModel> serialNumbers = (List<SerialNumberModel>) obj2;
        Boolean firstFlag = (Boolean) obj3;
        Boolean secondFlag = (Boolean) obj4;
        Boolean thirdFlag = (Boolean) obj5;
        Boolean fourthFlag = (Boolean) obj6;
        switch ($switch) {
            case 0: {
                // A detail counts as new when its delivery order detail id is null or zero; isNew
                // matters only together with firstFlag.
                boolean isNew = FunctionUtilKt.isZeroOrNull(viewModel.productDetail.getDeliveryOrderDetailId());
                if (PrimitiveExtensionsKt.orFalse(product.getManageSN())) {
                    // any serial number still in use makes this false
                    for (SerialNumberModel serialNumber : serialNumbers) {
                        if (SalesProductViewModel.isNotDeleted(serialNumber)) {
                            return result;
                        }
                    }
                    // && binds tighter than ||, so firstFlag needs isNew while secondFlag or
                    // thirdFlag each suffice alone. For example, firstFlag true on an existing
                    // detail, with the other two false, gives false.
                    if ((PrimitiveExtensionsKt.orFalse(firstFlag) && isNew || PrimitiveExtensionsKt.orFalse(secondFlag)
                            || PrimitiveExtensionsKt.orFalse(thirdFlag)) && !fourthFlag
                            && !RxExtensionKt.getBoolean(viewModel.isInputValid)
                            && !RxExtensionKt.getBoolean(viewModel.isQuantityEditable)) {
                        result = true;
                    }
                }
                return result;
            }
            default: {
                boolean isNew = FunctionUtilKt.isZeroOrNull(viewModel.productDetail.getDeliveryOrderDetailId());
                if (PrimitiveExtensionsKt.orFalse(product.getManageSN())) {
                    // needs at least one serial number still in use
                    for (SerialNumberModel serialNumber : serialNumbers) {
                        if (SalesProductViewModel.isNotDeleted(serialNumber)) {
                            // Evaluated once, at the first serial number still in use; the entries
                            // after it are never examined.
                            if ((PrimitiveExtensionsKt.orFalse(firstFlag) && isNew || PrimitiveExtensionsKt.orFalse(secondFlag)
                                    || PrimitiveExtensionsKt.orFalse(thirdFlag)) && !fourthFlag
                                    && !RxExtensionKt.getBoolean(viewModel.isInputValid)
                                    && !RxExtensionKt.getBoolean(viewModel.isQuantityEditable)) {
                                result = true;
                            }
                            return result;
                        }
                    }
                }
                return result;
            }
        }
    }
}
