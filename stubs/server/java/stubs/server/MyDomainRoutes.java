/*
 * Stand-in (stub) for the backend's "my domains" routes that Api.domainRoutes does not hold:
 * suffixes, DNS checks, batch record tasks, templates, WHOIS privacy and transfers in and out.
 * Every answer is built from, or written into, the signed-in user's State.
 */
package stubs.server;

import static stubs.server.Api.INNER_FAIL;
import static stubs.server.Api.INNER_OK;
import static stubs.server.Api.o;
import static stubs.server.Api.ok;
import static stubs.server.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.Set;

final class MyDomainRoutes {

    private MyDomainRoutes() {
    }

    static void register(Api api, State state) {
        // The suffixes of the user's own domains, for the list's filter.
        api.userRoute("/v50/domain/domainltds", q -> {
            Set<String> suffixes = new LinkedHashSet<>();
            for (JsonElement d : State.list(q.user, "Domains")) {
                String name = str(d.getAsJsonObject(), "DomainName");
                suffixes.add(name.substring(name.indexOf('.') + 1));
            }
            JsonArray data = new JsonArray();
            for (String s : suffixes) data.add(o("Key", s, "Suffix", s));
            return ok(data);
        });
        // DNS records can be managed only while the domain uses this registrar's DNS (DnsType 1).
        api.userRoute("/v50/dns/check", q -> {
            JsonArray data = new JsonArray();
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                boolean ours = domain != null && str(domain, "DnsType").equals("1");
                data.add(o("Domain", name, "DnsType", domain == null ? "" : str(domain, "DnsType"), "Status", ours,
                        "Msg", domain == null ? "域名不在您的账户中" : ours ? "" : "域名未使用本站DNS，无法解析"));
            }
            return ok(o("Code", INNER_OK, "Msg", "", "Remark", "", "Data", data));
        });
        // Whether the DNS servers may be changed: owned and not in a transfer out.
        api.userRoute("/v50/dns/ifmodify", q -> {
            JsonArray data = new JsonArray();
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                boolean can = domain != null && !domain.has("TransferOut");
                data.add(o("Domain", name, "Status", can, "Code", can ? INNER_OK : INNER_FAIL,
                        "Msg", domain == null ? "域名不在您的账户中" : can ? "" : "域名正在转出，无法修改DNS"));
            }
            return ok(data);
        });
        api.userRoute("/v50/dns/checkdnssec", q -> {
            JsonObject data = new JsonObject();
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                data.addProperty(name, domain != null && domain.has("Dnssec") && domain.get("Dnssec").getAsBoolean());
            }
            return ok(data);
        });
        // Templates a domain may be moved to: the approved ones.
        api.userRoute("/v50/template/canuse", q -> {
            JsonArray data = new JsonArray();
            for (JsonElement t : State.list(q.user, "Templates")) {
                JsonObject template = t.getAsJsonObject();
                if (templateStatus(template) == 1) {
                    data.add(o("TemplateId", str(template, "TemplateId"), "TempUserName", str(template, "TempUserName"),
                            "TemplateType", template.get("TemplateType")));
                }
            }
            return ok(data);
        });
    }

    /** The user's own domain of that name, or null. */
    static JsonObject owned(Api.Req q, String name) {
        for (JsonElement d : State.list(q.user, "Domains")) {
            if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(name.trim())) return d.getAsJsonObject();
        }
        return null;
    }

    /** 1 = a real-name (approved) template, 3 = one still under review; domain/info reports it. */
    static int templateStatus(JsonObject template) {
        return str(template, "CnnicStatusName").equals("审核通过") ? 1 : 3;
    }

    /** The app reads RegDate/ExpDate as Unix seconds; the State keeps them as "yyyy-MM-dd HH:mm:ss". */
    static JsonObject unixDates(JsonObject domain) {
        for (String key : new String[]{"RegDate", "ExpDate"}) {
            if (!domain.has(key)) continue;
            try {
                domain.addProperty(key, String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(domain, key)).getTime() / 1000));
            } catch (ParseException e) {
                // already in seconds
            }
        }
        return domain;
    }
}
