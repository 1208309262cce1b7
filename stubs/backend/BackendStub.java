/*
 * BackendStub: a plain stand-in for the app's PHP game server. It is NOT the real server: it only
 * lets the app's code run here. Everything is held in memory for one run; nothing is saved.
 *
 * Start (Java 17, JDK only):  java stubs/backend/BackendStub.java [port]
 *   port: the argument, else the system property stub.port, else 8080; it binds 127.0.0.1 only.
 *   seed: the system property stub.seed, else stubs/backend/seed.json (relative to the working
 *         directory). The seed holds the admin settings, markets with today's results, Starline
 *         and Delhi markets, game rates and the banner name; qr.png beside it is the QR image.
 *
 * It answers every script that ApiService names (form fields as ApiService sends them, HTTP 200
 * with the JSON keys the model classes read), from what was sent before:
 *   - members register, log in (a password log-in also issues an OTP), reset passwords and
 *     MPINs; OTPs are printed on this console
 *     (they stand in for the SMS); a new member gets the seed's admin welcome_bonus;
 *   - bets are refused beyond the wallet, else recorded and deducted; a bid whose number is the
 *     result the seed declares for that market and session is settled at once as a win, credited
 *     at the game rate ("10-95" pays 95 for 10);
 *   - addMoney credits the wallet, ManualDeposit records a pending deposit, a withdrawal holds
 *     the amount and records a pending request; each bet, deposit and withdrawal adds a
 *     notification;
 *   - uploads/images/<upi_qr> (and the banner name) serve qr.png; / is a plain page of today's
 *     markets and results.
 *
 * Payment gateway stand-in (a billing service, answers unpaid):
 *   POST api/create-order (customer_mobile, user_token = admin imb_api_key, amount, order_id, ...)
 *     answers {"status":true,"result":{"orderId":..,"payment_url":"http://<host>/pay/<order_id>"}}.
 *   GET pay/<order_id> is a page that sends the browser to https://failed.com/ (unpaid).
 *   Test-only switch: POST stub/pay with order_id=<id> marks that one order paid, after which its
 *   page sends the browser to https://success.com/ instead. Nothing in the app calls stub/pay.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

public class BackendStub {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.US);
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    static final String[] UPI_TYPES = {"paytm", "gpay", "phonepe", "whatsapp", "amazon"};

    static Map<String, Object> seed;
    static Map<String, Object> admin;
    static Path dir;
    static final Map<String, Member> members = new LinkedHashMap<>();
    static final Map<String, String> otps = new HashMap<>();
    static final Map<String, Order> orders = new HashMap<>();
    static final Set<String> creditedIds = new HashSet<>();
    static final Random random = new Random();
    static int memberSeq = 0, txnSeq = 1000, noteSeq = 0;

    static final class Member {
        String id, name, mobile, password, mpin, email, referid, created, token = "";
        String acHolder = "", accountNo = "", ifsc = "", bankName = "", branchName = "";
        int wallet;
        final Map<String, String> upi = new HashMap<>();
        final List<Txn> txns = new ArrayList<>();
        final List<Map<String, Object>> deposits = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Map<String, Object>> notes = new ArrayList<>();
    }

    /** One wallet movement: a bid (sub), a win (add), a deposit (add), a withdrawal (sub). */
    static final class Txn {
        String id = String.valueOf(++txnSeq), cat, kind = "", type, title, status;
        String market = "", game = "", session = "", number = "";
        int amount;
        LocalDateTime when = LocalDateTime.now();

        Txn on(String kind, String market, String game, String session, String number) {
            this.kind = kind;
            this.market = market;
            this.game = game;
            this.session = session;
            this.number = number;
            return this;
        }

        Map<String, Object> json(Member m) {
            return obj("ReciverName", type.equals("add") ? m.name : "", "SenderName", type.equals("sub") ? m.name : "",
                    "market_name", market, "bet_type", session, "bat_number", number, "game_name", game,
                    "transaction_id", id, "transaction_amount", String.valueOf(amount), "transaction_title", title,
                    "status", status, "transaction_type", type, "transaction_update_date", when.format(STAMP),
                    "transferTo", "");
        }
    }

    static final class Order {
        String amount;
        boolean paid;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        Path seedFile = Path.of(System.getProperty("stub.seed", "stubs/backend/seed.json")).toAbsolutePath();
        dir = seedFile.getParent();
        seed = map(new Json(Files.readString(seedFile)).value());
        admin = map(seed.get("admin"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendStub::handle);
        server.start();
        System.out.println("Backend stand-in (not the real server) on http://127.0.0.1:" + port + "/ seeded from " + seedFile);
    }

    // ---------------------------------------------------------------- HTTP

    static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> f = form(ex);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            System.out.println(ex.getRequestMethod() + " /" + path);
            if (path.isEmpty()) {
                send(ex, 200, "text/html; charset=utf-8", homePage());
            } else if (path.equals("uploads/images/" + s(admin, "upi_qr")) || path.equals("uploads/images/" + s(seed, "banner"))) {
                send(ex, 200, "image/png", Files.readAllBytes(dir.resolve(s(admin, "upi_qr"))));
            } else if (path.startsWith("pay/")) {
                send(ex, 200, "text/html; charset=utf-8", payPage(path.substring(4)));
            } else {
                Object reply = answer(path.endsWith(".php") ? path.substring(path.lastIndexOf('/') + 1) : path, f, base);
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        Json.write(reply == null ? obj("status", "failure", "msg", "no such path " + path) : reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            f.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        return f;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static Object answer(String script, Map<String, String> f, String base) {
        return switch (script) {
            case "userRegistration.php" -> register(f);
            case "otpVerificationRegistration.php" -> registrationOtp(f);
            case "sendOtp.php" -> sendForgetOtp(f);
            case "verifyOtp.php" -> verifyForgetOtp(f);
            case "userLogin.php" -> login(f);
            case "forgatePassword.php" -> forgetPassword(f);
            case "change_password.php" -> changePassword(f);
            case "passcode.php" -> checkMpin(f);
            case "passCodeManipulation.php" -> setMpin(f);
            case "userDetails.php" -> userDetails(f);
            case "membeProfileDetails.php" -> profileDetails(member(p(f, "member_id")));
            case "updateMemberPaymentDetails.php" -> paymentDetails(f);
            case "admin_details.php" -> obj("status", "success", "admin_Details", List.of(admin));
            case "fetchAppDetails.php" -> obj("status", "success", "appUpdateDetails", s(seed, "appVersion"), "appUpdateUrl", s(admin, "app_url"));
            case "gatewayStatus.php" -> obj("status", "success", "isGatewayEnable", s(seed, "isGatewayEnable"));
            case "offerTable.php" -> obj("status", "success", "Alloffercode", List.of(obj("offerid", "1", "offerimages", base + "uploads/images/" + s(seed, "banner"))));
            case "gameRate.php" -> obj("status", "success", "gameRateList", rates("gameRates", "gameAmount"));
            case "gameRateDelhi.php" -> obj("status", "success", "gameRateList", rates("delhiRates", "gameAmount"));
            case "starLineRate.php" -> obj("status", "success", "starLineRateList", rates("starlineRates", "gameRate"));
            case "getMarketDetails.php" -> obj("status", "success", "marketList", marketList());
            case "getDelhiMarket.php" -> obj("status", "success", "marketList", delhiList(), "DelhiRate", s(list(seed.get("delhiRates")).get(0), "gameAmount"));
            case "starLineMarketList.php" -> obj("status", "success", "starLineMarketList", starlineList());
            case "openGame.php" -> bet("main", p(f, "openGame_bet_datails"));
            case "delhiGame.php" -> bet("delhi", p(f, "openGame_bet_datails"));
            case "starLineBid.php" -> bet("starline", p(f, "star_line_bid"));
            case "sangamBat.php" -> sangam(f);
            case "transectionHistory.php" -> history(f, "bid", "main", "TransectionHistoryList");
            case "GetWinningTransactionDetails.php" -> history(f, "win", "main", "TransectionHistoryList");
            case "starLineTrasectionHistory.php" -> history(f, "bid", "starline", "starLineTransectionHistory");
            case "starLineWinHistory.php" -> history(f, "win", "starline", "starLineWinHistory");
            case "getdelhiBidHistory.php" -> history(f, "bid", "delhi", "TransectionHistoryList");
            case "getDelhiWinningHistory.php" -> history(f, "win", "delhi", "TransectionHistoryList");
            case "GetWalletTransactionHistory.php" -> history(f, null, null, "TransectionHistoryList");
            case "transectionId.php" -> transactionId(f);
            case "addMoney.php" -> addMoney(f);
            case "ManualDeposit.php" -> manualDeposit(f);
            case "withdrawalrequest.php" -> withdraw(f);
            case "GetDepositeHistory.php" -> listOf(member(p(f, "member_id")), true);
            case "GetWithDrawHistory.php" -> listOf(member(p(f, "member_id")), false);
            case "getNotificationList.php" -> notifications(f);
            case "sendNotficationDetails.php" -> pushToken(f);
            case "api/create-order" -> createOrder(f, base);
            case "stub/pay" -> markPaid(f);
            default -> null;
        };
    }

    // ---------------------------------------------------------------- members, OTP, login

    static Object register(Map<String, String> f) {
        String mobile = p(f, "mobileNum");
        if (byMobile(mobile) != null) {
            return obj("status", "failure", "msg", "Mobile number already registered", "MemberStatus", "", "member_id", "");
        }
        if (p(f, "name").isEmpty() || mobile.isEmpty() || p(f, "password").isEmpty()) {
            return obj("status", "failure", "msg", "Name, mobile and password are required", "MemberStatus", "", "member_id", "");
        }
        Member m = new Member();
        m.id = String.valueOf(++memberSeq);
        m.name = p(f, "name");
        m.mobile = mobile;
        m.password = p(f, "password");
        m.mpin = p(f, "member_passcode");
        m.email = p(f, "email");
        m.referid = p(f, "referid");
        m.created = LocalDateTime.now().format(STAMP);
        members.put(m.id, m);
        int bonus = toInt(s(admin, "welcome_bonus"));
        if (bonus > 0) {
            move(m, "bonus", "add", s(admin, "welcome_title"), bonus);
        }
        System.out.println("  registered member " + m.id + " (" + mobile + ")");
        return obj("status", "success", "msg", "Registration successful", "MemberStatus", "active", "member_id", m.id);
    }

    static Object registrationOtp(Map<String, String> f) {
        String mobile = p(f, "mobileNum");
        if (p(f, "status").equals("0")) {
            if (byMobile(mobile) != null) {
                return obj("status", "Incorrect");
            }
            makeOtp(mobile, "registration");
            return obj("status", "success");
        }
        if (p(f, "status").equals("1")) {
            return obj("status", checkOtp(mobile, p(f, "otp")) ? "success" : "failure");
        }
        return obj("status", "failure");
    }

    static Object sendForgetOtp(Map<String, String> f) {
        Member m = byMobile(p(f, "mobileNum"));
        if (m == null) {
            return obj("status", "failure", "member_id", "", "name", "");
        }
        makeOtp(m.mobile, "password reset");
        return obj("status", "success", "member_id", m.id, "name", m.name);
    }

    static Object verifyForgetOtp(Map<String, String> f) {
        String mobile = p(f, "mobileNum");
        boolean ok = byMobile(mobile) != null && checkOtp(mobile, p(f, "otp"));
        return obj("status", ok ? "success" : "failure", "mobile", mobile);
    }

    static void makeOtp(String mobile, String purpose) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        System.out.println("  [SMS stand-in] " + purpose + " OTP for " + mobile + ": " + otp);
    }

    /** A right OTP is used up. */
    static boolean checkOtp(String mobile, String otp) {
        return !otp.isEmpty() && otp.equals(otps.get(mobile)) && otps.remove(mobile) != null;
    }

    static Object login(Map<String, String> f) {
        Member m = byMobile(p(f, "mobileNum"));
        if (m == null || !m.password.equals(p(f, "password"))) {
            return obj("status", "failure");
        }
        // for the OTP log-in that follows a password log-in (otpVerificationRegistration.php, status 1)
        makeOtp(m.mobile, "log-in");
        return obj("status", "success", "member_id", m.id, "name", m.name, "mobile", m.mobile);
    }

    static Object forgetPassword(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        if (m == null || p(f, "new_password").isEmpty()) {
            return obj("status", "failure");
        }
        m.password = p(f, "new_password");
        return obj("status", "success");
    }

    static Object changePassword(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        if (m == null || !m.password.equals(p(f, "member_password_old")) || p(f, "new_password").isEmpty()) {
            return obj("status", "failure");
        }
        m.password = p(f, "new_password");
        return obj("status", "success");
    }

    static Object checkMpin(Map<String, String> f) {
        Member m = member(p(f, "memberId"));
        return obj("status", m != null && !m.mpin.isEmpty() && m.mpin.equals(p(f, "passcode")) ? "success" : "failure");
    }

    static Object setMpin(Map<String, String> f) {
        Member m = member(p(f, "user_id"));
        if (m == null || p(f, "new_passcode").isEmpty()) {
            return obj("status", "failure", "Message", "Member or new MPIN missing");
        }
        if (!p(f, "action").equalsIgnoreCase("forget") && !m.mpin.equals(p(f, "old_passcode"))) {
            return obj("status", "failure", "Message", "Old MPIN is incorrect");
        }
        m.mpin = p(f, "new_passcode");
        return obj("status", "success", "Message", "MPIN updated successfully");
    }

    // ---------------------------------------------------------------- profile and payment details

    static Object userDetails(Map<String, String> f) {
        Member m = member(p(f, "user_id"));
        if (m == null) {
            return obj("status", "failure", "message", "Member not found", "data", null);
        }
        return obj("status", "success", "message", "", "data", obj(
                "ac_holder_name", m.acHolder, "branch_name", m.branchName, "created_at", m.created, "ifsc", m.ifsc,
                "member_passcode", m.mpin, "notice1", "", "profile_picture", "", "user_type", "user", "email", m.email,
                "status", "active", "transferstatus", "0", "usrname", m.name, "password", m.password,
                "paytm", upi(m, "paytm"), "gpay", upi(m, "gpay"), "account_number", m.accountNo, "bank_name", m.bankName,
                "phone", m.mobile, "phonepe", upi(m, "phonepe"), "play", "1", "pnotice", "", "referid", m.referid,
                "user_id", m.id, "user_registered_via", "app"));
    }

    static Object profileDetails(Member m) {
        if (m == null) {
            return obj("status", "failure", "profile_details", List.of());
        }
        return obj("status", "success", "profile_details", List.of(obj(
                "member_bettingstatus", "1", "member_wallet_balance", m.wallet, "member_transferstatus", "0",
                "member_status", "active", "member_mobile", m.mobile, "member_name", m.name,
                "bank_name", m.bankName, "branch_name", m.branchName, "ifsc_code", m.ifsc, "ac_holder_name", m.acHolder,
                "amazon_pay_n", upi(m, "amazon"), "google_pay_no", upi(m, "gpay"), "paytm_no", upi(m, "paytm"),
                "phone_pay_no", upi(m, "phonepe"), "whatsapp_pay_no", upi(m, "whatsapp"), "account_no", m.accountNo)));
    }

    static String upi(Member m, String type) {
        return m.upi.getOrDefault(type, "");
    }

    static Object paymentDetails(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        String status = p(f, "status");
        if (m == null) {
            return obj("status", "failure");
        }
        if (status.equals("bank")) {
            m.acHolder = p(f, "ac_holder_name");
            m.accountNo = p(f, "account_no");
            m.ifsc = p(f, "ifsc_code");
            m.bankName = p(f, "bank_name");
            m.branchName = p(f, "branch_name");
            return obj("status", "success");
        }
        if (List.of(UPI_TYPES).contains(status) && !p(f, "mobileno").isEmpty()) {
            m.upi.put(status, p(f, "mobileno"));
            return obj("status", "success");
        }
        return obj("status", "failure");
    }

    // ---------------------------------------------------------------- markets and rates

    static List<Object> rates(String key, String amountKey) {
        return list(seed.get(key)).stream().map(r -> (Object) obj("gameName", s(r, "gameName"), amountKey, s(r, amountKey))).toList();
    }

    static List<Object> marketList() {
        List<Object> out = new ArrayList<>();
        for (Object mk : list(seed.get("markets"))) {
            String open = s(mk, "openPana"), close = s(mk, "closePana");
            boolean active = s(mk, "marketActiveStatus").equalsIgnoreCase("active");
            out.add(obj("color", active ? "green" : "red", "delhiNumber", (open.isEmpty() ? "*" : digit(open)) + (close.isEmpty() ? "*" : digit(close)),
                    "isLive", active, "Duration", minutes(s(mk, "marketOpenTime"), s(mk, "marketCloseTime")), "market_type", "main",
                    "marketTodayOpenNumber", mainResult(mk), "marketActiveStatus", s(mk, "marketActiveStatus"),
                    "marketCloseTime", s(mk, "marketCloseTime"), "marketId", s(mk, "marketId"),
                    "marketName", s(mk, "marketName"), "marketOpenTime", s(mk, "marketOpenTime")));
        }
        return out;
    }

    static List<Object> starlineList() {
        List<Object> out = new ArrayList<>();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        for (Object mk : list(seed.get("starlineMarkets"))) {
            String pana = s(mk, "pana");
            out.add(obj("active_status", s(mk, "active_status"), "market_date", today, "market_id", s(mk, "market_id"),
                    "market_name", s(mk, "market_name"), "market_time", s(mk, "market_time"),
                    "winningNumberStarLine", pana.isEmpty() ? "***-*" : pana + "-" + digit(pana)));
        }
        return out;
    }

    static List<Object> delhiList() {
        List<Object> out = new ArrayList<>();
        for (Object mk : list(seed.get("delhiMarkets"))) {
            out.add(obj("delhiNumber", s(mk, "delhiNumber").isEmpty() ? "**" : s(mk, "delhiNumber"), "market_type", "delhi",
                    "marketId", s(mk, "marketId"), "marketActiveStatus", s(mk, "marketActiveStatus"),
                    "marketName", s(mk, "marketName"), "marketOpenTime", s(mk, "marketOpenTime"), "time", s(mk, "time")));
        }
        return out;
    }

    /** "137-10-460" when both sessions are declared, "225-9*-***" after the open, else "***-**-***". */
    static String mainResult(Object mk) {
        String open = s(mk, "openPana"), close = s(mk, "closePana");
        return (open.isEmpty() ? "***" : open) + "-" + (open.isEmpty() ? "*" : digit(open))
                + (close.isEmpty() ? "*" : digit(close)) + "-" + (close.isEmpty() ? "***" : close);
    }

    /** The single digit of a pana: the last digit of its digit sum. */
    static String digit(String pana) {
        return String.valueOf(pana.chars().map(c -> c - '0').sum() % 10);
    }

    static int minutes(String from, String to) {
        try {
            return (int) Duration.between(LocalTime.parse(from, CLOCK), LocalTime.parse(to, CLOCK)).toMinutes();
        } catch (Exception e) {
            return 0;
        }
    }

    static Map<String, Object> findMarket(String kind, String id) {
        String listKey = kind.equals("main") ? "markets" : kind.equals("delhi") ? "delhiMarkets" : "starlineMarkets";
        String idKey = kind.equals("starline") ? "market_id" : "marketId";
        for (Object mk : list(seed.get(listKey))) {
            if (s(mk, idKey).equals(id)) {
                return map(mk);
            }
        }
        return null;
    }

    /** The winning number the seed declares for this market, game and session, or null if none yet. */
    static String result(String kind, Map<String, Object> mk, String game, String session) {
        boolean open = !session.equalsIgnoreCase("close");
        if (kind.equals("starline")) {
            String pana = s(mk, "pana");
            if (pana.isEmpty()) {
                return null;
            }
            return game.equals("SingleDigit") ? digit(pana) : game.endsWith("Pana") ? pana : null;
        }
        if (kind.equals("delhi")) {
            String n = s(mk, "delhiNumber");
            if (n.length() != 2) {
                return null;
            }
            return switch (game) {
                case "jodi" -> n;
                case "LeftDigit" -> n.substring(0, 1);
                case "RightDigit" -> n.substring(1);
                case "SingleDigit" -> open ? n.substring(0, 1) : n.substring(1);
                default -> null;
            };
        }
        String op = s(mk, "openPana"), cl = s(mk, "closePana");
        String pana = open ? op : cl;
        boolean both = !op.isEmpty() && !cl.isEmpty();
        return switch (game) {
            case "SingleDigit" -> pana.isEmpty() ? null : digit(pana);
            case "SinglePana", "DoublePana", "TriplePana" -> pana.isEmpty() ? null : pana;
            case "jodi" -> both ? digit(op) + digit(cl) : null;
            case "LeftDigit" -> op.isEmpty() ? null : digit(op);
            case "RightDigit" -> cl.isEmpty() ? null : digit(cl);
            case "HalfSangam" -> both ? (open ? digit(op) + "-" + cl : digit(cl) + "-" + op) : null;
            case "FullSangam" -> both ? op + "-" + cl : null;
            default -> null;
        };
    }

    /** The payout for amount at the rate of this game, e.g. "10-95" pays 95 for 10; 0 without a rate. */
    static int payout(String kind, String game, int amount) {
        String key = kind.equals("main") ? "gameRates" : kind.equals("delhi") ? "delhiRates" : "starlineRates";
        for (Object r : list(seed.get(key))) {
            if (s(r, "game").equalsIgnoreCase(game)) {
                String[] rate = s(r, kind.equals("starline") ? "gameRate" : "gameAmount").split("-");
                return (int) ((long) amount * toInt(rate[1]) / toInt(rate[0]));
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- bets

    static Object bet(String kind, String json) {
        Map<String, Object> b;
        try {
            b = map(new Json(json).value());
        } catch (RuntimeException e) {
            System.out.println("  bet refused: the bet list is not JSON");
            return obj("status", "failure");
        }
        Member m = member(s(b, "MemberId"));
        Map<String, Object> mk = findMarket(kind, s(b, "MarketId"));
        List<String[]> bids = new ArrayList<>();
        int total = 0;
        for (Object o : list(b.get("openGame"))) {
            int amount = toInt(s(o, "amount"));
            bids.add(new String[]{s(o, "number"), String.valueOf(amount)});
            total += amount;
        }
        String refusal = m == null ? "unknown member" : mk == null ? "unknown market" : bids.isEmpty() ? "no bids"
                : bids.stream().anyMatch(x -> toInt(x[1]) <= 0) ? "an amount is not positive"
                : total > m.wallet ? "total " + total + " is beyond the wallet (" + m.wallet + ")" : null;
        if (refusal != null) {
            System.out.println("  bet refused: " + refusal);
            return obj("status", "failure");
        }
        for (String[] x : bids) {
            place(m, kind, mk, s(b, "GameName"), s(b, "BetType"), x[0], toInt(x[1]));
        }
        note(m, "Bet placed", bids.size() + " bid(s) on " + marketName(kind, mk) + " (" + s(b, "GameName") + ", "
                + s(b, "BetType") + "), " + total + " points");
        return obj("status", "success");
    }

    static Object sangam(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        Map<String, Object> mk = null;
        String kind = null;
        for (String k : new String[]{"main", "delhi", "starline"}) {
            if (mk == null && (mk = findMarket(k, p(f, "market_id"))) != null) {
                kind = k;
            }
        }
        int amount = toInt(p(f, "bat_amount"));
        String number = p(f, "bat_number_sangam_one") + "-" + p(f, "bat_number_sangam_second");
        if (m == null || mk == null || amount <= 0 || amount > m.wallet) {
            System.out.println("  sangam bet refused: " + (m == null ? "unknown member" : mk == null ? "unknown market"
                    : amount <= 0 ? "amount is not positive" : amount + " is beyond the wallet (" + m.wallet + ")"));
            return obj("status", "failure", "betid", "", "get_new_wallet_amt_openGame", m == null ? 0 : m.wallet);
        }
        Txn bid = place(m, kind, mk, p(f, "game_name"), p(f, "bet_type"), number, amount);
        note(m, "Bet placed", "1 bid on " + marketName(kind, mk) + " (" + p(f, "game_name") + " " + number + "), " + amount + " points");
        return obj("status", "success", "betid", bid.id, "get_new_wallet_amt_openGame", m.wallet);
    }

    /** Records one bid and deducts it; a declared matching result credits the win at once. */
    static Txn place(Member m, String kind, Map<String, Object> mk, String game, String session, String number, int amount) {
        String result = result(kind, mk, game, session);
        Txn bid = move(m, "bid", "sub", "Bid placed", amount).on(kind, marketName(kind, mk), game, session, number);
        bid.status = result == null ? "pending" : result.equals(number) ? "win" : "loss";
        if (bid.status.equals("win")) {
            int won = payout(kind, game, amount);
            move(m, "win", "add", "Win", won).on(kind, bid.market, game, session, number);
            System.out.println("  win: member " + m.id + " " + game + " " + number + " on " + bid.market + " pays " + won);
        }
        return bid;
    }

    static String marketName(String kind, Map<String, Object> mk) {
        return s(mk, kind.equals("starline") ? "market_name" : "marketName");
    }

    /** Applies one wallet movement and records it. */
    static Txn move(Member m, String cat, String type, String title, int amount) {
        Txn t = new Txn();
        t.cat = cat;
        t.type = type;
        t.title = title;
        t.amount = amount;
        t.status = "success";
        m.wallet += type.equals("add") ? amount : -amount;
        m.txns.add(0, t);
        return t;
    }

    // ---------------------------------------------------------------- histories

    static Object history(Map<String, String> f, String cat, String kind, String listKey) {
        Member m = member(p(f, "member_id"));
        LocalDate from = day(p(f, "date_from")), to = day(p(f, "date_to"));
        List<Object> rows = new ArrayList<>();
        if (m != null) {
            for (Txn t : m.txns) {
                LocalDate d = t.when.toLocalDate();
                if ((cat == null || (t.cat.equals(cat) && t.kind.equals(kind)))
                        && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                    rows.add(t.json(m));
                }
            }
        }
        Map<String, Object> out = obj("status", m == null ? "failure" : "success", "TransectionHistoryList", rows);
        out.put(listKey, rows);
        return out;
    }

    static LocalDate day(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(pattern));
            } catch (Exception ignored) {
                // try the next pattern; an empty or unknown date leaves that end of the range open
            }
        }
        return null;
    }

    static Object listOf(Member m, boolean deposits) {
        return obj("status", m == null ? "failure" : "success", "TransectionHistoryList",
                m == null ? List.of() : deposits ? m.deposits : m.withdrawals);
    }

    // ---------------------------------------------------------------- money

    static Object transactionId(Map<String, String> f) {
        if (member(p(f, "member_id")) == null) {
            return obj("status", "failure", "transection_id", null);
        }
        String id = "TXN" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++txnSeq);
        return obj("status", "success", "transection_id", id);
    }

    static Object addMoney(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        int amount = toInt(p(f, "amount"));
        String id = p(f, "transection_id");
        if (m == null || amount <= 0 || id.isEmpty() || creditedIds.contains(id)) {
            return obj("status", "failure", "Message", m == null ? "Member not found" : amount <= 0 ? "Invalid amount"
                    : "Transaction id missing or already credited");
        }
        creditedIds.add(id);
        move(m, "deposit", "add", "Points added (" + p(f, "PaymentType") + ")", amount);
        m.deposits.add(0, obj("transaction_id", id, "amount", String.valueOf(amount), "title", p(f, "PaymentType"),
                "status", "approved", "update_date", LocalDateTime.now().format(STAMP)));
        note(m, "Deposit", amount + " points added to your wallet (" + p(f, "PaymentType") + ")");
        return obj("status", "success", "Message", amount + " points added");
    }

    static Object manualDeposit(Map<String, String> f) {
        Member m = member(p(f, "user_id"));
        int amount = toInt(p(f, "amount"));
        if (m == null || amount <= 0 || p(f, "transaction_id").isEmpty()) {
            return obj("status", "failure", "Message", "Member, amount or transaction id missing");
        }
        m.deposits.add(0, obj("transaction_id", p(f, "transaction_id"), "amount", String.valueOf(amount), "title", "Manual deposit",
                "status", "pending", "update_date", LocalDateTime.now().format(STAMP)));
        note(m, "Deposit request", "Manual deposit of " + amount + " points received, pending approval");
        return obj("status", "success", "Message", "Deposit request of " + amount + " points sent for approval");
    }

    static Object withdraw(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        int amount = toInt(p(f, "amount"));
        if (m == null || amount <= 0) {
            return obj("status", "err", "Message", m == null ? "Member not found" : "Invalid amount");
        }
        if (amount > m.wallet) {
            return obj("status", "err", "Message", "You have only " + m.wallet + " points in your wallet");
        }
        Txn t = move(m, "withdraw", "sub", "Withdrawal request", amount);
        t.status = "pending";
        m.withdrawals.add(0, obj("user_id", m.id, "description", "Withdrawal request", "transaction_id", t.id,
                "amount", String.valueOf(amount), "status", "pending", "update_date", t.when.format(STAMP)));
        note(m, "Withdrawal request", "Withdrawal of " + amount + " points requested, pending");
        return obj("status", "success", "Message", "Withdrawal request of " + amount + " points sent");
    }

    // ---------------------------------------------------------------- notifications

    static void note(Member m, String title, String text) {
        m.notes.add(0, obj("cotent", text, "created_time", LocalDateTime.now().format(STAMP), "id", String.valueOf(++noteSeq),
                "profile_picture", "", "title", title, "to_type", "user", "to_user", m.id));
    }

    static Object notifications(Map<String, String> f) {
        Member m = member(p(f, "memberid"));
        int last = toInt(p(f, "lastid"));
        List<Object> rows = m == null ? List.of() : m.notes.stream().filter(n -> toInt(s(n, "id")) > last).map(n -> (Object) n).toList();
        return obj("status", rows.isEmpty() ? "failure" : "success", "Notificationlist", rows);
    }

    static Object pushToken(Map<String, String> f) {
        Member m = member(p(f, "member_id"));
        if (m == null) {
            return obj("status", "failure", "Message", "Member not found");
        }
        m.token = p(f, "token");
        return obj("status", "success", "Message", "Token saved");
    }

    // ---------------------------------------------------------------- payment gateway stand-in

    static Object createOrder(Map<String, String> f, String base) {
        String orderId = p(f, "order_id");
        if (!p(f, "user_token").equals(s(admin, "imb_api_key"))) {
            return obj("status", false, "message", "Invalid user token");
        }
        if (toInt(p(f, "amount")) <= 0 || orderId.isEmpty() || orders.containsKey(orderId)) {
            return obj("status", false, "message", "Invalid amount or order id");
        }
        Order o = new Order();
        o.amount = p(f, "amount");
        orders.put(orderId, o);
        return obj("status", true, "message", "Order Created",
                "result", obj("orderId", orderId, "payment_url", base + "pay/" + orderId));
    }

    /** Test-only: marks one order paid so that its page leads to https://success.com/. */
    static Object markPaid(Map<String, String> f) {
        Order o = orders.get(p(f, "order_id"));
        if (o == null) {
            return obj("status", false, "message", "Unknown order");
        }
        o.paid = true;
        return obj("status", true, "message", "Order " + p(f, "order_id") + " marked paid (test switch)");
    }

    static String payPage(String orderId) {
        Order o = orders.get(orderId);
        boolean paid = o != null && o.paid;
        String target = paid ? "https://success.com/" : "https://failed.com/";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment stand-in</title>"
                + "<meta http-equiv=\"refresh\" content=\"0;url=" + target + "\"></head><body>"
                + "<p>Payment gateway stand-in: order " + esc(orderId) + (o == null ? " (unknown)" : ", " + esc(o.amount) + " points")
                + ", " + (paid ? "paid" : "not paid") + ".</p><p><a id=\"next\" href=\"" + target + "\">Continue</a></p>"
                + "<script>location.replace('" + target + "');</script></body></html>";
    }

    // ---------------------------------------------------------------- live updates page

    static String homePage() {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Live updates</title></head><body>");
        h.append("<h1>Today's markets, ").append(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))).append("</h1>");
        h.append("<table border=\"1\"><tr><th>Market</th><th>Open</th><th>Close</th><th>Result</th><th>Status</th></tr>");
        for (Object mk : list(seed.get("markets"))) {
            h.append(row(s(mk, "marketName"), s(mk, "marketOpenTime"), s(mk, "marketCloseTime"), mainResult(mk), s(mk, "marketActiveStatus")));
        }
        h.append("</table><h2>Starline</h2><table border=\"1\"><tr><th>Market</th><th>Time</th><th>Result</th><th>Status</th></tr>");
        for (Object mk : starlineList()) {
            h.append(row(s(mk, "market_name"), s(mk, "market_time"), s(mk, "winningNumberStarLine"), s(mk, "active_status")));
        }
        h.append("</table><h2>Delhi</h2><table border=\"1\"><tr><th>Market</th><th>Time</th><th>Result</th><th>Status</th></tr>");
        for (Object mk : delhiList()) {
            h.append(row(s(mk, "marketName"), s(mk, "marketOpenTime"), s(mk, "delhiNumber"), s(mk, "marketActiveStatus")));
        }
        return h.append("</table></body></html>").toString();
    }

    static String row(String... cells) {
        StringBuilder r = new StringBuilder("<tr>");
        for (String c : cells) {
            r.append("<td>").append(esc(c)).append("</td>");
        }
        return r.append("</tr>").toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- small helpers

    static Member member(String id) {
        return members.get(id);
    }

    static Member byMobile(String mobile) {
        return members.values().stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    static String p(Map<String, String> f, String key) {
        return f.getOrDefault(key, "").trim();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** A value of a JSON object as text: "" when absent, whole numbers without ".0". */
    static String s(Object o, String key) {
        Object v = map(o).get(key);
        if (v instanceof Double d && d == Math.rint(d)) {
            return String.valueOf(d.longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A tiny JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static final class Json {
        final String text;
        int i;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skip();
            char c = text.charAt(i);
            if (c == '{' || c == '[') {
                char end = c == '{' ? '}' : ']';
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                while (text.charAt(i) != end) {
                    if (c == '{') {
                        String key = string();
                        skip();
                        expect(':');
                        m.put(key, value());
                    } else {
                        l.add(value());
                    }
                    skip();
                    if (text.charAt(i) == ',') {
                        i++;
                        skip();
                    }
                }
                i++;
                return c == '{' ? m : l;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < text.length() && "+-.eE0123456789".indexOf(text.charAt(i)) >= 0) {
                i++;
            }
            String n = text.substring(start, i);
            if (n.isEmpty()) {
                throw new IllegalArgumentException("bad JSON at " + start);
            }
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c = text.charAt(i++); c != '"'; c = text.charAt(i++)) {
                if (c != '\\') {
                    b.append(c);
                } else if (text.charAt(i) == 'u') {
                    b.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                    i += 5;
                } else {
                    char e = text.charAt(i++);
                    b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                }
            }
            return b.toString();
        }

        void expect(char c) {
            if (text.charAt(i++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
            }
        }

        void skip() {
            while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
                i++;
            }
        }

        static String write(Object o) {
            if (o == null) {
                return "null";
            }
            if (o instanceof String str) {
                return "\"" + str.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\"";
            }
            if (o instanceof Map<?, ?> m) {
                return m.entrySet().stream().map(e -> write(String.valueOf(e.getKey())) + ":" + write(e.getValue()))
                        .collect(Collectors.joining(",", "{", "}"));
            }
            if (o instanceof List<?> l) {
                return l.stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
            }
            return String.valueOf(o);
        }
    }
}
