/*
 * Splits one HTTP download into equal blocks, each fetched by a DownloadThread into a preallocated
 * temp file. The constructor makes a GET request to learn the content length and file name and
 * loads any per-block progress stored for the URL, so a later start2 resumes from it; failures
 * there escape as the original exception. start2 sizes the temp file, stores the block map and
 * starts a thread for each unfinished block. The threads report back through addDownloaded,
 * setBlockProgress and saveProgress and poll isPaused.
 */
package com.quatavia.sdk.downloader;

import android.content.Context;
import android.util.Log;

import com.quatavia.sdk.model.DownloadItem;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiThreadDownloader {
	private Context context;
	private int maxThreads;

	private int contentLength = 0;
	/**
	 * Total bytes written across all blocks, seeded from stored progress and increased under the
	 * object lock by addDownloaded.
	 */
	int downloadedBytes = 0;

	private DownloadThread[] threads;

	/**
	 * Set by the progress listener when an update arrives during a pause.
	 */
	boolean stopped;
	private boolean cancelled;
	/**
	 * Volatile so worker threads see a pause set from another thread without locking.
	 */
	private volatile boolean paused;

	/**
	 * Bytes per block, rounded up so the blocks cover the whole file; the last block may be
	 * shorter.
	 */
	private int blockSize;

	private File tempFile;

	String url;
	private String fileName;
	
	DownloadListener listener;

	/**
	 * Maps 1-based block number to bytes done in that block; a concurrent map because every worker
	 * writes to it.
	 */
	private Map blockProgress = new ConcurrentHashMap();

	DownloadDao progressStore;

	/**
	 * threads sets how many blocks the file is split into. Throws on a status other than 200 or on
	 * a length that is missing or not positive.
	 */
	public MultiThreadDownloader(Context context, File rootPath,
			int maxThreads, int threads, DownloadItem fileItem) {
		this.context = context;

		this.url = fileItem.url;
		this.maxThreads = maxThreads;

		progressStore = new DownloadDao(this.context);

		try {
			URL downloadUri = new URL(url);

			if (!rootPath.exists()) {
				rootPath.mkdirs();
			}

			this.threads = new DownloadThread[threads];
			HttpURLConnection conn = (HttpURLConnection) downloadUri
					.openConnection();
			conn.setConnectTimeout(15 * 1000);
			conn.setRequestMethod("GET");
			conn.connect();
			Log.e("conn.getH", conn.getHeaderFields().toString());
			Log.e("conn.getResponseCode()---", conn.getResponseCode()+"");
			int responseCode = conn.getResponseCode();
			if (responseCode == 200) {
				contentLength = conn.getContentLength();
				progressStore.putPreference(url, String.valueOf(contentLength));
				if (this.contentLength <= 0) {
					conn.disconnect();
					throw new RuntimeException("Unkown file size ");
				}
				fileName = resolveFileName(conn);
				// Temp file in rootPath, e.g. game.apk becomes game.apk.tmp.
				this.tempFile = new File(rootPath, fileName + ".tmp");
				loadProgress();
				conn.disconnect();
			} else {
				conn.disconnect();
				throw new Exception("" + responseCode);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// rethrows any failure unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	/**
	 * Uses the text after the last slash of the URL; if that is blank it scans headers by index
	 * until a null value, taking the first content-disposition header that yields a non-blank
	 * name, and otherwise uses a random UUID. The match runs on the lowercased header, so such a
	 * name comes out in lower case, and a UUID name gets a second .tmp from the constructor.
	 */
	private String resolveFileName(HttpURLConnection conn) {
		String filename = this.url.substring(this.url.lastIndexOf('/') + 1);
		if (filename == null || "".equals(filename.trim())) {// 如果获取不到文件名称
			for (int i = 0;; i++) {
				String mine = conn.getHeaderField(i);
				if (mine == null)
					break;
				if ("content-disposition".equalsIgnoreCase(conn.getHeaderFieldKey(i))) {
					Matcher m = Pattern.compile(".*filename=(.*)").matcher(
							mine.toLowerCase());
					if (m.find()) {
						String name = baseName(m.group(1));
						if (!"".equals(name.trim()))
							return name;
					}
				}
			}
			filename = UUID.randomUUID() + ".tmp";// 默认取一个文件名
		}
		return filename;
	}

	/**
	 * Keeps the text after the last forward or back slash; with neither, cut is -1 and the whole
	 * string is returned.
	 */
	private static String baseName(String name) {
		int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return name.substring(cut + 1);
	}

	/**
	 * Needs contentLength and the threads array set first. Stored counts are added into
	 * downloadedBytes only when there is an entry for every block, because the sum reads keys 1 to
	 * threads.length. Block size example: 1001 bytes over 2 threads gives 501, and 1000 over 2
	 * gives 500.
	 */
	private void loadProgress() {
		Map progress = progressStore.getThreadProgress(this.url);
		if (progress.size() > 0) {
			for (Iterator it = progress.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				this.blockProgress.put((Integer) entry.getKey(), (Integer) entry.getValue());
			}
		}

		this.blockSize = (this.contentLength % this.threads.length) == 0 ? this.contentLength
				/ this.threads.length
				: this.contentLength / this.threads.length + 1;
		if (this.blockProgress.size() == this.threads.length) {
			for (int i = 0; i < this.threads.length; i++) {
				this.downloadedBytes += ((Integer) this.blockProgress
						.get(i + 1)).intValue();
				
			}
		}
	}

	/**
	 * Synchronized because several workers add at once and += on an int field is not atomic.
	 */
	protected synchronized void addDownloaded(int size) {
		this.downloadedBytes += size;
	}

	protected void setBlockProgress(int position, int progress) {
		this.blockProgress.put(position, progress);
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public boolean isPaused() {
		return this.paused;
	}

	public String getFileName() {
		return this.fileName;
	}

	public int getDownloaded() {
		return this.downloadedBytes;
	}

	public int getContentLength() {
		return this.contentLength;
	}

	/**
	 * Synchronized so workers write the whole block map to the store one at a time.
	 */
	protected synchronized void saveProgress() {
		progressStore.updateThreads(this.url, blockProgress);
	}

	/**
	 * Does nothing without a temp file. A stored map whose size differs from the block count is
	 * reset to zeros, discarding progress from a different split. A block already at blockSize, or
	 * every block once the total has reached the length, gets a null thread slot.
	 */
	public void start2() throws IOException {
		if (this.tempFile != null) {
			RandomAccessFile downloadedFile = new RandomAccessFile(
					this.tempFile, "rw");
			if (this.contentLength > 0) {
				// Preallocates the full length so each thread can seek to its block offset and
				// write there.
				downloadedFile.setLength(this.contentLength);
			}
			downloadedFile.close();
			URL downloadUri = new URL(this.url);
			Log.e("downloadUrl", this.url);
			if (this.blockProgress.size() != this.threads.length) {
				this.blockProgress.clear();
				for (int i = 0; i < this.threads.length; i++) {
					this.blockProgress.put(i + 1, 0);
				}
			}
			progressStore.insertThreads(this.url, this.blockProgress);
			for (int i = 0; i < this.threads.length; i++) {
					int downloadedLength = (Integer) this.blockProgress.get(i + 1);
					if (downloadedLength < this.blockSize
							&& this.downloadedBytes < this.contentLength) {
						this.threads[i] = new DownloadThread(this, downloadUri,
								this.tempFile, this.blockSize,
								(Integer) this.blockProgress.get(i + 1),
								i + 1);
						this.threads[i].setListener(new DownloaderCallback(this));
						// 7 is above the normal thread priority of 5.
						this.threads[i].setPriority(7);
						this.threads[i].start();
					} else {
						this.threads[i] = null;
					}
			}
		}
	}

	public void cancel() {
		this.cancelled = true;
	}
}
