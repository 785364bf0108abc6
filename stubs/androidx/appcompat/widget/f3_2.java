// Stand-in for an obfuscated androidx.appcompat member that no served package has.
package androidx.appcompat.widget;

/** Holds a load job's parts: four executors (a to d), its job and resource listeners (e, f) and its pool (g). */
public class f3_2 {
    public Object a, b, c, d, e, f, g;
}
