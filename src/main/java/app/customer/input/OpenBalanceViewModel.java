package app.customer.input;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.j0_2;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import livedata.LiveDataExtensions;

/**
 * amountLabel, isAmountFilled, isAmountValid and formattedStartDate are mapped from amountInput or
 * startDate, and dateValid is mapped from dateInput, so they follow those sources.
 */
public final class OpenBalanceViewModel extends j0_2 {
    public final K_2 amountLabel;
    public final L_2 amountInput = new L_2();
    public final L_2 dateInput;
    public final K_2 dateValid;
    public final L_2 dismiss;
    public final L_2 hint;
    public final L_2 mutableDismiss;
    public final L_2 mutableResult;
    public final L_2 mutableSaved;
    public final L_2 note;
    public final L_2 result;
    public final L_2 saved;
    public final L_2 startDate;
    public final K_2 formattedStartDate;
    public final L_2 trigger;
    public final K_2 isAmountValid;
    public final K_2 isAmountFilled;

    public OpenBalanceViewModel() {
        StaticData data;
        // The currency symbol is read once, when the hint is built. The inline assignment of data
        // here must stay before its reuse for startDate.
        this.hint = new L_2("Ex: " + StringExtensionsKt.withDot((data = StaticData.INSTANCE).getCurrencySymbol()) + " 88.888");
        this.isAmountFilled = LiveDataExtensions.map(amountInput, new OpenBalanceFieldMapper(2));
        this.isAmountValid = LiveDataExtensions.map(amountInput, new OpenBalanceFieldMapper(3));
        this.amountLabel = LiveDataExtensions.map(amountInput, new OpenBalanceViewModelMapper(this, 1));
        this.note = new L_2();
        this.startDate = new L_2(data.getStartDate());
        this.formattedStartDate = LiveDataExtensions.map(startDate, new OpenBalanceViewModelMapper(this, 2));
        this.dateInput = new L_2();
        this.trigger = new L_2();
        this.dateValid = LiveDataExtensions.map(dateInput, new OpenBalanceFieldMapper(4));
        this.mutableResult = new L_2();
        // result, saved and dismiss are the same objects as their mutable counterparts, not
        // separate instances.
        this.result = mutableResult;
        this.mutableSaved = new L_2();
        this.saved = mutableSaved;
        this.mutableDismiss = new L_2();
        this.dismiss = mutableDismiss;
    }
}
