/*
 * Each case turns a text-change event into its text as a string, in the same three steps: cast the
 * argument to AddressEvent, check it is non-null, then cast it to OtpTextChangedEvent and read its
 * text. The cases differ only in which component's static default they read first: AppBarSearch,
 * AppBarSearchWithHeadline, InlineSearch or InputFieldAddress.
 */
package kotlin.jvm.lambda;

import kotlin.Unit;
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity;
import com.velsalia.mobile.billing.BillingActivationInputActivity;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.paging.common.PagingResponse;
import events.AddressEvent;
import events.OtpTextChangedEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import app.layout.ModelChecks;
import render.StringResourcesKt;
import app.sales2.VendorOpenBalanceUiModel;
import app.sales2.VendorSummary;
import util.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds of FilterPredicate of another version that no file builds: the text mappers of another
 * version of the search bars and the address field (23, 24, 27, 28), which read text-change events
 * (events.AddressEvent, events.OtpTextChangedEvent) that no file holds. The program builds
 * FilterPredicate only with the kinds that stay in it.
 */
final class FilterPredicateOtherVersion {
    /**
     * The argument is the event that a text mapper receives, and the result is its text.
     */
    public final Object invoke(Object obj) {
        switch (0) {
            // A null event fails the check with an error that names it as "it". An event that is
            // not an OtpTextChangedEvent throws ClassCastException at the second cast.
            case 23:
                AddressEvent addressEvent = (AddressEvent) obj;
                int i7 = AppBarSearch.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addressEvent, "it");
                // String.valueOf turns whatever the event carries as its text into a String.
                return String.valueOf(((OtpTextChangedEvent) addressEvent).text);
            // Same steps as kind 23; only the default read here is AppBarSearchWithHeadline's.
            case 24:
                AddressEvent addressEvent2 = (AddressEvent) obj;
                int i9 = AppBarSearchWithHeadline.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addressEvent2, "it");
                return String.valueOf(((OtpTextChangedEvent) addressEvent2).text);
            // Same steps as kind 23, reading InlineSearch's filter default.
            case 27:
                AddressEvent addressEvent3 = (AddressEvent) obj;
                int i13 = InlineSearch.defaultFilterVisible;
                Intrinsics.checkNotNullParameter(addressEvent3, "it");
                return String.valueOf(((OtpTextChangedEvent) addressEvent3).text);
            // Same steps as kind 23, reading InputFieldAddress's IME option default.
            case 28:
                AddressEvent addressEvent4 = (AddressEvent) obj;
                int i15 = InputFieldAddress.defaultImeOption;
                Intrinsics.checkNotNullParameter(addressEvent4, "it");
                return String.valueOf(((OtpTextChangedEvent) addressEvent4).text);
        }
    }
}
