package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The message input of the chat screen; an @-mention is typed as "@name ".
 */
public class MsgEditText extends EditText {

    /**
     * Only the XML constructor (Context, AttributeSet) exists.
     */
    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
