package com.elvenor.advlib.__remote__.ui.incite.inciteTask;

public class InciteBehaviorFactory {
    /**
     * How long, in seconds, the user plays the task's app.
     */
    public static final int PLAY_TIME_NORMAL = 60;
}
