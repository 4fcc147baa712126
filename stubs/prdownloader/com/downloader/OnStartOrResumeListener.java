// Replacement for the PRDownloader library (com.downloader), which no registry here serves:
// told when a download starts.
package com.downloader;

public interface OnStartOrResumeListener {

    void onStartOrResume();
}
