// Stand-in for the ESC/POS printer library's EscPosConnectionException (not served) under its shrunk name.
package Nf;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
