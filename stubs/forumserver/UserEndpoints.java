// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// my page, user home, timeline, posts, labels and red packets (main/user, second part).
// Rules: a follow and a like count once; a pin is the owner's; labels are chosen from the label
// list; profile fields and pictures are kept and read back; a red packet is paid from the
// sender's wallet before it can be opened, is claimed once per user and runs out.
package forumserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.okList;

public class UserEndpoints {

    /** The user area's part of the server state. */
    public static class UserState {
        /** Wallet balances by user id. */
        public final Map<Integer, BigDecimal> wallets = new HashMap<>();
        /** Content items by id; "likers" holds who liked it, "top" whether its owner pinned it. */
        public final Map<String, JSONObject> contents = new LinkedHashMap<>();
        public final List<JSONObject> replies = new ArrayList<>();
        /** Red packets by id: sender, key, money, num, paid, shares left and claims (user id to amount). */
        public final Map<String, JSONObject> packets = new HashMap<>();
        /** Unpaid orders: order id to packet id. */
        public final Map<String, String> orders = new HashMap<>();
        /** Label groups (type 1 labels, type 2 certifications) and, by user id, the ids of the items each user holds. */
        JSONArray labels;
        JSONObject tags, dating;
        JSONArray profile;
    }

    private static final Random random = new Random();
    private static final Map<ForumServer, UserState> states = new java.util.WeakHashMap<>();

    /** The user area's state of a server, for tests to read. */
    public static UserState of(ForumServer server) {
        return states.get(server);
    }

    static void register(ForumServer server) throws java.io.IOException {
        final State s = server.state;
        final UserState u = new UserState();
        states.put(server, u);
        JSONObject seed = s.seed("user");
        for (Map.Entry<String, Object> e : seed.getJSONObject("wallets").entrySet()) {
            u.wallets.put(Integer.valueOf(e.getKey()), new BigDecimal(e.getValue().toString()));
        }
        for (Object c : seed.getJSONArray("contents")) {
            JSONObject content = (JSONObject) c;
            content.put("likers", new HashSet<Integer>());
            u.contents.put(content.getString("id"), content);
        }
        for (Object r : seed.getJSONArray("replies")) {
            u.replies.add((JSONObject) r);
        }
        u.labels = seed.getJSONArray("labels");
        u.tags = seed.getJSONObject("tags");
        u.dating = seed.getJSONObject("dating");
        u.profile = seed.getJSONArray("profile");

        server.register("mag/user/v2/user/userHome", req -> {
            JSONObject user = s.user(req.intParam("user_id", 0));
            if (user == null) return fail("用户不存在");
            int id = user.getIntValue("user_id");
            JSONObject data = ForumServer.pick(user, "user_id", "name", "head", "headpic", "sign");
            data.put("fans_count", count(s, id, true));
            data.put("follow_count", count(s, id, false));
            data.put("self", req.user != null && req.user == user);
            data.put("relation_status", req.user != null && follows(s, req.user.getIntValue("user_id"), id) ? 1 : 0);
            JSONArray tags = new JSONArray();
            for (Object t : held(u, id)) {
                JSONObject label = label(u, (Integer) t);
                if (label != null && label.getIntValue("type") == 1) tags.add(ForumServer.pick(label, "name", "link"));
            }
            data.put("tags", tags);
            data.put("dating", u.dating.get("" + id));
            return ok(data);
        });

        // type 1: the user's own activity; type 2: the activity of those the user follows.
        server.register("mag/user/v1/User/userActivityPage", req -> {
            int id = req.intParam("user_id", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : u.contents.values()) {
                int owner = c.getIntValue("user_id");
                if (req.intParam("type", 1) == 2 ? follows(s, id, owner) : owner == id) {
                    rows.add(row(s, c, req.user));
                }
            }
            if (req.intParam("type", 1) == 1) {
                rows.sort((a, b) -> Boolean.compare(b.getBooleanValue("is_top"), a.getBooleanValue("is_top")));
            }
            return okList(rows, req.page(), req.step());
        });

        // The logged-in user's forum threads (type 1).
        server.register("mag/user/v1/user/userContentList", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : u.contents.values()) {
                if (c.getIntValue("user_id") == req.user.getIntValue("user_id") && "forum".equals(c.getString("type"))) {
                    rows.add(row(s, c, req.user));
                }
            }
            return okList(rows, req.page(), req.step());
        });

        server.register("mag/user/v1/User/userReplyList", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : u.replies) {
                if (r.getIntValue("user_id") == req.user.getIntValue("user_id")) rows.add(r);
            }
            return okList(rows, req.page(), req.step());
        });

        for (String kind : new String[]{"PunchCard", "Forum"}) {
            final String type = "Forum".equals(kind) ? "forum" : "punchCard";
            // Clock-in posts and business threads that the circle area serves are applauded there.
            for (final boolean add : new boolean[]{true, false}) {
                server.register("mag/circle/v1/" + kind + (add ? "/contentAddApplaud" : "/contentCancelApplaud"), req -> {
                    JSONObject circle = CircleEndpoints.applaud(server, req, kind, add);
                    return circle != null ? circle : applaud(u, req, type, add);
                });
            }
        }

        server.register("mag/user/v2/User/userTopRecord", req -> top(u, req, true));
        server.register("mag/user/v2/User/cancelUserTopRecord", req -> top(u, req, false));

        // The label groups of a type (1 labels, else certifications), or the one group asked for.
        server.register("mag/user/v1/user/interestInPeopleList", req -> {
            int type = req.intParam("type", 1) == 1 ? 1 : 2, group = req.intParam("tag_group_id", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (Object g : u.labels) {
                JSONObject labelGroup = (JSONObject) g;
                if (labelGroup.getIntValue("type") != type || group != 0 && labelGroup.getIntValue("id") != group) continue;
                JSONArray items = new JSONArray();
                for (Object i : labelGroup.getJSONArray("items")) {
                    items.add(ForumServer.pick(label(u, ((JSONObject) i).getIntValue("id")), "name", "link"));
                }
                JSONObject row = new JSONObject();
                row.put("title", labelGroup.getString("title"));
                row.put("item", items);
                rows.add(row);
            }
            return okList(rows, req.page(), req.step());
        });

        // The users who hold a label (or certification), with whether the asking user follows each (0) or not (-1).
        server.register("mag/user/v1/User/getUserListByClass", req -> {
            int tag = req.intParam("tag_id", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject user : s.users.values()) {
                int id = user.getIntValue("user_id");
                if (!held(u, id).contains(tag)) continue;
                JSONObject row = ForumServer.pick(user, "name", "head", "cert_pic_url");
                row.put("id", id);
                row.put("des", user.getString("sign"));
                row.put("is_fans", req.user != null && follows(s, req.user.getIntValue("user_id"), id) ? 0 : -1);
                rows.add(row);
            }
            return okList(rows, req.page(), req.step());
        });

        // The labels one may choose for one's home, each marked selected when held.
        server.register("mag/user/v1/user/getTagsByMyHome", req -> {
            if (req.user == null) return needLogin();
            JSONArray mine = held(u, req.user.getIntValue("user_id"));
            List<JSONObject> rows = new ArrayList<>();
            for (Object g : u.labels) {
                if (((JSONObject) g).getIntValue("type") != 1) continue;
                for (Object i : ((JSONObject) g).getJSONArray("items")) {
                    JSONObject item = ForumServer.pick((JSONObject) i, "id", "name");
                    item.put("selected", mine.contains(item.getIntValue("id")) ? 1 : 0);
                    rows.add(item);
                }
            }
            JSONObject answer = ok(null);
            answer.put("list", rows);
            return answer;
        });

        // Replaces one's labels by tag_ids (comma separated); certifications are kept.
        server.register("mag/user/v1/user/saveTagsByMyHome", req -> {
            if (req.user == null) return needLogin();
            JSONArray chosen = new JSONArray();
            String ids = req.param("tag_ids");
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                JSONObject label = id.matches("\\d+") ? label(u, Integer.parseInt(id)) : null;
                if (label != null && label.getIntValue("type") == 1 && !chosen.contains(label.getIntValue("id"))) chosen.add(label.getIntValue("id"));
            }
            int me = req.user.getIntValue("user_id");
            for (Object t : held(u, me)) {
                JSONObject label = label(u, (Integer) t);
                if (label != null && label.getIntValue("type") != 1) chosen.add(t);
            }
            u.tags.put("" + me, chosen);
            return ok(null);
        });

        server.register("mag/user/v1/User/userProfileList", req -> {
            if (req.user == null) return needLogin();
            JSONArray groups = (JSONArray) u.profile.clone();
            for (int i = 0; i < groups.size(); i++) {
                JSONObject group = (JSONObject) groups.getJSONObject(i).clone();
                JSONArray items = new JSONArray();
                for (Object o : group.getJSONArray("items")) {
                    JSONObject item = (JSONObject) ((JSONObject) o).clone();
                    item.put("value", req.user.getString("profile_" + item.getString("fieldid")));
                    items.add(item);
                }
                group.put("items", items);
                groups.set(i, group);
            }
            JSONObject answer = ok(null);
            answer.put("list", groups);
            return answer;
        });

        server.register("mag/user/v1/User/userProfileUpdate", req -> {
            if (req.user == null) return needLogin();
            JSONObject field = profileField(u, req.param("fieldid"));
            if (field == null) return fail("没有这个资料项");
            String value = req.param("value");
            if (field.getIntValue("unchangeable") == 1 && req.user.getString("profile_" + field.getString("fieldid")) != null) {
                return fail("该资料不可修改");
            }
            if (field.getIntValue("required") == 1 && value.isEmpty()) return fail(field.getString("title") + "不能为空");
            if ("select".equals(field.getString("formtype")) && !("\n" + field.getString("choices") + "\n").contains("\n" + value + "\n")) {
                return fail("请选择有效的选项");
            }
            req.user.put("profile_" + field.getString("fieldid"), value);
            return ok(null);
        });

        server.register("mag/user/v1/user/changUserHead", req -> {
            if (req.user == null) return needLogin();
            String url = req.files.get("image");
            if (url == null) return fail("请选择图片");
            req.user.put("head", url);
            JSONObject answer = ok(null);
            answer.put("data", url);
            return answer;
        });

        server.register("mag/user/v1/User/changeHeadpic", req -> {
            if (req.user == null) return needLogin();
            String url = req.files.get("file");
            if (url == null) return fail("请选择图片");
            req.user.put("headpic", url);
            JSONObject answer = ok(null);
            answer.put("data", url);
            return answer;
        });

        server.register("mag/easemob/ChatGroups/updateUserInfo", req -> req.user == null ? needLogin() : ok(null));

        server.register("mag/operative/v1/redPacket/sendRedPacket", req -> {
            if (req.user == null) return needLogin();
            BigDecimal money;
            try {
                money = new BigDecimal(req.param("money")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                return fail("金额不正确");
            }
            int num = req.intParam("num", 0);
            if (num < 1) return fail("数量必须大于0");
            if (money.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(num))) < 0) return fail("每个红包至少0.01元");
            JSONObject packet = new JSONObject();
            String id = "" + s.nextId();
            packet.put("id", id);
            packet.put("key", UUID.randomUUID().toString().substring(0, 8));
            packet.put("sender", req.user.getIntValue("user_id"));
            packet.put("money", money);
            packet.put("left", money);
            packet.put("num", num);
            packet.put("des", req.param("des"));
            packet.put("type", req.param("type"));
            packet.put("type_value", req.param("type_value"));
            packet.put("paid", false);
            packet.put("claims", new LinkedHashMap<Integer, BigDecimal>());
            u.packets.put(id, packet);
            String order = "RP" + id;
            u.orders.put(order, id);
            JSONObject readPack = ForumServer.pick(packet, "id", "key", "des");
            readPack.put("user_head", req.user.getString("head"));
            readPack.put("user_name", req.user.getString("name"));
            JSONObject data = new JSONObject();
            data.put("order_id", order);
            data.put("money", money.toPlainString());
            data.put("title", "红包");
            data.put("readPack", readPack);
            return ok(data);
        });

        server.register("core/pay/pay/walletPay", req -> {
            if (req.user == null) return needLogin();
            String packetId = u.orders.get(req.param("order_id"));
            if (packetId == null) return fail("订单不存在或已支付");
            JSONObject packet = u.packets.get(packetId);
            if (packet.getIntValue("sender") != req.user.getIntValue("user_id")) return fail("订单不存在或已支付");
            int me = req.user.getIntValue("user_id");
            BigDecimal balance = u.wallets.getOrDefault(me, BigDecimal.ZERO);
            if (balance.compareTo(packet.getBigDecimal("money")) < 0) return fail("余额不足");
            u.wallets.put(me, balance.subtract(packet.getBigDecimal("money")));
            packet.put("paid", true);
            u.orders.remove(req.param("order_id"));
            return ok(null);
        });

        // data: 1 claimed now, -1 already claimed by this user, 0 none left.
        server.register("mag/operative/v1/redPacket/receiveRedPacket", req -> {
            if (req.user == null) return needLogin();
            JSONObject packet = u.packets.get(req.param("id"));
            if (packet == null || !packet.getBooleanValue("paid") || !packet.getString("key").equals(req.param("key"))) {
                return fail("红包不存在");
            }
            @SuppressWarnings("unchecked")
            Map<Integer, BigDecimal> claims = (Map<Integer, BigDecimal>) packet.get("claims");
            int me = req.user.getIntValue("user_id");
            JSONObject answer = ok(null);
            if (claims.containsKey(me)) {
                answer.put("data", -1);
            } else if (claims.size() >= packet.getIntValue("num")) {
                answer.put("data", 0);
            } else {
                BigDecimal left = packet.getBigDecimal("left");
                int shares = packet.getIntValue("num") - claims.size();
                BigDecimal amount = left;
                if (shares > 1) {
                    // Random share, leaving at least 0.01 for each of the others.
                    BigDecimal max = left.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(shares - 1)));
                    long cents = 1 + (long) (random.nextDouble() * max.movePointRight(2).longValue());
                    amount = BigDecimal.valueOf(Math.min(cents, max.movePointRight(2).longValue()), 2);
                }
                claims.put(me, amount);
                packet.put("left", left.subtract(amount));
                u.wallets.put(me, u.wallets.getOrDefault(me, BigDecimal.ZERO).add(amount));
                answer.put("data", 1);
            }
            return answer;
        });

        server.register("mag/operative/v1/redPacket/redpacket", req -> {
            JSONObject packet = u.packets.get(req.param("id"));
            if (packet == null) return fail("红包不存在");
            StringBuilder html = new StringBuilder("<html><body><h3>" + escape(packet.getString("des")) + "</h3><ul>");
            @SuppressWarnings("unchecked")
            Map<Integer, BigDecimal> claims = (Map<Integer, BigDecimal>) packet.get("claims");
            for (Map.Entry<Integer, BigDecimal> e : claims.entrySet()) {
                html.append("<li>").append(escape(s.user(e.getKey()).getString("name"))).append(" ").append(e.getValue()).append("元</li>");
            }
            return new ForumServer.Raw("text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes("UTF-8"));
        });
    }

    /** The ids of the labels and certifications a user holds. */
    private static JSONArray held(UserState u, int user) {
        JSONArray ids = u.tags.getJSONArray("" + user);
        return ids == null ? new JSONArray() : ids;
    }

    /** A label item with its group's type and the link that finds its users, or null. */
    private static JSONObject label(UserState u, int id) {
        for (Object g : u.labels) {
            for (Object i : ((JSONObject) g).getJSONArray("items")) {
                if (((JSONObject) i).getIntValue("id") == id) {
                    JSONObject label = (JSONObject) ((JSONObject) i).clone();
                    int type = ((JSONObject) g).getIntValue("type");
                    label.put("type", type);
                    label.put("link", "magapp://finduserlist?tag_id=" + id + "&type=" + type);
                    return label;
                }
            }
        }
        return null;
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Follows are kept by ChatEndpoints (fans and follows lists); this counts the fans (or follows) of a user. */
    private static int count(State s, int id, boolean fans) {
        int n = 0;
        for (Object f : ChatEndpoints.data(s).getJSONArray("follows")) {
            if (((JSONObject) f).getIntValue(fans ? "follow_id" : "user_id") == id) n++;
        }
        return n;
    }

    private static boolean follows(State s, int user, int followed) {
        return ChatEndpoints.follow(ChatEndpoints.data(s).getJSONArray("follows"), user, followed) != null;
    }

    /** A like of a show post that is in this area's content, for the show endpoints. */
    static JSONObject applaudShow(ForumServer server, Request req, boolean add) {
        return applaud(of(server), req, "show", add);
    }

    /** A content item as the lists send it, seen by the asking user. */
    private static JSONObject row(State s, JSONObject c, JSONObject viewer) {
        JSONObject row = (JSONObject) c.clone();
        @SuppressWarnings("unchecked")
        Set<Integer> likers = (Set<Integer>) c.get("likers");
        row.remove("likers");
        row.put("applaud_count", likers.size());
        row.put("is_applaud", viewer != null && likers.contains(viewer.getIntValue("user_id")));
        row.put("is_top", c.getBooleanValue("top"));
        JSONObject owner = s.user(c.getIntValue("user_id"));
        JSONObject user = ForumServer.pick(owner, "name", "head", "cert_pic_url");
        user.put("id", owner.getIntValue("user_id"));
        user.put("user_id", owner.getIntValue("user_id"));
        row.put("user", user);
        row.put("type_info", "forum".equals(c.getString("type")) ? "发表了帖子" : "发表了动态");
        return row;
    }

    /** The item of that type whose content id (tid for forum, else id) is given. */
    private static JSONObject content(UserState u, String type, String contentId) {
        for (JSONObject c : u.contents.values()) {
            String key = "forum".equals(type) ? c.getString("tid") : c.getString("id");
            if (type.equals(c.getString("type")) && contentId.equals(key)) return c;
        }
        return null;
    }

    private static JSONObject applaud(UserState u, Request req, String type, boolean add) {
        if (req.user == null) return needLogin();
        JSONObject c = content(u, type, req.param("content_id"));
        if (c == null) return fail("内容不存在");
        @SuppressWarnings("unchecked")
        Set<Integer> likers = (Set<Integer>) c.get("likers");
        int me = req.user.getIntValue("user_id");
        if (add ? !likers.add(me) : !likers.remove(me)) return fail(add ? "已经赞过了" : "还没有赞过");
        return ok(null);
    }

    private static JSONObject top(UserState u, Request req, boolean top) {
        if (req.user == null) return needLogin();
        JSONObject c = content(u, req.param("type"), req.param("type_value"));
        if (c == null) return fail("内容不存在");
        c.put("top", top);
        return ok(null);
    }

    private static JSONObject profileField(UserState u, String fieldid) {
        for (Object g : u.profile) {
            for (Object i : ((JSONObject) g).getJSONArray("items")) {
                if (fieldid.equals(((JSONObject) i).getString("fieldid"))) return (JSONObject) i;
            }
        }
        return null;
    }
}
