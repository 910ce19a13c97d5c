/*
 * Connects screens to HttpServiceRepository. Each request method starts one call, subscribes a
 * ReplyObserver built with the current LoadViewModel, and writes the unwrapped payload of the
 * BaseReply into a public MutableLiveData field that observers watch. Every method writes its own
 * field, except the two getTeacherInfoList overloads, which share teacherInfoListData. The
 * handlers differ by method. Some skip null or empty successes, most post null on failure, and two
 * post a message list instead. getProvince, getCity, getCounty and both getTeacherInfoList
 * overloads leave their field untouched on failure. No call order is enforced, and replies arrive
 * independently of one another.
 */
package com.example.smart.campus.student.network;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Holds one LiveData per request. LiveData keeps only its latest value, so an observer that starts
 * watching later immediately receives the last reply posted to that field, even one from an
 * earlier request.
 */
public class HttpServerModel extends AndroidViewModel {

    /**
     * Filled by getProvince, getCity and getCounty respectively. Each is replaced wholesale on a
     * successful reply and left untouched on failure.
     */
    public final MutableLiveData<List<SelectCityEntity>> getProvince = new MutableLiveData<>();
    public final MutableLiveData<List<SelectCityEntity>> getCity = new MutableLiveData<>();
    public final MutableLiveData<List<SelectCityEntity>> getCounty = new MutableLiveData<>();

    /**
     * Written only by login1. Because it is a separate field, a reply to login1 never reaches
     * observers of loginReplyData, and a reply to login never reaches observers of this one.
     */
    public final MutableLiveData<LoginDataEntity> loginReplyData1 = new MutableLiveData<>();
    public final MutableLiveData<LoginDataEntity> loginReplyData = new MutableLiveData<>();
    /**
     * Raw List, so the element type is whatever the repository's parsing produced, and observers
     * cast elements themselves.
     */
    public final MutableLiveData<List> schoolList = new MutableLiveData<>();
    public final MutableLiveData<SchoolMessageEntity> schoolMessage = new MutableLiveData<>();
    /**
     * A successful reply never puts an empty list here, because menuList drops null or empty
     * successes. Observers therefore see a non-empty list, an earlier value, or null after a
     * failure.
     */
    public final MutableLiveData<List<MenuDataEntity>> menuListReplyData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceEntity>> teacherAttendanceData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherInfoListEntity>> teacherInfoListData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> teacherErrDate = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> teacherLateErrDate = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> getTeacherNormalAttendanceDate = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> getTeacherNoAttendanceDate = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherCalendarViewEntity>> getMyAttendanceDate = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> getMyAttendanceDayDate = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> getVistitorListData = new MutableLiveData<>();
    /**
     * Like the other raw-List result fields of the write methods, except getStudentManageEditData
     * and getCenterMessageEditData, this gets the server list on success and null on failure. A
     * success whose payload is null looks the same as a failure to observers.
     */
    public final MutableLiveData<List> getAddVistitorData = new MutableLiveData<>();
    public final MutableLiveData<List> getAddTeacherLeaveData = new MutableLiveData<>();
    public final MutableLiveData<List> getEditTeacherLeaveData = new MutableLiveData<>();
    public final MutableLiveData<List> getTeacherLeaveDeleteData = new MutableLiveData<>();
    public final MutableLiveData<List> getEditVisitorData = new MutableLiveData<>();
    public final MutableLiveData<List> getVisitorDeleteData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherAttendanceErrEntity>> getBlackListData = new MutableLiveData<>();
    public final MutableLiveData<List> getAddBlackData = new MutableLiveData<>();
    public final MutableLiveData<UploadingAvatarEntity> getUploadingData = new MutableLiveData<>();
    public final MutableLiveData<List> getStudentManageAddData = new MutableLiveData<>();
    public final MutableLiveData<List> getStudentManageDeleteData = new MutableLiveData<>();
    /**
     * Success posts the server list as it is, possibly null. Failure posts a one-element list with
     * a fixed failure message, so a null here can only come from a success.
     */
    public final MutableLiveData<List> getStudentManageEditData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherGradeInfoEntity>> getTeacherGradeInfoData = new MutableLiveData<>();
    public final MutableLiveData<List> getCenterMessageEditData = new MutableLiveData<>();


    /**
     * Obtained once from getInstance in the constructor. Every request method goes through it and
     * subscribes right away.
     */
    private final HttpServiceRepository httpServiceRepository;
    /**
     * Not final, because setLoadViewModel can replace it. Each ReplyObserver receives this field's
     * value when it is constructed, so a replacement affects only requests started afterwards.
     * Requests already in flight keep the old one.
     */
    private LoadViewModel loadViewModel;

    /**
     * Takes a LoadViewModel besides the Application. The stock AndroidViewModelFactory looks for a
     * constructor taking only an Application, so it cannot build this class. It has to be created
     * through a custom factory or directly.
     */
    public HttpServerModel(Application application, LoadViewModel loadViewModel) {
        super(application);
        this.httpServiceRepository = HttpServiceRepository.getInstance();
        this.loadViewModel = loadViewModel;
    }

    /**
     * No null check. Whatever is set here is handed to every ReplyObserver created afterwards.
     */
    public void setLoadViewModel(LoadViewModel loadViewModel) {
        this.loadViewModel = loadViewModel;
    }

    /**
     * Loads the entries under parentId into getProvince. There is no onReplyFailure override, so
     * on failure the field keeps its previous list and observers are not notified. getCity and
     * getCounty behave the same way.
     */
    public void getProvince(Integer parentId) {
        httpServiceRepository.getProvince(parentId)
                .subscribe(new ReplyObserver<BaseReply<List<SelectCityEntity>>, List<SelectCityEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<SelectCityEntity> data) {
                        // LiveData.setValue throws when called off the main thread. The observable
                        // returned by the repository must therefore deliver its reply on the main
                        // thread, and every handler in this class relies on that.
                        getProvince.setValue(data);
                    }
                });
    }

    /**
     * Same flow as getProvince, posting into getCity. If it is called again before the previous
     * reply arrives, whichever reply lands last stays in the field.
     */
    public void getCity(Integer parentId) {
        httpServiceRepository.getCity(parentId)
                .subscribe(new ReplyObserver<BaseReply<List<SelectCityEntity>>, List<SelectCityEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<SelectCityEntity> data) {
                        getCity.setValue(data);
                    }
                });
    }

    /**
     * Same flow again for the county level, writing getCounty only, so the province and city lists
     * already posted stay as they are.
     */
    public void getCounty(Integer parentId) {
        httpServiceRepository.getCounty(parentId)
                .subscribe(new ReplyObserver<BaseReply<List<SelectCityEntity>>, List<SelectCityEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<SelectCityEntity> data) {
                        getCounty.setValue(data);
                    }
                });
    }

    /**
     * Sends the same kind of login request as login but posts to loginReplyData1. Success posts
     * the LoginDataEntity and failure posts null, so observers tell the outcome apart with a null
     * check.
     */
    public void login1(RequestBody loginRequest) {
        httpServiceRepository.login(loginRequest)
                .subscribe(new ReplyObserver<BaseReply<LoginDataEntity>, LoginDataEntity>(loadViewModel) {

                    @Override
                    public void onReplySuccess(LoginDataEntity data) {
                        loginReplyData1.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        // Posting null rather than leaving the field alone means observers are
                        // notified of every failure. setValue dispatches even when the previous
                        // value was already null.
                        loginReplyData1.setValue(null);
                    }
                });
    }

    /**
     * Differs from login1 only in the field it writes. Each caller uses the method whose field it
     * observes.
     */
    public void login(RequestBody loginRequest) {
        httpServiceRepository.login(loginRequest)
                .subscribe(new ReplyObserver<BaseReply<LoginDataEntity>, LoginDataEntity>(loadViewModel) {

                    @Override
                    public void onReplySuccess(LoginDataEntity data) {
                        loginReplyData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        loginReplyData.setValue(null);
                    }
                });
    }

    /**
     * Both arguments go to the repository unchanged. The reply is a raw list posted without
     * filtering, or null on failure.
     */
    public void getSchoolList(Integer schoolType, String schoolName) {
        httpServiceRepository.getSchoolList(schoolType, schoolName)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    public void onReplySuccess(List data) {
                        schoolList.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        schoolList.setValue(null);
                    }
                });
    }

    /**
     * Sends no parameters. The result is a single SchoolMessageEntity, or null after a failure.
     */
    public void getSchoolMessage() {
        httpServiceRepository.getSchoolMessage()
                .subscribe(new ReplyObserver<BaseReply<SchoolMessageEntity>, SchoolMessageEntity>(loadViewModel) {
                    @Override
                    public void onReplySuccess(SchoolMessageEntity data) {
                        schoolMessage.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        schoolMessage.setValue(null);
                    }
                });
    }

    public void menuList() {
        httpServiceRepository.menuList()
                .subscribe(new ReplyObserver<BaseReply<List<MenuDataEntity>>, List<MenuDataEntity>>(loadViewModel) {

                    @Override
                    protected void onReplySuccess(List<MenuDataEntity> data) {
                        // Null or empty successes return before setValue, so the field keeps its
                        // earlier value and observers get no callback. For example, an empty reply
                        // after a full menu leaves the full menu posted, while a failure posts
                        // null.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        menuListReplyData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        menuListReplyData.setValue(null);
                    }
                });
    }


    /**
     * folkId and date are passed straight through. The same empty-result skip as menuList applies,
     * so only a non-empty list or the null from a failure reaches teacherAttendanceData.
     */
    public void getTeacherAttenanceData(String folkId, Date date) {
        httpServiceRepository.getTeacherAttenanceData(folkId, date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceEntity>>, List<TeacherAttendanceEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        teacherAttendanceData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        teacherAttendanceData.setValue(null);
                    }
                });
    }

    /**
     * Both overloads feed teacherInfoListData. When one of each is in flight, the later reply
     * overwrites the earlier one, whichever method was called last. Neither overrides
     * onReplyFailure, so a failure leaves the field unchanged. Unlike the attendance queries, an
     * empty success list is posted.
     */
    public void getTeacherInfoList(Date date) {
        httpServiceRepository.getTeacherInfoList(date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherInfoListEntity>>, List<TeacherInfoListEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherInfoListEntity> data) {
                        teacherInfoListData.setValue(data);
                    }
                });
    }

    /**
     * Adds classId to the request. The result still lands in the shared teacherInfoListData.
     */
    public void getTeacherInfoList(Date date, String classId) {
        httpServiceRepository.getTeacherInfoList(date, classId)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherInfoListEntity>>, List<TeacherInfoListEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherInfoListEntity> data) {
                        teacherInfoListData.setValue(data);
                    }
                });
    }

    /**
     * getTeacherErr, getTeacherLateErr, getTeacherNormalAttendance and getTeacherNoAttendance
     * share one shape: a Long classId and a date go in, and a list of TeacherAttendanceErrEntity
     * comes out. Empty successes are dropped and failure posts null. Only the repository call and
     * the target field differ.
     */
    public void getTeacherErr(Long classId, Date date) {
        httpServiceRepository.getTeacherErr(classId, date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        teacherErrDate.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        teacherErrDate.setValue(null);
                    }
                });
    }

    /**
     * Posts into teacherLateErrDate. After an empty success, whatever list was posted earlier,
     * possibly for another class or date, stays in place.
     */
    public void getTeacherLateErr(Long classId, Date date) {
        httpServiceRepository.getTeacherLateErr(classId, date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        teacherLateErrDate.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        teacherLateErrDate.setValue(null);
                    }
                });
    }

    /**
     * Has its own field, separate from the other three queries, so a failure here sets only
     * getTeacherNormalAttendanceDate to null.
     */
    public void getTeacherNormalAttendance(Long classId, Date date) {
        httpServiceRepository.getTeacherNormalAttendance(classId, date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        getTeacherNormalAttendanceDate.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getTeacherNormalAttendanceDate.setValue(null);
                    }
                });
    }

    /**
     * The early return also covers a null payload, so a successful reply never writes null into
     * getTeacherNoAttendanceDate. Only a failure does.
     */
    public void getTeacherNoAttendance(Long classId, Date date) {
        httpServiceRepository.getTeacherNoAttendance(classId, date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        getTeacherNoAttendanceDate.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getTeacherNoAttendanceDate.setValue(null);
                    }
                });
    }

    /**
     * Same skip-empty pattern, but with TeacherCalendarViewEntity elements. getMyAttendanceDay
     * takes the same arguments and writes a different field, so both can run at once without
     * overwriting each other.
     */
    public void getMyAttendance(String folkId, Date date) {
        httpServiceRepository.getMyAttendance(folkId, date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherCalendarViewEntity>>, List<TeacherCalendarViewEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherCalendarViewEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        getMyAttendanceDate.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getMyAttendanceDate.setValue(null);
                    }
                });
    }

    /**
     * Writes getMyAttendanceDayDate only. After an empty success, the list from an earlier date
     * stays posted, so the field does not always match the latest date requested.
     */
    public void getMyAttendanceDay(String folkId, Date date) {
        httpServiceRepository.getMyAttendanceDay(folkId,date)
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        getMyAttendanceDayDate.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getMyAttendanceDayDate.setValue(null);
                    }
                });
    }
    /**
     * Takes no filter. A non-empty reply replaces getVistitorListData, while an empty or null one
     * is ignored, so the field keeps its last non-empty list.
     */
    public void getVisitorList() {
        httpServiceRepository.getVisitorList()
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        getVistitorListData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getVistitorListData.setValue(null);
                    }
                });
    }

    /**
     * Unlike the list queries above, the write methods from here on post the payload without an
     * empty check. Observers are therefore notified even of an empty or null reply body.
     */
    public void getAddVisitor(RequestBody visitorRequest) {
        httpServiceRepository.getAddVisitor(visitorRequest)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getAddVistitorData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getAddVistitorData.setValue(null);
                    }
                });
    }

    /**
     * The body goes to the repository's getAddTeacherLeave unchanged, so the caller must build it
     * in the expected shape. The reply list, or null on failure, goes to getAddTeacherLeaveData.
     */
    public void getAddTeacherLeave(RequestBody visitorRequest) {
        httpServiceRepository.getAddTeacherLeave(visitorRequest)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getAddTeacherLeaveData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getAddTeacherLeaveData.setValue(null);
                    }
                });
    }

    /**
     * Same pattern as getAddTeacherLeave, writing getEditTeacherLeaveData. Both success and
     * failure notify observers.
     */
    public void getEditTeacherLeave(RequestBody visitorRequest) {
        httpServiceRepository.getEditTeacherLeave(visitorRequest)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getEditTeacherLeaveData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getEditTeacherLeaveData.setValue(null);
                    }
                });
    }

    /**
     * leaveId is a primitive int, so no null id can be passed. The reply list, or null, lands in
     * getTeacherLeaveDeleteData.
     */
    public void getTeacherLeaveDelete(int leaveId) {
        httpServiceRepository.getTeacherLeaveDelete(leaveId)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getTeacherLeaveDeleteData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getTeacherLeaveDeleteData.setValue(null);
                    }
                });
    }

    /**
     * Posts into getEditVisitorData, which is separate from the add field, so observers of an add
     * are not triggered by an edit.
     */
    public void getEditVisitor(RequestBody visitorRequest) {
        httpServiceRepository.getEditVisitor(visitorRequest)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getEditVisitorData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getEditVisitorData.setValue(null);
                    }
                });
    }

    /**
     * The method and its result field share the name getVisitorDeleteData. In setValue the bare
     * name refers to the field, because a method call would need parentheses.
     */
    public void getVisitorDeleteData(int visitorId) {
        httpServiceRepository.getVisitorDeleteData(visitorId)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getVisitorDeleteData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getVisitorDeleteData.setValue(null);
                    }
                });
    }

    /**
     * Unlike the other list queries, this posts even an empty or null success, so an empty list
     * reaches observers. Failure also posts null, so null alone does not separate a failure from a
     * null payload.
     */
    public void getBlackList() {
        httpServiceRepository.getBlackList()
                .subscribe(new ReplyObserver<BaseReply<List<TeacherAttendanceErrEntity>>, List<TeacherAttendanceErrEntity>>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List<TeacherAttendanceErrEntity> data) {
                        getBlackListData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getBlackListData.setValue(null);
                    }
                });
    }

    /**
     * The result goes to getAddBlackData. getBlackListData is not changed by this call, so showing
     * the new entry takes a fresh getBlackList request.
     */
    public void getAddBlack(RequestBody addBlackBody) {
        httpServiceRepository.getAddBlack(addBlackBody)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getAddBlackData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getAddBlackData.setValue(null);
                    }
                });
    }

    /**
     * The RequestBody is sent as is, so any encoding of the file must already be done by the
     * caller. Success posts the UploadingAvatarEntity and failure posts null.
     */
    public void getUploading(RequestBody file) {
        httpServiceRepository.getUploading(file)
                .subscribe(new ReplyObserver<BaseReply<UploadingAvatarEntity>, UploadingAvatarEntity>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(UploadingAvatarEntity data) {
                        getUploadingData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getUploadingData.setValue(null);
                    }
                });
    }

    /**
     * Posts the raw reply list, or null on failure, with no status message added, unlike
     * getStudentManageEdit.
     */
    public void getStudentManageAdd(RequestBody body) {
        httpServiceRepository.getStudentManageAdd(body)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getStudentManageAddData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getStudentManageAddData.setValue(null);
                    }
                });
    }

    /**
     * Deletes by loginId, a primitive int. As with the other deletes, the reply list is posted on
     * success and null on failure.
     */
    public void getStudentManageDelete(int loginId) {
        httpServiceRepository.getStudentManageDelete(loginId)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getStudentManageDeleteData.setValue(data);

                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        getStudentManageDeleteData.setValue(null);
                    }
                });
    }

    public void getStudentManageEdit(RequestBody editader) {
        httpServiceRepository.getStudentManageEdit(editader)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        getStudentManageEditData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        // Failure posts a new one-element list holding a fixed failure message
                        // instead of null. Observers always see a non-null list after a failed
                        // edit.
                        List list = new ArrayList();
                        list.add("编辑失败");
                        getStudentManageEditData.setValue(list);
                    }
                });
    }

    /**
     * classId is a String here, unlike the Long used by the per-class attendance queries. A null
     * or empty success list is posted unchanged, and failure posts null.
     */
    public void getTeacherGradeInfo(String classId) {
        httpServiceRepository.getTeacherGradeInfo(classId).subscribe(new ReplyObserver<BaseReply<List<TeacherGradeInfoEntity>>, List<TeacherGradeInfoEntity>>(loadViewModel) {
            @Override
            protected void onReplySuccess(List<TeacherGradeInfoEntity> data) {
                getTeacherGradeInfoData.setValue(data);
            }

            @Override
            protected void onReplyFailure(String message) {
                getTeacherGradeInfoData.setValue(null);
            }
        });
    }

    public void getCenterMessageEdit(RequestBody centerMessageEdit) {
        httpServiceRepository.getCenterMessageEdit(centerMessageEdit)
                .subscribe(new ReplyObserver<BaseReply<List>, List>(loadViewModel) {
                    @Override
                    protected void onReplySuccess(List data) {
                        // On success the server's list, or a new list if none came back, gets a
                        // trailing success message appended
                        // and is then posted. The failure branch below posts a fresh list holding
                        // only a failure message. Either way observers of getCenterMessageEditData
                        // receive a non-null list, so they must read its contents to tell success
                        // from failure.
                        if (data == null) {
                            data = new ArrayList();
                        }
                        data.add("编辑成功");
                        getCenterMessageEditData.setValue(data);
                    }

                    @Override
                    protected void onReplyFailure(String message) {
                        List list = new ArrayList();
                        list.add("编辑失败");
                        getCenterMessageEditData.setValue(list);
                    }
                });
    }
}
