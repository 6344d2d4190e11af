/* Stand-in for the JSON encoder API's FieldDescriptor (short name j6.c_2). */
package j6;

public class c_2 {
    /** The field's name. */
    public final String a;

    public c_2(String name) {
        a = name;
    }
}
