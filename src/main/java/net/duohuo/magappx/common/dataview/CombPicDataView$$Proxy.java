/*
 * Passes each of the six CombPicDataView image views marked @ClickAlpha to IUtil.touchAlpha; the
 * two event hooks do nothing. inject reads the view fields directly, so it must run after they are
 * bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView>{
    @Override
    public void inject(Context context, CombPicDataView dataView) {
        IUtil.touchAlpha(dataView.forthPicV);
        IUtil.touchAlpha(dataView.firstPicV);
        IUtil.touchAlpha(dataView.rlSecondPic);
        IUtil.touchAlpha(dataView.secondPicV);
        IUtil.touchAlpha(dataView.rlFirstPic);
        IUtil.touchAlpha(dataView.thirdPicV);
    }

    @Override
    public void injectEvent(CombPicDataView dataView) {
    }

    @Override
    public void unInjectEvent(CombPicDataView dataView) {
    }
}
