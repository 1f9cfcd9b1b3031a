/*
 * Drives CogsMonitoringViewModel from callback events, with one behaviour per caseIndex fixed at
 * construction, so one class can serve as several different callbacks. Indices 0 and 1 call
 * loadCogsMonitoring when a Widget or a Unit arrives. Index 2 receives a Disposable and sets
 * mutableError to true. Index 3 publishes the branch of an HppModel as the selected item and maps
 * its data list to UI models. Index 4 stores a received list in mutableItems. Any other index
 * forwards a Throwable to mutableNavigation as an error event; both of these last branches clear
 * mutableError.
 */
package app.hpp;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.hpp.HppHomeActivity;
import com.velsalia.mobile.alpha.hpp.data.models.HppListDto;
import com.velsalia.mobile.alpha.hpp.domain.models.HppListModel;
import com.velsalia.mobile.alpha.hpp.domain.models.HppModel;
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.Widget;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.disposables.Disposable;
import app.helpers.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HppHomeDataHandler implements Function1 {
    /**
     * Chooses the branch in invoke; it is final, so each use site needs its own instance built
     * with the right index.
     */
    public final int caseIndex;
    public final CogsMonitoringViewModel hppViewModel;

    public HppHomeDataHandler(CogsMonitoringViewModel hppViewModel, int i) {
        this.caseIndex = i;
        this.hppViewModel = hppViewModel;
    }

    /**
     * Every branch returns Unit except index 3, which returns the mapped list, so a caller using
     * index 3 must consume the return value.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Widget it = (Widget) obj;
                CogsMonitoringViewModel this_apply = this.hppViewModel;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.loadCogsMonitoring();
                return unit;
            case 1:
                Unit it2 = (Unit) obj;
                CogsMonitoringViewModel this_apply2 = this.hppViewModel;
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(it2, "it");
                this_apply2.loadCogsMonitoring();
                return unit;
            case 2:
                Disposable loadingEvent = (Disposable) obj;
                CogsMonitoringViewModel this$0 = this.hppViewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.mutableError.setValue(Boolean.TRUE);
                return unit;
            case 3:
                HppModel it3 = (HppModel) obj;
                CogsMonitoringViewModel this$02 = this.hppViewModel;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                MutableLiveData mutableSelectedItem = this$02.mutableSelectedItem;
                Long valueOf = Long.valueOf(it3.getBranchId());
                String branchName = it3.getBranchName();
                // Only the branch id and name are carried over; every other field of the selected
                // item is filled with null, empty strings or 0L.
                mutableSelectedItem.setValue(new GenericIdAndNameModel(valueOf, branchName, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
                List<HppListDto> dataList = it3.getDataList();
                Intrinsics.checkNotNullParameter(dataList, "<this>");
                Iterable iterable = dataList;
                // collectionSizeOrDefault presizes the list to the source size when the source is
                // a Collection, and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    HppListDto hppListDto = (HppListDto) it4.next();
                    Intrinsics.checkNotNullParameter(hppListDto, "<this>");
                    // Copies the twelve DTO fields one to one into the domain model, in
                    // constructor order; the child list is passed as its getter returns it,
                    // without mapping its elements.
                    arrayList.add(new HppListModel(hppListDto.getItemName(), hppListDto.getCogsPercentage(), hppListDto.getCogsStatus(), hppListDto.getUnitPrice(), hppListDto.getCogsOfUnitSales(), hppListDto.getPurchaseCost(), hppListDto.getItemId(), hppListDto.getBgColor(), hppListDto.getUnitSalesName(), hppListDto.getUnitPurchaseCostName(), hppListDto.getItemType(), hppListDto.getItemChildList()));
                }
                // A second pass maps each domain model to a UI model with the same fields. An
                // empty dataList yields an empty list, and the selected item is still updated
                // before the loops run.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    HppListModel hppListModel = (HppListModel) it5.next();
                    Intrinsics.checkNotNullParameter(hppListModel, "<this>");
                    arrayList2.add(new HppListUiModel(hppListModel.getItemName(), hppListModel.getCogsPercentage(), hppListModel.getCogsStatus(), hppListModel.getUnitPrice(), hppListModel.getCogsOfUnitSales(), hppListModel.getPurchaseCost(), hppListModel.getItemId(), hppListModel.getBgColor(), hppListModel.getUnitSalesName(), hppListModel.getUnitPurchaseCostName(), hppListModel.getItemType(), hppListModel.getItemChildList()));
                }
                return arrayList2;
            case 4:
                List it6 = (List) obj;
                CogsMonitoringViewModel this$03 = this.hppViewModel;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The list is published first and the error flag cleared after, so observers of
                // both see the data before the flag changes.
                this$03.mutableItems.setValue(it6);
                this$03.mutableError.setValue(Boolean.FALSE);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                CogsMonitoringViewModel this$04 = this.hppViewModel;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.mutableError.setValue(Boolean.FALSE);
                // mutableError is already false at this point; a null throwable then makes
                // checkNotNull throw a NullPointerException instead of posting an event.
                Intrinsics.checkNotNull(th);
                UiHelper.postErrorEvent(th, this$04.mutableNavigation);
                return unit;
        }
    }
}
