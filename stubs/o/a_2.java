// Stands for the class of arch core's executors (ArchTaskExecutor's IO and main-thread executors) under a shrunk name.
package o;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    private final Executor delegate;

    public a_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
