/*
 * Fills DraftBoxActivity's injected fields by looking up UserPreference, EventBus and DhDB from
 * Ioc with the given context. The event hooks are empty, so this proxy registers no event
 * listeners.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class DraftBoxActivity$$Proxy implements IProxy<DraftBoxActivity> {

	@Override
	public void inject(Context context, DraftBoxActivity activity) {
		// Each lookup uses the passed context, not the activity itself.
		activity.preference = Ioc.get(context, UserPreference.class);
		activity.bus = Ioc.get(context, EventBus.class);
		activity.db = Ioc.get(context, DhDB.class);
	}

	@Override
	public void injectEvent(DraftBoxActivity activity) {
	}

	@Override
	public void unInjectEvent(DraftBoxActivity activity) {
	}

}
