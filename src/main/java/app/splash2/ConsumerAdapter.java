/*
 * Wraps either a Kotlin Function1 or an RxJava Action as an RxJava Consumer. classId records which
 * constructor was used, so accept knows how to cast the target.
 */
package app.splash2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final Object target;
    public final int classId;

    public ConsumerAdapter(Function1 function1) {
        this.classId = 0;
        this.target = function1;
    }

    public ConsumerAdapter(Action action) {
        this.classId = 1;
        this.target = action;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        switch (this.classId) {
            case 0:
                Function1 function = (Function1) this.target;
                function.invoke(obj);
                return;
            // Only classId 1 reaches here: the emitted item is discarded and the Action runs, and
            // anything it throws escapes accept, which declares Throwable.
            default:
                Action action = (Action) this.target;
                action.run();
                return;
        }
    }
}
