/*
 * Shared constants: a distinct empty String object and a default TypeModel.
 */
package json.types;

public abstract class TypeDefaults {
    public static final String EMPTY_STRING = new String();
    public static final TypeModel DEFAULT_TYPE = TypeModel.copy(EmptyAnnotations.INSTANCE, true, null, 2);
}
