/*
 * Stand-in (stub) for the app's HTTP backend: the routes of DomainAPI (envelope
 * {Code, Msg, Time, Data}, Code 10000 = success, 10007 = session invalid) and of the book API
 * (envelope {flag, code, msg, data}), the H5 pages and uploaded files. Every answer is built from
 * the State; a path with no route gets HTTP 404 and is logged.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class Api {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int OK = 10000, SESSION_INVALID = 10007, INNER_OK = 100000, INNER_FAIL = 200001;
    /** Each user's default group (默认分组): new domains join it; the list's group filter takes 0 and -1 as "all". */
    static final int DEFAULT_GROUP = 1;

    interface Handler {
        JsonObject handle(Req q) throws Exception;
    }

    /** One request, with the query, form and multipart parameters merged into one map. */
    static final class Req {
        String method, path, host, token = "";
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject user;
        boolean book;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int num(String key, int otherwise) {
            try { return Integer.parseInt(get(key).trim()); } catch (NumberFormatException e) { return otherwise; }
        }

        String base() { return "http://" + host + "/"; }
    }

    private final State state;
    private final Chat chat;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Routes that need a valid token. */
    private final Set<String> userRoutes = new HashSet<>();
    /** Routes that read the token themselves (auto-login, logout) or accept a device id as token. */
    private final Set<String> ownTokenRoutes = new HashSet<>();
    final Map<String, String> captchas = new HashMap<>();
    /** Wrong passwords in a row per account; from the third on, login asks for the image code. */
    private final Map<String, Integer> loginFailures = new HashMap<>();
    private final Random random = new Random();

    Api(State state) {
        this.state = state;
        this.chat = new Chat(state, this);
        startupRoutes();
        loginRoutes();
        domainRoutes();
        friendRoutes();
        CoreRoutes.register(this, state);
        MarketRoutes.register(this, state);
        UiRoutes.register(this, state);
        TradeRoutes.register(this, state);
        VerifyRoutes.register(this, state);
        MyDomainRoutes.register(this, state);
        SocialRoutes.register(this, state);
        RegisterRoutes.register(this, state);
        AccountRoutes.register(this, state);
        chat.register();
    }

    void route(String path, Handler handler) { routes.put(path, handler); }

    void userRoute(String path, Handler handler) { routes.put(path, handler); userRoutes.add(path); }

    void ownTokenRoute(String path, Handler handler) { routes.put(path, handler); ownTokenRoutes.add(path); }

    // ---------------------------------------------------------------- dispatch

    MockResponse dispatch(RecordedRequest r) {
        Req q;
        try {
            q = parse(r);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400).setBody(e.toString());
        }
        synchronized (state) {
            try {
                if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade")) && q.path.equals("/kefu/ws")) return chat.upgrade(q);
                if (q.path.startsWith("/files/")) return file(q);
                if (q.path.equals("/h5/verifyemail")) VerifyRoutes.openMailLink(state, q.get("id"));
                if (q.path.startsWith("/h5/") || q.path.startsWith("/help/")) return page(q);
                JsonObject body = answer(q);
                return body == null ? new MockResponse().setResponseCode(404).setBody("no route: " + q.path) : json(body);
            } catch (Exception e) {
                log("ERROR " + q.method + " " + q.path + ": " + e);
                e.printStackTrace();
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }
    }

    /** The answer to q, or null when no route serves its path. */
    private JsonObject answer(Req q) throws Exception {
        checkSign(q);
        q.user = state.userByToken(q.token);
        Handler handler = routes.get(q.path);
        // Guests send their device id as token to the customer-service routes.
        boolean ownToken = ownTokenRoutes.contains(q.path) || q.path.startsWith("/v50/kefu/") || q.token.equals(q.get("deviceNum"));
        if ((!q.token.isEmpty() && q.user == null && !ownToken) || (userRoutes.contains(q.path) && q.user == null)) {
            log(q.method + " " + q.path + " -> " + SESSION_INVALID + " (token '" + q.token + "')");
            return q.book ? book(SESSION_INVALID, "请先登录", JsonNull.INSTANCE) : fail(SESSION_INVALID, "登录已失效，请重新登录");
        }
        if (handler == null) {
            log(q.method + " " + q.path + " -> no route, 404 " + q.p.keySet());
            return null;
        }
        log(q.method + " " + q.path);
        return handler.handle(q);
    }

    private Req parse(RecordedRequest r) throws IOException {
        Req q = new Req();
        HttpUrl url = r.getRequestUrl();
        q.method = r.getMethod();
        q.host = r.getHeader("Host") != null ? r.getHeader("Host") : url.host() + ":" + url.port();
        // "v50 /tao/diysearch" arrives as "v50%20/tao/...": segments are trimmed and empty ones dropped.
        StringBuilder path = new StringBuilder();
        for (String segment : url.pathSegments()) {
            if (!segment.trim().isEmpty()) path.append('/').append(segment.trim());
        }
        String p = path.length() == 0 ? "/" : path.toString();
        if (p.startsWith("/qz/")) p = p.substring(3);
        q.path = p;
        q.book = p.matches("/(mbook|mauction|mindex|mactivity)/.*");
        for (String name : url.queryParameterNames()) q.p.put(name, url.queryParameter(name));
        String type = r.getHeader("Content-Type");
        Buffer body = r.getBody();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.readUtf8().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            MediaType mediaType = MediaType.parse(type);
            try (MultipartReader reader = new MultipartReader(body, mediaType.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = attribute(disposition, "name"), fileName = attribute(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (fileName != null) q.files.put(fileName, bytes);
                    else if (name != null) q.p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
        q.token = q.p.containsKey("token") ? q.get("token") : r.getHeader("token") != null ? r.getHeader("token") : "";
        return q;
    }

    private static String attribute(String disposition, String name) {
        if (disposition == null) return null;
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }

    /**
     * sign = md5(values sorted by key, concatenated, + secret), as SignedRequestBodies builds it.
     * Checked only when -Dstub.secret is set; a mismatch is logged, the request still answered.
     */
    private void checkSign(Req q) throws Exception {
        String secret = System.getProperty("stub.secret");
        if (secret == null || secret.isEmpty() || !q.p.containsKey("sign")) return;
        StringBuilder source = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(q.p).entrySet()) {
            if (!e.getKey().equals("sign")) source.append(e.getValue());
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(source.append(secret).toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        if (!hex.toString().equalsIgnoreCase(q.get("sign"))) log("sign mismatch on " + q.path);
    }

    // ---------------------------------------------------------------- envelopes and helpers

    static JsonObject ok(Object data) {
        return o("Code", OK, "Msg", "", "Time", System.currentTimeMillis() / 1000, "Data", data);
    }

    static JsonObject fail(int code, String msg) {
        return o("Code", code, "Msg", msg, "Time", System.currentTimeMillis() / 1000, "Data", JsonNull.INSTANCE);
    }

    static JsonObject book(int code, String msg, Object data) {
        return o("flag", code == OK ? "true" : "false", "code", code, "msg", msg, "data", data);
    }

    /** The inner result many Data objects carry: {Code, Msg, Flag} (OperationModel reads flag too). */
    static JsonObject result(boolean success, String msg) {
        return o("Code", success ? INNER_OK : INNER_FAIL, "Msg", msg, "Flag", success, "flag", success);
    }

    static JsonObject o(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            object.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return object;
    }

    /** A copy without the given keys. */
    static JsonObject copy(JsonObject source, String... drop) {
        JsonObject c = source.deepCopy();
        for (String key : drop) c.remove(key);
        return c;
    }

    /** page (1-based) and size (default 20) over a list. */
    static JsonArray page(List<JsonElement> all, Req q) {
        int size = Math.max(1, q.num("size", q.num("pageSize", 20)));
        int page = Math.max(1, q.num("page", q.num("pageNo", 1)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** A list parameter: a JSON array or names separated by commas, spaces, new lines or "##". */
    static List<String> names(String value) {
        List<String> out = new ArrayList<>();
        if (value.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(value).getAsJsonArray()) out.add(e.getAsString().trim());
        } else {
            for (String s : value.split("[,\\s]+|##")) if (!s.isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) { return Whois.str(o, key); }

    static void log(String line) {
        if (!Boolean.getBoolean("stub.quiet")) System.out.println("[stub] " + line);
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    private MockResponse file(Req q) {
        byte[] bytes = state.files.get(q.path.substring("/files/".length()));
        if (bytes == null) return new MockResponse().setResponseCode(404);
        String type = q.path.endsWith(".png") ? "image/png" : q.path.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** H5 pages (activity login link, help pages): a plain page naming what it stands for. */
    private MockResponse page(Req q) {
        JsonObject user = state.userByToken(q.token);
        String target = q.get("url");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + q.path + "</title></head><body><h3>" + q.path + "</h3>"
                + (user != null ? "<p>" + str(user, "NickName") + "</p>" : "")
                + (target.isEmpty() ? "" : "<p><a href=\"" + target.replace("\"", "&quot;") + "\">" + target.replace("<", "&lt;") + "</a></p>")
                + "</body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    // ---------------------------------------------------------------- start-up and configuration

    private void startupRoutes() {
        // Each section is flagged for update when the version the app holds (confname=version
        // in the query) differs from the one in the configuration.
        route("/v50/other/ifup", q -> {
            JsonObject betas = state.config().getAsJsonObject("Betas");
            JsonObject data = o("PublicKey", state.publicKey());
            String[][] sections = {{"JiaData", "jiaBeta"}, {"FreezData", "freezBeta"}, {"KefuData", "kefuBeta"},
                    {"TaoDnClassData", "taoBeta"}, {"PayData", "payBeta"}, {"RegLockData", "regLockBeta"},
                    {"TransConfData", "transTypeBeta"}, {"TaoLtdData", "suffixBeta"}};
            for (String[] s : sections) {
                String now = str(betas, s[1]);
                data.add(s[0], o("BetaNow", now, "UpFlag", now.equals(q.get(s[1])) ? 0 : 1));
            }
            // The coupon-package campaign's period (epoch seconds): the app shows its entry while it runs.
            JsonObject promo = state.root.getAsJsonObject("Promo");
            data.add("PromoActivity", o("Start", promo.get("StartTime"), "End", promo.get("EndTime")));
            return ok(data);
        });
        route("/v50/other/lastversion", q -> ok(UiRoutes.lastVersion(state, q)));
        route("/v50/template/countryprovincecity", q -> ok(state.config().get("CityData")));
        route("/v50/other/otherconf", q -> ok(o("NewDNS", state.config().get("NewDNS"))));
        // flag 1 = the add-price table, 0 = the freeze (deposit) table, 2 = the easy-sale unsold (flow) deposit table.
        route("/v50/trans/conf", q -> ok(state.config().get(q.get("flag").equals("0") ? "FreezePrice" : q.get("flag").equals("2") ? "FlowPatting" : "AddPrice")));
        route("/v50/trans/typeconf", q -> ok(o("SortType", state.config().get("SortType"))));
        route("/v50/pay/conf", q -> ok(o("List", state.config().get("PayConf"))));
        route("/v50/other/domainltd", q -> ok(o("Code", INNER_OK, "Msg", "", "Data", state.config().get("Suffixes"))));
        route("/v50/other/reglockconf", q -> ok(o("ConfContent", state.config().get("LockSuffixes"))));
        // Each emoticon's picture is a plain block in a colour of its own, served at /files/<name>.
        route("/v50/kefu/faceimageslist", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.config().getAsJsonArray("Emoticons")) {
                JsonObject emoticon = e.getAsJsonObject().deepCopy();
                int colour = list.size();
                emoticon.addProperty("Url", RegisterRoutes.served(state, q, str(emoticon, "Url"), () -> RegisterRoutes.placeholder(96, 96, 1, colour)));
                list.add(emoticon);
            }
            return ok(o("Version", str(state.config().getAsJsonObject("Betas"), "kefuBeta"), "List", list));
        });
        route("/v50/tao/groupconf", q -> ok(state.config().get("GroupConf")));
        route("/v50/tao/tldconf", q -> ok(state.config().get("TldConf")));
        route("/v50/other/remindertext", q -> ok(state.config().get("Reminder")));
        route("/v50/dns/config", q -> ok(o("Code", INNER_OK, "Flag", true, "LineType", state.config().get("LineType"),
                "RecordType", state.config().get("RecordType"))));
        route("/v50/whois/info", q -> {
            JsonObject data = Whois.info(state, q.get("domain").toLowerCase());
            return o("Code", OK, "Msg", "", "Time", System.currentTimeMillis() / 1000, "Data", data);
        });
        // Book API: the announcement is stored raw by the app (OfflineEntity: data.code 100000 = booking open).
        route("/mindex/announce", q -> book(OK, "", state.config().get("Announce")));
        // book: the domains open for booking (mbook/bookList); auction: the user's running booking auctions.
        route("/mindex/count", q -> {
            int auctions = q.user == null ? 0 : MarketRoutes.partIn(state, str(q.user, "EnameId"), false).size();
            return book(OK, "", o("book", String.valueOf(state.list("BookDomains").size()), "auction", String.valueOf(auctions)));
        });
        route("/mactivity/getUserExtInfo", q -> book(OK, "", o("vipTips", q.user == null ? "" : str(q.user, "VipTips"))));
    }

    // ---------------------------------------------------------------- login and the account

    private void loginRoutes() {
        route("/v50/user/toauthtip", q -> {
            JsonObject user = state.userByAccount(q.get("account"));
            String password;
            try {
                password = state.decrypt(q.get("password"));
            } catch (Exception e) {
                return ok(loginResult(INNER_FAIL, "密码解密失败，请重试", null, null));
            }
            String captcha = captchas.get(q.get("account"));
            if (!q.get("imgCode").isEmpty() && (captcha == null || !captcha.equalsIgnoreCase(q.get("imgCode")))) {
                return ok(loginResult(INNER_FAIL, "验证码错误", null, null));
            }
            if (q.get("imgCode").isEmpty() && loginFailures.getOrDefault(q.get("account"), 0) >= 3) {
                return ok(o("code", INNER_OK, "msg", "请输入图片验证码", "data", o("tip", 104)));
            }
            if (user == null || !password.equals(str(user, "password"))) {
                loginFailures.merge(q.get("account"), 1, Integer::sum);
                return ok(loginResult(INNER_FAIL, "用户名或密码错误", null, null));
            }
            captchas.remove(q.get("account"));
            loginFailures.remove(q.get("account"));
            JsonObject check = AccountRoutes.deviceCheck(this, state, user, q);
            if (check != null) return ok(check);
            return ok(loginResult(INNER_OK, "登录成功", user, state.issueToken(user)));
        });
        // Extending a live token keeps it; an unknown one answers tip 102 (logged out elsewhere).
        ownTokenRoute("/v50/user/extendauthtip", q -> q.user != null
                ? ok(loginResult(INNER_OK, "", q.user, q.token))
                : ok(loginResult(INNER_FAIL, "登录已失效，请重新登录", null, null)));
        ownTokenRoute("/v50/user/extendauthandad", q -> {
            JsonObject auth;
            if (q.user != null) {
                JsonObject data = loginData(q.user, q.token);
                data.addProperty("openId", Long.parseLong(str(q.user, "EnameId")));
                data.addProperty("expiresIn", 2592000);
                auth = o("code", INNER_OK, "msg", "", "data", data);
            } else {
                auth = o("code", INNER_FAIL, "msg", "登录已失效，请重新登录", "data", JsonNull.INSTANCE);
            }
            return ok(o("code", INNER_OK, "msg", "", "ad", state.config().get("Ad"), "auth", auth));
        });
        ownTokenRoute("/v50/user/logout", q -> {
            state.tokens.remove(q.token);
            return ok(result(true, "已退出"));
        });
        ownTokenRoute("/v50/user/imgcode", q -> captcha(q.get("account")));
        ownTokenRoute("/v50/user/imgcodenew", q -> captcha(q.get("device")));
        ownTokenRoute("/v50/user/imgcodebytype", q -> captcha(q.token));
        userRoute("/v50/user/memberinfo", q -> ok(o("Flag", true, "Msg", "", "Data", member(q.user))));
        userRoute("/v50/finance/userinfo", q -> ok(o("Code", INNER_OK, "Data", AccountRoutes.withdrawable(q.user))));
        userRoute("/v50/other/center", q -> {
            JsonObject f = q.user.getAsJsonObject("Finance");
            JsonObject finance = new JsonObject();
            for (String key : new String[]{"WithdrawalMoney", "FreezeMoney", "AllMoney", "UseMoney", "NotTakeOut"}) {
                finance.addProperty(key, String.format("%.2f", f.get(key).getAsDouble()));
            }
            int onSale = 0;
            for (JsonElement l : state.list("Listings")) {
                if (str(l.getAsJsonObject(), "SellerId").equals(str(q.user, "EnameId"))) onSale++;
            }
            return ok(o("CouponCount", o("Total", State.list(q.user, "Coupons").size()), "FinanceInfo", finance,
                    "DomainCount", State.list(q.user, "Domains").size(), "OnSaleNum", onSale, "MemberInfo", member(q.user)));
        });
    }

    /** LoginResultModel.Data: {code, msg, data}; data is always present (the app reads data.tip first). */
    JsonObject loginResult(int code, String msg, JsonObject user, String token) {
        return o("code", code, "msg", msg, "data", user == null ? o("tip", 0) : loginData(user, token));
    }

    private JsonObject loginData(JsonObject user, String token) {
        return o("token", token, "expiresIn", "2592000", "email", str(user, "Email"), "mobile", str(user, "Mobile"),
                "tip", user.has("LoginTip") ? user.get("LoginTip").getAsInt() : 0, "isGoogleAuth", VerifyRoutes.num(user, "GoogleAuth"),
                "openId", str(user, "EnameId"), "WarnText", "", "newVersionDownURL", "");
    }

    private static JsonObject member(JsonObject user) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"EnameId", "NickName", "Avatar", "ShopName", "Sign", "Remark", "AddFriendSet", "ReMessSet", "GoldUser", "IfPushMess"}) {
            m.add(key, user.has(key) ? user.get(key) : GSON.toJsonTree(""));
        }
        return m;
    }

    /** Segments a..g of each digit, for drawing the image code without fonts. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** A four-digit image code drawn into a PNG, kept under the account or device it was asked for. */
    private JsonObject captcha(String key) throws IOException {
        String code = String.valueOf(1000 + random.nextInt(9000));
        captchas.put(key, code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < 4; i++) {
            int x = 10 + i * 22, bits = SEGMENTS[code.charAt(i) - '0'];
            int[][] rects = {{x, 6, 14, 3}, {x + 12, 6, 3, 14}, {x + 12, 19, 3, 15}, {x, 31, 14, 3}, {x, 19, 3, 15}, {x, 6, 3, 14}, {x, 18, 14, 3}};
            for (int s = 0; s < 7; s++) if ((bits >> s & 1) == 1) g.fillRect(rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return ok(o("Code", INNER_OK, "Msg", "", "ImgData", Base64.getEncoder().encodeToString(png.toByteArray()),
                "RandKey", Integer.toHexString(key.hashCode())));
    }

    // ---------------------------------------------------------------- my domains, groups, DNS, URL forwards

    private JsonObject owned(Req q, String name) {
        for (JsonElement d : State.list(q.user, "Domains")) {
            if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(name.trim())) return d.getAsJsonObject();
        }
        return null;
    }

    private void domainRoutes() {
        userRoute("/v50/domain/list", q -> {
            List<JsonElement> all = new ArrayList<>();
            String keyword = q.get("domainName") + q.get("domain") + q.get("keyword") + q.get("keyWord");
            // The list screen sends its group filter as "group": -1 or 0 ("不限") for all.
            String group = q.get("group").matches("-1|0") ? q.get("groupId") : q.get("group");
            for (JsonElement d : State.list(q.user, "Domains")) {
                JsonObject domain = d.getAsJsonObject();
                if (!keyword.isEmpty() && !str(domain, "DomainName").contains(keyword.toLowerCase())) continue;
                if (!group.isEmpty() && !group.equals("-1") && !group.equals(str(domain, "GroupId"))) continue;
                if (MyDomainRoutes.listed(state, q, domain)) all.add(domain);
            }
            // order 3: soonest expiry first, 4: latest first
            if (q.num("order", 0) == 3 || q.num("order", 0) == 4) {
                all.sort(java.util.Comparator.comparing(d -> str(d.getAsJsonObject(), "ExpDate")));
                if (q.num("order", 0) == 4) java.util.Collections.reverse(all);
            }
            all.replaceAll(d -> MyDomainRoutes.unixDates(copy(d.getAsJsonObject(), "Records", "Forwards")));
            return ok(o("Count", all.size(), "Data", page(all, q)));
        });
        userRoute("/v50/domain/info", q -> {
            JsonObject domain = owned(q, q.get("domain"));
            if (domain == null) return fail(INNER_FAIL, "域名不在您的账户中");
            JsonObject template = null;
            for (JsonElement t : State.list(q.user, "Templates")) {
                if (str(t.getAsJsonObject(), "TemplateId").equals(str(domain, "TemplateId"))) template = t.getAsJsonObject();
            }
            return ok(o("DomainInfo", MyDomainRoutes.unixDates(copy(domain, "Records", "Forwards", "Dns")), "TemplateInfo",
                    template == null ? JsonNull.INSTANCE : o("Name", str(template, "Name"), "Org", str(template, "Org"),
                            "TempUserName", str(template, "TempUserName"), "TemplateId", template.get("TemplateId"), "TemplateStatus", MyDomainRoutes.templateStatus(template))));
        });
        // isGetDefault=1 lists the default group as well.
        userRoute("/v50/domain/grouplist", q -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : State.list(q.user, "Groups")) {
                if (q.num("isGetDefault", 0) == 1 || g.getAsJsonObject().get("GroupId").getAsInt() != DEFAULT_GROUP) groups.add(g);
            }
            return ok(o("Flag", true, "Msg", "", "Data", groups));
        });
        userRoute("/v50/domain/setgroup", q -> {
            int count = 0;
            for (String name : names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                if (domain != null) { domain.addProperty("GroupId", q.num("groupId", DEFAULT_GROUP)); count++; }
            }
            return ok(result(count > 0, count > 0 ? "设置成功" : "域名不在您的账户中"));
        });
        userRoute("/v50/domain/setautorenew", q -> {
            JsonArray results = new JsonArray();
            for (String name : names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                if (domain != null) domain.addProperty("AutoRenew", q.num("autoRenew", 0));
                results.add(o("Code", domain != null ? INNER_OK : INNER_FAIL, "Msg", domain != null ? "设置成功" : "域名不在您的账户中", "Dn", name));
            }
            return ok(o("Flag", true, "Data", results));
        });
        // Levels of the asked domains (the market lists ask for them, guests too); one no account holds has level 0.
        route("/v50/trans/toplevel", q -> {
            JsonArray levels = new JsonArray();
            for (String name : names(q.get("domains"))) {
                JsonObject[] found = state.findDomain(name);
                JsonObject domain = found == null ? null : found[1];
                levels.add(o("Domain", domain == null ? name : str(domain, "DomainName"), "Level", domain == null ? (Object) 0 : domain.get("Level")));
            }
            return ok(levels);
        });
        userRoute("/v50/template/templatelist", q -> {
            List<JsonElement> all = new ArrayList<>();
            State.list(q.user, "Templates").forEach(t -> all.add(MyDomainRoutes.withLinks(q, t.getAsJsonObject())));
            return ok(o("Count", all.size(), "IsHaveAudit", 0, "Data", page(all, q)));
        });
        userRoute("/v50/dns/info", q -> {
            JsonObject domain = owned(q, q.get("domain"));
            if (domain == null) return fail(INNER_FAIL, "域名不在您的账户中");
            return ok(o("DnsType", domain.get("DnsType"), "Dns", State.list(domain, "Dns")));
        });
        userRoute("/v50/dns/set", q -> {
            JsonArray results = new JsonArray();
            List<String> servers = names(q.get("dns"));
            for (String name : names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                if (domain != null) {
                    domain.addProperty("DnsType", q.num("dnsType", 1));
                    domain.add("Dns", GSON.toJsonTree(servers));
                }
                results.add(o("Code", domain != null ? INNER_OK : INNER_FAIL, "Msg", domain != null ? "修改成功" : "域名不在您的账户中", "Dn", name));
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Data", results));
        });
        // DNS records: Type and Line are the 1-based values of /v50/dns/config; State 0 = on, 1 = paused (the app offers "暂停" for State 0).
        userRoute("/v50/dns/list", q -> {
            JsonObject domain = owned(q, q.get("domain"));
            List<JsonElement> all = new ArrayList<>();
            if (domain != null) State.list(domain, "Records").forEach(all::add);
            return ok(o("Code", INNER_OK, "Flag", true, "Msg", "", "RecordCount", all.size(), "Data", page(all, q)));
        });
        userRoute("/v50/dns/record", q -> recordChange(q, null));
        userRoute("/v50/dns/setrecord", q -> recordChange(q, q.get("recordid")));
        userRoute("/v50/dns/delrecord", q -> recordState(q, "Records", "RecordID", q.get("recordid"), null));
        userRoute("/v50/dns/startrecord", q -> recordState(q, "Records", "RecordID", q.get("recordid"), 0));
        userRoute("/v50/dns/stoprecord", q -> recordState(q, "Records", "RecordID", q.get("recordid"), 1));
        // URL forwards: Status "1" = on, "0" = paused; StatusDetail is the index into the app's url_status names.
        userRoute("/v50/dns/directorinfo", q -> {
            JsonObject domain = owned(q, q.get("domain"));
            List<JsonElement> all = new ArrayList<>();
            if (domain != null) State.list(domain, "Forwards").forEach(all::add);
            return ok(o("Code", INNER_OK, "Flag", true, "Msg", "", "Data", page(all, q)));
        });
        userRoute("/v50/dns/director", q -> forwardChange(q, null));
        userRoute("/v50/dns/setdirector", q -> forwardChange(q, q.get("id")));
        userRoute("/v50/dns/deldirector", q -> recordState(q, "Forwards", "ID", q.get("id"), null));
        userRoute("/v50/dns/startdirector", q -> recordState(q, "Forwards", "ID", q.get("id"), 1));
        userRoute("/v50/dns/stopdirector", q -> recordState(q, "Forwards", "ID", q.get("id"), 0));
    }

    private JsonObject recordChange(Req q, String recordId) {
        JsonObject domain = owned(q, q.get("domain"));
        if (domain == null) return ok(result(false, "域名不在您的账户中"));
        JsonObject record = recordId == null ? null : find(State.list(domain, "Records"), "RecordID", recordId);
        if (recordId != null && record == null) return ok(result(false, "记录不存在"));
        if (record == null) {
            record = o("RecordID", String.valueOf(state.nextId()), "DomainID", str(domain, "DomainId"), "State", 0, "Remark", "");
            State.list(domain, "Records").add(record);
        }
        record.addProperty("Record", q.get("host").isEmpty() ? "@" : q.get("host"));
        record.addProperty("Type", q.num("type", 1));
        record.addProperty("Line", q.num("line", 1));
        record.addProperty("TTL", q.get("ttl").isEmpty() ? "600" : q.get("ttl"));
        record.addProperty("MX", q.get("mx"));
        record.addProperty("Value", q.get("value"));
        return ok(result(true, recordId == null ? "添加成功" : "修改成功"));
    }

    private JsonObject forwardChange(Req q, String id) {
        JsonObject domain = owned(q, q.get("domain"));
        if (domain == null) return ok(result(false, "域名不在您的账户中"));
        JsonObject forward = id == null ? null : find(State.list(domain, "Forwards"), "ID", id);
        if (id != null && forward == null) return ok(result(false, "记录不存在"));
        if (forward == null) {
            forward = o("ID", String.valueOf(state.nextId()), "Domain", str(domain, "DomainName"), "DomainId", str(domain, "DomainId"),
                    "Status", "1", "StatusDetail", "1");
            State.list(domain, "Forwards").add(forward);
        }
        forward.addProperty("Type", q.get("type"));
        forward.addProperty("TTL", q.get("ttl").isEmpty() ? "600" : q.get("ttl"));
        forward.addProperty("Host", q.get("host").isEmpty() ? "@" : q.get("host"));
        forward.addProperty("Value", q.get("value"));
        return ok(result(true, id == null ? "添加成功" : "修改成功"));
    }

    /** state null deletes the item; otherwise sets State (records, a number) or Status (forwards, a string). */
    private JsonObject recordState(Req q, String listName, String idKey, String id, Integer newState) {
        JsonObject domain = owned(q, q.get("domain"));
        if (domain == null) return ok(result(false, "域名不在您的账户中"));
        JsonArray list = State.list(domain, listName);
        JsonObject item = find(list, idKey, id);
        if (item == null) return ok(result(false, "记录不存在"));
        if (newState == null) list.remove(item);
        else if (listName.equals("Records")) item.addProperty("State", newState);
        else {
            item.addProperty("Status", String.valueOf(newState));
            item.addProperty("StatusDetail", String.valueOf(newState));
        }
        return ok(result(true, "操作成功"));
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- friends and their messages

    private void friendRoutes() {
        userRoute("/v50/friend/list", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement f : State.list(q.user, "Friends")) {
                JsonObject friend = f.getAsJsonObject().deepCopy();
                JsonObject other = state.userById(str(friend, "FriendID"));
                friend.addProperty("EnameID", Long.parseLong(str(friend, "FriendID")));
                if (other != null) {
                    friend.addProperty("NickName", str(other, "NickName"));
                    friend.addProperty("enameName", str(other, "NickName"));
                    friend.addProperty("Avatar", str(other, "Avatar"));
                }
                all.add(friend);
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Data", page(all, q)));
        });
        // Messages between the user and friendId; maxId > 0 asks for newer ones, minId > 0 for older ones.
        userRoute("/v50/friend/readmsg", q -> {
            String me = str(q.user, "EnameId"), friend = q.get("friendId");
            int minId = q.num("minId", 0), maxId = q.num("maxId", 0), num = q.num("num", 20);
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : state.list("FriendMessages")) {
                JsonObject m = e.getAsJsonObject();
                String from = str(m, "FromID"), to = str(m, "EnameID");
                if (!((from.equals(me) && to.equals(friend)) || (from.equals(friend) && to.equals(me)))) continue;
                int id = m.get("ID").getAsInt();
                if ((maxId > 0 && id <= maxId) || (minId > 0 && id >= minId)) continue;
                JsonObject copy = copy(m, "Read");
                copy.addProperty("isSend", from.equals(me) ? "1" : "0");
                copy.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.get("CreateTime").getAsLong() * 1000)));
                all.add(copy);
            }
            List<JsonElement> last = all.subList(Math.max(0, all.size() - num), all.size());
            return ok(o("Code", INNER_OK, "Msg", "", "Data", GSON.toJsonTree(last)));
        });
        userRoute("/v50/friend/sendmsg", q -> {
            if (state.userById(q.get("friendId")) == null) return ok(o("Code", INNER_FAIL, "Msg", "用户不存在", "Data", JsonNull.INSTANCE));
            // 310002: the receiver has put the sender on the blacklist.
            if (find(State.list(state.userById(q.get("friendId")), "Blacks"), "FriendID", str(q.user, "EnameId")) != null) {
                return ok(o("Code", 310002, "Msg", "对方已将您加入黑名单", "Data", JsonNull.INSTANCE));
            }
            // A picture (mType 3) comes as a multipart upload: it is kept and served at /files/<name>, and its URL is the content.
            String content = q.get("content");
            if (!q.files.isEmpty()) {
                Map.Entry<String, byte[]> upload = q.files.entrySet().iterator().next();
                String name = state.nextId() + (upload.getKey().contains(".") ? upload.getKey().substring(upload.getKey().lastIndexOf('.')) : ".png");
                state.files.put(name, upload.getValue());
                content = q.base() + "files/" + name;
            }
            JsonObject m = o("ID", state.nextId(), "FromID", Long.parseLong(str(q.user, "EnameId")), "EnameID", Long.parseLong(q.get("friendId")),
                    "Title", q.get("title"), "Content", content, "MsgType", q.num("mType", 1), "TypeID", q.num("typeId", 0),
                    "OperateID", q.get("operateId"), "CreateTime", System.currentTimeMillis() / 1000, "Width", 0, "Height", 0, "Read", false);
            state.list("FriendMessages").add(m);
            // Replies carry the time as "yyyy-MM-dd HH:mm:ss"; it is stored as seconds.
            JsonObject sent = copy(m, "Read");
            sent.addProperty("CreateTime", now());
            return ok(o("Code", INNER_OK, "Msg", "发送成功", "Data", sent));
        });
        userRoute("/v50/friend/setmsgread", q -> {
            int maxId = q.num("maxId", Integer.MAX_VALUE);
            for (JsonElement e : state.list("FriendMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "EnameID").equals(str(q.user, "EnameId")) && m.get("ID").getAsInt() <= maxId) m.addProperty("Read", true);
            }
            return ok(result(true, ""));
        });
    }
}
