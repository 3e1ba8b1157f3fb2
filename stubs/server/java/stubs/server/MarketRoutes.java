/*
 * Stand-in (stub) for the backend's marketplace and booking routes: domains for sale ("Tao"),
 * auctions and bids, fixed-price buys, Dutch auctions, premium lists, topic lists, broker/escrow
 * requests, and the booking (pre-order) API. Answers are built from the State: what the app posts
 * is what the next list shows; buying with the balance moves money in the user's Finance.
 */
package stubs.server;

import static stubs.server.Api.book;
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
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MarketRoutes {

    private MarketRoutes() {
    }

    /** The trade type of a Dutch auction, whose price falls over time. */
    static final int TYPE_DUTCH = 16;
    /** The coupon use of won booking auctions. */
    static final String BOOK_COUPON = "130";
    /** The suffix of each code of 淘域名's 域名后缀 (the app's ids of its suffix list), at the code's index. */
    private static final String[] TAO_TLDS = {"", "com", "net", "cn", "top", "cc", "", "com.cn", "net.cn", "org.cn", "xyz", "vip", "org", "info", "biz",
            "tv", "me", "mobi", "asia", "wang", "co", "", "ren", "site", "online", "", "", "", "", "", "club", "", "shop", "", "tech", "store", "ltd", "ink",
            "pub", "red", "kim", "pro"};
    private static final Random RANDOM = new Random();

    static void register(Api api, State state) {
        // A seeded listing's ExpDays: its domain expires that many days after the seed is loaded.
        for (JsonObject l : listings(state)) if (l.has("ExpDays")) l.addProperty("ExpDate", TradeRoutes.later(l.get("ExpDays").getAsInt()));
        marketRoutes(api, state);
        dutchRoutes(api, state);
        treasureRoutes(api, state);
        topicRoutes(api, state);
        escrowRoutes(api, state);
        bookRoutes(api, state);
        bookAuctionRoutes(api, state);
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

    /** Whether the label is of one of the classes of this group of GroupConf whose Id is in ids (none with a Pattern chosen: true). */
    static boolean inClass(State state, String group, String ids, String label) {
        JsonElement conf = state.config().getAsJsonObject("GroupConf").get(group);
        List<JsonElement> classes = new ArrayList<>();
        if (conf.isJsonArray()) conf.getAsJsonArray().forEach(classes::add);
        else for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject().entrySet()) e.getValue().getAsJsonArray().forEach(classes::add);
        boolean bound = false, match = false;
        for (JsonElement c : classes) {
            String pattern = str(c.getAsJsonObject(), "Pattern");
            if (pattern.isEmpty() || !Api.names(ids).contains(str(c.getAsJsonObject(), "Id"))) continue;
            bound = true;
            match |= label.matches(pattern);
        }
        return !bound || match;
    }

    /** The listed domain's registration date: the listing's own, else the seller's record's ("" when neither has one). */
    static String regDate(State state, JsonObject l) {
        JsonObject seller = state.userById(str(l, "SellerId"));
        JsonObject own = seller == null ? null : TradeRoutes.ownDomain(seller, str(l, "DomainName"));
        return own == null || l.has("RegDate") ? str(l, "RegDate") : str(own, "RegDate");
    }

    /**
     * The name, price and expiry filters of the market's search drawers, which each route reads under its own keys:
     * keywords (in the name; in the label before the first dot from its start or end), skip words (in the label, or at
     * its start or end), suffixes, the classes of GroupConf (GroupOne to GroupFour), the label's length, the price,
     * the year of registration (that year or before) and the days to expiry (expire_time_id: today, 3, 7 or 30 days).
     */
    static final class Filter {
        List<String> keywords = new ArrayList<>(), skips = new ArrayList<>(), tlds = new ArrayList<>();
        boolean start, end, skipStart, skipEnd;
        String[] classes = {"", "", "", ""};
        String year = "";
        int within, shortest, longest = Integer.MAX_VALUE;
        double low, high = Double.MAX_VALUE;

        /**
         * The keys of a drawer, named in this order: the keyword, its 开头 and 结尾, the skip words, their 开头 and 结尾 (each
         * ticked unless empty or 0), the suffix codes of TAO_TLDS, and the shortest and longest label.
         */
        static Filter of(Api.Req q, String... keys) {
            Filter f = new Filter();
            f.keywords = Api.names(q.get(keys[0]).toLowerCase());
            f.start = !q.get(keys[1]).matches("0?");
            f.end = !q.get(keys[2]).matches("0?");
            f.skips = Api.names(q.get(keys[3]).toLowerCase());
            f.skipStart = !q.get(keys[4]).matches("0?");
            f.skipEnd = !q.get(keys[5]).matches("0?");
            f.tlds = suffixes(q.get(keys[6]));
            f.shortest = q.num(keys[7], 0);
            f.longest = q.num(keys[8], Integer.MAX_VALUE);
            return f;
        }

        /** The keys of 淘域名's drawer. */
        static Filter tao(Api.Req q) {
            Filter f = of(q, "keyWord", "domainStart", "domainEnd", "skipWords", "skipStart", "skipEnd", "domainTld", "lenStart", "lenEnd");
            f.classes = new String[]{q.get("domainGroup"), q.get("classTwo"), q.get("classThree"), q.get("classFour")};
            f.year = q.get("regYear");
            f.within = q.num("expTime", 0);
            f.low = num(q.get("priceStart"), 0);
            f.high = num(q.get("priceEnd"), Double.MAX_VALUE);
            return f;
        }

        /** The keys the booking auctions' drawers share (domainGroup and groupTwo to groupFour: the classes). */
        static Filter book(Api.Req q) {
            Filter f = of(q, "domain", "ssType", "seType", "skipWord", "skipsType", "skipeType", "suffix", "lStart", "lEnd");
            f.classes = new String[]{q.get("domainGroup"), q.get("groupTwo"), q.get("groupThree"), q.get("groupFour")};
            return f;
        }

        /** The keys of the booking domains' drawers: those of book under other names, and regDate (that year's last day). */
        static Filter bookList(Api.Req q) {
            Filter f = of(q, "domain", "dBeg", "dEnd", "unkeyword", "uBeg", "uEnd", "tld", "lengthStart", "lengthEnd");
            f.classes = book(q).classes;
            f.year = q.get("regDate").replaceFirst("-.*", "");
            return f;
        }

        /** The suffixes of these codes of TAO_TLDS; code 0 (不限 in the shop's and the booking drawers) bounds nothing. */
        static List<String> suffixes(String codes) {
            List<String> tlds = new ArrayList<>();
            for (String t : Api.names(codes)) if (!t.equals("0")) tlds.add(TAO_TLDS[Integer.parseInt(t)]);
            return tlds;
        }

        boolean matches(State state, String domain, double price, String expDate, String regDate) {
            String name = domain.toLowerCase(), label = name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.'));
            boolean match = keywords.isEmpty(), tldMatch = tlds.isEmpty();
            for (String k : keywords) match |= start ? label.startsWith(k) : end ? label.endsWith(k) : name.contains(k);
            for (String t : tlds) tldMatch |= name.endsWith("." + t);
            for (String w : skips) match &= !(skipStart || skipEnd ? skipStart && label.startsWith(w) || skipEnd && label.endsWith(w) : label.contains(w));
            String[] groups = {"GroupOne", "GroupTwo", "GroupThree", "GroupFour"};
            for (int i = 0; i < groups.length; i++) match &= inClass(state, groups[i], classes[i], label);
            match &= year.isEmpty() || !regDate.isEmpty() && regDate.substring(0, 4).compareTo(year) <= 0;
            long today = secs(Api.now().substring(0, 10) + " 00:00:00"), exp = secs(expDate);
            match &= within < 1 || within > 4 || exp >= today && exp < today + new int[]{0, 1, 3, 7, 30}[within] * 86400L;
            return match && tldMatch && price >= low && price <= high && label.length() >= shortest && label.length() <= longest;
        }
    }

    static boolean finished(JsonObject l) {
        return l.get("Status").getAsInt() != 1 || secs(str(l, "EndTime")) <= nowSecs();
    }

    /** The day (yyyy-MM-dd) of a time in seconds. */
    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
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

    /** Adds a row to the user's 账户明细 ("Ledger", the seed's shape): type 1 out (消费), 2 in (入款). */
    static void ledger(JsonObject user, int type, double money, String desc, String domain) {
        State.list(user, "Ledger").add(o("CreataDate", nowSecs(), "FinDesc", desc, "LinkDomain", domain,
                "Mark", type == 1 ? "消费" : "入款", "Money", money(money), "RecodeType", type, "Remark", ""));
    }

    /** The user's 冻结资金 row of the domain and remark, or null. */
    static JsonObject freezeRow(JsonObject user, String domain, String remark) {
        for (JsonElement e : State.list(user, "Freezes")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "domain").equals(domain) && str(row, "remark").equals(remark)) return row;
        }
        return null;
    }

    /** Adds a row to the user's 冻结资金 ("Freezes", the seed's shape), or the price to the row of the same domain and remark. */
    static void freeze(State state, JsonObject user, String domain, double price, String remark, String realRemark) {
        JsonObject row = freezeRow(user, domain, remark);
        if (row != null) row.addProperty("price", num(row, "price") + price);
        else State.list(user, "Freezes").add(o("id", state.nextId(), "createtime", nowSecs(), "domain", domain, "price", price,
                "remark", remark, "realRemark", realRemark));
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

    /** The seller's shop for a listing's detail: an open shop (status 1) shows; ShopId 0 hides the block. */
    static JsonObject shopData(State state, String sellerId) {
        JsonObject seller = state.userById(sellerId), shop = new SocialRoutes(state).shop(sellerId);
        if (shop != null && str(shop, "status").equals("1")) return o("Logo", str(shop, "shoplogo"), "Name", str(shop, "shopname"),
                "SellerRate", shop.get("sellergoodcount"), "ShopId", shop.get("enameid"), "RateIcon", State.list(shop, "sellericon"));
        return o("Logo", "", "Name", seller == null ? "" : str(seller, "ShopName"), "SellerRate", 0, "ShopId", 0, "RateIcon", new JsonArray());
    }

    /** Moves the domain of a sold listing from the seller's account to the buyer's (TradeRoutes.handOver) and ends the listing. */
    static void transfer(State state, JsonObject l, JsonObject buyer) {
        TradeRoutes.handOver(state, state.userById(str(l, "SellerId")), buyer, str(l, "DomainName"),
                str(l, "ExpDate").isEmpty() ? "2027-01-01 00:00:00" : str(l, "ExpDate"));
        l.addProperty("Status", 2);
        l.addProperty("BuyerId", str(buyer, "EnameId"));
        state.list("Trades").add(o("TransId", l.get("TransId"), "DomainName", str(l, "DomainName"), "SellerId", str(l, "SellerId"),
                "BuyerId", str(buyer, "EnameId"), "TransType", l.get("TransType"), "Price", str(l, "Price"), "Status", 3, "EndTime", Api.now()));
    }

    // ---------------------------------------------------------------- browse, auctions, fixed price

    private static void marketRoutes(Api api, State state) {
        // Listings on sale, grouped by trade type; transType is one type or several joined by commas (empty = the
        // screen's three: 竞价 4, 一口价 1, 询价 10).
        // The drawer's other filters: those of Filter.tao, and registrar (0 不限; 1 示例公司, the market's own;
        // 2 外部, a partner's listing, type 3; 3 其他, another registrar's, type 23); bidStartOne 1 keeps the auctions
        // that start at 1. sort orders each group: 1 soonest end, 2 lowest price, 3 most bids first (0 as listed).
        api.route("/v50/tao/tao", q -> {
            List<String> types = Api.names(q.get("transType").isEmpty() ? "4,1,10" : q.get("transType"));
            Filter filter = Filter.tao(q);
            Map<String, List<JsonElement>> groups = new LinkedHashMap<>();
            for (String t : types) groups.put(t, new ArrayList<>());
            List<JsonObject> all = listings(state);
            int sort = q.num("sort", 0);
            all.sort(Comparator.comparingDouble(l -> sort == 1 ? secs(str(l, "EndTime")) : sort == 2 ? price(l) : sort == 3 ? -State.list(l, "Bids").size() : 0));
            for (JsonObject l : all) {
                String type = str(l, "TransType"), name = str(l, "DomainName");
                if (finished(l) || (!types.isEmpty() && !types.contains(type))) continue;
                if (q.get("bidStartOne").equals("1") && num(l, "StartPrice") != 1) continue;
                double price = price(l);
                if (!filter.matches(state, name, price, str(l, "ExpDate"), regDate(state, l))) continue;
                if (!q.get("registrar").matches("0?") && !q.get("registrar").equals(type.equals("3") ? "2" : type.equals("23") ? "3" : "1")) continue;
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
            if (l == null || !isAuction(l)) return ok(o("Msg", "交易不存在", "Flag", false, "Data", JsonNull.INSTANCE));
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
                    "ReservePrice", 0, "TransType", l.get("TransType"), "TransTypeCn", l.get("TransType").getAsInt() == 7 ? "简单交易" : "竞价", "Top", 0, "EndTime", Math.max(0, left),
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
            if (l == null || !isAuction(l)) return bidResult(false, "交易不存在", 0, 0);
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
                freeze(state, q.user, str(l, "DomainName"), need, "竞价冻结", "竞价保证金");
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
            for (String entry : q.get("transIds").split(",")) {
                if (entry.trim().isEmpty()) continue;
                String[] parts = entry.trim().split("##");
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
                    ledger(q.user, 1, price, "域名购买", str(l, "DomainName"));
                    JsonObject seller = state.userById(str(l, "SellerId"));
                    if (seller != null) {
                        addMoney(seller, "UseMoney", price);
                        addMoney(seller, "AllMoney", price);
                        ledger(seller, 2, price, "域名出售", str(l, "DomainName"));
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
        // Saved quick searches ("快速淘"): GET lists, POST adds (name + the serialised filters), DELETE removes by id.
        api.userRoute("/v50/tao/diysearch", q -> {
            JsonArray saved = State.list(q.user, "QuickSearches");
            if (q.method.equals("POST")) {
                if (q.get("name").isEmpty()) return Api.fail(Api.INNER_FAIL, "请输入快速淘名称！");
                saved.add(o("ID", state.nextId(), "Name", q.get("name"), "Param", q.get("param"), "CreateTime", nowSecs()));
                JsonObject r = ok("");
                r.addProperty("Msg", "添加成功");
                return r;
            }
            if (q.method.equals("DELETE")) {
                JsonObject item = Api.find(saved, "ID", q.get("id"));
                if (item == null) return Api.fail(Api.INNER_FAIL, "记录不存在");
                saved.remove(item);
                JsonObject r = ok("");
                r.addProperty("Msg", "删除成功");
                return r;
            }
            return ok(saved);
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
        // The drawer's filters are 淘域名's (classOne in place of domainGroup); regTime is the end of a year in seconds (that
        // year or before), endTime a yyyy-MM-dd day (ending on or before it), cType the source (0 不限, 1 Acme-pre, 2 GD-pre)
        // and isFav 1 keeps the listings the user follows.
        api.route("/v50/tao/dutchlist", q -> {
            Filter filter = Filter.tao(q);
            filter.classes[0] = q.get("classOne");
            if (!q.get("regTime").isEmpty()) filter.year = day(Long.parseLong(q.get("regTime"))).substring(0, 4);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : listings(state)) {
                if (l.get("TransType").getAsInt() != TYPE_DUTCH || finished(l)) continue;
                if (!filter.matches(state, str(l, "DomainName"), price(l), str(l, "ExpDate"), regDate(state, l))) continue;
                if (!q.get("endTime").isEmpty() && str(l, "EndTime").substring(0, 10).compareTo(q.get("endTime")) > 0) continue;
                if (!q.get("cType").matches("0?") && !str(l, "Source").equalsIgnoreCase(q.get("cType").equals("1") ? "Acme-pre" : "GD-pre")) continue;
                if (q.get("isFav").equals("1") && !isFav(q.user, str(l, "TransId"))) continue;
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

    // ---------------------------------------------------------------- premium ("treasure") domains

    private static void treasureRoutes(Api api, State state) {
        // level 1-3 picks a class (0 = all); domain filters by name; cate with paging lists one
        // category, otherwise each category shows its first four domains and its count.
        api.route("/v50/trans/toplist", q -> {
            int level = q.num("level", 0), cate = q.num("cate", 0);
            String keyword = q.get("domain").trim().toLowerCase();
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            Map<Integer, List<JsonElement>> members = new LinkedHashMap<>();
            for (JsonElement e : state.list("TreasureDomains")) {
                JsonObject t = e.getAsJsonObject();
                if ((level != 0 && t.get("Level").getAsInt() != level) || (cate != 0 && t.get("CID").getAsInt() != cate)
                        || !str(t, "DomainName").contains(keyword)) continue;
                int cid = t.get("CID").getAsInt();
                groups.computeIfAbsent(cid, k -> o("CID", cid, "CateName", str(t, "CateName")));
                members.computeIfAbsent(cid, k -> new ArrayList<>()).add(o("DomainName", str(t, "DomainName"), "ShortDes", str(t, "ShortDes")));
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<Integer, JsonObject> g : groups.entrySet()) {
                List<JsonElement> all = members.get(g.getKey());
                JsonArray shown = new JsonArray();
                if (cate != 0) shown = Api.page(all, q);
                else for (int i = 0; i < Math.min(4, all.size()); i++) shown.add(all.get(i));
                JsonObject group = g.getValue();
                group.addProperty("Count", all.size());
                group.add("DomainList", shown);
                data.add(group);
            }
            return ok(data);
        });
        api.route("/v50/trans/topinfo", q -> {
            for (JsonElement e : state.list("TreasureDomains")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "DomainName").equalsIgnoreCase(q.get("domain").trim())) continue;
                JsonObject info = o("CreateDate", str(t, "CreateDate"), "DomainName", str(t, "DomainName"), "ExpireDate", str(t, "ExpireDate"),
                        "Level", t.get("Level"), "Registrant", str(t, "Registrant"), "Registrar", str(t, "Registrar"), "ShortDes", str(t, "ShortDes"));
                return ok(o("Info", info, "Res", o("Code", Api.INNER_OK, "Flag", true, "Msg", "")));
            }
            return ok(o("Info", JsonNull.INSTANCE, "Res", o("Code", Api.INNER_FAIL, "Flag", false, "Msg", "域名不存在")));
        });
    }

    // ---------------------------------------------------------------- easy-sale topics

    private static void topicRoutes(Api api, State state) {
        // Every topic with its page of running listings of type transType tagged with it, those that end by the end of
        // day (yyyy-MM-dd) when given (the screens pick a topic by its position in this list, whichever topicId they send).
        api.route("/v50/tao/topic", q -> {
            JsonArray topics = new JsonArray();
            for (JsonElement e : state.list("MarketTopics")) {
                JsonObject topic = e.getAsJsonObject();
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject l : listings(state)) {
                    if (!str(l, "TransType").equals(q.get("transType")) || finished(l) || !State.list(l, "Topics").contains(topic.get("TopicId"))) continue;
                    long end = secs(str(l, "EndTime"));
                    if (!q.get("day").isEmpty() && end > secs(q.get("day") + " 23:59:59")) continue;
                    rows.add(o("ID", str(l, "TransId"), "Domain", str(l, "DomainName"), "Top", 0, "Num", 1, "Lock", "0", "Thot", 0, "AdminHot", 0,
                            "ComplateTime", end, "LeftTime", leftTime(end - nowSecs()), "Desc", str(l, "Description"),
                            "NowPrice", str(l, "Price"), "Count", State.list(l, "Bids").size(), "Level", 0));
                }
                JsonArray page = Api.page(rows, q);
                topics.add(o("Count", rows.size(), "TopicName", str(topic, "TopicName"), "More", rows.size() > q.num("page", 1) * 20,
                        "TopicId", str(topic, "TopicId"), "TransList", page));
            }
            return ok(o("Msg", "", "Flag", true, "Data", topics));
        });
    }

    // ---------------------------------------------------------------- broker / escrow requests

    private static void escrowRoutes(Api api, State state) {
        // Entrust: the platform buys the domain on the user's behalf (Escrowtype 1, broker).
        api.userRoute("/v50/escrow/addescrow", q -> escrow(state, q, 1));
        // Intermediary between the user and a known other party (Escrowtype 2, agency); transtype 1 = the user buys, 2 = sells.
        api.userRoute("/v50/escrow/addagency", q -> escrow(state, q, 2));
    }

    /**
     * Adds an order to "Escrows", the list the user's broker orders are read from. It waits to be accepted (StatusVal 0)
     * with no broker named yet; Username, Mobile and Email are the broker's.
     */
    private static JsonObject escrow(State state, Api.Req q, int escrowType) {
        String domain = q.get("domain").trim().toLowerCase();
        double price = num(q.get("price"), -1);
        String msg = !domain.matches("[^.\\s]+(\\.[^.\\s]+)+") ? "域名格式错误" : price <= 0 ? "出价必须大于0"
                : !q.get("mobile").matches("1\\d{10}") ? "请输入正确的手机号码" : "";
        if (!msg.isEmpty()) return ok(o("Flag", false, "Id", 0, "Msg", msg));
        long me = Long.parseLong(str(q.user, "EnameId")), other = q.num("linkway", 0) == 1 ? q.num("oppositeid", 0) : 0;
        boolean selling = q.num("transtype", 1) == 2;
        // The service fee the request page shows: 10% of the price for a broker, 5% for an agency, at least 200.
        long fee = Math.max(200, Math.round(price * (escrowType == 1 ? 0.1 : 0.05)));
        long id = state.nextId();
        JsonObject entrust = o("Id", id, "Buyer", selling ? other : me, "Seller", selling ? me : other, "Domain", domain,
                "Price", money(price), "StatusVal", 0, "Transtype", escrowType == 1 ? "经纪代购" : "中介", "Note", q.get("note"),
                "PayType", q.get("paytype"), "Createtime", Api.now(), "Escrowtype", escrowType, "EscorwTranstype", selling ? 2 : 1,
                "BuyerConfirmed", false, "SellerConfirmed", false, "Creator", me, "Fee", fee, "OtherPrice", 0,
                "Operations", new JsonArray(),
                "Requester", o("Name", q.get("linkman"), "Mobile", q.get("mobile"), "Email", q.get("email")),
                "Opposite", o("Name", q.get("oppositename"), "Mobile", q.get("oppositemobile"), "Email", q.get("oppositeemail")));
        TradeRoutes.log(entrust, "提交委托", "等待受理");
        state.list("Escrows").add(entrust);
        return ok(o("Flag", true, "Id", id, "Msg", "提交成功"));
    }

    // ---------------------------------------------------------------- bookings (pre-orders of expiring domains), book API

    static JsonObject bookOk(Object data) { return book(Api.OK, "", data); }

    static JsonObject bookFail(String msg) { return book(Api.INNER_FAIL, msg, JsonNull.INSTANCE); }

    /** A page of rows in the book API's nested list shape {data: {list, count}}. */
    static JsonObject bookPage(List<JsonElement> rows, Api.Req q) {
        int size = Math.max(1, q.num("epage", q.num("size", q.num("pageSize", 20))));
        int page = Math.max(1, q.num("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return o("data", o("list", out, "count", rows.size()));
    }

    static JsonObject bookDomain(State state, String domain) {
        for (JsonElement e : state.list("BookDomains")) {
            if (str(e.getAsJsonObject(), "Domain").equalsIgnoreCase(domain.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject myBooking(JsonObject user, String domain) {
        for (JsonElement e : State.list(user, "Bookings")) {
            if (str(e.getAsJsonObject(), "Domain").equalsIgnoreCase(domain.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static void bookRoutes(Api api, State state) {
        // Expiring domains open for booking; IsBooked "Y" once the user has booked one. The drawer: Filter.bookList's keys,
        // type (3: only those I booked, else the channels of BookChannels whose suffixes hold the domain's), endTime (the
        // day it is deleted, yyyy-MM-dd) and myOrderDeal (1 leaves out the domains I booked, 2 keeps only those).
        api.route("/mbook/bookList", q -> {
            Filter filter = Filter.bookList(q);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : state.list("BookDomains")) {
                JsonObject d = e.getAsJsonObject();
                String domain = str(d, "Domain");
                boolean mine = q.user != null && myBooking(q.user, domain) != null, channel = q.get("type").matches("3?");
                for (String id : Api.names(q.get("type"))) {
                    JsonObject c = Api.find(state.config().getAsJsonArray("BookChannels"), "channelId", id);
                    channel |= c != null && List.of(str(c, "suffix").split("/")).contains(domain.substring(domain.indexOf('.') + 1));
                }
                long end = d.get("EndTime").getAsLong();
                if (!filter.matches(state, domain, 0, "", str(d, "RegDate")) || (q.num("IsZero", 0) == 1 && d.get("IsZero").getAsInt() != 1) || !channel) continue;
                if ((q.get("type").equals("3") || q.get("myOrderDeal").equals("2")) && !mine || q.get("myOrderDeal").equals("1") && mine) continue;
                if (!q.get("endTime").isEmpty() && !day(end).equals(q.get("endTime"))) continue;
                rows.add(o("Domain", domain, "BLid", str(d, "BLid"), "Type", str(d, "Type"), "IsBooked", mine ? "Y" : "N", "IsZero", d.get("IsZero"),
                        "LeftTime", leftTime(end - nowSecs()), "EndTime", end, "DomainWall", 0, "qqaq", 0, "wxaq", 0));
            }
            return bookOk(bookPage(rows, q));
        });
        // The overdue state the booking screens check first: "false" = no unpaid won booking.
        api.route("/mindex/hasdefault", q -> book(Api.OK, "false", JsonNull.INSTANCE));
        api.route("/mbook/gdDomainStatus", q -> bookOk(o("domainStatus", "1", "aid", "")));
        api.route("/mbook/channelList", q -> bookOk(state.config().get("BookChannels")));
        // The domains of batchDomain ("a.com#b.cn") with their price and deposit per channel tag.
        api.userRoute("/mbook/chooseInterface", q -> {
            JsonArray list = new JsonArray();
            for (String name : q.get("batchDomain").split("[#,]")) {
                JsonObject d = bookDomain(state, name);
                if (d == null) continue;
                JsonObject cost = new JsonObject();
                for (JsonElement c : state.config().getAsJsonArray("BookChannels")) {
                    JsonObject channel = c.getAsJsonObject();
                    cost.add(str(channel, "channeltag"), o("margin", channel.get("margin"), "price", str(channel, "price")));
                }
                list.add(o("domain", str(d, "Domain"), "price", "", "isBooked", myBooking(q.user, str(d, "Domain")) != null,
                        "isZero", d.get("IsZero").getAsInt() == 1, "cost", cost, "margin", 0));
            }
            if (list.size() == 0) return bookFail("没有可预订的域名");
            return bookOk(o("minChan", 1, "list", list));
        });
        // Books the domains of dom (joined by commas) on a channel: its deposit is frozen from the
        // balance. group 1 = booked, 2 = refused, 3 = not bookable.
        api.userRoute("/mbook/doPayment", q -> {
            JsonObject channel = Api.find(state.config().getAsJsonArray("BookChannels"), "channelId", q.get("channel"));
            if (channel == null) return bookFail("请选择通道");
            JsonArray results = new JsonArray();
            for (String name : Api.names(q.get("dom"))) {
                JsonObject d = bookDomain(state, name);
                double margin = num(channel, "margin");
                int group;
                String reason;
                if (d == null) { group = 3; reason = "该域名不可预订"; }
                else if (myBooking(q.user, name) != null) { group = 2; reason = "您已预订该域名"; }
                else if (margin > num(finance(q.user), "UseMoney")) { group = 2; reason = "可用余额不足"; }
                else {
                    addMoney(q.user, "UseMoney", -margin);
                    addMoney(q.user, "FreezeMoney", margin);
                    freeze(state, q.user, str(d, "Domain"), margin, "预订冻结", "预订保证金");
                    State.list(q.user, "Bookings").add(o("Aid", String.valueOf(state.nextId()), "Domain", str(d, "Domain"), "BLid", str(d, "BLid"),
                            "DelTime", day(d.get("EndTime").getAsLong()),
                            "EnameId", str(q.user, "EnameId"), "Status", "1", "StatusCN", "预订中", "Type", str(d, "Type"), "TypeCN", str(d, "Type"),
                            "Channel", str(channel, "channelId"), "Margin", margin, "AsName", q.num("asname", 0)));
                    group = 1;
                    reason = "预订成功";
                }
                results.add(o("group", group, "code", group == 1 ? Api.INNER_OK : Api.INNER_FAIL, "domain", name, "reason", reason));
            }
            return bookOk(o("list", results));
        });
        // The user's bookings. The drawer's keys: domain with dBeg/dEnd (开头/结尾 ticked unless empty or 0), endTime (the
        // DelTime, yyyy-MM-dd) and status (booking_status_id: 0 全部, 1 预订中, 2 预订成功, 3 预订失败, 4 已取消).
        api.userRoute("/mbook/myBooked", q -> {
            Filter filter = Filter.bookList(q);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : State.list(q.user, "Bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (filter.matches(state, str(b, "Domain"), 0, "", "") && (q.num("status", 0) == 0 || str(b, "Status").equals(q.get("status")))
                        && (q.get("endTime").isEmpty() || str(b, "DelTime").equals(q.get("endTime")))) rows.add(b);
            }
            return bookOk(bookPage(rows, q));
        });
        // The booking manager's counts.
        api.userRoute("/mindex/myqz", q -> bookOk(o("auction", String.valueOf(partIn(state, str(q.user, "EnameId"), false).size()),
                "booked", String.valueOf(State.list(q.user, "Bookings").size()), "delivery", String.valueOf(wins(state, q.user).size()))));
        // The booking filters' options, each an {id, name} list: suffixes ("不限", code 0, first: the drawers' reset entry),
        // categories (the first-level groups, "不限" first), refresh platforms and booking channels.
        api.route("/mindex/suffix", q -> {
            JsonArray suffix = new JsonArray(), dType = new JsonArray(), bookType = new JsonArray();
            suffix.add(o("id", "0", "name", "不限"));
            for (JsonElement e : state.config().getAsJsonObject("TldConf").getAsJsonArray("All")) {
                suffix.add(o("id", str(e.getAsJsonObject(), "Id"), "name", str(e.getAsJsonObject(), "Name")));
            }
            for (JsonElement e : state.config().getAsJsonObject("GroupConf").getAsJsonArray("GroupOne")) {
                dType.add(o("id", str(e.getAsJsonObject(), "Id"), "name", str(e.getAsJsonObject(), "Name")));
            }
            for (JsonElement e : state.config().getAsJsonArray("BookChannels")) {
                bookType.add(o("id", str(e.getAsJsonObject(), "channelId"), "name", str(e.getAsJsonObject(), "channelName")));
            }
            return bookOk(o("suffix", suffix, "dType", dType, "refreshPlat", state.config().get("BookPlatforms"), "bookType", bookType));
        });
    }

    // ---------------------------------------------------------------- booking auctions, book API

    static JsonObject bookAuction(State state, String aid) {
        return Api.find(state.list("BookingAuctions"), "Aid", aid.trim());
    }

    /** The deposit a booking bid freezes: the price under 100, 100 up to 500, else 20% (at least 100). */
    static long bookDeposit(long price) {
        if (price > 0 && price < 100) return price;
        if (price >= 100 && price <= 500) return 100;
        return Math.max(100, (long) Math.ceil(price * 0.2));
    }

    static JsonObject bookLead(JsonObject a) {
        JsonArray bids = State.list(a, "Bids");
        return bids.size() == 0 ? null : bids.get(bids.size() - 1).getAsJsonObject();
    }

    static String bookAlias(JsonObject a, String enameId) {
        for (JsonElement b : State.list(a, "Bids")) if (str(b.getAsJsonObject(), "EnameId").equals(enameId)) return str(b.getAsJsonObject(), "Alias");
        return "";
    }

    static boolean booked(JsonObject a, String enameId) {
        return State.list(a, "Bookers").contains(new com.google.gson.JsonPrimitive(enameId));
    }

    /** The booking auctions the user takes part in (booked or bid), running or ended: what /mauction/partin lists and 正在竞价 counts. */
    static List<JsonObject> partIn(State state, String me, boolean ended) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("BookingAuctions")) {
            JsonObject a = e.getAsJsonObject();
            if ((booked(a, me) || !bookAlias(a, me).isEmpty()) && Long.parseLong(str(a, "EndTime")) <= nowSecs() == ended) out.add(a);
        }
        return out;
    }

    /** What the lead shows: "我的出价" for the user's own lead, else the leader's alias ("" before any bid). */
    static String leadName(JsonObject a, String me) {
        JsonObject lead = bookLead(a);
        return lead == null ? "" : str(lead, "EnameId").equals(me) ? "我的出价" : str(lead, "Alias");
    }

    /** The fields the detail and its refresh share. */
    static JsonObject bookState(JsonObject a, JsonObject user) {
        String me = user == null ? "" : str(user, "EnameId");
        long price = (long) num(a, "Price"), rate = (long) num(a, "Rate");
        JsonObject deposits = a.has("Deposits") ? a.getAsJsonObject("Deposits") : new JsonObject();
        JsonObject lead = bookLead(a);
        return o("Aid", str(a, "Aid"), "Domain", str(a, "Domain"), "CurPriceRMB", String.valueOf(price), "Rate", String.valueOf(rate),
                "Reserve", "0", "BookType", str(a, "BookType"), "Status", "1", "ThirdStatus", 0, "ThirdPriceRMB", "0", "ShowGuding", 0,
                "CashStatus", 1, "ExtCash", 0, "Balance", user == null ? 0 : num(finance(user), "UseMoney"),
                "UserDeposit", deposits.has(me) ? deposits.get(me).getAsInt() : 0, "UserIsFront", lead != null && str(lead, "EnameId").equals(me) ? "1" : "0",
                "isAgree", user != null && State.list(user, "Agreements").contains(new com.google.gson.JsonPrimitive("book_auction")), "externalTips", "");
    }

    static List<JsonObject> wins(State state, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("BookWins")) {
            if (str(e.getAsJsonObject(), "EnameId").equals(str(user, "EnameId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String winStatus(JsonObject w) {
        int status = w.get("AdStatus").getAsInt();
        return status == 1 ? "等待支付" : status == 2 ? "等待过户" : "已违约";
    }

    private static void bookAuctionRoutes(Api api, State state) {
        // Running booking auctions (IsQz: caught by a booking, opened on the booking detail); sort 1 按剩余时间 (the
        // soonest end first), 4 按当前价格 (the lowest price first). The drawer: Filter.book's keys, orderType (the
        // channels of BookChannels the auction was booked on) and endTime (the end of the day it ends on, in seconds).
        api.route("/mauction/index", q -> {
            Filter filter = Filter.book(q);
            double day = num(q.get("endTime"), 0);
            List<JsonObject> auctions = new ArrayList<>();
            for (JsonElement e : state.list("BookingAuctions")) auctions.add(e.getAsJsonObject());
            auctions.sort(Comparator.comparingDouble(a -> num(a, q.get("sort").equals("4") ? "Price" : "EndTime")));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : auctions) {
                if (!filter.matches(state, str(a, "Domain"), num(a, "Price"), "", "")) continue;
                if (!q.get("orderType").isEmpty() && !Api.names(q.get("orderType")).contains(str(a, "Channel"))) continue;
                if (day > 0 && (num(a, "EndTime") > day || num(a, "EndTime") <= day - 86400)) continue;
                rows.add(o("Aid", str(a, "Aid"), "AidSting", str(a, "Aid"), "IsQz", true, "StartTime", str(a, "StartTime"), "EndTime", str(a, "EndTime"),
                        "Domain", str(a, "Domain"), "Suffix", "", "CurPriceRMB", str(a, "Price"), "Platform", str(a, "Platform"), "Reserve", "0",
                        "Description", str(a, "Description"), "BookType", str(a, "BookType"), "ThirdStatus", "0", "sysTime", String.valueOf(nowSecs())));
            }
            JsonObject page = bookPage(rows, q);
            page.getAsJsonObject("data").addProperty("totalPage", Math.max(1, (rows.size() + 19) / 20));
            return bookOk(page);
        });
        // The detail of a booking auction; type "log" asks for its bid log instead (bidders only).
        api.route("/mauction/show", q -> {
            JsonObject a = bookAuction(state, q.get("id"));
            if (a == null) return bookFail("竞价不存在");
            String me = q.user == null ? "" : str(q.user, "EnameId");
            if (q.get("type").equals("log")) {
                if (bookAlias(a, me).isEmpty()) return book(Api.INNER_FAIL, "只有参与竞价的用户才能查看竞价记录", JsonNull.INSTANCE);
                JsonArray log = new JsonArray();
                for (JsonElement b : State.list(a, "Bids")) log.add(o("Alias", str(b.getAsJsonObject(), "Alias"), "PriceRMB", str(b.getAsJsonObject(), "Price"), "Time", b.getAsJsonObject().get("Time")));
                JsonObject r = book(Api.OK, "", o("list", log));
                r.addProperty("code", Api.INNER_OK);
                return r;
            }
            JsonObject detail = bookState(a, q.user);
            JsonObject lead = bookLead(a);
            detail.addProperty("Platform", str(a, "Platform"));
            detail.addProperty("AdvanceEnameId", lead == null ? "" : str(lead, "EnameId"));
            detail.addProperty("AdvanceAlias", leadName(a, me));
            detail.addProperty("BidTimes", String.valueOf(State.list(a, "Bids").size()));
            detail.addProperty("StartTime", Long.parseLong(str(a, "StartTime")));
            detail.addProperty("EndTime", Long.parseLong(str(a, "EndTime")));
            detail.addProperty("sysTime", nowSecs());
            detail.addProperty("Length", String.valueOf(str(a, "Domain").indexOf('.')));
            detail.addProperty("OriginRegisterDate", "0");
            detail.addProperty("ReserveRange", "");
            detail.addProperty("Description", str(a, "Description"));
            detail.addProperty("MyUserId", bookAlias(a, me));
            JsonObject data = o("agentRate", str(a, "Rate"), "bidAlias", "外部", "BackRecoup", "", "bidTips", "竞价成功后不可违约",
                    "cashback", o("cashbackTips", "", "isJm", false, "isOutMore", false, "isVip", false, "showCashBack", false, "thirdCost", 0,
                            "isSelfPre", false, "diffPercent", 0, "isCnBackCash", false, "isNoBackCash", true, "maypayTips", ""),
                    "externalTips", "", "normal", false, "directions", str(a, "Description"), "detail", detail,
                    "isBook", o("book", booked(a, me), "bid", !bookAlias(a, me).isEmpty()), "vipTips", "", "BackTips", "", "gdRemark", "",
                    "UserIsFront", detail.get("UserIsFront"), "UserDeposit", detail.get("UserDeposit"), "UserAgentPrice", "0",
                    "platform", state.config().get("BookPlatforms"));
            return bookOk(data);
        });
        api.route("/mauction/refresh", q -> {
            JsonObject a = bookAuction(state, q.get("id"));
            if (a == null) return bookFail("竞价不存在");
            String me = q.user == null ? "" : str(q.user, "EnameId");
            JsonObject r = bookState(a, q.user);
            long left = Long.parseLong(str(a, "EndTime")) - nowSecs();
            r.addProperty("AdvanceAlias", leadName(a, me));
            r.addProperty("AdvanceEnameId", leadName(a, me));
            r.addProperty("AgentRate", str(a, "Rate"));
            r.addProperty("BackRecoup", "");
            r.addProperty("BackTips", "");
            r.addProperty("BidPrice", (long) (num(a, "Price") + num(a, "Rate")));
            r.addProperty("directions", str(a, "Description"));
            r.addProperty("EndTime", Math.max(0, left));
            r.addProperty("UserAgentPrice", "0");
            r.addProperty("UserId", bookAlias(a, me).isEmpty() ? "-1" : bookAlias(a, me));
            r.addProperty("showCashBack", false);
            r.addProperty("isOutMore", false);
            r.addProperty("CashPercent", 0);
            r.addProperty("isVip", false);
            r.addProperty("thirdCost", 0);
            return bookOk(r);
        });
        // Bids of the three kinds (path normal / bid / enter, the last costing a 50 break-in fee);
        // alias 1 = bid under the EnameId. The deposit is topped up to the price's band.
        Api.Handler bid = q -> {
            JsonObject a = bookAuction(state, q.get("id"));
            if (a == null) return bookFail("竞价不存在");
            String me = str(q.user, "EnameId");
            if (Long.parseLong(str(a, "EndTime")) <= nowSecs()) return bookFail("竞价已结束");
            boolean enter = q.path.endsWith("/enter");
            if (!enter && !booked(a, me) && bookAlias(a, me).isEmpty()) return bookFail("您未预订该域名，不能出价");
            long price = (long) num(q.get("price"), -1), min = (long) (num(a, "Price") + (State.list(a, "Bids").size() == 0 ? 0 : num(a, "Rate")));
            if (price < min) return bookFail("您的出价不能低于¥" + min);
            JsonObject deposits = a.has("Deposits") ? a.getAsJsonObject("Deposits") : new JsonObject();
            a.add("Deposits", deposits);
            long held = deposits.has(me) ? deposits.get(me).getAsLong() : 0, need = Math.max(0, bookDeposit(price) - held) + (enter ? 50 : 0);
            if (need > num(finance(q.user), "UseMoney")) return bookFail("可用余额不足");
            addMoney(q.user, "UseMoney", -need);
            addMoney(q.user, "FreezeMoney", need - (enter ? 50 : 0));
            freeze(state, q.user, str(a, "Domain"), need - (enter ? 50 : 0), "预订竞价冻结", "预订竞价保证金");
            deposits.addProperty(me, Math.max(held, bookDeposit(price)));
            String alias = bookAlias(a, me);
            if (alias.isEmpty()) alias = q.get("alias").equals("1") ? me : "竞拍者" + (1000 + RANDOM.nextInt(9000));
            State.list(a, "Bids").add(o("EnameId", me, "Alias", alias, "Price", String.valueOf(price), "Time", nowSecs()));
            a.addProperty("Price", String.valueOf(price));
            agree(q.user, "book_auction");
            return bookOk(o("msg", true, "auth", "", "info", o("IsAgent", -1, "Status", 1, "OfferPriceRMB", String.valueOf(price), "AgentPriceRMB", String.valueOf(price))));
        };
        api.userRoute("/mauction/bid", bid);
        api.userRoute("/mauction/normal", bid);
        api.userRoute("/mauction/enter", bid);
        api.userRoute("/mactivity/closeviptip", q -> bookOk(true));
        // Won booking auctions ("BookWins" of the user): status 0 = all, else AdStatus 1 waiting
        // for payment, 2 waiting for transfer, 3 defaulted.
        api.userRoute("/mauction/delivery", q -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject w : wins(state, q.user)) {
                if (!str(w, "Domain").contains(q.get("domain").trim().toLowerCase()) || (q.num("status", 0) != 0 && w.get("AdStatus").getAsInt() != q.num("status", 0))) continue;
                rows.add(o("Domain", str(w, "Domain"), "Platform", w.get("Platform"), "AuctionPrice", str(w, "AuctionPrice"), "WhoisStatus", 1,
                        "ADid", w.get("ADid"), "ActualPayment", w.get("AdStatus").getAsInt() == 2 ? str(w, "AuctionPrice") : "0",
                        "AdStatusStr", winStatus(w), "WhoisStatusStr", "", "Aid", w.get("Aid")));
            }
            JsonArray page = bookPage(rows, q).getAsJsonObject("data").getAsJsonArray("list");
            return bookOk(o("lists", page, "count", rows.size()));
        });
        api.userRoute("/mauction/pendingPay", q -> {
            JsonObject w = null;
            for (JsonObject x : wins(state, q.user)) if (str(x, "ADid").equals(q.get("id"))) w = x;
            if (w == null) return bookFail("订单不存在");
            double price = num(w, "AuctionPrice"), freeze = num(w, "FreezePrice");
            if (q.method.equals("POST")) {
                if (w.get("AdStatus").getAsInt() != 1) return bookFail("订单当前不能付款");
                // A booking coupon (use 130) bound on the coupon page lowers the price.
                JsonObject coupon = q.get("CouponCode").isEmpty() ? null : Api.find(State.list(q.user, "Coupons"), "PromoCode", q.get("CouponCode"));
                if (!q.get("CouponCode").isEmpty() && (coupon == null || !str(coupon, "UseType").equals(BOOK_COUPON) || SocialRoutes.expired(coupon))) return bookFail("优惠券不可用");
                double pay = coupon == null ? price : SocialRoutes.afterCoupon(coupon, price);
                // The frozen deposit pays first, the balance the rest.
                if (pay - freeze > num(finance(q.user), "UseMoney")) return bookFail("可用余额不足");
                addMoney(q.user, "FreezeMoney", -freeze);
                addMoney(q.user, "UseMoney", -(pay - freeze));
                addMoney(q.user, "AllMoney", -pay);
                ledger(q.user, 1, pay, "得标域名付款", str(w, "Domain"));
                w.addProperty("AdStatus", 2);
                State.list(q.user, "Freezes").remove(freezeRow(q.user, str(w, "Domain"), "预订竞价冻结"));
                if (coupon != null) w.addProperty("CouponCode", str(coupon, "PromoCode"));
                return book(Api.OK, "付款成功", JsonNull.INSTANCE);
            }
            JsonObject coupon = w.has("CouponCode") ? Api.find(State.list(q.user, "Coupons"), "PromoCode", str(w, "CouponCode")) : null;
            long left = w.get("PayDeadline").getAsLong() - nowSecs();
            return bookOk(o("freezePrice", money(freeze), "domain", str(w, "Domain"), "count", 1, "price", money(price),
                    "balance", num(finance(q.user), "UseMoney"), "getTime", str(w, "GetTime"), "result", "得标", "leftTimeToPay", Math.max(0, left),
                    "auctionPrice", money(price), "id", str(w, "ADid"), "token", "", "backCash", "0", "Adstatus", winStatus(w), "WhoisStatus", 1,
                    "WhoisStatusStr", "", "third_price", "0", "backRecoup", "", "showCashBack", false, "IsCanCoupon", w.get("AdStatus").getAsInt() == 1 && coupon == null,
                    "CouponCode", coupon == null ? "" : str(coupon, "PromoCode"), "Money", coupon == null ? 0 : num(coupon, "Money"),
                    "MoneyType", coupon == null ? 0 : coupon.get("MoneyType").getAsInt(), "RegistrarID", ""));
        });
        // The booking auctions the user takes part in (booked or bid), running (tranEnd -1, the default) or ended (1). The drawers'
        // keys: those of Filter.book, dType (a GroupOne class), lead (1 领先, 2 落后, 3 未出价), biddingStatus
        // (1 竞价中, 2 竞价成功: leading at the end, 3 竞价失败) and endTime (the day it ends, yyyy-MM-dd).
        api.userRoute("/mauction/partin", q -> {
            String me = str(q.user, "EnameId");
            Filter filter = Filter.book(q);
            filter.classes[0] = q.get("dType");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : partIn(state, me, q.get("tranEnd").equals("1"))) {
                JsonObject lead = bookLead(a);
                long end = Long.parseLong(str(a, "EndTime"));
                int status = bookAlias(a, me).isEmpty() ? 1 : str(lead, "EnameId").equals(me) ? 2 : 3, result = end > nowSecs() ? 1 : status == 2 ? 2 : 3;
                if (!filter.matches(state, str(a, "Domain"), num(a, "Price"), "", "")) continue;
                if (q.num("lead", 0) > 0 && new int[]{0, 2, 3, 1}[q.num("lead", 0)] != status || q.num("biddingStatus", 0) > 0 && q.num("biddingStatus", 0) != result) continue;
                if (!q.get("endTime").isEmpty() && !day(end).equals(q.get("endTime"))) continue;
                rows.add(o("Aid", str(a, "Aid"), "Domain", str(a, "Domain"), "BookType", str(a, "BookType"), "CurPriceRMB", str(a, "Price"),
                        "ShowGuding", 0, "EndTime", str(a, "EndTime"), "Status", "1", "ThirdStatus", "0", "Reserve", "0", "sysTime", (int) nowSecs(),
                        "BidStatus", status, "WhoisStatus", 0, "AdvanceEnameId", leadName(a, me)));
            }
            return bookOk(bookPage(rows, q));
        });
    }

    static boolean isAuction(JsonObject l) {
        int type = l.get("TransType").getAsInt();
        return type == 4 || type == 6 || type == 7 || type == 8 || type == 9 || type == 12 || type == 13;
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
