// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// show posts and topics (circle/show/).
package forumserver;

public class ShowEndpoints {

    static void register(ForumServer server) {
    }
}
