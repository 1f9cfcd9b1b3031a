package app.ui.callbacks;

/**
 * Single no-argument callback invoked as onRefresh.
 */
public interface RefreshCallback {

    void onRefresh();
}
