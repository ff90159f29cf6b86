/*
 * Shows a centred full-screen prompt with open and close buttons. Both buttons go to
 * openAndCloseClick, which tells the listener whether open was pressed. The window does not
 * dismiss itself, so the listener decides what follows. Clicks before setListener, or with a null
 * listener, are ignored.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow {

    Context mContext;

    @OnClick({R.id.open, R.id.close})
    public void openAndCloseClick(View v){
        if(listener != null){
            // true for the open button, false for close.
            listener.openNotification(v.getId() == R.id.open);
        }
    }

    @BindView(R.id.box)
    View boxV;

    private PushPopupClickListener listener;

    public PushPopupWindow(Context context){
        super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null), IUtil.getDisplayWidth() , ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.setFocusable(true);
        // A transparent drawable keeps the window's own background invisible, so only the layout
        // shows.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(Activity ac){
        this.showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }


    public void setListener(PushPopupClickListener listener) {
        this.listener = listener;
    }

    public interface PushPopupClickListener{
        void openNotification(boolean isSetting);
    }
}
