/*
 * Stand-in (stub) for the backend's account-security and verification services: the security
 * overview, the remote-login alert switch, operation protection (security questions, the
 * protected-operation check), SMS codes, mobile binding, real-name (ID card), company and e-mail
 * verification entries, the account's verification details and change requests, the ID photos a
 * web page asks for by QR code, and closing the account. State lives in the data file's "Verify"
 * object, one record per EnameId; SMS messages go to an outbox that stands in for the phones
 * (GET /stub/sms?mobile= reads the last one, as a person reads the phone); verification letters
 * (e-mail check, change-request form) are kept in the list VerifyMailOutbox.
 */
package stubs.server;

import static stubs.server.Api.INNER_FAIL;
import static stubs.server.Api.INNER_OK;
import static stubs.server.Api.ok;
import static stubs.server.Api.o;
import static stubs.server.Api.result;
import static stubs.server.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Random;

final class VerifyRoutes {

    private static final Random RANDOM = new Random();

    private VerifyRoutes() {
    }

    /** The verification record of a user, made on first use. */
    static JsonObject record(State state, JsonObject user) {
        JsonObject all = state.root.has("Verify") ? state.root.getAsJsonObject("Verify") : new JsonObject();
        state.root.add("Verify", all);
        String id = str(user, "EnameId");
        if (!all.has(id)) all.add(id, o("RemoteLogin", 0, "Questions", new JsonArray(), "Identities", new JsonArray(),
                "Companies", new JsonArray(), "Emails", new JsonArray()));
        return all.getAsJsonObject(id);
    }

    static JsonObject inner(boolean success, String msg, Object data) {
        JsonObject r = result(success, msg);
        r.add("Data", data instanceof JsonElement ? (JsonElement) data : Api.GSON.toJsonTree(data));
        return r;
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** Sends a six-digit code to the mobile: the outbox stands in for the phone. */
    static String sendSms(State state, String mobile, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject box = state.root.has("SmsOutbox") ? state.root.getAsJsonObject("SmsOutbox") : new JsonObject();
        state.root.add("SmsOutbox", box);
        box.add(mobile, o("Code", code, "Purpose", purpose, "Time", System.currentTimeMillis() / 1000));
        return code;
    }

    /** A code is good once: the last one sent to that mobile. */
    static boolean checkSms(State state, String mobile, String code) {
        if (!state.root.has("SmsOutbox") || code.isEmpty()) return false;
        JsonObject box = state.root.getAsJsonObject("SmsOutbox");
        if (!box.has(mobile) || !str(box.getAsJsonObject(mobile), "Code").equals(code)) return false;
        box.remove(mobile);
        return true;
    }

    /** Keeps the request's uploaded picture, served at /files/<name>; returns its URL or null. */
    static String keep(State state, Api.Req q) {
        if (q.files.isEmpty()) return null;
        java.util.Map.Entry<String, byte[]> upload = q.files.entrySet().iterator().next();
        String ext = upload.getKey().contains(".") ? upload.getKey().substring(upload.getKey().lastIndexOf('.')) : ".jpg";
        String name = state.nextId() + ext;
        state.files.put(name, upload.getValue());
        return q.base() + "files/" + name;
    }

    /** Whether the URL names a picture uploaded here. */
    static boolean kept(State state, String url) {
        int at = url.indexOf("/files/");
        return at >= 0 && state.files.containsKey(url.substring(at + "/files/".length()));
    }

    /** The uploader: uId of the signed upload form, else the token's user. */
    static JsonObject uploader(State state, Api.Req q) {
        return q.get("uId").isEmpty() ? q.user : state.userById(q.get("uId"));
    }

    static void register(Api api, State state) {
        registerAccount(api, state);
        registerIdentity(api, state);
        registerCompany(api, state);
        registerAccountAuth(api, state);
        // ------------------------------------------------ pictures: ID card sides, licences, signed forms
        api.route("/v50/file/verifyimg", q -> {
            if (uploader(state, q) == null) return Api.fail(INNER_FAIL, "用户不存在");
            String url = keep(state, q);
            return url == null ? Api.fail(INNER_FAIL, "请选择图片") : o("Code", Api.OK, "Msg", "上传成功", "Time", System.currentTimeMillis() / 1000, "Data", url);
        });
        // The ID photos a web page asked for by QR code (uId = the page's user): kept for that page.
        api.route("/v50/verify/imagecache", q -> {
            JsonObject user = state.userById(q.get("uId"));
            if (user == null) return ok(result(false, "二维码已失效，请刷新网页后重新扫描"));
            if (!kept(state, q.get("frontImg")) || !kept(state, q.get("backImg"))) return ok(result(false, "请上传身份证照片"));
            record(state, user).add("ScanImages", o("FrontImg", q.get("frontImg"), "BackImg", q.get("backImg"), "Time", System.currentTimeMillis() / 1000));
            return ok(result(true, "上传成功，请在网页上继续认证"));
        });

        // ------------------------------------------------ overview and remote-login alert
        api.userRoute("/v50/verify/info", q -> {
            JsonObject v = record(state, q.user);
            return ok(o("CompanyVerifySataus", status(v, "Companies"), "IdentityVerifySataus", status(v, "Identities"),
                    "EmailVerifySataus", status(v, "Emails"), "IsRealName", num(v, "IsRealName"),
                    "IsMobileVerified", str(q.user, "Mobile").isEmpty() ? 0 : 1,
                    "IsSetOperateProtect", v.getAsJsonArray("Questions").size() > 0 ? 1 : 0));
        });
        api.userRoute("/v50/user/setremoteloginsetting", q -> {
            if (str(q.user, "Mobile").isEmpty()) return ok(result(false, "请先绑定手机"));
            record(state, q.user).addProperty("RemoteLogin", q.get("status").equals("1") ? 1 : 0);
            return ok(result(true, "设置成功"));
        });

        // ------------------------------------------------ operation protection
        // identifier names the operation; U401 (remote-login alert) answers 100008 without a bound
        // mobile and carries the mobile only while the alert is on.
        api.userRoute("/v50/user/protectdata", q -> {
            JsonObject v = record(state, q.user);
            String mobile = str(q.user, "Mobile");
            if (q.get("identifier").equals("U401")) {
                if (mobile.isEmpty()) {
                    JsonObject r = inner(false, "请先绑定手机", JsonNull.INSTANCE);
                    r.addProperty("Code", 100008);
                    return ok(r);
                }
                if (num(v, "RemoteLogin") == 0) mobile = "";
            }
            JsonArray questions = v.getAsJsonArray("Questions");
            JsonObject question = questions.size() > 0 ? questions.get(0).getAsJsonObject() : null;
            JsonObject data = o("Question", question == null ? "" : str(question, "Question"),
                    "QuestionId", question == null ? 0 : question.get("QuestionId").getAsInt(), "Mobile", mobile,
                    "IsProtect", question == null ? 0 : 1, "IsMobile", mobile.isEmpty() || num(v, "SmsConfirm") == 1 ? 0 : 1);
            return ok(inner(true, "", data));
        });
        // What the check screen asked for must be given: the answer while a question is set (U205,
        // removing a question, asks the password instead), the login password with it, the SMS
        // code while a mobile is bound. identifier 10 checks the code alone. A bare check (nothing
        // given) passes only while no question is set. A user with SmsConfirm gives the code on the
        // phone screen instead: when the rest passes, the code goes to the mobile and 200041 names
        // it; the code checked there (identifier 10) confirms that user's operations for ten minutes
        // (seeded: sam / Sam@2024, whose answer is 泉州).
        api.userRoute("/v50/user/checkoperation", q -> {
            JsonObject v = record(state, q.user);
            String mobile = str(q.user, "Mobile");
            long now = System.currentTimeMillis() / 1000;
            if (q.get("identifier").equals("10")) {
                if (!checkSms(state, mobile, q.get("captcha"))) return ok(result(false, "验证码错误"));
                v.addProperty("SmsConfirmed", now);
                return ok(result(true, "验证成功"));
            }
            boolean smsConfirm = num(v, "SmsConfirm") == 1 && !mobile.isEmpty();
            JsonArray questions = v.getAsJsonArray("Questions");
            boolean passwordOnly = q.get("identifier").equals("U205");
            if (q.get("answer").isEmpty() && q.get("captcha").isEmpty() && !passwordOnly) {
                return ok(questions.size() == 0 ? result(true, "") : result(false, "请先完成操作保护验证"));
            }
            if (questions.size() > 0 && !passwordOnly) {
                JsonObject question = Api.find(questions, "QuestionId", q.get("questionId"));
                if (question == null || !str(question, "Answer").equals(q.get("answer").trim())) return ok(result(false, "密保答案错误"));
            }
            if (questions.size() > 0 || passwordOnly) {
                String password;
                try {
                    password = state.decrypt(q.get("password"));
                } catch (Exception e) {
                    password = null;
                }
                if (!str(q.user, "password").equals(password)) return ok(result(false, "登录密码错误"));
            }
            if (!mobile.isEmpty() && !smsConfirm && !checkSms(state, mobile, q.get("captcha"))) return ok(result(false, "验证码错误"));
            if (smsConfirm && now - num(v, "SmsConfirmed") > 600) {
                sendSms(state, mobile, "checkProtectConfig");
                JsonObject r = result(false, mobile.substring(0, 3) + "****" + mobile.substring(7));
                r.addProperty("Code", 200041);
                return ok(r);
            }
            return ok(result(true, "验证成功"));
        });
        api.userRoute("/v50/user/protectlist", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : record(state, q.user).getAsJsonArray("Questions")) {
                JsonObject question = e.getAsJsonObject();
                list.add(o("EnameId", q.user.get("EnameId"), "QuestionId", question.get("QuestionId"), "Question", question.get("Question")));
            }
            return ok(inner(true, "", list));
        });
        // questionNum picks one of ProtectQuestions; 0 is the user's own question text.
        api.userRoute("/v50/user/setprotection", q -> {
            JsonArray questions = record(state, q.user).getAsJsonArray("Questions");
            JsonArray presets = state.list("ProtectQuestions");
            int index = q.num("questionNum", -1);
            String text = index == 0 ? q.get("question").trim() : index > 0 && index < presets.size() ? presets.get(index).getAsString() : "";
            if (text.isEmpty() || q.get("answer").trim().isEmpty()) return ok(result(false, "问题和答案不能为空"));
            if (questions.size() >= 3) return ok(result(false, "最多只能设三个操作保护问题"));
            for (JsonElement e : questions) {
                if (str(e.getAsJsonObject(), "Question").equals(text)) return ok(result(false, "您已经设置过该问题了"));
            }
            questions.add(o("QuestionId", state.nextId(), "Question", text, "Answer", q.get("answer").trim()));
            return ok(result(true, "设置成功"));
        });
        api.userRoute("/v50/user/cancelprotection", q -> {
            JsonArray questions = record(state, q.user).getAsJsonArray("Questions");
            JsonObject question = Api.find(questions, "QuestionId", q.get("questionId"));
            if (question == null) return ok(result(false, "问题不存在"));
            questions.remove(question);
            return ok(result(true, "删除成功"));
        });

        // ------------------------------------------------ SMS codes
        // mobile empty = the bound mobile. Resend = seconds before another code may be asked.
        api.userRoute("/v50/user/sendmobilcaptcha", q -> {
            String mobile = q.get("mobile").isEmpty() ? str(q.user, "Mobile") : q.get("mobile");
            if (!mobile.matches("1\\d{10}")) return ok(result(false, "手机号码格式错误"));
            sendSms(state, mobile, q.get("purpose"));
            JsonObject r = result(true, "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
            r.addProperty("Resend", 60);
            return ok(r);
        });
        api.userRoute("/v50/user/checkmobilecaptcha", q -> {
            String mobile = q.get("mobile").isEmpty() ? str(q.user, "Mobile") : q.get("mobile");
            return ok(checkSms(state, mobile, q.get("captchaCode")) ? result(true, "验证成功") : result(false, "验证码错误"));
        });
        // The phones' inbox: the last code sent to a mobile (read by people, not by the app).
        api.route("/stub/sms", q -> {
            JsonObject box = state.root.has("SmsOutbox") ? state.root.getAsJsonObject("SmsOutbox") : new JsonObject();
            return ok(box.has(q.get("mobile")) ? box.get(q.get("mobile")) : JsonNull.INSTANCE);
        });
    }

    /**
     * Opening a verification mail's link (/h5/verifyemail?id=) verifies that address; the
     * account's own e-mail, once verified, no longer keeps its login waiting for activation (tip 402).
     */
    static void openMailLink(State state, String id) {
        if (!state.root.has("Verify")) return;
        for (java.util.Map.Entry<String, JsonElement> e : state.root.getAsJsonObject("Verify").entrySet()) {
            JsonObject entry = Api.find(e.getValue().getAsJsonObject().getAsJsonArray("Emails"), "Id", id);
            if (entry == null || num(entry, "Status") != 1) continue;
            entry.addProperty("Status", 2);
            JsonObject user = state.userById(e.getKey());
            if (user != null && str(user, "Email").equalsIgnoreCase(str(entry, "Email"))) user.remove("LoginTip");
        }
    }

    /** The e-mail, mobile, close-account routes. */
    static void registerAccount(Api api, State state) {
        // The mailbox: the last verification mail sent to an address (read by people, not by the app).
        api.route("/stub/verifymail", q -> {
            JsonObject last = null;
            for (JsonElement e : state.list("VerifyMailOutbox")) if (str(e.getAsJsonObject(), "To").equalsIgnoreCase(q.get("email"))) last = e.getAsJsonObject();
            return ok(last == null ? JsonNull.INSTANCE : last);
        });
        // ------------------------------------------------ black list (7 mobile, 8 e-mail): true = refused
        // (no login needed: the template forms ask without a token)
        api.route("/v50/other/checkblack", q -> {
            boolean refused = false;
            for (JsonElement e : state.list("BlackList")) {
                if (q.get("content").toLowerCase().endsWith(e.getAsString())) refused = true;
            }
            return ok(new com.google.gson.JsonPrimitive(refused));
        });

        // ------------------------------------------------ e-mail verification: Status 1 applying, 2 verified, 3 refused
        api.userRoute("/v50/verify/emaillist", q -> {
            java.util.List<JsonElement> all = new java.util.ArrayList<>();
            for (JsonElement e : record(state, q.user).getAsJsonArray("Emails")) {
                JsonObject m = e.getAsJsonObject();
                if (q.num("status", 0) == 0 || q.num("status", 0) == num(m, "Status")) {
                    all.add(o("Id", str(m, "Id"), "Email", str(m, "Email"), "VerifyStatus", num(m, "Status"),
                            "IsBound", num(m, "IsBound"), "IsUsedTemplate", num(m, "IsUsedTemplate")));
                }
            }
            return ok(o("Flag", true, "Count", all.size(), "List", Api.page(all, q)));
        });
        // sendFlag 2 adds the address, 1 sends the verification mail again; the mail goes to the
        // outbox the account stand-in keeps (/stub/mail).
        api.userRoute("/v50/verify/email", q -> {
            String email = q.get("email").trim();
            JsonArray emails = record(state, q.user).getAsJsonArray("Emails");
            JsonObject entry = Api.find(emails, "Email", email);
            if (q.get("sendFlag").equals("2")) {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) return ok(result(false, "邮箱格式不正确"));
                if (entry != null) return ok(result(false, "该邮箱已提交认证"));
                entry = o("Id", String.valueOf(state.nextId()), "Email", email, "Status", 1, "IsBound", 0, "IsUsedTemplate", 0);
                emails.add(entry);
            } else if (entry == null || num(entry, "Status") != 1) {
                return ok(result(false, "该邮箱无需验证"));
            }
            state.list("VerifyMailOutbox").add(o("To", email, "Subject", "邮箱认证", "Link", q.base() + "h5/verifyemail?id=" + str(entry, "Id")));
            return ok(result(true, "验证邮件已发送至" + email + "，请登录邮箱完成认证"));
        });

        // ------------------------------------------------ mobile binding
        api.userRoute("/v50/user/baseinfo", q -> ok(o("EnameId", q.user.get("EnameId"), "Name", str(q.user, "NickName"),
                "Email", str(q.user, "Email"), "Phone", "", "Mobile", str(q.user, "Mobile"))));
        Api.Handler bind = q -> {
            String mobile = q.get("mobile").trim();
            if (!mobile.matches("1\\d{10}")) return ok(result(false, "手机号码格式错误"));
            if (!checkSms(state, mobile, q.get("captcha").trim())) return ok(result(false, "验证码错误"));
            JsonObject other = state.userByAccount(mobile);
            if (other != null && other != q.user) return ok(result(false, "该手机号已绑定其他账户"));
            q.user.addProperty("Mobile", mobile);
            return ok(result(true, "绑定成功"));
        };
        api.userRoute("/v50/user/bindmobile", bind);
        api.userRoute("/v50/user/editbindmobile", bind);

        // ------------------------------------------------ closing the account
        api.userRoute("/v50/user/releasecond", q -> ok(state.list("CloseProtocol")));
        // The request is taken (100000); the result (releaseresult) tells what still blocks it:
        // 100046 with the reasons, else 100000 and the account is gone.
        api.userRoute("/v50/user/releaseaccount", q -> {
            record(state, q.user).addProperty("ReleaseAsked", System.currentTimeMillis() / 1000);
            return ok(release(INNER_OK, "注销申请已提交", new JsonArray()));
        });
        api.userRoute("/v50/user/releaseresult", q -> {
            JsonObject v = record(state, q.user);
            if (!v.has("ReleaseAsked")) return ok(release(INNER_FAIL, "请先提交注销申请", new JsonArray()));
            JsonArray reasons = new JsonArray();
            int domains = State.list(q.user, "Domains").size();
            if (domains > 0) reasons.add("账户中还有" + domains + "个域名，请先转出");
            double money = q.user.getAsJsonObject("Finance").get("AllMoney").getAsDouble();
            if (money > 0) reasons.add(String.format("账户余额%.2f元，请先提现", money));
            v.remove("ReleaseAsked");
            if (reasons.size() > 0) return ok(release(100046, "不满足注销条件", reasons));
            state.users().remove(q.user);
            state.tokens.values().removeIf(u -> u == q.user);
            return ok(release(INNER_OK, "账号已注销", reasons));
        });
    }

    /** Real-name (ID card) entries: Status 1 under review, 2 passed, 3 failed, 6 pre-review passed, 7 expired. */
    static void registerIdentity(Api api, State state) {
        // status 0 = all; id = one entry; isBound 1 = bound ones only. Isfirst tells that nothing
        // was ever submitted (the first submission is free), LastData is the latest submission.
        api.userRoute("/v50/verify/identitylist", q -> {
            JsonArray all = record(state, q.user).getAsJsonArray("Identities");
            java.util.List<JsonElement> rows = new java.util.ArrayList<>();
            for (JsonElement e : all) {
                JsonObject m = e.getAsJsonObject();
                if (q.num("status", 0) != 0 && q.num("status", 0) != num(m, "Status")) continue;
                if (!q.get("id").isEmpty() && !q.get("id").equals(str(m, "Id"))) continue;
                if (q.num("isBound", 0) == 1 && num(m, "IsBound") != 1) continue;
                rows.add(identityRow(m));
            }
            JsonObject last = all.size() == 0 ? null : all.get(all.size() - 1).getAsJsonObject();
            return ok(o("Flag", true, "Count", rows.size(), "Isfirst", all.size() == 0,
                    "LastData", last == null ? JsonNull.INSTANCE : o("Id", last.get("Id"), "EnameId", q.user.get("EnameId"),
                            "Name", str(last, "Name"), "IdCard", str(last, "IdCard"), "ExpDate", last.get("ExpDate"),
                            "Address", str(last, "Address"), "PostCode", str(last, "PostCode"), "Phone", str(last, "Phone"),
                            "VerifyStatus", num(last, "Status"), "CreateTime", str(last, "CreateTime")),
                    "List", Api.page(rows, q)));
        });
        // A new entry goes to review; one submitted again for an entry (linkId) replaces it. Only
        // the very first submission is free, later ones cost 5 yuan from the balance (15015 when
        // it is short).
        api.userRoute("/v50/verify/save", q -> {
            JsonObject v = record(state, q.user);
            JsonArray all = v.getAsJsonArray("Identities");
            String idCard = q.get("idCard").trim().toUpperCase();
            String name = q.get("firstName").trim() + q.get("lastName").trim();
            if (name.isEmpty() || !idCard.matches("(\\d{14}|\\d{17})[\\dX]")) return ok(result(false, "请填写正确的姓名和身份证号码"));
            if (!idCard.equals(q.get("idCard2").trim().toUpperCase())) return ok(result(false, "两次输入身份证号码不一致"));
            if (!kept(state, q.get("frontImg")) || !kept(state, q.get("backImg"))) return ok(result(false, "请上传身份证照片"));
            if (!verifiedEmail(v, q.user, q.get("email"))) return ok(result(false, "请选择已认证的邮箱"));
            JsonObject old = q.num("linkId", 0) == 0 ? null : Api.find(all, "Id", q.get("linkId"));
            if (all.size() > 0) {
                JsonObject finance = q.user.getAsJsonObject("Finance");
                double money = finance.get("UseMoney").getAsDouble();
                if (money < 5) {
                    JsonObject r = result(false, "再次认证需要收取5元，余额不足，请先充值");
                    r.addProperty("Code", 15015);
                    return ok(r);
                }
                finance.addProperty("UseMoney", money - 5);
                finance.addProperty("AllMoney", finance.get("AllMoney").getAsDouble() - 5);
                MarketRoutes.ledger(q.user, 1, 5, "再次认证", "未指定域名");
            }
            JsonObject entry = o("Id", old != null ? old.get("Id").getAsLong() : state.nextId(), "Name", name, "IdCard", idCard,
                    "ExpDate", q.num("expDate", 0), "Address", q.get("address"), "PostCode", q.get("postCode"), "Phone", q.get("phone"),
                    "Email", q.get("email"), "FrontImg", q.get("frontImg"), "BackImg", q.get("backImg"), "Status", 1,
                    "VerifyMessage", "", "IsBound", old != null ? num(old, "IsBound") : 0, "CreateTime", String.valueOf(System.currentTimeMillis() / 1000));
            if (old != null) all.remove(old);
            all.add(entry);
            return ok(result(true, "提交成功等待审核"));
        });
        // verifyType 1 e-mail, 2 ID card, 3 company; a bound entry stays.
        api.userRoute("/v50/verify/delete", q -> {
            String list = q.get("verifyType").equals("1") ? "Emails" : q.get("verifyType").equals("2") ? "Identities" : "Companies";
            JsonArray entries = record(state, q.user).getAsJsonArray(list);
            JsonObject entry = Api.find(entries, "Id", q.get("id"));
            if (entry == null) return ok(result(false, "认证信息不存在"));
            if (num(entry, "IsBound") == 1) return ok(result(false, "已绑定的认证信息不能删除"));
            entries.remove(entry);
            return ok(result(true, "删除成功"));
        });
    }

    /** Company entries: Status 1 applying, 2 passed, 3 failed, 6 first review passed, 7 expired. */
    static void registerCompany(Api api, State state) {
        api.route("/v50/verify/companytype", q -> {
            JsonObject types = state.root.getAsJsonObject("CompanyTypes");
            JsonObject r = result(true, "");
            r.add("BaseTypes", types.get("BaseTypes"));
            r.add("OtherTypes", types.get("OtherTypes"));
            return ok(r);
        });
        api.route("/v50/file/verifycompanyimg", q -> {
            if (uploader(state, q) == null) return Api.fail(INNER_FAIL, "用户不存在");
            String url = keep(state, q);
            return url == null ? Api.fail(INNER_FAIL, "请选择图片") : o("Code", Api.OK, "Msg", "上传成功", "Time", System.currentTimeMillis() / 1000, "Data", url);
        });
        // imgType 1 ID-card holder's signed form, 2 company's signed form.
        api.route("/v50/file/authimg", q -> {
            if (uploader(state, q) == null) return Api.fail(INNER_FAIL, "用户不存在");
            String url = keep(state, q);
            return url == null ? Api.fail(INNER_FAIL, "请选择图片") : o("Code", Api.OK, "Msg", "上传成功", "Time", System.currentTimeMillis() / 1000, "Data", url);
        });
        api.userRoute("/v50/verify/companylist", q -> {
            java.util.List<JsonElement> rows = new java.util.ArrayList<>();
            for (JsonElement e : record(state, q.user).getAsJsonArray("Companies")) {
                JsonObject m = e.getAsJsonObject();
                if (q.num("status", 0) != 0 && q.num("status", 0) != num(m, "Status")) continue;
                long exp = m.has("ExpDate") ? m.get("ExpDate").getAsLong() : 0;
                rows.add(o("Id", str(m, "Id"), "EnameId", q.user.get("EnameId"), "Name", str(m, "Name"), "CompanyName", str(m, "CompanyName"),
                        "EnCompanyName", "", "Address", str(m, "Address"), "PostCode", str(m, "PostCode"), "Phone", str(m, "Phone"),
                        "IsUseByTemplate", num(m, "IsUseByTemplate"), "VerifyStatus", num(m, "Status"), "ExpStatus", "",
                        "ExpDate", exp <= 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(exp * 1000)),
                        "License", str(m, "License"), "LicenseType", num(m, "LicenseType"), "VerifyMessage", str(m, "VerifyMessage"),
                        "IsBound", num(m, "IsBound")));
            }
            return ok(o("Flag", true, "Count", rows.size(), "List", Api.page(rows, q)));
        });
        api.userRoute("/v50/verify/companysave", q -> {
            JsonObject v = record(state, q.user);
            JsonArray all = v.getAsJsonArray("Companies");
            if (q.get("companyName").trim().isEmpty() || q.get("license").trim().isEmpty() || q.get("identityname").trim().isEmpty()) {
                return ok(result(false, "请填写公司名称、证件号码和法人"));
            }
            if (!kept(state, q.get("licenseImg"))) return ok(result(false, "请上传证件图片"));
            if (!verifiedEmail(v, q.user, q.get("email"))) return ok(result(false, "请选择已认证的邮箱"));
            for (JsonElement e : all) {
                if (str(e.getAsJsonObject(), "License").equals(q.get("license").trim())) return ok(result(false, "该证件已提交认证"));
            }
            long id = state.nextId();
            all.add(o("Id", String.valueOf(id), "CompanyName", q.get("companyName").trim(), "Name", q.get("identityname").trim(),
                    "License", q.get("license").trim(), "LicenseType", q.num("licenseType", 0), "LicenseImg", q.get("licenseImg"),
                    "Email", q.get("email"), "Address", q.get("address"), "PostCode", q.get("postCode"), "Phone", q.get("phone"),
                    "ExpDate", q.num("expDate", 0), "Status", 1, "IsBound", 0, "IsUseByTemplate", 0, "VerifyMessage", "",
                    "CreateTime", String.valueOf(System.currentTimeMillis() / 1000)));
            JsonObject r = result(true, "提交成功，请等待审核");
            r.addProperty("Data", id);
            return ok(r);
        });
    }

    /**
     * The account's verification subject: IsRealName 1 personal (the bound ID card), 2 company,
     * 3 company waiting for the owner's confirmation, 4 not verified. A pending change request
     * (AlterOperateType 1) names the new subject (RealName, IDNumber, RealType 1 personal, 2 company).
     */
    static void registerAccountAuth(Api api, State state) {
        api.userRoute("/v50/user/useraccountinfo", q -> {
            JsonObject v = record(state, q.user);
            JsonObject id = bound(v, "Identities"), company = bound(v, "Companies");
            int realName = num(v, "IsRealName") == 0 ? 4 : num(v, "IsRealName");
            boolean pending = num(v, "AlterOperateType") != 0;
            boolean passedCompany = false;
            for (JsonElement e : v.getAsJsonArray("Companies")) passedCompany |= num(e.getAsJsonObject(), "Status") == 2;
            int operate = pending ? 0 : realName == 3 ? 3 : realName == 1 && passedCompany ? 2 : 0;
            JsonObject data = o("OperateType", operate, "Name", id == null ? "" : str(id, "Name"), "IdCard", id == null ? "" : str(id, "IdCard"),
                    "Mobile", str(q.user, "Mobile"), "Email", str(q.user, "Email"), "IsRealName", realName,
                    "License", company == null ? "" : str(company, "License"), "CompanyName", company == null ? "" : str(company, "CompanyName"),
                    "IDNumber", str(v, "IDNumber"), "RealName", str(v, "RealName"), "RealType", num(v, "RealType"),
                    "AlterOperateType", pending ? 1 : 0, "RegTime", 1556676000, "EnameID", str(q.user, "EnameId"),
                    "VerifyDate", v.has("VerifyDate") ? str(v, "VerifyDate") : "1717200000");
            return ok(inner(true, "", data));
        });
        // The change-request form template goes to the given mailbox.
        api.userRoute("/v50/user/sendapplychange", q -> {
            if (!q.get("email").matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) return ok(o("Code", INNER_FAIL, "Msg", "邮箱格式不正确"));
            state.list("VerifyMailOutbox").add(o("To", q.get("email"), "Subject", "实名信息变更申请表", "Link", q.base() + "h5/realnamechangeform"));
            return ok(o("Code", INNER_OK, "Msg", "发送成功"));
        });
        // Files a change of the verification subject to one of the passed companies, with the
        // signed form; it waits for review.
        api.userRoute("/v50/user/applyrealnamechange", q -> {
            JsonObject v = record(state, q.user);
            if (num(v, "AlterOperateType") != 0) return ok(o("Code", INNER_FAIL, "Msg", "已有变更申请在审核中"));
            JsonObject company = null;
            for (JsonElement e : v.getAsJsonArray("Companies")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "Status") == 2 && str(c, "CompanyName").equals(q.get("realName"))) company = c;
            }
            if (company == null) return ok(o("Code", INNER_FAIL, "Msg", "请选择已认证通过的公司"));
            if (!kept(state, q.get("modifyFile"))) return ok(o("Code", INNER_FAIL, "Msg", "请上传变更申请表"));
            v.addProperty("AlterOperateType", 1);
            v.addProperty("RealName", str(company, "CompanyName"));
            v.addProperty("IDNumber", str(company, "License"));
            v.addProperty("RealType", q.num("realType", 2));
            v.addProperty("ModifyFile", q.get("modifyFile"));
            return ok(o("Code", INNER_OK, "Msg", "提交成功"));
        });
        // For a company subject waiting for confirmation: 2 keeps the company, 1 goes back to personal.
        api.userRoute("/v50/user/confirmbound", q -> {
            JsonObject v = record(state, q.user);
            if (num(v, "IsRealName") != 3) return ok(o("Code", INNER_FAIL, "Msg", "无需确认"));
            v.addProperty("IsRealName", q.get("opType").equals("2") ? 2 : 1);
            v.addProperty("VerifyDate", String.valueOf(System.currentTimeMillis() / 1000));
            return ok(o("Code", INNER_OK, "Msg", "确认成功"));
        });
    }

    /** An address of the user's e-mail entries, or the account's own e-mail once activated (login tip 402 gone). */
    static boolean verifiedEmail(JsonObject v, JsonObject user, String email) {
        return Api.find(v.getAsJsonArray("Emails"), "Email", email) != null
                || !email.isEmpty() && email.equalsIgnoreCase(str(user, "Email")) && num(user, "LoginTip") != 402;
    }

    /** The bound entry of a list, else the first passed one. */
    static JsonObject bound(JsonObject v, String list) {
        JsonObject passed = null;
        for (JsonElement e : v.getAsJsonArray(list)) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "IsBound") == 1) return m;
            if (passed == null && num(m, "Status") == 2) passed = m;
        }
        return passed;
    }

    static JsonObject identityRow(JsonObject m) {
        return o("IsAllowDelete", num(m, "IsBound") == 1 ? 0 : 1, "IsAllowReplace", num(m, "Status") == 3 || num(m, "Status") == 7 ? 1 : 0,
                "Id", m.get("Id"), "EnameId", 0, "Name", str(m, "Name"), "ExpDate", m.get("ExpDate"), "ExpStatus", "",
                "Address", str(m, "Address"), "PostCode", str(m, "PostCode"), "Phone", str(m, "Phone"), "VerifyStatus", num(m, "Status"),
                "VerifyMessage", str(m, "VerifyMessage"), "IsBound", num(m, "IsBound"), "IdCard", str(m, "IdCard"));
    }

    static JsonObject release(int code, String msg, JsonArray reasons) {
        return o("Code", code, "Msg", msg, "ResKey", "", "NotMatCond", reasons);
    }

    /**
     * The overview status of a list of entries: 1 verified and bound, 2 verified, 3 applying,
     * 0 none. Bound wins over verified, verified over pending.
     */
    static int status(JsonObject v, String list) {
        int best = 0;
        for (JsonElement e : v.getAsJsonArray(list)) {
            JsonObject entry = e.getAsJsonObject();
            int s = num(entry, "Status") == 2 ? (num(entry, "IsBound") == 1 ? 1 : 2) : num(entry, "Status") == 1 ? 3 : 0;
            if (best == 0 || (s != 0 && s < best)) best = s;
        }
        return best;
    }
}
