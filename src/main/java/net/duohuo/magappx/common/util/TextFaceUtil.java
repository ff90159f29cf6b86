package net.duohuo.magappx.common.util;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns text from the server or the composer into what a TextView shows: links (web or app
 * links) that open through UrlScheme, #topics# in the link colour, and the pen mark of a hint.
 * Faces are unicode emoji (see FaceLayout), which a TextView draws as they are.
 */
public class TextFaceUtil {

    /**
     * A link is http, https or the app's own scheme. It ends at whitespace or at a CJK ideograph
     * (U+4E00 to U+9FA5), so a link followed at once by Chinese text stops there.
     */
    static final Pattern LINK = Pattern.compile("(https?|" + UrlScheme.appcode + ")://[^\\s\\u4e00-\\u9fa5]+");

    /**
     * Matches "#" and text with no "#" or space, then "#". So "#a##b#" gives two topics, and "#a
     * b#" none.
     */
    static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    public static CharSequence parseFaceLink(String text) {
        return parseFaceLink(text, true);
    }

    /** Links open when tapped if clickable, else they are only coloured. */
    public static CharSequence parseFaceLink(String text, boolean clickable) {
        // Null text gives an empty result, never an exception.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher m = LINK.matcher(spannable);
        while (m.find()) {
            final String url = m.group();
            Object span = clickable ? new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    UrlScheme.toUrl(widget.getContext(), url);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor());
                }
            } : new ForegroundColorSpan(linkColor());
            spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** As parseFaceLink, with each #topic# in the link colour. */
    public static CharSequence parseTopicLink(String text) {
        // Copying the result keeps the link spans, so topics are coloured on top of links.
        SpannableString spannable = new SpannableString(parseFaceLink(text));
        Matcher m = TOPIC.matcher(spannable);
        while (m.find()) {
            spannable.setSpan(new ForegroundColorSpan(linkColor()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence chatParseFaceLink(String text) {
        return parseFaceLink(text);
    }

    /** A hint beginning with "C " shows a pen mark in place of the C. */
    public static CharSequence parseCommentHint(String hint) {
        if (!TextUtils.isEmpty(hint) && hint.startsWith("C ")) {
            // Only the C is replaced, so "C reply" becomes "✎ reply" with its space kept.
            return "\u270E" + hint.substring(1);
        }
        return hint == null ? "" : hint;
    }

    static int linkColor() {
        // Read from the application context on each call, so it works without an activity.
        return ContextCompat.getColor(Ioc.getApplicationContext(), R.color.link);
    }
}
