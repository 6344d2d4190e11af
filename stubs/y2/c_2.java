/* Stand-in for the mobile ads SDK's banner AdListener (short name y2.c_2): j() is loaded, b() failed. */
package y2;

public abstract class c_2 {
    public void V() {
    }

    public void a() {
    }

    public void b(i_2 loadAdError) {
    }

    public void f() {
    }

    public void j() {
    }

    public void l() {
    }
}
