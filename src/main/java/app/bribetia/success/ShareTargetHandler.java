package app.bribetia.success;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The transfer's file is ready for a share (kind 0, the one the success screen builds): the file
 * and where it goes (SHARE, SHARE_WA) are handed to the screen through fileEvent.
 */
public final class ShareTargetHandler implements Function1<Object, Unit> {
    public final BribeTiaPrintViewModel viewModel;
    public final String target;
    public final int kind;

    public ShareTargetHandler(BribeTiaPrintViewModel viewModel, String target, int kind) {
        this.viewModel = viewModel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object file) {
        this.viewModel.fileEvent.setValue(new Event<>(new Pair<>(file, this.target)));
        return Unit.INSTANCE;
    }
}
