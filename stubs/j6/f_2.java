/*
 * Stand-in for the JSON encoder API's ValueEncoder (short name j6.f_2): writes a value as one JSON
 * value into the context, a g_2.
 */
package j6;

import java.io.IOException;

public interface f_2<T> {
    void a(T value, Object context) throws IOException;
}
