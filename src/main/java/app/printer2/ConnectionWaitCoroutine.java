/*
 * Runs as a coroutine body that blocks its thread on PrinterConnector's shared connectionReady
 * condition for at most 1500 ms. It returns the boolean from Condition.await: true when signalled
 * in time, false once the wait runs out.
 */
package app.printer2;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Waits up to 1.5 seconds for the connection signal
public final class ConnectionWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance with arity 2, matching invoke's scope and
        // continuation arguments.
        return new ConnectionWaitCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionWaitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed earlier result is rethrown here, before any waiting.
            ResultKt.throwOnFailure(result);
            return PrinterConnector.connectionReady.await(1500L, TimeUnit.MILLISECONDS);
        } catch (Throwable thrown) {
            // Anything thrown, including an InterruptedException from await, leaves unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public ConnectionWaitCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
