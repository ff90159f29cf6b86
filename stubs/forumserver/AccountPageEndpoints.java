// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// account, privacy, black list, cards and pay verification (main/user, first part).
// Each user's black list and cards live in the user's record (seeded from seed/accountpage.json);
// the privacy settings are the record's privacy, role and chat, which a login hands back.
package forumserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.okList;
import static forumserver.ForumServer.pick;

public class AccountPageEndpoints {

    static void register(ForumServer server) throws IOException {
        final State s = server.state;
        JSONObject seed = s.seed("accountpage").getJSONObject("users");
        if (seed != null) {
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                s.user(Integer.parseInt(e.getKey())).putAll((JSONObject) e.getValue());
            }
        }

        // A blocked user stays listed until blackDelete takes them out.
        server.register("mag/user/v1/User/blacks", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (Object id : list(req.user, "blacks")) {
                JSONObject u = s.user(((Number) id).intValue());
                if (u != null) rows.add(pick(u, "user_id", "name", "head"));
            }
            return okList(rows, req.page(), req.step());
        });

        server.register("mag/user/v1/User/blackDelete", req -> {
            if (req.user == null) return needLogin();
            if (!list(req.user, "blacks").remove((Object) req.intParam("black_id", 0))) return fail("该用户不在黑名单中");
            return ok(null);
        });

        server.register("mag/user/v1/user/privacyChatSetting", req -> {
            if (req.user == null) return needLogin();
            String type = req.param("type");
            if (!type.equals("1") && !type.equals("-1")) return fail("参数错误");
            req.user.put("chat", type.equals("1"));
            return ok(null);
        });

        // Who sees the home page: 1 all, 2 only me, 3 fans, 4 those I follow, 5 mutual followers.
        server.register("mag/user/v1/user/homePageSetting", req -> setting(req, "privacy", 1, 5));

        // How far back others see my activity: 0 all, 1 ten days, 2 a month, 3 a year.
        server.register("mag/user/v1/User/activityRoleSetting", req -> setting(req, "role", 0, 3));

        // The pay code goes to the user's own bound phone only.
        server.register("core/pay/pay/getPhoneCode", req -> {
            if (req.user == null) return needLogin();
            String phone = req.user.getString("phone");
            if (phone == null || phone.isEmpty()) return fail("请去绑定手机号");
            if (!phone.equals(req.param("phone"))) return fail("手机号与绑定的手机号不一致");
            if (s.smsCodeNeedsCaptcha(phone, req.client)) return fail(AccountEndpoints.NEED_PIC_CODE, "请输入图片验证码");
            s.sendSmsCode(phone);
            return ok(null);
        });

        // The code must be the one last sent to the user's phone; it serves once.
        server.register("core/pay/pay/validatePhoneCode", req -> {
            if (req.user == null) return needLogin();
            String phone = String.valueOf(req.user.getString("phone"));
            if (!s.smsCodeMatches(phone, req.param("phone_code"))) return fail("验证码错误");
            s.useSmsCode(phone);
            return ok(null);
        });

        // The wallet's active member cards come in data.list, the used ones as the data array.
        server.register("mag/user/v1/Card/vipCardPage", req -> {
            if (req.user == null) return needLogin();
            JSONObject page = okList(list(req.user, "cards"), req.page(), req.step());
            JSONObject data = new JSONObject();
            data.put("list", page.remove("list"));
            data.put("more", page.get("more"));
            page.put("data", data);
            return page;
        });

        server.register("mag/user/v1/card/vipUsedCardPage", req -> {
            if (req.user == null) return needLogin();
            JSONObject page = okList(list(req.user, "used_cards"), req.page(), req.step());
            page.put("data", page.remove("list"));
            return page;
        });

        server.register("mag/user/v1/Card/couponPage", req ->
                req.user == null ? needLogin() : okList(list(req.user, "coupons"), req.page(), req.step()));

        server.register("mag/user/v1/Card/merchantCardList", req ->
                req.user == null ? needLogin() : okList(list(req.user, "card_records"), req.page(), req.step()));
    }

    /** A list kept in the user's record, made empty when the user has none yet. */
    private static JSONArray list(JSONObject user, String key) {
        JSONArray a = user.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            user.put(key, a);
        }
        return a;
    }

    /** Keeps a numbered setting of the user, from min to max. */
    private static JSONObject setting(Request req, String key, int min, int max) {
        if (req.user == null) return needLogin();
        int type = req.intParam("type", min - 1);
        if (type < min || type > max) return fail("参数错误");
        req.user.put(key, type);
        return ok(null);
    }
}
