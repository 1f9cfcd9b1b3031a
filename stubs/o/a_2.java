// Stands for arch core's IO-thread executor (ArchTaskExecutor.getIOThreadExecutor()) under a shrunk name.
package o;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getIOThreadExecutor().execute(command);
    }
}
