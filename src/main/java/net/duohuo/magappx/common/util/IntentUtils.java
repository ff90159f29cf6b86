package net.duohuo.magappx.common.util;

/**
 * Request codes of the screens the app starts for a result.
 */
public class IntentUtils {

    /** The @-picker opened by typing "@". */
    public static final int code_select_name = 5001;

    /** The @-picker opened by the @ button. */
    public static final int code_select_name_click = 5002;

    /**
     * Each code must differ from the others, as onActivityResult tells the screens apart by it.
     */
    public static final int code_start_userinfo = 5003;

    public static final int code_start_simple_edit = 5004;

    public static final int code_image_zoom = 5005;

    public static final int code_bg_came = 5006;

    public static final int code_bg_pick = 5007;

    public static final int code_choice_country = 5008;
}
