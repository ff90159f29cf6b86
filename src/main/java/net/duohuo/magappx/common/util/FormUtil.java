package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Checks on the fields of a form.
 */
public class FormUtil {

    /** True when every field holds some text. */
    public static boolean isNotEmpyt(TextView... fields) {
        // Text of only spaces counts as empty, and a call with no fields gives true.
        for (TextView f : fields) {
            if (TextUtils.isEmpty(f.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }
}
