/*
 * Stand-in (stub) for the backend's selling and trade-order routes: publishing listings (one-price,
 * auction, inquiry, easy sale), the seller's lists of domains on sale, waiting or under review,
 * price changes and taking listings off the market; offers on inquiry listings and their
 * negotiation; auction trades awaiting confirmation or delay; broker/escrow orders. Answers are
 * built from the State ("Listings", "Trades", "Inquiries", "Escrows", "WaitSale" and "Audits"):
 * what the app posts is what the next list shows.
 *
 * Listing TransType codes are the app's publish codes: 1 one-price, 4 auction, 6 topic auction,
 * 7 easy sale, 9 quick auction, 10 inquiry.
 */
package stubs.server;

import static stubs.server.Api.fail;
import static stubs.server.Api.o;
import static stubs.server.Api.ok;
import static stubs.server.Api.result;
import static stubs.server.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class TradeRoutes {

    private final State state;

    private TradeRoutes(State state) {
        this.state = state;
    }

    static void register(Api api, State state) {
        TradeRoutes t = new TradeRoutes(state);
        t.inquiryRoutes(api);
        t.publishRoutes(api);
        t.sellerRoutes(api);
        t.waitingRoutes(api);
        t.tradeRoutes(api);
        t.negotiationRoutes(api);
        t.escrowRoutes(api);
    }

    // ---------------------------------------------------------------- helpers

    JsonObject listing(String transId) {
        return MarketRoutes.listing(state, transId);
    }

    static String me(Api.Req q) {
        return str(q.user, "EnameId");
    }

    static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    static String later(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    static boolean ended(JsonObject item) {
        return seconds(str(item, "EndTime")) < System.currentTimeMillis() / 1000;
    }

    static double money(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The shown seller: the id, or a random code when the seller hides it (SellerShow 2). */
    static String sellerShown(JsonObject listing) {
        return "2".equals(str(listing, "SellerShow")) ? "卖家" + Integer.toHexString(str(listing, "SellerId").hashCode()) : str(listing, "SellerId");
    }

    static String typeName(int type) {
        switch (type) {
            case 1: return "一口价";
            case 4: return "竞价";
            case 6: return "竞价(专题拍卖)";
            case 7: return "竞价(易拍易卖)";
            case 9: return "快速拍卖";
            case 10: return "询价";
            default: return "其他";
        }
    }

    static boolean auction(int type) {
        return type == 4 || type == 6 || type == 7 || type == 9;
    }

    static int type(JsonObject listing) {
        return listing.get("TransType").getAsInt();
    }

    static int status(JsonObject listing) {
        return listing.get("Status").getAsInt();
    }

    /** The user's own domain of that name, or null. */
    static JsonObject ownDomain(JsonObject user, String name) {
        for (JsonElement d : State.list(user, "Domains")) {
            if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(name.trim())) return d.getAsJsonObject();
        }
        return null;
    }

    /** The listing of this domain that is on sale (1) or under review (0), or null. */
    JsonObject activeListing(String domain) {
        for (JsonObject l : MarketRoutes.listings(state)) {
            if (str(l, "DomainName").equalsIgnoreCase(domain.trim()) && (status(l) == 0 || (status(l) == 1 && !ended(l)))) return l;
        }
        return null;
    }

    /** The user's own listings on the market (every status). */
    List<JsonObject> sellerListings(Api.Req q) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : MarketRoutes.listings(state)) {
            if (str(l, "SellerId").equals(me(q))) mine.add(l);
        }
        return mine;
    }

    static String leftTime(JsonObject l) {
        return MarketRoutes.leftTime(seconds(str(l, "EndTime")) - System.currentTimeMillis() / 1000);
    }

    // ---------------------------------------------------------------- publishing

    /** Why the user may not list this domain now ("" when it may be listed). */
    String unable(Api.Req q, String name) {
        JsonObject domain = ownDomain(q.user, name);
        if (domain == null) return "域名不在您的账户中";
        if (!"1".equals(str(domain, "DomainMyStatus"))) return "域名状态异常，不能发布交易";
        if (activeListing(name) != null) return "域名已在交易中";
        return "";
    }

    /** The market topic a topic auction (6) lists the domain under: 精品短米 for a label of four characters or fewer, else 低价好米. */
    JsonObject topic(String name) {
        return Api.find(state.list("MarketTopics"), "TopicName", name.split("\\.")[0].length() <= 4 ? "精品短米" : "低价好米");
    }

    private void publishRoutes(Api api) {
        api.userRoute("/v50/publish/checktrans", q -> {
            List<String> names = Api.names(q.get("domains"));
            if (names.isEmpty()) return fail(Api.INNER_FAIL, "请输入需要发布的域名");
            JsonArray able = new JsonArray(), unable = new JsonArray();
            for (String name : names) {
                String why = unable(q, name);
                if (why.isEmpty()) {
                    JsonObject domain = ownDomain(q.user, name);
                    able.add(o("Domain", str(domain, "DomainName"), "LockDay", str(domain, "LockDay").isEmpty() ? "0" : str(domain, "LockDay"),
                            "TopicName", q.get("transType").equals("6") ? str(topic(name), "TopicName") : "请选择"));
                } else {
                    unable.add(o("Domain", name.toLowerCase(), "Msg", "：" + why));
                }
            }
            JsonObject conf = state.config().getAsJsonObject("Publish");
            return ok(o("Code", Api.INNER_OK, "Flag", true, "Msg", "", "NoticeMsg", "", "SellerShow", 1, "Type", q.get("transType"),
                    "TransPoundage", conf.get("Poundage"), "TransDate", conf.get("Days"), "TransTime", conf.get("Hours"),
                    "Able", able, "MixUnable", unable));
        });
        // domains: "name##price" joined by commas. Flag true marks a price far below the last deal of the same name.
        api.route("/v50/trans/checkbuynowprice", q -> {
            JsonArray out = new JsonArray();
            for (String entry : q.get("domains").split(",")) {
                if (entry.trim().isEmpty()) continue;
                String[] parts = entry.trim().split("##");
                double price = parts.length > 1 ? money(parts[1]) : 0, last = 0;
                for (JsonElement t : state.list("Trades")) {
                    if (str(t.getAsJsonObject(), "DomainName").equalsIgnoreCase(parts[0])) last = money(str(t.getAsJsonObject(), "Price"));
                }
                out.add(o("Domain", parts[0], "Flag", last > 0 && price < last / 2));
            }
            return ok(out);
        });
        // Parallel lists joined by commas; days and hours are the values of TransDate and TransTime.
        // Easy sale (7) and topic auctions (6, under the domain's topic) wait for review (Status 0); the others go on sale at once.
        api.userRoute("/v50/publish/dotrans", q -> {
            int type = q.num("transType", 0);
            List<String> names = Api.names(q.get("domains"));
            String[] prices = q.get("prices").split(",", -1), descs = q.get("descs").split(",", -1),
                    days = q.get("days").split(",", -1), hours = q.get("hours").split(",", -1),
                    reserves = q.get("reservePrices").split(",", -1);
            if (names.isEmpty() || typeName(type).equals("其他")) return ok(o("Code", Api.INNER_FAIL, "Flag", false, "Msg", "参数错误", "Data", new JsonArray()));
            JsonArray results = new JsonArray();
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i), why = unable(q, name);
                double price = i < prices.length ? money(prices[i]) : -1;
                int day = i < days.length ? (int) money(days[i]) : 0, hour = i < hours.length ? (int) money(hours[i]) : 0;
                double reserve = type == 7 && i < reserves.length ? money(reserves[i]) : 0;
                if (why.isEmpty() && type != 9 && (price <= 0 || price != Math.floor(price))) why = "价格填写有误";
                if (why.isEmpty() && (day <= 0 || hour < 0 || hour > 23)) why = "请选择交易结束时间";
                if (why.isEmpty() && type == 7 && reserve != 0 && reserve < 200) why = "保留价最低200起设";
                if (!why.isEmpty()) {
                    results.add(o("Domainname", name, "Flag", false, "Msg", why));
                    continue;
                }
                java.util.Calendar end = java.util.Calendar.getInstance();
                end.add(java.util.Calendar.DAY_OF_MONTH, day);
                end.set(java.util.Calendar.HOUR_OF_DAY, hour);
                end.set(java.util.Calendar.MINUTE, 0);
                end.set(java.util.Calendar.SECOND, 0);
                boolean review = type == 6 || type == 7;
                JsonObject l = o("TransId", state.nextId(), "DomainName", str(ownDomain(q.user, name), "DomainName"), "SellerId", me(q),
                        "TransType", type, "Price", Api.GSON.toJsonTree(MarketRoutes.money(Math.max(price, 1))), "StartPrice", MarketRoutes.money(Math.max(price, 1)),
                        "Status", review ? 0 : 1, "StartTime", Api.now(),
                        "EndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()),
                        "ExpDate", str(ownDomain(q.user, name), "ExpDate"), "Description", i < descs.length ? descs[i] : "",
                        "DescStatus", i < descs.length && !descs[i].isEmpty() ? 1 : 2,
                        "SellerShow", q.num("sellerShow", 1), "AppointBuyer", q.get("appointBuyer"), "ReservePrice", (long) reserve,
                        "SubmitDate", Api.now(), "Bids", new JsonArray());
                if (type == 6) State.list(l, "Topics").add(topic(name).get("TopicId"));
                state.list("Listings").add(l);
                results.add(o("Domainname", str(l, "DomainName"), "Flag", true, "Msg", review ? "提交成功，等待审核" : "发布成功"));
            }
            return ok(o("Code", Api.INNER_OK, "Flag", true, "Msg", "", "Data", results));
        });
    }

    // ---------------------------------------------------------------- the seller's lists

    private JsonObject onSaleRow(JsonObject l) {
        return o("transId", str(l, "TransId"), "domain", str(l, "DomainName"), "bidPrice", str(l, "Price"),
                "buyer", State.list(l, "Bids").size(), "desc", str(l, "Description"), "lock", "0", "num", "1",
                "transType", String.valueOf(type(l)), "leftTime", leftTime(l), "appointBuyer", str(l, "AppointBuyer"), "Level", 0);
    }

    private void sellerRoutes(Api api) {
        // transType 4 = the auctions (4, 6, 7, 9), 103 = one-price, 102 = one-price of domains at other registrars.
        api.userRoute("/v50/seller/onsale", q -> {
            String wanted = q.get("transType"), keyword = q.get("domain").trim().toLowerCase();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : sellerListings(q)) {
                if (status(l) != 1 || ended(l) || !str(l, "DomainName").contains(keyword)) continue;
                boolean other = "true".equals(str(l, "OtherRegistrar"));
                boolean match = wanted.equals("4") ? auction(type(l))
                        : (wanted.equals("103") || wanted.equals("1")) ? type(l) == 1 && !other : wanted.equals("102") && type(l) == 1 && other;
                if (match) rows.add(onSaleRow(l));
            }
            return ok(o("canceltransflag", !wanted.equals("4"), "num", rows.size(), "page", q.num("page", 1), "list", Api.page(rows, q)));
        });
        api.userRoute("/v50/seller/inquirylist", q -> {
            String keyword = q.get("domain").trim().toLowerCase();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : sellerListings(q)) {
                if (status(l) == 1 && !ended(l) && type(l) == 10 && str(l, "DomainName").contains(keyword)) rows.add(onSaleRow(l));
            }
            return ok(o("canceltransflag", true, "num", rows.size(), "page", q.num("page", 1), "list", Api.page(rows, q)));
        });
        // VerifyStatus is the review of the description (DescStatus): 1 under review, 2 passed. A description
        // the app sends waits for review (an empty one has none to wait for); the seed's have passed.
        api.userRoute("/v50/trans/onsaleinfo", q -> {
            JsonObject l = listing(q.get("transId"));
            if (l == null || !str(l, "SellerId").equals(me(q))) return ok(o("Flag", false, "Msg", "交易不存在"));
            JsonObject lead = MarketRoutes.lastBid(l);
            return ok(o("Flag", true, "Msg", "", "AuditListId", str(l, "TransId"), "DomainName", str(l, "DomainName"),
                    "TransType", typeName(type(l)), "TransTypeInt", String.valueOf(type(l)), "BidPrice", (long) money(str(l, "Price")),
                    "AskingPrice", (long) money(str(l, "Price")), "ReservePrice", l.has("ReservePrice") ? l.get("ReservePrice").getAsLong() : 0,
                    "BidCount", State.list(l, "Bids").size(), "Leader", lead == null ? "" : str(lead, "Alias"), "Desc", str(l, "Description"),
                    "LeftTime", leftTime(l), "ComplateTime", seconds(str(l, "EndTime")), "SellerShow", l.has("SellerShow") ? l.get("SellerShow").getAsInt() : 1,
                    "CancelTransFlag", !auction(type(l)), "VerifyStatus", l.has("DescStatus") ? str(l, "DescStatus") : "2", "Tags", str(l, "Tags"),
                    "PackNum", 1, "LockDay", 0, "Level", 0, "AbandonMoney", 0, "PackDomains", new JsonArray()));
        });
        // domains: {"transId":{"price":p,"date":d,"time":t,"desc":"..."}}; date/time 0 keep the end time.
        api.userRoute("/v50/seller/updatebuynow", q -> {
            JsonArray out = new JsonArray();
            JsonObject changes = com.google.gson.JsonParser.parseString(q.get("domains").isEmpty() ? "{}" : q.get("domains")).getAsJsonObject();
            for (String id : changes.keySet()) {
                JsonObject c = changes.getAsJsonObject(id), l = listing(id);
                String msg;
                boolean done = false;
                double price = c.has("price") ? c.get("price").getAsDouble() : -1;
                int day = c.has("date") ? c.get("date").getAsInt() : 0, hour = c.has("time") ? c.get("time").getAsInt() : 0;
                if (l == null || !str(l, "SellerId").equals(me(q)) || type(l) != 1 || status(l) != 1 || ended(l)) msg = "该域名不在出售中";
                else if (price <= 0 || price != Math.floor(price)) msg = "价格格式错误";
                else if ((day == 0) != (hour == 0)) msg = "不支持只修改单一交易结束时间";
                else {
                    l.addProperty("Price", MarketRoutes.money(price));
                    if (c.has("desc") && !c.get("desc").getAsString().equals(str(l, "Description"))) {
                        l.addProperty("Description", c.get("desc").getAsString());
                        l.addProperty("DescStatus", c.get("desc").getAsString().isEmpty() ? 2 : 1);
                    }
                    l.addProperty("SellerShow", q.num("sellerShow", 1));
                    if (day > 0) l.addProperty("EndTime", endTime(day, hour));
                    msg = "修改成功";
                    done = true;
                }
                out.add(o("domain", l == null ? id : str(l, "DomainName"), "msg", msg, "isSuccess", done));
            }
            return ok(o("resList", out));
        });
        // The seller's shop tags (the shop's "Tags"); a tag's value is its id unless it has one.
        api.userRoute("/v50/shop/shoptags", q -> {
            JsonArray tags = new JsonArray();
            JsonObject shop = Api.find(state.list("Shops"), "enameid", me(q));
            if (shop != null) {
                for (JsonElement e : State.list(shop, "Tags")) {
                    JsonObject t = e.getAsJsonObject();
                    String value = str(t, "value").isEmpty() || str(t, "value").equals("0") ? str(t, "id") : str(t, "value");
                    tags.add(o("id", t.get("id"), "tagname", str(t, "tagname"), "value", value));
                }
            }
            return ok(o("flag", true, "msg", "", "data", tags));
        });
        // doFlag 1 puts the tag on the listings, 2 takes it off; the listing keeps its tags in "Tags".
        api.userRoute("/v50/seller/settranstag", q -> {
            JsonArray out = new JsonArray();
            boolean add = q.get("doFlag").equals("1");
            String tag = q.get("tagValue");
            for (String id : Api.names(q.get("transIds"))) {
                JsonObject l = listing(id);
                String msg;
                boolean done = false;
                List<String> tags = l == null ? new ArrayList<>() : new ArrayList<>(Api.names(str(l, "Tags")));
                if (l == null || !str(l, "SellerId").equals(me(q)) || status(l) != 1) msg = "该域名不在出售中";
                else if (tag.isEmpty()) msg = "请选择标签";
                else if (add && tags.contains(tag)) msg = "已设置该标签";
                else if (!add && !tags.contains(tag)) msg = "未设置该标签";
                else {
                    if (add) tags.add(tag); else tags.remove(tag);
                    l.addProperty("Tags", String.join(",", tags));
                    msg = add ? "设置成功" : "取消成功";
                    done = true;
                }
                out.add(o("domainId", id, "domainname", l == null ? "" : str(l, "DomainName"), "flag", done, "msg", msg, "LockDay", "0", "packNum", "1"));
            }
            return ok(out);
        });
        // Takes listings off the market (they wait to be listed again); auctions with bids stay.
        api.userRoute("/v50/seller/canceltrans", q -> {
            JsonArray out = new JsonArray();
            for (String id : Api.names(q.get("transIds"))) {
                JsonObject l = listing(id);
                String msg = "下架成功";
                boolean done = false;
                if (l == null || !str(l, "SellerId").equals(me(q)) || status(l) != 1 || ended(l)) msg = "该域名不在出售中";
                else if (auction(type(l)) && State.list(l, "Bids").size() > 0) msg = "已有用户出价，不能下架";
                else {
                    l.addProperty("Status", 2);
                    l.addProperty("EndTime", Api.now());
                    done = true;
                }
                out.add(o("domain", l == null ? id : str(l, "DomainName"), "flag", done ? "1" : "0", "msg", msg, "LockDay", "0", "num", "1"));
            }
            return ok(out);
        });
    }

    static String endTime(int days, int hour) {
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.DAY_OF_MONTH, days);
        end.set(java.util.Calendar.HOUR_OF_DAY, hour);
        end.set(java.util.Calendar.MINUTE, 0);
        end.set(java.util.Calendar.SECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime());
    }

    /** Taken off the market, or ended unsold: the domain waits to be listed again. */
    boolean waiting(JsonObject l) {
        return str(l, "BuyerId").isEmpty() && (status(l) == 2 || (status(l) == 1 && ended(l)));
    }

    /** What seller/waitsale lists: a waiting listing whose domain is not on sale or under review again. */
    static boolean waitsForSale(State state, JsonObject l) {
        TradeRoutes t = new TradeRoutes(state);
        return t.waiting(l) && t.activeListing(str(l, "DomainName")) == null;
    }

    private void waitingRoutes(Api api) {
        // transType 0 = all, 4 = auctions, 103 = one-price, 102 = one-price at other registrars.
        api.userRoute("/v50/seller/waitsale", q -> {
            String wanted = q.get("transType");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : sellerListings(q)) {
                if (!waitsForSale(state, l)) continue;
                boolean other = "true".equals(str(l, "OtherRegistrar"));
                boolean match = wanted.isEmpty() || wanted.equals("0") || (wanted.equals("4") && auction(type(l)))
                        || (wanted.equals("103") && type(l) == 1 && !other) || (wanted.equals("102") && type(l) == 1 && other);
                if (match) rows.add(o("domain", str(l, "DomainName"), "transType", other ? "其他注册商一口价" : typeName(type(l)),
                        "transTypeInt", other ? 23 : type(l), "price", str(l, "Price"), "desc", str(l, "Description"), "isChecked", false, "level", 0));
            }
            return ok(o("page", q.num("page", 1), "list", Api.page(rows, q)));
        });
        api.userRoute("/v50/seller/delpredomains", q -> {
            JsonArray out = new JsonArray();
            for (String name : Api.names(q.get("domains"))) {
                boolean found = false;
                for (JsonObject l : sellerListings(q)) {
                    if (str(l, "DomainName").equalsIgnoreCase(name) && waiting(l)) {
                        l.addProperty("Status", 3);
                        found = true;
                    }
                }
                out.add(o("domain", name, "flag", found ? 1 : 0, "msg", found ? "删除成功" : "该域名不在待上架列表中"));
            }
            return ok(out);
        });
        api.userRoute("/v50/seller/auditlist", q -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : sellerListings(q)) {
                if (status(l) == 0) rows.add(o("transId", str(l, "TransId"), "Status", "等待审核", "domain", str(l, "DomainName"), "Level", 0,
                        "submitDate", str(l, "SubmitDate").isEmpty() ? str(l, "StartTime") : str(l, "SubmitDate"), "transtype", typeName(type(l))));
            }
            return ok(o("count", rows.size(), "page", q.num("page", 1), "list", Api.page(rows, q)));
        });
        // A submission still under review is withdrawn; the domain waits to be listed again.
        api.userRoute("/v50/seller/cancelverify", q -> {
            JsonObject l = listing(q.get("transId"));
            if (l == null || !str(l, "SellerId").equals(me(q)) || status(l) != 0) return ok(result(false, "该交易不在审核中"));
            l.addProperty("Status", 2);
            return ok(result(true, "取消成功"));
        });
    }

    // ---------------------------------------------------------------- my trades: auctions and one-price deals

    /** role "buyer"/"2" = the user bought, anything else = the user sold. */
    static boolean buyerRole(String role) {
        return role.equals("buyer") || role.equals("2");
    }

    List<JsonObject> myTrades(Api.Req q, boolean buyer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("Trades")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, buyer ? "BuyerId" : "SellerId").equals(me(q))) out.add(t);
        }
        return out;
    }

    /** transType 4 = the auctions, 103/1 = one-price, 102 = one-price at other registrars. */
    static boolean typeMatches(JsonObject t, String wanted) {
        int type = type(t);
        if (wanted.isEmpty() || wanted.equals("0")) return true;
        if (wanted.equals("4")) return auction(type);
        if (wanted.equals("102")) return type == 1 && "true".equals(str(t, "OtherRegistrar"));
        return type == 1 && !"true".equals(str(t, "OtherRegistrar"));
    }

    static boolean paid(JsonObject t) {
        return "true".equals(str(t, "BuyerPaid"));
    }

    static String tradeStatus(JsonObject t) {
        if (unsold(t)) return "流拍";
        if (offMarket(t)) return status(t) == 2 ? "已下架" : "已过期";
        switch (t.get("Status").getAsInt()) {
            case 1: return paid(t) ? "买家已确认" : "等待买家付款";
            case 3: return "交易成功";
            default: return "交易已取消";
        }
    }

    /** An auction listing that ended with no bid, so no trade came of it (流拍). */
    static boolean unsold(JsonObject l) {
        return auction(type(l)) && status(l) == 1 && ended(l) && str(l, "BuyerId").isEmpty() && State.list(l, "Bids").size() == 0;
    }

    /** A fixed-price listing that did not sell: the seller took it off (Status 2) or its time ran out. */
    static boolean offMarket(JsonObject l) {
        return type(l) == 1 && str(l, "BuyerId").isEmpty() && (status(l) == 2 || (status(l) == 1 && ended(l)));
    }

    /**
     * The app's filter code of an ended trade (arrays.xml endstatus_bidandaprice_type): 1 交易成功, 2 买家违约, 3 卖家违约 (the side that
     * refused an auction's trade), 4 流拍; on the one-price tab (endstatus_aprice_type) 2 已下架, 3 已过期.
     */
    static String endCode(JsonObject t) {
        if (unsold(t)) return "4";
        if (offMarket(t)) return status(t) == 2 ? "2" : "3";
        if (t.get("Status").getAsInt() == 3) return "1";
        if (t.get("Status").getAsInt() != 4 || !auction(type(t))) return "";
        return str(t, "DeniedBy").equals("buyer") ? "2" : "3";
    }

    private JsonObject tradeRow(JsonObject t, boolean buyer) {
        String deadline = buyer ? str(t, "BuyerEnd") : str(t, "SellerEnd");
        return o("transid", str(t, "TransId"), "domain", str(t, "DomainName"), "price", str(t, "Price"), "num", "1", "lock", "0", "Level", 0,
                "date", str(t, "EndTime"), "lefttime", MarketRoutes.leftTime(seconds(deadline) - System.currentTimeMillis() / 1000),
                "status", tradeStatus(t), "isWhois", false);
    }

    private JsonObject operation(boolean flag, String msg) {
        return ok(o("Flag", flag, "Msg", msg));
    }

    /** Moves money between the users' balances (from null = out of the held payment), a 账户明细 row on each side. */
    static void pay(JsonObject from, JsonObject to, double amount, String desc, String domain) {
        if (from != null) {
            MarketRoutes.addMoney(from, "UseMoney", -amount);
            MarketRoutes.addMoney(from, "AllMoney", -amount);
            MarketRoutes.ledger(from, 1, amount, desc, domain);
        }
        if (to != null) {
            MarketRoutes.addMoney(to, "UseMoney", amount);
            MarketRoutes.addMoney(to, "AllMoney", amount);
            MarketRoutes.ledger(to, 2, amount, desc, domain);
        }
    }

    /**
     * The domain passes from the seller's account to the buyer's: the seller's record, else a new one at
     * this registrar, registered a year before the sale and expiring at expDate. It takes the buyer's
     * default template for trades, else his first.
     */
    static void handOver(State state, JsonObject seller, JsonObject buyer, String name, String expDate) {
        JsonObject domain = seller == null ? null : ownDomain(seller, name);
        if (domain != null) State.list(seller, "Domains").remove(domain);
        if (domain == null) {
            domain = o("DomainId", state.nextId(), "DomainName", name, "GroupId", 0, "RegDate", later(-365), "ExpDate", expDate,
                    "AutoRenew", 0, "DomainMyStatus", 1, "DomainMyStatusStr", "正常", "Level", 0, "IsLock", "0", "IsOtherDN", false,
                    "PrivacyTemp", 0, "ChannelName", str(state.config(), "RegistrarName"), "DnsType", 1, "DnsTips", "", "TemplateId", 0,
                    "TempUserName", "", "LockDay", 0, "Dns", new JsonArray(), "Records", new JsonArray(), "Forwards", new JsonArray());
        }
        domain.addProperty("GroupId", Api.DEFAULT_GROUP);
        if (buyer == null) return;
        JsonArray templates = State.list(buyer, "Templates");
        JsonObject template = buyer.has("DefaultTemplates")
                ? Api.find(templates, "TemplateId", str(buyer.getAsJsonObject("DefaultTemplates"), "TradeTemplate")) : null;
        if (template == null && templates.size() > 0) template = templates.get(0).getAsJsonObject();
        domain.addProperty("TemplateId", template == null ? 0 : Long.parseLong(str(template, "TemplateId")));
        domain.addProperty("TempUserName", template == null ? "" : str(template, "TempUserName"));
        State.list(buyer, "Domains").add(domain);
    }

    private void tradeRoutes(Api api) {
        for (String role : new String[]{"buyer", "seller"}) {
            boolean buyer = buyerRole(role);
            api.userRoute("/v50/" + role + "/traning", q -> {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject t : myTrades(q, buyer)) {
                    if (t.get("Status").getAsInt() == 1 && typeMatches(t, q.get("transType"))) rows.add(tradeRow(t, buyer));
                }
                return ok(o("count", rows.size(), "page", q.num("page", 1), "transtype", q.get("transType"), "list", Api.page(rows, q)));
            });
            // status "0"/"" = every ended trade, else the app's code of endCode; year filters by the end date (2013: that year or before).
            // The seller's auctions that ended with no bid, and fixed-price listings taken off or run out, are among them.
            api.userRoute("/v50/" + role + "/endtrans", q -> {
                List<JsonElement> rows = new ArrayList<>();
                String keyword = q.get("domain").trim().toLowerCase(), wanted = q.get("status"), year = q.get("year");
                List<JsonObject> ended = myTrades(q, buyer);
                if (!buyer) for (JsonObject l : sellerListings(q)) if (unsold(l) || offMarket(l)) ended.add(l);
                for (JsonObject t : ended) {
                    int st = t.get("Status").getAsInt();
                    if ((st == 1 && !unsold(t) && !offMarket(t)) || !typeMatches(t, q.get("transType")) || !str(t, "DomainName").contains(keyword)) continue;
                    if (!year.isEmpty() && !str(t, "EndTime").startsWith(year) && !(year.equals("2013") && str(t, "EndTime").compareTo(year) < 0)) continue;
                    if (!wanted.isEmpty() && !wanted.equals("0") && !wanted.equals(endCode(t))) continue;
                    rows.add(tradeRow(t, buyer));
                }
                return ok(o("count", rows.size(), "page", q.num("page", 1), "transtype", q.get("transType"), "list", Api.page(rows, q)));
            });
            // The buyer pays (the price is held) and the seller then confirms: the domain and the money change hands.
            api.userRoute("/v50/" + role + "/confirm", q -> {
                JsonArray results = new JsonArray();
                boolean all = true;
                String last = "";
                for (String id : Api.names(q.get("transIds"))) {
                    JsonObject t = Api.find(state.list("Trades"), "TransId", id);
                    String msg;
                    boolean done = false;
                    // The buyer's frozen bid deposit of the domain pays first, the balance the rest.
                    JsonObject deposit = t == null ? null : MarketRoutes.freezeRow(q.user, str(t, "DomainName"), "竞价冻结");
                    double held = deposit == null ? 0 : MarketRoutes.num(deposit, "price");
                    if (t == null || !str(t, buyer ? "BuyerId" : "SellerId").equals(me(q)) || t.get("Status").getAsInt() != 1) msg = "交易不存在或已结束";
                    else if (buyer && paid(t)) msg = "您已付款，请等待卖家确认";
                    else if (buyer && money(str(t, "Price")) - held > MarketRoutes.num(q.user.getAsJsonObject("Finance"), "UseMoney")) msg = "您当前可用余额不足，请前往充值";
                    else if (!buyer && !paid(t)) msg = "买家尚未付款，请等待买家确认";
                    else if (buyer) {
                        MarketRoutes.addMoney(q.user, "FreezeMoney", -held);
                        MarketRoutes.addMoney(q.user, "UseMoney", held);
                        State.list(q.user, "Freezes").remove(deposit);
                        pay(q.user, null, money(str(t, "Price")), "域名购买", str(t, "DomainName"));
                        t.addProperty("BuyerPaid", "true");
                        msg = "付款成功，等待卖家确认";
                        done = true;
                    } else {
                        JsonObject other = state.userById(str(t, "BuyerId"));
                        pay(null, q.user, money(str(t, "Price")), "域名出售", str(t, "DomainName"));
                        handOver(state, q.user, other, str(t, "DomainName"), later(365));
                        t.addProperty("Status", 3);
                        t.addProperty("EndTime", Api.now());
                        msg = "交易完成，域名已过户给买家";
                        done = true;
                    }
                    all &= done;
                    last = msg;
                    results.add(o("TransId", t == null ? 0 : t.get("TransId").getAsInt(), "Domain", t == null ? "" : str(t, "DomainName"),
                            "Code", done ? Api.INNER_OK : Api.INNER_FAIL, "Msg", msg));
                }
                return ok(o("Tflag", all && results.size() > 0, "Tmsg", last, "Tresult", results));
            });
        }
        // userType 1 = the seller looks, 2 = the buyer.
        api.userRoute("/v50/trans/resultinfo", q -> {
            JsonObject t = Api.find(state.list("Trades"), "TransId", q.get("transId"));
            boolean buyer = q.get("userType").equals("2");
            if (t == null || !str(t, buyer ? "BuyerId" : "SellerId").equals(me(q))) return ok(o("flag", false, "msg", "交易不存在", "data", JsonNull.INSTANCE));
            JsonArray delays = State.list(t, "Delays");
            boolean pending = false;
            for (JsonElement d : delays) pending |= d.getAsJsonObject().get("status").getAsInt() == 0;
            JsonObject seller = state.userById(str(t, "SellerId"));
            JsonObject data = o("id", str(t, "TransId"), "domainname", str(t, "DomainName"), "Level", 0, "LockDay", "0",
                    "enameid", Long.parseLong(str(t, "BuyerId")), "nickname", str(t, "BuyerId"), "status", t.get("Status").getAsInt(),
                    "statuscn", tradeStatus(t), "num", 1, "transtype", type(t), "transtypecn", typeName(type(t)), "reserve", 0,
                    "nowprice", (long) money(str(t, "Price")), "reserveprice", 0, "partner", "", "margin", "0",
                    "buyerend", str(t, "BuyerEnd"), "sellerend", str(t, "SellerEnd"), "complatetime", String.valueOf(seconds(str(t, "EndTime"))),
                    "isdelay", pending, "isWhois", false, "canapply", !pending, "Seller", seller == null ? str(t, "SellerId") : str(t, "SellerId"),
                    "SellerMarginTips", "", "SellerTransferEnd", "", "SellerMargin", "0", "packdomain", new JsonArray());
            return ok(o("flag", true, "msg", "", "data", o("data", data, "delay", delays)));
        });
        // Either side refuses (cancels) the trade; a held payment goes back to the buyer.
        api.userRoute("/v50/trans/denytrans", q -> {
            JsonObject t = Api.find(state.list("Trades"), "TransId", q.get("transId"));
            if (t == null || t.get("Status").getAsInt() != 1 || !(str(t, "BuyerId").equals(me(q)) || str(t, "SellerId").equals(me(q)))) {
                return operation(false, "交易不存在或已结束");
            }
            if (paid(t)) pay(null, state.userById(str(t, "BuyerId")), money(str(t, "Price")), "交易退款", str(t, "DomainName"));
            t.addProperty("DeniedBy", str(t, "BuyerId").equals(me(q)) ? "buyer" : "seller");
            t.addProperty("Status", 4);
            t.addProperty("EndTime", Api.now());
            return operation(true, "已拒绝交易");
        });
        // The seller answers the buyer's delay request: flag 1 agrees (the buyer's deadline moves), 2 refuses.
        api.userRoute("/v50/seller/doDelay", q -> {
            JsonObject t = Api.find(state.list("Trades"), "TransId", q.get("transId"));
            if (t == null || !str(t, "SellerId").equals(me(q)) || t.get("Status").getAsInt() != 1) return operation(false, "交易不存在或已结束");
            JsonObject delay = Api.find(State.list(t, "Delays"), "id", q.get("delayId"));
            if (delay == null || delay.get("status").getAsInt() != 0) return operation(false, "延期申请不存在或已处理");
            boolean agree = q.num("flag", 0) == 1;
            delay.addProperty("status", agree ? 1 : 2);
            if (agree) {
                long end = Math.max(seconds(str(t, "BuyerEnd")), System.currentTimeMillis() / 1000) + delay.get("day").getAsLong() * 86400;
                t.addProperty("BuyerEnd", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000)));
            }
            return operation(true, agree ? "已同意延期" : "已拒绝延期");
        });
        api.userRoute("/v50/buyer/applydelay", q -> {
            JsonObject t = Api.find(state.list("Trades"), "TransId", q.get("transId"));
            int days = q.num("delayDay", 0);
            if (t == null || !str(t, "BuyerId").equals(me(q)) || t.get("Status").getAsInt() != 1) return operation(false, "交易不存在或已结束");
            if (days <= 0) return operation(false, "请选择延期天数");
            for (JsonElement d : State.list(t, "Delays")) {
                if (d.getAsJsonObject().get("status").getAsInt() == 0) return operation(false, "已有延期申请等待卖家处理");
            }
            State.list(t, "Delays").add(o("id", String.valueOf(state.nextId()), "day", days, "status", 0, "createtime", System.currentTimeMillis() / 1000, "type", 1));
            return operation(true, "申请成功，等待卖家处理");
        });
        api.userRoute("/v50/trans/endtransinfo", q -> {
            JsonObject t = Api.find(state.list("Trades"), "TransId", q.get("transId")), unsold = listing(q.get("transId"));
            if (t == null && unsold != null && (unsold(unsold) || offMarket(unsold))) t = unsold;
            if (t == null || !(str(t, "BuyerId").equals(me(q)) || str(t, "SellerId").equals(me(q)))) return ok(o("flag", false, "msg", "交易不存在", "data", JsonNull.INSTANCE));
            return ok(o("flag", true, "msg", "", "data", o("domainname", str(t, "DomainName"), "Level", 0,
                    "enameid", str(t, "BuyerId").isEmpty() ? 0 : Long.parseLong(str(t, "BuyerId")),
                    "nickname", str(t, "BuyerId"), "Seller", str(t, "SellerId"), "nowprice", (long) money(str(t, "Price")), "num", 1, "reserve", 0,
                    "reserveprice", 0, "margin", "0", "complatetime", seconds(str(t, "EndTime")), "transtype", type(t), "transtypecn", typeName(type(t)),
                    "isWhois", false, "statuscn", tradeStatus(t), "packdomain", new JsonArray())));
        });
        // status 1 = auctions still running that the user bid on, 2 = those that ended.
        api.userRoute("/v50/buyer/userbidlist", q -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject l : MarketRoutes.listings(state)) {
                if (MarketRoutes.alias(l, me(q)).isEmpty() || MarketRoutes.finished(l) != q.get("status").equals("2")) continue;
                JsonObject lead = MarketRoutes.lastBid(l);
                rows.add(o("tid", str(l, "TransId"), "domain", str(l, "DomainName"), "domainnum", 1, "nowprice", (long) money(str(l, "Price")),
                        "endtime", seconds(str(l, "EndTime")), "flag", lead != null && str(lead, "EnameId").equals(me(q)) ? 1 : 0, "Level", 0, "lock", 0));
            }
            return ok(o("count", rows.size(), "list", Api.page(rows, q)));
        });
    }

    // ---------------------------------------------------------------- offers on inquiry listings

    private void inquiryRoutes(Api api) {
        api.route("/v50/inquiry/inquiryinfo", q -> {
            JsonObject l = listing(q.get("tId"));
            if (l == null || l.get("TransType").getAsInt() != 10) return fail(Api.INNER_FAIL, "交易不存在");
            int count = 0;
            for (JsonElement e : state.list("Inquiries")) {
                if (str(e.getAsJsonObject(), "Tid").equals(str(l, "TransId"))) count++;
            }
            return ok(o("Tid", str(l, "TransId"), "Dn", str(l, "DomainName"), "EnameId", str(l, "SellerId"), "Seller", sellerShown(l),
                    "Desc", str(l, "Description"), "ExpTime", String.valueOf(seconds(str(l, "EndTime"))), "IsOur", ended(l) ? 6 : 1,
                    "Isfinish", "1".equals(str(l, "Status")) ? 0 : 1, "Count", String.valueOf(count), "LockDay", "0", "Level", 0,
                    "Status", str(l, "Status"), "Top", 0, "Body", "", "ShopData", MarketRoutes.shopData(state, str(l, "SellerId"))));
        });
        // An offer (id = TransId) opens a negotiation; an offer with rId answers inside one.
        api.userRoute("/v50/inquiry/add", q -> {
            JsonObject reply = Api.find(state.list("Inquiries"), "Rid", q.get("rId"));
            JsonObject l = listing(reply != null ? str(reply, "Tid") : q.get("id"));
            if (l == null || l.get("TransType").getAsInt() != 10 || !"1".equals(str(l, "Status")) || ended(l)) {
                return ok(result(false, "该询价交易已结束"));
            }
            double price = money(q.get("price"));
            if (price <= 0 || price != Math.floor(price)) return ok(result(false, "请输入正确的价格"));
            boolean seller = me(q).equals(str(l, "SellerId"));
            if (reply == null) {
                if (seller) return ok(result(false, "不能对自己的域名出价"));
                if (price < money(str(l, "Price"))) return ok(result(false, "报价不能低于卖家设置的最低价" + str(l, "Price") + "元"));
                for (JsonElement e : state.list("Inquiries")) {
                    JsonObject r = e.getAsJsonObject();
                    if (str(r, "Tid").equals(str(l, "TransId")) && str(r, "Buyer").equals(me(q)) && r.get("Status").getAsInt() <= 2) {
                        return ok(result(false, "您已对该域名报价，请在我的询价中继续"));
                    }
                }
                if (reply == null) {
                    reply = o("Rid", String.valueOf(state.nextId()), "Tid", str(l, "TransId"), "Domain", str(l, "DomainName"),
                            "Seller", str(l, "SellerId"), "Buyer", me(q), "IsNick", q.num("isNick", 2), "SellerPrice", 0, "BuyerPrice", 0,
                            "Status", 1, "EndTime", later(7), "ChatData", new JsonArray());
                    state.list("Inquiries").add(reply);
                }
            } else if (!seller && !me(q).equals(str(reply, "Buyer"))) {
                return ok(result(false, "无权操作"));
            }
            if (reply.get("Status").getAsInt() != 1) return ok(result(false, "当前状态不能报价"));
            if (seller == lastWriter(reply).equals(str(l, "SellerId")) && State.list(reply, "ChatData").size() > 0) return ok(result(false, "请等待对方回复"));
            reply.addProperty(seller ? "SellerPrice" : "BuyerPrice", (long) price);
            State.list(reply, "ChatData").add(o("User", Long.parseLong(me(q)), "UserStr", seller ? "卖家" : "买家", "Price", (long) price,
                    "Memo", q.get("note"), "CreateTime", String.valueOf(System.currentTimeMillis() / 1000)));
            return ok(result(true, "报价成功"));
        });
    }

    // ---------------------------------------------------------------- negotiating an offer

    /** Who wrote the latest price of the negotiation ("" before any). */
    static String lastWriter(JsonObject reply) {
        JsonArray chat = State.list(reply, "ChatData");
        return chat.size() == 0 ? "" : str(chat.get(chat.size() - 1).getAsJsonObject(), "User");
    }

    /**
     * Whether a running negotiation waits for this user's step on this side, as the negotiation screen offers it:
     * the other side's latest price to answer, the agreed price for the buyer to pay, the buyer's delay request for the seller.
     */
    static boolean waitsFor(JsonObject r, String user, boolean buyer) {
        if (!str(r, buyer ? "Buyer" : "Seller").equals(user)) return false;
        if (r.get("Status").getAsInt() == 1) return !lastWriter(r).equals(user);
        if (r.get("Status").getAsInt() != 2) return false;
        if (buyer) return true;
        for (JsonElement d : State.list(r, "Delays")) if (d.getAsJsonObject().get("Status").getAsInt() == 0) return true;
        return false;
    }

    /** Status 1 negotiating, 2 agreed (the buyer pays), 3 done, 4 ended without a deal. */
    static String replyStatus(JsonObject r) {
        switch (r.get("Status").getAsInt()) {
            case 1: return "询价中";
            case 2: return "等待买家付款";
            case 3: return "交易成功";
            default: return str(r, "EndReason").isEmpty() ? "交易终止" : str(r, "EndReason");
        }
    }

    /** The app's filter code of an ended negotiation (arrays.xml endstatus_inquiytype): 5 交易成功, 6 已拒绝, 8 已取消, 7 已过期 (ended by neither side: ran out). */
    static String inquiryEndCode(JsonObject r) {
        String why = replyStatus(r);
        return why.equals("交易成功") ? "5" : why.equals("已拒绝询价") ? "6" : why.matches("买家终止交易|卖家终止交易|已转经纪交易") ? "8" : "7";
    }

    /** The negotiation the user takes part in, or null. */
    JsonObject reply(Api.Req q, String rid) {
        JsonObject r = Api.find(state.list("Inquiries"), "Rid", rid);
        return r != null && (str(r, "Buyer").equals(me(q)) || str(r, "Seller").equals(me(q))) ? r : null;
    }

    private JsonObject deny(boolean flag, String msg) {
        return ok(o("Flag", flag, "Msg", msg));
    }

    private void end(JsonObject r, String reason) {
        r.addProperty("Status", 4);
        r.addProperty("EndReason", reason);
        r.addProperty("EndTime", Api.now());
    }

    private void negotiationRoutes(Api api) {
        for (String role : new String[]{"buyer", "seller"}) {
            boolean buyer = buyerRole(role);
            // status 1 = negotiations going on (1, 2), 4 = ended ones (3, 4), 5 to 8 ended ones of an inquiryEndCode; domain narrows by name.
            api.userRoute("/v50/" + role + "/inquiryreplylist", q -> {
                List<JsonElement> rows = new ArrayList<>();
                String wanted = q.get("status"), keyword = q.get("domain").trim().toLowerCase();
                boolean ended = q.num("status", 1) >= 4;
                for (JsonElement e : state.list("Inquiries")) {
                    JsonObject r = e.getAsJsonObject();
                    if (!str(r, buyer ? "Buyer" : "Seller").equals(me(q)) || (r.get("Status").getAsInt() >= 3) != ended || !str(r, "Domain").contains(keyword)
                            || (ended && !wanted.equals("4") && !wanted.equals(inquiryEndCode(r)))) continue;
                    rows.add(o("replyId", str(r, "Rid"), "domain", str(r, "Domain"), "buyerPrice", str(r, "BuyerPrice"), "sellerPrice", str(r, "SellerPrice"),
                            "seller", str(r, "Seller"), "SellerStr", str(r, "Seller"), "nickName", str(r, "Buyer"), "Level", 0, "replyStatusMsg", replyStatus(r)));
                }
                return ok(o("count", rows.size(), "page", q.num("page", 1), "list", Api.page(rows, q)));
            });
        }
        api.userRoute("/v50/inquiry/replyinfo", q -> {
            JsonObject r = reply(q, q.get("rId"));
            if (r == null) return ok(o("Flag", false, "Msg", "询价记录不存在", "Data", JsonNull.INSTANCE));
            JsonArray chat = new JsonArray();
            JsonArray all = State.list(r, "ChatData");
            for (int i = all.size() - 1; i >= 0; i--) chat.add(all.get(i));
            JsonObject delay = null;
            for (JsonElement d : State.list(r, "Delays")) if (d.getAsJsonObject().get("Status").getAsInt() == 0) delay = d.getAsJsonObject();
            JsonObject listing = listing(str(r, "Tid"));
            JsonObject record = o("Rid", str(r, "Rid"), "Tid", str(r, "Tid"), "IsOur", "示例网络", "Domain", str(r, "Domain"),
                    "Status", r.get("Status").getAsInt(), "StatusCn", replyStatus(r), "Level", 0, "Seller", Long.parseLong(str(r, "Seller")),
                    "NickName", str(r, "Buyer"), "Buyer", Long.parseLong(str(r, "Buyer")),
                    "SellerStr", listing == null ? str(r, "Seller") : sellerShown(listing), "SellerPrice", r.get("SellerPrice").getAsLong(),
                    "BuyerPrice", r.get("BuyerPrice").getAsLong(), "BuyerOrder", 0, "EndTime", String.valueOf(seconds(str(r, "EndTime"))));
            return ok(o("Flag", true, "Msg", "", "Data", o("CanApply", State.list(r, "Delays").size() == 0, "IsDelay", delay != null,
                    "Delay", delay == null ? o("ID", "", "Day", 0) : o("ID", str(delay, "ID"), "Day", delay.get("Day").getAsInt()),
                    "RecordData", record, "ChatData", chat)));
        });
        // The seller agrees to the buyer's latest price: the buyer then has three days to pay.
        api.userRoute("/v50/inquiry/agree", q -> {
            JsonObject r = reply(q, q.get("rId"));
            if (r == null || !str(r, "Seller").equals(me(q)) || r.get("Status").getAsInt() != 1) return deny(false, "当前状态不能操作");
            if (!lastWriter(r).equals(str(r, "Buyer"))) return deny(false, "请等待买家回复");
            r.addProperty("Status", 2);
            r.addProperty("DealPrice", r.get("BuyerPrice").getAsLong());
            r.addProperty("EndTime", later(3));
            return deny(true, "已同意报价，等待买家付款");
        });
        api.userRoute("/v50/inquiry/deny", q -> {
            JsonObject r = reply(q, q.get("rId"));
            if (r == null || r.get("Status").getAsInt() != 1) return deny(false, "当前状态不能操作");
            if (lastWriter(r).equals(me(q))) return deny(false, "请等待对方回复");
            end(r, "已拒绝询价");
            return deny(true, "已拒绝询价");
        });
        // The buyer pays: the agreed price, or the seller's latest counter-offer, which this accepts.
        api.userRoute("/v50/inquiry/payfor", q -> {
            JsonObject r = reply(q, q.get("rId"));
            if (r == null || !str(r, "Buyer").equals(me(q))) return deny(false, "当前状态不能操作");
            int st = r.get("Status").getAsInt();
            long price;
            if (st == 2) price = r.get("DealPrice").getAsLong();
            else if (st == 1 && lastWriter(r).equals(str(r, "Seller"))) price = r.get("SellerPrice").getAsLong();
            else return deny(false, "当前状态不能付款");
            if (price > MarketRoutes.num(q.user.getAsJsonObject("Finance"), "UseMoney")) return deny(false, "您当前可用余额不足，请前往充值");
            JsonObject seller = state.userById(str(r, "Seller"));
            pay(q.user, seller, price, "议价交易", str(r, "Domain"));
            handOver(state, seller, q.user, str(r, "Domain"), later(365));
            r.addProperty("Status", 3);
            r.addProperty("DealPrice", price);
            r.addProperty("EndTime", Api.now());
            JsonObject l = listing(str(r, "Tid"));
            if (l != null) {
                l.addProperty("Status", 2);
                l.addProperty("BuyerId", me(q));
            }
            state.list("Trades").add(o("TransId", state.nextId(), "DomainName", str(r, "Domain"), "SellerId", str(r, "Seller"), "BuyerId", me(q),
                    "TransType", 10, "Price", String.valueOf(price), "Status", 3, "EndTime", Api.now(), "BuyerPaid", "true"));
            return deny(true, "付款成功，域名已过户到您的账户");
        });
        // Breaking off after a deal was agreed costs the breaker 50 yuan, paid to the other side.
        for (String side : new String[]{"buyerbrk", "sellerbrk"}) {
            boolean buyer = side.startsWith("buyer");
            api.userRoute("/v50/inquiry/" + side, q -> {
                JsonObject r = reply(q, q.get("rId"));
                if (r == null || !str(r, buyer ? "Buyer" : "Seller").equals(me(q)) || r.get("Status").getAsInt() > 2) return deny(false, "当前状态不能操作");
                if (r.get("Status").getAsInt() == 2) pay(q.user, state.userById(str(r, buyer ? "Seller" : "Buyer")), 50, "终止交易违约金", str(r, "Domain"));
                end(r, buyer ? "买家终止交易" : "卖家终止交易");
                return deny(true, "已终止交易");
            });
        }
        // The buyer asks for more days to pay an agreed deal (once); the seller agrees or refuses.
        api.userRoute("/v50/inquiry/delay", q -> {
            JsonObject r = reply(q, q.get("rId"));
            int days = q.num("delayDay", 0);
            if (r == null || !str(r, "Buyer").equals(me(q)) || r.get("Status").getAsInt() != 2) return deny(false, "当前状态不能申请延期");
            if (State.list(r, "Delays").size() > 0) return deny(false, "每笔交易只能申请一次延期");
            if (days <= 0) return deny(false, "请选择延期天数");
            State.list(r, "Delays").add(o("ID", String.valueOf(state.nextId()), "Day", days, "Status", 0));
            return deny(true, "申请成功，等待卖家处理");
        });
        for (String answer : new String[]{"agreedelay", "denydelay"}) {
            boolean agree = answer.startsWith("agree");
            api.userRoute("/v50/inquiry/" + answer, q -> {
                JsonObject r = reply(q, q.get("rId"));
                JsonObject d = r == null ? null : Api.find(State.list(r, "Delays"), "ID", q.get("dId"));
                if (r == null || !str(r, "Seller").equals(me(q)) || d == null || d.get("Status").getAsInt() != 0) return deny(false, "延期申请不存在或已处理");
                d.addProperty("Status", agree ? 1 : 2);
                if (agree) {
                    long end = seconds(str(r, "EndTime")) + d.get("Day").getAsLong() * 86400;
                    r.addProperty("EndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000)));
                }
                return deny(true, agree ? "已同意延期" : "已拒绝延期");
            });
        }
        // Hands the negotiation over to a broker: an escrow order the user then follows.
        api.userRoute("/v50/inquiry/toescrow", q -> {
            JsonObject r = null;
            for (JsonElement e : state.list("Inquiries")) {
                JsonObject x = e.getAsJsonObject();
                if (str(x, "Tid").equals(q.get("tId")) && x.get("Status").getAsInt() == 1 && (str(x, "Buyer").equals(me(q)) || str(x, "Seller").equals(me(q)))) r = x;
            }
            if (r == null) return deny(false, "当前状态不能转经纪交易");
            boolean buyer = str(r, "Buyer").equals(me(q));
            long price = buyer ? r.get("SellerPrice").getAsLong() : r.get("BuyerPrice").getAsLong();
            JsonObject entrust = o("Id", state.nextId(), "Buyer", Long.parseLong(str(r, "Buyer")), "Seller", Long.parseLong(str(r, "Seller")),
                    "Domain", str(r, "Domain"), "Price", String.valueOf(price > 0 ? price : Math.max(r.get("BuyerPrice").getAsLong(), r.get("SellerPrice").getAsLong())),
                    "StatusVal", 0, "Transtype", "询价", "Note", q.get("note"), "PayType", q.get("payType"), "Createtime", Api.now(),
                    "Escrowtype", 1, "EscorwTranstype", buyer ? 1 : 2, "Creator", me(q), "Fee", 0, "OtherPrice", 0, "Operations", new JsonArray());
            log(entrust, "提交委托", "等待受理");
            state.list("Escrows").add(entrust);
            end(r, "已转经纪交易");
            return deny(true, "已提交经纪交易，请在我的经纪中跟进");
        });
    }

    // ---------------------------------------------------------------- broker and escrow orders

    /**
     * StatusVal 0 waits to be accepted, 1 waits for both sides to confirm, 2 the buyer confirmed
     * (and paid price plus fee), 3 the seller confirmed, 4 done, 5 failed or cancelled.
     */
    static String escrowStatus(JsonObject e) {
        switch (e.get("StatusVal").getAsInt()) {
            case 0: return "等待受理";
            case 1: return "等待双方确认";
            case 2: return "买家已确认";
            case 3: return "卖家已确认";
            case 4: return "委托成功";
            default: return "委托失败";
        }
    }

    JsonObject escrow(Api.Req q, String id) {
        JsonObject e = Api.find(state.list("Escrows"), "Id", id);
        return e != null && (str(e, "Buyer").equals(me(q)) || str(e, "Seller").equals(me(q))) ? e : null;
    }

    private JsonObject escrowRow(Api.Req q, JsonObject e) {
        JsonObject row = e.deepCopy();
        row.remove("Operations");
        row.addProperty("Status", escrowStatus(e));
        row.addProperty("Role", str(e, "Buyer").equals(me(q)) ? "买方" : "卖方");
        row.addProperty("IsAdmin", str(e, "Creator").equals(me(q)) ? 1 : 0);
        if (!row.has("DomainArr")) row.add("DomainArr", Api.GSON.toJsonTree(Api.names(str(e, "Domain"))));
        return row;
    }

    static void log(JsonObject e, String name, String remark) {
        State.list(e, "Operations").add(o("Createtime", Api.now(), "Name", name, "Remark", remark));
    }

    private void escrowRoutes(Api api) {
        // type 1 = broker orders, 2 = escrow (agency) orders; transtype filters by the trade kind.
        api.userRoute("/v50/escrow/list", q -> {
            List<JsonElement> rows = new ArrayList<>();
            int broker = 0, agency = 0;
            String keyword = q.get("domain").trim().toLowerCase(), kind = q.get("transtype");
            for (JsonElement x : state.list("Escrows")) {
                JsonObject e = x.getAsJsonObject();
                if (!(str(e, "Buyer").equals(me(q)) || str(e, "Seller").equals(me(q)))) continue;
                if (e.get("Escrowtype").getAsInt() == 1) broker++; else agency++;
                if (!q.get("type").isEmpty() && !q.get("type").equals(str(e, "Escrowtype"))) continue;
                if (!str(e, "Domain").contains(keyword) || (!kind.isEmpty() && !kind.equals("0") && !kind.equals(str(e, "EscorwTranstype")))) continue;
                rows.add(escrowRow(q, e));
            }
            return ok(o("Data", Api.page(rows, q), "EscrowCount", broker, "MediationCount", agency));
        });
        api.userRoute("/v50/escrow/info", q -> {
            JsonObject e = escrow(q, q.get("esid"));
            if (e == null) return fail(Api.INNER_FAIL, "委托不存在");
            boolean buyer = str(e, "Buyer").equals(me(q));
            int st = e.get("StatusVal").getAsInt();
            JsonObject record = escrowRow(q, e);
            record.addProperty("UserType", buyer ? 1 : 2);
            record.addProperty("IsShowButton", st >= 1 && st <= 3 && st != (buyer ? 2 : 3));
            record.addProperty("Ttype", e.get("Escrowtype").getAsInt() == 1 ? "经纪" : "中介");
            for (String key : new String[]{"Accepttime", "Telphone", "Url", "Note", "Qq", "Email", "Mobile", "Username"}) {
                if (!record.has(key)) record.addProperty(key, "");
            }
            return ok(o("OperationList", State.list(e, "Operations"), "Record", record));
        });
        // isBuyer 1: the buyer pays the price and the fee; 0: the seller receives the price.
        api.userRoute("/v50/escrow/confirminfo", q -> {
            JsonObject e = escrow(q, q.get("esid"));
            if (e == null) return ok(o("Code", Api.INNER_FAIL, "Msg", "委托不存在", "Data", JsonNull.INSTANCE));
            long price = (long) money(str(e, "Price")), fee = e.get("Fee").getAsLong(), other = e.get("OtherPrice").getAsLong();
            long total = q.num("isBuyer", 0) == 1 ? price + fee + other : price;
            return ok(o("Code", Api.INNER_OK, "Msg", "", "Data", o("DomainName", str(e, "Domain"), "DomainArr", Api.names(str(e, "Domain")),
                    "FinalPrice", price, "AgentcyPrice", q.num("isBuyer", 0) == 1 ? fee : 0, "OtherPrice", other,
                    "Status", e.get("StatusVal").getAsInt(), "Total", total)));
        });
        for (String side : new String[]{"buyerconfirm", "sellerconfirm"}) {
            boolean buyer = side.startsWith("buyer");
            api.userRoute("/v50/escrow/" + side, q -> {
                JsonObject e = escrow(q, q.get("esid"));
                int st = e == null ? -1 : e.get("StatusVal").getAsInt();
                if (e == null || !str(e, buyer ? "Buyer" : "Seller").equals(me(q)) || st < 1 || st > 3 || st == (buyer ? 2 : 3)) {
                    return ok(o("Code", false, "Msg", "当前状态不能确认"));
                }
                double total = money(str(e, "Price")) + e.get("Fee").getAsLong() + e.get("OtherPrice").getAsLong();
                if (buyer && total > MarketRoutes.num(q.user.getAsJsonObject("Finance"), "UseMoney")) {
                    return ok(o("Code", false, "Msg", "您当前可用余额不足，请前往充值"));
                }
                if (buyer) pay(q.user, null, total, "中介交易", str(e, "Domain"));
                log(e, buyer ? "买家确认" : "卖家确认", buyer ? "买家已确认" : "卖家已确认");
                if (st == 1) {
                    e.addProperty("StatusVal", buyer ? 2 : 3);
                } else {
                    JsonObject seller = state.userById(str(e, "Seller")), buyerUser = state.userById(str(e, "Buyer"));
                    pay(null, seller, money(str(e, "Price")), "中介交易", str(e, "Domain"));
                    for (String name : Api.names(str(e, "Domain"))) handOver(state, seller, buyerUser, name, later(365));
                    e.addProperty("StatusVal", 4);
                    log(e, "交易完成", "委托成功");
                }
                return ok(o("Code", true, "Msg", "确认成功"));
            });
        }
        // Only the side that made the entrust cancels it, before both sides have confirmed anything.
        api.userRoute("/v50/escrow/cancel", q -> {
            JsonObject e = escrow(q, q.get("esid"));
            if (e == null || !str(e, "Creator").equals(me(q)) || e.get("StatusVal").getAsInt() > 1) {
                return ok(o("Flag", false, "Msg", "当前状态不能取消委托"));
            }
            e.addProperty("StatusVal", 5);
            log(e, "取消委托", "委托失败");
            return ok(o("Flag", true, "Msg", "取消委托成功"));
        });
    }
}
