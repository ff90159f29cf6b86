package net.duohuo.magappx.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import forumserver.CircleEndpoints;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerTestBase;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The circle rows, each in a list as its screens show it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CircleRowsTest extends ServerTestBase {

    MagBaseActivity a;

    @Before
    public void login() {
        loginAs("13800000001", "123456");
        a = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    /** The row a list shows for the bean, with the adapter's values set. */
    @SuppressWarnings("unchecked")
    <D extends DataView> D row(Class<D> type, String json, Class bean, Object... values) {
        BeanAdapter adapter = new BeanAdapter(a, type);
        for (int i = 0; i < values.length; i += 2) {
            adapter.set((String) values[i], values[i + 1]);
        }
        adapter.add(JSON.parseObject(json, bean));
        return (D) adapter.getView(0, null, new ListView(a)).getTag(net.duohuo.core.R.id.dataview);
    }

    Intent started(Class<?> screen) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return it;
    }

    static View v(DataView row, int id) {
        return row.getRootView().findViewById(id);
    }

    static JSONObject member(int circle) {
        return CircleEndpoints.of(server).membership(1, circle);
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void rowsOpenTheirCircles() {
        CircleDataView circle = row(CircleDataView.class, "{\"id\":1,\"link\":\"magapp://showList?circleId=1\",\"hasNewMsg\":true}", CircleItem.class);
        click(v(circle, R.id.item_view));
        assertEquals("1", started(ShowListActivity.class).getStringExtra("circleId"));
        assertEquals(View.GONE, v(circle, R.id.msg_dot).getVisibility());

        CircleUserDataView mine = row(CircleUserDataView.class, "{\"id\":2,\"link\":\"magapp://showList?circleId=2\",\"totalcount\":30,\"updateCount\":4}", CircleItem.class);
        click(v(mine, R.id.item_view));
        started(ShowListActivity.class);
        assertEquals(30, Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", 2).count);
        assertEquals(View.GONE, v(mine, R.id.updatecount).getVisibility());

        CircleGroupDataView group = row(CircleGroupDataView.class, "{\"title\":\"推荐\",\"item\":[{\"link\":\"magapp://showList?circleId=1\"},"
                + "{\"link\":\"magapp://showList?circleId=3\"}]}", CircleGroupItem.class);
        click(v(group, R.id.item_right));
        assertEquals("3", started(ShowListActivity.class).getStringExtra("circleId"));

        CircleListRightDataView tree = row(CircleListRightDataView.class, "{\"id\":3,\"catid\":\"1\",\"link\":\"magapp://showList?circleId=3\"}",
                CircleListRightItem.class, "catObj", JSON.parseObject("{\"isChoose\":false}"));
        click(v(tree, R.id.item_view));
        assertEquals("3", started(ShowListActivity.class).getStringExtra("circleId"));
    }

    @Test
    public void rowsOpenACategoryASubForumAndAPraiser() {
        CircleClassifyView category = row(CircleClassifyView.class, "{\"id\":7,\"name\":\"运动\",\"type\":\"show\"}", CircleClassifyItem.class);
        click(v(category, R.id.circle_classify));
        Intent it = started(CircleSortActivity.class);
        assertEquals("7", it.getStringExtra("cateId"));
        assertEquals("运动", it.getStringExtra("title"));

        PraiseDataView praiser = row(PraiseDataView.class, "{\"userId\":\"2\",\"user\":{\"id\":2,\"name\":\"小红\"}}", PraiseItem.class);
        click(v(praiser, R.id.item_member));
        assertEquals("2", started(UserHomeActivity.class).getStringExtra("userId"));

        UrlSchemeProxy.BusinessInfo b = UrlSchemeProxy.businessInfo(a).typeShare(2);
        b.data("circle_id", 4);
        b.data("fid", 40);
        b.go();
        BusinessInfoActivity info = Robolectric.buildActivity(BusinessInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        View sub = ((ViewGroup) info.findViewById(R.id.childs)).getChildAt(1);
        assertEquals("活动", ((TextView) sub.findViewById(R.id.name)).getText().toString());
        click(sub.findViewById(R.id.item_view));
        Intent list = shadowOf(info).getNextStartedActivity();
        assertEquals(BusinessListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("42", list.getStringExtra("fid"));
    }

    /** A joined circle shows in my circles until it is left. */
    @Test
    public void joinAndLeaveFromCircleRows() {
        CircleDataView circle = row(CircleDataView.class, "{\"id\":3,\"name\":\"摄影\"}", CircleItem.class);
        click(v(circle, R.id.add));
        assertNotNull(member(3));
        ListView mine = CircleJobsTest.myCircles().findViewById(R.id.listview);
        assertEquals(3, ((CircleItem) CircleJobsTest.adapterOf(mine).getItem(0)).getId());
        click(v(circle, R.id.add));
        assertNull(member(3));

        JoinCircleDataView join = row(JoinCircleDataView.class, "{\"id\":4,\"name\":\"老街咖啡\"}", CircleItem.class);
        click(v(join, R.id.add));
        assertNotNull(member(4));
        assertEquals(View.GONE, v(join, R.id.add).getVisibility());

        CircleListRightDataView tree = row(CircleListRightDataView.class, "{\"id\":4,\"catid\":\"1\",\"joined\":true}",
                CircleListRightItem.class, "catObj", JSON.parseObject("{\"isChoose\":false}"));
        click(v(tree, R.id.exit));
        confirm();
        assertNull(member(4));
        assertEquals(View.VISIBLE, v(tree, R.id.add).getVisibility());
    }

    @Test
    public void leaveFromTheCircleInfoJoinButtonAfterConfirm() {
        UrlSchemeProxy.BusinessInfo b = UrlSchemeProxy.businessInfo(a).typeShare(1);
        b.data("circle_id", 1);
        b.go();
        BusinessInfoActivity info = Robolectric.buildActivity(BusinessInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        TextView join = ((View) info.findViewById(R.id.show_top)).findViewById(R.id.join);
        assertEquals("退出圈子", join.getText().toString());
        click(join);
        confirm();
        assertEquals("加入圈子", join.getText().toString());
        assertNull(member(1));
    }

    @Test
    public void pickACircleToPostIn() {
        JSONObject direct = JSON.parseObject("{\"isChoose\":true,\"isDirectPost\":true}");
        CircleListRightDataView show = row(CircleListRightDataView.class, "{\"id\":3,\"catid\":\"1\",\"name\":\"摄影\",\"link\":\"magapp://showList?circleId=3\"}",
                CircleListRightItem.class, "catObj", direct);
        assertEquals(View.GONE, v(show, R.id.add).getVisibility());
        click(v(show, R.id.item_view));
        Intent post = started(ShowPostActivity.class);
        assertEquals("3", post.getStringExtra("circle_id"));
        assertEquals("摄影", post.getStringExtra("circleTitle"));

        String forum = "{\"id\":4,\"catid\":\"1\",\"name\":\"老街咖啡\",\"link\":\"magapp://businessCircle?circleId=4&fid=40\"}";
        click(v(row(CircleListRightDataView.class, forum, CircleListRightItem.class, "catObj", direct), R.id.item_view));
        assertEquals("40", started(ThreadPostActivity.class).getStringExtra("fid"));

        click(v(row(CircleListRightDataView.class, forum, CircleListRightItem.class, "catObj", JSON.parseObject("{\"isChoose\":true}")), R.id.item_view));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("40", shadowOf(a).getResultIntent().getStringExtra("fid"));
        assertEquals("4", shadowOf(a).getResultIntent().getStringExtra("circleId"));
        assertTrue(a.isFinishing());
    }
}
