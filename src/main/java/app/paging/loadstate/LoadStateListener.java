/*
 * Receives a paged load's loading changes, errors and retry-state changes.
 */
package app.paging.loadstate;

public interface LoadStateListener {

    void onLoadingChanged(boolean isError);

    void onError(Throwable th);

    void onRetryChanged(boolean isError);

}
