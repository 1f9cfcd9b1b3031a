/*
 * Decides whether a list row is the current selection by comparing ids with the value held in a
 * MutableLiveData, writes new selections into that same LiveData, and renders row text for
 * pickers. test is the entry point for matching. Its kind picks the model class the row is cast to
 * and hands the row to one of the typed match methods, whose own switches run the same comparison
 * in every arm. accept stores the chosen model with postValue, so a later test sees it only after
 * the LiveData applies the update. The one-argument constructor leaves liveData null, so that
 * instance is usable for bind, which never reads it.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.ItemBinder;
import app.ui.callbacks.ValueConsumer;
import com.velsalia.mobile.component.ListOneLine;
import app.ui.callbacks.ValueMatcher;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import filter.horizontal.FilterModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches list items against the value currently held in the live data;
 * the kind selects the model type being compared.
 */
public final class ModelFilter implements ValueMatcher, ValueConsumer, ItemBinder {
    /**
     * Fixed per instance. test handles 0 (generic id-and-name model) and 2 (filter model) inline
     * and routes every other value to one of five typed match methods. Any value above 28, or
     * below 0, is treated as a product unit.
     */
    public final int kind;
    /**
     * Holds the current selection, shared with whatever observes it; null for instances built by
     * the one-argument constructor.
     */
    public final MutableLiveData liveData;

    public ModelFilter(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    /**
     * Compares Long ids with Intrinsics.areEqual, which handles null, so with no selection a row
     * whose id is also null matches. For example, getValue() null and getId() null gives true,
     * while a row with id 7 gives false.
     */
    public final boolean matchBranch(BranchSelectionModel model) {
        // All arms run the same comparison; the kind changes only which label is taken, never the
        // result.
        switch (this.kind) {
            case 1: {
                // Throws when the row passed in is null, before any id is read.
                Intrinsics.checkNotNullParameter(model, "data");
                Long id = model.getId();
                BranchSelectionModel value = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id, value != null ? value.getId() : null);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id2 = model.getId();
                BranchSelectionModel value2 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id2, value2 != null ? value2.getId() : null);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id3 = model.getId();
                BranchSelectionModel value3 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id3, value3 != null ? value3.getId() : null);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id4 = model.getId();
                BranchSelectionModel value4 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id4, value4 != null ? value4.getId() : null);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id5 = model.getId();
                BranchSelectionModel value5 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id5, value5 != null ? value5.getId() : null);
            }
            // The operands are swapped here, but Long equality is symmetric, so the result is the
            // same as in the other arms.
            case 25: {
                Intrinsics.checkNotNullParameter(model, "data");
                BranchSelectionModel value6 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(value6 != null ? value6.getId() : null, model.getId());
            }
            case 26: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id6 = model.getId();
                BranchSelectionModel value7 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id6, value7 != null ? value7.getId() : null);
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id7 = model.getId();
                BranchSelectionModel value8 = (BranchSelectionModel) this.liveData.getValue();
                return Intrinsics.areEqual(id7, value8 != null ? value8.getId() : null);
            }
        }
    }

    /**
     * Same id rule as matchBranch, applied to payment terms. test routes kinds 4, 5, 9, 15 and 20
     * here, and 20 lands on the default arm.
     */
    public final boolean matchPaymentTerm(PaymentTermModel model) {
        switch (this.kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id = model.getId();
                PaymentTermModel value = (PaymentTermModel) this.liveData.getValue();
                return Intrinsics.areEqual(id, value != null ? value.getId() : null);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id2 = model.getId();
                PaymentTermModel value2 = (PaymentTermModel) this.liveData.getValue();
                return Intrinsics.areEqual(id2, value2 != null ? value2.getId() : null);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id3 = model.getId();
                PaymentTermModel value3 = (PaymentTermModel) this.liveData.getValue();
                return Intrinsics.areEqual(id3, value3 != null ? value3.getId() : null);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id4 = model.getId();
                PaymentTermModel value4 = (PaymentTermModel) this.liveData.getValue();
                return Intrinsics.areEqual(id4, value4 != null ? value4.getId() : null);
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id5 = model.getId();
                PaymentTermModel value5 = (PaymentTermModel) this.liveData.getValue();
                return Intrinsics.areEqual(id5, value5 != null ? value5.getId() : null);
            }
        }
    }

    /**
     * Product unit rows, reached from kinds 18, 19 and 27 and from every kind that test does not
     * list; all arms compare ids the same way.
     */
    public final boolean matchProductUnit(ProductUnitModel model) {
        switch (this.kind) {
            case 18: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id = model.getId();
                ProductUnitModel value = (ProductUnitModel) this.liveData.getValue();
                return Intrinsics.areEqual(id, value != null ? value.getId() : null);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id2 = model.getId();
                ProductUnitModel value2 = (ProductUnitModel) this.liveData.getValue();
                return Intrinsics.areEqual(id2, value2 != null ? value2.getId() : null);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id3 = model.getId();
                ProductUnitModel value3 = (ProductUnitModel) this.liveData.getValue();
                return Intrinsics.areEqual(id3, value3 != null ? value3.getId() : null);
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id4 = model.getId();
                ProductUnitModel value4 = (ProductUnitModel) this.liveData.getValue();
                return Intrinsics.areEqual(id4, value4 != null ? value4.getId() : null);
            }
        }
    }

    /**
     * Both arms post the model unchanged. postValue may be called off the main thread and applies
     * the value later on the main thread, so an immediate getValue can still return the previous
     * selection.
     */
    @Override
    public void accept(Object model) {
        switch (this.kind) {
            case 0: {
                this.liveData.postValue(model);
                return;
            }
            default: {
                this.liveData.postValue(model);
                return;
            }
        }
    }

    /**
     * Project rows, from kinds 6, 7, 10, 12, 16, 21 and 23 (23 lands on the default arm); ids are
     * compared with the same null handling as matchBranch.
     */
    public final boolean matchProject(ProjectModel model) {
        switch (this.kind) {
            case 6: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id = model.getId();
                ProjectModel value = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id, value != null ? value.getId() : null);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id2 = model.getId();
                ProjectModel value2 = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id2, value2 != null ? value2.getId() : null);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id3 = model.getId();
                ProjectModel value3 = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id3, value3 != null ? value3.getId() : null);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id4 = model.getId();
                ProjectModel value4 = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id4, value4 != null ? value4.getId() : null);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id5 = model.getId();
                ProjectModel value5 = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id5, value5 != null ? value5.getId() : null);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id6 = model.getId();
                ProjectModel value6 = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id6, value6 != null ? value6.getId() : null);
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "data");
                Long id7 = model.getId();
                ProjectModel value7 = (ProjectModel) this.liveData.getValue();
                return Intrinsics.areEqual(id7, value7 != null ? value7.getId() : null);
            }
        }
    }

    /**
     * Warehouse rows, from kinds 3, 13, 17 and 24. Unlike the Long comparisons, an empty selection
     * gives false here, because of the null check before the ids are compared.
     */
    public final boolean matchWarehouse(ProductWarehouseListModel model) {
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(model, "data");
                ProductWarehouseListModel value = (ProductWarehouseListModel) this.liveData.getValue();
                return value != null && model.id == value.id;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(model, "data");
                ProductWarehouseListModel value2 = (ProductWarehouseListModel) this.liveData.getValue();
                return value2 != null && model.id == value2.id;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(model, "data");
                ProductWarehouseListModel value3 = (ProductWarehouseListModel) this.liveData.getValue();
                return value3 != null && model.id == value3.id;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "data");
                ProductWarehouseListModel value4 = (ProductWarehouseListModel) this.liveData.getValue();
                return value4 != null && model.id == value4.id;
            }
        }
    }

    /**
     * Casts model to the class the kind expects, so a row of another class throws
     * ClassCastException rather than returning false.
     */
    @Override
    public final boolean test(Object model) {
        switch (this.kind) {
            case 0: {
                // Kind 0 is handled inline rather than through a typed method, using the same Long
                // id comparison with null handling.
                GenericIdAndNameModel genericModel = (GenericIdAndNameModel) model;
                Intrinsics.checkNotNullParameter(genericModel, "data");
                Long id = genericModel.getId();
                GenericIdAndNameModel value = (GenericIdAndNameModel) this.liveData.getValue();
                return Intrinsics.areEqual(id, value != null ? value.getId() : null);
            }
            case 1: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 2: {
                // Kind 2 compares filter ids directly and, like warehouses, returns false while no
                // filter is selected.
                FilterModel filterModel = (FilterModel) model;
                Intrinsics.checkNotNullParameter(filterModel, "data");
                FilterModel value2 = (FilterModel) this.liveData.getValue();
                return value2 != null && filterModel.id == value2.id;
            }
            case 3: {
                return matchWarehouse((ProductWarehouseListModel) model);
            }
            case 4: {
                return matchPaymentTerm((PaymentTermModel) model);
            }
            case 5: {
                return matchPaymentTerm((PaymentTermModel) model);
            }
            case 6: {
                return matchProject((ProjectModel) model);
            }
            case 7: {
                return matchProject((ProjectModel) model);
            }
            case 8: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 9: {
                return matchPaymentTerm((PaymentTermModel) model);
            }
            case 10: {
                return matchProject((ProjectModel) model);
            }
            case 11: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 12: {
                return matchProject((ProjectModel) model);
            }
            case 13: {
                return matchWarehouse((ProductWarehouseListModel) model);
            }
            case 14: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 15: {
                return matchPaymentTerm((PaymentTermModel) model);
            }
            case 16: {
                return matchProject((ProjectModel) model);
            }
            case 17: {
                return matchWarehouse((ProductWarehouseListModel) model);
            }
            case 18: {
                return matchProductUnit((ProductUnitModel) model);
            }
            case 19: {
                return matchProductUnit((ProductUnitModel) model);
            }
            case 20: {
                return matchPaymentTerm((PaymentTermModel) model);
            }
            case 21: {
                return matchProject((ProjectModel) model);
            }
            case 22: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 23: {
                return matchProject((ProjectModel) model);
            }
            case 24: {
                return matchWarehouse((ProductWarehouseListModel) model);
            }
            case 25: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 26: {
                return matchBranch((BranchSelectionModel) model);
            }
            case 27: {
                return matchProductUnit((ProductUnitModel) model);
            }
            case 28: {
                return matchBranch((BranchSelectionModel) model);
            }
            // Any kind above 28, or negative, falls here and is treated as a product unit.
            default: {
                return matchProductUnit((ProductUnitModel) model);
            }
        }
    }

    /** A picker's row binder (no selection held): kind 9 shows a payment term's name, 10 a project's. */
    public ModelFilter(int kind) {
        // Passes null as the LiveData, so this instance holds no selection for test or accept to
        // use.
        this(null, kind);
    }

    @Override
    public final void bind(ListOneLine listOneLine, Object obj) {
        // Any kind other than 9 casts the row to ProjectModel, so a binder built with another kind
        // must receive project rows.
        listOneLine.setTextItem(this.kind == 9 ? ((PaymentTermModel) obj).getName() : ((ProjectModel) obj).getName());
    }
}
