// Stands for Moshi's com.squareup.moshi.Types under a readable name in a shrunk package: parameterizedType is Types.newParameterizedType.
package types;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeFactory {
    private TypeFactory() {
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
