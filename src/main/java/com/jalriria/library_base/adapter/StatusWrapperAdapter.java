/*
 * Wraps another RecyclerView adapter and, while a status is active, replaces its whole content
 * with one full-size status item for the initial, empty, network error or server error state. The
 * show methods switch the current status and request a full refresh. showNormal turns the status
 * off, so count, view types, creation and binding all pass through to the inner adapter. Status
 * holders are built lazily, cached per kind, and can be supplied by the caller, and clicking a
 * status item calls the retry listener.
 */
package com.jalriria.library_base.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.R;

public class StatusWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held through an unchecked cast so its create and bind methods can be called with plain
     * ViewHolder arguments.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;

    /**
     * The inner adapter's own view types must avoid these status codes, or onCreateViewHolder
     * would return a status holder instead of the inner one.
     */
    private static final int VIEW_TYPE_SERVER_ERROR = 11000;

    private static final int VIEW_TYPE_NETWORK_ERROR = 11002;

    private static final int VIEW_TYPE_EMPTY = 11001;

    private static final int VIEW_TYPE_NORMAL = 11003;

    private static final int VIEW_TYPE_INITIAL = 11004;

    /**
     * Starts true with the initial type, so a new wrapper shows the blank initial status until
     * showNormal or another show method is called.
     */
    private boolean isHaveStatusView = true;

    private int currentItemType = VIEW_TYPE_INITIAL;

    /**
     * Each status holder is created once on first need, then returned for every later request of
     * that view type.
     */
    private RecyclerView.ViewHolder emptyHolder;

    private RecyclerView.ViewHolder networkErrorHolder;

    private RecyclerView.ViewHolder serverErrorHolder;

    private RecyclerView.ViewHolder initialHolder;

    /**
     * Optional; while it is null, a click on a status item does nothing.
     */
    private OnRetryListener onRetryListener;

    @SuppressWarnings("unchecked")
    public StatusWrapperAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        innerAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
    }

    public void setOnRetryListener(StatusWrapperAdapter.OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SERVER_ERROR) {
            return getServerErrorHolder(parent.getContext());
        } else if (viewType == VIEW_TYPE_NETWORK_ERROR) {
            return getNetworkErrorHolder(parent.getContext());
        } else if (viewType == VIEW_TYPE_EMPTY) {
            return getEmptyHolder(parent.getContext());
        } else if (viewType == VIEW_TYPE_INITIAL) {
            return getInitialHolder(parent.getContext());
        } else {
            // Any type other than the four status codes is created by the inner adapter.
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StatusViewHolder) {
            // The listener is set again on every bind, and status holders are not forwarded to the
            // inner adapter.
            holder.itemView.setOnClickListener(v -> {
                if (null != onRetryListener) {
                    onRetryListener.onRetry();
                }
            });
        } else {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // With a status active the list has exactly one item, so inner data is hidden; for
        // example, 20 inner items still give a count of 1.
        if (isHaveStatusView) {
            return 1;
        } else {
            return innerAdapter.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a status item, which matches the count of 1; every other case
        // uses the inner adapter's type.
        if (position == 0 && isHaveStatusView) {
            return currentItemType;
        } else {
            return innerAdapter.getItemViewType(position);
        }
    }


    /**
     * Each show method sets the type and the flag together, and notifyDataSetChanged makes the
     * RecyclerView re-query count and types, so the old rows are replaced.
     */
    public void showServerError() {
        currentItemType = VIEW_TYPE_SERVER_ERROR;
        isHaveStatusView = true;
        notifyDataSetChanged();
    }

    public void showNetworkError() {
        currentItemType = VIEW_TYPE_NETWORK_ERROR;
        isHaveStatusView = true;
        notifyDataSetChanged();
    }

    public void showEmpty() {
        currentItemType = VIEW_TYPE_EMPTY;
        isHaveStatusView = true;
        notifyDataSetChanged();
    }

    /**
     * VIEW_TYPE_NORMAL is stored but never returned, because with the flag off getItemViewType
     * delegates to the inner adapter.
     */
    public void showNormal() {
        currentItemType = VIEW_TYPE_NORMAL;
        isHaveStatusView = false;
        notifyDataSetChanged();
    }

    /**
     * Replaces the cached holders, and a null argument lets that kind's default be built on next
     * use. The initial holder cannot be replaced here.
     */
    public void setStatusViewHolder(RecyclerView.ViewHolder emptyHolder, RecyclerView.ViewHolder networkErrorHolder, RecyclerView.ViewHolder serverErrorHolder) {
        this.emptyHolder = emptyHolder;
        this.networkErrorHolder = networkErrorHolder;
        this.serverErrorHolder = serverErrorHolder;
    }

    private RecyclerView.ViewHolder getEmptyHolder(Context context) {
        if (emptyHolder == null) {
            emptyHolder = StatusViewHolder.getDefaultHolder(context, "当前暂无数据", 1);
        }
        return emptyHolder;
    }

    private RecyclerView.ViewHolder getInitialHolder(Context context) {
        if (initialHolder == null) {
            // Built with an empty message and type 4, so it shows no image and no refresh hint.
            initialHolder = StatusViewHolder.getDefaultHolder(context, "", 4);
        }
        return initialHolder;
    }

    private RecyclerView.ViewHolder getServerErrorHolder(Context context) {
        if (serverErrorHolder == null) {
            serverErrorHolder = StatusViewHolder.getDefaultHolder(context, "系统开小差了", 2);
        }
        return serverErrorHolder;
    }

    private RecyclerView.ViewHolder getNetworkErrorHolder(Context context) {
        if (networkErrorHolder == null) {
            networkErrorHolder = StatusViewHolder.getDefaultHolder(context, "网络连接好像断了", 3);
        }
        return networkErrorHolder;
    }

    /**
     * True only for the four status codes; VIEW_TYPE_NORMAL and any other value return false.
     */
    public boolean isStatusViewType(int viewType) {
        return viewType == VIEW_TYPE_EMPTY
                || viewType == VIEW_TYPE_NETWORK_ERROR
                || viewType == VIEW_TYPE_SERVER_ERROR
                || viewType == VIEW_TYPE_INITIAL;
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        /**
         * Static and shared by all calls; each call with type 1 to 3 reassigns it before putting
         * it on the refresh text view.
         */
        private static SpannableString spannableString;

        StatusViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * The type code selects the image and hint: 1 empty, 2 server error, 3 network error and 4
         * initial, as the private getters pass them.
         */
        public static RecyclerView.ViewHolder getDefaultHolder(Context context, String msg, int type) {
            // Inflated without a parent, so the root has no layout params; MATCH_PARENT params are
            // then set so the single status item fills the list.
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_status_view, null, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView ivErrorTip = itemView.findViewById(R.id.iv_error_tip);
            TextView tvShowMsg = itemView.findViewById(R.id.tv_show_msg);
            TextView tvRefreshMsg = itemView.findViewById(R.id.tv_refresh_msg);
            tvShowMsg.setText(msg);
            int errorResId = 0;
            // Type 4 (initial) shows neither an image nor a refresh hint
            if (type == 1) {
                spannableString = new SpannableString("点击刷新试试");
                // Colors the characters at indexes 2 and 3 of the six-character hint, since the
                // end index 4 is exclusive.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4070ff)), 2, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                errorResId = R.mipmap.ic_empty;
            } else if (type == 2) {
                spannableString = new SpannableString("点击刷新试试");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4070ff)), 2, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                errorResId = R.mipmap.ic_failed;
            } else if (type == 3) {
                spannableString = new SpannableString("请检查网络连接情况，重新加载");
                // Colors indexes 10 to 13, the last four characters of the 14-character hint.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4070ff)), 10, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                errorResId = R.mipmap.ic_no_network;
            }
            // For type 4 the image and refresh text are left as the layout defines them.
            if (type != 4) {
                ivErrorTip.setImageResource(errorResId);
                tvRefreshMsg.setText(spannableString);
            }
            return new StatusViewHolder(itemView);
        }

    }

    public interface OnRetryListener {
        void onRetry();
    }

}
