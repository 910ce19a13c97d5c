/*
 * Keeps the signed-in user's session and profile values as strings in a private SharedPreferences
 * file, plus one Java-serialized object in the app's default preferences. Every accessor is static
 * and takes a Context. Each typed getter reads through getSharedPreferences, and each single-key
 * setter goes through getUserPreferencesEditor, opening a fresh editor and committing one key.
 * Nothing is cached in the class, so a value written by a setter is seen by the next getter from
 * anywhere in the app. The recent list is the exception: setLatelyList and getLatelyList convert
 * an object to Base64 and store it through putString and getString, which use the default
 * preferences, not the named file.
 */
package com.example.smart.campus.student.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Holds only static members and no instance state; every value lives in preferences storage under
 * the key constants below.
 */
public class UserPreferences {

    /**
     * Name of the file opened by getSharedPreferences; if this string changes, values saved under
     * the old name are no longer found, and every typed getter returns its default.
     */
    private static final String PREFERENCES_NAME_USER = "com.example.smart.campus.student.UserPreferencesName";

    /**
     * Each key below is looked up only in the named file. If a literal changes, the value saved
     * under the old key stays behind, and the matching getter returns its default until its setter
     * runs again.
     */
    private static final String KEY_USER_NAME = "com.example.smart.campus.patriarch.userName";
    private static final String KEY_EDU_USER_NAME = "com.example.smart.campus.patriarch.EduUserName";
    private static final String LOGIN_TYPE = "com.example.smart.campus.patriarch.login_type";
    private static final String KEY_PASSWORD = "com.example.smart.campus.patriarch.password";
    private static final String KEY_PASSWORD_EDU = "com.example.smart.campus.patriarch.passwordEdu";
    private static final String KEY_SCHOOL_NAME = "com.example.smart.campus.patriarch.schoolName";
    private static final String SCHOOL_ID = "com.example.smart.campus.patriarch.schoolId";
    private static final String SCHOOL_EDU_ID = "com.example.smart.campus.patriarch.schoolIdeDU";
    private static final String USER_INFO_ID = "com.example.smart.campus.patriarch.userInfoId";
    private static final String USER_ROLES = "com.example.smart.campus.patriarch.userRoles";
    private static final String EDU_NAME = "com.example.smart.campus.patriarch.eduName";
    private static final String ORG_ID = "com.example.smart.campus.patriarch.orgId";
    private static final String USER_UUID = "com.example.smart.campus.patriarch.user_uuid";
    private static final String SCHOOL_DEPT_ID = "com.example.smart.campus.patriarch.deptId";
    private static final String FINGERPRINT = "com.example.smart.campus.patriarch.fingerprint";
    private static final String FINGERPRINT_CODE = "com.example.smart.campus.patriarch.fingerprint_code";
    private static final String SCHOOL_PHOTO = "com.example.smart.campus.patriarch.school_photo";
    private static final String PYLX = "com.example.smart.campus.patriarch.pylx";
    private static final String RZSJ = "com.example.smart.campus.patriarch.rzsj";
    private static final String CPH = "com.example.smart.campus.patriarch.cph";
    private static final String SSBM = "com.example.smart.campus.patriarch.ssbm";
    private static final String kqsj = "com.example.smart.campus.patriarch.kqsj";
    private static final String KEY_TOKEN = "com.example.smart.campus.student.TokenKey";
    private static final String SIGN = "com.example.smart.campus.student.SIGN";
    private static final String KEY_SCHOOL_MESSAGE = "com.example.smart.campus.patriarch.school_Message";
    private static final String CLASS_NAME = "com.example.smart.campus.patriarch.class_name";
    /**
     * Unlike the other keys, this one is written and read through putString and getString, so its
     * value lives in the default preferences file rather than under PREFERENCES_NAME_USER.
     */
    private static final String LATELY_LIST = "com.example.smart.campus.patriarch.lately_list";
    /**
     * Stored as text, not as a boolean; getIsAgree returns the string "false" when nothing has
     * been saved.
     */
    private static final String IS_AGREE = "com.example.smart.campus.student.is_agree";
    private static final String USER_ROLES_POSITION = "com.example.smart.campus.patriarch.userRolesPosition";

    /**
     * Returns a new editor on each call, so each setter commits its key alone; a caller saving
     * five fields causes five separate writes, and a failure part way leaves the earlier fields
     * saved.
     */
    private static SharedPreferences.Editor getUserPreferencesEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone; the framework
        // keeps the loaded instance per name, so later calls do not reread the file.
        return context.getSharedPreferences(PREFERENCES_NAME_USER, 0);
    }

    public static String getToken(Context context) {
        // Returns an empty string, not null, both when no token was ever saved and after
        // removeToken, so callers check for emptiness.
        return getSharedPreferences(context).getString(KEY_TOKEN, "");
    }

    public static void setToken(Context context, String s) {
        // commit blocks the calling thread until the value is written, so a getToken call made
        // afterwards sees the new token.
        getUserPreferencesEditor(context).putString(KEY_TOKEN, s).commit();
    }

    public static void removeToken(Context context) {
        // Removing the key makes getToken fall back to "", while other stored values such as the
        // user name and sign stay as they were.
        getUserPreferencesEditor(context).remove(KEY_TOKEN).commit();
    }

    public static void setSign(Context context, String s) {
        getUserPreferencesEditor(context).putString(SIGN, s).commit();
    }

    public static String getSign(Context context) {
        return getSharedPreferences(context).getString(SIGN, "");
    }

    public static void removeSign(Context context) {
        // After removal getSign returns "" just as it does before any setSign call.
        getUserPreferencesEditor(context).remove(SIGN).commit();
    }

    /**
     * 保存消息中心信息
     */
    public static void setSchoolMessage(Context context, String s) {
        // Replaces the whole stored string; nothing is merged with the earlier value.
        getUserPreferencesEditor(context).putString(KEY_SCHOOL_MESSAGE, s).commit();
    }

    /**
     * 获取消息中心信息
     */
    public static String getSchoolMessage(Context context) {
        return getSharedPreferences(context).getString(KEY_SCHOOL_MESSAGE, "");
    }

    /**
     * 保存用户名
     */
    public static void setUserName(Context context, String s) {
        getUserPreferencesEditor(context).putString(KEY_USER_NAME, s).commit();
    }

    /**
     * 保存登录类型
     */
    public static void setLoginType(Context context, String s) {
        getUserPreferencesEditor(context).putString(LOGIN_TYPE, s).commit();
    }

    /**
     * 获取登录类型
     */
    public static String getLoginType(Context context) {
        return getSharedPreferences(context).getString(LOGIN_TYPE, "");
    }

    /**
     * 获取用户名
     */
    public static String getUserName(Context context) {
        return getSharedPreferences(context).getString(KEY_USER_NAME, "");
    }

    /**
     * 保存教育局用户名
     */
    public static void setEduUserName(Context context, String s) {
        getUserPreferencesEditor(context).putString(KEY_EDU_USER_NAME, s).commit();
    }

    /**
     * 获取教育局用户名
     */
    public static String getEduUserName(Context context) {
        return getSharedPreferences(context).getString(KEY_EDU_USER_NAME, "");
    }

    /**
     * 保存学校名字
     */
    public static void setSchoolName(Context context, String s) {
        getUserPreferencesEditor(context).putString(KEY_SCHOOL_NAME, s).commit();
    }

    /**
     * 获取学校名字
     */
    public static String getSchoolName(Context context) {
        return getSharedPreferences(context).getString(KEY_SCHOOL_NAME, "");
    }

    /**
     * 保存密码
     */
    public static void setPassword(Context context, String s) {
        getUserPreferencesEditor(context).putString(KEY_PASSWORD, s).commit();
    }

    /**
     * 获取密码
     */
    public static String getPassword(Context context) {
        return getSharedPreferences(context).getString(KEY_PASSWORD, "");
    }

    /**
     * 保存教育局密码
     */
    public static void setEduPassword(Context context, String s) {
        getUserPreferencesEditor(context).putString(KEY_PASSWORD_EDU, s).commit();
    }

    /**
     * 获取教育局密码
     */
    public static String getEduPassword(Context context) {
        return getSharedPreferences(context).getString(KEY_PASSWORD_EDU, "");
    }

    /**
     * 保存学校用户登录ID
     */
    public static void setUserId(Context context, String s) {
        getUserPreferencesEditor(context).putString(USER_INFO_ID, s).commit();
    }

    /**
     * 获取学校用户登录ID
     */
    public static String getUserId(Context context) {
        return getSharedPreferences(context).getString(USER_INFO_ID, "");
    }

    /**
     * 保存学校角色
     */
    public static void setUserRoles(Context context, String s) {
        getUserPreferencesEditor(context).putString(USER_ROLES, s).commit();
    }

    /**
     * 获取学校角色
     */
    public static String getUserRoles(Context context) {
        return getSharedPreferences(context).getString(USER_ROLES, "");
    }

    /**
     * 保存学校用户角色
     */
    public static void setUserRolesPosition(Context context, String s) {
        getUserPreferencesEditor(context).putString(USER_ROLES_POSITION, s).commit();
    }

    /**
     * 获取学校用户角色
     */
    public static String getUserRolesPosition(Context context) {
        // Kept under its own key, separate from USER_ROLES, so setting one of them never changes
        // the other.
        return getSharedPreferences(context).getString(USER_ROLES_POSITION, "");
    }

    /**
     * 保存学校ID
     */
    public static void setSchoolId(Context context, String s) {
        getUserPreferencesEditor(context).putString(SCHOOL_ID, s).commit();
    }

    /**
     * 获取学校ID
     */
    public static String getSchoolId(Context context) {
        return getSharedPreferences(context).getString(SCHOOL_ID, "");
    }

    /**
     * 保存教育局ID
     */
    public static void setEduSchoolId(Context context, String s) {
        getUserPreferencesEditor(context).putString(SCHOOL_EDU_ID, s).commit();
    }

    /**
     * 获取教育局ID
     */
    public static String getEduSchoolId(Context context) {
        return getSharedPreferences(context).getString(SCHOOL_EDU_ID, "");
    }

    /**
     * 保存教育局名字
     */
    public static void setEduName(Context context, String s) {
        getUserPreferencesEditor(context).putString(EDU_NAME, s).commit();
    }

    /**
     * 获取教育局名字
     */
    public static String getEduName(Context context) {
        return getSharedPreferences(context).getString(EDU_NAME, "");
    }

    /**
     * 保存学校用户组织ID
     */
    public static void setOrgId(Context context, String s) {
        getUserPreferencesEditor(context).putString(ORG_ID, s).commit();
    }

    /**
     * 获取学校用户组织ID
     */
    public static String getOrgId(Context context) {
        return getSharedPreferences(context).getString(ORG_ID, "");
    }

    /**
     * 保存学校用户UUId
     */
    public static void setUserUUId(Context context, String s) {
        getUserPreferencesEditor(context).putString(USER_UUID, s).commit();
    }

    /**
     * 获取学校用户UUId
     */
    public static String getUserUUid(Context context) {
        return getSharedPreferences(context).getString(USER_UUID, "");
    }

    public static void setSchoolDeptId(Context context, String s) {
        getUserPreferencesEditor(context).putString(SCHOOL_DEPT_ID, s).commit();
    }

    public static String getSchoolDeptId(Context context) {
        return getSharedPreferences(context).getString(SCHOOL_DEPT_ID, "");
    }

    public static void setFingerprint(Context context, String s) {
        getUserPreferencesEditor(context).putString(FINGERPRINT, s).commit();
    }

    public static String getFingerprint(Context context) {
        return getSharedPreferences(context).getString(FINGERPRINT, "");
    }

    public static void setFingerprintCode(Context context, String s) {
        getUserPreferencesEditor(context).putString(FINGERPRINT_CODE, s).commit();
    }

    public static String getFingerprintCode(Context context) {
        return getSharedPreferences(context).getString(FINGERPRINT_CODE, "");
    }

    public static void setSchoolPhoto(Context context, String s) {
        getUserPreferencesEditor(context).putString(SCHOOL_PHOTO, s).commit();
    }

    public static String getSchoolPhoto(Context context) {
        return getSharedPreferences(context).getString(SCHOOL_PHOTO, "");
    }

    public static void setPylx(Context context, String s) {
        getUserPreferencesEditor(context).putString(PYLX, s).commit();
    }

    /**
     * The getter is spelled getpylx in lower case while the setter is setPylx; both use the PYLX
     * key.
     */
    public static String getpylx(Context context) {
        return getSharedPreferences(context).getString(PYLX, "");
    }

    public static void setRzsj(Context context, String s) {
        getUserPreferencesEditor(context).putString(RZSJ, s).commit();
    }

    public static String getRzsj(Context context) {
        return getSharedPreferences(context).getString(RZSJ, "");
    }

    public static void setCph(Context context, String s) {
        getUserPreferencesEditor(context).putString(CPH, s).commit();
    }

    public static String getCph(Context context) {
        return getSharedPreferences(context).getString(CPH, "");
    }

    public static void setSsbm(Context context, String s) {
        getUserPreferencesEditor(context).putString(SSBM, s).commit();
    }

    public static String getSsbm(Context context) {
        return getSharedPreferences(context).getString(SSBM, "");
    }
    public static void setKqsj(Context context, String s) {
        getUserPreferencesEditor(context).putString(kqsj, s).commit();
    }

    public static String getKqsj(Context context) {
        return getSharedPreferences(context).getString(kqsj, "");
    }

    public static void setClassName(Context context, String s) {
        getUserPreferencesEditor(context).putString(CLASS_NAME, s).commit();
    }

    public static String getClassName(Context context) {
        // Unlike the other getters, the default here is null rather than "", so callers must check
        // for null when setClassName has never run.
        return getSharedPreferences(context).getString(CLASS_NAME, null);
    }

    /**
     * 获取是否同意服务条款
     */
    public static String getIsAgree(Context context) {
        // The flag is text, so a caller comparing with "true" gets false both when "false" was
        // saved and when nothing was saved.
        return getSharedPreferences(context).getString(IS_AGREE, "false");
    }

    /**
     * 保存是否同意服务条款
     */
    public static void setIsAgree(Context context, String isSend) {
        // Any string is accepted as given; only what the caller passes decides what getIsAgree
        // later returns.
        getUserPreferencesEditor(context).putString(IS_AGREE, isSend).commit();
    }

    public static void setLatelyList(Context mContext, Object obj) throws IOException {
        // A null argument returns without writing, so a list stored earlier stays in place; this
        // method cannot clear it.
        if (obj == null)
            return;
        String personBase64;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // obj and every object it references must implement Serializable; otherwise writeObject
        // throws NotSerializableException, which is an IOException, and nothing is stored.
        oos.writeObject(obj);
        // Base64.DEFAULT inserts line breaks, and getLatelyList decodes with the same flag, which
        // accepts them. The encoded bytes are ASCII, so building the String with the platform
        // charset leaves them unchanged.
        personBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        // Stored in the default preferences, so clearing the named file would leave this list in
        // place.
        putString(mContext, LATELY_LIST, personBase64);
    }

    public static Object getLatelyList(Context mContext) throws IOException, ClassNotFoundException {
        // getString yields "" when nothing was saved, and the emptiness check below turns that
        // into a null result.
        String personBase64 = getString(mContext, LATELY_LIST);
        if (TextUtils.isEmpty(personBase64))
            return null;
        // Text that is not valid Base64 makes decode throw IllegalArgumentException, which is
        // unchecked and not among the exceptions this method declares.
        byte[] base64Bytes = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        // The constructor reads the stream header at once and throws StreamCorruptedException, an
        // IOException, if the decoded bytes are not serialized Java data.
        ObjectInputStream ois = new ObjectInputStream(bais);
        // Returns an object of the runtime type setLatelyList stored, and callers cast it
        // themselves. ClassNotFoundException arises if that class cannot be found when reading,
        // and InvalidClassException, an IOException, if its serialVersionUID no longer matches.
        Object obj = ois.readObject();
        bais.close();
        ois.close();
        return obj;
    }
    /**
     * Reads from the app's default preferences, not the named file behind the typed getters, and
     * returns "" for a missing key, so passing a key such as KEY_TOKEN here does not see the value
     * saved by setToken.
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // Opens a fresh editor on the default preferences and commits the single key before
        // returning; passing a null value removes the key, as SharedPreferences.Editor.putString
        // defines.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
