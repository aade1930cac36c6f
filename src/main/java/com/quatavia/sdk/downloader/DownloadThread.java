/*
 * Worker thread that fetches one block of the file with an HTTP Range request and writes it at the
 * matching offset of the shared temp file. After each read it updates the downloader's total and
 * per-block progress, persists the block map and notifies its listener; while the downloader is
 * paused it waits in one-second steps. When the downloader's total reaches the content length it
 * reports completion, and any exception reports failure.
 */
package com.quatavia.sdk.downloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import com.quatavia.sdk.core.AppState;

public final class DownloadThread extends Thread {
	private URL url;
	private File file;
	private int blockSize;
	/**
	 * Bytes already written for this block; -1 marks a failed block, which run skips.
	 */
	private int bytesDone;
	/**
	 * 1-based block number; block n covers bytes blockSize*(n-1) through blockSize*n-1.
	 */
	private int threadIndex = -1;
	private boolean finished = false;
	private MultiThreadDownloader owner;
	private DownloadListener listener;

	public DownloadThread(MultiThreadDownloader downloader, URL url,
			File file, int blockSize, int bytesDone, int threadIndex) {
		this.url = url;
		this.file = file;
		this.blockSize = blockSize;
		this.owner = downloader;
		this.threadIndex = threadIndex;
		this.bytesDone = bytesDone;
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Runs only for a block that is unfinished and has not failed.
		if ((this.bytesDone < this.blockSize) && (this.bytesDone != -1)) {
			InputStream fileOutput = null;
			HttpURLConnection connection = null;
			RandomAccessFile randomOutput = null;
			try {
				connection = (HttpURLConnection) this.url.openConnection();
				connection.setConnectTimeout(15 * 1000);
				connection.setRequestMethod("GET");
				// Resume offset within the whole file, e.g. blockSize 1000, index 2 and 300 bytes
				// done give a request for bytes 1300 to 1999.
				int startPos = this.blockSize * (this.threadIndex - 1)
						+ this.bytesDone;
				int endPos = this.blockSize * this.threadIndex - 1;
				connection.setRequestProperty("Range", "bytes=" + startPos
						+ "-" + endPos);
				fileOutput = connection.getInputStream();
				byte[] buf = new byte[8192];
				// rwd writes content to the device synchronously; each thread opens its own handle
				// on the shared file and writes only inside its block.
				randomOutput = new RandomAccessFile(this.file, "rwd");
				randomOutput.seek(startPos);
				boolean timeout = false;
				int timeoutCnt = 0;
				int size = -1;
				while (((size = fileOutput.read(buf)) != -1) && (!timeout)) {	
						randomOutput.write(buf, 0, size);			
					this.bytesDone += size;
					owner.addDownloaded(size);
					owner.setBlockProgress(this.threadIndex, this.bytesDone);
					owner.saveProgress();
					listener.onProgress(this.bytesDone);
					// A pause holds the thread here; once more than 30 checks accumulate over the
					// whole block, about 30 seconds, it clears the pause, raises the shared stall
					// flag and ends the read loop.
					while (this.owner.isPaused()) {
						Thread.sleep(1000);
						timeoutCnt++;
						if (timeoutCnt > 30){
							owner.setPaused(false);
							timeout = true;
							AppState.downloadStalled = true;
						}
					}
				}
				// Each thread checks the shared total after its own loop ends, so completion is
				// reported by a thread that sees the total at or above the length.
				if (owner.getDownloaded() >= owner.getContentLength()) {
					listener.onComplete();
					owner.cancel();
				}
			} catch (Exception e) {
				// -1 marks the block failed before the listener is told.
				this.bytesDone = -1;
				e.printStackTrace();
				listener.onFail();
			} finally {
				if (connection != null)
					connection.disconnect();
				try {
					if (fileOutput != null)
						fileOutput.close();
					if (randomOutput != null)
						randomOutput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
