// Stand-in for the task runner: one piece of background work.
package com.xyz.network.task;

public interface Worker {
    void work();
}
