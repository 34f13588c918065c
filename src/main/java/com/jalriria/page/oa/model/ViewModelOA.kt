/*
 * Turns the office-application screens' requests into repository calls and LiveData updates. Each
 * public method hands a block to the base class's launch or launchHaveErrorMsg, calls the matching
 * OARepository method inside it, and posts the outcome to a LiveData kept for that one operation.
 * Messages for the user, whether the server's msg field, a fixed text or the error callback's
 * value, all go to the shared tipLiveData, and most onComplete callbacks post true to the shared
 * completedLiveData. Each record kind follows the same cycle: create, fetch a detail by id, delete
 * by id and commit by id. All results go out through postValue, so observers receive them on the
 * main thread, and several posts made before it runs collapse into the last one.
 */
package com.jalriria.page.oa.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.page.oa.model.entity.GoOutDetailResult
import com.jalriria.page.oa.model.entity.LeaveDetailResult
import com.jalriria.page.oa.model.entity.LeaveTimeBalanceResult
import com.jalriria.page.oa.model.entity.MineApplyResult
import com.jalriria.page.oa.model.entity.OnBusinessDetailResult
import com.jalriria.page.oa.model.entity.OnBusinessRequest
import com.jalriria.page.oa.model.entity.ReissueDetailResult
import com.jalriria.page.oa.model.entity.SelectConditionResult
import com.jalriria.page.oa.model.entity.UseWorkOverTimeResult
import com.jalriria.page.oa.model.entity.WorkOvertimeDetailResult
import com.jalriria.page.oa.repo.OARepository
import java.io.File

/**
 * Nothing here resets the LiveData fields, so the last value posted to any of them is delivered
 * again to an observer that attaches later.
 */
class ViewModelOA: BaseViewModel() {
    /**
     * Created once with the ViewModel; every request method below goes through this single
     * instance.
     */
    private val repo: OARepository = OARepository()

    /**
     * Shared message sink for every operation, so a screen sees the latest text whichever call
     * produced it.
     */
    val tipLiveData: MutableLiveData<String> = MutableLiveData()
    val onErrorLiveData:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the Int given to onFailure; only requestMineApply forwards its failure here, while
     * the other methods pass an empty onFailure or none at all.
     */
    val onNetErrorLiveData = MutableLiveData<Int>()
    /**
     * Always posted as true, so an observer learns that some request finished, not which one; the
     * three dropdown loaders pass no onComplete and never post here.
     */
    val completedLiveData:MutableLiveData<Boolean> = MutableLiveData()

    //上传图片返回的地址
    val picLiveData:MutableLiveData<String> = MutableLiveData()
    //我的申请-事由下拉列表
    val onBusinessNatureLiveData:MutableLiveData<MutableList<SelectConditionResult>> = MutableLiveData()
    //我的申请-出行方式/交通方式下拉列表
    val trafficTypeLiveData:MutableLiveData<MutableList<SelectConditionResult>> = MutableLiveData()

    //我的申请-请假类型 和 休假类型
    val leaveTypeLiveData:MutableLiveData<MutableList<SelectConditionResult>> = MutableLiveData()
    //请假时长汇总
    val leaveTimeBalanceLiveData:MutableLiveData<LeaveTimeBalanceResult> = MutableLiveData()
    //年假时长汇总
    val annualLeaveTimeBalanceLiveData:MutableLiveData<LeaveTimeBalanceResult> = MutableLiveData()
    //可加班时间段
    val useWorkOverTimeLiveData:MutableLiveData<UseWorkOverTimeResult> = MutableLiveData()
    //请假申请
    val leaveLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //删除请假
    val leaveDeleteLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //提交请假
    val leaveCommitLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //请假详情
    val leaveDetailLiveData:MutableLiveData<LeaveDetailResult> = MutableLiveData()
    //加班详情
    val workOvertimeDetailLiveData:MutableLiveData<WorkOvertimeDetailResult> = MutableLiveData()
    //加班申请
    val workOvertimeLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //提交加班
    val workOvertimeCommitLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //删除加班
    val workOvertimeDeleteLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //发起出差申请
    val onBusinessLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //出差申请详情
    val onBusinessDetailLiveData:MutableLiveData<OnBusinessDetailResult> = MutableLiveData()
    //删除出差申请
    val onBusinessDeleteLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //提交出差申请
    val onBusinessCommitLiveData:MutableLiveData<Boolean> = MutableLiveData()

    //发起补签卡申请
    val reissueClockLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //补签卡申请删除
    val reissueClockDeleteLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //补签卡申请提交
    val reissueClockCommitLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //补签卡申请详情
    val reissueClockDetailLiveData:MutableLiveData<ReissueDetailResult> = MutableLiveData()

    //发起外出申请
    val goOutLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //外出申请详情
    val goOutDetailLiveData:MutableLiveData<GoOutDetailResult> = MutableLiveData()
    //删除外出申请
    val goOutDeleteLiveData:MutableLiveData<Boolean> = MutableLiveData()
    //提交外出申请
    val goOutCommitLiveData:MutableLiveData<Boolean> = MutableLiveData()

    //我的申请列表
    val mineApplyLiveData:MutableLiveData<List<MineApplyResult>> = MutableLiveData()

    /**
     * 协程方式上传图片
     */
    fun uploadPic(image:File){
        // Two checks come before success: a null body and a null or empty resourcesId each post
        // the same retry text and leave the block early, so picLiveData only ever receives a
        // non-empty id. The onError callback posts that same fixed text rather than the error
        // value.
        launch(block = {
            val result = repo.upLoadPic(image).result
            if (result==null){
                tipLiveData.postValue("图片上传失败，请重新拍摄")
                // return@launch leaves only the lambda passed to launch, so the later postValue to
                // picLiveData is skipped.
                return@launch
            }
            val resourceId = result.resourcesId
            if (resourceId.isNullOrEmpty()){
                tipLiveData.postValue("图片上传失败，请重新拍摄")
                return@launch
            }
            picLiveData.postValue(resourceId)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue("图片上传失败，请重新拍摄")
        })
    }

    /**
     * 协程方式获取所有事由下拉列表
     */
    fun getOnBusinessNature(){
        // Only a non-null list is posted. No onComplete or onError is passed, so whatever happens
        // on failure or completion is left to launch's defaults, and this code posts nothing to
        // tipLiveData or completedLiveData.
        launch({
            val result = repo.getOnBusinessNature().result
            if (result!=null){
                onBusinessNatureLiveData.postValue(result)
            }
        })
    }
    /**
     * 协程方式获取所有出行方式/交通方式下拉列表
     */
    fun getTrafficType(){
        // Same shape as getOnBusinessNature: a null list is dropped rather than posted.
        launch({
            val result = repo.getTrafficType().result
            if (result!=null){
                trafficTypeLiveData.postValue(result)
            }
        })
    }

    /**
     * 协程方式获取某种类型请假的时长汇总
     * @param type 请假类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun getLeaveTimeBalance(type:String, startTime:String,endTime:String){
        // With launchHaveErrorMsg, the value handed to onError is posted straight to tipLiveData
        // as the message. A null body posts nothing to leaveTimeBalanceLiveData, so the screen
        // learns the call ended only through completedLiveData or a tip.
        launchHaveErrorMsg({
            val result = repo.getLeaveTimeBalance(type,startTime,endTime).result
            if (result!=null){
                leaveTimeBalanceLiveData.postValue(result)
            }
        }, false, onComplete = {
          completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        })
    }

    /**
     * 获取年假时长汇总
     */
    fun getAnnualLeaveTimeBalance(){
        // Posts the same LeaveTimeBalanceResult type as getLeaveTimeBalance but to its own
        // LiveData, so the two totals never overwrite each other.
        launchHaveErrorMsg({
            val result = repo.getAnnualLeaveTimeBalance().result
            if (result!=null){
                annualLeaveTimeBalanceLiveData.postValue(result)
            }
        }, false, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        })
    }

    /**
     * 协程方式获取所有请假类型/休假类型下拉列表
     */
    fun getLeaveType(){
        // A null list is dropped, as in the other dropdown loaders.
        launch({
            val result = repo.getLeaveType().result
            if (result!=null){
                leaveTypeLiveData.postValue(result)
            }
        })
    }
    /**
     * 发起外出申请
     */
    fun requestGoOut(startDate:String,endDate:String,reason:String,times:String){
        // Success is judged by code==0 alone and the body is never read, so goOutLiveData only
        // ever receives true and any non-zero code posts the server's msg. The empty onFailure
        // means failures routed there produce no message from this method.
        launch({
            val result = repo.requestGoOut(startDate,endDate,reason,times)
            if (result.code==0){
                goOutLiveData.postValue(true)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 外出申请详情
     */
    fun requestGoOutDetail(id:String){
        launch({
            val result = repo.requestGoOutDetail(id).result
            // The body is posted as is, so observers of goOutDetailLiveData receive null when the
            // response carries no result.
            goOutDetailLiveData.postValue(result)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 删除外出申请
     */
    fun requestDeleteGoOut(id:String){
        launch({
            val result = repo.requestDeleteGoOut(id)
            // Success needs result to be exactly true; a null or false result falls to the else
            // branch. Example: result=false with msg "x" posts "x" to tipLiveData, and
            // goOutDeleteLiveData stays untouched, so it only ever holds true.
            if (result.result!=null&&result.result==true){
                goOutDeleteLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 提交外出申请
     */
    fun requestCommitGoOut(id:String){
        launch({
            val result = repo.requestCommitGoOut(id)
            // Same true-only rule as requestDeleteGoOut, reporting success to goOutCommitLiveData.
            if (result.result!=null&&result.result==true){
                goOutCommitLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 发起补签卡申请
     */
    fun requestReissueClock(startDate: String, endDate: String, reason: String){
        launch({
            val result = repo.requestReissueClock(startDate,endDate,reason)
            // Like requestGoOut, creation counts as done on code==0 without looking at the body.
            if (result.code==0){
                reissueClockLiveData.postValue(true)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 补签卡申请详情
     */
    fun requestReissueClockDetail(id:String){
        launch({
            val result = repo.requestReissueClockDetail(id).result
            // A missing body is posted as null to reissueClockDetailLiveData.
            reissueClockDetailLiveData.postValue(result)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 删除补签卡申请
     */
    fun requestDeleteReissueClock(id:String){
        launch({
            val result = repo.requestDeleteReissueClock(id)
            // Only result==true counts as deleted; null or false posts the server's msg.
            if (result.result!=null&&result.result==true){
                reissueClockDeleteLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 提交补签卡申请
     */
    fun requestCommitReissueClock(id:String){
        launch({
            val result = repo.requestCommitReissueClock(id)
            // Only result==true counts as committed; null or false posts the server's msg.
            if (result.result!=null&&result.result==true){
                reissueClockCommitLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 发起请假申请
     */
    fun requestLeave(startDate:String,
                     endDate:String,
                     startTime:String,
                     endTime:String,
                     actualQJSeconds:Float,
                     type:String,
                     reason:String){
        launch({
            // Dates and times travel as separate strings and actualQJSeconds goes through
            // unchanged as a Float; no checks are made on the range here.
            val result = repo.requestLeave(startDate,endDate,startTime,endTime,actualQJSeconds,type,reason)
            // Unlike requestGoOut and requestReissueClock, creation is judged by result==true
            // rather than code==0, so a response with code 0 but a null result still posts msg.
            if (result.result!=null&&result.result==true){
                leaveLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 查询请假详情
     */
    fun requestLeaveDetail(id:String){
        launch({
            val result = repo.requestLeaveDetail(id).result
            // A missing body is posted as null to leaveDetailLiveData.
            leaveDetailLiveData.postValue(result)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 删除请假申请
     */
    fun requestDeleteLeave(id:String){
        launch({
            val result = repo.requestDeleteLeave(id)
            // Same true-only rule as the other deletes.
            if (result.result!=null&&result.result==true){
                leaveDeleteLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 提交请假申请
     */
    fun requestCommitLeave(id:String){
        launch({
            val result = repo.requestCommitLeave(id)
            // Same true-only rule as the other commits.
            if (result.result!=null&&result.result==true){
                leaveCommitLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 发起出差申请
     */
    fun requestOnBusiness(leaveType:String, reason:String, routeData:List<OnBusinessRequest>,days:String){
        launch({
            // routeData goes out as one list, so all its entries are sent in a single request;
            // days is passed on as the caller's String.
            val result = repo.requestOnBusiness(leaveType, reason,routeData,days)
            // Judged by result==true, like requestLeave; code is not checked.
            if (result.result!=null&&result.result==true){
                onBusinessLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 查询出差申请详情
     */
    fun requestOnBusinessDetail(id:String){
        launch({
            val result = repo.requestOnBusinessDetail(id).result
            // A missing body is posted as null to onBusinessDetailLiveData.
            onBusinessDetailLiveData.postValue(result)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 删除出差申请
     */
    fun requestDeleteOnBusiness(id:String){
        launch({
            val result = repo.requestDeleteOnBusiness(id)
            // Same true-only rule as the other deletes.
            if (result.result!=null&&result.result==true){
                onBusinessDeleteLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 提交出差申请
     */
    fun requestCommitOnBusiness(id:String){
        launch({
            val result = repo.requestCommitOnBusiness(id)
            // Same true-only rule as the other commits.
            if (result.result!=null&&result.result==true){
                onBusinessCommitLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {})
    }

    /**
     * 获取某天可以加班的时间段
     */
    fun getUseWorkOvertime(applyDate:String){
        launchHaveErrorMsg({
            val result = repo.getUseWorkOvertime(applyDate)
            // Three outcomes, checked in order: a non-zero code posts msg, code 0 with a body
            // posts the time ranges, and code 0 without a body posts a fixed failure text. The
            // screen therefore always gets either data or a message; for example code=0 with
            // result=null reaches the last branch.
            if (result.code!=0){
                tipLiveData.postValue(result.msg)
            }else if (result.result!=null){
                // The !! relies on the null check in the condition just above.
                useWorkOverTimeLiveData.postValue(result.result!!)
            }else{
                tipLiveData.postValue("获取可加班时间段失败")
            }
        }, false, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        })
    }

    /**
     * 加班申请
     */
    fun requestWorkOvertime(overtimeStartDate:Long,overtimeEndDate:Long,overtimeReason:String){
        // onError is an empty block, so when this call errors no tip is posted, and
        // completedLiveData is the only signal this code sends. The start and end are Long values,
        // unlike the String dates the other requests take.
        launch({
            val result = repo.requestWorkOvertime(overtimeStartDate,overtimeEndDate,overtimeReason)
            if (result.result!=null&&result.result==true){
                workOvertimeLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {}, onFailure = {})
    }

    /**
     *  查询加班详情
     */
    fun requestWorkOvertimeDetail(id:String){
        launch({
            val result = repo.requestWorkOvertimeDetail(id).result
            // A missing body is posted as null to workOvertimeDetailLiveData.
            workOvertimeDetailLiveData.postValue(result)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 提交加班
     */
    fun commitWorkOvertime(id:String){
        launch({
            // Same true-only rule as the other commits.
            val result = repo.commitWorkOvertime(id)
            if (result.result!=null&&result.result==true){
                workOvertimeCommitLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 删除加班
     */
    fun deleteWorkOvertime(id:String){
        launch({
            // Calls requestDeleteWorkOvertime on the repository and applies the same true-only
            // rule as the other deletes.
            val result = repo.requestDeleteWorkOvertime(id)
            if (result.result!=null&&result.result==true){
                workOvertimeDeleteLiveData.postValue(result.result)
            }else{
                tipLiveData.postValue(result.msg)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        }, onFailure = {})
    }

    /**
     * 获取我的申请列表
     * @param state 查询的状态
     * @param type 申请类型
     * @param pageIndex 页码
     */
    fun requestMineApply(state:String,type:String,pageIndex: Int){
        // The only method whose onFailure forwards its Int to onNetErrorLiveData, so a list screen
        // can tell this case apart from a text message. The page is posted as is, including null,
        // and each call replaces the previous value instead of adding to it, so joining pages for
        // the same state and type is left to the observer.
        launch({
            val result = repo.requestMineApply(state, type, pageIndex).result
            mineApplyLiveData.postValue(result)
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue(it)
        },onFailure = {
            onNetErrorLiveData.postValue(it)
        })
    }
}
