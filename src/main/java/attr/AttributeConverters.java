package attr;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a print element's placement into the attribute map the built-in printer service reads
 * with each text it prints: the left and right margins and the alignment.
 */
public final class AttributeConverters {
    public static final AttributeConverters DEFAULT = new AttributeConverters();

    public final Map<String, Integer> toMap(PrinterAttributes attributes) {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("marginLeft", attributes.marginLeft);
        map.put("marginRight", attributes.marginRight);
        map.put("align", attributes.align);
        return map;
    }
}
