/*
 * Stand-in (stub) for the backend's marketplace and booking routes: domains for sale ("Tao"),
 * auctions and bids, fixed-price buys, Dutch auctions, premium lists, topic lists, broker/escrow
 * requests, and the booking (pre-order) API. Answers are built from the State: what the app posts
 * is what the next list shows; buying with the balance moves money in the user's Finance.
 */
package stubs.server;

import static stubs.server.Api.book;
import static stubs.server.Api.fail;
import static stubs.server.Api.o;
import static stubs.server.Api.ok;
import static stubs.server.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MarketRoutes {

    private MarketRoutes() {
    }

    static final int TYPE_FIXED = 1, TYPE_AUCTION = 4, TYPE_INQUIRY = 10, TYPE_DUTCH = 16;
    private static final Random RANDOM = new Random();

    static void register(Api api, State state) {
        marketRoutes(api, state);
        dutchRoutes(api, state);
    }

    // ---------------------------------------------------------------- helpers

    /** Seconds since the epoch of "yyyy-MM-dd HH:mm:ss" (0 when empty or unreadable). */
    static long secs(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static long nowSecs() { return System.currentTimeMillis() / 1000; }

    static double num(JsonObject o, String key) {
        try { return o.has(key) ? Double.parseDouble(o.get(key).getAsString()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static double num(String value, double otherwise) {
        try { return Double.parseDouble(value.trim()); } catch (NumberFormatException e) { return otherwise; }
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    /** Every listing on the market: the shared "Listings" (what sellers publish) and the market seed. */
    static List<JsonObject> listings(State state) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.list("Listings")) all.add(e.getAsJsonObject());
        for (JsonElement e : state.list("MarketListings")) all.add(e.getAsJsonObject());
        return all;
    }

    static JsonObject listing(State state, String transId) {
        for (JsonObject l : listings(state)) {
            if (str(l, "TransId").equals(transId.trim())) return l;
        }
        return null;
    }

    static boolean finished(JsonObject l) {
        return l.get("Status").getAsInt() != 1 || secs(str(l, "EndTime")) <= nowSecs();
    }

    static String leftTime(long seconds) {
        if (seconds <= 0) return "交易结束";
        if (seconds >= 86400) return seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时";
        if (seconds >= 3600) return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分";
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /** The step of a price band: "low-high" bands, the last one open-ended ("low"). */
    static double band(JsonArray table, double price) {
        double value = 0;
        for (JsonElement e : table) {
            String[] range = str(e.getAsJsonObject(), "range").split("-");
            double low = Double.parseDouble(range[0]);
            if (price >= low && (range.length == 1 || price <= Double.parseDouble(range[1]))) value = num(e.getAsJsonObject(), "price");
        }
        return value;
    }

    /** The lowest next bid: the start price while nobody has bid, else one step above the price floored to the step. */
    static double minBid(State state, JsonObject l) {
        double now = num(l, "Price");
        if (State.list(l, "Bids").size() == 0) return now;
        double step = band(state.config().getAsJsonArray("AddPrice"), now);
        return step <= 0 ? now + 1 : Math.floor(now / step) * step + step;
    }

    /**
     * The price now: a Dutch auction (TransType 16) starts at StartPrice and drops by Step every
     * Period hours from StartTime, down to MinPrice; any other listing has its fixed Price.
     */
    static double price(JsonObject l) {
        if (l.get("TransType").getAsInt() != TYPE_DUTCH) return num(l, "Price");
        long periods = Math.max(0, (nowSecs() - secs(str(l, "StartTime"))) / (3600 * Math.max(1, l.get("Period").getAsLong())));
        return Math.max(num(l, "MinPrice"), num(l, "StartPrice") - periods * num(l, "Step"));
    }

    /** Seconds until a Dutch auction's price drops next (0 once at its floor). */
    static long nextDrop(JsonObject l) {
        if (price(l) <= num(l, "MinPrice")) return 0;
        long period = 3600 * Math.max(1, l.get("Period").getAsLong());
        return period - Math.max(0, nowSecs() - secs(str(l, "StartTime"))) % period;
    }

    static JsonObject finance(JsonObject user) { return user.getAsJsonObject("Finance"); }

    static void addMoney(JsonObject user, String key, double delta) {
        JsonObject f = finance(user);
        f.addProperty(key, Math.round((num(f, key) + delta) * 100) / 100.0);
    }

    static JsonObject lastBid(JsonObject l) {
        JsonArray bids = State.list(l, "Bids");
        return bids.size() == 0 ? null : bids.get(bids.size() - 1).getAsJsonObject();
    }

    /** The name the user bids under in this auction ("" before the first bid). */
    static String alias(JsonObject l, String enameId) {
        for (JsonElement b : State.list(l, "Bids")) {
            if (str(b.getAsJsonObject(), "EnameId").equals(enameId)) return str(b.getAsJsonObject(), "Alias");
        }
        return "";
    }

    static boolean isFav(JsonObject user, String transId) {
        if (user == null) return false;
        for (JsonElement e : State.list(user, "Favorites")) if (e.getAsString().equals(transId)) return true;
        return false;
    }

    static JsonObject shopData(State state, String sellerId) {
        JsonObject seller = state.userById(sellerId);
        return o("Logo", "", "Name", seller == null ? "" : str(seller, "ShopName"), "SellerRate", 0, "ShopId", 0, "RateIcon", new JsonArray());
    }

    /** Moves the domain of a sold listing from the seller's account to the buyer's (a new record when the seller holds none). */
    static void transfer(State state, JsonObject l, JsonObject buyer) {
        JsonObject seller = state.userById(str(l, "SellerId"));
        JsonObject domain = null;
        if (seller != null) {
            JsonArray domains = State.list(seller, "Domains");
            for (JsonElement d : domains) {
                if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(str(l, "DomainName"))) domain = d.getAsJsonObject();
            }
            if (domain != null) domains.remove(domain);
        }
        if (domain == null) {
            domain = o("DomainId", state.nextId(), "DomainName", str(l, "DomainName"), "GroupId", 0, "RegDate", Api.now(),
                    "ExpDate", str(l, "ExpDate").isEmpty() ? "2027-01-01 00:00:00" : str(l, "ExpDate"), "AutoRenew", 0,
                    "DomainMyStatus", 1, "DomainMyStatusStr", "正常", "Level", 0, "IsLock", "0", "IsOtherDN", false, "PrivacyTemp", 0,
                    "ChannelName", "", "DnsType", 1, "DnsTips", "", "TemplateId", 0, "TempUserName", str(buyer, "NickName"), "LockDay", 0,
                    "Dns", new JsonArray(), "Records", new JsonArray(), "Forwards", new JsonArray());
        }
        domain.addProperty("GroupId", 0);
        State.list(buyer, "Domains").add(domain);
        l.addProperty("Status", 2);
        l.addProperty("BuyerId", str(buyer, "EnameId"));
        state.list("Trades").add(o("TransId", l.get("TransId"), "DomainName", str(l, "DomainName"), "SellerId", str(l, "SellerId"),
                "BuyerId", str(buyer, "EnameId"), "TransType", l.get("TransType"), "Price", str(l, "Price"), "Status", 3, "EndTime", Api.now()));
    }

    // ---------------------------------------------------------------- browse, auctions, fixed price

    private static void marketRoutes(Api api, State state) {
        // Listings on sale, grouped by trade type; transType is one type or several joined by commas (empty = all).
        api.route("/v50/tao/tao", q -> {
            List<String> types = Api.names(q.get("transType"));
            List<String> keywords = Api.names(q.get("keyWord").toLowerCase());
            List<String> tlds = Api.names(q.get("domainTld"));
            double low = num(q.get("priceStart"), 0), high = num(q.get("priceEnd"), Double.MAX_VALUE);
            Map<String, List<JsonElement>> groups = new LinkedHashMap<>();
            for (String t : types) groups.put(t, new ArrayList<>());
            for (JsonObject l : listings(state)) {
                String type = str(l, "TransType"), name = str(l, "DomainName").toLowerCase();
                if (finished(l) || (!types.isEmpty() && !types.contains(type))) continue;
                String label = name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.'));
                boolean match = keywords.isEmpty();
                for (String k : keywords) {
                    match |= q.get("domainStart").equals("1") ? label.startsWith(k) : q.get("domainEnd").equals("1") ? label.endsWith(k) : name.contains(k);
                }
                boolean tldMatch = tlds.isEmpty();
                for (String t : tlds) tldMatch |= name.endsWith("." + t.toLowerCase());
                double price = price(l);
                if (!match || !tldMatch || price < low || price > high) continue;
                long left = secs(str(l, "EndTime")) - nowSecs();
                groups.computeIfAbsent(type, k -> new ArrayList<>()).add(o("ID", str(l, "TransId"), "Domain", str(l, "DomainName"),
                        "EnameId", Long.parseLong(str(l, "SellerId")), "Top", 0, "Num", 1, "Lock", 0, "Status", 1, "Level", 0, "TransType", type,
                        "NowPrice", (long) price, "AvgPrice", money(price), "ExpTime", secs(str(l, "ExpDate")), "LeftTime", leftTime(left),
                        "Desc", str(l, "Description"), "Count", State.list(l, "Bids").size()));
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, List<JsonElement>> g : groups.entrySet()) {
                JsonArray page = Api.page(g.getValue(), q);
                data.add(o("count", g.getValue().size(), "more", page.size() < g.getValue().size() - (q.num("page", 1) - 1) * Math.max(1, q.num("pageSize", 20)),
                        "TransType", Integer.parseInt(g.getKey()), "tabName", "", "list", page));
            }
            if (data.size() == 0) data.add(o("count", 0, "more", false, "TransType", types.isEmpty() ? 0 : Integer.parseInt(types.get(0)), "tabName", "", "list", new JsonArray()));
            return ok(data);
        });
        api.route("/v50/trans/bidinfo", q -> {
            JsonObject l = listing(state, q.get("transId"));
            if (l == null || l.get("TransType").getAsInt() != TYPE_AUCTION) return ok(o("Msg", "交易不存在", "Flag", false, "Data", JsonNull.INSTANCE));
            String me = q.user == null ? "" : str(q.user, "EnameId");
            JsonObject lead = lastBid(l);
            JsonObject myBid = null;
            for (JsonElement b : State.list(l, "Bids")) if (str(b.getAsJsonObject(), "EnameId").equals(me)) myBid = b.getAsJsonObject();
            long end = secs(str(l, "EndTime")), left = end - nowSecs();
            double price = num(l, "Price");
            JsonObject data = o("IsFinish", finished(l), "Tid", str(l, "TransId"), "IsDomainFav", isFav(q.user, str(l, "TransId")),
                    "Dn", str(l, "DomainName"), "ExpTime", secs(str(l, "ExpDate")), "LeftTime", leftTime(left), "Status", l.get("Status"),
                    "Deposit", (int) band(state.config().getAsJsonArray("FreezePrice"), price),
                    "AgentPrice", 0, "PackDomainCount", 1, "PackType", "", "Seller", str(l, "SellerId"), "Level", 0,
                    "Nickname", alias(l, me), "Reserve", "", "Body", "", "Tld", 0, "AdminHot", 0, "Count", State.list(l, "Bids").size(),
                    "ReservePrice", 0, "TransType", TYPE_AUCTION, "TransTypeCn", "竞价", "Top", 0, "EndTime", Math.max(0, left),
                    "CompleteTime", end, "NowPrice", (long) price, "StartPrice", (long) num(l, "StartPrice"),
                    "AddPrice", (long) band(state.config().getAsJsonArray("AddPrice"), price), "LockDay", 0,
                    "StartTime", secs(str(l, "StartTime")), "TNickname", lead == null ? "" : str(lead, "Alias"),
                    "EnameId", Long.parseLong(str(l, "SellerId")), "Desc", str(l, "Description"), "Version", 1,
                    "IsShowTips", false, "PackDomains", new JsonArray());
            if (myBid == null) data.addProperty("Nickname", "");
            return ok(o("Msg", "", "Flag", true, "Data", data, "ShopData", shopData(state, str(l, "SellerId"))));
        });
        // isNickName 1 = bid under the EnameId, 2 = under a random id. The deposit of the price band stays frozen until the end.
        api.userRoute("/v50/buyer/bid", q -> {
            JsonObject l = listing(state, q.get("transId"));
            String me = str(q.user, "EnameId");
            if (l == null || l.get("TransType").getAsInt() != TYPE_AUCTION) return bidResult(false, "交易不存在", 0, 0);
            if (finished(l)) return bidResult(false, "交易已结束", 0, 0);
            if (str(l, "SellerId").equals(me)) return bidResult(false, "不能对自己的域名出价", 0, 0);
            double price = num(q.get("price"), -1), min = minBid(state, l);
            if (price < min) return bidResult(false, "您的出价小于最低出价" + money(min) + "元", 0, 0);
            JsonObject frozen = l.has("Frozen") ? l.getAsJsonObject("Frozen") : new JsonObject();
            l.add("Frozen", frozen);
            double deposit = band(state.config().getAsJsonArray("FreezePrice"), price);
            double need = deposit - (frozen.has(me) ? frozen.get(me).getAsDouble() : 0);
            if (need > num(finance(q.user), "UseMoney")) return bidResult(false, "可用余额不足", 1, num(finance(q.user), "UseMoney"));
            if (need > 0) {
                addMoney(q.user, "UseMoney", -need);
                addMoney(q.user, "FreezeMoney", need);
                frozen.addProperty(me, deposit);
            }
            String name = alias(l, me);
            if (name.isEmpty()) name = q.get("isNickName").equals("1") ? me : "买家" + (100000 + RANDOM.nextInt(900000));
            State.list(l, "Bids").add(o("EnameId", me, "Alias", name, "Price", price, "Time", nowSecs()));
            l.addProperty("Price", money(price));
            if (q.get("isAgree").equals("1")) agree(q.user, "enamecom_buyer_auction");
            return bidResult(true, "出价成功，您当前领先", 0, 0);
        });
        api.userRoute("/v50/trans/bidrecord", q -> {
            JsonObject l = listing(state, q.get("transId"));
            List<JsonElement> rows = new ArrayList<>();
            if (l != null) {
                JsonArray bids = State.list(l, "Bids");
                for (int i = bids.size() - 1; i >= 0; i--) {
                    JsonObject b = bids.get(i).getAsJsonObject();
                    rows.add(o("biddate", b.get("Time").getAsLong(), "bidprice", (long) num(b, "Price"),
                            "displaystatuscn", i == bids.size() - 1 ? "领先" : "出局", "isagentprice", 0, "nickname", str(b, "Alias")));
                }
            }
            return ok(o("Page", q.num("page", 1), "flag", true, "msg", "", "List", Api.page(rows, q)));
        });
        api.route("/v50/trans/buynowinfo", q -> {
            JsonObject l = listing(state, q.get("transId"));
            if (l == null || !isFixed(l)) return ok(o("Msg", "交易不存在", "Flag", false, "Data", JsonNull.INSTANCE));
            long end = secs(str(l, "EndTime")), left = end - nowSecs();
            JsonObject data = o("Status", l.get("Status"), "Level", 0, "EnameId", Long.parseLong(str(l, "SellerId")), "Tld", 0, "Top", 0,
                    "BuyEnd", 0, "EndTime", Math.max(0, left), "Seller", str(l, "SellerId"), "LastTime", finished(l) ? "交易已结束" : "",
                    "Domain", str(l, "DomainName"), "AvgPrice", str(l, "Price"), "PremiumPrice", "", "ExpTime", str(l, "ExpDate").isEmpty() ? "-" : String.valueOf(secs(str(l, "ExpDate"))),
                    "PackDomainCount", "1", "StartPrice", str(l, "Price"), "TransTypeCn", "一口价", "PackType", "",
                    "StartTime", String.valueOf(secs(str(l, "StartTime"))), "NickName", "", "TransType", str(l, "TransType"), "Desc", str(l, "Description"),
                    "CompleteTime", String.valueOf(end), "LeftTime", leftTime(left), "LockDay", "0", "IsDomainFav", isFav(q.user, str(l, "TransId")),
                    "IsFinish", finished(l), "Tid", str(l, "TransId"), "IsPartner", false, "IsPremium", false, "PackDomains", new JsonArray());
            return ok(o("Msg", "", "Flag", true, "Data", data, "ShopData", shopData(state, str(l, "SellerId"))));
        });
        // transIds: "id##price" entries joined by commas; the price must be the one on sale. Paid from the balance.
        api.userRoute("/v50/buyer/fixedbuy", q -> {
            JsonArray results = new JsonArray();
            for (String entry : Api.names(q.get("transIds"))) {
                String[] parts = entry.split("##");
                JsonObject l = listing(state, parts[0]);
                String msg;
                if (l == null || !isFixed(l)) msg = "交易不存在";
                else if (finished(l)) msg = "交易已结束";
                else if (str(l, "SellerId").equals(str(q.user, "EnameId"))) msg = "不能购买自己的域名";
                else if (parts.length > 1 && num(parts[1], -1) != price(l)) msg = "卖家已调整价格，请重新购买";
                else if (price(l) > num(finance(q.user), "UseMoney")) msg = "您当前可用余额不足，请前往充值";
                else {
                    double price = price(l);
                    l.addProperty("Price", money(price));
                    addMoney(q.user, "UseMoney", -price);
                    addMoney(q.user, "AllMoney", -price);
                    addMoney(q.user, "WithdrawalMoney", -Math.min(price, num(finance(q.user), "WithdrawalMoney")));
                    JsonObject seller = state.userById(str(l, "SellerId"));
                    if (seller != null) {
                        addMoney(seller, "UseMoney", price);
                        addMoney(seller, "AllMoney", price);
                    }
                    transfer(state, l, q.user);
                    if (q.get("isAgree").equals("1")) agree(q.user, "enamecom_buyer_buynow");
                    results.add(o("Flag", true, "Msg", "购买成功", "TransId", parts[0], "domain", str(l, "DomainName"), "price", money(price)));
                    continue;
                }
                results.add(o("Flag", false, "Msg", msg, "TransId", parts[0], "domain", l == null ? "" : str(l, "DomainName"), "price", l == null ? "" : money(price(l))));
            }
            return ok(results);
        });
        api.userRoute("/v50/buyer/domainfavorite", q -> favorite(q, true));
        // flag "1" follows (the Dutch detail), anything else unfollows.
        api.userRoute("/v50/buyer/dofavdomain", q -> favorite(q, q.get("flag").equals("1")));
        api.userRoute("/v50/user/isagree", q -> ok(State.list(q.user, "Agreements").contains(new com.google.gson.JsonPrimitive(q.get("identifier")))));
        // Book API: status 1 = reachable (not walled), 2 = walled.
        api.route("/mauction/checkDomainWall", q -> {
            String domain = q.get("domain").trim().toLowerCase();
            boolean walled = false;
            for (JsonElement w : state.config().getAsJsonArray("WalledDomains")) walled |= w.getAsString().equalsIgnoreCase(domain);
            return book(Api.OK, "", o("domain", domain, "status", walled ? 2 : 1));
        });
    }

    // ---------------------------------------------------------------- Dutch auctions

    private static void dutchRoutes(Api api, State state) {
        api.route("/v50/tao/dutchlist", q -> {
            List<String> keywords = Api.names(q.get("keyWord").toLowerCase());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : listings(state)) {
                if (l.get("TransType").getAsInt() != TYPE_DUTCH || finished(l)) continue;
                boolean match = keywords.isEmpty();
                for (String k : keywords) match |= str(l, "DomainName").contains(k);
                if (!match) continue;
                long left = secs(str(l, "EndTime")) - nowSecs();
                rows.add(o("ID", str(l, "TransId"), "Domain", str(l, "DomainName"), "NowPrice", (long) price(l),
                        "EndTime", secs(str(l, "EndTime")), "LeftTime", leftTime(left), "isChecked", false));
            }
            return ok(o("Count", rows.size(), "Code", Api.INNER_OK, "Msg", "", "DutchList", Api.page(rows, q)));
        });
        api.route("/v50/trans/dutchinfo", q -> {
            JsonObject l = listing(state, q.get("transId"));
            if (l == null || l.get("TransType").getAsInt() != TYPE_DUTCH) return ok(o("Code", Api.INNER_FAIL, "Msg", "交易不存在", "Info", JsonNull.INSTANCE));
            double now = price(l), next = Math.max(num(l, "MinPrice"), now - num(l, "Step"));
            long drop = nextDrop(l);
            int favNum = 0;
            for (JsonElement u : state.users()) favNum += isFav(u.getAsJsonObject(), str(l, "TransId")) ? 1 : 0;
            JsonObject info = o("Balance", q.user == null ? 0 : num(finance(q.user), "UseMoney"), "Day", 0, "Domain", str(l, "DomainName"),
                    "EndTime", secs(str(l, "EndTime")), "FavNum", favNum, "ID", str(l, "TransId"), "IsEnd", finished(l) ? 1 : 0,
                    "IsFav", isFav(q.user, str(l, "TransId")) ? 1 : 0, "IsOur", q.user != null && str(l, "SellerId").equals(str(q.user, "EnameId")) ? 2 : 1,
                    "LeftTime", Math.max(0, secs(str(l, "EndTime")) - nowSecs()), "NextChangeTime", drop == 0 ? 0 : nowSecs() + drop,
                    "NextLeftTime", drop, "NextPrice", (long) next, "NowPrice", (long) now, "ReNewPrice", (long) num(l, "RenewPrice"),
                    "RegTime", secs(str(l, "RegDate")), "SourceCn", str(l, "Source"), "StartTime", secs(str(l, "StartTime")),
                    "TotalPrice", (long) (now + num(l, "RenewPrice")));
            return ok(o("Code", Api.INNER_OK, "Msg", "", "Info", info));
        });
    }

    static boolean isFixed(JsonObject l) {
        int type = l.get("TransType").getAsInt();
        return type == 1 || type == 2 || type == 3 || type == 11 || type == 15 || type == 23 || type == TYPE_DUTCH;
    }

    static void agree(JsonObject user, String identifier) {
        JsonArray list = State.list(user, "Agreements");
        if (!list.contains(new com.google.gson.JsonPrimitive(identifier))) list.add(identifier);
    }

    private static JsonObject bidResult(boolean flag, String msg, int unEnoughPay, double userMoney) {
        return ok(o("Flag", flag, "Msg", msg, "RechargeLink", "", "IsLead", flag ? 1 : 0, "UnEnoughPay", unEnoughPay, "UserMoney", userMoney));
    }

    /** Follows (add) or unfollows listings; transIds / domains hold trade ids joined by commas. */
    private static JsonObject favorite(Api.Req q, boolean add) {
        JsonArray favorites = State.list(q.user, "Favorites");
        JsonArray results = new JsonArray();
        for (String id : Api.names(q.get("domains") + "," + q.get("transIds"))) {
            com.google.gson.JsonPrimitive value = new com.google.gson.JsonPrimitive(id);
            if (add && !favorites.contains(value)) favorites.add(value);
            if (!add) favorites.remove(value);
            results.add(o("domain", id, "flag", 1, "msg", add ? "关注成功" : "取消关注成功"));
        }
        return ok(results);
    }
}
