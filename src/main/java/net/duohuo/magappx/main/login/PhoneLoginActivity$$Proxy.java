/*
 * Fills the injected members of PhoneLoginActivity: inject takes the EventBus from Ioc, applies
 * touchAlpha to the four views marked ClickAlpha, and reads accountType from the launching intent.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {

  @Override
  public void inject(Context context, PhoneLoginActivity activity) {
    activity.bus = Ioc.get(context, EventBus.class);
    IUtil.touchAlpha(activity.phoneClearV);
    IUtil.touchAlpha(activity.codeGetV);
    IUtil.touchAlpha(activity.loginV);
    IUtil.touchAlpha(activity.codeClearV);
    // Looks up the camel-case key first and falls back to the key converted by camel2Underline; if
    // neither is present, getStringExtra leaves accountType null.
    if (activity.getIntent().hasExtra("accountType")) {
      activity.accountType = activity.getIntent().getStringExtra("accountType");
    } else {
      activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
    }
  }

  @Override
  public void injectEvent(PhoneLoginActivity target) {

  }

  @Override
  public void unInjectEvent(PhoneLoginActivity target) {

  }

}
