/*
 * Limits a comment field to MAX characters. When a single "@" is typed and there is room left, it
 * also starts the @-picker for result code_select_name before letting the character through.
 */
package net.duohuo.magappx.common.filter;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.util.IntentUtils;

/**
 * The filter of a comment field: at most 1000 characters, and a typed "@" opens the @-picker
 * (AtFansActivity) for the user's fans.
 */
public class EditInputFilter implements InputFilter {

    static final int MAX = 1000;

    final Activity activity;

    final String userId;

    public EditInputFilter(Activity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left once the replaced span is freed. With 998 characters and none
        // selected, room is 2, so typing "abcde" keeps "ab"; the null returned below keeps the
        // input whole.
        int room = MAX - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        // Only a one-character insertion counts, so pasting text that contains "@" does not open
        // the picker; a full field returns above and never opens it.
        if (end - start == 1 && source.charAt(start) == '@') {
            UrlSchemeProxy.atFans(activity).user_id(userId).goForResult(IntentUtils.code_select_name);
        }
        return room >= end - start ? null : source.subSequence(start, start + room);
    }
}
