package app.ralraren;

import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closing the correction detail's load-error dialog (kind 0): the screen closes when the error's
 * pair says so in its second value, since nothing was loaded to show.
 */
public final class RalraRenErrorAction implements Function0<Unit> {
    public final int kind;
    public final Pair pair;
    public final RalraRenDetailActivity activity;

    public RalraRenErrorAction(int kind, Pair pair, RalraRenDetailActivity activity) {
        this.kind = kind;
        this.pair = pair;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (Boolean.TRUE.equals(pair.getSecond())) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
