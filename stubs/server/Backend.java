// Stand-in for the app's backend (the server behind Api.BASE_URL), written from the requests this
// app sends (its CommonService and web bridges). It keeps its state in memory, seeded from
// stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The request catalogue: every answer is computed from the request and the state kept here.
 */
class Backend {

	/** What a handler gets from the transport. */
	static final class Call {
		String path;
		JsonObject d;
		String token;
		String session;
		String fileName;
		byte[] fileBytes;
	}

	/** A reply body and whether the transport must add the no-login header. */
	static final class Reply {
		final JsonObject body;
		final boolean noLogin;

		Reply(JsonObject body, boolean noLogin) {
			this.body = body;
			this.noLogin = noLogin;
		}
	}

	static final class Account {
		int id;
		String mobile;
		String password;
		String name;
		String email;
		String upload;
		int sex = 2;
		int failures;
		List<Integer> follows = new ArrayList<>();
		List<Integer> historyAdvisers = new ArrayList<>();
		List<Integer> historyServices = new ArrayList<>();
	}

	static final class Order {
		String orderId;
		String mobile;
		int sid;
		boolean paid;
		String validNum;
		long validDate;
		String prepayid;
		String noncestr;
		String timestamp;
	}

	static final class Upload {
		final String contentType;
		final byte[] bytes;

		Upload(String contentType, byte[] bytes) {
			this.contentType = contentType;
			this.bytes = bytes;
		}
	}

	/** The type the app sends when no sub-category has been chosen (HomeDetailsActivity). */
	static final String DEFAULT_KEY = "公司注册";
	static final int SERVICE_PAGE_SIZE = 10;
	static final int CONCERN_PAGE_SIZE = 5;
	static final int HOT_SERVICES = 6;
	static final long ORDER_VALID_MILLIS = 2 * 60 * 60 * 1000L;

	private static final Set<String> PUBLIC_PATHS = new HashSet<>(List.of(
			"/app/api/login.htm",
			"/app/api/send_vcode.htm",
			"/app/api/find_mobile.htm",
			"/app/api/verifymsg.htm",
			"/app/api/saveregisteruser.htm",
			"/app/api/setpwd.htm",
			"/app/api/system/news_app_vision.htm",
			// answers logged out too: success without a user means "not logged in"
			"/app/api/user_center/index.htm"));

	private final String base;
	private final SecureRandom random = new SecureRandom();

	// content, from the seed
	private final List<String> cities = new ArrayList<>();
	private final JsonObject version;
	private final JsonObject pay;
	private final JsonObject moreTile;
	private final Map<String, JsonObject> businesses = new LinkedHashMap<>();
	private final Map<Integer, JsonObject> services = new LinkedHashMap<>();
	private final Map<Integer, JsonObject> advisers = new LinkedHashMap<>();
	private final List<JsonObject> banners = new ArrayList<>();
	private final JsonObject blocks;

	// state
	private final Map<String, Account> accounts = new LinkedHashMap<>();
	private final Map<String, String> smsCodes = new HashMap<>();
	private final Map<String, String> tokens = new HashMap<>();
	private final Set<String> sessions = new HashSet<>();
	private final Map<String, Order> orders = new LinkedHashMap<>();
	private final Map<String, Upload> uploads = new HashMap<>();

	Backend(JsonObject seed, String base) {
		this.base = base;
		for (JsonElement e : seed.getAsJsonArray("cities")) {
			cities.add(e.getAsString());
		}
		version = seed.getAsJsonObject("version");
		pay = seed.getAsJsonObject("pay");
		moreTile = seed.getAsJsonObject("moreTile");
		for (JsonElement e : seed.getAsJsonArray("businesses")) {
			businesses.put(e.getAsJsonObject().get("businessId").getAsString(), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("services")) {
			services.put(e.getAsJsonObject().get("sid").getAsInt(), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("advisers")) {
			advisers.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("banners")) {
			banners.add(e.getAsJsonObject());
		}
		blocks = seed.getAsJsonObject("blocks");
		for (JsonElement e : seed.getAsJsonArray("accounts")) {
			JsonObject a = e.getAsJsonObject();
			Account account = new Account();
			account.id = a.get("id").getAsInt();
			account.mobile = a.get("mobile").getAsString();
			account.password = a.get("password").getAsString();
			account.name = str(a, "name");
			account.email = str(a, "email");
			account.sex = a.has("sex") ? a.get("sex").getAsInt() : 2;
			for (JsonElement f : a.getAsJsonArray("follows")) {
				account.follows.add(f.getAsInt());
			}
			JsonObject history = a.getAsJsonObject("history");
			for (JsonElement h : history.getAsJsonArray("advisers")) {
				account.historyAdvisers.add(h.getAsInt());
			}
			for (JsonElement h : history.getAsJsonArray("services")) {
				account.historyServices.add(h.getAsInt());
			}
			accounts.put(account.mobile, account);
			for (JsonElement o : a.getAsJsonArray("orders")) {
				JsonObject so = o.getAsJsonObject();
				Order order = new Order();
				order.orderId = so.get("orderId").getAsString();
				order.mobile = account.mobile;
				order.sid = so.get("sid").getAsInt();
				order.validNum = str(so, "validNum");
				order.paid = so.has("paid") && so.get("paid").getAsBoolean();
				orders.put(order.orderId, order);
			}
		}
	}

	// ------------------------------------------------------------------ transport-facing

	synchronized boolean knowsSession(String session) {
		return session != null && sessions.contains(session);
	}

	synchronized String newSession() {
		String id = hex(16).toUpperCase();
		sessions.add(id);
		return id;
	}

	synchronized Upload upload(String name) {
		return uploads.get(name);
	}

	String versionFile() {
		return version.get("file").getAsString();
	}

	/** The bytes of the new version's package that news_app_vision points to. */
	byte[] versionPackage() {
		return ("topnetwork " + version.get("name").getAsString() + " (" + version.get("number").getAsInt()
				+ ")\n" + version.get("describe").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
	}

	/** Sets the latest version's number and forced flag (test access, like smsCode). */
	synchronized void setVersion(int number, int forcedUpdate) {
		version.addProperty("number", number);
		version.addProperty("forcedUpdate", forcedUpdate);
	}

	/** GET /users: accounts with id > since, at most perPage of them. */
	synchronized JsonArray users(int since, int perPage) {
		JsonArray list = new JsonArray();
		accounts.values().stream().filter(a -> a.id > since).sorted(Comparator.comparingInt(a -> a.id))
				.limit(perPage).forEach(a -> {
					JsonObject u = new JsonObject();
					u.addProperty("id", a.id);
					u.addProperty("login", a.mobile);
					u.addProperty("avatar_url", a.upload);
					list.add(u);
				});
		return list;
	}

	synchronized String smsCode(String mobile) {
		return smsCodes.get(mobile);
	}

	synchronized List<String> unpaidOrders(String mobile) {
		List<String> ids = new ArrayList<>();
		for (Order o : orders.values()) {
			if (o.mobile.equals(mobile) && !o.paid) {
				ids.add(o.orderId);
			}
		}
		return ids;
	}

	synchronized Reply answer(Call call) {
		String path = call.path;
		if (path == null) {
			return fail("缺少 path");
		}
		if (call.d == null) {
			call.d = new JsonObject();
		}
		Account account = call.token != null && tokens.containsKey(call.token) ? accounts.get(tokens.get(call.token)) : null;
		if (path.startsWith("/app/api/") && isCatalogued(path) && !PUBLIC_PATHS.contains(path) && account == null) {
			JsonObject body = new JsonObject();
			body.addProperty("code", "4081");
			body.addProperty("msg", "未登录");
			return new Reply(body, true);
		}
		switch (path) {
			case "/app/api/login.htm":
				return login(call.d);
			case "/app/api/send_vcode.htm":
				return sendCode(call.d);
			case "/app/api/find_mobile.htm":
				return findMobile(call.d);
			case "/app/api/verifymsg.htm":
				return verify(call.d);
			case "/app/api/saveregisteruser.htm":
				return register(call.d);
			case "/app/api/setpwd.htm":
				return setPassword(call.d);
			case "/app/api/logout.htm":
				tokens.remove(call.token);
				return ok("退出成功", new JsonObject());
			case "/app/api/user_center/reset_pwd.htm":
				return resetPassword(account, call.d);
			case "/app/api/user_center/index.htm":
				return userCenter(account);
			case "/app/api/user_info/my_info.htm": {
				JsonObject d = new JsonObject();
				d.add("user", user(account));
				return ok("ok", d);
			}
			case "/app/api/user_info/update_base_info.htm":
				return updateInfo(account, call.d);
			case "/app/api/user_info/update_icon.htm":
				return updateIcon(account, call);
			case "/app/api/system/news_app_vision.htm":
				return checkVersion();
			case "/app/api/mime/concern_list.htm":
				return concernList(account, call.d);
			case "/app/api/mime/history.htm":
				return history(account, call.d);
			case "/app/api/mime/get_order_count.htm":
				return ok("ok", new JsonPrimitive(unpaidOrders(account.mobile).size()));
			case "/app/api/weixin/prepaid_order.htm":
				return prepaidOrder(account, call.d);
			case "/app/api/weixin/get_prepaid_order.htm":
				return getPrepaidOrder(account, call.d);
			case "/app/get_entering_data.htm":
				return enteringData(call.d);
			case "/app/find_index_adviser.htm":
				return indexAdvisers(call.d);
			case "/app/find_index_service.htm":
				return indexServices(call.d);
			case "/app/business_index.htm":
				return businessIndex(call.d, call.session);
			case "/app/find_service_list.htm":
				return serviceList(call.d);
			case "/app/find_adviser.htm":
				return findAdviser(call.d, false);
			case "/app/get_business_info.htm":
				return findAdviser(call.d, true);
			default:
				return fail("没有这个接口: " + path);
		}
	}

	private static boolean isCatalogued(String path) {
		switch (path) {
			case "/app/api/logout.htm":
			case "/app/api/user_center/reset_pwd.htm":
			case "/app/api/user_info/my_info.htm":
			case "/app/api/user_info/update_base_info.htm":
			case "/app/api/user_info/update_icon.htm":
			case "/app/api/mime/concern_list.htm":
			case "/app/api/mime/history.htm":
			case "/app/api/mime/get_order_count.htm":
			case "/app/api/weixin/prepaid_order.htm":
			case "/app/api/weixin/get_prepaid_order.htm":
				return true;
			default:
				return PUBLIC_PATHS.contains(path);
		}
	}

	// ------------------------------------------------------------------ accounts

	private Reply login(JsonObject d) {
		String phone = str(d, "phone");
		String password = str(d, "password");
		String smsCode = str(d, "smsCode");
		if (isEmpty(phone) || isEmpty(password)) {
			return fail("请输入手机号和密码");
		}
		Account account = accounts.get(phone);
		if (account == null) {
			return fail("该手机号未注册");
		}
		if (!isEmpty(smsCode)) {
			if (!smsCode.equals(smsCodes.get(phone))) {
				return fail("验证码错误");
			}
			smsCodes.remove(phone);
			account.failures = 0;
		} else if (account.failures >= 2) {
			return reply("3", "请输入验证码", null);
		}
		if (!password.equalsIgnoreCase(account.password)) {
			account.failures++;
			return fail("密码错误");
		}
		account.failures = 0;
		String token = hex(16);
		tokens.put(token, phone);
		JsonObject login = new JsonObject();
		login.addProperty("token", token);
		login.add("user", user(account));
		return ok("登录成功", login);
	}

	private Reply sendCode(JsonObject d) {
		String mobile = str(d, "mobile");
		if (!isMobile(mobile)) {
			return fail("请输入正确的手机号");
		}
		int digits = 4 + random.nextInt(3);
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < digits; i++) {
			code.append(random.nextInt(10));
		}
		smsCodes.put(mobile, code.toString());
		return ok("验证码已发送", new JsonObject());
	}

	private Reply findMobile(JsonObject d) {
		String mobile = str(d, "mobile");
		if (!isMobile(mobile)) {
			return fail("请输入正确的手机号");
		}
		int type = intOf(d, "type", 0);
		boolean registered = accounts.containsKey(mobile);
		if (type == 1) {
			return registered ? fail("该手机号已注册") : ok("该手机号可以注册", new JsonObject());
		}
		if (type == 2) {
			return registered ? ok("ok", new JsonObject()) : fail("该手机号未注册");
		}
		return fail("type 不正确");
	}

	private Reply verify(JsonObject d) {
		String mobile = str(d, "mobile");
		String smsCode = str(d, "smsCode");
		if (isEmpty(smsCode) || !smsCode.equals(smsCodes.get(mobile))) {
			return fail("验证码错误");
		}
		return ok("验证成功", new JsonObject());
	}

	private Reply register(JsonObject d) {
		String mobile = str(d, "mobile");
		String smsCode = str(d, "smsCode");
		String password = str(d, "password");
		if (!isMobile(mobile)) {
			return fail("请输入正确的手机号");
		}
		if (accounts.containsKey(mobile)) {
			return fail("该手机号已注册");
		}
		if (isEmpty(smsCode) || !smsCode.equals(smsCodes.get(mobile))) {
			return fail("验证码错误");
		}
		if (isEmpty(password)) {
			return fail("请输入密码");
		}
		Account account = new Account();
		account.id = accounts.values().stream().mapToInt(a -> a.id).max().orElse(0) + 1;
		account.mobile = mobile;
		account.password = password;
		accounts.put(mobile, account);
		smsCodes.remove(mobile);
		return ok("注册成功", new JsonObject());
	}

	private Reply setPassword(JsonObject d) {
		String mobile = str(d, "mobile");
		String smsCode = str(d, "smsCode");
		String password = str(d, "password");
		Account account = mobile == null ? null : accounts.get(mobile);
		if (account == null) {
			return fail("该手机号未注册");
		}
		if (isEmpty(smsCode) || !smsCode.equals(smsCodes.get(mobile))) {
			return fail("验证码错误");
		}
		if (isEmpty(password)) {
			return fail("请输入密码");
		}
		account.password = password;
		smsCodes.remove(mobile);
		return ok("密码已重置", new JsonObject());
	}

	private Reply resetPassword(Account account, JsonObject d) {
		String mobile = str(d, "mobile");
		String newPassword = str(d, "newPassword");
		String oldPassword = str(d, "oldPassword");
		if (mobile != null && !mobile.equals(account.mobile)) {
			return fail("手机号与登录账号不符");
		}
		if (isEmpty(oldPassword) || !oldPassword.equalsIgnoreCase(account.password)) {
			return fail("原密码错误");
		}
		if (isEmpty(newPassword)) {
			return fail("请输入新密码");
		}
		account.password = newPassword;
		return ok("密码修改成功", new JsonObject());
	}

	private Reply userCenter(Account account) {
		JsonObject personal = new JsonObject();
		if (account != null) {
			personal.add("user", user(account));
			personal.addProperty("waitPayOrderNum", unpaidOrders(account.mobile).size());
		} else {
			personal.addProperty("waitPayOrderNum", 0);
		}
		return ok("ok", personal);
	}

	private Reply updateInfo(Account account, JsonObject d) {
		String name = str(d, "name");
		String email = str(d, "email");
		int sex = intOf(d, "sex", account.sex);
		if (isEmpty(name)) {
			return fail("真实姓名不能为空");
		}
		if (sex < 0 || sex > 2) {
			return fail("性别不正确");
		}
		if (!isEmpty(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return fail("邮箱格式不正确");
		}
		account.name = name;
		account.sex = sex;
		account.email = isEmpty(email) ? null : email;
		return ok("保存成功", new JsonObject());
	}

	private Reply updateIcon(Account account, Call call) {
		if (call.fileBytes == null || call.fileBytes.length == 0) {
			return fail("请选择头像图片");
		}
		String fileName = call.fileName == null ? "" : call.fileName.toLowerCase();
		String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
		String type = ext.equals(".png") ? "image/png"
				: ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg"
				: ext.equals(".webp") ? "image/webp" : "application/octet-stream";
		String name = account.id + "-" + hex(6) + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : "");
		uploads.put(name, new Upload(type, call.fileBytes));
		account.upload = base + "/upload/" + name;
		JsonObject d = new JsonObject();
		d.addProperty("upload", account.upload);
		return ok("头像已更新", d);
	}

	private JsonObject user(Account account) {
		JsonObject u = new JsonObject();
		u.addProperty("mobile", account.mobile);
		u.addProperty("name", account.name);
		u.addProperty("email", account.email);
		u.addProperty("upload", account.upload);
		u.addProperty("sex", account.sex);
		return u;
	}

	// ------------------------------------------------------------------ version

	private Reply checkVersion() {
		JsonObject vision = new JsonObject();
		vision.addProperty("number", version.get("number").getAsInt());
		vision.addProperty("name", version.get("name").getAsString());
		vision.addProperty("describe", version.get("describe").getAsString());
		vision.addProperty("path", base + "/download/" + versionFile());
		vision.addProperty("forcedUpdate", version.get("forcedUpdate").getAsInt());
		JsonObject d = new JsonObject();
		d.add("appVision", vision);
		return ok("ok", d);
	}

	// ------------------------------------------------------------------ per account

	private Reply concernList(Account account, JsonObject d) {
		int pageIndex = Math.max(1, intOf(d, "pageIndex", 1));
		List<Integer> follows = account.follows;
		int totalPage = Math.max(1, (follows.size() + CONCERN_PAGE_SIZE - 1) / CONCERN_PAGE_SIZE);
		JsonArray items = new JsonArray();
		for (int i = (pageIndex - 1) * CONCERN_PAGE_SIZE; i < follows.size() && i < pageIndex * CONCERN_PAGE_SIZE; i++) {
			items.add(adviserData(advisers.get(follows.get(i))));
		}
		JsonObject data = new JsonObject();
		data.add("items", items);
		data.addProperty("index", String.valueOf(pageIndex));
		data.addProperty("totalPage", String.valueOf(totalPage));
		return ok("ok", data);
	}

	private Reply history(Account account, JsonObject d) {
		String areaName = str(d, "areaName");
		JsonArray list = new JsonArray();
		for (int id : account.historyAdvisers) {
			JsonObject a = advisers.get(id);
			if (isEmpty(areaName) || areaName.equals(a.get("city").getAsString())) {
				list.add(adviserData(a));
			}
		}
		JsonArray items = new JsonArray();
		for (int sid : account.historyServices) {
			JsonObject s = services.get(sid);
			if (isEmpty(areaName) || inCity(s, areaName)) {
				items.add(businessItem(s));
			}
		}
		JsonObject data = new JsonObject();
		data.add("advisers", list);
		data.add("services", items);
		return ok("ok", data);
	}

	private Reply prepaidOrder(Account account, JsonObject d) {
		String orderId = str(d, "orderId");
		Order order;
		if (orderId != null) {
			order = orders.get(orderId);
			if (order == null || !order.mobile.equals(account.mobile)) {
				return fail("订单不存在");
			}
			if (order.paid) {
				return fail("订单已支付");
			}
		} else {
			String serviceId = str(d, "serviceId") != null ? str(d, "serviceId") : str(d, "sid");
			JsonObject service = serviceId != null && serviceId.matches("\\d+") ? services.get(Integer.parseInt(serviceId)) : null;
			if (service == null) {
				return fail("服务不存在");
			}
			order = new Order();
			order.orderId = String.valueOf(orders.keySet().stream().filter(k -> k.matches("\\d+"))
					.mapToLong(Long::parseLong).max().orElse(100000) + 1);
			order.mobile = account.mobile;
			order.sid = service.get("sid").getAsInt();
			order.validNum = String.valueOf(100000 + random.nextInt(900000));
			order.validDate = System.currentTimeMillis() + ORDER_VALID_MILLIS;
			orders.put(order.orderId, order);
		}
		return ok("下单成功", payFields(order));
	}

	private Reply getPrepaidOrder(Account account, JsonObject d) {
		Order order = orders.get(str(d, "orderId"));
		if (order == null || !order.mobile.equals(account.mobile)) {
			return fail("订单不存在");
		}
		String validNum = str(d, "validNum");
		if (order.validNum != null && !order.validNum.equals(validNum)) {
			return fail("订单校验失败");
		}
		if (order.paid) {
			return fail("订单已支付");
		}
		if (order.validDate > 0 && System.currentTimeMillis() > order.validDate) {
			return fail("订单已过期");
		}
		return ok("ok", payFields(order));
	}

	/** The WeChat pay fields of an unpaid order; the prepay id is issued once per order. */
	private JsonObject payFields(Order order) {
		if (order.prepayid == null) {
			// The prepay id, nonce and timestamp are made up locally and kept on the order, so
			// repeated calls give the same fields. In WeChat Pay the prepay id comes from WeChat's
			// unified order API.
			order.prepayid = "wx" + hex(14);
			order.noncestr = hex(16);
			order.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		}
		String partnerid = pay.get("partnerid").getAsString();
		String pack = pay.get("package").getAsString();
		JsonObject p = new JsonObject();
		p.addProperty("orderId", order.orderId);
		p.addProperty("partnerid", partnerid);
		p.addProperty("prepayid", order.prepayid);
		p.addProperty("package", pack);
		p.addProperty("noncestr", order.noncestr);
		p.addProperty("timestamp", order.timestamp);
		// MD5 is taken over these five fields only. WeChat Pay's app-side signature also covers
		// the appid and appends the merchant API key before hashing.
		p.addProperty("sign", md5("noncestr=" + order.noncestr + "&package=" + pack + "&partnerid=" + partnerid
				+ "&prepayid=" + order.prepayid + "&timestamp=" + order.timestamp).toUpperCase());
		return p;
	}

	// ------------------------------------------------------------------ content for a city

	/** The city named in d, or null when it is missing or not served. */
	private String city(JsonObject d) {
		String areaName = str(d, "areaName");
		return areaName != null && cities.contains(areaName) ? areaName : null;
	}

	private Reply noCity(JsonObject d) {
		String areaName = str(d, "areaName");
		return fail(isEmpty(areaName) ? "请选择城市" : areaName + "暂未开通服务");
	}

	private Reply enteringData(JsonObject d) {
		String city = city(d);
		if (city == null) {
			return noCity(d);
		}
		String code = str(d, "code");
		JsonArray list = new JsonArray();
		if ("new_app_index_banner".equals(code)) {
			for (JsonObject b : banners) {
				if (forCity(b, city)) {
					list.add(entry(b, "banner", city));
				}
			}
		} else if ("new_app_index_top_cate".equals(code)) {
			for (JsonObject b : businesses.values()) {
				if (b.get("top").getAsBoolean()) {
					list.add(businessEntry(b));
				}
			}
			list.add(entry(moreTile, "business", city));
		} else if ("app_index_more_cate".equals(code)) {
			for (JsonObject b : businesses.values()) {
				list.add(businessEntry(b));
			}
		} else if (code != null && blocks.has(code)) {
			for (JsonElement e : blocks.getAsJsonArray(code)) {
				if (forCity(e.getAsJsonObject(), city)) {
					list.add(entry(e.getAsJsonObject(), "block", city));
				}
			}
		} else {
			return fail("未知的数据编码: " + code);
		}
		return ok("ok", list);
	}

	private Reply indexAdvisers(JsonObject d) {
		String city = city(d);
		if (city == null) {
			return noCity(d);
		}
		if (!"app_index_adviser".equals(str(d, "code"))) {
			return fail("未知的数据编码: " + str(d, "code"));
		}
		JsonArray list = new JsonArray();
		for (JsonObject a : cityAdvisers(city, null)) {
			JsonObject star = new JsonObject();
			star.addProperty("adviserId", a.get("id").getAsInt());
			star.addProperty("designId", a.get("id").getAsInt());
			star.addProperty("adviserName", a.get("name").getAsString());
			star.addProperty("businessName", businesses.get(a.getAsJsonArray("businessIds").get(0).getAsString()).get("title").getAsString());
			star.addProperty("imgPath", image("adviser", a.get("id").getAsString()));
			star.addProperty("medalId", a.get("medal").getAsInt());
			list.add(star);
		}
		return ok("ok", list);
	}

	private Reply indexServices(JsonObject d) {
		String city = city(d);
		if (city == null) {
			return noCity(d);
		}
		if (!"app_index_service".equals(str(d, "code"))) {
			return fail("未知的数据编码: " + str(d, "code"));
		}
		JsonArray list = new JsonArray();
		cityServices(city, null).stream().limit(HOT_SERVICES).forEach(s -> list.add(serviceEntity(s)));
		return ok("ok", list);
	}

	private Reply businessIndex(JsonObject d, String session) {
		String city = city(d);
		if (city == null) {
			return noCity(d);
		}
		JsonObject business = businesses.get(str(d, "businessId"));
		if (business == null) {
			return fail("业务不存在");
		}
		String businessId = business.get("businessId").getAsString();
		JsonArray subs = new JsonArray();
		for (JsonElement s : business.getAsJsonArray("subs")) {
			JsonObject sub = new JsonObject();
			sub.addProperty("name", s.getAsString());
			subs.add(sub);
		}
		JsonArray bannerList = new JsonArray();
		for (JsonObject b : banners) {
			if (forCity(b, city) && businessId.equals(str(b, "businessId"))) {
				bannerList.add(entry(b, "banner", city));
			}
		}
		JsonObject data = new JsonObject();
		data.addProperty("businessName", business.get("title").getAsString());
		data.add("secondBusinessList", subs);
		data.addProperty("jsessionid", session);
		data.add("bannerList", bannerList);
		data.add("page", page(matching(business, city, null), 1));
		return ok("ok", data);
	}

	private Reply serviceList(JsonObject d) {
		String city = city(d);
		if (city == null) {
			return noCity(d);
		}
		JsonObject business = businesses.get(str(d, "businessId"));
		if (business == null) {
			return fail("业务不存在");
		}
		int pageIndex = Math.max(1, intOf(d, "pageIndex", 1));
		return ok("ok", page(matching(business, city, str(d, "key")), pageIndex));
	}

	/**
	 * The services of a business in a city that a search key selects: a sub-category name selects
	 * that sub-category, no key or the app's default type selects the business's first
	 * sub-category, any other key the services whose name contains it.
	 */
	private List<JsonObject> matching(JsonObject business, String city, String key) {
		List<String> subs = new ArrayList<>();
		for (JsonElement s : business.getAsJsonArray("subs")) {
			subs.add(s.getAsString());
		}
		String sub = null;
		if (key != null && subs.contains(key)) {
			sub = key;
		} else if (isEmpty(key) || DEFAULT_KEY.equals(key)) {
			sub = subs.get(0);
		}
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject s : services.values()) {
			if (!inCity(s, city) || !business.get("businessId").getAsString().equals(s.get("businessId").getAsString())) {
				continue;
			}
			if (sub != null ? sub.equals(s.get("sub").getAsString()) : s.get("name").getAsString().contains(key)) {
				list.add(s);
			}
		}
		return list;
	}

	private JsonObject page(List<JsonObject> list, int pageIndex) {
		JsonArray items = new JsonArray();
		for (int i = (pageIndex - 1) * SERVICE_PAGE_SIZE; i < list.size() && i < pageIndex * SERVICE_PAGE_SIZE; i++) {
			items.add(businessItem(list.get(i)));
		}
		JsonObject page = new JsonObject();
		page.add("items", items);
		page.addProperty("index", pageIndex);
		return page;
	}

	/** find_adviser (with the business list) and get_business_info (without it). */
	private Reply findAdviser(JsonObject d, boolean right) {
		String city = city(d);
		if (city == null) {
			return noCity(d);
		}
		String businessId = str(d, "businessId");
		if (businessId == null && right) {
			return fail("请选择业务");
		}
		JsonObject business = businessId == null ? businesses.values().iterator().next() : businesses.get(businessId);
		if (business == null) {
			return fail("业务不存在");
		}
		businessId = business.get("businessId").getAsString();
		JsonArray adviserList = new JsonArray();
		for (JsonObject a : cityAdvisers(city, businessId)) {
			JsonObject bean = new JsonObject();
			bean.addProperty("id", a.get("id").getAsString());
			bean.addProperty("name", a.get("name").getAsString());
			bean.addProperty("good", a.get("good").getAsString());
			bean.addProperty("imageUrl", image("adviser", a.get("id").getAsString()));
			bean.addProperty("medalid", a.get("medal").getAsString());
			bean.addProperty("city", city);
			bean.addProperty("dealNum", a.get("dealNum").getAsString());
			adviserList.add(bean);
		}
		List<JsonObject> list = cityServices(city, businessId);
		JsonArray serviceList = new JsonArray();
		for (JsonObject s : list) {
			JsonObject bean = new JsonObject();
			bean.addProperty("serviceId", s.get("sid").getAsString());
			bean.addProperty("serviceName", s.get("name").getAsString());
			bean.addProperty("imgPath", image("service", s.get("sid").getAsString()));
			bean.addProperty("minPrice", s.get("minPrice").getAsDouble());
			serviceList.add(bean);
		}
		JsonObject data = new JsonObject();
		data.add("adviserList", adviserList);
		data.add("serviceList", serviceList);
		if (!list.isEmpty()) {
			JsonObject s = list.get(0);
			JsonObject first = new JsonObject();
			first.addProperty("id", s.get("sid").getAsString());
			first.addProperty("businessId", businessId);
			first.addProperty("title", s.get("name").getAsString());
			first.addProperty("imgUrl", image("service", s.get("sid").getAsString()));
			first.addProperty("url", base + "/app/service/" + s.get("sid").getAsString() + ".htm?appAreaKey="
					+ URLEncoder.encode(city, StandardCharsets.UTF_8));
			data.add("firstService", first);
		}
		if (!right) {
			JsonArray businessList = new JsonArray();
			for (JsonObject b : businesses.values()) {
				businessList.add(businessEntry(b));
			}
			data.add("businessList", businessList);
		}
		return ok("ok", data);
	}

	// ------------------------------------------------------------------ shapes

	private List<JsonObject> cityAdvisers(String city, String businessId) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject a : advisers.values()) {
			if (!city.equals(a.get("city").getAsString())) {
				continue;
			}
			if (businessId == null || a.getAsJsonArray("businessIds").contains(new JsonPrimitive(businessId))) {
				list.add(a);
			}
		}
		list.sort(Comparator.comparingDouble((JsonObject a) -> a.get("good").getAsDouble()).reversed());
		return list;
	}

	/** Services offered in a city (of one business, if given), most ordered first. */
	private List<JsonObject> cityServices(String city, String businessId) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject s : services.values()) {
			if (inCity(s, city) && (businessId == null || businessId.equals(s.get("businessId").getAsString()))) {
				list.add(s);
			}
		}
		list.sort(Comparator.comparingInt((JsonObject s) -> s.get("orderNum").getAsInt()).reversed());
		return list;
	}

	private static boolean inCity(JsonObject service, String city) {
		return !service.has("cities") || service.getAsJsonArray("cities").contains(new JsonPrimitive(city));
	}

	private static boolean forCity(JsonObject entry, String city) {
		return !entry.has("city") || city.equals(entry.get("city").getAsString());
	}

	/** A MainBannerEntity from a seeded banner, block or tile. */
	private JsonObject entry(JsonObject e, String kind, String city) {
		JsonObject m = new JsonObject();
		m.addProperty("id", e.get("id").getAsString());
		m.addProperty("businessId", e.get("businessId").getAsString());
		m.addProperty("title", e.get("title").getAsString());
		m.addProperty("imgUrl", image(kind, e.get("id").getAsString()));
		String url = str(e, "url");
		if (url != null) {
			m.addProperty("url", base + url + (url.contains("?") ? "&" : "?") + "appAreaKey=" + URLEncoder.encode(city, StandardCharsets.UTF_8));
		}
		return m;
	}

	private JsonObject businessEntry(JsonObject b) {
		JsonObject m = new JsonObject();
		m.addProperty("id", b.get("businessId").getAsString());
		m.addProperty("businessId", b.get("businessId").getAsString());
		m.addProperty("title", b.get("title").getAsString());
		m.addProperty("imgUrl", image("business", b.get("businessId").getAsString()));
		return m;
	}

	private JsonObject businessItem(JsonObject s) {
		JsonObject item = new JsonObject();
		item.addProperty("id", s.get("sid").getAsInt());
		item.addProperty("sid", s.get("sid").getAsInt());
		item.addProperty("name", s.get("name").getAsString());
		item.addProperty("bName", s.get("bName").getAsString());
		item.addProperty("attentionNum", s.get("attentionNum").getAsInt());
		item.addProperty("orderNum", s.get("orderNum").getAsInt());
		item.addProperty("minPrice", s.get("minPrice").getAsDouble());
		item.addProperty("logourl", image("service", s.get("sid").getAsString()));
		return item;
	}

	private JsonObject serviceEntity(JsonObject s) {
		int reviews = s.get("reviews").getAsInt();
		double good = s.get("good").getAsDouble();
		int goodCount = (int) Math.round(reviews * good / 100);
		int bad = (reviews - goodCount) / 3;
		int commonly = reviews - goodCount - bad;
		JsonObject e = new JsonObject();
		e.addProperty("serviceId", s.get("sid").getAsString());
		e.addProperty("serviceName", s.get("name").getAsString());
		e.addProperty("businessName", businesses.get(s.get("businessId").getAsString()).get("title").getAsString());
		e.addProperty("imgPath", image("service", s.get("sid").getAsString()));
		e.addProperty("minPrice", s.get("minPrice").getAsDouble());
		e.addProperty("attentionNum", s.get("attentionNum").getAsInt());
		e.addProperty("orderNum", s.get("orderNum").getAsInt());
		JsonObject serviceReview = new JsonObject();
		serviceReview.addProperty("goodReview", s.get("good").getAsString());
		serviceReview.addProperty("commonly", reviews == 0 ? "0" : String.format(Locale.ROOT, "%.1f", commonly * 100.0 / reviews));
		serviceReview.addProperty("badreview", bad);
		e.add("serviceReview", serviceReview);
		JsonObject reviewNum = new JsonObject();
		reviewNum.addProperty("goodReview", goodCount);
		reviewNum.addProperty("commonly", commonly);
		reviewNum.addProperty("reviewCount", reviews);
		reviewNum.addProperty("badreview", bad);
		e.add("reviewNum", reviewNum);
		return e;
	}

	private JsonObject adviserData(JsonObject a) {
		JsonObject data = new JsonObject();
		data.addProperty("aid", a.get("id").getAsInt());
		data.addProperty("adviserName", a.get("name").getAsString());
		data.addProperty("reviewNum", a.get("reviews").getAsInt());
		data.addProperty("goodReview", a.get("good").getAsString());
		data.addProperty("good_field", a.get("field").getAsString());
		data.addProperty("imagePath", image("adviser", a.get("id").getAsString()));
		data.addProperty("medal", a.get("medal").getAsInt());
		data.addProperty("dealNum", a.get("dealNum").getAsInt());
		return data;
	}

	private String image(String kind, String id) {
		return base + "/img/" + kind + "-" + id + ".png";
	}

	// ------------------------------------------------------------------ helpers

	static Reply ok(String msg, JsonElement d) {
		return reply("0", msg, d);
	}

	static Reply fail(String msg) {
		return reply("1", msg, null);
	}

	static Reply reply(String code, String msg, JsonElement d) {
		JsonObject body = new JsonObject();
		body.addProperty("code", code);
		body.addProperty("msg", msg);
		if (d != null) {
			body.add("d", d);
		}
		return new Reply(body, false);
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
	}

	private static int intOf(JsonObject o, String key, int def) {
		String s = str(o, key);
		try {
			return s == null ? def : (int) Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static boolean isMobile(String s) {
		return s != null && s.matches("1\\d{10}");
	}

	private String hex(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02x", x));
		}
		return sb.toString();
	}

	private static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", x));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
