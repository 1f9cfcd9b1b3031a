/*
 * Supplies RecyclerView's DiffUtil with identity and content comparisons for many unrelated row
 * models through one callback, picking the model type by the integer given to the constructor.
 * DiffUtil first asks areItemsTheSame whether two rows are the same entity, by an id, address,
 * index or sequence key, and asks areContentsTheSame only for pairs that matched; here that mostly
 * delegates to the model's equals. Both methods switch on the same diffType and cast both
 * arguments to that case's model. The diffType must therefore agree with the list's element type,
 * or a ClassCastException follows. Several cases forward to helper methods that switch on diffType
 * a second time.
 */
package app.diffutil;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.Item;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel;
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;
import com.velsalia.mobile.core.repository.productstock.model.ItemGroup;
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.itemreceive.model.ListRow;
import app.itemreceive.model.Receive;
import app.itemreceive.model.ReceiveLabel;
import app.printer3.PrinterUiModel;
import kotlin.jvm.internal.Intrinsics;
import product.stock.model.ProductStockImageUiModel;
import product.stock.model.ProductStockItemGroupUiModel;
import product.stock.model.ProductStockUnitUiModel;

/**
 * Typed on Object so one class can back lists of any model; type safety rests entirely on diffType
 * matching the adapter's data.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Picks the switch branch in every method, and being final it fixes the callback's model type
     * for its lifetime. Values 0 to 28 have explicit cases in both main methods. Any other value
     * falls to the GenericIdAndNameModel branch.
     */
    public final int diffType;

    /**
     * No range check is done: new ItemDiffCallback(99) behaves exactly like type 28 and expects
     * GenericIdAndNameModel rows.
     */
    public ItemDiffCallback(int type) {

        diffType = type;
    }

    /**
     * Returns true when both rows stand for the same entity, which lets DiffUtil detect moves and
     * decide whether to compare contents at all.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldObj, @NonNull Object newObj) {
        // Cases 0, 1, 2, 4, 8, 18, 19, 20 and 23 compare one key with Intrinsics.areEqual. It
        // returns true when both keys are null and otherwise uses the old key's equals, so two
        // rows whose keys are both null count as the same item.
        switch (diffType) {
            case 0:
                StatusHistoryUiModel oldItem0 = (StatusHistoryUiModel) oldObj;
                StatusHistoryUiModel newItem0 = (StatusHistoryUiModel) newObj;
                // Casting null succeeds in Java, so these checks are where a null argument is
                // stopped. checkNotNullParameter throws before getId could dereference it.
                Intrinsics.checkNotNullParameter(oldItem0, "oldItem");
                Intrinsics.checkNotNullParameter(newItem0, "newItem");
                return Intrinsics.areEqual(oldItem0.getId(), newItem0.getId());

            case 1:
                StatusHistoryModel oldItem = (StatusHistoryModel) oldObj;
                StatusHistoryModel newItem = (StatusHistoryModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

            case 2:
                ItemModel oldItem2 = (ItemModel) oldObj;
                ItemModel newItem2 = (ItemModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());

            case 3:
                DetailItemUiModel oldItem3 = (DetailItemUiModel) oldObj;
                DetailItemUiModel newItem3 = (DetailItemUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                // Identity comes from the nested item's id. A row without a nested item yields a
                // null key, so two rows that both lack one are the same item. A row with an item
                // and a row without one match only if that item's id is itself null.
                return Intrinsics.areEqual((Object) (oldItem3.getItem() != null ? oldItem3.getItem().getId() : null), (Object) (newItem3.getItem() != null ? newItem3.getItem().getId() : null));

            case 4:
                ItemOrderListUiModel oldItem4 = (ItemOrderListUiModel) oldObj;
                ItemOrderListUiModel newItem4 = (ItemOrderListUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                return Intrinsics.areEqual(oldItem4.getId(), newItem4.getId());

            case 5:
                ListRow oldItem5 = (ListRow) oldObj;
                ListRow newItem5 = (ListRow) newObj;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // Any two Receive rows count as the same item whatever their data, and so do any
                // two label rows. A Receive never matches the label. Changes in Receive data
                // therefore surface through areContentsTheSame, not as a remove and insert.
                return oldItem5 instanceof Receive && newItem5 instanceof Receive
                        || oldItem5 instanceof ReceiveLabel && newItem5 instanceof ReceiveLabel;

            case 6:
                // This DetailItemUiModel is the item-receive package's class, not the
                // delivery-order one imported above, hence the full name. Its identity follows the
                // same nested-id rule as case 3, nulls included.
                com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel oldItem7 = (com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel) oldObj;
                com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel newItem7 = (com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return Intrinsics.areEqual((Object) (oldItem7.getItem() != null ? oldItem7.getItem().getId() : null), (Object) (newItem7.getItem() != null ? newItem7.getItem().getId() : null));

            case 7:
                ItemReceiveListUiModel oldItem8 = (ItemReceiveListUiModel) oldObj;
                ItemReceiveListUiModel newItem8 = (ItemReceiveListUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return oldItem8.getId() == newItem8.getId();

            case 8:
                OrderApprovalHistoryModel oldItem9 = (OrderApprovalHistoryModel) oldObj;
                OrderApprovalHistoryModel newItem9 = (OrderApprovalHistoryModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                // Rows are keyed by index rather than by an id. Two rows that keep their index but
                // exchange data are reported as content changes, not as moves.
                return Intrinsics.areEqual(oldItem9.getIndex(), newItem9.getIndex());

            case 9:
                // Cases 9 and 10 share a helper but differ inside it. Type 9 keys on the nested
                // item's id. Type 10 reaches the helper's default branch and keys on the
                // ReceiveDetailItem's own id.
                return sameReceiveItemId((ReceiveDetailItem) oldObj, (ReceiveDetailItem) newObj);

            case 10:
                return sameReceiveItemId((ReceiveDetailItem) oldObj, (ReceiveDetailItem) newObj);

            case 11:
                // Printer rows of types 11 to 13 are all keyed by deviceAddress, compared
                // null-safely. The helper's branches are identical, so the three types behave the
                // same.
                return sameKey((PrinterUiModel) oldObj, (PrinterUiModel) newObj);

            case 12:
                return sameKey((PrinterUiModel) oldObj, (PrinterUiModel) newObj);

            case 13:
                return sameKey((PrinterUiModel) oldObj, (PrinterUiModel) newObj);

            case 14:
                // Types 14 and 15 both key on the product's getId compared with ==; the helper's
                // two branches do the same thing.
                return sameProductListId((ProductListModel) oldObj, (ProductListModel) newObj);

            case 15:
                return sameProductListId((ProductListModel) oldObj, (ProductListModel) newObj);

            case 16:
                // Types 16, 17, 21, 28 and any unlisted value all key GenericIdAndNameModel rows
                // on getId, compared null-safely.
                return sameGenericId((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            case 17:
                return sameGenericId((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            case 18:
                ItemGroup oldItem18 = (ItemGroup) oldObj;
                ItemGroup newItem18 = (ItemGroup) newObj;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                return Intrinsics.areEqual(oldItem18.getId(), newItem18.getId());

            case 19:
                LatestPriceUiModel oldItem19 = (LatestPriceUiModel) oldObj;
                LatestPriceUiModel newItem19 = (LatestPriceUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                return Intrinsics.areEqual(oldItem19.getId(), newItem19.getId());

            case 20:
                WarehouseData oldItem20 = (WarehouseData) oldObj;
                WarehouseData newItem20 = (WarehouseData) newObj;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                // Two entries with the same warehouse id are one item even if their other fields
                // differ. Those differences surface through the equals check in
                // areContentsTheSame.
                return Intrinsics.areEqual(oldItem20.getWarehouseId(), newItem20.getWarehouseId());

            case 21:
                return sameGenericId((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            case 22:
                // Image rows of types 22 and 24 match when their id fields are equal by ==.
                return sameValueKey((ProductStockImageUiModel) oldObj, (ProductStockImageUiModel) newObj);

            case 23:
                DetailHistoryData oldItem23 = (DetailHistoryData) oldObj;
                DetailHistoryData newItem23 = (DetailHistoryData) newObj;
                Intrinsics.checkNotNullParameter(oldItem23, "oldItem");
                Intrinsics.checkNotNullParameter(newItem23, "newItem");
                return Intrinsics.areEqual(oldItem23.getId(), newItem23.getId());

            case 24:
                return sameValueKey((ProductStockImageUiModel) oldObj, (ProductStockImageUiModel) newObj);

            case 25:
                ProductStockItemGroupUiModel oldItem25 = (ProductStockItemGroupUiModel) oldObj;
                ProductStockItemGroupUiModel newItem25 = (ProductStockItemGroupUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem25, "oldItem");
                Intrinsics.checkNotNullParameter(newItem25, "newItem");
                // Item-group rows are keyed on the sequence field instead of an id, so two rows
                // sharing a sequence are treated as one item.
                return oldItem25.sequence == newItem25.sequence;

            case 26:
                ProductStockHelperModel oldItem26 = (ProductStockHelperModel) oldObj;
                ProductStockHelperModel newItem26 = (ProductStockHelperModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem26, "oldItem");
                Intrinsics.checkNotNullParameter(newItem26, "newItem");
                // Reads the sequence through a getter, while cases 25 and 27 read the field
                // directly; in each case equal sequences mean the same item.
                return oldItem26.getSequence() == newItem26.getSequence();

            case 27:
                ProductStockUnitUiModel oldItem27 = (ProductStockUnitUiModel) oldObj;
                ProductStockUnitUiModel newItem27 = (ProductStockUnitUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem27, "oldItem");
                Intrinsics.checkNotNullParameter(newItem27, "newItem");
                return oldItem27.sequence == newItem27.sequence;

            case 28:
                return sameGenericId((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            default:
                // Unknown diffType values land here and cast to GenericIdAndNameModel. Any other
                // model paired with an unlisted diffType throws ClassCastException.
                return sameGenericId((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);
        }
    }

    /**
     * Returns true when an already matched pair shows the same data, which lets DiffUtil skip
     * rebinding that row. The annotation silences Android lint's DiffUtilEquals check on equality
     * tests in this method, since most branches rely on each model's equals.
     */
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NonNull Object oldObj, @NonNull Object newObj) {
        // For a model that does not override equals, Object's identity test makes every new
        // instance look changed, so the row is rebound even when its data are identical.
        switch (diffType) {
            case 0:
                StatusHistoryUiModel oldItem0 = (StatusHistoryUiModel) oldObj;
                StatusHistoryUiModel newItem0 = (StatusHistoryUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem0, "oldItem");
                Intrinsics.checkNotNullParameter(newItem0, "newItem");
                return oldItem0.equals(newItem0);

            case 1:
                StatusHistoryModel oldItem = (StatusHistoryModel) oldObj;
                StatusHistoryModel newItem = (StatusHistoryModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            case 2:
                ItemModel oldItem2 = (ItemModel) oldObj;
                ItemModel newItem2 = (ItemModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return oldItem2.equals(newItem2);

            case 3:
                DetailItemUiModel oldItem3 = (DetailItemUiModel) oldObj;
                DetailItemUiModel newItem3 = (DetailItemUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return oldItem3.equals(newItem3);

            case 4:
                ItemOrderListUiModel oldItem4 = (ItemOrderListUiModel) oldObj;
                ItemOrderListUiModel newItem4 = (ItemOrderListUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                return oldItem4.equals(newItem4);

            case 5:
                ListRow oldItem5 = (ListRow) oldObj;
                ListRow newItem5 = (ListRow) newObj;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // Receive rows compare their data field. Label rows are always equal to each
                // other, and a mixed pair returns false.
                if (oldItem5 instanceof Receive && newItem5 instanceof Receive) {

                    Receive oldItem6 = (Receive) oldItem5;
                    Receive newItem6 = (Receive) newItem5;
                    // getData values are compared null-safely, so two Receive rows whose data are
                    // both null count as unchanged.
                    return Intrinsics.areEqual(oldItem6.getData(), newItem6.getData());

                } else return oldItem5 instanceof ReceiveLabel && newItem5 instanceof ReceiveLabel;

            case 6:
                com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel oldItem7 = (com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel) oldObj;
                com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel newItem7 = (com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return oldItem7.equals(newItem7);

            case 7:
                ItemReceiveListUiModel oldItem8 = (ItemReceiveListUiModel) oldObj;
                ItemReceiveListUiModel newItem8 = (ItemReceiveListUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return oldItem8.equals(newItem8);

            case 8:
                OrderApprovalHistoryModel oldItem9 = (OrderApprovalHistoryModel) oldObj;
                OrderApprovalHistoryModel newItem9 = (OrderApprovalHistoryModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                // Identity used only the index. Here the whole model is compared, so any other
                // field change with the same index gives a rebind in place.
                return oldItem9.equals(newItem9);

            case 9:
                // Both receive types compare contents with equals. The helper's two branches are
                // identical, so types 9 and 10 differ only in identity.
                return sameReceiveItemContent((ReceiveDetailItem) oldObj, (ReceiveDetailItem) newObj);

            case 10:
                return sameReceiveItemContent((ReceiveDetailItem) oldObj, (ReceiveDetailItem) newObj);

            case 11:
                // A printer found again at the same deviceAddress with any other field changed is
                // reported as changed content and rebound in place, not removed and reinserted.
                return contentEquals((PrinterUiModel) oldObj, (PrinterUiModel) newObj);

            case 12:
                return contentEquals((PrinterUiModel) oldObj, (PrinterUiModel) newObj);

            case 13:
                return contentEquals((PrinterUiModel) oldObj, (PrinterUiModel) newObj);

            case 14:
                return sameProductListContent((ProductListModel) oldObj, (ProductListModel) newObj);

            case 15:
                return sameProductListContent((ProductListModel) oldObj, (ProductListModel) newObj);

            case 16:
                return sameGenericContent((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            case 17:
                return sameGenericContent((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            case 18:
                ItemGroup oldItem18 = (ItemGroup) oldObj;
                ItemGroup newItem18 = (ItemGroup) newObj;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                return oldItem18.equals(newItem18);

            case 19:
                LatestPriceUiModel oldItem19 = (LatestPriceUiModel) oldObj;
                LatestPriceUiModel newItem19 = (LatestPriceUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                return oldItem19.equals(newItem19);

            case 20:
                WarehouseData oldItem20 = (WarehouseData) oldObj;
                WarehouseData newItem20 = (WarehouseData) newObj;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                return oldItem20.equals(newItem20);

            case 21:
                return sameGenericContent((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            case 22:
                // Identity used only the id, so an image whose other fields change keeps its
                // position and is rebound.
                return sameImageValue((ProductStockImageUiModel) oldObj, (ProductStockImageUiModel) newObj);

            case 23:
                DetailHistoryData oldItem23 = (DetailHistoryData) oldObj;
                DetailHistoryData newItem23 = (DetailHistoryData) newObj;
                Intrinsics.checkNotNullParameter(oldItem23, "oldItem");
                Intrinsics.checkNotNullParameter(newItem23, "newItem");
                return oldItem23.equals(newItem23);

            case 24:
                return sameImageValue((ProductStockImageUiModel) oldObj, (ProductStockImageUiModel) newObj);

            case 25:
                ProductStockItemGroupUiModel oldItem25 = (ProductStockItemGroupUiModel) oldObj;
                ProductStockItemGroupUiModel newItem25 = (ProductStockItemGroupUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem25, "oldItem");
                Intrinsics.checkNotNullParameter(newItem25, "newItem");
                // Sequence decided identity. The full equals here catches changes to the group's
                // other fields.
                return oldItem25.equals(newItem25);

            case 26:
                ProductStockHelperModel oldItem26 = (ProductStockHelperModel) oldObj;
                ProductStockHelperModel newItem26 = (ProductStockHelperModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem26, "oldItem");
                Intrinsics.checkNotNullParameter(newItem26, "newItem");
                return oldItem26.equals(newItem26);

            case 27:
                ProductStockUnitUiModel oldItem27 = (ProductStockUnitUiModel) oldObj;
                ProductStockUnitUiModel newItem27 = (ProductStockUnitUiModel) newObj;
                Intrinsics.checkNotNullParameter(oldItem27, "oldItem");
                Intrinsics.checkNotNullParameter(newItem27, "newItem");
                return oldItem27.equals(newItem27);

            case 28:
                return sameGenericContent((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);

            default:
                // Same fallback as in areItemsTheSame: unlisted types are treated as
                // GenericIdAndNameModel.
                return sameGenericContent((GenericIdAndNameModel) oldObj, (GenericIdAndNameModel) newObj);
        }
    }

    /**
     * Public and switching on diffType, yet every branch compares deviceAddress null-safely, so
     * the result is the same for any diffType. areItemsTheSame calls it for types 11 to 13.
     */
    public boolean sameKey(PrinterUiModel oldItem, PrinterUiModel newItem) {
        switch (diffType) {
            case 11:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.deviceAddress, newItem.deviceAddress);

            case 12:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.deviceAddress, newItem.deviceAddress);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.deviceAddress, newItem.deviceAddress);
        }
    }

    /**
     * Every branch returns the model's equals, so the diffType switch never changes the result.
     * Used for the content check of types 11 to 13.
     */
    public boolean contentEquals(PrinterUiModel oldItem, PrinterUiModel newItem) {
        switch (diffType) {
            case 11:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            case 12:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
        }
    }

    /**
     * Unlike the other helpers, the branch taken changes the key. Type 9 compares the nested
     * item's id and any other type compares the detail row's own id, so outside callers get the
     * default behaviour unless the instance was built with type 9.
     */
    public boolean sameReceiveItemId(ReceiveDetailItem oldItem, ReceiveDetailItem newItem) {
        switch (this.diffType) {
            case 9:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");

                // A missing nested item yields a null id, and areEqual treats two nulls as equal.
                // Two detail rows without items therefore match under type 9.
                Item oldInnerItem = oldItem.getItem();

                Long oldInnerId = oldInnerItem != null ? oldInnerItem.getId() : null;
                Item newInnerItem = newItem.getItem();

                Long newInnerId = newInnerItem != null ? newInnerItem.getId() : null;
                return Intrinsics.areEqual(oldInnerId, newInnerId);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Reached for type 10, where each detail row's own id is its key, compared
                // null-safely.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * Both branches return equals, so types 9 and 10 agree on contents; private and reached only
     * from areContentsTheSame.
     */
    private boolean sameReceiveItemContent(ReceiveDetailItem oldItem, ReceiveDetailItem newItem) {
        switch (this.diffType) {
            case 9:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
        }
    }

    /**
     * Both branches compare getId with ==. Called from areItemsTheSame for types 14 and 15.
     */
    public boolean sameProductListId(ProductListModel oldItem, ProductListModel newItem) {
        switch (this.diffType) {
            case 14:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getId() == newItem.getId();

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Both branches compare with equals; private and reached only from areContentsTheSame for
     * types 14 and 15.
     */
    private boolean sameProductListContent(ProductListModel oldItem, ProductListModel newItem) {
        switch (this.diffType) {
            case 14:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
        }
    }

    /**
     * Five branches hold the same null-safe id comparison, so every diffType gets the same result.
     * areItemsTheSame routes types 16, 17, 21, 28 and unlisted values here.
     */
    public boolean sameGenericId(GenericIdAndNameModel oldItem, GenericIdAndNameModel newItem) {
        switch (this.diffType) {
            case 16:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

            case 17:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

            case 21:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

            case 28:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * The content counterpart of sameGenericId: each branch returns the model's equals, whatever
     * the diffType.
     */
    public boolean sameGenericContent(GenericIdAndNameModel oldItem, GenericIdAndNameModel newItem) {
        switch (this.diffType) {
            case 16:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            case 17:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            case 21:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            case 28:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
        }
    }

    /**
     * Both branches compare the id field with ==. Reached from areItemsTheSame for types 22 and
     * 24.
     */
    public boolean sameValueKey(ProductStockImageUiModel oldItem, ProductStockImageUiModel newItem) {
        switch (this.diffType) {
            case 22:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.id == newItem.id;

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.id == newItem.id;
        }
    }

    /**
     * Both branches return equals; private and used only for the content check of types 22 and 24.
     */
    private boolean sameImageValue(ProductStockImageUiModel oldItem, ProductStockImageUiModel newItem) {
        switch (this.diffType) {
            case 22:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
        }
    }

}
