// Replacement for the PRDownloader library (com.downloader), which no registry here serves:
// only the members the app calls.
package com.downloader;

public class PRDownloader {

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
