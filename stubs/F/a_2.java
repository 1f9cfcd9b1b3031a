// Stands for androidx.core.content.ContextCompat under its shrunk name (callers call its statics).
package F;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
}
