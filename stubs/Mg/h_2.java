// Stands for the one member of a shrunk class of merged statics that no library member hands on to: material's private
// EditText isEditable (E). The class's other member (X) was pointed at Koin's resolveViewModel.
package Mg;

import android.widget.EditText;

public final class h_2 {
    /** As material's dropdown delegate: a text field takes typing unless its input type is none. */
    public static boolean E(EditText editText) {
        return editText.getInputType() != 0;
    }
}
