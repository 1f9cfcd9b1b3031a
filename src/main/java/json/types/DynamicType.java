/*
 * A TypeModel that always renders as the word dynamic and refuses copying: copyWith validates its
 * arguments, then throws UnsupportedOperationException.
 */
package json.types;

import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.D_2;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptyProperties;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicType extends TypeModel {
    public static final int version = 0;

    static {
        // Builds one instance with z false, no annotations and an empty tag map, without keeping
        // it.
        new DynamicType(false, EmptyList.INSTANCE, new D_2(EmptyProperties.INSTANCE));
    }

    public DynamicType(boolean z, List annotations, D_2 tagMap) {
        super(z, annotations, tagMap);
    }

    @Override
    public final TypeModel copyWith(boolean z, List annotations, Map tags) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(tags, "tags");
        throw new UnsupportedOperationException("dynamic doesn't support copying");
    }

    @Override
    public final TypeAppender writeTo(TypeAppender typeAppender) {
        Intrinsics.checkNotNullParameter(typeAppender, "out");
        // Writes the fixed text and returns the same appender so calls can chain.
        typeAppender.append("dynamic", false);
        return typeAppender;
    }
}
