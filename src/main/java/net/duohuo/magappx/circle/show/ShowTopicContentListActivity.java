package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A topic's posts (route topicContentList, extras topicId and tab): hosts ShowTopicContentFragment,
 * handing the topic on under the argument names the fragment reads.
 */
public class ShowTopicContentListActivity extends MagBaseActivity {

    @Extra
    String topicId;
    @Extra
    String tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_topic_content_list_activity);
        setTitle("话题");
        Bundle args = new Bundle();
        // The fragment reads "topic_id", not the extra's own name "topicId".
        args.putString("topic_id", topicId);
        args.putString("tab", tab);
        ShowTopicContentFragment fragment = new ShowTopicContentFragment();
        fragment.setArguments(args);
        // replace leaves exactly one fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
