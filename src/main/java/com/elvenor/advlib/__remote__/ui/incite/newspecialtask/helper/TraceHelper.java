/*
 * Writes info logs through LogMan under two fixed tags, one for each trace stream.
 */
package com.elvenor.advlib.__remote__.ui.incite.newspecialtask.helper;

import com.elvenor.advlib.__remote__.utils.LogMan;

public class TraceHelper {
    public static void logTrace(String msg) {
        LogMan.i("NewSpecialTask", msg);
    }

    public static void specialTaskRefactorLog(String msg) {
        LogMan.i("SpecialTaskRefactor", msg);
    }
}
