/*
 * Loads the contact directory for a contacts screen and publishes every result through the
 * LiveData fields the screen observes. getCurrentDepart fetches the user's department, takes the
 * first code of its parent codes and chains into getCompanyDepartList and then
 * getOneLevelDepartList, which keeps and orders top-level departments by a fixed name table. Each
 * successful step stores JSON in SPUtils under a key prefixed with the saved user_id, and the
 * handlers that receive a message string read those entries back so the last known data can still
 * be shown. getDepartAndPersonList and searchPerson fill the contact and search lists on their
 * own, and one Gson instance is created lazily and shared.
 */
package com.jalriria.jt.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.jt.main.repository.MainRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ContactViewModel : BaseViewModel() {
    /**
     * loadingLiveData is set true when the network calls start, completeLiveData is posted true
     * from the launch callbacks, and errorLiveData carries the message string only when no cached
     * copy can stand in.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val completeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()

    val currentDepartLiveData: MutableLiveData<ContactInfo> = MutableLiveData()
    val oneLevelDepartLiveData: MutableLiveData<List<ContactInfo>> = MutableLiveData()
    val contactListLiveData: MutableLiveData<List<ContactInfo>> = MutableLiveData()
    val searchListLiveData: MutableLiveData<List<ContactInfo>> = MutableLiveData()

    val repo = MainRepository()
    private var gson: Gson? = null
    /**
     * Maps a department name to its sort index; filled once by createOneLevelDepartment with 22
     * entries, so indexes run from 0 to 21.
     */
    private val oneLevelNameMap = LinkedHashMap<String, Int>(21)


    /**
     * Starts the chain that ends in oneLevelDepartLiveData, and also restores the cached current
     * department when the handlers passed to launch run.
     */
    fun getCurrentDepart() {
        launch({
            val baseBean = repo.getCurrentDepart()
            val currentDepartInfo = baseBean.result
            currentDepartLiveData.postValue(currentDepartInfo)
            // No current department: both per-user cache entries are overwritten with empty
            // strings, so later fallbacks find nothing to restore.
            if (currentDepartInfo == null) {
                oneLevelDepartLiveData.postValue(null)
                SPUtils.putString(SPUtils.getString("user_id", "") + "main_contact_current_depart_info", "")
                SPUtils.putString(SPUtils.getString("user_id", "") + "main_contact_one_level_list", "")
                completeLiveData.postValue(true)
                return@launch
            }
            // For parentCodes "A01,A0102" this yields "A01"; a value without a comma is used
            // whole.
            val departCode = if (currentDepartInfo.parentCodes.contains(",")) {
                currentDepartInfo.parentCodes.split(",")[0]
            } else {
                currentDepartInfo.parentCodes
            }
            // This starts its own launch, so the cache write below does not wait for the
            // department list.
            getCompanyDepartList(departCode)

            try {
                if (gson == null) {
                    gson = Gson()
                }
                val json = gson!!.toJson(currentDepartInfo)
                SPUtils.putString(SPUtils.getString("user_id", "") + "main_contact_current_depart_info", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, false, {}, {
            // Posts the cached one-level list, or the message when none is cached, and then marks
            // loading complete.
            postCachedOneLevelList(it)
            completeLiveData.postValue(true)
        }, {
            // Restores the last saved current department; a parse failure is only printed and
            // nothing is posted.
            val json = SPUtils.getString(SPUtils.getString("user_id", "") + "main_contact_current_depart_info", "")
            if (!json.isNullOrEmpty()) {
                try {
                    if (gson == null) {
                        gson = Gson()
                    }
                    val type = object : TypeToken<ContactInfo>() {}.type
                    val currentDepartInfo: ContactInfo = gson!!.fromJson(json, type)
                    currentDepartLiveData.postValue(currentDepartInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Finds the id of the department whose departcode matches and loads its children; an empty
     * list or no match posts a null list and completes.
     */
    fun getCompanyDepartList(departcode: String) {
        launch({
            loadingLiveData.postValue(true)
            val baseBean = repo.getDepartList()
            val companyDepartList = baseBean.result
            if (companyDepartList.isNullOrEmpty()) {
                oneLevelDepartLiveData.postValue(null)
                completeLiveData.postValue(true)
                return@launch
            }
            var id = ""
            // The loop does not break, so with duplicate codes the last matching entry's id wins.
            for (companyDepart in companyDepartList) {
                if (companyDepart.departcode == departcode) {
                    id = companyDepart.id
                }
            }

            if (id.isNullOrEmpty()) {
                oneLevelDepartLiveData.postValue(null)
                completeLiveData.postValue(true)
                return@launch
            }

            getOneLevelDepartList(id)
        }, false, {

        }, {
            // Falls back to the cached one-level list, or posts the message when none exists.
            postCachedOneLevelList(it)
        }, {
            completeLiveData.postValue(true)
        })
    }

    /**
     * Shared fallback: a cached list is posted as if freshly loaded; if parsing fails, the error
     * is only printed, so neither a list nor the message is posted.
     */
    private fun postCachedOneLevelList(error: String) {
        val json = SPUtils.getString(SPUtils.getString("user_id", "") + "main_contact_one_level_list", "")
        if (!json.isNullOrEmpty()) {
            try {
                if (gson == null) {
                    gson = Gson()
                }
                val type = object : TypeToken<List<ContactInfo>>() {}.type
                val oneLevelList: List<ContactInfo> = gson!!.fromJson(json, type)
                oneLevelDepartLiveData.postValue(oneLevelList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            errorLiveData.postValue(error)
        }
    }

    /**
     * Loads the children of the given department, keeps only names found in oneLevelNameMap,
     * orders them by the mapped index, then posts and caches the result.
     */
    private fun getOneLevelDepartList(id: String) {
        launch({
            val baseBean = repo.getDepartList(id)
            val departmentList = baseBean.result

            val oneLevelList: MutableList<ContactInfo> = ArrayList()

            if (!departmentList.isNullOrEmpty()) {
                // The table is built on first use and reused by later calls on this view model.
                if (oneLevelNameMap.isEmpty()) {
                    createOneLevelDepartment(oneLevelNameMap)
                }
                var count = 0
                for (departmentInfo in departmentList) {
                    // Stops once as many matches as table entries were found; duplicate names also
                    // count, so a repeated name can end the scan before all names appear.
                    if (count == oneLevelNameMap.size) {
                        break
                    }

                    val position = oneLevelNameMap[departmentInfo.departname]
                    if (position != null) {
                        count++
                        departmentInfo.position = position
                        oneLevelList.add(departmentInfo)
                    }
                }
            }

            if (oneLevelList.size > 1) {
                // Children named with indexes 5, 0 and 2 end up in order 0, 2, 5, whatever order
                // the server used.
                oneLevelList.sortBy { it.position }
            }

            // The list may be empty; it is still cached, and since an empty list serializes to
            // "[]", a later fallback posts an empty list rather than the message.
            oneLevelDepartLiveData.postValue(oneLevelList)

            try {
                if (gson == null) {
                    gson = Gson()
                }
                val json = gson!!.toJson(oneLevelList)
                SPUtils.putString(SPUtils.getString("user_id", "") + "main_contact_one_level_list", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, false, {
            completeLiveData.postValue(true)
        }, {
            // Same fallback as postCachedOneLevelList, given the message string from launch.
            val json = SPUtils.getString(SPUtils.getString("user_id", "") + "main_contact_one_level_list", "")
            if (!json.isNullOrEmpty()) {
                try {
                    if (gson == null) {
                        gson = Gson()
                    }
                    val type = object : TypeToken<List<ContactInfo>>() {}.type
                    val oneLevelList: List<ContactInfo> = gson!!.fromJson(json, type)
                    oneLevelDepartLiveData.postValue(oneLevelList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                errorLiveData.postValue(it)
            }
        }, {

        })
    }

    /**
     * Builds one list for a department: active sub-departments tagged contactType 1 come first,
     * then active persons tagged contactType 2; entries whose status is not 1 are dropped.
     */
    fun getDepartAndPersonList(id: String) {
        launch({
            loadingLiveData.postValue(true)
            // The two requests run concurrently as children of one SupervisorJob under this launch,
            // so clearing the view model cancels both, and await rethrows any failure.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val departDeferred = async(supervisor + Dispatchers.Main) {
                repo.getDepartList(id)
            }
            val personDeferred = async(supervisor + Dispatchers.Main) {
                repo.getPersonListFromDepartOrKey(id)
            }
            // A SupervisorJob created with a parent stays active until completed, so this lets it
            // finish once both children end instead of holding the enclosing launch open.
            supervisor.complete()
            val departBaseBean = departDeferred.await()
            val personBaseBean = personDeferred.await()
            val contactList: MutableList<ContactInfo> = ArrayList()
            val departContactList: MutableList<ContactInfo> = ArrayList()
            val personContactList: MutableList<ContactInfo> = ArrayList()

            val departList = departBaseBean.result
            val personList = personBaseBean.result

            // Example: 3 departments with 2 active and 4 persons with 1 active give a list of 3,
            // the 2 departments before the person.
            if (!departList.isNullOrEmpty() && !personList.isNullOrEmpty()) {
                for (departInfo in departList) {
                    departInfo.contactType = 1
                    if (departInfo.status == 1) {
                        departContactList.add(departInfo)
                    }
                }
                for (personInfo in personList) {
                    personInfo.contactType = 2
                    if (personInfo.status == 1) {
                        personContactList.add(personInfo)
                    }
                }
                contactList.addAll(departContactList)
                contactList.addAll(personContactList)
                contactListLiveData.postValue(contactList)
                return@launch
            }

            if (departList.isNullOrEmpty() && !personList.isNullOrEmpty()) {
                for (personInfo in personList) {
                    personInfo.contactType = 2
                    if (personInfo.status == 1) {
                        personContactList.add(personInfo)
                    }
                }
                contactList.addAll(personContactList)
                contactListLiveData.postValue(contactList)
                return@launch
            }

            if (!departList.isNullOrEmpty() && personList.isNullOrEmpty()) {
                for (departInfo in departList) {
                    departInfo.contactType = 1
                    if (departInfo.status == 1) {
                        departContactList.add(departInfo)
                    }
                }
                contactList.addAll(departContactList)
            }

            // Reached with only departments, or with both results null or empty, in which case an
            // empty list is posted.
            contactListLiveData.postValue(contactList)
        }, false, {
            completeLiveData.postValue(true)
        }, {

        }, {

        })
    }

    /**
     * Searches persons by keyword across all departments; the result is posted as returned, null
     * included.
     */
    fun searchPerson(key: String) {
        launch({
            loadingLiveData.postValue(true)
            val baseBean = repo.getPersonListFromDepartOrKey("", key)
            val searchList = baseBean.result
            searchListLiveData.postValue(searchList)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        }, {

        })
    }

    /**
     * Fills the given map with the fixed top-level department names and their display order, 0 to
     * 21.
     */
    private fun createOneLevelDepartment(oneLevelNameMap: LinkedHashMap<String, Int>) {
        oneLevelNameMap["总裁办"] = 0
        oneLevelNameMap["信息技术中心"] = 1
        oneLevelNameMap["财务管理中心"] = 2
        oneLevelNameMap["人力资源中心"] = 3
        oneLevelNameMap["电商运营中心"] = 4
        oneLevelNameMap["风控管理中心"] = 5
        oneLevelNameMap["行政综合中心"] = 6
        oneLevelNameMap["仓盟事业部"] = 7
        oneLevelNameMap["云配事业部"] = 8
        oneLevelNameMap["华北管理中心"] = 9
        oneLevelNameMap["华中管理中心"] = 10
        oneLevelNameMap["华东管理中心"] = 11
        oneLevelNameMap["华南管理中心"] = 12
        oneLevelNameMap["品牌发展中心"] = 13
        oneLevelNameMap["经营管理中心"] = 14
        oneLevelNameMap["B2B事业部"] = 15
        oneLevelNameMap["服务质量管理中心"] = 16
        oneLevelNameMap["跨境事业部"] = 17
        oneLevelNameMap["西南管理中心"] = 18
        oneLevelNameMap["西北管理中心"] = 19
        oneLevelNameMap["市场管理中心（南区）"] = 20
        oneLevelNameMap["市场管理中心（北区）"] = 21
    }
}
