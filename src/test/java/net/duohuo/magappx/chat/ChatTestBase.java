/*
 * Helpers shared by the chat tests. They read the server's chat data directly, build list rows the
 * way the ListView does, accept alert dialogs, and read the newest message of an IM group from the
 * app's conversation service.
 */
package net.duohuo.magappx.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.conversation.YWMessage;

import forumserver.ChatEndpoints;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.chat.YWMessageUtil;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The chat tests: each reads screens, lists and IM messages. */
public abstract class ChatTestBase extends ServerTestBase {

    static JSONArray chat(String key) {
        return ChatEndpoints.data(server.state).getJSONArray(key);
    }

    static JSONArray dating(String key) {
        return ChatEndpoints.data(server.state).getJSONObject("dating").getJSONArray(key);
    }

    static JSONObject group(int id) {
        // Returns null when no group has that id, so a wrong id fails the caller with a
        // NullPointerException.
        for (Object g : chat("groups")) if (((JSONObject) g).getIntValue("id") == id) return (JSONObject) g;
        return null;
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.listview);
    }

    static int rows(ListView list) {
        // Counts data rows only. Example: 1 header, 3 members and 1 footer give 5 adapter items
        // and 3 rows.
        return list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    static View row(ListView list, int i) {
        // Index i counts data rows only; the header offset maps it to the adapter position. A null
        // convert view builds a fresh row on each call.
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The text of the newest message in an IM group, as the chat shows it. */
    static String lastTribeMessage(long tribeId) {
        List<YWMessage> m = AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(tribeId).getMessages(1);
        // An empty conversation gives null rather than throwing.
        return m.isEmpty() ? null : YWMessageUtil.showText(m.get(0));
    }
}
