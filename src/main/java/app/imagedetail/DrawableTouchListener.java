/*
 * Turns presses on the arrow drawables at either end of a text view into moves of the product
 * stock filter period. A press on the right drawable steps the period forward by the view model's
 * incrementStep. A press on the left drawable steps it back by the value of stepCount, in units of
 * the current filter type. Each move edits the model that
 * FilterSelectedParameterModel.Companion.clone returns for the selectedParameter value, then
 * publishes it with a single setValue, so the mapped labels recompute once. Week moves compare
 * week names before and after the step and may step twice.
 */
package app.imagedetail;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.printer2.VeltaRexFactory;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.WeekUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTouchListener implements View.OnTouchListener {

    /**
     * Its compound drawables serve as the arrows, and its left and right edges bound the two hit
     * areas.
     */
    public final AppCompatTextView textView;
    /**
     * Gives access to the shared ProductStockFilterViewModel on every touch, so the listener keeps
     * no filter state of its own.
     */
    public final ProductDetailFragment fragment;

    public DrawableTouchListener(AppCompatTextView textView, ProductDetailFragment fragment) {
        this.textView = textView;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right drawable;
        // index 0, used further down, is the left one.
        int DRAWABLE_RIGHT = 2;
        // Only presses are handled, and only when a right drawable exists. Returning false
        // otherwise leaves moves, releases and the text view's own handling untouched.
        if (this.textView.getCompoundDrawables()[DRAWABLE_RIGHT] == null || event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            // A touch on the right drawable moves the period forward
            if (event.getRawX() >= (this.textView.getRight() - this.textView.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                // Reached when the press's raw x lies within the right drawable's width of the
                // view's right edge: with getRight at 500 and a 48-pixel-wide drawable, x of 452
                // or more counts.
                BarFilterType var_barFilterEnums = this.fragment.getStockViewModel().getFilterType();
                // DAY has no forward move, yet the touch is still consumed below.
                switch (var_barFilterEnums) {
                    case DAY:
                        break;
                    case WEEK: {
                        ProductStockFilterViewModel var_vm = this.fragment.getStockViewModel();
                        FilterSelectedParameterModel.Companion var_filterParamUtil = FilterSelectedParameterModel.Companion;
                        MutableLiveData var_filterStateLiveData = var_vm.selectedParameter;
                        // The new state is built on the object clone returns. The old value is
                        // read again just below to name the current week.
                        FilterSelectedParameterModel var_newState = var_filterParamUtil.clone((FilterSelectedParameterModel) var_filterStateLiveData.getValue());

                        FilterSelectedParameterModel var_oldFilter = (FilterSelectedParameterModel) var_filterStateLiveData.getValue();
                        WeekUtil var_weekUtil = WeekUtil.INSTANCE;
                        // The old month's week count is passed to incWeek together with the step,
                        // and to getWeekName for the old week's name.
                        int var_maxWeek = var_weekUtil.getWeekCount(var_oldFilter.getYear(), var_oldFilter.getMonth());
                        String var_oldWeekYearName = var_weekUtil.getWeekName(var_oldFilter.getYear(), var_oldFilter.getMonth(),
                                var_oldFilter.getWeek(), var_maxWeek, var_vm);

                        // The forward step is the fixed incrementStep field (100000), whereas the
                        // backward moves read stepCount.
                        int var_step = var_vm.incrementStep;
                        var_filterParamUtil.incWeek(var_newState, var_maxWeek, var_step);

                        // The new week's name uses the week count of the new year and month, and
                        // the second step below also receives that count.
                        int var_newMaxWeek = var_weekUtil.getWeekCount(var_newState.getYear(), var_newState.getMonth());
                        String var_newWeekYearName = var_weekUtil.getWeekName(var_newState.getYear(), var_newState.getMonth(),
                                var_newState.getWeek(), var_newMaxWeek, var_vm);

                        // Step once more when the new week has the same name as the old one
                        if (Intrinsics.areEqual(var_newWeekYearName, var_oldWeekYearName)) {
                            var_filterParamUtil.incWeek(var_newState, var_newMaxWeek, var_step);
                        }

                        // Exactly one setValue per touch, even after two steps, so observers see
                        // only the final week.
                        var_filterStateLiveData.setValue(var_newState);
                        break;
                    }
                    case MONTH: {
                        ProductStockFilterViewModel var_vm2Ref = this.fragment.getStockViewModel();
                        FilterSelectedParameterModel.Companion var_filterParamUtil = FilterSelectedParameterModel.Companion;
                        MutableLiveData var_filterLiveData = var_vm2Ref.selectedParameter;

                        // Month and year moves have no name check and step once.
                        FilterSelectedParameterModel var_targetModel = var_filterParamUtil.clone((FilterSelectedParameterModel) var_filterLiveData.getValue());

                        int var_incMonthStep = var_vm2Ref.incrementStep;
                        var_filterParamUtil.incMonth(var_targetModel, var_incMonthStep);

                        var_filterLiveData.setValue(var_targetModel);
                        break;
                    }
                    case YEAR: {
                        ProductStockFilterViewModel var_vm2YrInc = this.fragment.getStockViewModel();
                        FilterSelectedParameterModel.Companion var_filterParamUtil = FilterSelectedParameterModel.Companion;
                        MutableLiveData var_filterStateLiveData = var_vm2YrInc.selectedParameter;

                        FilterSelectedParameterModel var_oldState = var_filterParamUtil.clone((FilterSelectedParameterModel) var_filterStateLiveData.getValue());

                        int var_incYearStep = var_vm2YrInc.incrementStep;
                        var_filterParamUtil.incYear(var_oldState, var_incYearStep);

                        var_filterStateLiveData.setValue(var_oldState);
                        break;
                    }
                }
                // The touch is consumed once it falls in the right hit area, including DAY, where
                // nothing changes.
                return true;
            } else if (event.getRawX() <= (this.textView.getLeft() + this.textView.getCompoundDrawables()[0].getBounds().width())) {
                // A touch on the left drawable moves the period back

                BarFilterType var_currentFilterType = this.fragment.getStockViewModel().getFilterType();
                // Same hit test on the left: with getLeft at 20 and a 48-pixel-wide left drawable,
                // raw x up to 68 counts. DAY has no case here, so the switch does nothing for it.
                switch (var_currentFilterType) {

                    case WEEK: {
                        ProductStockFilterViewModel var_vmWeekDec = this.fragment.getStockViewModel();
                        FilterSelectedParameterModel.Companion var_filterInstance = FilterSelectedParameterModel.Companion;
                        MutableLiveData var_parametersLiveData = var_vmWeekDec.selectedParameter;

                        FilterSelectedParameterModel var_filterBaseClone = var_filterInstance.clone((FilterSelectedParameterModel) var_parametersLiveData.getValue());

                        // The held value is read again to name the week shown before the step.
                        FilterSelectedParameterModel var_oldFilterParams = (FilterSelectedParameterModel) var_parametersLiveData.getValue();

                        WeekUtil var_weekUtilCalc = WeekUtil.INSTANCE;
                        int var_weekCount = var_weekUtilCalc.getWeekCount(var_oldFilterParams.getYear(), var_oldFilterParams.getMonth());
                        String var_oldSelectedWeekName = var_weekUtilCalc.getWeekName(var_oldFilterParams.getYear(),
                                var_oldFilterParams.getMonth(), var_oldFilterParams.getWeek(), var_weekCount, var_vmWeekDec);

                        LiveData var_stepLiveData = var_vmWeekDec.stepCount;
                        // decWeek gets the stepCount value unboxed through Number but, unlike
                        // incWeek, no week count.
                        var_filterInstance.decWeek(var_filterBaseClone, ((Number) var_stepLiveData.getValue()).intValue());

                        int var_selectedWeekCount2 = var_weekUtilCalc.getWeekCount(var_filterBaseClone.getYear(), var_filterBaseClone.getMonth());
                        String var_formattedWeekName = var_weekUtilCalc.getWeekName(var_filterBaseClone.getYear(),
                                var_filterBaseClone.getMonth(), var_filterBaseClone.getWeek(), var_selectedWeekCount2, var_vmWeekDec);

                        // Step once more when the new week has the same name as the old one
                        if (Intrinsics.areEqual(var_formattedWeekName, var_oldSelectedWeekName)) {
                            var_filterInstance.decWeek(var_filterBaseClone, ((Number) var_stepLiveData.getValue()).intValue());
                        }

                        // Published once, after the optional second step.
                        var_parametersLiveData.setValue(var_filterBaseClone);
                        break;
                    }
                    case MONTH: {
                        ProductStockFilterViewModel localVMMonthDec = this.fragment.getStockViewModel();
                        FilterSelectedParameterModel.Companion filterModelInstance = FilterSelectedParameterModel.Companion;
                        MutableLiveData monthStepLiveData = localVMMonthDec.selectedParameter;

                        FilterSelectedParameterModel updatedMonthClone = filterModelInstance.clone((FilterSelectedParameterModel) monthStepLiveData.getValue());
                        // stepCount starts at 10 in the view model, so unless it is changed, a
                        // month back moves by that value.
                        Object monthStepLiveItem = localVMMonthDec.stepCount.getValue();
                        int decMonthValue = ((Number) monthStepLiveItem).intValue();
                        filterModelInstance.decMonth(updatedMonthClone, decMonthValue);
                        monthStepLiveData.setValue(updatedMonthClone);
                        break;
                    }
                    case YEAR: {
                        ProductStockFilterViewModel localVMYearDec = this.fragment.getStockViewModel();
                        FilterSelectedParameterModel.Companion modelInstanceYear = FilterSelectedParameterModel.Companion;
                        MutableLiveData yearStepLiveData = localVMYearDec.selectedParameter;
                        FilterSelectedParameterModel updatedYearClone = modelInstanceYear.clone((FilterSelectedParameterModel) yearStepLiveData.getValue());
                        Object yearStepLiveItem = localVMYearDec.stepCount.getValue();
                        int decYearValue = ((Number) yearStepLiveItem).intValue();
                        modelInstanceYear.decYear(updatedYearClone, decYearValue);
                        yearStepLiveData.setValue(updatedYearClone);
                        break;
                    }
                }
                // Consumed for any filter type once the press is inside the left hit area.
                return true;
            }

            // Presses between the two hit areas fall through to the text view's normal handling.
            return false;
        }
    }
}
