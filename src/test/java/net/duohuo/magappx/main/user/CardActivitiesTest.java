/*
 * Tests the card wallet screens of user 1: the wallet entry points, selection mode returning a
 * chosen card, the card list with its used-cards switch, an empty list for user 2, and the claim
 * record. The static helpers read rows straight from the ListView adapter, so rows can be checked
 * and clicked without drawing the list. In selection mode, a chosen card closes both the chooser
 * and the wallet. The wallet then returns the card as a JSON string extra.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardActivitiesTest extends ServerTestBase {

    @Before
    public void login() {
        loginAs("13800000001", "123456");
    }

    /**
     * Builds row i from the adapter without a recycled view; i must be a data position below the
     * adapter's count.
     */
    static View row(Activity activity, int i) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        return list.getAdapter().getView(i, null, list);
    }

    static String name(Activity activity, int i) {
        return ((TextView) row(activity, i).findViewById(R.id.name)).getText().toString();
    }

    /**
     * getCount includes footer views, so they are subtracted; a list with no data gives 0.
     */
    static int rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void walletOpensMemberCardsAndCoupons() {
        CardPackageActivity wallet = Robolectric.buildActivity(CardPackageActivity.class).setup().get();
        wallet.findViewById(R.id.card).performClick();
        assertEquals(CardlistActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        // The first started intent is taken off the queue before the second click, so each check
        // reads its own start.
        settle();
        wallet.findViewById(R.id.ticket).performClick();
        settle();
        assertEquals(TicketlistAcitivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletReturnsTheChosenCard() {
        // The type extra set to select, with from set to pay, puts the wallet in selection mode;
        // the from value comes back inside the chosen card's JSON.
        Intent select = new Intent(RuntimeEnvironment.getApplication(), CardPackageActivity.class).putExtra("type", "select").putExtra("from", "pay");
        CardPackageActivity wallet = Robolectric.buildActivity(CardPackageActivity.class, select).setup().get();
        wallet.findViewById(R.id.card).performClick();
        settle();
        Intent chooser = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SelectCardActivity.class.getName(), chooser.getComponent().getClassName());
        SelectCardActivity choose = Robolectric.buildActivity(SelectCardActivity.class, chooser).setup().get();
        settle();
        // Row 1 is the second card; one click closes the chooser and the wallet together.
        row(choose, 1).performClick();
        assertTrue(choose.isFinishing());
        assertTrue(wallet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        // The chosen card comes back as a JSON string in the cardinfor extra, parsed here to check
        // its name and from fields.
        JSONObject card = JSON.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor"));
        assertEquals("书店会员卡", card.getString("name"));
        assertEquals("pay", card.getString("from"));
    }

    @Test
    public void cardListShowsActiveCardsOpensOneAndShowsUsedOnes() {
        CardlistActivity cards = Robolectric.buildActivity(CardlistActivity.class).setup().get();
        settle();
        // User 1 has two active cards; clicking the first opens a web screen.
        assertEquals(2, rows(cards));
        assertEquals("咖啡馆会员卡", name(cards, 0));
        row(cards, 0).performClick();
        Intent web = shadowOf(cards).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The url extra points at the card view page with the card's id, 11 for the first card.
        assertEquals("http://app.forum.example/mag/user/v1/card/receiveCardView?id=11", web.getStringExtra("url"));
        // text_right switches the list to used cards, after which one card is listed.
        cards.findViewById(R.id.text_right).performClick();
        settle();
        assertEquals(1, rows(cards));
        assertEquals("洗车次卡", name(cards, 0));
    }

    @Test
    public void aUserWithoutCardsSeesTheEmptyText() {
        // Logs in as user 2, who has no cards, replacing the login made before each test.
        loginAs("13800000002", "abc123");
        CardlistActivity cards = Robolectric.buildActivity(CardlistActivity.class).setup().get();
        settle();
        assertEquals(0, rows(cards));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.listview_empty).getVisibility());
        // The expected empty text ends with a space, so it must match exactly.
        assertEquals("暂无可用卡卷 ", ((TextView) cards.findViewById(R.id.list_empty_text)).getText().toString());
    }

    @Test
    public void recordShowsTheClaimHistory() {
        CardRecordActivity record = Robolectric.buildActivity(CardRecordActivity.class).setup().get();
        settle();
        assertEquals(2, rows(record));
        // The name view of row 1 carries the second record's title.
        assertEquals("满 100 减 20", name(record, 1));
    }
}
