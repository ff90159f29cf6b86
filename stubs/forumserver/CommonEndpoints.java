// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// comments (on dynamic posts, "show"; deleting and liking those on clock-in posts), comment likes,
// reports, picture attachments and nearby users (common/). Rules: a comment posted shows in its
// content's list and only its author deletes it; a like counts once per user; nearby users come
// nearest first from the location sent (seed/common.json gives where the seeded users are).
package forumserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.okList;
import static forumserver.ForumServer.pick;

public class CommonEndpoints {

    private static final Map<ForumServer, Map<String, List<JSONObject>>> states = new java.util.WeakHashMap<>();
    private static final Map<ForumServer, Map<String, String>> uploads = new java.util.WeakHashMap<>();

    /** The URL of an uploaded picture, by the id (aid) the upload gave. */
    public static String attachment(ForumServer server, String aid) {
        return uploads.get(server).getOrDefault(aid, "");
    }

    /** The comments a server holds on a dynamic post, oldest first, for tests to read. */
    public static List<JSONObject> showComments(ForumServer server, String contentId) {
        return list(states.get(server), "show", contentId);
    }

    static void register(ForumServer server) throws java.io.IOException {
        State s = server.state;
        // Comments of each kind ("show", "punchcard") by content id, oldest first; who liked each
        // comment; the reports sent; the URL of each picture attachment.
        Map<String, List<JSONObject>> byContent = new HashMap<>();
        Map<Integer, Set<Integer>> liked = new HashMap<>();
        List<JSONObject> reports = new ArrayList<>();
        Map<String, String> attachments = new HashMap<>();
        states.put(server, byContent);
        uploads.put(server, attachments);
        JSONObject seed = s.seed("common");
        JSONObject places = seed.getJSONObject("locations") == null ? new JSONObject() : seed.getJSONObject("locations");
        JSONObject seeded = seed.getJSONObject("show_comments") == null ? new JSONObject() : seed.getJSONObject("show_comments");
        for (String contentId : seeded.keySet()) {
            for (Object o : seeded.getJSONArray(contentId)) {
                JSONObject c = (JSONObject) o;
                c.put("content_id", contentId);
                list(byContent, "show", contentId).add(c);
            }
        }

        {
            final String kind = "show", key = "show";
            // poster_only=1 keeps the post author's comments; order=desc gives the newest first,
            // order=hot the most liked first; with comment_id, the page starts at that comment.
            server.register("mag/circle/v1/" + kind + "/showComment", req -> {
                JSONObject post = ShowEndpoints.of(s).post(req.param("content_id"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : list(byContent, key, req.param("content_id"))) {
                    if (!"1".equals(req.param("poster_only")) || post != null && post.getIntValue("user_id") == c.getIntValue("user_id")) {
                        rows.add("desc".equals(req.param("order")) ? 0 : rows.size(), view(s, liked, c, req.user));
                    }
                }
                if ("hot".equals(req.param("order"))) {
                    rows.sort((a, b) -> b.getIntValue("applaud_count") - a.getIntValue("applaud_count"));
                }
                String from = req.param("comment_id");
                while (!from.isEmpty() && !rows.isEmpty() && !from.equals(rows.get(0).getString("id"))) rows.remove(0);
                return okList(rows, req.page(), req.step());
            });
            server.register("mag/circle/v1/" + kind + "/contentAddComment", req -> {
                if (req.user == null) return needLogin();
                String content = req.param("content");
                if (content.isEmpty() && req.param("pics").isEmpty()) return fail("评论不可为空");
                if (req.param("content_id").isEmpty()) return fail("内容不存在");
                JSONObject c = new JSONObject(true);
                c.put("id", s.nextId());
                c.put("content_id", req.param("content_id"));
                c.put("content", content);
                c.put("user_id", req.user.getIntValue("user_id"));
                c.put("users", req.param("users"));
                JSONArray pics = new JSONArray();
                for (String aid : req.param("pics").split(",")) {
                    if (!aid.isEmpty()) {
                        JSONObject pic = new JSONObject();
                        pic.put("url", attachments.getOrDefault(aid, ""));
                        pics.add(pic);
                    }
                }
                c.put("pic_arr", pics);
                int replyTo = req.intParam("comment_id", 0);
                for (JSONObject parent : list(byContent, key, req.param("content_id"))) {
                    if (parent.getIntValue("id") == replyTo) {
                        c.put("reply_info", s.user(parent.getIntValue("user_id")).getString("name"));
                        c.put("reply_content", parent.getString("content"));
                    }
                }
                c.put("create_time_str", "刚刚");
                list(byContent, key, req.param("content_id")).add(c);
                JSONObject answer = ok(null);
                answer.put("comment", view(s, liked, c, req.user));
                return answer;
            });
            server.register("mag/circle/v1/" + kind + "/commentDelete", req -> {
                if (req.user == null) return needLogin();
                List<JSONObject> rows = list(byContent, key, req.param("content_id"));
                for (JSONObject c : rows) {
                    if (c.getIntValue("id") == req.intParam("comment_id", 0)) {
                        if (c.getIntValue("user_id") != req.user.getIntValue("user_id")) return fail("只能删除自己的评论");
                        rows.remove(c);
                        return ok(null);
                    }
                }
                return fail("评论不存在");
            });
            server.register("mag/circle/v1/" + kind + "/applaudComment", req -> applaud(byContent, liked, key, req, true));
            server.register("mag/circle/v1/" + kind + "/cancelApplaudComment", req -> applaud(byContent, liked, key, req, false));
        }

        // Comments on clock-in posts live in the circle area's punch cards (CircleEndpoints lists
        // and adds them); deleting and liking them is here, with the same rules.
        server.register("mag/circle/v1/PunchCard/commentDelete", req -> {
            if (req.user == null) return needLogin();
            JSONArray rows = punchComments(server, req);
            JSONObject c = find(rows, req.param("comment_id"));
            if (c == null) return fail("评论不存在");
            if (c.getJSONObject("user").getIntValue("id") != req.user.getIntValue("user_id")) return fail("只能删除自己的评论");
            rows.remove(c);
            return ok(null);
        });
        for (final boolean add : new boolean[]{true, false}) {
            server.register("mag/circle/v1/PunchCard/" + (add ? "applaudComment" : "cancelApplaudComment"), req -> {
                if (req.user == null) return needLogin();
                JSONObject c = find(punchComments(server, req), req.param("comment_id"));
                if (c == null) return fail("评论不存在");
                if (c.getJSONArray("likers") == null) c.put("likers", new JSONArray());
                JSONArray who = c.getJSONArray("likers");
                Integer me = req.user.getIntValue("user_id");
                if (add == who.contains(me)) return fail(add ? "已经赞过了" : "还没有赞过");
                if (add) who.add(me); else who.remove(me);
                c.put("applaud_count", who.size());
                return ok(null);
            });
        }

        server.register("mag/user/v1/User/userReport", req -> {
            if (req.user == null) return needLogin();
            // A reason picked from the list, or (a group report) the text written as des.
            String reason = req.param("reason").isEmpty() ? req.param("des") : req.param("reason");
            if (reason.isEmpty()) return fail("请选择举报原因");
            JSONObject r = new JSONObject(true);
            r.put("from", req.user.getIntValue("user_id"));
            for (String k : new String[]{"type", "content_id", "comment_id", "report_user_id", "toUserId", "type_value"}) {
                r.put(k, req.param(k));
            }
            r.put("reason", reason);
            reports.add(r);
            return ok(null);
        });

        // Pictures of posts and comments: the file is kept, its id (aid) is what posts send.
        server.register("core/attachment/attachment/uploadOssPicNew", req -> {
            if (req.user == null) return needLogin();
            if (req.files.isEmpty()) return fail("请选择图片");
            JSONObject data = new JSONObject();
            data.put("aid", String.valueOf(s.nextId()));
            data.put("url", req.files.values().iterator().next());
            attachments.put(data.getString("aid"), data.getString("url"));
            return ok(data);
        });

        server.register("mag/user/v1/UserNotify/userNearbyList", req -> {
            double lat = Double.parseDouble(req.param("lat").isEmpty() ? "0" : req.param("lat"));
            double lng = Double.parseDouble(req.param("lng").isEmpty() ? "0" : req.param("lng"));
            List<JSONObject> rows = new ArrayList<>();
            for (String id : places.keySet()) {
                JSONObject user = s.user(Integer.parseInt(id));
                if (user == null || req.user != null && req.user.getIntValue("user_id") == user.getIntValue("user_id")) continue;
                JSONArray at = places.getJSONArray(id);
                JSONObject row = pick(user, "user_id", "name", "head", "cert_pic_url");
                row.put("distance", Math.round(distance(lat, lng, at.getDoubleValue(0), at.getDoubleValue(1))));
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
            return okList(rows, req.page(), req.step());
        });
    }

    static JSONArray punchComments(ForumServer server, Request req) {
        JSONObject card = CircleEndpoints.of(server).punchCards.get(req.param("content_id"));
        return card == null ? new JSONArray() : card.getJSONArray("comments");
    }

    static JSONObject find(JSONArray rows, String id) {
        for (Object o : rows) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    /** The comments of one content, made on first use. */
    static List<JSONObject> list(Map<String, List<JSONObject>> byContent, String kind, String contentId) {
        return byContent.computeIfAbsent(kind + ":" + contentId, k -> new ArrayList<>());
    }

    /** A comment as the app reads it, with its author, like count and whether the asker liked it. */
    static JSONObject view(State s, Map<Integer, Set<Integer>> liked, JSONObject c, JSONObject asker) {
        JSONObject v = new JSONObject(true);
        v.putAll(c);
        JSONObject author = s.user(c.getIntValue("user_id"));
        JSONObject user = new JSONObject(true);
        user.put("id", c.getIntValue("user_id"));
        user.put("name", author.getString("name"));
        user.put("head", author.getString("head"));
        user.put("cert_pic_url", author.getString("cert_pic_url"));
        v.put("user", user);
        Set<Integer> who = liked.getOrDefault(c.getIntValue("id"), new LinkedHashSet<>());
        v.put("applaud_count", who.size());
        v.put("is_applaud", asker != null && who.contains(asker.getIntValue("user_id")));
        return v;
    }

    static JSONObject applaud(Map<String, List<JSONObject>> byContent, Map<Integer, Set<Integer>> liked, String kind, Request req, boolean add) {
        if (req.user == null) return needLogin();
        int id = req.intParam("comment_id", 0);
        JSONObject found = null;
        for (JSONObject c : list(byContent, kind, req.param("content_id"))) {
            if (c.getIntValue("id") == id) found = c;
        }
        if (found == null) return fail("评论不存在");
        Set<Integer> who = liked.computeIfAbsent(id, k -> new LinkedHashSet<>());
        boolean changed = add ? who.add(req.user.getIntValue("user_id")) : who.remove(req.user.getIntValue("user_id"));
        if (!changed) return fail(add ? "已经赞过了" : "还没有赞过");
        found.put("applaud_count", who.size());
        JSONObject data = new JSONObject();
        data.put("applaud_count", who.size());
        return ok(data);
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
