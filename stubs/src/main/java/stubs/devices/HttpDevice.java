/* Device stand-in: an HTTP device on 127.0.0.1:<port> (0: a free one; JDK httpserver) answering GET/POST from the files of a folder
 * stubs/devices/<name>.http/ (path -> file, "/" -> index.html, unknown -> 404; a path that is a folder -> its file named
 * by a value of the request's parameters, e.g. a transfer page's file name, none -> 404), with optional HTTP Basic auth
 * (wrong or missing -> 401); a CIM-XML request posted to "/" is answered from the file of the class it enumerates
 * (CLASS.xml). It keeps the last request body of each path for tests to check. */
package stubs.devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpDevice implements AutoCloseable {
	/** The class a CIM-XML request enumerates. */
	private static final Pattern CIM = Pattern.compile("<CLASSNAME NAME=\"([^\"]+)\"");
	private final Map<String, String> bodies = new ConcurrentHashMap<>();
	private final HttpServer server;
	private final Path folder;
	private final String auth;

	/** user null: no authentication. */
	public HttpDevice(String folder, int port, String user, String password) throws IOException {
		this.folder = Paths.get(folder).toAbsolutePath().normalize();
		auth = user == null ? null : "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void answer(HttpExchange x) throws IOException {
		try (x) {
			String path = x.getRequestURI().getPath();
			String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The Authorization header must equal the expected string exactly. A scheme written in
			// another case ("basic") or with extra spaces gets 401, although HTTP treats the
			// scheme name case-insensitively.
			if (auth != null && !auth.equals(x.getRequestHeaders().getFirst("Authorization"))) {
				x.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"device\"");
				x.sendResponseHeaders(401, -1);
				return;
			}
			if (!"GET".equals(x.getRequestMethod())) {
				bodies.put(path, body);
			}
			Matcher cim = CIM.matcher(body);
			if (path.equals("/") && cim.find()) path = "/" + cim.group(1) + ".xml";
			Path file = folder.resolve(path.equals("/") ? "index.html" : path.substring(1)).normalize();
			if (Files.isDirectory(file)) file = named(file, x.getRequestURI().getRawQuery() + "&" + body);
			if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
				x.sendResponseHeaders(404, -1);
				return;
			}
			byte[] content = Files.readAllBytes(file);
			String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
			x.getResponseHeaders().set("Content-Type", type == null ? "text/plain" : type);
			x.sendResponseHeaders(200, content.length);
			x.getResponseBody().write(content);
		}
	}

	/** The file of the folder that a value of the parameters (URL-encoded, joined by &) names; the folder if none. */
	private static Path named(Path dir, String params) {
		for (String p : params.split("&")) {
			Path f = dir.resolve(URLDecoder.decode(p.substring(p.indexOf('=') + 1), StandardCharsets.UTF_8)).normalize();
			if (dir.equals(f.getParent()) && Files.isRegularFile(f)) return f;
		}
		return dir;
	}

	/** The body of the last non-GET request to the path, or null. */
	public String getLastBody(String path) {
		return bodies.get(path);
	}

	public void close() {
		server.stop(0);
	}

	/** Serves the folder (args[0]) on port args[1], with Basic auth when args[2] (user) and args[3] (password) are given. */
	public static void main(String[] args) throws IOException {
		new HttpDevice(args[0], Integer.parseInt(args[1]), args.length > 3 ? args[2] : null, args.length > 3 ? args[3] : null);
		System.out.println("HTTP device " + args[0] + " on 127.0.0.1:" + args[1]);
	}
}
