/*
 * Holds the app-wide settings and the game catalogue: the server and gateway roots, a fixed list
 * of every pana, and enums for payment apps, history kinds, special games and bet types. GameType
 * takes its number lists from PANAS, which the static block builds once; they are filtered by how
 * many different digits a pana has and by the last digit of its digit sum. PaymentMethod reads the
 * member's stored ids from SharedData, so the profile details must be loaded before
 * getUserUPIDetails is called.
 */
package star777.app.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import star777.app.model.data.ProfileData;
import star777.app.mvvm.common.SharedData;

public class Constants {
    /**
     * Server root: the scripts and uploads/images/ sit under it. Set with the system property
     * star777.domain; it must end with "/".
     */
    public static String domain = System.getProperty("star777.domain", "http://127.0.0.1:8080/");

    /**
     * Payment gateway root, set with the system property star777.gateway; it must end with "/".
     */
    public static String gateway = System.getProperty("star777.gateway", "https://pay.imb.org.in/");

    /**
     * Every pana once, its digits in ascending order with 0 counting as ten ("127", "190", "000").
     */
    static final List<String> PANAS = new ArrayList<>();

    static {
        // Putting 0 last ranks it above 9, so a 0 always ends a pana, for example "190" and never
        // "019".
        String order = "1234567890";
        for (int a = 0; a < 10; a++) {
            // b starts at a and c starts at b, so the digits never go down in this order and each
            // set of three digits appears once. That gives 220 entries: 120 with three different
            // digits, 90 with two and 10 with one.
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    // The leading "" makes this string concatenation; without it the three chars
                    // would be added together as int values.
                    PANAS.add("" + order.charAt(a) + order.charAt(b) + order.charAt(c));
                }
            }
        }
    }

    /**
     * getType() is posted as the status of updateMemberPaymentDetails.php, getPaymentType() is
     * shown and posted as PaymentType.
     */
    public enum PaymentMethod {
        /**
         * Each constant pairs an easyupipayment PaymentApp with a display name and a lower-case
         * code; the bank screen's posts in the tests carry the codes phonepe, gpay and paytm.
         */
        Paytm(PaymentApp.PAYTM, "Paytm", "paytm"),
        GPay(PaymentApp.GOOGLE_PAY, "Google Pay", "gpay"),
        PhonePay(PaymentApp.PHONE_PE, "PhonePe", "phonepe"),
        Whatsapp(PaymentApp.WHATSAPP, "WhatsApp Pay", "whatsapp"),
        Amazon(PaymentApp.AMAZON_PAY, "Amazon Pay", "amazon");

        private final PaymentApp appType;
        private final String paymentType;
        private final String type;

        PaymentMethod(PaymentApp appType, String paymentType, String type) {
            this.appType = appType;
            this.paymentType = paymentType;
            this.type = type;
        }

        public PaymentApp getAppType() {
            return appType;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getType() {
            return type;
        }

        /**
         * The member's stored id for this app, from the first profile entry.
         */
        public String getUserUPIDetails() {
            // This throws when profileDetails is null or empty.
            ProfileData profileData = SharedData.profileDetails.get(0);
            switch (this) {
                case Paytm:
                    return profileData.getPaytm_no();
                case GPay:
                    return profileData.getGoogle_pay_no();
                case PhonePay:
                    return profileData.getPhone_pay_no();
                case Whatsapp:
                    return profileData.getWhatsapp_pay_no();
                // Amazon is the only constant that reaches default.
                default:
                    return profileData.getAmazon_pay_n();
            }
        }
    }

    public enum HistoryType {
        NONE, WALLET, BID, WIN, STARLINE_BID, STARLINE_WIN, DELHI_BID, DELHI_WIN
    }

    public enum SpecialGameType {
        NONE(""), STARTLINE("Starline"), DELHI("Jackpot");

        private final String gameName;

        SpecialGameType(String gameName) {
            this.gameName = gameName;
        }

        public String getGameName() {
            return gameName;
        }
    }

    /**
     * getGameName() is the string passed as the "gameType" extra and posted as GameName; JODI and
     * JODI_DIGIT are the same game.
     */
    public enum GameType {
        /**
         * The ids run from 1 to 9, and JODI_DIGIT and JODI both have 2.
         */
        SINGLE_DIGIT("SingleDigit", 1),
        JODI_DIGIT("jodi", 2),
        JODI("jodi", 2),
        SINGLE_PANA("SinglePana", 3),
        DOUBLE_PANA("DoublePana", 4),
        TRIPLE_PANA("TriplePana", 5),
        HALF_SANGAM("HalfSangam", 6),
        FULL_SANGAM("FullSangam", 7),
        LEFT_DIGIT("LeftDigit", 8),
        RIGHT_DIGIT("RightDigit", 9);

        private final String gameName;
        private final int id;

        GameType(String gameName, int id) {
            this.gameName = gameName;
            this.id = id;
        }

        public String getGameName() {
            return gameName;
        }

        public int getId() {
            return id;
        }

        /**
         * "0" to "9" for the digit games, "00" to "99" for jodi, the ten panas of three equal
         * digits for triple pana; empty for the others.
         */
        public String[] getDigits() {
            switch (this) {
                case SINGLE_DIGIT:
                case LEFT_DIGIT:
                case RIGHT_DIGIT:
                    return singleDigits();
                case JODI:
                case JODI_DIGIT:
                    // One-digit numbers are padded, so 7 becomes "07" and 42 stays "42", giving
                    // 100 two-character strings.
                    return IntStream.range(0, 100).mapToObj(i -> (i < 10 ? "0" : "") + i).toArray(String[]::new);
                case TRIPLE_PANA:
                    // One different digit and group -1 give the ten triple panas "111" through
                    // "999" and then "000", in PANAS order.
                    return panas(1, -1);
                default:
                    return new String[0];
            }
        }

        /**
         * The single panas (three different digits) or double panas (exactly two equal) whose
         * digit sum ends in group; empty for other types and for groups outside 0-9.
         */
        public String[] getPana(int group) {
            if (group < 0 || group > 9) {
                return new String[0];
            }
            switch (this) {
                case SINGLE_PANA:
                    return panas(3, group);
                case DOUBLE_PANA:
                    return panas(2, group);
                default:
                    return new String[0];
            }
        }

        /**
         * Half sangam: the open digit "0" to "9". Full sangam: every pana.
         */
        public String[] getSangam() {
            switch (this) {
                case HALF_SANGAM:
                    return singleDigits();
                case FULL_SANGAM:
                    // toArray returns a new array on each call, so changing it leaves PANAS
                    // untouched.
                    return PANAS.toArray(new String[0]);
                default:
                    return new String[0];
            }
        }

        static String[] singleDigits() {
            return IntStream.range(0, 10).mapToObj(String::valueOf).toArray(String[]::new);
        }

        /**
         * Panas with the given number of different digits; group -1 takes every group.
         */
        static String[] panas(int differentDigits, int group) {
            // distinct() on the char stream counts the different digits, so "112" has 2.
            // Subtracting 3*'0' from the code-point sum gives the digit sum: "127" gives 1+2+7=10,
            // which is group 0, and "128" gives 11, which is group 1.
            return PANAS.stream()
                    .filter(pana -> pana.chars().distinct().count() == differentDigits)
                    .filter(pana -> group == -1 || (pana.chars().sum() - 3 * '0') % 10 == group)
                    .toArray(String[]::new);
        }
    }
}
