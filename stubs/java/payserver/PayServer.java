// Stand-in for the school payment server that the app's Api classes (brameza.core.api, api2) call.
// A small working replacement: it keeps its data in memory, loaded from stubs/payserver-data.json
// (or the file the system property payserver.data names), and serves the files of
// stubs/payserver-files. Start it with PayServer.start(port) or main (port 8070 by default).
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class PayServer implements HttpHandler {

	private static final String TOKEN = "iPlanetDirectoryPro";
	private static PayServer running;

	private final File dataFile = new File(System.getProperty("payserver.data", "stubs/payserver-data.json"));
	private final File filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "payserver-files");
	private final Map<String, JSONObject> sessions = new HashMap<>();
	private final Random random = new Random();
	private HttpServer server;
	private JSONObject data;
	private int seq;

	/** Starts the server on 127.0.0.1:port, or gives back the one this class loader already runs there. */
	public static synchronized PayServer start(int port) throws IOException {
		if (running != null) {
			if (running.getPort() == port) return running;
			throw new IllegalStateException("PayServer already runs on port " + running.getPort());
		}
		PayServer s = new PayServer();
		s.reset();
		try {
			s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException e) {
			throw new IllegalStateException("port " + port + " is taken (a PayServer of another class loader or process?)", e);
		}
		s.server.createContext("/", s);
		s.server.start();
		return running = s;
	}

	public static void main(String[] args) throws IOException {
		PayServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8070);
		System.out.println("Stand-in payment server on http://127.0.0.1:" + s.getPort() + ", data " + s.dataFile);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		synchronized (PayServer.class) {
			if (running == this) running = null;
		}
	}

	/** Back to the data file's state: the data is read again and every session ends. */
	public synchronized void reset() throws IOException {
		try {
			data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), UTF_8));
		} catch (JSONException e) {
			throw new IOException(dataFile + ": " + e.getMessage(), e);
		}
		sessions.clear();
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		int code = 200;
		String type = "application/json;charset=utf-8";
		byte[] out;
		try {
			String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
			if (path.startsWith("/files/")) {
				File f = new File(filesDir, name);
				if (!path.equals("/files/" + name) || name.startsWith(".") || !f.isFile()) throw new IllegalArgumentException();
				out = Files.readAllBytes(f.toPath());
				type = name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
			} else {
				String body = new String(ex.getRequestBody().readAllBytes(), UTF_8), query = ex.getRequestURI().getRawQuery();
				String host = ex.getRequestHeaders().getFirst("Host");
				JSONObject r;
				synchronized (this) {
					r = answer(path.toLowerCase(), form(query == null ? body : query + "&" + body),
							"http://" + (host != null ? host : data.getString("serverHost") + ":" + getPort()));
				}
				if (r == null) throw new IllegalArgumentException();
				out = r.toString().getBytes(UTF_8);
			}
		} catch (IllegalArgumentException e) {
			code = 404;
			type = "text/plain";
			out = "Not found".getBytes(UTF_8);
		} catch (Exception e) {
			code = 500;
			type = "text/plain";
			out = String.valueOf(e).getBytes(UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** The app posts a form body, key=value&..., each part URL-encoded in UTF-8. */
	static Map<String, String> form(String raw) {
		Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (String part : raw.split("&")) {
			int eq = part.indexOf('=');
			if (eq > 0) p.put(URLDecoder.decode(part.substring(0, eq), UTF_8), URLDecoder.decode(part.substring(eq + 1), UTF_8));
		}
		return p;
	}

	private JSONObject answer(String path, Map<String, String> p, String base) throws JSONException {
		JSONObject user = sessions.get(p.get(TOKEN)), school, fee;
		JSONArray a = new JSONArray();
		switch (path) {
		case "/api/system/getschlist":
			for (JSONObject s : list(data, "schools"))
				if ("All".equalsIgnoreCase(p.get("flag")) || "true".equalsIgnoreCase(s.getString("IsEnable")))
					a.put(new JSONObject().put("SchoolName", s.getString("SchoolName")).put("SchoolCode", s.getString("SchoolCode"))
							.put("ServerIp", data.getString("serverHost")).put("Port", String.valueOf(getPort())).put("IsEnable", s.getString("IsEnable")));
			return result(true, "", a);
		case "/api/system/getpicbytype":
		case "/api/system/getpicture":
			if ((school = school(p.containsKey("code") ? p.get("code") : p.get("schoolcode"))) == null) return result(false, "收费单位不存在", null);
			for (JSONObject pic : list(school, "pictures"))
				if (p.get("type") == null || pic.getString("PicType").equalsIgnoreCase(p.get("type")))
					a.put(new JSONObject().put("PicType", pic.getString("PicType")).put("PicPath", base + "/files/" + pic.getString("PicPath")));
			return result(true, "", a);
		case "/api/bocpay/getlatestupgrade":
			school = school(p.get("schoolcode"));
			JSONObject up = school == null ? null : school.optJSONObject("upgrade");
			if (up == null || !up.getString("Type").equalsIgnoreCase(p.get("type"))) return result(true, "", null);
			String file = up.getString("File");
			return result(true, "", new JSONObject().put("Vesion", up.getString("Vesion")).put("FunVesion", up.getInt("FunVesion"))
					.put("ServerUrl", base + "/files/" + file).put("Name", file).put("IsMustUpgrade", up.getBoolean("IsMustUpgrade"))
					.put("Remark", up.getString("Remark")).put("Size", new File(filesDir, file).length()));
		case "/api/bocpay/getsigntype":
			if ((school = school(p.get("schoolcode"))) == null) return result(false, "收费单位不存在", null);
			return result(true, "", school.getJSONArray("signTypes"));
		case "/api/system/getcopyrightcontact":
			return result(true, "", data.getJSONArray("copyright"));
		case "/api/bocpay/signin":
			if ((school = school(p.get("schoolcode"))) == null) return result(false, "收费单位不存在", null);
			String by = null;
			for (JSONObject t : list(school, "signTypes"))
				if (t.getString("Code").equals(p.get("signType"))) by = t.getString("Value");
			if (by == null) return result(false, "不支持的登录方式", null);
			user = null;
			for (JSONObject u : list(data, "users"))
				if (u.getString("schoolcode").equals(p.get("schoolcode")) && u.getString(by).equals(p.get("account"))) user = u;
			if (user == null || !user.getString("password").equals(p.get("password"))) return result(false, "账号或密码错误", null);
			String boc = p.get("bocAccount");
			if (boc != null && !boc.isEmpty() && !boc.equals("null")) {
				for (JSONObject u : list(data, "users"))
					if (u.getString("bocAccount").equals(boc)) u.put("bocAccount", "");
				user.put("bocAccount", boc);
			}
			return signIn(user, "cardno");
		case "/api/bocpay/autosignin":
			for (JSONObject u : list(data, "users"))
				if (!u.getString("bocAccount").isEmpty() && u.getString("bocAccount").equals(p.get("bocAccount"))) return signIn(u, "idcardno");
			return result(false, "weibangding", null);
		case "/api/question/addquestion":
			store("questions", p);
			return result(true, "提交成功，感谢您的反馈", null);
		case "/api/system/savecomment":
			store("comments", p);
			return result(true, "保存成功", null);
		}
		if (!path.matches("/api/(account/(issignin|sendsms)|bocpay/(bocaccunbind|signout|changepwd|getmyfeelist|getfeedetail|getunicornjnl|getmyorderlists))")) return null;
		if (user == null) return result(false, "NeedLogin", null);
		switch (path) {
		case "/api/account/issignin":
			return result(true, "", null);
		case "/api/account/sendsms":
			String phone = user.getString("phone");
			store("sms", p).put("phone", phone).put("smsCode", String.format("%06d", random.nextInt(1000000)));
			return result(true, "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4), null);
		case "/api/bocpay/bocaccunbind":
			if (user.getString("bocAccount").isEmpty()) return result(false, "您尚未绑定中行账号", null);
			user.put("bocAccount", "");
			return result(true, "解除绑定成功", null);
		case "/api/bocpay/signout":
			sessions.remove(p.get(TOKEN));
			return result(true, "注销成功", null);
		case "/api/bocpay/changepwd":
			if (!user.getString("password").equals(p.get("oldpwd"))) return result(false, "原密码错误", null);
			if (p.get("newpwd") == null || p.get("newpwd").isEmpty()) return result(false, "新密码不能为空", null);
			user.put("password", p.get("newpwd"));
			return result(true, "修改密码成功", null);
		case "/api/bocpay/getmyfeelist":
			for (JSONObject f : list(data, "fees"))
				if (f.getInt("userId") == user.getInt("id"))
					a.put(new JSONObject().put("ID", f.getString("ID")).put("Name", f.getString("Name")).put("Qfje", owed(f).toPlainString()));
			return result(true, a.length() == 0 ? "暂无缴费项目" : "", a);
		case "/api/bocpay/getfeedetail":
			if ((fee = fee(user, p.get("ItemID"))) == null) return result(false, "缴费项目不存在", null);
			BigDecimal raw = new BigDecimal(fee.getString("RawAmount")), reduce = new BigDecimal(fee.getString("ReduceAmount"));
			return result(true, "", new JSONObject().put("ID", fee.getString("ID")).put("Name", fee.getString("Name"))
					.put("Qfje", owed(fee).toPlainString()).put("RawAmount", raw.toPlainString()).put("RealAmount", raw.subtract(reduce).toPlainString())
					.put("ReduceAmount", reduce.toPlainString()).put("StartTime", fee.getString("StartTime")).put("EndTime", fee.getString("EndTime"))
					.put("MercName", fee.getString("MercName")).put("IsModifyAmount", fee.getString("IsModifyAmount")));
		case "/api/bocpay/getunicornjnl":
			if ((fee = fee(user, p.get("itemID"))) == null) return result(false, "缴费项目不存在", null);
			BigDecimal amt;
			try {
				amt = new BigDecimal(p.get("amt").trim()).setScale(2, RoundingMode.HALF_UP);
			} catch (RuntimeException e) {
				return result(false, "金额格式错误", null);
			}
			if (amt.signum() <= 0 || amt.compareTo(owed(fee)) > 0) return result(false, "支付金额须大于0且不超过欠费金额" + owed(fee).toPlainString() + "元", null);
			Date now = new Date();
			String jnl = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%06d", ++seq % 1000000);
			data.getJSONArray("orders").put(new JSONObject().put("Jnl", jnl).put("userId", user.getInt("id")).put("itemId", fee.getString("ID"))
					.put("Amt", amt.toPlainString()).put("Status", "1").put("TradeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now))
					.put("TradeWay", "银联手机支付").put("clientType", String.valueOf(p.get("clientType"))));
			return result(true, jnl, null);
		default: // getmyorderlists: pageIndex counts from 1, newest first; dates (yyyy-MM-dd) bound the day if given
			String from = digits(p.get("startDate")), to = digits(p.get("endDate"));
			List<JSONObject> mine = new ArrayList<>();
			for (JSONObject o : list(data, "orders")) {
				String day = digits(o.getString("TradeTime")).substring(0, 8);
				if (o.getInt("userId") == user.getInt("id") && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0))
					mine.add(o);
			}
			mine.sort((x, y) -> y.optString("TradeTime").compareTo(x.optString("TradeTime")));
			int size = number(p.get("pageSize"), 10), start = (number(p.get("pageIndex"), 1) - 1) * size;
			for (int i = start; i < Math.min(mine.size(), start + size); i++) {
				JSONObject o = mine.get(i);
				a.put(new JSONObject().put("Amt", o.getString("Amt")).put("Jnl", o.getString("Jnl")).put("RecName", user.getString("name"))
						.put("Status", o.getString("Status")).put("TradeName", fee(user, o.getString("itemId")).getString("Name"))
						.put("TradeTime", o.getString("TradeTime")).put("TradeWay", o.getString("TradeWay")));
			}
			return result(true, a.length() == 0 ? "暂无交易记录" : "", a);
		}
	}

	private JSONObject signIn(JSONObject u, String cardKey) throws JSONException {
		String token = UUID.randomUUID().toString().replace("-", "");
		sessions.put(token, u);
		return result(true, token, new JSONObject().put("name", u.getString("name")).put("account", u.getString("account"))
				.put(cardKey, u.getString("cardno")).put("sno", u.getString("sno")).put("email", u.getString("email"))
				.put("phone", u.getString("phone")).put("id", u.getInt("id")).put("bocAccount", u.getString("bocAccount")));
	}

	/** What is still owed on a fee: the real amount (raw less reduction) less the paid orders (Status "0"). */
	private BigDecimal owed(JSONObject fee) throws JSONException {
		BigDecimal owed = new BigDecimal(fee.getString("RawAmount")).subtract(new BigDecimal(fee.getString("ReduceAmount")));
		for (JSONObject o : list(data, "orders"))
			if (o.getString("itemId").equals(fee.getString("ID")) && "0".equals(o.getString("Status"))) owed = owed.subtract(new BigDecimal(o.getString("Amt")));
		return owed.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
	}

	private JSONObject fee(JSONObject user, String id) throws JSONException {
		for (JSONObject f : list(data, "fees"))
			if (f.getInt("userId") == user.getInt("id") && f.getString("ID").equals(id)) return f;
		return null;
	}

	private JSONObject school(String code) throws JSONException {
		for (JSONObject s : list(data, "schools"))
			if (s.getString("SchoolCode").equals(code)) return s;
		return null;
	}

	private JSONObject store(String name, Map<String, String> p) throws JSONException {
		if (!data.has(name)) data.put(name, new JSONArray());
		JSONObject o = new JSONObject(p).put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		data.getJSONArray(name).put(o);
		return o;
	}

	private static List<JSONObject> list(JSONObject o, String name) {
		List<JSONObject> l = new ArrayList<>();
		JSONArray a = o.optJSONArray(name);
		for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
		return l;
	}

	private static String digits(String s) {
		return s == null ? "" : s.replaceAll("\\D", "");
	}

	private static int number(String s, int otherwise) {
		try {
			int n = Integer.parseInt(s.trim());
			return n > 0 ? n : otherwise;
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	private static JSONObject result(boolean success, String msg, Object obj) throws JSONException {
		return new JSONObject().put("success", success).put("msg", msg).put("obj", obj == null ? JSONObject.NULL : obj);
	}
}
