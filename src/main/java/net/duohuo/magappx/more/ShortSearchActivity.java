/*
 * A search screen whose results are shown in a web view instead of a native list. The base web
 * activity supplies the url field. When the keyboard's search action fires, the typed keyword is
 * added to that url as a query, any scope extras go along with it, and the page is loaded. The
 * hint text is hidden the first time a search runs.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Search whose results are a web page: the "url" extra is the search page, and a typed keyword
 * is loaded as its "keywords" parameter, in the scope of the fid, circleId or punchCardCircleId
 * extra. Cancel closes the screen.
 */
@SchemeName("search")
public class ShortSearchActivity extends BaseWebActivity {

    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    WebView webView;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the setting is already in place when the base class's
        // onCreate runs.
        hasNavigatorBar(false);
        super.onCreate(savedInstanceState);
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = v.getText().toString().trim();
                // Returning false leaves the key event to the system's default handling. This
                // happens for any action other than search, for a keyword that is blank after
                // trimming (for example "   "), and when no search page url was given.
                if (actionId != EditorInfo.IME_ACTION_SEARCH || keyword.length() == 0 || url == null) {
                    return false;
                }
                // Uri.Builder encodes the keyword and appends it to any query the url already has,
                // so "?a=1" becomes "?a=1&keywords=shoes".
                Uri.Builder search = Uri.parse(url).buildUpon().appendQueryParameter("keywords", keyword);
                // Each scope extra that is present is appended in this fixed order, and missing
                // ones are skipped. The search page therefore gets every scope the caller
                // supplied, not just one.
                for (String scope : new String[]{"fid", "circleId", "punchCardCircleId"}) {
                    if (getIntent().getStringExtra(scope) != null) {
                        search.appendQueryParameter(scope, getIntent().getStringExtra(scope));
                    }
                }
                tipV.setVisibility(View.GONE);
                webView.loadUrl(search.toString());
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_search;
    }

    /**
     * Every view wired to this handler closes the screen, whichever view it is.
     */
    public void onClick(View view) {
        finish();
    }
}
