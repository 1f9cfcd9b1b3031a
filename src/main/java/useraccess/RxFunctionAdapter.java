/*
 * Adapts a Kotlin Function1 to two RxJava functional interfaces so one class can serve many
 * chains. As a Consumer, accept forwards each item to the wrapped function whatever the kind. As a
 * Function, apply passes the wrapped function and the item to one of 30 static repository methods
 * chosen by kind, and returns that method's result. The two roles number their kinds
 * independently: UserAccessCallback builds kinds 2, 3 and 4 as consumers, but under apply those
 * numbers would select customer and dashboard mappers.
 */
package useraccess;

import com.velsalia.mobile.core.repository.customer.CustomerRepository;
import com.velsalia.mobile.core.repository.dashboard.DashboardRepository;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.feedback.FeedbackRepositoryImpl;
import com.velsalia.mobile.core.repository.glaccount.GLAccountRepository;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeRepository;
import com.velsalia.mobile.core.repository.inout.InOutRepository;
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository;
import com.velsalia.mobile.core.repository.nextbill.NextBillRepository;
import com.velsalia.mobile.core.repository.preferences.PreferencesRepository;
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository;
import com.velsalia.mobile.useraccess.list.UserAccessActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/* Wraps a function as a consumer or mapper; kind selects the target. */
public final class RxFunctionAdapter implements Consumer, Function {
    /**
     * accept does the same work in every branch, so the kind only matters to apply. There, 0–28
     * pick a mapper and any other value falls to the last one.
     */
    public final int kind;
    /**
     * This is passed as the first argument of every mapper and invoked directly by accept; it must
     * not be null.
     */
    public final Function1 function;

    public RxFunctionAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Runs the wrapped function for its side effect and discards its return value. An exception
     * from it propagates out of accept to the calling observer.
     */
    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.function;
                int i = UserAccessActivity.REQUEST_CODE;
                // Throws if the wrapped function is null, before invoking it; each branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = this.function;
                int i2 = UserAccessViewHolder.ITEM_INDEX;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 3:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;
            case 4:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;
            case 5:
                Function1 tmp06 = this.function;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;
            case 6:
                Function1 tmp07 = this.function;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(obj);
                return;
            default:
                Function1 tmp08 = this.function;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                tmp08.invoke(obj);
                return;
        }
    }

    /**
     * Returns whatever the chosen mapper returns. When this is used in a map step, an exception
     * from the mapper becomes an onError signal downstream.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Kinds group by repository: 0–2 CustomerRepository, 3–7 DashboardRepository, 8–13
        // DatabaseRepository, 14–15 FeedbackRepositoryImpl, 16 GLAccountRepository, 17
        // IndustryTypeRepository and 18 InOutRepository. Then 19–20 go to MessagingRepository, 21
        // NextBillRepository, 22–23 PreferencesRepository, 24–28 ProductCategoryRepository and all
        // others ProductDetailRepository. Renumbering a case changes which mapper existing callers
        // reach.
        switch (this.kind) {
            case 0:
                return CustomerRepository.mapDetailResult(this.function, obj);
            case 1:
                return CustomerRepository.mapDeleteResult(this.function, obj);
            case 2:
                return CustomerRepository.mapSaveResult(this.function, obj);
            case 3:
                return DashboardRepository.mapApprovalCount(this.function, obj);
            case 4:
                return DashboardRepository.mapDashboard(this.function, obj);
            case 5:
                return DashboardRepository.mapCloseDatabase(this.function, obj);
            case 6:
                return DashboardRepository.mapActivityList(this.function, obj);
            case 7:
                return DashboardRepository.mapHppCount(this.function, obj);
            case 8:
                return DatabaseRepository.mapDatabaseList(this.function, obj);
            case 9:
                return DatabaseRepository.mapDatabaseDetail(this.function, obj);
            case 10:
                return DatabaseRepository.mapDatabaseCreate(this.function, obj);
            case 11:
                return DatabaseRepository.mapDatabaseUpdate(this.function, obj);
            case 12:
                return DatabaseRepository.mapDatabaseDelete(this.function, obj);
            case 13:
                return DatabaseRepository.mapDatabaseSwitch(this.function, obj);
            case 14:
                return FeedbackRepositoryImpl.invokeJsonMapper(this.function, obj);
            case 15:
                return FeedbackRepositoryImpl.invokeFeedbackMapper(this.function, obj);
            case 16:
                return GLAccountRepository.invokeAccountListMapper(this.function, obj);
            case 17:
                return IndustryTypeRepository.mapIndustryTypeList(this.function, obj);
            case 18:
                return InOutRepository.mapBillingHistory(this.function, obj);
            case 19:
                return MessagingRepository.applyRegisterDevice(this.function, obj);
            case 20:
                return MessagingRepository.applyUnregisterDevice(this.function, obj);
            case 21:
                return NextBillRepository.applyNextBill(this.function, obj);
            case 22:
                return PreferencesRepository.mapSaveCompanyProfile(this.function, obj);
            case 23:
                return PreferencesRepository.mapProfileDetail(this.function, obj);
            case 24:
                return ProductCategoryRepository.invokeProductCategoryPagedList(this.function, obj);
            case 25:
                return ProductCategoryRepository.invokeProductCategoryListFirst(this.function, obj);
            case 26:
                return ProductCategoryRepository.invokeProductCategoryListSecond(this.function, obj);
            case 27:
                return ProductCategoryRepository.invokeDeleteProductCategory(this.function, obj);
            case 28:
                return ProductCategoryRepository.invokeSaveProductCategory(this.function, obj);
            // Catches 29 and any value outside 0–28, negatives included. An out-of-range kind
            // therefore still gets a result from this mapper instead of throwing.
            default:
                return ProductDetailRepository.invokeItemSalesByPeriode(this.function, obj);
        }
    }
}
