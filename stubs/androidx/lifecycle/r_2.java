/* Stand-in for androidx.lifecycle's OnLifecycleEvent annotation, named r_2 in the decompiled code. */
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface r_2 {
    f_2.b_2 value();
}
