/*
 * Stand-in (stub) for the backend's account and wallet services: the login security check of a
 * new device (SMS or e-mail code), e-mail codes, registration, password recovery, the profile
 * (avatar, nickname, privacy), notification settings, the balance ledger, frozen funds, top-up
 * orders (the payment stand-ins answer unpaid), withdrawals and the bank account. Answers come
 * from the State. E-mail codes go to an outbox that stands in for the mailboxes (GET
 * /stub/mail?email= reads the last one), and GET /stub/captcha?key= tells the image code drawn
 * for an account or device, as a person reads the picture.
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
import com.google.gson.JsonPrimitive;

import java.util.Random;

final class AccountRoutes {

    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    /**
     * Login from a device the account has not used: while the remote-login alert is on and the
     * account keeps a device list, tip 301 asks for an SMS (verifyMethod 1) or e-mail (2) code;
     * a good code adds the device. null lets the login through.
     */
    static JsonObject deviceCheck(Api api, State state, JsonObject user, Api.Req q) {
        JsonArray devices = user.has("Devices") ? user.getAsJsonArray("Devices") : null;
        String device = q.get("deviceIdentifier");
        if (devices == null || devices.contains(new JsonPrimitive(device))
                || VerifyRoutes.num(VerifyRoutes.record(state, user), "RemoteLogin") != 1) {
            return null;
        }
        if (q.get("captcha").isEmpty()) {
            JsonObject r = api.loginResult(INNER_OK, "", user, state.issueToken(user));
            r.getAsJsonObject("data").addProperty("tip", 301);
            return r;
        }
        boolean good = q.get("verifyMethod").equals("1") ? VerifyRoutes.checkSms(state, str(user, "Mobile"), q.get("captcha"))
                : q.get("verifyMethod").equals("2") && checkMail(state, str(user, "Email"), q.get("captcha"));
        if (!good) return api.loginResult(INNER_FAIL, "验证码错误", null, null);
        devices.add(device);
        return null;
    }

    /** Sends a six-digit code to the e-mail address: the outbox stands in for the mailbox. */
    static String sendMail(State state, String email, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject box = state.root.has("MailOutbox") ? state.root.getAsJsonObject("MailOutbox") : new JsonObject();
        state.root.add("MailOutbox", box);
        box.add(email, o("Code", code, "Purpose", purpose, "Time", System.currentTimeMillis() / 1000));
        return code;
    }

    /** A code is good once: the last one sent to that address. */
    static boolean checkMail(State state, String email, String code) {
        if (!state.root.has("MailOutbox") || code.isEmpty()) return false;
        JsonObject box = state.root.getAsJsonObject("MailOutbox");
        if (!box.has(email) || !str(box.getAsJsonObject(email), "Code").equals(code)) return false;
        box.remove(email);
        return true;
    }

    static void register(Api api, State state) {
        // ------------------------------------------------ codes read by people
        api.route("/stub/captcha", q -> ok(api.captchas.containsKey(q.get("key")) ? new JsonPrimitive(api.captchas.get(q.get("key"))) : JsonNull.INSTANCE));
        api.route("/stub/mail", q -> {
            JsonObject box = state.root.has("MailOutbox") ? state.root.getAsJsonObject("MailOutbox") : new JsonObject();
            return ok(box.has(q.get("email")) ? box.get(q.get("email")) : JsonNull.INSTANCE);
        });

        // ------------------------------------------------ login security check
        api.userRoute("/v50/user/sendemailcaptcha", q -> {
            String email = str(q.user, "Email");
            if (email.isEmpty()) return ok(Api.result(false, "请先绑定邮箱"));
            sendMail(state, email, q.get("purpose"));
            return ok(Api.result(true, "验证码已发送至" + email));
        });

        // ------------------------------------------------ registration: image code, SMS code, password
        // The image code is found by the RandKey the app got with the picture.
        api.route("/v50/user/checkmoblie", q -> {
            String device = null;
            for (String key : api.captchas.keySet()) if (Integer.toHexString(key.hashCode()).equals(q.get("randKey"))) device = key;
            if (device == null || !api.captchas.get(device).equalsIgnoreCase(q.get("imgCode").trim())) return ok(Api.result(false, "图形验证码错误"));
            api.captchas.remove(device);
            if (!q.get("mobile").matches("1\\d{10}")) return ok(Api.result(false, "手机号码格式错误"));
            if (state.userByAccount(q.get("mobile")) != null) return ok(Api.result(false, "该手机号已注册"));
            VerifyRoutes.sendSms(state, q.get("mobile"), "register");
            return ok(Api.result(true, "验证码已发送，请注意查收"));
        });
        api.route("/v50/user/mobileregcheck", q -> {
            if (state.userByAccount(q.get("email")) != null) return ok(Api.result(false, "该邮箱已被使用"));
            if (!VerifyRoutes.checkSms(state, q.get("mobile"), q.get("captcha").trim())) return ok(Api.result(false, "验证码错误"));
            state.list("Registrations").add(o("Mobile", q.get("mobile"), "Email", q.get("email")));
            return ok(Api.result(true, ""));
        });
        // A new account: its e-mail is bound but not yet activated (login tip 402).
        api.route("/v50/user/mobilefininshreg", q -> {
            JsonObject pending = Api.find(state.list("Registrations"), "Mobile", q.get("mobile"));
            if (pending == null || !str(pending, "Email").equalsIgnoreCase(q.get("email"))) return ok(Api.result(false, "请先验证手机号码"));
            String password = state.decrypt(q.get("passwd"));
            if (!password.equals(state.decrypt(q.get("rePasswd")))) return ok(Api.result(false, "两次输入的密码不一致"));
            long enameId = 0;
            for (JsonElement u : state.users()) enameId = Math.max(enameId, u.getAsJsonObject().get("EnameId").getAsLong());
            enameId++;
            JsonObject finance = o("UseMoney", 0, "AllMoney", 0, "FreezeMoney", 0, "WithdrawalMoney", 0, "NotTakeOut", 0,
                    "CanRefund", 0, "CanWithdrawalNotFee", 0, "CanWithdrawalWithFee", 0);
            state.users().add(o("account", String.valueOf(enameId), "password", password, "EnameId", enameId, "Email", str(pending, "Email"),
                    "Mobile", q.get("mobile"), "NickName", "", "Avatar", "", "ShopName", "", "Sign", "", "Remark", "", "AddFriendSet", 1,
                    "ReMessSet", 1, "GoldUser", 0, "IfPushMess", 1, "VipTips", "", "LoginTip", 402, "Finance", finance));
            state.list("Registrations").remove(pending);
            JsonObject r = Api.result(true, "注册成功");
            r.addProperty("EnameID", String.valueOf(enameId));
            return ok(r);
        });

        // ------------------------------------------------ password recovery: account + phone, SMS (+ question), new password
        api.route("/v50/user/findpasscheckmsg", q -> {
            JsonObject user = state.userByAccount(q.get("userAbout"));
            if (user == null || !str(user, "Mobile").equals(q.get("mobile").trim())) return ok(Api.result(false, "账号与手机号码不匹配"));
            JsonArray questions = VerifyRoutes.record(state, user).getAsJsonArray("Questions");
            JsonObject r = Api.result(true, "");
            String mobile = str(user, "Mobile");
            r.addProperty("EnameID", user.get("EnameId").getAsInt());
            r.addProperty("Mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
            r.addProperty("IsSetOperateProtect", questions.size() > 0 ? 1 : 0);
            r.add("QuestionID", questions.size() > 0 ? questions.get(0).getAsJsonObject().get("QuestionId") : new JsonPrimitive(0));
            r.addProperty("Question", questions.size() > 0 ? str(questions.get(0).getAsJsonObject(), "Question") : "");
            return ok(r);
        });
        api.route("/v50/user/passsmscaptcha", q -> {
            JsonObject user = state.userById(q.get("enameId"));
            if (user == null || !str(user, "Mobile").equals(q.get("mobile").trim())) return ok(Api.result(false, "账号与手机号码不匹配"));
            VerifyRoutes.sendSms(state, str(user, "Mobile"), "findpass");
            return ok(Api.result(true, "验证码已发送，请注意查收"));
        });
        // Passing the check allows one password reset of that account.
        api.route("/v50/user/findpasscheckoperate", q -> {
            JsonObject user = state.userById(q.get("enameId"));
            if (user == null) return ok(Api.result(false, "账号不存在"));
            JsonArray questions = VerifyRoutes.record(state, user).getAsJsonArray("Questions");
            if (questions.size() > 0) {
                JsonObject question = Api.find(questions, "QuestionId", q.get("questionId"));
                if (question == null || !str(question, "Answer").equals(q.get("answer").trim())) return ok(Api.result(false, "密保答案错误"));
            }
            if (!VerifyRoutes.checkSms(state, str(user, "Mobile"), q.get("captcha").trim())) return ok(Api.result(false, "验证码错误"));
            state.list("PasswordResets").add(str(user, "EnameId"));
            return ok(Api.result(true, "验证成功"));
        });
        api.route("/v50/user/findeditpass", q -> {
            JsonObject user = state.userById(q.get("enameId"));
            if (user == null || !state.list("PasswordResets").remove(new JsonPrimitive(q.get("enameId")))) return ok(Api.result(false, "请先完成身份验证"));
            String password = state.decrypt(q.get("newPassword"));
            if (!password.equals(state.decrypt(q.get("rePassword")))) return ok(Api.result(false, "两次密码输入不一致"));
            user.addProperty("password", password);
            return ok(Api.result(true, "重置密码成功"));
        });

        // ------------------------------------------------ notification settings: one flag per kind of push, 1 = on
        api.userRoute("/v50/appmsg/setting", q -> {
            JsonObject r = Api.result(true, "");
            r.add("Data", pushSettings(q.user));
            return ok(r);
        });
        api.userRoute("/v50/appmsg/updatesetting", q -> {
            JsonObject flags = pushSettings(q.user);
            for (String[] f : PUSH_FLAGS) if (q.p.containsKey(f[0])) flags.addProperty(f[1], q.num(f[0], 1) == 1 ? 1 : 0);
            return ok(Api.result(true, "设置成功"));
        });
    }

    /** The form field of each push kind and the key the settings answer under. */
    private static final String[][] PUSH_FLAGS = {{"detailFlag", "DetailFlag"}, {"chatFlag", "ChatFlag"}, {"dnOperateFlag", "DnOperateFlag"},
            {"domainFlag", "DomainFlag"}, {"dnEscrowFlag", "DnEscrowFlag"}, {"dnBookFlag", "DnBookFlag"}, {"sysMsgFlag", "SysMsgFlag"},
            {"favoriteFlag", "ConcernedFlag"}, {"bindFlag", "BindIngFlag"}};

    /** The user's push settings, all on until changed. */
    static JsonObject pushSettings(JsonObject user) {
        if (!user.has("PushSettings")) {
            JsonObject flags = new JsonObject();
            for (String[] f : PUSH_FLAGS) flags.addProperty(f[1], 1);
            user.add("PushSettings", flags);
        }
        return user.getAsJsonObject("PushSettings");
    }
}
