/*
 * Stand-in backend (test/dev only, not the real service) for the merchant payment app: a small HTTP server on
 * the JDK's com.sun.net.httpserver with Gson, all state in memory (Data). It answers the app's service paths
 * with the {"code","message","data"} envelope, serves uploaded files and the update check (also on port 8060),
 * and offers the steps of people outside the app (a customer paying, a channel reviewer, a device, an Alipay
 * account holder) as Java methods and as plain requests under /admin/... .
 * Run alone: java -cp <gson>:<classes>:<resources> stubserver.StubServer [port]  (127.0.0.1:8866 and 8060).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
	public static final String BOSS_PHONE = "13800138000";
	public static final String BOSS_PASSWORD = "boss123456";
	/** A clerk of the seeded store; has no password, logs in by SMS code. */
	public static final String CLERK_PHONE = "13900139000";
	/** A guest of the seeded store (user/guestFlag answers "1"); logs in by SMS code. */
	public static final String GUEST_PHONE = "13500135000";
	public static final int BOSS_VENDOR_ID = 10001;
	public static final int UPDATE_PORT = 8060;
	public static final String OK = "0000", TOKEN_INVALID = "1001", FAILED = "1002", DENIED = "1003", SUSPENDED = "1006";

	/** A refused request: its code and message go back in the envelope. */
	public static class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final String code;

		public Fail(String message) { this(FAILED, message); }

		public Fail(String code, String message) {
			super(message);
			this.code = code;
		}

		public String getCode() { return code; }
	}

	interface Handler {
		Object run(Call c) throws Exception;
	}

	/** One request as the handlers see it. */
	static class Call {
		JsonObject body = new JsonObject();
		final Map<String, String> query = new HashMap<>();
		final Map<String, byte[]> parts = new HashMap<>();
		final Map<String, String> partNames = new HashMap<>();
		String host, message = "成功";
		Data.User user;
		Data.Vendor vendor;

		String s(String key) {
			JsonElement e = body.get(key);
			if (e == null || e.isJsonNull()) return query.getOrDefault(key, "");
			return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
		}

		int i(String key) {
			String v = s(key);
			try {
				return Integer.parseInt(v);
			} catch (NumberFormatException e) {
				throw new Fail("参数错误: " + key);
			}
		}

		/** The first of several possible keys that is present. */
		String any(String... keys) {
			for (String k : keys) if (!s(k).isEmpty()) return s(k);
			return "";
		}

		JsonArray list(String... keys) {
			for (String k : keys) if (body.get(k) != null && body.get(k).isJsonArray()) return body.getAsJsonArray(k);
			return new JsonArray();
		}
	}

	final Data data = new Data();
	final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	final Random random = new Random();
	private final Map<String, Handler> routes = new HashMap<>();
	private final Map<String, Boolean> open = new HashMap<>();
	private final Map<String, Handler> admin = new HashMap<>();
	private HttpServer api, update;
	private ExecutorService pool;
	private int port;
	final Accounts accounts;
	final Orders orders;
	final Devices devices;
	final Registrations registrations;

	public StubServer() {
		data.seed();
		accounts = new Accounts(this);
		orders = new Orders(this);
		devices = new Devices(this);
		registrations = new Registrations(this);
	}

	void on(String path, boolean needsToken, Handler h) {
		routes.put(path, h);
		open.put(path, !needsToken);
	}

	void admin(String action, Handler h) {
		admin.put(action, h);
	}

	// ---- life cycle ----

	/** Starts on 127.0.0.1:port (0 = a free port) and, when free, on 8060 for the update check. Returns the port. */
	public synchronized int start(int port) throws IOException {
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		api = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		api.createContext("/", this::handle);
		api.setExecutor(pool);
		api.start();
		this.port = api.getAddress().getPort();
		if (this.port != UPDATE_PORT) {
			try {
				update = HttpServer.create(new InetSocketAddress("127.0.0.1", UPDATE_PORT), 0);
				update.createContext("/", this::handle);
				update.setExecutor(pool);
				update.start();
			} catch (IOException taken) {
				update = null;
				System.out.println("[stubserver] port " + UPDATE_PORT + " is taken; no update check here");
			}
		}
		return this.port;
	}

	public synchronized void stop() {
		if (api != null) api.stop(0);
		if (update != null) update.stop(0);
		if (pool != null) pool.shutdownNow();
		api = update = null;
	}

	public int port() { return port; }

	public static void main(String[] args) throws IOException {
		StubServer s = new StubServer();
		int p = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
		System.out.println("[stubserver] listening on http://127.0.0.1:" + p + "/"
				+ (s.update != null || p == UPDATE_PORT ? " (update check on " + UPDATE_PORT + ")" : ""));
		System.out.println("[stubserver] boss login: phone " + BOSS_PHONE + " password " + BOSS_PASSWORD
				+ " (merchant " + BOSS_VENDOR_ID + "); clerk " + CLERK_PHONE + " and guest " + GUEST_PHONE + " log in by SMS code");
	}

	// ---- HTTP ----

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
			Call c = new Call();
			c.host = ex.getRequestHeaders().getFirst("Host");
			if (c.host == null) c.host = "127.0.0.1:" + port;
			parseQuery(ex.getRequestURI().getRawQuery(), c.query);
			if (path.startsWith("files/")) {
				Data.Upload f = path.startsWith("files/icon-") ? icon(path.substring(11)) : data.files.get(path.substring(6));
				if (f == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
				else send(ex, 200, f.type, f.bytes);
				return;
			}
			if (path.equals("appUpdate/download/beibeifu.apk")) {
				send(ex, 200, "application/vnd.android.package-archive", apk());
				return;
			}
			if (path.equals("appUpdate/checkNew")) {
				JsonObject info = new JsonObject();
				synchronized (data) {
					info.addProperty("vercode", data.vercode);
					info.addProperty("remark", data.updateRemark);
					info.addProperty("beforce", data.beforce);
				}
				info.addProperty("url", "http://" + c.host + "/appUpdate/download/beibeifu.apk");
				sendJson(ex, info);
				return;
			}
			readBody(ex, c);
			Handler h;
			boolean needsToken;
			if (path.startsWith("admin/")) {
				h = admin.get(path.substring(6));
				needsToken = false;
			} else if (path.startsWith("h5/")) {
				h = admin.get(path.contains("bindorpay") ? "payCode" : path.startsWith("h5/sign") ? "signed" : "pay");
				needsToken = false;
			} else {
				h = routes.get(path);
				needsToken = !open.getOrDefault(path, false);
			}
			if (h == null) {
				send(ex, 404, "application/json", envelope("404", "没有这个接口: /" + path, null));
				return;
			}
			byte[] out;
			synchronized (data) {
				try {
					if (needsToken) auth(c, ex.getRequestHeaders().getFirst("token"));
					else if (ex.getRequestHeaders().getFirst("token") != null) optionalAuth(c, ex.getRequestHeaders().getFirst("token"));
					Object result = h.run(c);
					out = envelope(OK, c.message, result);
				} catch (Fail f) {
					out = envelope(f.code, f.getMessage(), null);
				}
			}
			send(ex, 200, "application/json;charset=UTF-8", out);
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "application/json", envelope("500", String.valueOf(e), null));
		} finally {
			ex.close();
		}
	}

	private void auth(Call c, String token) {
		Integer uid = token == null ? null : data.tokens.get(token);
		Data.User u = uid == null ? null : data.users.get(uid);
		if (u == null) throw new Fail(TOKEN_INVALID, "登录已过期，请重新登录");
		c.user = u;
		c.vendor = data.vendors.get(u.vendorId);
	}

	private void optionalAuth(Call c, String token) {
		Integer uid = data.tokens.get(token);
		if (uid != null && data.users.containsKey(uid)) auth(c, token);
	}

	private byte[] envelope(String code, String message, Object result) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code);
		o.addProperty("message", message);
		o.add("data", result == null ? JsonNull.INSTANCE : result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
		return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
	}

	private void sendJson(HttpExchange ex, JsonElement e) throws IOException {
		send(ex, 200, "application/json;charset=UTF-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	private static void parseQuery(String raw, Map<String, String> into) {
		if (raw == null) return;
		for (String kv : raw.split("&")) {
			int eq = kv.indexOf('=');
			if (eq <= 0) continue;
			into.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	private void readBody(HttpExchange ex, Call c) throws IOException {
		byte[] raw = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/")) {
			parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), c);
			return;
		}
		String text = new String(raw, StandardCharsets.UTF_8).trim();
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parseQuery(text, c.query);
		} else if (text.startsWith("{")) {
			c.body = JsonParser.parseString(text).getAsJsonObject();
		}
	}

	/** Splits a multipart body into named parts; a part with a file name keeps it in partNames. */
	private static void parseMultipart(byte[] raw, String boundary, Call c) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(raw, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
			start += 2;
			int next = indexOf(raw, delim, start);
			if (next < 0) break;
			int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (headEnd < 0 || headEnd > next) break;
			String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] body = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
			String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
			c.parts.put(name, body);
			if (head.contains("filename=")) c.partNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
			pos = next;
		}
		// Form fields and JSON parts become ordinary values: the "data" part may be a JSON object or a JSON
		// string holding one (how a converter writes a String part).
		for (Map.Entry<String, byte[]> e : c.parts.entrySet()) {
			if (c.partNames.containsKey(e.getKey())) continue;
			String v = new String(e.getValue(), StandardCharsets.UTF_8).trim();
			try {
				JsonElement j = JsonParser.parseString(v);
				if (j.isJsonPrimitive() && j.getAsJsonPrimitive().isString() && j.getAsString().trim().startsWith("{")) j = JsonParser.parseString(j.getAsString());
				if (j.isJsonObject()) {
					for (Map.Entry<String, JsonElement> m : j.getAsJsonObject().entrySet()) c.body.add(m.getKey(), m.getValue());
					continue;
				}
			} catch (RuntimeException notJson) {
				// a plain form value
			}
			c.body.addProperty(e.getKey(), v);
		}
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}

	// ---- shared helpers for the handler classes ----

	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
		return o;
	}

	static JsonElement json(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return (JsonElement) v;
		if (v instanceof String) return new JsonPrimitive((String) v);
		if (v instanceof Number) return new JsonPrimitive((Number) v);
		if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
		if (v instanceof Collection) {
			JsonArray a = new JsonArray();
			for (Object o : (Collection<?>) v) a.add(json(o));
			return a;
		}
		throw new IllegalArgumentException("not JSON: " + v);
	}

	String url(Call c, String path) {
		return "http://" + (c == null ? "127.0.0.1:" + port : c.host) + "/" + path;
	}

	/** Issues a 4-digit code for (phone, purpose); a repeat within a minute gets the same code again. */
	String issueCode(String phone, String purpose) {
		long now = System.currentTimeMillis();
		Data.Code code = data.codes.get(phone + "|" + purpose);
		if (code == null || now - code.issued > Data.CODE_RESEND) {
			code = new Data.Code();
			code.code = String.format("%04d", random.nextInt(10000));
			code.issued = now;
			code.expires = now + Data.CODE_TTL;
			data.codes.put(phone + "|" + purpose, code);
		}
		data.lastCodes.put(phone, code.code);
		System.out.println("[stubserver] SMS to " + phone + " (" + purpose + "): " + code.code);
		return code.code;
	}

	/** Checks a code; it is used up only when consume is set. */
	void checkCode(String phone, String purpose, String given, boolean consume) {
		Data.Code code = data.codes.get(phone + "|" + purpose);
		if (given == null || given.isEmpty()) throw new Fail("验证码不能为空");
		if (code == null || !code.code.equals(given)) throw new Fail("验证码错误");
		if (System.currentTimeMillis() > code.expires) throw new Fail("验证码已过期，请重新获取");
		if (consume) data.codes.remove(phone + "|" + purpose);
	}

	static void requireBoss(Call c) {
		if (!c.user.boss()) throw new Fail(DENIED, "只有老板可以进行此操作");
	}

	/** A store the caller may see, by id. */
	Data.Store store(Call c, String id) {
		Data.Store s;
		try {
			s = data.stores.get(Integer.parseInt(id));
		} catch (NumberFormatException e) {
			s = null;
		}
		if (s == null || s.deleted || s.vendorId != c.user.vendorId) throw new Fail("门店不存在");
		if (!c.user.boss() && s.id != c.user.storeId) throw new Fail(DENIED, "无权查看该门店");
		return s;
	}

	String storeName(int storeId) {
		Data.Store s = data.stores.get(storeId);
		return s == null ? "" : s.name;
	}

	static int intOr(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	Data.Upload saveUpload(Call c, int index) {
		byte[] bytes = c.parts.get("file");
		if (bytes == null || bytes.length == 0) throw new Fail("请选择要上传的文件");
		Data.Upload f = new Data.Upload();
		f.id = UUID.randomUUID().toString().replace("-", "");
		f.bytes = bytes;
		f.name = c.partNames.getOrDefault("file", "file");
		String lower = f.name.toLowerCase();
		f.type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
		f.vendorId = c.vendor == null ? 0 : c.vendor.id;
		f.index = index;
		data.files.put(f.id, f);
		return f;
	}

	/** A solid square per pay type, used as the icon of home-screen messages and devices. */
	private Data.Upload icon(String name) {
		return data.files.computeIfAbsent("icon-" + name, k -> {
			BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
			Color color = name.startsWith("WECHAT") ? new Color(0x2BA245) : name.startsWith("JD") ? new Color(0xE2231A)
					: name.startsWith("hb") ? new Color(0x1E88E5) : name.startsWith("device") ? new Color(0x757575) : new Color(0x1677FF);
			for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, color.getRGB());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				ImageIO.write(img, "png", out);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			Data.Upload f = new Data.Upload();
			f.id = k;
			f.type = "image/png";
			f.bytes = out.toByteArray();
			return f;
		});
	}

	/** A few bytes shaped like an APK (a zip with a manifest entry) for the update download. */
	private byte[] apk() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
			zip.write(("stand-in update, version " + data.vercode).getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return out.toByteArray();
	}

	// ---- steps of people outside the app (also under /admin/...) ----

	private <T> T admin(String action, Map<String, String> params) {
		Call c = new Call();
		c.host = "127.0.0.1:" + port;
		c.query.putAll(params);
		synchronized (data) {
			try {
				@SuppressWarnings("unchecked") T t = (T) admin.get(action).run(c);
				return t;
			} catch (Fail f) {
				throw f;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static Map<String, String> params(Object... kv) {
		Map<String, String> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], String.valueOf(kv[i + 1]));
		return m;
	}

	/** The last SMS code issued to a phone (login, registration, refund ... codes alike). */
	public String lastCode(String phone) {
		return data.lastCodes.get(phone);
	}

	/** The merchant a phone's user belongs to, or 0. */
	public int vendorIdOf(String phone) {
		synchronized (data) {
			Data.User u = data.userByPhone(phone);
			return u == null ? 0 : u.vendorId;
		}
	}

	/** A customer pays an open order (by tradeNo or outTradeNo); payType zfb, WECHAT_PAY, JD_PAY or hb. Returns its outTradeNo. */
	public String customerPays(String tradeNo, String payType, String buyerAccount) {
		JsonObject o = admin("pay", params("tradeNo", tradeNo, "payType", payType, "buyer", buyerAccount));
		return o.get("outTradeNo").getAsString();
	}

	/** A customer scans a store's super QR code or a bound plate (its key) and pays amountFen. Returns the outTradeNo. */
	public String customerPaysCode(String key, long amountFen, String buyerAccount) {
		JsonObject o = admin("payCode", params("key", key, "amount", amountFen, "buyer", buyerAccount));
		return o.get("outTradeNo").getAsString();
	}

	/** The channel reviewer: action approve, reject (with remark), sign (asks for the signature) or f2f (Huabai: face-to-face signed). */
	public void review(int vendorId, int channelId, String action, String remark) {
		admin("review", params("vendorId", vendorId, "channelId", channelId, "action", action, "remark", remark));
	}

	public void approve(int vendorId, int channelId) { review(vendorId, channelId, "approve", null); }

	public void reject(int vendorId, int channelId, String remark) { review(vendorId, channelId, "reject", remark); }

	public void askSignature(int vendorId, int channelId) { review(vendorId, channelId, "sign", null); }

	/** The reviewer settles a requested settlement-card change: accepted, or refused with a reason. */
	public void settleCardChange(int vendorId, boolean accepted, String reason) {
		admin("settleCard", params("vendorId", vendorId, "result", accepted ? "ok" : "fail", "reason", reason));
	}

	/** Someone logs in on a bound device (by its SN) with a phone of that merchant. */
	public void deviceLogin(String sn, String phone) {
		admin("deviceLogin", params("sn", sn, "phone", phone));
	}

	public void deviceLogout(String sn) {
		admin("deviceLogout", params("sn", sn));
	}

	/** The Alipay account holder pays the activation trade for account (payer: the paying account; null = the same). Returns its outTradeNo. */
	public String activateAlipay(String account, String payerAccount) {
		JsonObject o = admin("activateAlipay", params("account", account, "payer", payerAccount));
		return o.get("outTradeNo").getAsString();
	}

	/** What the update check answers next; beforce "0" = optional. */
	public void setAppVersion(String vercode, String beforce, String remark) {
		admin("appVersion", params("vercode", vercode, "beforce", beforce, "remark", remark));
	}

	/** Makes a token (or every token of a phone's user) unknown, as if it expired. */
	public void expireToken(String tokenOrPhone) {
		admin("expireToken", params("token", tokenOrPhone));
	}

	/** Merchant status 1 normal, 2 suspended, 3 closed; applyStatus 0/1/2 (appeal hidden/offered/filed). */
	public void setMerchantStatus(int vendorId, int status, int applyStatus, String remark) {
		admin("merchantStatus", params("vendorId", vendorId, "status", status, "applyStatus", applyStatus, "remark", remark));
	}
}
