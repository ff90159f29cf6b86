/*
 * A single-field editor driven entirely by its extras: the title, the starting text, an optional
 * length cap and the request to make on save. onCreate fills the field. save posts the typed text
 * and, on success, hands it back to the caller in the launching intent.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Edits one text value: saving sends it under contentKey to url, with the fields of commonJsonStr,
 * and answers RESULT_OK with the new value.
 */
@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String content;
    @Extra
    String max;
    @Extra
    String url;
    @Extra
    String contentKey;
    @Extra
    String commonJsonStr;

    EditText editV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_edit);
        setTitle(title);
        editV = (EditText) findViewById(R.id.edit);
        editV.setText(content);
        // An empty or missing max leaves the length unlimited. "20" caps input at 20 characters,
        // and a non-numeric value makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(max)) {
            editV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(max))});
        }
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String value = editV.getText().toString();
        Net net = Net.url(url);
        // commonJsonStr is optional, and each of its keys becomes a request param. For example,
        // {"id":"5"} with contentKey "sign" and the text "hi" sends id=5 and sign=hi.
        if (!TextUtils.isEmpty(commonJsonStr)) {
            JSONObject common = JSON.parseObject(commonJsonStr);
            for (String key : common.keySet()) {
                net.param(key, common.get(key));
            }
        }
        // The edited value is added after all the common fields.
        net.param(contentKey, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The saved text travels back under the extra "content" of the intent that
                    // opened this screen.
                    getIntent().putExtra("content", value);
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    // On failure the screen stays open with the text kept, and the server's
                    // message is shown.
                    showToast(result.msg());
                }
            }
        });
    }
}
