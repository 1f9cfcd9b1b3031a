// Stand-in under a shrunk name for the ESC/POS thermal-printer library's parsed text line (not
// served): a = the line's column count, b = characters per column, c = the characters the even
// split leaves over, d = the characters the columns ran over, e = the text parser the line belongs
// to, f = the line's parsed columns.
package androidx.recyclerview.widget;

public final class V0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public Object e;
    public Object f;
}
