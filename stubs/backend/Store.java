/* Backend stand-in: the in-memory store loaded from seed.json, its lookups, and the attendance counts the routes share. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE_DAY = Pattern.compile("\\{D([+-]?\\d+)}");

    private JsonObject db;
    /** Issued tokens: token to userUuid. */
    final Map<String, String> tokens = new HashMap<>();
    /** Uploaded and seeded files by name, served under /files/. */
    final Map<String, byte[]> files = new HashMap<>();

    /** (Re)loads the seed; relative days become dates of today's calendar. */
    void load() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        Matcher m = RELATIVE_DAY.matcher(new String(out.toByteArray(), StandardCharsets.UTF_8));
        StringBuffer text = new StringBuffer();
        LocalDate today = LocalDate.now();
        while (m.find()) {
            m.appendReplacement(text, today.plusDays(Integer.parseInt(m.group(1))).format(DAY));
        }
        m.appendTail(text);
        db = JsonParser.parseString(text.toString()).getAsJsonObject();
        tokens.clear();
        files.clear();
        for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
    }

    // ---- generic access ----

    JsonArray table(String kind) {
        return db.getAsJsonArray(kind);
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(kind)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Rows of kind whose field key has the given value (compared as text). */
    List<JsonObject> where(String kind, String key, Object value) {
        return all(kind).stream().filter(o -> String.valueOf(value).equals(s(o, key))).collect(Collectors.toList());
    }

    JsonObject find(String kind, String key, Object value) {
        List<JsonObject> found = where(kind, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    int nextId(String kind, String key) {
        int max = 0;
        for (JsonObject o : all(kind)) {
            max = Math.max(max, o.get(key).getAsInt());
        }
        return max + 1;
    }

    boolean remove(String kind, JsonObject row) {
        return table(kind).remove(row);
    }

    JsonObject roleNames() {
        return db.getAsJsonObject("roleNames");
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- people, schools, classes ----

    JsonObject userByToken(String token) {
        String uuid = token == null ? null : tokens.get(token);
        return uuid == null ? null : find("users", "userUuid", uuid);
    }

    JsonObject worker(String uuid) {
        return find("workers", "userUuid", uuid);
    }

    JsonObject student(String userId) {
        return find("students", "userId", userId);
    }

    JsonObject org(Object orgId) {
        return find("orgs", "orgId", orgId);
    }

    /** The school id of a user's organisation, or null for a non-school account. */
    String schoolIdOf(JsonObject user) {
        JsonObject org = org(s(user, "orgId"));
        return org != null && org.has("sysSchool") ? s(org.getAsJsonObject("sysSchool"), "schoolId") : null;
    }

    /** Every school as one row: its sysSchool fields plus orgId, orgName, areaId and the full area name. */
    List<JsonObject> schools() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject org : all("orgs")) {
            if (org.has("sysSchool")) {
                JsonObject row = org.getAsJsonObject("sysSchool").deepCopy();
                row.addProperty("orgId", org.get("orgId").getAsInt());
                row.addProperty("orgName", s(org, "orgName"));
                row.addProperty("areaId", org.get("areaId").getAsInt());
                row.addProperty("areaName", areaName(s(org, "areaId")));
                list.add(row);
            }
        }
        return list;
    }

    JsonObject school(Object schoolId) {
        for (JsonObject school : schools()) {
            if (String.valueOf(schoolId).equals(s(school, "schoolId"))) {
                return school;
            }
        }
        return null;
    }

    String areaName(String areaId) {
        JsonObject area = find("areas", "areaId", areaId);
        if (area == null) {
            return "";
        }
        return areaName(s(area, "parentId")) + s(area, "areaName");
    }

    /** Whether areaId is the area or lies under it. */
    boolean inArea(String areaId, String under) {
        for (JsonObject a = find("areas", "areaId", areaId); a != null; a = find("areas", "areaId", s(a, "parentId"))) {
            if (s(a, "areaId").equals(under)) {
                return true;
            }
        }
        return false;
    }

    JsonObject classOf(JsonObject student) {
        return find("classes", "classesId", s(student, "classesId"));
    }

    String schoolOf(JsonObject student) {
        return s(classOf(student), "schoolId");
    }

    List<JsonObject> studentsOfSchool(String schoolId) {
        return all("students").stream().filter(st -> String.valueOf(schoolId).equals(schoolOf(st))).collect(Collectors.toList());
    }

    List<JsonObject> studentsOfClasses(List<String> classIds) {
        return all("students").stream().filter(st -> classIds.contains(s(st, "classesId"))).collect(Collectors.toList());
    }

    /** Ids of the classes a staff member heads or teaches. */
    List<String> classesOf(String uuid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : all("classes")) {
            if (uuid.equals(s(c, "headTeacher")) || c.getAsJsonArray("teachers").contains(new JsonPrimitive(uuid))) {
                ids.add(s(c, "classesId"));
            }
        }
        return ids;
    }

    /** A student as the lists show it: the stored fields plus class, grade and school. */
    JsonObject studentRow(JsonObject student) {
        JsonObject row = student.deepCopy();
        JsonObject c = classOf(student);
        JsonObject grade = find("grades", "gradeId", s(c, "gradeId"));
        row.addProperty("classesName", s(c, "classesName"));
        row.addProperty("gradeId", c.get("gradeId").getAsInt());
        row.addProperty("gradeName", s(grade, "gradeName"));
        row.addProperty("schoolId", c.get("schoolId").getAsInt());
        return row;
    }

    /** A staff member as the lists show it: the stored fields plus the department's name. */
    JsonObject workerRow(JsonObject worker) {
        JsonObject row = worker.deepCopy();
        row.addProperty("deptIdStr", s(find("depts", "deptId", s(worker, "deptId")), "deptName"));
        return row;
    }

    /** The students a time slot expects at the gate: the evening (晚上) only residents (住校生, type "0"). */
    static List<JsonObject> expected(List<JsonObject> students, String slot) {
        return students.stream().filter(st -> !"晚上".equals(slot) || "0".equals(s(st, "studentType"))).collect(Collectors.toList());
    }

    static String studentTypeName(String type) {
        return "0".equals(type) ? "住校生" : "跑通生";
    }

    // ---- attendance ----

    static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    /** The rule's standard time for an attendance object (学生 / 教职工), time slot and direction, or null. */
    LocalTime standard(boolean students, String slot, String inOut) {
        for (JsonObject rule : where("attendanceRules", "attendanceObject", students ? "学生" : "教职工")) {
            if (slot.equals(s(rule, "timeInterval")) && inOut.equals(s(rule, "inOutType"))) {
                return LocalTime.parse(s(rule, "attendanceStandardTime"));
            }
        }
        return null;
    }

    static String clock(LocalTime time) {
        return time == null ? null : time.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** 迟到 for an entry after the standard time, 早退 for an exit before it, else 正常. */
    String status(boolean students, JsonObject record) {
        LocalTime std = standard(students, s(record, "timeInterval"), s(record, "inOutType"));
        LocalTime at = time(s(record, "recordTime")).toLocalTime();
        if (std != null && "进".equals(s(record, "inOutType")) && at.isAfter(std)) {
            return "迟到";
        }
        if (std != null && "出".equals(s(record, "inOutType")) && at.isBefore(std)) {
            return "早退";
        }
        return "正常";
    }

    /** A person's attendance records of one day, optionally only of one slot and direction. */
    List<JsonObject> records(boolean students, String id, LocalDate day, String slot, String inOut) {
        String kind = students ? "studentAttendance" : "staffAttendance";
        return where(kind, students ? "userId" : "userUuid", id).stream()
                .filter(r -> time(s(r, "recordTime")).toLocalDate().equals(day)
                        && (slot == null || slot.equals(s(r, "timeInterval")))
                        && (inOut == null || inOut.equals(s(r, "inOutType"))))
                .sorted((a, b) -> s(a, "recordTime").compareTo(s(b, "recordTime")))
                .collect(Collectors.toList());
    }

    /** A person's leaves that touch the given day. */
    List<JsonObject> leaves(boolean students, String id, LocalDate day) {
        return where(students ? "studentLeaves" : "staffLeaves", students ? "studentId" : "teacherId", id).stream()
                .filter(l -> touches(l, day)).collect(Collectors.toList());
    }

    static boolean touches(JsonObject leave, LocalDate day) {
        return !time(s(leave, "startDateTime")).toLocalDate().isAfter(day) && !time(s(leave, "endDateTime")).toLocalDate().isBefore(day);
    }

    static boolean covers(JsonObject leave, LocalDateTime at) {
        return !at.isBefore(time(s(leave, "startDateTime"))) && !at.isAfter(time(s(leave, "endDateTime")));
    }

    boolean onLeave(boolean students, String id, LocalDateTime at) {
        return where(students ? "studentLeaves" : "staffLeaves", students ? "studentId" : "teacherId", id).stream()
                .anyMatch(l -> covers(l, at));
    }

    /** Attendance of a group of people for one day, time slot and direction. */
    static final class Count {
        final List<JsonObject> all = new ArrayList<>();
        final List<JsonObject> arrived = new ArrayList<>();
        final List<JsonObject> late = new ArrayList<>();
        final List<JsonObject> early = new ArrayList<>();
        final List<JsonObject> leave = new ArrayList<>();
        final List<JsonObject> absent = new ArrayList<>();
        final List<JsonObject> fever = new ArrayList<>();
        /** Arrived people who had no leave for the slot (for a resident's exit: left illegally). */
        final List<JsonObject> arrivedWithoutLeave = new ArrayList<>();
        LocalTime standard;
    }

    Count count(boolean students, List<JsonObject> people, LocalDate day, String slot, String inOut) {
        Count c = new Count();
        c.standard = standard(students, slot, inOut);
        for (JsonObject p : people) {
            String id = s(p, students ? "userId" : "userUuid");
            List<JsonObject> found = records(students, id, day, slot, inOut);
            boolean leave = c.standard != null && onLeave(students, id, day.atTime(c.standard));
            c.all.add(p);
            if (!found.isEmpty()) {
                JsonObject r = found.get(0);
                c.arrived.add(p);
                if (!leave) {
                    c.arrivedWithoutLeave.add(p);
                }
                String status = status(students, r);
                if ("迟到".equals(status)) {
                    c.late.add(p);
                } else if ("早退".equals(status)) {
                    c.early.add(p);
                }
                if (r.has("temperature") && r.get("temperature").getAsDouble() >= 37.3) {
                    c.fever.add(p);
                }
            } else if (leave) {
                c.leave.add(p);
            } else {
                c.absent.add(p);
            }
        }
        return c;
    }

    static List<String> values(List<JsonObject> people, String key) {
        return people.stream().map(p -> s(p, key)).collect(Collectors.toList());
    }
}
