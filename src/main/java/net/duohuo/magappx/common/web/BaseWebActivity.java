package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A screen that shows a web page: the extra url, in a WebView with id webView. The page talks to
 * the app through the JS object MagAppJs (webobj): config(json) hands the page's settings
 * (userid of the author, shareData), commentBar(json) shows the comment bar under the page with
 * its state; the app answers through webobj.jsCallBack, which calls the page's
 * magappJsCallBack(name, data).
 */
public class BaseWebActivity extends MagBaseActivity {

    public String url;

    public WebObj webobj;

    WebView web;

    CommentBar commentBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        // The layout must be set before findViewById. A subclass layout from getLayoutId() must
        // still hold R.id.webView, and R.id.comment_bar if the page calls commentBar().
        setContentView(getLayoutId());
        web = (WebView) findViewById(R.id.webView);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web.setWebViewClient(new WebViewClient());
        webobj = new WebObj();
        // The page can call only the @JavascriptInterface methods, config and commentBar;
        // jsCallBack and share are called by the app.
        web.addJavascriptInterface(webobj, "MagAppJs");
        // Without a url extra nothing loads.
        if (url != null) {
            web.loadUrl(url);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /** The bridge between the page and the app. */
    public class WebObj {

        JSONObject configJo;

        public JSONObject getConfigJo() {
            return configJo;
        }

        /** Calls the page's magappJsCallBack(name, data); data goes as JSON (null as null). */
        public void jsCallBack(String name, Object data) {
            // Both arguments are written as JSON literals, so strings arrive quoted and escaped.
            // The call is skipped when the page defines no magappJsCallBack. evaluateJavascript
            // must be called on the UI thread.
            web.evaluateJavascript("window.magappJsCallBack && magappJsCallBack(" + JSON.toJSONString(name) + ","
                    + JSON.toJSONString(data) + ")", null);
        }

        /** Shares the page from its shareData {picurl, linkurl, des, title}. */
        public void share(String platforms) {
            // Until config() has run, or when it held no shareData, the user is asked to try
            // again.
            JSONObject data = configJo == null ? null : configJo.getJSONObject("shareData");
            if (data == null) {
                showToast("数据加载中，请稍后再试...");
                return;
            }
            // The string round trip binds shareData's keys onto Share's fields.
            Share share = JSON.parseObject(data.toJSONString(), Share.class);
            share.platforms = platforms;
            SharePopWindow window = new SharePopWindow(BaseWebActivity.this);
            window.setShare(share);
            window.show(BaseWebActivity.this);
        }

        @JavascriptInterface
        public void config(final String json) {
            // Bridge methods run on a WebView thread, not the UI thread. The config is stored on
            // the UI thread, where share() reads it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    configJo = JSON.parseObject(json);
                }
            });
        }

        /** Shows the comment bar: showPage, hint, bottomHint, currentPage, totalPage, applaud, replyCount, zanNumber. */
        @JavascriptInterface
        public void commentBar(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jo = JSON.parseObject(json);
                    View bar = findViewById(R.id.comment_bar);
                    bar.setVisibility(View.VISIBLE);
                    // The bar is wrapped once and reused by later calls.
                    if (commentBar == null) {
                        commentBar = new CommentBar(BaseWebActivity.this, bar);
                    }
                    // A missing showPage reads as false.
                    commentBar.showPage(jo.getBooleanValue("showPage"));
                    // hint and bottomHint change only when their key is present; otherwise the
                    // previous text stays.
                    if (jo.containsKey("hint")) commentBar.hint(jo.getString("hint"));
                    if (jo.containsKey("bottomHint")) commentBar.bottomHint(jo.getString("bottomHint"));
                    // A missing or non-positive page count becomes 1; getIntValue gives 0 for a
                    // missing key. currentPage gets the same rule.
                    commentBar.totalPage(jo.getIntValue("totalPage") > 0 ? jo.getIntValue("totalPage") : 1);
                    commentBar.currentPage(jo.getIntValue("currentPage") > 0 ? jo.getIntValue("currentPage") : 1);
                    // applaud and zanNumber pass null when missing, whereas a missing replyCount
                    // becomes 0.
                    commentBar.applaud(jo.getBoolean("applaud"));
                    commentBar.replyCount(jo.getIntValue("replyCount"));
                    commentBar.zanNumber(jo.getInteger("zanNumber"));
                }
            });
        }
    }
}
