/*
 * Anything that can hand out its list of printable elements.
 */
package content;

import java.util.List;

public interface ElementProvider {
    List getElements();
}
