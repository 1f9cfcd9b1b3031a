/*
 * Pairs a code page name with its three-byte ESC t selection command.
 */
package app.printer;

public final class CodePage {
    public final String name;
    public final byte[] command;

    public CodePage(final String name, final int command) {
        this.name = name;
        this.command = new byte[]{'\u001b', 't', (byte) command};
    }
}
