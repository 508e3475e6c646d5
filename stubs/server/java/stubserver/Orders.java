/*
 * Stand-in backend (test/dev only): orders of the stand-in server — collection by scanned payment code and by
 * QR code, the store's super QR code, status queries, lists, details, today's summary and home messages,
 * refunds with the boss's code (and the return of a claimed red packet first), red packets earned by Huabai
 * instalment sales, instalment products — and the admin steps of a paying customer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.obj;

class Orders {
	private final StubServer s;
	private final Data d;

	Orders(StubServer server) {
		s = server;
		d = server.data;
		s.on("order/scanPay", true, this::scanPay);
		s.on("order/createQrcode", true, this::createQrcode);
		s.on("order/queryStatus", true, this::queryStatus);
		s.on("order/detail", true, c -> detail(c, visible(c, byNo(c.any("outTradeNo", "tradeNo")))));
		s.on("order/list", true, this::list);
		s.on("order/todaySummary", true, this::today);
		s.on("order/latest", true, this::latest);
		s.on("order/refund/authCode", true, this::refundCode);
		s.on("order/refund", true, this::refund);
		s.on("redPackage/list", true, this::packets);
		s.on("redPackage/receive", true, this::receive);
		s.on("qrcode/super/create", true, this::superCode);
		s.on("qrcode/super/tradeList", true, this::superTrades);
		s.on("huabei/stageList", true, c -> stages(c.vendor));

		s.admin("pay", c -> {
			Data.Order o = byNo(c.any("tradeNo", "outTradeNo"));
			String type = c.s("payType").isEmpty() ? (o.payType.isEmpty() ? "zfb" : o.payType) : c.s("payType");
			pay(o, type, c.s("buyer").isEmpty() ? "13700001234" : c.s("buyer"));
			c.message = "支付成功";
			return obj("outTradeNo", o.outTradeNo, "tradeNo", o.tradeNo, "payStatus", o.payStatus);
		});
		s.admin("payCode", c -> {
			Data.Device plate = d.deviceBySn(c.s("key"));
			if (plate == null || plate.type != 2) throw new StubServer.Fail("收款码未绑定门店");
			Data.Vendor v = d.vendors.get(plate.vendorId);
			requireOpen(v);
			long amount = amount(c.s("amount"));
			JsonObject stage = plate.fqId == null ? null : d.stage(plate.fqId);
			Data.Order o = newOrder(v, plate.storeId, 0, amount, "超级码");
			o.deviceKey = plate.sn;
			o.fqId = stage == null ? null : plate.fqId;
			pay(o, stage == null ? "zfb" : "hb", c.s("buyer").isEmpty() ? "13700001234" : c.s("buyer"));
			c.message = "支付成功";
			return obj("outTradeNo", o.outTradeNo, "payType", o.payType);
		});
	}

	// ---- orders ----

	Data.Order byNo(String no) {
		for (Data.Order o : d.orders.values()) if (o.outTradeNo.equals(no) || o.tradeNo.equals(no) || o.billId.equals(no)) return o;
		throw new StubServer.Fail("订单不存在");
	}

	/** A sale the caller may see: the boss all of the merchant's, a manager his store's, a clerk his own. */
	Data.Order visible(StubServer.Call c, Data.Order o) {
		boolean ok = o.vendorId == c.user.vendorId && o.kind.equals("sale")
				&& (c.user.boss() || c.user.duty == 5 && o.storeId == c.user.storeId || o.userId == c.user.id);
		if (!ok) throw new StubServer.Fail("订单不存在");
		return o;
	}

	private static long amount(String fen) {
		long a;
		try {
			a = Long.parseLong(fen.trim());
		} catch (NumberFormatException e) {
			throw new StubServer.Fail("收款金额不正确");
		}
		if (a <= 0) throw new StubServer.Fail("收款金额不能为0");
		if (a >= 100_000_000L) throw new StubServer.Fail("收款金额超出上限");
		return a;
	}

	/** Collections need a merchant in status 1; otherwise code 1006. */
	private static void requireOpen(Data.Vendor v) {
		if (v.status == 2) throw new StubServer.Fail(StubServer.SUSPENDED, "商户已暂停营业，暂不能收款");
		if (v.status == 3) throw new StubServer.Fail(StubServer.SUSPENDED, "商户已停止营业，不能收款");
	}

	Data.Order newOrder(Data.Vendor v, int storeId, int userId, long amount, String channel) {
		Data.Order o = new Data.Order();
		o.outTradeNo = d.no("BBF");
		o.tradeNo = d.no("TN");
		o.billId = d.no("B");
		o.vendorId = v.id;
		o.storeId = storeId;
		o.userId = userId;
		o.amount = amount;
		o.channel = channel;
		o.created = System.currentTimeMillis();
		d.orders.put(o.outTradeNo, o);
		return o;
	}

	/**
	 * Why a wallet can't pay this merchant yet, as {check, message}, or null when its channel is open.
	 * check: "0" not applied, "2" under review or awaiting signature, "3" rejected.
	 */
	static String[] closed(Data.Vendor v, String payType) {
		int[] ids = payType.equals("WECHAT_PAY") ? new int[]{4} : payType.equals("JD_PAY") ? new int[]{5} : payType.equals("hb") ? new int[]{7} : new int[]{1, 2, 3, 7};
		String name = payType.equals("WECHAT_PAY") ? "微信" : payType.equals("JD_PAY") ? "京东/云闪付" : payType.equals("hb") ? "花呗分期" : "支付宝";
		String[] worst = {"0", name + "通道未开通，请先开通"};
		for (int id : ids) {
			Data.Channel ch = v.channels.get(id);
			if (ch.status == 2 || ch.status == 7 && !payType.equals("hb")) return null;
			if (ch.status == 3 || ch.status == 5) worst = new String[]{"3", name + "通道审核未通过：" + ch.remark};
			else if (ch.status != 0 && !worst[0].equals("3")) worst = new String[]{"2", name + "通道审核中或待签约，暂不能收款"};
		}
		return worst;
	}

	/** The customer pays: the order turns paid; a Huabai instalment sale of 100 yuan or more earns a red packet. */
	void pay(Data.Order o, String payType, String buyer) {
		if (o.payStatus == 1) throw new StubServer.Fail("订单已支付");
		if (o.kind.equals("sale")) {
			if (!payType.matches("zfb|WECHAT_PAY|JD_PAY|hb")) throw new StubServer.Fail("不支持的支付方式: " + payType);
			String[] why = closed(d.vendors.get(o.vendorId), payType);
			if (why != null) throw new StubServer.Fail(why[1]);
			if (payType.equals("hb") && o.fqId == null) o.fqId = defaultStage().get("fqId").getAsString();
			o.payType = payType;
		}
		o.payStatus = 1;
		o.tradeStatus = 1;
		o.paid = System.currentTimeMillis();
		o.buyer = buyer;
		if (o.kind.equals("sale") && payType.equals("hb") && o.amount >= Data.PACKET_MIN_FEN) {
			o.packet = new Data.Packet();
			o.packet.bonus = (int) Math.min(o.amount / 100, 2000);
			o.packet.begin = o.paid;
			o.packet.end = o.paid + Data.PACKET_DAYS * 86_400_000L;
		}
	}

	private Object scanPay(StubServer.Call c) {
		requireOpen(c.vendor);
		Data.Store st = s.store(c, c.s("storeId"));
		long amount = amount(c.s("amount"));
		String code = c.s("authCode");
		if (!code.matches("\\d{16,24}")) throw new StubServer.Fail("无效的付款码");
		int prefix = Integer.parseInt(code.substring(0, 2));
		String type = prefix >= 10 && prefix <= 15 ? "WECHAT_PAY" : prefix >= 25 && prefix <= 30 ? "zfb" : prefix == 62 ? "JD_PAY" : null;
		if (type == null) throw new StubServer.Fail("无效的付款码");
		String[] why = closed(c.vendor, type);
		if (why != null) {
			c.message = why[1];
			return obj("check", why[0], "payStatus", "0", "payType", type);
		}
		Data.Order o = newOrder(c.vendor, st.id, c.user.id, amount, "App扫码");
		o.remark = c.s("remark");
		pay(o, type, "13" + code.substring(code.length() - 9));
		c.message = "收款成功";
		return obj("check", "1", "outTradeNo", o.outTradeNo, "tradeNo", o.tradeNo, "payStatus", "1", "payStatusTxt", "支付成功",
				"receiptAmount", Data.yuan(o.amount), "payType", o.payType);
	}

	private Object createQrcode(StubServer.Call c) {
		requireOpen(c.vendor);
		Data.Store st = s.store(c, c.s("storeId"));
		Data.Order o = newOrder(c.vendor, st.id, c.user.id, amount(c.s("amount")), "App收款码");
		o.remark = c.s("remark");
		o.clientPhone = c.s("clientPhone");
		c.message = "收款码已生成";
		return obj("tradeNo", o.tradeNo, "billId", o.billId, "qrCode", s.url(c, "h5/pay?tradeNo=" + o.tradeNo),
				"amount", o.amount, "fqAmount", o.amount);
	}

	private Object queryStatus(StubServer.Call c) {
		Data.Order o = byNo(c.any("outTradeNo", "tradeNo"));
		if (o.kind.equals("rpReturn")) {
			if (o.vendorId != c.user.vendorId) throw new StubServer.Fail("订单不存在");
		} else {
			visible(c, o);
		}
		String result = o.kind.equals("rpReturn") ? (o.payStatus == 1 ? "红包已返还，正在退款" : "请先在支付宝中返还红包")
				: o.payStatus == 1 ? "支付成功" : "等待用户付款";
		c.message = result;
		return obj("payStatus", "" + o.payStatus, "outTradeNo", o.outTradeNo, "tradeNo", o.tradeNo, "payResult", result);
	}

	static String result(Data.Order o) {
		return o.tradeStatus == 7 ? "已退款" : o.refundStatus == 2 ? "退款中" : o.payStatus == 1 ? "支付成功" : "待支付";
	}

	/** "1" refundable, "0" too old, "3" refunding, "2" nothing to refund (unpaid or refunded). */
	static String refundScope(Data.Order o) {
		if (o.payStatus != 1 || o.tradeStatus == 7) return "2";
		if (o.refundStatus == 2) return "3";
		return System.currentTimeMillis() - o.paid > Data.REFUND_DAYS * 86_400_000L ? "0" : "1";
	}

	private static String payName(String payType) {
		switch (payType) {
			case "WECHAT_PAY": return "微信支付";
			case "JD_PAY": return "京东/云闪付";
			case "hb": return "花呗分期";
			case "zfb": return "支付宝";
			default: return "";
		}
	}

	private JsonObject detail(StubServer.Call c, Data.Order o) {
		Data.Vendor v = d.vendors.get(o.vendorId);
		JsonObject stage = o.fqId == null ? null : d.stage(o.fqId);
		double rate = stage != null ? stage.get("serviceFee").getAsDouble() : o.payType.equals("JD_PAY") ? 0.6 : 0.38;
		long fee = Math.round(o.amount * rate / 100);
		Data.User seller = d.users.get(o.userId);
		JsonObject r = obj("outTradeNo", o.outTradeNo, "tradeNo", o.tradeNo, "billId", o.billId, "vendorId", o.vendorId,
				"vendorName", v.name, "vendorAlipayAccount", v.alipayAccount, "storeId", o.storeId, "storeName", s.storeName(o.storeId),
				"userName", seller == null ? "" : seller.name, "totalAmount", o.amount / 100.0, "fqAmount", o.amount,
				"vendorInAccountAmount", o.payStatus == 1 ? o.amount - fee : 0, "serviceFee", rate, "slottingFee", 0,
				"fqType", o.payType, "fqShowName", stage != null ? stage.get("fqShowName").getAsString() : payName(o.payType),
				"fqInfo", stage != null ? stage.get("fqName").getAsString() + "，手续费率" + stage.get("serviceFee").getAsString() + "%" : "",
				"fqNum", stage != null ? stage.get("fqNum").getAsInt() : 0, "fqActiveTypeKey", stage != null ? stage.get("fqActiveTypeKey").getAsInt() : 0,
				"tradePattern", o.deviceKey != null ? 2 : 1, "payStatus", o.payStatus, "refundStatus", o.refundStatus,
				"tradeResult", result(o), "inRtndayScope", refundScope(o), "tradeChannel", o.channel, "buyerLogonId", Data.mask(o.buyer),
				"clientPhone", o.clientPhone, "createDate", Data.time(o.created), "remark", o.remark,
				"redPacketStatus", o.packet == null ? 0 : 1);
		if (o.packet != null) {
			expire(o.packet);
			r.addProperty("receiptCondition", "花呗分期单笔满" + Data.yuan(Data.PACKET_MIN_FEN) + "元");
			r.addProperty("bonus", Data.yuan(o.packet.bonus));
			r.addProperty("bonusDate", Data.time(o.packet.begin) + " 至 " + Data.time(o.packet.end));
			r.addProperty("receiptAccount", v.alipayAccount.isEmpty() ? "未绑定支付宝" : v.alipayAccount);
		}
		return r;
	}

	/** Sales the caller may see, newest first. */
	private List<Data.Order> sales(StubServer.Call c) {
		List<Data.Order> list = new ArrayList<>();
		for (Data.Order o : d.orders.values()) {
			if (o.vendorId != c.user.vendorId || !o.kind.equals("sale")) continue;
			if (c.user.boss() || c.user.duty == 5 && o.storeId == c.user.storeId || o.userId == c.user.id) list.add(o);
		}
		list.sort(Comparator.comparingLong((Data.Order o) -> o.created).reversed());
		return list;
	}

	private Object list(StubServer.Call c) {
		int store = StubServer.intOr(c.s("storeId"), 0), user = StubServer.intOr(c.s("userId"), 0);
		String status = c.s("payStatus"), payType = c.s("payType");
		long from = Data.parseTime(c.s("startDate"), 0), to = Data.parseTime(c.s("endDate"), Long.MAX_VALUE);
		if (store > 0) s.store(c, "" + store);
		List<Data.Order> hits = new ArrayList<>();
		long success = 0, refunded = 0;
		for (Data.Order o : sales(c)) {
			if (store > 0 && o.storeId != store || user > 0 && o.userId != user) continue;
			if (!payType.isEmpty() && !payType.equals(o.payType) || o.created < from || o.created > to) continue;
			if (status.equals("1") && o.tradeStatus != 1 || status.equals("0") && o.payStatus != 0 || status.equals("7") && o.tradeStatus != 7) continue;
			hits.add(o);
			if (o.tradeStatus == 1) success += o.amount;
			if (o.tradeStatus == 7) refunded += o.amount;
		}
		int page = Math.max(1, StubServer.intOr(c.s("pageNum"), 1)), size = Math.max(1, StubServer.intOr(c.s("pageSize"), 10));
		List<JsonObject> rows = new ArrayList<>();
		for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
			Data.Order o = hits.get(i);
			rows.add(obj("outTradeNo", o.outTradeNo, "amount", Data.yuan(o.amount), "payType", o.payType, "tradeStatus", o.tradeStatus,
					"refundStatus", o.refundStatus, "tradeResult", result(o), "tradeDate", Data.time(o.paid > 0 ? o.paid : o.created),
					"tradeChannel", o.channel, "buyerLogonId", Data.mask(o.buyer)));
		}
		return obj("data", rows, "successAmount", success / 100.0, "refundAmount", refunded / 100.0, "total", hits.size(), "pageNum", page);
	}

	/** Today's paid, not refunded sales of the store (a clerk: his own), the store's devices, the Huabai channel state. */
	private Object today(StubServer.Call c) {
		Data.Store st = s.store(c, c.s("storeId"));
		long total = 0, today = Data.startOfToday();
		int count = 0, devices = 0;
		for (Data.Order o : sales(c)) {
			if (o.storeId != st.id || o.tradeStatus != 1 || o.paid < today || c.user.duty == 6 && o.userId != c.user.id) continue;
			total += o.amount;
			count++;
		}
		for (Data.Device x : d.devices.values()) if (x.storeId == st.id) devices++;
		for (Data.Pos p : d.pos.values()) if (p.storeId == st.id) devices++;
		return obj("totalAmount", total / 100.0, "totalCount", count, "deviceCount", devices, "faceToFaceStatus", c.vendor.channels.get(7).status);
	}

	/** Home messages: the store's newest payment and refund events. */
	private Object latest(StubServer.Call c) {
		Data.Store st = s.store(c, c.s("storeId"));
		List<Object[]> events = new ArrayList<>();
		for (Data.Order o : sales(c)) {
			if (o.storeId != st.id) continue;
			if (o.paid > 0) events.add(new Object[]{o.paid, o, "p"});
			if (o.refunded > 0) events.add(new Object[]{o.refunded, o, "r"});
		}
		events.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
		List<JsonObject> list = new ArrayList<>();
		int max = StubServer.intOr(c.s("recordCnt"), 3);
		for (Object[] e : events.subList(0, Math.min(max, events.size()))) {
			Data.Order o = (Data.Order) e[1];
			boolean pay = e[2].equals("p");
			list.add(obj("msgId", o.outTradeNo + "-" + e[2], "msgDate", Data.time((Long) e[0]),
					"msgTxt1", (pay ? "收款成功 ￥" : "退款成功 ￥") + Data.yuan(o.amount), "msgTxt2", payName(o.payType) + " · " + st.name,
					"iconUrl", s.url(c, "files/icon-" + o.payType + ".png"), "payType", o.payType));
		}
		return list;
	}

	// ---- refunds ----

	private Data.Order refundable(StubServer.Call c) {
		Data.Order o = visible(c, byNo(c.s("billId")));
		String scope = refundScope(o);
		if (scope.equals("0")) throw new StubServer.Fail("已超过退款期限");
		if (scope.equals("2")) throw new StubServer.Fail(o.tradeStatus == 7 ? "该订单已退款" : "该订单未支付，不能退款");
		return o;
	}

	/** The refund code goes to the boss's phone, bound to the order. */
	private Object refundCode(StubServer.Call c) {
		Data.Order o = refundable(c);
		s.issueCode(d.vendors.get(o.vendorId).legalLoginPhone, "refund:" + o.billId);
		c.message = "验证码已发送至老板手机";
		return null;
	}

	private Object refund(StubServer.Call c) {
		Data.Order o = refundable(c);
		String boss = d.vendors.get(o.vendorId).legalLoginPhone;
		s.checkCode(boss, "refund:" + o.billId, c.s("authCode"), false);
		if (StubServer.intOr(c.s("fqAmount"), -1) != o.amount) throw new StubServer.Fail("退款金额不正确");
		if (o.packet != null) expire(o.packet);
		if (o.packet != null && o.packet.status == 1) {
			Data.Order back = null;
			for (Data.Order x : d.orders.values()) if (x.kind.equals("rpReturn") && o.outTradeNo.equals(x.parent)) back = x;
			if (back == null) {
				back = newOrder(d.vendors.get(o.vendorId), o.storeId, c.user.id, o.packet.bonus, "红包返还");
				back.kind = "rpReturn";
				back.parent = o.outTradeNo;
				o.refundStatus = 2;
			}
			if (back.payStatus != 1) {
				c.message = "此订单已领取红包，需返还红包后才可退款";
				return obj("qrCode", s.url(c, "h5/pay?tradeNo=" + back.tradeNo), "outTradeNo", back.outTradeNo);
			}
		}
		o.tradeStatus = 7;
		o.refundStatus = 1;
		o.refunded = System.currentTimeMillis();
		o.remark = c.any("refundReason", "reason").isEmpty() ? o.remark : o.remark + (o.remark.isEmpty() ? "" : "；") + "退款原因：" + c.any("refundReason", "reason");
		if (o.packet != null && o.packet.status >= 0) o.packet.status = -2;
		d.codes.remove(boss + "|refund:" + o.billId);
		c.message = "退款成功";
		return obj("qrCode", "", "outTradeNo", o.outTradeNo);
	}

	// ---- red packets ----

	private static void expire(Data.Packet p) {
		if (p.status == 0 && System.currentTimeMillis() > p.end) p.status = -1;
	}

	private static String packetText(int status) {
		return status == 0 ? "点击领取" : status == 1 ? "已领取" : status == -1 ? "已过期" : "已退款作废";
	}

	private Object packets(StubServer.Call c) {
		List<JsonObject> list = new ArrayList<>();
		int sum = 0;
		for (Data.Order o : sales(c)) {
			if (o.packet == null) continue;
			expire(o.packet);
			if (o.packet.status >= 0) sum += o.packet.bonus;
			list.add(obj("billId", o.billId, "bonus", o.packet.bonus, "bonusMax", 2000, "status", o.packet.status,
					"statusTxt", packetText(o.packet.status), "activityName", "花呗分期收款红包", "alipayAccount", c.vendor.alipayAccount,
					"alipayName", c.vendor.alipayName, "alipayStatus", !c.vendor.alipayAccount.isEmpty(),
					"beginTime", Data.time(o.packet.begin), "endTime", Data.time(o.packet.end), "create_date", o.packet.begin,
					"rownumber", list.size() + 1));
		}
		return obj("sum", sum, "list", list);
	}

	private Object receive(StubServer.Call c) {
		Data.Order o = visible(c, byNo(c.s("billId")));
		if (o.packet == null) throw new StubServer.Fail("该订单没有红包");
		expire(o.packet);
		if (o.packet.status != 0) throw new StubServer.Fail("红包" + packetText(o.packet.status));
		if (c.vendor.alipayAccount.isEmpty()) throw new StubServer.Fail("请先绑定支付宝账号");
		o.packet.status = 1;
		c.message = "领取成功，红包将发放至支付宝 " + c.vendor.alipayAccount;
		return null;
	}

	// ---- instalment products and the super QR code ----

	/** Instalment products are offered once the merchant's Huabai channel is open (status 2 or 7). */
	JsonArray stages(Data.Vendor v) {
		int st = v.channels.get(7).status;
		return st == 2 || st == 7 ? d.products.getAsJsonArray("stages").deepCopy() : new JsonArray();
	}

	JsonObject defaultStage() {
		for (JsonElement e : d.products.getAsJsonArray("stages")) if (e.getAsJsonObject().get("beDefault").getAsInt() == 1) return e.getAsJsonObject();
		return d.products.getAsJsonArray("stages").get(0).getAsJsonObject();
	}

	/** An instalment product the merchant may use (null for "-1" when it has none), or a refusal. */
	JsonObject product(Data.Vendor v, String fqId, boolean required) {
		boolean offered = stages(v).size() > 0;
		if (fqId.isEmpty() || fqId.equals("-1")) {
			if (required) throw new StubServer.Fail("请选择绑定分期产品");
			return offered ? defaultStage() : null;
		}
		JsonObject st = d.stage(fqId);
		if (st == null || !offered) throw new StubServer.Fail("该分期产品不可用");
		return st;
	}

	private Object superCode(StubServer.Call c) {
		Data.Store st = s.store(c, c.s("storeId"));
		Data.Device code = null;
		for (Data.Device x : d.devices.values()) if (x.type == 2 && x.storeId == st.id) code = x;
		// "-1" asks for the plate as it is; only a new plate gets the default product
		JsonObject stage = code != null && c.s("fqId").equals("-1") ? (code.fqId == null ? null : d.stage(code.fqId))
				: product(c.vendor, c.s("fqId"), false);
		if (code == null) code = s.devices.create(2, c.vendor.id, st.id, s.devices.newKey(), null);
		code.fqId = stage == null ? null : stage.get("fqId").getAsString();
		return obj("id", code.id, "uuidKey", code.sn, "codeUrl", s.url(c, "h5/vendor/materialcode/bindorpay.do?key=" + code.sn),
				"fqSulotionId", StubServer.intOr(String.valueOf(code.fqId), 0),
				"fqSulotionShowName", stage == null ? "普通收款" : stage.get("fqShowName").getAsString(),
				"status", 1, "type", 2, "storeId", st.id, "vendorId", c.vendor.id, "beDeleted", 0);
	}

	private Object superTrades(StubServer.Call c) {
		Data.Store st = s.store(c, c.s("storeId"));
		List<JsonObject> list = new ArrayList<>();
		// the plate is the store's: everyone who may open the store sees all its payments
		List<Data.Order> all = new ArrayList<>(d.orders.values());
		all.sort(Comparator.comparingLong((Data.Order o) -> o.created).reversed());
		for (Data.Order o : all) {
			if (!o.kind.equals("sale") || o.storeId != st.id || o.deviceKey == null || o.payStatus != 1 || o.paid < Data.startOfToday() || list.size() >= 20) continue;
			list.add(obj("outTradeNo", o.outTradeNo, "amount", o.amount, "buyerLogonId", Data.mask(o.buyer), "createTime", Data.time(o.paid),
					"fqType", o.payType, "fqAmount", o.amount));
		}
		return list;
	}
}
