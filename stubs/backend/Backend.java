/* Backend stand-in: an HTTP server on 127.0.0.1 answering the app's backend calls (shared/ENDPOINTS.md) from the Store; start() points the JVM's HTTP proxy at it. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.Store.s;

public final class Backend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String FILES_URL = "http://203.0.113.10:20017/files/";
    private static final Store STORE = new Store();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;

    private Backend() {
    }

    /**
     * Starts the stand-in once per JVM on a free port of 127.0.0.1 and routes the JVM's plain HTTP through it, so the
     * app's hard-coded hosts reach it. Returns the port.
     */
    public static synchronized int start() {
        if (server == null) {
            try {
                reset();
                HttpServer created = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                created.createContext("/", Backend::dispatch);
                created.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                // The server's dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(created::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = created;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        String port = String.valueOf(server.getAddress().getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        return Integer.parseInt(port);
    }

    /** Puts the store back to the seed: tokens, uploads and every change are dropped. */
    public static void reset() {
        synchronized (STORE) {
            try {
                STORE.load();
            } catch (IOException e) {
                throw new IllegalStateException("seed.json not readable", e);
            }
        }
    }

    // ---- plumbing ----

    private interface Handler {
        Object handle(Req q);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    private static final class Req {
        Matcher path;
        final Map<String, String> query = new HashMap<>();
        byte[] body;
        String contentType;
        JsonObject user;

        String g(int group) {
            return path.group(group);
        }

        /** A query parameter, null when absent or empty. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject b() {
            return json().getAsJsonObject();
        }

        /** The user's school, unless the request names one. */
        String school(String requested) {
            return requested != null ? requested : STORE.schoolIdOf(user);
        }
    }

    private static void on(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, false, handler));
    }

    private static void open(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, true, handler));
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            URI uri = exchange.getRequestURI();
            String path = decode(uri.getRawPath().replace("+", "%2B"));
            Req q = new Req();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    q.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            q.body = readAll(exchange.getRequestBody());
            q.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7)
                    : exchange.getRequestHeaders().getFirst("token");
            Object reply = null;
            synchronized (STORE) {
                for (Route route : ROUTES) {
                    Matcher m = route.path.matcher(path);
                    if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                        q.path = m;
                        q.user = STORE.userByToken(token);
                        reply = !route.open && q.user == null ? reply(401, "登录状态已过期，请重新登录") : route.handler.handle(q);
                        break;
                    }
                }
                out = reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            if (reply == null) {
                status = 404;
                out = GSON.toJson(reply(404, "资源不存在: " + path)).getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof byte[]) {
                String guessed = URLConnection.guessContentTypeFromName(path);
                type = guessed != null ? guessed : "application/octet-stream";
            }
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(reply(500, "服务器内部错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- replies ----

    private static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ok() {
        return reply(200, "操作成功");
    }

    private static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(String msg) {
        return reply(500, msg);
    }

    /** {code, msg, total, rows}: one page (all when pageNum is absent) and the true total. */
    private static JsonObject rows(List<JsonObject> all, String pageNum, String pageSize) {
        JsonObject o = ok();
        o.addProperty("total", all.size());
        o.add("rows", GSON.toJsonTree(pageNum == null ? all : page(all, Integer.parseInt(pageNum),
                pageSize == null ? 10 : Integer.parseInt(pageSize))));
        return o;
    }

    /** {code, msg, data: {total, size, current, pages, records}}. */
    private static JsonObject records(List<JsonObject> all, JsonObject body) {
        int current = body.has("current") ? body.get("current").getAsInt() : 1;
        int size = body.has("size") ? body.get("size").getAsInt() : 10;
        return ok(obj("total", all.size(), "size", size, "current", current, "pages", (all.size() + size - 1) / size,
                "records", page(all, current, size)));
    }

    private static List<JsonObject> page(List<JsonObject> all, int num, int size) {
        int from = Math.max(0, (num - 1) * size);
        return from >= all.size() ? Collections.<JsonObject>emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A JSON object from key/value pairs; null values are left out of the reply. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof LocalDate ? new JsonPrimitive(v.toString()) : GSON.toJsonTree(v));
        }
        return o;
    }

    /** Copies the body's values onto the row, keeping the row's number/text types; skipped keys stay. */
    private static void merge(JsonObject row, JsonObject body, String... skip) {
        List<String> skipped = Arrays.asList(skip);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement old = row.get(e.getKey());
            JsonElement v = e.getValue();
            if (skipped.contains(e.getKey()) || v.isJsonNull()) {
                continue;
            }
            if (old != null && old.isJsonPrimitive() && v.isJsonPrimitive()) {
                JsonPrimitive p = old.getAsJsonPrimitive();
                if (p.isNumber()) {
                    try {
                        v = new JsonPrimitive(new BigDecimal(v.getAsString()));
                    } catch (NumberFormatException keepText) {
                        // a non-number replaces a number as text
                    }
                } else if (p.isString()) {
                    v = new JsonPrimitive(v.getAsString());
                }
            }
            row.add(e.getKey(), v);
        }
    }

    private static Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> String.valueOf(s(b, key)).compareTo(String.valueOf(s(a, key)));
    }

    private static boolean matches(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.equals(s(o, key));
    }

    /** A date parameter: yyyy-MM-dd (or y-M-d, optionally with a time), or java.util.Date's text; today when absent. */
    private static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return LocalDate.now();
        }
        try {
            return LocalDate.parse(text.trim().split(" ")[0], DateTimeFormatter.ofPattern("u-M-d"));
        } catch (DateTimeParseException e) {
            return ZonedDateTime.parse(text.trim(), DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)).toLocalDate();
        }
    }

    private static String now() {
        return LocalDateTime.now().format(Store.TIME);
    }

    private static List<JsonObject> workers(String schoolId) {
        return STORE.where("workers", "schoolId", schoolId);
    }

    private static List<JsonObject> schoolsOfEdu(String educOrgId) {
        return STORE.schools().stream().filter(s -> matches(s, "educOrgId", educOrgId)).collect(Collectors.toList());
    }

    private static String join(List<JsonObject> people, String key) {
        return String.join(",", Store.values(people, key));
    }

    // ---- routes ----

    static {
        open("POST", "/auth/login", Backend::login);
        open("GET", "/system/area/getAddress", q -> ok(STORE.where("areas", "parentId", q.q("parentId"))));
        open("GET", "/company/organization/school-org/(\\d*)", Backend::schoolOrgs);
        open("GET", "/files/(.+)", q -> STORE.files.get(q.g(1)));
        on("POST", "/file/uploadFile", Backend::upload);

        on("GET", "/system/user/getInfo", Backend::userInfo);
        on("GET", "/sys/login-info/institution", Backend::institution);
        on("GET", "/sys/login-info/school", q -> ok(STORE.school(STORE.schoolIdOf(q.user))));
        on("GET", "/system/dept/org/\\+?(\\d+)", q -> ok(STORE.where("depts", "orgId", q.g(1))));

        on("GET", "/cms/information/list", Backend::cmsList);
        on("GET", "/cms/information/(\\d+)", Backend::cmsDetail);
        on("GET", "/cms/information/getStudentClassCount", Backend::studentClassCount);
        on("POST", "/statistics-system/sys_app_version/page",
                q -> records(STORE.all("appVersions").stream().sorted(newestFirst("createTime")).collect(Collectors.toList()), q.b()));

        on("GET", "/school/school/list", q -> rows(schoolsOfEdu(q.q("educOrgId")), q.q("pageNum"), q.q("pageSize")));
        on("GET", "/sec/educ/info/(\\d+)", Backend::eduInfo);
        on("GET", "/sec/educ/area/(\\d+)/([^/]+)/([^/]+)", Backend::eduStudents);
        on("GET", "/sec/educ/illegal/(\\d+)/([^/]+)", Backend::eduStrangers);
        on("GET", "/schoolsecurity/teacher_recent/edu_list", Backend::eduTeachers);

        on("GET", "/schoolsecurity/staticsteacherdays/infolist", Backend::teacherDayStatistics);
        on("GET", "/schoolsecurity/staticsteacherdays/teacher-all-attendance-day", q -> ok(
                workers(q.school(q.q("schoolId"))).stream().map(w -> daySummary(w, day(q.q("recordTime")))).collect(Collectors.toList())));
        on("GET", "/schoolsecurity/AbAttendanceTeacher/(listLate|listleaveearly|listnormal|listdayno)", Backend::teacherExceptions);
        on("GET", "/schoolsecurity/AbAttendanceTeacher/listmonth", Backend::teacherMonth);
        on("GET", "/schoolsecurity/AbAttendanceTeacher/list", Backend::teacherDay);
        on("GET", "/sys/attendancerule/list", q -> rows(STORE.all("attendanceRules").stream()
                .filter(r -> matches(r, "attendanceObject", q.q("attendanceObject"))).collect(Collectors.toList()), null, null));
        on("GET", "/schoolsecurity/teacher_recent/listno", Backend::teachersAbsent);
        on("GET", "/schoolsecurity/attendancteacher/listuse", Backend::teacherRecords);
        on("POST", "/schoolsecurity/remedy-teacher/remedy/(am|pm)(In|Out)", q -> remedy(q, false));
        on("POST", "/schoolsecurity/remedy-attendance/remedy/(am|pm)(In|Out)", q -> remedy(q, true));
        on("POST", "/sec/teacher_access_log/page", Backend::teacherAccessLog);

        on("GET", "/statistics-analysis/attendance/student/today/(\\d+)/([^/]+)/([^/]+)", Backend::studentStatistics);
        on("POST", "/statistics-analysis/attendance/student/today/details", Backend::studentDetails);
        on("POST", "/sec/attendance/day/info", Backend::studentRecords);
        on("POST", "/statistics-analysis/student_capture_push/page", Backend::captures);
        on("POST", "/statistics-analysis/student_access_log/page", Backend::studentAccessLog);
        on("POST", "/sec/push/android/day/(leader|class|teacher)", Backend::pushSummary);

        on("GET", "/schoolsecurity/visitor/list/?", Backend::visitors);
        on("POST", "/schoolsecurity/visitor", q -> add("visitors", q, "visitorStatus", "已到"));
        on("PUT", "/schoolsecurity/visitor", q -> edit("visitors", "id", q.b()));
        on("DELETE", "/schoolsecurity/visitor/(\\d+)", q -> delete("visitors", "id", q.g(1), ok()));
        on("GET", "/schoolsecurity/blackList/list", q -> rows(STORE.where("blackList", "schoolId", q.school(null)).stream()
                .filter(b -> q.q("name") == null || s(b, "name").contains(q.q("name"))).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize")));
        on("POST", "/schoolsecurity/blackList", q -> add("blackList", q));
        on("GET", "/schoolsecurity/early-warning/list", Backend::warnings);
        on("GET", "/schoolsecurity/early-area/list", Backend::areaAlerts);
        on("GET", "/schoolsecurity/attendancviechle/lists", q -> rows(STORE.where("vehicles", "schoolId", q.school(null)).stream()
                .sorted(newestFirst("recordTime")).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize")));

        on("GET", "/schoolsecurity/teacher-leave-of-absence/list", Backend::teacherLeaves);
        on("GET", "/schoolsecurity/teacher-leave-of-absence/leave_of_absence_type", q -> ok(STORE.all("leaveTypes")));
        on("DELETE", "/schoolsecurity/teacher-leave-of-absence/(\\d+)", q -> delete("staffLeaves", "id", q.g(1), ok()));
        on("POST", "/schoolsecurity/teacher-leave-of-absence/?", Backend::addTeacherLeave);
        on("PUT", "/schoolsecurity/teacher-leave-of-absence/?", q -> edit("staffLeaves", "id", q.b()));
        on("GET", "/schoolsecurity/student-leave-of-absence/list", Backend::studentLeaves);
        on("DELETE", "/schoolsecurity/student-leave-of-absence/(\\d+)", q -> delete("studentLeaves", "id", q.g(1), ok()));
        on("POST", "/schoolsecurity/student-leave-of-absence/?", Backend::addStudentLeave);
        on("PUT", "/schoolsecurity/student-leave-of-absence/?", q -> edit("studentLeaves", "id", q.b(), "studentName", "className"));

        on("GET", "/schoolworkers/schoolworkers/list", q -> rows(workers(q.school(q.q("schoolId"))).stream()
                .map(STORE::workerRow).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize")));
        on("POST", "/schoolworkers/schoolworkers/lists", Backend::workerPage);
        on("GET", "/schoolworkers/schoolworkers/getSchoolWorkersByUuid/([^/]+)", q -> {
            JsonObject w = STORE.worker(q.g(1));
            return ok(w == null ? null : STORE.workerRow(w));
        });
        on("PUT", "/schoolworkers/schoolworkers(/editSchoolWorkersInfoForApp)?", q -> edit("workers", "id", q.b(), "deptIdStr"));
        on("GET", "/schoolworkers/schoolworkers/teacherGradeInfo", Backend::teacherClasses);
        on("GET", "/schoolworkers/schoolworkers/teacherInfo", Backend::teacherStudents);

        on("GET", "/student/student/studentList", q -> rows(STORE.studentsOfSchool(q.q("schoolId")).stream()
                .map(STORE::studentRow).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize")));
        on("POST", "/student/student", Backend::addStudent);
        on("PUT", "/student/student", q -> edit("students", "studentId", q.b(), "gradeId", "classesName", "gradeName", "schoolId"));
        on("DELETE", "/student/student/(\\d+)", q -> delete("students", "studentId", q.g(1), ok(new JsonArray())));
        on("GET", "/student/linkman/classStudent-link", q -> ok(STORE.where("students", "mainLinkmanPhone", q.q("linkmanPhone"))
                .stream().map(STORE::studentRow).collect(Collectors.toList())));
        on("GET", "/classes/student/list", q -> rows(STORE.where("students", "classesId", q.q("classesId")).stream()
                .filter(st -> q.q("studentName") == null || s(st, "studentName").contains(q.q("studentName")))
                .map(STORE::studentRow).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize")));
    }

    // ---- accounts, areas, organisations ----

    private static Object login(Req q) {
        JsonObject b = q.b();
        JsonObject user = STORE.find("users", "userName", s(b, "username"));
        if (user == null || !s(user, "password").equals(s(b, "password"))) {
            return fail("用户不存在或密码错误");
        }
        if (!"SCHOOL".equals(s(b, "orgType")) || !s(user, "orgId").equals(s(b, "schoolId"))) {
            return fail("该账号不属于所选学校或机构");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        STORE.tokens.put(token, s(user, "userUuid"));
        return ok(obj("access_token", token));
    }

    private static Object schoolOrgs(Req q) {
        String areaId = q.g(1).isEmpty() ? q.q("areaId") : q.g(1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject org : STORE.all("orgs")) {
            if (matches(org, "orgType", q.q("orgType")) && STORE.inArea(s(org, "areaId"), areaId)) {
                JsonObject school = org.getAsJsonObject("sysSchool");
                list.add(obj("orgId", org.get("orgId"), "orgName", s(org, "orgName"), "orgType", s(org, "orgType"),
                        "areaId", org.get("areaId"), "sysSchool", school == null ? null
                                : obj("schoolId", school.get("schoolId"), "schoolName", s(school, "schoolName"))));
            }
        }
        return ok(list);
    }

    private static Object userInfo(Req q) {
        JsonObject u = q.user;
        JsonArray roles = new JsonArray();
        for (JsonElement key : u.getAsJsonArray("roles")) {
            roles.add(obj("roleKey", key.getAsString(), "roleName", s(STORE.roleNames(), key.getAsString())));
        }
        JsonObject dept = STORE.find("depts", "deptId", s(u, "deptId"));
        JsonObject o = ok();
        o.add("user", obj("userId", u.get("userId"), "userUuid", s(u, "userUuid"), "userName", s(u, "userName"),
                "nickName", s(u, "nickName"), "sex", s(u, "sex"), "orgId", u.get("orgId"),
                "dept", dept == null ? null : obj("deptId", dept.get("deptId"), "deptName", s(dept, "deptName")), "roles", roles));
        return o;
    }

    /** The education institution of the account, at the reply's top level. */
    private static Object institution(Req q) {
        JsonObject org = STORE.org(s(q.user, "orgId"));
        if (org == null || !org.has("institution")) {
            return fail("当前账号不是教育机构账号");
        }
        JsonObject o = org.getAsJsonObject("institution").deepCopy();
        o.addProperty("userUUId", s(q.user, "userUuid"));
        o.addProperty("institutionManagerCount", String.valueOf(STORE.where("users", "orgId", s(org, "orgId")).size()));
        o.add("params", new JsonObject());
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        return o;
    }

    /** Keeps the multipart file part and answers the URL the stand-in serves it under. */
    private static Object upload(Req q) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(q.contentType));
        if (!boundary.find()) {
            return reply(400, "参数无效");
        }
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
            if (fileName.find()) {
                String original = new String(fileName.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                int dot = original.lastIndexOf('.');
                String name = "upload-" + (STORE.files.size() + 1) + (dot < 0 ? "" : original.substring(dot));
                String content = part.substring(headEnd + 4, part.length() - 2);
                STORE.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                return ok(obj("url", FILES_URL + name, "name", original));
            }
        }
        return reply(400, "未收到文件");
    }

    // ---- cms, schools, education bureau ----

    private static Object cmsList(Req q) {
        return rows(STORE.all("cms").stream()
                .filter(c -> matches(c, "schoolId", q.q("schoolId")) && matches(c, "type", q.q("type")) && matches(c, "dataType", q.q("dataType")))
                .sorted(newestFirst("createTime")).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize"));
    }

    private static Object cmsDetail(Req q) {
        JsonObject c = STORE.find("cms", "cmsId", q.g(1));
        if (c == null) {
            return fail("内容不存在");
        }
        c.addProperty("clickCount", c.get("clickCount").getAsInt() + 1);
        return ok(c);
    }

    private static Object studentClassCount(Req q) {
        List<JsonObject> students = STORE.studentsOfSchool(q.q("schoolId"));
        return ok(obj("classSum", STORE.where("classes", "schoolId", q.q("schoolId")).size(), "studentSum", students.size(),
                "manSum", students.stream().filter(st -> "0".equals(s(st, "sex"))).count(),
                "girlSum", students.stream().filter(st -> "1".equals(s(st, "sex"))).count(),
                "residentSum", students.stream().filter(st -> "0".equals(s(st, "studentType"))).count(),
                "nonResidentSum", students.stream().filter(st -> "1".equals(s(st, "studentType"))).count()));
    }

    private static Object eduInfo(Req q) {
        int classes = 0, students = 0, workers = 0, visitors = 0, ofMonth = 0;
        for (JsonObject school : schoolsOfEdu(q.g(1))) {
            String id = s(school, "schoolId");
            classes += STORE.where("classes", "schoolId", id).size();
            students += STORE.studentsOfSchool(id).size();
            workers += workers(id).size();
            for (JsonObject v : STORE.where("visitors", "schoolId", id)) {
                visitors++;
                if (YearMonth.from(Store.time(s(v, "visitorDateTime"))).equals(YearMonth.now())) {
                    ofMonth++;
                }
            }
        }
        return ok(obj("schoolTotalNumber", schoolsOfEdu(q.g(1)).size(), "classTotalNumber", classes, "studentTotalNumber", students,
                "workerTotalNumber", workers, "visitorTotalNumber", visitors, "visitorOfMonthNumber", ofMonth));
    }

    /** Per school of the bureau: students' entries of the slot, and residents' exits without leave. */
    private static Object eduStudents(Req q) {
        LocalDate day = day(q.g(2));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject school : schoolsOfEdu(q.g(1))) {
            List<JsonObject> students = STORE.studentsOfSchool(s(school, "schoolId"));
            List<JsonObject> residents = students.stream().filter(st -> "0".equals(s(st, "studentType"))).collect(Collectors.toList());
            Store.Count in = STORE.count(true, Store.expected(students, q.g(3)), day, q.g(3), "进");
            Store.Count out = STORE.count(true, residents, day, q.g(3), "出");
            data.add(obj("schoolId", school.get("schoolId"), "schoolName", s(school, "schoolName"),
                    "shouldArrivedNumber", in.all.size(), "actualArrivedNumber", in.arrived.size(), "noArrivedNumber", in.absent.size(),
                    "belateArrivedNumber", in.late.size(), "askForLeaveNumber", in.leave.size(),
                    "runStudentNumber", students.size() - residents.size(), "liveStudentNumber", residents.size(),
                    "leavingSchoolIllegallyNumber", out.arrivedWithoutLeave.size()));
        }
        return ok(data);
    }

    private static Object eduStrangers(Req q) {
        LocalDate day = day(q.g(2));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject school : schoolsOfEdu(q.g(1))) {
            long strangers = STORE.where("strangers", "schoolId", s(school, "schoolId")).stream()
                    .filter(c -> Store.time(s(c, "captureTime")).toLocalDate().equals(day)).count();
            data.add(obj("schoolName", s(school, "schoolName"), "schoolType", s(school, "schoolType"), "illegalUserNumber", strangers));
        }
        return ok(data);
    }

    private static Object eduTeachers(Req q) {
        LocalDate day = day(q.q("recordDate"));
        String slot = q.q("timeInterval") == null ? "上午" : q.q("timeInterval");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject school : schoolsOfEdu(q.q("educOrgId"))) {
            List<JsonObject> staff = workers(s(school, "schoolId"));
            Store.Count in = STORE.count(false, staff, day, slot, "进");
            Store.Count out = STORE.count(false, staff, day, slot, "出");
            list.add(obj("schoolId", school.get("schoolId"), "schoolName", s(school, "schoolName"), "recordDate", day, "timeInterval", slot,
                    "requiredNums", in.all.size(), "actualNums", in.arrived.size(), "actualNoNums", in.absent.size(),
                    "lateNums", in.late.size(), "leaveNums", in.leave.size(), "earlyNums", out.early.size(),
                    "actualNoNames", join(in.absent, "name"), "actualNoIds", join(in.absent, "userUuid"), "params", new JsonObject()));
        }
        return rows(list, q.q("pageNum"), q.q("pageSize"));
    }

    // ---- staff attendance ----

    /** [morning, afternoon] figures of the school's staff for a day; none yet for a day to come. */
    private static Object teacherDayStatistics(Req q) {
        String schoolId = q.school(q.q("deptId"));
        LocalDate day = day(q.q("recordTime"));
        List<JsonObject> list = new ArrayList<>();
        for (String slot : day.isAfter(LocalDate.now()) ? new String[0] : new String[]{"上午", "下午"}) {
            Store.Count in = STORE.count(false, workers(schoolId), day, slot, "进");
            Store.Count out = STORE.count(false, workers(schoolId), day, slot, "出");
            list.add(obj("timeInterval", slot, "attendanceStandardTime", Store.clock(in.standard), "instalPlace", Store.clock(out.standard),
                    "attendanceRequiredNums", in.all.size(), "attendanceActualNums", in.arrived.size(), "attendanceNoNums", in.absent.size(),
                    "lateNums", in.late.size(), "earlyNums", out.early.size(), "leaveNums", in.leave.size(), "tempAbNums", in.fever.size(),
                    "actualNames", join(in.arrived, "name"), "actualNoNames", join(in.absent, "name"), "lateNames", join(in.late, "name"),
                    "earlyNames", join(out.early, "name"), "leaveNames", join(in.leave, "name"), "actualNoIds", join(in.absent, "userUuid"),
                    "schoolId", schoolId == null ? null : Integer.valueOf(schoolId), "recordDate", day));
        }
        return ok(list);
    }

    /** One staff member's day: the four clock times with their standards and statuses. */
    private static JsonObject daySummary(JsonObject worker, LocalDate day) {
        JsonObject o = obj("attendanceDate", day, "userName", s(worker, "name"), "userUuid", s(worker, "userUuid"), "deptId", worker.get("deptId"));
        boolean normal = true;
        String[][] marks = {{"moringIn", "上午", "进"}, {"moringOut", "上午", "出"}, {"afternoonIn", "下午", "进"}, {"afternoonOut", "下午", "出"}};
        for (String[] mark : marks) {
            List<JsonObject> found = STORE.records(false, s(worker, "userUuid"), day, mark[1], mark[2]);
            o.addProperty(mark[0] + "Standard", Store.clock(STORE.standard(false, mark[1], mark[2])));
            if (found.isEmpty()) {
                normal = false;
            } else {
                String status = STORE.status(false, found.get(0));
                o.addProperty(mark[0], Store.clock(Store.time(s(found.get(0), "recordTime")).toLocalTime()));
                o.addProperty(mark[0] + "Status", status);
                normal &= "正常".equals(status);
            }
        }
        o.addProperty("attendanceStatus", normal ? "正常" : "异常");
        return o;
    }

    private static Object teacherDay(Req q) {
        JsonObject worker = STORE.worker(q.q("userUuid"));
        LocalDate day = day(q.q("recordTime"));
        boolean any = worker != null && !STORE.records(false, s(worker, "userUuid"), day, null, null).isEmpty();
        return rows(any ? Collections.singletonList(daySummary(worker, day)) : Collections.<JsonObject>emptyList(), null, null);
    }

    /** The days of the month (up to today) with records, each 正常 or 异常. */
    private static Object teacherMonth(Req q) {
        JsonObject worker = STORE.worker(q.q("userUuid"));
        List<JsonObject> list = new ArrayList<>();
        YearMonth month = YearMonth.from(day(q.q("recordTime")));
        for (LocalDate d = month.atDay(1); worker != null && !d.isAfter(month.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (!STORE.records(false, s(worker, "userUuid"), d, null, null).isEmpty()) {
                list.add(obj("recordTime", d, "status", s(daySummary(worker, d), "attendanceStatus")));
            }
        }
        return ok(list);
    }

    /** The school's staff records of a day by status (listLate, listleaveearly, listnormal), or staff without any (listdayno). */
    private static Object teacherExceptions(Req q) {
        String wanted = "listLate".equals(q.g(1)) ? "迟到" : "listleaveearly".equals(q.g(1)) ? "早退" : "正常";
        LocalDate day = day(q.q("recordTime"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : workers(q.school(q.q("schoolId")))) {
            List<JsonObject> found = STORE.records(false, s(w, "userUuid"), day, null, null);
            if ("listdayno".equals(q.g(1))) {
                if (found.isEmpty()) {
                    list.add(obj("userName", s(w, "name"), "userUuid", s(w, "userUuid"), "profilePicture", s(w, "profilePicture")));
                }
                continue;
            }
            for (JsonObject r : found) {
                if (wanted.equals(STORE.status(false, r))) {
                    list.add(obj("userName", s(w, "name"), "userUuid", s(w, "userUuid"), "moringOut", s(r, "recordTime"),
                            "timeInterval", s(r, "timeInterval"), "inOutType", s(r, "inOutType"), "profilePicture", s(w, "profilePicture")));
                }
            }
        }
        return ok(list);
    }

    private static Object teachersAbsent(Req q) {
        Store.Count in = STORE.count(false, workers(q.school(q.q("schoolId"))), day(q.q("recordData")),
                q.q("timeInterval") == null ? "上午" : q.q("timeInterval"), "进");
        return rows(in.absent.stream().map(STORE::workerRow).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize"));
    }

    /** The school's staff records of a day and slot, optionally only those with the status in remark. */
    private static Object teacherRecords(Req q) {
        LocalDate day = day(q.q("recordTime"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : workers(q.school(q.q("schoolId")))) {
            for (JsonObject r : STORE.records(false, s(w, "userUuid"), day, q.q("timeInterval"), null)) {
                String status = STORE.status(false, r);
                if (q.q("remark") == null || q.q("remark").equals(status)) {
                    list.add(obj("userName", s(w, "name"), "userUuid", s(w, "userUuid"), "remark", status,
                            "deptName", s(STORE.workerRow(w), "deptIdStr"), "timeInterval", s(r, "timeInterval"), "inOutType", s(r, "inOutType"),
                            "recordTime", s(r, "recordTime"), "temperature", r.get("temperature"),
                            "avatar", s(w, "profilePicture"), "attendanceImg", s(w, "profilePicture")));
                }
            }
        }
        return rows(list, q.q("pageNum"), q.q("pageSize"));
    }

    /** Records the chosen people as present today at the standard time of the slot and direction in the path. */
    private static Object remedy(Req q, boolean students) {
        String slot = "am".equals(q.g(1)) ? "上午" : "下午";
        String inOut = "In".equals(q.g(2)) ? "进" : "出";
        LocalTime standard = STORE.standard(students, slot, inOut);
        if (standard == null) {
            return fail("没有该时段的考勤规则");
        }
        for (JsonElement e : q.json().getAsJsonArray()) {
            String id = s(e.getAsJsonObject(), students ? "userId" : "userUuid");
            if (students ? STORE.student(id) == null : STORE.worker(id) == null) {
                return fail("人员不存在: " + id);
            }
            STORE.table(students ? "studentAttendance" : "staffAttendance").add(obj(students ? "userId" : "userUuid", id,
                    "recordTime", LocalDate.now().atTime(standard).format(Store.TIME), "timeInterval", slot, "inOutType", inOut,
                    "temperature", 36.5, "remedy", true));
        }
        return ok();
    }

    private static Object teacherAccessLog(Req q) {
        JsonObject b = q.b();
        JsonObject w = STORE.worker(s(b, "userUuid"));
        String schoolName = w == null ? null : s(STORE.school(s(w, "schoolId")), "schoolName");
        return records(STORE.where("staffAttendance", "userUuid", s(b, "userUuid")).stream().sorted(newestFirst("recordTime"))
                .map(r -> obj("teacherName", s(w, "name"), "receivingTime", s(r, "recordTime"), "temperature", s(r, "temperature"),
                        "accessType", s(r, "inOutType"), "timeInterval", s(r, "timeInterval"), "schoolName", schoolName))
                .collect(Collectors.toList()), b);
    }

    // ---- student attendance ----

    /** Rows per time slot, direction and student type of the school (or of the teacher's classes for a teacher role). */
    private static Object studentStatistics(Req q) {
        String schoolId = q.g(1);
        LocalDate day = day(q.g(2));
        boolean own = "class_teacher".equals(q.g(3)) || "teacher".equals(q.g(3));
        List<JsonObject> people = own ? STORE.studentsOfClasses(STORE.classesOf(s(q.user, "userUuid"))) : STORE.studentsOfSchool(schoolId);
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject rule : STORE.where("attendanceRules", "attendanceObject", "学生")) {
            for (String type : new String[]{"1", "0"}) {
                String slot = s(rule, "timeInterval");
                String inOut = s(rule, "inOutType");
                List<JsonObject> group = Store.expected(people, slot).stream()
                        .filter(st -> type.equals(s(st, "studentType")) && schoolId.equals(STORE.schoolOf(st))).collect(Collectors.toList());
                if (group.isEmpty()) {
                    continue;
                }
                Store.Count c = STORE.count(true, group, day, slot, inOut);
                List<JsonObject> out = "0".equals(type) && "出".equals(inOut) ? c.arrivedWithoutLeave : Collections.<JsonObject>emptyList();
                data.add(obj("countDate", day, "timeInterval", slot, "studentType", Store.studentTypeName(type), "location", "校门",
                        "inOutType", inOut, "normTime", Store.clock(c.standard),
                        "totalNumber", c.all.size(), "arrivedNumber", c.arrived.size(), "notArrivedNumber", c.absent.size(),
                        "beLateNumber", c.late.size(), "leaveEarlyNumber", c.early.size(), "leaveNumber", c.leave.size(),
                        "bodyTemperatureErrorNumber", c.fever.size(), "liveStudentOutNumber", out.size(),
                        "totalUserUids", Store.values(c.all, "userId"), "arrivedUserUids", Store.values(c.arrived, "userId"),
                        "notArrivedUserUids", Store.values(c.absent, "userId"), "beLateUserUids", Store.values(c.late, "userId"),
                        "leaveEarlyUserUids", Store.values(c.early, "userId"), "leaveUserUids", Store.values(c.leave, "userId"),
                        "bodyTemperatureErrorUserUids", Store.values(c.fever, "userId"), "liveStudentOutUserUids", Store.values(out, "userId")));
            }
        }
        return ok(data);
    }

    /** The students named in uids, with the leave they have on the day. */
    private static Object studentDetails(Req q) {
        JsonObject b = q.b();
        LocalDate day = day(s(b, "date"));
        List<JsonObject> list = new ArrayList<>();
        for (String uid : String.valueOf(s(b, "uids")).split(",")) {
            JsonObject st = STORE.student(uid.trim());
            if (st == null || s(b, "schoolId") != null && !s(b, "schoolId").equals(STORE.schoolOf(st))) {
                continue;
            }
            List<JsonObject> leaves = STORE.leaves(true, s(st, "userId"), day);
            JsonObject leave = leaves.isEmpty() ? null : leaves.get(0);
            list.add(obj("userUid", s(st, "userId"), "name", s(st, "studentName"), "className", s(STORE.classOf(st), "classesName"),
                    "sex", "0".equals(s(st, "sex")) ? "男" : "女", "type", Store.studentTypeName(s(st, "studentType")),
                    "avatarImage", s(st, "studentImage"), "leaveStartTime", s(leave, "startDateTime"),
                    "leaveEndTime", s(leave, "endDateTime"), "leaveReason", s(leave, "reason"),
                    "leaveType", leave == null ? null : "1".equals(s(leave, "leaveOfAbsenceType")) ? "事假" : "病假"));
        }
        return records(list, b);
    }

    private static Object studentRecords(Req q) {
        JsonObject b = q.b();
        LocalDate day = day(s(b, "searchDate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : STORE.studentsOfSchool(q.school(s(b, "schoolId")))) {
            if (!matches(st, "studentType", s(b, "studentType"))) {
                continue;
            }
            for (JsonObject r : STORE.records(true, s(st, "userId"), day, s(b, "timeInterval"), s(b, "inOutType"))) {
                list.add(obj("realName", s(st, "studentName"), "timeInterval", s(r, "timeInterval"), "inOutType", s(r, "inOutType"),
                        "recordTime", s(r, "recordTime"), "temperature", r.get("temperature"), "attendanceImg", s(st, "studentImage"),
                        "studentTypeName", Store.studentTypeName(s(st, "studentType")), "remark", STORE.status(true, r)));
            }
        }
        return rows(list, null, null);
    }

    private static Object captures(Req q) {
        JsonObject b = q.b();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : STORE.all("captures")) {
            JsonObject st = STORE.student(s(c, "studentUid"));
            JsonObject row = c.deepCopy();
            row.addProperty("studentName", s(st, "studentName"));
            row.addProperty("schoolName", s(STORE.school(s(c, "schoolId")), "schoolName"));
            row.addProperty("teacherName", s(STORE.worker(s(c, "teacherUid")), "name"));
            row.addProperty("createTime", s(c, "captureTime"));
            if (matches(c, "teacherUid", s(b, "teacherUid")) && matches(c, "studentType", s(b, "studentType"))
                    && matches(c, "isSuccess", s(b, "isSuccess")) && (s(b, "studentName") == null || s(row, "studentName").contains(s(b, "studentName")))) {
                list.add(row);
            }
        }
        list.sort(newestFirst("captureTime"));
        return records(list, b);
    }

    /** The gate records of the parent's children, as the notifications the parent received. */
    private static Object studentAccessLog(Req q) {
        JsonObject b = q.b();
        JsonObject parent = STORE.find("users", "userUuid", s(b, "parent_uuid"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : parent == null ? Collections.<JsonObject>emptyList() : STORE.where("students", "mainLinkmanPhone", s(parent, "userName"))) {
            for (JsonObject r : STORE.where("studentAttendance", "userId", s(st, "userId"))) {
                list.add(obj("parentName", s(st, "studentName"), "studentName", s(st, "studentName"), "receivingTime", s(r, "recordTime"),
                        "period", s(r, "timeInterval"), "accessType", "进".equals(s(r, "inOutType")) ? "进校" : "出校",
                        "schoolName", s(STORE.school(STORE.schoolOf(st)), "schoolName"), "studentType", Store.studentTypeName(s(st, "studentType"))));
            }
        }
        list.sort(newestFirst("receivingTime"));
        if (b.has("isReverse") && !b.get("isReverse").getAsBoolean()) {
            Collections.reverse(list);
        }
        return records(list, b);
    }

    /** The summary a push announced: the entries of its students (class or school) or of the school's staff. */
    private static Object pushSummary(Req q) {
        JsonObject b = q.b();
        String kind = q.g(1);
        JsonObject push = STORE.find("pushes", "uuid", s(b, "uuid"));
        String slot = s(b, "timeInterval") == null ? "上午" : s(b, "timeInterval");
        String schoolId = q.school(s(b, "schoolId"));
        LocalDate day = s(b, "recordDate") != null ? day(s(b, "recordDate")) : day(s(push, "date"));
        boolean students = !"teacher".equals(kind);
        List<JsonObject> people = "class".equals(kind) ? STORE.studentsOfClasses(Arrays.asList(String.valueOf(s(b, "classIds")).split(",")))
                : students ? STORE.studentsOfSchool(schoolId) : workers(schoolId);
        Store.Count c = STORE.count(students, students ? Store.expected(people, slot) : people, day, slot, "进");
        String title = push != null ? s(push, "title") : "class".equals(kind) ? "班级学生考勤统计" : students ? "全校学生考勤统计" : "教职工考勤统计";
        List<String> absent = Store.values(c.absent, students ? "studentName" : "name");
        return ok(obj("title", title, "countDateTime", day + " " + slot,
                "describe", s(STORE.school(schoolId), "schoolName") + slot + "应到" + c.all.size() + "人，实到" + c.arrived.size() + "人",
                "errorAttendanceMsg", "迟到" + c.late.size() + "人，未到" + c.absent.size() + "人",
                "leaveNumber", String.valueOf(c.leave.size()), "totalNumber", String.valueOf(c.all.size()),
                "remark", absent.isEmpty() ? "全部到齐" : "未到：" + String.join("、", absent)));
    }

    // ---- visitors, black list, leaves (add / edit / delete) ----

    private static Object visitors(Req q) {
        return rows(STORE.where("visitors", "schoolId", q.school(null)).stream()
                .filter(v -> q.q("visitorDateTime") == null || s(v, "visitorDateTime").startsWith(day(q.q("visitorDateTime")).toString()))
                .filter(v -> matches(v, "userName", q.q("userName")))
                .sorted(newestFirst("visitorDateTime")).collect(Collectors.toList()), q.q("pageNum"), q.q("pageSize"));
    }

    /**
     * The gate's sightings of blacklisted people, newest first, paged, with the counts of today, this week and this
     * month and the number of people sighted per warning level.
     */
    private static Object warnings(Req q) {
        String schoolId = q.school(q.q("schoolId"));
        LocalDate today = LocalDate.now();
        List<JsonObject> list = new ArrayList<>();
        int ofToday = 0, ofWeek = 0, ofMonth = 0;
        Map<String, List<String>> people = new HashMap<>();
        for (JsonObject w : STORE.where("warnings", "schoolId", schoolId)) {
            JsonObject black = STORE.find("blackList", "id", s(w, "blackId"));
            LocalDate day = Store.time(s(w, "recordTime")).toLocalDate();
            ofToday += day.equals(today) ? 1 : 0;
            ofWeek += day.with(DayOfWeek.MONDAY).equals(today.with(DayOfWeek.MONDAY)) ? 1 : 0;
            ofMonth += YearMonth.from(day).equals(YearMonth.from(today)) ? 1 : 0;
            List<String> ofLevel = people.computeIfAbsent(s(black, "level"), k -> new ArrayList<>());
            if (!ofLevel.contains(s(black, "id"))) {
                ofLevel.add(s(black, "id"));
            }
            list.add(obj("userName", s(black, "name"), "deptName", s(black, "level"), "recordTime", s(w, "recordTime"),
                    "inOutType", s(w, "inOutType"), "avatar", s(black, "img"), "attendanceImg", s(w, "img")));
        }
        list.sort(newestFirst("recordTime"));
        JsonObject o = rows(list, q.q("pageNum"), q.q("pageSize"));
        o.add("data", obj("todayNumber", ofToday, "weekNumber", ofWeek, "monthNumber", ofMonth,
                "levelOneNumber", people.getOrDefault("一级预警", Collections.emptyList()).size(),
                "levelTwoNumber", people.getOrDefault("二级预警", Collections.emptyList()).size(),
                "levelThreeNumber", people.getOrDefault("三级预警", Collections.emptyList()).size()));
        return o;
    }

    /** Students seen in the school's danger areas, newest first. */
    private static Object areaAlerts(Req q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : STORE.where("areaAlerts", "schoolId", q.school(q.q("schoolId")))) {
            JsonObject st = STORE.student(s(a, "studentId"));
            list.add(obj("name", s(st, "studentName"), "className", s(STORE.classOf(st), "classesName"), "city", s(a, "area"),
                    "time", s(a, "time"), "number", s(st, "studentCode"), "photo", s(st, "studentImage")));
        }
        list.sort(newestFirst("time"));
        return rows(list, null, null);
    }

    /** Adds the body as a new row of the user's school, with the given defaults for absent fields. */
    private static Object add(String kind, Req q, String... defaults) {
        JsonObject row = q.b().deepCopy();
        for (int i = 0; i < defaults.length; i += 2) {
            if (!row.has(defaults[i])) {
                row.addProperty(defaults[i], defaults[i + 1]);
            }
        }
        row.addProperty("id", STORE.nextId(kind, "id"));
        row.addProperty("schoolId", Integer.valueOf(q.school(null)));
        STORE.table(kind).add(row);
        return ok();
    }

    private static Object edit(String kind, String key, JsonObject body, String... derived) {
        JsonObject row = STORE.find(kind, key, s(body, key));
        if (row == null) {
            return fail("记录不存在");
        }
        List<String> skip = new ArrayList<>(Arrays.asList(derived));
        skip.add(key);
        merge(row, body, skip.toArray(new String[0]));
        return ok();
    }

    private static Object delete(String kind, String key, String id, JsonObject done) {
        JsonObject row = STORE.find(kind, key, id);
        return row != null && STORE.remove(kind, row) ? done : fail("记录不存在");
    }

    private static Object teacherLeaves(Req q) {
        String schoolId = q.school(q.q("schoolId"));
        LocalDate day = q.q("searchValue") == null ? null : day(q.q("searchValue"));
        LocalTime standard = q.q("timeInterval") == null ? null : STORE.standard(false, q.q("timeInterval"), "进");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : STORE.all("staffLeaves")) {
            JsonObject w = STORE.worker(s(l, "teacherId"));
            if (w == null || !String.valueOf(schoolId).equals(s(w, "schoolId")) || day != null && !Store.touches(l, day)
                    || day != null && standard != null && !Store.covers(l, day.atTime(standard))) {
                continue;
            }
            JsonObject row = l.deepCopy();
            row.addProperty("teacherName", s(w, "name"));
            row.addProperty("schoolId", w.get("schoolId").getAsInt());
            list.add(row);
        }
        list.sort(newestFirst("createTime"));
        return rows(list, q.q("pageNum"), q.q("pageSize"));
    }

    private static Object addTeacherLeave(Req q) {
        JsonObject row = q.b().deepCopy();
        if (STORE.worker(s(row, "teacherId")) == null) {
            return fail("请选择请假的教职工");
        }
        row.addProperty("id", STORE.nextId("staffLeaves", "id"));
        row.addProperty("createBy", s(q.user, "nickName"));
        row.addProperty("createTime", now());
        STORE.table("staffLeaves").add(row);
        return ok();
    }

    /** Leaves of the students of the user's classes (of the whole school for staff without classes). */
    private static Object studentLeaves(Req q) {
        List<String> classes = STORE.classesOf(s(q.user, "userUuid"));
        List<String> scope = Store.values(classes.isEmpty() ? STORE.studentsOfSchool(q.school(null)) : STORE.studentsOfClasses(classes), "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : STORE.all("studentLeaves")) {
            if (scope.contains(s(l, "studentId"))) {
                JsonObject st = STORE.student(s(l, "studentId"));
                JsonObject row = l.deepCopy();
                row.addProperty("studentName", s(st, "studentName"));
                row.addProperty("className", s(STORE.classOf(st), "classesName"));
                row.addProperty("classId", st.get("classesId").getAsInt());
                list.add(row);
            }
        }
        list.sort(newestFirst("createTime"));
        return rows(list, q.q("pageNum"), q.q("pageSize"));
    }

    private static Object addStudentLeave(Req q) {
        JsonObject b = q.b();
        if (STORE.student(s(b, "studentId")) == null) {
            return fail("请选择请假的学生");
        }
        STORE.table("studentLeaves").add(obj("id", STORE.nextId("studentLeaves", "id"), "studentId", s(b, "studentId"),
                "leaveOfAbsenceType", b.get("leaveOfAbsenceType").getAsInt(), "startDateTime", s(b, "startDateTime"),
                "endDateTime", s(b, "endDateTime"), "duration", s(b, "duration"), "reason", s(b, "reason"),
                "createBy", s(q.user, "nickName"), "createTime", now()));
        return ok();
    }

    // ---- staff, classes, students ----

    private static Object workerPage(Req q) {
        JsonObject b = q.b();
        return rows(workers(q.school(s(b, "schoolId"))).stream().map(STORE::workerRow).collect(Collectors.toList()),
                s(b, "pageNum"), s(b, "pageSize"));
    }

    private static Object teacherClasses(Req q) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : STORE.classesOf(q.q("userUUID"))) {
            JsonObject c = STORE.find("classes", "classesId", id);
            list.add(obj("classesId", c.get("classesId"), "classesName", s(c, "classesName"), "gradeId", c.get("gradeId"),
                    "gradeName", s(STORE.find("grades", "gradeId", s(c, "gradeId")), "gradeName"), "schoolId", c.get("schoolId")));
        }
        return ok(list);
    }

    private static Object teacherStudents(Req q) {
        List<JsonObject> classes = new ArrayList<>();
        for (String id : STORE.classesOf(q.q("userUUID"))) {
            JsonObject c = STORE.find("classes", "classesId", id);
            List<JsonObject> students = STORE.where("students", "classesId", id).stream().map(STORE::studentRow)
                    .map(st -> obj("studentId", st.get("studentId"), "userId", s(st, "userId"), "studentName", s(st, "studentName"),
                            "gradeName", s(st, "gradeName"), "classesName", s(st, "classesName")))
                    .collect(Collectors.toList());
            classes.add(obj("classesId", c.get("classesId"), "classesName", s(c, "classesName"), "studentList", students));
        }
        JsonObject w = STORE.worker(q.q("userUUID"));
        return ok(obj("userUuid", q.q("userUUID"), "name", s(w, "name"), "classesTeacherList", classes));
    }

    private static Object addStudent(Req q) {
        JsonObject b = q.b();
        JsonObject c = STORE.find("classes", "classesId", s(b, "classesId"));
        if (c == null) {
            return fail("班级不存在");
        }
        int id = STORE.nextId("students", "studentId");
        JsonObject row = b.deepCopy();
        row.remove("gradeId");
        row.addProperty("studentId", id);
        row.addProperty("userId", String.format("s-%04d", id));
        row.addProperty("classesId", c.get("classesId").getAsInt());
        STORE.table("students").add(row);
        return ok();
    }
}
