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
import java.util.List;

final class SocialRoutes {

    private final State state;

    private SocialRoutes(State state) {
        this.state = state;
    }

    static void register(Api api, State state) {
        SocialRoutes r = new SocialRoutes(state);
        r.shopRoutes(api);
        r.followRoutes(api);
        r.myShopRoutes(api);
    }

    private static String me(Api.Req q) {
        return str(q.user, "EnameId");
    }

    private JsonObject shop(String enameId) {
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
            JsonObject shop = shop(q.get("sellerId"));
            JsonObject owner = state.userById(q.get("sellerId").trim());
            if (shop == null || owner == null) return ok(o("Flag", false, "Msg", "店铺不存在", "IsFav", false, "Data", null));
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
        // One group for the whole shop ("店铺推荐") and one per tag; the group of tagId comes first.
        api.route("/v50/shop/shopsearch", q -> {
            JsonObject shop = shop(q.get("shopUid"));
            if (shop == null) return ok(o("Flag", false, "Msg", "店铺不存在", "searchdata", new JsonArray()));
            String keyword = q.get("keyWord").trim().toLowerCase();
            List<JsonObject> groups = new ArrayList<>();
            groups.add(o("tagid", 0, "tagname", "店铺推荐", "value", 0));
            for (JsonElement t : State.list(shop, "Tags")) {
                JsonObject tag = t.getAsJsonObject();
                groups.add(o("tagid", tag.get("id"), "tagname", str(tag, "tagname"), "value", tag.get("id")));
            }
            for (JsonObject group : groups) {
                JsonObject tag = find(State.list(shop, "Tags"), "id", str(group, "tagid"));
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject listing : MarketRoutes.listings(state)) {
                    if (!str(listing, "SellerId").equals(str(shop, "enameid")) || MarketRoutes.finished(listing)) continue;
                    if (!keyword.isEmpty() && !str(listing, "DomainName").contains(keyword)) continue;
                    if (tag != null && tag.get("transtype").getAsInt() != 0 && tag.get("transtype").getAsInt() != listing.get("TransType").getAsInt()) continue;
                    items.add(o("id", str(listing, "TransId"), "domain", str(listing, "DomainName"), "domains", str(listing, "DomainName"),
                            "desc", str(listing, "Description"), "nowprice", str(listing, "Price"), "avgprice", str(listing, "Price"), "count", 0,
                            "lefttime", MarketRoutes.leftTime(MarketRoutes.secs(str(listing, "EndTime")) - MarketRoutes.nowSecs()), "lock", 0, "num", 1, "status", listing.get("Status"), "top", 0,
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
        return type == MarketRoutes.TYPE_AUCTION ? "竞价" : type == MarketRoutes.TYPE_INQUIRY ? "询价" : "一口价";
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
                long left = MarketRoutes.secs(str(l, "EndTime")) - MarketRoutes.nowSecs();
                all.add(o("domainFavorite", str(l, "TransId"), "domainNum", 1, "domainName", str(l, "DomainName"),
                        "seller", Long.parseLong(str(l, "SellerId")), "nickName", seller == null ? "" : str(seller, "NickName"),
                        "auditListId", str(l, "TransId"), "leftTime", MarketRoutes.leftTime(left), "bidPrice", str(l, "Price"),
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
        // role 2 = as seller: the listings on sale by kind; role 1 = as buyer: the auctions bid on.
        api.userRoute("/v50/trans/transnum", q -> {
            int buynow = 0, bid = 0, inquiry = 0;
            for (JsonObject l : MarketRoutes.listings(state)) {
                if (MarketRoutes.finished(l)) continue;
                boolean mine = q.get("role").equals("1") ? !MarketRoutes.alias(l, me(q)).isEmpty() : str(l, "SellerId").equals(me(q));
                if (!mine) continue;
                int type = l.get("TransType").getAsInt();
                if (type == MarketRoutes.TYPE_AUCTION) bid++; else if (type == MarketRoutes.TYPE_INQUIRY) inquiry++; else buynow++;
            }
            return ok(o("buynow", buynow, "bid", bid, "inquiry", inquiry));
        });
        // The seller's listings by state: Status 1 on sale, 0 waiting for review, 2 taken off the market.
        api.userRoute("/v50/trans/listnum", q -> {
            int onsale = 0, verify = 0, wait = 0, bid = 0;
            for (JsonObject l : sellerListings(q)) {
                int status = l.get("Status").getAsInt();
                if (status == 1 && !MarketRoutes.finished(l)) {
                    onsale++;
                    if (State.list(l, "Bids").size() > 0) bid++;
                } else if (status == 0) verify++;
                else if (status == 2) wait++;
            }
            int trans = 0;
            for (JsonElement t : state.list("Trades")) if (str(t.getAsJsonObject(), "SellerId").equals(me(q)) && t.getAsJsonObject().get("Status").getAsInt() < 3) trans++;
            return ok(o("bid", bid, "onsale", onsale, "trans", trans, "wait", wait, "verify", verify));
        });
    }
}
