/*
 * Walks a member from a market's game list through every kind of bet: grid bets, sangam forms,
 * Starline and the Delhi entries of Jackpot, plus the rate lists. It checks the request each bet
 * sends and what the screen shows afterwards. The usual path is gridBet and then assertPlaced. A
 * row amount is entered and continue is tapped. The bet JSON is read back, and then the test waits
 * for the screen to close showing the refreshed wallet. A profile reply registered after the play
 * screen has opened supplies the balance shown after the bet. SharedData.specialGameType chooses
 * Starline or Delhi, and is set before the list screens start.
 */
package star777.app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import star777.app.R;
import star777.app.activity.GameListActivity;
import star777.app.activity.GameRatesActivity;
import star777.app.activity.JackpotActivity;
import star777.app.activity.PlayDelhiGameActivity;
import star777.app.activity.PlayGameActivity;
import star777.app.activity.ResultChartActivity;
import star777.app.activity.StartLineActivity;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

/** A market's game list, the bids of every kind, Starline, Jackpot and the game rates. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest extends GameTest {

    /** Puts amount on the grid row at position (after picking a pana group, if any) and continues. */
    JsonObject gridBet(PlayGameActivity play, int group, int position, String amount, String script, String field) {
        // A group of -1 skips the pana pick, for games with no groups: single digit, jodi and
        // triple pana.
        if (group >= 0) {
            click(row(play, R.id.listPana, group).findViewById(R.id.tvPana));
        }
        View cell = row(play, R.id.listDigits, position);
        field(cell, R.id.etDigit).setText(amount);
        // Earlier requests are dropped, so the bet read back belongs to this continue.
        requests.clear();
        click(play.findViewById(R.id.tvContinue));
        JsonObject bet = bet(script, field);
        JsonArray bids = bet.getAsJsonArray("openGame");
        // The last bid carries the number shown on the chosen row, not the row's position.
        assertEquals(text(cell, R.id.tvDigit), bids.get(bids.size() - 1).getAsJsonObject().get("number").getAsString());
        return bet;
    }

    void assertPlaced(android.app.Activity play, String wallet) {
        // A placed bet closes the screen. By then the wallet label shows the balance from the
        // refreshed profile.
        waitFor(play::isFinishing);
        assertEquals(wallet, text(play, R.id.wallet_tv));
        assertEquals("Success: Betting Placed Successfully!", toast());
    }

    @Test
    public void gameListShowsTheMarketAndOpensEachGame() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        reply("membeProfileDetails.php", profile("active", 420));
        GameListActivity list = start(GameListActivity.class, new Intent());
        assertEquals("Morning", text(list, R.id.tvGameName));
        // The wallet arrives after the screen opens, so the test waits for it.
        waitFor(() -> "₹420".equals(text(list, R.id.wallet_tv)));
        int[] games = {R.id.singleDigitLy, R.id.jodiDigitLy, R.id.singlePanaLy, R.id.doublePanaLy, R.id.triplePanaLy,
                R.id.halfSangamLy, R.id.fullSangamLy};
        // The jodi tile's gameType is lower-case, unlike the rest.
        String[] types = {"SingleDigit", "jodi", "SinglePana", "DoublePana", "TriplePana", "HalfSangam", "FullSangam"};
        for (int i = 0; i < games.length; i++) {
            click(list.findViewById(games[i]));
            Intent intent = next(list);
            assertEquals(PlayGameActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("gameType"));
            assertEquals("Morning", intent.getStringExtra("gameName"));
        }
    }

    @Test
    public void singleDigitBidIsSentAndTheNewBalanceShown() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        reply("openGame.php", SUCCESS);
        PlayGameActivity play = play(PlayGameActivity.class, "SingleDigit");
        field(row(play, R.id.listDigits, 7), R.id.etDigit).setText("20");
        // The footer total follows typing before continue is tapped.
        assertEquals("₹20", text(play, R.id.tvAmount));
        // Registered after the screen opened, so 430 is the balance fetched once the bet is
        // placed.
        reply("membeProfileDetails.php", profile("active", 430));
        JsonObject bet = gridBet(play, -1, 3, "50", "openGame.php", "openGame_bet_datails");
        // Bids keep the order in which amounts were entered (row 7 before row 3) and send amounts
        // as numbers. The total is 20 + 50 = 70.
        assertEquals("[{\"number\":\"7\",\"amount\":20},{\"number\":\"3\",\"amount\":50}]", bet.get("openGame").toString());
        assertEquals("7", bet.get("MemberId").getAsString());
        assertEquals("1", bet.get("MarketId").getAsString());
        assertEquals("Morning", bet.get("MarketName").getAsString());
        assertEquals("SingleDigit", bet.get("GameName").getAsString());
        assertEquals(1, bet.get("GameId").getAsInt());
        assertEquals("open", bet.get("BetType").getAsString());
        assertEquals(70, bet.get("totalAmountGame").getAsInt());
        assertPlaced(play, "₹430");
        assertEquals(430, SharedData.profileDetails.get(0).getMember_wallet_balance());
    }

    @Test
    public void jodiAndPanaBidsCarryTheirGameAndNumber() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        reply("openGame.php", SUCCESS);
        PlayGameActivity jodi = play(PlayGameActivity.class, "jodi");
        // Jodi hides the session buttons and is sent as a close bet. Its numbers are two digits,
        // so row 5 is "05".
        assertEquals(View.GONE, jodi.findViewById(R.id.llBtnStack).getVisibility());
        JsonObject bet = gridBet(jodi, -1, 5, "10", "openGame.php", "openGame_bet_datails");
        assertEquals("05", bet.getAsJsonArray("openGame").get(0).getAsJsonObject().get("number").getAsString());
        assertEquals("jodi", bet.get("GameName").getAsString());
        assertEquals("close", bet.get("BetType").getAsString());

        // Each entry gives game, pana group and expected number for row 0. Group 3 starts with
        // "120" (1+2+0 = 3), group 0 with "118" (1+1+8 = 10), and triple pana has no group and
        // starts with "111".
        String[][] panas = {{"SinglePana", "3", "120"}, {"DoublePana", "0", "118"}, {"TriplePana", "-1", "111"}};
        for (String[] pana : panas) {
            PlayGameActivity play = play(PlayGameActivity.class, pana[0]);
            bet = gridBet(play, Integer.parseInt(pana[1]), 0, "10", "openGame.php", "openGame_bet_datails");
            assertEquals(pana[2], bet.getAsJsonArray("openGame").get(0).getAsJsonObject().get("number").getAsString());
            assertEquals(pana[0], bet.get("GameName").getAsString());
            assertEquals("open", bet.get("BetType").getAsString());
            // Each screen is allowed to close before the next one opens.
            waitFor(play::isFinishing);
        }
    }

    @Test
    public void reusedGridRowsShowOnlyTheirOwnAmount() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        PlayGameActivity jodi = play(PlayGameActivity.class, "jodi");
        // Row 1 is "01".
        field(row(jodi, R.id.listDigits, 1), R.id.etDigit).setText("25");
        RecyclerView list = jodi.findViewById(R.id.listDigits);
        // a row at a time, so that rows leaving the top are reused at the bottom
        for (int step = 0; step < 50; step++) {
            // Scrolling one row at a time makes rows leave the top and come back reused at the
            // bottom. Each must show the amount kept for its own number, if any.
            list.scrollBy(0, 60);
            for (int i = 0; i < list.getChildCount(); i++) {
                View cell = list.getChildAt(i);
                assertEquals(text(cell, R.id.tvDigit).equals("01") ? "25" : "", text(cell, R.id.etDigit));
            }
        }
        // SharedData.bettingData holds only the numbers given an amount.
        assertEquals("{\"01\":\"25\"}", SharedData.bettingData.toString());
    }

    @Test
    public void halfAndFullSangamBidsAreSent() {
        SharedData.selectedMarket = market("1", "Morning", "active");
        reply("sangamBat.php", "{\"status\":\"success\",\"betid\":\"5\",\"get_new_wallet_amt_openGame\":400}");
        PlayGameActivity half = play(PlayGameActivity.class, "HalfSangam");
        reply("membeProfileDetails.php", profile("active", 400));
        // The form carries the member, market and game, the two entries in the order typed, and
        // the points as a string.
        sangam(half, "5", "123", "100");
        Map<String, String> sent = form("sangamBat.php");
        assertEquals("7", sent.get("member_id"));
        assertEquals("1", sent.get("market_id"));
        assertEquals("Morning", sent.get("market_name"));
        assertEquals("HalfSangam", sent.get("game_name"));
        assertEquals("5", sent.get("bat_number_sangam_one"));
        assertEquals("123", sent.get("bat_number_sangam_second"));
        // Half sangam goes as an open bet and full sangam as a close bet.
        assertEquals("open", sent.get("bet_type"));
        assertEquals("100", sent.get("bat_amount"));
        assertPlaced(half, "₹400");

        PlayGameActivity full = play(PlayGameActivity.class, "FullSangam");
        sangam(full, "123", "456", "50");
        sent = form("sangamBat.php");
        assertEquals("FullSangam", sent.get("game_name"));
        assertEquals("123", sent.get("bat_number_sangam_one"));
        assertEquals("456", sent.get("bat_number_sangam_second"));
        assertEquals("close", sent.get("bet_type"));
        assertEquals("50", sent.get("bat_amount"));
        waitFor(full::isFinishing);
    }

    @Test
    public void starlineMarketsRatesAndBid() {
        // STARTLINE makes the list and game screens use the Starline scripts and titles.
        SharedData.specialGameType = Constants.SpecialGameType.STARTLINE;
        SharedData.selectedMarket = market("1", "Morning", "active");
        reply("starLineRate.php", "{\"status\":\"success\",\"starLineRateList\":[{\"gameName\":\"Single Digit\",\"gameRate\":\"10-95\"}]}");
        reply("starLineMarketList.php", "{\"status\":\"success\",\"starLineMarketList\":["
                + "{\"market_id\":\"21\",\"market_name\":\"10:00 AM\",\"market_time\":\"10:00 AM\",\"active_status\":\"active\"},"
                + "{\"market_id\":\"22\",\"market_name\":\"11:00 AM\",\"market_time\":\"11:00 AM\",\"active_status\":\"close\"}]}");
        StartLineActivity starline = start(StartLineActivity.class, new Intent());
        assertEquals("Starline", text(starline, R.id.tvNavTitle));
        View rate = row(starline, R.id.listGameRate, 0);
        assertEquals("Single Digit", text(rate, R.id.tvGame));
        assertEquals("10-95", text(rate, R.id.tvRate));
        // The "close" market reads "Closed for Today" and the active one "Running Now".
        assertEquals("Closed for Today", text(row(starline, R.id.listMarket, 1), R.id.tvStatus));
        View open = row(starline, R.id.listMarket, 0);
        assertEquals("Running Now", text(open, R.id.tvStatus));
        click(open.findViewById(R.id.llPlay));
        // Tapping play clears SharedData.selectedMarket. The Starline market still appears as
        // 10:00 AM in the list and as id 21 in every bid.
        assertNull(SharedData.selectedMarket);
        GameListActivity list = start(GameListActivity.class, next(starline));
        assertEquals("10:00 AM", text(list, R.id.tvGameName));

        click(list.findViewById(R.id.singleDigitLy));
        PlayGameActivity play = play(PlayGameActivity.class, next(list));
        assertEquals(View.GONE, play.findViewById(R.id.llBtnStack).getVisibility());
        reply("starLineBid.php", SUCCESS);
        reply("membeProfileDetails.php", profile("active", 475));
        // Starline grid bets go to starLineBid.php under star_line_bid, not to openGame.php.
        JsonObject bet = gridBet(play, -1, 4, "25", "starLineBid.php", "star_line_bid");
        assertEquals("21", bet.get("MarketId").getAsString());
        assertEquals("10:00 AM", bet.get("MarketName").getAsString());
        assertEquals("SingleDigit", bet.get("GameName").getAsString());
        assertEquals(25, bet.get("totalAmountGame").getAsInt());
        assertPlaced(play, "₹475");
        reply("sangamBat.php", "{\"status\":\"success\",\"betid\":\"6\"}");
        // A Starline sangam still posts to sangamBat.php, with the Starline market's id and name.
        sangam(play(PlayGameActivity.class, "HalfSangam"), "5", "123", "30");
        Map<String, String> sent = form("sangamBat.php");
        assertEquals("21", sent.get("market_id"));
        assertEquals("10:00 AM", sent.get("market_name"));
    }

    @Test
    public void jackpotRateMarketsAndDelhiBid() {
        // DELHI switches the list to the Delhi markets, and the jodi tile then opens
        // PlayDelhiGameActivity.
        SharedData.specialGameType = Constants.SpecialGameType.DELHI;
        SharedData.selectedMarket = market("1", "Morning", "active");
        reply("gameRateDelhi.php", "{\"status\":\"success\",\"gameRateList\":[{\"gameName\":\"Jodi\",\"gameAmount\":\"10-900\"}]}");
        reply("getDelhiMarket.php", "{\"status\":\"success\",\"DelhiRate\":\"900\",\"marketList\":[{\"marketId\":\"31\","
                + "\"marketName\":\"Delhi One\",\"marketOpenTime\":\"11:00\",\"marketActiveStatus\":\"active\",\"delhiNumber\":\"45\"}]}");
        JackpotActivity jackpot = start(JackpotActivity.class, new Intent());
        assertEquals("Jackpot", text(jackpot, R.id.tvNavTitle));
        // The rate list loads after the screen opens, so the test waits for its name to appear.
        waitFor(() -> "Jodi".equals(text(jackpot, R.id.tvName)));
        assertEquals("10-900", text(jackpot, R.id.tvGameRate));
        View market = row(jackpot, R.id.listDelhiMarket, 0);
        assertEquals("Delhi One", text(market, R.id.tvName));
        assertEquals("Running Now", text(market, R.id.tvStatus));
        click(market.findViewById(R.id.llPlay));
        assertNull(SharedData.selectedMarket);
        GameListActivity list = start(GameListActivity.class, next(jackpot));
        assertEquals("Delhi One", text(list, R.id.tvGameName));

        click(list.findViewById(R.id.jodiDigitLy));
        Intent intent = next(list);
        assertEquals(PlayDelhiGameActivity.class.getName(), intent.getComponent().getClassName());
        PlayDelhiGameActivity play = play(PlayDelhiGameActivity.class, intent);
        String[][] bets = {{"45", "20"}, {"67", "30"}, {"89", "40"}};
        for (String[] b : bets) {
            field(play, R.id.etSelOpennew).setText(b[0]);
            field(play, R.id.etPointnew).setText(b[1]);
            click(play.findViewById(R.id.tvOpenBetnew));
        }
        View footer = play.findViewById(R.id.viewFooter);
        // 20 + 30 + 40 = 90. Removing row 2 (89 for 40) leaves 50.
        assertEquals("₹90", text(footer, R.id.tvAmount));
        click(row(play, R.id.listDigits, 2).findViewById(R.id.btnRemove));
        assertEquals("₹50", text(footer, R.id.tvAmount));

        reply("delhiGame.php", SUCCESS);
        reply("membeProfileDetails.php", profile("active", 450));
        click(play.findViewById(R.id.tvContinue));
        JsonObject bet = bet("delhiGame.php", "openGame_bet_datails");
        // Delhi bids keep their amounts as strings, unlike grid bids, while totalAmountGame is
        // still 50.
        assertEquals("[{\"number\":\"45\",\"amount\":\"20\"},{\"number\":\"67\",\"amount\":\"30\"}]", bet.get("openGame").toString());
        assertEquals("31", bet.get("MarketId").getAsString());
        assertEquals("Delhi One", bet.get("MarketName").getAsString());
        assertEquals("jodi", bet.get("GameName").getAsString());
        assertEquals("close", bet.get("BetType").getAsString());
        assertEquals(50, bet.get("totalAmountGame").getAsInt());
        assertPlaced(play, "₹450");
    }

    @Test
    public void gameRatesAreListed() {
        reply("gameRate.php", "{\"status\":\"success\",\"gameRateList\":[{\"gameName\":\"Single Digit\",\"gameAmount\":\"10-95\"},"
                + "{\"gameName\":\"Jodi\",\"gameAmount\":\"10-950\"}]}");
        GameRatesActivity rates = start(GameRatesActivity.class, new Intent());
        assertEquals("Game Rates", text(rates, R.id.tvNavTitle));
        // Row 1 shows the second rate sent, Jodi at 10-950.
        View jodi = row(rates, R.id.listGameRate, 1);
        assertEquals("Jodi", text(jodi, R.id.tvGameName));
        assertEquals("10-950", text(jodi, R.id.game_rate_tv));
        // the result chart screen is its layout alone
        assertEquals(1, ((android.view.ViewGroup) start(ResultChartActivity.class, new Intent())
                .findViewById(android.R.id.content)).getChildCount());
    }
}
