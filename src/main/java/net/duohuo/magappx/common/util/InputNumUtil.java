/*
 * Sets an EditText's input type to numbers and adds a Watcher that forwards onTextChanged to an
 * optional ExtraHandle. The money style adds an afterTextChanged step that mends the text in
 * place: a leading point gets a 0 before it, and any digits past the second decimal are cut.
 */
package net.duohuo.magappx.common.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Number fields: an amount of money (two decimals at most) or a whole number.
 */
public class InputNumUtil {

    public interface ExtraHandle {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /** Digits with at most two decimals; a leading point becomes "0.". */
    public static void moneyStyle(final EditText edit, final ExtraHandle handle) {
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit.addTextChangedListener(new Watcher(handle) {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Editing s re-enters this watcher, so ".567" first becomes "0.567", and the
                // second pass then trims it to "0.56".
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                } else if (text.indexOf('.') >= 0 && text.length() - text.indexOf('.') > 3) {
                    s.delete(text.indexOf('.') + 3, text.length());
                }
            }
        });
    }

    public static void IntegerStyle(EditText edit, ExtraHandle handle) {
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.addTextChangedListener(new Watcher(handle));
    }

    static class Watcher implements TextWatcher {

        final ExtraHandle handle;

        Watcher(ExtraHandle handle) {
            this.handle = handle;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (handle != null) {
                handle.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
