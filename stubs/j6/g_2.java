/* Stand-in for the JSON encoder API's ValueEncoderContext (short name j6.g_2). */
package j6;

import java.io.IOException;

public interface g_2 {
    g_2 d(String value) throws IOException;

    g_2 e(boolean value) throws IOException;
}
