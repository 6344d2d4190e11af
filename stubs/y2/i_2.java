/* Stand-in for the mobile ads SDK's LoadAdError (short name y2.i_2). */
package y2;

public class i_2 extends a_2 {
    public i_2(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return "LoadAdError: " + b;
    }
}
