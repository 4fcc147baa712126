// Replacement for the PRDownloader library (com.downloader), which no registry here serves:
// a failed download (no connection, a refused request or a write failure).
package com.downloader;

public class Error {
}
