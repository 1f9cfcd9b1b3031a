/*
 * Adds nothing to SimpleTypeVisitor7, so visits return its null default value.
 */
package json.types;

import javax.lang.model.util.SimpleTypeVisitor7;

public final class TypeVisitor extends SimpleTypeVisitor7 {
}
