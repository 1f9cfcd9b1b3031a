/*
 * Builds a product ItemModel from a sales product list entry. It copies the entry's number, name,
 * five units, codes, serial-number and expiry settings, group ids, quantity, availability and
 * unit, and passes null for the fields the source does not supply.
 */
package app.parcel2;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class SalesProductMapper {
    /**
     * The source id is a primitive, so it is boxed and written into both id slots. A null receiver
     * fails the first check.
     */
    public static final ItemModel toItemModel(SalesProductListModel salesProductListModel) {
        Intrinsics.checkNotNullParameter(salesProductListModel, "<this>");
        return new ItemModel(salesProductListModel.getNo(), salesProductListModel.getName(), salesProductListModel.getUnit1(), salesProductListModel.getUnit2(), salesProductListModel.getUnit3(), salesProductListModel.getUnit4(), salesProductListModel.getUnit5(), Long.valueOf(salesProductListModel.getId()), salesProductListModel.getUpcNo(), salesProductListModel.getSerialNumberType(), salesProductListModel.getManageSN(), salesProductListModel.getManageExpired(), salesProductListModel.getGroupId(), salesProductListModel.getParentGroupId(), salesProductListModel.getQuantity(), salesProductListModel.getAvailableWithUnit(), null, null, salesProductListModel.getNumberViewNew(), null, salesProductListModel.getItemUnit(), null, null, null, null, Long.valueOf(salesProductListModel.getId()), null, null, 233504768, null);
    }
}
