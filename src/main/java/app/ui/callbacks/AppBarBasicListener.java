package app.ui.callbacks;

/**
 * The back arrow of AppBarBasic: the screen that owns the bar closes (or steps back) on it.
 */
public interface AppBarBasicListener {
    void onBackNavigationClick();
}
