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
    }

    // ---------------------------------------------------------------- helpers

    JsonObject listing(String transId) {
        return Api.find(state.list("Listings"), "TransId", transId);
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
        return "2".equals(str(listing, "SellerShow")) ? "买家" + Integer.toHexString(str(listing, "SellerId").hashCode()) : str(listing, "SellerId");
    }

    // ---------------------------------------------------------------- offers on inquiry listings (J57)

    private void inquiryRoutes(Api api) {
        api.route("/v50/inquiry/inquiryinfo", q -> {
            JsonObject l = listing(q.get("tId"));
            if (l == null || l.get("TransType").getAsInt() != 10) return fail(Api.INNER_FAIL, "交易不存在");
            JsonObject seller = state.userById(str(l, "SellerId"));
            int count = 0;
            for (JsonElement e : state.list("Inquiries")) {
                if (str(e.getAsJsonObject(), "Tid").equals(str(l, "TransId"))) count++;
            }
            JsonObject shop = o("Logo", "", "Name", seller == null ? "" : str(seller, "ShopName"), "RateIcon", new int[]{1, 3},
                    "SellerRate", 100, "ShopId", 0);
            return ok(o("Tid", str(l, "TransId"), "Dn", str(l, "DomainName"), "EnameId", str(l, "SellerId"), "Seller", sellerShown(l),
                    "Desc", str(l, "Description"), "ExpTime", String.valueOf(seconds(str(l, "EndTime"))), "IsOur", ended(l) ? 6 : 1,
                    "Isfinish", "1".equals(str(l, "Status")) ? 0 : 1, "Count", String.valueOf(count), "LockDay", "0", "Level", 0,
                    "Status", str(l, "Status"), "Top", 0, "Body", "", "ShopData", shop));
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
                    if (str(r, "Tid").equals(str(l, "TransId")) && str(r, "Buyer").equals(me(q)) && r.get("Status").getAsInt() <= 2) reply = r;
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
            reply.addProperty(seller ? "SellerPrice" : "BuyerPrice", (long) price);
            // Status 1 waits for the seller, 2 for the buyer.
            reply.addProperty("Status", seller ? 2 : 1);
            State.list(reply, "ChatData").add(o("User", Long.parseLong(me(q)), "UserStr", seller ? "卖家" : "买家", "Price", (long) price,
                    "Memo", q.get("note"), "CreateTime", Api.now()));
            return ok(result(true, "报价成功"));
        });
    }
}
