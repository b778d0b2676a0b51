/*
 * Maps each enum's lower-cased (Locale.US) constant names both ways. A type that is not an enum
 * gets null, which leaves it to Gson's other adapters, and an unknown name reads as null.
 */
package cytarel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Stands in for the host game's Gson factory that writes enum constants by their lower-case
 * names and reads them back.
 */
public class GsonAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!raw.isEnum()) {
            return null;
        }
        Map<String, T> byName = new HashMap<>();
        for (Object constant : raw.getEnumConstants()) {
            byName.put(name(constant), (T) constant);
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(name(value));
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return byName.get(in.nextString());
            }
        };
    }

    private static String name(Object constant) {
        return ((Enum<?>) constant).name().toLowerCase(Locale.US);
    }
}
