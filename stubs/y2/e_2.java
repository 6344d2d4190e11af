/* Stand-in for the mobile ads SDK's AdRequest (short name y2.e_2) and its builder a_2. */
package y2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
