/*
 * Reacts to an ApprovalRemoteMessage for the dashboard, with the constructor's index choosing the
 * job: index 0 builds an HPP count, and any other index builds an approval count and stores it in
 * the view model's approvalCount. In either case, when that widget is active and menuSourceTrigger
 * already holds entries, the menu list is rebuilt from scratch with the approval entry first and
 * the HPP entry last, carrying over the other widget's current entry. For example, with both
 * widgets active and the list [oldApproval, oldHpp], an approval message yields [newApproval,
 * oldHpp] and an HPP message yields [oldApproval, newHpp].
 */
package app.amount;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel;
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.dashboard.DashboardActivity;

import dashboard.ApprovalItem;
import dashboard.HppItem;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalMessageHandler implements Function1 {
    /**
     * Fixed at construction: 0 selects the HPP branch of invoke, and every other value selects the
     * approval branch.
     */
    public final int branch;
    public final DashboardActivity activity;
    public ApprovalMessageHandler(DashboardActivity activity, int index){
        this.branch=index;
        this.activity=activity;
    }
    @Override
    public Object invoke(Object message) {
        Unit unit = Unit.INSTANCE;
        List emptyList = EmptyList.INSTANCE;
        int branch=this.branch;
        DashboardActivity dashboardActivity=this.activity;
        List list=null;
        Integer integer=null;
        // The message may be null, and each count model then gets null fields in place of the
        // message values.
        ApprovalRemoteMessage approvalRemoteMessage=(ApprovalRemoteMessage)message;

        switch (branch){

            default: {
                int i = DashboardActivity.DEFAULT_REQUEST_CODE;
                // Fails fast on a null activity before the view model is read.
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                DashboardViewModel dashboardViewModel = dashboardActivity.getViewModel();
                ApprovalCountModel approvalCountModel =
                        new ApprovalCountModel(
                                approvalRemoteMessage != null ? Integer.valueOf(approvalRemoteMessage.urgentCount) : integer,
                                approvalRemoteMessage != null ? Integer.valueOf(approvalRemoteMessage.count) : integer
                        );
                // The approval count is stored whether or not the menu list is rebuilt below.
                dashboardViewModel.approvalCount.setValue(approvalCountModel);
                if (RxExtensionKt.getBoolean(dashboardViewModel.widgetApprovalActive)) {
                    MutableLiveData l2 = dashboardViewModel.menuSourceTrigger;
                    List list4 = (List) l2.getValue();
                    // A null or empty menu list means nothing is rebuilt, which also keeps
                    // CollectionsKt.last from running on an empty list, where it throws.
                    if (!(list4 != null ? list4 : emptyList).isEmpty()) {
                        // The throwaway LiveData only serves as a container, so menuSourceTrigger
                        // receives a fresh ArrayList instance rather than a mutated copy of its
                        // old list.
                        LiveData i2 = new MutableLiveData(new ArrayList());
                        ApprovalItem approvalItem = new ApprovalItem(approvalCountModel);
                        ArrayList arrayList = (ArrayList) i2.getValue();
                        if (arrayList != null) {
                            arrayList.add(approvalItem);
                        }
                        // When HPP is also active, the entry taken from the current list by
                        // CollectionsKt.last follows the approval item, keeping approval first.
                        if (RxExtensionKt.getBoolean(dashboardViewModel.widgetHppActive)) {
                            ArrayList arrayList2 = (ArrayList) i2.getValue();
                            if (arrayList2 != null) {
                                List list5 = (List) l2.getValue();
                                arrayList2.add(CollectionsKt.last(list5 != null ? list5 : emptyList));
                            }
                        }
                        // When approval is active without HPP, the result is a one-element list
                        // holding the new approval item.
                        l2.setValue(i2.getValue());
                    }
                }
                return unit;
            }

            case 0: {
                int i1=DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                DashboardViewModel dashboardViewModel = dashboardActivity.getViewModel();
                // Unlike the approval branch, this model is not written to any view model field
                // and reaches the menu only inside the HppItem.
                HppCountModel hppCountModel =
                        new HppCountModel(
                                approvalRemoteMessage != null ? approvalRemoteMessage.cogsDangerItemCount : integer,
                                approvalRemoteMessage != null ? approvalRemoteMessage.widgetList : list
                        );
                if (RxExtensionKt.getBoolean(dashboardViewModel.widgetHppActive)) {
                    MutableLiveData l2 = dashboardViewModel.menuSourceTrigger;
                    List list6 = (List) l2.getValue();
                    // Same guard as the approval branch: a null or empty list skips the rebuild,
                    // which also protects CollectionsKt.first.
                    if (!(list6 != null ? list6 : emptyList).isEmpty()) {
                        LiveData i2 = new MutableLiveData(new ArrayList());
                        HppItem hppItem = new HppItem(hppCountModel);
                        // This mirrors the other branch: the entry taken by CollectionsKt.first stays ahead
                        // of the new HPP item.
                        if (RxExtensionKt.getBoolean(dashboardViewModel.widgetApprovalActive)) {
                            ArrayList arrayList3 = (ArrayList) i2.getValue();
                            if (arrayList3 != null) {
                                List list7 = (List) l2.getValue();
                                arrayList3.add(CollectionsKt.first(list7 != null ? list7 : emptyList));
                            }
                        }
                        ArrayList arrayList4 = (ArrayList) i2.getValue();
                        if (arrayList4 != null) {
                            // Appended after any carried-over entry, so with approval inactive the
                            // list becomes the single HPP item.
                            arrayList4.add(hppItem);
                        }
                        l2.setValue(i2.getValue());
                    }
                }
                return unit;
            }
        }
    }
}
