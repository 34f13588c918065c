/*
 * Shows a web page passed in the launching intent and reports page analytics to Umeng. initView
 * reads the title, URL and type from the intent and appends a stored token to the web view's user
 * agent. For type 1 it also hides the status bar and sends stored screen data to the page once
 * loading reaches 100 percent. onResume logs a once-per-day unique-visit event and a page-view
 * event, and stores the start time that onPause uses to report time on page. onDestroy detaches
 * and destroys the web view.
 */
package com.jalriria.webview;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.webview.databinding.ActivityWebViewBinding;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class WebViewActivity extends BaseActivity {
    /**
     * Set in onResume and read in onPause to compute how long the page was visible.
     */
    private long startTime = 0;
    private int type =1;//跳转类型：type=1  直播间
    private ActivityWebViewBinding binding;

    @Override
    public View getRootView() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type == 1) {
            // The stored value is a millisecond timestamp keyed by user ID plus page name. The
            // default "10000" parses to a moment in 1970, so a first-ever visit counts as not
            // today and logs a unique visit.
            String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "live_room_page", "10000");
            if (!TextUtils.isEmpty(time) && !DateUtils.isToday(Long.parseLong(time))) {
                //当天第一次点开此页面统计为UV
                Map<String, Object> map = new HashMap<>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "live_room_page", map);
                //同时保存此时的时间戳
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "live_room_page", "" + System.currentTimeMillis());
            }

            // Reset on every resume, so onPause measures only the latest visible span.
            startTime = System.currentTimeMillis();
            Map<String, Object> map = new HashMap<>();
            map.put("pv", "页面浏览量");
            MobclickAgent.onEventObject(this, "live_room_page", map);
        } else if (type == 2) {
            // Same flow as type 1, but under the work_banner_page keys.
            String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "work_banner_page", "10000");
            if (!TextUtils.isEmpty(time) && !DateUtils.isToday(Long.parseLong(time))) {
                //当天第一次点开此页面统计为UV
                Map<String, Object> map = new HashMap<>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "work_banner_page", map);
                //同时保存此时的时间戳
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "work_banner_page", "" + System.currentTimeMillis());
            }

            startTime = System.currentTimeMillis();
            Map<String, Object> map = new HashMap<>();
            map.put("pv", "页面浏览量");
            MobclickAgent.onEventObject(this, "work_banner_page", map);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (type == 1) {
            // Elapsed milliseconds are cast to int for onEventValue; for example, 90 seconds on
            // screen reports 90000.
            int v = (int) (System.currentTimeMillis() - startTime);
            Map<String, String> map = new HashMap<>();
            map.put("time", "页面停留时长");
            MobclickAgent.onEventValue(this, "live_room_time_page", map, v);
        } else if (type == 2) {

            int v = (int) (System.currentTimeMillis() - startTime);
            Map<String, String> map = new HashMap<>();
            map.put("time", "页面停留时长");
            MobclickAgent.onEventValue(this, "work_banner_time_page", map, v);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        String json = SPUtils.getString("web_data_big_screen", "");
        // type selects both the layout behavior below and the analytics keys in onResume and
        // onPause. A value other than 1 or 2 gets the titled layout but no analytics.
        type = intent.getIntExtra("type", 1);

        String uA = binding.webView.getSettings().getUserAgentString();
        // The result is the existing user agent followed by "&OMP-APP&Authorization=$" and the
        // stored token.
        binding.webView.getSettings().setUserAgentString(
                uA + "&OMP-APP&Authorization=$" + SPUtils.getString("token_casual", ""));

        if(type == 1){
            //直播间状态栏颜色隐藏
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).reset().init();
            //监听滑动
            binding.webView.setOnScrollChangedCallBack(
                    (l, t) -> {
                        // A t of 3 or more hides the floating back button and -3 or less shows it;
                        // values in between leave it unchanged.
                        if(t>=3){
                            binding.ivBack.setVisibility(View.GONE);
                        }else if(t<=-3){
                            binding.ivBack.setVisibility(View.VISIBLE);
                        }
                    });
            binding.webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // json was captured when initView ran, so data saved later is not sent. Empty
                    // data skips the call, and non-empty data is sent each time progress reaches
                    // 100.
                    if(newProgress == 100){
                        if(!TextUtils.isEmpty(json)){
                            callJs(json);//给H5层回传大屏数据
                        }
                    }
                }
            });
        }else {
            // Other types show the title bar and rely on its back button instead of the floating
            // one.
            binding.layoutTitle.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
        }
        binding.tvTitleBar.setText(title);
        binding.ivBackBar.setOnClickListener(view -> finish());
        binding.ivBack.setOnClickListener(view -> finish());

        // Build.VERSION.SDK is a string; if parsing fails, the exception is only logged and the
        // flags stay unset.
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(16777216, 16777216);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading starts after the user agent and chrome client are configured, so the first
        // request already carries the modified user agent.
        binding.webView.loadUrl(url);
    }

    @Override
    public void initObserve() {

    }

    private void callJs(String data){
        // data is inserted verbatim as the argument to getUserInfo, so it must already be a valid
        // JavaScript expression such as a JSON object literal.
        String url = "javascript:getUserInfo(" + data + ")";
        binding.webView.evaluateJavascript(url, value -> {

        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The web view is removed from its parent first, then stopped, cleared and destroyed;
            // any exception along the way is only logged.
            binding.rlContent.removeView(binding.webView);
            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
