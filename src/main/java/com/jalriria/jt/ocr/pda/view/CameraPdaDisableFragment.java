/*
 * Shows a dialog over an otherwise empty page each time the fragment resumes, unless a dialog from
 * this fragment is still attached. The dialog first shows a device prompt; tapping it reveals a
 * device list, and a confirm button dismisses the dialog.
 */
package com.jalriria.jt.ocr.pda.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.FragmentCameraPdaDisableBinding;
import com.jalriria.jt.ocr.model.ViewModelOcr;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;

public class CameraPdaDisableFragment extends BaseFragment<ViewModelOcr> {

    private ViewModelOcr viewModelOcr;
    FragmentCameraPdaDisableBinding binding;

    /**
     * 获取绑定view
     *
     * @return 根view
     */
    @Override
    public View getRootView() {
        binding = FragmentCameraPdaDisableBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        viewModelOcr = viewModel;

    }

    /**
     * 初始化数据请求
     */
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
        // The dialog is rebuilt on each resume unless one is still attached, so returning to
        // this page shows it again even after it was dismissed.
        if (!isDeviceDialogAdded()) {
            showDevices();
        }
    }

    /**
     * showDevices adds the dialog to this same child fragment manager, so any BaseNiceDialog found
     * there counts as the dialog already being up.
     */
    private boolean isDeviceDialogAdded() {
        for (Object fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseNiceDialog) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the dialog on the child fragment manager, which is the one isDeviceDialogAdded scans.
     * Touches outside are configured not to close it, leaving tv_sure as the button that dismisses
     * it.
     */
    public void showDevices() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_pda_disable)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tv_device = holder.getView(R.id.tv_device);
                        LinearLayout layout_devices = holder.getView(R.id.layout_devices);

                        // The first tap hides the prompt and shows the device list. Because the
                        // prompt is then gone, this swap happens at most once per dialog.
                        tv_device.setOnClickListener(v -> {
                            tv_device.setVisibility(View.GONE);
                            layout_devices.setVisibility(View.VISIBLE);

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
