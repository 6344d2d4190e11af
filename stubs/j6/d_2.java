/*
 * Stand-in for the JSON encoder API's ObjectEncoder (short name j6.d_2): writes a value's fields
 * into the context, an e_2.
 */
package j6;

import java.io.IOException;

public interface d_2<T> {
    void a(T value, Object context) throws IOException;
}
