/*
 * Printable element: writeTo sends it through an EscPosCommands and returns an element, and length
 * gives its measured size.
 */
package app.text;

import app.printer.EscPosCommands;
import app.errors.IllegalStateError;
import app.errors.PrinterException;

public interface TextElement {
    TextElement writeTo(EscPosCommands escPosCommands) throws IllegalStateError, PrinterException;

    int length() throws IllegalStateError;
}
