package testing;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates a new App for each test in one JVM, but Koin's global context outlives it and
 * App.onCreate refuses a second start: stop the previous test's Koin before the next App is made.
 */
public final class StopKoinBetweenTests implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
