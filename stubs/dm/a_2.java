// Stands for kotlin.text.Charsets under a shrunk name: a = UTF_8.
package dm;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
