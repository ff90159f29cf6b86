/*
 * Fills UserInfoActivity's injected preference, db and bus fields from the Ioc container for the
 * given context. The event hooks are empty, so the activity registers its own bus listeners.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserInfoActivity$$Proxy implements IProxy<UserInfoActivity>{
	
	@Override
	public void inject(Context context, UserInfoActivity target) {
	
		target.preference = Ioc.get(context, UserPreference.class);
		target.db = Ioc.get(context, DhDB.class);
		target.bus = Ioc.get(context, EventBus.class);
	
	}


	@Override
	public void injectEvent(UserInfoActivity target) {
		
	}
	@Override
	public void unInjectEvent(UserInfoActivity target) {
		
	}
}
