package billing.activation;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velsalia.mobile.core.utlis.Utils;

/**
 * The linked part of the billing screens' agreement notes (credit-card activation, profile
 * billing): a tap shows the agreement in the app's terms dialog.
 */
public final class ClickableSpanListener extends ClickableSpan {
    public final Context context;
    public final int kind;

    public ClickableSpanListener(Context context) {
        this(context, 0);
    }

    public ClickableSpanListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        Utils.INSTANCE.termAndConditionsDialog(context, "https://terms.example/user-toc/");
    }
}
