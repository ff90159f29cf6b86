// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// comments, shared rows and popups (common/).
package forumserver;

public class CommonEndpoints {

    static void register(ForumServer server) {
    }
}
