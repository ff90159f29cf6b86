/*
 * init always returns null, and the only handler applies IUtil.touchAlpha to the tapped
 * picture-upload layout when its binding fires.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class CommentView {


    public static CommentView init(final Activity context) {
        return null;
    }

    @OnClick(R.id.picuploadlayout)
    public void picupLoadLayoutCilck(View view) {
        IUtil.touchAlpha(view);
    }
}
