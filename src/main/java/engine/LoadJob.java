package engine;

import executors.TaskExecutor;

import pooling.ObjectPool;

/** A load job built from its executors, listeners and pool. */
public class LoadJob {
    /**
     * The parameters come in the same order as the fields of LoadJobFactory.
     */
    public LoadJob(TaskExecutor diskCache, TaskExecutor source, TaskExecutor unlimited, TaskExecutor animation,
            JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
    }
}
