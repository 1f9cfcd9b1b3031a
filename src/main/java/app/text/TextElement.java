package app.text;

import app.printer.EscPosCommands;
import exceptions.ConnectionException;
import exceptions.IllegalStateError;

public interface TextElement {
    /**
     * Both writeTo implementations return the element itself.
     */
    TextElement writeTo(EscPosCommands escPosCommands) throws IllegalStateError, ConnectionException;

    /**
     * Can throw when the text cannot be encoded.
     */
    int length() throws IllegalStateError;
}
