/*
 * Shows each string of a list as one row of the update dialog's notes. It inflates
 * update_item_version_info for each holder and puts the string into its tv_info text. The list is
 * kept as given, so changes to it appear only after the adapter is notified.
 */
package com.jalriria.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.lib.download.R;

import java.util.List;

/**
 * @Description: 更新提示窗的更新内容列表，每条一行
 */
public class UpdateInfoAdapter extends RecyclerView.Adapter<UpdateInfoAdapter.InfoHolder> {

    private final List<String> mData;

    public UpdateInfoAdapter(List<String> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public InfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.update_item_version_info, parent, false);
        return new InfoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoHolder holder, int position) {
        holder.tvInfo.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which reads mData directly, is never
        // called for it.
        return mData == null ? 0 : mData.size();
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        private final TextView tvInfo;

        InfoHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind.
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
