// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// circles, businesses, clock-in and forum rows (circle/).
package forumserver;

public class CircleEndpoints {

    static void register(ForumServer server) {
    }
}
