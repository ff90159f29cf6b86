// Part of the stand-in for the IM SDK, whose IM server can't be had: an IM group (tribe).
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribe {

    private final long tribeId;

    public YWTribe(long tribeId) {
        this.tribeId = tribeId;
    }
}
