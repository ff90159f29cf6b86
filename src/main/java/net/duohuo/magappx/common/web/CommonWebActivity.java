package net.duohuo.magappx.common.web;

/**
 * The web page screen that http(s) links open.
 */
public class CommonWebActivity extends BaseWebActivity {
}
