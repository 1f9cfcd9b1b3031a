// Stands for R8-outlined code of data classes under a shrunk name: p = toString tail.
package h2;

public final class s0_2 {
    public static String p(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
