// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// my page, user home, timeline, posts, labels and red packets (main/user, second part).
package forumserver;

public class UserEndpoints {

    static void register(ForumServer server) {
    }
}
