// Part of the stand-in for the app's forum server, which can't be had: the endpoints of
// fans, follows, letters, groups and IM chat (chat/, openimui/, makefriends/, more/).
package forumserver;

public class ChatEndpoints {

    static void register(ForumServer server) {
    }
}
