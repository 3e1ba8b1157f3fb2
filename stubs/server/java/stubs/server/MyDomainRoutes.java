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
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MyDomainRoutes {

    private MyDomainRoutes() {
    }

    static void register(Api api, State state) {
        // Extra seed (data.json "MyDomainSeed"): lists appended to the user of each EnameId.
        if (state.root.has("MyDomainSeed")) {
            for (java.util.Map.Entry<String, JsonElement> e : state.root.getAsJsonObject("MyDomainSeed").entrySet()) {
                JsonObject user = state.userById(e.getKey());
                if (user == null) continue;
                for (java.util.Map.Entry<String, JsonElement> list : e.getValue().getAsJsonObject().entrySet()) {
                    State.list(user, list.getKey()).addAll(list.getValue().getAsJsonArray());
                }
            }
        }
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
        // One record for each of many domains: hosts/values joined with "##", types/lines with ",".
        api.userRoute("/v50/dns/recordtask", q -> {
            List<String> domains = Api.names(q.get("domains"));
            String[] types = q.get("types").split(","), lines = q.get("lines").split(",");
            String[] hosts = q.get("hosts").split("##"), values = q.get("values").split("##");
            JsonArray results = new JsonArray();
            boolean all = true;
            for (int i = 0; i < domains.size(); i++) {
                JsonObject domain = owned(q, domains.get(i));
                String msg = domain == null ? "域名不在您的账户中" : !str(domain, "DnsType").equals("1") ? "域名未使用本站DNS，无法解析" : "";
                if (msg.isEmpty()) {
                    State.list(domain, "Records").add(o("RecordID", String.valueOf(state.nextId()), "DomainID", str(domain, "DomainId"),
                            "Record", at(hosts, i), "Type", Integer.parseInt(at(types, i)), "Line", Integer.parseInt(at(lines, i)),
                            "TTL", q.get("ttl"), "MX", q.get("mx"), "Value", at(values, i), "State", 0, "Remark", ""));
                }
                all &= msg.isEmpty();
                results.add(o("Code", msg.isEmpty() ? INNER_OK : INNER_FAIL, "Domain", domains.get(i),
                        "Msg", msg.isEmpty() ? "添加成功" : msg, "RMsg", msg));
            }
            return ok(o("Code", all ? INNER_OK : INNER_FAIL, "Msg", all ? "提交成功" : "部分域名添加解析失败", "DnData", results));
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
        // Before a batch template change: which domains may change, and the templates to pick.
        api.userRoute("/v50/template/pushcheck", q -> {
            JsonArray checks = new JsonArray();
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                boolean can = domain != null && !domain.has("TransferOut");
                checks.add(o("Domain", name, "IsLock", domain == null ? "0" : str(domain, "IsLock"), "Status", can,
                        "Code", can ? INNER_OK : INNER_FAIL, "Msg", domain == null ? "域名不在您的账户中" : can ? "" : "域名正在转出"));
            }
            return ok(o("DomainsCheck", checks, "TempList", usable(q)));
        });
        // Moves domains to a template; isLock "2" also sets the 60-day transfer lock.
        api.userRoute("/v50/template/push", q -> {
            JsonObject template = Api.find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId"));
            JsonArray results = new JsonArray();
            boolean all = true;
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                String msg = domain == null ? "域名不在您的账户中" : template == null || templateStatus(template) != 1 ? "模板不可用" : "";
                if (msg.isEmpty()) {
                    domain.addProperty("TemplateId", Integer.parseInt(str(template, "TemplateId")));
                    domain.addProperty("TempUserName", str(template, "TempUserName"));
                    if (q.get("isLock").equals("2")) domain.addProperty("IsLock", "1");
                }
                all &= msg.isEmpty();
                results.add(o("Code", msg.isEmpty() ? INNER_OK : INNER_FAIL, "Msg", msg.isEmpty() ? "过户成功" : msg, "Dn", name));
            }
            return ok(o("Code", all ? INNER_OK : INNER_FAIL, "Msg", all ? "模板过户提交成功" : "部分域名过户失败", "Data", results));
        });
        // ---- registrant templates: one, delete, add, edit, the default per use
        api.userRoute("/v50/template/info", q -> {
            JsonObject template = Api.find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId"));
            return ok(o("Flag", template != null, "Msg", template != null ? "" : "模板不存在", "Data", template == null ? JsonNull.INSTANCE : withLinks(q, template)));
        });
        api.userRoute("/v50/template/deltemplate", q -> {
            JsonArray templates = State.list(q.user, "Templates");
            JsonObject template = Api.find(templates, "TemplateId", q.get("templateId"));
            String msg = template == null ? "模板不存在" : str(template, "IsAllowDelete").equals("1") && links(q, template) == 0 ? "" : "该模板不允许删除";
            if (msg.isEmpty()) templates.remove(template);
            return ok(Api.result(msg.isEmpty(), msg.isEmpty() ? "删除成功" : msg));
        });
        api.userRoute("/v50/template/add", q -> {
            JsonObject template = o("TemplateId", String.valueOf(state.nextId()), "LinkCount", 0, "CnnicStatusName", "审核通过",
                    "IsAllowDelete", 1, "IsAllowModify", 1, "Remark", "", "RealTldTip", "");
            State.list(q.user, "Templates").add(template);
            fill(template, q);
            return ok(Api.result(true, "添加成功"));
        });
        api.userRoute("/v50/template/edit", q -> {
            JsonObject template = Api.find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId"));
            if (template == null || !str(template, "IsAllowModify").equals("1")) return ok(Api.result(false, "该模板不允许修改"));
            fill(template, q);
            return ok(Api.result(true, "修改成功"));
        });
        // Slots: Push, Regist, Trade, TransferIn; 0 = none set.
        api.userRoute("/v50/template/defaultlist", q -> {
            JsonArray canUse = new JsonArray();
            for (JsonElement t : usable(q)) {
                JsonObject template = t.getAsJsonObject();
                canUse.add(o("TemplateId", Integer.parseInt(str(template, "TemplateId")), "TempUserName", str(template, "TempUserName"),
                        "TemplateType", template.get("TemplateType"), "CreateTime", 0));
            }
            return ok(o("Code", INNER_OK, "Flag", true, "Msg", "", "DefaultSetTemplate", defaults(q), "CanUseTemplate", canUse));
        });
        api.userRoute("/v50/template/setdefault", q -> {
            JsonObject defaults = defaults(q);
            String[][] slots = {{"RegistTemplate", "regist"}, {"TransferInTemplate", "transfer"}, {"PushTemplate", "push"}, {"TradeTemplate", "trade"}};
            for (String[] slot : slots) defaults.addProperty(slot[0], q.num(slot[1], 0));
            return ok(Api.result(true, "设置成功"));
        });
        // Templates a domain may be moved to: the approved ones.
        api.userRoute("/v50/template/canuse", q -> ok(usable(q)));
    }

    /** The i-th of a list sent once per domain, else its last entry. */
    private static String at(String[] values, int i) {
        return values[Math.min(i, values.length - 1)].trim();
    }

    /** The user's own domain of that name, or null. */
    static JsonObject owned(Api.Req q, String name) {
        for (JsonElement d : State.list(q.user, "Domains")) {
            if (str(d.getAsJsonObject(), "DomainName").equalsIgnoreCase(name.trim())) return d.getAsJsonObject();
        }
        return null;
    }

    /** The user's approved templates: {TemplateId, TempUserName, TemplateType}. */
    static JsonArray usable(Api.Req q) {
        JsonArray data = new JsonArray();
        for (JsonElement t : State.list(q.user, "Templates")) {
            JsonObject template = t.getAsJsonObject();
            if (templateStatus(template) == 1) {
                data.add(o("TemplateId", str(template, "TemplateId"), "TempUserName", str(template, "TempUserName"),
                        "TemplateType", template.get("TemplateType")));
            }
        }
        return data;
    }

    /** The default template of each use, kept on the user. */
    private static JsonObject defaults(Api.Req q) {
        if (!q.user.has("DefaultTemplates")) {
            q.user.add("DefaultTemplates", o("PushTemplate", 0, "RegistTemplate", 0, "TradeTemplate", 0, "TransferInTemplate", 0));
        }
        return q.user.getAsJsonObject("DefaultTemplates");
    }

    /** How many of the user's domains use the template. */
    private static int links(Api.Req q, JsonObject template) {
        int count = 0;
        for (JsonElement d : State.list(q.user, "Domains")) {
            if (str(d.getAsJsonObject(), "TemplateId").equals(str(template, "TemplateId"))) count++;
        }
        return count;
    }

    private static JsonObject withLinks(Api.Req q, JsonObject template) {
        template.addProperty("LinkCount", links(q, template));
        return template;
    }

    /** A template's fields from the add/edit form (templatetype 1 = person, 2 = company). */
    private static void fill(JsonObject template, Api.Req q) {
        boolean company = q.get("templatetype").equals("2");
        String holder = company ? q.get("companyname") : q.get("identityname");
        template.addProperty("TemplateType", q.num("templatetype", 1));
        template.addProperty("TypeName", company ? "企业" : "个人");
        template.addProperty("TemplateName", q.get("username"));
        template.addProperty("TempUserName", holder);
        template.addProperty("Name", company ? q.get("identityname") : holder);
        template.addProperty("Org", company ? q.get("companyname") : "");
        template.addProperty("EnOrg", q.get("enorg"));
        template.addProperty("Email", q.get("email"));
        template.addProperty("CountryName", q.get("country"));
        template.addProperty("Province", q.get("province"));
        template.addProperty("City", q.get("city"));
        template.addProperty("Street", q.get("street"));
        template.addProperty("EnStreet", q.get("enstreet"));
        template.addProperty("PostCode", q.get("postcode"));
        template.addProperty("Phone", q.get("phone"));
        template.addProperty("Fax", q.get("fax"));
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
