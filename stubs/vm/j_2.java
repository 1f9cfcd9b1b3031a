// Stand-in for the showcase (tutorial overlay) library's properties, not served, under its shrunk name: the fields its one caller sets.
package vm;

public class j_2 {
    /** The showcase id under which "shown" is stored. */
    public String b;
    public int d;
    public int j;
    public int l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean C;
    public tm.c_2 p;
    public Object D;
    public h_2 F;
}
