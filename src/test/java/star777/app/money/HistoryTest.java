/*
 * Opens the fund and history screens with queued list replies and reads their rows. ROWS wraps row
 * JSON into a list reply, and an empty wrap gives an empty list. The menu tests follow taps
 * through started intents. The list tests check the member id posted and how each field is shown.
 * The bid and win tests open GameStatementActivity from the intent a menu tap started, because
 * that tap also sets which history SharedData selects.
 */
package star777.app.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import star777.app.R;
import star777.app.activity.AddFundActivity;
import star777.app.activity.BankDetailsActivity;
import star777.app.activity.BettingHistoryActivity;
import star777.app.activity.DepositHistoryActivity;
import star777.app.activity.FundActivity;
import star777.app.activity.FundHistoryActivity;
import star777.app.activity.GameStatementActivity;
import star777.app.activity.MyBidsActivity;
import star777.app.activity.MyWalletActivity;
import star777.app.activity.ResultActivity;
import star777.app.activity.WithdrawActivity;
import star777.app.activity.WithdrawHistoryActivity;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

/** Funds hub and fund history menu, deposit and withdraw history, wallet statement, bid and win history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends MoneyTest {
    /**
     * %s takes the row objects; String.format(ROWS, "") gives an empty list for the no-data cases.
     */
    static final String ROWS = "{\"status\":\"success\",\"TransectionHistoryList\":[%s]}";
    /**
     * One row feeds both fund lists; its title and description differ, which shows that deposits
     * list the title and withdrawals the description.
     */
    static final String FUND_ROW = "{\"transaction_id\":\"W1\",\"amount\":\"600\",\"title\":\"Deposit\","
            + "\"description\":\"Withdraw\",\"status\":\"pending\",\"update_date\":\"01-01-2024\"}";
    /**
     * Type sub shows as minus and add as plus; bat_number is appended to the title (Bid 45) and,
     * on the wallet screen, to the date (D45).
     */
    static final String WALLET_ROWS = "{\"transaction_title\":\"Bid\",\"transaction_amount\":\"10\",\"transaction_type\":\"sub\","
            + "\"bat_number\":\"45\",\"transaction_update_date\":\"D\"},{\"transaction_title\":\"Deposit\","
            + "\"transaction_amount\":\"500\",\"transaction_type\":\"add\",\"bat_number\":\"\",\"transaction_update_date\":\"E\"}";
    /**
     * transaction_type add makes the bid row read +10 Point, and the id becomes #55.
     */
    static final String GAME_ROW = "{\"transaction_id\":\"55\",\"market_name\":\"Kalyan\",\"game_name\":\"SingleDigit\","
            + "\"bet_type\":\"Open\",\"bat_number\":\"4\",\"transaction_amount\":\"10\",\"transaction_type\":\"add\"}";

    static String next(Activity a, int id) {
        // Taps, then takes the started intent; if the tap started nothing this throws and the test
        // fails.
        click(a, id);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fundMenus() {
        FundActivity hub = Robolectric.buildActivity(FundActivity.class).setup().get();
        assertEquals("₹1000", text(hub, R.id.wallet_tv));
        assertEquals(DepositHistoryActivity.class.getName(), next(hub, R.id.DepositHistoryLy));
        assertEquals(WithdrawHistoryActivity.class.getName(), next(hub, R.id.withdrawHistoryLy));
        assertEquals(BankDetailsActivity.class.getName(), next(hub, R.id.bankDetailsLy));
        FundHistoryActivity menu = Robolectric.buildActivity(FundHistoryActivity.class).setup().get();
        assertEquals(DepositHistoryActivity.class.getName(), next(menu, R.id.dipoMonCaLy));
        assertEquals(WithdrawHistoryActivity.class.getName(), next(menu, R.id.withMonCaLy));
    }

    @Test
    public void depositAndWithdrawHistory() throws Exception {
        reply("GetDepositeHistory.php", String.format(ROWS, FUND_ROW));
        reply("GetWithDrawHistory.php", String.format(ROWS, FUND_ROW));
        DepositHistoryActivity deposits = Robolectric.buildActivity(DepositHistoryActivity.class).setup().get();
        assertEquals("7", form("GetDepositeHistory.php").get("member_id"));
        assertEquals("Deposit History", text(deposits, R.id.titleTv));
        assertEquals("Deposit", row(deposits, R.id.bidHistoryRv, 0, R.id.tvTitle));
        assertEquals("₹600", row(deposits, R.id.bidHistoryRv, 0, R.id.tv_points));
        assertEquals("pending", row(deposits, R.id.bidHistoryRv, 0, R.id.tv_game_status));
        WithdrawHistoryActivity withdrawals = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        assertEquals("7", form("GetWithDrawHistory.php").get("member_id"));
        assertEquals("Withdraw", row(withdrawals, R.id.bidHistoryRv, 0, R.id.tvTitle));
        assertEquals("W1", row(withdrawals, R.id.bidHistoryRv, 0, R.id.oderIdTv));

        // nothing to list
        reply("GetDepositeHistory.php", String.format(ROWS, ""));
        reply("GetWithDrawHistory.php", String.format(ROWS, ""));
        Robolectric.buildActivity(DepositHistoryActivity.class).setup();
        // The two empty lists raise different toasts, and only the deposit one starts with Error.
        assertToast("Error: No data found");
        Robolectric.buildActivity(WithdrawHistoryActivity.class).setup();
        assertToast("No data found");
    }

    @Test
    public void walletStatement() throws Exception {
        reply("GetWalletTransactionHistory.php", String.format(ROWS, WALLET_ROWS));
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("7", form("GetWalletTransactionHistory.php").get("member_id"));
        assertEquals("₹1000", text(result, R.id.wallet_tv));
        assertEquals("Bid 45", row(result, R.id.statementRv, 0, R.id.resultTitle));
        // Amounts follow transaction_type: sub gives - ₹10 and add gives + ₹500.
        assertEquals("- ₹10", row(result, R.id.statementRv, 0, R.id.resultPrice));
        assertEquals("+ ₹500", row(result, R.id.statementRv, 1, R.id.resultPrice));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // MyWalletActivity shows the same 1000 balance in points.
        assertEquals("1000 pts", text(wallet, R.id.tvBalance));
        assertEquals("D45", row(wallet, R.id.listWallet, 0, R.id.tvDate));
        assertEquals("- ₹10", row(wallet, R.id.listWallet, 0, R.id.tvPoints));
        assertEquals("+ ₹500", row(wallet, R.id.listWallet, 1, R.id.tvPoints));
        assertEquals(WithdrawActivity.class.getName(), next(wallet, R.id.tvWithdraw));
        assertEquals(AddFundActivity.class.getName(), next(wallet, R.id.tvAddFund));
    }

    /** Opens bid or win history from a history menu as the user does. */
    GameStatementActivity history(Class<? extends Activity> menu, int menuId) {
        Activity menuScreen = Robolectric.buildActivity(menu).setup().get();
        click(menuScreen, menuId);
        Intent started = shadowOf(menuScreen).getNextStartedActivity();
        // The history screen is built from the intent the menu started, after the tap set
        // selectedHistoryType.
        return Robolectric.buildActivity(GameStatementActivity.class, started).setup().get();
    }

    @Test
    public void bidAndWinHistory() throws Exception {
        reply("transectionHistory.php", String.format(ROWS, GAME_ROW));
        // The win reply differs only in its id, 56, so the list shows which script fed it.
        reply("GetWinningTransactionDetails.php", String.format(ROWS, GAME_ROW.replace("\"55\"", "\"56\"")));
        GameStatementActivity bids = history(MyBidsActivity.class, R.id.GameBidHistoryLy);
        assertEquals(Constants.HistoryType.BID, SharedData.selectedHistoryType);
        assertEquals("Bid History", text(bids, R.id.titleTv));
        assertEquals("7", form("transectionHistory.php").get("member_id"));
        assertEquals("#55", row(bids, R.id.bidHistoryRv, 0, R.id.transactionIdTv));
        // Market and game names are joined as market (game).
        assertEquals("Kalyan (SingleDigit)", row(bids, R.id.bidHistoryRv, 0, R.id.tv_game_name));
        assertEquals("+10 Point", row(bids, R.id.bidHistoryRv, 0, R.id.tv_points));

        GameStatementActivity wins = history(MyBidsActivity.class, R.id.gameWinHistoryLy);
        assertEquals("Win History", text(wins, R.id.titleTv));
        assertEquals("7", form("GetWinningTransactionDetails.php").get("member_id"));
        assertEquals("#56", row(wins, R.id.bidHistoryRv, 0, R.id.transactionIdTv));
    }

    @Test
    public void starlineBetHistory() throws Exception {
        reply("starLineTrasectionHistory.php", "{\"status\":\"success\",\"starLineTransectionHistory\":[" + GAME_ROW + "]}");
        // With the Starline special type set, bet history asks the starline script, whose list
        // sits under a different key.
        SharedData.specialGameType = Constants.SpecialGameType.STARTLINE;
        GameStatementActivity bids = history(BettingHistoryActivity.class, R.id.betHistoryCaLy);
        assertEquals("Bid History", text(bids, R.id.titleTv));
        assertEquals("7", form("starLineTrasectionHistory.php").get("member_id"));
        assertEquals("#55", row(bids, R.id.bidHistoryRv, 0, R.id.transactionIdTv));
    }
}
