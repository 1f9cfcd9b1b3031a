/*
 * Maps three inputs to one result picked by the variant number, for use as a Function3 combiner
 * such as ApprovalListViewModel's variant 0. Most variants cast the arguments to Booleans,
 * strings, lists, amounts or models and return a Boolean; variant 14 builds a
 * SalesmanReportOverviewDetail, 17 a Triple and 21 a BigDecimal. Casts are unchecked, so an
 * argument of another type throws ClassCastException, and a null where a Boolean is unboxed throws
 * NullPointerException. Only variants 20, 22 and 23 pass some flags through orFalse.
 */
package app.approval.ui2;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel;
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel;
import com.velsalia.mobile.core.repository.report.model.SalesReportModel;
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel;
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import salesreport.SalesmanReportOverviewDetail;

import warehouse.ui.ProductWarehouseListUiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;

// Three-argument combiners shared by several screens; the variant selects which one runs.
public final class ConditionPredicate implements Function3 {
    /**
     * Fixed at construction; any value outside 0 to 28 runs the default branch.
     */
    public final int variant;

    public ConditionPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Stays false unless variant 1, 8 or 15 reaches its true path.
        boolean result = false;
        int id = this.variant;
        switch (id) {
            case 0: {
                Boolean enabled = (Boolean) first;
                Boolean loading = (Boolean) second;
                GenericIdAndNameModel model = (GenericIdAndNameModel) third;
                // With enabled true and loading false, the result rests on isZeroOrNull of the
                // model id; loading true gives false at once without reading the model.
                return enabled && !loading && FunctionUtilKt.isZeroOrNull(model.getId());
            }
            case 1: {
                String text = (String) first;
                String otherText = (String) second;
                // A null third argument throws while unboxing into the primitive boolean, before
                // either text is checked.
                boolean flag = (Boolean) third;
                // Both texts must give non-empty strings after StringsKt.trim, and the flag must be false.
                if (StringsKt.trim(text).toString().length() > 0) {
                    if (StringsKt.trim(otherText).toString().length() > 0 && !flag) {
                        result = true;
                    }
                }
                return result;
            }
            case 2: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                // True when any flag is true; the || short-circuits, so later flags are unboxed
                // only while earlier ones are false.
                return firstFlag || secondFlag || thirdFlag;
            }
            case 3: {
                String text = (String) first;
                boolean flag = (Boolean) second;
                List list = (List) third;
                // isBlank treats whitespace-only text as blank; the list passes at sizes 0 to 3,
                // so a list of 4 gives false.
                return !StringsKt.isBlank(text) && !flag && list.size() < 4;
            }
            case 4: {
                List list = (List) first;
                Boolean firstFlag = (Boolean) second;
                Boolean secondFlag = (Boolean) third;
                // Needs a non-empty list, the first flag true and the second false.
                return !((Collection) list).isEmpty() && firstFlag && !secondFlag;
            }
            case 5: {
                List list = (List) first;
                Boolean firstFlag = (Boolean) second;
                Boolean secondFlag = (Boolean) third;
                // Example: an empty list with the second flag false gives true whatever the first
                // flag is; a non-empty list needs the first flag true.
                return (list.isEmpty() || firstFlag) && !secondFlag;
            }
            case 6: {
                List list = (List) first;
                Boolean firstFlag = (Boolean) second;
                Boolean secondFlag = (Boolean) third;
                return !list.isEmpty() && !firstFlag && !secondFlag;
            }
            case 7: {
                BigDecimal firstAmount = (BigDecimal) first;
                BigDecimal secondAmount = (BigDecimal) second;
                ProductWarehouseListUiModel model = (ProductWarehouseListUiModel) third;
                // All three must hold: both amounts pass isNotZeroOrNull and the model's name
                // passes isNotBlankOrNull; a null model throws on name.
                return FunctionUtilKt.isNotZeroOrNull(firstAmount) && FunctionUtilKt.isNotZeroOrNull(secondAmount)
                        && FunctionUtilKt.isNotBlankOrNull(model.name);
            }
            case 8: {
                Boolean flag = (Boolean) first;
                PurchasePaymentDetailModel model = (PurchasePaymentDetailModel) second;
                Long creatorId = (Long) third;
                // Two paths, both needing status "UNAPPROVED" and a true flag: either the
                // signed-in user is the creator or, failing that, the user is a company admin. A
                // null creatorId skips the first path and leaves only the admin check.
                if (Intrinsics.areEqual(model.getSummary().getApprovalStatus(), "UNAPPROVED") && flag) {
                    long userId = NucleusModule.INSTANCE.getUserId();
                    if (creatorId != null && userId == creatorId.longValue()) {
                        result = true;
                        return result;
                    }
                }
                if (Intrinsics.areEqual(model.getSummary().getApprovalStatus(), "UNAPPROVED") && flag
                        && UiHelper.isCompanyAdmin(StaticData.INSTANCE)) {
                    result = true;
                }
                return result;
            }
            case 9: {
                // The first argument is cast to ArrayList, so a List of another class throws
                // ClassCastException.
                Collection collection = (ArrayList) first;
                Boolean firstFlag = (Boolean) second;
                Boolean secondFlag = (Boolean) third;
                return !collection.isEmpty() && !firstFlag && !secondFlag;
            }
            case 10:
            case 11:
            case 12:
            case 13: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                BigDecimal amount = (BigDecimal) third;
                // Variants 10 to 13 share this test with 16, 25 and 26: both flags true and an
                // amount passing isNotZeroOrNull.
                return firstFlag && secondFlag && FunctionUtilKt.isNotZeroOrNull(amount);
            }
            case 14: {
                SalesReportModel overview = (SalesReportModel) first;
                List detailItem = (List) second;
                List detailCustomer = (List) third;
                // Keeps only the items and customers whose getNonNullAmount passes
                // isNotZeroOrNull, each in a new list and in their original order. The overview is
                // passed on unchanged, and empty inputs give empty lists.
                ArrayList items = new ArrayList();
                for (Object element : detailItem) {
                    if (FunctionUtilKt.isNotZeroOrNull(((ProfitByItemModel) element).getNonNullAmount())) {
                        items.add(element);
                    }
                }
                ArrayList customers = new ArrayList();
                for (Object element : detailCustomer) {
                    if (FunctionUtilKt.isNotZeroOrNull(((ProfitByCustomerModel) element).getNonNullAmount())) {
                        customers.add(element);
                    }
                }
                return new SalesmanReportOverviewDetail(overview, items, customers);
            }
            case 15: {
                Collection collection = (ArrayList) first;
                Boolean flag = (Boolean) second;
                // A third amount equal to BigDecimal.ZERO by isEqualTo gives false before the list
                // and flag are read.
                if (!PrimitiveExtensionsKt.isEqualTo((BigDecimal) third, BigDecimal.ZERO)) {
                    if (!collection.isEmpty() && !flag) {
                        result = true;
                    }
                }
                return result;
            }
            case 16: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                BigDecimal amount = (BigDecimal) third;
                return firstFlag && secondFlag && FunctionUtilKt.isNotZeroOrNull(amount);
            }
            case 17: {
                SalesCalculateHeaderModel total = (SalesCalculateHeaderModel) first;
                ExistingCreditModel existingCredits = (ExistingCreditModel) second;
                LatestCashBank latestCashBank = (LatestCashBank) third;
                // Bundles the three values unchanged; casts of null succeed, so null parts pass
                // into the Triple.
                return new Triple(total, existingCredits, latestCashBank);
            }
            case 18: {
                GlAccountCashList account = (GlAccountCashList) first;
                BigDecimal firstAmount = (BigDecimal) second;
                BigDecimal secondAmount = (BigDecimal) third;
                // A null account gives false without checking the amounts; otherwise either amount
                // is enough.
                return account != null
                        && (FunctionUtilKt.isNotZeroOrNull(firstAmount) || FunctionUtilKt.isNotZeroOrNull(secondAmount));
            }
            case 19: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                return firstFlag || secondFlag || thirdFlag;
            }
            case 20: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                // orFalse lets a null first flag count as false, but the other two are unboxed
                // directly and must not be null once reached.
                return PrimitiveExtensionsKt.orFalse(firstFlag) && !secondFlag && !thirdFlag;
            }
            case 21: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                // Example: all false gives BigDecimal.ZERO; any one true, such as false, false,
                // true, gives -1.
                return !firstFlag && !secondFlag && !thirdFlag ? BigDecimal.ZERO : BigDecimal.valueOf(-1L);
            }
            case 22: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                // Every flag goes through orFalse, so nulls count as false here.
                return PrimitiveExtensionsKt.orFalse(firstFlag) || PrimitiveExtensionsKt.orFalse(secondFlag)
                        || PrimitiveExtensionsKt.orFalse(thirdFlag);
            }
            case 23: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                // Same test as variant 20.
                return PrimitiveExtensionsKt.orFalse(firstFlag) && !secondFlag && !thirdFlag;
            }
            case 24: {
                String status = (String) first;
                Boolean flag = (Boolean) second;
                SalesOrderDetailModel model = (SalesOrderDetailModel) third;
                // && binds tighter than ||, so this reads as (unapproved, flag, creator match) or
                // (unapproved, flag, admin). A status other than "UNAPPROVED" ends each half
                // before the flag is unboxed.
                return Intrinsics.areEqual(status, "UNAPPROVED") && flag
                        && NucleusModule.INSTANCE.getUserId() == model.getSummary().getCreatorId()
                        || Intrinsics.areEqual(status, "UNAPPROVED") && flag
                        && UiHelper.isCompanyAdmin(StaticData.INSTANCE);
            }
            case 25:
            case 26: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                BigDecimal amount = (BigDecimal) third;
                return firstFlag && secondFlag && FunctionUtilKt.isNotZeroOrNull(amount);
            }
            case 27: {
                SalesProductListModel model = (SalesProductListModel) first;
                Boolean firstFlag = (Boolean) second;
                Boolean secondFlag = (Boolean) third;
                // Variants 27 and 28 differ only in the model test: 27 needs a model, 28 needs
                // null, and both need the two flags false.
                return model != null && !firstFlag && !secondFlag;
            }
            case 28: {
                SalesProductListModel model = (SalesProductListModel) first;
                Boolean firstFlag = (Boolean) second;
                Boolean secondFlag = (Boolean) third;
                return model == null && !firstFlag && !secondFlag;
            }
            default: {
                Boolean firstFlag = (Boolean) first;
                Boolean secondFlag = (Boolean) second;
                Boolean thirdFlag = (Boolean) third;
                // Example: true, false, true gives true; a false first flag gives false without
                // unboxing the other two.
                return firstFlag && (secondFlag || thirdFlag);
            }
        }
    }
}
