/* Stand-in for the JSON encoder API's ObjectEncoderContext (short name j6.e_2). */
package j6;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 b(c_2 field, int value) throws IOException;

    e_2 c(c_2 field, long value) throws IOException;
}
