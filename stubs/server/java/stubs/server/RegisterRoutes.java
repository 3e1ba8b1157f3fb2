/*
 * Stand-in (stub) for the backend's home, search and registration routes: the home page images,
 * banners and campaigns, the sensitive-word check, the availability checks (a name is free unless
 * some user holds it, it is reserved or its suffix is not sold), the trade status of a name, the
 * cart prices, the template checks, and the order itself (registration adds the domain to the
 * user, renewal moves its expiry date, a transfer in adds the request the transfer-in list shows;
 * all are paid from the user's balance, less a coupon bound to the name), and the list of
 * expiring domains. Answers are built from the State: what the app orders is what the next list
 * shows.
 */
package stubs.server;

import static stubs.server.Api.names;
import static stubs.server.Api.o;
import static stubs.server.Api.ok;
import static stubs.server.Api.page;
import static stubs.server.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class RegisterRoutes {

    /**
     * Codes of one domain's check: free, registered (in trade when a listing goes with it),
     * reserved, suffix not sold.
     */
    static final int FREE = 100000, TAKEN = 100027, IN_TRADE = TAKEN, RESERVED = 100002, NO_SUFFIX = 100030;
    /** Codes of one cart entry: not the user's domain, balance too low, not to be transferred in; a renewal's success. */
    static final int NOT_OWNER = 100031, NO_MONEY = 100076, REFUSED = Api.INNER_FAIL, RENEWED = 100204;
    /** Shop types of a cart entry: register, transfer in, renew, renew through the transfer interface. */
    static final int REGISTER = 1, TRANSFER = 2, RENEW = 3, RENEW_OTHER = 14;

    private RegisterRoutes() {
    }

    static void register(Api api, State state) {
        // Flag true = the word holds a sensitive word (from = 1 search, module = 2 whois).
        api.route("/v50/segment/wordcheck", q -> {
            String word = q.get("keyWord").toLowerCase();
            boolean flag = false;
            for (JsonElement w : state.list("SensitiveWords")) flag |= word.contains(w.getAsString());
            return ok(o("Word", q.get("keyWord"), "Flag", flag));
        });
        api.route("/v50/domain/newcheck", q -> {
            JsonArray out = new JsonArray();
            for (String name : names(q.get("domains"))) {
                JsonObject listing = listing(state, name);
                int code = check(state, name);
                JsonObject recommend = o("Code", 0, "AuditListId", "", "BidPrice", "", "DomainName", name, "PackNum", 0,
                        "TransType", 0, "TransTypeCn", "", "Url", "");
                if (listing != null) {
                    code = IN_TRADE;
                    recommend = o("Code", IN_TRADE, "AuditListId", str(listing, "TransId"), "BidPrice", str(listing, "Price"),
                            "DomainName", name, "PackNum", 1, "TransType", listing.get("TransType").getAsInt(),
                            "TransTypeCn", transTypeName(listing.get("TransType").getAsInt()), "Url", "");
                }
                out.add(o("Code", code, "Domain", name.toLowerCase(), "Msg", message(code), "Price", code == FREE ? price(state, name, "Register") : "",
                        "Recommend", recommend, "Remark", ""));
            }
            return ok(out);
        });
        // One name in body (the registration check from the whois page).
        api.route("/v50/domain/check", q -> {
            JsonArray domains = new JsonArray();
            for (String name : names(q.get("body"))) {
                int code = check(state, name);
                domains.add(o("Domain", name.toLowerCase(), "Code", code, "Msg", message(code), "Price", code == FREE ? price(state, name, "Register") : "",
                        "MaxYear", maxYear(state, name), "IsFee", false, "ChooseType", 0, "Remark", ""));
            }
            return ok(o("DomainData", domains, "RecommonData", new JsonArray()));
        });
        // The name in body with each suffix of suffixs: Status 1 free, 2 in trade, 3 registered.
        api.route("/v50/domain/checknew", q -> {
            JsonArray out = new JsonArray();
            for (String suffix : names(q.get("suffixs"))) {
                String name = q.get("body").trim().toLowerCase() + "." + suffix;
                JsonObject listing = listing(state, name);
                int code = check(state, name);
                JsonArray recommend = new JsonArray();
                int status = code == FREE ? 1 : code == TAKEN ? 3 : 0;
                if (listing != null) {
                    status = 2;
                    recommend.add(o("AuditListId", str(listing, "TransId"), "DomainName", name, "TransType", listing.get("TransType").getAsInt(),
                            "TransTypeCn", transTypeName(listing.get("TransType").getAsInt()), "BidPrice", str(listing, "Price"),
                            "Descripe", str(listing, "Description"), "FinishDate", str(listing, "EndTime"), "Url", "", "PackNum", 1, "Code", String.valueOf(IN_TRADE)));
                }
                String msg = status == 1 ? "注册" : status == 2 ? "出价" : status == 3 ? "去买" : message(code);
                out.add(o("DomainName", name, "Msg", msg, "Status", status, "RecommonData", recommend));
            }
            return ok(out);
        });
        // The listings on sale for the names in domains.
        api.route("/v50/tao/trans", q -> {
            JsonArray out = new JsonArray();
            for (String name : names(q.get("domains"))) {
                JsonObject listing = listing(state, name);
                if (listing == null) continue;
                int type = listing.get("TransType").getAsInt();
                out.add(o("Domain", name.toLowerCase(), "Url", "", "Price", (int) Double.parseDouble(str(listing, "Price")), "IsSucc", true,
                        "TransType", type, "TransTypeCn", transTypeName(type), "Desc", str(listing, "Description"), "IsFlow", false,
                        "Tid", str(listing, "TransId")));
            }
            return ok(out);
        });
        // Data "true" when the user has a registrant template to order with.
        api.userRoute("/v50/template/ishave", q -> ok(String.valueOf(State.list(q.user, "Templates").size() > 0)));
        // Each domain against the template that goes with it (same order): the template must be the user's.
        api.userRoute("/v50/template/checktldreal", q -> {
            List<String> domains = names(q.get("domains")), templates = names(q.get("templateIds"));
            JsonArray out = new JsonArray();
            for (int i = 0; i < domains.size(); i++) {
                String id = i < templates.size() ? templates.get(i) : "";
                boolean known = Api.find(State.list(q.user, "Templates"), "TemplateId", id) != null;
                out.add(o("Dn", domains.get(i), "Code", known ? FREE : TAKEN, "Msg", known ? "" : domains.get(i) + ":模板不存在"));
            }
            return ok(out);
        });
        // Prices of the cart: shopType 1 registers free names, 2 transfers names in (with their
        // passwords, dnstypes and isLock, handed back in each entry's ext for the order), 3 renews the
        // user's own names (14 when the name sits with another registrar). year in an entry is the
        // most years allowed.
        api.userRoute("/v50/cart/domainprice", q -> {
            int shopType = q.num("shopType", REGISTER);
            JsonArray templates = new JsonArray();
            for (JsonElement t : State.list(q.user, "Templates")) {
                JsonObject template = t.getAsJsonObject();
                templates.add(o("templateId", str(template, "TemplateId"), "templateUserName", str(template, "TempUserName"),
                        "templateType", template.get("TemplateType").getAsInt()));
            }
            JsonArray list = new JsonArray();
            JsonObject ext = new JsonObject();
            List<String> domains = names(q.get("domains"));
            String[] passwords = q.get("passwords").split(",", -1), dns = q.get("dnstypes").split(",", -1), locks = q.get("isLock").split(",", -1);
            for (int i = 0; i < domains.size(); i++) {
                ext.add(domains.get(i).toLowerCase(), o("Password", MyDomainRoutes.at(passwords, i), "DnsStatus", number(MyDomainRoutes.at(dns, i), 1),
                        "IsLock", number(MyDomainRoutes.at(locks, i), 0)));
            }
            for (String name : domains) {
                int code;
                int type = shopType;
                String refusal = shopType == TRANSFER ? MyDomainRoutes.transferInRefusal(state, q.user, name) : "";
                if (shopType == REGISTER) {
                    code = check(state, name);
                } else if (shopType == TRANSFER) {
                    code = refusal.isEmpty() ? FREE : REFUSED;
                } else {
                    JsonObject own = owned(q.user, name);
                    code = own == null ? NOT_OWNER : FREE;
                    if (own != null && own.has("IsOtherDN") && own.get("IsOtherDN").getAsBoolean()) type = RENEW_OTHER;
                }
                double price = code == FREE ? Double.parseDouble(price(state, name, what(shopType))) : 0;
                // A coupon bound to the name for this use (finance/couponbind) stays on it.
                JsonObject coupon = SocialRoutes.boundCoupon(q.user, name);
                if (coupon != null && (code != FREE || !str(coupon, "UseType").equals(String.valueOf(shopType)))) coupon = null;
                JsonObject entry = o("code", code, "msg", refusal.isEmpty() ? message(code) : refusal, "domain", name.toLowerCase(), "price", price, "originPrice", (int) price,
                        "year", maxYear(state, name), "shopType", type, "productType", type, "templateList", templates,
                        "templateId", "", "acID", "", "vsp", "", "couponCode", coupon == null ? "" : str(coupon, "PromoCode"),
                        "couponMoney", coupon == null ? 0 : price - SocialRoutes.afterCoupon(coupon, price), "isBindCoupon", coupon != null,
                        "couponMoneyType", coupon == null ? 0 : coupon.get("MoneyType").getAsInt(),
                        "showCoupons", true, "topRemark", "", "channelName", "", "registrarID", 0, "isfree", false);
                if (shopType == TRANSFER) entry.addProperty("ext", ext.toString());
                list.add(entry);
            }
            JsonObject first = templates.size() > 0 ? templates.get(0).getAsJsonObject() : null;
            return ok(o("balance", finance(q.user).get("UseMoney").getAsDouble(), "defaultTemplateID",
                    first == null ? "" : str(first, "templateId"), "tempList", list));
        });
        // The order: data is a JSON array of {domain, templateid, year, type, promoCode, ...}.
        api.userRoute("/v50/cart/overcart", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : JsonParser.parseString(q.get("data")).getAsJsonArray()) {
                out.add(order(state, q.user, e.getAsJsonObject()));
            }
            return ok(out);
        });
        // The user's domains whose expiry date (epoch seconds in the answer) lies between
        // startExtTime and endExtTime (yyyy-MM-dd, either may be empty), soonest first.
        api.userRoute("/v50/domain/expirelist", q -> {
            String from = q.get("startExtTime"), to = q.get("endExtTime");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement d : State.list(q.user, "Domains")) {
                String exp = str(d.getAsJsonObject(), "ExpDate").substring(0, 10);
                if ((from.isEmpty() || exp.compareTo(from) >= 0) && (to.isEmpty() || exp.compareTo(to) <= 0)) hits.add(d.getAsJsonObject());
            }
            hits.sort((a, b) -> str(a, "ExpDate").compareTo(str(b, "ExpDate")));
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject d : hits) {
                all.add(o("DomainName", str(d, "DomainName"), "ExpDate", String.valueOf(parse(str(d, "ExpDate")).getTime() / 1000),
                        "Level", d.has("Level") ? d.get("Level").getAsInt() : 0));
            }
            return ok(o("Flag", true, "Data", page(all, q)));
        });

        // Home page: background images (Type 1 top, 2 middle).
        api.route("/v50/image/list", q -> {
            JsonArray images = new JsonArray();
            for (JsonElement e : state.list("HomeImages")) {
                JsonObject image = e.getAsJsonObject().deepCopy();
                // The top background is one plain block; the middle one, behind the 4 x 2 grid, a block a cell
                // (the one kept in stubs/server/files carries each cell's word, in R.array.domain_default_grid's order).
                boolean grid = image.get("Type").getAsInt() == 2;
                image.addProperty("ToUrl", served(state, q, str(image, "ToUrl"), () -> grid ? placeholder(720, 360, 8) : placeholder(720, 240, 1)));
                images.add(image);
            }
            return ok(o("Count", images.size(), "ImageBeta", str(state.root, "HomeImageBeta"), "Data", images));
        });
        // Discovery tab: whether any campaign runs, and the campaigns, running ones first.
        api.route("/v50/activity/ishave", q -> {
            boolean running = false;
            for (JsonElement e : state.list("Activities")) running |= !e.getAsJsonObject().get("IsEnd").getAsBoolean();
            return ok(String.valueOf(running));
        });
        api.route("/v50/activity/list", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (boolean ended : new boolean[]{false, true}) {
                for (JsonElement e : state.list("Activities")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    if (a.get("IsEnd").getAsBoolean() != ended) continue;
                    for (String key : new String[]{"Image", "ToUrl", "Link", "Logo"}) {
                        a.addProperty(key, served(state, q, str(a, key), () -> key.equals("Logo") ? placeholder(120, 120, 1) : placeholder(720, 300, 1)));
                    }
                    all.add(a);
                }
            }
            return ok(o("ActivityBeta", str(state.root, "HomeImageBeta"), "Count", all.size(), "Data", page(all, q)));
        });
    }

    /**
     * The address of a picture the stand-in lists: one under "files/" is served at /files/<name>, made by
     * picture the first time if the server keeps no such file.
     */
    static String served(State state, Api.Req q, String file, java.util.function.Supplier<byte[]> picture) {
        if (file.startsWith("files/")) state.files.computeIfAbsent(file.substring("files/".length()), name -> picture.get());
        return q.base() + file;
    }

    /**
     * A plain placeholder PNG for an image the stand-in lists: the width split into `cells` solid
     * blocks in two rows (one block when cells is 1), each in its own colour.
     */
    static byte[] placeholder(int width, int height, int cells) {
        return placeholder(width, height, cells, 0);
    }

    /** The same, its colours starting at the first-th (one picture of a set told from the others). */
    static byte[] placeholder(int width, int height, int cells, int first) {
        int[] colours = {0x4A90D9, 0x50B87A, 0xE8A33D, 0xD9534F, 0x8E6CC9, 0x3BAFB0, 0xC77C48, 0x6C7A89};
        int columns = cells == 1 ? 1 : cells / 2, rows = cells == 1 ? 1 : 2;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int column = x * columns / width, row = y * rows / height;
                boolean edge = x % (width / columns) < 2 || y % (height / rows) < 2;
                image.setRGB(x, y, edge ? 0xFFFFFF : colours[(first + row * columns + column) % colours.length]);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One entry of an order, carried out against the user's domains and balance. */
    private static JsonObject order(State state, JsonObject user, JsonObject entry) {
        String name = str(entry, "domain").toLowerCase();
        int type = entry.has("type") ? entry.get("type").getAsInt() : REGISTER;
        int years = entry.has("year") ? entry.get("year").getAsInt() : 1;
        JsonObject own = owned(user, name);
        String refusal = type == TRANSFER ? MyDomainRoutes.transferInRefusal(state, user, name) : "";
        int code = type == REGISTER ? check(state, name) : type == TRANSFER ? (refusal.isEmpty() ? FREE : REFUSED) : own == null ? NOT_OWNER : FREE;
        double price = code == FREE ? Double.parseDouble(price(state, name, what(type))) : 0;
        // The entry's promoCode takes off what it took when it was bound to this name (finance/couponbind); the order spends it.
        JsonObject coupon = SocialRoutes.boundCoupon(user, name);
        if (coupon != null && !str(coupon, "PromoCode").equalsIgnoreCase(str(entry, "promoCode"))) coupon = null;
        double cost = price * years - (coupon == null ? 0 : price - SocialRoutes.afterCoupon(coupon, price));
        JsonObject finance = finance(user);
        if (code == FREE && finance.get("UseMoney").getAsDouble() < cost) code = NO_MONEY;
        if (code == FREE) {
            if (coupon != null) State.list(coupon, "Bound").remove(new com.google.gson.JsonPrimitive(name));
            finance.addProperty("UseMoney", finance.get("UseMoney").getAsDouble() - cost);
            finance.addProperty("AllMoney", finance.get("AllMoney").getAsDouble() - cost);
            MarketRoutes.ledger(user, 1, cost, type == REGISTER ? "注册域名" : type == TRANSFER ? "转入域名" : "续费域名", name);
            if (type == REGISTER) {
                String now = Api.now();
                String template = str(entry, "templateid");
                JsonObject t = Api.find(State.list(user, "Templates"), "TemplateId", template);
                State.list(user, "Domains").add(o("DomainId", state.nextId(), "DomainName", name, "GroupId", Api.DEFAULT_GROUP, "RegDate", now,
                        "ExpDate", addYears(now, years), "AutoRenew", 0, "DomainMyStatus", 1, "DomainMyStatusStr", "正常", "Level", 0,
                        "IsLock", "0", "IsOtherDN", false, "PrivacyTemp", 0, "ChannelName", str(state.config(), "RegistrarName"), "DnsType", 1, "DnsTips", "",
                        "TemplateId", Long.parseLong(template), "TempUserName", t == null ? "" : str(t, "TempUserName"), "LockDay", 0,
                        "Dns", new JsonArray(), "Records", new JsonArray(), "Forwards", new JsonArray()));
            } else if (type == TRANSFER) {
                // ext: the cart's JSON (or its text, on a retry) of each name's transfer password, DNS and lock choice.
                JsonElement sent = entry.has("ext") ? entry.get("ext") : new JsonObject();
                JsonObject ext = sent.isJsonPrimitive() ? JsonParser.parseString(sent.getAsString()).getAsJsonObject() : sent.getAsJsonObject();
                JsonObject mine = ext.has(name) ? ext.getAsJsonObject(name) : o("Password", "", "DnsStatus", 1, "IsLock", 0);
                State.list(user, "TransferIns").add(o("TransferInId", String.valueOf(state.nextId()), "DomainName", name, "TransferStatus", 0,
                        "TransferStatusName", "等待转入", "Level", 0, "Password", str(mine, "Password"), "DnsStatus", mine.get("DnsStatus"),
                        "TemplateId", Long.parseLong(str(entry, "templateid")), "IsLock", mine.get("IsLock")));
            } else {
                own.addProperty("ExpDate", addYears(str(own, "ExpDate"), years));
            }
        }
        if (code == FREE && type != REGISTER && type != TRANSFER) code = RENEWED;
        return o("code", code, "domain", name, "isRetry", code == NO_MONEY, "msg", code == FREE ? (type == TRANSFER ? "转入已提交" : "注册成功")
                : code == RENEWED ? "续费成功" : refusal.isEmpty() ? message(code) : refusal, "registrarId", 0, "shopType", type);
    }

    /** The price column of a shop type. */
    private static String what(int type) {
        return type == REGISTER ? "Register" : type == TRANSFER ? "Transfer" : "Renew";
    }

    /** A number sent as text, or the fallback when there is none. */
    private static int number(String text, int fallback) {
        try { return Integer.parseInt(text.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    /** Free, registered, reserved or of a suffix not sold. */
    private static int check(State state, String name) {
        String n = name.trim().toLowerCase();
        if (suffixPrice(state, n) == null) return NO_SUFFIX;
        for (JsonElement reserved : State.list(state.config(), "ReservedDomains")) {
            if (reserved.getAsString().equalsIgnoreCase(n)) return RESERVED;
        }
        return state.findDomain(n) != null ? TAKEN : FREE;
    }

    static String message(int code) {
        switch (code) {
            case FREE: return "可以注册";
            case TAKEN: return "已被注册";
            case RESERVED: return "保留域名，不能注册";
            case NO_SUFFIX: return "暂不支持该后缀";
            case NOT_OWNER: return "域名不在您的账户中";
            case NO_MONEY: return "账户余额不足";
            default: return "";
        }
    }

    /** The price row of the name's longest known suffix ("com.cn" before "cn"), or null. */
    static JsonObject suffixPrice(State state, String name) {
        JsonObject prices = state.root.getAsJsonObject("RegPrices");
        String best = null;
        for (String suffix : prices.keySet()) {
            if (name.endsWith("." + suffix) && name.length() > suffix.length() + 1 && (best == null || suffix.length() > best.length())) best = suffix;
        }
        return best == null ? null : prices.getAsJsonObject(best);
    }

    private static String price(State state, String name, String what) {
        JsonObject row = suffixPrice(state, name.toLowerCase());
        return row == null ? "0" : str(row, what);
    }

    private static int maxYear(State state, String name) {
        JsonObject row = suffixPrice(state, name.toLowerCase());
        return row == null ? 0 : row.get("MaxYear").getAsInt();
    }

    private static JsonObject listing(State state, String name) {
        for (JsonObject l : MarketRoutes.listings(state)) {
            if (str(l, "DomainName").equalsIgnoreCase(name.trim()) && str(l, "Status").equals("1")) return l;
        }
        return null;
    }

    private static String transTypeName(int type) {
        return type <= 3 ? "一口价" : type == 10 ? "询价" : type == 16 ? "荷兰拍" : type == 5 || type == 14 ? "预订竞价" : "竞价";
    }

    private static JsonObject owned(JsonObject user, String name) {
        for (JsonElement d : State.list(user, "Domains")) {
            if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(name.trim())) return d.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject finance(JsonObject user) {
        return user.getAsJsonObject("Finance");
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    private static String addYears(String date, int years) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(date));
        c.add(Calendar.YEAR, years);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }
}
