package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.magappx.common.activity.CommentPopWindow;

/**
 * The quick comment composer (scheme quickcomment, extra hint): the comment composer, handing
 * what is written to the static callBack.
 */
public class CommentPostWindow extends CommentPopWindow {

    public static CommentCallBack callBack;

    public interface CommentCallBack extends CommentPopWindow.CommentCallBack {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class already holds the callback while it
        // sets up. The static callBack must be set before the window opens.
        commentCallBack = callBack;
        super.onCreate(savedInstanceState);
    }
}
