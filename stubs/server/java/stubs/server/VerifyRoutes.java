/*
 * Stand-in (stub) for the backend's account-security and verification services: the security
 * overview, the remote-login alert switch, operation protection (security questions, the
 * protected-operation check), SMS codes, mobile binding, real-name (ID card), company and e-mail
 * verification entries, the account's verification details and change requests, the ID photos a
 * web page asks for by QR code, and closing the account. State lives in the data file's "Verify"
 * object, one record per EnameId; SMS messages go to an outbox that stands in for the phones
 * (GET /stub/sms?mobile= reads the last one, as a person reads the phone).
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

    static void register(Api api, State state) {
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
                    "IsProtect", question == null ? 0 : 1, "IsMobile", mobile.isEmpty() ? 0 : 1);
            return ok(inner(true, "", data));
        });
        // What protectdata asked for must be given: the answer with the login password while a
        // question is set, the SMS code while a mobile is bound. identifier 10 checks the code alone.
        api.userRoute("/v50/user/checkoperation", q -> {
            JsonObject v = record(state, q.user);
            String mobile = str(q.user, "Mobile");
            if (q.get("identifier").equals("10")) {
                return ok(checkSms(state, mobile, q.get("captcha")) ? result(true, "验证成功") : result(false, "验证码错误"));
            }
            JsonArray questions = v.getAsJsonArray("Questions");
            boolean asked = !q.get("answer").isEmpty() || !q.get("captcha").isEmpty() || !q.get("questionId").isEmpty();
            if (!asked) {
                // A bare check: passes only when nothing protects the account.
                return ok(questions.size() == 0 && mobile.isEmpty() ? result(true, "") : result(false, "请先完成操作保护验证"));
            }
            if (questions.size() > 0) {
                JsonObject question = Api.find(questions, "QuestionId", q.get("questionId"));
                if (question == null || !str(question, "Answer").equals(q.get("answer").trim())) return ok(result(false, "密保答案错误"));
                String password;
                try {
                    password = state.decrypt(q.get("password"));
                } catch (Exception e) {
                    return ok(result(false, "登录密码错误"));
                }
                if (!password.equals(str(q.user, "password"))) return ok(result(false, "登录密码错误"));
            }
            if (!mobile.isEmpty() && !q.get("captcha").isEmpty() && !checkSms(state, mobile, q.get("captcha"))) {
                return ok(result(false, "验证码错误"));
            }
            if (!mobile.isEmpty() && q.get("captcha").isEmpty() && questions.size() == 0) return ok(result(false, "请输入验证码"));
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
