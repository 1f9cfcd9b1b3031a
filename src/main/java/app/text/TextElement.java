package app.text;

import app.printer.EscPosCommands;
import app.errors.IllegalStateError;

public interface TextElement {
    /**
     * Both writeTo implementations return the element itself.
     */
    TextElement writeTo(EscPosCommands escPosCommands) throws IllegalStateError, Nf.b_2;

    /**
     * Can throw when the text cannot be encoded.
     */
    int length() throws IllegalStateError;
}
