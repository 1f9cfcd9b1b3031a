/*
 * Turns a value into the open balance sheet's display text, chosen by kind. Kind 1 reads the
 * amount through OpenBalanceFieldMapper.amountOf, so a BigDecimal and typed text are handled
 * alike, and formats it as currency with the app's currency symbol. Any other kind formats a
 * LocalDate as day/month/year.
 */
package app.customer.input;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.math.RoundingMode;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;

/**
 * The open balance sheet's texts, picked by kind: 1 the amount with the currency symbol, 2 the
 * start date as day/month/year (the form the sheet reads back).
 */
public final class OpenBalanceViewModelMapper implements Function1<Object, String> {
    public final OpenBalanceViewModel viewModel;
    public final int kind;

    public OpenBalanceViewModelMapper(OpenBalanceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public String invoke(Object value) {
        switch (kind) {
            case 1:
                // amountOf drops the dots and turns the comma into the decimal point before
                // parsing, so typed "1.234,5" becomes 1234.5 here.
                return PrimitiveExtensionsKt.formatCurrency(OpenBalanceFieldMapper.amountOf(value), "#,###.######", new Locale("in"),
                        StringExtensionsKt.withDotSpace(StaticData.INSTANCE.getCurrencySymbol()), RoundingMode.HALF_EVEN);
            default:
                // A value that is not a LocalDate, null included, yields an empty string instead
                // of throwing.
                return value instanceof LocalDate ? ((LocalDate) value).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : "";
        }
    }
}
