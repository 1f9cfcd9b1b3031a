package app.projectinput;

import com.velsalia.mobile.alpha.project.domain.models.ProjectSaveParam;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The project save's success, by kind (0: the project input's save went through with the param it
 * sent; the screen closes).
 */
public final class SaveResultCallback implements Function1<Object, Unit> {
    public final int kind;
    public final ProjectInputViewModel viewModel;
    public final ProjectSaveParam param;

    public SaveResultCallback(int kind, ProjectInputViewModel viewModel, ProjectSaveParam param) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.param = param;
    }

    @Override
    public Unit invoke(Object result) {
        viewModel.saved.setValue(new Event<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
