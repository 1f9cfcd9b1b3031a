/*
 * Static converters between the requisition's product models and the sales product models.
 * SalesProductDetailModel becomes DetailItemRequisition, with Item2 and ProductUnit2 parts. In the
 * other direction, a list of RequisitionDetailItem becomes a SalesProductSelectModel, which is
 * what RequisitionInputAction hands to the scanner. Each item first goes through its domain form
 * and then becomes a SalesProductDetailModel. Absent units stay null in both directions, and on
 * the way back several missing values become zero or empty strings.
 */
package app.requisition.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.requisition.DetailItemRequisition;
import app.requisition.Item2;
import app.requisition.ProductUnit2;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.repository.sales.model.TaxModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.model.ui.RequisitionDetailItem;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SalesProductMapper {
    public static final DetailItemRequisition toDetailState(SalesProductDetailModel model) {
        // A null model throws here. The product from getItem is then dereferenced without a check,
        // so it must be non-null.
        Intrinsics.checkNotNullParameter(model, "<this>");
        Long id = model.getId();
        SalesProductListModel product = model.getItem();
        ProductUnitModel unit1;
        ProductUnitModel unit2;
        ProductUnitModel unit3;
        ProductUnitModel unit4;
        ProductUnitModel unit5;
        // Each of the five unit slots is converted only if present, so an absent unit stays null
        // in Item2 rather than becoming an empty unit.
        Item2 item = new Item2(product.getId(), product.getItemType(), product.getNo(), product.getName(), product.getUpcNo(),
                (unit1 = product.getUnit1()) != null ? toUnitState(unit1) : null,
                (unit2 = product.getUnit2()) != null ? toUnitState(unit2) : null,
                (unit3 = product.getUnit3()) != null ? toUnitState(unit3) : null,
                (unit4 = product.getUnit4()) != null ? toUnitState(unit4) : null,
                (unit5 = product.getUnit5()) != null ? toUnitState(unit5) : null);
        BigDecimal bigDecimalQuantity = model.getQuantity();
        ProductUnitModel itemUnit = model.getItemUnit();
        ProductUnit2 unitState = itemUnit != null ? toUnitState(itemUnit) : null;
        BigDecimal unitRatio = model.getUnitRatio();
        String detailNotes = model.getDetailNotes();
        DepartmentModel department = model.getDepartment();
        String detailName = model.getDetailName();
        // Positions that SalesProductDetailModel has no source for are passed as null.
        return new DetailItemRequisition(id, item, bigDecimalQuantity, null, null, null, null, unitState, unitRatio, null,
                detailNotes, department, detailName, 632);
    }

    public static final ArrayList toDetailStates(ArrayList<SalesProductDetailModel> models) {
        Intrinsics.checkNotNullParameter(models, "<this>");
        // collectionSizeOrDefault presizes the result to the input's size; the default of 10
        // applies only to iterables without a known size.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            // Items are converted one-to-one in order, and an empty input gives an empty list.
            destination.add(toDetailState((SalesProductDetailModel) iterator.next()));
        }
        return destination;
    }

    public static final ProductUnit2 toUnitState(ProductUnitModel model) {
        // Only id, name and ratio carry over. toProductUnitModel later fills the other fields with
        // zeros, null and an empty string.
        return new ProductUnit2(model.getId(), model.getName(), model.getRatio());
    }

    public static final SalesProductDetailModel toProductDetailModel(RequisitionDetailItem detailItem) {
        SalesProductListModel empty;
        Intrinsics.checkNotNullParameter(detailItem, "<this>");
        // The UI item is first turned into its domain form, so the null checks below test
        // DetailItemRequisition fields.
        DetailItemRequisition domain = com.bumptech.glide.ViewAndDataHelper.toDomainSearchModel(detailItem);
        Item2 item = domain.item;
        // Without an item, the product falls back to SalesProductListModel's empty instance
        // instead of null.
        if (item != null) {
            ProductUnit2 unit1 = item.unit1;
            ProductUnitModel itemUnit = unit1 != null ? toProductUnitModel(unit1) : null;
            ProductUnit2 unit2 = item.unit2;
            ProductUnitModel itemUnit2 = unit2 != null ? toProductUnitModel(unit2) : null;
            ProductUnit2 unit3 = item.unit3;
            ProductUnitModel itemUnit3 = unit3 != null ? toProductUnitModel(unit3) : null;
            ProductUnit2 unit4 = item.unit4;
            ProductUnitModel itemUnit4 = unit4 != null ? toProductUnitModel(unit4) : null;
            ProductUnit2 unit5 = item.unit5;
            ProductUnitModel itemUnit5 = unit5 != null ? toProductUnitModel(unit5) : null;
            // The product is rebuilt with a zero amount and two new default TaxModel instances.
            // Only the units, id, number, name and UPC come from the item.
            BigDecimal bigDecimalZero = BigDecimal.ZERO;
            TaxModel taxModel = new TaxModel();
            TaxModel taxModel2 = new TaxModel();
            long id = item.id;
            String no = item.no;
            String name = item.name;
            String upcNo = item.upcNo;
            empty = RequisitionProductModels.requisitionProductListModel(itemUnit, itemUnit2, itemUnit3, itemUnit4, itemUnit5, id, no, name,
                    bigDecimalZero, taxModel, taxModel2, upcNo);
        } else {
            empty = SalesProductListModel.Companion.createEmpty();
        }
        // Quantity and unit ratio pass through orZero.
        BigDecimal orZero = PrimitiveExtensionsKt.orZero(domain.quantity);
        ProductUnit2 itemUnit6 = domain.itemUnit;
        ProductUnitModel unitModel = itemUnit6 != null ? toProductUnitModel(itemUnit6) : null;
        BigDecimal bigDecimalOrZero = PrimitiveExtensionsKt.orZero(domain.unitRatio);
        String string = domain.detailName;
        // A null detail name becomes an empty string.
        String detailName = string == null ? "" : string;
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        String detailNotes = domain.detailNotes;
        DepartmentModel department = domain.department;
        Long requisitionId = domain.id;
        return RequisitionProductModels.requisitionProductDetailModel(requisitionId, empty, detailName, orZero, unitModel, zero,
                detailNotes, bigDecimalOrZero, department);
    }

    public static final SalesProductSelectModel toSelectModel(List<RequisitionDetailItem> list) {
        ProductWarehouseListModel DEFAULT = ProductWarehouseListModel.DEFAULT;
        ProductWarehouseListModel DEFAULT2 = ProductWarehouseListModel.DEFAULT;
        BranchSelectionModel branch = BranchSelectionModel.Companion.getDefault();
        CustomerListModel customer = CustomerListModel.Companion.createEmpty();
        List items = list;
        // A null list is treated as empty, so the result then holds no details instead of failing.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        int size = items.size();
        ArrayList<SalesProductDetailModel> details = new ArrayList<>(size);
        // Conversion keeps order; for example, a two-item list gives two SalesProductDetailModel
        // entries in the same order.
        for (RequisitionDetailItem item : (List<RequisitionDetailItem>) items) {
            details.add(toProductDetailModel(item));
        }
        // Only the details vary. Warehouse, branch and customer are fixed defaults and the third
        // argument is null.
        return new SalesProductSelectModel(DEFAULT2, branch, null, customer, details);
    }

    public static final ProductUnitModel toProductUnitModel(ProductUnit2 unit) {
        // A null ratio is passed through orZero. The three further amounts are zero, the next
        // field is null and the last is an empty string. As a result, a round trip through
        // toUnitState keeps only id, name and ratio.
        BigDecimal bigDecimalOrZero = PrimitiveExtensionsKt.orZero(unit.ratio);
        BigDecimal bigDecimalZero = BigDecimal.ZERO;
        Long l = unit.id;
        String name = unit.name;
        return new ProductUnitModel(l, name, bigDecimalOrZero, bigDecimalZero, bigDecimalZero, bigDecimalZero, null, "");
    }
}
