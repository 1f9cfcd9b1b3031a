/*
 * Opens one of three pickers for EditDatabaseActivity, chosen by a fixed kind, and binds each to a
 * field of the activity's DatabaseSettingsViewModel. Kind 0 opens a sheet over the distributor
 * list bound to sessionInput. Kind 1 opens a full sheet bound to hostState that loads its items
 * through loadIndustryType. Any other kind opens a date picker bound to hostInput.
 * EditCompanyHandler reads these same three fields when it builds the update.
 */
package app.dbsettings;

import com.velsalia.mobile.R;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.editdatabase.EditDatabaseActivity;

import java.util.List;

import app.amount.CaseDispatcher;

import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.FullOneLineBottomSheet;
import app.ui.callbacks.DatePickerBottomSheet;

import analytics.events.ItemFormatter;

import app.common.ErrorConsumer;

public final class EditDatabaseDialogLauncher implements Action2 {
    public final int kind;
    public final EditDatabaseActivity activity;

    public EditDatabaseDialogLauncher(EditDatabaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        EditDatabaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // The list is fetched from StaticData on each call, so the sheet shows
                    // whatever it holds at that moment.
                    List<GenericIdAndNameModel> distributorList = StaticData.INSTANCE.getDistributorList();
                    OneLineBottomSheet sheet = new OneLineBottomSheet();
                    sheet.setTextFromResource(R.string.label_session, activity);
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    sheet.observeListWithClick(activity.getViewModel().sessionInput, distributorList, new CaseDispatcher(10));
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    return;
                }
            case 1:
                {
                    FullOneLineBottomSheet fullSheet = new FullOneLineBottomSheet();
                    fullSheet.setTextFromResource(R.string.label_host, activity);
                    ItemFormatter formatter = new ItemFormatter(15);
                    // Search visibility and the helper are set before show, so they are already in
                    // place when the sheet is displayed.
                    fullSheet.isSearchHidden = false;
                    fullSheet.helper = new ErrorConsumer(2);
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    // IndustryTypeFetcher is given the view model together with the name and
                    // signature of loadIndustryType, and the formatter is passed alongside it to
                    // observeWith.
                    FullOneLineBottomSheet.observeWith(fullSheet, activity.getViewModel().hostState, new IndustryTypeFetcher(0, activity.getViewModel(), DatabaseSettingsViewModel.class, "loadIndustryType", "loadIndustryType()Lio/reactivex/Observable;", 0), formatter);
                    fullSheet.show(activity.getSupportFragmentManager(), fullSheet.getTag());
                    return;
                }
            default:
                {
                    DatePickerBottomSheet picker = new DatePickerBottomSheet(null, null, false, 13);
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    // hostInput must hold a date before saving, because EditCompanyHandler checks
                    // that it is not null.
                    picker.bindLiveData(activity.getViewModel().hostInput);
                    picker.show(activity.getSupportFragmentManager(), picker.getTag());
                    return;
                }
        }
    }
}
