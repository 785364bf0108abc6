/*
 * Declares no methods, so implementing it adds no obligations at all.
 */
package managers;

public interface ManagerTreeNode {
}
