/*
 * Stand-in (stub) for the WHOIS servers (TCP port 43 per suffix) and the HTTP whois lookup: a
 * domain that the stub state holds (a user's, or one on sale, booked or in escrow) is answered from
 * it, any other name with "No match".
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Whois {

    private Whois() { }

    /** The text a registry server sends for one query line. */
    static String answer(State state, String query) {
        String name = query.toLowerCase();
        JsonObject[] hit = held(state, name);
        if (hit == null) return "No match for \"" + name.toUpperCase() + "\".\r\n>>> Last update of whois database: " + Api.now() + " <<<\r\n";
        JsonObject owner = hit[0], domain = hit[1];
        StringBuilder sb = new StringBuilder();
        line(sb, "Domain Name", name.toUpperCase());
        line(sb, "Registrar", str(state.config(), "RegistrarName"));
        line(sb, "Creation Date", first(domain, "RegDate", "CreateDate", "StartTime"));
        line(sb, "Updated Date", first(domain, "RegDate", "CreateDate", "StartTime"));
        line(sb, "Registry Expiry Date", first(domain, "ExpDate", "ExpireDate"));
        line(sb, "Domain Status", str(domain, "IsLock").equals("1") ? "clientTransferProhibited" : "ok");
        line(sb, "Registrant Name", str(owner, "NickName"));
        line(sb, "Registrant Organization", str(owner, "ShopName"));
        line(sb, "Registrant Email", str(owner, "Email"));
        line(sb, "Registrant Phone", str(owner, "Mobile").isEmpty() ? "" : "+86." + str(owner, "Mobile"));
        for (JsonElement ns : State.list(domain, "Dns")) line(sb, "Name Server", ns.getAsString().toUpperCase());
        return sb.toString();
    }

    /** Data of the HTTP lookup GET /v50/whois/info: RegStatus "1" free, "2" registered, "3" reserved. */
    static JsonObject info(State state, String name) {
        JsonObject[] hit = held(state, name);
        JsonObject whois = Api.o("Domain", name, "RegStatus", "1");
        for (JsonElement reserved : State.list(state.config(), "ReservedDomains")) {
            if (reserved.getAsString().equalsIgnoreCase(name)) whois.addProperty("RegStatus", "3");
        }
        if (hit != null) {
            JsonObject owner = hit[0], domain = hit[1];
            StringBuilder ns = new StringBuilder();
            for (JsonElement e : State.list(domain, "Dns")) ns.append(ns.length() == 0 ? "" : ",").append(e.getAsString());
            whois = Api.o("Domain", name, "RegStatus", "2", "Status", str(domain, "IsLock").equals("1") ? "clientTransferProhibited" : "ok",
                    "Registar", str(state.config(), "RegistrarName"), "Email", str(owner, "Email"), "RegName", str(owner, "NickName"),
                    "RegOrg", str(owner, "ShopName"), "RegPhone", "+86." + str(owner, "Mobile"), "NameServer", ns.toString(),
                    "RegTime", first(domain, "RegDate", "CreateDate", "StartTime"), "UpTime", first(domain, "RegDate", "CreateDate", "StartTime"),
                    "ExpTime", first(domain, "ExpDate", "ExpireDate"));
        }
        return Api.o("Code", Api.OK, "Msg", "", "Whois", whois);
    }

    /**
     * The holder and record of a domain: a user's own, else the first record of the state that names
     * it (a listing, a booking, an escrow...), with its seller or user when the record names one.
     */
    private static JsonObject[] held(State state, String name) {
        JsonObject[] hit = state.findDomain(name);
        if (hit != null) return hit;
        for (String key : state.root.keySet()) {
            if (!state.root.get(key).isJsonArray()) continue;
            for (JsonElement e : state.root.getAsJsonArray(key)) {
                if (!e.isJsonObject()) continue;
                JsonObject record = e.getAsJsonObject();
                JsonElement domain = record.has("DomainName") ? record.get("DomainName") : record.get("Domain");
                if (domain == null || !domain.isJsonPrimitive() || !domain.getAsString().equalsIgnoreCase(name)) continue;
                JsonObject owner = state.userById(first(record, "SellerId", "Seller", "EnameId"));
                return new JsonObject[]{owner == null ? Api.o("NickName", str(record, "Registrant")) : owner, record};
            }
        }
        return null;
    }

    private static String first(JsonObject record, String... keys) {
        for (String key : keys) if (!str(record, key).isEmpty()) return str(record, key);
        return "";
    }

    /** A field with no value is left out, as registries do. */
    private static void line(StringBuilder sb, String key, String value) {
        if (!value.isEmpty()) sb.append(key).append(": ").append(value).append("\r\n");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
