/* Stand-in for the JSON encoder API's EncodingException (short name j6.b_2). */
package j6;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
