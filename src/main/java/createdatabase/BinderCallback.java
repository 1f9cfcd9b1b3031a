package createdatabase;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The create-database save's steps on the screen (CreateDatabaseActionHandler 1), as the view
 * model's own save takes them: 5 a started save holds the button, 6 a created database is posted
 * (and not sent twice), 7 a failure frees the button and posts its error.
 */
public final class BinderCallback implements Function1 {
    public final CreateNewDatabaseActivity activity;
    public final int kind;

    public BinderCallback(CreateNewDatabaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        CreateNewDatabaseViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 5:
                viewModel.showDialogRequest.setValue(Boolean.TRUE);
                break;
            case 6:
                viewModel.canSave.setValue(Boolean.FALSE);
                viewModel.created.setValue(new Event<>(value));
                break;
            default:
                viewModel.showDialogRequest.setValue(Boolean.FALSE);
                UiHelper.postErrorEvent((Throwable) value, viewModel.errorMessage);
                break;
        }
        return Unit.INSTANCE;
    }
}
