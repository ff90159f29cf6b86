// Stand-in for the maker's framework class net.duohuo.core.dialog.IDialog's implementation, written from its callers in this app: Android toasts, AlertDialogs and a ProgressDialog fragment.
package net.duohuo.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

public class DialogImpl implements IDialog {

    @Override
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String msg, String cancelText, String okText, final DialogCallBack callBack) {
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(cancelText, l).setPositiveButton(okText, l).show();
    }

    @Override
    public DialogFragment showProgress(Context context, String msg) {
        ProgressFragment f = new ProgressFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        f.setArguments(args);
        ((Activity) context).getFragmentManager().beginTransaction().add(f, "progress").commitAllowingStateLoss();
        return f;
    }

    public static class ProgressFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog d = new ProgressDialog(getActivity());
            d.setMessage(getArguments().getString("msg"));
            return d;
        }
    }
}
