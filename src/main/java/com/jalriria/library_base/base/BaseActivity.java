/*
 * Base screen for activities backed by a BaseViewModel. onCreate sets the content view, styles the
 * status bar, locks portrait, obtains the ViewModel and registers it as a lifecycle observer,
 * wraps the screen in a LoadingStatusView holder, then runs the subclass hooks in a fixed order.
 * The holder backs the showLoad* methods, while the loading dialog, navigation helpers and
 * fast-click check are utilities for subclasses. The startUri overloads that set a transition open
 * screens with the right-to-left animation, and finish plays it in reverse.
 */
package com.jalriria.library_base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.library_base.R;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.library_base.widget.LoadingLottieDialog;
import com.jalriria.library_base.widget.LoadingStatusView;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Deprecated
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    /**
     * Created in initStatusView during onCreate; every showLoad* method dereferences it, so they
     * may only be called after onCreate.
     */
    protected LoadingStatusView.Holder holder;
    private LoadingLottieDialog dialog;

    protected final String TAG = this.getClass().getSimpleName();
    protected VM viewModel;

    //两次点击按钮之间的间隔，目前为800
    private static final int MIN_DELAY_TIME = 800;
    /**
     * Static, so one timestamp is shared by every BaseActivity instance, and isFastClick compares
     * against the last call made from any of them.
     */
    private static long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default of true, the view from getRootView is used; a subclass using a layout
        // resource must override isViewBindingEnable to return false, since getLayoutId otherwise
        // returns 0.
        if (isViewBindingEnable()){
            setContentView(getRootView());
        } else {
            setContentView(getLayoutId());
        }
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();

        //限制竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The ViewModel is obtained first so that initViewObservable and every later hook can use
        // viewModel.
        initViewModel();
        initViewObservable();
        initStatusView();

        // Hooks run as initView, initListener, initParams, initData(), then
        // initData(savedInstanceState); initParams comes after initView here, so initView cannot
        // rely on anything initParams sets.
        initView();
        //初始化监听
        initListener();
        //初始化界面传递参数
        initParams();
        //初始化数据
        initData();
        //初始化数据(数据恢复)
        initData(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The paired onResume and onPause calls let the MobclickAgent analytics SDK time each
        // visible session of this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Removes any loading dialog when the screen leaves the foreground, so it does not stay on
        // a paused window.
        dismissMyDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver from initViewModel; viewModel is non-null here because
        // initViewModel either takes getViewModel's result or creates one.
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * 子类实现，设置布局id
     *
     * @return 布局ID
     */
    protected int getLayoutId() {
        return 0;
    }

    protected boolean isViewBindingEnable(){
        return true;
    };
    /**
     * 数据恢复
     *
     * @param savedInstanceState 数据恢复Bundle
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 初始化监听，子类可重写，视情况而定
     */
    protected void initListener() {
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the enter_right/exit_left transition that the startUri overloads apply when
        // opening screens.
        overridePendingTransition(R.anim.enter_left_anim,R.anim.exit_right_anim);
    }

    private void initStatusView() {
        if (holder == null) {
            holder = LoadingStatusView.getDefault().wrap(this).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // A subclass may supply its own instance by overriding getViewModel; otherwise the class
        // comes from the generic superclass, e.g. X extends BaseActivity<XViewModel> yields
        // XViewModel.class, and a raw superclass falls back to BaseViewModel.class.
        viewModel = getViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            @SuppressWarnings("unchecked")
            Class<VM> modelClass = type instanceof ParameterizedType ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0] : (Class<VM>) BaseViewModel.class;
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
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // ViewModelProviders hands back the same instance for the same activity and class until
        // the activity is finally destroyed.
        return ViewModelProviders.of(activity).get(cls);
    }

    public void showMyDialog(){
        // Dismissing first means a dialog already on screen is dropped and replaced by a new one,
        // while a dialog built earlier but never shown is kept and reused.
        dismissMyDialog();
        if (dialog == null)
            dialog = new LoadingLottieDialog(this,R.style.LoadingDialog);
        // A finishing or destroyed activity has no usable window, so in that case the dialog is
        // created but not shown.
        if (!isFinishing() && !isDestroyed()){
            dialog.show();
        }
    }

    public void dismissMyDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }

    //手动关闭键盘
    public void hideKeyboard(EditText etSearch) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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

    public void startActivity(Class<?> clz){
        Intent intent = new Intent(this,clz);
        startActivity(intent);
    }

    public void startActivity(Class<?> clz, Bundle bundle){
        Intent intent = new Intent(this,clz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startUri(Context context, String URI, String name, Serializable object){
        Router.startUri(new DefaultUriRequest(context, URI)
                .putExtra(name,object)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim));
    }

    public void startUri(DefaultUriRequest request){
        request.overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim);
        Router.startUri(request);
    }

    /**
     * Returns true when less than MIN_DELAY_TIME ms have passed since the previous call and
     * records every call, so calls at t=1000, 1500 and 2400 return false, true, false (gaps of 500
     * and 900 against 800).
     */
    public boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public void startUri(Context context, String URI){
        // Unlike the other startUri overloads, this one sets no pending transition.
        Router.startUri(context, URI);
    }

    protected void onLoadRetry() {
        // Default reaction to the retry action wired in initStatusView; subclasses override it to
        // reload their content.
        ToastUtils.showToast("重试点击");
    }

    public abstract View getRootView();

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
