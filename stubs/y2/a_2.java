/* Stand-in for the mobile ads SDK's AdError (short name y2.a_2). */
package y2;

public class a_2 {
    /** The message. */
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
