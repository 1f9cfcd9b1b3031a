package common;

/**
 * Base of the dashboard's top-sales list items (ChartModel, TopProduct); the list's diff callback
 * compares items through it.
 */
public abstract class ApplyScope {
}
