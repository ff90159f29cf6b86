// Stand-in for the maker's framework class net.duohuo.core.dialog.IDialog, written from its callers in this app: toasts, alerts and the progress dialog (Ioc serves DialogImpl).
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;

public interface IDialog {

    void showToastShort(Context context, String msg);

    /** An OK/cancel alert, already shown. */
    Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack);

    /** An alert with the given cancel and OK labels, already shown. */
    Dialog showDialog(Context context, String title, String msg, String cancelText, String okText, DialogCallBack callBack);

    /** context must be an Activity; the caller dismisses the result. */
    DialogFragment showProgress(Context context, String msg);
}
