// Stand-in for the maker's framework class net.duohuo.core.dialog.DialogCallBack, written from its callers in this app: the button a dialog was closed with.
package net.duohuo.core.dialog;

public interface DialogCallBack {

    /** which is DialogInterface.BUTTON_POSITIVE (-1) for OK, BUTTON_NEGATIVE for cancel. */
    void onClick(int which);
}
