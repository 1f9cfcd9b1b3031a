/*
 * Opens one of three pickers for the create-database activity, chosen by the index fixed at
 * construction: a distributor list, a searchable industry-type list, or a start-date picker. Each
 * sheet is bound to a LiveData field of the activity's view model, so a choice made in the sheet
 * lands in that field. All sheets are shown through the activity's support fragment manager.
 */
package createdatabase;

import analytics.events.ItemFormatter;

import app.ui.callbacks.Action2;
import app.ui.callbacks.FullOneLineBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.SwitchMapper;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.velsalia.mobile.createnewdatabase.R;

import java.util.List;

import app.ui.callbacks.DatePickerBottomSheet;

import app.common.ErrorConsumer;
import filter.KeywordFilter;

public final class CreateDatabaseDialogShower implements Action2 {
    public final CreateNewDatabaseActivity activity;
    /**
     * Any value other than 0 or 1 opens the date picker.
     */
    public final int index;

    public CreateDatabaseDialogShower(CreateNewDatabaseActivity createNewDatabaseActivity, int i) {
        this.index = i;
        this.activity = createNewDatabaseActivity;
    }

    @Override
    public void perform() {
        int i = this.index;
        CreateNewDatabaseActivity createNewDatabaseActivity = this.activity;
        switch (i) {
            case 0: {
                // The distributor choices are read from StaticData each time the sheet opens, not
                // from the view model.
                List<GenericIdAndNameModel> distributorList = StaticData.INSTANCE.getDistributorList();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.distributor, createNewDatabaseActivity);
                // The pick is written to the view model's distributorList. updateCanSave and
                // getDistributor read that field as a single GenericIdAndNameModel.
                oneLineBottomSheet.observeListWithClick(createNewDatabaseActivity.getViewModel().distributorList, distributorList, new SwitchMapper(18));
                // A sheet that has not yet been added returns null from getTag, so it is shown
                // without a tag.
                oneLineBottomSheet.show(createNewDatabaseActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            }
            case 1: {
                FullOneLineBottomSheet fullOneLineBottomSheet = new FullOneLineBottomSheet();
                fullOneLineBottomSheet.setTextFromResource(R.string.industry_type, createNewDatabaseActivity);
                ItemFormatter itemFormatter = new ItemFormatter(13);
                // Search is shown for industry types, and KeywordFilter(1) is installed as the
                // helper before the items are bound.
                fullOneLineBottomSheet.isSearchHidden = false;
                fullOneLineBottomSheet.helper = new KeywordFilter(1);
                // Items are loaded through IndustryTypeLoader (the industry type list). The selection is
                // written to industryType, which the state observers watch to recompute canSave.
                fullOneLineBottomSheet.observeWith(createNewDatabaseActivity.getViewModel().industryType,
                        new IndustryTypeLoader(createNewDatabaseActivity.getViewModel()), itemFormatter);
                fullOneLineBottomSheet.show(createNewDatabaseActivity.getSupportFragmentManager(), fullOneLineBottomSheet.getTag());
                return;
            }
            default: {
                // The start date: the picked date goes into the view model's startDate.
                DatePickerBottomSheet picker = new DatePickerBottomSheet(null, null, false, 13);
                // The picked date feeds startDateText in the view model, which formats it for the
                // form.
                picker.bindLiveData(createNewDatabaseActivity.getViewModel().startDate);
                picker.show(createNewDatabaseActivity.getSupportFragmentManager(), picker.getTag());
                return;
            }
        }
    }
}
