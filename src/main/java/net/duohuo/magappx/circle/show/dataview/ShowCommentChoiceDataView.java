/*
 * Shows the comment filter bar of a show detail and reports its three choices to a registered
 * callback: a poster-only toggle, a hot sort, and an order sort that flips between ascending and
 * descending. Hot and order exclude each other, and selecting one restyles both tabs and resets
 * the other's flag. bindView only hides or shows the whole bar, depending on whether data is null.
 * Each callback method fires only after setCommentChoiceCallback has been given a non-null
 * callback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView extends DataView {


    @BindView(R.id.poster)
    TextView posterV;
    @BindView(R.id.hotline)
    View hotlineV;
    @BindView(R.id.orderline)
    View orderlineV;
    @BindView(R.id.order)
    TextView orderV;
    @BindView(R.id.hot)
    TextView hotV;
    @BindView(R.id.ordericon)
    ImageView ordericonV;
    @BindView(R.id.hoticon)
    ImageView hoticonV;
    /**
     * These flags start as all posts, not hot and ascending, and only the click handlers change
     * them.
     */
    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc = true;

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice,null));
    }

    @Override
    public void bindView(Object data) {
        if(data == null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else{
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.poster)
    public void onSelectPoster(){
        // Each tap flips the flag and restyles the button, then passes the new value to the
        // callback.
        posterOnly = !posterOnly;
        posterV.setTextColor(getContext().getResources().getColor(posterOnly?R.color.link:R.color.grey_light));
        posterV.setBackground(getContext().getResources().getDrawable(posterOnly?R.drawable.btn_round_link_list: R.drawable.btn_rectangle_grey_border));
        if(commentChoiceCallback!=null){
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    @OnClick(R.id.hotlayout)
    public void onSelectHot(){
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(getContext().getResources().getColor(R.color.link));
        hoticonV.setImageResource(R.drawable.comment_icon_hot_f);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
        orderV.setText("正序");
        ordericonV.setImageResource(R.drawable.comment_icon_zhengxu_n);
        // isAsc is set false here so the next tap on the order tab flips it to true and reports
        // ascending; the order label is reset to its ascending text to match.
        isAsc = false;
        isHot = true;
        if(commentChoiceCallback!=null){
            commentChoiceCallback.isHot(isHot);
        }
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        // Tapping order while it is active reverses the direction, and coming from hot, isAsc is
        // false, so that tap always gives ascending; e.g. hot then order reports true, and order
        // again reports false.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(getContext().getResources().getColor(R.color.link));
        orderV.setText(!isAsc?"倒序":"正序");
        ordericonV.setImageResource(!isAsc?R.drawable.comment_icon_daoxu_f:R.drawable.comment_icon_zhengxu_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
        hoticonV.setImageResource(R.drawable.comment_icon_hot_n);
        isHot = false;
        if(commentChoiceCallback != null){
            commentChoiceCallback.order(isAsc);
        }
    }

    /**
     * Null until setCommentChoiceCallback is called; the handlers still update the bar without it.
     */
    CommentChoiceCallback commentChoiceCallback;


    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    public interface CommentChoiceCallback{
        void isPoster(boolean poster);
        void isHot(boolean hot);
        void order(boolean asc);
    }
}
