/*
 * Supplies the view for each loading status, reusing the given view only if it is a
 * LoadingStatusLayout, otherwise building one with the holder's retry task.
 */
package com.jalriria.library_base.adapter;

import android.view.View;

import com.jalriria.library_base.widget.LoadingStatusLayout;
import com.jalriria.library_base.widget.LoadingStatusView;

public class LoadingStatusAdapter implements LoadingStatusView.Adapter {
    @Override
    public View getView(LoadingStatusView.Holder holder, View convertView, int status) {
        LoadingStatusLayout layout = convertView != null && convertView instanceof LoadingStatusLayout ? (LoadingStatusLayout) convertView : null;
        if (layout == null) {
            layout = new LoadingStatusLayout(holder.getContext(), holder.getRetryTask());
        }
        layout.setStatus(status);
        // Only data equal to "hide_loading_status_msg" hides the message; null or any other data
        // shows it.
        layout.setMsgViewVisibility(!"hide_loading_status_msg".equals(holder.getData()));
        return layout;
    }
}
