/*
 * Supplies the mapping functions that ProductStockFilterViewModel hands to Transformations.map,
 * picking one by caseIndex. Case 0 turns the filter parameter into the period label text. Case 1
 * picks the full or the shortened warehouse list for a boolean flag. Any other index takes a
 * chosen period type option and switches the view model's filter to it. Each case reads the view
 * model it was built with, not only its argument.
 */
package app.imagedetail;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import app.helpers.UiHelper;
import app.printer2.VeltaRexFactory;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModelKt;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.WeekUtil;

import java.util.List;

public final class FilterStateMapper
        implements Function1 {
    public final int caseIndex;
    public final ProductStockFilterViewModel viewModel;

    public FilterStateMapper(ProductStockFilterViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg_item) {
        int var_directive_index = this.caseIndex;
        ProductStockFilterViewModel selfViewModel = this.viewModel;
        switch (var_directive_index) {
            case 0: {
                FilterSelectedParameterModel params = (FilterSelectedParameterModel) arg_item;
                // The argument itself is not read: year, month and week all come from the view
                // model, so the label follows its current state.
                BarFilterType var_filterTypeEnum = selfViewModel.getFilterType();
                int var_year = selfViewModel.selectedYear();
                int var_month = selfViewModel.selectedMonth();
                FilterSelectedParameterModel var_filterParam = (FilterSelectedParameterModel) selfViewModel.selectedParameter.getValue();
                Integer var_week = var_filterParam != null ? var_filterParam.getWeek() : null;
                // A missing parameter or week falls back to week 1.
                int checkWeek = var_week != null ? var_week.intValue() : 1;
                WeekUtil var_util = WeekUtil.INSTANCE;
                // The selected month's week count, which getWeekName takes together with the view
                // model.
                int maxWeek = var_util.getWeekCount(var_year, var_month);
                String var_filterString = "";
                switch (var_filterTypeEnum) {
                    // DAY has no label and keeps the empty string.
                    case DAY: {
                        break;
                    }
                    case WEEK: {
                        var_filterString = var_util.getWeekName(var_year, var_month, checkWeek, maxWeek, selfViewModel);
                        break;
                    }
                    case MONTH: {
                        // The month's display name, a space, then the year's digits.
                        var_filterString = FilterSelectionViewModel.monthDisplayName(var_month) + " " + var_year;
                        break;
                    }
                    case YEAR: {
                        var_filterString = String.valueOf(var_year);
                        break;
                    }
                    default:
                        // Reached only by a filter type that none of the cases above names.
                        throw new NoWhenBranchMatchedException();
                }
                return var_filterString;
            }
            case 1: {
                Boolean originalList = (Boolean) arg_item;
                List m = (List) selfViewModel.warehouseList.getValue();
                List list = null;
                if (m != null) {
                    // False gives the list passed through asShortData, and true gives the list as
                    // stored.
                    if (!originalList) {
                        list = DetailWarehouseDataModelKt.asShortData(m);
                    } else {
                        list = m;
                    }
                }
                // A null warehouse list maps to an empty list, never to null.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }

            default: {
                GenericIdAndNameModel item = (GenericIdAndNameModel) arg_item;
                String label = item.getName();
                BarFilterType targetType;
                // The option's name is matched against the localized strings that the view model's
                // option list uses at indexes 0 and 1, giving week and month. The third option,
                // and any other name, gives year.
                if (UiHelper.isLocalizedEqual(2132020512, label)) {
                    targetType = BarFilterType.WEEK;
                } else if (UiHelper.isLocalizedEqual(2132020498, label)) {
                    targetType = BarFilterType.MONTH;
                } else {
                    targetType = BarFilterType.YEAR;
                }
                // selectFilter receives the type and the map yields Unit.
                selfViewModel.selectFilter(targetType);
                return Unit.INSTANCE;
            }
        }
    }
}
