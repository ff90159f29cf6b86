/*
 * Injects LoginAndBindActivity's dependencies and launch extras. It fetches the EventBus from Ioc,
 * applies IUtil.touchAlpha to the six views marked @ClickAlpha, and copies openid, qqWx and
 * accessToken from the intent. Because it reads the view fields, the views must already be bound
 * when inject runs.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

  @Override
  public void inject(Context context, LoginAndBindActivity target) {
    target.bus = Ioc.get(context, EventBus.class);
    IUtil.touchAlpha(target.codeClearV);
    IUtil.touchAlpha(target.loginV);
    IUtil.touchAlpha(target.passwordShowOrHide);
    IUtil.touchAlpha(target.phoneClearV);
    IUtil.touchAlpha(target.passwordClearV);
    IUtil.touchAlpha(target.nameClearV);
    // Each extra is looked up under its field name first, then under the key
    // StrUtil.camel2Underline derives from it. If neither is present, the field is null.
    if (target.getIntent().hasExtra("openid")) {
      target.openid = target.getIntent().getStringExtra("openid");
    } else {
      target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
    }
    if (target.getIntent().hasExtra("qqWx")) {
      target.qqWx = target.getIntent().getStringExtra("qqWx");
    } else {
      target.qqWx = target.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
    }
    // Only qqWx gets a fallback: the string qqWx when it is missing or empty.
    if (target.qqWx == null || target.qqWx.length() == 0) {
      target.qqWx = "qqWx";
    }
    if (target.getIntent().hasExtra("accessToken")) {
      target.accessToken = target.getIntent().getStringExtra("accessToken");
    } else {
      target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
    }
  }

  /**
   * Nothing is wired here; the activity registers its own bus listener in onResume.
   */
  @Override
  public void injectEvent(LoginAndBindActivity target) {
  }

  @Override
  public void unInjectEvent(LoginAndBindActivity target) {
  }
}
