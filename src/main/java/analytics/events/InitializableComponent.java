/*
 * Base for components that count themselves on a shared ComponentHost: construction bumps its
 * registered count, and initialize() runs the subclass's tryInitialize(), bumping the initialized
 * count and setting the flag that checkInitialized() requires.
 */
package analytics.events;

public abstract class InitializableComponent extends BaseComponent {

    public boolean initialized;

    public InitializableComponent(ComponentHost componentHost)
    {
        super(componentHost);
        ((ComponentHost) host).registeredCount = ((ComponentHost) host).registeredCount + 1;
    }

    public abstract boolean tryInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false result from tryInitialize() marks the component initialized; after a true
        // result the flag stays false and initialize() may be called again.
        if (!tryInitialize()) {
            ((ComponentHost) host).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

}
