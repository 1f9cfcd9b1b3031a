/*
 * Function1 that writes results into the project input view model by index. Index 0 posts an error
 * event to mutableSaveError and 1 sets loading to true. Index 2 posts the save failure paired with
 * TRUE to saveErrorEvent, 3 sets enabled and 4 sets error. Any other index computes the canSave
 * value.
 */
package app.projectinput;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import app.helpers.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectInputViewModelCallback implements Function1 {

    public final int index;
    public final ProjectInputViewModel viewModel;

    public ProjectInputViewModelCallback(ProjectInputViewModel projectInputViewModel, int index) {
        this.index = index;
        this.viewModel = projectInputViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProjectInputViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                UiHelper.postErrorEvent((Throwable) obj, viewModel.mutableSaveError);
                return unit;
            case 1:
                viewModel.mutableLoading.setValue(Boolean.TRUE);
                return unit;
            case 2:
                viewModel.saveErrorEvent.setValue(new Event<>(new kotlin.Pair<>((Throwable) obj, Boolean.TRUE)));
                return unit;
            case 3:
                viewModel.enabled.setValue((Boolean) obj);
                return unit;
            case 4:
                viewModel.error.setValue((Throwable) obj);
                return unit;
            default:
                boolean booleanValue = (Boolean) obj;
                // Needs a non-null Boolean. Example: true with the name "  " gives false, and true
                // with "Site A" gives true.
                return booleanValue && FunctionUtilKt.isNotBlankOrNull(viewModel.nameInput.getValue());
        }
    }
}
