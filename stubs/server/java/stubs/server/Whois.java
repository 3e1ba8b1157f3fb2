/*
 * Stand-in (stub) for the WHOIS servers (TCP port 43 per suffix) and the HTTP whois lookup: a
 * registered domain is answered from the stub state, any other name with "No match".
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Whois {

    private Whois() { }

    /** The text a registry server sends for one query line. */
    static String answer(State state, String query) {
        String name = query.toLowerCase();
        JsonObject[] hit = state.findDomain(name);
        if (hit == null) return "No match for \"" + name.toUpperCase() + "\".\r\n>>> Last update of whois database: " + Api.now() + " <<<\r\n";
        JsonObject owner = hit[0], domain = hit[1];
        StringBuilder sb = new StringBuilder();
        line(sb, "Domain Name", name.toUpperCase());
        line(sb, "Registrar", str(state.config(), "RegistrarName"));
        line(sb, "Creation Date", str(domain, "RegDate"));
        line(sb, "Updated Date", str(domain, "RegDate"));
        line(sb, "Registry Expiry Date", str(domain, "ExpDate"));
        line(sb, "Domain Status", str(domain, "IsLock").equals("1") ? "clientTransferProhibited" : "ok");
        line(sb, "Registrant Name", str(owner, "NickName"));
        line(sb, "Registrant Organization", str(owner, "ShopName"));
        line(sb, "Registrant Email", str(owner, "Email"));
        line(sb, "Registrant Phone", "+86." + str(owner, "Mobile"));
        for (JsonElement ns : State.list(domain, "Dns")) line(sb, "Name Server", ns.getAsString().toUpperCase());
        return sb.toString();
    }

    /** Data of the HTTP lookup GET /v50/whois/info: RegStatus "1" free, "2" registered, "3" reserved. */
    static JsonObject info(State state, String name) {
        JsonObject[] hit = state.findDomain(name);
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
                    "RegTime", str(domain, "RegDate"), "UpTime", str(domain, "RegDate"), "ExpTime", str(domain, "ExpDate"));
        }
        return Api.o("Code", 10000, "Msg", "", "Whois", whois);
    }

    private static void line(StringBuilder sb, String key, String value) {
        sb.append(key).append(": ").append(value).append("\r\n");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
