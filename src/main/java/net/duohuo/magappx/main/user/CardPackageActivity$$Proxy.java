/*
 * Fills CardPackageActivity's from and type fields from the launching Intent when inject is called
 * with the target activity; injectEvent and unInjectEvent do nothing for this class.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CardPackageActivity$$Proxy implements IProxy<CardPackageActivity> {
    public CardPackageActivity$$Proxy() {
    }

    public void inject(Context context, CardPackageActivity target) {
        // Each key is tried under its own name first, then under its camel2Underline form; if
        // neither extra exists, getStringExtra leaves the field null.
        if(target.getIntent().hasExtra("from")) {
            target.from = target.getIntent().getStringExtra("from");
        } else {
            target.from = target.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
        }

        if(target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }

    }

    public void injectEvent(CardPackageActivity target) {
    }

    public void unInjectEvent(CardPackageActivity target) {
    }
}
