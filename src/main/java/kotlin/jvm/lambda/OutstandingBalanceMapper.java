/*
 * Serves three functions of the vendor input form, picked by the index fixed at construction.
 * Index 0 stores a BigDecimal in the view model's nameInput and returns Unit, and index 1 turns a
 * LocalDate into a display label. Any other index picks a string resource for a balance entry from
 * its id and from whether it equals VendorOpenBalanceUiModel.EMPTY.
 */
package kotlin.jvm.lambda;

import kotlin.Unit;

import android.content.Context;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import render.StringResourcesKt;

import app.sales2.VendorOpenBalanceUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutstandingBalanceMapper implements Function1 {
    public final int caseIndex;
    public final VendorInputFormViewModel owner;

    public OutstandingBalanceMapper(VendorInputFormViewModel vendorInputFormViewModel, int i) {
        this.owner = vendorInputFormViewModel;
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        VendorInputFormViewModel vendorInputFormViewModel = this.owner;
        switch (i) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                int i2 = VendorOutstandingBalanceSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(vendorInputFormViewModel, "$this_with");
                Intrinsics.checkNotNull(bigDecimal);
                // A null amount throws at the check above, so nameInput never receives null from
                // here.
                vendorInputFormViewModel.nameInput.setValue(bigDecimal);
                return Unit.INSTANCE;
            case 1:
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(vendorInputFormViewModel, "this$0");
                Intrinsics.checkNotNull(localDate);
                // Today and yesterday get fixed resource strings, and other dates use the dd MMM
                // yyyy pattern, whose month abbreviation follows the default locale; LocalDate.now
                // reads the system clock in the default time zone.
                LocalDate now = LocalDate.now();
                if (Intrinsics.areEqual(localDate, now)) {
                    return StringResourcesKt.getString(2132018807, "getString(...)");
                }
                if (Intrinsics.areEqual(localDate, now.minusDays(1))) {
                    return StringResourcesKt.getString(2132018842, "getString(...)");
                }
                String format = localDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            default:
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel = (VendorOpenBalanceUiModel) obj;
                Intrinsics.checkNotNullParameter(vendorInputFormViewModel, "this$0");
                Context contextLanguage = AppModuleKt.app().getContextLanguage();
                Intrinsics.checkNotNull(vendorOpenBalanceUiModel);
                int i3;
                // An entry with id -1 that also equals EMPTY gives the first string, one that
                // meets exactly one of the two tests gives the second, and one that meets neither
                // gives the third, so a saved entry with id 12 gives the third.
                if (vendorOpenBalanceUiModel.getId() == -1 && Intrinsics.areEqual(vendorOpenBalanceUiModel, VendorOpenBalanceUiModel.EMPTY)) {
                    i3 = 2132019024;
                } else {
                    if (vendorOpenBalanceUiModel.getId() == -1 || Intrinsics.areEqual(vendorOpenBalanceUiModel, VendorOpenBalanceUiModel.EMPTY)) {
                        i3 = 2132018129;
                    } else {
                        i3 = 2132019530;
                    }
                }
                // The string is read through the app's getContextLanguage context rather than a
                // view's context.
                String string = contextLanguage.getString(i3);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
        }
    }
}
