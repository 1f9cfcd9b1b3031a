package belbelor

/**
 * The paged source's states under the names the purchase invoice search's status handler reads:
 * the first page loading, the first page in, a later page in, a load with nothing found, a failure.
 */
object Status {
    @JvmField val STATE_INITIALIZED = DataSourceState.INITIAL_LOADING
    @JvmField val STATE_FULL_FINISHED = DataSourceState.INITIAL_LOADED
    @JvmField val STATE_FULL_SUCCESS = DataSourceState.LOADED
    @JvmField val STATE_INITIAL_ERROR = DataSourceState.EMPTY
    @JvmField val STATE_FULLTHROWABLE = DataSourceState.ERROR
}
