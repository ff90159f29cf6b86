/*
 * Loads the labels for one's home, shows their names in a multiple-choice list with the labels one
 * holds ticked, and posts the ticked ids back. labels keeps the loaded JSON, and list row i stands
 * for labels entry i, which save relies on.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Choose the labels of one's home: the labels there are, those one holds ticked; save returns
 * RESULT_OK.
 */
@SchemeName("tagedit")
public class UserLabelActivity extends MagBaseActivity {

    ListView listView;
    /**
     * Starts empty, so a save before the load finishes sends an empty tag_ids.
     */
    JSONArray labels = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_label);
        setTitle("我的标签");
        listView = (ListView) findViewById(R.id.listview);
        // Multiple choice lets isItemChecked report each row separately for save.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        Net.url("http://app.example/mag/user/v1/user/getTagsByMyHome").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // On failure labels keeps its old value and the list stays as it was.
                labels = result.getList();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    names.add(labels.getJSONObject(i).getString("name"));
                }
                // Names are added in array order, so row positions match label indexes.
                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, names));
                for (int i = 0; i < labels.size(); i++) {
                    // Only a selected value of exactly 1 ticks a row. A missing field reads as 0
                    // through fastjson's getIntValue and leaves the row unticked.
                    listView.setItemChecked(i, labels.getJSONObject(i).getIntValue("selected") == 1);
                }
            }
        });
    }

    private void save() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {
            if (listView.isItemChecked(i)) {
                // Ids of ticked rows are joined with commas and no trailing comma. Rows 0 and 2
                // with ids 3 and 7 give "3,7"; with nothing ticked the result is "".
                ids.append(ids.length() == 0 ? "" : ",").append(labels.getJSONObject(i).getString("id"));
            }
        }
        Net net = Net.url("http://app.example/mag/user/v1/user/saveTagsByMyHome");
        net.param("tag_ids", ids.toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On success the screen closes with RESULT_OK; on failure it stays open with
                    // the ticks kept.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
