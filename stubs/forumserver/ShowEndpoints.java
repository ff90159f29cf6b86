// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// show posts and topics (circle/show/), in the circles the circle area holds. A new post comes
// first in its circle and in each topic its text names ("#topic#"); an applaud counts once per
// user and can be taken back; a topic counts each viewer once.
package forumserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static forumserver.ForumServer.fail;
import static forumserver.ForumServer.needLogin;
import static forumserver.ForumServer.ok;
import static forumserver.ForumServer.okList;

public class ShowEndpoints {

    /** The show part of one server's state, from seed/show.json. */
    public static class Show {
        public final Map<String, JSONObject> topics = new LinkedHashMap<>();
        /** Posts, newest first; each keeps its applauders' ids (newest first). */
        public final List<JSONObject> posts = new ArrayList<>();
        /** Who has looked at each topic: user ids or, for guests, client addresses. */
        public final Map<String, Set<String>> watchers = new HashMap<>();

        Show(State s) throws IOException {
            JSONObject seed = s.seed("show");
            for (Object o : seed.getJSONArray("topics")) topics.put(((JSONObject) o).getString("id"), (JSONObject) o);
            for (Object o : seed.getJSONArray("posts")) posts.add((JSONObject) o);
        }

        public JSONObject post(String id) {
            for (JSONObject p : posts) if (p.getString("id").equals(id)) return p;
            return null;
        }

        /** The topics a post's text names, those of its circle. */
        List<String> topicsOf(JSONObject post) {
            List<String> ids = new ArrayList<>();
            for (JSONObject t : topics.values()) {
                if (t.getString("circle_id").equals(post.getString("circle_id"))
                        && post.getString("content").contains("#" + t.getString("name") + "#")) {
                    ids.add(t.getString("id"));
                }
            }
            return ids;
        }
    }

    private static final Map<State, Show> shows = new WeakHashMap<>();

    /** The show part of a server's state. */
    public static synchronized Show of(State s) {
        return shows.get(s);
    }

    static void register(ForumServer server) throws IOException {
        final State s = server.state;
        final Show show = new Show(s);
        synchronized (ShowEndpoints.class) {
            shows.put(s, show);
        }
        String c = "mag/circle/v1/show/";

        server.register(c + "topicPage", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : show.topics.values()) {
                if (t.getString("circle_id").equals(req.param("circle_id"))) rows.add(topicRow(t));
            }
            JSONObject answer = okList(rows, req.page(), req.step());
            answer.put("topic_count", rows.size());
            return answer;
        });

        // The topics a user has posted in (the viewer when no user_id is given).
        server.register("mag/user/v1/user/userShowTopic", req -> {
            int userId = req.intParam("user_id", req.user == null ? 0 : req.user.getIntValue("user_id"));
            Set<String> joined = new HashSet<>();
            for (JSONObject p : show.posts) {
                if (p.getIntValue("user_id") == userId) joined.addAll(show.topicsOf(p));
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : show.topics.values()) {
                if (joined.contains(t.getString("id"))) rows.add(topicRow(t));
            }
            JSONObject answer = okList(rows, req.page(), req.step());
            answer.put("showTopicNumber", rows.size());
            return answer;
        });

        server.register(c + "topicInfov2", req -> {
            JSONObject t = show.topics.get(req.param("topic_id"));
            if (t == null) return fail("话题不存在");
            String viewer = req.user != null ? "user:" + req.user.getIntValue("user_id") : "client:" + req.client;
            Set<String> watchers = show.watchers.computeIfAbsent(t.getString("id"), k -> new HashSet<>());
            watchers.add(viewer);
            JSONObject data = topicRow(t);
            data.put("des", t.getString("des"));
            data.put("circle_id", t.getString("circle_id"));
            data.put("circle_name", circle(server, t.getString("circle_id")).getString("name"));
            data.put("watch_count", watchers.size());
            data.put("dynamic_count", inTopic(show, t.getString("id")).size());
            return ok(data);
        });

        server.register(c + "contentTopicNewv2", req -> okList(rows(server, show, inTopic(show, req.param("topic_id")), req), req.page(), req.step()));

        // The topic's applauded posts, most applauded first.
        server.register(c + "contentTopicApplaud", req -> {
            List<JSONObject> posts = new ArrayList<>();
            for (JSONObject p : inTopic(show, req.param("topic_id"))) {
                if (!p.getJSONArray("applauders").isEmpty()) posts.add(p);
            }
            posts.sort((a, b) -> b.getJSONArray("applauders").size() - a.getJSONArray("applauders").size());
            return okList(rows(server, show, posts, req), req.page(), req.step());
        });

        // A circle's posts, newest first or (tab=hot) most applauded first, with the circle on page 1.
        server.register(c + "contentNewv2", req -> {
            JSONObject circle = circle(server, req.param("circle_id"));
            if (circle == null) return fail("圈子不存在");
            List<JSONObject> posts = new ArrayList<>();
            for (JSONObject p : show.posts) {
                if (p.getString("circle_id").equals(circle.getString("id"))) posts.add(p);
            }
            int count = posts.size();
            if ("hot".equals(req.param("tab"))) {
                posts.sort((a, b) -> b.getJSONArray("applauders").size() - a.getJSONArray("applauders").size());
            }
            JSONObject answer = okList(rows(server, show, posts, req), req.page(), req.step());
            JSONObject info = (JSONObject) circle.clone();
            info.put("content_count", count);
            int users = 0;
            for (JSONObject m : CircleEndpoints.of(server).members) if (m.getString("circle_id").equals(circle.getString("id"))) users++;
            info.put("user_count", users);
            info.put("sharedata", share(circle.getString("name"), circle.getString("link")));
            answer.put("circle", info);
            return answer;
        });

        server.register(c + "contentAddApplaud", req -> show.post(req.param("content_id")) == null
                ? UserEndpoints.applaudShow(server, req, true) : applaud(req, show.post(req.param("content_id")), true));
        server.register(c + "contentCancelApplaud", req -> show.post(req.param("content_id")) == null
                ? UserEndpoints.applaudShow(server, req, false) : applaud(req, show.post(req.param("content_id")), false));

        server.register(c + "showViewv2", req -> {
            JSONObject p = show.post(req.param("content_id"));
            if (p == null) return fail("内容不存在");
            JSONObject detail = row(server, show, p, req);
            JSONArray pics = new JSONArray();
            pics.addAll(detail.getJSONArray("pics_arr"));
            detail.put("pics", pics);
            JSONArray names = new JSONArray();
            for (Object id : p.getJSONArray("applauders")) names.add(s.user((Integer) id).getString("name"));
            detail.put("applaud_names", names);
            detail.put("is_fans", req.user != null && ChatEndpoints.follow(ChatEndpoints.data(s).getJSONArray("follows"),
                    req.user.getIntValue("user_id"), p.getIntValue("user_id")) != null);
            detail.put("sharedata", share(p.getString("content"), detail.getString("link")));
            JSONObject answer = ok(null);
            answer.put("show", detail);
            answer.put("circle", circle(server, p.getString("circle_id")));
            return answer;
        });

        // A new post in a circle.
        server.register(c + "contentAdd", req -> {
            if (req.user == null) return needLogin();
            JSONObject circle = circle(server, req.param("circle_id"));
            if (circle == null) return fail("请选择圈子");
            if (req.param("content").isEmpty() && req.param("pics").isEmpty()) return fail("请输入内容");
            JSONObject p = new JSONObject(true);
            p.put("id", "" + s.nextId());
            p.put("user_id", req.user.getIntValue("user_id"));
            p.put("circle_id", circle.getString("id"));
            p.put("content", req.param("content"));
            p.put("pics", picsParam(server, req));
            p.put("location", req.param("location"));
            p.put("create_time", now());
            p.put("applauders", new JSONArray());
            show.posts.add(0, p);
            JSONObject data = new JSONObject();
            data.put("id", p.getString("id"));
            return ok(data);
        });
    }

    /** A circle of the circle area, by its id as the app sends it. */
    static JSONObject circle(ForumServer server, String id) {
        return id == null || !id.matches("\\d+") ? null : CircleEndpoints.of(server).circles.get(Integer.parseInt(id));
    }

    private static JSONObject share(String title, String url) {
        JSONObject share = new JSONObject(true);
        share.put("title", title);
        share.put("url", url);
        share.put("pic", "");
        return share;
    }

    private static JSONObject topicRow(JSONObject t) {
        JSONObject row = new JSONObject(true);
        row.put("id", t.getString("id"));
        row.put("name", t.getString("name"));
        row.put("icon", t.getString("icon"));
        row.put("link", "magapp://topicContentList?topicId=" + t.getString("id"));
        return row;
    }

    private static List<JSONObject> inTopic(Show show, String topicId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : show.posts) {
            if (show.topicsOf(p).contains(topicId)) list.add(p);
        }
        return list;
    }

    /** Adds (add) or takes back the viewer's applaud of a post. */
    private static JSONObject applaud(Request req, JSONObject target, boolean add) {
        if (req.user == null) return needLogin();
        if (target == null) return fail("内容不存在");
        JSONArray applauders = target.getJSONArray("applauders");
        Integer me = req.user.getIntValue("user_id");
        if (add == applauders.contains(me)) return fail(add ? "已经赞过了" : "还没有赞过");
        if (add) applauders.add(0, me);
        else applauders.remove(me);
        JSONObject data = new JSONObject();
        data.put("applaud_count", applauders.size());
        return ok(data);
    }

    private static JSONObject user(State s, int id) {
        JSONObject u = s.user(id);
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("name", u.getString("name"));
        row.put("head", u.getString("head"));
        row.put("cert_pic_url", u.getString("cert_pic_url"));
        return row;
    }

    private static JSONArray pics(JSONArray urls) {
        JSONArray pics = new JSONArray();
        for (Object url : urls) {
            JSONObject pic = new JSONObject(true);
            pic.put("url", url);
            pic.put("tburl", url);
            pics.add(pic);
        }
        return pics;
    }

    /** The URLs of the uploaded pictures a post names by their ids (aids). */
    private static JSONArray picsParam(ForumServer server, Request req) {
        JSONArray pics = new JSONArray();
        for (String aid : req.param("pics").split(",")) {
            if (!aid.trim().isEmpty()) pics.add(CommonEndpoints.attachment(server, aid.trim()));
        }
        return pics;
    }

    private static List<JSONObject> rows(ForumServer server, Show show, List<JSONObject> posts, Request req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : posts) rows.add(row(server, show, p, req));
        return rows;
    }

    /** A post as the lists show it, seen by the viewer of req. */
    private static JSONObject row(ForumServer server, Show show, JSONObject p, Request req) {
        State s = server.state;
        JSONObject row = new JSONObject(true);
        row.put("id", p.getString("id"));
        row.put("user", user(s, p.getIntValue("user_id")));
        row.put("content", p.getString("content"));
        row.put("create_time_str", p.getString("create_time"));
        row.put("location", p.getString("location"));
        row.put("video_url", p.getString("video_url"));
        row.put("pics_arr", pics(p.getJSONArray("pics")));
        row.put("pics_count", p.getJSONArray("pics").size());
        row.put("applaud_count", p.getJSONArray("applauders").size());
        List<JSONObject> comments = CommonEndpoints.showComments(server, p.getString("id"));
        row.put("comment_count", comments.size());
        JSONArray previews = new JSONArray();
        for (JSONObject c : comments.subList(0, Math.min(5, comments.size()))) {
            previews.add(s.user(c.getIntValue("user_id")).getString("name") + "：" + c.getString("content"));
        }
        row.put("comments", previews);
        row.put("is_applaud", req.user != null && p.getJSONArray("applauders").contains(req.user.getIntValue("user_id")));
        row.put("link", "magapp://showView?id=" + p.getString("id"));
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
