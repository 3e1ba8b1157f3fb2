/*
 * Stand-in (stub) for the backend's social and shop routes: shops (info, tags, search, follows),
 * followed domains, domain pushes between users, coupons and coupon packages, system messages,
 * announcements, friends (requests, remarks, stars, blacklist), feedback tickets and the FAQ.
 * Answers are built from the State: what the app posts is what the next list shows.
 */
package stubs.server;

import static stubs.server.Api.INNER_FAIL;
import static stubs.server.Api.INNER_OK;
import static stubs.server.Api.fail;
import static stubs.server.Api.find;
import static stubs.server.Api.names;
import static stubs.server.Api.o;
import static stubs.server.Api.ok;
import static stubs.server.Api.result;
import static stubs.server.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SocialRoutes {

    /** Trade types as the app sends and reads them: 1 fixed price, 4 auction, 10 inquiry. */
    static final int TYPE_FIXED = 1, TYPE_AUCTION = 4, TYPE_INQUIRY = 10;

    private final State state;

    /** Seconds since the epoch of "yyyy-MM-dd HH:mm:ss" (0 when empty or unreadable). */
    static long secs(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    static long nowSecs() {
        return System.currentTimeMillis() / 1000;
    }

    static String leftTime(long seconds) {
        if (seconds <= 0) return "交易结束";
        if (seconds >= 86400) return seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时";
        if (seconds >= 3600) return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分";
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    static double num(JsonObject o, String key) {
        try { return o.has(key) ? Double.parseDouble(o.get(key).getAsString()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static double num(String value, double otherwise) {
        try { return Double.parseDouble(value.trim()); } catch (NumberFormatException e) { return otherwise; }
    }

    SocialRoutes(State state) {
        this.state = state;
    }

    static void register(Api api, State state) {
        SocialRoutes r = new SocialRoutes(state);
        r.shopRoutes(api);
        r.followRoutes(api);
        r.myShopRoutes(api);
        r.pushRoutes(api);
        r.couponRoutes(api);
        r.friendRoutes(api);
        r.messageRoutes(api);
        r.topicRoutes(api);
    }

    private static String me(Api.Req q) {
        return str(q.user, "EnameId");
    }

    JsonObject shop(String enameId) {
        return find(state.list("Shops"), "enameid", enameId.trim());
    }

    /** The viewer's follow of a shop, or null. */
    private JsonObject fav(String owner, String shopUid) {
        for (JsonElement e : state.list("ShopFavs")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "Owner").equals(owner) && str(f, "ShopUid").equals(shopUid.trim())) return f;
        }
        return null;
    }

    private JsonObject friendOf(JsonObject user, String friendId) {
        return user == null ? null : find(State.list(user, "Friends"), "FriendID", friendId);
    }

    // ---------------------------------------------------------------- shops and follows

    private void shopRoutes(Api api) {
        // sellerId = the shop (its owner's EnameId), uId = the viewer.
        api.route("/v50/shop/shopinfo", q -> {
            JsonObject owner = state.userById(q.get("sellerId").trim());
            if (owner == null) return ok(o("Flag", false, "Msg", "店铺不存在", "IsFav", false, "Data", null));
            // A user who never opened a shop has one with status 0.
            JsonObject shop = shop(q.get("sellerId")) != null ? shop(q.get("sellerId")) : o("enameid", owner.get("EnameId"), "shopname", str(owner, "ShopName"),
                    "shopannounce", "", "status", 0, "avatar", "", "shoplogo", "", "createdate", "", "VerifyStatus", 0, "remark", "",
                    "contactphone", "", "contactemail", "", "contactqq", "", "contactweixin", "", "sellergoodrate", "0", "sellergoodcount", 0, "sellericon", new JsonArray());
            JsonObject viewer = state.userById(q.get("uId"));
            JsonObject friend = friendOf(viewer, str(shop, "enameid"));
            JsonObject info = o("avatar", str(shop, "avatar"), "createdate", str(shop, "createdate"), "enameid", shop.get("enameid"),
                    "remark", str(shop, "remark"), "shopannounce", str(shop, "shopannounce"), "shoplinks", q.base() + "h5/shop?id=" + str(shop, "enameid"),
                    "shoplogo", str(shop, "shoplogo"), "shopname", str(shop, "shopname"), "status", shop.get("status"), "VerifyStatus", shop.get("VerifyStatus"));
            JsonObject contact = o("contactemail", str(shop, "contactemail"), "contactphone", str(shop, "contactphone"), "contactqq", str(shop, "contactqq"),
                    "contactweixin", str(shop, "contactweixin"), "enameid", shop.get("enameid"));
            JsonObject data = o("blackflag", friend != null && friend.has("Black") && friend.get("Black").getAsBoolean() ? 2 : 1,
                    "buyergoodcount", 0, "buyergoodrate", "100", "friendflag", friend != null ? 1 : 2, "moneytypecn", "人民币",
                    "remessset", owner.get("ReMessSet"), "sellergoodcount", shop.get("sellergoodcount"), "sellergoodrate", str(shop, "sellergoodrate"),
                    "shopinfo", info, "userinfo", contact, "buyericon", State.list(shop, "sellericon"), "sellericon", State.list(shop, "sellericon"));
            return ok(o("Flag", true, "Msg", "", "IsFav", fav(q.get("uId"), str(shop, "enameid")) != null, "Data", data));
        });
        api.route("/v50/friend/avatorinfo", q -> {
            JsonObject user = state.userById(q.get("uId").trim());
            if (user == null) return ok(o("Code", INNER_FAIL, "Msg", "用户不存在", "Data", null));
            return ok(o("Code", INNER_OK, "Msg", "", "Data", o("NickName", str(user, "NickName"), "EnameID", user.get("EnameId"), "Avatar", str(user, "Avatar"))));
        });
        // The shop's tags for the search drawer, "全部" first.
        api.route("/v50/shop/shoptagsforsearch", q -> {
            JsonArray tags = new JsonArray();
            tags.add(o("id", 0, "name", "全部"));
            JsonObject shop = shop(q.get("uId"));
            if (shop != null) for (JsonElement t : State.list(shop, "Tags")) tags.add(o("id", t.getAsJsonObject().get("id"), "name", str(t.getAsJsonObject(), "tagname")));
            return ok(tags);
        });
        // One group for the whole shop ("店铺推荐") and one per tag; the group of tagId comes first. The drawer's filters are
        // 淘域名's (classOne in place of domainGroup; transType 0 = all); sort (shop_sorttype) 1 price up, 2 down, 3 soonest end.
        api.route("/v50/shop/shopsearch", q -> {
            JsonObject shop = shop(q.get("shopUid"));
            if (shop == null) return ok(o("Flag", false, "Msg", "店铺不存在", "searchdata", new JsonArray()));
            MarketRoutes.Filter filter = MarketRoutes.Filter.tao(q);
            filter.classes[0] = q.get("classOne");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject listing : MarketRoutes.listings(state)) {
                if (!str(listing, "SellerId").equals(str(shop, "enameid")) || MarketRoutes.finished(listing)) continue;
                if (!q.get("transType").matches("0?") && !q.get("transType").equals(str(listing, "TransType"))) continue;
                if (filter.matches(state, str(listing, "DomainName"), MarketRoutes.price(listing), str(listing, "ExpDate"), MarketRoutes.regDate(state, listing))) rows.add(listing);
            }
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(MarketRoutes::price);
            String sort = q.get("sort");
            if (!sort.matches("0?")) rows.sort(sort.equals("3") ? Comparator.comparingLong(l -> secs(str(l, "EndTime"))) : sort.equals("2") ? byPrice.reversed() : byPrice);
            List<JsonObject> groups = new ArrayList<>();
            groups.add(o("tagid", 0, "tagname", "店铺推荐", "value", 0));
            for (JsonElement t : State.list(shop, "Tags")) {
                JsonObject tag = t.getAsJsonObject();
                groups.add(o("tagid", tag.get("id"), "tagname", str(tag, "tagname"), "value", tag.get("id")));
            }
            for (JsonObject group : groups) {
                JsonObject tag = find(State.list(shop, "Tags"), "id", str(group, "tagid"));
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject listing : rows) {
                    if (tag != null && tag.get("transtype").getAsInt() != 0 && tag.get("transtype").getAsInt() != listing.get("TransType").getAsInt()) continue;
                    String price = MarketRoutes.money(MarketRoutes.price(listing));
                    items.add(o("id", str(listing, "TransId"), "domain", str(listing, "DomainName"), "domains", str(listing, "DomainName"),
                            "desc", str(listing, "Description"), "nowprice", price, "avgprice", price, "count", State.list(listing, "Bids").size(),
                            "lefttime", leftTime(secs(str(listing, "EndTime")) - nowSecs()), "lock", 0, "num", 1, "status", listing.get("Status"), "top", 0,
                            "transtype", listing.get("TransType"), "type", listing.get("TransType")));
                }
                group.addProperty("count", items.size());
                group.add("translist", Api.page(items, q));
            }
            for (int i = 1; i < groups.size(); i++) {
                if (str(groups.get(i), "tagid").equals(q.get("tagId"))) groups.add(0, groups.remove(i));
            }
            return ok(o("Flag", true, "Msg", "", "searchdata", groups));
        });
        api.userRoute("/v50/shop/addshopfav", q -> {
            String shopUid = q.get("shopId").trim();
            if (shop(shopUid) == null) return ok(result(false, "店铺不存在"));
            if (shopUid.equals(me(q))) return ok(result(false, "不能关注自己的店铺"));
            if (fav(me(q), shopUid) != null) return ok(result(false, "已关注该店铺"));
            state.list("ShopFavs").add(o("Owner", q.user.get("EnameId"), "ShopUid", Long.parseLong(shopUid), "IsMark", false));
            return ok(result(true, "关注成功"));
        });
        api.userRoute("/v50/shop/cancelfav", q -> {
            int count = 0;
            for (String shopUid : names(q.get("shopids"))) {
                JsonObject f = fav(me(q), shopUid);
                if (f != null && state.list("ShopFavs").remove(f)) count++;
            }
            return ok(result(count > 0, count > 0 ? "取消关注成功" : "未关注该店铺"));
        });
        api.userRoute("/v50/shop/markshop", q -> {
            JsonObject f = fav(me(q), q.get("shopId"));
            if (f == null) return ok(result(false, "未关注该店铺"));
            f.addProperty("IsMark", q.get("flag").equals("1"));
            return ok(result(true, q.get("flag").equals("1") ? "已设为星标" : "已取消星标"));
        });
        api.userRoute("/v50/shop/shopfavlist", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : state.list("ShopFavs")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject shop = shop(str(f, "ShopUid"));
                if (!str(f, "Owner").equals(me(q)) || shop == null) continue;
                all.add(o("Avatar", str(shop, "avatar"), "IsMark", f.get("IsMark"), "SellerRate", shop.get("sellergoodcount"),
                        "ShopName", str(shop, "shopname"), "ShopUid", shop.get("enameid"), "Summary", str(shop, "shopannounce"),
                        "RateIcon", State.list(shop, "sellericon")));
            }
            return ok(o("Count", all.size(), "List", Api.page(all, q)));
        });
    }

    // ---------------------------------------------------------------- followed domains (the user's "Favorites": trade ids)

    private List<JsonObject> followed(JsonObject user, boolean ended, String transType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : State.list(user, "Favorites")) {
            JsonObject l = MarketRoutes.listing(state, id.getAsString());
            if (l == null || MarketRoutes.finished(l) != ended) continue;
            if (!transType.isEmpty() && !transType.equals("0") && !transType.equals(str(l, "TransType"))) continue;
            out.add(l);
        }
        return out;
    }

    private static String typeName(JsonObject listing) {
        int type = listing.get("TransType").getAsInt();
        return type == TYPE_AUCTION ? "竞价" : type == TYPE_INQUIRY ? "询价" : "一口价";
    }

    private void followRoutes(Api api) {
        api.userRoute("/v50/shop/myfavnum", q -> {
            int shops = 0;
            for (JsonElement e : state.list("ShopFavs")) if (str(e.getAsJsonObject(), "Owner").equals(me(q))) shops++;
            return ok(o("Trans", followed(q.user, false, "").size(), "End", followed(q.user, true, "").size(), "Shop", shops));
        });
        // flag 2 = in trade, 1 = ended; transType 0 = all.
        api.userRoute("/v50/buyer/favoritelist", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject l : followed(q.user, q.get("flag").equals("1"), q.get("transType"))) {
                JsonObject seller = state.userById(str(l, "SellerId"));
                long left = secs(str(l, "EndTime")) - nowSecs();
                all.add(o("domainFavorite", str(l, "TransId"), "domainNum", 1, "domainName", str(l, "DomainName"),
                        "seller", Long.parseLong(str(l, "SellerId")), "nickName", seller == null ? "" : str(seller, "NickName"),
                        "auditListId", str(l, "TransId"), "leftTime", leftTime(left), "bidPrice", str(l, "Price"),
                        "TransType", typeName(l), "transTypeCn", typeName(l), "lock", 0));
            }
            return ok(o("count", all.size(), "list", Api.page(all, q)));
        });
        api.userRoute("/v50/buyer/canceldomainfavorite", q -> {
            JsonArray results = new JsonArray();
            for (String id : names(q.get("favIds"))) {
                boolean removed = State.list(q.user, "Favorites").remove(new com.google.gson.JsonPrimitive(id));
                JsonObject l = MarketRoutes.listing(state, id);
                results.add(o("domain", l == null ? id : str(l, "DomainName"), "flag", removed ? 1 : 2, "msg", removed ? "取消关注成功" : "未关注该交易"));
            }
            return ok(results);
        });
    }

    // ---------------------------------------------------------------- my shop: settings, counts, tags

    private List<JsonObject> sellerListings(Api.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : MarketRoutes.listings(state)) if (str(l, "SellerId").equals(me(q))) out.add(l);
        return out;
    }

    private void myShopRoutes(Api api) {
        // Every field is stored at once (the stand-in approves the review immediately); status 1 = open, 2 = closed.
        api.userRoute("/v50/shop/updateshopinfo", q -> {
            JsonObject shop = shop(me(q));
            if (shop == null) return ok(result(false, "店铺不存在"));
            if (q.get("shopName").trim().isEmpty()) return ok(result(false, "请输入店铺名称"));
            String[][] fields = {{"shopName", "shopname"}, {"announce", "shopannounce"}, {"contactPhone", "contactphone"},
                    {"contactEmail", "contactemail"}, {"contactQQ", "contactqq"}, {"contactWeixin", "contactweixin"}};
            for (String[] f : fields) shop.addProperty(f[1], q.get(f[0]).trim());
            if (!q.get("avatar").isEmpty()) shop.addProperty("avatar", q.get("avatar"));
            shop.addProperty("status", q.num("status", 1));
            return ok(result(true, "保存成功"));
        });
        // The shop's logo: the signed upload names the owner by uId; updateshopinfo then sets the returned URL.
        api.route("/v50/file/avatarimage", q -> {
            JsonObject owner = VerifyRoutes.uploader(state, q);
            if (owner == null || shop(str(owner, "EnameId")) == null) return fail(INNER_FAIL, "店铺不存在");
            String url = VerifyRoutes.keep(state, q);
            return url == null ? fail(INNER_FAIL, "请选择图片") : o("Code", Api.OK, "Msg", "上传成功", "Time", System.currentTimeMillis() / 1000, "Data", url);
        });
        // The shop's tags in their order: status is the display text 显示 / 不显示; tagtype 1 custom, 2 by conditions.
        api.userRoute("/v50/shop/tagslist", q -> {
            JsonObject shop = shop(me(q));
            if (shop == null) return ok(o("Flag", false, "Msg", "店铺不存在", "Data", new JsonArray()));
            List<JsonObject> tags = new ArrayList<>();
            for (JsonElement t : State.list(shop, "Tags")) tags.add(t.getAsJsonObject());
            tags.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
            return ok(o("Flag", true, "Msg", "", "Data", Api.GSON.toJsonTree(tags)));
        });
        api.userRoute("/v50/shop/addshoptag", q -> tagChange(q, null));
        api.userRoute("/v50/shop/updateshoptags", q -> tagChange(q, q.get("id")));
        // A system tag (value 1) stays.
        api.userRoute("/v50/shop/delshoptag", q -> {
            JsonObject shop = shop(me(q));
            JsonObject tag = shop == null ? null : find(State.list(shop, "Tags"), "id", q.get("tagId"));
            if (tag == null) return ok(result(false, "标签不存在"));
            if (tag.get("value").getAsInt() == 1) return ok(result(false, "系统标签不能删除"));
            State.list(shop, "Tags").remove(tag);
            return ok(result(true, "删除成功"));
        });
        // ids: every tag id in the new order.
        api.userRoute("/v50/shop/settagssort", q -> {
            JsonObject shop = shop(me(q));
            List<String> ids = names(q.get("ids"));
            if (shop == null || ids.size() != State.list(shop, "Tags").size()) return fail(INNER_FAIL, "排序数据有误");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject tag = find(State.list(shop, "Tags"), "id", ids.get(i));
                if (tag == null) return fail(INNER_FAIL, "标签不存在");
                tag.addProperty("sort", i + 1);
            }
            return ok("排序已保存");
        });
        // type 1: the seller's listings on sale by kind, as the selling lists (seller/onsale, seller/inquirylist) show them.
        // Otherwise role 2 = as seller, 1 = as buyer: the trades going on by kind, as the trade lists (traning, inquiryreplylist) show them.
        api.userRoute("/v50/trans/transnum", q -> {
            int buynow = 0, bid = 0, inquiry = 0;
            if (q.get("type").equals("1")) {
                for (JsonObject l : sellerListings(q)) {
                    if (MarketRoutes.finished(l)) continue;
                    int type = TradeRoutes.type(l);
                    if (TradeRoutes.auction(type)) bid++; else if (type == TYPE_FIXED) buynow++; else if (type == TYPE_INQUIRY) inquiry++;
                }
                return ok(o("buynow", buynow, "bid", bid, "inquiry", inquiry));
            }
            String side = q.get("role").equals("1") ? "Buyer" : "Seller";
            for (JsonElement e : state.list("Trades")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, side + "Id").equals(me(q)) || t.get("Status").getAsInt() != 1) continue;
                int type = TradeRoutes.type(t);
                if (TradeRoutes.auction(type)) bid++; else if (type == TYPE_FIXED) buynow++;
            }
            for (JsonElement e : state.list("Inquiries")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, side).equals(me(q)) && r.get("Status").getAsInt() < 3) inquiry++;
            }
            return ok(o("buynow", buynow, "bid", bid, "inquiry", inquiry));
        });
        // role 2 = the seller's listings by state: Status 1 on sale (of the kinds the selling lists show, as transnum
        // type 1 counts them), 0 waiting for review, waiting to be listed again as seller/waitsale lists them; role 1 =
        // the buyer's running auctions he bid on (buyer/userbidlist). trans: the role's trades going on and the
        // negotiations that wait for his step.
        api.userRoute("/v50/trans/listnum", q -> {
            int onsale = 0, verify = 0, wait = 0, bid = 0;
            boolean buyer = q.get("role").equals("1");
            for (JsonObject l : buyer ? MarketRoutes.listings(state) : sellerListings(q)) {
                int status = l.get("Status").getAsInt();
                if (buyer) {
                    if (!MarketRoutes.finished(l) && !MarketRoutes.alias(l, me(q)).isEmpty()) bid++;
                } else if (status == 1 && !MarketRoutes.finished(l)) {
                    int type = TradeRoutes.type(l);
                    if (!TradeRoutes.auction(type) && type != TYPE_FIXED && type != TYPE_INQUIRY) continue;
                    onsale++;
                    if (State.list(l, "Bids").size() > 0) bid++;
                } else if (status == 0) verify++;
                else if (TradeRoutes.waitsForSale(state, l)) wait++;
            }
            int trans = 0;
            for (JsonElement t : state.list("Trades")) if (str(t.getAsJsonObject(), buyer ? "BuyerId" : "SellerId").equals(me(q)) && t.getAsJsonObject().get("Status").getAsInt() < 3) trans++;
            for (JsonElement r : state.list("Inquiries")) if (TradeRoutes.waitsFor(r.getAsJsonObject(), me(q), buyer)) trans++;
            return ok(o("bid", bid, "onsale", onsale, "trans", trans, "wait", wait, "verify", verify));
        });
    }

    // ---------------------------------------------------------------- pushing domains to another user ("Pushes")

    /** PushStatus: 0 waiting, 1 received, 2 refused, 3 cancelled. */
    static final int PUSH_WAITING = 0, PUSH_RECEIVED = 1, PUSH_REFUSED = 2, PUSH_CANCELLED = 3;
    /** Free pushes a month, then beans (易豆) per domain. */
    static final int FREE_PUSHES = 10, BEANS_PER_PUSH = 10;

    private JsonObject push(String pushId) {
        return find(state.list("Pushes"), "PushId", pushId.trim());
    }

    private boolean pushing(String domain) {
        for (JsonElement e : state.list("Pushes")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("PushStatus").getAsInt() == PUSH_WAITING && State.list(p, "DomainName").contains(new com.google.gson.JsonPrimitive(domain))) return true;
        }
        return false;
    }

    private JsonObject ownedDomain(JsonObject user, String name) {
        for (JsonElement d : State.list(user, "Domains")) {
            if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(name.trim())) return d.getAsJsonObject();
        }
        return null;
    }

    /** One row of /v50/push/check: can this domain be pushed, and is it in a fixed-price listing that must come off. */
    private JsonObject pushRow(JsonObject user, String name) {
        JsonObject domain = ownedDomain(user, name);
        String msg = domain == null ? "域名不在您的账户中" : "1".equals(str(domain, "IsLock")) ? "域名已锁定" : pushing(name) ? "域名已在PUSH中" : "";
        JsonArray trade = new JsonArray();
        for (JsonObject l : MarketRoutes.listings(state)) {
            if (str(l, "DomainName").equalsIgnoreCase(name.trim()) && str(l, "SellerId").equals(str(user, "EnameId"))
                    && !MarketRoutes.finished(l) && l.get("TransType").getAsInt() == TYPE_FIXED) trade.add(str(l, "DomainName"));
        }
        return o("Code", msg.isEmpty() ? INNER_OK : INNER_FAIL, "Msg", msg, "Domain", name.trim().toLowerCase(), "IsLock", 0,
                "Level", domain == null ? 0 : domain.get("Level"), "Status", msg.isEmpty(), "NeedDown", trade.size() > 0, "TopDiscount", 0, "TradeDomain", trade);
    }

    private int pushedThisMonth(JsonObject user) {
        String month = Api.now().substring(0, 7);
        int count = 0;
        for (JsonElement e : state.list("Pushes")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "SendId").equals(str(user, "EnameId")) && str(p, "Date").startsWith(month)) count += State.list(p, "DomainName").size();
        }
        return count;
    }

    private JsonObject pushDetail(JsonObject p, JsonObject viewer) {
        JsonArray locks = new JsonArray();
        JsonObject sender = state.userById(str(p, "SendId"));
        for (JsonElement d : State.list(p, "DomainName")) {
            JsonObject domain = sender == null ? null : ownedDomain(sender, d.getAsString());
            if (domain == null) domain = ownedDomain(viewer, d.getAsString());
            locks.add(o("Domain", d.getAsString(), "LockDay", 0,
                    "ExpDate", domain == null ? "" : String.valueOf(secs(str(domain, "ExpDate")))));
        }
        JsonArray templates = new JsonArray();
        for (JsonElement t : State.list(viewer, "Templates")) {
            JsonObject template = t.getAsJsonObject();
            templates.add(o("TemplateId", str(template, "TemplateId"), "TemplateType", template.get("TemplateType"),
                    "TempUserName", str(template, "TempUserName"), "CreateTime", 0));
        }
        JsonObject data = Api.copy(p, "Date");
        data.add("DomainNameLockInfo", locks);
        data.add("CanUseTemplate", templates);
        data.add("DefaultSetTemplate", o("PushTemplate", templates.size() > 0 ? str(templates.get(0).getAsJsonObject(), "TemplateId") : ""));
        return data;
    }

    private void pushRoutes(Api api) {
        api.userRoute("/v50/push/check", q -> {
            JsonArray rows = new JsonArray();
            for (String name : names(q.get("domains"))) rows.add(pushRow(q.user, name));
            int free = Math.max(0, FREE_PUSHES - pushedThisMonth(q.user));
            int beans = q.user.has("Beans") ? q.user.get("Beans").getAsInt() : 0;
            return ok(o("BaseFreeCount", FREE_PUSHES, "FreeCount", free, "PushToEdRate", BEANS_PER_PUSH, "TotalEd", beans,
                    "NeedTip", rows.size() > free + beans / BEANS_PER_PUSH, "Data", rows));
        });
        // price = what the receiver pays on receiving; clearRecord 1 clears the domains' DNS records here.
        api.userRoute("/v50/push/action", q -> {
            JsonObject receiver = state.userById(q.get("receiveId").trim());
            if (receiver == null) return ok(o("Status", false, "Code", INNER_FAIL, "Msg", "接收ID不存在"));
            if (receiver == q.user) return ok(o("Status", false, "Code", INNER_FAIL, "Msg", "对方ID不能是自己"));
            if (!q.get("email").trim().isEmpty() && !q.get("email").trim().equalsIgnoreCase(str(receiver, "Email"))) {
                return ok(o("Status", false, "Code", INNER_FAIL, "Msg", "接收ID与邮箱不匹配"));
            }
            JsonArray domains = new JsonArray();
            JsonObject down = new JsonObject();
            for (String name : names(q.get("domains"))) {
                JsonObject row = pushRow(q.user, name);
                if (!row.get("Status").getAsBoolean()) return ok(o("Status", false, "Code", INNER_FAIL, "Msg", name + str(row, "Msg")));
                domains.add(str(row, "Domain"));
                if (row.get("NeedDown").getAsBoolean()) down.add(str(row, "Domain"), new JsonArray());
            }
            // Fixed-price listings holding a pushed domain are taken off the market (Status 2).
            for (JsonObject l : MarketRoutes.listings(state)) {
                if (!down.has(str(l, "DomainName").toLowerCase()) || !str(l, "SellerId").equals(me(q)) || MarketRoutes.finished(l)) continue;
                l.addProperty("Status", 2);
                l.addProperty("EndTime", Api.now());
                down.getAsJsonArray(str(l, "DomainName").toLowerCase()).add(o("Domain", str(l, "DomainName"), "Price", str(l, "Price")));
            }
            if (domains.size() == 0) return ok(o("Status", false, "Code", INNER_FAIL, "Msg", "请选择可以push的域名"));
            JsonObject p = o("PushId", state.nextId(), "SendId", q.user.get("EnameId"), "ReceiveId", receiver.get("EnameId"),
                    "PushPrice", money(num(q.get("price"), 0)), "Content", q.get("content"), "PushStatus", PUSH_WAITING,
                    "PushType", 1, "Status", 1, "IsLock", 0, "ClearRecord", q.num("clearRecord", 0),
                    "CreateTime", String.valueOf(nowSecs()), "Date", Api.now(), "DomainName", domains);
            state.list("Pushes").add(p);
            return ok(o("Status", true, "Code", INNER_OK, "Msg", "Push成功", "PushId", p.get("PushId"), "DownDomains", down.size() == 0 ? null : down));
        });
        // pushType 1 = received, 2 = sent; searchType 0..3 picks a PushStatus, anything else all.
        api.userRoute("/v50/push/list", q -> {
            List<JsonElement> all = new ArrayList<>();
            String side = q.num("pushType", 1) == 1 ? "ReceiveId" : "SendId";
            int status = q.num("searchType", -1);
            for (int i = state.list("Pushes").size() - 1; i >= 0; i--) {
                JsonObject p = state.list("Pushes").get(i).getAsJsonObject();
                if (!str(p, side).equals(me(q))) continue;
                if (status >= PUSH_WAITING && status <= PUSH_CANCELLED && p.get("PushStatus").getAsInt() != status) continue;
                if (!q.get("domain").trim().isEmpty() && !State.list(p, "DomainName").toString().contains(q.get("domain").trim().toLowerCase())) continue;
                all.add(o("PushId", str(p, "PushId"), "SendId", str(p, "SendId"), "ReceiveId", str(p, "ReceiveId"),
                        "PushPrice", str(p, "PushPrice"), "PushStatus", p.get("PushStatus"), "DomainName", p.get("DomainName")));
            }
            return ok(o("Count", all.size(), "Flag", true, "Data", Api.page(all, q)));
        });
        api.userRoute("/v50/push/info", q -> {
            JsonObject p = push(q.get("pushId"));
            if (p == null || !(str(p, "SendId").equals(me(q)) || str(p, "ReceiveId").equals(me(q)))) return fail(INNER_FAIL, "PUSH不存在");
            return ok(pushDetail(p, q.user));
        });
        // The receiver takes the domains under one of its templates and pays the asked price to the sender.
        api.userRoute("/v50/push/accept", q -> {
            JsonObject p = push(q.get("pushId"));
            if (p == null || !str(p, "ReceiveId").equals(me(q))) return ok(o("Code", INNER_FAIL, "Status", false, "Msg", "PUSH不存在"));
            if (p.get("PushStatus").getAsInt() != PUSH_WAITING) return ok(o("Code", INNER_FAIL, "Status", false, "Msg", "该PUSH已处理"));
            if (find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId")) == null) return ok(o("Code", INNER_FAIL, "Status", false, "Msg", "请选择模板"));
            double price = num(p, "PushPrice");
            if (num(MarketRoutes.finance(q.user), "UseMoney") < price) return ok(o("Code", INNER_FAIL, "Status", false, "Msg", "可用余额不足"));
            JsonObject sender = state.userById(str(p, "SendId"));
            for (JsonElement d : State.list(p, "DomainName")) {
                JsonObject domain = ownedDomain(sender, d.getAsString());
                if (domain == null) continue;
                State.list(sender, "Domains").remove(domain);
                domain.addProperty("TemplateId", q.get("templateId"));
                domain.addProperty("TempUserName", str(find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId")), "TempUserName"));
                domain.addProperty("GroupId", Api.DEFAULT_GROUP);
                if (p.get("ClearRecord").getAsInt() == 1) domain.add("Records", new JsonArray());
                State.list(q.user, "Domains").add(domain);
            }
            for (String key : new String[]{"UseMoney", "AllMoney"}) {
                MarketRoutes.addMoney(q.user, key, -price);
                MarketRoutes.addMoney(sender, key, price);
            }
            String domains = State.list(p, "DomainName").toString().replaceAll("[\\[\\]\"]", "");
            MarketRoutes.ledger(q.user, 1, price, "接收PUSH", domains);
            MarketRoutes.ledger(sender, 2, price, "PUSH域名", domains);
            p.addProperty("PushStatus", PUSH_RECEIVED);
            return ok(o("Code", INNER_OK, "Status", true, "Msg", "接收成功", "IsLock", 0));
        });
        // actionId 2 = the sender cancels, 3 = the receiver refuses; only a waiting push.
        api.userRoute("/v50/push/operation", q -> {
            JsonObject p = push(q.get("pushId"));
            int action = q.num("actionId", 0);
            String side = action == 2 ? "SendId" : "ReceiveId";
            if (p == null || (action != 2 && action != 3) || !str(p, side).equals(me(q))) return ok(o("Code", INNER_FAIL, "Status", false, "Msg", "PUSH不存在"));
            if (p.get("PushStatus").getAsInt() != PUSH_WAITING) return ok(o("Code", INNER_FAIL, "Status", false, "Msg", "该PUSH已处理"));
            p.addProperty("PushStatus", action == 2 ? PUSH_CANCELLED : PUSH_REFUSED);
            return ok(o("Code", INNER_OK, "Status", true, "Msg", action == 2 ? "取消成功" : "已拒绝"));
        });
    }

    // ---------------------------------------------------------------- coupons: the user's "Coupons", codes to redeem ("CouponCodes"), packages ("Promo")

    /** useType: 1 register, 2 transfer in, 3 renew; the list's "0" is all and "-1" every other use. */
    private static boolean usable(JsonObject coupon, String useType) {
        String type = str(coupon, "UseType");
        return useType.isEmpty() || useType.equals("0") || type.equals(useType)
                || (useType.equals("-1") && !type.equals("1") && !type.equals("2") && !type.equals("3"));
    }

    static boolean expired(JsonObject coupon) {
        return (str(coupon, "ExpDate") + " 23:59:59").compareTo(Api.now()) < 0;
    }

    private static int left(JsonObject coupon) {
        return coupon.get("MaxUseTimes").getAsInt() - (coupon.has("UsedTimes") ? coupon.get("UsedTimes").getAsInt() : 0);
    }

    private static JsonObject couponEntity(JsonObject coupon) {
        return o("Money", str(coupon, "Money"), "MoneyType", coupon.get("MoneyType"), "CouponType", str(coupon, "CouponType"),
                "CouponCode", str(coupon, "PromoCode"), "Desc", str(coupon, "Desc"), "TypeName", str(coupon, "Name"),
                "MaxUseTimes", left(coupon), "IsOkUse", left(coupon));
    }

    /** The price after the coupon: 1 = minus Money, 2 = becomes Money, 3 = minus Money as a share. */
    static double afterCoupon(JsonObject coupon, double price) {
        double money = num(coupon, "Money");
        int type = coupon.get("MoneyType").getAsInt();
        return Math.max(0, type == 1 ? price - money : type == 2 ? money : price * (1 - money));
    }

    /** The user's coupon bound to the domain and not yet spent by its order, or null. */
    static JsonObject boundCoupon(JsonObject user, String domain) {
        for (JsonElement e : State.list(user, "Coupons")) {
            if (State.list(e.getAsJsonObject(), "Bound").contains(new com.google.gson.JsonPrimitive(domain.trim().toLowerCase()))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Takes the domain's bound coupon off it, giving its use back; returns that coupon or null. */
    private static JsonObject unbind(JsonObject user, String domain) {
        JsonObject c = boundCoupon(user, domain);
        if (c != null) {
            State.list(c, "Bound").remove(new com.google.gson.JsonPrimitive(domain.trim().toLowerCase()));
            c.addProperty("UsedTimes", c.get("UsedTimes").getAsInt() - 1);
        }
        return c;
    }

    private static JsonObject bindRow(String code, double cartMoney, int moneyType, String domain, double price) {
        return o("CouponCode", code, "CartMoney", cartMoney, "MoneyType", moneyType, "Domain", domain, "ShopType", 1, "RegistrarID", 1,
                "BasePrice", price, "BaseMoney", money(price), "AcID", "");
    }

    private JsonObject couponByCode(Api.Req q, String code) {
        JsonObject mine = find(State.list(q.user, "Coupons"), "PromoCode", code.trim().toUpperCase());
        return mine != null ? mine : find(state.list("CouponCodes"), "PromoCode", code.trim().toUpperCase());
    }

    private void couponRoutes(Api api) {
        // promoStatus 1 = usable, 4 = expired; Notice = usable ones ending within noticeDay days.
        api.userRoute("/v50/finance/couponcount", q -> {
            boolean wantExpired = q.get("promoStatus").equals("4");
            String soon = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + q.num("noticeDay", 0) * 86400000L));
            int total = 0, reg = 0, renew = 0, transIn = 0, other = 0, notice = 0;
            for (JsonElement e : State.list(q.user, "Coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (expired(c) != wantExpired || (!wantExpired && left(c) <= 0)) continue;
                total++;
                switch (str(c, "UseType")) {
                    case "1": reg++; break;
                    case "2": transIn++; break;
                    case "3": renew++; break;
                    default: other++;
                }
                if (!wantExpired && str(c, "ExpDate").compareTo(soon) <= 0) notice++;
            }
            return ok(o("Total", total, "Reg", reg, "Renew", renew, "TransIn", transIn, "Other", other, "Notice", notice));
        });
        api.userRoute("/v50/finance/couponlist", q -> {
            boolean wantExpired = q.get("promoStatus").equals("4");
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : State.list(q.user, "Coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (expired(c) != wantExpired || (!wantExpired && left(c) <= 0) || !usable(c, q.get("useType"))) continue;
                all.add(o("CanUserTimes", String.valueOf(left(c)), "Desc", str(c, "Desc"), "Money", str(c, "Money"), "MoneyType", c.get("MoneyType"),
                        "PromoCode", str(c, "PromoCode"), "PromoStatus", wantExpired ? 4 : 1, "UseEndDate", String.valueOf(secs(str(c, "ExpDate") + " 23:59:59"))));
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Flag", true, "Count", all.size(), "Page", q.num("page", 1), "Data", Api.page(all, q)));
        });
        // The coupons of this use that are not used up, not expired and not already bound in this order (usedCoupons).
        api.userRoute("/v50/finance/getcoupon", q -> {
            List<String> used = names(q.get("usedCoupons"));
            JsonArray list = new JsonArray();
            for (JsonElement e : State.list(q.user, "Coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!expired(c) && left(c) > 0 && str(c, "UseType").equals(q.get("useType")) && !used.contains(str(c, "PromoCode"))) list.add(couponEntity(c));
            }
            return ok(o("Code", Api.OK, "Msg", list.size() == 0 ? "暂无可用优惠券" : "", "Data", list));
        });
        // A code typed in: the user's own or a new one from the pool, for this use and not expired.
        api.userRoute("/v50/finance/checkcoupon", q -> {
            JsonArray results = new JsonArray();
            for (String code : names(q.get("inputCoupons"))) {
                JsonObject c = couponByCode(q, code);
                String msg = c == null || (c.has("Owner") && !c.get("Owner").isJsonNull() && !str(c, "Owner").equals(me(q))) ? "优惠券不存在"
                        : expired(c) ? "优惠券已过期" : left(c) <= 0 ? "优惠券已用完" : !str(c, "UseType").equals(q.get("useType")) ? "优惠券不适用于当前业务" : "";
                JsonObject entity = c == null ? o("Money", "0", "MoneyType", 1, "CouponType", "", "CouponCode", code, "Desc", "", "TypeName", "",
                        "MaxUseTimes", 0, "IsOkUse", 0) : couponEntity(c);
                results.add(o("Code", msg.isEmpty() ? INNER_OK : INNER_FAIL, "Msg", msg, "Flag", msg.isEmpty(), "Coupon", entity));
            }
            return ok(o("Code", Api.OK, "Msg", "", "CheckCouponResList", results));
        });
        // Binds coupons (codes, or types for the user's own) to the order's domains in turn, one use each; a pool code becomes the user's. CartMoney is what the coupon takes off.
        // A coupon keeps the domains it is bound to ("Bound") until their order spends it; operate 2 takes the domains' coupons off again.
        api.userRoute("/v50/finance/couponbind", q -> {
            List<String> codes = names(q.get("couponCodeTypes")), nums = names(q.get("couponNums"));
            List<String> domains = names(q.get("domains")), prices = names(q.get("productPrices"));
            JsonArray results = new JsonArray();
            if (q.get("operate").equals("2")) {
                for (int i = 0; i < domains.size(); i++) {
                    JsonObject c = unbind(q.user, domains.get(i));
                    double price = i < prices.size() ? num(prices.get(i), 0) : 0;
                    results.add(bindRow("", 0, c == null ? 1 : c.get("MoneyType").getAsInt(), domains.get(i), price));
                }
                return ok(o("Code", Api.OK, "Msg", "", "BindCouponResList", results));
            }
            int next = 0;
            for (int i = 0; i < codes.size(); i++) {
                JsonObject c = couponByCode(q, codes.get(i));
                if (c == null) c = find(State.list(q.user, "Coupons"), "CouponType", codes.get(i));
                if (c == null || expired(c)) return ok(o("Code", INNER_FAIL, "Msg", codes.get(i) + " 优惠券不可用", "BindCouponResList", null));
                int times = i < nums.size() ? Integer.parseInt(nums.get(i)) : 1;
                if (times > left(c)) return ok(o("Code", INNER_FAIL, "Msg", codes.get(i) + " 剩余次数不足", "BindCouponResList", null));
                if (state.list("CouponCodes").remove(c)) {
                    c.remove("Owner");
                    State.list(q.user, "Coupons").add(c);
                }
                for (int t = 0; t < times && next < domains.size(); t++, next++) {
                    double price = next < prices.size() ? num(prices.get(next), 0) : 0;
                    unbind(q.user, domains.get(next));
                    results.add(bindRow(str(c, "PromoCode"), price - afterCoupon(c, price), c.get("MoneyType").getAsInt(), domains.get(next), price));
                    c.addProperty("UsedTimes", (c.has("UsedTimes") ? c.get("UsedTimes").getAsInt() : 0) + 1);
                    State.list(c, "Bound").add(domains.get(next).toLowerCase());
                }
            }
            return ok(o("Code", Api.OK, "Msg", "", "BindCouponResList", results));
        });
        // The top picture (MainImgURL) is a plain block, served at /files/<name>.
        api.userRoute("/v50/finance/promoactivity", q -> {
            JsonObject promo = state.root.getAsJsonObject("Promo").deepCopy();
            promo.addProperty("MainImgURL", RegisterRoutes.served(state, q, str(promo, "MainImgURL"), () -> RegisterRoutes.placeholder(720, 220, 1)));
            return ok(o("Code", Api.OK, "Msg", "", "Data", promo));
        });
        // A package order is placed and left unpaid: this stand-in takes no payment.
        api.userRoute("/v50/finance/promoactivitybuy", q -> {
            JsonObject pack = null;
            JsonObject modules = state.root.getAsJsonObject("Promo").getAsJsonObject("PromoPackList");
            if (modules.has(q.get("moduleID"))) pack = find(modules.getAsJsonArray(q.get("moduleID")), "PackID", q.get("packID"));
            if (pack == null) return ok(o("Code", INNER_FAIL, "Msg", "券包不存在", "Data", null));
            int count = q.num("buyNumber", 0);
            if (count < 1 || count > pack.get("SentNumLeft").getAsInt()) return ok(o("Code", INNER_FAIL, "Msg", "购买数量有误", "Data", null));
            state.list("PromoOrders").add(o("OrderId", state.nextId(), "Owner", q.user.get("EnameId"), "PackID", q.get("packID"),
                    "Number", count, "Amount", pack.get("Price").getAsInt() * count, "Status", "unpaid", "Time", Api.now()));
            return ok(o("Code", 10001, "Msg", "订单未支付，请完成支付后再领取优惠券", "Data", null));
        });
    }

    // ---------------------------------------------------------------- friends: requests ("FriendRequests"), each user's "Friends" and "Blacks"

    /** A request's own Status: 2 waiting for the target, 3 accepted. Seen by a user: 1 I sent it and wait, 2 it waits for me, 3 added. */
    static final int REQUEST_WAITING = 2, REQUEST_ADDED = 3;

    private JsonObject request(String from, String to) {
        JsonObject found = null;
        for (JsonElement e : state.list("FriendRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "FromID").equals(from) && str(r, "EnameID").equals(to)) found = r;
        }
        return found;
    }

    private static int seenStatus(JsonObject r, String viewer) {
        int status = r.get("Status").getAsInt();
        return status == REQUEST_ADDED ? REQUEST_ADDED : str(r, "FromID").equals(viewer) ? 1 : 2;
    }

    private void befriend(JsonObject a, JsonObject b) {
        for (JsonObject[] pair : new JsonObject[][]{{a, b}, {b, a}}) {
            if (friendOf(pair[0], str(pair[1], "EnameId")) != null) continue;
            String nick = str(pair[1], "NickName");
            State.list(pair[0], "Friends").add(o("ID", state.nextId(), "FriendID", pair[1].get("EnameId"), "Remark", "", "StarStatus", 1,
                    "pinyin", nick.isEmpty() ? "#" : nick.substring(0, 1).toUpperCase()));
        }
    }

    private boolean blacked(JsonObject user, String other) {
        return find(State.list(user, "Blacks"), "FriendID", other) != null;
    }

    private static JsonObject inner(boolean success, String msg) {
        return ok(o("Code", success ? INNER_OK : INNER_FAIL, "Msg", msg, "Flag", success, "flag", success));
    }

    private void friendRoutes(Api api) {
        // searchId: an EnameId, e-mail or mobile number.
        api.userRoute("/v50/friend/searchuser", q -> {
            JsonObject other = state.userByAccount(q.get("searchId"));
            if (other == null || q.get("searchId").trim().isEmpty()) return ok(o("Code", INNER_FAIL, "Msg", "用户不存在", "Data", null));
            String id = str(other, "EnameId");
            JsonObject friend = friendOf(q.user, id);
            JsonObject r = request(id, me(q)) != null && request(id, me(q)).get("Status").getAsInt() == REQUEST_WAITING ? request(id, me(q))
                    : request(me(q), id) != null ? request(me(q), id) : request(id, me(q));
            JsonObject shop = shop(id);
            return ok(o("Code", INNER_OK, "Msg", "", "Data", o("Name", friend != null && !str(friend, "Remark").isEmpty() ? str(friend, "Remark") : str(other, "NickName"),
                    "Avatar", str(other, "Avatar"), "RequestStatus", r == null ? 0 : seenStatus(r, me(q)), "RequestID", r == null ? 0 : r.get("ID").getAsInt(),
                    "Friendflag", friend != null ? 1 : 2, "NickName", str(other, "NickName"), "ReMessSet", other.get("ReMessSet"),
                    "Remark", friend == null ? "" : str(friend, "Remark"), "IfPushMess", other.get("IfPushMess"), "EnameID", other.get("EnameId"),
                    "BlackFlag", blacked(q.user, id) ? 2 : 1, "AddFriendSet", other.get("AddFriendSet"),
                    "StartFlag", friend == null ? 1 : friend.get("StarStatus").getAsInt(), "ShopName", shop == null ? "" : str(shop, "shopname"))));
        });
        // A request to someone who already asked me makes us friends at once.
        api.userRoute("/v50/friend/add", q -> {
            JsonObject other = state.userById(q.get("friendId").trim());
            if (other == null) return inner(false, "用户不存在");
            if (other == q.user) return inner(false, "不能添加自己为朋友");
            if (friendOf(q.user, str(other, "EnameId")) != null) return inner(false, "对方已是您的朋友");
            if (blacked(other, me(q))) return inner(false, "对方拒绝接收您的请求");
            JsonObject theirs = request(str(other, "EnameId"), me(q));
            if (theirs != null && theirs.get("Status").getAsInt() == REQUEST_WAITING) {
                theirs.addProperty("Status", REQUEST_ADDED);
                befriend(q.user, other);
                return inner(true, "已添加为朋友");
            }
            if (other.get("AddFriendSet").getAsInt() != 1) return inner(false, "对方不允许添加朋友");
            JsonObject mine = request(me(q), str(other, "EnameId"));
            if (mine == null || mine.get("Status").getAsInt() != REQUEST_WAITING) {
                mine = o("ID", state.nextId(), "FromID", q.user.get("EnameId"), "EnameID", other.get("EnameId"), "Status", REQUEST_WAITING,
                        "CreateTime", Api.now(), "UpdateTime", Api.now(), "Replies", new JsonArray());
                state.list("FriendRequests").add(mine);
            }
            State.list(mine, "Replies").add(o("ID", state.nextId(), "Sender", q.user.get("EnameId"), "Reciver", other.get("EnameId"),
                    "Content", q.get("content"), "CreateTime", Api.now(), "Status", 1));
            mine.addProperty("UpdateTime", Api.now());
            return inner(true, "发送成功，等待对方验证");
        });
        api.userRoute("/v50/friend/requestlist", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (int i = state.list("FriendRequests").size() - 1; i >= 0; i--) {
                JsonObject r = state.list("FriendRequests").get(i).getAsJsonObject();
                boolean sent = str(r, "FromID").equals(me(q));
                if (!sent && !str(r, "EnameID").equals(me(q))) continue;
                JsonObject other = state.userById(str(r, sent ? "EnameID" : "FromID"));
                JsonArray replies = State.list(r, "Replies");
                all.add(o("ID", r.get("ID"), "FromID", other.get("EnameId"), "EnameID", q.user.get("EnameId"), "NickName", str(other, "NickName"),
                        "Avatar", str(other, "Avatar"), "Status", seenStatus(r, me(q)), "CreateTime", str(r, "CreateTime"), "UpdateTime", str(r, "UpdateTime"),
                        "LatestReply", replies.size() == 0 ? "" : str(replies.get(replies.size() - 1).getAsJsonObject(), "Content")));
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Data", Api.page(all, q)));
        });
        // status 1 accepts a request made to me.
        api.userRoute("/v50/friend/processrequest", q -> {
            JsonObject r = find(state.list("FriendRequests"), "ID", q.get("requestId"));
            if (r == null || !str(r, "EnameID").equals(me(q)) || r.get("Status").getAsInt() != REQUEST_WAITING) return inner(false, "请求不存在或已处理");
            if (q.num("status", 0) != 1) return inner(false, "操作有误");
            r.addProperty("Status", REQUEST_ADDED);
            r.addProperty("UpdateTime", Api.now());
            befriend(q.user, state.userById(str(r, "FromID")));
            return inner(true, "已通过验证");
        });
        api.userRoute("/v50/friend/deleterequest", q -> {
            JsonObject r = find(state.list("FriendRequests"), "ID", q.get("rId"));
            if (r == null || !(str(r, "EnameID").equals(me(q)) || str(r, "FromID").equals(me(q)))) return inner(false, "请求不存在");
            state.list("FriendRequests").remove(r);
            return inner(true, "删除成功");
        });
        api.userRoute("/v50/friend/replylist", q -> {
            JsonObject r = find(state.list("FriendRequests"), "ID", q.get("requestId"));
            JsonArray replies = new JsonArray();
            if (r != null && (str(r, "EnameID").equals(me(q)) || str(r, "FromID").equals(me(q)))) {
                List<JsonElement> all = new ArrayList<>();
                State.list(r, "Replies").forEach(all::add);
                for (JsonElement e : all.subList(Math.max(0, all.size() - q.num("num", 20)), all.size())) replies.add(e);
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Data", replies));
        });
        api.userRoute("/v50/friend/reply", q -> {
            JsonObject r = find(state.list("FriendRequests"), "ID", q.get("requestId"));
            if (r == null || !(str(r, "EnameID").equals(me(q)) || str(r, "FromID").equals(me(q)))) return inner(false, "请求不存在");
            if (q.get("content").trim().isEmpty()) return inner(false, "请输入回复内容");
            State.list(r, "Replies").add(o("ID", state.nextId(), "Sender", q.user.get("EnameId"), "Reciver", Long.parseLong(q.get("targetId").trim()),
                    "Content", q.get("content").trim(), "CreateTime", Api.now(), "Status", 1));
            return inner(true, "回复成功");
        });
        api.userRoute("/v50/friend/remark", q -> {
            JsonObject friend = friendOf(q.user, q.get("friendId").trim());
            if (friend == null) return inner(false, "对方不是您的朋友");
            friend.addProperty("Remark", q.get("remark").trim());
            return inner(true, "设置成功");
        });
        // status 2 = starred, 1 = not.
        api.userRoute("/v50/friend/start", q -> {
            JsonObject friend = friendOf(q.user, q.get("friendId").trim());
            if (friend == null) return inner(false, "对方不是您的朋友");
            friend.addProperty("StarStatus", q.num("status", 1) == 2 ? 2 : 1);
            return inner(true, "设置成功");
        });
        api.userRoute("/v50/friend/black", q -> {
            JsonObject other = state.userById(q.get("friendId").trim());
            if (other == null) return inner(false, "用户不存在");
            if (!blacked(q.user, str(other, "EnameId"))) {
                State.list(q.user, "Blacks").add(o("ID", state.nextId(), "FriendID", other.get("EnameId"), "CreateTime", Api.now()));
            }
            JsonObject r = request(str(other, "EnameId"), me(q));
            if (r != null && r.get("Status").getAsInt() == REQUEST_WAITING) state.list("FriendRequests").remove(r);
            return inner(true, "已加入黑名单");
        });
        api.userRoute("/v50/friend/deleteblack", q -> {
            JsonObject b = find(State.list(q.user, "Blacks"), "FriendID", q.get("friendId").trim());
            if (b == null) return inner(false, "对方不在黑名单中");
            State.list(q.user, "Blacks").remove(b);
            return inner(true, "已移出黑名单");
        });
        api.userRoute("/v50/friend/blacklist", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : State.list(q.user, "Blacks")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject other = state.userById(str(b, "FriendID"));
                all.add(o("ID", b.get("ID"), "FriendID", b.get("FriendID"), "EnameID", b.get("FriendID"), "NickName", other == null ? "" : str(other, "NickName"),
                        "Avator", other == null ? "" : str(other, "Avatar"), "CreateTime", str(b, "CreateTime"),
                        "FriendFlag", friendOf(q.user, str(b, "FriendID")) != null ? 1 : 2));
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Data", Api.page(all, q)));
        });
        // Deleting ends the friendship on both sides.
        api.userRoute("/v50/friend/delete", q -> {
            JsonObject other = state.userById(q.get("friendId").trim());
            JsonObject friend = friendOf(q.user, q.get("friendId").trim());
            if (other == null || friend == null) return inner(false, "对方不是您的朋友");
            State.list(q.user, "Friends").remove(friend);
            JsonObject back = friendOf(other, me(q));
            if (back != null) State.list(other, "Friends").remove(back);
            return inner(true, "删除成功");
        });
        // Leaving the chat screen: the stand-in keeps no chat presence, so only the session is checked.
        api.userRoute("/v50/friend/logout", q -> inner(true, ""));
    }

    // ---------------------------------------------------------------- notices: each user's "Messages" (MType 1 operations, 2 expiry, 3 service, 4 booking, 5 system)

    private static JsonObject notice(JsonObject m) {
        String sent = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(m.get("SendTime").getAsLong() * 1000));
        boolean read = m.get("Read").getAsBoolean();
        return o("MessageId", m.get("MessageId"), "MessageType", m.get("MType"), "Title", str(m, "Title"), "Content", str(m, "Content"),
                "SendTime", sent, "ViewTime", read ? sent : "", "Status", read ? 1 : 0, "TypeFlag", m.has("TypeFlag") ? m.get("TypeFlag") : 0,
                "TransId", str(m, "TransId"), "Role", str(m, "Role"), "ParamsCode", m.has("ParamsCode") ? str(m, "ParamsCode") : "{}",
                "EnameId", 0, "SendId", 0, "ExtStatus", 0, "IsBatch", 0, "TemplateId", "");
    }

    private void messageRoutes(Api api) {
        // Newest first; status 0 unread, 1 read, anything else all.
        api.userRoute("/v50/user/messagelist", q -> {
            List<JsonElement> all = new ArrayList<>();
            JsonArray messages = State.list(q.user, "Messages");
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : messages) sorted.add(e.getAsJsonObject());
            sorted.sort((a, b) -> Long.compare(b.get("SendTime").getAsLong(), a.get("SendTime").getAsLong()));
            for (JsonObject m : sorted) {
                if (!str(m, "MType").equals(q.get("mType"))) continue;
                int status = q.num("status", 3);
                if ((status == 0 || status == 1) && m.get("Read").getAsBoolean() != (status == 1)) continue;
                all.add(notice(m));
            }
            return ok(o("Count", all.size(), "Flag", true, "Data", Api.page(all, q)));
        });
        // Reading a notice marks it read.
        api.userRoute("/v50/user/messagedetail", q -> {
            JsonObject m = find(State.list(q.user, "Messages"), "MessageId", q.get("messageId"));
            if (m == null) return ok(o("Code", INNER_FAIL, "Msg", "消息不存在", "Data", null));
            m.addProperty("Read", true);
            return ok(o("Code", INNER_OK, "Msg", "", "Data", notice(m)));
        });
        api.userRoute("/v50/user/setmessageread", q -> {
            for (JsonElement e : State.list(q.user, "Messages")) {
                if (str(e.getAsJsonObject(), "MType").equals(q.get("mType"))) e.getAsJsonObject().addProperty("Read", true);
            }
            return ok(result(true, "操作成功"));
        });
        // Whether the trade a notice points at has ended.
        api.userRoute("/v50/trans/isfinish", q -> {
            JsonObject l = MarketRoutes.listing(state, q.get("transId"));
            return ok(l == null || MarketRoutes.finished(l));
        });
    }

    // ---------------------------------------------------------------- feedback tickets ("Topics") and the FAQ ("Faq")

    /** Topics a day before the image code is asked (140029), and before feedback is refused (140030). */
    static final int TOPICS_FREE = 3, TOPICS_MAX = 5;
    static final String TOPIC_OPEN = "正在处理", TOPIC_CLOSED = "结贴";

    /** A ticket's owner: the user, or the device id a guest sends as token. */
    private static String owner(Api.Req q) {
        return q.user != null ? str(q.user, "EnameId") : q.token;
    }

    private JsonObject topic(Api.Req q) {
        JsonObject t = find(state.list("Topics"), "Id", q.get("topicId"));
        return t != null && str(t, "Owner").equals(owner(q)) ? t : null;
    }

    private int topicsToday(Api.Req q) {
        String today = Api.now().substring(0, 10);
        int count = 0;
        for (JsonElement e : state.list("Topics")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "Owner").equals(owner(q)) && str(t, "Date").startsWith(today)) count++;
        }
        return count;
    }

    private String typeName(String typeNum) {
        JsonObject type = find(state.list("QuestionTypes"), "TypeNum", typeNum);
        return type == null ? "" : str(type, "TypeName");
    }

    private static JsonArray images(String imgs) {
        JsonArray out = new JsonArray();
        for (String url : imgs.split(",")) if (!url.trim().isEmpty()) out.add(url.trim());
        return out;
    }

    private static JsonObject topicAnswer(boolean success, String msg) {
        return ok(o("Code", success ? INNER_OK : INNER_FAIL, "Msg", msg, "Flag", success));
    }

    private void topicRoutes(Api api) {
        api.route("/v50/kefu/questionconf", q -> ok(state.list("QuestionTypes")));
        api.route("/v50/kefu/topiclist", q -> ok(o("Data", state.list("Faq"))));
        api.route("/v50/kefu/addtopicratecheck", q -> {
            int today = topicsToday(q);
            return ok(today >= TOPICS_MAX ? o("Code", 140030, "Msg", "今日反馈次数已达上限", "ImgData", "")
                    : today >= TOPICS_FREE ? o("Code", 140029, "Msg", "请输入反馈密钥", "ImgData", "") : o("Code", INNER_OK, "Msg", "", "ImgData", ""));
        });
        // Past the free count a ticket needs the image code last drawn for this token (imgcodebytype).
        api.route("/v50/kefu/addtopic", q -> {
            int today = topicsToday(q);
            if (today >= TOPICS_MAX) return topicAnswer(false, "今日反馈次数已达上限");
            String code = q.get("captchaCode").trim();
            String drawn = api.captchas.get(q.token);
            if (today >= TOPICS_FREE && (drawn == null || !drawn.equalsIgnoreCase(code))) return topicAnswer(false, "反馈密钥错误");
            api.captchas.remove(q.token);
            if (typeName(q.get("questionType")).isEmpty()) return topicAnswer(false, "请选择问题类型");
            if (q.get("title").trim().isEmpty() || q.get("content").trim().isEmpty()) return topicAnswer(false, "请填写问题标题和描述");
            state.list("Topics").add(o("Id", state.nextId(), "Owner", owner(q), "TopicType", q.num("questionType", 0),
                    "Title", q.get("title").trim(), "Content", q.get("content").trim(), "Images", images(q.get("imgs")),
                    "Source", q.num("platform", 1), "Status", TOPIC_OPEN, "CreateTime", nowSecs(), "Date", Api.now(),
                    "Os", q.get("os"), "Comments", new JsonArray()));
            return topicAnswer(true, "提交成功，我们会尽快处理");
        });
        api.route("/v50/kefu/apptopiclist", q -> {
            List<JsonElement> all = new ArrayList<>();
            for (int i = state.list("Topics").size() - 1; i >= 0; i--) {
                JsonObject t = state.list("Topics").get(i).getAsJsonObject();
                if (!str(t, "Owner").equals(owner(q))) continue;
                all.add(o("Id", t.get("Id"), "Title", str(t, "Title"), "Content", str(t, "Content"), "CreateTime", t.get("CreateTime"),
                        "Images", String.join(",", new com.google.gson.Gson().fromJson(t.get("Images"), String[].class)),
                        "Source", t.get("Source"), "Status", str(t, "Status"), "TopicType", t.get("TopicType"), "TopicTypeStr", typeName(str(t, "TopicType"))));
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Count", all.size(), "List", Api.page(all, q)));
        });
        // Editing is allowed while nobody has answered; a follow-up while the ticket is open.
        api.route("/v50/kefu/topicinfo", q -> {
            JsonObject t = topic(q);
            if (t == null) return ok(o("Code", INNER_FAIL, "Msg", "反馈不存在"));
            boolean open = str(t, "Status").equals(TOPIC_OPEN);
            JsonObject info = o("Id", t.get("Id"), "Title", str(t, "Title"), "Content", str(t, "Content"), "CreateTime", t.get("CreateTime"),
                    "Images", t.get("Images"), "Source", t.get("Source"), "Status", str(t, "Status"), "TopicType", t.get("TopicType"),
                    "TopicTypeStr", typeName(str(t, "TopicType")));
            return ok(o("Code", INNER_OK, "Msg", "", "Info", info, "CommonData", State.list(t, "Comments"),
                    "IsCanSolve", open, "IsCanCommon", open, "IsCanEdit", open && State.list(t, "Comments").size() == 0));
        });
        api.route("/v50/kefu/topicedit", q -> {
            JsonObject t = topic(q);
            if (t == null || !str(t, "Status").equals(TOPIC_OPEN) || State.list(t, "Comments").size() > 0) return topicAnswer(false, "该反馈不能修改");
            t.addProperty("TopicType", q.num("questionType", t.get("TopicType").getAsInt()));
            t.addProperty("Title", q.get("title").trim());
            t.addProperty("Content", q.get("content").trim());
            t.add("Images", images(q.get("imgs")));
            return topicAnswer(true, "修改成功");
        });
        // A follow-up from the user (CommentType 0).
        api.route("/v50/kefu/topicreply", q -> {
            JsonObject t = topic(q);
            if (t == null || !str(t, "Status").equals(TOPIC_OPEN)) return ok(o("Code", INNER_FAIL, "Msg", "该反馈已结贴", "Flag", false));
            if (q.get("content").trim().isEmpty()) return ok(o("Code", INNER_FAIL, "Msg", "请输入内容", "Flag", false));
            State.list(t, "Comments").add(o("Id", state.nextId(), "Content", q.get("content").trim(), "CommonTime", nowSecs(),
                    "Images", images(q.get("imgs")), "CommentType", 0));
            return ok(o("Code", INNER_OK, "Msg", "提交成功", "Flag", true));
        });
        api.route("/v50/kefu/topicend", q -> {
            JsonObject t = topic(q);
            if (t == null || !str(t, "Status").equals(TOPIC_OPEN)) return topicAnswer(false, "该反馈已结贴");
            t.addProperty("Status", TOPIC_CLOSED);
            return topicAnswer(true, "已结贴");
        });
        api.route("/v50/kefu/topicsolve", q -> {
            JsonObject t = topic(q);
            if (t == null) return ok(o("Code", INNER_FAIL, "Msg", "反馈不存在", "Flag", false));
            t.add("Evaluation", o("isSolve", q.get("isSolve"), "scoreLevel", q.get("scoreLevel"), "content", q.get("content")));
            t.addProperty("Status", TOPIC_CLOSED);
            return ok(o("Code", INNER_OK, "Msg", "评价成功", "Flag", true));
        });
        // Ticket pictures are kept in memory and served at /files/<name>.
        api.route("/v50/file/topicimg", q -> {
            if (q.files.isEmpty()) return fail(INNER_FAIL, "请选择图片");
            java.util.Map.Entry<String, byte[]> upload = q.files.entrySet().iterator().next();
            String ext = upload.getKey().contains(".") ? upload.getKey().substring(upload.getKey().lastIndexOf('.')) : ".png";
            String name = state.nextId() + ext;
            state.files.put(name, upload.getValue());
            return ok(q.base() + "files/" + name);
        });
    }

    /** Adds (id null) or changes a tag of the user's shop. transClass 1 = auction, 2 = inquiry; status 1 = shown; type 1 = custom. */
    private JsonObject tagChange(Api.Req q, String id) {
        JsonObject shop = shop(me(q));
        if (shop == null) return ok(result(false, "店铺不存在"));
        String name = q.get("name").trim();
        if (name.isEmpty()) return ok(result(false, "请输入标签名称"));
        JsonArray tags = State.list(shop, "Tags");
        for (JsonElement e : tags) {
            if (str(e.getAsJsonObject(), "tagname").equals(name) && !str(e.getAsJsonObject(), "id").equals(id)) return ok(result(false, "标签名称已存在"));
        }
        JsonObject tag = id == null ? null : find(tags, "id", id);
        if (id != null && tag == null) return ok(result(false, "标签不存在"));
        if (tag == null) {
            tag = o("id", state.nextId(), "sort", tags.size() + 1, "tagtype", q.get("type").equals("1") ? 1 : 2, "delete", 0, "value", 0);
            tags.add(tag);
        }
        if (tag.get("value").getAsInt() != 1) tag.addProperty("tagname", name);
        tag.addProperty("status", q.get("status").equals("1") ? "显示" : "不显示");
        tag.addProperty("tagtranstype", q.num("transClass", 0));
        tag.addProperty("transtype", q.num("transType", 0));
        tag.addProperty("tld", q.num("tld", 0));
        tag.addProperty("domaingroup", q.num("domainGroup", 0));
        return ok(result(true, id == null ? "添加成功" : "修改成功"));
    }
}
