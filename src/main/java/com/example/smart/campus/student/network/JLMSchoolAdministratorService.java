/*
 * Declares each backend endpoint the app calls as a Retrofit interface, together with the status
 * codes the reply handlers check. Retrofit generates the implementation in HttpServiceRepository,
 * which wraps each Single with schedulers; no request is sent until that Single is subscribed.
 * Gson parses responses into BaseReply with a typed or raw List payload, and ErrorCode values are
 * compared with the code inside that body.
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

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JLMSchoolAdministratorService {

    /**
     * Codes compared with getCode() of BaseReply and BaseReplyList; ReplyObserver and
     * ReplyObserverList treat SUCCESS as the only success value and pass anything else to
     * onReplyFailure.
     */
    interface ErrorCode {
        /**
         * 未授权
         */
        int TOKEN_AUTHENTICATION_FAILED = 401;
        /**
         * Checked against the code in the response body; non-2xx HTTP statuses never get this far,
         * because the Retrofit adapter sends them to onError as HttpException.
         */
        int SUCCESS = 200;
        /**
         * 参数失败
         */
        int PARAMETER_IS_INVALID = 400;
        /**
         * 服务器错误
         */
        int ERR_CODE = 500;
        /**
         * A 404 body code is handled like any other failure; ReplyObserverList's toast reacts to
         * an HTTP 404 status in HttpException, not to this constant.
         */
        int ERR_CODE_404 = 404;
        /**
         * A body code of 204 is not SUCCESS, so the observers treat it as a failure.
         */
        int ERR_Code_204 = 204;
    }

    /**
     * 学校教师列表路径
     */
    String School_Teacher_List = "schoolworkers/schoolworkers/list";

    /**
     * 登录接口
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("auth/login")
    Single<BaseReply<LoginDataEntity>> login(@Body RequestBody requestBody);

    /**
     * 获取省级列表，获取市级列表，获取县级列表
     */
    @GET("system/area/getAddress")
    Single<BaseReply<List<SelectCityEntity>>> getCity(@Query("parentId") Integer parentId);

    /**
     * 获取学校列表
     */
    @GET("company/organization/school-org/")
    Single<BaseReply<List>> getSchoolList(@Query("areaId") Integer areaId,
                                          @Query("orgType") String orgType);

    /**
     * 根据用户信息请求学校信息学校详情接口
     */
    @GET("/sys/login-info/school")
    Single<BaseReply<SchoolMessageEntity>> getShcoolMessage();

    /**
     * 右边侧边栏目详情
     */
    @GET("system/menu/getRouters")
    Single<BaseReply<List<MenuDataEntity>>> menuList();

    /**
     * 教师出勤统计
     */
    @GET("schoolsecurity/staticsteacherdays/teacher-all-attendance-day")
    Single<BaseReply<List<TeacherAttendanceEntity>>> getTeacherAttenanceData(@Query("schoolId") String schoolId,
                                                                             @Query("recordTime") Date recordTime);

    /**
     * 教师列表
     */
    @GET("schoolsecurity/staticsteacherdays/infolist")
    Single<BaseReply<List<TeacherInfoListEntity>>> getTeacherInfoList(@Query("recordTime") Date recordTime);

    /**
     * 教师列表
     */
    @GET("schoolsecurity/staticsteacherdays/infolist")
    Single<BaseReply<List<TeacherInfoListEntity>>> getTeacherInfoList(@Query("recordTime") Date recordTime,
                                                                      @Query("deptId") String deptId);

    /**
     * 教师早退数据
     */
    @GET("schoolsecurity/AbAttendanceTeacher/listleaveearly")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherErr(@Query("schoolId") Long schoolId,
                                                                      @Query("recordTime") Date recordTime);

    /**
     * 显示迟到异常
     */
    @GET("schoolsecurity/AbAttendanceTeacher/listLate")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherLateErr(@Query("schoolId") Long schoolId,
                                                                          @Query("recordTime") Date recordTime);

    /**
     * 正常数据
     */
    @GET("schoolsecurity/AbAttendanceTeacher/listnormal")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherNormalAttendance(@Query("schoolId") Long schoolId,
                                                                          @Query("recordTime") Date recordTime);

    /**
     * 未签到
     */
    @GET("schoolsecurity/AbAttendanceTeacher/listdayno")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getTeacherNoAttendance(@Query("schoolId") Long schoolId,
                                                                          @Query("recordTime") Date recordTime);

    /**
     * 我的考勤列表
     */
    @GET("schoolsecurity/AbAttendanceTeacher/listmonth")
    Single<BaseReply<List<TeacherCalendarViewEntity>>> getMyAttendance(@Query("userUuid") String userUuid,
                                                                       @Query("recordTime") Date recordTime);

    /**
     * 我的单日考勤
     */
    @GET("schoolsecurity/AbAttendanceTeacher/list")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getMyAttendanceDay(@Query("userUuid") String userUuid,
                                                                               @Query("recordTime") Date recordTime);

    /**
     * 访客列表
     */
    @GET("schoolsecurity/visitor/list")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getVisitorList();

    /**
     * 新增访客
     */
    @POST("schoolsecurity/visitor")
    Single<BaseReply<List>> getAddVisitor(@Body RequestBody requestBody);
    /**
     * 修改访客
     */
    @PUT("schoolsecurity/visitor")
    Single<BaseReply<List>> getEditVisitor(@Body RequestBody requestBody);

    /**
     * 删除访客
     */
    @DELETE("schoolsecurity/visitor/{id}")
    Single<BaseReply<List>> getVisitorDeleteData(@Path("id") int id);

    /**
     * 新增请假信息
     */
    @POST("schoolsecurity/teacher-leave-of-absence/")
    Single<BaseReply<List>> getAddTeacherLeave(@Body RequestBody requestBody);

    /**
     * 修改请假信息
     */
    @PUT("schoolsecurity/teacher-leave-of-absence/")
    Single<BaseReply<List>> getEditTeacherLeave(@Body RequestBody requestBody);

    /**
     * 删除请假信息
     */
    @DELETE("schoolsecurity/teacher-leave-of-absence/{id}")
    Single<BaseReply<List>> getTeacherLeaveDelete(@Path("id") int id);

    /**
     * 黑名单列表
     */
    @GET("schoolsecurity/blackList/list")
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getBlackList();
    /**
     * 添加黑名单
     */
    @POST("schoolsecurity/blackList")
    Single<BaseReply<List>> getAddBlack(@Body RequestBody requestBody);

    /**
     * 上传图片
     */
    @POST("/file/uploadFile")
    Single<BaseReply<UploadingAvatarEntity>> getUploading(@Body RequestBody requestBody);
    /**
     * 获取当前学校的教师列表
     */
    @GET(School_Teacher_List)
    Single<BaseReply<List<TeacherAttendanceErrEntity>>> getSchoolTeacherList();

    /**
     * 学生管理的添加接口
     */
    @POST("student/student")
    Single<BaseReply<List>> getStudentManageAdd(@Body RequestBody requestBody);
    /**
     * 学生管理的删除接口
     */
    @DELETE("student/student/{id}")
    Single<BaseReply<List>> getStudentManageDelete(@Path("id") int id);
    /**
     * 学生管理修改接口
     */
    @PUT("student/student")
    Single<BaseReply<List>> getStudentManageEdit(@Body RequestBody requestBody);
    /**
     * 获取相应的班级 和班主任信息
     */
    @GET("schoolworkers/schoolworkers/teacherGradeInfo")
    Single<BaseReply<List<TeacherGradeInfoEntity>>> getTeacherGradeInfo(@Query("userUUID") String userUUID);
    /**
     * 修改个人中心的个人信息
     */
    @PUT("schoolworkers/schoolworkers")
    Single<BaseReply<List>> getCenterMessageEdit(@Body RequestBody requestBody);
}
