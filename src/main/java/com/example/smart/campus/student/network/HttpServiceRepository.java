/*
 * Gives the app one shared entry point to the school administration backend. The single instance
 * builds a Retrofit proxy of JLMSchoolAdministratorService once. It uses the shared OkHttpClient,
 * Gson for JSON bodies and the RxJava2 adapter, so each endpoint returns a Single. Each request
 * method forwards its arguments unchanged to the matching proxy method and passes the result
 * through a scheduler helper, so the HTTP call runs on the IO pool and the outcome arrives on the
 * Android main thread. The request is sent only when a caller subscribes, usually with a
 * ReplyObserver whose LiveData writes need the main thread.
 */
package com.example.smart.campus.student.network;

import com.example.smart.campus.student.entity.LoginDataEntity;
import com.example.smart.campus.student.entity.MenuDataEntity;
import com.example.smart.campus.student.entity.SchoolMessageEntity;
import com.example.smart.campus.student.entity.SelectCityEntity;
import com.example.smart.campus.student.entity.TeacherAttendanceEntity;
import com.example.smart.campus.student.entity.TeacherAttendanceErrEntity;
import com.example.smart.campus.student.entity.TeacherCalendarViewEntity;
import com.example.smart.campus.student.entity.TeacherGradeInfoEntity;
import com.example.smart.campus.student.entity.TeacherInfoListEntity;
import com.example.smart.campus.student.entity.UploadingAvatarEntity;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpServiceRepository {

    private final JLMSchoolAdministratorService service;
    /**
     * Created eagerly when the class loads, so the proxy and the client it captured exist before
     * any request; later changes inside OkHttpClientHolder do not reach this proxy.
     */
    private static final HttpServiceRepository INSTANCE = new HttpServiceRepository();

    public static HttpServiceRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Private so INSTANCE stays the only object; the client passed in carries the base URL,
     * logging and token interceptors, so they apply to every call made here.
     */
    private HttpServiceRepository() {
        service = new Retrofit.Builder()
                .baseUrl("http://203.0.113.34:20017/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClientHolder.getClient())
                .build().create(JLMSchoolAdministratorService.class);
    }

    /**
     * Moves the call to Schedulers.io() and the callbacks to the main thread; without observeOn,
     * observers calling LiveData.setValue would run on a background thread, which LiveData
     * rejects.
     */
    private <Data> Single<BaseReply<Data>> setScheduler(Single<BaseReply<Data>> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same scheduling as setScheduler, with only the declared payload type narrowed to a list;
     * setScheduler also accepts list payloads because Data can itself be a List, as getProvince
     * shows.
     */
    private <Data> Single<BaseReply<List<Data>>> setSchedulerArray(Single<BaseReply<List<Data>>> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same scheduling for BaseReplyList responses, whose items ReplyObserverList reads through
     * getRows().
     */
    private <Data> Single<BaseReplyList<Data>> setSchedulerList(Single<BaseReplyList<Data>> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 登录接口
     */
      Single<BaseReply<LoginDataEntity>> login(RequestBody requestBody) {
        return setScheduler(service.login(requestBody));
    }

    /**
     * 省级列表
     */
      Single<BaseReply<List<SelectCityEntity>>> getProvince(Integer parentId) {
        // Province, city and county lookups all hit the same getAddress endpoint; only the
        // parentId the caller supplies decides which level comes back.
        return setScheduler(service.getCity(parentId));
    }

    /**
     * 市级列表
     */
     Single<BaseReply<List<SelectCityEntity>>> getCity(Integer parentId) {
        return setScheduler(service.getCity(parentId));
    }

    /**
     * 县级列表
     */
     Single<BaseReply<List<SelectCityEntity>>> getCounty(Integer parentId) {
        return setScheduler(service.getCity(parentId));
    }

    /**
     * 获取学校列表
     */
     Single<BaseReply<List>> getSchoolList(Integer areaId, String orgType) {
        // The raw List payload gives Gson no element type, so elements arrive as Gson's generic
        // maps, strings and numbers rather than entity objects.
        return setScheduler(service.getSchoolList(areaId, orgType));
    }
    /**
     * 根据用户信息请求学校信息学校详情接口
     */
     Single<BaseReply<SchoolMessageEntity>> getSchoolMessage() {
        // No parameters are sent; only the headers added by the client's interceptors go with this
        // request.
        return setScheduler(service.getShcoolMessage());
    }

    /**
     * 右边侧边栏目详情
     */
     Single<BaseReply<List<MenuDataEntity>>> menuList() {
        return setSchedulerArray(service.menuList());
    }

    /**
     * 教师出勤统计
     */
     Single<BaseReply<List<TeacherAttendanceEntity>>> getTeacherAttenanceData(String schoolId, Date recordTime) {
        // schoolId is a String here while the other attendance queries take a Long; the Date is
        // sent as query text.
        return setSchedulerArray(service.getTeacherAttenanceData(schoolId,recordTime));
    }

    /**
     * 教师列表
     */
     Single<BaseReply<List<TeacherInfoListEntity>>> getTeacherInfoList(Date recordTime) {
        return setSchedulerArray(service.getTeacherInfoList(recordTime));
    }
    /**
     *         教师列表
     */
     Single<BaseReply<List<TeacherInfoListEntity>>> getTeacherInfoList(Date recordTime, String deptId) {
        // Both overloads call the same infolist endpoint; the one-argument form omits deptId, and
        // a null deptId here is dropped by Retrofit the same way.
        return setSchedulerArray(service.getTeacherInfoList(recordTime,deptId));
    }
    /**
     * 教师早退数据
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherErr(Long schoolId, Date recordTime) {
        // The four teacher status lists (early leave, late, normal, not signed in) take the same
        // parameters and entity type and differ only in endpoint path.
        return setSchedulerArray(service.getTeacherErr(schoolId,recordTime));
    }
    /**
     * 显示迟到异常
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherLateErr(Long schoolId, Date recordTime) {
        return setSchedulerArray(service.getTeacherLateErr(schoolId,recordTime));
    }
    /**
     * 正常数据
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherNormalAttendance(Long schoolId, Date recordTime) {
        return setSchedulerArray(service.getTeacherNormalAttendance(schoolId,recordTime));
    }
    /**
     * 未签到
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherNoAttendance(Long schoolId, Date recordTime) {
        return setSchedulerArray(service.getTeacherNoAttendance(schoolId,recordTime));
    }

    /**
     * 我的考勤列表
     */
     Single<BaseReply<List<TeacherCalendarViewEntity>>> getMyAttendance( String userUuid,Date recordTime) {
        // Month view for one user; getMyAttendanceDay takes the same arguments but asks the
        // single-day endpoint.
        return setSchedulerArray(service.getMyAttendance(userUuid,recordTime));
    }
    /**
     * 我的单日考勤
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getMyAttendanceDay(String userUuid, Date recordTime) {
        return setSchedulerArray(service.getMyAttendanceDay(userUuid,recordTime));
    }
    /**
     * 访客列表
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getVisitorList() {
        return setSchedulerArray(service.getVisitorList());
    }
    /**
     * 新增访客
     */
     Single<BaseReply<List>> getAddVisitor(RequestBody requestBody) {
        // Write operations return a raw List payload, so success is judged from the reply code
        // rather than from typed data.
        return setScheduler(service.getAddVisitor(requestBody));
    }
    /**
     * 修改访客
     */
     Single<BaseReply<List>> getEditVisitor(RequestBody requestBody) {
        return setScheduler(service.getEditVisitor(requestBody));
    }
    /**
     * 删除访客
     */
     Single<BaseReply<List>> getVisitorDeleteData(int id) {
        // The id becomes a path segment, e.g. id 7 calls DELETE schoolsecurity/visitor/7.
        return setScheduler(service.getVisitorDeleteData(id));
    }
    /**
     * 新增请假信息
     */
     Single<BaseReply<List>> getAddTeacherLeave(RequestBody requestBody) {
        return setScheduler(service.getAddTeacherLeave(requestBody));
    }
    /**
     * 修改请假信息
     */
     Single<BaseReply<List>> getEditTeacherLeave(RequestBody requestBody) {
        return setScheduler(service.getEditTeacherLeave(requestBody));
    }
    /**
     * 删除请假信息
     */
     Single<BaseReply<List>> getTeacherLeaveDelete(int id) {
        return setScheduler(service.getTeacherLeaveDelete(id));
    }
    /**
     * 黑名单列表
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getBlackList() {
        return setSchedulerArray(service.getBlackList());
    }
    /**
     * 添加黑名单
     */
     Single<BaseReply<List>> getAddBlack(RequestBody requestBody) {
        return setScheduler(service.getAddBlack(requestBody));
    }
    /**
     * 上传图片
     */
     Single<BaseReply<UploadingAvatarEntity>> getUploading(RequestBody requestBody) {
        return setScheduler(service.getUploading(requestBody));
    }

    /**
     * 获取当前学校的教师列表
     */
     Single<BaseReply<List<TeacherAttendanceErrEntity>>> getSchoolTeacherList() {
        return setSchedulerArray(service.getSchoolTeacherList());
    }

    /**
     * 学生管理的添加接口
     */
     Single<BaseReply<List>> getStudentManageAdd(RequestBody requestBody) {
        return setScheduler(service.getStudentManageAdd(requestBody));
    }
    /**
     * 学生管理的删除接口
     */
     Single<BaseReply<List>> getStudentManageDelete(int id) {
        return setScheduler(service.getStudentManageDelete(id));
    }
    /**
     * 学生管理修改接口
     */
     Single<BaseReply<List>> getStudentManageEdit(RequestBody requestBody) {
        return setScheduler(service.getStudentManageEdit(requestBody));
    }
    /**
     * 获取相应的班级 和班主任信息
     */
     Single<BaseReply<List<TeacherGradeInfoEntity>>> getTeacherGradeInfo(String userUuid) {
        // userUuid is sent as the query parameter userUUID, the name the service interface
        // declares.
        return setSchedulerArray(service.getTeacherGradeInfo(userUuid));
    }

    /**
     * 修改个人中心的个人信息
     */
     Single<BaseReply<List>> getCenterMessageEdit(RequestBody requestBody) {
        return setScheduler(service.getCenterMessageEdit(requestBody));
    }
}
