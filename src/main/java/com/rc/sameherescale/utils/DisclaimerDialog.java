/*
 * Shows a disclaimer layout in a cancelable bottom sheet that also closes from its close button.
 * When shown, the window takes its width from a dimension resource, where 0 means full width, and
 * its height fills the parent.
 */
package com.rc.sameherescale.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rc.sameherescale.R;

public class DisclaimerDialog extends DialogFragment {
    private DialogListener mListener;
    Dialog dialog;

    TextView groupName, CreatedOn;
    Boolean isAdmin = false;



    public static DisclaimerDialog newInstance() {
        return new DisclaimerDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Kept in a field because the close and show listeners below both reach the dialog through
        // it.
        dialog = new BottomSheetDialog(getActivity(), getTheme());

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.disclaimer_dialog, null);

        dialog.setContentView(contentView);

        dialog.setCancelable(true);

        contentView.findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                int width = (int) getResources().getDimension(R.dimen.bottom_sheet_dialog_width);
                // A zero dimension falls back to MATCH_PARENT; the height is always MATCH_PARENT.
                dialog.getWindow().setLayout((width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width),
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });

        return dialog;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference once the fragment detaches from its activity.
        mListener = null;
    }

    /**
     * Callback for a chosen option, given its index and title.
     */
    public interface DialogListener {
        void onOptionClick(int itemIndex, String itemTitle);
    }

}
