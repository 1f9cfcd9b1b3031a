package app.approval.ui2;

import Dk.o_2;

import Ek.s_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.d0_2;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Utils;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ConsumerLambda;
import lambdas.MapperLambda;

import app.paging.loadstate.PagingFlowFactory;

import app.holder3.RepositoryHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Each X/XInput pair exposes the same object under two names.
 */
public final class ApprovalListViewModel extends FilterSelectionViewModel {
    public final L_2 approvalStatus;
    public final L_2 approvalStatusInput;
    public final L_2 approvalType;
    public final L_2 approvalTypeInput;
    public final ArrayList approvalUsers;
    public final CombinedLiveData.fromThree combinedFilters;
    public final String defaultEndDate;
    public final String defaultStartDate;
    public final L_2 detail;
    public final L_2 detailInput;
    public final L_2 emptyInput;
    public final L_2 empty;
    public final L_2 endDateInput;
    public final K_2 endDateText;
    public final L_2 errorInput;
    public final L_2 error;
    public final K_2 filterLabel;
    public final CombinedLiveData.fromTwo filterResult;
    public final L_2 filterTrigger;
    public final L_2 filterTriggerReadOnly;
    public final L_2 list;
    public final L_2 listInput;
    public final L_2 loadingInput;
    public final L_2 loading;
    public boolean pendingRefresh;
    public final ArrayList pendingItems = new ArrayList();
    public final L_2 refreshTrigger;
    public final RepositoryHolder repository;
    public LocalDate selectedEndDate;
    public GenericIdAndNameModel selectedStatus;
    public final L_2 selectedUserInput;
    public LocalDate selectedStartDate;
    public final L_2 startDateInput;
    public final K_2 startDateText;
    public final L_2 summaryInput;
    public final L_2 selectedUser;
    public final List statusFilters;
    public final L_2 statusItems;
    public final L_2 statusItemsInput;
    public final L_2 transactionTypeItems;
    public final L_2 transactionTypeItemsInput;
    public final List transactionTypes;
    public final L_2 userItems;
    public final L_2 userItemsInput;

    public ApprovalListViewModel(RepositoryHolder repository) {
        this.repository = repository;
        this.transactionTypes = StaticData.INSTANCE.getApprovalTransactionList();
        // Every approver except the signed-in user.
        Iterable approvalUserList = StaticData.INSTANCE.getApprovalUserList();
        // Users are matched by name, not id, so any approver whose name equals the signed-in
        // user's name is left out.
        Collection otherUsers = new ArrayList();
        for (Object element : approvalUserList) {
            GenericIdAndNameModel user = (GenericIdAndNameModel) element;
            if (!Intrinsics.areEqual(user.getName(), NucleusModule.INSTANCE.getUserName())) {
                otherUsers.add(element);
            }
        }
        this.approvalUsers = (ArrayList) otherUsers;
        this.statusFilters = ai.b_2.Q0(new GenericIdAndNameModel[]{new GenericIdAndNameModel(0L, "Menunggu Persetujuan Saya", null, "", null, null, null, null, null, null, null, null, null, null, null, null, 65524, null), new GenericIdAndNameModel(1L, "Saya Setujui", null, "APPROVED", null, null, null, null, null, null, null, null, null, null, null, null, 65524, null), new GenericIdAndNameModel(2L, "Saya Tolak", null, "REJECTED", null, null, null, null, null, null, null, null, null, null, null, null, 65524, null)});
        // These defaults are computed once at construction. On the 17th of a month they are the
        // 1st and the 17th of that month, and they do not move if the view model outlives the day.
        String localDateToString = Utils.INSTANCE.localDateToString(LocalDate.now().withDayOfMonth(1));
        this.defaultStartDate = localDateToString;
        String localDateToString2 = Utils.INSTANCE.localDateToString(LocalDate.now());
        this.defaultEndDate = localDateToString2;
        // Selected dates start as the emptyDateFake placeholder rather than null.
        // updateSelectedFiltersFromInputs keeps that convention.
        this.selectedStartDate = DateUtils.INSTANCE.emptyDateFake();
        this.selectedEndDate = DateUtils.INSTANCE.emptyDateFake();
        L_2 startDate = new L_2(DateUtils.INSTANCE.emptyDateFake());
        this.startDateInput = startDate;
        L_2 endDateInput = new L_2(DateUtils.INSTANCE.emptyDateFake());
        this.endDateInput = endDateInput;
        K_2 startDateText = Kg.a_2.V(startDate, new MapperLambda(13));
        this.startDateText = startDateText;
        K_2 endDateText = Kg.a_2.V(endDateInput, new MapperLambda(14));
        this.endDateText = endDateText;
        L_2 refresh = new L_2();
        this.refreshTrigger = refresh;
        L_2 filterTrigger = new L_2();
        this.filterTrigger = filterTrigger;
        // The same object as filterTrigger, not a separate copy.
        this.filterTriggerReadOnly = filterTrigger;
        L_2 transactionTypeItemsInput = new L_2(s_2.g2(this.transactionTypes));
        this.transactionTypeItemsInput = transactionTypeItemsInput;
        this.transactionTypeItems = transactionTypeItemsInput;
        L_2 userItemsInput = new L_2(s_2.g2(this.approvalUsers));
        this.userItemsInput = userItemsInput;
        this.userItems = userItemsInput;
        L_2 statusItemsInput = new L_2(s_2.g2(this.statusFilters));
        this.statusItemsInput = statusItemsInput;
        this.statusItems = statusItemsInput;
        this.selectedStatus = (GenericIdAndNameModel) s_2.g2(this.statusFilters);
        // Recomputed from the status items and the start date only. The end date is not a source.
        this.filterResult = new CombinedLiveData.fromTwo(
                statusItemsInput,
                startDate,
                false,
                new ApprovalListCombiner(this, 1),
                4,
                null);
        L_2 approvalStatusInput = new L_2();
        this.approvalStatusInput = approvalStatusInput;
        this.approvalStatus = approvalStatusInput;
        L_2 approvalTypeInput = new L_2();
        this.approvalTypeInput = approvalTypeInput;
        this.approvalType = approvalTypeInput;
        L_2 selectedUserInput = new L_2();
        this.selectedUserInput = selectedUserInput;
        this.selectedUser = selectedUserInput;
        L_2 summaryInput = new L_2();
        this.summaryInput = summaryInput;
        L_2 detailInput = new L_2();
        this.detailInput = detailInput;
        this.detail = detailInput;
        L_2 listInput = new L_2();
        this.listInput = listInput;
        this.list = listInput;
        L_2 errorInput = new L_2();
        this.errorInput = errorInput;
        this.error = errorInput;
        L_2 loadingInput = new L_2();
        this.loadingInput = loadingInput;
        this.loading = loadingInput;
        L_2 emptyInput = new L_2();
        this.emptyInput = emptyInput;
        this.empty = emptyInput;
        // Subscribe to the paged approval stream for the lifetime of the view model.
        CompositeDisposable subscriptions = this.disposables;
        // The observer is added to disposables, so the subscription ends when those are disposed.
        Single pagingStream = new PagingFlowFactory(new ApprovalListFunction(this, 2)).createFlow(d0_2.f(this));
        ApprovalListFunction onPage = new ApprovalListFunction(this, 0);
        ConsumerLambda consumer = new ConsumerLambda(13, onPage);
        pk.b_2 onError = pk.d_2.d;
        ConsumerSingleObserver observer = new ConsumerSingleObserver(consumer, onError);
        pagingStream.subscribe(observer);
        subscriptions.add(observer);
        this.filterLabel = Kg.a_2.V(this.filterResult, new ApprovalListFunction(this, 1));
        // ConditionPredicate variant 0 casts these values to Boolean, Boolean and
        // GenericIdAndNameModel, so any value set on these sources must have those types.
        this.combinedFilters = new CombinedLiveData.fromThree<>(summaryInput, approvalStatusInput, this.statusItems, false, new ConditionPredicate(0), 8, null);
    }

    /**
     * Copies the current inputs into the selected fields, substituting a placeholder or default
     * for any missing value.
     */
    public final void updateSelectedFiltersFromInputs() {
        LocalDate startDate = (LocalDate) this.startDateInput.getValue();
        if (startDate == null) {
            startDate = DateUtils.INSTANCE.emptyDateFake();
        }
        this.selectedStartDate = startDate;
        LocalDate endDate = (LocalDate) this.endDateInput.getValue();
        if (endDate == null) {
            endDate = DateUtils.INSTANCE.emptyDateFake();
        }
        this.selectedEndDate = endDate;
        GenericIdAndNameModel status = (GenericIdAndNameModel) this.statusItems.getValue();
        if (status == null) {
            status = (GenericIdAndNameModel) s_2.g2(this.statusFilters);
        }
        this.selectedStatus = status;
        // Fired last, so observers reacting to the trigger read the updated selected fields.
        this.filterTrigger.setValue(o_2.a);
    }
}
