/*
 * Fallback encoder that always throws, naming the canonical class of the value it could not
 * encode; a class with no canonical name shows as "null".
 */
package json.encoding;

import j6.b_2;
import j6.d_2;
import j6.e_2;

public final class UnsupportedEncoder implements d_2 {
    @Override
    public final void a(Object obj, Object objectEncoderContextObject) {
        e_2 objectEncoderContext = (e_2) objectEncoderContextObject;
        StringBuilder stringBuilder = new StringBuilder("Couldn't find encoder for type ");
        stringBuilder.append(obj.getClass().getCanonicalName());
        throw new b_2(stringBuilder.toString());
    }
}
