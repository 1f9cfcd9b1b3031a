/*
 * Bundles many small one-argument functions in one class, with the index fixed at construction
 * choosing which body invoke runs. Most bodies test a value and return a Boolean, such as whether
 * a model differs from its EMPTY instance, whether an id equals or differs from -1, or whether an
 * amount differs from BigDecimal.ZERO. Others map a value to a label or a rebuilt PagingResponse,
 * and some ignore their argument and return Unit. No state is kept besides the index.
 */
package kotlin.jvm.lambda;

import kotlin.Unit;

import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity;
import com.velsalia.mobile.billing.BillingActivationInputActivity;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.layout.ModelChecks;

import render.StringResourcesKt;

import app.sales2.VendorOpenBalanceUiModel;
import app.sales2.VendorSummary;

import util.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate implements Function1 {
    public final int caseIndex;

    public FilterPredicate(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        boolean z = true;
        switch (i) {
            case 0:
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel = (VendorOpenBalanceUiModel) obj;
                vendorOpenBalanceUiModel.getClass();
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel2 = VendorOpenBalanceUiModel.Companion.getEMPTY();
                // Kotlin's areEqual uses equals, so a model with the same field values as EMPTY
                // counts as empty and yields false; the getClass call above throws on a null
                // model.
                if (Intrinsics.areEqual(vendorOpenBalanceUiModel, vendorOpenBalanceUiModel2)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                // The opposite sense of case 5: true only when the id is -1, so id 7 gives false.
                if (((VendorOpenBalanceUiModel) obj).getId() != -1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                // BigDecimal.equals compares scale too, so 0.00 is not equal to ZERO and gives
                // true; only a zero of scale 0 gives false.
                return Boolean.valueOf(!Intrinsics.areEqual((BigDecimal) obj, BigDecimal.ZERO));
            case 3:
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                return ModelChecks.check(branchSelectionModel, "it");
            case 4:
                // Returns the vendor id itself rather than a Boolean.
                return ((VendorSummary) obj).vendorId;
            case 5:
                if (((VendorSummary) obj).vendorId == -1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 6:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // True only for a non-blank string that Utils.isEmail rejects; a blank string or
                // one isEmail accepts gives false, and null throws at the check above.
                if (StringsKt.isBlank(str) || Utils.INSTANCE.isEmail(str)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 7:
                PagingResponse pagingResponse = (PagingResponse) obj;
                Intrinsics.checkNotNullParameter(pagingResponse, "it");
                // Rebuilds the response around ListUtils.toArrayList of its data, keeps its paging
                // and passes null as the third argument; case 8 does the same.
                return new PagingResponse(ListUtils.toArrayList(pagingResponse.data), pagingResponse.paging, null);
            case 8:
                PagingResponse pagingResponse2 = (PagingResponse) obj;
                Intrinsics.checkNotNullParameter(pagingResponse2, "it");
                return new PagingResponse(ListUtils.toArrayList(pagingResponse2.data), pagingResponse2.paging, null);
            case 9:
                Boolean bool = (Boolean) obj;
                int i3 = BillingActivationInputActivity.NO_FLAGS;
                return unit;
            case 10:
                Unit unit2 = (Unit) obj;
                int i4 = BillingActivationInputActivity.NO_FLAGS;
                return unit;
            case 11:
                ArrayList arrayList = (ArrayList) obj;
                // A null or empty list gives the fixed prompt text; otherwise the label is the
                // count, so a list of three gives "3 Voucher".
                if (arrayList == null || arrayList.isEmpty()) {
                    return "Gunakan Voucher";
                }
                return arrayList.size() + " Voucher";
            case 12:
                Boolean bool2 = (Boolean) obj;
                String trueText = StringResourcesKt.getString(2132019462, "getString(...)");
                String falseText = StringResourcesKt.getString(2132019433, "getString(...)");
                // Picks the first resource string for true and the second for false; a null
                // Boolean throws when it is unboxed.
                if (bool2.booleanValue()) {
                    falseText = trueText;
                }
                return falseText;
            case 13:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNull(bool3);
                return bool3;
            case 14:
                // True unless the connector quantity is exactly 0.
                if (((BillingCalculateModel) obj).getUserConnectorQty() == 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 15:
                // Cases 15 to 18 each test one amount against BigDecimal.ZERO by equals, so the
                // scale rule of case 2 holds here too.
                return Boolean.valueOf(!Intrinsics.areEqual(((BillingCalculateModel) obj).getExtraAmount(), BigDecimal.ZERO));
            case 16:
                return Boolean.valueOf(!Intrinsics.areEqual(((BillingCalculateModel) obj).getCouponPayment(), BigDecimal.ZERO));
            case 17:
                return Boolean.valueOf(!Intrinsics.areEqual(((BillingCalculateModel) obj).getSubTotal(), BigDecimal.ZERO));
            case 18:
                return Boolean.valueOf(!Intrinsics.areEqual(((BillingCalculateModel) obj).getTaxAmount(), BigDecimal.ZERO));
            case 19:
                Pair valuePair = (Pair) obj;
                Object first = valuePair.getFirst();
                Intrinsics.checkNotNull(first);
                z = false;
                // True only when the surplus is not ZERO and the flag in the pair is false, so a
                // surplus of 5 with the flag true gives false; a null first throws, and a null
                // second also throws once the surplus is non-zero.
                if (!Intrinsics.areEqual(((BillingCalculateModel) first).getSurplusAmount(), BigDecimal.ZERO)) {
                    Object second = valuePair.getSecond();
                    Intrinsics.checkNotNull(second);
                    if (!((Boolean) second).booleanValue()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 20:
                return Boolean.valueOf(FunctionUtilKt.isNotBlankOrNull((String) obj));
            case 21:
                // Only a string equal to the empty one gives false; null gives true, since
                // areEqual of null and a non-null string is false.
                return Boolean.valueOf(!Intrinsics.areEqual((String) obj, ""));
            case 22:
                Pair valuePair2 = (Pair) obj;
                // The ^ true negates the first test, so the result is true when the first is not
                // the empty string and the second is.
                return Boolean.valueOf((Intrinsics.areEqual(valuePair2.getFirst(), "") ^ true) && Intrinsics.areEqual(valuePair2.getSecond(), ""));
            case 25:
                String str2 = (String) obj;
                int i11 = InlineSearch.defaultFilterVisible;
                Intrinsics.checkNotNullParameter(str2, "it");
                return unit;
            case 26:
                ((Boolean) obj).getClass();
                int i12 = InlineSearch.defaultFilterVisible;
                return unit;
            default:
                // Covers every index without a case of its own, negative ones included.
                Unit unit3 = (Unit) obj;
                int i17 = InputFieldAddress.defaultImeOption;
                return unit;
        }
    }
}
