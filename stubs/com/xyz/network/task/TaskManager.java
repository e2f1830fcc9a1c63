// Stand-in for the task runner: runs each worker, in order, on one background thread.
package com.xyz.network.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void run(final Worker worker) {
        mExecutor.execute(worker::work);
    }
}
