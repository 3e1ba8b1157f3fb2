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

/**
 * register appends any MyDomainSeed lists to matching users, then binds paths whose lambdas find
 * domains through owned's case-insensitive DomainName match. A domain's TransferOut field holds
 * the id of its open transfer-out; until cancel removes it, ifmodify, pushcheck and transfer-out
 * check and add refuse that domain. Check and add also refuse a domain with IsLock "1", which push
 * or addprivacy set when isLock is "2". A POST to privacyemail must set the pair before
 * privacytemp sets Status "2", which addprivacy requires. unixDates overwrites ExpDate on the
 * given object, which listed compares as date text, so listed must run first on it.
 */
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
        // A mobile number comes with the SMS code sent to it (the account stand-in's outbox).
        api.userRoute("/v50/template/add", q -> {
            if (!q.get("captchaCode").isEmpty() && !VerifyRoutes.checkSms(state, q.get("phone"), q.get("captchaCode"))) return ok(Api.result(false, "验证码错误"));
            JsonObject template = o("TemplateId", String.valueOf(state.nextId()), "LinkCount", 0, "CnnicStatusName", "审核通过",
                    "IsAllowDelete", 1, "IsAllowModify", 1, "Remark", "", "RealTldTip", "");
            State.list(q.user, "Templates").add(template);
            fill(template, q);
            return ok(Api.result(true, "添加成功"));
        });
        api.userRoute("/v50/template/edit", q -> {
            JsonObject template = Api.find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId"));
            if (template == null || !str(template, "IsAllowModify").equals("1")) return ok(Api.result(false, "该模板不允许修改"));
            if (!q.get("captchaCode").isEmpty() && !VerifyRoutes.checkSms(state, q.get("phone"), q.get("captchaCode"))) return ok(Api.result(false, "验证码错误"));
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
        // ---- WHOIS privacy: the privacy e-mail pair, then protection per domain.
        // GET reads the pair (Status "2" = approved); POST picks a verified e-mail as the real one.
        api.userRoute("/v50/template/privacyemail", q -> {
            JsonObject privacy = privacy(q);
            JsonArray templates = State.list(q.user, "Templates");
            JsonObject holder = templates.size() > 0 ? templates.get(0).getAsJsonObject() : new JsonObject();
            if (q.method.equals("POST")) {
                boolean verified = false;
                for (JsonElement e : VerifyRoutes.record(state, q.user).getAsJsonArray("Emails")) {
                    JsonObject m = e.getAsJsonObject();
                    verified |= str(m, "Email").equalsIgnoreCase(q.get("email").trim()) && str(m, "Status").equals("2");
                }
                if (!verified) return ok(o("Code", INNER_FAIL, "Msg", "请选择已认证的邮箱", "Data", o("FakeEmail", "")));
                privacy.addProperty("RealEmail", q.get("email").trim());
                privacy.addProperty("FakeEmail", "privacy" + str(q.user, "EnameId") + "@whoisprivacy.test");
                privacy.addProperty("Status", "");
                return ok(o("Code", INNER_OK, "Msg", "", "Data", o("Name", str(holder, "Name"), "FakeEmail", str(privacy, "FakeEmail"),
                        "Org", str(holder, "Org"), "Fax", str(holder, "Fax"), "Mobile", str(q.user, "Mobile"))));
            }
            JsonArray verified = new JsonArray();
            for (JsonElement e : VerifyRoutes.record(state, q.user).getAsJsonArray("Emails")) {
                if (str(e.getAsJsonObject(), "Status").equals("2")) verified.add(str(e.getAsJsonObject(), "Email"));
            }
            JsonObject data = o("FakeEmail", str(privacy, "FakeEmail"), "RealEmail", str(privacy, "RealEmail"), "Status", str(privacy, "Status"),
                    "Name", str(holder, "Name"), "Org", str(holder, "Org"), "Street", str(holder, "Street"), "Fax", str(holder, "Fax"),
                    "Mobile", str(q.user, "Mobile"), "VerifyEmail", verified);
            JsonObject answer = ok(data);
            answer.addProperty("Msg", str(privacy, "Status").equals("2") ? "" : "隐私模板正在审核中，请等待");
            return answer;
        });
        // The privacy template goes to the registry; this stand-in's registry approves it at once.
        api.userRoute("/v50/template/privacytemp", q -> {
            JsonObject privacy = privacy(q);
            boolean same = str(privacy, "FakeEmail").equals(q.get("fakeEmail")) && str(privacy, "RealEmail").equals(q.get("realEmail"));
            if (same) privacy.addProperty("Status", "2");
            return ok(o("Flag", same, "Code", same ? INNER_OK : INNER_FAIL, "Msg", same ? "提交成功" : "请先设置隐私邮箱"));
        });
        // privacyType 1 = on, 0 = off; isLock 2 also sets the 60-day transfer lock.
        api.userRoute("/v50/template/addprivacy", q -> {
            JsonObject fails = new JsonObject();
            boolean ready = str(privacy(q), "Status").equals("2");
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                if (domain == null || !ready) {
                    fails.add(name.toLowerCase(), o("Code", INNER_FAIL, "Flag", false, "Msg", domain == null ? "域名不在您的账户中" : "隐私模板未审核通过"));
                    continue;
                }
                domain.addProperty("PrivacyTemp", q.num("privacyType", 1) == 1 ? 1 : 0);
                if (q.get("isLock").equals("2")) domain.addProperty("IsLock", "1");
            }
            return ok(o("Code", INNER_OK, "Msg", "", "FailData", fails));
        });
        // ---- transfer out. A record: Status 1 awaits the holder's confirmation (OperType "2":
        // confirm or cancel), 2 is under way at the registry (OperType "1": cancel), 4 cancelled.
        api.userRoute("/v50/user/istransfer", q -> ok(q.user.has("TransferService") ? q.user.get("TransferService") : new com.google.gson.JsonPrimitive("1")));
        api.userRoute("/v50/transferout/check", q -> {
            JsonArray data = new JsonArray();
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                String msg = domain == null ? "域名不在您的账户中" : domain.has("TransferOut") ? "域名已在转出中"
                        : str(domain, "IsLock").equals("1") ? "域名处于60天内禁止转移注册商锁定期" : "";
                data.add(o("Domain", name, "Email", domain == null ? "" : whoisEmail(q, domain), "TopDiscount", 0,
                        "Level", domain == null ? 0 : domain.get("Level"), "ErrCode", msg.isEmpty() ? INNER_OK : INNER_FAIL, "ErrMsg", msg));
            }
            return ok(o("Flag", true, "Code", INNER_OK, "Msg", "", "Data", data));
        });
        api.userRoute("/v50/transferout/add", q -> {
            List<String> added = new java.util.ArrayList<>();
            for (String name : Api.names(q.get("domains"))) {
                JsonObject domain = owned(q, name);
                if (domain == null || domain.has("TransferOut") || str(domain, "IsLock").equals("1")) continue;
                String id = String.valueOf(state.nextId());
                domain.addProperty("TransferOut", id);
                State.list(q.user, "TransferOuts").add(o("TransferOutId", id, "DomainName", str(domain, "DomainName"),
                        "EnameId", Long.parseLong(str(q.user, "EnameId")), "Level", domain.get("Level"), "CreateTime", Api.now(),
                        "TipWayName", q.get("sendType").equals("2") ? "手机" : "whois邮箱", "OperType", "2", "Status", 1, "StatusName", "待确认"));
                added.add(name);
            }
            return ok(Api.result(!added.isEmpty(), added.isEmpty() ? "没有可以转出的域名" : "提交成功"));
        });
        api.userRoute("/v50/transferout/list", q -> {
            List<JsonElement> all = new java.util.ArrayList<>();
            JsonArray outs = State.list(q.user, "TransferOuts");
            for (int i = outs.size() - 1; i >= 0; i--) all.add(outs.get(i));
            return ok(o("Count", all.size(), "Data", Api.page(all, q)));
        });
        api.userRoute("/v50/transferout/comfirm", q -> transferOut(q, "2", 2, "转出中", "1"));
        api.userRoute("/v50/transferout/cancel", q -> transferOut(q, null, 4, "已取消", ""));
        // The confirmation mail of a record (OperType "3") goes out again.
        api.route("/v50/transferout/sendemail", q -> {
            JsonObject[] found = transferRecord(state, q.get("transferOutId"));
            boolean ok = found != null && str(found[0], "EnameId").equals(q.get("uId"));
            return ok(Api.result(ok, ok ? "确认邮件已发送" : "记录不存在"));
        });
        // ---- transfer in. TransferStatus: 0 waiting for the losing registrar, -2 wrong transfer
        // password, -8 waiting for the holder's confirmation mail, 5 cancelled.
        api.userRoute("/v50/transferin/check", q -> {
            JsonArray data = new JsonArray();
            for (String name : Api.names(q.get("domains"))) {
                String msg = transferInRefusal(state, q.user, name);
                data.add(o("Domain", name.toLowerCase(), "Flag", msg.isEmpty(), "Code", msg.isEmpty() ? INNER_OK : INNER_FAIL, "Msg", msg));
            }
            return ok(data);
        });
        api.userRoute("/v50/transferin/list", q -> {
            List<JsonElement> all = new java.util.ArrayList<>();
            JsonArray ins = State.list(q.user, "TransferIns");
            for (int i = ins.size() - 1; i >= 0; i--) all.add(ins.get(i));
            return ok(o("Count", all.size(), "Page", q.num("page", 1), "Data", Api.page(all, q)));
        });
        api.userRoute("/v50/transferin/info", q -> {
            JsonObject record = Api.find(State.list(q.user, "TransferIns"), "TransferInId", q.get("transferInId"));
            if (record == null) return Api.fail(INNER_FAIL, "记录不存在");
            JsonArray templates = new JsonArray();
            for (JsonElement t : usable(q)) {
                templates.add(o("TempUserName", str(t.getAsJsonObject(), "TempUserName"), "TemplateId", Integer.parseInt(str(t.getAsJsonObject(), "TemplateId"))));
            }
            return ok(o("TransferInInfo", o("DomainName", str(record, "DomainName"), "Password", str(record, "Password"),
                    "DnsStatus", record.get("DnsStatus"), "EnameId", Long.parseLong(str(q.user, "EnameId")),
                    "TemplateId", record.get("TemplateId"), "IsLock", record.get("IsLock")), "TemaplateInfo", templates));
        });
        // New template, transfer password and DNS choice: the request starts again.
        api.userRoute("/v50/transferin/setinfo", q -> {
            JsonObject record = Api.find(State.list(q.user, "TransferIns"), "TransferInId", q.get("transferInId"));
            String msg = record == null ? "记录不存在" : q.get("passWord").trim().isEmpty() ? "请输入转入密码"
                    : Api.find(State.list(q.user, "Templates"), "TemplateId", q.get("templateId")) == null ? "模板不存在" : "";
            if (msg.isEmpty()) {
                record.addProperty("Password", q.get("passWord").trim());
                record.addProperty("TemplateId", q.num("templateId", 0));
                record.addProperty("DnsStatus", q.num("dnsType", 1));
                record.addProperty("TransferStatus", 0);
                record.addProperty("TransferStatusName", "等待转入");
            }
            return ok(o("Code", msg.isEmpty() ? INNER_OK : INNER_FAIL, "Msg", msg.isEmpty() ? "提交成功" : msg));
        });
        api.userRoute("/v50/transferin/resendmail", q -> {
            JsonObject record = Api.find(State.list(q.user, "TransferIns"), "TransferInId", q.get("transferInId"));
            boolean can = record != null && str(record, "TransferStatus").matches("-8|-3");
            return ok(o("Code", can ? INNER_OK : INNER_FAIL, "Msg", can ? "发送成功" : "当前状态不能发送邮件"));
        });
        api.userRoute("/v50/transferin/cancel", q -> {
            JsonObject record = openTransferIn(q.user, q.get("domain"));
            if (record != null) {
                record.addProperty("TransferStatus", 5);
                record.addProperty("TransferStatusName", "已取消");
            }
            return ok(Api.result(record != null, record != null ? "取消成功" : "没有进行中的转入"));
        });
        // Templates a domain may be moved to: the approved ones.
        api.userRoute("/v50/template/canuse", q -> ok(usable(q)));
    }

    /** The i-th of a list sent once per domain, else its last entry. */
    static String at(String[] values, int i) {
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

    /** Why the user may not transfer the name in ("" when he may). */
    static String transferInRefusal(State state, JsonObject user, String name) {
        return TradeRoutes.ownDomain(user, name) != null ? "域名已在您的账户中" : state.findDomain(name) != null ? "域名已在本站，无需转入"
                : openTransferIn(user, name) != null ? "该域名已提交转入" : !name.contains(".") ? "域名格式不正确"
                : RegisterRoutes.suffixPrice(state, name.trim().toLowerCase()) == null ? RegisterRoutes.message(RegisterRoutes.NO_SUFFIX) : "";
    }

    /** The user's transfer-in of that domain still under way (not cancelled), or null. */
    private static JsonObject openTransferIn(JsonObject user, String name) {
        for (JsonElement e : State.list(user, "TransferIns")) {
            JsonObject record = e.getAsJsonObject();
            if (str(record, "DomainName").equalsIgnoreCase(name.trim()) && !str(record, "TransferStatus").equals("5")) return record;
        }
        return null;
    }

    /** The WHOIS e-mail of a domain: its template's. */
    private static String whoisEmail(Api.Req q, JsonObject domain) {
        JsonObject template = Api.find(State.list(q.user, "Templates"), "TemplateId", str(domain, "TemplateId"));
        return template == null ? str(q.user, "Email") : str(template, "Email");
    }

    /** {owner, record} of a transfer-out record, or null. */
    private static JsonObject[] transferRecord(State state, String id) {
        for (JsonElement u : state.users()) {
            JsonObject record = Api.find(State.list(u.getAsJsonObject(), "TransferOuts"), "TransferOutId", id);
            if (record != null) return new JsonObject[]{u.getAsJsonObject(), record};
        }
        return null;
    }

    /** Moves a record on: confirm needs OperType needed ("2"); cancel (needed null) any open one. */
    private static JsonObject transferOut(Api.Req q, String needed, int status, String name, String nextOper) {
        JsonObject record = Api.find(State.list(q.user, "TransferOuts"), "TransferOutId", q.get("transferOutId"));
        boolean open = record != null && (needed == null ? !str(record, "OperType").isEmpty() : str(record, "OperType").equals(needed));
        if (!open) return ok(Api.result(false, "当前状态不能操作"));
        record.addProperty("Status", status);
        record.addProperty("StatusName", name);
        record.addProperty("OperType", nextOper);
        if (status == 4) {
            JsonObject domain = owned(q, str(record, "DomainName"));
            if (domain != null) domain.remove("TransferOut");
        }
        return ok(Api.result(true, status == 4 ? "已取消转出" : "已确认转出"));
    }

    /** The user's privacy e-mail pair. */
    private static JsonObject privacy(Api.Req q) {
        if (!q.user.has("PrivacyEmail")) q.user.add("PrivacyEmail", o("FakeEmail", "", "RealEmail", "", "Status", ""));
        return q.user.getAsJsonObject("PrivacyEmail");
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

    static JsonObject withLinks(Api.Req q, JsonObject template) {
        template.addProperty("LinkCount", links(q, template));
        return template;
    }

    /**
     * A template's fields from the add/edit form (templatetype 1 = company, 4 = person): username
     * is the template's shown name, identityname the holder (a company's legal person).
     */
    private static void fill(JsonObject template, Api.Req q) {
        boolean company = q.get("templatetype").equals("1");
        template.addProperty("TemplateType", q.num("templatetype", 4));
        template.addProperty("TypeName", company ? "企业" : "个人");
        template.addProperty("TemplateName", q.get("username"));
        template.addProperty("TempUserName", q.get("username"));
        template.addProperty("Name", q.get("identityname"));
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

    /** Mandarin syllables, for the list's pinyin classes (单拼, 双拼, 三拼). */
    private static final String SYLLABLE = "(?:[zcs]h|[bpmfdtnlgkhjqxrzcsyw])?(?:iang|iong|uang|ang|eng|ing|ong|ian|iao|uai|uan"
            + "|ai|ei|ao|ou|an|en|in|un|ia|ie|iu|ua|uo|ue|ui|er|a|o|e|i|u|v)";

    /**
     * Whether the domain passes the list's filters: suffixes (domainLtd, comma-separated), class
     * (firstClass), status, body length (startLength/endLength), lock (islock: 2 locked, 1 not) and
     * expiry range (startExtTime/endExtTime, yyyy-MM-dd). "0" or empty means no limit.
     */
    static boolean listed(State state, Api.Req q, JsonObject domain) {
        String name = str(domain, "DomainName"), body = name.substring(0, name.indexOf('.')), expiry = str(domain, "ExpDate");
        String ltd = q.get("domainLtd");
        if (!ltd.isEmpty() && !ltd.equals("0") && !Api.names(ltd).contains(name.substring(name.indexOf('.') + 1))) return false;
        String[] classes = {"", "[0-9]+", "[a-z]+", "(?=.*[a-z])(?=.*[0-9-])[a-z0-9-]+", SYLLABLE, SYLLABLE + "{2}", SYLLABLE + "{3}",
                "[bcdfghjklmnpqrstwxyz]+", ".*\\p{IsHan}.*"};
        int cls = q.num("firstClass", 0);
        if (cls > 0 && cls < classes.length && !body.matches(classes[cls])) return false;
        boolean locked = str(domain, "IsLock").equals("1"), expired = expiry.compareTo(Api.now()) < 0;
        boolean soon = !expired && expiry.compareTo(TradeRoutes.later(30)) <= 0, trading = false;
        for (JsonObject l : MarketRoutes.listings(state)) {
            trading |= str(l, "DomainName").equalsIgnoreCase(name) && str(l, "Status").matches("0|1");
        }
        boolean[] statuses = {true, !expired && !soon && !trading && !locked, soon, expired, trading, locked};
        int status = q.num("status", 0);
        if (status > 0 && status < statuses.length && !statuses[status]) return false;
        if (body.length() < q.num("startLength", 0) || body.length() > q.num("endLength", Integer.MAX_VALUE)) return false;
        if (q.get("islock").equals("2") != locked && !q.get("islock").isEmpty()) return false;
        if (!q.get("startExtTime").isEmpty() && expiry.compareTo(q.get("startExtTime")) < 0) return false;
        return q.get("endExtTime").isEmpty() || expiry.substring(0, 10).compareTo(q.get("endExtTime")) <= 0;
    }

    /**
     * The app reads RegDate/ExpDate as Unix seconds; the State keeps them as "yyyy-MM-dd HH:mm:ss".
     * A normal domain's status text follows its expiry date, as the list's status filter does.
     */
    static JsonObject unixDates(JsonObject domain) {
        String expiry = str(domain, "ExpDate");
        if (str(domain, "DomainMyStatus").equals("1") && expiry.compareTo(TradeRoutes.later(30)) <= 0) {
            domain.addProperty("DomainMyStatusStr", expiry.compareTo(Api.now()) < 0 ? "已过期" : "即将到期");
        }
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
