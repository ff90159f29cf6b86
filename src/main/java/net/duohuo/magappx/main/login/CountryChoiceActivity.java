/*
 * Shows the site's countries, parsed from SiteConfig.countryCode as a JSON array of objects with
 * "country" and "code", and returns the tapped one to the caller. The rows and the click handler
 * both index the same array, so a row's position is its object's index.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the site's countries; answers RESULT_OK with the extras country and region (its
 * dialling code).
 */
public class CountryChoiceActivity extends MagBaseActivity {

    /**
     * Parsed once in onCreate; the rows are built from it in the same order, which is what lets
     * onItemClick use position as the array index.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_choice);
        setTitle("选择国家和地区");
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // If parsing yields null, an empty array keeps the loop and the click handler working on
        // zero rows.
        if (country == null) {
            country = new JSONArray();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < country.size(); i++) {
            // The row label is the name, two spaces, then "+" and the code, e.g. code "86" shows
            // as the name followed by "  +86".
            names.add(country.getJSONObject(i).getString("country") + "  +" + country.getJSONObject(i).getString("code"));
        }
        ListView listV = (ListView) findViewById(R.id.listview);
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                it.putExtra("country", country.getJSONObject(position).getString("country"));
                it.putExtra("region", country.getJSONObject(position).getString("code"));
                setResult(RESULT_OK, it);
                finish();
            }
        });
    }
}
