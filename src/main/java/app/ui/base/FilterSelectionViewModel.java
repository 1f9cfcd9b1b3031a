package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.WeekUtil;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class FilterSelectionViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same container, under the name part of the view models use. */
    public final CompositeDisposable compositeDisposable = disposables;
    public final MutableLiveData selectedParameter = new MutableLiveData();

    // Full month name for a month number from 1 to 12.
    public static String monthDisplayName(int i10) {
        // Year 2000 and day 1 only make the date valid, and just the month is formatted in the
        // app's language, as the lists' dates are. A value outside 1 to 12 throws
        // DateTimeException.
        LocalDate of2 = LocalDate.of(2000, i10, 1);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MMMM", new java.util.Locale(com.velsalia.mobile.core.utlis.Constants.INSTANCE.getLANGUAGE(), "ID"));
        String format = of2.format(ofPattern);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        this.disposables.clear();
    }

    /**
     * Falls back to today when there is no selection or it has no day, so this never returns null.
     */
    public final LocalDate selectedDay() {
        FilterSelectedParameterModel filterSelectedParameterModel = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        LocalDate day = filterSelectedParameterModel != null ? filterSelectedParameterModel.getDay() : null;
        if (day != null) {
            return day;
        }
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return now;
    }

    /** The selected filter under the name the report screens' handlers read it by. */
    public final BarFilterType getFilterType() {
        return selectedFilter();
    }

    /**
     * Unlike the day and month getters, this throws when nothing is selected, so selectFilter must
     * run first.
     */
    public final BarFilterType selectedFilter() {
        BarFilterType filter;
        FilterSelectedParameterModel filterSelectedParameterModel = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        if (filterSelectedParameterModel == null || (filter = filterSelectedParameterModel.getFilter()) == null) {
            throw new RuntimeException("Selected not set");
        }
        return filter;
    }

    /**
     * With no selection or no month, this gives the current month, from 1 to 12.
     */
    public final int selectedMonth() {
        Integer month;
        FilterSelectedParameterModel filterSelectedParameterModel = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        return (filterSelectedParameterModel == null || (month = filterSelectedParameterModel.getMonth()) == null) ? LocalDate.now().getMonthValue() : month.intValue();
    }

    /**
     * Throws when nothing is selected. The stored year is returned with no fallback.
     */
    public final int selectedYear() {
        FilterSelectedParameterModel filterSelectedParameterModel = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        if (filterSelectedParameterModel != null) {
            return filterSelectedParameterModel.getYear();
        }
        throw new RuntimeException("Selected not set");
    }

    public final void selectFilter(BarFilterType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Year, month, week index and day all come from this single now value, so they agree even
        // across midnight.
        LocalDate now = LocalDate.now();
        WeekUtil weekUtil = WeekUtil.INSTANCE;
        Intrinsics.checkNotNull(now);
        Integer weekIndex = weekUtil.getWeekIndex(now);
        // The sixth and seventh parameters (from and end date) keep their defaults, null.
        this.selectedParameter.setValue(new FilterSelectedParameterModel(value, now.getYear(), Integer.valueOf(now.getMonthValue()), weekIndex, now, null, null));
    }
}
