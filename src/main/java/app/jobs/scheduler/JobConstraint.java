package app.jobs.scheduler;

/**
 * Constraints that can be applied to scheduled jobs.
 */
public enum JobConstraint {
    /**
     * The device must be on a network that is not metered.
     */
    NETWORK_UNMETERED,

    /**
     * The device must be idle.
     */
    DEVICE_IDLE,

    /**
     * The device must be charging.
     */
    DEVICE_CHARGING
}
