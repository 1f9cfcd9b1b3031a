/*
 * Callback for the actions of a database bottom sheet, choosing its work by kind and always
 * dismissing the sheet it was built with. Kind 0 calls DatabaseRepository.open with the entry's id
 * when getAdmin is true, and on success passes the result to the DatabaseActionHandler that
 * launches the edit link; otherwise it shows an error dialog. Kind 1 forwards the entry to the
 * activity's handleDatabaseSelection. Any other kind shows a delete confirmation whose listener
 * gets the same activity and entry. The three-argument constructor always produces that last case.
 */
package app.database;

import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel;
import com.velsalia.mobile.selectdatabase.R;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import app.callbacks7.DialogAction;
import app.dialog2.ConfirmDeleteDialog;
import app.purchase.detail3.CallbackAdapter;
import app.ui.base.ErrorDialogHelper;
import app.save.dialog.CallbackDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;

public final class DatabaseDialogHandler implements Function0 {
    // 0: open as admin, 1: select, 2: confirm delete
    public final int kind;
    public final SelectDatabaseActivity activity;
    public final DatabaseListModel database;
    public final BottomSheetDialog dialog;

    /**
     * Takes the database first, unlike the four-argument constructor, and fixes kind to 2.
     */
    public DatabaseDialogHandler(DatabaseListModel databaseListModel, SelectDatabaseActivity selectDatabaseActivity, BottomSheetDialog bottomSheetDialog) {
        this.kind = 2;
        this.dialog = bottomSheetDialog;
        this.activity = selectDatabaseActivity;
        this.database = databaseListModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DatabaseListModel databaseListModel2 = this.database;
        SelectDatabaseActivity selectDatabaseActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(databaseListModel2, "$database");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$this_apply");
                if (databaseListModel2.getAdmin()) {
                    AccountViewModel viewModel = selectDatabaseActivity.getViewModel();
                    viewModel.getClass();
                    // Only the first emission of the open stream is used; firstOrError fails with
                    // NoSuchElementException if the stream completes empty.
                    Single openRequest = DatabaseRepository.INSTANCE.open(databaseListModel2.getId()).firstOrError();
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(databaseListModel2, 27);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(27, callbackDispatcher);
                    Single mapped = new SingleMap(openRequest, callbackAdapter);
                    CompanyDetailHandler companyDetailHandler = new CompanyDetailHandler(viewModel, 0);
                    // The mapped result feeds a second request through flatMap, so the success
                    // callback receives that request's result, not the open response.
                    Single single = mapped.flatMap(new CallbackAdapter(28, companyDetailHandler));
                    ActivityCallback selectDatabaseAction = new ActivityCallback(selectDatabaseActivity, 18);
                    ConsumerAdapter actionMapper = new ConsumerAdapter(18, selectDatabaseAction);
                    Action scheduler = Functions.EMPTY_ACTION;
                    DatabaseActionHandler databaseActionHandler = new DatabaseActionHandler(selectDatabaseActivity, databaseListModel2, 1);
                    ConsumerAdapter successMapper = new ConsumerAdapter(19, databaseActionHandler);
                    ActivityCallback selectDatabaseAction2 = new ActivityCallback(selectDatabaseActivity, 19);
                    ConsumerAdapter errorMapper = new ConsumerAdapter(20, selectDatabaseAction2);
                    // Success goes to DatabaseActionHandler kind 1, which launches the edit link;
                    // errors go to the activity callback wrapped in the error adapter.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(successMapper, errorMapper);
                    try {
                        // The wrapper gets the kind 18 activity callback adapter and RxJava's
                        // empty action along with the observer.
                        single.subscribe(new SubscribeObserver(observer, actionMapper, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw (NullPointerException) new NullPointerException("Actually not, but can\'t throw other exceptions due to RS").initCause(th);
                    }
                    // Registering the observer in the activity's CompositeDisposable lets clearing
                    // that container cancel the pending request.
                    selectDatabaseActivity.disposables.add(observer);
                } else {
                    ErrorDialogHelper.showEnterDialog(selectDatabaseActivity, null, null, null, 15);
                }
                // Runs after both branches, so the sheet closes whether the request was started or
                // the error dialog was shown.
                bottomSheetDialog.dismiss();
                return unit;
            case 1:
                int i3 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(databaseListModel2, "$database");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$this_apply");
                // This branch only forwards the entry and closes the sheet; what selection does is
                // decided by the activity.
                selectDatabaseActivity.handleDatabaseSelection(databaseListModel2);
                bottomSheetDialog.dismiss();
                return unit;
            default:
                int i4 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(databaseListModel2, "$database");
                // The bottom sheet is closed before the confirmation dialog is built and shown.
                bottomSheetDialog.dismiss();
                // The alias goes inside bold HTML markup after the confirmation text; a null alias
                // shows as the text null.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(selectDatabaseActivity, selectDatabaseActivity.getResources().getString(R.string.ttl_confirm), selectDatabaseActivity.getResources().getString(R.string.confirm_delete_database) + " <b><font color='#484848'>" + databaseListModel2.getAlias() + "</font></b>?", null, null, 24);
                // Set before show, so the dialog's action reaches DialogAction with this activity
                // and entry.
                confirmDeleteDialog.listener = new DialogAction(14, selectDatabaseActivity, databaseListModel2);
                confirmDeleteDialog.show();
                return unit;
        }
    }

    /**
     * Any kind other than 0 or 1 behaves as the delete confirmation.
     */
    public DatabaseDialogHandler(SelectDatabaseActivity selectDatabaseActivity, DatabaseListModel databaseListModel, BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.activity = selectDatabaseActivity;
        this.database = databaseListModel;
        this.dialog = bottomSheetDialog;
    }
}
