// Stand-in for the skills portal's web API, which cannot be reached from here: a small HTTP server
// on 127.0.0.1 that loads its users and lists from portal-data.json beside it, keeps what is
// posted in memory, and answers the paths, form fields, header and JSON names that the app's
// APIInterface and Pojo classes use.
package portalapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PortalApiServer {
    /** The data file that ships beside this class. */
    public static final Path DATA = Paths.get("stubs", "api", "portal-data.json");

    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Set<String> applications = new HashSet<>();
    private HttpServer server;

    public PortalApiServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        LocalDate today = LocalDate.now();
        for (JsonElement circular : list("job_circulars")) {
            JsonObject object = circular.getAsJsonObject();
            object.addProperty("created", today.minusDays(object.remove("created_days_ago").getAsInt()).toString());
        }
    }

    /** Starts listening on a free port of 127.0.0.1; answers the base URL that the app takes. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts listening on that port of 127.0.0.1, 0 for a free one. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What the server holds now under a list name of the data file, posts included. */
    public synchronized JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = contentType.startsWith("multipart/")
                ? multipart(body, contentType) : form(new String(body, StandardCharsets.UTF_8));
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject user = null;
        if (token != null) {
            user = sessions.get(token);
            if (user == null) {
                send(exchange, 401, failure("Unknown token"));
                return;
            }
        }
        JsonObject answer;
        try {
            answer = answer(path, fields, user);
        } catch (RuntimeException e) {
            answer = failure(e.getMessage());
        }
        if (answer == null) {
            send(exchange, 404, failure("No such path: " + path));
        } else {
            send(exchange, 200, answer);
        }
    }

    private JsonObject answer(String path, Map<String, String> fields, JsonObject user) {
        String[] parts = path.split("/");
        switch (parts[0]) {
            case "login":
                return login(fields.get("username"), fields.get("password"));
            case "configure":
                JsonObject configure = new JsonObject();
                configure.add("education_status_individual_reg", list("education_certificates"));
                return success("configure", configure);
            case "division-course-sector":
                JsonObject lists = success("divisions", list("divisions"));
                lists.add("sectors", list("sectors"));
                lists.add("courses", list("courses"));
                return lists;
            case "districts":
                return success("districts", children("districts", "division_id", Integer.parseInt(parts[1])));
            case "upazilas":
                return success("upazilas", children("upazilas", "district_id", Integer.parseInt(parts[1])));
            case "unions":
                return success("unions", children("unions", "upazila_id", Integer.parseInt(parts[1])));
            case "trades":
                return success("trades", children("trades", "sector_id", Integer.parseInt(parts[1])));
            case "getInstitute":
                return success("data", list("institutes"));
            case "home-job-circulars":
                return success("job_circulars", jobs());
            case "home-trainings":
                return success("trainings", trainings());
            case "api-trainee-jobs":
                return success("jobs", jobs());
            case "api-dashboard-trainee":
                JsonObject trainee = totals(role(user, 6));
                trainee.add("latest_jobs", latest(jobs(), 5));
                return success("trainee", trainee);
            case "api-dashboard-volunteer":
                return success("volunteer", totals(role(user, 12)));
            case "dashboard-business":
                return success("business", business(role(user, 4)));
            case "trainee-profile":
                return success("profile", traineeProfile(role(user, 6)));
            case "volunteer-profile":
                return success("profile", volunteerProfile(role(user, 12)));
            case "business-profile":
                return success("profile", businessProfile(role(user, 4)));
            case "add-trainee":
                return addTrainee(fields);
            case "add-institute-profile":
                return addInstituteProfile(fields);
            case "job-circular-add":
                return addJobCircular(role(user, 4), fields);
            case "api-training-add":
                return addTraining(role(user, 4), fields);
            case "api-trainee-job-apply":
                return applyJob(role(user, 6), number(fields, "job_id"));
            default:
                return null;
        }
    }

    private JsonObject login(String username, String password) {
        for (JsonElement element : list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equals(username)
                    && user.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                JsonObject answer = success("token", token);
                JsonObject account = new JsonObject();
                account.addProperty("id", user.get("id").getAsInt());
                account.addProperty("user_group_id", user.get("user_group_id").getAsInt());
                answer.add("user", account);
                if (user.has("institute_id")) {
                    answer.add("institute", find("institutes", user.get("institute_id").getAsInt()));
                }
                return answer;
            }
        }
        return failure("Wrong username or password");
    }

    private static JsonObject role(JsonObject user, int group) {
        if (user == null) throw new IllegalArgumentException("This needs a session token");
        if (user.get("user_group_id").getAsInt() != group) {
            throw new IllegalArgumentException("Not allowed for this user");
        }
        return user;
    }

    /** Job circulars as the lists show them, the newest first. */
    private JsonArray jobs() {
        JsonArray jobs = new JsonArray();
        JsonArray circulars = list("job_circulars");
        for (int i = circulars.size() - 1; i >= 0; i--) {
            JsonObject job = circulars.get(i).getAsJsonObject().deepCopy();
            job.addProperty("institute_name", find("institutes", job.get("institute_id").getAsInt()).get("institute_name").getAsString());
            job.addProperty("trade", find("trades", job.get("trade_id").getAsInt()).get("name_en").getAsString());
            jobs.add(job);
        }
        return jobs;
    }

    /** Trainings as home-list rows, newest first: all their seats, open until the start. */
    private JsonArray trainings() {
        JsonArray rows = new JsonArray();
        JsonArray trainings = list("trainings");
        for (int i = trainings.size() - 1; i >= 0; i--) {
            JsonObject training = trainings.get(i).getAsJsonObject();
            int seats = 0;
            for (JsonElement seat : training.getAsJsonArray("seat_numbers")) {
                seats += seat.getAsInt();
            }
            JsonObject row = new JsonObject();
            row.addProperty("job_title", training.get("title").getAsString());
            row.addProperty("number_of_positions", seats);
            row.addProperty("deadline", training.get("start_date").getAsString());
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray latest(JsonArray jobs, int count) {
        JsonArray latest = new JsonArray();
        for (int i = 0; i < jobs.size() && i < count; i++) {
            latest.add(jobs.get(i));
        }
        return latest;
    }

    private JsonObject totals(JsonObject user) {
        JsonObject totals = new JsonObject();
        totals.addProperty("total_job_circulars", list("job_circulars").size());
        totals.addProperty("total_trade", list("trades").size());
        totals.addProperty("total_institute", list("institutes").size());
        totals.add("job_circular_charts", chart(list("job_circulars")));
        return totals;
    }

    /** Circulars created on each weekday of the last seven days, "1" being Sunday. */
    private static JsonObject chart(Iterable<JsonElement> circulars) {
        int[] counts = new int[8];
        LocalDate today = LocalDate.now();
        for (JsonElement element : circulars) {
            LocalDate created = LocalDate.parse(element.getAsJsonObject().get("created").getAsString());
            if (!created.isAfter(today) && created.isAfter(today.minusDays(7))) {
                counts[created.getDayOfWeek().getValue() % 7 + 1]++;
            }
        }
        JsonObject chart = new JsonObject();
        for (int day = 1; day <= 7; day++) {
            chart.addProperty(String.valueOf(day), String.valueOf(counts[day]));
        }
        return chart;
    }

    private JsonObject business(JsonObject user) {
        int instituteId = user.get("institute_id").getAsInt();
        JsonArray circulars = children("job_circulars", "institute_id", instituteId);
        JsonArray trainings = children("trainings", "institute_id", instituteId);
        Set<Integer> trades = new HashSet<>();
        for (JsonElement training : trainings) {
            for (JsonElement trade : training.getAsJsonObject().getAsJsonArray("trades")) {
                trades.add(trade.getAsInt());
            }
        }
        int[] genders = new int[4];
        for (JsonElement trainee : children("trainees", "institute_id", instituteId)) {
            genders[trainee.getAsJsonObject().get("gender").getAsInt()]++;
        }
        JsonObject genderWise = new JsonObject();
        genderWise.addProperty("1", String.valueOf(genders[1]));
        genderWise.addProperty("2", String.valueOf(genders[2]));
        JsonObject business = new JsonObject();
        business.addProperty("job_circulars", circulars.size());
        business.addProperty("trades", trades.size());
        business.addProperty("trainings", trainings.size());
        business.add("gender_wise", genderWise);
        business.add("job_circular_charts", chart(circulars));
        return business;
    }

    private JsonObject account(JsonObject user, String... keys) {
        JsonObject profile = new JsonObject();
        for (String key : keys) {
            profile.add(key, user.get(key));
        }
        return profile;
    }

    /** Adds each loc_*_id of the record as its place, e.g. loc_district from loc_district_id. */
    private JsonObject withPlaces(JsonObject record) {
        JsonObject copy = record.deepCopy();
        String[][] places = {{"loc_division", "divisions"}, {"loc_district", "districts"},
                {"loc_upazila", "upazilas"}, {"loc_union", "unions"}};
        for (String[] place : places) {
            if (record.has(place[0] + "_id")) {
                copy.add(place[0], find(place[1], record.get(place[0] + "_id").getAsInt()));
            }
        }
        return copy;
    }

    private JsonObject traineeProfile(JsonObject user) {
        JsonObject profile = account(user, "username", "name", "mobile", "email", "picture");
        profile.add("applicant", withPlaces(user.getAsJsonObject("applicant")));
        return profile;
    }

    private JsonObject volunteerProfile(JsonObject user) {
        JsonObject profile = account(user, "username", "name", "mobile", "email", "picture");
        profile.add("office", withPlaces(user.getAsJsonObject("office")));
        return profile;
    }

    private JsonObject businessProfile(JsonObject user) {
        JsonObject profile = account(user, "username", "name", "picture");
        profile.add("institute", withPlaces(find("institutes", user.get("institute_id").getAsInt())));
        return profile;
    }

    private JsonObject addTrainee(Map<String, String> fields) {
        String name = text(fields, "name");
        int instituteId = number(fields, "institute_id");
        int gender = number(fields, "gender");
        find("institutes", instituteId);
        if (gender < 1 || gender > 3) throw new IllegalArgumentException("gender is missing");
        JsonObject trainee = new JsonObject();
        trainee.addProperty("institute_id", instituteId);
        trainee.addProperty("name", name);
        trainee.addProperty("gender", gender);
        for (String key : new String[]{"age", "mobile", "institute_name", "knowing_about", "satisfied_level",
                "employment_cooperation", "remarks"}) {
            trainee.addProperty(key, fields.get(key));
        }
        list("trainees").add(trainee);
        return success("msg", "Trainee " + name + " added");
    }

    private JsonObject addInstituteProfile(Map<String, String> fields) {
        JsonObject institute = find("institutes", number(fields, "institute_id"));
        find("divisions", number(fields, "loc_division_id"));
        find("districts", number(fields, "loc_district_id"));
        find("trades", number(fields, "trade_id"));
        JsonObject course = find("courses", number(fields, "course_id"));
        JsonObject profile = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            profile.addProperty(field.getKey(), field.getValue());
        }
        list("institute_profiles").add(profile);
        return success("msg", "Data of " + course.get("course_name").getAsString() + " saved for "
                + institute.get("institute_name").getAsString());
    }

    private JsonObject addJobCircular(JsonObject user, Map<String, String> fields) {
        JsonObject trade = find("trades", number(fields, "trade_id"));
        if (trade.get("sector_id").getAsInt() != number(fields, "sector_id")) {
            throw new IllegalArgumentException("trade_id is not a trade of sector_id");
        }
        int positions = number(fields, "number_of_positions");
        String deadline = LocalDate.parse(text(fields, "deadline")).toString();
        String title = text(fields, "job_title");
        JsonObject circular = new JsonObject();
        circular.addProperty("id", nextId("job_circulars"));
        circular.addProperty("institute_id", user.get("institute_id").getAsInt());
        circular.addProperty("sector_id", trade.get("sector_id").getAsInt());
        circular.addProperty("trade_id", trade.get("id").getAsInt());
        circular.addProperty("job_title", title);
        circular.addProperty("job_description", fields.get("job_description"));
        circular.addProperty("number_of_positions", positions);
        circular.addProperty("deadline", deadline);
        circular.addProperty("cover_photo", fields.get("file"));
        circular.addProperty("created", LocalDate.now().toString());
        list("job_circulars").add(circular);
        return success("msg", "Job circular \"" + title + "\" added");
    }

    private JsonObject addTraining(JsonObject user, Map<String, String> fields) {
        String title = text(fields, "title");
        int sectorId = number(fields, "sector_id");
        find("sectors", sectorId);
        String[] trades = text(fields, "trades").split(",");
        String[] seats = text(fields, "seat_number").split(",");
        if (trades.length != seats.length) throw new IllegalArgumentException("each trade needs its seat_number");
        JsonArray tradeIds = new JsonArray();
        JsonArray seatNumbers = new JsonArray();
        for (int i = 0; i < trades.length; i++) {
            JsonObject trade = find("trades", Integer.parseInt(trades[i].trim()));
            if (trade.get("sector_id").getAsInt() != sectorId) {
                throw new IllegalArgumentException("trade " + trades[i] + " is not of sector_id");
            }
            tradeIds.add(trade.get("id").getAsInt());
            seatNumbers.add(Integer.parseInt(seats[i].trim()));
        }
        LocalDate start = LocalDate.parse(text(fields, "start_date"));
        LocalDate end = LocalDate.parse(text(fields, "end_date"));
        if (end.isBefore(start)) throw new IllegalArgumentException("end_date is before start_date");
        JsonObject training = new JsonObject();
        training.addProperty("id", nextId("trainings"));
        training.addProperty("institute_id", user.get("institute_id").getAsInt());
        training.addProperty("title", title);
        training.addProperty("sector_id", sectorId);
        training.add("trades", tradeIds);
        training.add("seat_numbers", seatNumbers);
        training.addProperty("start_date", start.toString());
        training.addProperty("end_date", end.toString());
        training.addProperty("description", fields.get("description"));
        list("trainings").add(training);
        return success("msg", "Training \"" + title + "\" added with " + trades.length + " trade(s)");
    }

    private JsonObject applyJob(JsonObject user, int jobId) {
        JsonObject job = find("job_circulars", jobId);
        if (!applications.add(user.get("id").getAsInt() + "/" + jobId)) {
            return failure("You have already applied for " + job.get("job_title").getAsString());
        }
        return success("msg", "Applied for " + job.get("job_title").getAsString());
    }

    private JsonArray children(String name, String key, int parentId) {
        JsonArray children = new JsonArray();
        for (JsonElement element : list(name)) {
            if (element.getAsJsonObject().get(key).getAsInt() == parentId) {
                children.add(element);
            }
        }
        return children;
    }

    /** The record of that id; an id that is 0 or unknown is refused with the list's name. */
    private JsonObject find(String name, int id) {
        for (JsonElement element : list(name)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No " + name + " with id " + id);
    }

    private int nextId(String name) {
        int max = 0;
        for (JsonElement element : list(name)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static String text(Map<String, String> fields, String key) {
        String value = fields.get(key);
        if (value == null || value.trim().isEmpty()) throw new IllegalArgumentException(key + " is missing");
        return value.trim();
    }

    private static int number(Map<String, String> fields, String key) {
        try {
            return Integer.parseInt(text(fields, key));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " is not a number");
        }
    }

    private static JsonObject success(String key, Object value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add(key, new Gson().toJsonTree(value));
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failed");
        answer.addProperty("msg", message);
        return answer;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                try {
                    fields.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }

    /** Text parts by name; a file part gives its file name under its own name. */
    private static Map<String, String> multipart(byte[] body, String contentType) {
        Map<String, String> fields = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher matcher = name.matcher(part.substring(0, headerEnd));
            if (!matcher.find()) continue;
            String value = part.substring(headerEnd + 4, part.length() - 2);
            fields.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
