package engine;

/** Holds a load job's parts: its four executors, its job and resource listeners and its pool. */
public class LoadJobFactory {
    /**
     * Typed Object; each must hold the matching type before a load job is built.
     */
    public Object diskCacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, resourceListener, pool;
}
