/*
 * Stand-in backend (test/dev only): channel registrations of the stand-in server — the channel list and
 * states, WeChat, cloud pay (JD/UnionPay), Alipay direct (zft) and Huabai (face-to-face) submissions, photo
 * uploads, Alipay account activation, the settlement-card change, bank/category reference lists — and the
 * admin steps of the channel reviewer and of an Alipay account holder.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.obj;

class Registrations {
	private final StubServer s;
	private final Data d;

	Registrations(StubServer server) {
		s = server;
		d = server.data;
		s.on("pay/channel/list", true, this::channels);
		s.on("pay/channel/status", true, c -> {
			Data.Channel wx = c.vendor.channels.get(4), ysf = c.vendor.channels.get(5);
			String wxFlag = wx.status == 2 ? "1" : "0", ysfFlag = ysf.status == 2 ? "1" : "0";
			return obj("vendorId", c.vendor.id, "status", wx.status == 0 && ysf.status == 0 ? -1 : 1,
					"applyRemark", wx.status == 3 ? wx.remark : ysf.status == 3 ? ysf.remark : "",
					"wxFlag", wxFlag, "wxDesc", state(wx), "ysfFlag", ysfFlag, "ysfDesc", state(ysf), "ysfqrFlag", ysfFlag,
					"ysfqrDesc", state(ysf), "jdFlag", ysfFlag, "jdDesc", state(ysf), "lyFlag", "0", "lyDesc", "未开通");
		});
		s.on("vendor/mineInfo", true, this::mineInfo);
		s.on("register/uploadImage", true, c -> {
			Data.Upload f = s.saveUpload(c, StubServer.intOr(c.s("imageIndex"), 0));
			return obj("fileId", f.id, "smallShowUrl", s.url(c, "files/" + f.id), "showUrl", s.url(c, "files/" + f.id));
		});
		s.on("register/zft/uploadImage", true, c -> {
			Data.Upload f = s.saveUpload(c, StubServer.intOr(c.any("fileIndex", "imgIx"), 0));
			return obj("fileId", f.id, "imgIx", f.index, "imageIndex", f.index, "showUrl", s.url(c, "files/" + f.id), "smallShowUrl", s.url(c, "files/" + f.id));
		});
		s.on("register/face/uploadImage", true, c -> {
			Data.Upload f = s.saveUpload(c, StubServer.intOr(c.s("imageIndex"), 0));
			return obj("fileId", f.id, "smallShowUrl", s.url(c, "files/" + f.id), "ocrsuccess", 0, "ocrtype", "", "message", "", "ocrdata", "");
		});
		s.on("register/wx/submit", true, this::wx);
		s.on("register/wx/query", true, c -> {
			if (c.vendor.wx == null) return null;
			JsonObject sub = c.vendor.wx.deepCopy();
			Data.Channel ch = c.vendor.channels.get(4);
			sub.addProperty("signUrl", ch.status == 4 ? ch.confirmUrl : "");
			return obj("submit", sub, "fileParams", sub.has("fileList") ? sub.get("fileList") : new JsonArray());
		});
		s.on("register/cloudPay/submit", true, this::cloudPay);
		s.on("register/cloudPay/query", true, c -> {
			if (c.vendor.cloud == null) return null;
			JsonObject sub = c.vendor.cloud.deepCopy();
			sub.addProperty("settleCardStatus", c.vendor.settleCardStatus);
			sub.addProperty("failureReason", c.vendor.failureReason);
			sub.addProperty("linkmanPhone", str(sub, "phone"));
			if (!sub.has("balanceAccountName")) sub.addProperty("balanceAccountName", str(sub, "lpIdName"));
			return obj("submit", sub, "fileParams", sub.has("fileList") ? sub.get("fileList") : new JsonArray());
		});
		s.on("vendor/changeSettleCard", true, this::changeCard);
		s.on("register/zft/submit", true, c -> zft(c, false, false));
		s.on("register/zft/naturalPerson/submit", true, c -> zft(c, true, false));
		s.on("register/zft/update", true, c -> zft(c, false, true));
		s.on("register/zft/naturalPerson/update", true, c -> zft(c, true, true));
		s.on("register/zft/query", true, c -> c.vendor.zft == null ? null : c.vendor.zft.deepCopy());
		s.on("register/zft/openChannel", true, this::openChannel);
		s.on("register/zft/checkAddress", true, this::checkAddress);
		s.on("register/face/submit", true, this::face);
		s.on("register/face/query", true, c -> c.vendor.face == null ? null : c.vendor.face.deepCopy());
		s.on("alipay/authPay", true, this::authPay);
		s.on("alipay/activateStatus", true, c -> {
			Data.Order a = activation(c.s("alipayAccount"), true);
			return obj("status", a == null ? 0 : 1, "outTradeNo", a == null ? "" : a.outTradeNo);
		});
		s.on("alipay/queryAuthResult", true, c -> {
			Data.Order a = d.orders.get(c.s("outTradeNo"));
			if (a == null || !a.kind.equals("activation")) throw new StubServer.Fail("激活交易不存在");
			c.message = a.payStatus == 1 ? "支付成功" : "尚未完成激活支付，请重试";
			return obj("payStatus", "" + a.payStatus, "buyerLogonId", a.payStatus == 1 ? Data.mask(a.buyer) : "", "outTradeNo", a.outTradeNo);
		});
		s.on("bank/list", true, c -> filter(d.banks.getAsJsonArray("banks"), "bankName", c.s("fuzzyBankName"), null, null, null));
		s.on("bank/branchList", true, c -> filter(d.banks.getAsJsonArray("branches"), "bankBranchName",
				c.any("fuzzyBankBranchName", "keyword", "bankBranchName"), c.s("bankId"), c.s("provinceCode"), c.s("cityCode")));
		s.on("register/mccList", true, c -> d.categories.getAsJsonArray("mcc").deepCopy());
		s.on("register/vendorTypeList", true, c -> d.categories.getAsJsonArray("vendorCodes").deepCopy());

		s.admin("review", this::review);
		s.admin("settleCard", this::settleCard);
		s.admin("signed", c -> {
			Data.Vendor v = s.accounts.vendor(c.s("vendorId"));
			Data.Channel ch = v.channels.get(StubServer.intOr(c.s("channelId"), -1));
			if (ch == null || ch.status != 4) throw new StubServer.Fail("没有待签约的通道");
			ch.status = ch.id == 7 ? 7 : 2;
			ch.confirmUrl = "";
			c.message = "签约完成";
			return obj("vendorId", v.id, "channelId", ch.id, "status", ch.status);
		});
		s.admin("activateAlipay", c -> {
			String account = c.s("account");
			if (!Data.isAlipayAccount(account)) throw new StubServer.Fail("请输入正确的支付宝账号");
			Data.Order a = activation(account, false);
			if (a == null) a = newActivation(account, "");
			s.orders.pay(a, "zfb", c.s("payer").isEmpty() ? account : c.s("payer"));
			return obj("outTradeNo", a.outTradeNo, "buyerLogonId", Data.mask(a.buyer));
		});
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
	}

	private static String state(Data.Channel ch) {
		String[] names = {"未开通", "审核中", "已开通", "审核未通过", "待签约", "审核未通过", "费率升级中", "待签约花呗分期"};
		return ch.status >= 0 && ch.status < names.length ? names[ch.status] : "";
	}

	/** 我的: the channels that are open and those under review, or 未开通 when there are neither. */
	private Object mineInfo(StubServer.Call c) {
		List<String> open = new ArrayList<>(), review = new ArrayList<>();
		for (JsonElement e : d.products.getAsJsonArray("channels")) {
			Data.Channel ch = c.vendor.channels.get(e.getAsJsonObject().get("channelId").getAsInt());
			String name = e.getAsJsonObject().get("channelName").getAsString();
			if (ch.status == 2 || ch.status == 7) open.add(name);
			else if (ch.status == 1) review.add(name);
		}
		List<String> parts = new ArrayList<>();
		if (!open.isEmpty()) parts.add("已开通：" + String.join("、", open));
		if (!review.isEmpty()) parts.add("审核中：" + String.join("、", review));
		return parts.isEmpty() ? "未开通" : String.join("；", parts);
	}

	private Object channels(StubServer.Call c) {
		JsonArray list = new JsonArray();
		Data.Vendor v = c.vendor;
		for (JsonElement e : d.products.getAsJsonArray("channels")) {
			JsonObject o = e.getAsJsonObject().deepCopy();
			Data.Channel ch = v.channels.get(o.get("channelId").getAsInt());
			String account = ch.id <= 3 && v.zft != null ? str(v.zft.getAsJsonObject("vendorInfo"), "alipayAccount")
					: ch.id == 7 && v.face != null ? str(v.face, "account") : "";
			o.addProperty("status", ch.status);
			o.addProperty("remark", ch.remark);
			o.addProperty("confirmUrl", ch.confirmUrl);
			o.addProperty("accountNo", ch.status == 0 ? "" : account);
			o.addProperty("vendorId", v.id);
			o.addProperty("hbEnabled", v.channels.get(7).status == 2 ? "1" : "0");
			o.addProperty("jhEnabled", "0");
			list.add(o);
		}
		return list;
	}

	/** A registration may be (re)submitted when the channel is not applied for or was rejected. */
	private static void mayApply(Data.Channel ch, String name) {
		if (ch.status == 1) throw new StubServer.Fail(name + "资料审核中，请勿重复提交");
		if (ch.status == 2 || ch.status == 7) throw new StubServer.Fail(name + "通道已开通");
		if (ch.status == 4 || ch.status == 6) throw new StubServer.Fail(name + "通道待签约");
	}

	private static void need(String value, String message) {
		if (value == null || value.isEmpty()) throw new StubServer.Fail(message);
	}

	/** Checks that each required photo slot is in the list (key names the slot field), with its message. */
	private void photos(JsonArray list, String key, Object... slotsAndMessages) {
		Set<Integer> have = new HashSet<>();
		for (JsonElement e : list) {
			JsonObject f = e.getAsJsonObject();
			String id = str(f, "fileId");
			if (!id.isEmpty() && !d.files.containsKey(id)) throw new StubServer.Fail("图片不存在，请重新上传");
			have.add(StubServer.intOr(str(f, key), -1));
		}
		for (int i = 0; i < slotsAndMessages.length; i += 2) {
			int slot = (Integer) slotsAndMessages[i];
			if (slot > 0 && !have.contains(slot)) throw new StubServer.Fail((String) slotsAndMessages[i + 1]);
		}
	}

	private JsonObject saved(StubServer.Call c) {
		JsonObject o = c.body.deepCopy();
		o.remove("authCode");
		o.addProperty("vendorId", c.vendor.id);
		return o;
	}

	/** The names of the submission's region (vendorConturyCode), as the info screens show them. */
	private JsonObject regionNames(JsonObject o) {
		String[] names = {"linkmanProvinceName", "linkmanCityName", "linkmanCountyName"};
		for (int i = 0; i < 3; i++) o.addProperty(names[i], d.regionName(str(o, "vendorConturyCode"), i));
		return o;
	}

	private Object wx(StubServer.Call c) {
		Data.Channel ch = c.vendor.channels.get(4);
		mayApply(ch, "微信");
		int nature = StubServer.intOr(c.s("companyNature"), 0);
		if (nature < 1 || nature > 3) throw new StubServer.Fail("请选择商户类型");
		need(c.s("vendorOffcialName"), "商户名称不能为空");
		need(c.s("lpIdName"), "法人姓名不能为空");
		if (!c.s("lpIdNo").matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("请输入正确的身份证号");
		need(c.s("balanceAccountNo"), "结算卡号不能为空");
		if (!Data.isPhone(c.s("phone"))) throw new StubServer.Fail("请输入正确的手机号");
		photos(c.list("fileList"), "fileIndex", 59, "请上传地图截图", nature != 3 ? 45 : 0, "请上传营业执照照片",
				nature == 1 ? 46 : 0, "请上传组织机构代码照片", 43, "请上传门店出入口照片", 44, "请上传店内照片", 58, "请上传收银台照片",
				41, "请上传身份证头像面照片", 42, "请上传身份证国徽面照片");
		s.checkCode(c.s("phone"), "53", c.s("authCode"), true);
		c.vendor.wx = regionNames(saved(c));
		ch.status = 1;
		ch.remark = "";
		c.message = "提交成功，请等待审核";
		return null;
	}

	private Object cloudPay(StubServer.Call c) {
		Data.Channel ch = c.vendor.channels.get(5);
		mayApply(ch, "云闪付");
		int nature = StubServer.intOr(c.s("companyNature"), 0), account = StubServer.intOr(c.s("balanceAccountType"), -1);
		if (nature < 1 || nature > 3) throw new StubServer.Fail("请选择商户类型");
		need(c.s("vendorOffcialName"), "商户名称不能为空");
		need(c.s("vendorAddress"), "详细地址不能为空");
		need(c.s("lpIdName"), "法人姓名不能为空");
		if (!c.s("lpIdNo").matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("请输入正确的身份证号");
		need(c.s("balanceAccountNo"), "结算卡号不能为空");
		need(c.s("balanceSubbankName"), "请选择开户支行");
		if (!Data.isPhone(c.s("phone"))) throw new StubServer.Fail("请输入正确的手机号");
		photos(c.list("fileList"), "fileIndex", 1, nature != 3 ? "请上传营业执照照片" : "请上传店面租赁合同照片",
				nature == 1 ? 3 : 0, "请上传税务登记证照片", nature == 1 ? 4 : 0, "请上传组织机构代码照片", 8, "请上传门头照片",
				9, "请上传门店出入口照片", 10, "请上传店内照片", 5, "请上传法人身份证头像面照片", 6, "请上传法人身份证国徽面照片",
				nature == 3 ? 7 : 0, "请上传手持身份证照片", account == 3 ? 12 : 0, "请上传结算人身份证头像面照片",
				account == 3 ? 13 : 0, "请上传结算人身份证国徽面照片", account == 3 ? 14 : 0, "请上传结算卡授权书照片",
				account == 3 ? 15 : 0, "请上传结算人手持身份证照片", 11, account == 1 ? "请上传开户许可证照片" : "请上传银行卡正面照片");
		s.checkCode(c.s("phone"), "54", c.s("authCode"), true);
		c.vendor.cloud = regionNames(saved(c));
		c.vendor.settleCardStatus = 2;
		c.vendor.failureReason = "";
		ch.status = 1;
		ch.remark = "";
		c.message = "提交成功，请等待审核";
		return null;
	}

	private Object changeCard(StubServer.Call c) {
		Data.Vendor v = c.vendor;
		StubServer.requireBoss(c);
		if (v.channels.get(5).status != 2 || v.cloud == null) throw new StubServer.Fail("云闪付通道未开通");
		if (v.settleCardStatus == 1) throw new StubServer.Fail("结算卡更改审核中，请耐心等待");
		JsonObject bank = find(d.banks.getAsJsonArray("banks"), c.s("bankId"));
		if (bank == null) throw new StubServer.Fail("请选择银行");
		JsonObject branch = find(d.banks.getAsJsonArray("branches"), c.s("bankBranchId"));
		if (branch == null || !branch.get("bankId").getAsString().equals(c.s("bankId"))) throw new StubServer.Fail("请选择支行");
		if (!c.s("accountNo").matches("\\d{12,19}")) throw new StubServer.Fail("请填写正确的银行卡号");
		v.cardChange = obj("balanceAccountNo", c.s("accountNo"), "balanceBank", bank.get("bankName").getAsString(), "balanceBankId", c.s("bankId"),
				"balanceSubbankName", branch.get("bankBranchName").getAsString(), "balanceSubbankId", c.s("bankBranchId"),
				"balanceAccountPhone", c.s("accountPhone"), "balanceAccountName", c.s("accountName").isEmpty() ? str(v.cloud, "lpIdName") : c.s("accountName"));
		v.settleCardStatus = 1;
		v.failureReason = "";
		c.message = "已提交更改，请等待审核";
		return null;
	}

	private static JsonObject find(JsonArray list, String id) {
		for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
		return null;
	}

	private static JsonArray filter(JsonArray list, String field, String text, String bankId, String province, String city) {
		JsonArray out = new JsonArray();
		for (JsonElement e : list) {
			JsonObject o = e.getAsJsonObject();
			if (!text.isEmpty() && !o.get(field).getAsString().contains(text)) continue;
			if (bankId != null && !bankId.isEmpty() && !bankId.equals("0") && !o.get("bankId").getAsString().equals(bankId)) continue;
			if (province != null && !province.isEmpty() && !o.get("provinceCode").getAsString().equals(province)) continue;
			if (city != null && !city.isEmpty() && !o.get("cityCode").getAsString().equals(city)) continue;
			out.add(o.deepCopy());
		}
		return out;
	}

	// ---- Alipay activation ----

	private Data.Order newActivation(String account, String name) {
		Data.Order a = new Data.Order();
		a.kind = "activation";
		a.outTradeNo = d.no("ACT");
		a.tradeNo = d.no("TN");
		a.billId = d.no("B");
		a.amount = 1;
		a.account = account;
		a.accountName = name;
		a.created = System.currentTimeMillis();
		d.orders.put(a.outTradeNo, a);
		return a;
	}

	/** The newest activation trade of an account, paid or unpaid. */
	private Data.Order activation(String account, boolean paid) {
		Data.Order found = null;
		for (Data.Order o : d.orders.values()) {
			if (o.kind.equals("activation") && o.account.equalsIgnoreCase(account) && (o.payStatus == 1) == paid) found = o;
		}
		return found;
	}

	private Object authPay(StubServer.Call c) {
		String account = c.s("alipayAccount");
		if (!Data.isAlipayAccount(account)) throw new StubServer.Fail("请输入正确的支付宝账号");
		need(c.s("alipayName"), "支付宝认证人不能为空");
		Data.Order a = newActivation(account, c.s("alipayName"));
		String pay = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + a.outTradeNo
				+ "\",\"total_amount\":\"0.01\",\"subject\":\"支付宝账号激活\"}&out_trade_no=" + a.outTradeNo;
		c.message = "请在支付宝中完成0.01元激活支付";
		return obj("outTradeNo", a.outTradeNo, "payString", pay);
	}

	/** The activation trade the submission names must be paid, for the account it names. */
	private void activated(String outTradeNo, String account) {
		Data.Order a = d.orders.get(outTradeNo);
		if (a == null || !a.kind.equals("activation") || a.payStatus != 1 || !a.account.equalsIgnoreCase(account)) {
			throw new StubServer.Fail("请激活支付宝账号");
		}
	}

	// ---- Alipay direct (zft) and Huabai ----

	private Object zft(StubServer.Call c, boolean natural, boolean update) {
		Data.Vendor v = c.vendor;
		List<Data.Channel> zft = List.of(v.channels.get(1), v.channels.get(2), v.channels.get(3));
		if (update) {
			if (v.zft == null) throw new StubServer.Fail("没有可修改的进件资料");
			if (zft.stream().noneMatch(ch -> ch.status == 3)) throw new StubServer.Fail("当前状态不可修改");
		} else if (zft.stream().anyMatch(ch -> ch.status != 0)) {
			throw new StubServer.Fail("支付宝通道已申请");
		}
		String vendorType = c.s("vendorType");
		if (natural != vendorType.equals("0")) throw new StubServer.Fail("商户类型不正确");
		need(c.s("vendorName"), "请输入商户名称");
		if (!natural) need(c.s("licenceCode"), "请输入营业执照号");
		JsonObject[] region = d.region(c.s("countyCode"));
		if (region == null) throw new StubServer.Fail("请选择省市区");
		need(c.s("address"), "请输入详细地址");
		need(c.s("legalPersonName"), "请输入法人姓名");
		if (!Data.isPhone(c.s("legalPersonPhone"))) throw new StubServer.Fail("请输入正确的手机号");
		if (!c.s("legalCertNo").matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("请输入正确的身份证号");
		need(c.s("alipayAuthenticator"), "支付宝认证人不能为空");
		if (!Data.isAlipayAccount(c.s("alipayAccount"))) throw new StubServer.Fail("请输入正确的支付宝账号");
		JsonArray files = c.list("filelist");
		photos(files, "imgIx", 4, "请上传门头照片", natural ? 1 : 0, "请上传自然人身份证头像面照片", natural ? 2 : 0, "请上传自然人身份证国徽面照片");
		s.checkCode(c.s("legalPersonPhone"), "10", c.s("authCode"), false);
		activated(c.s("outTradeNo"), c.s("alipayAccount"));
		d.codes.remove(c.s("legalPersonPhone") + "|10");
		JsonObject info = obj("id", v.id, "vendorName", c.s("vendorName"), "aliasName", c.s("aliasName"), "channelCode", v.channelCode,
				"licenceCode", c.s("licenceCode"), "provinceCode", region[0].get("provinceCode"), "cityCode", region[1].get("cityCode"),
				"countyCode", c.s("countyCode"), "provinceName", region[0].get("provinceName"), "cityName", region[1].get("cityName"),
				"countyName", region[2].get("countyName"), "address", c.s("address"), "servicePhone", c.s("servicePhone"),
				"legalPersonName", c.s("legalPersonName"), "legalPersonPhone", c.s("legalPersonPhone"), "legalCertNo", c.s("legalCertNo"),
				"alipayName", c.s("alipayAuthenticator"), "alipayAccount", c.s("alipayAccount"), "vendorType", StubServer.intOr(vendorType, 0),
				"mcc", c.s("mcc"), "mccName", mccName(c.s("mcc")));
		JsonArray list = new JsonArray();
		for (JsonElement e : files) {
			JsonObject f = e.getAsJsonObject();
			list.add(obj("imgIx", StubServer.intOr(str(f, "imgIx"), 0), "fileId", str(f, "fileId"), "showUrl", s.url(c, "files/" + str(f, "fileId"))));
		}
		v.zft = obj("vendorInfo", info, "filelist", list);
		v.legalPersonPhone = c.s("legalPersonPhone");
		if (update) {
			for (Data.Channel ch : zft) if (ch.status == 3) ch.status = 1;
		} else {
			v.channels.get(1).status = 1;
		}
		for (Data.Channel ch : zft) ch.remark = "";
		c.message = update ? "修改已提交，请等待审核" : "提交成功，请等待审核";
		return obj("id", v.id, "vendorType", StubServer.intOr(vendorType, 0), "legalPersonPhone", c.s("legalPersonPhone"),
				"directorName", c.s("legalPersonName"), "legalPersonName", c.s("legalPersonName"), "licenceCode", c.s("licenceCode"),
				"vendorName", c.s("vendorName"), "channelCode", v.channelCode);
	}

	private String mccName(String code) {
		for (JsonElement one : d.categories.getAsJsonArray("mcc")) for (JsonElement two : one.getAsJsonObject().getAsJsonArray("children")) {
			for (JsonElement three : two.getAsJsonObject().getAsJsonArray("children")) {
				JsonObject o = three.getAsJsonObject();
				if (o.get("categoryCode").getAsString().equals(code) || o.get("categoryCodeF2f").getAsString().equals(code)) return o.get("level_3").getAsString();
			}
		}
		for (JsonElement e : d.categories.getAsJsonArray("vendorCodes")) {
			if (e.getAsJsonObject().get("shortCode").getAsString().equals(code)) return e.getAsJsonObject().get("propertyValue").getAsString();
		}
		return "";
	}

	/** Another Alipay channel, once face-to-face is open: it goes straight to signing. */
	private Object openChannel(StubServer.Call c) {
		int id = c.i("channelId");
		if (id < 1 || id > 3) throw new StubServer.Fail("不是支付宝通道");
		Data.Channel ch = c.vendor.channels.get(id), f2f = c.vendor.channels.get(7);
		if (ch.status != 0) throw new StubServer.Fail("该通道已申请");
		if (f2f.status != 2 && f2f.status != 7) throw new StubServer.Fail("请先开通支付宝当面付通道");
		ch.status = 4;
		ch.confirmUrl = s.url(c, "h5/sign?vendorId=" + c.vendor.id + "&channelId=" + id);
		c.message = "请完成签约";
		return null;
	}

	/** Natural persons: the chosen county must be where the phone was located. */
	private Object checkAddress(StubServer.Call c) {
		JsonObject[] located = d.region(c.s("countyCode"));
		if (located == null) {
			for (JsonElement p : d.regions) for (JsonElement ci : p.getAsJsonObject().getAsJsonArray("cityList")) {
				for (JsonElement x : ci.getAsJsonObject().getAsJsonArray("countList")) {
					if (str(x.getAsJsonObject(), "countyName").equals(c.s("countyName")) && str(ci.getAsJsonObject(), "cityName").equals(c.s("cityName"))) {
						located = d.region(str(x.getAsJsonObject(), "countyCode"));
					}
				}
			}
		}
		if (located == null) throw new StubServer.Fail("定位失败，请重新定位省市区");
		if (!str(located[2], "countyCode").equals(c.s("sCountyCode")) || !str(located[1], "cityCode").equals(c.s("sCityCode"))) {
			throw new StubServer.Fail("所选省市区与定位地址不一致");
		}
		c.message = "地址校验通过";
		return null;
	}

	private Object face(StubServer.Call c) {
		Data.Channel ch = c.vendor.channels.get(7);
		mayApply(ch, "花呗");
		int nature = StubServer.intOr(c.s("companyNature"), 0);
		if (nature < 1 || nature > 3) throw new StubServer.Fail("请选择商户类型");
		need(c.s("vendorName"), "请输入商户名称");
		need(c.s("mccCode"), "请选择经营类目");
		if (d.region(c.s("countyCode")) == null) throw new StubServer.Fail("请选择省市区");
		need(c.s("address"), "请输入详细地址");
		need(c.s("contactName"), "请输入法人姓名");
		if (!Data.isPhone(c.s("contactMobile"))) throw new StubServer.Fail("请输入正确的手机号");
		if (!c.s("lpIdNo").matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("请输入正确的身份证号");
		need(c.s("accountName"), "支付宝认证人不能为空");
		if (!Data.isAlipayAccount(c.s("account"))) throw new StubServer.Fail("请输入正确的支付宝账号");
		JsonArray images = c.list("imageDataList");
		photos(images, "imageIndex", 1, "请上传营业执照照片", 2, "请上传门头照片", 3, "请上传店内照片");
		s.checkCode(c.s("contactMobile"), "160", c.s("authCode"), false);
		activated(c.s("outTradeNo"), c.s("account"));
		d.codes.remove(c.s("contactMobile") + "|160");
		JsonObject saved = saved(c);
		JsonObject[] region = d.region(c.s("countyCode"));
		saved.add("provinceName", region[0].get("provinceName"));
		saved.add("cityName", region[1].get("cityName"));
		saved.add("countyName", region[2].get("countyName"));
		saved.addProperty("mccName", mccName(c.s("mccCode")));
		for (JsonElement e : saved.getAsJsonArray("imageDataList")) {
			JsonObject f = e.getAsJsonObject();
			f.addProperty("showUrl", s.url(c, "files/" + str(f, "fileId")));
			f.addProperty("smallShowUrl", s.url(c, "files/" + str(f, "fileId")));
		}
		c.vendor.face = saved;
		ch.status = 1;
		ch.remark = "";
		ch.confirmUrl = "";
		c.message = "提交成功，请等待审核";
		return null;
	}

	// ---- the reviewer ----

	private Object review(StubServer.Call c) {
		Data.Vendor v = s.accounts.vendor(c.s("vendorId"));
		Data.Channel ch = v.channels.get(StubServer.intOr(c.s("channelId"), -1));
		if (ch == null) throw new StubServer.Fail("通道不存在");
		if (ch.status == 0) throw new StubServer.Fail("该通道尚未申请");
		switch (c.s("action")) {
			case "approve":
				ch.status = 2;
				ch.remark = "";
				ch.confirmUrl = "";
				break;
			case "reject":
				ch.status = 3;
				ch.remark = c.s("remark").isEmpty() ? "资料不完整，请修改后重新提交" : c.s("remark");
				break;
			case "sign":
				ch.status = 4;
				ch.confirmUrl = s.url(c, "h5/sign?vendorId=" + v.id + "&channelId=" + ch.id);
				break;
			case "f2f":
				if (ch.id != 7) throw new StubServer.Fail("只有花呗通道有当面付签约");
				ch.status = 7;
				ch.confirmUrl = "";
				break;
			default:
				throw new StubServer.Fail("action 应为 approve、reject、sign 或 f2f");
		}
		return obj("vendorId", v.id, "channelId", ch.id, "status", ch.status, "remark", ch.remark, "confirmUrl", ch.confirmUrl);
	}

	private Object settleCard(StubServer.Call c) {
		Data.Vendor v = s.accounts.vendor(c.s("vendorId"));
		if (v.settleCardStatus != 1 || v.cardChange == null) throw new StubServer.Fail("没有待审核的结算卡更改");
		if (c.s("result").equals("ok")) {
			for (String k : v.cardChange.keySet()) v.cloud.add(k, v.cardChange.get(k));
			v.settleCardStatus = 2;
			v.failureReason = "";
		} else {
			v.settleCardStatus = -1;
			v.failureReason = c.s("reason").isEmpty() ? "银行卡信息有误" : c.s("reason");
		}
		v.cardChange = null;
		return obj("vendorId", v.id, "settleCardStatus", v.settleCardStatus, "failureReason", v.failureReason);
	}
}
