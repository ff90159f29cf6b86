/*
 * Full-screen popup for arranging columns. It builds one list from two cached config pages: a
 * header, the selected tabs, a "more" marker, then the optional columns. The list is shown in a
 * four-wide grid with drag reordering. On dismiss it splits the list again, writes both halves
 * back to the cache if the selection changed, and fires "index_fragment_change" with the chosen
 * column's index among the selected ones.
 */
package net.duohuo.magappx.more.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.more.adapter.AllColumnAdapter;
import net.duohuo.magappx.more.adapter.ColunmItemDragCallback;
import net.duohuo.magappx.more.bean.ColumnBean;

public class AllColumnPopuView extends PopupWindow {


    @BindView(R.id.pop_layout)
    View popLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.close)
    View closeV;

    ArrayList<ColumnBean> columnList;
    AllColumnAdapter adapter;
    String originId;
    String preSelectColumn = "";
    ConfigService configService;

    public AllColumnPopuView(Context context, String originId) {
        // The content view is inflated with no parent, so it is bound right after super() and
        // before initView() reads recyclerView.
        super(LayoutInflater.from(context).inflate(R.layout.popup_allcolumn_view, null), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        // Assigned before initView(), which passes context to the grid manager and the adapter.
        this.context = context;
        setFocusable(true);
        this.originId = originId;
        configService = Ioc.get(ConfigService.class);
        // A non-null background lets the focusable popup be dismissed by an outside touch or the
        // back key.
        setBackgroundDrawable(new BitmapDrawable());
        setInputMethodMode(INPUT_METHOD_NEEDED);
        columnList = new ArrayList<>();
        initView();

    }

    /**
     * Both cached pages must parse to non-null lists; a page kept as an empty string would fail
     * on tabList.size() or optionList.size() (a page not kept at all loads as an empty list).
     */
    private void initView() {
        String tabspage = configService.loadPage("index_fragment");
        String option = configService.loadPage("option_list");
        // Position 0 is always this header item (type 3), which spans the full row.
        ColumnBean myColumn = new ColumnBean();
        myColumn.setItemType(3);
        columnList.add(myColumn);
        int moveAbleStartPo = 0;
        List<ColumnBean> tabList = JSON.parseArray(tabspage, ColumnBean.class);
        // Equals the list position of the last tab, because the header shifts every tab by one.
        // With 5 tabs at positions 1..5 this is 5.
        int moveAbleEndPo = tabList.size();
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setItemType(1);
            // A fixed tab at index i sits at position i+1, so i+2 is the first position after it.
            // The last fixed tab wins: fixed tabs at indices 0 and 1 give 3. With no fixed tab the
            // value stays 0.
            if (tabList.get(i).getFixed() == 1) {//不可移动的
                moveAbleStartPo = i + 2;
            }
        }
        // This comma-joined id string is the baseline that dismiss() compares against to detect
        // any change, including a pure reorder.
        for (ColumnBean bean : tabList) {
            preSelectColumn += bean.getUniqid() + ",";
        }
        columnList.addAll(tabList);
        // The "more" marker (type 4) separates selected tabs from optional columns. With 5 tabs it
        // starts at position 6.
        ColumnBean moreColumn = new ColumnBean();
        moreColumn.setItemType(4);
        columnList.add(moreColumn);
        List<ColumnBean> optionList = JSON.parseArray(option, ColumnBean.class);
        for (int i = 0; i < optionList.size(); i++) {
            optionList.get(i).setItemType(2);
        }
        columnList.addAll(optionList);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 3 and 4 (header and marker) fill all 4 spans; tabs and options take one
                // cell each.
                if (columnList.get(position).getItemType() > 2) {
                    return 4;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setMoveDuration(300);
        animator.setRemoveDuration(0);
        recyclerView.setItemAnimator(animator);
        // Selecting a column records its id as originId before dismissing, so dismiss() reports
        // that column's position.
        adapter = new AllColumnAdapter(context, columnList, moveAbleStartPo, moveAbleEndPo, new AllColumnAdapter.OnItemSelectCallback() {
            @Override
            public void onSelect(String id) {
                originId = id;
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // Drag gestures go through this callback into the adapter, which reorders columnList in
        // place.
        ColunmItemDragCallback callback = new ColunmItemDragCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }

    Context context;

    @OnClick(R.id.close)
    public void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void dismiss() {
        // Covers positions 1 through getSeparator(), so getSeparator() acts as the last selected
        // position. With 5 tabs that is 5; the marker is at 6 and options start at 7, matching the
        // +2 below. This is a live view of columnList.
        List<ColumnBean> selectList = columnList.subList(1, adapter.getSeparator() + 1);
        String selectColumn = "";
        for (ColumnBean bean : selectList){
            selectColumn +=bean.getUniqid()+",";
        }
        // Hashes of the joined ids are compared; identical order gives identical strings. Moving
        // one tab or swapping two changes the string, and both cache pages are rewritten.
        if(!StrUtil.md5(preSelectColumn).equals(StrUtil.md5(selectColumn))){
            //重新选过了，需要储存到缓存中，上次的被覆盖
            CacheManager cacheManager = Ioc.get(CacheManager.class);
            cacheManager.create("index_fragment",null,JSON.toJSONString(selectList));
            // Skips the marker at separator+1 and stores everything after it as the optional list.
            cacheManager.create("option_list",null,JSON.toJSONString(columnList.subList(adapter.getSeparator()+2,columnList.size())));
        }
        // Stays 0 when originId is no longer among the selected tabs, for example after it was
        // dragged into the options. originId must be non-null here.
        int originColumnPosition = 0;
        for (int i = 0; i < selectList.size(); i++) {
            if (originId.equals(selectList.get(i).getUniqid())) {
                originColumnPosition = i;
                break;
            }
        }
        Ioc.get(EventBus.class).fireEvent("index_fragment_change", originColumnPosition);
        // The event fires and the cache is written before the window actually closes.
        super.dismiss();

    }

    /**
     * Anchors the popup at the bottom of the activity's decor view. Both 200 ms animations then
     * run together: a slide up from the display height to 0, and a fade from 0 to 1.
     */
    public void show(Activity ac){
        showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ObjectAnimator.ofFloat(popLayout, "translationY", new float[]{IUtil.getDisplayHeight(), 0f}).setDuration(200).start();
        ObjectAnimator.ofFloat(popLayout, "alpha", new float[]{0, 1}).setDuration(200).start();
    }
}
