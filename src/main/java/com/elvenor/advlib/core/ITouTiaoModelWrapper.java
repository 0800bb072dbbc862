/*
 * Holds the listener through which a DSP app ad reports its download: progress, pause, failure,
 * finish, idle and install, with byte counts, file name and app name.
 */
package com.elvenor.advlib.core;

public interface ITouTiaoModelWrapper {

    /**
     * The download state of a DSP app ad.
     */
    interface AppDownloadListener {
        void onDownloadActive(long progress, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onIdle();

        void onInstalled(String fileName, String appName);
    }
}
