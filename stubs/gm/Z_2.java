// Stands for kotlinx.coroutines' executor dispatcher (Executor.asCoroutineDispatcher()) under a shrunk name.
package gm;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class Z_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public Z_2(Executor executor) {
        dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
