/*
 * Receives taps on a saved-search row: choosing its text, or removing it by index.
 */
package app.productsearch;

public interface LastSearchListener {

    void onLastSearchClick(String result);

    void onCloseButtonClick(int index);

}
