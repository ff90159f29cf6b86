// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// circles, businesses, clock-in and forum rows (circle/): joining, quitting and pinning circles
// (my circles list the pinned ones first, then the latest joined), the circle tree, categories and
// a category's circles, who applauded a circle's posts, a circle's and a forum's details and
// threads, business pages, and clock-in posts with their comments; applauds of clock-in posts and
// business threads (reached through UserEndpoints' applaud paths).
package forumserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.okList;
import static forumserver.ForumServer.pick;

public class CircleEndpoints {

    /** The circle area's part of the server state. */
    public static class CircleState {
        /** Circles by id (seed/circle.json). */
        public final Map<Integer, JSONObject> circles = new LinkedHashMap<>();
        /** Memberships in the order they were made: user_id, circle_id, and top (pin order, 0 = not pinned). */
        public final List<JSONObject> members = new ArrayList<>();
        /** Forums by fid, each with its circle_id and children (sub-forums). */
        public final Map<String, JSONObject> forums = new LinkedHashMap<>();
        /** Businesses by their user id, each with its circle_id. */
        public final Map<Integer, JSONObject> businesses = new LinkedHashMap<>();
        /** Circle categories (each circle names its cate_id). */
        public final List<JSONObject> categories = new ArrayList<>();
        /** Clock-in posts by id, each with its comments and its likers. */
        public final Map<String, JSONObject> punchCards = new LinkedHashMap<>();
        int lastTop;

        public JSONObject membership(int userId, int circleId) {
            for (JSONObject m : members) {
                if (m.getIntValue("user_id") == userId && m.getIntValue("circle_id") == circleId) return m;
            }
            return null;
        }

        /** Whether the asker of a request (signed in) has joined the circle. */
        boolean joined(Request req, int circleId) {
            return req.user != null && membership(req.user.getIntValue("user_id"), circleId) != null;
        }

        /** A user's circles: the pinned first (latest pin first), then the latest joined. */
        public List<JSONObject> myCircles(int userId) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject m : members) {
                if (m.getIntValue("user_id") == userId) mine.add(0, m);
            }
            mine.sort((a, b) -> b.getIntValue("top") - a.getIntValue("top"));
            return mine;
        }
    }

    private static final Map<ForumServer, CircleState> states = new java.util.WeakHashMap<>();

    /** The circle area's state of a server, for tests to read. */
    public static CircleState of(ForumServer server) {
        return states.get(server);
    }

    static void register(ForumServer server) throws java.io.IOException {
        final State s = server.state;
        final CircleState c = new CircleState();
        states.put(server, c);
        JSONObject seed = s.seed("circle");
        for (Object o : seed.getJSONArray("circles")) {
            c.circles.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        }
        for (Object o : seed.getJSONArray("categories")) c.categories.add((JSONObject) o);
        for (Object o : seed.getJSONArray("members")) {
            JSONObject m = new JSONObject();
            m.put("user_id", ((JSONArray) o).getIntValue(0));
            m.put("circle_id", ((JSONArray) o).getIntValue(1));
            m.put("top", 0);
            c.members.add(m);
        }
        for (Object o : seed.getJSONArray("forums")) {
            c.forums.put(((JSONObject) o).getString("fid"), (JSONObject) o);
            for (Object t : ((JSONObject) o).getJSONArray("threads")) ((JSONObject) t).put("likers", new JSONArray());
        }
        for (Object o : seed.getJSONArray("businesses")) {
            c.businesses.put(((JSONObject) o).getIntValue("user_id"), (JSONObject) o);
        }
        for (Object o : seed.getJSONArray("punch_cards")) {
            JSONObject p = (JSONObject) o;
            p.put("likers", new JSONArray());
            c.punchCards.put(p.getString("id"), p);
        }

        server.register("mag/user/v1/user/userCircle", req -> {
            int userId = req.intParam("user_id", req.user == null ? 0 : req.user.getIntValue("user_id"));
            List<JSONObject> mine = c.myCircles(userId);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : mine) {
                JSONObject row = circleRow(c.circles.get(m.getIntValue("circle_id")));
                row.put("joined", true);
                rows.add(row);
            }
            JSONObject answer = okList(rows, req.page(), req.step());
            answer.put("circleNumber", rows.size());
            return answer;
        });

        server.register("mag/circle/v1/show/circleAttention", req -> {
            if (req.user == null) return needLogin();
            int id = req.intParam("circle_id", 0);
            if (!c.circles.containsKey(id)) return fail("圈子不存在");
            int me = req.user.getIntValue("user_id");
            if (c.membership(me, id) == null) {
                JSONObject m = new JSONObject();
                m.put("user_id", me);
                m.put("circle_id", id);
                m.put("top", 0);
                c.members.add(m);
            }
            return ok(null);
        });

        server.register("mag/circle/v1/show/circleCancleAttention", req -> {
            if (req.user == null) return needLogin();
            c.members.remove(c.membership(req.user.getIntValue("user_id"), req.intParam("circle_id", 0)));
            JSONObject answer = ok(null);
            answer.put("msg", "已退出圈子");
            return answer;
        });

        server.register("mag/circle/v1/circle/toTopMyCircle", req -> {
            if (req.user == null) return needLogin();
            JSONObject m = c.membership(req.user.getIntValue("user_id"), req.intParam("circle_id", 0));
            if (m != null) m.put("top", ++c.lastTop);
            return ok(null);
        });

        server.register("mag/circle/v1/show/circleView", req -> {
            JSONObject circle = c.circles.get(req.intParam("circle_id", 0));
            if (circle == null) return fail("圈子不存在");
            JSONObject data = pick(circle, "id", "name", "des", "iconSmall");
            int users = 0;
            for (JSONObject m : c.members) {
                if (m.getIntValue("circle_id") == circle.getIntValue("id")) users++;
            }
            data.put("userCount", users);
            int posts = 0;
            for (JSONObject p : ShowEndpoints.of(s).posts) {
                if (p.getIntValue("circle_id") == circle.getIntValue("id")) posts++;
            }
            data.put("contentCount", posts);
            data.put("isjoined", c.joined(req, circle.getIntValue("id")));
            return ok(data);
        });

        server.register("mag/circle/v1/forum/forumDetail", req -> {
            JSONObject forum = c.forums.get(req.param("fid"));
            if (forum == null) return fail("版块不存在");
            JSONObject data = pick(forum, "fid", "name", "icon", "des", "children");
            data.put("joined", c.joined(req, forum.getIntValue("circle_id")));
            return ok(data);
        });

        server.register("mag/user/v1/Merchant/businessHome", req -> {
            JSONObject b = c.businesses.get(req.intParam("user_id", 0));
            if (b == null) return fail("商家不存在");
            JSONObject data = (JSONObject) b.clone();
            int me = req.user == null ? 0 : req.user.getIntValue("user_id");
            data.put("is_like", c.membership(me, b.getIntValue("circle_id")) != null);
            int likes = 0;
            for (JSONObject m : c.members) {
                if (m.getIntValue("circle_id") == b.getIntValue("circle_id")) likes++;
            }
            data.put("like_count", likes);
            data.put("is_fans", ChatEndpoints.follow(ChatEndpoints.data(s).getJSONArray("follows"), me, b.getIntValue("user_id")) != null);
            return ok(data);
        });

        server.register("mag/user/v1/Merchant/businessCircleList", req -> {
            JSONObject forum = null;
            for (JSONObject f : c.forums.values()) {
                if (f.getString("circle_id").equals(req.param("circle_id"))) forum = f;
            }
            if (forum == null) return fail("商家圈不存在");
            JSONObject answer = okList(threadRows(s, req, forum), req.page(), req.step());
            answer.put("sharedata", forum.getJSONObject("sharedata").toJSONString());
            return answer;
        });

        // A forum's threads, with the row style the forum is shown in (normal, friend or pair).
        server.register("mag/circle/v2/forum/forumView", req -> {
            JSONObject forum = c.forums.get(req.param("fid"));
            if (forum == null) return fail("版块不存在");
            JSONObject answer = okList(threadRows(s, req, forum), req.page(), req.step());
            answer.put("style", forum.getString("style"));
            return answer;
        });

        // Circle categories, and a category's circles with the asker's join state.
        server.register("mag/circle/v1/circle/circleGroup", req ->
                okList(c.categories, req.page(), req.step()));

        server.register("mag/circle/v1/circle/circleClassifyList", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject circle : c.circles.values()) {
                if (!circle.getString("cate_id").equals(req.param("cate_id"))) continue;
                JSONObject row = circleRow(circle);
                row.put("joined", c.joined(req, circle.getIntValue("id")));
                rows.add(row);
            }
            return okList(rows, req.page(), req.step());
        });

        // The circle tree: each category's title row, then its circles.
        server.register("mag/circle/v1/Circle/circleTree", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject cate : c.categories) {
                JSONObject title = new JSONObject();
                title.put("catid", cate.getString("id"));
                title.put("title", cate.getString("name"));
                rows.add(title);
                for (JSONObject circle : c.circles.values()) {
                    if (!circle.getString("cate_id").equals(cate.getString("id"))) continue;
                    JSONObject row = pick(circle, "id", "name", "des", "link");
                    row.put("catid", cate.getString("id"));
                    row.put("iconUrl", circle.getString("iconSmall"));
                    row.put("joined", c.joined(req, circle.getIntValue("id")));
                    rows.add(row);
                }
            }
            return okList(rows, req.page(), req.step());
        });

        // Who applauded the show posts of a circle, latest first, each once.
        server.register("mag/circle/v1/show/applaudPage", req -> {
            List<JSONObject> rows = new ArrayList<>();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            for (JSONObject p : ShowEndpoints.of(s).posts) {
                if (!p.getString("circle_id").equals(req.param("circle_id"))) continue;
                for (Object id : p.getJSONArray("applauders")) {
                    if (!seen.add((Integer) id)) continue;
                    JSONObject row = new JSONObject();
                    row.put("userId", String.valueOf(id));
                    row.put("user", userOf(s.user((Integer) id)));
                    rows.add(row);
                }
            }
            return okList(rows, req.page(), req.step());
        });

        // A circle's clock-in posts, newest first, with their applaud count and first comments.
        server.register("mag/circle/v1/PunchCard/contentNew", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : c.punchCards.values()) {
                if (p.getIntValue("circle_id") != req.intParam("circle_id", 0)) continue;
                JSONObject row = pick(p, "id", "content", "location");
                row.put("create_time_str", p.getString("createTimeStr"));
                row.put("user", userOf(s.user(p.getIntValue("user_id"))));
                row.put("applaud_count", p.getJSONArray("likers").size());
                JSONArray comments = p.getJSONArray("comments");
                row.put("comments", comments.subList(0, Math.min(5, comments.size())));
                row.put("comment_count", comments.size());
                rows.add(0, row);
            }
            return okList(rows, req.page(), req.step());
        });

        server.register("mag/circle/v1/PunchCard/contentView", req -> {
            JSONObject p = c.punchCards.get(req.param("content_id"));
            if (p == null) return fail("内容不存在");
            int me = req.user == null ? 0 : req.user.getIntValue("user_id");
            JSONObject show = pick(p, "id", "createTimeStr", "content", "location", "videoUrl", "pics", "sharedata");
            JSONObject author = s.user(p.getIntValue("user_id"));
            if (author != null) show.put("user", userOf(author)); // none once the author's account is gone
            JSONArray likers = p.getJSONArray("likers");
            show.put("applaudCount", likers.size());
            show.put("isApplaud", likers.contains(me));
            List<String> names = new ArrayList<>();
            for (Object id : likers) names.add(s.user((Integer) id).getString("name"));
            show.put("applaudNames", names);
            show.put("commentCount", p.getJSONArray("comments").size());
            show.put("isFans", ChatEndpoints.follow(ChatEndpoints.data(s).getJSONArray("follows"), me, p.getIntValue("user_id")) != null);
            JSONObject answer = ok(null);
            answer.put("show", show);
            answer.put("circle", circleRow(c.circles.get(p.getIntValue("circle_id"))));
            return answer;
        });

        // With comment_id, the page starts at that comment; otherwise the latest comments come first.
        server.register("mag/circle/v1/PunchCard/showComment", req -> {
            JSONObject p = c.punchCards.get(req.param("content_id"));
            if (p == null) return fail("内容不存在");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : p.getJSONArray("comments")) {
                JSONObject row = (JSONObject) ((JSONObject) o).clone();
                JSONArray likers = row.getJSONArray("likers");
                row.remove("likers");
                row.put("content_id", p.getString("id"));
                row.put("is_applaud", req.user != null && likers != null && likers.contains(req.user.getIntValue("user_id")));
                rows.add(0, row);
            }
            String from = req.param("comment_id");
            while (!from.isEmpty() && !rows.isEmpty() && !from.equals(rows.get(0).getString("id"))) rows.remove(0);
            return okList(rows, req.page(), req.step());
        });

        server.register("mag/circle/v1/PunchCard/contentAddComment", req -> {
            if (req.user == null) return needLogin();
            JSONObject p = c.punchCards.get(req.param("content_id"));
            if (p == null) return fail("内容不存在");
            String content = req.param("content");
            if (content.isEmpty()) return fail("请输入评论内容");
            JSONObject comment = new JSONObject();
            comment.put("id", String.valueOf(s.nextId()));
            comment.put("content", content);
            comment.put("user", userOf(req.user));
            comment.put("user_name", req.user.getString("name"));
            comment.put("create_time_str", "刚刚");
            comment.put("content_id", p.getString("id"));
            if (!req.param("comment_id").isEmpty()) {
                JSONObject to = CommonEndpoints.find(p.getJSONArray("comments"), req.param("comment_id"));
                if (to == null) return fail("评论不存在");
                comment.put("reply_info", to.getJSONObject("user").getString("name"));
                comment.put("reply_content", to.getString("content"));
            }
            p.getJSONArray("comments").add(comment);
            JSONObject answer = ok(comment);
            answer.put("comment", comment);
            return answer;
        });
    }

    /**
     * Applauds (or takes back) a clock-in post or a business forum thread served here; null when
     * the content is not one of them. UserEndpoints' applaud paths hand on to this first.
     */
    static JSONObject applaud(ForumServer server, Request req, String kind, boolean add) {
        CircleState c = of(server);
        JSONObject target = null;
        if ("PunchCard".equals(kind)) {
            target = c.punchCards.get(req.param("content_id"));
        } else {
            for (JSONObject f : c.forums.values()) {
                JSONObject t = CommonEndpoints.find(f.getJSONArray("threads"), req.param("content_id"));
                if (t != null) target = t;
            }
        }
        if (target == null) return null;
        if (req.user == null) return needLogin();
        JSONArray likers = target.getJSONArray("likers");
        Integer me = req.user.getIntValue("user_id");
        if (add == likers.contains(me)) return fail(add ? "已经赞过了" : "还没有赞过");
        if (add) likers.add(me); else likers.remove(me);
        return ok(null);
    }

    /** A forum's threads as list rows, with their applauds and the asker's. */
    static List<JSONObject> threadRows(State s, Request req, JSONObject forum) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : forum.getJSONArray("threads")) {
            JSONObject t = (JSONObject) o;
            JSONObject row = pick(t, "id", "title", "des", "click", "userName", "lastpost", "link", "pics");
            row.put("user", userOf(s.user(t.getIntValue("user_id"))));
            row.put("applaudCount", t.getJSONArray("likers").size());
            row.put("applaud", req.user != null && t.getJSONArray("likers").contains(req.user.getIntValue("user_id")));
            rows.add(row);
        }
        return rows;
    }

    static JSONObject circleRow(JSONObject circle) {
        return pick(circle, "id", "name", "iconSmall", "simpledes", "des", "link", "totalcount");
    }

    static JSONObject userOf(JSONObject user) {
        JSONObject u = new JSONObject();
        u.put("id", user.getIntValue("user_id"));
        u.put("name", user.getString("name"));
        u.put("head", user.getString("head"));
        u.put("certPicUrl", user.getString("cert_pic_url"));
        return u;
    }
}
