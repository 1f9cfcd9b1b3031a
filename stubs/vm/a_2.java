// Stand-in for the showcase library's dismiss listener, not served, under its shrunk name (its caller passes a plain one).
package vm;

public class a_2 {
}
