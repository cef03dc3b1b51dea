// Stand-in for the app's backend server (WEApplication.getBaseUrl()), written from the requests
// this app sends: a plain HTTP server on 127.0.0.1 that decrypts the `p`
// parameter with the app's own DesApp and answers {"code","msg","d"} from in-memory state.
package server;

import com.altenex.topnetwork.mvp.ui.utils.DesApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Start it with {@link #start()} (a free port) or {@link #start(int)}; {@link #baseUrl()} is the
 * address to give the app. Routes:
 * <ul>
 * <li>POST or GET /api_access/forward.htm: form or query field p = DES(json {path, d}); the avatar
 * upload sends p in the query and a multipart body with a "file" part;</li>
 * <li>GET /users?since=&amp;per_page=: the accounts as [{id, login, avatar_url}];</li>
 * <li>GET /upload/&lt;name&gt;: uploaded avatars; GET /download/&lt;file&gt;: the new version's package;
 * GET /img/&lt;name&gt;.png: a small picture for every image URL in the content.</li>
 * </ul>
 * The seed is read from the file named by the system property {@code standin.seed}, else
 * {@code stubs/server/seed.json} under the working directory, else the class path resource
 * {@code server/seed.json}.
 */
public class StandInServer {

	public static final String SEED_PROPERTY = "standin.seed";
	static final String SEED_FILE = "stubs/server/seed.json";

	/** One request to /api_access/forward.htm as the stand-in saw it, and its answer. */
	public static final class Recorded {
		public final String method;
		/** path from the decrypted p, or null when p was missing or could not be read */
		public final String path;
		/** d from the decrypted p (null when the request had none) */
		public final JsonObject d;
		public final Map<String, List<String>> headers;
		/** the reply body */
		public final JsonObject reply;
		/** whether the reply carried the no-login header */
		public final boolean noLogin;

		Recorded(String method, String path, JsonObject d, Map<String, List<String>> headers,
				JsonObject reply, boolean noLogin) {
			this.method = method;
			this.path = path;
			this.d = d;
			this.headers = headers;
			this.reply = reply;
			this.noLogin = noLogin;
		}

		/** First value of a request header, name case-insensitive, or null. */
		public String header(String name) {
			for (Map.Entry<String, List<String>> e : headers.entrySet()) {
				if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
					return e.getValue().get(0);
				}
			}
			return null;
		}

		/** code of the reply */
		public String code() {
			return reply.get("code").getAsString();
		}

		@Override
		public String toString() {
			return method + " " + path + " " + d + " -> " + reply + (noLogin ? " [no-login]" : "");
		}
	}

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private final HttpServer http;
	private final ExecutorService executor;
	private final String baseUrl;
	private final Backend backend;
	private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());

	private StandInServer(int port) throws IOException {
		JsonObject seed = new JsonParser().parse(readSeed()).getAsJsonObject();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
		backend = new Backend(seed, baseUrl);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(executor);
		http.createContext("/", this::handle);
	}

	/** Starts a stand-in on a free localhost port, seeded afresh. */
	public static StandInServer start() throws IOException {
		return start(0);
	}

	/** Starts a stand-in on the given localhost port (0 = a free one), seeded afresh. */
	public static StandInServer start(int port) throws IOException {
		StandInServer server = new StandInServer(port);
		server.http.start();
		return server;
	}

	/** "http://127.0.0.1:&lt;port&gt;", without a trailing slash. */
	public String baseUrl() {
		return baseUrl;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		executor.shutdownNow();
	}

	/** The last SMS code issued for a mobile and not yet used up, or null. */
	public String smsCode(String mobile) {
		return backend.smsCode(mobile);
	}

	/** Sets the latest app version's number and forced-update flag (1 = forced) that news_app_vision answers. */
	public void setVersion(int number, int forcedUpdate) {
		backend.setVersion(number, forcedUpdate);
	}

	/** Ids of the account's unpaid orders, oldest first. */
	public List<String> unpaidOrders(String mobile) {
		return backend.unpaidOrders(mobile);
	}

	/** The last request to /api_access/forward.htm, or null. */
	public Recorded lastRequest() {
		synchronized (requests) {
			return requests.isEmpty() ? null : requests.get(requests.size() - 1);
		}
	}

	/** The last request whose decrypted path was the given one, or null. */
	public Recorded lastRequest(String path) {
		synchronized (requests) {
			for (int i = requests.size() - 1; i >= 0; i--) {
				if (path.equals(requests.get(i).path)) {
					return requests.get(i);
				}
			}
			return null;
		}
	}

	/** Every request to /api_access/forward.htm so far, oldest first. */
	public List<Recorded> requests() {
		synchronized (requests) {
			return new ArrayList<>(requests);
		}
	}

	// ------------------------------------------------------------------ HTTP

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String route = exchange.getRequestURI().getPath();
			if (route.equals("/api_access/forward.htm")) {
				forward(exchange);
			} else if (route.equals("/users") && "GET".equals(exchange.getRequestMethod())) {
				Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
				int since = number(query.get("since"), 0);
				int perPage = number(query.get("per_page"), Integer.MAX_VALUE);
				send(exchange, 200, "application/json;charset=UTF-8",
						GSON.toJson(backend.users(since, perPage)).getBytes(StandardCharsets.UTF_8));
			} else if (route.startsWith("/upload/")) {
				Backend.Upload upload = backend.upload(route.substring("/upload/".length()));
				if (upload == null) {
					sendJson(exchange, 404, Backend.fail("文件不存在").body);
				} else {
					send(exchange, 200, upload.contentType, upload.bytes);
				}
			} else if (route.equals("/download/" + backend.versionFile())) {
				send(exchange, 200, "application/vnd.android.package-archive", backend.versionPackage());
			} else if (route.startsWith("/img/") && route.endsWith(".png")) {
				send(exchange, 200, "image/png", png(route));
			} else {
				sendJson(exchange, 404, Backend.fail("没有这个地址: " + route).body);
			}
		} catch (Exception e) {
			e.printStackTrace();
			sendJson(exchange, 500, Backend.fail("服务器错误: " + e).body);
		} finally {
			exchange.close();
		}
	}

	private void forward(HttpExchange exchange) throws IOException {
		byte[] body = readAll(exchange.getRequestBody());
		Headers headers = exchange.getRequestHeaders();
		String contentType = headers.getFirst("Content-Type");
		Map<String, String> fields = parseForm(exchange.getRequestURI().getRawQuery());
		Backend.Call call = new Backend.Call();
		if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
			readFilePart(contentType, body, call);
		} else if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
			fields.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
		}

		// the session: a known JSESSIONID cookie, or a new one set on this reply
		String session = null;
		List<String> cookies = headers.get("Cookie");
		if (cookies != null) {
			for (String cookie : cookies) {
				for (String part : cookie.split(";")) {
					String p = part.trim();
					if (p.startsWith("JSESSIONID=") && backend.knowsSession(p.substring("JSESSIONID=".length()))) {
						session = p.substring("JSESSIONID=".length());
					}
				}
			}
		}
		if (session == null) {
			session = backend.newSession();
			exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
		}
		call.session = session;
		String token = headers.getFirst("Token");
		call.token = token == null || token.isEmpty() ? null : token;

		String json = null;
		Backend.Reply reply;
		String p = fields.get("p");
		if (p == null || p.isEmpty()) {
			reply = Backend.fail("缺少参数 p");
		} else {
			try {
				json = DesApp.decryptDESWrap(p);
			} catch (Exception e) {
				json = null;
			}
			JsonObject request = null;
			try {
				JsonElement parsed = json == null ? null : new JsonParser().parse(json);
				request = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
			} catch (RuntimeException e) {
				request = null;
			}
			if (request == null) {
				reply = Backend.fail(json == null ? "参数 p 无法解密" : "参数 p 不是 JSON 对象");
			} else {
				call.path = Backend.str(request, "path");
				JsonElement d = request.get("d");
				call.d = d != null && d.isJsonObject() ? d.getAsJsonObject() : null;
				reply = backend.answer(call);
			}
		}
		JsonObject d = call.d;
		requests.add(new Recorded(exchange.getRequestMethod(), call.path, d == null ? null : new JsonParser().parse(d.toString()).getAsJsonObject(),
				copy(headers), reply.body, reply.noLogin));
		if (reply.noLogin) {
			exchange.getResponseHeaders().add("no-login", "1");
		}
		sendJson(exchange, 200, reply.body);
	}

	/** Takes the part named "file" of a multipart body (its file name and bytes). */
	private static void readFilePart(String contentType, byte[] body, Backend.Call call) {
		String boundary = null;
		for (String param : contentType.split(";")) {
			String p = param.trim();
			if (p.toLowerCase().startsWith("boundary=")) {
				boundary = p.substring("boundary=".length()).replace("\"", "");
			}
		}
		if (boundary == null) {
			return;
		}
		// ISO-8859-1 maps every byte to one char, so indexes in the text are indexes in the bytes
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String delimiter = "--" + boundary;
		int start = text.indexOf(delimiter);
		while (start >= 0) {
			int headersStart = text.indexOf("\r\n", start) + 2;
			int next = text.indexOf("\r\n" + delimiter, headersStart);
			int headersEnd = text.indexOf("\r\n\r\n", headersStart);
			if (headersStart < 2 || next < 0 || headersEnd < 0 || headersEnd > next) {
				return;
			}
			String partHeaders = text.substring(headersStart, headersEnd);
			String disposition = null;
			for (String line : partHeaders.split("\r\n")) {
				if (line.toLowerCase().startsWith("content-disposition:")) {
					disposition = line;
				}
			}
			if (disposition != null && disposition.matches("(?i).*;\\s*name=\"file\".*")) {
				java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
				call.fileName = m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
				byte[] bytes = new byte[next - (headersEnd + 4)];
				System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
				call.fileBytes = bytes;
				return;
			}
			start = next + 2;
		}
	}

	private static Map<String, String> parseForm(String text) {
		Map<String, String> map = new LinkedHashMap<>();
		if (text == null || text.isEmpty()) {
			return map;
		}
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return map;
	}

	private static Map<String, List<String>> copy(Headers headers) {
		Map<String, List<String>> map = new LinkedHashMap<>();
		for (Map.Entry<String, List<String>> e : headers.entrySet()) {
			map.put(e.getKey(), new ArrayList<>(e.getValue()));
		}
		return map;
	}

	private static int number(String s, int def) {
		try {
			return s == null || s.isEmpty() ? def : Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
		send(exchange, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try (InputStream stream = in) {
			return stream.readAllBytes();
		}
	}

	private static String readSeed() throws IOException {
		String property = System.getProperty(SEED_PROPERTY);
		if (property != null && !property.isEmpty()) {
			return new String(Files.readAllBytes(Paths.get(property)), StandardCharsets.UTF_8);
		}
		Path file = Paths.get(SEED_FILE);
		if (Files.isRegularFile(file)) {
			return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		}
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("server/seed.json")) {
			if (in == null) {
				throw new IOException("seed not found: set -D" + SEED_PROPERTY + "=<path> or run from the project root ("
						+ SEED_FILE + ")");
			}
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** A 16x16 PNG of one colour, the colour taken from the name, so each image URL shows something. */
	private static byte[] png(String name) throws IOException {
		int size = 16;
		int hash = name.hashCode();
		byte r = (byte) (0x40 | (hash >> 16 & 0xbf)), g = (byte) (0x40 | (hash >> 8 & 0xbf)), b = (byte) (0x40 | (hash & 0xbf));
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
			for (int y = 0; y < size; y++) {
				z.write(0);
				for (int x = 0; x < size; x++) {
					z.write(new byte[]{r, g, b});
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
		byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
		chunk(out, "IHDR", ihdr);
		chunk(out, "IDAT", raw.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		out.write(int32(data.length));
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		out.write(int32((int) crc.getValue()));
	}

	private static byte[] int32(int v) {
		return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
	}

	/** Runs the stand-in on its own: {@code server.StandInServer [port]}. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		StandInServer server = start(port);
		System.out.println("Stand-in server running at " + server.baseUrl() + " (Ctrl-C to stop)");
		Thread.currentThread().join();
	}
}
