/*
 * Callback that receives a selected position as an int.
 */
package callbacks;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
