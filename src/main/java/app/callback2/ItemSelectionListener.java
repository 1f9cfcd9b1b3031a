/*
 * Callback that receives the int position of an item that was selected.
 */
package app.callback2;

public interface ItemSelectionListener {

    void onItemSelected(int position);
}
