/*
 * Streams values as JSON through an android JsonWriter wrapped around the given writer.
 * encodeValue picks the form by the runtime type of a value and recurses into arrays, collections
 * and maps. Anything else goes to a per-class encoder from one of two maps, to an enum's name, or
 * to the fallback encoder. encodeField writes a name followed by its value, and the small
 * overrides write names or bare values of fixed primitive types. Every write checks valid first,
 * so once it is false the context throws on use.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import j6.b_2;
import j6.c_2;
import j6.d_2;
import j6.e_2;
import j6.f_2;
import j6.g_2;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderContext implements e_2, g_2 {
    /**
     * Once this is false, ensureValid throws on every write through this context.
     */
    public boolean valid = true;

    /**
     * When true, a field whose value is null is left out entirely, name included; array elements
     * that are null are still written as null.
     */
    public final boolean skipNulls;

    public final JsonWriter writer;

    /**
     * Lookups use the value's exact class, so a subclass does not match an encoder registered for
     * its parent.
     */
    public final Map<Class<?>, d_2<?>> valueEncoders;
    /**
     * Encoders in this map receive the context with no object braces written around them.
     */
    public final Map<Class<?>, f_2<?>> typeEncoders;
    /**
     * Used only when no other branch matches; UnsupportedEncoder throws rather than encoding.
     */
    public final d_2<Object> fallbackEncoder;

    public JsonEncoderContext(
            BufferedWriter bufferedWriter,
            HashMap<Class<?>, d_2<?>> valueEncoders,
            HashMap<Class<?>, f_2<?>> typeEncoders,
            UnsupportedEncoder fallbackEncoder,
            boolean skipNulls) {
        writer = new JsonWriter(bufferedWriter);
        this.valueEncoders = valueEncoders;
        this.typeEncoders = typeEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final e_2 a(c_2 fieldDescriptor, Object obj) throws IOException {
        return encodeField(obj, fieldDescriptor.a);
    }

    @Override
    public final e_2 b(c_2 fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.a;
        ensureValid();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(str);
        ensureValid();
        jsonWriter.value((long) i);
        return this;
    }

    @Override
    public final e_2 c(c_2 fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.a;
        ensureValid();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(str);
        ensureValid();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Branches in a fixed order: null, Number, array, Collection, Map, registered encoders, then
     * enum, then the fallback. For example, int[]{1, 2} is written as [1,2], and a List holding
     * "a" and null is written as ["a",null].
     */
    public final JsonEncoderContext encodeValue(Object obj) throws IOException {
        boolean isArray;
        Class<?> objClass;
        Object obj2;
        if (obj == null) {
            writer.nullValue();
        } else if (obj instanceof Number) {
            writer.value((Number) obj);
        } else {
            objClass = obj.getClass();
            isArray = objClass.isArray();
            int i = 0;
            if (isArray) {
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    ensureValid();
                    // A byte array becomes one Base64 string rather than an array of numbers.
                    writer.value(Base64.encodeToString(bArr, 2));

                } else {
                    writer.beginArray();

                    // Each primitive array type needs its own loop, since none of them can be cast
                    // to Object[].
                    if (obj instanceof int[]) {
                        for (int i2 : (int[]) obj) {
                            writer.value((long) i2);

                        }
                    } else if (obj instanceof long[]) {
                        for (long value : (long[]) obj) {

                            ensureValid();
                            writer.value(value);

                        }
                    } else if (obj instanceof double[]) {
                        for (double value2 : (double[]) obj) {

                            writer.value(value2);

                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean value3 : (boolean[]) obj) {

                            writer.value(value3);

                        }
                    } else if (obj instanceof Number[]) {
                        // Each element goes back through encodeValue, so a null element is written
                        // as null.
                        Number[] array = (Number[]) obj;
                        int length = array.length;
                        while (i < length) {
                            encodeValue(array[i]);
                            i++;
                        }
                    } else {
                        // Every other array, including String[] and nested arrays, is cast to
                        // Object[] and its elements are encoded one by one.
                        int length = ((Object[]) obj).length;
                        while (i < length) {
                            encodeValue(((Object[]) obj)[i]);
                            i++;
                        }
                    }
                    writer.endArray();
                }
            } else {
                if (obj instanceof Collection) {
                    Collection<?> collection = (Collection<?>) obj;
                    writer.beginArray();
                    for (Object encodeValue : collection) {
                        encodeValue(encodeValue);
                    }
                    writer.endArray();
                } else if (obj instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) obj;

                    writer.beginObject();
                    // Entries are written in the map's own iteration order, and each one goes
                    // through encodeField, so null values follow skipNulls.
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        obj2 = entry.getKey();
                        try {
                            encodeField(entry.getValue(), (String) obj2);
                        } catch (ClassCastException e) {
                            // A non-String key, such as an Integer 5, fails the cast; the failure
                            // is rethrown with the key and its class named in the message.
                            throw new b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{obj2, obj2.getClass()}), e);
                        }
                    }
                    writer.endObject();

                } else {
                    d_2 objectEncoder = (d_2) valueEncoders.get(obj.getClass());
                    if (objectEncoder != null) {
                        // The object braces are written here, so this encoder only adds fields to
                        // the open object.
                        writer.beginObject();
                        objectEncoder.a(obj, this);
                        writer.endObject();

                    } else {
                        f_2 valueEncoder = (f_2) typeEncoders.get(obj.getClass());
                        if (valueEncoder != null) {
                            valueEncoder.a(obj, this);

                        } else if (obj instanceof Enum) {
                            // An enum is written as its constant name, as a string.
                            obj2 = ((Enum) obj).name();
                            ensureValid();
                            writer.value((String) obj2);

                        } else {
                            d_2 objectEncoder3 = fallbackEncoder;
                            // The object is opened before the fallback runs; if the fallback
                            // throws, the object is left unclosed.
                            writer.beginObject();
                            objectEncoder3.a(obj, this);
                            writer.endObject();
                        }
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final g_2 d(String str) throws IOException {
        ensureValid();
        writer.value(str);
        return this;
    }

    @Override
    public final g_2 e(boolean z) throws IOException {
        ensureValid();
        writer.value(z);
        return this;
    }

    /**
     * With skipNulls false and a null value, this writes "name": null; with skipNulls true, the
     * same call writes nothing and returns this context.
     */
    public final JsonEncoderContext encodeField(Object obj, String str) throws IOException {
        JsonEncoderContext jsonEncoderContext;
        // The null check comes before name(), since a name without a following value would leave
        // the writer in an invalid state.
        if (skipNulls) {
            if (obj == null) {
                jsonEncoderContext = this;
            } else {
                ensureValid();
                writer.name(str);
                jsonEncoderContext = encodeValue(obj);
            }
            return jsonEncoderContext;
        }
        ensureValid();
        writer.name(str);
        if (obj == null) {
            writer.nullValue();
            jsonEncoderContext = this;
        } else {
            jsonEncoderContext = encodeValue(obj);
        }
        return jsonEncoderContext;
    }

    /**
     * Thrown as IllegalStateException, which is unchecked, even though the method declares
     * IOException.
     */
    public final void ensureValid() throws IOException {
        if (!valid) {
           throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");

        }
    }
}
