package app.ui.callbacks;

/**
 * Taps on a FilterSelectBasic: the start icon, the end icon and the text between them.
 */
public interface FilterListener {
    void onClickLeftButton();

    void onClickRightButton();

    void onClickTextButton();
}
