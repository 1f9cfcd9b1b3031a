package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Thin class under the name the first commit gives Kotlin's suspend-function continuation base
 * (kotlin.coroutines.jvm.internal.ContinuationImpl): a suspend function's state machine extends it.
 */
public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
