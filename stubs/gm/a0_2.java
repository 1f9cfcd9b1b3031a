// Stands for kotlinx.coroutines' GlobalScope under a shrunk name: a = the scope (an empty context, as GlobalScope's).
package gm;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class a0_2 implements CoroutineScope {
    public static final a0_2 a = new a0_2();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
