// Part of the stand-in for the IM SDK, whose IM server can't be had: the IM groups (tribes).
package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

public interface IYWTribeService {

    /** The tribe with this id; a tribe comes into being when first named. */
    YWTribe getTribe(long tribeId);
}
