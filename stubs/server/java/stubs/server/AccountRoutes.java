/*
 * Stand-in (stub) for the backend's account and wallet services: the login security check of a
 * new device (SMS, e-mail or authenticator code), e-mail codes, QQ / Weibo login and binding,
 * registration, password recovery, the profile (avatar, nickname, privacy), notification
 * settings, the districts of the address picker, the balance ledger, frozen funds, top-up orders
 * (kept unpaid: no payment service pays them) and the bank-transfer remitter, withdrawals and the
 * bank account. Answers come
 * from the State. E-mail codes go to an outbox that stands in for the mailboxes (GET
 * /stub/mail?email= reads the last one), GET /stub/captcha?key= tells the image code drawn
 * for an account or device, as a person reads the picture, and GET /stub/mfa?account= the code
 * an MFA user's authenticator shows.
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

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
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
                : q.get("verifyMethod").equals("2") ? checkMail(state, str(user, "Email"), q.get("captcha"))
                : q.get("verifyMethod").equals("3") && VerifyRoutes.num(user, "GoogleAuth") == 1 && checkMfa(state, user, q.get("captcha"));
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

    /** The code the user's authenticator shows now: a new one once the last was used. */
    static String mfaCode(State state, JsonObject user) {
        JsonObject codes = state.root.has("MfaCodes") ? state.root.getAsJsonObject("MfaCodes") : new JsonObject();
        state.root.add("MfaCodes", codes);
        if (!codes.has(str(user, "EnameId"))) codes.addProperty(str(user, "EnameId"), String.format("%06d", RANDOM.nextInt(1_000_000)));
        return codes.get(str(user, "EnameId")).getAsString();
    }

    /** An authenticator code is good once. */
    static boolean checkMfa(State state, JsonObject user, String code) {
        if (!mfaCode(state, user).equals(code)) return false;
        state.root.getAsJsonObject("MfaCodes").remove(str(user, "EnameId"));
        return true;
    }

    /** The account the request's third-party ID (thirdType, openId) is bound to, or null. */
    static JsonObject boundTo(State state, Api.Req q) {
        for (JsonElement u : state.users()) {
            JsonObject user = u.getAsJsonObject();
            if (!user.has("ThirdBinds")) continue;
            for (JsonElement b : user.getAsJsonArray("ThirdBinds")) {
                JsonObject bind = b.getAsJsonObject();
                if (!q.get("openId").isEmpty() && str(bind, "OpenId").equals(q.get("openId")) && str(bind, "ThirdType").equals(q.get("thirdType"))) return user;
            }
        }
        return null;
    }

    static void register(Api api, State state) {
        // ------------------------------------------------ codes read by people
        // The authenticator app of a user with MFA on (GoogleAuth 1): the code it shows now.
        api.route("/stub/mfa", q -> {
            JsonObject user = state.userByAccount(q.get("account"));
            return ok(user == null || VerifyRoutes.num(user, "GoogleAuth") != 1 ? JsonNull.INSTANCE : new JsonPrimitive(mfaCode(state, user)));
        });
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

        // ------------------------------------------------ QQ / Weibo login: third-party IDs bound to accounts ("ThirdBinds")
        // An unbound ID answers 200090 (bind it first); a bound one logs its account in as a login does.
        api.route("/v50/user/thirdauthtip", q -> {
            JsonObject user = boundTo(state, q);
            if (user == null) return ok(api.loginResult(200090, "该账号未绑定，请先绑定", null, null));
            JsonObject check = deviceCheck(api, state, user, q);
            if (check != null) return ok(check);
            return ok(api.loginResult(INNER_OK, "登录成功", user, state.issueToken(user)));
        });
        api.route("/v50/user/thirdbind", q -> {
            JsonObject user = state.userByAccount(q.get("account"));
            if (user == null || !state.decrypt(q.get("password")).equals(str(user, "password"))) return ok(Api.result(false, "账号或密码错误"));
            if (q.get("openId").isEmpty()) return ok(Api.result(false, "授权信息有误，请重新授权"));
            JsonObject bound = boundTo(state, q);
            if (bound != null && bound != user) return ok(Api.result(false, "该第三方账号已绑定其他账号"));
            if (bound == null) State.list(user, "ThirdBinds").add(o("OpenId", q.get("openId"), "ThirdType", q.get("thirdType")));
            return ok(Api.result(true, "绑定成功"));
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
        // A new account: its e-mail is bound but not yet activated (login tip 402) until the link of
        // its verification mail is opened.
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
            JsonObject user = o("account", String.valueOf(enameId), "password", password, "EnameId", enameId, "Email", str(pending, "Email"),
                    "Mobile", q.get("mobile"), "NickName", "", "Avatar", "", "ShopName", "", "Sign", "", "Remark", "", "AddFriendSet", 1,
                    "ReMessSet", 1, "GoldUser", 0, "IfPushMess", 1, "VipTips", "", "LoginTip", 402, "Finance", finance);
            state.users().add(user);
            VerifyRoutes.record(state, user).getAsJsonArray("Emails")
                    .add(o("Id", String.valueOf(state.nextId()), "Email", str(pending, "Email"), "Status", 1, "IsBound", 1, "IsUsedTemplate", 0));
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

        // ------------------------------------------------ profile: avatar picture, avatar / nickname / privacy switches
        api.userRoute("/v50/file/useravatarimage", q -> {
            String url = VerifyRoutes.keep(state, q);
            return url == null ? Api.fail(INNER_FAIL, "请选择图片") : o("Code", Api.OK, "Msg", "上传成功", "Time", System.currentTimeMillis() / 1000, "Data", url);
        });
        // Each caller sends its own fields: avatar, nickName, or reMessSet with addFriendSet.
        api.userRoute("/v50/user/editappinfo", q -> {
            if (q.p.containsKey("avatar") && !VerifyRoutes.kept(state, q.get("avatar"))) return ok(Api.result(false, "头像图片不存在"));
            if (q.p.containsKey("nickName") && (q.get("nickName").trim().isEmpty() || q.get("nickName").trim().length() > 20)) {
                return ok(Api.result(false, "昵称长度为1~20个字符"));
            }
            if (q.p.containsKey("avatar")) q.user.addProperty("Avatar", q.get("avatar"));
            if (q.p.containsKey("nickName")) q.user.addProperty("NickName", q.get("nickName").trim());
            for (String[] f : new String[][]{{"reMessSet", "ReMessSet"}, {"addFriendSet", "AddFriendSet"}}) {
                if (q.p.containsKey(f[0])) q.user.addProperty(f[1], q.num(f[0], 1));
            }
            JsonObject r = Api.result(true, "保存成功");
            r.add("Data", o("NickName", str(q.user, "NickName"), "Avatar", str(q.user, "Avatar")));
            return ok(r);
        });

        // ------------------------------------------------ address picker: districts and their streets of a province's city ("Districts")
        api.route("/v50/template/districttown", q -> {
            JsonObject all = state.root.has("Districts") ? state.root.getAsJsonObject("Districts") : new JsonObject();
            String key = q.get("province") + "/" + q.get("city");
            return ok(all.has(key) ? all.get(key) : new JsonObject());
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

        // ------------------------------------------------ wallet: ledger ("Ledger", RecodeType 1 out / 2 in), frozen funds ("Freezes")
        // fType 0 = all, else the RecodeType; year = the year of CreataDate; keyWord in mark, description or domain.
        api.userRoute("/v50/finance/financelist", q -> {
            List<JsonElement> all = new ArrayList<>();
            String keyword = q.get("keyWord").trim();
            for (JsonElement e : State.list(q.user, "Ledger")) {
                JsonObject entry = e.getAsJsonObject();
                if (q.num("fType", 0) != 0 && entry.get("RecodeType").getAsInt() != q.num("fType", 0)) continue;
                if (q.num("year", 0) != 0 && LocalDateTime.ofEpochSecond(entry.get("CreataDate").getAsLong(), 0, ZoneOffset.ofHours(8)).getYear() != q.num("year", 0)) continue;
                if (!keyword.isEmpty() && !(str(entry, "Mark") + str(entry, "FinDesc") + str(entry, "LinkDomain")).contains(keyword)) continue;
                all.add(0, entry);
            }
            return ok(o("Count", all.size(), "Data", Api.page(all, q)));
        });
        api.userRoute("/v50/finance/freezelist", q -> {
            List<JsonElement> all = new ArrayList<>();
            State.list(q.user, "Freezes").forEach(e -> all.add(0, e));
            return ok(o("count", all.size(), "data", Api.page(all, q)));
        });

        // ------------------------------------------------ top up: orders stay unpaid (no payment service pays them)
        api.userRoute("/v50/pay/unionpay", q -> payOrder(state, q, "unionpay"));
        api.userRoute("/v50/pay/alipay", q -> payOrder(state, q, "alipay"));
        api.userRoute("/v50/pay/weixin", q -> payOrder(state, q, "weixin"));
        api.userRoute("/v50/pay/query", q -> {
            JsonObject order = Api.find(State.list(q.user, "PayOrders"), "PayID", q.get("payID"));
            if (order == null) return ok(o("Code", INNER_FAIL, "Msg", "订单不存在", "Data", JsonNull.INSTANCE));
            return ok(o("Code", INNER_OK, "Msg", "", "Data", order));
        });

        // ------------------------------------------------ top up by bank transfer: each user's own receiving account
        // (Config.BankTrans, the account number ending in the EnameId), and the remitter ("Payor"),
        // one of the user's verified names, whose bank card the transfer must come from.
        api.userRoute("/v50/finance/banktransconfig", q -> {
            JsonObject bank = state.config().getAsJsonObject("BankTrans");
            return ok(o("BankLogoUrl", str(bank, "BankLogoUrl"), "BankAccountName", str(bank, "BankAccountName"),
                    "BankSubbranch", str(bank, "BankSubbranch"), "BankAccount", str(bank, "AccountPrefix") + String.format("%010d", q.user.get("EnameId").getAsLong()),
                    "IsBlack", false, "Payor", str(q.user, "Payor"), "VerifyList", verifiedNames(state, q.user, "")));
        });
        api.userRoute("/v50/verify/searchverify", q -> ok(verifiedNames(state, q.user, q.get("keyword").trim())));
        api.userRoute("/v50/verify/setpayor", q -> {
            JsonObject chosen = Api.find(verifiedNames(state, q.user, ""), "VerifyID", q.get("verifyID"));
            if (chosen == null || chosen.get("VerifyType").getAsInt() != q.num("verifyType", 0)) return Api.fail(INNER_FAIL, "请选择已认证的汇款人");
            q.user.addProperty("Payor", str(chosen, "VerifyName"));
            return ok(o("Payor", str(chosen, "VerifyName")));
        });

        // ------------------------------------------------ withdrawals ("Withdrawals", Status 1 = waiting for review, 2 = cancelled) and the bank account
        // Withdrawal answers carry the inner Code 10000 the withdrawal screens check.
        api.userRoute("/v50/finance/apply", q -> {
            JsonObject bank = q.user.has("BankInfo") ? q.user.getAsJsonObject("BankInfo") : null;
            if (bank == null) return ok(o("Code", 19013, "Msg", "您还未设置提现银行账户", "Flag", false, "Data", JsonNull.INSTANCE));
            JsonObject f = withdrawable(q.user);
            double limit = f.get("CanWithdrawalNotFee").getAsDouble() + f.get("CanWithdrawalWithFee").getAsDouble();
            return ok(o("Code", Api.OK, "Msg", "", "Flag", true, "Data", o("WithdrawalBankInfo", bank,
                    "CanWithdrawalNotFee", f.get("CanWithdrawalNotFee"), "CanWithdrawalWithFee", f.get("CanWithdrawalWithFee"),
                    "NotTakeOut", f.get("NotTakeOut"), "WithdrawalLimit", limit, "WithdrawalMoney", f.get("CanWithdrawalNotFee"), "FeeRate", FEE_RATE)));
        });
        // The amount moves from the usable and withdrawable balance to frozen funds until reviewed.
        api.userRoute("/v50/finance/addwithdrawal", q -> {
            JsonObject f = withdrawable(q.user);
            JsonObject bank = q.user.has("BankInfo") ? q.user.getAsJsonObject("BankInfo") : null;
            double money;
            try {
                money = Double.parseDouble(q.get("money").trim());
            } catch (NumberFormatException e) {
                return ok(withdrawResult(false, "请输入正确的提现金额"));
            }
            double notFee = f.get("CanWithdrawalNotFee").getAsDouble(), withFee = f.get("CanWithdrawalWithFee").getAsDouble();
            if (bank == null) return ok(withdrawResult(false, "您还未设置提现银行账户"));
            if (money <= 0 || money > notFee + withFee) return ok(withdrawResult(false, "提现金额超出可提现金额"));
            double fromNotFee = Math.min(money, notFee);
            f.addProperty("CanWithdrawalNotFee", notFee - fromNotFee);
            f.addProperty("CanWithdrawalWithFee", withFee - (money - fromNotFee));
            f.addProperty("WithdrawalMoney", f.get("WithdrawalMoney").getAsDouble() - money);
            f.addProperty("UseMoney", f.get("UseMoney").getAsDouble() - money);
            f.addProperty("FreezeMoney", f.get("FreezeMoney").getAsDouble() + money);
            long id = state.nextId();
            State.list(q.user, "Withdrawals").add(o("WithId", id, "EnameId", q.user.get("EnameId"), "DrawalMoney", money, "Status", 1,
                    "CreateDate", Api.now(), "BankNameDesc", str(bank, "BankNameDesc"), "BankAccount", str(bank, "BankAccounts"),
                    "BankAccountName", str(bank, "BankAccountName"), "Province", str(bank, "Province"), "City", str(bank, "City")));
            State.list(q.user, "Freezes").add(o("id", id, "createtime", System.currentTimeMillis() / 1000, "domain", "", "price", money,
                    "remark", "提现冻结", "realRemark", "提现申请 " + id));
            return ok(withdrawResult(true, "提现申请已提交"));
        });
        api.userRoute("/v50/finance/withdrawallist", q -> {
            List<JsonElement> all = new ArrayList<>();
            State.list(q.user, "Withdrawals").forEach(e -> all.add(0, e));
            return ok(o("Code", Api.OK, "Msg", "", "Count", all.size(), "List", Api.page(all, q)));
        });
        // Only a request waiting for review can be cancelled; its amount is released again.
        api.userRoute("/v50/finance/cancelwithdrawal", q -> {
            JsonObject w = Api.find(State.list(q.user, "Withdrawals"), "WithId", q.get("withId"));
            if (w == null || w.get("Status").getAsInt() != 1) return ok(withdrawResult(false, "该提现申请不可取消"));
            double money = w.get("DrawalMoney").getAsDouble();
            JsonObject f = q.user.getAsJsonObject("Finance");
            w.addProperty("Status", 2);
            f.addProperty("CanWithdrawalNotFee", f.get("CanWithdrawalNotFee").getAsDouble() + money);
            f.addProperty("WithdrawalMoney", f.get("WithdrawalMoney").getAsDouble() + money);
            f.addProperty("UseMoney", f.get("UseMoney").getAsDouble() + money);
            f.addProperty("FreezeMoney", f.get("FreezeMoney").getAsDouble() - money);
            State.list(q.user, "Freezes").remove(Api.find(State.list(q.user, "Freezes"), "id", q.get("withId")));
            return ok(withdrawResult(true, "已取消"));
        });
        // The payees are the user's verified real names and companies; banks by code.
        api.userRoute("/v50/finance/bankinfo", q -> {
            JsonObject bank = q.user.has("BankInfo") ? q.user.getAsJsonObject("BankInfo") : o("EnameId", q.user.get("EnameId"), "Status", 0, "Province", "", "City", "");
            JsonArray names = new JsonArray(), companies = new JsonArray();
            for (JsonElement e : verifiedNames(state, q.user, "")) (VerifyRoutes.num(e.getAsJsonObject(), "VerifyType") == 1 ? names : companies).add(e.getAsJsonObject().get("VerifyName"));
            return ok(o("Code", Api.OK, "Msg", "", "Flag", true, "BankInfo", bank, "BankListConfig", BANKS,
                    "VerifyUserNameList", names, "VerifyCompanyNameList", companies));
        });
        api.userRoute("/v50/finance/setbankinfo", q -> {
            String name = null;
            for (java.util.Map.Entry<String, JsonElement> b : BANKS.entrySet()) if (b.getValue().getAsString().equals(q.get("bankName"))) name = b.getKey();
            if (name == null) return ok(withdrawResult(false, "请选择银行"));
            if (Api.find(verifiedNames(state, q.user, ""), "VerifyName", q.get("bankAccountName")) == null) return ok(withdrawResult(false, "收款人须与实名或企业认证名称一致"));
            if (!q.get("bankAccounts").matches("\\d{6,35}")) return ok(withdrawResult(false, "请输入6-35位正确的银行账号"));
            q.user.add("BankInfo", o("EnameId", q.user.get("EnameId"), "Status", 1, "BankAccounts", q.get("bankAccounts"),
                    "BankAccountName", q.get("bankAccountName"), "BankNameDesc", name, "BankSubbranch", q.get("bankSubbranch"),
                    "Province", q.get("province"), "City", q.get("city")));
            return ok(withdrawResult(true, "保存成功"));
        });
    }

    /**
     * The user's passed real-name (VerifyType 1) and company (2) verifications whose name holds the
     * keyword. IsNew marks an address kept in the structured form (country,province,city[,town,street],detail)
     * that a template takes over as it is.
     */
    private static JsonArray verifiedNames(State state, JsonObject user, String keyword) {
        JsonArray all = new JsonArray();
        JsonObject v = VerifyRoutes.record(state, user);
        String[][] kinds = {{"Identities", "Name", "1"}, {"Companies", "CompanyName", "2"}};
        for (String[] kind : kinds) {
            for (JsonElement e : v.getAsJsonArray(kind[0])) {
                JsonObject m = e.getAsJsonObject();
                if (VerifyRoutes.num(m, "Status") != 2 || !str(m, kind[1]).contains(keyword)) continue;
                all.add(o("VerifyID", str(m, "Id"), "VerifyName", str(m, kind[1]), "VerifyType", Integer.parseInt(kind[2]),
                        "Address", str(m, "Address"), "IsNew", str(m, "Address").split(",").length >= 4));
            }
        }
        return all;
    }

    /**
     * The user's Finance, its withdrawable amounts brought down to the usable balance, which spending
     * lowers alone: what they exceed it by comes off the part with fee first, then the part without.
     */
    static JsonObject withdrawable(JsonObject user) {
        JsonObject f = MarketRoutes.finance(user);
        double use = MarketRoutes.num(f, "UseMoney"), notFee = MarketRoutes.num(f, "CanWithdrawalNotFee");
        if (notFee + MarketRoutes.num(f, "CanWithdrawalWithFee") > use) {
            f.addProperty("CanWithdrawalNotFee", Math.min(notFee, use));
            f.addProperty("CanWithdrawalWithFee", Math.max(0, Math.round((use - notFee) * 100) / 100.0));
        }
        return f;
    }

    /** Fee on the part withdrawn above the free amount. */
    private static final double FEE_RATE = 0.01;

    /** The banks a withdrawal account can be at, by the code the app sends. */
    private static final JsonObject BANKS = o("中国工商银行", 1, "中国农业银行", 2, "中国银行", 3, "中国建设银行", 4, "招商银行", 5);

    private static JsonObject withdrawResult(boolean success, String msg) {
        JsonObject r = Api.result(success, msg);
        r.addProperty("Code", success ? Api.OK : INNER_FAIL);
        return r;
    }

    /** A top-up order, kept unpaid: nothing here pays it. */
    private static JsonObject payOrder(State state, Api.Req q, String channel) {
        double money;
        try {
            money = Double.parseDouble(q.get("price").trim());
        } catch (NumberFormatException e) {
            return ok(o("Code", INNER_FAIL, "Msg", "金额有误", "Data", JsonNull.INSTANCE));
        }
        if (money < 10) return ok(o("Code", INNER_FAIL, "Msg", "充值金额不能少于10元", "Data", JsonNull.INSTANCE));
        String id = String.valueOf(state.nextId());
        String year = String.valueOf(LocalDateTime.now().getYear());
        JsonObject order = o("PayID", id, "PayYear", year, "Money", String.format("%.2f", money), "OrderNo", channel + id,
                "PayURL", q.base() + "h5/pay?order=" + id, "Status", "待支付", "Channel", channel, "PayType", q.num("payType", 0));
        State.list(q.user, "PayOrders").add(order);
        JsonObject data = order.deepCopy();
        data.addProperty("SNParams", channel + id);
        data.addProperty("PayId", id);
        return ok(o("Code", INNER_OK, "Msg", "", "Data", data));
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
