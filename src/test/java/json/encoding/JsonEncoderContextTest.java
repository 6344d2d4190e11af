/*
 * Tests that JsonEncoderContext writes maps, arrays, collections, enums and registered types as
 * compact JSON, through a BufferedWriter into a StringWriter. encode() passes both encoder maps,
 * an UnsupportedEncoder fallback and the skip-nulls flag to a new context, encodes one value,
 * flushes, and returns the exact text, which each test compares. The assertions fix number and
 * byte-array formatting, null handling with and without skipping, which rule the context picks
 * first for a value, and the messages thrown for non-String map keys and types with no encoder.
 */
package json.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import j6.b_2;
import j6.c_2;
import j6.d_2;
import j6.e_2;
import j6.f_2;
import j6.g_2;

import org.junit.Test;

public class JsonEncoderContextTest {
    enum Screen { HOME, LOCK }

    static final class Point {
        final int x = 1;
        final long y = 2;
        final String label;

        Point(String label) {
            this.label = label;
        }
    }

    /**
     * Instance fields, so JUnit's fresh instance per test starts each test from the constructor's
     * registrations, and checksRunInOrder's additions reach no other test.
     */
    private final HashMap<Class<?>, d_2<?>> objectEncoders = new HashMap<>();
    private final HashMap<Class<?>, f_2<?>> valueEncoders = new HashMap<>();

    public JsonEncoderContextTest() {
        valueEncoders.put(String.class, (f_2<String>) (s, ctx) -> ((g_2) ctx).d(s));
        valueEncoders.put(Boolean.class, (f_2<Boolean>) (b, ctx) -> ((g_2) ctx).e(b));
        objectEncoders.put(Point.class, (d_2<Point>) (p, ctx) -> ((e_2) ctx)
                .b(new c_2("x"), p.x).c(new c_2("y"), p.y).a(new c_2("label"), p.label));
    }

    private String encode(Object value, boolean skipNulls) throws IOException {
        StringWriter out = new StringWriter();
        JsonEncoderContext json = new JsonEncoderContext(new BufferedWriter(out), objectEncoders, valueEncoders,
                new UnsupportedEncoder(), skipNulls);
        json.encodeValue(value);
        // Flushes the buffered writer so the whole encoding reaches the StringWriter before it is
        // read.
        json.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesAMapOfValuesAsJson() throws IOException {
        // LinkedHashMap keeps insertion order, so the expected string can list keys in the order
        // they were put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("count", 3);
        map.put("ratio", 2.5);
        map.put("name", "joker");
        map.put("shown", true);
        map.put("missing", null);
        map.put("ints", new int[]{1, 2});
        // Byte arrays are written as a Base64 string: bytes 1, 2, 3 give "AQID".
        map.put("bytes", new byte[]{1, 2, 3});
        assertEquals("{\"count\":3,\"ratio\":2.5,\"name\":\"joker\",\"shown\":true,\"missing\":null,\"ints\":[1,2],\"bytes\":\"AQID\"}",
                encode(map, false));
    }

    @Test
    public void objectEncodersAreWrappedAndSkipNullsDropsNullFields() throws IOException {
        assertEquals("{\"x\":1,\"y\":2,\"label\":\"p\"}", encode(new Point("p"), false));
        assertEquals("{\"x\":1,\"y\":2,\"label\":null}", encode(new Point(null), false));
        // With skipNulls a null field is dropped together with its key; without it, the key is
        // written with null.
        assertEquals("{\"x\":1,\"y\":2}", encode(new Point(null), true));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", null);
        map.put("b", 1);
        assertEquals("{\"b\":1}", encode(map, true));
    }

    @Test
    public void arraysCollectionsAndEnums() throws IOException {
        // Array elements keep their nulls in place, and an Integer and a Double come out as 1 and
        // 2.5.
        assertEquals("[1,null,2.5]", encode(new Number[]{1, null, 2.5}, false));
        assertEquals("[[4],[1.5],[false],[\"a\",null]]", encode(new Object[]{new long[]{4}, new double[]{1.5},
                new boolean[]{false}, new String[]{"a", null}}, false));
        // An enum with no registered encoder is written as its name, and a nested list as a nested
        // array.
        assertEquals("[\"HOME\",[\"LOCK\"]]", encode(Arrays.asList(Screen.HOME, Arrays.asList(Screen.LOCK)), false));
    }

    @Test
    public void checksRunInOrder() throws IOException {
        // Number comes before any registered encoder; an object encoder before a value encoder;
        // a registered value encoder before the enum rule.
        valueEncoders.put(Integer.class, (f_2<Integer>) (i, ctx) -> ((g_2) ctx).d("never"));
        valueEncoders.put(Point.class, (f_2<Point>) (p, ctx) -> ((g_2) ctx).d("never"));
        valueEncoders.put(Screen.class, (f_2<Screen>) (s, ctx) -> ((g_2) ctx).d(s.name().toLowerCase()));
        // Had Integer's encoder been used, 5 would read "never"; Point keeps its object form, and
        // HOME comes out lower-cased as "home".
        assertEquals("[5,{\"x\":1,\"y\":2,\"label\":\"p\"},\"home\"]", encode(new Object[]{5, new Point("p"), Screen.HOME}, false));
    }

    @Test
    public void nonStringKeysAndUnregisteredTypesFail() {
        Map<Object, Object> map = new HashMap<>();
        // A single Integer key; the message names both its value and its class.
        map.put(7, "seven");
        assertEquals("Only String keys are currently supported in maps, got 7 of type class java.lang.Integer instead.",
                assertThrows(b_2.class, () -> encode(map, false)).getMessage());
        // A type found in neither encoder map fails with an exception naming its class.
        assertEquals("Couldn't find encoder for type java.lang.Thread",
                assertThrows(b_2.class, () -> encode(new Thread(), false)).getMessage());
    }
}
