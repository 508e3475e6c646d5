/*
 * Stand-in backend (test/dev only): accounts of the stand-in server — SMS codes, login, registration,
 * passwords, phone and Alipay account changes, merchant status, stores and employees, the region tree —
 * and the admin steps for the app version, token expiry and merchant status.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.obj;

class Accounts {
	private final StubServer s;
	private final Data d;

	Accounts(StubServer server) {
		s = server;
		d = server.data;
		s.on("sms/sendCode", false, this::sendCode);
		s.on("sms/checkCode", true, c -> {
			s.checkCode(c.s("phone"), c.s("authType"), c.s("authCode"), true);
			c.message = "验证通过";
			return null;
		});
		s.on("user/login", false, this::login);
		s.on("user/register", false, this::register);
		s.on("user/resetPwd", false, this::resetPwd);
		s.on("user/setPwd", true, this::setPwd);
		s.on("user/changePwd", true, this::changePwd);
		s.on("user/changePhone", true, this::changePhone);
		s.on("user/guestFlag", true, c -> obj("guestFlag", c.user.guest ? "1" : "0"));
		// The login screen asks before it stores the login's token, so the vendor comes from the request.
		s.on("vendor/status", false, c -> {
			Data.Vendor v = d.vendors.get(c.i("vendorId"));
			if (v == null) throw new StubServer.Fail("商户不存在");
			return obj("id", v.id, "status", v.status, "applyStatus", v.applyStatus,
					"shutdownReasonKey", v.shutdownReasonKey, "shutdownRemark", v.shutdownRemark);
		});
		s.on("vendor/updateAlipayAccount", true, this::updateAlipay);
		s.on("store/list", true, this::storeList);
		s.on("store/listForOrder", true, this::storeList);
		s.on("store/add", true, this::addStore);
		s.on("store/delete", true, this::deleteStore);
		s.on("store/detailWithEmployee", true, this::storeDetail);
		s.on("device/bindStore", true, c -> {
			c.user.current = s.store(c, c.s("storeId")).id;
			c.message = "已切换当前门店";
			return null;
		});
		s.on("employee/check", true, c -> {
			checkEmployees(c.list("userList", "employeeList"));
			c.message = "校验通过";
			return null;
		});
		s.on("employee/add", true, this::addEmployee);
		s.on("employee/delete", true, this::deleteEmployee);
		s.on("employee/editRole", true, this::editRole);
		s.on("employee/devicePermission", true, this::devicePermission);
		s.on("employee/listByStore", true, c -> {
			Data.Store st = s.store(c, c.s("storeId"));
			List<JsonObject> list = new ArrayList<>();
			for (Data.User u : d.members(st)) list.add(employee(u, st));
			return list;
		});
		s.on("employee/listForOrder", true, this::employeesForOrder);
		s.on("region/tree", true, c -> d.regions.deepCopy());

		s.admin("appVersion", c -> {
			if (c.s("vercode").isEmpty() || StubServer.intOr(c.s("vercode"), -1) < 0) throw new StubServer.Fail("vercode 应为数字");
			d.vercode = c.s("vercode");
			if (!c.s("beforce").isEmpty()) d.beforce = c.s("beforce");
			if (!c.s("remark").isEmpty()) d.updateRemark = c.s("remark");
			return obj("vercode", d.vercode, "beforce", d.beforce, "remark", d.updateRemark);
		});
		s.admin("expireToken", c -> {
			String t = c.any("token", "phone");
			int before = d.tokens.size();
			Data.User u = d.userByPhone(t);
			if (u != null) revoke(u);
			else d.tokens.remove(t);
			if (d.tokens.size() == before) throw new StubServer.Fail("没有这样的登录");
			return obj("expired", before - d.tokens.size());
		});
		s.admin("merchantStatus", c -> {
			Data.Vendor v = vendor(c.s("vendorId"));
			int status = c.i("status");
			if (status < 1 || status > 3) throw new StubServer.Fail("status 应为 1、2 或 3");
			v.status = status;
			v.applyStatus = c.s("applyStatus").isEmpty() ? (status == 1 ? 0 : 1) : c.i("applyStatus");
			v.shutdownReasonKey = status == 1 ? 0 : status;
			v.shutdownRemark = status == 1 ? "" : c.s("remark").isEmpty() ? (status == 2 ? "商户经营异常，暂停营业" : "商户已停止营业") : c.s("remark");
			return obj("vendorId", v.id, "status", v.status, "applyStatus", v.applyStatus);
		});
		s.admin("lastCode", c -> obj("phone", c.s("phone"), "code", d.lastCodes.get(c.s("phone"))));
	}

	Data.Vendor vendor(String id) {
		Data.Vendor v = d.vendors.get(StubServer.intOr(id, -1));
		if (v == null) throw new StubServer.Fail("商户不存在: " + id);
		return v;
	}

	// ---- codes, login, registration ----

	private Object sendCode(StubServer.Call c) {
		String phone = c.s("phone"), type = c.s("type");
		if (!Data.isPhone(phone)) throw new StubServer.Fail("请输入正确的手机号");
		Data.User u = d.userByPhone(phone);
		switch (type) {
			case "1":
			case "9":
				if (u == null) throw new StubServer.Fail("该手机号未注册");
				break;
			case "50":
				if (u != null) throw new StubServer.Fail("该手机号已注册");
				break;
			case "23":
				if (u != null) throw new StubServer.Fail("该手机号已被使用");
				break;
			case "22":
			case "4":
				if (c.user == null) throw new StubServer.Fail(StubServer.TOKEN_INVALID, "登录已过期，请重新登录");
				if (!c.user.phone.equals(phone)) throw new StubServer.Fail("手机号与当前账号不符");
				break;
			case "10":
			case "53":
			case "54":
			case "160":
				break;
			default:
				throw new StubServer.Fail("未知的验证码类型: " + type);
		}
		s.issueCode(phone, type);
		c.message = "验证码已发送";
		return null;
	}

	private Object login(StubServer.Call c) {
		String phone = c.s("userName"), secret = c.s("password");
		Data.User u = d.userByPhone(phone);
		if (u == null) throw new StubServer.Fail("账号不存在");
		if ("2".equals(c.s("logintype"))) {
			s.checkCode(phone, "1", secret, true);
		} else {
			if (u.pwd == null) throw new StubServer.Fail("该账号未设置密码，请使用验证码登录");
			if (!u.pwd.equalsIgnoreCase(secret)) throw new StubServer.Fail("账号或密码错误");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		d.tokens.put(token, u.id);
		c.message = "登录成功";
		return loginInfo(u, token);
	}

	JsonObject loginInfo(Data.User u, String token) {
		Data.Vendor v = d.vendors.get(u.vendorId);
		List<JsonObject> stores = new ArrayList<>();
		JsonObject atStore = null;
		List<Data.Store> visible = d.visibleStores(u);
		if (visible.stream().noneMatch(st -> st.id == u.current)) u.current = visible.isEmpty() ? 0 : visible.get(0).id;
		for (Data.Store st : visible) {
			stores.add(storeInfo(st, u));
			if (st.id == u.current) atStore = storeInfo(st, u);
		}
		return obj("token", token, "userInfo", userInfo(u), "vendorinfo", vendorInfo(v), "storeInfo", stores, "userAtStore", atStore,
				"thirdacntinfo", obj("alipayAccount", v.alipayAccount, "alipayName", v.alipayName));
	}

	JsonObject userInfo(Data.User u) {
		return obj("userId", "" + u.id, "userName", u.name, "phone", u.phone, "loginName", u.phone, "dutyId", "" + u.duty,
				"dutyName", Data.DUTY_NAMES[u.duty], "password", u.pwd == null ? "" : "1", "storeId", u.storeId);
	}

	static JsonObject vendorInfo(Data.Vendor v) {
		return obj("id", "" + v.id, "vendorName", v.name, "channelCode", v.channelCode, "legalLoginPhone", v.legalLoginPhone,
				"legalPersonPhone", v.legalPersonPhone, "status", v.status);
	}

	JsonObject storeInfo(Data.Store st, Data.User u) {
		String province = d.regionName(st.countyCode, 0), city = d.regionName(st.countyCode, 1);
		String area = (province.equals(city) ? "" : province) + city + d.regionName(st.countyCode, 2);
		return obj("storeId", st.id, "storeName", st.name, "memberCnt", d.members(st).size(), "storeAddress", st.address,
				"newStoreAddress", area + st.address, "provinceCode", st.provinceCode, "cityCode", st.cityCode, "countyCode", st.countyCode,
				"provinceName", d.regionName(st.countyCode, 0), "cityName", d.regionName(st.countyCode, 1),
				"countyName", d.regionName(st.countyCode, 2), "beBind", st.id == u.current ? "1" : "0");
	}

	private Object register(StubServer.Call c) {
		String phone = c.s("loginName"), channel = c.s("channelCode");
		if (!Data.isPhone(phone)) throw new StubServer.Fail("请输入正确的手机号");
		if (d.userByPhone(phone) != null) throw new StubServer.Fail("该手机号已注册");
		if (channel.isEmpty()) throw new StubServer.Fail("渠道码不能为空");
		boolean known = false;
		for (JsonElement e : d.products.getAsJsonArray("agentCodes")) known |= e.getAsString().equalsIgnoreCase(channel);
		if (!known) throw new StubServer.Fail("渠道码不存在");
		s.checkCode(phone, "50", c.s("smsCode"), true);
		Data.Vendor v = d.newVendor(phone, channel.toUpperCase(), "商户" + phone.substring(7));
		Data.User u = d.newUser(v.id, 0, phone, "老板" + phone.substring(7), 3);
		String token = UUID.randomUUID().toString().replace("-", "");
		d.tokens.put(token, u.id);
		c.message = "注册成功";
		return obj("userInfo", userInfo(u), "vendorInfo", vendorInfo(v), "token", token);
	}

	private Object resetPwd(StubServer.Call c) {
		Data.User u = d.userByPhone(c.s("userName"));
		if (u == null) throw new StubServer.Fail("该手机号未注册");
		if (c.s("password").isEmpty()) throw new StubServer.Fail("密码不能为空");
		s.checkCode(u.phone, "9", c.s("authCode"), true);
		u.pwd = c.s("password");
		revoke(u);
		c.message = "密码已重置，请重新登录";
		return null;
	}

	private Object setPwd(StubServer.Call c) {
		if (!c.s("userId").isEmpty() && !c.s("userId").equals("" + c.user.id)) throw new StubServer.Fail(StubServer.DENIED, "只能设置自己的密码");
		if (c.user.pwd != null) throw new StubServer.Fail("已设置过密码，请使用修改密码");
		if (c.s("pwd").isEmpty()) throw new StubServer.Fail("密码不能为空");
		c.user.pwd = c.s("pwd");
		c.message = "密码设置成功";
		return null;
	}

	private Object changePwd(StubServer.Call c) {
		String old = c.any("oldPassword", "oldPwd"), neu = c.any("newPassword", "newPwd");
		if (!c.s("phone").isEmpty() && !c.s("phone").equals(c.user.phone)) throw new StubServer.Fail(StubServer.DENIED, "只能修改自己的密码");
		if (c.user.pwd == null) throw new StubServer.Fail("尚未设置密码");
		if (!c.user.pwd.equalsIgnoreCase(old)) throw new StubServer.Fail("原密码错误");
		if (neu.isEmpty()) throw new StubServer.Fail("新密码不能为空");
		if (neu.equalsIgnoreCase(old)) throw new StubServer.Fail("新密码不能与原密码相同");
		c.user.pwd = neu;
		revoke(c.user);
		c.message = "密码修改成功，请重新登录";
		return null;
	}

	private Object changePhone(StubServer.Call c) {
		String old = c.s("oldPhone"), neu = c.s("newPhone");
		if (!old.equals(c.user.phone)) throw new StubServer.Fail("原手机号不正确");
		if (!Data.isPhone(neu)) throw new StubServer.Fail("请输入正确的手机号");
		if (d.userByPhone(neu) != null) throw new StubServer.Fail("该手机号已被使用");
		s.checkCode(old, "22", c.s("oldAuthCode"), false);
		s.checkCode(neu, "23", c.s("newAuthCode"), false);
		d.codes.remove(old + "|22");
		d.codes.remove(neu + "|23");
		List<Data.Pos> all = new ArrayList<>(d.pos.values());
		d.pos.clear();
		for (Data.Pos p : all) {
			if (p.userId == c.user.id) p.mobile = neu;
			d.pos.put(p.mobile, p);
		}
		if (c.user.boss() && c.vendor.legalLoginPhone.equals(old)) c.vendor.legalLoginPhone = neu;
		c.user.phone = neu;
		c.message = "手机号修改成功";
		return null;
	}

	private Object updateAlipay(StubServer.Call c) {
		StubServer.requireBoss(c);
		String phone = c.s("loginName").isEmpty() ? c.user.phone : c.s("loginName");
		if (!phone.equals(c.user.phone)) throw new StubServer.Fail("手机号与当前账号不符");
		if (c.s("alipayName").isEmpty()) throw new StubServer.Fail("支付宝认证人不能为空");
		if (!Data.isAlipayAccount(c.s("alipayAccount"))) throw new StubServer.Fail("请输入正确的支付宝账号");
		s.checkCode(phone, "4", c.s("authCode"), true);
		c.vendor.alipayAccount = c.s("alipayAccount");
		c.vendor.alipayName = c.s("alipayName");
		c.message = "支付宝账号已保存";
		return obj("alipayAccount", c.vendor.alipayAccount, "alipayName", c.vendor.alipayName);
	}

	/** Makes every token of the user unknown. */
	void revoke(Data.User u) {
		d.tokens.values().removeIf(id -> id == u.id);
	}

	// ---- stores ----

	private Object storeList(StubServer.Call c) {
		List<JsonObject> list = new ArrayList<>();
		for (Data.Store st : d.visibleStores(c.user)) list.add(storeInfo(st, c.user));
		return list;
	}

	private Object storeDetail(StubServer.Call c) {
		Data.Store st = s.store(c, c.s("storeId"));
		List<JsonObject> staff = new ArrayList<>();
		for (Data.User u : d.members(st)) {
			staff.add(obj("userId", u.id, "userName", u.name, "loginName", u.phone, "dutyId", u.duty, "dutyName", Data.DUTY_NAMES[u.duty]));
		}
		JsonObject o = storeInfo(st, c.user);
		o.add("salesmanList", StubServer.json(staff));
		return o;
	}

	private Object addStore(StubServer.Call c) {
		StubServer.requireBoss(c);
		String name = c.s("storeName"), address = c.s("storeAddress"), county = c.s("countyCode");
		if (name.isEmpty()) throw new StubServer.Fail("门店名称不能为空");
		if (address.isEmpty()) throw new StubServer.Fail("门店地址不能为空");
		for (Data.Store st : d.storesOf(c.vendor.id)) if (st.name.equals(name)) throw new StubServer.Fail("门店名称已存在");
		JsonObject[] r = d.region(county);
		if (r == null || !r[0].get("provinceCode").getAsString().equals(c.s("provinceCode"))
				|| !r[1].get("cityCode").getAsString().equals(c.s("cityCode"))) throw new StubServer.Fail("请选择正确的省市区");
		JsonArray staff = c.list("userList", "employeeList");
		checkEmployees(staff);
		Data.Store st = d.newStore(c.vendor.id, name, address, county);
		for (JsonElement e : staff) {
			JsonObject o = e.getAsJsonObject();
			d.newUser(c.vendor.id, st.id, str(o, "phone"), str(o, "userName"), StubServer.intOr(str(o, "dutyId"), 6));
		}
		if (d.visibleStores(c.user).stream().noneMatch(x -> x.id == c.user.current)) c.user.current = st.id;
		c.message = "门店添加成功";
		return null;
	}

	private Object deleteStore(StubServer.Call c) {
		StubServer.requireBoss(c);
		Data.Store st = s.store(c, c.s("storeId"));
		st.deleted = true;
		d.devices.values().removeIf(x -> x.storeId == st.id);
		d.pos.values().removeIf(p -> p.storeId == st.id);
		for (Data.User u : new ArrayList<>(d.users.values())) {
			if (u.vendorId == st.vendorId && !u.boss() && u.storeId == st.id) removeUser(u);
		}
		for (Data.User u : d.users.values()) {
			if (u.vendorId == st.vendorId && u.current == st.id) {
				List<Data.Store> left = d.visibleStores(u);
				u.current = left.isEmpty() ? 0 : left.get(0).id;
			}
		}
		c.message = "门店已删除，门店设备已解绑";
		return null;
	}

	// ---- employees ----

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	/** Each entry needs a name, a valid phone that nobody uses yet (and not twice in the list) and duty 5 or 6. */
	void checkEmployees(JsonArray list) {
		Set<String> seen = new HashSet<>();
		for (JsonElement e : list) {
			JsonObject o = e.getAsJsonObject();
			String phone = str(o, "phone").isEmpty() ? str(o, "loginName") : str(o, "phone");
			if (str(o, "userName").isEmpty()) throw new StubServer.Fail("姓名不能为空");
			if (!Data.isPhone(phone)) throw new StubServer.Fail("请输入正确的手机号: " + phone);
			int duty = StubServer.intOr(str(o, "dutyId"), 0);
			if (duty != 5 && duty != 6) throw new StubServer.Fail("职务不能为空");
			if (!seen.add(phone)) throw new StubServer.Fail("手机号重复: " + phone);
			if (d.userByPhone(phone) != null) throw new StubServer.Fail("手机号 " + phone + " 已被注册");
			o.addProperty("phone", phone);
		}
	}

	JsonObject employee(Data.User u, Data.Store st) {
		return obj("userId", u.id, "userName", u.name, "loginName", u.phone, "phone", u.phone, "dutyId", u.duty,
				"dutyName", Data.DUTY_NAMES[u.duty], "storeId", st.id, "storeName", st.name, "enableDeviceIot", u.iot ? "1" : "0",
				"newUserName", u.name + "(" + Data.DUTY_NAMES[u.duty] + ")");
	}

	private Object addEmployee(StubServer.Call c) {
		StubServer.requireBoss(c);
		Data.Store st = s.store(c, c.s("storeId"));
		JsonArray one = new JsonArray();
		one.add(obj("userName", c.s("userName"), "phone", c.s("phone"), "dutyId", c.s("dutyId")));
		checkEmployees(one);
		Data.User u = d.newUser(c.vendor.id, st.id, c.s("phone"), c.s("userName"), c.i("dutyId"));
		c.message = "员工添加成功";
		return obj("userId", u.id);
	}

	/** An employee of the caller's merchant (the boss may be asked for when allowed). */
	private Data.User staff(StubServer.Call c, boolean bossAllowed) {
		Data.User u = d.users.get(StubServer.intOr(c.s("userId"), -1));
		if (u == null || u.vendorId != c.user.vendorId) throw new StubServer.Fail("员工不存在");
		if (u.boss() && !bossAllowed) throw new StubServer.Fail("不能对老板进行此操作");
		return u;
	}

	private Object deleteEmployee(StubServer.Call c) {
		StubServer.requireBoss(c);
		removeUser(staff(c, false));
		c.message = "员工已离职，其登录的设备已解绑";
		return null;
	}

	private void removeUser(Data.User u) {
		s.devices.logoutUser(u);
		d.pos.values().removeIf(p -> p.userId == u.id);
		revoke(u);
		d.users.remove(u.id);
	}

	private Object editRole(StubServer.Call c) {
		StubServer.requireBoss(c);
		Data.User u = staff(c, false);
		int duty = StubServer.intOr(c.s("dutyId"), 0);
		if (duty != 5 && duty != 6) throw new StubServer.Fail("职务不正确");
		u.duty = duty;
		c.message = "职务已修改为" + Data.DUTY_NAMES[duty];
		return null;
	}

	private Object devicePermission(StubServer.Call c) {
		StubServer.requireBoss(c);
		Data.User u = staff(c, false);
		if (!c.s("status").equals("1") && !c.s("status").equals("0")) throw new StubServer.Fail("状态不正确");
		u.iot = c.s("status").equals("1");
		if (!u.iot) s.devices.logoutUser(u);
		c.message = u.iot ? "已允许登录设备" : "已禁止登录设备";
		return null;
	}

	/** Who the caller may filter orders by: a clerk only himself, others "全部" (userId 0) and the store's members. */
	private Object employeesForOrder(StubServer.Call c) {
		Data.Store st = s.store(c, c.s("storeId"));
		List<JsonObject> list = new ArrayList<>();
		if (c.user.duty == 6) {
			list.add(employee(c.user, st));
			return list;
		}
		JsonObject all = obj("userId", 0, "userName", "全部", "newUserName", "全部员工", "storeId", st.id, "storeName", st.name, "dutyId", 0);
		list.add(all);
		for (Data.User u : d.members(st)) list.add(employee(u, st));
		return list;
	}
}
