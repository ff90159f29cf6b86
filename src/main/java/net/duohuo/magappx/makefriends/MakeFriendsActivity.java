/*
 * Runs the dating screen around one shared card list. loadCards fetches either matches or users
 * who greeted, replaces the cards, and calls showCards, which redraws the list and switches
 * between the empty page and the bottom bar. Like and dislike send a verdict for the first card,
 * and on success that card leaves the list. A like that the server marks as paired is stored in
 * paired and shows the overlay, whose chat button opens a chat with that user. A profile request
 * at start decides whether the complete-profile prompts are shown.
 */
package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * Dating: the matched users are cards, the first one on top; like or dislike it, say hi (through
 * the pay page), see who greeted the user, and on a mutual like the pair-success overlay offers a
 * chat. With no cards left the empty page offers to look again.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {

    RecyclerView recyclerV;
    ImageView radarImageView, leiboImg, pairSuccessImg, pairSuccessLike;
    View loadingPager, titleView, titleView1, bottom, bottom1, perfectInfo, perfectInfo1, defaultPage, pairSuccess;
    RoundImageView head, leftHead, rightHead;
    TextView pairSuccessText, startChat, continueChat, textView;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;

    /**
     * Shared by the adapter, loadCards and saveLike. It is cleared and refilled in place rather
     * than replaced, so the adapter always reads the same instance.
     */
    final JSONArray cards = new JSONArray();
    /**
     * Set only when a like returns pair 1. startChatClick reads user_id and name from it, so that
     * click relies on the overlay having been shown first.
     */
    JSONObject paired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_friends);
        setTitle("交友");
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        pairSuccess.setVisibility(View.GONE);
        Net.url("http://app.forum.example/mag/addon/v1/Friend/index").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // A perfect value of 1 hides both prompts. Any other value, including a
                    // missing key that reads as 0, shows them.
                    boolean perfect = result.getData().getIntValue("perfect") == 1;
                    perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                    perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
                }
            }
        });
        loadCards("http://app.forum.example/mag/addon/v1/Friend/getMatchingFriends");
    }

    void loadCards(String url) {
        // The loading page also hides on failure, but only a success replaces the cards, so a
        // failed reload keeps the old list.
        loadingPager.setVisibility(View.VISIBLE);
        Net.url(url).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingPager.setVisibility(View.GONE);
                if (result.success()) {
                    cards.clear();
                    cards.addAll(result.getList());
                    showCards();
                }
            }
        });
    }

    void showCards() {
        adapter.notifyDataSetChanged();
        defaultPage.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        bottom.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void saveLike(final int like) {
        // With no card there is no request, so a like or dislike on the empty page does nothing.
        if (cards.isEmpty()) return;
        // Captured before the request so the callback removes this card rather than whatever is
        // first by then.
        final JSONObject card = cards.getJSONObject(0);
        Net net = Net.url("http://app.forum.example/mag/addon/v1/Friend/saveLike");
        net.param("user_id", card.getString("user_id"));
        // The value is 1 for a like and 0 for a dislike, as passed by likeClick and dislikeClick.
        net.param("like", like);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the card stays first and the server's message is shown, so the user
                // can try again.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                cards.remove(card);
                showCards();
                // Only a like can pair, so a dislike never shows the overlay even when the
                // response says pair 1.
                if (like == 1 && result.getData().getIntValue("pair") == 1) {
                    paired = card;
                    pairSuccessText.setText("你和" + card.getString("name") + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void likeClick() {
        saveLike(1);
    }

    public void dislikeClick() {
        saveLike(0);
    }

    public void hiClick(View view) {
        if (!cards.isEmpty()) {
            // Greets the top card's user through the pay route, and the tap is ignored when there
            // are no cards.
            UrlSchemeProxy.datingChatPay(this).userId(cards.getJSONObject(0).getString("user_id")).go();
        }
    }

    /**
     * Fills the same card list with users who greeted this user, so like and dislike then act on
     * them.
     */
    public void beckoningClick(View view) {
        setTitle("谁和我打了招呼");
        loadCards("http://app.forum.example/mag/addon/v1/Friend/getHiUser");
    }

    public void lookBeckoningClick(View view) {
        beckoningClick(view);
    }

    public void lookAgainClick(View view) {
        setTitle("交友");
        // Together with the title reset, this undoes beckoningClick.
        loadCards("http://app.forum.example/mag/addon/v1/Friend/getMatchingFriends");
    }

    public void wodeClick() {
        UrlSchemeProxy.userHome(this).userId(Ioc.get(UserPreference.class).getUserId()).go();
    }

    public void perfectInfoClick(View view) {
        UrlSchemeProxy.userInfo(this).go();
    }

    public void startChatClick() {
        Intent intent = new Intent(this, ChatView.class);
        intent.putExtra("id", paired.getString("user_id"));
        intent.putExtra("group", false);
        intent.putExtra("name", paired.getString("name"));
        startActivity(intent);
        // The overlay hides once the chat starts, so coming back shows the cards again.
        pairSuccess.setVisibility(View.GONE);
    }

    public void continueClick(View view) {
        pairSuccess.setVisibility(View.GONE);
    }

    /**
     * Each row is a padded TextView, built in code, showing the name and description of the card
     * at that position. The item count follows cards, so showCards must run after each change.
     */
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // The padding is in pixels, so it looks smaller on denser screens.
            text.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject card = cards.getJSONObject(position);
            ((TextView) holder.itemView).setText(card.getString("name") + "  " + card.getString("des"));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    };
}
