/*
 * A six-column grid of tappable face labels, built once in the constructor and hidden at first.
 * Each tap inserts its face into the text field given to bindContentView, and hide hides the grid
 * again; nothing in this class makes it visible.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * The face panel: a grid of emoji; a tap puts the face at the cursor of the bound text field.
 */
public class FaceLayout extends GridLayout {

    static final String[] FACES = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE22",
            "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39", "\u2764"};

    EditText contentV;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(6);
        // 8 dp of padding around every cell, converted to pixels once and shared by all faces.
        int pad = IUtil.dip2px(context, 8);
        for (final String face : FACES) {
            TextView v = new TextView(context);
            v.setText(face);
            v.setTextSize(24);
            v.setGravity(Gravity.CENTER);
            v.setPadding(pad, pad, pad, pad);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that come before bindContentView do nothing.
                    if (contentV != null) {
                        // getSelectionStart returns -1 when the field has no cursor, and insert
                        // would throw on that, so the face goes to the start of the text instead.
                        int at = Math.max(0, contentV.getSelectionStart());
                        contentV.getText().insert(at, face);
                    }
                }
            });
            addView(v);
        }
        setVisibility(GONE);
    }

    public void bindContentView(EditText contentV) {
        this.contentV = contentV;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
