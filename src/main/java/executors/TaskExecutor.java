/*
 * Declares no methods; LoadJob's constructor takes four, one per executor role.
 */
package executors;

public interface TaskExecutor {
}
