package net.duohuo.magappx.circle.show.dataview;

import android.text.method.LinkMovementMethod;

/**
 * Holds the movement method that lets the links of a post's text (names, topics) take taps.
 */
public class ShowApplaudsDataView {

    public static class CustomMovementMethod extends LinkMovementMethod {

        /**
         * Made on the first call and then shared by every caller.
         */
        private static CustomMovementMethod instance;

        public static CustomMovementMethod getInstance() {
            if (instance == null) {
                instance = new CustomMovementMethod();
            }
            return instance;
        }
    }
}
