/* Stand-in for androidx.lifecycle's MethodCallsLogger, named o_2 in the decompiled code. */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    /** Method name to the bit mask of the calls made for one dispatch. */
    public final Map<String, Integer> c = new HashMap<>();
}
