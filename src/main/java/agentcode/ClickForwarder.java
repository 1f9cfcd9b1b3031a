/*
 * Forwards a view click to a Kotlin Function1, passing the clicked View, and drops the handler's
 * return value. The constructor takes a ScreenActionHandler and stores it as a Function1.
 */
package agentcode;

import android.view.View;

import app.brabedex.ScreenActionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Passes a click on to the handler.
public final class ClickForwarder implements View.OnClickListener {

    public final int kind;
    public final Function1 handler;

    public ClickForwarder(int kind, ScreenActionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        Function1 handler = this.handler;
        // Both branches do the same thing, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(v);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(v);
                return;
            }
        }
    }
}
