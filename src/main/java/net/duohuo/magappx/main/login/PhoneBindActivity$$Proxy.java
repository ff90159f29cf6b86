/*
 * Fills in a PhoneBindActivity's injected state. It takes the EventBus from the Ioc container,
 * applies IUtil.touchAlpha to the four views marked for click alpha, and copies three string
 * extras from the launching Intent. inject reads the view fields, so the views must already be
 * bound when it runs; the two event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {
  @Override
  public void inject(Context context, PhoneBindActivity target) {
    target.bus = Ioc.get(context,EventBus.class);
    IUtil.touchAlpha(target.phoneClearV);
    IUtil.touchAlpha(target.codeClearV);
    IUtil.touchAlpha(target.codeGetV);
    IUtil.touchAlpha(target.loginV);
    // Each extra is looked up under its exact name first and otherwise under the name converted by
    // camel2Underline. getStringExtra yields null when the Intent has neither.
    if(target.getIntent().hasExtra("key")){
      target.key = target.getIntent().getStringExtra("key");
    }else{
      target.key = target.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
    }
    if(target.getIntent().hasExtra("value")){
      target.value = target.getIntent().getStringExtra("value");
    }else{
      target.value = target.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
    }
    if(target.getIntent().hasExtra("type")){
      target.type = target.getIntent().getStringExtra("type");
    }else{
      target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
    }
  }

  @Override
  public void injectEvent(PhoneBindActivity target) {

  }

  @Override
  public void unInjectEvent(PhoneBindActivity target) {

  }
}
