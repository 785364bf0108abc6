/*
 * One method that builds and returns an object of any type.
 */
package factories;

public interface ObjectFactory {
    Object createComponents();
}
