// Replacement for the PRDownloader library (com.downloader), which no registry here serves:
// bytes received so far and the whole size (-1 when the server does not say).
package com.downloader;

public class Progress {

    public long currentBytes;
    public long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
