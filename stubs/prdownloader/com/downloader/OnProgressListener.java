// Replacement for the PRDownloader library (com.downloader), which no registry here serves:
// told the bytes received so far.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
