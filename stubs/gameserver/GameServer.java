/*
 * Stand-in for the game's web server and for the weibo and feedback services (which the code
 * reaches through the JVM's http.proxyHost/http.proxyPort settings, since their hosts are fixed in
 * code). It answers every GET or POST for /A/B with the bytes of the file dataDir/A/B; with a query
 * k=v it first tries dataDir/A/B_k=v. A request that reaches it as a proxy (absolute URI) answers from
 * dataDir/<host>/A/B by the same rule. Range requests (bytes=a- or bytes=a-b) answer 206 with the
 * part of the file, so downloads can resume. 404 when no file matches. A POST to a folder (the
 * feedback service's feedback/feedbacks) is kept there as a new file, its posted body,
 * and answered {"state":"ok","feedback_id":<that file's name>}: each feedback gets its own id.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class GameServer {
	private final File dataDir;
	private HttpServer server;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private volatile String lastBody;

	public GameServer(File dataDir) {
		this.dataDir = dataDir;
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public List<String> requests() {
		return requests;
	}

	public String lastBody() {
		return lastBody;
	}

	private void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String query = uri.getRawQuery();
		requests.add(exchange.getRequestMethod() + " " + uri.getRawPath() + (query == null ? "" : "?" + query));
		byte[] body = readAll(exchange.getRequestBody());
		lastBody = new String(body, "UTF-8");
		String base = uri.getHost() == null ? uri.getPath() : uri.getHost() + uri.getPath();
		File file = new File(dataDir, base + "_" + query);
		if (query == null || !file.isFile())
			file = new File(dataDir, base);
		if (file.isDirectory() && "POST".equals(exchange.getRequestMethod())) {
			File kept = File.createTempFile("fb-", "", file);
			Files.write(kept.toPath(), body);
			byte[] answer = ("{\"state\":\"ok\",\"feedback_id\":\"" + kept.getName() + "\"}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
			return;
		}
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		long length = file.length();
		long from = 0, to = length - 1;
		String range = exchange.getRequestHeaders().getFirst("Range");
		if (range != null && range.startsWith("bytes=")) {
			String[] ends = range.substring(6).split("-", -1);
			from = Long.parseLong(ends[0].trim());
			if (ends.length > 1 && !ends[1].trim().isEmpty())
				to = Math.min(to, Long.parseLong(ends[1].trim()));
			exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
		long count = Math.max(0, to - from + 1);
		exchange.sendResponseHeaders(range == null ? 200 : 206, count == 0 ? -1 : count);
		try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
			in.seek(from);
			byte[] buffer = new byte[8192];
			while (count > 0) {
				int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
				if (n < 0)
					break;
				out.write(buffer, 0, n);
				count -= n;
			}
		}
		exchange.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			bytes.write(buffer, 0, n);
		return bytes.toByteArray();
	}
}
