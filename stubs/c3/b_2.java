/* Stand-in for the mobile ads SDK's initialization listener (short name c3.b_2). */
package c3;

public interface b_2 {
    void a();
}
