// Part of the stand-in for the app's forum server, which can't be had: the account endpoints
// (login by password or SMS code, register, password change, phone binding, my center, logout,
// picture captcha), with the rules their names and the app's handling of their answers imply.
package forumserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.pick;

public class AccountEndpoints {

    /** Codes the app tells apart: 1004 the account has no phone yet, 1005 the phone is taken, 1006 no such user, 1008 the picture code is needed. */
    static final int NEED_BIND_PHONE = 1004, PHONE_TAKEN = 1005, NO_USER = 1006, NEED_PIC_CODE = 1008;
    /** Wrong passwords an account takes before it needs the picture code. */
    static final int MAX_FAILS = 3;

    /** What the app keeps of a login (UserApi.loginSuccess into UserPreference), besides the token. */
    static final String[] SESSION = {"user_id", "name", "head", "phone", "qqname", "wxname", "privacy", "role", "chat", "is_manage"};
    /** What the my-center header reads (UserInfo through UserInfoHeadView). */
    static final String[] CENTER = {"user_id", "name", "head", "sign", "score", "group_name", "group_ico_src", "cert_pic_url", "medal_pic_url"};

    /** 3x5 dot patterns of the digits 0-9, row by row, drawn on the captcha picture. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    public static void register(ForumServer server) throws IOException {
        State s = server.state;
        // The my page's modules ({type, data}: banner, pic_ad, comb_pic, nearby_user), as the seed sets them.
        final com.alibaba.fastjson.JSONArray modules = s.seed("users").getJSONArray("my_center");

        server.register("mag/user/v1/user/login", req -> {
            JSONObject user = s.userByAccount(req.param("account"));
            if (user == null) return fail(NO_USER, "用户不存在");
            // After MAX_FAILS wrong passwords the account also needs the picture code of this client.
            if (user.getIntValue("failed_logins") >= MAX_FAILS) {
                String captcha = s.captcha(req.client);
                if (captcha == null || !captcha.equals(req.param("security_code"))) return fail(NEED_PIC_CODE, "请输入正确的图片验证码");
                s.passCaptcha(req.client);
            }
            String password = req.param("password");
            if (password.isEmpty() || !password.equals(user.getString("password"))) {
                user.put("failed_logins", user.getIntValue("failed_logins") + 1);
                return fail(user.getIntValue("failed_logins") >= MAX_FAILS ? NEED_PIC_CODE : 0, "密码错误");
            }
            user.remove("failed_logins");
            if (isEmpty(user.getString("phone"))) {
                // An account without a phone logs in only while binding one (phone and code sent along).
                String phone = req.param("phone");
                if (phone.isEmpty()) return fail(NEED_BIND_PHONE, "请先绑定手机号");
                JSONObject refused = bindPhone(s, user, phone, req.param("code"));
                if (refused != null) return refused;
            }
            return session(s, user);
        });

        server.register("mag/user/v1/user/phoneLoginCode", req -> {
            String phone = req.param("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            if (s.userByPhone(phone) == null) return fail(NO_USER, "用户不存在");
            if (s.smsCodeNeedsCaptcha(phone, req.client)) return fail(NEED_PIC_CODE, "请输入图片验证码");
            s.sendSmsCode(phone);
            return ok(null);
        });

        server.register("mag/user/v1/user/phoneLogin", req -> {
            String phone = req.param("phone");
            JSONObject user = s.userByPhone(phone);
            if (user == null) return fail(NO_USER, "用户不存在");
            if (!s.smsCodeMatches(phone, req.param("code"))) return fail("验证码错误");
            s.useSmsCode(phone);
            return session(s, user);
        });

        // Any phone gets a register code: the app also logs in with it (PhoneLoginActivity).
        server.register("mag/user/v1/user/registerPhoneCode", req -> {
            String phone = req.param("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            // The register screen sends the picture code along; it must be the one this client was shown.
            if (req.has("pcode")) {
                String captcha = s.captcha(req.client);
                if (captcha == null || !captcha.equals(req.param("pcode"))) return fail(NEED_PIC_CODE, "图片验证码错误");
                s.passCaptcha(req.client);
            }
            if (s.smsCodeNeedsCaptcha(phone, req.client)) return fail(NEED_PIC_CODE, "请输入图片验证码");
            s.sendSmsCode(phone);
            return ok(null);
        });

        // Checks the code and that the phone is free; the code stays for the step that follows.
        server.register("mag/user/v1/user/registerPhoneCodeValidate", req -> {
            String phone = req.param("phone");
            if (!s.smsCodeMatches(phone, req.param("code"))) return fail("验证码错误");
            if (s.userByPhone(phone) != null) return fail(PHONE_TAKEN, "手机号已绑定其他账号");
            return ok(null);
        });

        server.register("mag/user/v1/user/register", req -> {
            String phone = req.param("phone");
            if (!s.smsCodeMatches(phone, req.param("code"))) return fail("验证码错误");
            if (s.userByPhone(phone) != null) return fail(PHONE_TAKEN, "手机号已注册");
            String name = req.param("name");
            if (!name.isEmpty() && s.userByAccount(name) != null) return fail("用户名已存在");
            JSONObject user = new JSONObject();
            user.put("phone", phone);
            user.put("password", req.param("password"));
            user.put("name", name);
            user = s.addUser(user);
            if (name.isEmpty()) user.put("name", "用户" + user.getString("user_id"));
            s.useSmsCode(phone);
            return session(s, user);
        });

        server.register("mag/user/v1/User/changePswdPhoneCode", req -> {
            String phone = req.param("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            if (s.userByPhone(phone) == null) return fail(NO_USER, "用户不存在");
            s.sendSmsCode(phone);
            return ok(null);
        });

        server.register("mag/user/v1/user/changePassword", req -> {
            String phone = req.param("phone");
            JSONObject user = s.userByPhone(phone);
            if (user == null) return fail(NO_USER, "用户不存在");
            if (!s.smsCodeMatches(phone, req.param("code"))) return fail("验证码错误");
            if (req.param("password").isEmpty()) return fail("请输入新密码");
            user.put("password", req.param("password"));
            s.useSmsCode(phone);
            return ok(null);
        });

        // The area code comes as country_code; the phone alone gets the SMS.
        server.register("mag/user/v1/User/bindPhoneCode", req -> {
            if (req.user == null) return needLogin();
            String phone = req.param("phone");
            if (!isPhone(phone)) return fail("请输入正确的手机号");
            JSONObject owner = s.userByPhone(phone);
            if (owner != null && owner != req.user) return fail(PHONE_TAKEN, "手机号已绑定其他账号");
            if (s.smsCodeNeedsCaptcha(phone, req.client)) return fail(NEED_PIC_CODE, "请输入图片验证码");
            s.sendSmsCode(phone);
            return ok(null);
        });

        server.register("mag/user/v1/User/bindPhone", req -> {
            if (req.user == null) return needLogin();
            JSONObject refused = bindPhone(s, req.user, req.param("phone"), req.param("code"));
            if (refused != null) return refused;
            return ok(pick(req.user, "phone"));
        });

        // A visitor gets an empty profile, on which the screen shows its login prompt.
        server.register("mag/user/v1/user/myCenter", req -> {
            JSONObject data = new JSONObject();
            if (req.user != null) {
                data = pick(req.user, CENTER);
                data.put("gold_type", s.coinName);
            }
            JSONObject answer = ok(data);
            answer.put("list", modules);
            return answer;
        });

        server.register("mag/user/v1/User/logout", req -> s.endSession(req.token) ? ok(null) : needLogin());

        // QQ / WeChat: the id the sign-in service gave logs its account in, or 1006 while no account owns it.
        for (final String kind : new String[]{"qq", "wx"}) {
            final String label = kind.equals("qq") ? "QQ" : "微信";
            server.register("mag/user/v1/user/" + kind + "Login", req -> {
                JSONObject user = s.userBy(kind + "_openid", req.param("openid"));
                if (user == null) return fail(NO_USER, "该" + label + "尚未绑定账号");
                return session(s, user);
            });
            server.register("mag/user/v1/user/bind" + (kind.equals("qq") ? "QQ" : "Wx"), req -> {
                if (req.user == null) return needLogin();
                String openid = req.param("openid");
                if (openid.isEmpty() || req.param("access_token").isEmpty()) return fail(label + "授权失败");
                JSONObject owner = s.userBy(kind + "_openid", openid);
                if (owner != null && owner != req.user) return fail("该" + label + "已绑定其他账号");
                req.user.put(kind + "_openid", openid);
                req.user.put(kind + "name", label + "用户" + openid.substring(0, Math.min(4, openid.length())));
                return ok(pick(req.user, kind + "name"));
            });
        }

        // Device quick login: the device's own account, made on its first quick login.
        server.register("plugin/user/user/checkDeviceStatus", req -> {
            JSONObject user = s.userBy("device", req.param("device"));
            JSONObject data = new JSONObject();
            data.put("name", user == null ? "" : user.getString("name"));
            return ok(data);
        });
        server.register("plugin/user/user/deviceLogin", req -> {
            String device = req.param("device");
            if (device.isEmpty()) return fail("无法识别本机");
            JSONObject user = s.userBy("device", device);
            if (user == null) {
                JSONObject fields = new JSONObject();
                fields.put("device", device);
                fields.put("phone", "");
                fields.put("password", "");
                user = s.addUser(fields);
                user.put("name", "用户" + user.getString("user_id"));
            }
            return session(s, user);
        });

        // QQ Connect (web login through QQ) is a sign-in service this site has not opened.
        server.register("mag/user/v1/user/loginByQQConnectCheck", req -> fail("本站未开启QQ互联登录"));

        // Another account, proven by its password, joins the logged-in user's accounts.
        server.register("mag/user/v1/User/addChildAccount", req -> {
            if (req.user == null) return needLogin();
            JSONObject child = s.userByAccount(req.param("account"));
            if (child == null) return fail(NO_USER, "用户不存在");
            if (!req.param("password").equals(child.getString("password"))) return fail("密码错误");
            if (child == req.user) return fail("不能添加当前账号");
            com.alibaba.fastjson.JSONArray children = req.user.getJSONArray("children");
            if (children == null) req.user.put("children", children = new com.alibaba.fastjson.JSONArray());
            if (!children.contains(child.getIntValue("user_id"))) children.add(child.getIntValue("user_id"));
            return ok(null);
        });

        ForumServer.Endpoint captcha = req -> {
            String code = s.newCaptcha(req.client);
            return new ForumServer.Raw("image/png", drawDigits(code));
        };
        server.register("captcha", captcha);

        server.register("mag/user/v1/User/verifyPicSecurityCode", req -> {
            String code = s.captcha(req.client);
            if (code == null || !code.equals(req.param("security_code"))) return fail("验证码错误");
            s.passCaptcha(req.client);
            return ok(null);
        });
    }

    private static JSONObject session(State s, JSONObject user) {
        JSONObject data = pick(user, SESSION);
        data.put("token", s.newToken(user));
        return ok(data);
    }

    /** Gives the user a phone proven by its SMS code; answers the refusal, or null when bound. */
    private static JSONObject bindPhone(State s, JSONObject user, String phone, String code) {
        if (!s.smsCodeMatches(phone, code)) return fail("验证码错误");
        JSONObject owner = s.userByPhone(phone);
        if (owner != null && owner != user) return fail(PHONE_TAKEN, "手机号已绑定其他账号");
        user.put("phone", phone);
        s.useSmsCode(phone);
        return null;
    }

    private static boolean isPhone(String phone) {
        return phone.matches("\\d{5,15}");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static byte[] drawDigits(String code) throws IOException {
        int cell = 4;
        BufferedImage img = new BufferedImage(code.length() * 4 * cell + cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x20, 0x40, 0x90));
        for (int i = 0; i < code.length(); i++) {
            String dots = DIGITS[code.charAt(i) - '0'];
            for (int d = 0; d < dots.length(); d++) {
                if (dots.charAt(d) == '1') {
                    g.fillRect(cell + (i * 4 + d % 3) * cell, cell + d / 3 * cell, cell, cell);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
