// Stands for Moshi's merged JsonAdapter factories under a shrunk name; kind 6 is moshi-kotlin's KotlinJsonAdapterFactory.
package Yj;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class f_2 implements JsonAdapter.Factory {
    private final JsonAdapter.Factory factory = new KotlinJsonAdapterFactory();

    public f_2(int kind) {
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return factory.create(type, annotations, moshi);
    }
}
