/*
 * Adapts a Kotlin Function1 to a Google Play services OnSuccessListener. Each successful result is
 * handed unchanged to the stored callback, and the callback's return value is dropped. The kind
 * does not change this, because every branch stores and invokes the callback the same way.
 */
package app.success;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessCallback(int kind, Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }


    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.callback;
                function1.invoke(obj);
                return;
            }
            default: {
                Function1 function1 = this.callback;
                function1.invoke(obj);
                return;
            }
        }
    }

}
