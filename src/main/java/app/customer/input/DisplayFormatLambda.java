/*
 * Turns values into open-balance display text, or writes an amount, chosen by a kind number fixed
 * when the object is built. Kind 0 stores a BigDecimal in the view model's amount input and
 * returns Unit. Kind 1 maps an open-balance item to one of three labels. Any other kind renders a
 * LocalDate as a today label, a yesterday label or a "dd MMM yyyy" string.
 */
package app.customer.input;

import android.content.Context;

import app.customer.model.CustomerOpenBalanceUiModel;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import render.ParcelHelper;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class DisplayFormatLambda implements Function1 {
    public final int kind;
    public final OpenBalanceViewModel viewModel;

    /**
     * The parameter order (view model, then kind) differs from the field order; callers must pass
     * them this way.
     */
    public DisplayFormatLambda(OpenBalanceViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.kind;
        OpenBalanceViewModel receiver = this.viewModel;
        switch (index) {
            case 0:
                {
                    BigDecimal decimal = (BigDecimal) obj;
                    receiver.amountInput.setValue(decimal);
                    return unit;
                }
            case 1:
                {
                    CustomerOpenBalanceUiModel item = (CustomerOpenBalanceUiModel) obj;
                    Context contextLanguage = AppModuleKt.app().getContextLanguage();
                    long id = item.id;
                    // Example: id -1 on the EMPTY item gives 2132019023. Id -1 on any other item,
                    // or the EMPTY item with another id, gives 2132018128. Any other id on a
                    // non-EMPTY item gives 2132019474.
                    String string = contextLanguage.getString(id == -1L && Intrinsics.areEqual(item, CustomerOpenBalanceUiModel.EMPTY) ? 2132019023
                            : id == -1L || Intrinsics.areEqual(item, CustomerOpenBalanceUiModel.EMPTY) ? 2132018128 : 2132019474);
                    return string;
                }
            default:
                {
                    // The date must not be null: a null matches neither comparison and would reach
                    // date.format.
                    LocalDate date = (LocalDate) obj;
                    LocalDate today = LocalDate.now();
                    int resId;
                    String s;
                    if (Intrinsics.areEqual(date, today)) {
                        resId = 2132018807;
                    } else {
                        if (!Intrinsics.areEqual(date, today.minusDays(1L))) {
                            // The pattern uses the default locale for the month name. Today and
                            // yesterday labels instead come from language resources.
                            s = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
                            return s;
                        }
                        resId = 2132018842;
                    }
                    s = ParcelHelper.getLanguageString(resId, "getString(...)");
                    return s;
                }
        }
    }
}
