/*
 * A platform Fragment subclass that adds no members of its own.
 */
package managers;

public class ManagerFragment extends android.app.Fragment {
}
