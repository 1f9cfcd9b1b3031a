package belbelor;

/**
 * The load state a DataSourceStatus carries. The screens' status handlers match it by ordinal: 3
 * loaded, 4 loading, 5 empty, 6 no result, 7 error (the status then holds the throwable).
 */
public enum DataSourceState {
    NONE,
    INITIAL_LOADED,
    INITIAL_LOADING,
    LOADED,
    LOADING,
    EMPTY,
    NO_RESULT,
    ERROR,
    /** Another version's failures told apart (the product search's status handler). */
    NETWORK_ERROR,
    DB_ERROR
}
