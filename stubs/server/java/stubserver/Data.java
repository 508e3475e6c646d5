/*
 * Stand-in backend (test/dev only, not the real service): the in-memory state of the stand-in server —
 * merchants, users, stores, devices, orders, red packets, SMS codes, tokens and uploaded files — plus the
 * reference tables read from the JSON files beside it (regions, banks, categories, products).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

class Data {
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	static final String[] DUTY_NAMES = {"", "", "", "老板", "", "店长", "店员"};
	static final long CODE_TTL = 5 * 60_000L, CODE_RESEND = 60_000L;
	static final long REFUND_DAYS = 30, PACKET_DAYS = 7;
	/** A Huabai instalment sale of at least this many fen earns a red packet. */
	static final long PACKET_MIN_FEN = 10_000;

	static class Vendor {
		int id, status = 1, applyStatus, shutdownReasonKey;
		String name, channelCode, legalLoginPhone, legalPersonPhone = "", shutdownRemark = "";
		String alipayAccount = "", alipayName = "";
		final Map<Integer, Channel> channels = new TreeMap<>();
		/** Saved registrations, as the app submitted them (codes removed). */
		JsonObject wx, cloud, zft, face;
		int settleCardStatus = 2;
		String failureReason = "";
		JsonObject cardChange;
	}

	static class Channel {
		int id, status;
		String remark = "", confirmUrl = "";
	}

	static class User {
		int id, vendorId, storeId, duty, current;
		String phone, name, pwd;
		boolean iot = true, guest;
		boolean boss() { return duty == 3; }
	}

	static class Store {
		int id, vendorId;
		String name, address, provinceCode, cityCode, countyCode;
		boolean deleted;
	}

	static class Device {
		int id, type, vendorId, storeId;
		String sn, fqId;
		Integer user;
		final List<String[]> records = new ArrayList<>();
	}

	static class Pos {
		String mobile, userName;
		int vendorId, storeId, userId;
	}

	static class Order {
		String outTradeNo, tradeNo, billId, payType = "", fqId, remark = "", buyer = "", clientPhone = "", channel = "App";
		String kind = "sale", account = "", accountName = "", parent, deviceKey;
		int vendorId, storeId, userId, payStatus, tradeStatus, refundStatus;
		long amount, created, paid, refunded;
		Packet packet;
	}

	static class Packet {
		int bonus, status;
		long begin, end;
	}

	static class Code {
		String code;
		long issued, expires;
	}

	static class Upload {
		String id, name, type;
		byte[] bytes;
		int vendorId, index;
	}

	final Map<Integer, Vendor> vendors = new LinkedHashMap<>();
	final Map<Integer, User> users = new LinkedHashMap<>();
	final Map<Integer, Store> stores = new LinkedHashMap<>();
	final Map<Integer, Device> devices = new LinkedHashMap<>();
	final Map<String, Pos> pos = new LinkedHashMap<>();
	final Map<String, Order> orders = new LinkedHashMap<>();
	final Map<String, Code> codes = new HashMap<>();
	final Map<String, String> lastCodes = new ConcurrentHashMap<>();
	final Map<String, Integer> tokens = new HashMap<>();
	final Map<String, Upload> files = new ConcurrentHashMap<>();
	String vercode = "18", beforce = "0", updateRemark = "1. 修复已知问题##2. 优化收款体验";
	int seq = 100;
	long serial;

	final JsonArray regions = (JsonArray) load("regions.json");
	final JsonObject banks = (JsonObject) load("banks.json");
	final JsonObject categories = (JsonObject) load("categories.json");
	final JsonObject products = (JsonObject) load("products.json");

	static JsonElement load(String name) {
		try (Reader r = new InputStreamReader(Data.class.getResourceAsStream("/stubserver/" + name), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r);
		} catch (Exception e) {
			throw new IllegalStateException("stand-in data file missing: " + name, e);
		}
	}

	int id() { return ++seq; }

	/** Trade numbers: a prefix, the date and a running serial (unique within this server). */
	String no(String prefix) {
		return prefix + LocalDate.now().toString().replace("-", "") + String.format("%08d", ++serial);
	}

	static String time(long ms) {
		return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
	}

	static long parseTime(String s, long dflt) {
		if (s == null || s.isEmpty()) return dflt;
		try {
			return LocalDateTime.parse(s, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		} catch (Exception e) {
			throw new StubServer.Fail("时间格式应为 yyyy-MM-dd HH:mm:ss");
		}
	}

	static long startOfToday() {
		return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	static String yuan(long fen) {
		return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** What the app sends for a password: MD5(MD5(p) + p), hex. */
	static String pwdHash(String plain) {
		return md5(md5(plain) + plain);
	}

	static boolean isPhone(String s) {
		return s != null && s.matches("^1[3-9]\\d{9}$");
	}

	static boolean isAlipayAccount(String s) {
		return isPhone(s) || s != null && s.matches("^[-.A-Za-z0-9_\\u4e00-\\u9fa5]+@[a-zA-Z0-9\\u4e00-\\u9fa5-]+(\\.[a-zA-Z0-9\\u4e00-\\u9fa5]+)+$");
	}

	/** The way a payer's account is shown back: "138****5678" or "ab***@mail.com". */
	static String mask(String account) {
		if (account == null || account.isEmpty()) return "";
		if (isPhone(account)) return account.substring(0, 3) + "****" + account.substring(7);
		int at = account.indexOf('@');
		if (at > 0) return account.substring(0, Math.min(2, at)) + "***" + account.substring(at);
		return account.substring(0, 1) + "***" + account.substring(account.length() - 1);
	}

	// ---- lookups ----

	User userByPhone(String phone) {
		for (User u : users.values()) if (u.phone.equals(phone)) return u;
		return null;
	}

	List<Store> storesOf(int vendorId) {
		List<Store> list = new ArrayList<>();
		for (Store s : stores.values()) if (s.vendorId == vendorId && !s.deleted) list.add(s);
		return list;
	}

	/** Members of a store: the boss first, then its employees. */
	List<User> members(Store s) {
		List<User> list = new ArrayList<>();
		for (User u : users.values()) if (u.vendorId == s.vendorId && u.boss()) list.add(u);
		for (User u : users.values()) if (u.vendorId == s.vendorId && !u.boss() && u.storeId == s.id) list.add(u);
		return list;
	}

	/** The stores a user may see: all of the merchant's for the boss, otherwise the own one. */
	List<Store> visibleStores(User u) {
		List<Store> list = new ArrayList<>();
		for (Store s : storesOf(u.vendorId)) if (u.boss() || s.id == u.storeId) list.add(s);
		return list;
	}

	Device deviceBySn(String sn) {
		for (Device d : devices.values()) if (d.sn.equalsIgnoreCase(sn)) return d;
		return null;
	}

	JsonObject stage(String fqId) {
		for (JsonElement e : products.getAsJsonArray("stages")) {
			if (e.getAsJsonObject().get("fqId").getAsString().equals(fqId)) return e.getAsJsonObject();
		}
		return null;
	}

	/** [province, city, county] objects for a county code, or null. */
	JsonObject[] region(String countyCode) {
		for (JsonElement p : regions) for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
			for (JsonElement x : c.getAsJsonObject().getAsJsonArray("countList")) {
				if (x.getAsJsonObject().get("countyCode").getAsString().equals(countyCode)) {
					return new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), x.getAsJsonObject()};
				}
			}
		}
		return null;
	}

	String regionName(String countyCode, int level) {
		JsonObject[] r = region(countyCode);
		if (r == null) return "";
		String[] keys = {"provinceName", "cityName", "countyName"};
		return r[level].get(keys[level]).getAsString();
	}

	// ---- creation ----

	Vendor newVendor(String phone, String channelCode, String name) {
		Vendor v = new Vendor();
		v.id = vendors.isEmpty() ? 10001 : vendors.keySet().stream().max(Integer::compare).get() + 1;
		v.name = name;
		v.channelCode = channelCode;
		v.legalLoginPhone = phone;
		for (JsonElement e : products.getAsJsonArray("channels")) {
			Channel c = new Channel();
			c.id = e.getAsJsonObject().get("channelId").getAsInt();
			v.channels.put(c.id, c);
		}
		vendors.put(v.id, v);
		return v;
	}

	User newUser(int vendorId, int storeId, String phone, String name, int duty) {
		User u = new User();
		u.id = id();
		u.vendorId = vendorId;
		u.storeId = storeId;
		u.phone = phone;
		u.name = name;
		u.duty = duty;
		u.current = storeId;
		users.put(u.id, u);
		return u;
	}

	Store newStore(int vendorId, String name, String address, String countyCode) {
		JsonObject[] r = region(countyCode);
		Store s = new Store();
		s.id = id();
		s.vendorId = vendorId;
		s.name = name;
		s.address = address;
		s.provinceCode = r[0].get("provinceCode").getAsString();
		s.cityCode = r[1].get("cityCode").getAsString();
		s.countyCode = countyCode;
		stores.put(s.id, s);
		return s;
	}

	/** The merchant the server starts with: a boss with a password, one store, one clerk, one guest, Alipay and Huabai open. */
	void seed() {
		Vendor v = newVendor(StubServer.BOSS_PHONE, "AG1001", "贝贝示范商户");
		v.legalPersonPhone = StubServer.BOSS_PHONE;
		Store s = newStore(v.id, "总店", "东长安街1号", "110101");
		User boss = newUser(v.id, 0, StubServer.BOSS_PHONE, "张老板", 3);
		boss.pwd = pwdHash(StubServer.BOSS_PASSWORD);
		boss.current = s.id;
		newUser(v.id, s.id, StubServer.CLERK_PHONE, "李店员", 6);
		newUser(v.id, s.id, StubServer.GUEST_PHONE, "赵访客", 6).guest = true;
		v.channels.get(1).status = 2;
		v.channels.get(7).status = 2;
		String[] place = {"provinceCode", "110000", "cityCode", "110100", "countyCode", "110101", "provinceName", "北京市",
				"cityName", "北京市", "countyName", "东城区", "address", s.address};
		JsonObject info = StubServer.obj("id", v.id, "vendorName", v.name, "aliasName", "贝贝示范店", "channelCode", v.channelCode,
				"licenceCode", "91110101MA00000001", "servicePhone", boss.phone, "legalPersonName", boss.name, "legalPersonPhone", boss.phone,
				"legalCertNo", "110101199001011234", "alipayName", boss.name, "alipayAccount", boss.phone, "vendorType", 2, "mcc", "5812", "mccName", "中餐");
		v.face = StubServer.obj("companyNature", 2, "vendorName", v.name, "account", boss.phone, "accountName", boss.name,
				"contactName", boss.name, "contactMobile", boss.phone, "mccCode", "2015050700000010", "mccName", "中餐", "vendorId", v.id,
				"imageDataList", new JsonArray());
		for (int i = 0; i < place.length; i += 2) {
			info.addProperty(place[i], place[i + 1]);
			v.face.addProperty(place[i], place[i + 1]);
		}
		v.zft = StubServer.obj("vendorInfo", info, "filelist", new JsonArray());
	}
}
