/*
 * Tells a list diff which entries in an old and a new list are the same item and whether their
 * contents changed, for the item class picked by the int passed to the constructor. Both
 * overridden methods switch on that same type and cast both arguments to that class without
 * checking, so a callback must be built with the type that matches the list it diffs.
 * areItemsTheSame matches on a key field such as category, id, number or position, or, for the
 * chart and dashboard kinds, on the pair's subclass. areContentsTheSame then compares whole
 * objects or a single payload field.
 */
package app.attachment;

import androidx.recyclerview.widget.DiffUtil;

import common.ApplyScope;
import app.amount.ChartModel;
import app.amount.Purchase;
import app.amount.Sales;
import app.amount.SalesChartItem;
import app.amount.SalesOrder2;
import app.amount.TopProduct;
import app.amount.TopProductUiModel;
import app.database.DatabaseUiModel;
import filter.horizontal.FilterModel;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

import dashboard.ApprovalItem;
import dashboard.DashboardItem;
import dashboard.Menu;
import dashboard.HppItem;
import dashboard.SliderMenu;

import kotlin.jvm.internal.Intrinsics;

/**
 * ItemCallback is extended without a type argument, so both callbacks receive plain Objects and
 * each branch does its own cast.
 */
public final class AttachmentDiffCallback extends DiffUtil.ItemCallback {

    // Selects which kind of list item this callback compares.
    public final int type;

    /**
     * Type values map to item classes as follows: 0 AttachmentMenu, 1 AttachmentParam, 2
     * FilterModel, 3 GenericLocationModel, 4 SelectSerialNumberItemListUiModel, 5
     * SerialNumberModel, 6 DetailSerialNumber, 7 ApplyScope, 8 SalesChartItem, 9
     * TopProductUiModel, 10 DashboardItem, 11 and 13 Menu, 12 SliderMenu, and any other value
     * DatabaseUiModel.
     */
    public AttachmentDiffCallback(final int i) {
        this.type = i;
    }

    /**
     * Identity for Menu lists is the category alone. Both branches compare the same
     * field, whatever the type.
     */
    public final boolean areSameKey(Menu oldItem, Menu newItem) {
        // areItemsTheSame calls this for types 11 and 13. A null argument is rejected with an
        // exception before the categories are compared, and Intrinsics.areEqual counts two null
        // categories as equal.
        switch (this.type) {
            case 11:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.category, newItem.category);
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.category, newItem.category);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        // Contents are compared only after areItemsTheSame returned true, so most branches compare
        // whole objects through Intrinsics.areEqual.
        switch (this.type) {
            // For most types, content equality is the item class's own equals. For AttachmentMenu
            // that equals covers all six fields, so a changed fontColor makes the row rebind even
            // though its category key is unchanged.
            case 0: {
                AttachmentMenu oldItem = (AttachmentMenu) oldObject;
                AttachmentMenu newItem = (AttachmentMenu) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 1: {
                AttachmentParam oldItem = (AttachmentParam) oldObject;
                AttachmentParam newItem = (AttachmentParam) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 2: {
                FilterModel oldItem = (FilterModel) oldObject;
                FilterModel newItem = (FilterModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 3: {
                GenericLocationModel oldItem = (GenericLocationModel) oldObject;
                GenericLocationModel newItem = (GenericLocationModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 4: {
                SelectSerialNumberItemListUiModel oldItem = (SelectSerialNumberItemListUiModel) oldObject;
                SelectSerialNumberItemListUiModel newItem = (SelectSerialNumberItemListUiModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 5: {
                SerialNumberModel oldItem = (SerialNumberModel) oldObject;
                SerialNumberModel newItem = (SerialNumberModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 6: {
                DetailSerialNumber oldItem = (DetailSerialNumber) oldObject;
                DetailSerialNumber newItem = (DetailSerialNumber) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Only the data payload is compared here. If both items are ChartModel, their
            // ChartModel data fields are compared; any other pair is read as TopProduct data.
            // Mixed pairs do not reach this point, because areItemsTheSame has already returned
            // false for them.
            case 7: {
                ApplyScope oldItem = (ApplyScope) oldObject;
                ApplyScope newItem = (ApplyScope) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual((oldItem instanceof ChartModel && newItem instanceof ChartModel) ? ((ChartModel) oldItem).data : ((TopProduct) oldItem).data, (oldItem instanceof ChartModel && newItem instanceof ChartModel) ? ((ChartModel) newItem).data : ((TopProduct) newItem).data);
            }
            // Only amount decides whether a chart card changed, so any other field of Sales,
            // Purchase or SalesOrder2 can differ without triggering a rebind.
            case 8: {
                SalesChartItem oldItem = (SalesChartItem) oldObject;
                SalesChartItem newItem = (SalesChartItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Checks a Sales pair first, then a Purchase pair. Any other pair must be two
                // sales-order cards (SalesOrder2), since both are cast to that class.
                return Intrinsics.areEqual((oldItem instanceof Sales && newItem instanceof Sales) ? ((Sales) oldItem).amount : (oldItem instanceof Purchase && newItem instanceof Purchase) ? ((Purchase) oldItem).amount : ((SalesOrder2) oldItem).amount, (oldItem instanceof Sales && newItem instanceof Sales) ? ((Sales) newItem).amount : (oldItem instanceof Purchase && newItem instanceof Purchase) ? ((Purchase) newItem).amount : ((SalesOrder2) newItem).amount);
            }
            case 9: {
                TopProductUiModel oldItem = (TopProductUiModel) oldObject;
                TopProductUiModel newItem = (TopProductUiModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Same pattern as type 7. An ApprovalItem pair compares ApprovalItem data, and any
            // other pair is read as HppItem data, because areItemsTheSame pairs only items of the
            // same subclass.
            case 10: {
                DashboardItem oldItem = (DashboardItem) oldObject;
                DashboardItem newItem = (DashboardItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual((oldItem instanceof ApprovalItem && newItem instanceof ApprovalItem) ? ((ApprovalItem) oldItem).data : ((HppItem) oldItem).data, (oldItem instanceof ApprovalItem && newItem instanceof ApprovalItem) ? ((ApprovalItem) newItem).data : ((HppItem) newItem).data);
            }
            case 11: {
                Object oldItem = (Menu) oldObject;
                Object newItem = (Menu) newObject;
                // Both inner branches compare the whole Menu, so type 11 and type 13
                // behave alike here.
                switch (this.type) {
                    case 11:
                        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                        Intrinsics.checkNotNullParameter(newItem, "newItem");
                        return Intrinsics.areEqual(oldItem, newItem);
                    default:
                        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                        Intrinsics.checkNotNullParameter(newItem, "newItem");
                        return Intrinsics.areEqual(oldItem, newItem);
                }
            }
            case 12: {
                SliderMenu oldItem = (SliderMenu) oldObject;
                SliderMenu newItem = (SliderMenu) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Identical to case 11. The inner switch sees type 13 and takes its default branch,
            // which makes the same whole-Menu comparison.
            case 13: {
                Object oldItem = (Menu) oldObject;
                Object newItem = (Menu) newObject;
                switch (this.type) {
                    case 11:
                        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                        Intrinsics.checkNotNullParameter(newItem, "newItem");
                        return Intrinsics.areEqual(oldItem, newItem);
                    default:
                        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                        Intrinsics.checkNotNullParameter(newItem, "newItem");
                        return Intrinsics.areEqual(oldItem, newItem);
                }
            }
            // Any type outside 0 to 13 ends up here, so the list must then hold DatabaseUiModel
            // items or the casts fail.
            default: {
                DatabaseUiModel oldItem = (DatabaseUiModel) oldObject;
                DatabaseUiModel newItem = (DatabaseUiModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        // Branches that test a condition break out on a mismatch and reach the final return false.
        // The other branches return their comparison directly.
        switch (this.type) {
            // AttachmentMenu rows are keyed by category. The four built-in rows carry the
            // categories CAMERA, GALLERY, DOCUMENT and DELETE, so they never match each other.
            case 0: {
                AttachmentMenu oldItem = (AttachmentMenu) oldObject;
                AttachmentMenu newItem = (AttachmentMenu) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.category, newItem.category);
            }
            // Matched by transaction id alone. A param whose other fields change keeps its row and
            // is refreshed through areContentsTheSame.
            case 1: {
                AttachmentParam oldItem = (AttachmentParam) oldObject;
                AttachmentParam newItem = (AttachmentParam) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.getTransactionId() == newItem.getTransactionId()) {
                    return true;
                }
                break;
            }
            case 2: {
                FilterModel oldItem = (FilterModel) oldObject;
                FilterModel newItem = (FilterModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.id == newItem.id) {
                    return true;
                }
                break;
            }
            // Location items are keyed by getPosition through Intrinsics.areEqual, so two items
            // whose positions are both null count as the same item.
            case 3: {
                GenericLocationModel oldItem = (GenericLocationModel) oldObject;
                GenericLocationModel newItem = (GenericLocationModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getPosition(), newItem.getPosition());
            }
            // Types 4, 5 and 6 key serial-number rows by their number value: getNumber here and
            // for type 6, getSerialNumber for type 5.
            case 4: {
                SelectSerialNumberItemListUiModel oldItem = (SelectSerialNumberItemListUiModel) oldObject;
                SelectSerialNumberItemListUiModel newItem = (SelectSerialNumberItemListUiModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getNumber(), newItem.getNumber());
            }
            case 5: {
                SerialNumberModel oldItem = (SerialNumberModel) oldObject;
                SerialNumberModel newItem = (SerialNumberModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getSerialNumber(), newItem.getSerialNumber());
            }
            case 6: {
                DetailSerialNumber oldItem = (DetailSerialNumber) oldObject;
                DetailSerialNumber newItem = (DetailSerialNumber) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getNumber(), newItem.getNumber());
            }
            case 7: {
                ApplyScope oldItem = (ApplyScope) oldObject;
                ApplyScope newItem = (ApplyScope) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // A ChartModel pair matches by ChartModel id. A TopProduct pair matches by
                // TopProduct id, and a mixed pair never matches.
                if (oldItem instanceof ChartModel && newItem instanceof ChartModel) {
                    if (((ChartModel) oldItem).id == ((ChartModel) newItem).id) {
                        return true;
                    }
                } else if (oldItem instanceof TopProduct && newItem instanceof TopProduct && ((TopProduct) oldItem).id == ((TopProduct) newItem).id) {
                    return true;
                }
                break;
            }
            // Any two items of the same subclass count as one entry, whatever their other fields.
            // For example, an old Sales and a new Sales match and their amounts are then compared,
            // while a Sales against a Purchase is a different entry.
            case 8: {
                SalesChartItem oldItem = (SalesChartItem) oldObject;
                SalesChartItem newItem = (SalesChartItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if ((oldItem instanceof Sales && newItem instanceof Sales) || ((oldItem instanceof Purchase && newItem instanceof Purchase) || (oldItem instanceof SalesOrder2 && newItem instanceof SalesOrder2))) {
                    return true;
                }
                break;
            }
            case 9: {
                TopProductUiModel oldItem = (TopProductUiModel) oldObject;
                TopProductUiModel newItem = (TopProductUiModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.productId == newItem.productId) {
                    return true;
                }
                break;
            }
            // Uses the same subclass-only rule as type 8, applied to ApprovalItem and HppItem.
            case 10: {
                DashboardItem oldItem = (DashboardItem) oldObject;
                DashboardItem newItem = (DashboardItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if ((oldItem instanceof ApprovalItem && newItem instanceof ApprovalItem) || (oldItem instanceof HppItem && newItem instanceof HppItem)) {
                    return true;
                }
                break;
            }
            // The Menu key comes from areSameKey, which compares categories for both type 11 and
            // type 13.
            case 11: {
                Menu oldItem = (Menu) oldObject;
                Menu newItem = (Menu) newObject;
                return areSameKey(oldItem, newItem);
            }
            case 12: {
                SliderMenu oldItem = (SliderMenu) oldObject;
                SliderMenu newItem = (SliderMenu) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.id == newItem.id) {
                    return true;
                }
                break;
            }
            case 13: {
                Menu oldItem = (Menu) oldObject;
                Menu newItem = (Menu) newObject;
                return areSameKey(oldItem, newItem);
            }
            // Fallback for any other type, where DatabaseUiModel rows match by id. As the last
            // branch, a mismatch simply leaves the switch.
            default: {
                DatabaseUiModel oldItem = (DatabaseUiModel) oldObject;
                DatabaseUiModel newItem = (DatabaseUiModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.id == newItem.id) {
                    return true;
                }
            }
        }
        // Reached after every break, that is, whenever a conditional key check fails.
        return false;
    }
}
