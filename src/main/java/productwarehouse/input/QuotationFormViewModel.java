/*
 * Holds the state of a warehouse record form: text fields, default and active flags, and role and
 * user chips. buildRoleItems and buildUserItems turn the static role and user lists into chips,
 * check the ones in the record's access lists and seed the matching selections. save reads all
 * fields into a ProductWarehouseSaveModel and subscribes to the repository's save. handleError and
 * the events let the screen react. isEditMode changes both how save behaves and which error text
 * handleError posts.
 */
package productwarehouse.input;

import common.HashCombiner;

import app.chip2.ChipModel;
import app.dispatch11.LambdaDispatcher;
import app.helpers.UiHelper;
import app.reference.WarehouseListRepository;
import app.reference.WarehouseSaveRepository;
import app.stock.adjust.ProductLambda;
import app.ui.base.FilterSelectionViewModel;
import app.database.ConsumerAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Pair;

import app.common.ErrorConsumer;

import io.reactivex.rxjava3.core.Observable;

import androidx.lifecycle.Transformations;

import androidx.lifecycle.combined.CombinedLiveData2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerPair;

import operators.ChainedSource;
import operators.CostRetryObservable;

import warehouse.ui.ProductWarehouseDetailUiModel;

public final class QuotationFormViewModel extends FilterSelectionViewModel {

    public final WarehouseSaveRepository warehouseRepository;
    public final WarehouseListRepository productRepository;

    /**
     * When true, save only posts the stored name unless it is called with isDefault, and
     * handleError picks the edit-mode message.
     */
    public boolean isEditMode;

    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> isDefault;
    public final MutableLiveData<String> code;
    public final MutableLiveData<String> name;
    public final MutableLiveData<String> description;
    public final MutableLiveData<String> note;
    public final MutableLiveData<String> reference;
    public final MutableLiveData<String> remark;
    public final MutableLiveData<Boolean> isActive;
    public final MutableLiveData<List<ChipModel>> selectedRoles;
    public final MutableLiveData<List<ChipModel>> selectedUsers;

    public final MutableLiveData<Event<Boolean>> mutableBranch;
    public final MutableLiveData<Event<Boolean>> branch;

    public final MutableLiveData<Event<Pair<Throwable, Integer>>> mutableError;
    public final MutableLiveData<Event<String>> mutableToast;

    public final MutableLiveData<Event<String>> toast;
    public final MutableLiveData<Event<Pair<Throwable, Integer>>> error;
    /** The saved warehouse's name, once the save succeeded. */
    public final MutableLiveData<Event<String>> mutableSaved;
    public final MutableLiveData<Event<String>> saved;

    public final MutableLiveData<Event<String>> mutableClose;

    public final MutableLiveData<Event<String>> close;
    /** Asks the screen to confirm before the form is left (the screen's confirm dialog). */
    public final MutableLiveData<Event<Unit>> confirmEvent = new MutableLiveData<Event<Unit>>();
    public final MutableLiveData<ProductWarehouseDetailUiModel> quotation;
    public final MediatorLiveData<Boolean> uiState;
    public QuotationFormViewModel(WarehouseSaveRepository warehouseRepository, WarehouseListRepository productRepository) {
        this.warehouseRepository = warehouseRepository;
        this.productRepository = productRepository;
        // The title starts as a localized string that UiHelper resolves from a resource id.
        this.title = new MutableLiveData<String>(UiHelper.getLocalizedString(2132017266));
        this.isDefault = new MutableLiveData<Boolean>(Boolean.valueOf(false));
        this.code = new MutableLiveData<String>("");
        this.name = new MutableLiveData<String>("");
        this.description = new MutableLiveData<String>("");
        this.note = new MutableLiveData<String>("");
        this.reference = new MutableLiveData<String>("");
        this.remark = new MutableLiveData<String>("");
        this.isActive = new MutableLiveData<Boolean>(Boolean.valueOf(true));
        this.selectedRoles = new MutableLiveData<List<ChipModel>>(new ArrayList<ChipModel>());
        this.selectedUsers = new MutableLiveData<List<ChipModel>>(new ArrayList<ChipModel>());
        // Each mutable and public pair from here on shares one object, so events set through the
        // mutable field reach observers of the public one.
        MutableLiveData<Event<Boolean>> m = new MutableLiveData<Event<Boolean>>();
        this.mutableBranch = m;
        this.branch = m;
        MutableLiveData<Event<Pair<Throwable, Integer>>> m2 = new MutableLiveData<Event<Pair<Throwable, Integer>>>();
        this.mutableError = m2;
        this.error = m2;
        MutableLiveData<Event<String>> m3 = new MutableLiveData<Event<String>>();
        this.mutableToast = m3;
        this.toast = m3;
        MutableLiveData<Event<String>> m4 = new MutableLiveData<Event<String>>();
        this.mutableSaved = m4;
        this.saved = m4;
        MutableLiveData<Event<String>> m5 = new MutableLiveData<Event<String>>();
        this.mutableClose = m5;
        this.close = m5;
        this.quotation = new MutableLiveData<ProductWarehouseDetailUiModel>();
        // Recomputed through ProductLambda(10) whenever code, either selection or isActive
        // changes, because CombinedLiveData2 watches all four.
        this.uiState = (MediatorLiveData<Boolean>) Transformations.map(
                new CombinedLiveData2(this.code, this.selectedRoles, this.selectedUsers, this.isActive),
                new ProductLambda(10));
    }

    /**
     * Makes one unchecked chip per model, with a null id becoming 0. For example, {id null, name
     * "A"} becomes chip (0, "A", false). An empty list gives an empty list.
     */
    public final List<ChipModel> mapToItems(final List<GenericIdAndNameModel> data) {
        ArrayList<ChipModel> items = new ArrayList<>(data.size());
        for (final GenericIdAndNameModel model : data) {
            items.add(
                    new ChipModel(PrimitiveExtensionsKt.orZero(model.getId()), model.getName(), false));
        }
        return items;
    }

    /**
     * Makes a chip for each static role. A chip is checked when any entry in the record's role
     * access list has an equal id, and two null ids count as equal. For example, roles 1, 2 and 3
     * with access [2] give chips 1 off, 2 on and 3 off. selectedRoles then becomes [2]. All chips
     * are returned, not only the checked ones.
     */
    public final ArrayList buildRoleItems(final ProductWarehouseDetailUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Iterable roles = (Iterable) StaticData.INSTANCE.getUserRoleList();
        final Collection destination = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(roles, 10));
        for (final Object item : roles) {
            final GenericIdAndNameModel role = (GenericIdAndNameModel) item;
            final long n = PrimitiveExtensionsKt.orZero(role.getId());
            final String name = role.getName();
            Object o = null;
            for (final Object element : (Iterable) it.useUserRoleAccessList) {
                if (Intrinsics.areEqual(((GenericIdAndNameModel) element).getId(), role.getId())) {
                    o = element;
                    break;
                }
            }
            final boolean b = o != null;
            destination.add(new ChipModel(n, name, b));
        }
        ArrayList items = (ArrayList) CollectionsKt.toMutableList(destination);
        final Collection checkedItems = new ArrayList();
        for (final Object element : items) {
            if (((ChipModel) element).checked) {
                checkedItems.add(element);
            }
        }
        final ArrayList selected = (ArrayList) CollectionsKt.toMutableList(checkedItems);
        // Replaces any earlier role selection with only the chips that were checked, on the main
        // thread because setValue is used.
        this.selectedRoles.setValue(selected);
        return items;
    }

    /**
     * Does for users and useUserAccessList what buildRoleItems does for roles, and seeds
     * selectedUsers with the checked chips.
     */
    public final ArrayList buildUserItems(final ProductWarehouseDetailUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Iterable users = (Iterable) StaticData.INSTANCE.getUserList();
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (final Object item : users) {
            final GenericIdAndNameModel user = (GenericIdAndNameModel) item;
            final long n = PrimitiveExtensionsKt.orZero(user.getId());
            final String name = user.getName();
            Object o = null;
            for (final Object element : (Iterable) it.useUserAccessList) {
                if (Intrinsics.areEqual(((GenericIdAndNameModel) element).getId(), user.getId())) {
                    o = element;
                    break;
                }
            }
            final boolean b = o != null;
            destination.add(new ChipModel(n, name, b));
        }
        final ArrayList items = (ArrayList) CollectionsKt.toMutableList(destination);
        final Collection checkedItems = new ArrayList();
        for (final Object element : items) {
            if (((ChipModel) element).checked) {
                checkedItems.add(element);
            }
        }
        this.selectedUsers.setValue(CollectionsKt.toMutableList(checkedItems));
        return items;
    }

    /**
     * Builds the save model and starts the save. The one exception is edit mode without the flag,
     * which only posts a toast.
     */
    public final void save(final boolean isDefault) {
        final LiveData<ProductWarehouseDetailUiModel> quotation = this.quotation;
        // Editing without the flag only emits the stored name.
        if (this.isEditMode && !isDefault) {
            final ProductWarehouseDetailUiModel data = quotation.getValue();
            String name = null;
            if (data != null) {
                name = data.name;
            }
            UiHelper.postEvent(name != null ? name : "", this.mutableToast);
            return;
        }
        final LiveData<Boolean> isActive = this.isActive;
        final boolean inactive = PrimitiveExtensionsKt.orFalse(isActive.getValue());
        final List emptyList = EmptyList.INSTANCE;
        final List roleIds;
        // When isActive is true, both id lists are sent as null. Otherwise they hold the selected
        // chips' ids. For example, with isActive false and role chips 4 and 7, roleIds is [4, 7].
        // A null selection gives the empty list instead.
        if (inactive) {
            roleIds = null;
        } else {
            final List<ChipModel> list = this.selectedRoles.getValue();
            List mapped;
            if (list != null) {
                final ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final ChipModel item : list) {
                    destination.add(Long.valueOf(item.id));
                }
                mapped = destination;
            } else {
                mapped = null;
            }
            roleIds = mapped == null ? emptyList : mapped;
        }
        final List userIds;
        // Reads isActive again, so the user ids follow the same rule as the role ids.
        if (PrimitiveExtensionsKt.orFalse(isActive.getValue())) {
            userIds = null;
        } else {
            final List<ChipModel> list = this.selectedUsers.getValue();
            ArrayList mapped;
            if (list != null) {
                mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final ChipModel item : list) {
                    mapped.add(Long.valueOf(item.id));
                }
            } else {
                mapped = null;
            }
            userIds = mapped != null ? mapped : emptyList;
        }
        final ProductWarehouseDetailUiModel current = quotation.getValue();
        final String code = this.code.getValue();
        final String name = this.name.getValue();
        final String description = this.description.getValue();
        final String note = this.note.getValue();
        final String reference = this.reference.getValue();
        final String remark = this.remark.getValue();
        final ProductWarehouseDetailUiModel currentAgain = quotation.getValue();
        // Null text fields become "". The eighth argument is the stored record's suspended flag,
        // false when there is no record. The isActive field goes in after the id lists.
        final ProductWarehouseSaveModel model = new ProductWarehouseSaveModel(
                current != null ? current.id : null,
                code == null ? "" : code,
                name == null ? "" : name,
                description == null ? "" : description,
                note == null ? "" : note,
                reference == null ? "" : reference,
                remark == null ? "" : remark,
                PrimitiveExtensionsKt.orFalse(currentAgain != null ? Boolean.valueOf(currentAgain.suspended) : null),
                roleIds, userIds, PrimitiveExtensionsKt.orFalse(isActive.getValue()),
                PrimitiveExtensionsKt.orFalse(this.isDefault.getValue()));
        // The repository's observable is wrapped together with a consumer built from
        // WarehouseInputCallbacks case 1. ChainedSource then adds ErrorConsumer case 29 as a
        // further action, and nothing runs until subscribe.
        final Observable source = this.warehouseRepository.saveWarehouse(model);
        final WarehouseInputCallbacks startLambda = new WarehouseInputCallbacks(this, 1);
        final ConsumerAdapter startConsumer = new ConsumerAdapter(7, startLambda);
        final CostRetryObservable withStart = new CostRetryObservable(source, startConsumer);
        final ErrorConsumer endAction = new ErrorConsumer(this, 29);
        final Observable chained = new ChainedSource(withStart, endAction, 0);
        final LambdaDispatcher successLambda = new LambdaDispatcher(8, this, model);
        final ConsumerAdapter successConsumer = new ConsumerAdapter(8, successLambda);
        final WarehouseInputCallbacks errorLambda = new WarehouseInputCallbacks(this, 2);
        final ConsumerAdapter errorConsumer = new ConsumerAdapter(9, errorLambda);
        // The observer pairs the consumer from LambdaDispatcher case 8, which gets this view model
        // and the model that was sent, with the consumer from WarehouseInputCallbacks case 2.
        final ConsumerPair observer = new ConsumerPair(successConsumer, errorConsumer);
        chained.subscribe(observer);
        final CompositeDisposable disposables = this.disposables;
        // Kept in the view model's CompositeDisposable with its other subscriptions, so it can be
        // disposed along with them.
        disposables.add(observer);
    }

    public final void handleError(final Throwable throwable) {
        // The message resource depends on isEditMode, so the same failure gets different text when
        // editing and when creating.
        final int message = this.isEditMode ? 2132020692 : 2132020695;
        this.mutableError.setValue(new Event<Pair<Throwable, Integer>>(new Pair<Throwable, Integer>(throwable, message)));
    }
}
