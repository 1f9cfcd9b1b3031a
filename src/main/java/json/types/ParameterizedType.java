/*
 * Models a generic type as a raw type, its type arguments and an optional enclosing type, and
 * renders it through a TypeAppender. The constructor rejects a type with neither arguments nor an
 * enclosing type; copyWith rebuilds it with the given z, annotations and tags; writeTo prints the
 * owner part and then the bracketed argument list.
 */
package json.types;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.D_2;

import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;

public final class ParameterizedType extends TypeModel {
    public final List typeArguments;
    public final TypeModel enclosingType;
    public final RawType rawType;

    public ParameterizedType(TypeModel TypeModel, RawType rawType, List typeArguments, boolean z, List annotations, Map tags) {
        super(z, annotations, new D_2(tags));
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        Intrinsics.checkNotNullParameter(typeArguments, "typeArguments");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.enclosingType = TypeModel;
        this.rawType = rawType;
        this.typeArguments = TypeUtils.immutableCopy(typeArguments);
        Collection unrolledArgumentList = typeArguments;
        // Fails only when the argument list is empty and there is no enclosing type; e.g. a raw
        // type with no arguments and a null enclosing type throws, with a message ending in
        // rawType's string form.
        if (!(!unrolledArgumentList.isEmpty()) && TypeModel == null) {
            String typeArgumentString = "no type arguments: " + rawType;
            throw new IllegalArgumentException(typeArgumentString.toString());
        }
    }

    @Override
    public final TypeModel copyWith(boolean z, List annotations, Map tags) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(tags, "tags");
        List list = this.typeArguments;
        return new ParameterizedType(this.enclosingType, this.rawType, list, z, annotations, tags);
    }

    @Override
    public final TypeAppender writeTo(TypeAppender out) {
        Intrinsics.checkNotNullParameter(out, "out");
        RawType rawType = this.rawType;
        TypeModel TypeModel = this.enclosingType;
        // With an enclosing type the raw type contributes only its simple name after a dot, and
        // its own annotations are not written; e.g. enclosing Outer and raw Inner give
        // Outer.Inner.
        if (TypeModel != null) {
            TypeModel.writeAnnotations(out);
            TypeModel.writeTo(out);
            out.append("." + rawType.simpleName(), false);
        } else {
            rawType.writeAnnotations(out);
            rawType.writeTo(out);
        }
        int Index = 0;
        List list = this.typeArguments;
        if (!((Collection) list).isEmpty()) {
            out.append("<", false);
            for (Object obj : list) {
                int nextIndex = Index + 1;
                // Guards the running index against int overflow past Integer.MAX_VALUE elements.
                if (Index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                TypeModel typeArgument = (TypeModel) obj;
                // The separator goes before every argument except the first, so if the arguments'
                // writeTo print A, B and C, with C nullable, the output is <A, B, C?>.
                if (Index > 0) {
                    out.append(", ", false);
                }
                typeArgument.writeAnnotations(out);
                typeArgument.writeTo(out);
                if (typeArgument.nullable) {
                    out.append("?", false);
                }
                Index = nextIndex;
            }
            out.append(">", false);
        }
        return out;
    }
}
