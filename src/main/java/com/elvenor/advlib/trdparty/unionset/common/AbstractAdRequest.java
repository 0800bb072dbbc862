package com.elvenor.advlib.trdparty.unionset.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the executor that the SDK's requests run on, off the main thread.
 */
public abstract class AbstractAdRequest {
    public static final ExecutorService service = Executors.newCachedThreadPool();
}
