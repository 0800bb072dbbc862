package com.elvenor.advlib.__remote__.ui.incite.inciteTask;

/**
 * What the user must do in the task's app before the task counts.
 */
public interface IInciteBehavior {
    void start();
}
