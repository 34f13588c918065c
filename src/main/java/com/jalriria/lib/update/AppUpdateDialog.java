/*
 * Dialog that lists version notes from a CheckUpdateBean and offers update and close buttons. The
 * constructor inflates the layout, looks up the views and then wires the clicks, in that order
 * because the listeners need the views. The update button only forwards to the registered
 * OnUpdateVersionListener and does not dismiss the dialog, while the close button dismisses it.
 */
package com.jalriria.lib.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.lib.CheckUpdateBean;
import com.jalriria.lib.UpdateInfoAdapter;
import com.jalriria.lib.download.R;

/**
 * @Description: 版本更新提示窗
 */
class AppUpdateDialog extends Dialog {
    private RecyclerView mRecyclerView;
    private TextView mUpdateButton;
    private ImageView mCloseButton;

    public AppUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.mine_dialog_update);
        initView();
        initListener();
    }

    public void setUpdateBean(CheckUpdateBean bean) {
        // A null bean leaves the dialog unchanged, with no adapter set on the list.
        if (bean != null) {
            UpdateInfoAdapter adapter = new UpdateInfoAdapter(bean.getVersionInfos());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            // On a forced update the close button is hidden, which removes the only dismiss call
            // this class makes.
            mCloseButton.setVisibility(bean.isForce_update() ? View.GONE : View.VISIBLE);
        }
    }


    public void setOnUpdateVersionListener(OnUpdateVersionListener onUpdateVersionListener) {
        this.onUpdateVersionListener = onUpdateVersionListener;
    }

    private OnUpdateVersionListener onUpdateVersionListener;

    private void initListener() {
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before a listener is set do nothing.
                if (onUpdateVersionListener != null) {
                    onUpdateVersionListener.updateVersion();
                }
            }
        });
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mUpdateButton = findViewById(R.id.tv_update);
        mCloseButton = findViewById(R.id.iv_close);
    }

    public interface OnUpdateVersionListener {
        void updateVersion();
    }
}
