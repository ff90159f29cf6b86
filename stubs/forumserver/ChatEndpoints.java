// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// fans, follows, letters, friend applications, chat groups and dating (chat/, openimui/,
// makefriends/, more/). Their data is seeded from seed/chat.json and read back with data(state).
package forumserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.okList;

public class ChatEndpoints {

    private static final Map<State, JSONObject> DATA = new WeakHashMap<>();

    /** This area's data in a server's state: follows, letters, friend_applies, groups, join_applies, dating. */
    public static JSONObject data(State s) {
        synchronized (DATA) {
            return DATA.get(s);
        }
    }

    static void register(ForumServer server) throws java.io.IOException {
        State s = server.state;
        JSONObject d = s.seed("chat");
        synchronized (DATA) {
            DATA.put(s, d);
        }
        JSONArray follows = d.getJSONArray("follows"), letters = d.getJSONArray("letters"), applies = d.getJSONArray("friend_applies");
        JSONArray groups = d.getJSONArray("groups"), joins = d.getJSONArray("join_applies");
        JSONObject dating = d.getJSONObject("dating");

        // Fans of user_id are those who follow them; follows are those they follow.
        server.register("mag/user/v1/UserNotify/myFansList", req -> {
            int uid = req.intParam("user_id", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : rows(follows)) if (f.getIntValue("follow_id") == uid) rows.add(fan(s, f.getIntValue("user_id")));
            JSONObject answer = okList(rows, req.page(), req.step());
            answer.put("fans_count", rows.size());
            return answer;
        });
        server.register("mag/user/v1/UserNotify/MyFollowsList", req -> {
            int uid = req.intParam("user_id", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : rows(follows)) if (f.getIntValue("user_id") == uid) rows.add(fan(s, f.getIntValue("follow_id")));
            JSONObject answer = okList(rows, req.page(), req.step());
            answer.put("follow_count", rows.size());
            return answer;
        });
        server.register("mag/user/v1/UserRelation/fansAdd", req -> {
            if (req.user == null) return needLogin();
            int me = me(req), uid = req.intParam("user_id", 0);
            if (s.user(uid) == null) return fail("用户不存在");
            if (uid == me) return fail("不能关注自己");
            if (follow(follows, me, uid) == null) {
                JSONObject f = new JSONObject();
                f.put("user_id", me);
                f.put("follow_id", uid);
                follows.add(f);
            }
            return ok(null);
        });
        server.register("mag/user/v1/UserRelation/removeRelation", req -> {
            if (req.user == null) return needLogin();
            follows.remove(follow(follows, me(req), req.intParam("user_id", 0)));
            return ok(null);
        });

        // Letters between the user and uid, oldest first.
        server.register("mag/user/v1/UserNotify/userMessageList", req -> {
            if (req.user == null) return needLogin();
            int me = me(req), uid = req.intParam("uid", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : rows(letters)) {
                int from = l.getIntValue("from"), to = l.getIntValue("to");
                if (from == me && to == uid || from == uid && to == me) {
                    JSONObject row = person(s, from);
                    row.put("id", l.get("id"));
                    row.put("content", l.get("content"));
                    row.put("create_time", l.get("create_time"));
                    row.put("is_mine", from == me);
                    rows.add(row);
                }
            }
            return okList(rows, 1, Math.max(1, rows.size()));
        });
        server.register("mag/user/v1/UserNotify/userMessageSendMsg", req -> {
            if (req.user == null) return needLogin();
            int uid = req.intParam("uid", 0);
            if (s.user(uid) == null || uid == me(req)) return fail("用户不存在");
            if (req.param("content").isEmpty()) return fail("内容不能为空");
            JSONObject l = new JSONObject();
            l.put("id", s.nextId());
            l.put("from", me(req));
            l.put("to", uid);
            l.put("content", req.param("content"));
            l.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            letters.add(l);
            return ok(null);
        });

        // Friend applications sent to the user; status 0 pending, 1 agreed.
        server.register("mag/user/v1/UserRelation/listFriendApply", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : rows(applies)) {
                if (a.getIntValue("user_id") != me(req)) continue;
                JSONObject row = person(s, a.getIntValue("friend_id"));
                row.put("id", a.get("id"));
                row.put("friend_id", a.get("friend_id"));
                row.put("apply_message", a.get("apply_message"));
                row.put("status", a.get("status"));
                rows.add(row);
            }
            return okList(rows, req.page(), req.step());
        });
        server.register("mag/user/v1/UserRelation/applyAgree", req -> {
            JSONObject a = byId(applies, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (a == null || a.getIntValue("user_id") != me(req)) return fail("申请不存在");
            if (a.getIntValue("status") != 0) return fail("已同意");
            a.put("status", 1);
            return ok(null);
        });
        server.register("mag/user/v1/UserRelation/delFriendApply", req -> {
            JSONObject a = byId(applies, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (a == null || a.getIntValue("user_id") != me(req)) return fail("申请不存在");
            applies.remove(a);
            return ok(null);
        });

        // Chat groups: "id" is the server's id, "groupid" the IM tribe id.
        server.register("mag/easemob/ChatGroups/chatRoomSearch", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : rows(groups)) {
                if (!g.getBooleanValue("room")) continue;
                JSONObject row = groupRow(g);
                row.put("groupname", g.get("name"));
                row.put("groupid", g.get("groupid"));
                row.put("desc", g.get("desc"));
                row.put("picUrl", g.get("pic"));
                row.put("joined", req.user != null && has(g, "members", me(req)));
                rows.add(row);
            }
            return okList(rows, req.page(), req.step());
        });
        server.register("mag/easemob/ChatGroups/listJoinedChatGroups", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : rows(groups)) if (has(g, "members", me(req))) rows.add(groupRow(g));
            return okList(rows, req.page(), req.step());
        });
        server.register("mag/easemob/ChatGroups/getChatGroupInfo", req -> {
            if (req.user == null) return needLogin();
            JSONObject g = find(groups, "groupid", req.param("groupid"));
            if (g == null) return fail("群不存在");
            int me = me(req);
            if (!has(g, "members", me)) return fail("你不在该群");
            int count = 0;
            for (JSONObject a : rows(joins)) if (a.getIntValue("group_id") == g.getIntValue("id") && a.getIntValue("status") == 0) count++;
            JSONObject info = new JSONObject();
            info.put("is_master", g.getIntValue("master") == me);
            info.put("is_manager", has(g, "managers", me));
            info.put("announcement", g.get("announcement"));
            info.put("members_number", g.getJSONArray("members").size());
            info.put("group_id", g.getString("id"));
            info.put("need_audit", g.getString("need_audit"));
            info.put("qrcode_url", server.url() + "/qrcode/" + g.get("groupid"));
            info.put("apply_count", count);
            return ok(info);
        });
        server.register("mag/easemob/ChatGroups/pageChatGroupUserv2", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (g == null || !has(g, "members", me(req))) return fail("你不在该群");
            List<JSONObject> rows = new ArrayList<>();
            for (Object m : g.getJSONArray("members")) rows.add(member(s, g, (Integer) m));
            return okList(rows, req.page(), req.step());
        });
        server.register("mag/easemob/ChatGroups/getGroupsManagerInfo", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (g == null || !has(g, "members", me(req))) return fail("你不在该群");
            List<JSONObject> rows = new ArrayList<>();
            for (Object m : g.getJSONArray("managers")) rows.add(member(s, g, (Integer) m));
            return okList(rows, req.page(), req.step());
        });
        // Only the master or a manager may mute or remove, and never the master or a manager.
        server.register("mag/easemob/ChatGroups/addBlocksUser", req -> {
            JSONObject g = find(groups, "groupid", req.param("groupid"));
            JSONObject refused = manage(req, g, false, req.intParam("user_id", 0));
            if (refused != null) return refused;
            if (!has(g, "blocks", req.intParam("user_id", 0))) addTo(g, "blocks", req.intParam("user_id", 0));
            return ok(null);
        });
        server.register("mag/easemob/ChatGroups/removeGroupsUser", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            JSONObject refused = manage(req, g, false, req.intParam("user_id", 0));
            if (refused != null) return refused;
            g.getJSONArray("members").remove((Integer) req.intParam("user_id", 0));
            return ok(null);
        });
        // Only the master names or revokes managers, among the members.
        server.register("mag/easemob/ChatGroups/addGroupsManager", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            JSONObject refused = manage(req, g, true, req.intParam("user_id", 0));
            if (refused != null) return refused;
            addTo(g, "managers", req.intParam("user_id", 0));
            return ok(null);
        });
        server.register("mag/easemob/ChatGroups/removeGroupsManager", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (g == null || g.getIntValue("master") != me(req)) return fail("只有群主可以操作");
            if (!g.getJSONArray("managers").remove((Integer) req.intParam("user_id", 0))) return fail("不是管理员");
            return ok(null);
        });
        // Join requests; an approved applicant becomes a member (status 2).
        server.register("mag/easemob/ChatGroups/pageApplyJoinMember", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (g == null || !canManage(g, me(req))) return fail("没有权限");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : rows(joins)) {
                if (a.getIntValue("group_id") != g.getIntValue("id")) continue;
                JSONObject row = person(s, a.getIntValue("user_id"));
                row.put("id", a.get("id"));
                row.put("reason", a.get("reason"));
                row.put("status", a.get("status"));
                rows.add(row);
            }
            return okList(rows, req.page(), req.step());
        });
        server.register("mag/easemob/ChatGroups/agreedApplyJoinMember", req -> {
            JSONObject a = byId(joins, req.intParam("id", 0));
            JSONObject g = a == null ? null : byId(groups, a.getIntValue("group_id"));
            if (req.user == null) return needLogin();
            if (g == null || !canManage(g, me(req))) return fail("没有权限");
            if (a.getIntValue("status") != 0) return fail("已处理");
            a.put("status", 2);
            if (!has(g, "members", a.getIntValue("user_id"))) addTo(g, "members", a.getIntValue("user_id"));
            return ok(null);
        });
        server.register("mag/easemob/ChatGroups/deleteApplyJoinMember", req -> {
            JSONObject a = byId(joins, req.intParam("id", 0));
            JSONObject g = a == null ? null : byId(groups, a.getIntValue("group_id"));
            if (req.user == null) return needLogin();
            if (g == null || !canManage(g, me(req))) return fail("没有权限");
            joins.remove(a);
            return ok(null);
        });
        // The master dismisses the group (it is gone); another member quits it.
        server.register("mag/easemob/ChatGroups/dismissGroups", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (g == null || g.getIntValue("master") != me(req)) return fail("只有群主可以解散");
            groups.remove(g);
            return ok(null);
        });
        server.register("mag/easemob/ChatGroups/quitGroups", req -> {
            JSONObject g = byId(groups, req.intParam("id", 0));
            if (req.user == null) return needLogin();
            if (g == null || !has(g, "members", me(req))) return fail("你不在该群");
            if (g.getIntValue("master") == me(req)) return fail("群主不能退出");
            g.getJSONArray("members").remove((Integer) me(req));
            g.getJSONArray("managers").remove((Integer) me(req));
            return ok(null);
        });

        // Dating: a like both ways is a pair.
        server.register("mag/addon/v1/Friend/index", req -> {
            if (req.user == null) return needLogin();
            JSONObject data = new JSONObject();
            data.put("perfect", dating.getJSONArray("perfect").contains(me(req)) ? 1 : 0);
            return ok(data);
        });
        server.register("mag/addon/v1/Friend/getMatchingFriends", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : s.users.values()) {
                int id = u.getIntValue("user_id");
                if (id != me(req) && like(dating, me(req), id) == null) rows.add(card(u));
            }
            return okList(rows, req.page(), req.step());
        });
        server.register("mag/addon/v1/Friend/saveLike", req -> {
            if (req.user == null) return needLogin();
            int me = me(req), uid = req.intParam("user_id", 0);
            if (s.user(uid) == null || uid == me) return fail("用户不存在");
            if (like(dating, me, uid) != null) return fail("已经选择过了");
            JSONObject l = new JSONObject();
            l.put("from", me);
            l.put("to", uid);
            l.put("like", req.intParam("like", 0));
            dating.getJSONArray("likes").add(l);
            JSONObject back = like(dating, uid, me);
            JSONObject data = new JSONObject();
            data.put("pair", l.getIntValue("like") == 1 && back != null && back.getIntValue("like") == 1 ? 1 : 0);
            return ok(data);
        });
        server.register("mag/addon/v1/Friend/getHiUser", req -> {
            if (req.user == null) return needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject h : rows(dating.getJSONArray("hi"))) if (h.getIntValue("to") == me(req)) rows.add(card(s.user(h.getIntValue("from"))));
            return okList(rows, req.page(), req.step());
        });
    }

    static int me(Request req) {
        return req.user.getIntValue("user_id");
    }

    static List<JSONObject> rows(JSONArray a) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : a) rows.add((JSONObject) o);
        return rows;
    }

    static JSONObject byId(JSONArray a, int id) {
        for (JSONObject o : rows(a)) if (o.getIntValue("id") == id) return o;
        return null;
    }

    static JSONObject find(JSONArray a, String key, String value) {
        for (JSONObject o : rows(a)) if (value.equals(o.getString(key))) return o;
        return null;
    }

    public static JSONObject follow(JSONArray follows, int user, int followed) {
        for (JSONObject f : rows(follows)) if (f.getIntValue("user_id") == user && f.getIntValue("follow_id") == followed) return f;
        return null;
    }

    static JSONObject like(JSONObject dating, int from, int to) {
        for (JSONObject l : rows(dating.getJSONArray("likes"))) if (l.getIntValue("from") == from && l.getIntValue("to") == to) return l;
        return null;
    }

    static boolean has(JSONObject group, String list, int user) {
        JSONArray a = group.getJSONArray(list);
        return a != null && a.contains(user);
    }

    static void addTo(JSONObject group, String list, int user) {
        if (group.getJSONArray(list) == null) group.put(list, new JSONArray());
        group.getJSONArray(list).add(user);
    }

    static boolean canManage(JSONObject group, int user) {
        return group.getIntValue("master") == user || has(group, "managers", user);
    }

    /** Refuses unless the asker may act on this member: the master (or, unless masterOnly, a manager) on a plain member. */
    static JSONObject manage(Request req, JSONObject g, boolean masterOnly, int target) {
        if (req.user == null) return needLogin();
        if (g == null) return fail("群不存在");
        if (masterOnly ? g.getIntValue("master") != me(req) : !canManage(g, me(req))) return fail("没有权限");
        if (!has(g, "members", target)) return fail("该用户不在群内");
        if (canManage(g, target)) return fail("不能对群主或管理员操作");
        return null;
    }

    /** A user as the list rows read one. */
    static JSONObject person(State s, int id) {
        JSONObject u = s.user(id);
        JSONObject row = new JSONObject(true);
        row.put("user_id", id);
        row.put("name", u.get("name"));
        row.put("head", u.get("head"));
        row.put("certPicUrl", u.get("cert_pic_url"));
        row.put("medalPicUrl", u.get("medal_pic_url"));
        row.put("level", u.get("group_ico_src"));
        return row;
    }

    /** A fans or follows row, whose medal the app reads as medalPicPurl. */
    static JSONObject fan(State s, int id) {
        JSONObject row = person(s, id);
        row.put("medalPicPurl", row.remove("medalPicUrl"));
        return row;
    }

    static JSONObject member(State s, JSONObject g, int id) {
        JSONObject row = person(s, id);
        row.put("is_master", g.getIntValue("master") == id);
        row.put("is_manager", has(g, "managers", id));
        return row;
    }

    static JSONObject card(JSONObject u) {
        JSONObject row = new JSONObject(true);
        row.put("user_id", u.get("user_id"));
        row.put("name", u.get("name"));
        row.put("head", u.get("head"));
        row.put("des", u.get("sign"));
        return row;
    }

    static JSONObject groupRow(JSONObject g) {
        JSONObject row = new JSONObject(true);
        row.put("id", g.getString("id"));
        row.put("groupId", g.get("groupid"));
        row.put("groupName", g.get("name"));
        row.put("pic_tburl", g.get("pic"));
        return row;
    }
}
