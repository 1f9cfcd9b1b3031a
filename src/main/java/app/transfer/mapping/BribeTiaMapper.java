/*
 * Converts transfer items into product models. toLookupModel flattens an ItemTransfer's five unit
 * slots into a ProductListLookupModel and tags each slot with its position, 1 to 5.
 * toTransferProducts calls toLookupModel for each selected item, finds the lookup unit whose id
 * matches the item's chosen unit, and copies that unit's position onto the product's unit and
 * origin unit. Missing unit names become empty strings, and a missing lookup becomes a
 * default-constructed model.
 */
package app.transfer.mapping;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BribeTiaMapper {

    /**
     * Any of unit1 to unit5 may be null. A null unit still yields a ProductUnitModel with a null
     * id, ratio and price and an empty name, so all five slots are always filled.
     */
    public static final ProductListLookupModel toLookupModel(ItemTransfer data) {
        ProductUnitModel unit = data.getUnit1();
        Long unitId = unit != null ? unit.getId() : null;
        unit = data.getUnit1();
        String unitName = unit != null ? unit.getName() : null;
        if (unitName == null) {
            unitName = "";
        }
        unit = data.getUnit1();
        BigDecimal unitRatio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit1();
        BigDecimal unitPrice = unit != null ? unit.getPrice() : null;
        // The position records the slot: 1 for unit1 through 5 for unit5. toTransferProducts later
        // reads it back from the matched unit.
        Integer position = 1;
        ProductUnitModel firstUnit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                position, "");

        unit = data.getUnit2();
        unitId = unit != null ? unit.getId() : null;
        unit = data.getUnit2();
        unitName = unit != null ? unit.getName() : null;
        if (unitName == null) {
            unitName = "";
        }
        unit = data.getUnit2();
        unitRatio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit2();
        unitPrice = unit != null ? unit.getPrice() : null;
        position = 2;
        ProductUnitModel secondUnit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                position, "");

        unit = data.getUnit3();
        unitId = unit != null ? unit.getId() : null;
        unit = data.getUnit3();
        unitName = unit != null ? unit.getName() : null;
        if (unitName == null) {
            unitName = "";
        }
        unit = data.getUnit3();
        unitRatio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit3();
        unitPrice = unit != null ? unit.getPrice() : null;
        position = 3;
        ProductUnitModel thirdUnit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                position, "");

        unit = data.getUnit4();
        unitId = unit != null ? unit.getId() : null;
        unit = data.getUnit4();
        unitName = unit != null ? unit.getName() : null;
        if (unitName == null) {
            unitName = "";
        }
        unit = data.getUnit4();
        unitRatio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit4();
        unitPrice = unit != null ? unit.getPrice() : null;
        position = 4;
        ProductUnitModel fourthUnit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                position, "");

        unit = data.getUnit5();
        unitId = unit != null ? unit.getId() : null;
        unit = data.getUnit5();
        unitName = unit != null ? unit.getName() : null;
        if (unitName == null) {
            unitName = "";
        }
        unit = data.getUnit5();
        unitRatio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit5();
        unitPrice = unit != null ? unit.getPrice() : null;
        position = 5;
        ProductUnitModel fifthUnit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                position, "");

        // The ratios of units 2 to 5 are also passed as separate arguments. Unit1's ratio appears
        // only inside firstUnit.
        unit = data.getUnit2();
        BigDecimal unit2Ratio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit3();
        BigDecimal unit3Ratio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit4();
        BigDecimal unit4Ratio = unit != null ? unit.getRatio() : null;
        unit = data.getUnit5();
        BigDecimal unit5Ratio = unit != null ? unit.getRatio() : null;

        Long id = data.getId();
        String no = data.getNo();
        String name = data.getName();
        String upcNo = data.getUpcNo();
        // manageSN is reduced to a primitive boolean through orFalse. manageExpired is passed on
        // as a Boolean that may be null.
        boolean manageSN = PrimitiveExtensionsKt.orFalse(data.getManageSN());
        Boolean manageExpired = data.getManageExpired();
        List<DetailSerialNumberList> detailSerialNumber = data.getDetailSerialNumber();
        // Apart from the unit ratios, the BigDecimal arguments are fixed at ZERO. The string
        // arguments other than no, name and upcNo are constants. Only the units, id, no, name,
        // upcNo, the two flags and the serial-number list come from data.
        return new ProductListLookupModel(firstUnit, secondUnit, thirdUnit, fourthUnit, fifthUnit, BigDecimal.ZERO, "", id,
                no, name, BigDecimal.ZERO, BigDecimal.ZERO, unit2Ratio, unit3Ratio, unit4Ratio, unit5Ratio, upcNo, manageSN, "",
                manageExpired, detailSerialNumber, "-");
    }

    /**
     * Expects a List of SelectNumberItemListUiModel, unchecked because the parameter is raw. The
     * result holds one BribeTiaProductModel per input item, in input order, and an empty input
     * gives an empty list.
     */
    public static final ArrayList toTransferProducts(List data) {
        // A null list fails here with Kotlin's null-parameter exception before any mapping
        // happens.
        Intrinsics.checkNotNullParameter(data, "<this>");

        Iterable items = (Iterable) data;
        // The result is presized to the input's element count.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (SelectNumberItemListUiModel item : (Iterable<SelectNumberItemListUiModel>) items) {
            ItemTransfer transfer = item.getItem();
            String itemName = null;
            ProductListLookupModel lookup;
            // An item without an ItemTransfer gets no lookup, so its unit list is empty and its
            // position ends up null.
            if (transfer != null) {
                lookup = toLookupModel(transfer);
            } else {
                lookup = null;
            }

            List unitList;
            if (lookup != null) {
                unitList = lookup.getUnitList();
            } else {
                unitList = null;
            }
            if (unitList == null) {
                unitList = EmptyList.INSTANCE;
            }

            // Finds the lookup unit whose id matches the item's unit.
            Iterator iterator = ((Iterable) unitList).iterator();
            Object match;
            ProductUnitModel candidate;
            ProductUnitModel itemUnit;
            // The loop stops at the first lookup unit whose id equals the item unit's id, compared
            // null-safely by areEqual. If none matches, match is null. Example: with slot ids 10,
            // 42, null, null, null and item unit id 42, slot 2 matches, giving position 2. If the
            // item has no unit, its null id equals the null id of the first absent slot, here slot
            // 3.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                candidate = (ProductUnitModel) match;
                itemUnit = item.getItemUnit();
            } while (!Intrinsics.areEqual(itemUnit != null ? itemUnit.getId() : null, candidate.getId()));

            ProductUnitModel matchedUnit = (ProductUnitModel) match;
            Integer position;
            // position stays null when no lookup unit matched.
            if (matchedUnit != null) {
                position = matchedUnit.getPosition();
            } else {
                position = null;
            }

            Long detailId = item.getDetailId();
            // Both detail ids come from getDetailId, so they start out equal.
            Long originDetailId = item.getDetailId();

            ProductUnitModel source = item.getItemUnit();
            Long unitId = source != null ? source.getId() : null;
            source = item.getItemUnit();
            String unitName = source != null ? source.getName() : null;
            if (unitName == null) {
                unitName = "";
            }
            source = item.getItemUnit();
            BigDecimal unitRatio = source != null ? source.getRatio() : null;
            source = item.getItemUnit();
            BigDecimal unitPrice = source != null ? source.getPrice() : null;
            // unit and originUnit are built from the same item unit and the same position, as two
            // separately constructed objects with equal field values.
            ProductUnitModel unit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                    position, "");

            source = item.getItemUnit();
            unitId = source != null ? source.getId() : null;
            source = item.getItemUnit();
            unitName = source != null ? source.getName() : null;
            if (unitName == null) {
                unitName = "";
            }
            source = item.getItemUnit();
            unitRatio = source != null ? source.getRatio() : null;
            source = item.getItemUnit();
            unitPrice = source != null ? source.getPrice() : null;
            ProductUnitModel originUnit = new ProductUnitModel(unitId, unitName, unitRatio, unitPrice, null, null,
                    position, "");

            // quantity and qtyOriginal pass through orZero. The other item fields are copied as
            // they are, nulls included.
            BigDecimal quantity = PrimitiveExtensionsKt.orZero(item.getQuantity());
            if (lookup == null) {
                // Without an ItemTransfer, the product still receives a default-constructed lookup
                // model rather than null.
                lookup = new ProductListLookupModel();
            }

            String notes = item.getNotes();
            ItemTransfer itemTransfer = item.getItem();
            if (itemTransfer != null) {
                // itemName stays null when the item has no ItemTransfer.
                itemName = itemTransfer.getName();
            }

            Boolean manageSN = item.getManageSN();
            Boolean manageExpired = item.getManageExpired();
            String serialNumberType = item.getSerialNumberType();
            List<DetailSerialNumberList> detailSerialNumber = item.getDetailSerialNumber();
            BigDecimal qtyOriginal = PrimitiveExtensionsKt.orZero(item.getQtyOriginal());
            Boolean unreceivedItem = item.isUnreceivedItem();
            Long fromTransferId = item.getFromTransferId();

            // The argument before unreceivedItem is always FALSE in this mapping.
            result.add(new BribeTiaProductModel(detailId, unit, originUnit, quantity, qtyOriginal, lookup,
                    notes, itemName, manageSN, serialNumberType, detailSerialNumber, manageExpired, originDetailId,
                    Boolean.FALSE, unreceivedItem, fromTransferId));
        }

        return result;
    }
}
