package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * The "view all comments" line under a list that shows only the comments around one; a tap fires
 * "clickAll" so the screen reloads the whole list.
 */
public class LookAllCommentDataView extends DataView<Boolean> {

    public LookAllCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.look_all_comment, null));
        // Hidden until bound to true.
        bindView(false);
        getRootView().findViewById(R.id.look_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides itself before firing, so the line is gone once the whole list is asked
                // for.
                bindView(false);
                Ioc.get(EventBus.class).fireEvent("clickAll");
            }
        });
    }

    @Override
    public void bindView(Boolean show) {
        // Only TRUE shows it; null and false hide it.
        getRootView().findViewById(R.id.look_all).setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }
}
