/*
 * Stand-in backend (test/dev only): devices of the stand-in server — QR plates (2), intelligent boxes (3),
 * face devices (4), cloud speakers (6), yintu boxes (7) and software POS accounts: bind, move, unbind, lists,
 * counts, login records — and the admin steps of someone logging in or out on a device.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

class Devices {
	private static final String[] NAMES = {"", "", "收款码牌", "智能收银宝", "刷脸设备", "", "云音箱", "收银宝"};
	private final StubServer s;
	private final Data d;

	Devices(StubServer server) {
		s = server;
		d = server.data;
		s.on("device/count", true, this::count);
		s.on("device/list", true, this::list);
		for (Object[] kind : new Object[][]{{"face", 4}, {"box", 3}, {"yintuBox", 7}}) {
			int type = (Integer) kind[1];
			s.on("device/" + kind[0] + "/status", true, c -> {
				String sn = sn(c);
				Data.Device x = d.deviceBySn(sn);
				c.message = x == null ? "设备可绑定" : "该设备已被绑定";
				return obj("status", x == null ? 0 : 1, "sn", sn);
			});
			s.on("device/" + kind[0] + "/bind", true, c -> bind(c, type, s.orders.product(c.vendor, c.s("fqId"), true)));
			s.on("device/" + kind[0] + "/unbind", true, c -> unbind(c, type));
		}
		s.on("device/cloudAudio/bind", true, c -> bind(c, 6, null));
		s.on("device/cloudAudio/unbind", true, c -> unbind(c, 6));
		s.on("device/box/editStore", true, c -> move(c, 3, 7));
		s.on("device/cloudAudio/editStore", true, c -> move(c, 6, 6));
		s.on("qrcode/super/validate", true, c -> {
			validKey(c.s("key"));
			c.message = "收款码可绑定";
			return null;
		});
		s.on("qrcode/super/bind", true, c -> {
			validKey(c.s("key"));
			Data.Store st = s.store(c, c.s("storeId"));
			JsonObject stage = s.orders.product(c.vendor, c.s("fqId"), true);
			d.devices.values().removeIf(x -> x.type == 2 && x.storeId == st.id);
			create(2, c.vendor.id, st.id, c.s("key"), stage.get("fqId").getAsString());
			c.message = "收款码绑定成功";
			return null;
		});
		s.on("qrcode/super/changePlan", true, c -> {
			Data.Device x = d.deviceBySn(c.s("uuidKey"));
			if (x == null || x.type != 2 || x.vendorId != c.vendor.id) throw new StubServer.Fail("收款码不存在");
			s.store(c, "" + x.storeId);
			x.fqId = s.orders.product(c.vendor, c.s("fqId"), true).get("fqId").getAsString();
			c.message = "分期产品已修改";
			return null;
		});
		s.on("device/pos/list", true, this::posList);
		s.on("device/pos/bind", true, this::bindPos);
		s.on("device/pos/unbind", true, c -> {
			Data.Pos p = d.pos.get(c.s("mobile"));
			if (p == null || p.vendorId != c.vendor.id) throw new StubServer.Fail("该POS账号不存在");
			s.store(c, "" + p.storeId);
			d.pos.remove(p.mobile);
			c.message = "解绑成功";
			return null;
		});
		s.on("user/loginRecord", true, c -> {
			Data.Device x = d.devices.get(StubServer.intOr(c.s("id"), -1));
			if (x == null || x.vendorId != c.vendor.id) throw new StubServer.Fail("设备不存在");
			s.store(c, "" + x.storeId);
			List<JsonObject> list = new ArrayList<>();
			for (int i = x.records.size() - 1; i >= 0; i--) {
				String[] r = x.records.get(i);
				list.add(obj("loginType", r[0], "userName", r[1], "loginName", r[2], "time", r[3]));
			}
			return obj("loginInfo", list);
		});

		s.admin("deviceLogin", c -> {
			Data.Device x = bound(c.s("sn"));
			Data.User u = d.userByPhone(c.s("phone"));
			if (u == null || u.vendorId != x.vendorId) throw new StubServer.Fail("该账号不是此商户的员工");
			if (!u.boss() && u.storeId != x.storeId) throw new StubServer.Fail("该员工不属于设备所在门店");
			if (!u.iot) throw new StubServer.Fail("该员工没有设备登录权限");
			if (x.user != null) logout(x);
			x.user = u.id;
			x.records.add(new String[]{"登录", u.name, u.phone, Data.time(System.currentTimeMillis())});
			return obj("sn", x.sn, "userName", u.name);
		});
		s.admin("deviceLogout", c -> {
			Data.Device x = bound(c.s("sn"));
			if (x.user == null) throw new StubServer.Fail("设备未登录");
			logout(x);
			return obj("sn", x.sn);
		});
	}

	private Data.Device bound(String sn) {
		Data.Device x = d.deviceBySn(sn);
		if (x == null) throw new StubServer.Fail("设备未绑定: " + sn);
		return x;
	}

	private static String sn(StubServer.Call c) {
		String sn = c.any("sn", "uuidKey");
		if (sn.isEmpty()) throw new StubServer.Fail("设备码不能为空");
		return sn;
	}

	String newKey() {
		StringBuilder b = new StringBuilder();
		String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
		do {
			b.setLength(0);
			for (int i = 0; i < 12; i++) b.append(chars.charAt(s.random.nextInt(chars.length())));
		} while (d.deviceBySn(b.toString()) != null);
		return b.toString();
	}

	Data.Device create(int type, int vendorId, int storeId, String sn, String fqId) {
		Data.Device x = new Data.Device();
		x.id = d.id();
		x.type = type;
		x.vendorId = vendorId;
		x.storeId = storeId;
		x.sn = sn;
		x.fqId = fqId;
		d.devices.put(x.id, x);
		return x;
	}

	/** A plate key is 6 to 32 letters or digits and may be bound once. */
	private void validKey(String key) {
		if (!key.matches("[A-Za-z0-9]{6,32}")) throw new StubServer.Fail("请扫描正确的收款码牌");
		if (d.deviceBySn(key) != null) throw new StubServer.Fail("该收款码已被绑定");
	}

	private Object bind(StubServer.Call c, int type, JsonObject stage) {
		String sn = sn(c);
		Data.Store st = s.store(c, c.s("storeId"));
		if (d.deviceBySn(sn) != null) throw new StubServer.Fail("该设备已被绑定");
		create(type, c.vendor.id, st.id, sn, stage == null ? null : stage.get("fqId").getAsString());
		c.message = NAMES[type] + "绑定成功";
		return null;
	}

	/** A device of one of the given types that belongs to a store the caller may see. */
	private Data.Device mine(StubServer.Call c, int type, int otherType) {
		Data.Device x = d.deviceBySn(sn(c));
		if (x == null || x.vendorId != c.vendor.id || x.type != type && x.type != otherType) throw new StubServer.Fail("设备不存在或未绑定");
		s.store(c, "" + x.storeId);
		return x;
	}

	private Object unbind(StubServer.Call c, int type) {
		Data.Device x = mine(c, type, type);
		if (x.user != null) logout(x);
		d.devices.remove(x.id);
		c.message = "解绑成功";
		return null;
	}

	private Object move(StubServer.Call c, int type, int otherType) {
		Data.Device x = mine(c, type, otherType);
		Data.Store st = s.store(c, c.s("storeId"));
		if (x.user != null) logout(x);
		x.storeId = st.id;
		c.message = "已更换门店";
		return null;
	}

	private void logout(Data.Device x) {
		Data.User u = d.users.get(x.user);
		x.records.add(new String[]{"退出", u == null ? "" : u.name, u == null ? "" : u.phone, Data.time(System.currentTimeMillis())});
		x.user = null;
	}

	void logoutUser(Data.User u) {
		for (Data.Device x : d.devices.values()) if (x.user != null && x.user == u.id) logout(x);
	}

	/** The boss sees the whole merchant's devices, others their store's. */
	private boolean sees(StubServer.Call c, int storeId) {
		return c.user.boss() || storeId == c.user.storeId;
	}

	private Object count(StubServer.Call c) {
		int[] n = new int[8];
		int pos = 0;
		for (Data.Device x : d.devices.values()) if (x.vendorId == c.vendor.id && sees(c, x.storeId)) n[x.type]++;
		for (Data.Pos p : d.pos.values()) if (p.vendorId == c.vendor.id && sees(c, p.storeId)) pos++;
		return obj("superCodeCount", n[2], "boxCount", n[3], "qtCount", n[4], "trumpetCount", n[6], "qrBoxCount", n[7], "posCount", pos);
	}

	private Object list(StubServer.Call c) {
		int type = c.i("type");
		List<JsonObject> list = new ArrayList<>();
		for (Data.Device x : d.devices.values()) {
			if (x.vendorId != c.vendor.id || x.type != type || !sees(c, x.storeId)) continue;
			Data.User u = x.user == null ? null : d.users.get(x.user);
			JsonObject stage = x.fqId == null ? null : d.stage(x.fqId);
			list.add(obj("id", x.id, "type", x.type, "uuidKey", x.sn, "snName", NAMES[x.type], "imgUrl", s.url(c, "files/icon-device.png"),
					"storeId", x.storeId, "ogName", s.storeName(x.storeId), "userName", u == null ? "" : u.name,
					"loginName", u == null ? "" : u.phone, "beDeleted", u == null ? "1" : "0",
					"fqSulotionId", StubServer.intOr(String.valueOf(x.fqId), 0), "fqShowName", stage == null ? "" : stage.get("fqShowName").getAsString()));
		}
		return list;
	}

	private Object posList(StubServer.Call c) {
		List<JsonObject> list = new ArrayList<>();
		for (Data.Pos p : d.pos.values()) {
			if (p.vendorId != c.vendor.id || !sees(c, p.storeId) || c.user.duty == 6 && p.userId != c.user.id) continue;
			list.add(obj("userName", p.userName, "mobile", p.mobile, "storeName", s.storeName(p.storeId), "storeId", p.storeId));
		}
		return list;
	}

	/** A software POS account for an employee (by login name) of the named store; one per phone. */
	private Object bindPos(StubServer.Call c) {
		Data.User u = d.userByPhone(c.s("empId"));
		if (u == null || u.vendorId != c.vendor.id) throw new StubServer.Fail("员工不存在");
		Data.Store st = null;
		for (Data.Store x : d.visibleStores(c.user)) if (x.name.equals(c.s("storeName"))) st = x;
		if (st == null) throw new StubServer.Fail("门店不存在");
		if (!u.boss() && u.storeId != st.id) throw new StubServer.Fail("该员工不属于此门店");
		if (d.pos.containsKey(u.phone)) throw new StubServer.Fail("该员工已绑定POS");
		Data.Pos p = new Data.Pos();
		p.mobile = u.phone;
		p.userName = c.s("empName").isEmpty() ? u.name : c.s("empName");
		p.vendorId = c.vendor.id;
		p.storeId = st.id;
		p.userId = u.id;
		d.pos.put(p.mobile, p);
		c.message = "POS绑定成功";
		return null;
	}
}
