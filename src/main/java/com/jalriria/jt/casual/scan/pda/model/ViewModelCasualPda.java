/*
 * Sends clock-on or clock-off requests for a scanned work card, and queries an NFC status by
 * serial number, turning each server reply into LiveData updates that an observer renders as tip
 * text, a sound resource, a clock result or a status value. clock builds the request body, picks
 * the endpoint from clockType and, on every reply or failure, sets requestMsg before anything else
 * so the observer knows the request finished. getNfcAuthorizationStatus wraps the serial number in
 * a nested map and publishes only successful, non-null status values.
 */
package com.jalriria.jt.casual.scan.pda.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.scan.model.entity.ClockResult;
import com.jalriria.jt.casual.scan.repository.ScanApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.kt.BaseResult;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class ViewModelCasualPda extends BaseViewModel {

    //请求结束
    public MutableLiveData<Boolean> requestMsg = new MutableLiveData<>();

    //提示信息
    public MutableLiveData<String> tipMsg = new MutableLiveData<>();
    //播放声音
    public MutableLiveData<Integer> soundPlay = new MutableLiveData<>();

    public MutableLiveData<ClockResult> showClockResult = new MutableLiveData<>();

    //下班打卡返回951019时通知
    public MutableLiveData<Boolean> timeInterval = new MutableLiveData<>();

    public MutableLiveData<Integer> nfcStatus = new MutableLiveData<>();

    public ViewModelCasualPda(Application application) {
        super(application);
    }

    /**
     * clockType 1 selects clockOn and any other value selects clockOff, but only 2 adds the extra
     * fields and the off-duty tip and sound; isRecycling and flag are ignored for other types.
     */
    public void clock(String workCard, String cardNo, boolean isRecycling, int clockType, boolean flag) {

        Map<String, Object> map = new HashMap<>();
        map.put("workCard", workCard);
        map.put("cardNo", cardNo);
        // nowDate is the device's current local time as a 24-hour string in the given pattern,
        // taken when the request is built, not when the server receives it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String format = simpleDateFormat.format(new Date());
        map.put("nowDate", format);
        if (clockType == 2) {
            map.put("flag", flag);
            // Recycling is sent as 1 or 0 under the key isRrecycling, while flag goes as a
            // boolean.
            map.put("isRrecycling", isRecycling ? 1 : 0);
        }
        Call<BaseResult<ClockResult>> clockCall;
        if (clockType == 1)
            clockCall = RetrofitManage.getInstance().getApiService(ScanApiService.class, HostUrlConfig.getBaseUrl()).clockOn(map);
        else
            clockCall = RetrofitManage.getInstance().getApiService(ScanApiService.class, HostUrlConfig.getBaseUrl()).clockOff(map);

        clockCall.enqueue(new BaseCallback<ClockResult>() {
            @Override
            public void onSuccess(int code, String msg, ClockResult data) {
                requestMsg.setValue(true);
                // For an off-duty clock answered with 951019, only timeInterval fires; no sound,
                // tip or result is set.
                if (clockType == 2 && code == 951019) {
                    timeInterval.setValue(true);
                    return;
                }
                // Any other non-zero code plays the error sound and shows the server's own
                // message.
                if (code != 0) {
                    soundPlay.setValue(R.raw.scan_badge_error);
                    tipMsg.setValue(msg);
                } else {
                    // A zero code with no data still counts as a failure and shows a local message
                    // instead of the server's.
                    if (data != null) {
                        tipMsg.setValue(clockType == 2 ? "下班打卡成功,继续扫描下一个" : "上班打卡成功,继续扫描下一个");
                        soundPlay.setValue(clockType == 2 ? R.raw.badge_clock_offline : R.raw.badge_clock_online);
                        showClockResult.setValue(data);
                    } else {
                        soundPlay.setValue(R.raw.scan_badge_error);
                        tipMsg.setValue("未查询到打卡记录");
                    }
                }
            }

            @Override
            public void onError(int code) {
                requestMsg.setValue(true);
                soundPlay.setValue(R.raw.scan_badge_error);
            }
        });
    }

    public void getNfcAuthorizationStatus(String serialNum) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("serialNum", serialNum);
        // The request body nests the parameter as {"bean": {"serialNum": serialNum}}.
        Map<String, Object> map = new HashMap<>();
        map.put("bean", paramMap);
        RetrofitManage.getInstance().getApiService(ScanApiService.class, HostUrlConfig.getBaseUrl()).nfcAuthorizationStatus(map).enqueue(new BaseCallback<Integer>() {
            @Override
            public void onSuccess(int code, String msg, Integer data) {
                // A non-zero code, null data or an error leaves nfcStatus unchanged; postValue
                // lets this run off the main thread.
                if (code == 0 && data != null) {
                    nfcStatus.postValue(data);
                }
            }

            @Override
            public void onError(int code) {

            }
        });
    }

}
