// Stand-in for the showcase library's merged actions, not served, under its shrunk name: kind 3 shows the view.
package tm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class a_2 implements Function0<Unit> {
    private final b_2 view;
    private final int kind;

    public a_2(b_2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 3) {
            view.show();
        }
        return Unit.INSTANCE;
    }
}
