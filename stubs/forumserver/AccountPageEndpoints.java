// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// account, privacy, black list, cards and pay verification (main/user, first part).
package forumserver;

public class AccountPageEndpoints {

    static void register(ForumServer server) {
    }
}
