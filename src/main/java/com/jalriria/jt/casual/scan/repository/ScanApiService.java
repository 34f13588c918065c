/*
 * Declares the Retrofit HTTP endpoints used by the scan features, each returning a Call whose body
 * is a BaseResult wrapping the typed payload; callers run it themselves, for example with enqueue.
 * Every endpoint except upload POSTs a map as the request body to a path whose api query parameter
 * names the operation. upload instead sends a multipart request to a URL supplied at call time.
 */
package com.jalriria.jt.casual.scan.repository;

import com.jalriria.jt.casual.manual.model.entity.CheckCardResult;
import com.jalriria.jt.casual.scan.model.entity.CasualNameResult;
import com.jalriria.jt.casual.scan.model.entity.CasualUserResult;
import com.jalriria.jt.casual.scan.model.entity.ClockResult;
import com.jalriria.jt.casual.scan.model.entity.EmployeeResult;
import com.jalriria.jt.casual.scan.model.entity.FileUploadResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ScanApiService {

    @POST("edi/jingtian/in?api=jt.twnewapp.worker.query")
    Call<BaseResult<EmployeeResult>> queryEmployee(
            @Body Map<String, Object> map);

    @Multipart
    @POST
    Call<BaseResult<FileUploadResult>> upload(@Url String uploadUrl, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    @POST("edi/jingtian/in?api=jt.twnewapp.worker.checkByIdNumber")
    Call<BaseResult<CheckCardResult>> checkIDCard(@Body Map<String, Object> map);

    /**
     * clockOn and clockOff share the ClockResult payload; the view model adds the clock-off fields
     * to the body.
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.onwork.clock")
    Call<BaseResult<ClockResult>> clockOn(
            @Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.underwork.clock")
    Call<BaseResult<ClockResult>>  clockOff(
            @Body Map<String, Object> map);

    /**
     * The payload is a bare Integer, which the view model publishes unchanged when the code is
     * zero.
     */
    @POST("edi/jingtian/in?api=jt.tw.nfc.querystatus")
    Call<BaseResult<Integer>> nfcAuthorizationStatus(
            @Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.tw.worker.getWorkInfoList")
    Call<BaseResult<List<CasualNameResult>>> queryEmployeesName(
            @Body Map<String, Object> map);


    @POST("edi/jingtian/in?api=jt.tw.worker.transferYc")
    Call<BaseResult<Object>> employeeTransferYc(
            @Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.worker.transfer")
    Call<BaseResult<Object>> employeeTransfer(
            @Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.binding.queryAbnormalReport")
    Call<BaseResult<EmployeeResult>> exceptionEmployee(
            @Body Map<String, Object> map);

    /**
     * This path starts with a different first segment from the others but still resolves against
     * the base URL the caller passes in.
     */
    @POST("edi/jtbase/in?api=jt.base.common.user.getuserlist")
    Call<BaseResult<List<CasualUserResult>>> queryUserList(
            @Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.binding.addAbnormalReport")
    Call<BaseResult<Object>> saveException(
            @Body Map<String, Object> map);
}
