/*
 * Gets the result code when an incite behaviour ends, such as CODE_PLAY_FINISH.
 */
package com.elvenor.advlib.__remote__.ui.incite.inciteTask;

public interface BehaviorFinishCallback {
    void onBehaviorFinish(int code);
}
