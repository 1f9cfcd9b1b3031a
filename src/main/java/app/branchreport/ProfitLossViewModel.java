package app.branchreport;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.report.product.ReportProductConsumer;
import app.ui.base.FilterSelectionViewModel;

import common.GeneralHelper;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.WeekUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.Year;

/**
 * ViewModel laporan laba rugi.
 * Mengelola state untuk data bar chart, loading, error, dan info lainnya
 */
public final class ProfitLossViewModel extends FilterSelectionViewModel {

    public final MutableLiveData<BranchReportArgs> chartState = new MutableLiveData<>();

    /** The branches the branch filter offers, from the report the screen was opened from. */
    public List<GenericIdAndNameModel> branchList = new ArrayList<>();

    /** A request to open the branch filter, once each. */
    public final MutableLiveData<Event<Unit>> selectedItemLiveData = new MutableLiveData<>();

    // LiveData untuk loading state (true saat data sedang diproses)
    public final MutableLiveData loading = new MutableLiveData();

    // List data untuk grafik bar (income dan expense per bulan)
    public final ArrayList barEntries = new ArrayList<>();

    // Data laba rugi hasil request
    public final MutableLiveData profitLossData = new MutableLiveData();

    // Error state bila request gagal
    public final MutableLiveData error = new MutableLiveData();

    // List item hasil ProfitLossModel.createList
    public final MutableLiveData listItems = new MutableLiveData(new ArrayList());

    /**
     * Icons are resolved once, when the view model is built, from the application context.
     */
    public final Drawable iconYear = AppModuleKt.app().getContext().getDrawable(2131231381);

    public final Drawable iconWeek = AppModuleKt.app().getContext().getDrawable(2131231321);

    public final Drawable iconMonth = AppModuleKt.app().getContext().getDrawable(2131231380);

    public final Drawable iconDefault = AppModuleKt.app().getContext().getDrawable(2131231575);

    public final MutableLiveData defaultIcon = new MutableLiveData(GeneralHelper.getDrawableFromContext(2131231348));

    public final MutableLiveData monthIcon = new MutableLiveData(iconDefault);

    public final MutableLiveData weekIcon = new MutableLiveData(iconWeek);

    public final MutableLiveData showDatePicker = new MutableLiveData(Boolean.TRUE);

    // Flag bahwa data grafik bar sudah terisi
    public final MutableLiveData hasBarData = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData weekState = new MutableLiveData();

    public final MutableLiveData monthState = new MutableLiveData();

    public ArrayList selectedWeeks = new ArrayList<>();

    public final MutableLiveData selectedItemValue = new MutableLiveData();

    public final MutableLiveData mutableState = new MutableLiveData();

    /**
     * state is the same object as mutableState, so both names observe one value.
     */
    public final MutableLiveData state = mutableState;

    /**
     * Mengambil data laporan laba rugi berdasarkan parameter filter dari binderCallback.
     * Menentukan tanggal awal dan akhir berdasarkan jenis filter (tahun atau bulan).
     * Update state loading, error, serta LiveData data laba rugi.
     *
     * @param binderCallback Parameter filter
     */
    public final void loadProfitLoss(BranchReportArgs binderCallback) {
        // Ambil input filter dari callback
        FilterSelectedParameterModel model = binderCallback.selectedFilter;
        LocalDate day = null;
        // Set state loading true sebelum request dilakukan
        this.loading.setValue(Boolean.TRUE);

        ReportRepository reportRepository = ReportRepository.INSTANCE;
        LocalDate now = LocalDate.now();
        // Set before the date range is worked out, because the leap-year check in the month branch
        // reads the year back from this value. The week index comes from today's date, not from
        // the filter.
        this.selectedParameter.setValue(new FilterSelectedParameterModel(
                model.getFilter(),
                model.getYear(),
                model.getMonth(),
                WeekUtil.INSTANCE.getWeekIndex(now),
                null, null, null, 112, null)
        );

        // mengambil range tanggal berdasarkan jenis filter (tahun/bulan)
        Integer month = model.getMonth();
        int year = model.getYear();
        LocalDate day2 = day;

        // Ambil range tanggal berdasarkan jenis filter (tahun atau bulan)
        if (selectedFilter() == BarFilterType.YEAR) {
            // Jika filter tahunan, ambil tanggal pertama dan terakhir tahun tersebut
            day2 = LocalDate.ofYearDay(year, 1);
            // The range starts on 1 January (day 1). Year.length() is 365 or 366, so day 366 of
            // 2024 and day 365 of 2023 are both 31 December.
            day = LocalDate.ofYearDay(year, Year.of(year).length());
        } else {
            // Jika filter bulanan, ambil tanggal pertama dan terakhir dari bulan tersebut
            Intrinsics.checkNotNull(month);
            // A month is required in this branch. The year branch never reads it.
            day2 = LocalDate.of(year, month, 1);

            Month of = Month.of(month);
            // The end day is the month's length in the selected year: month 2 of 2024 ends on
            // 2024-02-29, and of 2023 on 2023-02-28. A missing selected year counts as 0.
            day = LocalDate.of(year, month,
                    of.length(DateUtils.INSTANCE.isLeapYear(
                            PrimitiveExtensionsKt.orZero(((FilterSelectedParameterModel) selectedParameter.getValue())
                                            != null ? Integer.valueOf(((FilterSelectedParameterModel) selectedParameter.getValue()).getYear()) : null
                            )))
            );
        }
        DateUtils dateUtils = DateUtils.INSTANCE;
        // Format dua tanggal ke string basic format
        String formattedStartDate = dateUtils.formatDateBasic(day2);
        String formattedEndDate = dateUtils.formatDateBasic(day);

        // Ambil request dan daftarkan handler
        Single profitLoss = reportRepository.getProfitLoss(new ReportFilterModel(
                formattedStartDate,
                formattedEndDate,
                Boolean.TRUE,
                new BigDecimal(binderCallback.branch.getId()),
                null, null, null, null, null,
                false, false, null,
                4080, null)
        );

        // Handler 0 takes the report and handler 1 the failure. Both end by clearing loading.
        ProfitLossHandler handler0 = new ProfitLossHandler(this, 0);
        ReportProductConsumer reportProductConsumer0 = new ReportProductConsumer(5, handler0);
        ProfitLossHandler handler1 = new ProfitLossHandler(this, 1);
        ReportProductConsumer reportProductConsumer1 = new ReportProductConsumer(6, handler1);
        profitLoss.subscribe(new ConsumerSingleObserver(reportProductConsumer0, reportProductConsumer1));
    }

    /**
     * Never returns null: with no selection, an all-empty model is returned.
     */
    public final GenericIdAndNameModel getSelectedItem() {
        GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) this.selectedItemValue.getValue();
        return genericIdAndNameModel == null ? new GenericIdAndNameModel() :
                genericIdAndNameModel;
    }

    public final void onFilterChanged(BranchReportArgs filterParam) {
        // Only ordinals 1, 2 and 3 react. Any other filter leaves the state and loading untouched.
        int ordinalval = filterParam.selectedFilter.getFilter().ordinal();
        if (ordinalval == 1) {
            this.showDatePicker.setValue(Boolean.TRUE);
            LocalDate startDate = filterParam.customStartDate;
            // This branch uses the explicit start and end dates from the callback, so both must be
            // set.
            Intrinsics.checkNotNull(startDate);
            LocalDate endDate = filterParam.customEndDate;
            Intrinsics.checkNotNull(endDate);
            Boolean bool = Boolean.TRUE;
            this.loading.setValue(bool);
            ReportRepository reportRepository = ReportRepository.INSTANCE;
            DateUtils dateUtils = DateUtils.INSTANCE;
            Single profitLoss = reportRepository.getProfitLoss(new ReportFilterModel(
                    dateUtils.formatDateBasic(startDate), dateUtils.formatDateBasic(endDate),
                    bool,
                    new BigDecimal(filterParam.branch.getId()),
                    null, null, null, null, null,
                    false, false, null,
                    4080,
                    null));
            // Types 2 and 3 post the report and the list but leave barEntries and hasBarData as
            // they were.
            profitLoss.subscribe(new ConsumerSingleObserver(new ReportProductConsumer(7,
                            new ProfitLossHandler(this, 2)), new ReportProductConsumer(8,
                            new ProfitLossHandler(this, 3))));
        } else if (ordinalval == 2) {
            this.showDatePicker.setValue(Boolean.TRUE);
            loadProfitLoss(filterParam);
        } else if (ordinalval == 3) {
            // Same load as ordinal 2, but with the date picker hidden.
            this.showDatePicker.setValue(Boolean.FALSE);
            loadProfitLoss(filterParam);
        }
    }

    public final void setSelectedItem(GenericIdAndNameModel res) {
        // A null argument is stored as an empty model, so this setter never puts null into
        // selectedItemValue.
        this.selectedItemValue.setValue(res == null ? new GenericIdAndNameModel() : res);
    }
}
