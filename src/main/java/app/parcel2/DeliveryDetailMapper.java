/*
 * Converts a list of delivery detail items into UI row models, one row per item in the same order,
 * each tagged with its position in the list. Each row copies quantities, notes, department,
 * project, pricing and serial numbers from its source item. A nested ItemModel is built only when
 * the item carries product data, and the fields it lacks are filled with zero, empty or false
 * values. The caller's boolean is copied unchanged into every row.
 */
package app.parcel2;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.Item;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.TaxModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberKt;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

public abstract class DeliveryDetailMapper {
    /**
     * The result has exactly one entry per input element, and an empty list yields an empty
     * ArrayList. Its capacity is presized from the list size through collectionSizeOrDefault.
     */
    public static final ArrayList<DetailItemUiModel> toDetailItemUiModels(List list, boolean z) {
        Long l;
        // A null list fails here, before any row is built.
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // i only turns negative after the int index has wrapped past Integer.MAX_VALUE. The
            // throw null ends the branch in case the helper call returns.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            // Every element must be a DeliveryDetailItem, and any other type fails this cast.
            DeliveryDetailItem deliveryDetailItem = (DeliveryDetailItem) obj;
            Intrinsics.checkNotNullParameter(deliveryDetailItem, "<this>");
            l = deliveryDetailItem.getId();
            Item item = deliveryDetailItem.getItem();
            // The product name comes from the detail line's name, not from the product, and the
            // detail line's id is reused in the second id slot. A missing item leaves itemModel
            // null.
            ItemModel itemModel = item != null ? new ItemModel(item.getNo(), deliveryDetailItem.getDetailName(), item.getUnit1(), item.getUnit2(), item.getUnit3(), item.getUnit4(), item.getUnit5(), item.getId(), item.getUpcNo(), item.getSerialNumberType(), item.getManageSN(), Boolean.FALSE, item.getGroupId(), item.getParentGroupId(), BigDecimal.ZERO, "", "", "", "", BigDecimal.ZERO, ProductUnitModel.Companion.createEmpty(), Boolean.FALSE, new TaxModel(), new TaxModel(), "", deliveryDetailItem.getId(), DepartmentModel.Companion.empty(), null) : null;
            String detailName = deliveryDetailItem.getDetailName();
            GenericIdAndNameModel itemUnit = deliveryDetailItem.getItemUnit();
            GenericIdAndNameModel itemUnit2 = deliveryDetailItem.getItemUnit();
            String unitName = itemUnit2 != null ? itemUnit2.getName() : null;
            // A missing unit still yields a unit model, with a null id and an empty name, so rows
            // never carry a null unit. A unit whose name is null also gets an empty name.
            GenericIdAndNameModel genericIdAndNameModel = new GenericIdAndNameModel(itemUnit != null ? itemUnit.getId() : null, unitName == null ? "" : unitName, null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
            BigDecimal orderQuantity = deliveryDetailItem.getOrderQuantity();
            // The order quantity fills two slots of the row.
            BigDecimal orderQuantity2 = deliveryDetailItem.getOrderQuantity();
            BigDecimal unitRatio = deliveryDetailItem.getUnitRatio();
            BigDecimal quantity = deliveryDetailItem.getQuantity();
            String detailNotes = deliveryDetailItem.getDetailNotes();
            DepartmentModel department = deliveryDetailItem.getDepartment();
            Item item2 = deliveryDetailItem.getItem();
            String serialNumberType = item2 != null ? item2.getSerialNumberType() : null;
            Item item3 = deliveryDetailItem.getItem();
            Boolean manageSN = item3 != null ? item3.getManageSN() : null;
            List<DetailSerialNumberList> asDetailSerialLists = DetailSerialNumberKt.asDetailSerialLists(deliveryDetailItem.getDetailSerialNumber());
            GenericIdAndNameModel project = deliveryDetailItem.getProject();
            Boolean closed = deliveryDetailItem.getClosed();
            String name2 = deliveryDetailItem.getDetailName();
            Boolean isDelete = deliveryDetailItem.isDelete();
            BigDecimal groupRatio = deliveryDetailItem.getGroupRatio();
            Boolean printChildGroup = deliveryDetailItem.getPrintChildGroup();
            List childGroups = deliveryDetailItem.getChildGroups();
            BigDecimal itemCashDiscount = deliveryDetailItem.getItemCashDiscount();
            String itemDiscPercent = deliveryDetailItem.getItemDiscPercent();
            BigDecimal unitPrice = deliveryDetailItem.getUnitPrice();
            // Position i is the zero-based index, so the third element gets 2. The flag z is boxed
            // into the same slot for every row, and the two trailing lists are new, empty and
            // separate for each row.
            DetailItemUiModel detailItemUiModel = new DetailItemUiModel(l, itemModel, detailName, genericIdAndNameModel, orderQuantity, orderQuantity2, unitRatio, quantity, Integer.valueOf(i), detailNotes, isDelete, department, serialNumberType, manageSN, asDetailSerialLists, null, project, closed, null, null, name2, Boolean.valueOf(z), childGroups, BigDecimal.ZERO, unitPrice, itemCashDiscount, itemDiscPercent, null, null, groupRatio, printChildGroup, null, null, null, null, null, new java.util.ArrayList<>(), new java.util.ArrayList<>());
            arrayList.add(detailItemUiModel);
            i = i2;
        }
        return arrayList;
    }
}
