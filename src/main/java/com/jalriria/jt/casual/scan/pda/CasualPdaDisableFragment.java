/*
 * Shows a page with no view setup of its own that, every time it resumes, opens a centred dialog
 * unless one is already open. The dialog cannot be closed by touching outside it; tapping the
 * device label replaces the label with a device list, and the confirm button dismisses the dialog.
 */
package com.jalriria.jt.casual.scan.pda;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualFragmentCameraPdaDisableBinding;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;

@Deprecated
public class CasualPdaDisableFragment extends BaseFragment {

    /**
     * Inflated in getRootView.
     */
    CasualFragmentCameraPdaDisableBinding binding;

    @Override
    public View getRootView() {
        binding = CasualFragmentCameraPdaDisableBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new dialog is shown on each resume unless one is still open.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Any BaseNiceDialog among the child fragments counts as already open; this works
            // because showDevices attaches its dialog to the same child fragment manager.
            if (fragment instanceof BaseNiceDialog) return;
        }
        showDevices();
    }

    public void showDevices() {
        // Attached to the child fragment manager, so after a dismiss the next resume finds no
        // dialog there and shows a new one.
        NiceDialog.init()
                .setLayoutId(R.layout.casual_dialog_pda_disable)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvDevice = holder.getView(R.id.tv_device);
                        LinearLayout layoutDevices = holder.getView(R.id.layout_devices);
                        // A one-way switch: once the list is shown, the label stays hidden until a
                        // new dialog is built.
                        tvDevice.setOnClickListener(v -> {
                            tvDevice.setVisibility(View.GONE);
                            layoutDevices.setVisibility(View.VISIBLE);
                        });
                        holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

}
