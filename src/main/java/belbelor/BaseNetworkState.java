package belbelor;

/**
 * The load states under the names the search screens' status handlers use: each is the data source
 * state of the same place (3 loaded, 4 loading, 5 empty, 6 no result, 7 error).
 */
public final class BaseNetworkState {
    private BaseNetworkState() {
    }

    public static final class State {
        public static final DataSourceState SUCCESS = DataSourceState.LOADED;
        public static final DataSourceState RUNNING = DataSourceState.LOADING;
        public static final DataSourceState MESSAGE = DataSourceState.EMPTY;
        public static final DataSourceState FINISH = DataSourceState.NO_RESULT;
        public static final DataSourceState FAILED = DataSourceState.ERROR;

        private State() {
        }
    }
}
