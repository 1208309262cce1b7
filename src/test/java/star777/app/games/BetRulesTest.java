/*
 * Checks that the bet screens refuse bad bets: nothing selected, a total over the wallet, amounts
 * outside the admin bid limits, sangam entries of the wrong length, and full-day games on a market
 * that is not active. It also checks the digit and pana lists held in GameType. The grid helper
 * fills the grid screens and delhiEntries fills the add-one-entry Delhi screen. Each test sets
 * SharedData.selectedMarket or selectedDelhiMarket before opening a play screen. The static
 * helpers ordered and group restate the pana rules, so the lists can be checked entry by entry.
 */
package star777.app.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import star777.app.R;
import star777.app.activity.GameListActivity;
import star777.app.activity.PlayDelhiGameActivity;
import star777.app.activity.PlayGameActivity;
import star777.app.model.details.AdminDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants.GameType;

/** The rules the bets rest on: selection, wallet, bid limits, sangam entries, sessions, number lists. */
@RunWith(RobolectricTestRunner.class)
public class BetRulesTest extends GameTest {
    static final String WALLET = "Error: You do not have enough points in your wallet";

    /** Fills the grid rows at the given positions and continues; returns the toast. */
    String grid(PlayGameActivity play, String... amounts) {
        // Rows are filled from position 0 in order: grid(play, "50", "5") puts 50 on row 0 and 5
        // on row 1.
        for (int i = 0; i < amounts.length; i++) {
            field(row(play, R.id.listDigits, i), R.id.etDigit).setText(amounts[i]);
        }
        click(play.findViewById(R.id.tvContinue));
        return toast();
    }

    /** Adds the Delhi entries number, points, number, points... */
    void delhiEntries(PlayDelhiGameActivity play, String... entries) {
        // Entries are read two at a time, so an odd count would index past the end. Each pair is
        // added before the next pair overwrites the fields.
        for (int i = 0; i < entries.length; i += 2) {
            field(play, R.id.etSelOpennew).setText(entries[i]);
            field(play, R.id.etPointnew).setText(entries[i + 1]);
            click(play.findViewById(R.id.tvOpenBetnew));
        }
    }

    @Test
    public void noBetSelectedIsRefused() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        // With no amounts, the grid screen is refused on continue, as is the Delhi screen with no
        // entries.
        assertEquals("Error: Please select bet", grid(play(PlayGameActivity.class, "SingleDigit")));
        SharedData.selectedDelhiMarket = delhiMarket("31", "Delhi One");
        PlayDelhiGameActivity delhi = play(PlayDelhiGameActivity.class, "jodi");
        click(delhi.findViewById(R.id.tvContinue));
        assertEquals("Error: Please select number", toast());
    }

    @Test
    public void totalBeyondTheWalletIsRefused() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        // Two rows of 300 make a 600 total, which is refused. The same 600 in a single sangam bet
        // is refused too.
        assertEquals(WALLET, grid(play(PlayGameActivity.class, "SingleDigit"), "300", "300"));
        assertEquals(WALLET, sangam(play(PlayGameActivity.class, "HalfSangam"), "5", "123", "600"));

        SharedData.selectedDelhiMarket = delhiMarket("31", "Delhi One");
        PlayDelhiGameActivity delhi = play(PlayDelhiGameActivity.class, "jodi");
        // Each 300 entry is accepted when added. Only the 600 total is refused, at continue.
        delhiEntries(delhi, "12", "300", "34", "300");
        click(delhi.findViewById(R.id.tvContinue));
        assertEquals(WALLET, toast());
        assertEquals(WALLET, sangam(play(PlayDelhiGameActivity.class, "FullSangam"), "123", "456", "600"));
    }

    @Test
    public void anEmptyWalletRefusesEveryKindOfBet() {
        // With a wallet of 0, even a 10-point bet at the minimum is refused on every screen kind.
        reply("membeProfileDetails.php", profile("active", 0));
        SharedData.selectedMarket = market("1", "Morning", "active");
        assertEquals(WALLET, sangam(play(PlayGameActivity.class, "HalfSangam"), "5", "123", "10"));

        SharedData.selectedDelhiMarket = delhiMarket("31", "Delhi One");
        PlayDelhiGameActivity delhi = play(PlayDelhiGameActivity.class, "jodi");
        delhiEntries(delhi, "12", "10");
        click(delhi.findViewById(R.id.tvContinue));
        assertEquals(WALLET, toast());
        assertEquals(WALLET, sangam(play(PlayDelhiGameActivity.class, "FullSangam"), "123", "456", "10"));
        // No request is left recorded by any of these refusals.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void amountsOutsideTheBidLimitsAreRefused() {
        // A 5000 wallet means only the bid limits can cause the refusals below.
        reply("membeProfileDetails.php", profile("active", 5000));
        String below = "Error: Minimum Bet Amount is ₹10";
        String above = "Error: Maximum Bet Amount is ₹1000";
        SharedData.selectedMarket = market("1", "Morning", "active");
        // Row 0 with 50 is fine, but row 1 with 5 is under the minimum of 10. 1001 is one over the
        // maximum of 1000.
        assertEquals(below, grid(play(PlayGameActivity.class, "SingleDigit"), "50", "5"));
        assertEquals(above, grid(play(PlayGameActivity.class, "SingleDigit"), "1001"));
        PlayGameActivity half = play(PlayGameActivity.class, "HalfSangam");
        assertEquals(below, sangam(half, "5", "123", "9"));
        assertEquals(above, sangam(half, "5", "123", "1001"));

        SharedData.selectedDelhiMarket = delhiMarket("31", "Delhi One");
        PlayDelhiGameActivity delhi = play(PlayDelhiGameActivity.class, "jodi");
        // On the Delhi screen an entry is refused as it is added, not at continue. The typed
        // number stays in its field.
        delhiEntries(delhi, "12", "9");
        assertEquals(below, toast());
        delhiEntries(delhi, "12", "1001");
        assertEquals(above, toast());
        assertEquals("12", field(delhi, R.id.etSelOpennew).getText().toString());
    }

    @Test
    public void anAdminRecordWithoutAMinimumSetsNoLowerLimit() {
        // The ADMIN JSON without its minimum_bid_money key sets no lower limit, so an amount of 5
        // reaches openGame.php unchanged.
        SharedData.adminData = SharedData.gson.fromJson(ADMIN.replace("\"minimum_bid_money\":\"10\",", ""), AdminDetails.class).getAdminData();
        reply("openGame.php", SUCCESS);
        SharedData.selectedMarket = market("1", "Morning", "active");
        grid(play(PlayGameActivity.class, "SingleDigit"), "5");
        assertEquals("5", bet("openGame.php", "openGame_bet_datails").getAsJsonArray("openGame").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void sangamNeedsANumberOrPanaOfItsLengthAndPoints() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        PlayGameActivity half = play(PlayGameActivity.class, "HalfSangam");
        // The arguments are open entry, close entry and points. Half sangam wants one digit then a
        // three-digit pana. Full sangam wants a pana in both fields, so "1" is refused.
        sangam(half, "12", "123", "100");
        assertEquals("Please select number between 0-9", field(half, R.id.etSelOpen).getError().toString());
        sangam(half, "1", "12", "100");
        assertEquals("Please select pana", field(half, R.id.etSelClose).getError().toString());
        sangam(half, "1", "123", "");
        assertEquals("Please Enter Points", field(half, R.id.etPoint).getError().toString());
        PlayGameActivity full = play(PlayGameActivity.class, "FullSangam");
        sangam(full, "1", "123", "100");
        assertEquals("Please select pana", field(full, R.id.etSelOpen).getError().toString());

        SharedData.selectedDelhiMarket = delhiMarket("31", "Delhi One");
        PlayDelhiGameActivity delhi = play(PlayDelhiGameActivity.class, "HalfSangam");
        sangam(delhi, "12", "123", "100");
        assertEquals("Please select number between 0-9", field(delhi, R.id.etSelOpen).getError().toString());
        sangam(delhi, "1", "1234", "100");
        assertEquals("Please select pana", field(delhi, R.id.etSelClose).getError().toString());
        // The open field's earlier error is cleared by hand. The later assertNull then shows that
        // a valid open digit gets no error when only the points are missing.
        field(delhi, R.id.etSelOpen).setError(null);
        sangam(delhi, "1", "123", "");
        assertEquals("Please Enter Points", field(delhi, R.id.etPoint).getError().toString());
        assertNull(field(delhi, R.id.etSelOpen).getError());
        PlayDelhiGameActivity entry = play(PlayDelhiGameActivity.class, "jodi");
        delhiEntries(entry, "12", "");
        assertEquals("Please Enter Points", field(entry, R.id.etPointnew).getError().toString());
        assertNull(field(entry, R.id.etSelOpennew).getError());
    }

    @Test
    public void marketNotActiveOffersTheCloseSessionOnly() {
        // A "close" market hides the jodi and both sangam games but keeps single pana.
        SharedData.selectedMarket = market("2", "Noon", "close");
        GameListActivity list = start(GameListActivity.class, new Intent());
        for (int id : new int[]{R.id.jodiDigitLy, R.id.halfSangamLy, R.id.fullSangamLy}) {
            assertEquals(View.GONE, list.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, list.findViewById(R.id.singlePanaLy).getVisibility());

        reply("openGame.php", SUCCESS);
        PlayGameActivity play = play(PlayGameActivity.class, "SingleDigit");
        // The open session can't be chosen, and the bet goes out with BetType "close".
        assertFalse(play.findViewById(R.id.lyOpenSession).isClickable());
        assertEquals("Close Betting", text(play, R.id.tvOpenBet));
        grid(play, "10");
        assertEquals("close", bet("openGame.php", "openGame_bet_datails").get("BetType").getAsString());
    }

    /**
     * In this ordering 0 ranks after 9. "120" gives indexes 0, 1, 9 and is ordered, while "012"
     * gives 9, 0, 1 and is not.
     */
    static boolean ordered(String pana) {
        String order = "1234567890";
        return order.indexOf(pana.charAt(0)) <= order.indexOf(pana.charAt(1))
                && order.indexOf(pana.charAt(1)) <= order.indexOf(pana.charAt(2));
    }

    /**
     * Subtracting three '0' chars turns the char sum into the digit sum, and %10 keeps its last
     * digit. "120" gives 3, and "118" gives 10, so group 0.
     */
    static int group(String pana) {
        return (pana.chars().sum() - 3 * '0') % 10;
    }

    @Test
    public void digitAndPanaListsHoldEachNumberOnceInItsGroup() {
        assertArrayEquals(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}, GameType.SINGLE_DIGIT.getDigits());
        assertArrayEquals(GameType.SINGLE_DIGIT.getDigits(), GameType.HALF_SANGAM.getSangam());
        String[] jodi = GameType.JODI.getDigits();
        assertEquals(100, jodi.length);
        for (int i = 0; i < 100; i++) {
            assertEquals(String.format("%02d", i), jodi[i]);
        }
        assertArrayEquals(jodi, GameType.JODI_DIGIT.getDigits());

        Set<String> panas = new HashSet<>();
        Set<Character> tripleDigits = new HashSet<>();
        // Each triple pana is three of one digit, and all ten digits appear.
        for (String pana : GameType.TRIPLE_PANA.getDigits()) {
            assertTrue(pana, pana.length() == 3 && pana.chars().distinct().count() == 1);
            tripleDigits.add(pana.charAt(0));
            panas.add(pana);
        }
        assertEquals(10, tripleDigits.size());
        // Each group 0 to 9 holds 12 single panas (three different digits) and 9 double panas (two
        // different digits), all ordered and summing to that group.
        for (int g = 0; g < 10; g++) {
            String[] single = GameType.SINGLE_PANA.getPana(g);
            String[] dbl = GameType.DOUBLE_PANA.getPana(g);
            assertEquals(12, single.length);
            assertEquals(9, dbl.length);
            for (String pana : single) {
                assertTrue(pana, pana.length() == 3 && pana.chars().distinct().count() == 3 && ordered(pana) && group(pana) == g);
            }
            for (String pana : dbl) {
                assertTrue(pana, pana.length() == 3 && pana.chars().distinct().count() == 2 && ordered(pana) && group(pana) == g);
            }
            panas.addAll(Arrays.asList(single));
            panas.addAll(Arrays.asList(dbl));
        }
        // 10 triple + 120 single + 90 double = 220. A set of exactly 220 proves no pana is
        // repeated across groups or kinds.
        assertEquals(220, panas.size());
        String[] full = GameType.FULL_SANGAM.getSangam();
        assertEquals(panas, new HashSet<>(Arrays.asList(full)));
        // FULL_SANGAM holds the same 220 panas. Its length of 220 also rules out repeats within
        // it.
        assertEquals(220, full.length);

        // An out-of-range group such as -1 or 10, a game without panas, and pana games asked for
        // digits all give an empty array.
        assertEquals(0, GameType.SINGLE_PANA.getPana(-1).length);
        assertEquals(0, GameType.DOUBLE_PANA.getPana(10).length);
        assertEquals(0, GameType.SINGLE_DIGIT.getPana(1).length);
        assertEquals(0, GameType.SINGLE_PANA.getDigits().length);
    }
}
