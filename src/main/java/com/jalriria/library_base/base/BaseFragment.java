/*
 * Fragment counterpart of BaseActivity. onCreateView obtains the content view, takes or creates a
 * fragment-scoped ViewModel and registers it on the fragment lifecycle, wraps the view in a
 * LoadingStatusView holder, runs the subclass hooks, and returns the holder's wrapper as the
 * fragment's view. The host must be a BaseActivity, which is cast in onAttach and used for the
 * dialog, intents, the keyboard and window flags. The ViewModel observer is added for each created
 * view and removed in onDestroyView.
 */
package com.jalriria.library_base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.library_base.R;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.library_base.widget.LoadingLottieDialog;
import com.jalriria.library_base.widget.LoadingStatusView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Deprecated
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment implements IBaseView {
    /**
     * Set in onAttach by casting the context, so attaching to a host that is not a BaseActivity
     * throws ClassCastException.
     */
    protected BaseActivity activity;
    protected LoadingStatusView.Holder holder;
    protected VM viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;

    }

    /**
     * Holds the unwrapped content view; findViewById searches here because the view handed to the
     * framework is the holder's wrapper.
     */
    private View rootLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Defaults to getRootView; override isViewBindingEnable to return false to inflate
        // getLayoutId instead, which otherwise returns 0.
        if (isViewBindingEnable()){
            view = getRootView();
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
        }

        rootLayout = view;
        // Order differs from BaseActivity: initParams runs before initView, and there is no
        // initListener or savedInstanceState variant of initData.
        initViewModel();
        initViewObservable();
        initStatusView(view);
        initParams();
        initView();
        initData();
        return holder.getWrapper();
    }

    public <T extends View> T findViewById(int id) {
        // Throws NullPointerException if called before the first onCreateView, because rootLayout
        // is still null.
        return rootLayout.findViewById(id);
    }

    protected BaseActivity getHostActivity() {
        return activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addObserver in initViewModel; the fragment-scoped ViewModel outlives the
        // view and is registered again when the next view is created.
        getLifecycle().removeObserver(viewModel);
    }

    private void initStatusView(View view) {
        // The holder is built for each view this fragment instance creates, so the wrapper that
        // onCreateView returns always holds the new view.
        holder = LoadingStatusView.getDefault().wrap(view).withRetry(() -> {
            onLoadRetry();
        });
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        viewModel = getViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            @SuppressWarnings("unchecked")
            Class<VM> modelClass = type instanceof ParameterizedType ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0] : (Class<VM>) BaseViewModel.class;
            // Scoped to the fragment, not the host activity, so each fragment instance gets its
            // own ViewModel; the class is resolved from the generic superclass as in BaseActivity.
            viewModel = createViewModel(this, modelClass);
        }
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 创建ViewModel
     *
     * @param cls class
     * @param <T> 继承ViewModel
     * @return 继承ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    private LoadingLottieDialog dialog;
    protected void showMyDialog(){
        dismissMyDialog();
        if (dialog == null)
            dialog = new LoadingLottieDialog(getHostActivity(),R.style.LoadingDialog);
        if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed()){
            dialog.show();
        }
    }

    protected void dismissMyDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any loading dialog is removed whenever the fragment pauses, matching BaseActivity.
        dismissMyDialog();
    }

    //手动关闭键盘
    public void hideKeyboard(EditText etSearch) {
        InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    /**
     * 获取ViewModel
     *
     * @return 继承BaseViewModel
     */
    public VM getViewModel() {
        return null;
    }
    protected boolean isViewBindingEnable(){
        return true;
    };

    public void startActivity(Class<?> clz){
        Intent intent = new Intent(getHostActivity(),clz);
        startActivity(intent);
    }

    /**
     * 设置是否允许截屏
     * @param isSecure true 表示 禁止截屏
     */
    protected void setWindowSecure(boolean isSecure) {
        // FLAG_SECURE applies to the host activity's whole window, so it also affects other
        // fragments shown there until it is cleared.
        BaseActivity hostActivity = activity;
        if (hostActivity == null) {
            return;
        }

        if (isSecure){
            // The flag bit is checked first, so the window attributes change only when the
            // requested state differs from the current one.
            if ((hostActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) !=0){
                return;
            }
            hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            if ((hostActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) ==0){
                return;
            }
            hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle){
        Intent intent = new Intent(getHostActivity(),clz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same as BaseActivity.startUri, but carries a Parcelable extra instead of a Serializable one.
     */
    public void startUri(Context context, String URI, String name, Parcelable parcelable){
        Router.startUri(new DefaultUriRequest(context,  URI)
                .putExtra(name,parcelable)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim));
    }

    public void startUri(DefaultUriRequest request){
        request.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim);
        Router.startUri(request);
    }

    public boolean isBackPressed() {
        return false;
    }

    public void startUri(Context context, String URI){
        Router.startUri(context, URI);
    }

    /**
     * Invoked by the holder's retry action; the default only shows a toast, so subclasses override
     * it to reload.
     */
    public void onLoadRetry() {
        ToastUtils.showToast("重试点击");
    }

    public abstract View getRootView();

    /**
     * 获取布局文件
     *
     * @return layoutId
     */
    protected int getLayoutId(){return 0;}

    /**
     * 初始化根布局
     */
    public abstract void initView();

    /**
     * 初始化界面传递参数
     */
    @Override
    public void initParams() {

    }

    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {

    }


    /**
     * 初始化数据
     */
    @Override
    public abstract void initData();

    /**
     * These delegate to holder, which exists only after onCreateView has run.
     */
    public void showLoading() {
        holder.showLoading();
    }

    public void showLoadSuccess() {
        holder.showLoadSuccess();
    }

    public void showLoadFailed() {
        holder.showLoadFailed();
    }

    public void showLoadNoNetwork() {
        holder.showNoNetwork();
    }

    public void showLoadEmpty() {
        holder.showEmpty();
    }
}
